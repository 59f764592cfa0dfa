package app.net.http;

/**
 * Carries a wrapped request together with the execution context it runs in.
 */
@Deprecated
public class RequestPair {

    public final execution.ExecutionContext context;
    public final HttpRequestWrapper request;

    public RequestPair(final HttpRequestWrapper request, final execution.ExecutionContext context) {
        this.request = request;
        this.context = context;
    }
}
