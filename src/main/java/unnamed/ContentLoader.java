package unnamed;

import java.util.Set;

/**
 * Base type for loaders. Subclasses must supply session creation, the source, resolution, binding,
 * and the fetch, merge, refresh, release, load and close steps for a ContentTarget, while the
 * lifecycle and item callbacks default to doing nothing.
 */
public abstract class ContentLoader {

    public abstract Session createSession(SessionRequest request);

    public abstract ContentSource getSource();

    public abstract Resolution resolve(ResolveRequest request);

    public abstract void bind(Binding binding);

    public abstract void close(ContentTarget target);

    public abstract LoadResult fetch(ContentTarget target, LoadState state, kotlin.jvm.functions.Function2 content);

    public abstract LoadResult merge(ContentTarget target, LoadState state, LoadResult previous);

    public abstract void refresh(ContentTarget target);

    public abstract void release(ContentTarget target);

    public abstract void load(ContentTarget target, kotlin.jvm.functions.Function2 content);

    public void onStart() {
    }

    public void onStop() {
    }

    public void onKeysChanged(Set set) {
    }

    public void onItemAdded(TrackedItem item) {
    }

    public void onItemRemoved(TrackedItem item) {
    }

    public boolean isEnabled() {
        // Enablement follows the shared FeatureFlags.ENABLED value, cast to Boolean and unboxed.
        return ((Boolean)FeatureFlags.ENABLED.get()).booleanValue();
    }

    public boolean isCancelable() {
        return false;
    }

    public boolean isRetryable() {
        return false;
    }

    public long getTimeoutMillis() {
        return 1000L;
    }

    public LoaderConfig getConfig() {
        // The default config is null, so callers must allow for a loader without one.
        return null;
    }

    public LoadPolicy getPolicy() {
        // Unless overridden, every loader shares LoaderDefaults.DEFAULT_POLICY.
        return LoaderDefaults.DEFAULT_POLICY;
    }

    public boolean isPrefetchable() {
        return false;
    }
}
