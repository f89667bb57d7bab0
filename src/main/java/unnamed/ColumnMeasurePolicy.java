/*
 * Hands on to androidx.compose.ui.layout.MeasurePolicy (Compose UI) as a Column's policy: holds
 * the real policy (real); Updater.set hands that to the node.
 */
package unnamed;

public final class ColumnMeasurePolicy {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public ColumnMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnMeasurePolicy && ((ColumnMeasurePolicy) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
