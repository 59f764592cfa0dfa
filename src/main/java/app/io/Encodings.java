package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets the line reader works with.
 */
public final class Encodings {
    // Single-byte and ASCII, so '\r' and '\n' bytes are always line-break characters.
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;
}
