/*
 * Hands on to androidx.compose.foundation.layout.SpacerKt.Spacer (Compose foundation), arguments in
 * the call sites' order: Spacer(composer, modifier) is Spacer(modifier) (the changed flags the call
 * site drops are 0, so the modifier is compared).
 */
package unnamed;

public final class SpacerLayouts {
    private SpacerLayouts() {
    }

    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(Modifier.unwrap(modifier), ComposerImpl.unwrap(composer), 0);
    }
}
