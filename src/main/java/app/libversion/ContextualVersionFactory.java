/*
 * Builds a LibraryVersion when the component is resolved, by taking the Context from the container
 * and passing it to the extractor to get the version string. The container must be a
 * RestrictedComponentContainer, or the cast fails before the extractor runs.
 */
package app.libversion;

import android.content.Context;

import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.components.RestrictedComponentContainer;

public final class ContextualVersionFactory implements ComponentFactory {
  public final String libraryName;
  public final LibraryVersionComponents.VersionExtractor extractor;

  public ContextualVersionFactory(String libraryName, LibraryVersionComponents.VersionExtractor extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  @Override
  public final Object create(ComponentContainer container) {
    String libraryName = this.libraryName;
    Context context = (Context) ((RestrictedComponentContainer) container).get(Context.class);
    String version = extractor.extract(context);
    return new LibraryVersion(libraryName, version);
  }
}
