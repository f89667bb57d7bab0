/*
 * Hands on to androidx.compose.runtime.internal.ComposableLambda (Compose runtime), the composable
 * lambda IntrinsicsKt.composableLambda remembers: invoking it as a Function2 (composer, changed) or
 * a Function3 (scope, composer, changed) invokes the real lambda (getReal()).
 * body(block) is an explicit-composer block as the real lambda calls it: the composer it is handed
 * becomes a RecordingComposer (the type the explicit-composer bodies cast to) and a
 * ModalBottomSheet's ColumnScope becomes a Density (PublicEpisodesKt's name for it), then the
 * block is called. A block (composer, changed) gives a Body, a block (scope, composer, changed) a
 * ScopedBody: Kotlin casts a lambda's block to a function type by its one arity, so each is a
 * function of one arity only.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface ComposableBlock extends kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    /** The real composable lambda. */
    ComposableLambda getReal();

    @Override
    default Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) getReal()).invoke(composer, changed);
    }

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) getReal()).invoke(scope, composer, changed);
    }

    /** The real lambda as a ComposableBlock; null stays null. */
    static ComposableBlock of(ComposableLambda real) {
        return real == null ? null : new Of(real);
    }

    /** A ComposableBlock around a real ComposableLambda. */
    final class Of implements ComposableBlock {
        private final ComposableLambda real;

        Of(ComposableLambda real) {
            this.real = real;
        }

        @Override
        public ComposableLambda getReal() {
            return real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Of && ((Of) other).real.equals(real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }

    /** An explicit-composer block as the real ComposableLambda calls it: a Body or a ScopedBody. */
    static Object body(Object block) {
        return block instanceof kotlin.jvm.functions.Function3 ? new ScopedBody(block) : new Body(block);
    }

    /** The composer as a RecordingComposer. */
    static Object composer(Object composer) {
        return composer instanceof androidx.compose.runtime.Composer
                ? RecordingComposer.wrap((androidx.compose.runtime.Composer) composer) : composer;
    }

    /** An explicit-composer block (composer, changed) as the real ComposableLambda calls it. */
    final class Body implements kotlin.jvm.functions.Function2 {
        private final Object block;

        public Body(Object block) {
            block.getClass();
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function2) block).invoke(composer(composer), changed);
        }

        /** Two bodies of the same block are equal, so the real lambda keeps its block. */
        @Override
        public boolean equals(Object other) {
            return other instanceof Body && ((Body) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    /**
     * An explicit-composer block (scope, composer, changed) as the real ComposableLambda calls it.
     */
    final class ScopedBody implements kotlin.jvm.functions.Function3 {
        private final Object block;

        public ScopedBody(Object block) {
            block.getClass();
            this.block = block;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Object arg = scope instanceof ColumnScope && !(scope instanceof Density) ? Density.of(scope) : scope;
            return ((kotlin.jvm.functions.Function3) block).invoke(arg, composer(composer), changed);
        }

        /** Two bodies of the same block are equal, so the real lambda keeps its block. */
        @Override
        public boolean equals(Object other) {
            return other instanceof ScopedBody && ((ScopedBody) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
