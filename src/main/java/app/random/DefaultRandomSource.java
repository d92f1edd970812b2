/*
 * Supplies each thread its own java.util.Random through RandomHolder.
 */
package app.random;

import java.util.Random;

public final class DefaultRandomSource
        extends RandomSourceBase {
    public final RandomHolder randomStorage = new RandomHolder();

    @Override
    public Random getRandom() {
        return this.randomStorage.get();
    }
}
