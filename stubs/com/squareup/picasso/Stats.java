// Stand-in for Picasso's Stats: counts memory-cache hits and misses.
package com.squareup.picasso;

public class Stats {
    long hits;
    long misses;

    /** Takes the cache as the app passes it; the loader reports each cache read here. */
    public Stats(LruCache cache) {
    }

    synchronized void a(boolean hit) {
        if (hit) {
            hits++;
        } else {
            misses++;
        }
    }
}
