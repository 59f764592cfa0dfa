// Stand-in for Glide's Target: what a request puts its resource on.
package q3;

import android.graphics.drawable.Drawable;

public interface h_2 {
    void a(Drawable resource);
}
