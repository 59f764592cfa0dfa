// Stands in for the HttpClient library's BasicRequestLine.
package cz.msebera.android.httpclient.message;

import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.RequestLine;

/**
 * Keeps method, URI and version as given, accepting nulls, unlike the library's, which throws
 * IllegalArgumentException.
 */
public class BasicRequestLine implements RequestLine {
    private final String method;
    private final String uri;
    private final ProtocolVersion version;

    public BasicRequestLine(String method, String uri, ProtocolVersion version) {
        this.method = method;
        this.uri = uri;
        this.version = version;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        return version;
    }
}
