// Stand-in for Picasso's Dispatcher: runs each action on the
// executor (open through the downloader, or the resource, and decode), keeps the bitmap in the
// memory cache under the action's key and hands the result to the main-thread handler.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

public class Dispatcher {
    private final Context context;
    private final PicassoExecutorService executor;
    private final Handler main;
    private final Downloader downloader;
    private final LruCache cache;

    /** The stats are kept by the loader itself; the dispatcher takes them as the app passes them. */
    public Dispatcher(Context context, PicassoExecutorService executor, Handler main, Downloader downloader, LruCache cache, Stats stats) {
        this.context = context;
        this.executor = executor;
        this.main = main;
        this.downloader = downloader;
        this.cache = cache;
    }

    void dispatchSubmit(TargetAction action) {
        executor.execute(() -> {
            Uri uri = action.request.uri;
            Bitmap bitmap;
            if (uri == null) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), action.request.resourceId);
            } else {
                try (InputStream in = downloader.load(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException | RuntimeException e) {
                    bitmap = null;
                }
            }
            if (bitmap != null) {
                cache.set(action.key, bitmap);
            }
            boolean remote = uri != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()));
            Bitmap result = bitmap;
            main.post(() -> action.loader.complete(action, result, remote ? Picasso.LoadedFrom.NETWORK : Picasso.LoadedFrom.DISK));
        });
    }
}
