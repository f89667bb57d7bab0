/*
 * Hands on to androidx.compose.ui.layout.MeasurePolicy (Compose UI) as a Row's policy: holds the
 * real policy (real); Updater.set hands that to the node.
 */
package unnamed;

public final class RowMeasurePolicy {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public RowMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowMeasurePolicy && ((RowMeasurePolicy) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
