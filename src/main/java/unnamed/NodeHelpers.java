/*
 * Helpers for a Layout's update block (Compose runtime's Updater): setKeyHash(hash, composer,
 * setter, composer) sets the composite key hash through the setter and then reconciles with
 * ComposeUiNode's ApplyOnDeactivatedNodeAssertion; setModifierThenWeight(composer, modifier,
 * setter, weight, fill) sets the node's modifier and gives the next child's
 * RowScope.weight(weight, fill) modifier (RowScopeInstance on Modifier.Companion).
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHash(int keyHash, androidx.compose.runtime.Composer composer, NodeSetter setter,
            androidx.compose.runtime.Composer sameComposer) {
        Updater.set(composer, setter, keyHash);
        Updater.applyPending(sameComposer);
    }

    public static Modifier setModifierThenWeight(androidx.compose.runtime.Composer composer, Modifier modifier,
            NodeSetter setter, float weight, boolean fill) {
        Updater.set(composer, setter, modifier);
        return new Modifier(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill));
    }
}
