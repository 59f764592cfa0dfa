// Stand-in for Picasso: singleton is the shared instance, HANDLER the main-thread handler results
// come back on. cancelRequest(target) cancels the target's running load, enqueueAndSubmit(action)
// queues a load, quickMemoryCacheCheck(key) reads the memory cache.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Picasso {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public static volatile Picasso singleton;

    /** Where a delivered bitmap came from. */
    public enum LoadedFrom {
        MEMORY,
        DISK,
        NETWORK
    }

    /** Changes each request before it is sent; IDENTITY leaves it as it is. */
    public interface RequestTransformer {
        RequestTransformer IDENTITY = request -> request;

        Request transformRequest(Request request);
    }

    final Context context;
    final RequestTransformer transformer;
    private final Dispatcher dispatcher;
    private final LruCache cache;
    private final Stats stats;
    private final boolean logging;
    // the action running for each target, so a new load into the same target cancels the old one
    private final Map<Target, TargetAction> targets = new HashMap<>();

    /**
     * The listener, extra request handlers, bitmap config and indicator flag are accepted as the
     * app passes them (null / false); this loader has no use for them.
     */
    public Picasso(Context context, Dispatcher dispatcher, LruCache cache, Object listener, RequestTransformer transformer,
               List<?> requestHandlers, Stats stats, Bitmap.Config config, boolean indicators,
               boolean logging) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.transformer = transformer;
        this.stats = stats;
        this.logging = logging;
    }

    public void cancelRequest(Target target) {
        TargetAction running = targets.remove(target);
        if (running != null) {
            running.cancelled = true;
        }
    }

    public void enqueueAndSubmit(TargetAction action) {
        if (targets.get(action.target) != action) {
            cancelRequest(action.target);
            targets.put(action.target, action);
        }
        dispatcher.dispatchSubmit(action);
    }

    public Bitmap quickMemoryCacheCheck(String key) {
        Bitmap bitmap = cache.get(key);
        stats.a(bitmap != null);
        return bitmap;
    }

    /** On the main thread: hands a finished load to its target unless it was cancelled. */
    void complete(TargetAction action, Bitmap bitmap, LoadedFrom from) {
        if (action.cancelled) {
            return;
        }
        targets.remove(action.target);
        if (logging) {
            Log.d("ImageLoader", action.key + (bitmap != null ? " from " + from : " failed"));
        }
        action.complete(bitmap, from);
    }
}
