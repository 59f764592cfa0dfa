// Stand-in for Picasso's LruCache: bitmaps by request key, up to a seventh of the app's memory
// class.
package com.squareup.picasso;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

public class LruCache {
    private final android.util.LruCache<String, Bitmap> cache;

    public LruCache(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        cache = new android.util.LruCache<String, Bitmap>(manager.getMemoryClass() * 1024 * 1024 / 7) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getAllocationByteCount();
            }
        };
    }

    Bitmap get(String key) {
        return cache.get(key);
    }

    void set(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }
}
