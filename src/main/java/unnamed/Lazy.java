/*
 * Hands on to kotlin.Lazy: a value computed on first getValue().
 */
package unnamed;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
