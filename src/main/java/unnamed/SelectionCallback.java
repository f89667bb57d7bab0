/*
 * Hands on to kotlin.jvm.functions.Function2: the (key, label) callback a picker sheet reports a
 * choice through. Used raw, an instance passes wherever a Kotlin (String?, String) -> Unit is
 * expected.
 */
package unnamed;

public interface SelectionCallback<P1, P2, R> extends Fn2<P1, P2, R> {
}
