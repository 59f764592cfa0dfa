/*
 * Wraps an HttpRequest in a mutable copy whose method, URI, headers and params can be changed
 * without touching the wrapped request. The constructor copies the headers and params. It takes
 * the method and URI directly from an HttpUriRequest, or parses them from the request line of any
 * other request. getRequestLine rebuilds the line from the current fields on each call, so edits
 * to method or uri show up there. resetHeaders drops header edits by copying the wrapped request's
 * headers again.
 */
package app.net.http;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.RequestLine;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.message.AbstractHttpMessage;
import cz.msebera.android.httpclient.message.BasicRequestLine;
import cz.msebera.android.httpclient.params.HttpProtocolParams;
import cz.msebera.android.httpclient.util.Args;

import java.net.URI;
import java.net.URISyntaxException;

@Deprecated
public class HttpRequestWrapper extends AbstractHttpMessage implements HttpUriRequest {
    /**
     * The wrapped request, kept so resetHeaders can restore its headers.
     */
    public final HttpRequest original;
    public ProtocolVersion protocolVersion;
    public URI uri;
    public String method;
    public int execCount;

    public HttpRequestWrapper(final HttpRequest request) throws ProtocolException {
        super();
        Args.notNull(request, "HTTP request");
        this.original = request;
        setParams(request.getParams());
        setHeaders(request.getAllHeaders());
        if (request instanceof HttpUriRequest) {
            this.uri = ((HttpUriRequest) request).getURI();
            this.method = ((HttpUriRequest) request).getMethod();
            // Left null so getProtocolVersion fills it lazily from the params.
            this.protocolVersion = null;
        } else {
            final RequestLine requestLine = request.getRequestLine();
            try {
                this.uri = new URI(requestLine.getUri());
            } catch (final URISyntaxException ex) {
                // URI text that cannot be parsed becomes a ProtocolException, with the
                // URISyntaxException as its cause.
                throw new ProtocolException("Invalid request URI: " + requestLine.getUri(), ex);
            }
            this.method = requestLine.getMethod();
            this.protocolVersion = request.getProtocolVersion();
        }
        this.execCount = 0;
    }

    public boolean isRepeatable() {
        return true;
    }

    public void resetHeaders() {
        // Cleared first so headers added on the wrapper do not remain next to the copied
        // originals.
        headergroup.headers.clear();
        setHeaders(this.original.getAllHeaders());
    }

    @Override
    public String getMethod() {
        return this.method;
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        if (this.protocolVersion == null) {
            // Cached after the first lookup, so later param changes do not alter the version.
            this.protocolVersion = HttpProtocolParams.getVersion(getParams());
        }
        return this.protocolVersion;
    }

    @Override
    public URI getURI() {
        return this.uri;
    }

    @Override
    public RequestLine getRequestLine() {
        final String method = getMethod();
        final ProtocolVersion ver = getProtocolVersion();
        String uritext = null;
        if (this.uri != null) {
            uritext = this.uri.toASCIIString();
        }
        // A null or empty URI still gives a valid line: method GET, an empty URI and version
        // HTTP/1.1 produce "GET / HTTP/1.1".
        if (uritext == null || uritext.length() == 0) {
            uritext = "/";
        }
        return new BasicRequestLine(method, uritext, ver);
    }

    @Override
    public boolean isAborted() {
        return false;
    }

}
