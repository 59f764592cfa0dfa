// Stands in for androidx.lifecycle's LifecycleOwner: what has the lifecycle an event comes from.
package androidx.lifecycle;

public interface LifecycleOwner {
}
