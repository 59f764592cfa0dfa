// Stand-in for Picasso's Request: what to load (a uri or a resource id) and when the request was
// made; Builder is the builder's data.
package com.squareup.picasso;

import android.net.Uri;

public final class Request {
    public final Uri uri;
    public final int resourceId;
    public final long started;

    Request(Uri uri, int resourceId, long started) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.started = started;
    }

    public static final class Builder {
        public Uri uri;
        public int resourceId;

        Builder(Uri uri, int resourceId) {
            this.uri = uri;
            this.resourceId = resourceId;
        }
    }
}
