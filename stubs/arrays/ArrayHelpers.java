// Stands in for the Kotlin standard library's ArraysKt.single for char arrays.
package arrays;

import java.util.NoSuchElementException;

public final class ArrayHelpers {
    public static char single(char[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (array.length > 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return array[0];
    }
}
