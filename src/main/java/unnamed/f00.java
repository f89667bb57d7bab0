/*
 * R8-merged app composable lambdas (kotlin.jvm.functions.Function3: scope, composer, changed) of
 * ComposableSingletons$ExtraRatingsKt, the byte picking which: 1 includedForEveryoneRow (a
 * ListGroup's content, a ColumnScope), 2 removeButton, 3 saveKeyButton, 4 getFreeKeyButton
 * (button contents, a RowScope). The scope the runtime passes is wrapped as a ky or tc2, the
 * composer as a tu0.
 */
package unnamed;

import app.still.tracker.ComposableSingletons$ExtraRatingsKt;

public final class f00 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final int kind;

    public f00(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        tu0 tu = tu0.of((androidx.compose.runtime.Composer) composer);
        int flags = (Integer) changed;
        switch (kind) {
            case 1:
                return ComposableSingletons$ExtraRatingsKt.includedForEveryoneRow(ky.of(scope), tu, flags);
            case 2:
                return ComposableSingletons$ExtraRatingsKt.removeButton(tc2.of(scope), tu, flags);
            case 3:
                return ComposableSingletons$ExtraRatingsKt.saveKeyButton(tc2.of(scope), tu, flags);
            case 4:
                return ComposableSingletons$ExtraRatingsKt.getFreeKeyButton(tc2.of(scope), tu, flags);
            default:
                throw new IllegalArgumentException("f00: unknown kind " + kind);
        }
    }
}
