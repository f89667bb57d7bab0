/*
 * Hands on to kotlin.jvm.functions.Function2, a two-argument function: TitleSourceFunction is one
 * (a restart block: composer, changed), and a SelectionCallback is one.
 */
package unnamed;

public interface Fn2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, Fn<R> {
}
