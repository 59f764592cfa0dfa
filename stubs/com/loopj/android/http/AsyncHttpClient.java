// Stand-in for the async HTTP client (AsyncHttpClient): GET requests over HttpURLConnection on a
// background thread, the result handed to the handler on the main thread.
package com.loopj.android.http;

import android.content.Context;
import android.os.Handler;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The params argument is ignored in this stub, while the library's client appends request params
 * to the URL as a query string.
 */
public class AsyncHttpClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private int timeout = 10000;

    /** Sets the connect and read timeouts in milliseconds. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** Sends a GET to url; the handler gets the response on the main thread. */
    public void get(Context context, String url, RequestParams params, ResponseHandlerInterface handler) {
        Handler mainHandler = new Handler(context.getMainLooper());
        int connectTimeout = timeout;
        EXECUTOR.execute(() -> {
            int status = 0;
            Header[] headers = null;
            byte[] body = null;
            Throwable error = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(connectTimeout);
                status = connection.getResponseCode();
                List<Header> list = new ArrayList<>();
                for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                    if (field.getKey() != null) {
                        for (String value : field.getValue()) {
                            list.add(new Header(field.getKey(), value));
                        }
                    }
                }
                headers = list.toArray(new Header[0]);
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        body = stream.readAllBytes();
                    }
                }
                if (status / 100 != 2) {
                    error = new IOException("HTTP " + status + " " + connection.getResponseMessage());
                }
            } catch (IOException | RuntimeException e) {
                error = e;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            int finalStatus = status;
            Header[] finalHeaders = headers;
            byte[] finalBody = body;
            Throwable finalError = error;
            mainHandler.post(() -> handler.sendResponseMessage(finalStatus, finalHeaders, finalBody, finalError));
        });
    }
}
