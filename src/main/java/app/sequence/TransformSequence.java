/*
 * Pairs a source with a callback and picks the iterator from mode. Mode 0 gives
 * FilterSequenceIterator, which stops at the first element the callback rejects, and 1 gives
 * MappingIterator, which maps every element. Any other value, including the 2 set by the
 * ActionCallback constructor, gives GeneratorSequenceIterator.
 */
package app.sequence;

import java.util.Iterator;

import functions.ActionCallback;
import functions.ResultCallback;

public final class TransformSequence implements IterableSequence {
    public final int mode;
    public final Object source;
    public final ResultCallback transform;

    public TransformSequence(IterableSequence sequence, ResultCallback transform, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.source = sequence;
            this.transform = transform;
        } else {
            this.source = sequence;
            this.transform = transform;
        }
    }

    /**
     * The source here is an ActionCallback, not an IterableSequence, so mode 2 keeps iteration
     * away from the two iterators that cast it.
     */
    public TransformSequence(ActionCallback filteredSequence, ResultCallback predicate) {
        this.mode = 2;
        this.source = filteredSequence;
        this.transform = predicate;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new FilterSequenceIterator(this);
            case 1:
                return new MappingIterator(this);
            default:
                return new GeneratorSequenceIterator(this);
        }
    }
}
