/*
 * Bottom sheet that previews an image as a home and lock screen background, then hands it to the
 * system "Set as" chooser. The image URI and a downloads flag arrive as fragment arguments and are
 * read back in onCreate. onCreateView resolves the URI to a file path, draws the image behind both
 * previews and stamps the current day and time. Clicks, wired by the companion binding class,
 * switch the home and lock selection icons, dismiss the sheet, or build the attach-data intent on
 * the static instance of whichever activity the flag names.
 */
package com.tellelia.effect.wallpaper.dialog;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.activity.ShowDownloadWPActivity;
import com.tellelia.effect.wallpaper.activity.ShowWallpaperActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WallpaperBottomDlgFrag extends BottomSheetDialogFragment {
    /**
     * Both fields are overwritten from the arguments in onCreate, so values set only on the fields
     * do not survive.
     */
    public boolean fromDownloads = false;
    public Uri imageUri;
    @BindView(R.id.mIVHome)
    public ImageView mIVHome;
    @BindView(R.id.mIVLock)
    public ImageView mIVLock;
    @BindView(R.id.mRLhomeScreen)
    public RelativeLayout mRLhomeScreen;
    @BindView(R.id.mRLockScreen)
    public RelativeLayout mRLockScreen;
    @BindView(R.id.mTxtDay)
    public TextView mTxtDay;
    @BindView(R.id.mTxtTime)
    public TextView mTxtTime;

    /** The system recreates the sheet through this; onCreate reads the arguments back. */
    public WallpaperBottomDlgFrag() {
    }

    /**
     * fromDownloads picks which activity's static instance the set action uses: ShowDownloadWPActivity when
     * true, ShowWallpaperActivity otherwise.
     */
    public WallpaperBottomDlgFrag(Uri uri, boolean fromDownloads) {
        this.imageUri = uri;
        this.fromDownloads = fromDownloads;
        // These keys must match the ones read back in onCreate.
        Bundle arguments = new Bundle();
        arguments.putParcelable("imageUri", uri);
        arguments.putBoolean("fromDownloads", fromDownloads);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments must be present, so a new sheet has to be built through the two-argument
        // constructor.
        this.imageUri = getArguments().getParcelable("imageUri");
        this.fromDownloads = getArguments().getBoolean("fromDownloads");
        // Only the theme changes.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.wp_bottom_sheet, viewGroup, false);
        ButterKnife.bind(this, inflate);
        try {
            // For a content URI the "_data" column of the first row gives the path. When the
            // resolver returns no cursor, the URI's own path is used instead.
            Cursor query = getActivity().getContentResolver().query(this.imageUri, null, null, null, null);
            // This holds the column name to read first, then is overwritten with the resolved
            // path.
            String str = "_data";
            if (query == null) {
                str = this.imageUri.getPath();
            } else {
                try {
                    query.moveToFirst();
                    str = query.getString(query.getColumnIndex(str));
                } finally {
                    // The cursor is closed even when moving to the row or reading the column
                    // throws.
                    query.close();
                }
            }
            Drawable createFromPath = Drawable.createFromPath(new File(str).getAbsolutePath());
            // The same drawable backs both the home and lock screen previews.
            this.mRLhomeScreen.setBackground(createFromPath);
            this.mRLockScreen.setBackground(createFromPath);
            // Abbreviated weekday, comma, abbreviated month and two-digit year in the device
            // locale, plus a 24-hour time below.
            String format = new SimpleDateFormat("EEE,MMM yy", Locale.getDefault()).format(new Date());
            String format2 = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
            this.mTxtTime.setText("" + format2);
            this.mTxtDay.setText("" + format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inflate;
    }

    /**
     * The home cases mark the home icon selected and the lock icon unselected, and the lock cases
     * do the reverse. One icon is set inside the case and the other by the shared call after the
     * switch.
     */
    @OnClick
    public void onViewClicked(View view) {
        ImageView imageView;
        int i;
        switch (view.getId()) {
            case R.id.mIvHomeScreen:
            case R.id.mIVHome:
                this.mIVLock.setImageDrawable(ContextCompat.Api21Impl.getDrawable(getActivity(), R.drawable.ic_wp_unselect_btn));
                imageView = this.mIVHome;
                i = R.drawable.ic_wp_select_btn;
                break;
            case R.id.mIvLockScreen:
            case R.id.mIVLock:
                this.mIVLock.setImageDrawable(ContextCompat.Api21Impl.getDrawable(getActivity(), R.drawable.ic_wp_select_btn));
                imageView = this.mIVHome;
                i = R.drawable.ic_wp_unselect_btn;
                break;
            case R.id.mMTCancel:
                dismiss();
                return;
            case R.id.mMTNSetWp:
                // Hand the image to the system "Set as" chooser
                if (this.fromDownloads) {
                    ShowDownloadWPActivity activity = ShowDownloadWPActivity.instance;
                    // The sheet's imageUri, the activity's wallpaperUri when shown, is read as a
                    // file path, so a recreated activity works too. On API 24+ the activity's
                    // wallpaperUri becomes a content URI from the "<package>.provider"
                    // FileProvider, and below that a file URI.
                    activity.wallpaperUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(ShowDownloadWPActivity.instance, activity.getPackageName() + ".provider",
                            new File(imageUri.toString())) : Uri.fromFile(new File(imageUri.toString()));
                    // ACTION_ATTACH_DATA inside a chooser lets the user pick which app applies the
                    // image. The read grant lets that app open a FileProvider URI.
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setDataAndType(activity.wallpaperUri, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(Intent.createChooser(intent, "Set as:"));
                } else {
                    // Same steps as the downloads branch, run against
                    // ShowWallpaperActivity.instance.
                    ShowWallpaperActivity activity = ShowWallpaperActivity.instance;
                    activity.wallpaperUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(ShowWallpaperActivity.instance, activity.getPackageName() + ".provider",
                            new File(imageUri.toString())) : Uri.fromFile(new File(imageUri.toString()));
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setDataAndType(activity.wallpaperUri, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(Intent.createChooser(intent, "Set as:"));
                }
                // The sheet closes right after the chooser is launched.
                dismiss();
                return;
            default:
                return;
        }
        // Reached only from the home and lock cases, which are the only ones that set imageView
        // and i.
        imageView.setImageDrawable(ContextCompat.Api21Impl.getDrawable(getActivity(), i));
    }
}
