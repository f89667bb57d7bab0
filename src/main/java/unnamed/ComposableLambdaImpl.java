/*
 * Hands on to androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime): new
 * ComposableLambdaImpl(key, tracked, block) is ComposableLambdaKt.composableLambdaInstance(key,
 * tracked, block), a composable lambda made once (a ComposableSingletons field), kept as real. The
 * block is called as ComposableBlock.body(block) calls it (the composer as a RecordingComposer).
 * Invoking this as a Function2 or Function3 invokes the real lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableLambdaImpl implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final ComposableLambda real;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, ComposableBlock.body(block));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) real).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) real).invoke(scope, composer, changed);
    }
}
