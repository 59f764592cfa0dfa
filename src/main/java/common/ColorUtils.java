/*
 * Color and collection helpers. The sRGB transfer functions let blendColors mix ARGB colors in
 * linear light; the class also computes a hash map capacity and copies one map entry into an
 * immutable map.
 */
package common;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class ColorUtils {
    /**
     * Converts an sRGB channel in 0..1 to linear. Below 0.04045 the curve is a straight line; for
     * example, 0.5 maps to about 0.214.
     */
    public static float toLinear(float v) {
        return v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * Inverse of toLinear, so toSrgb(toLinear(v)) returns v up to float rounding.
     */
    public static float toSrgb(float v) {
        return v <= 0.0031308f ? v * 12.92f : (float) (1.055f * Math.pow(v, 1 / 2.4f) - 0.055f);
    }

    /**
     * Interpolates between two ARGB colors, blending the color channels in linear space.
     */
    public static int blendColors(float fraction, int startColor, int endColor) {

        // Equal colors skip the round trip through linear space, which could shift a channel by
        // rounding.
        if (startColor == endColor) {
            return startColor;
        }

        // The mask after each shift is needed because >> copies the sign bit: for 0xFF000000 the
        // shift gives -1, and the mask turns it into 255.
        float alpha1 = ((startColor >> 24) & 0xFF) / 255f;
        float alpha2 = ((endColor >> 24) & 0xFF) / 255f;
        float red1 = toLinear(((startColor >> 16) & 0xFF) / 255f);
        float red2 = toLinear(((endColor >> 16) & 0xFF) / 255f);
        float green1 = toLinear(((startColor >> 8) & 0xFF) / 255f);
        float green2 = toLinear(((endColor >> 8) & 0xFF) / 255f);
        float blue1 = toLinear((startColor & 0xFF) / 255f);
        float blue2 = toLinear((endColor & 0xFF) / 255f);

        float alpha = Blend.lerp(alpha2, alpha1, fraction, alpha1);
        float red = Blend.lerp(red2, red1, fraction, red1);
        float green = Blend.lerp(green2, green1, fraction, green1);
        float blue = Blend.lerp(blue2, blue1, fraction, blue1);

        // Each color channel is converted back to sRGB and rounded to 0..255 before repacking;
        // alpha was never converted, so it is only rounded.
        return (Math.round(alpha * 255) << 24)
                | (Math.round(toSrgb(red) * 255) << 16)
                | (Math.round(toSrgb(green) * 255) << 8)
                | (Math.round(toSrgb(blue) * 255));
    }

    /**
     * Returns a hash map capacity large enough to hold the given number of entries
     * at a load factor of 0.75.
     */
    public static final int nextCapacity(int expectedSize) {
        // Negative sizes are returned unchanged. For example, 2 becomes 3, and 12 becomes 12 /
        // 0.75 + 1 = 17.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                expectedSize += 1;
            } else if (expectedSize < 1073741824) {
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    /**
     * Copies only the first entry from the map's iterator into an immutable singleton map; an
     * empty map throws NoSuchElementException from next().
     */
    public static final <K, V> Map<K, V> singleEntryMap(Map<? extends K, ? extends V> map) {
        Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        Map<K, V> singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNull(singleton, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singleton;
    }
}
