/*
 * Hands on to androidx.compose.animation.AnimatedVisibilityScope (Compose animation), the scope of
 * AnimatedVisibility's content: holds the real scope (real) and hands its transition to it. of(scope)
 * gives a content lambda's scope this type.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;

public final class VisibilityScope implements AnimatedVisibilityScope {
    public final AnimatedVisibilityScope real;

    public VisibilityScope(AnimatedVisibilityScope real) {
        real.getClass();
        this.real = real;
    }

    /** The scope itself when it already is a VisibilityScope, otherwise one around it. */
    public static VisibilityScope of(Object scope) {
        return scope instanceof VisibilityScope ? (VisibilityScope) scope : new VisibilityScope((AnimatedVisibilityScope) scope);
    }

    @Override
    public Transition<EnterExitState> getTransition() {
        return real.getTransition();
    }
}
