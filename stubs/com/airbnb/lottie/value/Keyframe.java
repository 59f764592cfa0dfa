// Stands in for Lottie's Keyframe: a value change starting at a frame, with its easing handles.
package com.airbnb.lottie.value;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    public final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final float startFrame;
    // The next keyframe's start frame; null for a static value and for the last keyframe.
    public Float endFrame;
    // Bezier handles easing out of the start value and into the end value, one per dimension.
    public final List<PointF> outHandles;
    public final List<PointF> inHandles;

    public Keyframe(LottieComposition composition, T startValue, T endValue, float startFrame,
                    List<PointF> outHandles, List<PointF> inHandles) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
        this.outHandles = outHandles;
        this.inHandles = inHandles;
    }
}
