/*
 * A merged app lambda of PublicEpisodesKt, composable content (composer, changed), the byte
 * picking which: 13 markUpToConfirmButton (the mark-up-to dialog's confirm button).
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

/**
 * Runs one composable content body, chosen by kind, by handing the three captured values, the
 * composer wrapped as a RecordingComposer and the changed flags to
 * PublicEpisodesKt.markUpToConfirmButton.
 */
public final class TripleContentLambda implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final Callback onMarkUpTo;
    private final Callback onDismiss;
    private final Lambda dialogOpen;
    private final int kind;

    public TripleContentLambda(Callback onMarkUpTo, Callback onDismiss, Lambda dialogOpen, byte kind) {
        this.onMarkUpTo = onMarkUpTo;
        this.onDismiss = onDismiss;
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object changed) {
        // The kind is checked only here, so a wrong byte passes the constructor and fails on the
        // first invoke.
        if (kind != 13) {
            throw new IllegalArgumentException("TripleContentLambda: unknown kind " + kind);
        }
        // The changed argument is cast to Integer, so a value of any other type throws.
        PublicEpisodesKt.markUpToConfirmButton(onMarkUpTo, onDismiss, dialogOpen,
                RecordingComposer.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
