package app.libversion;

import android.content.Context;

import app.components.Component;
import app.components.Dependency;
import app.components.ValueFactory;

/** Components that provide the version of a library. */
public abstract class LibraryVersionComponents {

  /** Creates a library version component. */
  public static Component createVersionComponent(String libraryName, String libraryVersion) {
    // Built once here, so a null name or version fails at registration rather than on lookup.
    LibraryVersion libraryVersionInstance = new LibraryVersion(libraryName, libraryVersion);
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.type = 1;
    builder.factory = new ValueFactory(libraryVersionInstance);
    return builder.build();
  }

  /**
   * Creates a library version component that depends on a context.
   */
  public static Component createContextualVersionComponent(String libraryName, VersionExtractor extractor) {
    // Both helpers register under LibraryVersion.class, so LibraryVersionFactory's setOf collects
    // them all.
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.type = 1;
    // Declares Context so the container can supply it to ContextualVersionFactory.create.
    builder.add(new Dependency(Context.class, 1, 0));
    builder.factory = new ContextualVersionFactory(libraryName, extractor);
    return builder.build();
  }

  public interface VersionExtractor {
    String extract(Object context);
  }
}
