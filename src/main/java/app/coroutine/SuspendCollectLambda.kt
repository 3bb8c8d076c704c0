/*
 * Suspends while collecting the view model's stateSource into a PlayerControlView built from 1 and
 * the receiver.
 */
package app.coroutine

import app.flow.callbacks.PlayerControlView

suspend fun MediaViewModel.collectState() {
        stateSource.collect(PlayerControlView(1,this@collectState))

}
