/*
 * Hands on to androidx.compose.foundation.layout.BoxScopeInstance (Compose foundation), the scope
 * of a Box's children: matchParentSize() is Modifier.matchParentSize() and align(modifier,
 * alignment) is modifier.align(alignment), each as a UiModifier.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    public final BoxScopeInstance real = BoxScopeInstance.INSTANCE;

    private BoxScopeImpl() {
    }

    public UiModifier matchParentSize() {
        return UiModifier.of(real.matchParentSize(Modifier.Companion));
    }

    public UiModifier align(Modifier modifier, BoxAlign alignment) {
        return UiModifier.of(real.align(UiModifier.unwrap(modifier), alignment.real));
    }
}
