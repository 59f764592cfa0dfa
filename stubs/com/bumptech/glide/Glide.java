// Stand-in for Glide's entry point (com.bumptech.glide.Glide): with(context) gives the request
// starter, load(model) a RequestBuilder for an http(s) URL or a file path.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    // loads and decodes off the main thread
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "glide-load");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public RequestBuilder<Drawable> load(String model) {
        return new RequestBuilder<>(context, model);
    }
}
