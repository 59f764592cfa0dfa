// Stands in for Lottie's AnimatableColorValue: the parsed keyframes of one animated property.
package com.airbnb.lottie.model.animatable;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public class AnimatableColorValue {
    public final List<Keyframe<Integer>> keyframes;

    public AnimatableColorValue(List<Keyframe<Integer>> keyframes) {
        this.keyframes = keyframes;
    }
}
