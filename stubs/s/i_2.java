// Stand-in for the image loader's MemoryPolicy (shortened name s.i_2): k(policy) = may a load read
// the memory cache (flag 1 says skip it).
package s;

public final class i_2 {
    private i_2() {
    }

    public static boolean k(int memoryPolicy) {
        return (memoryPolicy & 1) == 0;
    }
}
