/*
 * Hands on to androidx.compose.runtime.MutableState (Compose runtime), as PublicEpisodesKt names it
 * (despite the name, it is not a function type): a snapshot state whose reads and writes recompose
 * its readers. It is a StateHolder, and the holders made here (StateHolder.of, Invalidator,
 * Saveables) are Lambdas too.
 */
package unnamed;

public interface Lambda<T> extends StateHolder<T> {
}
