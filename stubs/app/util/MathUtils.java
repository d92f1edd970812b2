// Stand-in for the Kotlin runtime's random helpers that app/random (a copy of kotlin.random)
// calls: the bit length helper and the messages for an empty range.
package app.util;

public final class MathUtils {
    /** Index of the highest set bit, e.g. 8 gives 3. */
    public static int log2(int value) {
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    public static String intRangeMessage(int from, int until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static String longRangeMessage(long from, long until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }
}
