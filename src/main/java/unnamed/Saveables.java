/*
 * Hands on to androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, init)
 * (Compose runtime saveable), as RememberSaveable does: the value init makes, remembered and
 * restored after the activity is recreated, made again when inputs change; a state is saved as the
 * real MutableState and handed back as a StateHolder (a MutableValue, a Lambda); an int state
 * (IntStateImpl) is saved as its real MutableIntState and handed back as an IntStateImpl.
 */
package unnamed;

public final class Saveables {
    private Saveables() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaveable(Object[] inputs, Callback init, androidx.compose.runtime.Composer composer,
            int changed) {
        Callback realInit = () -> {
            Object value = init.invoke();
            return value instanceof IntStateImpl ? ((IntStateImpl) value).real : value;
        };
        Object value = RememberSaveable.rememberSaveable(inputs, realInit, composer, changed);
        Object state = value instanceof StateHolder ? ((StateHolder) value).getReal() : null;
        return state instanceof androidx.compose.runtime.MutableIntState
                ? new IntStateImpl((androidx.compose.runtime.MutableIntState) state) : value;
    }
}
