/*
 * Hands on to kotlin.jvm.functions.Function0, a no-argument function (TitleSourceFunction keeps
 * two callbacks typed this way); a Callback is one.
 */
package unnamed;

public interface Fn0<R> extends kotlin.jvm.functions.Function0<R>, Fn<R> {
}
