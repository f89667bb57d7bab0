/*
 * Hands on to androidx.compose.foundation.layout.LayoutWeightElement (Compose foundation), the
 * element that RowScope.weight adds: new WeightModifier(weight, fill) is
 * RowScopeInstance.weight(Modifier, weight, fill), the child's share of the row's free width.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class WeightModifier implements UiModifier {
    private final Modifier real;

    public WeightModifier(float weight, boolean fill) {
        this.real = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    @Override
    public Modifier getReal() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
