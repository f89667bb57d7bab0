/*
 * Sorts review entries by diary date, with the newest first.
 */
package app.still.tracker

import java.time.ZoneId
import java.util.Comparator

// Orders entries with the newest diary date first.
internal class DiaryDateDescending<T>(
    private val zone: ZoneId,
) : Comparator<T> {
    /**
     * Passing b before a reverses the order; any element that isn't a PersonalReviewEntry makes
     * the cast throw.
     */
    override fun compare(a: T, b: T): Int =
        compareValues(
            (b as PersonalReviewEntry).diaryDate(zone),
            (a as PersonalReviewEntry).diaryDate(zone),
        )
}
