/*
 * Stores one auth list argument set and, when invoked, passes the list, step and three lambdas to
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
    public final List items;
    public final AuthStep step;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public AuthListCall(
            List items, AuthStep step, MutableState first, MutableState second, MutableState third, byte selector) {
        this.selector = selector;
        this.items = items;
        this.step = step;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // The fields are only copied into locals, and the same values reach whichever function is
        // called.
        byte desired = selector;
        MutableState thirdCallback = third;
        MutableState secondCallback = second;
        MutableState firstCallback = first;
        AuthStep currentStep = step;
        List currentItems = items;
        Object result;
        switch (desired) {
            case 0 -> result = AuthScreensKt.authListPanel(currentItems, currentStep, firstCallback, secondCallback, thirdCallback);
            case 1 -> result = AuthScreensKt.submitStep(currentItems, currentStep, firstCallback, secondCallback, thirdCallback);
            case 2 -> result = AuthScreensKt.authStepPage(currentItems, currentStep, firstCallback, secondCallback, thirdCallback);
            case 3 -> result = AuthScreensKt.authListStep(currentItems, currentStep, firstCallback, secondCallback, thirdCallback);
            case 4 -> result = AuthScreensKt.advanceOnboardingStep(currentItems, currentStep, firstCallback, secondCallback, thirdCallback);
            // The default branch also catches unexpected selector values, so every byte leads to
            // some function.
            default -> result = AuthScreensKt.authListHeader(currentItems, currentStep, firstCallback, secondCallback, thirdCallback);
        }

        return result;
    }
}
