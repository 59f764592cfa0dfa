// Stands in for Lottie's Utils.dpScale: the screen density, so lengths in dp become pixels.
package com.airbnb.lottie.utils;

import android.content.res.Resources;

public final class Utils {
    public static float dpScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
