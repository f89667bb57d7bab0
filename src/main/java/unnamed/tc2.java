/*
 * Hands on to androidx.compose.foundation.layout.RowScope (Compose foundation, R8's name), the
 * scope of a button's content, as the unnamed RowScope: it holds the real scope (real) and hands
 * every member to it. of(scope) gives the scope a content lambda receives this type.
 */
package unnamed;

public final class tc2 extends RowScope {
    public tc2(androidx.compose.foundation.layout.RowScope real) {
        super(real);
    }

    /** The scope itself when it already is a tc2, otherwise a tc2 around it. */
    public static tc2 of(Object scope) {
        return scope instanceof tc2 ? (tc2) scope : new tc2((androidx.compose.foundation.layout.RowScope) scope);
    }
}
