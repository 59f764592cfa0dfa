// Stand-in for Picasso's RequestCreator: picasso = the loader, data = the request data;
// createRequest(started) builds the request and passes it through the loader's transformer.
package com.squareup.picasso;

import android.net.Uri;

public class RequestCreator {
    public final Picasso picasso;
    public final Request.Builder data;

    public RequestCreator(Picasso loader, Uri uri, int resourceId) {
        picasso = loader;
        data = new Request.Builder(uri, resourceId);
    }

    public Request createRequest(long started) {
        return picasso.transformer.transformRequest(new Request(data.uri, data.resourceId, started));
    }
}
