// Stands in for the HttpClient library's HttpRequest: a request line with params and headers.
package cz.msebera.android.httpclient;

import java.util.List;
import java.util.Map;

public interface HttpRequest {
    RequestLine getRequestLine();

    ProtocolVersion getProtocolVersion();

    Map<String, Object> getParams();

    List<Map.Entry<String, String>> getAllHeaders();
}
