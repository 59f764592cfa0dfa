// Stand-in for Glide's Target: what a request puts its resource on.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public interface Target {
    void onResourceReady(Drawable resource);
}
