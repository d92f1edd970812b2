/*
 * A component factory that takes the set of LibraryVersion values from the container and wraps it,
 * with the shared holder, into a LibraryVersionProvider. The holder is created once per process by
 * double-checked locking on the class; the field is read again inside the lock so two racing
 * threads cannot both create one.
 */
package app.libversion;

import java.util.Set;

import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.components.RestrictedComponentContainer;

public final class LibraryVersionFactory implements ComponentFactory {
  public static final LibraryVersionFactory INSTANCE = new LibraryVersionFactory();

  @Override
  public final Object create(ComponentContainer container) {
    Set<LibraryVersion> userAgents = ((RestrictedComponentContainer) container).setOf(LibraryVersion.class);
    // Lazily creates the shared holder.
    DelegatingHolder holder = DelegatingHolder.instance;
    if (holder == null) {
      synchronized (DelegatingHolder.class) {
        holder = DelegatingHolder.instance;
        if (holder == null) {
          holder = new DelegatingHolder(0);
          DelegatingHolder.instance = holder;
        }
      }
    }
    return new LibraryVersionProvider(userAgents, holder);
  }
}
