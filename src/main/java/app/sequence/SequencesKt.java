/*
 * Helpers over IterableSequence: map builds a lazy mode-1 TransformSequence, so the transform runs
 * only when the result is iterated, and toList drains an iterator into a List.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.DefaultDispatcher;

import functions.ResultCallback;

public abstract class SequencesKt extends SequenceBase {
  public static TransformSequence map(IterableSequence _this, ResultCallback transform) {
    return new TransformSequence(_this, transform, 1);
  }

    /**
     * Empty input returns DefaultDispatcher.INSTANCE, and a single element goes through the
     * one-element helper call; only two or more elements build an ArrayList, in iteration order.
     */
    public static List toList(IterableSequence _this) {
        Iterator iterator = _this.iterator();
        if (!iterator.hasNext()) {
            return DefaultDispatcher.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return com.bumptech.glide.c_2.J(first);
        }
        ArrayList list = new ArrayList();
        while (true) {
            list.add(first);
            if (!iterator.hasNext()) {
                return list;
            }
            first = iterator.next();
        }
    }
}
