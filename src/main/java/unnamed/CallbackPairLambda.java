/*
 * A merged app lambda (Function0) of PublicEpisodesKt, the byte picking which: 1
 * toggleWatchedAndDismiss (the sheet's watched button: toggle, then close the sheet).
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

public final class CallbackPairLambda implements Callback<kotlin.Unit> {
    private final Callback first;
    private final Callback second;
    private final int kind;

    public CallbackPairLambda(Callback first, Callback second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        if (kind != 1) {
            throw new IllegalArgumentException("CallbackPairLambda: unknown kind " + kind);
        }
        PublicEpisodesKt.toggleWatchedAndDismiss(first, second);
        return kotlin.Unit.INSTANCE;
    }
}
