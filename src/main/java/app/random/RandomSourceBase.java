/*
 * Implements the raw draws of RandomBase by forwarding to the java.util.Random that a subclass
 * returns from getRandom.
 */
package app.random;

import java.util.Random;

public abstract class RandomSourceBase
        extends RandomBase {
    // Top bitCount bits of a random int, 0 when bitCount is 0
    @Override
    public int nextBits(int bitCount) {
        // The mask is needed because Java keeps only five bits of an int shift count, so >>> 32
        // shifts by 0 and would return the whole int.
        return -bitCount >> 31 & this.getRandom().nextInt() >>> 32 - bitCount;
    }

    public abstract Random getRandom();

    @Override
    public int nextRawInt() {
        return this.getRandom().nextInt();
    }

    @Override
    public int nextIntBelow(int bound) {
        return this.getRandom().nextInt(bound);
    }

    @Override
    public long nextRawLong() {
        return this.getRandom().nextLong();
    }
}
