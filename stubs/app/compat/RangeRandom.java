// Stand-in for the Kotlin runtime's range helper (kotlin.ranges.random) as the copied app/random
// code needs it: a random int in the range, from one of that copy's random sources.
package app.compat;

import app.random.RandomBase;
import java.util.NoSuchElementException;
import kotlin.ranges.IntRange;

public final class RangeRandom {
    public static int randomIn(IntRange range, RandomBase random) {
        if (range.isEmpty()) {
            throw new NoSuchElementException("Cannot get random in empty range: " + range);
        }
        if (range.getLast() < Integer.MAX_VALUE) {
            return random.randomIntBetween(range.getFirst(), range.getLast() + 1);
        }
        return random.randomIntBetween(range.getFirst() - 1, range.getLast()) + 1;
    }
}
