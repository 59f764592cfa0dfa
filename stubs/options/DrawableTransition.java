// Stand-in for Glide's DrawableTransitionOptions: transition options for drawable requests.
package options;

import com.bumptech.glide.TransitionOptions;

public class DrawableTransition extends TransitionOptions {
}
