/*
 * Stores one auth list argument set and, when invoked, passes the list, step and three holders to
 * the AuthScreensKt function chosen by selector, returning its result.
 */
package app.still.tracker;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

//Calls one of the auth list functions, chosen by selector, with the captured arguments.
public final class AuthListCall implements Function0 {
    /**
     * Values 0 through 4 pick a specific function, and any other value goes to authListHeader.
     */
    public final byte selector;
    public final List steps;
    public final AuthStep step;
    public final MutableState error;
    public final MutableState goingBack;
    public final MutableState stepName;

    public AuthListCall(
            List steps, AuthStep step, MutableState error, MutableState goingBack, MutableState stepName, byte selector) {
        this.selector = selector;
        this.steps = steps;
        this.step = step;
        this.error = error;
        this.goingBack = goingBack;
        this.stepName = stepName;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (selector) {
            case 0 -> result = AuthScreensKt.authListPanel(steps, step, error, goingBack, stepName);
            case 1 -> result = AuthScreensKt.submitStep(steps, step, error, goingBack, stepName);
            case 2 -> result = AuthScreensKt.authStepPage(steps, step, error, goingBack, stepName);
            case 3 -> result = AuthScreensKt.authListStep(steps, step, error, goingBack, stepName);
            case 4 -> result = AuthScreensKt.advanceOnboardingStep(steps, step, error, goingBack, stepName);
            // The default branch also catches unexpected selector values, so every byte leads to
            // some function.
            default -> result = AuthScreensKt.authListHeader(steps, step, error, goingBack, stepName);
        }

        return result;
    }
}
