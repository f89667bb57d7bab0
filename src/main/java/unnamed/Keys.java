/*
 * Hands on to androidx.compose.ui.semantics.SemanticsPropertiesKt (Compose UI):
 * setContentDescription(value, receiver) is receiver.contentDescription = value (the arguments
 * swapped).
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class Keys {
    private Keys() {
    }

    public static void setContentDescription(String value, SemanticsReceiver receiver) {
        SemanticsPropertiesKt.setContentDescription(receiver.real, value);
    }
}
