// Stands in for the HttpClient library's HttpRequest: a request line with params and headers.
package protocol;

import java.util.List;
import java.util.Map;

public interface Request {
    RequestLine getRequestLine();

    ProtocolVersion getProtocolVersion();

    Map<String, Object> getParams();

    List<Map.Entry<String, String>> getAllHeaders();
}
