/*
 * Lazily maps each source element through the TransformSequence's transform as next is called.
 * hasNext defers to the source iterator, so the mapped sequence has the source's length, and
 * remove always throws because the view is read-only.
 */
package app.sequence;

import java.util.Iterator;

import markers.MappedMarker;

public final class MappingIterator implements Iterator, MappedMarker {
  public final TransformSequence sequence;
  public final Iterator iterator;

  public MappingIterator(TransformSequence sequence) {
    this.sequence = sequence;
    this.iterator = ((IterableSequence) sequence.source).iterator();
  }

  @Override
  public final boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public final Object next() {
    return sequence.transform.invoke(iterator.next());
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
