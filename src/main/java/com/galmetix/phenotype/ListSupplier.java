/*
 * Supplies ListValues by wrapping a ListValuesImpl in an InstanceSupplier, passing that through
 * r.SupplierFactory.memoize, and casting each result of get.
 */
package com.galmetix.phenotype;

public final class ListSupplier implements ValueSupplier<ListValues> {
    /**
     * Created during class initialization and shared.
     */
    public static final ListSupplier INSTANCE = new ListSupplier();
    public final ValueSupplier<ListValues> supplier;

    @Override
    public final ListValues get() {
        return (ListValues) this.supplier.get();
    }

    public ListSupplier() {
        ListValuesImpl values = new ListValuesImpl();
        InstanceSupplier instanceSupplier = new InstanceSupplier(values);
        this.supplier = (ValueSupplier<ListValues>) r.SupplierFactory.memoize(instanceSupplier);
    }
}
