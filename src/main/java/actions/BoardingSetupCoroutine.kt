package actions

import app.ui.controls.ViewActionListener
import restore.deleted.messages.recoveryapp.ui.BoardingActivity

class BoardingSetupCoroutine(private val activity: BoardingActivity) {

    suspend fun run() {
        // The action button's listener is set only after this call returns.
        com.bumptech.glide.d_2.u(0L)
        activity.binding.footer.actionButton.setOnClickListener(ViewActionListener(16, activity))
    }
}
