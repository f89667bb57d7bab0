/*
 * Merged app lambdas of PublicEpisodesKt, composable content (composer, changed) over one state,
 * the byte picking which: 18 spoilerToggleAction (the header's spoiler toggle), 19
 * markUpToCancelButton (the mark-up-to dialog's Cancel button).
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

public final class StateContentLambda implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final Lambda state;
    private final int kind;

    public StateContentLambda(Lambda state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object changed) {
        RecordingComposer recorder = RecordingComposer.wrap((androidx.compose.runtime.Composer) composer);
        switch (kind) {
            case 18:
                PublicEpisodesKt.spoilerToggleAction(state, recorder, (Integer) changed);
                break;
            case 19:
                PublicEpisodesKt.markUpToCancelButton(state, recorder, (Integer) changed);
                break;
            default:
                throw new IllegalArgumentException("StateContentLambda: unknown kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
