/*
 * invoke moves the slider to the reported volume and does not read maxVolume; it always returns
 * Unit.
 */
package volume;

import com.google.android.material.slider.Slider;

import app.player.PlayerControls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Told the music stream's volume and maximum when it changes outside the controls (kind 2:
 * PlayerControls); the volume slider follows it.
 */
public final class VolumeCallback implements Function2<Integer, Integer, Unit> {
    public final int kind;
    public final PlayerControls owner;

    public VolumeCallback(int kind, PlayerControls owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Integer volume, Integer maxVolume) {
        // Read on each call, so a slider created after this callback is still found.
        Slider slider = owner.getVolumeControl().slider;
        // The Integer is unboxed and widened to float, so 5 equals 5.0 and an equal value causes
        // no set.
        if (slider != null && slider.getValue() != volume) {
            // Clamped to the slider's top because Slider fails on a value outside its range, e.g.
            // volume 15 on a slider ending at 10 sets 10.
            slider.setValue(Math.min(volume, slider.getValueTo()));
        }
        return Unit.INSTANCE;
    }
}
