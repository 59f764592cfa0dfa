// Stands in for Lottie's AnimatableShapeValue: the parsed keyframes of one animated property.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.parser.ShapeDataParser;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public class AnimatableShapeValue {
    public final List<Keyframe<ShapeDataParser.Shape>> keyframes;

    public AnimatableShapeValue(List<Keyframe<ShapeDataParser.Shape>> keyframes) {
        this.keyframes = keyframes;
    }
}
