/*
 * Drives ShowWallpaperActivity under Robolectric by clicking its set, share and download buttons
 * and the views of its bottom sheet. It then checks the intents the activity starts, the toasts it
 * shows and the cached copy it writes. Before each test the app is reset and the local test
 * backend is started. Each test opens the activity on a backend image or a local file, with ID 101
 * and folder Abstract, and waits for the set button to become clickable before touching anything.
 * Every action is expected to use one cache file, DepthEffect_Abstract_101.jpg, offered under the
 * provider prefix in PROVIDER.
 */
package com.tellelia.effect.wallpaper.activity;

import static com.tellelia.effect.wallpaper.AppTestSupport.nextStarted;
import static com.tellelia.effect.wallpaper.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.tellelia.effect.wallpaper.AppTestSupport;
import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Set, share, download and the reward ad on a wallpaper, and the bottom sheet, reached as a user
 * taps them on ShowWallpaperActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperActionsTest {
    /**
     * Authority and path under which the activity's cached copies are expected to appear; each
     * assertion appends the file name.
     */
    private static final String PROVIDER = "content://com.tellelia.effect.wallpaper.provider/cache/DepthEffect/";
    /**
     * Backend address from startBackend, prefixed to every image path the tests open.
     */
    private String base;

    /**
     * Runs before each test, so every test starts from a reset app with its own backend address.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        base = AppTestSupport.startBackend();
    }

    /**
     * Builds the activity through setup with the PATH, ID and FOLDERNAME extras, and returns the
     * controller so a test can later recreate the activity.
     */
    private ActivityController<ShowWallpaperActivity> start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowWallpaperActivity.class)
                .putExtra("PATH", path).putExtra("ID", "101").putExtra("FOLDERNAME", "Abstract");
        ActivityController<ShowWallpaperActivity> controller = Robolectric.buildActivity(ShowWallpaperActivity.class, intent).setup();
        // Waits until the set button turns clickable, which these tests use as the sign that the
        // activity is ready; every click comes after this.
        waitFor(() -> controller.get().mMTNSwtWp.isClickable());
        return controller;
    }

    private ShowWallpaperActivity open(String path) {
        return start(path).get();
    }

    /**
     * Runs pending main-looper work first, so a dialog posted by a click already exists when the
     * latest one is fetched.
     */
    private static Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Polls until the most recent toast has exactly this text; an older toast with the same text
     * would also satisfy it, which is why later checks reset ShadowToast first.
     */
    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void setSavesOpensTheSheetAndSendsSetAsThenUsesTheSavedCopy() {
        ShowWallpaperActivity show = open(base + "/www.dropbox/images/red.png");
        show.findViewById(R.id.mMTNSwtWp).performClick();
        // The first set must both write the cache file and show the sheet that holds the set
        // button before the test goes on.
        waitFor(() -> show.wallpaperFile.exists() && latestDialog().findViewById(R.id.mMTNSetWp) != null);
        // The cache name is built from folder and ID: Abstract and 101 give
        // DepthEffect_Abstract_101.jpg, inside DepthEffect under the cache dir.
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "DepthEffect/DepthEffect_Abstract_101.jpg"), show.wallpaperFile);
        Dialog sheet = latestDialog();
        sheet.findViewById(R.id.mMTNSetWp).performClick();
        // The started intent carries the set-as intent in its EXTRA_INTENT, so ATTACH_DATA and the
        // file URI are read from there.
        Intent attach = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(PROVIDER + "DepthEffect_Abstract_101.jpg", attach.getDataString());
        // Tapping set in the sheet also closes the sheet.
        assertFalse(latestDialog().isShowing());

        // The second set opens the sheet at once from the saved copy.
        assertTrue(show.wallpaperFile.setLastModified(1000));
        show.findViewById(R.id.mMTNSwtWp).performClick();
        Dialog again = latestDialog();
        // Each set shows a new sheet instance instead of reopening the earlier one.
        assertTrue(again != sheet && again.isShowing());
        // The modification time of 1000 set above is unchanged, so the second set reused the file
        // and did not write it again.
        assertEquals(1000, show.wallpaperFile.lastModified());
    }

    @Test
    public void shareSendsTheSavedCopy() {
        ShowWallpaperActivity show = open(base + "/www.dropbox/images/red.png");
        show.findViewById(R.id.mMBShare).performClick();
        Intent send = nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Share sends ACTION_SEND with EXTRA_STREAM pointing at the same provider URI that set-as
        // uses.
        assertEquals(Uri.parse(PROVIDER + "DepthEffect_Abstract_101.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void downloadSavesScreenRatioCopiesAndReportsEachOutcome() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // A local file goes through the inline loader.
        File local = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tall.png");
        try (FileOutputStream out = new FileOutputStream(local)) {
            // The 40 by 400 source is far taller than the screen, so a saved height that matches
            // the screen ratio cannot be the source height unchanged.
            Bitmap.createBitmap(40, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShowWallpaperActivity show = open(local.getPath());
        show.findViewById(R.id.mMBDownload).performClick();
        waitForToast("Wallpaper Downloaded...!");
        // The copy keeps width 40 and takes its height from the screen ratio; see
        // assertScreenRatio.
        assertScreenRatio(new File(cache, "DepthEffect/DepthEffect_Abstract_101.jpg"), 40);
        // The downloaded copy is the one every action looks for.
        show.findViewById(R.id.mMBDownload).performClick();
        // A second download finds the existing file and reports it instead of saving again.
        assertEquals("Wallpaper Already Downloaded...!", ShadowToast.getTextOfLatestToast());

        // A share link downloads through LoadWallpaperTask.
        assertTrue(show.wallpaperFile.delete());
        show = open(base + "/www.dropbox/images/blue.png");
        // Clears the earlier Downloaded toast so that waitForToast cannot pass on the first
        // download's message.
        ShadowToast.reset();
        show.findViewById(R.id.mMBDownload).performClick();
        waitForToast("Wallpaper Downloaded...!");
        assertTrue(show.wallpaperFile.exists());

        ShadowToast.reset();
        show = open(base + "/www.dropbox/images/red.png");
        // Points the activity at a path the backend does not serve, with a new ID and a cache file
        // that does not exist, so the download has to fail.
        show.path = base + "/www.dropbox/images/missing.png";
        show.id = "303";
        show.wallpaperFile = new File(cache, "none.jpg");
        show.findViewById(R.id.mMBDownload).performClick();
        // A failed download shows the error string and leaves the downloaded flag false.
        waitForToast(show.getString(R.string.error));
        assertFalse(show.downloaded);
    }

    /**
     * Decodes the saved copy and checks that it is width wide and width * screenHeight /
     * screenWidth tall, using integer division; on a 320 by 480 screen, a width of 40 gives 40 *
     * 480 / 320 = 60.
     */
    private static void assertScreenRatio(File saved, int width) {
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        int screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        assertEquals(width, bitmap.getWidth());
        assertEquals(width * screenHeight / screenWidth, bitmap.getHeight());
    }

    @Test
    public void rewardAdResumesThePendingSet() {
        // Turns reward ads on with a non-empty rewarded unit, so a tap on set first shows a dialog
        // whose positive button starts the ad.
        GoogleAds.RewordAds_FLAG = true;
        GoogleAds.srewarded_ad = "rewarded";
        ShowWallpaperActivity show = open(base + "/www.dropbox/images/red.png");
        show.findViewById(R.id.mMTNSwtWp).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> show.wallpaperFile.exists() && latestDialog().findViewById(R.id.mMTNSetWp) != null);
        // After the ad, the activity records that it was shown, clears the pending flag and
        // carries on with the set that was waiting.
        assertTrue(show.adShown);
        assertFalse(show.rewardAdPending);
    }

    @Test
    public void failedRewardAdLoadResumesNothing() {
        GoogleAds.RewordAds_FLAG = true;
        // An empty rewarded unit makes the ad load fail.
        GoogleAds.srewarded_ad = "";
        ShowWallpaperActivity show = open(base + "/www.dropbox/images/red.png");
        show.findViewById(R.id.mMBDownload).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast(show.getString(R.string.ad_not_load_try_again));
        // The failed load shows a retry toast, keeps the action pending and skips the download, so
        // no cache file exists.
        assertTrue(show.rewardAdPending);
        assertFalse(show.wallpaperFile.exists());
    }

    @Test
    public void anOpenSheetComesBackWhenTheScreenIsRecreated() {
        ActivityController<ShowWallpaperActivity> controller = start(base + "/www.dropbox/images/red.png");
        controller.get().findViewById(R.id.mMTNSwtWp).performClick();
        waitFor(() -> latestDialog().findViewById(R.id.mMTNSetWp) != null);
        // Recreating the activity must bring the open sheet back with its home-screen preview
        // background set, and its set button must still send the same file.
        controller.recreate();
        Dialog sheet = latestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.mRLhomeScreen).getBackground());
        sheet.findViewById(R.id.mMTNSetWp).performClick();
        Intent attach = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(PROVIDER + "DepthEffect_Abstract_101.jpg", attach.getDataString());
    }

    @Test
    public void sheetSwapsHomeAndLockAndCancelCloses() {
        ShowWallpaperActivity show = open(base + "/www.dropbox/images/red.png");
        show.findViewById(R.id.mMTNSwtWp).performClick();
        waitFor(() -> latestDialog().findViewById(R.id.mIVLock) != null);
        Dialog sheet = latestDialog();
        ImageView home = sheet.findViewById(R.id.mIVHome);
        ImageView lock = sheet.findViewById(R.id.mIVLock);
        lock.performClick();
        // Tapping lock marks lock selected and home unselected; tapping the home-screen preview
        // swaps them back.
        assertEquals(R.drawable.ic_wp_select_btn, shadowOf(lock.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_wp_unselect_btn, shadowOf(home.getDrawable()).getCreatedFromResId());
        sheet.findViewById(R.id.mIvHomeScreen).performClick();
        assertEquals(R.drawable.ic_wp_unselect_btn, shadowOf(lock.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_wp_select_btn, shadowOf(home.getDrawable()).getCreatedFromResId());
        sheet.findViewById(R.id.mMTCancel).performClick();
        // Cancel closes the sheet.
        assertFalse(latestDialog().isShowing());
    }
}
