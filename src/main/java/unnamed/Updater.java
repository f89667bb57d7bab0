/*
 * Hands on to androidx.compose.runtime.Updater (Compose runtime), the update block of an emitted
 * node, as NodeSetter's statics do: set(composer, setter, value) is Updater.set-impl (a Row or
 * Column policy wrapper is handed on as its real policy), applyPending(composer) is
 * Updater.reconcile-impl with ComposeUiNode's ApplyOnDeactivatedNodeAssertion, which a Layout runs
 * after setting the key hash.
 */
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(androidx.compose.runtime.Composer composer, NodeSetter setter, Object value) {
        Object real = value instanceof RowMeasurePolicy ? ((RowMeasurePolicy) value).real
                : value instanceof ColumnMeasurePolicy ? ((ColumnMeasurePolicy) value).real : value;
        NodeSetter.set(composer, setter, real);
    }

    public static void applyPending(androidx.compose.runtime.Composer composer) {
        NodeSetter.updateKeyHash(composer);
    }
}
