/*
 * Gates three category requests on network availability. When AppConfig reports a connection, the
 * call goes to RestApiClient with empty RequestParams. Otherwise the string resource whose id is
 * passed in is shown as a long toast, no request is made, and the handler gets no callback.
 */
package com.tellelia.effect.wallpaper.apiModel;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import android.content.Context;
import android.widget.Toast;

import config.AppConfig;

public class ApiClient {
    public static void getCategoryListServer(int i, Context context, JsonHttpResponseHandler jsonResponseHandler) {
        if (AppConfig.isNetworkAvailable(context)) {
            RestApiClient.get(context, new RequestParams(), jsonResponseHandler);
        } else {
            Toast.makeText(context, context.getString(i), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The caller's URL is used as is, unlike the first overload, which fetches the configured
     * category list URL.
     */
    public static void getCategoryListServer(String str, int i, Context context, JsonHttpResponseHandler jsonResponseHandler) {
        if (AppConfig.isNetworkAvailable(context)) {
            RestApiClient.get(context, str, new RequestParams(), jsonResponseHandler);
        } else {
            Toast.makeText(context, context.getString(i), Toast.LENGTH_LONG).show();
        }
    }

    public static void getSubCatListServer(int i, String str, Context context, JsonHttpResponseHandler jsonResponseHandler) {
        if (AppConfig.isNetworkAvailable(context)) {
            RestApiClient.getSub(context, str, new RequestParams(), jsonResponseHandler);
        } else {
            Toast.makeText(context, context.getString(i), Toast.LENGTH_LONG).show();
        }
    }
}
