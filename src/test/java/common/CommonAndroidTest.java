/*
 * Runs checks under Robolectric at xhdpi on three groups of helpers. It tests
 * TextBase.isFromSource on motion event sources, ParcelWriter's field layout in a Parcel along
 * with two of its small helpers, and ParserUtils' parsing of animation keyframes from JSON into
 * Lottie values. The parcel test makes eleven write calls and reads the fields back in write order
 * through header, which checks that each field ended exactly where its size word said. The
 * keyframe test relies on xhdpi giving a scale of 2, so scaled values read back doubled.
 */
package common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.view.InputDevice;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.text.TextBase;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.ShapeDataParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;
import json.JsonParseException;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi", application = Application.class)
public class CommonAndroidTest {
    @Test
    public void isFromSourceNeedsEveryBit() {
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        // isFromSource holds only when every bit of the requested source is set:
        // SOURCE_TOUCHSCREEN (0x1002) contains SOURCE_CLASS_POINTER (0x0002), but SOURCE_MOUSE
        // (0x2002) needs the 0x2000 bit, which the event lacks.
        assertTrue(TextBase.isFromSource(event, InputDevice.SOURCE_TOUCHSCREEN));
        assertTrue(TextBase.isFromSource(event, InputDevice.SOURCE_CLASS_POINTER));
        assertFalse(TextBase.isFromSource(event, InputDevice.SOURCE_MOUSE));
    }

    /**
     * Parcel position where the field just read must end; it is -1 before the first header, so
     * nothing is checked then.
     */
    private int end = -1;

    // Checks that the previous field ended where its size word said, then reads this header.
    private void header(Parcel parcel, int id) {
        if (end >= 0) {
            assertEquals(end, parcel.dataPosition());
        }
        // The header word holds the field id in the low half and all ones in the high half, and
        // the next int gives the payload size in bytes.
        assertEquals(id | 0xffff0000, parcel.readInt());
        int size = parcel.readInt();
        end = parcel.dataPosition() + size;
    }

    @Test
    public void parcelWriterLayout() {
        Parcel parcel = Parcel.obtain();
        Binder binder = new Binder();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // A null string with writeNull true and a null bundle with writeNull false: the first
        // leaves only the single word read as 2 below, and the second writes nothing, so field 3
        // never appears.
        ParcelWriter.writeString(parcel, 2, null, true);
        ParcelWriter.writeBundle(parcel, 3, null, false);
        ParcelWriter.writeString(parcel, 1, "hi", false);
        ParcelWriter.writeBinder(parcel, 4, binder, false);
        ParcelWriter.writeBundle(parcel, 5, bundle, false);
        ParcelWriter.writeByteArray(parcel, 6, new byte[] {7, 8}, false);
        ParcelWriter.writeParcelable(parcel, 7, new Point(1, 2), 0, false);
        ParcelWriter.writeParcelableArray(parcel, 8, new Point[] {new Point(3, 4), null}, 0, false);
        ParcelWriter.writeParcelableList(parcel, 9, Arrays.asList(null, new Point(5, 6)), false);
        ParcelWriter.writeStringArray(parcel, 10, new String[] {"a", "b"}, false);
        ParcelWriter.writeStringList(parcel, 11, List.of("c"), false);
        parcel.setDataPosition(0);

        // The null string field is one word, 2, with no size word or payload, so header is not
        // used for it.
        assertEquals(2, parcel.readInt());
        header(parcel, 1);
        assertEquals("hi", parcel.readString());
        header(parcel, 4);
        assertSame(binder, parcel.readStrongBinder());
        header(parcel, 5);
        assertEquals("v", parcel.readBundle().getString("k"));
        header(parcel, 6);
        assertArrayEquals(new byte[] {7, 8}, parcel.createByteArray());
        header(parcel, 7);
        // Point writes its two ints straight after the header.
        assertEquals(new Point(1, 2), Point.CREATOR.createFromParcel(parcel));
        // Arrays and lists: count, then 0 for null or a size word and the payload.
        header(parcel, 8);
        assertEquals(2, parcel.readInt());
        // 8 bytes is the size word of a non-null Point element, covering its two 4-byte ints.
        assertEquals(8, parcel.readInt());
        assertEquals(new Point(3, 4), Point.CREATOR.createFromParcel(parcel));
        assertEquals(0, parcel.readInt());
        header(parcel, 9);
        // List order is kept: the leading null gives 0, then the Point follows with size 8.
        assertEquals(2, parcel.readInt());
        assertEquals(0, parcel.readInt());
        assertEquals(8, parcel.readInt());
        assertEquals(new Point(5, 6), Point.CREATOR.createFromParcel(parcel));
        header(parcel, 10);
        assertArrayEquals(new String[] {"a", "b"}, parcel.createStringArray());
        header(parcel, 11);
        assertEquals(List.of("c"), parcel.createStringArrayList());
        // The last field ends exactly at the end of the data, with nothing left over.
        assertEquals(end, parcel.dataPosition());
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();

        StringBuilder sb = new StringBuilder();
        // appendIdentity writes null as "null"; otherwise it writes the class name without its
        // package, a brace and the identity hash in hex.
        ParcelWriter.appendIdentity(null, sb);
        assertEquals("null", sb.toString());
        Object anonymous = new Object() {
        };
        sb.setLength(0);
        ParcelWriter.appendIdentity(anonymous, sb);
        assertEquals("CommonAndroidTest$1{" + Integer.toHexString(System.identityHashCode(anonymous)), sb.toString());

        // With ignoreCase, a and A match; without it, they differ.
        assertTrue(ParcelWriter.charsMatch('a', 'A', true));
        assertFalse(ParcelWriter.charsMatch('a', 'A', false));
        // Different upper cases, same lower case: GREEK CAPITAL THETA SYMBOL and small theta.
        assertTrue(ParcelWriter.charsMatch('\u03F4', '\u03B8', true));
        assertFalse(ParcelWriter.charsMatch('a', 'b', true));
    }

    private static JsonReader json(String text) {
        // Turns single quotes into double quotes so the JSON literals below need no escaping.
        return new JsonReader(text.replace('\'', '"'));
    }

    @Test
    public void parsesKeyframes() throws Exception {
        LottieComposition composition = new LottieComposition();
        // xhdpi: dpScale() is 2.
        assertEquals(10f, ParserUtils.parseDefault(json("{'k':5}"), composition).keyframes.get(0).startValue, 0f);
        // parseScaled with false leaves 5 unscaled; with true, as below, the start values 1 and 4
        // become 2 and 8.
        assertEquals(5f, ParserUtils.parseScaled(json("{'k':[5]}"), composition, false).keyframes.get(0).startValue, 0f);
        AnimatableFloatValue frames = ParserUtils.parseScaled(
                json("{'k':[{'t':0,'s':[1],'o':{'x':[0.3,0.5],'y':[0,1]}},{'t':30,'s':[4]}]}"), composition, true);
        Keyframe<Float> first = frames.keyframes.get(0);
        assertEquals(2, frames.keyframes.size());
        // The first keyframe takes its end value 8 and end frame 30 from the second keyframe's s
        // and t; its out handle is the point built from the first x and y entries, (0.3, 0).
        assertEquals(2f, first.startValue, 0f);
        assertEquals(8f, first.endValue, 0f);
        assertEquals(30f, first.endFrame, 0f);
        assertEquals(List.of(new PointF(0.3f, 0f)), first.outHandles);
        // parseList with FloatParser applies no scale, so 3 stays 3.
        assertEquals(3f, ParserUtils.parseList(json("{'k':3}"), composition, FloatParser.INSTANCE).get(0).startValue, 0f);

        // Colour from r, g, b, a in the range 0 to 1: 1, 0.5, 0, 1 map to FF, 80 and 00 with alpha
        // FF, where 0.5 * 255 = 127.5 rounds to 0x80, giving 0xFFFF8000.
        assertEquals(0xFFFF8000, (int) ParserUtils.parseSimple(json("{'k':[1,0.5,0,1]}"), composition).keyframes.get(0).startValue);
        // parseTyped reads [3,4] as an unscaled point.
        assertEquals(new PointF(3, 4), ParserUtils.parseTyped(json("{'k':[3,4]}"), composition).keyframes.get(0).startValue);

        Keyframe<ShapeDataParser.Shape> shape = ParserUtils.parseWithFlag(json(
                "{'k':[{'t':0,'s':[{'c':true,'v':[[1,2],[3,4]],'i':[[0,0],[0,0]],'o':[[0,0],[1,0]]}],"
                        + "'o':{'x':[0.1,0.2],'y':[0,1]}}]}"), composition).keyframes.get(0);
        assertTrue(shape.startValue.closed);
        // Shape vertices are scaled by 2, so (1,2) and (3,4) become (2,4) and (6,8), and the
        // second out tangent (1,0) becomes (2,0).
        assertEquals(List.of(new PointF(2, 4), new PointF(6, 8)), shape.startValue.vertices);
        assertEquals(new PointF(2, 0), shape.startValue.outTangents.get(1));
        // Here both x and y pairs become out handles: (0.1, 0) and (0.2, 1).
        assertEquals(List.of(new PointF(0.1f, 0f), new PointF(0.2f, 1f)), shape.outHandles);

        // A top-level array, a string where a number is expected, and truncated input must each
        // throw JsonParseException.
        for (String bad : new String[] {"[1]", "{'k':'x'}", "{'k':"}) {
            try {
                ParserUtils.parseDefault(json(bad), composition);
                fail(bad);
            } catch (JsonParseException expected) {
            }
        }
    }
}
