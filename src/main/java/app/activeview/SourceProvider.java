/*
 * Provider that returns the v field of its source, cast to ClientInfo.
 */
package app.activeview;

import java.util.Objects;

public final class SourceProvider implements ValueProvider {
	public final androidx.lifecycle.n0_2 source;

	@Override
	public final Object provide() {
		ClientInfo application = (ClientInfo) this.source.v;
		// A null v throws NullPointerException with this message instead of being returned.
		Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
		return application;
	}

	public SourceProvider(androidx.lifecycle.n0_2 source) {
		this.source = source;
	}
}
