// Stand-in for Glide's DrawableCrossFadeFactory: fades a new drawable in over the view's current
// one for the given duration; the old one fades out too only when cross-fading is enabled.
package com.bumptech.glide.request.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public class DrawableCrossFadeFactory {
    private final int duration;
    private final boolean crossFade;

    public DrawableCrossFadeFactory(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    public void show(ImageView view, Drawable next) {
        Drawable previous = view.getDrawable();
        TransitionDrawable transition = new TransitionDrawable(new Drawable[] {
                previous != null ? previous : new ColorDrawable(Color.TRANSPARENT), next});
        transition.setCrossFadeEnabled(crossFade);
        view.setImageDrawable(transition);
        transition.startTransition(duration);
    }
}
