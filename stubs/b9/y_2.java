// Stand-in for the image loader's Stats (shortened name b9.y_2): counts memory-cache hits and
// misses.
package b9;

public class y_2 {
    long hits;
    long misses;

    /** Takes the cache as the app passes it; the loader reports each cache read here. */
    public y_2(m_2 cache) {
    }

    synchronized void a(boolean hit) {
        if (hit) {
            hits++;
        } else {
            misses++;
        }
    }
}
