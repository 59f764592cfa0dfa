// Stand-in for the Firebase tasks library's completion listener (OnCompleteListener).
package c6;

public interface d_2<T> {
    /** Called on the main thread once the task has finished, successfully or not. */
    void d(i_2<T> task);
}
