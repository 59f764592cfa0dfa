// Stand-in for the Firebase remote config library's settings (minimum fetch interval) and their builder.
package x8;

public class g_2 {
    final long minimumFetchIntervalInSeconds;

    /** The second argument is unused (always null). */
    public g_2(b_2 builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class b_2 {
        long minimumFetchIntervalInSeconds;

        /** Sets the minimum fetch interval in seconds; negative values are refused. */
        public b_2 a(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
            }
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}
