/*
 * Hands on to androidx.compose.runtime.CompositionLocal (Compose runtime), a local whose value
 * explicit-composer code reads as an unnamed wrapper: ComposerImpl.consume(key) reads the real
 * local (real) and hands its value to the key's wrap function (MaterialTheme.Values to
 * StillThemeValues, a UriHandler to UriOpenerImpl, ...). The same real value gives back the same
 * wrapper, so a changedInstance check on it sees a change only when the real value changes.
 */
package unnamed;

import java.util.function.Function;

import androidx.compose.runtime.CompositionLocal;

public final class LocalKey {
    public final CompositionLocal<?> real;
    private final Function<Object, Object> wrap;
    private Object lastReal;
    private Object lastWrapped;

    public LocalKey(CompositionLocal<?> real, Function<Object, Object> wrap) {
        real.getClass();
        this.real = real;
        this.wrap = wrap;
    }

    /** The local's current value in composer, wrapped; null stays null. */
    public synchronized Object read(androidx.compose.runtime.Composer composer) {
        Object value = composer.consume(real);
        if (value == null) {
            return null;
        }
        if (value != lastReal) {
            lastWrapped = wrap.apply(value);
            lastReal = value;
        }
        return lastWrapped;
    }
}
