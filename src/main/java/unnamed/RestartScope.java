/*
 * Hands on to the scope that androidx.compose.runtime.Composer.endRestartGroup() returns (a
 * RecomposeScopeImpl), as PublicEpisodesKt names it: a RecomposeScope (block or updateBlock is the
 * restart the runtime runs) made by a RecordingComposer, so the restart gets a RecordingComposer.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public class RestartScope extends RecomposeScope {
    public RestartScope(ScopeUpdateScope real, ComposerImpl owner) {
        super(real, owner);
    }
}
