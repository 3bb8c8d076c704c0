/*
 * Passes 0.4, 1.0 and the input to MathUtils.lerp, ignoring the output argument.
 */
package app.compat;

import app.dispatch.BaseInterpolator;
import app.util.MathUtils;

public final class EaseOutInterpolator extends BaseInterpolator {
    @Override
    public final float interpolate(float input, float output) {
        return MathUtils.lerp(0.4f, 1.0f, input);
    }
}
