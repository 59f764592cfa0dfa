// Stand-in for the image loader's RequestCreator (shortened name b9.v_2): a = the loader, b = the
// request data; a(started) builds the request and passes it through the loader's transformer.
package b9;

import android.net.Uri;

public class v_2 {
    public final r_2 a;
    public final u_2.b_2 b;

    public v_2(r_2 loader, Uri uri, int resourceId) {
        a = loader;
        b = new u_2.b_2(uri, resourceId);
    }

    public u_2 a(long started) {
        return a.transformer.a(new u_2(b.a, b.b, started));
    }
}
