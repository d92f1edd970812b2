/*
 * Lazily publishes a single shared registry whose entries map is always empty.
 */
package com.galmetix.phenotype;

import java.util.Collections;
import java.util.Map;

public final class EmptyRegistry {

  public static volatile EmptyRegistry instance;

  public static volatile EmptyRegistry extensionInstance;

  public static final EmptyRegistry EMPTY = new EmptyRegistry();

  /**
   * Collections.emptyMap is immutable, so any put on it throws UnsupportedOperationException.
   */
  public final Map entries = Collections.emptyMap();

  public static EmptyRegistry getInstance() {
    EmptyRegistry emptyRegistry = instance;
    // Double-checked locking: the volatile read skips the lock once instance is set, and the
    // re-read inside the lock stops concurrent first callers from racing.
    if (emptyRegistry == null) {
      synchronized (EmptyRegistry.class) {
        emptyRegistry = instance;
        if (emptyRegistry == null) {
          emptyRegistry = EMPTY;
          instance = EMPTY;
        }
      }
    }
    return emptyRegistry;
  }
}
