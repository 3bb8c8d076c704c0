package app.coroutines

import kotlin.coroutines.Continuation
import s9.g_2

/**
 * A continuation that starts a `suspend` block with its receiver on the first resume
 * and hands the result through on the second one.
 */
class SuspendBlockContinuation(
    val receiver: Any?,
    completion: Continuation<Any?>,
    val block: Function2<Any?, Continuation<Any?>, Any?>
) : g_2(completion) {
    var label = 0

    /**
     * label tracks progress: 0 starts the block, 1 returns the block's resumed result, and any
     * later resume fails because the coroutine has already finished.
     */
    override fun n(result: Any?): Any? = when (label) {
        0 -> {
            label = 1
            com.bumptech.glide.c_2.l0(result) // rethrows if resumed with a failure before the block started
            block(receiver, this)
        }

        1 -> {
            label = 2
            com.bumptech.glide.c_2.l0(result)
            result
        }

        else -> error("This coroutine had already completed")
    }
}
