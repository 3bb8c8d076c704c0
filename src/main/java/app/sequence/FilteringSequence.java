/*
 * Drops null elements from a TransformSequence. The only constructor fixes the predicate to
 * IsNullPredicate and expectedResult to false. iterator passes both to a FilterSequenceIterator in
 * mode 0, which keeps elements whose null check is false.
 */
package app.sequence;

import java.util.Iterator;

import functions.ResultCallback;

public final class FilteringSequence implements IterableSequence {
  public final IterableSequence source;
  public final boolean expectedResult;
  public final ResultCallback predicate;

  public FilteringSequence(TransformSequence builtInFilter) {
    IsNullPredicate filterNot = IsNullPredicate.INSTANCE;
    this.source = builtInFilter;
    this.expectedResult = false;
    this.predicate = filterNot;
  }

  @Override
  public final Iterator iterator() {
    return new FilterSequenceIterator(this);
  }
}
