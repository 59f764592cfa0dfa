// Stand-in for the async HTTP client's JSON response handler: parses the body as a JSON object.
package com.loopj.android.http;

import android.util.Log;

import cz.msebera.android.httpclient.Header;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonHttpResponseHandler implements ResponseHandlerInterface {
    private static final String LOG_TAG = "JsonHttpRH";

    /**
     * A 2xx response whose body is a JSON object goes to onSuccess; anything else to onFailure (with
     * the body's JSON object when it has one). onFinish follows either.
     */
    @Override
    public void sendResponseMessage(int statusCode, Header[] headers, byte[] body, Throwable error) {
        JSONObject json = null;
        Throwable failure = error;
        if (body != null && body.length > 0) {
            try {
                Object parsed = new JSONTokener(new String(body, StandardCharsets.UTF_8)).nextValue();
                if (parsed instanceof JSONObject) {
                    json = (JSONObject) parsed;
                } else if (failure == null) {
                    failure = new JSONException("Response is not a JSON object");
                }
            } catch (JSONException e) {
                if (failure == null) {
                    failure = e;
                }
            }
        } else if (failure == null) {
            failure = new JSONException("Empty response");
        }
        if (failure == null) {
            onSuccess(statusCode, headers, json);
        } else {
            onFailure(statusCode, headers, failure, json);
        }
        onFinish();
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.w(LOG_TAG, "onSuccess(int, Header[], JSONObject) was not overriden, but callback was received");
    }

    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        Log.w(LOG_TAG, "onFailure(int, Header[], Throwable, JSONObject) was not overriden, but callback was received", throwable);
    }

    public void onFinish() {
    }
}
