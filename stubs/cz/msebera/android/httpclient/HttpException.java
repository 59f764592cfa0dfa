// Stands in for the HttpClient library's HttpException: a failure in the HTTP protocol layer.
package cz.msebera.android.httpclient;

public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
