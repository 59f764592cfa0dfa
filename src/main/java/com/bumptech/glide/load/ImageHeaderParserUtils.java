/*
 * Asks a list of image header parsers, in order, for an orientation or image type. It stops at the
 * first parser that returns something other than -1 or UNKNOWN. The stream is marked once and
 * reset after every parser, so each parser reads from the same starting point.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderParserUtils {

  public static int getOrientation(
      List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    // Streams without mark support are wrapped in a buffered stream that draws its buffers from
    // the pool, so reset can work.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // The mark limit is 5 MiB (5 * 1024 * 1024); if a parser reads past it, reset is not
    // guaranteed to work.
    is.mark(5242880);
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        int orientation = parser.getOrientation(is, byteArrayPool);
        if (orientation != -1) {
          return orientation;
        }
      } finally {
        // Runs even when the parser throws, so the stream is rewound before the exception
        // propagates.
        is.reset();
      }
    }

    return -1;
  }

  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    is.mark(5242880);
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      try {
        final ImageHeaderParser.ImageType type = parser.getType(is);
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        is.reset();
      }
    }

    // Reached when the list is empty or every parser returns UNKNOWN.
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
