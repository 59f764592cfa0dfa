// Stands in for androidx.lifecycle's LifecycleRegistry: holds observers through their generated
// adapters and tells them of events.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<GeneratedAdapter> adapters = new ArrayList<>();
    boolean started;

    LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Adds an observer through its <class>_LifecycleAdapter; one added while started is given
     * ON_START at once.
     */
    public void addObserver(LifecycleObserver observer) {
        if (owner instanceof ProcessLifecycleOwner) {
            ((ProcessLifecycleOwner) owner).watch();
        }
        GeneratedAdapter adapter;
        try {
            // Only a generated _LifecycleAdapter works here; androidx falls back to reflection
            // instead of throwing.
            adapter = (GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter", true,
                    observer.getClass().getClassLoader()).getConstructor(observer.getClass()).newInstance(observer);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated lifecycle adapter for " + observer.getClass().getName(), e);
        }
        adapters.add(adapter);
        // Androidx replays every event up to the current state; this stub sends ON_START alone.
        if (started) {
            dispatch(Event.ON_START, adapter);
        }
    }

    void handle(Event event) {
        started = event == Event.ON_START;
        for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
            dispatch(event, adapter);
        }
    }

    private void dispatch(Event event, GeneratedAdapter adapter) {
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(owner, event, false, logger);
        adapter.callMethods(owner, event, true, logger);
    }
}
