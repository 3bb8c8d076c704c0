/*
 * Sequence with no elements of its own: iterator always returns the one shared
 * EmptyIterator.INSTANCE, so EMPTY creates no new iterators.
 */
package app.sequence;

import java.util.Iterator;

import collections.EmptyIterator;

public final class EmptySequence implements IterableSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
