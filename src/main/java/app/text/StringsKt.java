/*
 * Java forms of Kotlin string helpers. Each takes a trailing mask whose bits mark arguments to
 * reset to their defaults before the real work. indexOfChar scans for a character and
 * substringAfterLast cuts the text after the last delimiter. Both use getLastIndex for the last
 * valid position.
 */
package app.text;

import common.ParcelWriter;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import java.util.NoSuchElementException;

public class StringsKt extends StringsBase {
    /**
     * mask is a bitmask of defaulted arguments. Bit value 2 resets startIndex to 0 and bit value 4
     * resets ignoreCase to false. The case-sensitive path casts to String, so any other
     * CharSequence throws ClassCastException.
     */
    public static int indexOfChar(CharSequence text, char c, int startIndex,
                                  boolean ignoreCase, int mask){
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return ((String) text).indexOf(c, startIndex);
        }
        char[] chars = {c};
        if (ignoreCase) {
            // A negative start is clamped to 0; the scan covers index..lastIndex inclusive with
            // step 1.
            int index = startIndex < 0 ? 0 : startIndex;
            IntProgression indices = new IntRange(index, getLastIndex(text));
            int last = indices.getLast();
            int step = indices.getStep();
            // For empty text lastIndex is -1, so the range 0..-1 is empty, the loop never runs and
            // the result is -1.
            boolean hasNext = step > 0 ? index <= last : index >= last;
            if (!hasNext) {
                index = last;
            }
            while (hasNext) {
                int next;
                // On the last index hasNext is cleared, so that position is still checked before
                // the loop ends.
                if (index == last) {
                    if (!hasNext) {
                        throw new NoSuchElementException();
                    }
                    next = index;
                    hasNext = false;
                } else {
                    next = step + index;
                }
                char current = text.charAt(index);
                boolean matches = false;
                for (int j = 0; j < chars.length; j++) {
                    // The match test is delegated to ParcelWriter.charsMatch, passing the
                    // ignoreCase flag.
                    if (ParcelWriter.charsMatch(chars[j], current, ignoreCase)) {
                        matches = true;
                        break;
                    }
                }
                if (matches) {
                    return index;
                }
                index = next;
            }
            return -1;
        }
        return ((String) text).indexOf(ArraysKt.single(chars), startIndex);
    }
    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue, int mask){
        // Bit 2 makes the fallback the input itself, so "abc" with no delimiter returns "abc".
        if ((mask & 2) != 0) {
            missingDelimiterValue = text;
        }
        Intrinsics.checkNotNullParameter(text, "<this>");
      Intrinsics.checkNotNullParameter(missingDelimiterValue, "missingDelimiterValue");
      // For "a/b/c" with '/' the index is 3 and the result is "c"; "a/b/" returns an empty string.
      int delimiterIndex = text.lastIndexOf(delimiter, getLastIndex(text));
      if (delimiterIndex == -1) {
         return missingDelimiterValue;
      } else {
        missingDelimiterValue = text.substring(delimiterIndex + 1, text.length());
        Intrinsics.checkNotNullExpressionValue(missingDelimiterValue, "this as java.lang.String\u2026ing(startIndex, endIndex)");
         return missingDelimiterValue;
      }
   }
    public static final int getLastIndex(CharSequence text){
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Empty text gives -1, which callers treat as an empty range.
        return text.length() - 1;
    }
}
