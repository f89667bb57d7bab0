/*
 * A facade over several owners: areEqual is kotlin.jvm.internal.Intrinsics.areEqual
 * (null-safe equals); closeFinally is kotlin.io.CloseableKt.closeFinally (close, keeping the first
 * failure); composableLambda(key, block, composer) is
 * androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, block),
 * a composable lambda remembered at this point of the composition, as a ComposableBlock, its block
 * called as ComposableBlock.body(block) calls it (the composer as a RecordingComposer); the changed flags
 * are those the Compose compiler passes (key and tracked static).
 */
package unnamed;

import java.io.Closeable;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static ComposableBlock composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        ComposableBlock lambda = ComposableBlock.of(androidx.compose.runtime.internal.ComposableLambdaKt
                .rememberComposableLambda(key, true, ComposableBlock.body(block), ComposerImpl.unwrap(composer), 54));
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
        return lambda;
    }
}
