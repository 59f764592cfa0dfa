// Stands in for androidx core's Preconditions.checkNotNull, as the emoji helpers call it.
package util;

public final class Checks {
    public static <T> T notNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
