/*
 * Hands on to androidx.compose.ui.Modifier (Compose UI), as PublicEpisodesKt names it: a real
 * Modifier that hands every member to the real modifier it stands for (getReal()), so it passes
 * straight to Kotlin composables such as CinemaKt.Artwork; then(other) is the real then, again as a
 * UiModifier. of(real) gives a real modifier this type (an unnamed.Modifier, which is one);
 * unwrap(modifier) gives the real one back (Modifier.unwrap).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface UiModifier extends Modifier {
    /** The real modifier behind this one. */
    Modifier getReal();

    @Override
    default UiModifier then(Modifier other) {
        return of(getReal().then(unwrap(other)));
    }

    @Override
    default <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return getReal().foldIn(initial, operation);
    }

    @Override
    default <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return getReal().foldOut(initial, operation);
    }

    @Override
    default boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return getReal().any(predicate);
    }

    @Override
    default boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return getReal().all(predicate);
    }

    /** The modifier itself when it already is a UiModifier, otherwise an unnamed.Modifier around it; null stays null. */
    static UiModifier of(Modifier real) {
        return real == null || real instanceof UiModifier ? (UiModifier) real : new unnamed.Modifier(real);
    }

    /** The real modifier behind any modifier wrapper, or the modifier itself; null stays null. */
    static Modifier unwrap(Modifier modifier) {
        return unnamed.Modifier.unwrap(modifier);
    }
}
