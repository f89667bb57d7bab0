/*
 * A merged app lambda (Function1<SemanticsPropertyReceiver>) of PublicEpisodesKt, the byte
 * picking which: 14 describeWatched (a watched toggle's content description).
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

public final class StringLambda implements ObjectFunction<Object, kotlin.Unit> {
    private final String label;
    private final int kind;

    public StringLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object receiver) {
        if (kind != 14) {
            throw new IllegalArgumentException("StringLambda: unknown kind " + kind);
        }
        PublicEpisodesKt.describeWatched(label, SemanticsReceiver.of(receiver));
        return kotlin.Unit.INSTANCE;
    }
}
