/*
 * Holds one shared factory that ServiceGraph reuses for its response provider.
 */
package app.activeview;

public abstract class FactoryHolder {
    public static final providers.TaggedInstanceFactory sharedProvider = new providers.TaggedInstanceFactory(1);
}
