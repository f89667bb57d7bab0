/*
 * Hands on to androidx.compose.animation.EnterExitTransitionKt (Compose animation), each through its
 * default-argument bridge (a set bit takes that parameter's default):
 * scaleIn(spec, initialScale, mask) and scaleOut(spec, targetScale, mask) are scaleIn-L8ZKh-E and
 * scaleOut-L8ZKh-E (animationSpec, scale, transformOrigin); fadeIn(spec, initialAlpha, mask) and
 * fadeOut(spec, targetAlpha, mask) are fadeIn and fadeOut. Their results combine with plus.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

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

    /** Calls a static method by its JVM name (Kotlin mangles names that Java cannot spell). */
    private static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            return owner.getMethod(name, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(owner.getName() + "." + name, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }
}
