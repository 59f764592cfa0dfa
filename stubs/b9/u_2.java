// Stand-in for the image loader's Request (shortened name b9.u_2): what to load (a uri or a
// resource id) and when the request was made; b_2 is the builder's data (a = uri, b = resource id).
package b9;

import android.net.Uri;

public final class u_2 {
    public final Uri uri;
    public final int resourceId;
    public final long started;

    u_2(Uri uri, int resourceId, long started) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.started = started;
    }

    public static final class b_2 {
        public Uri a;
        public int b;

        b_2(Uri uri, int resourceId) {
            a = uri;
            b = resourceId;
        }
    }
}
