// Stand-in for Glide's TransitionOptions: holds the transition factory (transitionFactory) a
// request shows its resource with.
package com.bumptech.glide;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public abstract class TransitionOptions {
    public DrawableCrossFadeFactory transitionFactory;
}
