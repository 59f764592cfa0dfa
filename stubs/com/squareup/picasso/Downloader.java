// Stand-in for Picasso's Downloader: opens the bytes of a uri.
package com.squareup.picasso;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface Downloader {
    InputStream load(Uri uri) throws IOException;
}
