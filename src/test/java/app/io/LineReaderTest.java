/*
 * Tests LineReader over LF and CRLF line ends, a CR and LF split across two buffer fills, a line
 * longer than a single fill, end of input without a line break, the single-byte charset rule, a
 * repeated close, and reading after close.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class LineReaderTest {
    @Test
    public void readsLfAndCrlfLinesAcrossRefills() throws IOException {
        // The CR of the third line is the last byte of the first 8192-byte fill, its LF the first
        // of the next; the fourth line spans two more fills; the last has no terminator.
        String crAtEdge = "x".repeat(8192 - 5 - 1);
        // At 15000 bytes this line is longer than one 8192-byte fill, so it spans more than one
        // fill.
        String longLine = "y".repeat(15000);
        // Bytes: 2 for a and its LF, 3 for b and its CRLF, then 8186 x characters, so the CR is at
        // index 8191 and the LF at 8192.
        String text = "a\nb\r\n" + crAtEdge + "\r\n" + longLine + "\nend";
        LineReader reader = new LineReader(
                new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII)), Encodings.SUPPORTED);
        assertEquals("a", reader.readLine());
        assertEquals("b", reader.readLine());
        assertEquals(crAtEdge, reader.readLine());
        assertEquals(longLine, reader.readLine());
        try {
            // The final end has no line break, and the reader throws EOFException for it instead
            // of returning it.
            reader.readLine();
            fail();
        } catch (EOFException expected) {
        }
    }

    @Test
    public void closeAndCharsetRules() throws IOException {
        try {
            // UTF-16 is rejected in the constructor, because its CR and LF take two bytes each.
            new LineReader(new ByteArrayInputStream(new byte[0]), StandardCharsets.UTF_16);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        int[] closes = {0};
        LineReader reader = new LineReader(new ByteArrayInputStream("x\n".getBytes()) {
            @Override
            public void close() {
                closes[0]++;
            }
        }, Encodings.SUPPORTED);
        reader.close();
        reader.close();
        // The second close does not reach the stream again.
        assertEquals(1, closes[0]);
        try {
            reader.readLine();
            fail();
        } catch (IOException expected) {
            // After close the reader throws a plain IOException rather than EOFException, so
            // callers can tell a closed reader from the end of input.
            assertFalse(expected instanceof EOFException);
        }
    }
}
