/*
 * Adapts two iterators into one sequence of StringValue, converting each Integer with toString and
 * wrapping each String directly.
 */
package com.galmetix.phenotype;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class InterleavedIterator implements Iterator<StringValue> {
    public final Iterator<Integer> first;
    public final Iterator<String> second;

    public InterleavedIterator(Iterator<Integer> first, Iterator<String> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        // True while either source still has elements.
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

    // Yields every element of the first iterator before the second.
    @Override
    public final StringValue next() {
        if (this.first.hasNext()) {
            // A null Integer element throws NullPointerException here; for first [1, 2] and second
            // ["a"] the results are "1", "2", "a".
            return new StringValue(this.first.next().toString());
        }
        if (this.second.hasNext()) {
            return new StringValue(this.second.next());
        }
        throw new NoSuchElementException();
    }
}
