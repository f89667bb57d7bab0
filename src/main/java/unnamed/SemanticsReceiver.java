/*
 * Hands on to androidx.compose.ui.semantics.SemanticsPropertyReceiver (Compose UI), the receiver of
 * a semantics block: holds the real receiver (real) and hands every property to it. of(receiver)
 * gives a block's receiver this type.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsReceiver implements SemanticsPropertyReceiver {
    public final SemanticsPropertyReceiver real;

    public SemanticsReceiver(SemanticsPropertyReceiver real) {
        real.getClass();
        this.real = real;
    }

    /** The receiver itself when it already is a SemanticsReceiver, otherwise one around it. */
    public static SemanticsReceiver of(Object receiver) {
        return receiver instanceof SemanticsReceiver ? (SemanticsReceiver) receiver
                : new SemanticsReceiver((SemanticsPropertyReceiver) receiver);
    }

    @Override
    public <T> void set(SemanticsPropertyKey<T> key, T value) {
        real.set(key, value);
    }
}
