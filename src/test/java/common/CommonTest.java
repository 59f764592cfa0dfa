/*
 * Covers plain-Java helpers without Android. It tests ColorUtils colour blending, sRGB conversion,
 * capacity sizing and a single-entry map. It also tests ObjectCloner.cloneObject on classes that
 * clone, refuse or fail, and Preconditions.checkArgument with ParserUtils.isUnsafeMethod. The
 * expected values are worked out by hand, so a change to a formula shows up as a changed constant
 * here.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

public class CommonTest {
    @Test
    public void colorUtils() {
        int red = 0xFFFF0000;
        int blue = 0x800000FF;
        assertEquals(red, ColorUtils.blendColors(0f, red, blue));
        assertEquals(blue, ColorUtils.blendColors(1f, red, blue));
        // Colour channels meet in linear light, alpha linearly.
        assertEquals(0xFFBCBCBC, ColorUtils.blendColors(0.5f, 0xFF000000, 0xFFFFFFFF));
        assertEquals(0x80000000, ColorUtils.blendColors(0.5f, 0x00000000, 0xFF000000));
        // 0.5 lies on the power curve, giving about 0.214, while 0.02 lies on the linear segment
        // and is simply divided by 12.92; toSrgb undoes toLinear and multiplies small values by
        // 12.92.
        assertEquals(0.214f, ColorUtils.toLinear(0.5f), 0.001f);
        assertEquals(0.02f / 12.92f, ColorUtils.toLinear(0.02f), 1e-7f);
        assertEquals(0.5f, ColorUtils.toSrgb(ColorUtils.toLinear(0.5f)), 1e-5f);
        assertEquals(0.001f * 12.92f, ColorUtils.toSrgb(0.001f), 1e-7f);

        // The expected sizes fit n / 0.75 + 1 truncated: 2 gives 3, 3 gives 5, and 10 gives 13.33
        // + 1, so 14; -1 comes back as is, and 2^30 caps at Integer.MAX_VALUE.
        assertEquals(-1, ColorUtils.nextCapacity(-1));
        assertEquals(3, ColorUtils.nextCapacity(2));
        assertEquals(5, ColorUtils.nextCapacity(3));
        assertEquals(14, ColorUtils.nextCapacity(10));
        assertEquals(Integer.MAX_VALUE, ColorUtils.nextCapacity(1 << 30));

        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("b", 2);
        // Keeps only the first entry in iteration order, here a, and returns a map that rejects
        // writes; an empty map throws NoSuchElementException.
        Map<String, Integer> single = ColorUtils.singleEntryMap(map);
        assertEquals(Collections.singletonMap("a", 1), single);
        try {
            single.put("c", 3);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            ColorUtils.singleEntryMap(Collections.emptyMap());
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    /**
     * Cloneable but without a public clone method; cloneObject is expected to throw
     * NoSuchMethodError for it.
     */
    public static class Hidden implements Cloneable { }

    /**
     * The checked exception thrown here must reach the caller unchanged, message included.
     */
    public static class Refusing implements Cloneable {
        public Object clone() throws CloneNotSupportedException { throw new CloneNotSupportedException("refused"); }
    }

    /**
     * An unchecked failure inside clone must come back wrapped in an Error whose cause is the
     * original exception.
     */
    public static class Failing implements Cloneable {
        public Object clone() { throw new IllegalStateException("broken"); }
    }

    @Test
    public void cloneObject() throws Exception {
        ArrayList<String> list = new ArrayList<>(List.of("x"));
        ArrayList<String> copy = ObjectCloner.cloneObject(list);
        assertNotSame(list, copy);
        assertEquals(list, copy);
        // null clones to null, and a String, which is not Cloneable, is refused.
        assertNull(ObjectCloner.cloneObject(null));
        try {
            ObjectCloner.cloneObject("not cloneable");
            fail();
        } catch (CloneNotSupportedException expected) {
        }
        try {
            ObjectCloner.cloneObject(new Hidden());
            fail();
        } catch (NoSuchMethodError expected) {
        }
        try {
            ObjectCloner.cloneObject(new Refusing());
            fail();
        } catch (CloneNotSupportedException e) {
            assertEquals("refused", e.getMessage());
        }
        try {
            ObjectCloner.cloneObject(new Failing());
            fail();
        } catch (Error e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void checkArgumentAndUnsafeMethods() {
        // A true condition returns quietly; a false one throws IllegalArgumentException carrying
        // the given message.
        Preconditions.checkArgument(true, "unused");
        try {
            Preconditions.checkArgument(false, "size < 0");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("size < 0", e.getMessage());
        }
        // Only exact upper-case GET and HEAD count as safe; lower-case get is treated as unsafe.
        assertFalse(ParserUtils.isUnsafeMethod("GET"));
        assertFalse(ParserUtils.isUnsafeMethod("HEAD"));
        assertTrue(ParserUtils.isUnsafeMethod("POST"));
        assertTrue(ParserUtils.isUnsafeMethod("get"));
    }
}
