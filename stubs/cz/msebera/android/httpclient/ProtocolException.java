// Stands in for the HttpClient library's ProtocolException: a request or response breaks the protocol.
package cz.msebera.android.httpclient;

public class ProtocolException extends HttpException {
    public ProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
