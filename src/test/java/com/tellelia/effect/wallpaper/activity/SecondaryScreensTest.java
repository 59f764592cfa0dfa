/*
 * Drives three secondary flows with data placed straight into AppConfig or the cache folder rather
 * than fetched. The flows are cropping a gallery pick from a category screen, listing and opening
 * saved wallpapers, and searching categories and their entries. Results of started activities are
 * fed back with receiveResult. Each next screen is built from the intent the previous one started.
 * The image helper writes small JPEG files that the crop and downloads screens can decode.
 */
package com.tellelia.effect.wallpaper.activity;

import static com.tellelia.effect.wallpaper.AppTestSupport.nextStarted;
import static com.tellelia.effect.wallpaper.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellelia.effect.wallpaper.AppTestSupport;
import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.model.CategoriesData;
import com.tellelia.effect.wallpaper.model.MainCatData;
import com.tellelia.effect.wallpaper.model.MainData;
import com.tellelia.effect.wallpaper.model.SubCatData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import config.AppConfig;
import com.yalantis.ucrop.UCropActivity;

/**
 * The gallery crop, the downloads list and search, reached from the screens that open them.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondaryScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.resetApp();
    }

    /**
     * Writes a 60 by 100 JPEG at quality 90 into dir, creating the folder first if needed, and
     * returns the file.
     */
    private File image(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void galleryImageIsCroppedSavedAndOpened() throws Exception {
        ArrayList<SubCatData> wallpapers = new ArrayList<>();
        wallpapers.add(new SubCatData("1", "http://localhost/a.png"));
        // An entry with the same name as the CATNAME extra is placed in AppConfig before the
        // screen is built.
        AppConfig.categories.add(new CategoriesData("Abstract", "http://localhost/a.png", wallpapers));
        WallpaperViewActivity screen = Robolectric.buildActivity(WallpaperViewActivity.class,
                new Intent().putExtra("CATNAME", "Abstract")).setup().get();
        // The camera icon starts a chooser for a result; the test answers it with a file Uri to a
        // JPEG in the app's files folder.
        screen.findViewById(R.id.mIVCamera).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        Uri picked = Uri.fromFile(image(app.getFilesDir(), "picked.jpg"));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        // The pick result makes the screen start the uCrop activity for a result.
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity cropActivity = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The crop screen has set RESULT_OK by the end of setup, and its result intent is passed
        // back to the category screen as the crop result.
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        // Clearing the started queue drops anything started earlier, so nextStarted returns only
        // what the crop result opens.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropActivity).getResultIntent());

        Intent opened = nextStarted();
        assertEquals(ShowWallpaperActivity.class.getName(), opened.getComponent().getClassName());
        File saved = new File(opened.getStringExtra("PATH"));
        // The cropped image is saved in the cache folder DepthEffect, and with no wallpaper behind
        // it the ID extra is absent.
        assertEquals(new File(app.getCacheDir(), "DepthEffect"), saved.getParentFile());
        assertTrue(saved.exists());
        assertNull(opened.getStringExtra("ID"));
    }

    @Test
    public void downloadsListSavedWallpapersThatOpenToSetAndShare() throws Exception {
        // With no saved files yet, the empty-state text shows and the list is hidden.
        DownloadActivity empty = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        waitFor(() -> empty.mTxtNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.mRecyclerView.getVisibility());

        File folder = new File(app.getCacheDir(), "DepthEffect");
        // Two JPEGs in the cache folder should become two list rows.
        image(folder, "DepthEffect1.jpg");
        image(folder, "DepthEffect2.jpg");
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        waitFor(() -> downloads.mRecyclerView.getChildCount() == 2
                && ((ImageView) downloads.mRecyclerView.getChildAt(1)).getDrawable() != null);
        downloads.mRecyclerView.getChildAt(0).performClick();
        Intent opened = nextStarted();
        assertEquals(ShowDownloadWPActivity.class.getName(), opened.getComponent().getClassName());
        String path = opened.getStringExtra("PATH");

        ShowDownloadWPActivity show = Robolectric.buildActivity(ShowDownloadWPActivity.class, opened).setup().get();
        waitFor(() -> show.mIvWallpaper.getDrawable() != null);
        // The set button opens a dialog, and its set option starts a chooser whose wrapped
        // EXTRA_INTENT is an attach-data intent.
        show.findViewById(R.id.mMTNSwtWp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.mMTNSetWp).performClick();
        Intent attach = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected content Uri is the provider authority followed by the file's path under the
        // cache folder.
        String expected = "content://com.tellelia.effect.wallpaper.provider/cache/DepthEffect/" + new File(path).getName();
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(expected, attach.getDataString());

        // Share sends the same content Uri as EXTRA_STREAM.
        AppTestSupport.tap(show, "Share");
        Intent send = nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse(expected), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void searchFiltersThenOpensACategoryAndAnEntry() {
        // Both categories hold the same single entry, and its key carries the same abcd prefix as
        // the category names.
        LinkedHashMap<String, MainCatData> entries = new LinkedHashMap<>();
        MainCatData blue = new MainCatData();
        blue.url = "http://localhost/blue.png";
        entries.put("abcdBlue Sky", blue);
        AppConfig.categoryData.add(new MainData("abcdNature", entries));
        AppConfig.categoryData.add(new MainData("abcdCity", new LinkedHashMap<>(entries)));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitFor(() -> search.adapter != null);
        // Matching ignores case: "nat" finds only the Nature category.
        search.mETSearchInput.setText("nat");
        assertEquals(1, search.mRecyclerView.getChildCount());
        // "Blue" matches the shared entry under both categories, giving two rows that show the
        // name with the abcd prefix dropped.
        search.mETSearchInput.setText("Blue");
        assertEquals(2, search.mRecyclerView.getChildCount());
        assertEquals("Blue Sky", ((TextView) search.mRecyclerView.getChildAt(0).findViewById(R.id.mTxtName)).getText());
        // An entry whose image fails still loses its spinner.
        waitFor(() -> search.mRecyclerView.getChildAt(0).findViewById(R.id.mProgress).getVisibility() == View.GONE);

        // "city" matches the City category itself, and its row opens the subcategory screen under
        // the full prefixed name.
        search.mETSearchInput.setText("city");
        search.mRecyclerView.getChildAt(0).performClick();
        Intent sub = nextStarted();
        assertEquals(SubCategoryActivity.class.getName(), sub.getComponent().getClassName());
        SubCategoryActivity category = Robolectric.buildActivity(SubCategoryActivity.class, sub).setup().get();
        assertEquals("abcdCity", category.mTxtName.getText().toString());
        assertEquals(1, category.mRecyclerView.getChildCount());
        // The click target is the mLLCat view inside the row, and it passes on the category name
        // and the entry key.
        category.mRecyclerView.getChildAt(0).findViewById(R.id.mLLCat).performClick();
        Intent entry = nextStarted();
        assertEquals(WallpaperViewActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("abcdCity", entry.getStringExtra("CATNAME"));
        // ImageUrlList carries the entry's key, not its url.
        assertEquals("abcdBlue Sky", entry.getStringExtra("ImageUrlList"));
    }
}
