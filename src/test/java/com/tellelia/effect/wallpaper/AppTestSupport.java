package com.tellelia.effect.wallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.WallpaperServer;

/**
 * Shared by the app's Robolectric tests: the stand-in backend, waiting on the app's background
 * work, and what a screen shows.
 */
public final class AppTestSupport {
    private static HttpServer server;

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in backend once and points remote config at it; returns its base URL.
     */
    public static String startBackend() throws IOException {
        if (server == null) {
            server = WallpaperServer.start(0, new File("stubs/server/data"));
        }
        String base = "http://localhost:" + server.getAddress().getPort();
        File config = File.createTempFile("remote", ".config");
        config.deleteOnExit();
        try (FileWriter out = new FileWriter(config)) {
            out.write("ctgry_wp_url=" + base + "/categories.json\nios_wp_url=" + base + "/categories.json\n"
                    + "spolicy=" + base + "/policy.html\nSuperheroes=Superheroes\nsrewarded_flag=false\nads_counter=3\n");
        }
        System.setProperty("remote.config", config.getPath());
        return base;
    }

    /**
     * The app keeps its state in statics, which outlive one test in Robolectric's sandbox.
     */
    public static void resetApp() {
        AppConfig.superheroesValue = AppConfig.categoryWallpaperUrl = AppConfig.privacyPolicyUrl = null;
        AppConfig.categories.clear();
        AppConfig.categoryData.clear();
        AppConfig.adOnScreen = false;
        GoogleAds.clickCount = 0;
        GoogleAds.interstitialAd = null;
        GoogleAds.RewordAds_FLAG = false;
        GoogleAds.ads_counter = 3;
        System.clearProperty("remote.config");
    }

    /**
     * Runs the main looper, advancing its clock, until the condition holds; fails after 10 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The next activity the app started, once it has started one.
     */
    public static Intent nextStarted() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the visible view showing text, as a user taps it. */
    public static void tap(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no view shows " + text, found.isEmpty());
        assertTrue(found.get(0).performClick());
    }

    /**
     * The visible texts and images of a screen, one line each, in layout order.
     */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        describe(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            out.append("[image]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
