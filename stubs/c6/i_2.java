// Stand-in for the Firebase tasks library's Task: the result of work that finishes later.
package c6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class i_2<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;

    /**
     * Adds a completion listener, called on the main thread once the task is done (at once if it
     * already is). The call is dropped when the activity is destroyed by then.
     */
    public i_2<T> b(Activity activity, d_2<T> listener) {
        Runnable call = () -> {
            if (!activity.isDestroyed()) {
                listener.d(this);
            }
        };
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        mainHandler.post(call);
        return this;
    }

    void finish() {
        List<Runnable> calls;
        synchronized (this) {
            complete = true;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            mainHandler.post(call);
        }
    }
}
