/*
 * Hands on to androidx.compose.foundation.layout.ColumnScope (Compose foundation, R8's name), the
 * scope of a ListGroup's content, as GroupScope: it holds the real scope (real) and hands every
 * member to it. of(scope) gives the scope a content lambda receives this type.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

public final class ky extends GroupScope {
    public ky(ColumnScope real) {
        super(real);
    }

    /** The scope itself when it already is a ky, otherwise a ky around it. */
    public static ky of(Object scope) {
        return scope instanceof ky ? (ky) scope : new ky((ColumnScope) scope);
    }
}
