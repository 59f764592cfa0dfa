// Stands in for Glide's RecyclableBufferedInputStream: a buffered stream with mark/reset whose buffer comes from the pool.
package stream;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import pool.ByteArrayPool;

public class MarkableBufferedInputStream extends BufferedInputStream {
    private final ByteArrayPool byteArrayPool;

    public MarkableBufferedInputStream(InputStream in, ByteArrayPool byteArrayPool) {
        super(in, 1);
        this.byteArrayPool = byteArrayPool;
        this.buf = byteArrayPool.get(64 * 1024);
    }

    // Gives the buffer back to the pool.
    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            byteArrayPool.put(buffer);
        }
    }
}
