/*
 * Shared helpers for code that PublicEpisodesKt repeats:
 * - setKeyHash(hash, composer, setter, composer) sets a layout node's composite key hash
 *   (Updater.set) and reconciles the node (NodeUpdater.updateKeyHash), as a Layout does;
 * - prefixed(n, prefix) is prefix + n ("Episode " + 3);
 * - invokeContent(changed, content, composer, isNode) calls a composable slot with its changed
 *   flags and then ends the group it sits in (ComposerImpl.end(isNode));
 * - endGroups(composer, a, b, c) ends three groups in turn, each a node when its flag is true.
 */
package unnamed;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Hashing {
    private Hashing() {
    }

    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer reconciled) {
        NodeUpdater.set(composer, setter, Integer.valueOf(hash));
        NodeUpdater.updateKeyHash(reconciled);
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static void invokeContent(int changed, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, boolean isNode) {
        content.invoke(composer, Integer.valueOf(changed));
        ComposerImpl.wrap(composer).end(isNode);
    }

    public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second,
            boolean third) {
        ComposerImpl impl = ComposerImpl.wrap(composer);
        impl.end(first);
        impl.end(second);
        impl.end(third);
    }
}
