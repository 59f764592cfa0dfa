// Stands in for androidx.lifecycle's Lifecycle: the events an observer is told of.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_START, ON_STOP
    }
}
