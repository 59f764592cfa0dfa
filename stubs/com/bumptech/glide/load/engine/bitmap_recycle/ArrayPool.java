// Stands in for Glide's ArrayPool for byte arrays: hands out and takes back reusable buffers.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayDeque;
import java.util.Iterator;

public class ArrayPool {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    // A pooled array of at least size bytes, or a new one.
    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = free.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        free.push(array);
    }
}
