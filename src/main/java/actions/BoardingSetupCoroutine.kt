/*
 * Wires the first boarding button's click handler from a coroutine. start launches run in the
 * given scope, and run switches to the main dispatcher before attaching a ViewActionListener built
 * with code 16.
 */
package actions

import app.ui.controls.ViewActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import restore.deleted.messages.recoveryapp.ui.BoardingActivity

class BoardingSetupCoroutine(private val activity: BoardingActivity) {

    fun start(scope: CoroutineScope) = scope.launch { run() }

    suspend fun run() {
        delay(0L)
        // The view is touched on the main thread only.
        withContext(Dispatchers.Main) {
            activity.binding.boardingButtons.firstText.setOnClickListener(ViewActionListener(16, activity))
        }
    }
}
