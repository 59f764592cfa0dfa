/*
 * HttpException that also carries the HttpResponse it concerns, so a caller catching it can
 * inspect that response's status and headers.
 */
package app.net.http;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpResponse;

@Deprecated
public class ProtocolFailure extends HttpException {

    public final HttpResponse response;
    public ProtocolFailure(final String message, final HttpResponse response) {
        super(message);
        this.response = response;
    }

}
