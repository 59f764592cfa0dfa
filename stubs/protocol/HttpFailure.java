// Stands in for the HttpClient library's HttpException: a failure in the HTTP protocol layer.
package protocol;

public class HttpFailure extends Exception {
    public HttpFailure(String message) {
        super(message);
    }

    public HttpFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
