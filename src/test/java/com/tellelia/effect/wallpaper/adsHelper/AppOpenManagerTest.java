/*
 * Exercises the app-open ad manager held in MyApp in three ways: showing an ad on a live activity,
 * a load that fails on an empty ad unit, and the generated lifecycle adapter that forwards
 * ON_START. Both ad tests count onLoadComplete calls, wait for exactly one, and then check that
 * the manager has no ad left. JUnit creates a new instance for each test, so the counter starts at
 * zero every time.
 */
package com.tellelia.effect.wallpaper.adsHelper;

import static com.tellelia.effect.wallpaper.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import com.tellelia.effect.wallpaper.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * Number of times onLoadComplete has fired; the ad tests wait on nothing else.
     */
    private int completed;

    /**
     * onLoadFailed does nothing here, so the failed-load test passing on completed == 1 shows the
     * manager reports completion even when loading fails.
     */
    private final AppOpenManager.OnLoadCompleteListener listener = new AppOpenManager.OnLoadCompleteListener() {
        @Override
        public void onLoadComplete() {
            completed++;
        }

        @Override
        public void onLoadFailed() {
        }
    };

    @Test
    public void fetchesShowsAndReportsAnAppOpenAd() {
        ActivityController<Activity> behind = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ad still has the front activity to show on when one behind it is destroyed.
        behind.pause().stop().destroy();
        GoogleAds.sapp_open_ad = "app-open";
        MyApp.appOpenManager.showAdIfAvailable(activity, listener);
        waitFor(() -> completed == 1);
        // The shown ad is used up once dismissed.
        assertFalse(MyApp.appOpenManager.isAdAvailable());
    }

    @Test
    public void aFailedLoadStillReports() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleAds.sapp_open_ad = "";
        // An empty ad unit makes fetchAd fail to load.
        MyApp.appOpenManager.fetchAd(activity, listener);
        waitFor(() -> completed == 1);
        assertFalse(MyApp.appOpenManager.isAdAvailable());
    }

    @Test
    public void lifecycleAdapterCallsOnStartOncePerLogger() {
        // The adapter forwards lifecycle events to the manager's onStart, which logs "onStart" at
        // debug level under tag AppOpenManager; the log count is how the test sees each call.
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(MyApp.appOpenManager);
        ShadowLog.clear();
        MethodCallsLogger logger = new MethodCallsLogger();
        // With the same logger twice, the logger approves onStart only once, so only the first
        // call reaches the manager; the onAny call and the ON_STOP event reach nothing.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, null);
        assertEquals(1, ShadowLog.getLogsForTag("AppOpenManager").stream().filter(l -> l.msg.equals("onStart") && l.type == Log.DEBUG).count());
        // A fresh logger approves the call again, which brings the count to two.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        assertEquals(2, ShadowLog.getLogsForTag("AppOpenManager").stream().filter(l -> l.msg.equals("onStart")).count());
    }
}
