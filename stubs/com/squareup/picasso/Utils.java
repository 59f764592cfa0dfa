// Stand-in for Picasso's Utils: the disk cache folder, its size limit, the main-thread check and
// a request's cache key.
package com.squareup.picasso;

import android.content.Context;
import android.os.Looper;

import java.io.File;

public final class Utils {
    private Utils() {
    }

    public static File createDefaultCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "image-cache");
        dir.mkdirs();
        return dir;
    }

    /** A fiftieth of the free space, between 5 MB and 50 MB. */
    public static long calculateDiskCacheSize(File dir) {
        return Math.max(5L << 20, Math.min(dir.getUsableSpace() / 50, 50L << 20));
    }

    public static void checkMain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    public static String createKey(Request request) {
        return request.uri != null ? request.uri.toString() : "resource:" + request.resourceId;
    }
}
