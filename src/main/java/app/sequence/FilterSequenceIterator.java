/*
 * Lazy iterator with a one-element lookahead over either a FilteringSequence or a
 * TransformSequence. hasNext fills nextValue and state on demand, and next returns and clears that
 * cached value. Repeated hasNext calls therefore skip no elements, and next works without a prior
 * hasNext.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public final class FilterSequenceIterator implements Iterator, MappedMarker {
  public Object nextValue;
  // 0 when iterating a FilteringSequence, 1 when iterating a TransformSequence
  public final int mode;
  public final IterableSequence sequence;
  public final Iterator iterator;

  // -1 -> the next element is not computed yet
  //  0 -> there is no next element
  //  1 -> nextValue holds the next element
  public int state;

  /**
   * The source is cast to IterableSequence, so a TransformSequence built from an ActionCallback
   * throws ClassCastException here.
   */
  public FilterSequenceIterator(TransformSequence sequence) {
    this.mode = 1;
    this.sequence = sequence;
    this.iterator = ((IterableSequence) sequence.source).iterator();
    this.state = -1;
  }

  @Override
  public final boolean hasNext() {
    switch (mode) {
      case 0:
        if (state == -1) {
          computeNextMatching();
        }
        return state == 1;
      default:
        if (state == -1) {
          computeNextSingle();
        }
        return state == 1;
    }
  }

  /**
   * Examines one source element only: if transform returns false, iteration ends though more
   * elements may remain. With source 2, 3, 4 and an "is even" transform, it yields 2 and stops at
   * 3.
   */
  public final void computeNextSingle() {
    Iterator iterator = this.iterator;
    if (iterator.hasNext()) {
      Object nextElement = iterator.next();
      if ((Boolean) ((TransformSequence) sequence).transform.invoke(nextElement)) {
        state = 1;
        this.nextValue = nextElement;
        return;
      }
    }
    state = 0; // no more elements
  }

  @Override
  public final Object next() {
    switch (mode) {
      case 0:
        if (state == -1) {
          computeNextMatching();
        }
        break;
      default:
        if (state == -1) {
          computeNextSingle();
        }
        break;
    }
    if (state == 0) {
      throw new NoSuchElementException();
    }
    Object result = this.nextValue;
    // Clearing nextValue and resetting state to -1 makes the following call advance the source
    // instead of returning the same element again.
    this.nextValue = null;
    this.state = -1;
    return result;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public FilterSequenceIterator(FilteringSequence sequence) {
    this.mode = 0;
    this.sequence = sequence;
    this.iterator = sequence.source.iterator();
    this.state = -1;
  }

  /**
   * Skips source elements until the predicate's Boolean equals expectedResult; with
   * IsNullPredicate and false, source a, null, b yields a, then b.
   */
  public final void computeNextMatching() {
    Iterator iterator = this.iterator;
    while (true) {
      if (!iterator.hasNext()) {
        this.state = 0; // no more elements
        return;
      }
      Object nextElement = iterator.next();
      if (((Boolean) ((FilteringSequence) this.sequence).predicate.invoke(nextElement)).booleanValue() == ((FilteringSequence) this.sequence).expectedResult) {
        nextValue = nextElement;
        state = 1;
        return;
      }
    }
  }
}
