/*
 * A merged app lambda (Function0) of PublicEpisodesKt, the byte picking which: 23
 * confirmMarkUpTo (closes the dialog, marks up to the episode, closes the sheet).
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

public final class TripleLambda implements Callback<kotlin.Unit> {
    private final Callback onMarkUpTo;
    private final Callback onDismiss;
    private final Lambda dialogOpen;
    private final int kind;

    public TripleLambda(Callback onMarkUpTo, Callback onDismiss, Lambda dialogOpen, byte kind) {
        this.onMarkUpTo = onMarkUpTo;
        this.onDismiss = onDismiss;
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        if (kind != 23) {
            throw new IllegalArgumentException("TripleLambda: unknown kind " + kind);
        }
        PublicEpisodesKt.confirmMarkUpTo(onMarkUpTo, onDismiss, dialogOpen);
        return kotlin.Unit.INSTANCE;
    }
}
