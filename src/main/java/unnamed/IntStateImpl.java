/*
 * Hands on to androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf (Compose runtime):
 * new IntStateImpl(value) is a new int snapshot state (real) starting at value; new
 * IntStateImpl(real) gives an existing one (a restored saveable) this type. Every member is handed
 * to the real state, so reads and writes recompose as its do.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class IntStateImpl implements MutableIntState {
    public final MutableIntState real;

    public IntStateImpl(int value) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public IntStateImpl(MutableIntState real) {
        real.getClass();
        this.real = real instanceof IntStateImpl ? ((IntStateImpl) real).real : real;
    }

    @Override
    public int getIntValue() {
        return real.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        real.setIntValue(value);
    }

    @Override
    public void setValue(Integer value) {
        real.setValue(value);
    }

    @Override
    public Integer component1() {
        return real.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() {
        return real.component2();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntStateImpl && ((IntStateImpl) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
