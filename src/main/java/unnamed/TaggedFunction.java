/*
 * One name for two things (a name collision of PublicEpisodesKt):
 * - kotlin.jvm.functions.Function0, the type of the layout-node factory: new
 *   TaggedFunction(factory) invokes androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()
 *   (NodeFactories.LAYOUT_NODE);
 * - merged app lambdas (Function0), the byte picking which: 19 -> PublicEpisodesKt
 *   .seasonNumbersState() (the empty season-numbers state), 20 -> PublicEpisodesKt
 *   .ignoreWatchedToggle() (the no-op toggle of a sheet without a watched button).
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

@SuppressWarnings("rawtypes")
public final class TaggedFunction implements Callback {
    private final kotlin.jvm.functions.Function0 factory;
    private final int kind;

    public TaggedFunction(kotlin.jvm.functions.Function0 factory) {
        factory.getClass();
        this.factory = factory;
        this.kind = -1;
    }

    public TaggedFunction(byte kind) {
        this.factory = null;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case -1:
                return factory.invoke();
            case 19:
                return PublicEpisodesKt.seasonNumbersState();
            case 20:
                PublicEpisodesKt.ignoreWatchedToggle();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("TaggedFunction: unknown kind " + kind);
        }
    }
}
