package app.coroutines

import kotlin.coroutines.Continuation
import coroutine.context.j_2
import s9.c_2

/**
 * A continuation that starts a `suspend` block with its receiver under the given context
 * and hands the result through on the second resume.
 */
class SuspendBlockContextContinuation(
    completion: Continuation<Any?>,
    context: j_2,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : c_2(completion, context) {
    var label = 0

    /**
     * This has the same three states as the variant without a context. label 0 starts the block
     * and 1 passes its result through.
     */
    override fun n(result: Any?): Any? = when (label) {
        0 -> {
            // label is set before the block runs, so a resume from inside it reaches the result
            // branch.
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
