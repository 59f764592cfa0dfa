/*
 * Tests StringsKt helpers whose last argument is a bit mask of defaulted parameters: indexOfChar
 * with its start index and case flag, substringAfterLast with its value for a missing delimiter,
 * and getLastIndex.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class StringsKtTest {
    @Test
    public void indexOfChar() {
        // Case-sensitive, so B at 1 does not match and the lowercase b at 3 does; with ignoreCase
        // set, the next line finds 1.
        assertEquals(3, StringsKt.indexOfChar("aBcb", 'b', 0, false, 0));
        assertEquals(1, StringsKt.indexOfChar("aBcb", 'b', 0, true, 0));
        assertEquals(3, StringsKt.indexOfChar(new StringBuilder("aBcb"), 'b', 2, true, 0));
        // A negative start is treated as 0, while a start past the end finds nothing.
        assertEquals(1, StringsKt.indexOfChar("aBcb", 'b', -5, true, 0));
        assertEquals(-1, StringsKt.indexOfChar("aBcb", 'b', 9, true, 0));
        assertEquals(-1, StringsKt.indexOfChar("aBcx", 'b', 2, true, 0));
        // Bit 2 defaults startIndex to 0, bit 4 defaults ignoreCase to false.
        assertEquals(1, StringsKt.indexOfChar("aBcb", 'b', 3, true, 2));
        assertEquals(3, StringsKt.indexOfChar("aBcb", 'b', 0, true, 4));
    }

    @Test
    public void substringAfterLastAndLastIndex() {
        // Mask 2 makes the missing-delimiter value default to the input itself, so abc comes back
        // whole; with mask 0 the passed none is returned.
        assertEquals("c", StringsKt.substringAfterLast("a/b/c", '/', null, 2));
        assertEquals("", StringsKt.substringAfterLast("a/", '/', null, 2));
        assertEquals("abc", StringsKt.substringAfterLast("abc", '/', null, 2));
        assertEquals("none", StringsKt.substringAfterLast("abc", '/', "none", 0));
        assertEquals(2, StringsKt.getLastIndex("abc"));
        // getLastIndex is length minus one, so an empty string gives -1, and null throws
        // NullPointerException.
        assertEquals(-1, StringsKt.getLastIndex(""));
        try {
            StringsKt.getLastIndex(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
