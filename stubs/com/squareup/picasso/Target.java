// Stand-in for Picasso's Target: onPrepareLoad before a load starts, onBitmapLoaded with the
// loaded bitmap and where it came from, onBitmapFailed when the load failed.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface Target {
    void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);

    void onBitmapFailed(Drawable errorDrawable);

    void onPrepareLoad(Drawable placeholder);
}
