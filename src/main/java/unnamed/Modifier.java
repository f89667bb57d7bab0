/*
 * Hands on to androidx.compose.ui.Modifier (Compose UI). Holds the real modifier (real);
 * then(other) is the real then. It is a Modifier itself, handing foldIn, foldOut, any and all to
 * the real one, so it passes wherever Kotlin takes a Modifier (ExploreFiltersKt hands one to
 * StatusTile and StillTextField); unwrap(modifier) gives the real modifier behind one. It is also a
 * UiModifier (PublicEpisodesKt's name for the same type; getReal() is real), so the modifier
 * functions these files share give one type to both.
 */
package unnamed;

public final class Modifier implements UiModifier {
    public final androidx.compose.ui.Modifier real;

    public Modifier(androidx.compose.ui.Modifier real) {
        real.getClass();
        this.real = real;
    }

    public Modifier then(Modifier other) {
        return new Modifier(real.then(other.real));
    }

    @Override
    public androidx.compose.ui.Modifier getReal() {
        return real;
    }

    /** The real modifier behind a Modifier (or a ModifierCompanion or any UiModifier), or the modifier itself; null stays null. */
    public static androidx.compose.ui.Modifier unwrap(androidx.compose.ui.Modifier modifier) {
        return modifier instanceof Modifier ? ((Modifier) modifier).real
                : modifier instanceof ModifierCompanion ? androidx.compose.ui.Modifier.Companion
                : modifier instanceof UiModifier ? ((UiModifier) modifier).getReal() : modifier;
    }

    @Override
    public <R> R foldIn(R initial, kotlin.jvm.functions.Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, kotlin.jvm.functions.Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(kotlin.jvm.functions.Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(kotlin.jvm.functions.Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Modifier && ((Modifier) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
