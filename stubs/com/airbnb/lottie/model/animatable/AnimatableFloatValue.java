// Stands in for Lottie's AnimatableFloatValue: the parsed keyframes of one animated property.
package com.airbnb.lottie.model.animatable;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public class AnimatableFloatValue {
    public final List<Keyframe<Float>> keyframes;

    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }
}
