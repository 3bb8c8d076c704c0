/*
 * Iterates a generated sequence lazily: the first item comes from invoking the source callback,
 * each later one from applying transform to the previous item, and a null result ends iteration.
 */
package app.sequence

import functions.ActionCallback

public class GeneratorSequenceIterator(private val source: TransformSequence) : Iterator<Any> {
    // -2: not started, -1: next item not computed yet, 0: exhausted, 1: item ready
    private var nextState = -2
    private var nextItem: Any? = null

    private fun computeNext() {
        nextItem = if (nextState == -2) {
            (source.source as ActionCallback).invoke()
        } else {
            source.transform.invoke(nextItem!!)
        }
        nextState = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            computeNext()
        }
        return nextState == 1
    }

    override fun next(): Any {
        if (nextState < 0) {
            computeNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem as Any
        // Resetting to -1 makes the next hasNext or next derive the following item from this one.
        nextState = -1
        return result
    }
}
