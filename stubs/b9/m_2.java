// Stand-in for the image loader's LruCache (shortened name b9.m_2): bitmaps by request key, up to
// a seventh of the app's memory class.
package b9;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public class m_2 {
    private final LruCache<String, Bitmap> cache;

    public m_2(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        cache = new LruCache<String, Bitmap>(manager.getMemoryClass() * 1024 * 1024 / 7) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getAllocationByteCount();
            }
        };
    }

    Bitmap a(String key) {
        return cache.get(key);
    }

    void b(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }
}
