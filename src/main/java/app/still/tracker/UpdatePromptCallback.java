/*
 * Forwards a Float progress value, with the captured state, to setProgress. Selector 0 stands for
 * the update prompt's download, and any other value for the updates screen install's.
 */
package app.still.tracker;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class UpdatePromptCallback implements Function1 {
    public final byte selector;
    public final MutableState state;

    public UpdatePromptCallback(MutableState state, byte selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing means a null or non-Float value throws before either function runs.
        float progress = ((Float) value).floatValue();
        Object result;
        if (selector == 0) {
            result = GitHubUpdatesKt.setProgress(state, progress);
        } else {
            result = GitHubUpdatesKt.setProgress(state, progress);
        }
        return result;
    }
}
