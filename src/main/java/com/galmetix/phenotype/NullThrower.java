/*
 * reject throws NullPointerException for every argument, null or not.
 */
package com.galmetix.phenotype;

import java.util.Objects;

public final class NullThrower {

  public final void reject(Object object) {
    Objects.requireNonNull(object);
    Objects.requireNonNull(null);
    throw null;
  }
}
