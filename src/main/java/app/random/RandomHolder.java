/*
 * Gives each thread its own java.util.Random, created on that thread's first get.
 */
package app.random;

import java.util.Random;

public final class RandomHolder
        extends ThreadLocal<Random> {
    @Override
    public Random initialValue() {
        return new Random();
    }
}
