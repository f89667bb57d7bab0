/*
 * Hands on to androidx.compose.foundation.layout.BoxKt (Compose foundation):
 * measurePolicy(alignment, propagateMinConstraints) is maybeCachedBoxMeasurePolicy, the policy of
 * a Box with that content alignment; emptyBox(modifier, composer, changed) is Box(modifier), a box
 * with no content.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy measurePolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment.real, propagateMinConstraints));
    }

    public static void emptyBox(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        BoxKt.Box(UiModifier.unwrap(modifier), ComposerImpl.unwrap(composer), changed);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }
}
