// Stand-in for Picasso's TargetAction: one queued load of a request into a target, under its
// cache key.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class TargetAction {
    final Picasso loader;
    final Target target;
    final Request request;
    final String key;
    private final Drawable errorDrawable;
    private final int errorResId;
    volatile boolean cancelled;

    /** The memory and network policies and the tag are taken as the app passes them (the caller
     * checks the memory policy itself); this loader reads none of them. */
    public TargetAction(Picasso loader, Target target, Request request, int memoryPolicy, int networkPolicy,
                Drawable errorDrawable, String key, Object tag, int errorResId) {
        this.loader = loader;
        this.target = target;
        this.request = request;
        this.errorDrawable = errorDrawable;
        this.key = key;
        this.errorResId = errorResId;
    }

    void complete(Bitmap bitmap, Picasso.LoadedFrom from) {
        if (bitmap != null) {
            target.onBitmapLoaded(bitmap, from);
        } else {
            target.onBitmapFailed(errorResId != 0 ? loader.context.getDrawable(errorResId) : errorDrawable);
        }
    }
}
