// Stands in for androidx.lifecycle's GeneratedAdapter: the <observer class>_LifecycleAdapter that
// calls an observer's methods for an event.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
