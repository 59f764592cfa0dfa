// Stand-in for the uCrop library's crop screen: with no cropping UI, it writes the input image,
// scaled down to fit MaxSizeX x MaxSizeY, as a JPEG to OutputUri and returns RESULT_OK (RESULT_CANCELED
// when the image cannot be read or written).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(EXTRA_PREFIX + "InputUri");
        Uri outputUri = intent.getParcelableExtra(EXTRA_PREFIX + "OutputUri");
        int maxWidth = intent.getIntExtra(EXTRA_PREFIX + "MaxSizeX", 0);
        int maxHeight = intent.getIntExtra(EXTRA_PREFIX + "MaxSizeY", 0);
        try {
            Bitmap bitmap;
            try (InputStream in = "file".equals(inputUri.getScheme())
                    ? new FileInputStream(inputUri.getPath()) : getContentResolver().openInputStream(inputUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Cannot decode " + inputUri);
            }
            float scale = 1f;
            if (maxWidth > 0 && maxHeight > 0) {
                scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
            }
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            try (OutputStream out = "file".equals(outputUri.getScheme())
                    ? new FileOutputStream(outputUri.getPath()) : getContentResolver().openOutputStream(outputUri)) {
                // Output is always JPEG at quality 90, while uCrop reads the compression format
                // and quality from the options in the intent.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Cannot write " + outputUri);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PREFIX + "OutputUri", outputUri));
        } catch (IOException | RuntimeException e) {
            Log.e("UCropActivity", "crop failed", e);
            // A failure gives RESULT_CANCELED in this stub, while uCrop reports it with its
            // RESULT_ERROR code and an error extra.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
