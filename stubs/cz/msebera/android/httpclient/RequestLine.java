// Stands in for the HttpClient library's RequestLine: method, URI and version of a request.
package cz.msebera.android.httpclient;

public interface RequestLine {
    String getMethod();

    String getUri();

    ProtocolVersion getProtocolVersion();
}
