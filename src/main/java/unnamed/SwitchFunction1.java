/*
 * Packs many small one-argument functions into one class: the kind byte fixed at construction
 * picks which branch invoke runs, and each branch casts the argument to the type it expects, so a
 * value of another type throws ClassCastException. Most branches return a constant, the argument
 * itself or the result of a single call. The last few hand a composition argument or a genre
 * string to screen helpers in AuthScreensKt.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.still.tracker.AuthScreensKt;

public final class SwitchFunction1 implements ObjectFunction {
    /**
     * Set once in the constructor and never changed, so one instance always behaves as the same
     * function; kind 29 and every byte outside 0 to 28, negatives included, fall to the default
     * branch.
     */
    public final byte kind;

    public SwitchFunction1(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object value) {
        byte b = this.kind;
        Nothing nothing = Nothing.INSTANCE;
        switch (b) {
            case 0:
                PointerEvent pointerEvent = (PointerEvent) value;
                // Yields false only when the event is non-null and its type equals 2; a null event
                // yields true.
                return Boolean.valueOf(!(pointerEvent != null && pointerEvent.type == 2));
            case 1:
            case 2:
                return nothing;
            case 3:
                float floatValue = ((Float) value).floatValue();
                // Halves the float, so 10.0 gives 5.0.
                return Float.valueOf(floatValue / 2.0f);
            case 4:
                return Boolean.TRUE;
            case 5:
                ((Integer) value).intValue();
                // The integer is unboxed but does not affect the result, which is always NaN.
                return Float.valueOf(Float.NaN);
            case 6:
                return Boolean.TRUE;
            case 7:
                Event event = (Event) value;
                return Boolean.TRUE;
            case 8:
            case 12:
                // Two kinds share this branch and return what Invalidator.invalidate gives for the
                // owner.
                return Invalidator.invalidate((Owner) value);
            case 9:
                return (Holder) value;
            case 10:
                ComposeScope configurationScope = (ComposeScope) value;
                // Reads the context held by the current composition scope and returns the
                // configuration of its resources.
                return ((Context) ComparisonsKt.currentValue(configurationScope, AndroidCompositionLocals_androidKt.b)).getResources().getConfiguration();
            case 11:
                ComposeScope resourcesScope = (ComposeScope) value;
                ComparisonsKt.currentValue(resourcesScope, AndroidCompositionLocals_androidKt.a);
                return ((Context) ComparisonsKt.currentValue(resourcesScope, AndroidCompositionLocals_androidKt.b)).getResources();
            case 13:
                SemanticsReceiver hiddenReceiver = (SemanticsReceiver) value;
                Key2[] hiddenKeys = Keys.all;
                // Sets the Hidden flag on the receiver using the shared Nothing value, which is
                // also what the branch returns.
                hiddenReceiver.set(Flags.Hidden, nothing);
                return nothing;
            case 14:
            case 16:
            case 18:
                ((Long) value).longValue();
                return nothing;
            case 15:
                SemanticsReceiver invisibleReceiver = (SemanticsReceiver) value;
                Key2[] invisibleKeys = Keys.all;
                // Works like kind 13 but sets the Invisible flag.
                invisibleReceiver.set(Flags.Invisible, nothing);
                return nothing;
            case 17:
            case 24:
                Measurable measurable = (Measurable) value;
                return nothing;
            case 19:
                ContentDrawScope canvasScope = (ContentDrawScope) value;
                return Unit.INSTANCE;
            case 20:
                return value;
            case 21:
                ContentDrawScope contentDrawScope = (ContentDrawScope) value;
                return null;
            case 22:
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                return flag;
            case 23:
                Token token = (Token) value;
                // False only for Token2 instances; every other token, and null, gives true.
                return Boolean.valueOf(!(token instanceof Token2));
            case 25:
                Element element = (Element) value;
                return element;
            case 26:
                ComposeArg genresArg = (ComposeArg) value;
                return AuthScreensKt.genresStep(genresArg);
            case 27:
                String genre = (String) value;
                return AuthScreensKt.genreOf(genre);
            case 28:
                ComposeArg sortArg = (ComposeArg) value;
                return AuthScreensKt.filmsSort(sortArg);
            default:
                ComposeArg optionArg = (ComposeArg) value;
                return AuthScreensKt.filmsOption(optionArg);
        }
    }
}
