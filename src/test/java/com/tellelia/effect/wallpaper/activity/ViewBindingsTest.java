/*
 * Checks the _ViewBinding class found for each screen, dialog and view holder by name. Each
 * binding is built by reflection over its real layout, which must succeed, and over an empty
 * FrameLayout, which must fail with a message naming a field. A second test checks that unbinding
 * the bottom sheet clears its fields and click listeners, and that a second unbind throws.
 */
package com.tellelia.effect.wallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.adapter.SubCatAdapter$MovieVH;
import com.tellelia.effect.wallpaper.dialog.WallpaperBottomDlgFrag;
import com.tellelia.effect.wallpaper.dialog.WallpaperBottomDlgFrag_ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachBindingBindsItsLayoutAndNamesAMissingView() throws Exception {
        // Each case gives the target class, an instance to bind into and the layout holding its
        // views, and some classes share a layout; the view holder is an empty anonymous subclass
        // over a plain View.
        Object[][] cases = {
                {MainCateActivity.class, new MainCateActivity(), R.layout.activity_maincate},
                {SearchActivity.class, new SearchActivity(), R.layout.activity_search},
                {SubCategoryActivity.class, new SubCategoryActivity(), R.layout.activity_sub_category},
                {ShowWallpaperActivity.class, new ShowWallpaperActivity(), R.layout.activity_show_wallpaper},
                {ShowDownloadWPActivity.class, new ShowDownloadWPActivity(), R.layout.activity_show_wallpaper},
                {WallpaperViewActivity.class, new WallpaperViewActivity(), R.layout.activity_wp_view},
                {DownloadActivity.class, new DownloadActivity(), R.layout.activity_wp_view},
                {WallpaperBottomDlgFrag.class, new WallpaperBottomDlgFrag(null, false), R.layout.wp_bottom_sheet},
                {SubCatAdapter$MovieVH.class, new SubCatAdapter$MovieVH(new View(context)) { }, R.layout.item_search},
        };
        for (Object[] c : cases) {
            Class<?> type = (Class<?>) c[0];
            Constructor<?> binding = Class.forName(type.getName() + "_ViewBinding").getConstructor(type, View.class);
            // Inflating against a parent without attaching keeps the layout parameters while
            // leaving the view free.
            View layout = LayoutInflater.from(context).inflate((Integer) c[2], new FrameLayout(context), false);
            binding.newInstance(c[1], layout);
            try {
                // Reflection wraps the constructor's exception, so the message naming the missing
                // field is on the cause.
                binding.newInstance(c[1], new FrameLayout(context));
                fail(type + " bound an empty view");
            } catch (InvocationTargetException e) {
                assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("field '"));
            }
        }
    }

    @Test
    public void bottomSheetBindingUnbindsOnce() {
        WallpaperBottomDlgFrag sheet = new WallpaperBottomDlgFrag(null, false);
        View layout = LayoutInflater.from(context).inflate(R.layout.wp_bottom_sheet, null);
        // Building the binding fills the sheet's fields from the layout.
        WallpaperBottomDlgFrag_ViewBinding binding = new WallpaperBottomDlgFrag_ViewBinding(sheet, layout);
        assertNotNull(sheet.mIVHome);
        binding.unbind();
        assertEquals(null, sheet.mIVHome);
        // Unbinding also removes the click listener from the cancel view.
        assertTrue(!layout.findViewById(R.id.mMTCancel).hasOnClickListeners());
        try {
            binding.unbind();
            fail("second unbind");
        } catch (IllegalStateException expected) {
            assertEquals("Bindings already cleared.", expected.getMessage());
        }
    }
}
