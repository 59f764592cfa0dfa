// Stands in for the HttpClient library's BasicRequestLine.
package message;

import protocol.ProtocolVersion;
import protocol.RequestLine;

public class SimpleRequestLine implements RequestLine {
    private final String method;
    private final String uri;
    private final ProtocolVersion version;

    public SimpleRequestLine(String method, String uri, ProtocolVersion version) {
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
