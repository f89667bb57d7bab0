/*
 * A facade over two owners: listOfNotNull(elements), listOf(element) and
 * throwIndexOverflow() are kotlin.collections.CollectionsKt's (listOfNotNull as an ArrayList, the
 * type the explicit-composer code declares); animatedVisibility(...) is
 * androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter,
 * exit, label, content) with the call sites' changed flags and defaults mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.Modifier;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListOps {
    private ListOps() {
    }

    public static ArrayList listOfNotNull(Object[] elements) {
        return new ArrayList(kotlin.collections.CollectionsKt.listOfNotNull(elements));
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, UiModifier.unwrap(modifier), enter, exit, label, content,
                ComposerImpl.unwrap(composer), changed, defaults);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }
}
