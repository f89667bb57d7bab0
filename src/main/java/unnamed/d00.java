/*
 * Hands on to androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime, R8's name):
 * new d00(key, tracked, block) is ComposableLambdaKt.composableLambdaInstance(key, tracked, block),
 * kept as real; invoking it invokes the real lambda, which opens its restart group and calls block
 * with the same scope, composer and changed flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class d00 implements au0 {
    public final ComposableLambda real;

    public d00(int key, boolean tracked, Object block) {
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return real.invoke(scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }
}
