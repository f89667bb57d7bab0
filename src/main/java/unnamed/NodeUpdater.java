/*
 * Hands on to androidx.compose.runtime.Updater (Compose runtime), the update block of an emitted
 * layout node: set(composer, setter, value) is Updater.set-impl (NodeSetter.set) with the value's
 * real type (a measure policy, local map or modifier wrapper handed on as its real value);
 * updateKeyHash(composer) is Updater.reconcile-impl with ComposeUiNode's
 * ApplyOnDeactivatedNodeAssertion (NodeSetter.updateKeyHash), run after the key hash is set.
 */
package unnamed;

@SuppressWarnings("rawtypes")
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            Object value) {
        NodeSetter.set(composer, setter, real(value));
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }

    public static void updateKeyHash(androidx.compose.runtime.Composer composer) {
        NodeSetter.updateKeyHash(composer);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }

    /** The real value behind this file's wrappers, or the value itself. */
    static Object real(Object value) {
        if (value instanceof BoxPolicy) {
            return ((BoxPolicy) value).real;
        }
        if (value instanceof ColumnPolicy) {
            return ((ColumnPolicy) value).real;
        }
        if (value instanceof RowPolicy) {
            return ((RowPolicy) value).real;
        }
        if (value instanceof ComposeScope) {
            return ((ComposeScope) value).getReal();
        }
        return value instanceof androidx.compose.ui.Modifier ? UiModifier.unwrap((androidx.compose.ui.Modifier) value) : value;
    }
}
