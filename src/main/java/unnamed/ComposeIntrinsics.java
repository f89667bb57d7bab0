/*
 * A facade over two owners. composableLambda(key, block, composer) is
 * androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked =
 * true, block): a composable lambda remembered at this point of the composition, whose block is
 * updated on every pass (typed by the caller, a Kotlin content parameter). The block is the
 * explicit-composer code's, which casts what it receives to unnamed types, so it is handed the
 * composer as a ComposerImpl and a row or column scope as a RowScope or ColumnScope (anything else,
 * such as a Remote's JSONObject, as it is). areEqual is kotlin.jvm.internal.Intrinsics.areEqual.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeIntrinsics {
    private ComposeIntrinsics() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        // One arity per block: Kotlin checks a function's arity by the first FunctionN it implements.
        Object adapted = block instanceof kotlin.jvm.functions.Function3 ? new ScopedBlock(block) : new Block(block);
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, adapted, ComposerImpl.unwrap(composer), 54);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    private static Object wrap(Object composer) {
        return ComposerImpl.wrap((androidx.compose.runtime.Composer) composer);
    }

    /** The block of a content lambda with no receiver: (composer, changed). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class Block implements kotlin.jvm.functions.Function2 {
        private final Object block;

        Block(Object block) {
            block.getClass();
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function2) block).invoke(wrap(composer), changed);
        }

        /**
         * Two blocks around the same explicit-composer block are equal, so the remembered lambda
         * keeps its content.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Block && ((Block) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    /** The block of a content lambda with a receiver: (scope or item, composer, changed). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class ScopedBlock implements kotlin.jvm.functions.Function3 {
        private final Object block;

        ScopedBlock(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object item, Object composer, Object changed) {
            Object scope = item instanceof androidx.compose.foundation.layout.ColumnScope ? ColumnScope.of(item)
                    : item instanceof androidx.compose.foundation.layout.RowScope ? RowScope.of(item) : item;
            return ((kotlin.jvm.functions.Function3) block).invoke(scope, wrap(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScopedBlock && ((ScopedBlock) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
