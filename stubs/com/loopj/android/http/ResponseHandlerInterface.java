// Stand-in for the async HTTP client's response handler interface, which the client hands each result.
package com.loopj.android.http;

import cz.msebera.android.httpclient.Header;

public interface ResponseHandlerInterface {
    /**
     * Called on the main thread with the response: its status (0 when none came), headers and
     * body, and the error when the request failed or the status is not 2xx (else null).
     */
    void sendResponseMessage(int statusCode, Header[] headers, byte[] body, Throwable error);
}
