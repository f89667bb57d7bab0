/*
 * Hands on to androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda
 * (Compose runtime): a composable lambda remembered at this point of the composition, tracked,
 * whose block is updated on every pass; the changed flags are those the Compose compiler passes
 * (key and tracked static). The result is typed by the caller (a Kotlin content parameter).
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, ComposerImpl.unwrap(composer), 54);
    }
}
