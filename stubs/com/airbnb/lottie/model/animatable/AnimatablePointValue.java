// Stands in for Lottie's AnimatablePointValue: the parsed keyframes of one animated property.
package com.airbnb.lottie.model.animatable;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public class AnimatablePointValue {
    public final List<Keyframe<PointF>> keyframes;

    public AnimatablePointValue(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }
}
