/*
 * Hands on to androidx.compose.runtime.ProvidableCompositionLocal (Compose runtime). Holds the real
 * local; ComposerImpl.consume reads it, and Kotlin reads it as real (current, provides ...).
 */
package unnamed;

public class CompositionLocal<T> {
    public final androidx.compose.runtime.ProvidableCompositionLocal<T> real;

    public CompositionLocal(androidx.compose.runtime.ProvidableCompositionLocal<T> real) {
        real.getClass();
        this.real = real;
    }
}
