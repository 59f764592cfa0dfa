// Stand-in for Glide's DrawableTransitionOptions: transition options for drawable requests.
package com.bumptech.glide.load.resource.drawable;

import com.bumptech.glide.TransitionOptions;

public class DrawableTransitionOptions extends TransitionOptions {
}
