// Stands in for Lottie's AnimatablePointValue: the parsed keyframes of one animated property.
package animatable;

import android.graphics.PointF;

import java.util.List;

import keyframe.Keyframe;

public class PointKeyframes {
    public final List<Keyframe<PointF>> keyframes;

    public PointKeyframes(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }
}
