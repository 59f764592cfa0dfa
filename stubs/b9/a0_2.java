// Stand-in for the image loader's Target (shortened name b9.a0_2): b before a load starts, c with
// the loaded bitmap and where it came from, a when the load failed.
package b9;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface a0_2 {
    void c(Bitmap bitmap, r_2.d_2 from);

    void a(Drawable errorDrawable);

    void b(Drawable placeholder);
}
