// Stand-in for Glide's TransitionOptions: holds the transition factory (p) a request shows its
// resource with.
package com.bumptech.glide;

import crossfade.CrossFadeFactory;

public abstract class TransitionOptions {
    public CrossFadeFactory p;
}
