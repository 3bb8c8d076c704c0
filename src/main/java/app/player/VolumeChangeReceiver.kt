/*
 * Passes music-stream volume changes to listener: on a volume-changed broadcast it reads the
 * current STREAM_MUSIC volume and sends it with the maximum. The maximum is read once at
 * construction, so later changes to it are never seen.
 */
package app.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class VolumeChangeReceiver(host: PlayerControls, private val listener: (Int, Int) -> Unit) :
    BroadcastReceiver() {
    private val audioManager: AudioManager =
        host.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            listener.invoke(currentVolume, maxVolume)
        }
    }
}
