/*
 * Hands on to the scope that androidx.compose.runtime.Composer.endRestartGroup() returns
 * (androidx.compose.runtime.ScopeUpdateScope, a RecomposeScopeImpl): the block the runtime runs to
 * recompose the group. Explicit-composer code sets the public field block (or updateBlock) after
 * endRestartGroup(); this scope has already handed the real scope a restart function that, when
 * the runtime recomposes, calls whichever of the two is set with the recomposing composer wrapped
 * like the one that made the scope, and the runtime's changed flags. updateScope(block) hands a
 * Kotlin block straight to the real scope, as the real one does.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecomposeScope implements ScopeUpdateScope {
    /** The real scope. */
    public final ScopeUpdateScope real;
    /** The restart block: (composer, changed) -> anything. */
    public kotlin.jvm.functions.Function2 block;
    /** The same as block, under the other name the explicit-composer files use. */
    public kotlin.jvm.functions.Function2 updateBlock;

    public RecomposeScope(ScopeUpdateScope real, ComposerImpl owner) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            kotlin.jvm.functions.Function2 restart = block != null ? block : updateBlock;
            if (restart != null) {
                restart.invoke(owner.rewrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
