/*
 * Hands on to androidx.compose.runtime.CompositionLocalMap (Compose runtime), the composition
 * locals in effect where a layout node is emitted (ComposerImpl.currentLocalMap()). of(real) gives
 * a real map this type (reads are handed to it); getReal() is the real map, which
 * NodeUpdater.set hands to the node.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public interface ComposeScope extends CompositionLocalMap {
    /** The real map behind this one. */
    CompositionLocalMap getReal();

    /** The map itself when it already is a ComposeScope, otherwise one around it; null stays null. */
    static ComposeScope of(CompositionLocalMap real) {
        return real == null || real instanceof ComposeScope ? (ComposeScope) real : new Of(real);
    }

    /** A ComposeScope around a real CompositionLocalMap. */
    final class Of implements ComposeScope {
        private final CompositionLocalMap real;

        Of(CompositionLocalMap real) {
            this.real = real;
        }

        @Override
        public CompositionLocalMap getReal() {
            return real;
        }

        @Override
        public <T> T get(CompositionLocal<T> key) {
            return real.get(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Of && ((Of) other).real.equals(real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
