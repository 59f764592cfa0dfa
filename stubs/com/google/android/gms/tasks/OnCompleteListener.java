// Stand-in for the Play services tasks library's completion listener (OnCompleteListener).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    /** Called on the main thread once the task has finished, successfully or not. */
    void onComplete(Task<T> task);
}
