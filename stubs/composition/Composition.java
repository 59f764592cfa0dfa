// Stands in for Lottie's LottieComposition: the animation that parsed keyframes belong to.
package composition;

public class Composition {
}
