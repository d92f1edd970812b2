/*
 * Immutable pair of an arbitrary value with an int index.
 */
package app.activeview;

public final class IndexedValue {
    public final Object value;
    public final int index;

    public IndexedValue(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
