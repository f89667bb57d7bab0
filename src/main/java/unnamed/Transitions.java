/*
 * Hands on to androidx.compose.animation.EnterExitTransitionKt (Compose animation), each through its
 * default-argument bridge (a set bit takes that parameter's default):
 * scaleIn(spec, initialScale, mask) and scaleOut(spec, targetScale, mask) are scaleIn-L8ZKh-E and
 * scaleOut-L8ZKh-E (animationSpec, scale, transformOrigin); fadeIn(spec, initialAlpha, mask) and
 * fadeOut(spec, targetAlpha, mask) are fadeIn and fadeOut. Their results combine with plus.
 */
package unnamed;

import static unnamed.MangledNames.call;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

@SuppressWarnings("rawtypes")
public final class Transitions {
    private static final Class<?>[] SCALE = {FiniteAnimationSpec.class, float.class, long.class, int.class, Object.class};
    private static final Class<?>[] FADE = {FiniteAnimationSpec.class, float.class, int.class, Object.class};

    private Transitions() {
    }

    public static EnterTransition scaleIn(FiniteAnimationSpec spec, float initialScale, int mask) {
        return (EnterTransition) call(EnterExitTransitionKt.class, "scaleIn-L8ZKh-E$default", SCALE, spec,
                initialScale, 0L, mask, null);
    }

    public static ExitTransition scaleOut(FiniteAnimationSpec spec, float targetScale, int mask) {
        return (ExitTransition) call(EnterExitTransitionKt.class, "scaleOut-L8ZKh-E$default", SCALE, spec,
                targetScale, 0L, mask, null);
    }

    public static EnterTransition fadeIn(FiniteAnimationSpec spec, float initialAlpha, int mask) {
        return (EnterTransition) call(EnterExitTransitionKt.class, "fadeIn$default", FADE, spec, initialAlpha, mask,
                null);
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec spec, float targetAlpha, int mask) {
        return (ExitTransition) call(EnterExitTransitionKt.class, "fadeOut$default", FADE, spec, targetAlpha, mask,
                null);
    }
}
