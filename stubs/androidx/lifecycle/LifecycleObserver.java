// Stands in for androidx.lifecycle's LifecycleObserver: marks a class that observes a lifecycle.
package androidx.lifecycle;

public interface LifecycleObserver {
}
