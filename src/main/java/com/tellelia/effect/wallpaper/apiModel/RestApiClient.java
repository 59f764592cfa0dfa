/*
 * Sends asynchronous GET requests through two shared static AsyncHttpClient instances, one for
 * category lists and one for sub-categories. Each method first resets both clients' timeout and
 * then issues the request. Any exception thrown while starting the request is printed and
 * swallowed, and the handler then receives no callback.
 */
package com.tellelia.effect.wallpaper.apiModel;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import android.content.Context;

import config.AppConfig;

public class RestApiClient {
    /**
     * In milliseconds, so 120000 is two minutes.
     */
    private static final int DEFAULT_TIMEOUT = 120000;
    public static final String BASE_URL = "/player/";
    private static AsyncHttpClient client = new AsyncHttpClient();
    private static AsyncHttpClient clientSub = new AsyncHttpClient();

    public static void get(Context context,RequestParams params , ResponseHandlerInterface handler) {
        setTImeout();
        try {
            client.get(context, getFinalUrl(),params, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void get(Context context , String url , RequestParams params , ResponseHandlerInterface handler) {
        setTImeout();
        try {
            client.get(context, url, params, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getFinalUrl() {
        return AppConfig.categoryListUrl;
    }

    public static void getSub(Context context , String url , RequestParams params , ResponseHandlerInterface handler) {
        setTImeout();
        try {
            clientSub.get(context, getSubCatUrl(url), params, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The string is appended with no separator, so passing "7" yields AppConfig.subCategoryUrl
     * followed directly by 7.
     */
    private static String getSubCatUrl(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.subCategoryUrl);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Sets the timeout on both clients at each call, whichever one the request goes through.
     */
    public static void setTImeout() {
        client.setTimeout(DEFAULT_TIMEOUT);
        clientSub.setTimeout(DEFAULT_TIMEOUT);
    }
}
