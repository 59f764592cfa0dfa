// Stand-in for the Play services tasks library's Task: the result of work that finishes later.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;

    /**
     * Adds a completion listener, called on the main thread once the task is done (at once if it
     * already is). The call is dropped when the activity is destroyed by then.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        Runnable call = () -> {
            if (!activity.isDestroyed()) {
                listener.onComplete(this);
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
