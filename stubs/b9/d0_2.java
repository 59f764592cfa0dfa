// Stand-in for the image loader's URLConnection downloader (shortened name b9.d0_2): http(s)
// through URL, file paths from disk, other uris through the content resolver.
package b9;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class d0_2 implements j_2 {
    private final Context context;

    public d0_2(Context context) {
        this.context = context;
    }

    @Override
    public InputStream a(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        if ("file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
