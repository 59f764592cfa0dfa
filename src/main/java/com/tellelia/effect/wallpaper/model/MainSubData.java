/*
 * Serializable holder for a key and two URL strings. They are set in the constructor and read
 * through getters, but the fields are public, so they can still be changed directly.
 */
package com.tellelia.effect.wallpaper.model;

import java.io.Serializable;

public class MainSubData implements Serializable {

    public String mKey, mUrlMini, mUrl;

    public MainSubData(String key, String urlMini, String url) {
        this.mKey = key;
        this.mUrlMini = urlMini;
        this.mUrl = url;
    }

    public String getmKey() {
        return mKey;
    }

    public String getmUrl() {
        return mUrl;
    }

    public String getmUrlMini() {
        return mUrlMini;
    }
}
