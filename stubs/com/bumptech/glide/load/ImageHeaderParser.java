// Stands in for Glide's ImageHeaderParser: reads an image's type and EXIF orientation from its first bytes.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageHeaderParser {
    enum ImageType {
        JPEG,
        PNG,
        UNKNOWN
    }

    // -1 when the orientation is unknown.
    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;

    ImageType getType(InputStream is) throws IOException;
}
