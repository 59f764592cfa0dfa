// Stand-in for the image loader's singleton (shortened name b9.r_2): o is the shared instance, n
// the main-thread handler results come back on. a(target) cancels the target's running load,
// c(action) queues a load, d(key) reads the memory cache.
package b9;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class r_2 {
    public static final Handler n = new Handler(Looper.getMainLooper());
    public static volatile r_2 o;

    /** Where a delivered bitmap came from. */
    public enum d_2 {
        MEMORY,
        DISK,
        NETWORK
    }

    /** Changes each request before it is sent; a leaves it as it is. */
    public interface e_2 {
        e_2 a = request -> request;

        u_2 a(u_2 request);
    }

    final Context context;
    final e_2 transformer;
    private final i_2 dispatcher;
    private final m_2 cache;
    private final y_2 stats;
    private final boolean logging;
    // the action running for each target, so a new load into the same target cancels the old one
    private final Map<a0_2, b0_2> targets = new HashMap<>();

    /**
     * The listener, extra request handlers, bitmap config and indicator flag are accepted as the
     * app passes them (null / false); this loader has no use for them.
     */
    public r_2(Context context, i_2 dispatcher, m_2 cache, Object listener, e_2 transformer,
               List<?> requestHandlers, y_2 stats, Bitmap.Config config, boolean indicators,
               boolean logging) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.transformer = transformer;
        this.stats = stats;
        this.logging = logging;
    }

    public void a(a0_2 target) {
        b0_2 running = targets.remove(target);
        if (running != null) {
            running.cancelled = true;
        }
    }

    public void c(b0_2 action) {
        if (targets.get(action.target) != action) {
            a(action.target);
            targets.put(action.target, action);
        }
        dispatcher.a(action);
    }

    public Bitmap d(String key) {
        Bitmap bitmap = cache.a(key);
        stats.a(bitmap != null);
        return bitmap;
    }

    /** On the main thread: hands a finished load to its target unless it was cancelled. */
    void complete(b0_2 action, Bitmap bitmap, d_2 from) {
        if (action.cancelled) {
            return;
        }
        targets.remove(action.target);
        if (logging) {
            Log.d("ImageLoader", action.key + (bitmap != null ? " from " + from : " failed"));
        }
        action.a(bitmap, from);
    }
}
