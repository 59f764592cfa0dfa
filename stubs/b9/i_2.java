// Stand-in for the image loader's Dispatcher (shortened name b9.i_2): runs each action on the
// executor (open through the downloader, or the resource, and decode), keeps the bitmap in the
// memory cache under the action's key and hands the result to the main-thread handler.
package b9;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

public class i_2 {
    private final Context context;
    private final t_2 executor;
    private final Handler main;
    private final j_2 downloader;
    private final m_2 cache;

    /** The stats are kept by the loader itself; the dispatcher takes them as the app passes them. */
    public i_2(Context context, t_2 executor, Handler main, j_2 downloader, m_2 cache, y_2 stats) {
        this.context = context;
        this.executor = executor;
        this.main = main;
        this.downloader = downloader;
        this.cache = cache;
    }

    void a(b0_2 action) {
        executor.execute(() -> {
            Uri uri = action.request.uri;
            Bitmap bitmap;
            if (uri == null) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), action.request.resourceId);
            } else {
                try (InputStream in = downloader.a(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException | RuntimeException e) {
                    bitmap = null;
                }
            }
            if (bitmap != null) {
                cache.b(action.key, bitmap);
            }
            boolean remote = uri != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()));
            Bitmap result = bitmap;
            main.post(() -> action.loader.complete(action, result, remote ? r_2.d_2.NETWORK : r_2.d_2.DISK));
        });
    }
}
