// Stand-in for the image loader's target action (shortened name b9.b0_2): one queued load of a
// request into a target, under its cache key.
package b9;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class b0_2 {
    final r_2 loader;
    final a0_2 target;
    final u_2 request;
    final String key;
    private final Drawable errorDrawable;
    private final int errorResId;
    volatile boolean cancelled;

    /** The memory and network policies and the tag are taken as the app passes them (the caller
     * checks the memory policy itself); this loader reads none of them. */
    public b0_2(r_2 loader, a0_2 target, u_2 request, int memoryPolicy, int networkPolicy,
                Drawable errorDrawable, String key, Object tag, int errorResId) {
        this.loader = loader;
        this.target = target;
        this.request = request;
        this.errorDrawable = errorDrawable;
        this.key = key;
        this.errorResId = errorResId;
    }

    void a(Bitmap bitmap, r_2.d_2 from) {
        if (bitmap != null) {
            target.c(bitmap, from);
        } else {
            target.a(errorResId != 0 ? loader.context.getDrawable(errorResId) : errorDrawable);
        }
    }
}
