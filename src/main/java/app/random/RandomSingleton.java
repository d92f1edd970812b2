/*
 * Written in place of SerializedRandom; readResolve turns it back into RandomBase.Companion, so
 * deserializing yields that one shared object.
 */
package app.random;

import java.io.Serializable;

public final class RandomSingleton
        implements Serializable {
    public static final RandomSingleton INSTANCE = new RandomSingleton();
    private static final long serialVersionUID = 0L;

    private final Object readResolve() {
        return RandomBase.Companion;
    }
}
