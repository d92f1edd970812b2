/*
 * Provider that casts its dependency to a SetFactory on each call and wraps the set it returns in
 * a new SetHolder.
 */
package app.activeview;

import java.util.Set;

public final class SetProvider implements ValueProvider {
    public final Dependency source;

    @Override
    public final Object provide() {
        Set set = ((SetFactory) this.source).get();
        return new SetHolder(set);
    }

    public SetProvider(Dependency source) {
        this.source = source;
    }
}
