/*
 * Hands on to androidx.compose.ui.layout.MeasurePolicy (Compose UI), the measure policy of a
 * Row's layout node. Holds the real policy (real); NodeUpdater.set hands that to the node.
 */
package unnamed;

public final class RowPolicy {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public RowPolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && ((RowPolicy) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
