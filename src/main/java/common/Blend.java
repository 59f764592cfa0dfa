package common;

public class Blend {
    /**
     * Returns (to - from) * fraction + start; with start equal to from, fraction 0 gives from and
     * 1 gives to.
     */
    public static float lerp(float to, float from, float fraction, float start) {
        return (to - from) * fraction + start;
    }
}
