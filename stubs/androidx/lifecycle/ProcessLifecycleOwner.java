// Stands in for androidx.lifecycle's ProcessLifecycleOwner: the app's lifecycle, started when its
// first activity starts and stopped when its last started activity stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    public final LifecycleRegistry mRegistry = new LifecycleRegistry(this);
    private Application application;
    private int startedCount;

    private ProcessLifecycleOwner() {
        watch();
    }

    /** Follows the activities of the running application, once it exists. */
    void watch() {
        Application current = ActivityThread.currentApplication();
        if (current != null && current != application) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
            application = current;
            startedCount = 0;
            mRegistry.started = false;
            current.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedCount == 1) {
            mRegistry.handle(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            // Androidx delays ON_STOP briefly so a configuration change does not stop the app;
            // this stub sends it at once, and never sends ON_CREATE, ON_RESUME or ON_PAUSE.
            mRegistry.handle(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
