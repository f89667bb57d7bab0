/*
 * Hands on to androidx.compose.material3.MotionScheme (Material 3), the theme's motion: holds the
 * real scheme (real); spatialSpec() and effectsSpec() are its defaultSpatialSpec() and
 * defaultEffectsSpec(), the springs for movement and scale and for colour and alpha.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionScheme;

public final class MotionSpecs {
    public final MotionScheme real;

    public MotionSpecs(MotionScheme real) {
        real.getClass();
        this.real = real;
    }

    public <T> FiniteAnimationSpec<T> spatialSpec() {
        return real.defaultSpatialSpec();
    }

    public <T> FiniteAnimationSpec<T> effectsSpec() {
        return real.defaultEffectsSpec();
    }
}
