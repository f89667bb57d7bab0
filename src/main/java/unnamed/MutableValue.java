/*
 * Hands on to androidx.compose.runtime.MutableState (Compose runtime) under the name
 * ExploreFiltersKt uses for the service search text: a StateHolder. The holders that
 * StateHolder.of, StateFactory and RememberSaveable make are MutableValues too.
 */
package unnamed;

public interface MutableValue<T> extends StateHolder<T> {
}
