/*
 * Hands on to androidx.compose.animation.SingleValueAnimationKt.animateColorAsState (Compose
 * animation; animateColorAsState-euL9pac: targetValue, animationSpec, label, finishedListener):
 * animateColor(target, spec, label, composer, changed, defaults) is the animated colour as an
 * AnimatedColorState. The call sites leave finishedListener out (their defaults mask marks it);
 * their changed flags and mask are the real ones.
 */
package unnamed;

import static unnamed.MangledNames.call;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static AnimatedColorState animateColor(long target, AnimationSpec spec, String label,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        State state = (State) call(SingleValueAnimationKt.class, "animateColorAsState-euL9pac",
                new Class<?>[]{long.class, AnimationSpec.class, String.class, kotlin.jvm.functions.Function1.class,
                        androidx.compose.runtime.Composer.class, int.class, int.class},
                target, spec, label, null, ComposerImpl.unwrap(composer), changed, defaults);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
        return new AnimatedColorState(state);
    }
}
