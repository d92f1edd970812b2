/*
 * Forwards every draw, including the range methods, to RandomBase.defaultRandom, which is read at
 * each call. On serialization, writeReplace writes RandomSingleton.INSTANCE, whose readResolve
 * restores RandomBase.Companion.
 */
package app.random;

import java.io.Serializable;

public final class SerializedRandom
        extends RandomBase
        implements Serializable {
    public SerializedRandom() {
    }

    private final Object writeReplace() {
        return RandomSingleton.INSTANCE;
    }

    @Override
    public int nextBits(int bitCount) {
        return RandomBase.defaultRandom.nextBits(bitCount);
    }

    @Override
    public int nextRawInt() {
        return RandomBase.defaultRandom.nextRawInt();
    }

    @Override
    public int nextIntBelow(int bound) {
        return RandomBase.defaultRandom.nextIntBelow(bound);
    }

    /**
     * Overriding the range methods uses defaultRandom's own versions instead of rebuilding them
     * from forwarded raw draws.
     */
    @Override
    public int randomIntBetween(int from, int until) {
        return RandomBase.defaultRandom.randomIntBetween(from, until);
    }

    @Override
    public long nextRawLong() {
        return RandomBase.defaultRandom.nextRawLong();
    }

    @Override
    public long randomLongBetween(long from, long until) {
        return RandomBase.defaultRandom.randomLongBetween(from, until);
    }
}
