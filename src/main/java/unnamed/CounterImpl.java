/*
 * Hands on to androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf (Compose runtime):
 * new CounterImpl(value) is a new int snapshot state (real) starting at value; every member is
 * handed to it, so reads and writes recompose as the real state's do.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class CounterImpl implements MutableIntState {
    public final MutableIntState real;

    public CounterImpl(int value) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(value);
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
    public String toString() {
        return real.toString();
    }
}
