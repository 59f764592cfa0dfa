package app.net.http;

import protocol.ProtocolException;
import protocol.ProtocolVersion;
import protocol.RequestLine;

import java.net.URI;
import java.net.URISyntaxException;

import util.Args;

@Deprecated
public class HttpRequestWrapper extends message.AbstractMessage implements methods.UriRequest {
    public final protocol.Request original;
    public ProtocolVersion protocolVersion;
    public URI uri;
    public String method;
    public int execCount;

    /**
     * Copies params and headers from the request. URI and method live in fields, so they can be
     * rewritten without touching the original.
     */
    public HttpRequestWrapper(final protocol.Request request) throws ProtocolException {
        super();
        Args.notNull(request, "HTTP request");
        this.original = request;
        updateParams(request.getParams());
        updateHeaders(request.getAllHeaders());
        // protocolVersion stays null here and is resolved later from params in getProtocolVersion.
        if (request instanceof methods.UriRequest) {
            this.uri = ((methods.UriRequest) request).getURI();
            this.method = ((methods.UriRequest) request).getMethod();
            this.protocolVersion = null;
        } else {
            final RequestLine requestLine = request.getRequestLine();
            try {
                this.uri = new URI(requestLine.getUri());
            } catch (final URISyntaxException ex) {
                // An unparseable request-line URI becomes a ProtocolException that keeps the
                // cause.
                throw new ProtocolException("Invalid request URI: " + requestLine.getUri(), ex);
            }
            this.method = requestLine.getMethod();
            this.protocolVersion = request.getProtocolVersion();
        }
        this.execCount = 0;
    }

    /**
     * Always reports repeatable, whatever the wrapped request is.
     */
    public boolean isRepeatable() {
        return true;
    }

    /**
     * Drops any header edits and restores the original request's headers.
     */
    public void resetHeaders() {
        headerGroup.headers.clear();
        updateHeaders(this.original.getAllHeaders());
    }

    @Override
    public String getMethod() {
        return this.method;
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        // Resolved lazily, then cached for later calls.
        if (this.protocolVersion == null) {
            this.protocolVersion = params.ProtocolParams.getVersion(getParams());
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
        // A null or empty URI is sent as "/".
        if (uritext == null || uritext.length() == 0) {
            uritext = "/";
        }
        return new message.SimpleRequestLine(method, uritext, ver);
    }

    @Override
    public boolean isAborted() {
        return false;
    }

}
