/*
 * Holds one shared supplier that yields FlagValues from a wrapped InstanceSupplier around
 * DefaultFlagValues, and check forces a lookup through INSTANCE.
 */
package com.galmetix.phenotype;

import java.util.Objects;

public final class CachedFlagSupplier implements ValueSupplier {

  public static final CachedFlagSupplier INSTANCE = new CachedFlagSupplier();

  public final ValueSupplier delegate =
      supplier.SupplierWrappers.wrap(
          new InstanceSupplier(new DefaultFlagValues()));

  public static boolean check() {
    // Throws NullPointerException if the delegate gave null, so a true result means the lookup
    // produced a value.
    Objects.requireNonNull(INSTANCE.get());
    return true;
  }

  @Override
  public FlagValues get() {
    return (FlagValues) delegate.get();
  }
}
