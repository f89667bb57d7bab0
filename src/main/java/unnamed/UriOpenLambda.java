/*
 * Merged app lambdas (kotlin.jvm.functions.Function0) of ExtraRatingsKt, the byte picking which:
 * 19 ExtraRatingsKt.openFanartSignup(uriHandler), the "Get a free key" action.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import app.still.tracker.ExtraRatingsKt;

public final class UriOpenLambda implements Callback<Object> {
    private final int kind;
    private final UriHandler uriHandler;

    public UriOpenLambda(UriHandler uriHandler, byte kind) {
        this.kind = kind;
        this.uriHandler = uriHandler;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                return ExtraRatingsKt.openFanartSignup(uriHandler);
            default:
                throw new IllegalArgumentException("UriOpenLambda: unknown kind " + kind);
        }
    }
}
