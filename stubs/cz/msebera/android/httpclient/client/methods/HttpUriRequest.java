// Stands in for the HttpClient library's HttpUriRequest: a request that knows its URI and method.
package cz.msebera.android.httpclient.client.methods;

import java.net.URI;

import cz.msebera.android.httpclient.HttpRequest;

public interface HttpUriRequest extends HttpRequest {
    URI getURI();

    String getMethod();

    boolean isAborted();
}
