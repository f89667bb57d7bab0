/*
 * Merged app lambdas (Function0) of PublicEpisodesKt over one state, the byte picking which:
 * 23 toggleHeaderSpoilers, 24 toggleSeasonSpoilers, 25 openEpisodeSheet, 26 closeEpisodeSheet,
 * 27 cancelMarkUpTo, 28 openMarkUpDialog, 29 dismissMarkUpDialog.
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

/**
 * A callback whose invoke runs one of seven PublicEpisodesKt actions on the same state, picked by
 * kind.
 */
public final class StateLambda implements Callback<kotlin.Unit> {
    private final Lambda state;
    private final int kind;

    /**
     * The byte is widened to int and not checked here, so a kind outside 23 to 29 fails only when
     * invoke runs.
     */
    public StateLambda(Lambda state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        switch (kind) {
            case 23:
                PublicEpisodesKt.toggleHeaderSpoilers(state);
                break;
            case 24:
                PublicEpisodesKt.toggleSeasonSpoilers(state);
                break;
            case 25:
                PublicEpisodesKt.openEpisodeSheet(state);
                break;
            case 26:
                PublicEpisodesKt.closeEpisodeSheet(state);
                break;
            case 27:
                PublicEpisodesKt.cancelMarkUpTo(state);
                break;
            case 28:
                PublicEpisodesKt.openMarkUpDialog(state);
                break;
            case 29:
                PublicEpisodesKt.dismissMarkUpDialog(state);
                break;
            default:
                throw new IllegalArgumentException("StateLambda: unknown kind " + kind);
        }
        // Every action's own result is dropped, so each kind that runs returns Unit, as the Unit
        // callback type needs.
        return kotlin.Unit.INSTANCE;
    }
}
