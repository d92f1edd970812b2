/*
 * Supplies the AdSignalsConfig stored in the holder given at construction. It reads the config
 * afresh on each call and throws NullPointerException when it is null.
 */
package app.activeview;

import java.util.Objects;

public final class SignalsProvider implements ProvisionFactory {
    public final com.google.android.gms.internal.ads.h1_2 holder;

    @Override // ads.ProvisionFactory
    public final Object provide() {
        AdSignalsConfig config = (AdSignalsConfig) this.holder.v;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    public SignalsProvider(com.google.android.gms.internal.ads.h1_2 holder) {
        this.holder = holder;
    }
}
