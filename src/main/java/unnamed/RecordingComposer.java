/*
 * Hands on to androidx.compose.runtime.ComposerImpl, the real composer, under the name
 * PublicEpisodesKt casts its composer to: a ComposerImpl wrapper (every member handed to the real
 * composer) whose endRestartGroup() gives a RestartScope and whose currentLocalMap() gives a
 * ComposeScope, the types that file declares for them. wrap(composer) gives any composer this type;
 * restarts keep it (ComposerImpl.rewrap).
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public class RecordingComposer extends ComposerImpl {
    public RecordingComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The composer itself when it already is a RecordingComposer, otherwise a new one around its real composer. */
    public static RecordingComposer wrap(androidx.compose.runtime.Composer composer) {
        return composer instanceof RecordingComposer ? (RecordingComposer) composer : new RecordingComposer(composer);
    }

    @Override
    protected RecomposeScope newScope(ScopeUpdateScope scope) {
        return new RestartScope(scope, this);
    }

    @Override
    public RestartScope endRestartGroup() {
        return (RestartScope) super.endRestartGroup();
    }

    @Override
    public ComposeScope currentLocalMap() {
        return ComposeScope.of(super.currentLocalMap());
    }
}
