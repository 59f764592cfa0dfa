// Stands in for the HttpClient library's RequestLine: method, URI and version of a request.
package protocol;

public interface RequestLine {
    String getMethod();

    String getUri();

    ProtocolVersion getProtocolVersion();
}
