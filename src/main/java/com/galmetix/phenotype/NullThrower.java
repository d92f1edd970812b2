package com.galmetix.phenotype;

import java.util.Objects;

public final class NullThrower {

  public final void reject(Object object) {
    androidx.activity.e_2.a(object);
    Objects.requireNonNull(null);
    throw null;
  }
}
