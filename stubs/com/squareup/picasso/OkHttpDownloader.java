// Stand-in for Picasso's OkHttpDownloader, picked only when OkHttp is on the class path: http(s) through URL with a response cache of maxSize bytes in
// cacheDir, file paths from disk.
package com.squareup.picasso;

import android.net.Uri;
import android.net.http.HttpResponseCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class OkHttpDownloader implements Downloader {
    public OkHttpDownloader(File cacheDir, long maxSize) {
        try {
            HttpResponseCache.install(cacheDir, maxSize);
        } catch (IOException e) {
            // loads still work, uncached
        }
    }

    @Override
    public InputStream load(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return new URL(uri.toString()).openStream();
    }
}
