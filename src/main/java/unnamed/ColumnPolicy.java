/*
 * Hands on to androidx.compose.ui.layout.MeasurePolicy (Compose UI), the measure policy of a
 * Column's layout node. Holds the real policy (real); NodeUpdater.set hands that to the node.
 */
package unnamed;

public final class ColumnPolicy {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public ColumnPolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
