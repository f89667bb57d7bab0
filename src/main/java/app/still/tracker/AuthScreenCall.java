/*
 * Stores one auth screen argument set and, when invoked, passes all nine arguments unchanged to
 * the AuthScreensKt function chosen by selector, returning its result. Nothing is computed or
 * validated here.
 */
package app.still.tracker;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

//Calls one of the auth screen functions, chosen by selector, with the captured arguments.
public final class AuthScreenCall implements Function0 {
    /**
     * Values 0 through 5 pick a specific function, and any other value falls through to
     * authScreenSteps.
     */
    public final byte selector;
    public final AuthStep step;
    public final boolean canLeave;
    public final Controls controls;
    public final boolean signInOnly;
    public final List steps;
    public final MutableState error;
    public final MutableState goingBack;
    public final MutableState stepName;
    public final MutableState emailOrigin;

    /**
     * The selector comes last in the constructor even though it is stored first.
     */
    public AuthScreenCall(
            AuthStep step,
            boolean canLeave,
            Controls controls,
            boolean signInOnly,
            List steps,
            MutableState error,
            MutableState goingBack,
            MutableState stepName,
            MutableState emailOrigin, byte selector) {
        this.selector = selector;
        this.step = step;
        this.canLeave = canLeave;
        this.controls = controls;
        this.signInOnly = signInOnly;
        this.steps = steps;
        this.error = error;
        this.goingBack = goingBack;
        this.stepName = stepName;
        this.emailOrigin = emailOrigin;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (selector) {
            case 0 -> result = AuthScreensKt.authStepActions(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin);
            case 1 -> result = AuthScreensKt.authStepContent(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin);
            case 2 -> result = AuthScreensKt.authStepBody(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin);
            case 3 -> result = AuthScreensKt.authStepPane(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin);
            case 4 -> result = AuthScreensKt.authStepPanel(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin);
            case 5 -> result = AuthScreensKt.authStepHeader(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin);
            // The default branch also catches unexpected selector values, so every byte leads to
            // some function instead of an error.
            default -> result = AuthScreensKt.authScreenSteps(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin);
        }
        return result;
    }
}
