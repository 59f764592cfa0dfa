// Stands in for the HttpClient library's ProtocolException: a request or response breaks the protocol.
package protocol;

public class ProtocolException extends HttpFailure {
    public ProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
