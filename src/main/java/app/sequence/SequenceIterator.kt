/*
 * Iterator that pulls values lazily from a SequenceSource: first seed, then step applied to the
 * previous value. It stops at the first null, and state ensures each value is computed once.
 */
package app.sequence

import java.util.NoSuchElementException

class SequenceIterator<T : Any>(
    private val source: SequenceSource<T>,
) : Iterator<T> {

    /**
     * Holds the last computed value, which step takes as its input.
     */
    private var value: T? = null
    private var state = State.Initial

    // Initial: seed not yet taken; NotReady: last value handed out, next one not computed yet
    private enum class State { Initial, NotReady, Ready, Done }

    private fun computeNext() {
        value = when (state) {
            State.Initial -> source.seed()
            else          -> source.step(value!!)
        }
        // Once a null is seen the iterator stays Done, because no path ever leaves that state.
        state = if (value == null) State.Done else State.Ready
    }

    override fun hasNext(): Boolean {
        if (state == State.Initial || state == State.NotReady) computeNext()
        return state == State.Ready
    }

    override fun next(): T {
        if (state == State.Initial || state == State.NotReady) computeNext()
        if (state == State.Done) throw NoSuchElementException()
        // NotReady makes the next call compute a new value from the one just returned.
        return value!!.also { state = State.NotReady }
    }
}
