// Stand-in for the Firebase tasks library's Tasks helper.
package c6;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    private l_2() {
    }

    /** Runs the work on the executor; the returned task completes when it ends (a failure is logged). */
    public static <TResult> i_2<TResult> c(Executor executor, Callable<TResult> work) {
        i_2<TResult> task = new i_2<>();
        executor.execute(() -> {
            try {
                work.call();
            } catch (Exception e) {
                Log.w("Tasks", "task failed", e);
            }
            task.finish();
        });
        return task;
    }
}
