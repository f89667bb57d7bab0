/*
 * Hands on to androidx.compose.runtime.Updater (Compose runtime), the update block of an emitted
 * node. set(composer, setter, value) is Updater.set-impl: when the node is being inserted or the
 * value differs from the one remembered, the value is remembered and the setter is applied to the
 * node; a MeasurePolicy or Modifier wrapper is handed on as its real value. updateKeyHash(composer)
 * is Updater.reconcile-impl with ComposeUiNode's ApplyOnDeactivatedNodeAssertion, which a Layout
 * runs after setting the key hash.
 * As a type (ExploreFilters, PublicEpisodes) the name is kotlin.jvm.functions.Function2, a
 * ComposeUiNode setter; the interface is that.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;

public interface NodeSetter<T, V> extends kotlin.jvm.functions.Function2<T, V, kotlin.Unit> {
    static void set(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        Object real = value instanceof MeasurePolicy ? ((MeasurePolicy) value).real
                : value instanceof Modifier ? ((Modifier) value).real : value;
        try {
            Methods.SET.invoke(null, ComposerImpl.unwrap(composer), real, setter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Updater.set", e);
        }
    }

    static void updateKeyHash(androidx.compose.runtime.Composer composer) {
        try {
            Methods.RECONCILE.invoke(null, ComposerImpl.unwrap(composer), ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Updater.reconcile", e);
        }
    }

    /** The two Updater functions, found once. */
    final class Methods {
        static final Method SET = find("set-impl", Object.class, kotlin.jvm.functions.Function2.class);
        static final Method RECONCILE = find("reconcile-impl", kotlin.jvm.functions.Function1.class);

        private Methods() {
        }

        private static Method find(String name, Class<?>... rest) {
            Class<?>[] types = new Class<?>[rest.length + 1];
            types[0] = androidx.compose.runtime.Composer.class;
            System.arraycopy(rest, 0, types, 1, rest.length);
            try {
                return Updater.class.getMethod(name, types);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("Updater." + name + " not found", e);
            }
        }
    }
}
