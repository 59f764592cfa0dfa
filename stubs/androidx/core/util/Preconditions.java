// Stands in for androidx core's Preconditions.checkNotNull, as the emoji helpers call it.
package androidx.core.util;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
