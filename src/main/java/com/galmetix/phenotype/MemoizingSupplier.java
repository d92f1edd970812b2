/*
 * Wraps a supplier so its value is computed on the first get and returned from the field
 * afterwards, with a null result cached too. Until then delegate is non-null; afterwards it is
 * cleared and toString reports the stored value instead.
 */
package com.galmetix.phenotype;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class MemoizingSupplier<T> implements ValueSupplier<T> {
    @CheckForNull
    public volatile ValueSupplier<T> delegate;
    /**
     * Written after value, so a thread that reads true here also sees the stored value.
     */
    public volatile boolean initialized;
    @CheckForNull
    public T value;

    public MemoizingSupplier(ValueSupplier<T> valueSupplier) {
        Objects.requireNonNull(valueSupplier);
        this.delegate = valueSupplier;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            // 25 covers "<supplier that returned " plus ">"; a value 42 gives
            // "Suppliers.memoize(<supplier that returned 42>)".
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        }
        String valueOf2 = obj.toString();
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }

    // Double-checked locking; the delegate is released after the first call.
    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    ValueSupplier<T> valueSupplier = this.delegate;
                    Objects.requireNonNull(valueSupplier);
                    // If this throws, initialized stays false and delegate is kept, so the next
                    // call retries.
                    T result = valueSupplier.get();
                    this.value = result;
                    this.initialized = true;
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }
}
