/*
 * A merged app lambda (Function1<Boolean>) of PublicEpisodesKt, the byte picking which: 3
 * onWatchedChange (a watched toggle's change, which calls onToggle and drops the new value).
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

public final class CallbackLambda implements ObjectFunction<Object, kotlin.Unit> {
    private final Callback onToggle;
    private final int kind;

    public CallbackLambda(Callback onToggle, byte kind) {
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object value) {
        if (kind != 3) {
            throw new IllegalArgumentException("CallbackLambda: unknown kind " + kind);
        }
        PublicEpisodesKt.onWatchedChange(onToggle, (Boolean) value);
        return kotlin.Unit.INSTANCE;
    }
}
