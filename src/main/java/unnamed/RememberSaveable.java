/*
 * Hands on to androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, init)
 * (Compose runtime saveable): the value init makes on first composition, remembered and restored
 * after the activity is recreated, made again when inputs change. A StateHolder that init makes is
 * saved as its real MutableState (the saveable kind), and handed back as a StateHolder again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;

public final class RememberSaveable {
    private RememberSaveable() {
    }

    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Callback init, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function0<Object> realInit = () -> StateHolder.unwrap(init.invoke());
        Object value = RememberSaveableKt.rememberSaveable(inputs, realInit, ComposerImpl.unwrap(composer), changed);
        return value instanceof MutableState ? StateHolder.of((MutableState<Object>) value) : value;
    }
}
