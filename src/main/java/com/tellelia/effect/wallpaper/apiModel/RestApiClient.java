package com.tellelia.effect.wallpaper.apiModel;

import a9.d_2;
import a9.f_2;
import a9.m_2;

import android.content.Context;

import config.AppConfig;

public class RestApiClient {
    /**
     * Re-applied to both clients before every request, including the client that request does not
     * use.
     */
    private static final int DEFAULT_TIMEOUT = 120000;
    public static final String BASE_URL = "/player/";
    private static d_2 client = new d_2();
    private static d_2 clientSub = new d_2();

    public static void get(Context context,m_2 params , f_2 handler) {
        setTImeout();
        // An exception raised while starting the request is only printed. The handler is not
        // called from here.
        try {
            client.b(context, getFinalUrl(),params, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void get(Context context , String url , m_2 params , f_2 handler) {
        setTImeout();
        try {
            client.b(context, url, params, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getFinalUrl() {
        return AppConfig.categoryListUrl;
    }

    public static void getSub(Context context , String url , m_2 params , f_2 handler) {
        setTImeout();
        try {
            clientSub.b(context, getSubCatUrl(url), params, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No separator is inserted, so str must carry or follow any needed slash. For example, base
     * ".../sub/" and str "12" give ".../sub/12".
     */
    private static String getSubCatUrl(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.subCategoryUrl);
        sb.append(str);
        return sb.toString();
    }

    public static void setTImeout() {
        client.c(DEFAULT_TIMEOUT);
        clientSub.c(DEFAULT_TIMEOUT);
    }
}
