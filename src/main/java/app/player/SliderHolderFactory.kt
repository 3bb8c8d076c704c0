/*
 * Builds, on each call, one player helper picked by the kind constant given at construction: the
 * system audio service, a group of brightness or volume slider views found in host.playerView, or
 * a double-tap view got through host.deferredTask. Nothing is cached, so every call looks the
 * views up again. The result is typed Any, so the caller must cast it to the type that matches its
 * kind.
 */
package app.player

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.slider.Slider
import restore.deleted.messages.recoveryapp.R

class SliderHolderFactory(private val host: PlayerControls, private val kind: Int, ) :
    () -> Any {

    /**
     * Kind values; any value other than these four falls to the else branch, which builds the
     * volume slider group.
     */
    companion object {
        const val AUDIO_MANAGER = 0
        const val BRIGHTNESS_SLIDE = 1
        const val DOUBLE_TAP_LEFT = 2
        const val DOUBLE_TAP_RIGHT = 3
    }

    override fun invoke(): Any {
        return when (kind) {
            AUDIO_MANAGER -> host.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            BRIGHTNESS_SLIDE -> SliderViewFactory(
                host.playerView.findViewById<View>(R.id.brightnessSliderContainer),
                host.playerView.findViewById<TextView>(R.id.brightnessSliderTv),
                host.playerView.findViewById<ImageView>(R.id.brightnessSliderIcon),
                host.playerView.findViewById<Slider>(R.id.brightnessSlider)
            )

            // Whatever deferredTask returns for the view id is cast with as, so a result of
            // another type throws ClassCastException here.
            DOUBLE_TAP_LEFT -> host.deferredTask.invoke(R.id.leftDoubleTapView) as DoubleTapView
            DOUBLE_TAP_RIGHT -> host.deferredTask.invoke(R.id.rightDoubleTapView) as DoubleTapView
            else -> SliderViewFactory(
                host.playerView.findViewById<View>(R.id.volumeSliderContainer),
                host.playerView.findViewById<TextView>(R.id.volumeSliderTv),
                host.playerView.findViewById<ImageView>(R.id.volumeSliderIcon),
                host.playerView.findViewById<Slider>(R.id.volumeSlider)
            )
        }
    }
}
