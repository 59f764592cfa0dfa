// Stands in for the HttpClient library's HttpUriRequest: a request that knows its URI and method.
package methods;

import java.net.URI;

public interface UriRequest extends protocol.Request {
    URI getURI();

    String getMethod();

    boolean isAborted();
}
