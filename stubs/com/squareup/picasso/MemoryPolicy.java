// Stand-in for Picasso's MemoryPolicy: shouldReadFromMemoryCache(policy) = may a load read the
// memory cache (flag 1 says skip it).
package com.squareup.picasso;

public final class MemoryPolicy {
    private MemoryPolicy() {
    }

    public static boolean shouldReadFromMemoryCache(int memoryPolicy) {
        return (memoryPolicy & 1) == 0;
    }
}
