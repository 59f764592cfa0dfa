// Stands in for Lottie's AnimatableColorValue: the parsed keyframes of one animated property.
package animatable;

import java.util.List;

import keyframe.Keyframe;

public class ColorKeyframes {
    public final List<Keyframe<Integer>> keyframes;

    public ColorKeyframes(List<Keyframe<Integer>> keyframes) {
        this.keyframes = keyframes;
    }
}
