/*
 * Supplies ContainerValues by wrapping a ContainerValuesImpl in an InstanceSupplier and passing
 * that to r.SupplierFactory.memoize; get casts whatever the wrapped supplier returns.
 */
package com.galmetix.phenotype;

public final class ContainerSupplier implements ValueSupplier<ContainerValues> {
    /**
     * Built once at class load and shared.
     */
    public static final ContainerSupplier INSTANCE = new ContainerSupplier();
    public final ValueSupplier<ContainerValues> supplier;

    @Override
    public final ContainerValues get() {
        return (ContainerValues) this.supplier.get();
    }

    public ContainerSupplier() {
        ContainerValuesImpl values = new ContainerValuesImpl();
        InstanceSupplier instanceSupplier = new InstanceSupplier(values);
        this.supplier = (ValueSupplier<ContainerValues>) r.SupplierFactory.memoize(instanceSupplier);
    }
}
