// Stand-in for the image loader's Downloader (shortened name b9.j_2): opens the bytes of a uri.
package b9;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface j_2 {
    InputStream a(Uri uri) throws IOException;
}
