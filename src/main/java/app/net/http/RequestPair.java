/*
 * Immutable holder that pairs a wrapped request with the HttpContext it runs in, so both travel as
 * one value.
 */
package app.net.http;

import cz.msebera.android.httpclient.protocol.HttpContext;

@Deprecated
public class RequestPair {

    public final HttpContext context;
    public final HttpRequestWrapper request;

    public RequestPair(final HttpRequestWrapper request, final HttpContext context) {
        this.request = request;
        this.context = context;
    }
}
