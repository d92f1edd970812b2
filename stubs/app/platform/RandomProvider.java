// Stand-in for the Kotlin runtime's platform-implementation holder that app/random (a copy of
// kotlin.random) reads: CURRENT.createRandom() gives the default thread-local random source.
package app.platform;

import app.random.DefaultRandomSource;
import app.random.RandomBase;

public final class RandomProvider {
    public static final RandomProvider CURRENT = new RandomProvider();

    public RandomBase createRandom() {
        return new DefaultRandomSource();
    }
}
