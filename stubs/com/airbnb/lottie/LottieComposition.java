// Stands in for Lottie's LottieComposition: the animation that parsed keyframes belong to.
package com.airbnb.lottie;

public class LottieComposition {
}
