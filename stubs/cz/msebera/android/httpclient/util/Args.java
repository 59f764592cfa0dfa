// Stands in for the HttpClient library's Args argument checks.
package cz.msebera.android.httpclient.util;

public final class Args {
    public static <T> T notNull(T argument, String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return argument;
    }
}
