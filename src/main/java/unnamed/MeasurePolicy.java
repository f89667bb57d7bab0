/*
 * Hands on to androidx.compose.ui.layout.MeasurePolicy (Compose UI): how a layout node measures
 * and places its children. Holds the real policy (real); NodeSetter.set hands that to the node.
 */
package unnamed;

public final class MeasurePolicy {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasurePolicy && ((MeasurePolicy) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
