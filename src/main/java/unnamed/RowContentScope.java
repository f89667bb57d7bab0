/*
 * Hands on to androidx.compose.foundation.layout.RowScope (Compose foundation), the scope of a
 * Row's content. RowContentScopeInstance is the one made here; of(scope) gives the scope a content
 * lambda receives this type (RowScopeInstance, the one every Row hands its content, is
 * RowContentScopeInstance).
 */
package unnamed;

public interface RowContentScope extends androidx.compose.foundation.layout.RowScope {
    /** The scope itself when it already is a RowContentScope; RowScopeInstance as RowContentScopeInstance. */
    static RowContentScope of(Object scope) {
        if (scope instanceof RowContentScope) {
            return (RowContentScope) scope;
        }
        if (scope == androidx.compose.foundation.layout.RowScopeInstance.INSTANCE) {
            return RowContentScopeInstance.INSTANCE;
        }
        throw new IllegalArgumentException("Not a RowScopeInstance: " + scope);
    }
}
