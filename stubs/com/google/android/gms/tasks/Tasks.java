// Stand-in for the Play services tasks library's Tasks helper.
package com.google.android.gms.tasks;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    /** Runs the work on the executor; the returned task completes when it ends (a failure is logged). */
    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> work) {
        Task<TResult> task = new Task<>();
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
