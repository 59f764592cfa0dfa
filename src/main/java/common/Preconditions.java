/*
 * Throws IllegalArgumentException with the given message when an argument check fails.
 */
package common;

public final class Preconditions {
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression)
            throw new IllegalArgumentException(errorMessage);
    }
}
