/*
 * Shared supplier whose get returns its wrapped InstanceSupplier's value, cast to ValueMarker
 * before returning it as Object.
 */
package com.galmetix.phenotype;

public final class ProtoSupplier implements ValueSupplier {
  public static final ProtoSupplier INSTANCE = new ProtoSupplier();

  public final ValueSupplier delegate =
      supplier.SupplierWrappers.wrap(
          new InstanceSupplier(new DefaultValueMarker()));

  @Override
  public Object get() {
    // A delegate result of any other type fails here with ClassCastException.
    return (ValueMarker) delegate.get();
  }
}
