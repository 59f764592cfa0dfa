// Stands in for Lottie's AnimatableShapeValue: the parsed keyframes of one animated property.
package animatable;

import parser.ShapeParser;

import java.util.List;

import keyframe.Keyframe;

public class ShapeKeyframes {
    public final List<Keyframe<ShapeParser.Shape>> keyframes;

    public ShapeKeyframes(List<Keyframe<ShapeParser.Shape>> keyframes) {
        this.keyframes = keyframes;
    }
}
