// Stands in for Lottie's AnimatableFloatValue: the parsed keyframes of one animated property.
package animatable;

import java.util.List;

import keyframe.Keyframe;

public class FloatKeyframes {
    public final List<Keyframe<Float>> keyframes;

    public FloatKeyframes(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }
}
