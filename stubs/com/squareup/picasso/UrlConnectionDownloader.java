// Stand-in for Picasso's UrlConnectionDownloader: http(s) through URL, file paths from disk,
// other uris through the content resolver.
package com.squareup.picasso;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class UrlConnectionDownloader implements Downloader {
    private final Context context;

    public UrlConnectionDownloader(Context context) {
        this.context = context;
    }

    @Override
    public InputStream load(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        // File and content uris are handled here too, while Picasso's own downloader is only asked
        // for network loads.
        if ("file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
