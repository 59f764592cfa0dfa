/*
 * Tests how ImageHeaderParserUtils asks a list of parsers for orientation and type. Parser records
 * the first four bytes it reads and gives a fixed answer, and unmarkable wraps data in a stream
 * without mark support. The test checks that parsers are tried in order until one gives a known
 * answer, that each parser reads from the start of the data, and that no answer or a null stream
 * gives -1 or UNKNOWN.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class ImageHeaderParserUtilsTest {
    // Reads four bytes, notes them and gives its fixed answer.
    static class Parser implements ImageHeaderParser {
        final int orientation;
        final ImageType type;
        final List<String> seen;

        Parser(int orientation, ImageType type, List<String> seen) {
            this.orientation = orientation;
            this.type = type;
            this.seen = seen;
        }

        public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
            seen.add(new String(is.readNBytes(4)));
            return orientation;
        }

        public ImageType getType(InputStream is) throws IOException {
            seen.add(new String(is.readNBytes(4)));
            return type;
        }
    }

    /**
     * Hides mark support, so the rewind between parsers cannot come from the caller's stream.
     */
    private static InputStream unmarkable(String data) {
        return new FilterInputStream(new ByteArrayInputStream(data.getBytes())) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void firstAnswerWinsAndEachParserStartsAtTheMark() throws IOException {
        ArrayPool pool = new ArrayPool();
        List<String> seen = new ArrayList<>();
        List<ImageHeaderParser> parsers = List.of(
                new Parser(-1, ImageHeaderParser.ImageType.UNKNOWN, seen),
                new Parser(6, ImageHeaderParser.ImageType.PNG, seen),
                new Parser(3, ImageHeaderParser.ImageType.JPEG, seen));
        // The first parser answers -1, so the second is asked and its 6 is returned; the third is
        // never reached.
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, unmarkable("HEADER"), pool));
        // Two entries, both HEAD: the second parser read from the start again, not from the fifth
        // byte.
        assertEquals(List.of("HEAD", "HEAD"), seen);
        seen.clear();
        // The same holds for type: UNKNOWN from the first parser, PNG from the second.
        assertEquals(ImageHeaderParser.ImageType.PNG, ImageHeaderParserUtils.getType(parsers, unmarkable("HEADER"), pool));
        assertEquals(List.of("HEAD", "HEAD"), seen);

        List<ImageHeaderParser> none = List.of(new Parser(-1, ImageHeaderParser.ImageType.UNKNOWN, seen));
        // With one byte of data, readNBytes(4) returns just x, and the sole parser's -1 and
        // UNKNOWN are passed through as the results.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(none, unmarkable("x"), pool));
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, ImageHeaderParserUtils.getType(none, unmarkable("x"), pool));
        // A null stream gives -1 and UNKNOWN.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, null, pool));
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null, pool));
    }
}
