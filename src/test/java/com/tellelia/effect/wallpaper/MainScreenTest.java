/*
 * Drives the category screen against the local backend. The tests cover opening a category and
 * then a wallpaper, the retry when Superheroes is empty, a failed category fetch, the drawer and
 * exit dialog, the drawer and screen links, and a denied permission. setUp resets static state,
 * starts the backend and grants the image permission before each test. Tests that need the list
 * preset the two config values the screen reads. Most steps act through views or activity methods,
 * then read the next started intent or the latest toast.
 */
package com.tellelia.effect.wallpaper;

import static com.tellelia.effect.wallpaper.AppTestSupport.nextStarted;
import static com.tellelia.effect.wallpaper.AppTestSupport.tap;
import static com.tellelia.effect.wallpaper.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageView;
import android.os.Looper;

import com.tellelia.effect.wallpaper.activity.DownloadActivity;
import com.tellelia.effect.wallpaper.activity.MainCateActivity;
import com.tellelia.effect.wallpaper.activity.ShowWallpaperActivity;
import com.tellelia.effect.wallpaper.activity.WallpaperViewActivity;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;
import com.tellelia.effect.wallpaper.model.SubCatData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Base URL of the backend, set again in setUp for each test; paths such as /categories.json
     * are appended to it.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        base = AppTestSupport.startBackend();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Presets the values the screen checks so it fetches categories at once, then waits for the
     * two rows that every later step clicks or reads.
     */
    private MainCateActivity openMainScreen() {
        AppConfig.superheroesValue = "Superheroes";
        AppConfig.categoryWallpaperUrl = base + "/categories.json";
        MainCateActivity main = Robolectric.buildActivity(MainCateActivity.class).setup().get();
        waitFor(() -> main.recyclerView.getChildCount() == 2);
        return main;
    }

    @Test
    public void categoryOpensItsShuffledWallpapersAndAWallpaperOpensItsScreen() {
        MainCateActivity main = openMainScreen();
        // Every navigation shows the preloaded interstitial first.
        GoogleAds.sinterstitial_ad = "interstitial";
        GoogleAds.ads_counter = 1;
        GoogleAds.loadpreloadFullAds(main);
        // Loading happens in the background, so the test waits until the ad object is set before
        // clicking.
        waitFor(() -> GoogleAds.interstitialAd != null);
        // Row 1 is the second category, Nature, whose name must arrive in the CATNAME extra.
        main.recyclerView.getChildAt(1).performClick();
        Intent category = nextStarted();
        assertEquals(WallpaperViewActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Nature", category.getStringExtra("CATNAME"));

        WallpaperViewActivity wallpapers = Robolectric.buildActivity(WallpaperViewActivity.class, category).setup().get();
        List<String> shown = new ArrayList<>();
        // Thumbs are gathered both from the screen's list and from the same category in AppConfig;
        // they are compared as sets, so the order the screen puts them in does not matter, only
        // which ones appear.
        for (SubCatData data : wallpapers.subCategories) {
            shown.add(data.getThumb());
        }
        List<String> source = new ArrayList<>();
        for (SubCatData data : AppConfig.categories.get(1).getCatdata()) {
            source.add(data.getThumb());
        }
        assertEquals(3, wallpapers.mRecyclerView.getChildCount());
        waitFor(() -> ((ImageView) wallpapers.mRecyclerView.getChildAt(2)).getDrawable() != null);
        assertEquals(new java.util.HashSet<>(source), new java.util.HashSet<>(shown));

        GoogleAds.ads_counter = 3;
        wallpapers.mRecyclerView.getChildAt(0).performClick();
        Intent wallpaper = nextStarted();
        assertEquals(ShowWallpaperActivity.class.getName(), wallpaper.getComponent().getClassName());
        // The first shown wallpaper's thumb becomes PATH and its catid becomes ID, while
        // FOLDERNAME repeats the category name.
        assertEquals(shown.get(0), wallpaper.getStringExtra("PATH"));
        assertEquals(wallpapers.subCategories.get(0).getCatid(), wallpaper.getStringExtra("ID"));
        assertEquals("Nature", wallpaper.getStringExtra("FOLDERNAME"));

        ShowWallpaperActivity show = Robolectric.buildActivity(ShowWallpaperActivity.class, wallpaper).setup().get();
        // The set button becomes clickable only after the image has loaded, so this waits for the
        // load to finish.
        waitFor(() -> show.mMTNSwtWp.isClickable());

        // An image that fails to load leaves the set button unclickable.
        wallpaper.putExtra("PATH", base + "/www.dropbox/images/missing.png");
        // The same intent is reused with PATH pointing at an image the backend does not serve.
        ShowWallpaperActivity broken = Robolectric.buildActivity(ShowWallpaperActivity.class, wallpaper).setup().get();
        // No event marks a failed load, so the looper is run for half a second before checking
        // that the button stayed unclickable.
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(broken.mMTNSwtWp.isClickable());
    }

    @Test
    public void emptySuperheroesRefetchesOnceThenSaysTryLater() throws Exception {
        // This file replaces the config that startBackend wrote, leaving Superheroes empty.
        java.io.File config = java.io.File.createTempFile("empty", ".config");
        java.nio.file.Files.writeString(config.toPath(), "Superheroes=\n");
        System.setProperty("remote.config", config.getPath());
        MainCateActivity main = Robolectric.buildActivity(MainCateActivity.class).setup().get();
        waitFor(() -> "Try Later..!".equals(ShadowToast.getTextOfLatestToast()));
        // retried shows that the screen fetched config a second time before giving up with the
        // toast, and no categories were loaded.
        assertTrue(main.retried);
        assertTrue(AppConfig.categories.isEmpty());
    }

    @Test
    public void failedCategoryLoadSaysSomethingWentWrong() {
        AppConfig.superheroesValue = "Superheroes";
        // A path the backend does not serve makes the category request fail.
        AppConfig.categoryWallpaperUrl = base + "/missing.json";
        Robolectric.buildActivity(MainCateActivity.class).setup();
        waitFor(() -> "Something Went Wrong..!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void drawerBackAndExitDialog() {
        MainCateActivity main = openMainScreen();
        // tap clicks the first view whose text matches, so this opens the drawer.
        tap(main, "Menu");
        assertTrue(main.mDrawerlayout.isDrawerOpen(Gravity.START));
        // The first back press only closes the open drawer; the second, with the drawer shut,
        // shows the exit dialog.
        main.onBackPressed();
        assertFalse(main.mDrawerlayout.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        // Idling the main looper lets the dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The negative button dismisses the dialog and keeps the activity, while the positive
        // button on a new dialog finishes it.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void navigationOpensPolicyAndDownloads() {
        MainCateActivity main = openMainScreen();
        // The policy URL is set after the screen opened and still used, so it is read at tap time.
        AppConfig.privacyPolicyUrl = base + "/policy.html";
        tap(main, "Menu");
        tap(main, "Privacy Policy");
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(base + "/policy.html", policy.getDataString());
        assertFalse(main.mDrawerlayout.isDrawerOpen(Gravity.START));

        // An empty policy URL turns the same tap into a toast instead of a view intent.
        AppConfig.privacyPolicyUrl = "";
        tap(main, "Menu");
        tap(main, "Privacy Policy");
        assertEquals("Something Went Wrong..!", ShadowToast.getTextOfLatestToast());

        // The main screen's privacy option is taken up when the next config fetch arrives.
        tap(main, "Privacy");
        // Calling fetchRemoteConfig delivers the config startBackend wrote, and the pending
        // Privacy tap then opens its spolicy value.
        main.fetchRemoteConfig();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(base + "/policy.html", nextStarted().getDataString());

        tap(main, "Menu");
        tap(main, "Downloads");
        assertEquals(DownloadActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The screen's Saved option opens the same downloads screen as the drawer's Downloads
        // item.
        tap(main, "Saved");
        assertEquals(DownloadActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deniedImagePermissionClosesTheMainScreen() {
        // With the permission denied, the screen finishes during setup even though its config
        // values are preset.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppConfig.superheroesValue = "Superheroes";
        AppConfig.categoryWallpaperUrl = base + "/categories.json";
        MainCateActivity main = Robolectric.buildActivity(MainCateActivity.class).setup().get();
        assertTrue(main.isFinishing());
    }
}
