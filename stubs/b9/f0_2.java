// Stand-in for the image loader's Utils (shortened name b9.f0_2): d = the disk cache folder, a =
// its size limit, b = main-thread check, e = a request's cache key.
package b9;

import android.content.Context;
import android.os.Looper;

import java.io.File;

public final class f0_2 {
    private f0_2() {
    }

    public static File d(Context context) {
        File dir = new File(context.getCacheDir(), "image-cache");
        dir.mkdirs();
        return dir;
    }

    /** A fiftieth of the free space, between 5 MB and 50 MB. */
    public static long a(File dir) {
        return Math.max(5L << 20, Math.min(dir.getUsableSpace() / 50, 50L << 20));
    }

    public static void b() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    public static String e(u_2 request) {
        return request.uri != null ? request.uri.toString() : "resource:" + request.resourceId;
    }
}
