/*
 * Adapts a flow in one of two modes picked by the constructor: mode 0 emits a SessionId built from
 * each preferences value's session id, and mode 1 emits StartCommand.START once, for the first
 * positive count, using a shared boolean ref as the started flag.
 */
package app.coroutine

import app.coroutine.FlowCollector
import app.coroutine.StartCommand
import app.preferences.StoredPreferences
import app.reflection.MutableBooleanRef

class StartOnceCollector : FlowCollector<Any?> {
    private val downstream: FlowCollector<Any?>
    private val target: Any
    private val mode: Int

    /**
     * Maps each stored preferences value to a [SessionId] and emits it downstream.
     */
    constructor(downstream: FlowCollector<Any?>, value: SessionStore) {
        mode = 0
        this.downstream = downstream
        target = value
    }

    /**
     * Emits `StartCommand.START` once, on the first positive count.
     */
    constructor(downstream: MutableBooleanRef, value: FlowCollector<Any?>) {
        mode = 1
        this.downstream = value
        target = downstream
    }

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            downstream.emit(SessionId((value as StoredPreferences).get(SessionKeys.SESSION_ID) as String?))
        } else {
            collectFrom((value as Number).toInt())
        }
    }

    suspend fun collectFrom(integrityToken: Int) {
        // Zero or negative counts, such as 0, are ignored and leave the flag unset.
        if (integrityToken <= 0) return

        val started = target as MutableBooleanRef
        if (started.element) return

        // The flag is set before emitting, so any later call sees it set.
        started.element = true
        downstream.emit(StartCommand.START)
    }
}
