/*
 * Orders pairs by their integer first element only, ignoring the second.
 */
package app.still.tracker

internal class PosterNumberComparator<T> : Comparator<Pair<Int, T>> {
    override fun compare(a: Pair<Int, T>, b: Pair<Int, T>): Int = a.first.compareTo(b.first)
}
