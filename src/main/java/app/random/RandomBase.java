/*
 * Derives range draws from raw draws that subclasses supply. Companion is the shared entry point,
 * and defaultRandom is the instance it forwards to; both are set once when the class loads.
 */
package app.random;

import app.platform.RandomProvider;
import app.util.MathUtils;

public abstract class RandomBase {
    public static final SerializedRandom Companion;
    public static final RandomBase defaultRandom;

    static {
        Companion = new SerializedRandom();
        defaultRandom = RandomProvider.CURRENT.createRandom();
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextRawInt();

    public abstract int nextIntBelow(int bound);

    /**
     * Returns a value from from (inclusive) to until (exclusive). Other spans take a nonnegative
     * 31-bit draw modulo span and redraw when it lands in the last partial block, which would
     * favor low offsets.
     */
    public int randomIntBetween(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException(MathUtils.intRangeMessage(from, until).toString());
        }
        int span = until - from;
        // The span overflowed int: draw values until one falls into the range
        if (span <= 0 && span != Integer.MIN_VALUE) {
            int value;
            do {
                value = this.nextRawInt();
            } while (from > value || until <= value);
            return value;
        }
        int offset;
        if ((-span & span) == span) {
            offset = this.nextBits(MathUtils.log2(span));
        } else {
            int bits;
            // Example: span 3 makes bits minus offset a multiple of 3, and bits 2147483646 and
            // 2147483647 push span - 1 + 2147483646 past Integer.MAX_VALUE, so those two are
            // redrawn.
            do {
                bits = this.nextRawInt() >>> 1;
                offset = bits % span;
            } while (span - 1 + (bits - offset) < 0);
        }
        return from + offset;
    }

    public abstract long nextRawLong();

    public long randomLongBetween(long from, long until) {
        if (until <= from) {
            throw new IllegalArgumentException(MathUtils.longRangeMessage(from, until).toString());
        }
        long span = until - from;
        if (span > 0L) {
            long offset;
            // The single set bit decides the case: below 2^32 uses nextBits on the low word,
            // exactly 2^32 uses one full int, and larger spans add random high bits to a full low
            // int.
            if ((-span & span) == span) {
                int low = (int) span;
                int high = (int) (span >>> 32);
                if (low != 0) {
                    offset = this.nextBits(MathUtils.log2(low)) & 0xFFFFFFFFL;
                } else if (high != 1) {
                    offset = ((long) this.nextBits(MathUtils.log2(high)) << 32) + (this.nextRawInt() & 0xFFFFFFFFL);
                } else {
                    offset = this.nextRawInt() & 0xFFFFFFFFL;
                }
            } else {
                long bits;
                do {
                    bits = this.nextRawLong() >>> 1;
                    offset = bits % span;
                } while (span - 1L + (bits - offset) < 0L);
            }
            return from + offset;
        }
        // The span overflowed long: draw values until one falls into the range
        long value;
        do {
            value = this.nextRawLong();
        } while (from > value || until <= value);
        return value;
    }
}
