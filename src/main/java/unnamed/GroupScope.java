/*
 * Hands on to androidx.compose.foundation.layout.ColumnScope (Compose foundation), the scope of a
 * ListGroup's content, as the unnamed ColumnScope: it holds the real scope (real) and hands every
 * member to it. of(scope) gives the scope a content lambda receives this type.
 */
package unnamed;

public class GroupScope extends ColumnScope {
    public GroupScope(androidx.compose.foundation.layout.ColumnScope real) {
        super(real);
    }

    /** The scope itself when it already is a GroupScope, otherwise a GroupScope around it. */
    public static GroupScope of(Object scope) {
        return scope instanceof GroupScope ? (GroupScope) scope
                : new GroupScope((androidx.compose.foundation.layout.ColumnScope) scope);
    }
}
