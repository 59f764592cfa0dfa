/*
 * Starts the app through whatever activity the manifest declares as launcher and follows it to the
 * category list, or keeps it on the splash when there is no network. The online test starts the
 * backend and grants the image permission. It then builds the launcher activity, takes the next
 * started intent, builds that screen and polls until both rows show thumbnails and lose their
 * spinners. setUp clears the app's static state first, since that state otherwise carries over
 * between tests.
 */
package com.tellelia.effect.wallpaper;

import static com.tellelia.effect.wallpaper.AppTestSupport.nextStarted;
import static com.tellelia.effect.wallpaper.AppTestSupport.screenText;
import static com.tellelia.effect.wallpaper.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import com.tellelia.effect.wallpaper.activity.MainCateActivity;
import com.tellelia.effect.wallpaper.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app started as Android starts it: the manifest's launcher, then each screen it opens.
 * README's start command runs launcherOpensTheCategoryList and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.resetApp();
    }

    @Test
    public void launcherOpensTheCategoryList() throws Exception {
        AppTestSupport.startBackend();
        // The user accepts the image permission the main screen asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is read from the resolved launch intent rather than named here, so the test
        // follows the manifest; asSubclass fails at once if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("== " + launcher.getSimpleName() + "\n" + screenText(splash));

        // nextStarted keeps idling the main looper until the splash starts something, so any delay
        // before navigation is run out here.
        Intent next = nextStarted();
        assertEquals(MainCateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainCateActivity main = Robolectric.buildActivity(MainCateActivity.class, next).setup().visible().get();
        // Exactly two rows are expected, one for each name checked below, and both banners must
        // have a drawable before the screen is read.
        waitFor(() -> main.recyclerView.getChildCount() == 2
                && ((ImageView) main.recyclerView.getChildAt(0).findViewById(R.id.mIvBanner)).getDrawable() != null
                && ((ImageView) main.recyclerView.getChildAt(1).findViewById(R.id.mIvBanner)).getDrawable() != null);
        // Each row's spinner is gone once its thumbnail is in.
        waitFor(() -> main.recyclerView.getChildAt(0).findViewById(R.id.mProgress).getVisibility() == View.GONE
                && main.recyclerView.getChildAt(1).findViewById(R.id.mProgress).getVisibility() == View.GONE);
        String shown = screenText(main);
        System.out.println("== MainCateActivity\n" + shown);
        // screenText writes "[image]" for each visible ImageView with a drawable and one line per
        // nonempty TextView, so each row reads as its thumbnail, then its name; the message
        // argument prints the whole screen on failure.
        assertTrue(shown, shown.contains("[image]\nAbstract\n[image]\nNature\n"));
    }

    @Test
    public void offlineLaunchStaysOnSplash() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the splash treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Turn ON Internet..!", ShadowToast.getTextOfLatestToast());
        // Nothing was started and the splash was not finished, so the user stays on it with only
        // the toast.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(!splash.isFinishing());
    }
}
