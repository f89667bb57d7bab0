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
    public final boolean enabled;
    public final Controls controls;
    public final boolean compact;
    public final List items;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;

    /**
     * The selector comes last in the constructor even though it is stored first.
     */
    public AuthScreenCall(
            AuthStep step,
            boolean enabled,
            Controls controls,
            boolean compact,
            List items,
            MutableState first,
            MutableState second,
            MutableState third,
            MutableState fourth, byte selector) {
        this.selector = selector;
        this.step = step;
        this.enabled = enabled;
        this.controls = controls;
        this.compact = compact;
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (selector) {
            case 0 -> result = AuthScreensKt.authStepActions(step, enabled, controls, compact, items, first, second, third, fourth);
            case 1 -> result = AuthScreensKt.authStepContent(step, enabled, controls, compact, items, first, second, third, fourth);
            case 2 -> result = AuthScreensKt.authStepBody(step, enabled, controls, compact, items, first, second, third, fourth);
            case 3 -> result = AuthScreensKt.authStepPane(step, enabled, controls, compact, items, first, second, third, fourth);
            case 4 -> result = AuthScreensKt.authStepPanel(step, enabled, controls, compact, items, first, second, third, fourth);
            case 5 -> result = AuthScreensKt.authStepHeader(step, enabled, controls, compact, items, first, second, third, fourth);
            // The default branch also catches unexpected selector values, so every byte leads to
            // some function instead of an error.
            default -> result = AuthScreensKt.authScreenSteps(step, enabled, controls, compact, items, first, second, third, fourth);
        }
        return result;
    }
}
