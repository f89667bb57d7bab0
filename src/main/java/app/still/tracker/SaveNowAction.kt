/*
 * Wraps the review editor's save step as a no-argument function object. The entry, the save
 * callback and every editor state holder are captured when the object is built. Because the
 * holders themselves are captured, not their values, each call hands reviewEditorSaveNow whatever
 * the editor holds at that moment.
 */
package app.still.tracker

import java.time.LocalDate
import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class SaveNowAction(
    private val entry: PersonalReviewEntry,
    private val save: (Int?, String?, JSONObject) -> Unit,
    private val moreDetails: MutableState<Boolean>,
    private val aspects: MutableState<String>,
    private val notes: MutableState<String>,
    private val link: MutableState<String>,
    private val rewatch: MutableState<Boolean>,
    private val watchedOn: MutableState<LocalDate?>,
    private val published: MutableState<Boolean>,
    private val spoiler: MutableState<Boolean>,
    private val score: MutableIntState,
    private val review: MutableState<String>,
) : () -> Unit {
    /**
     * The arguments are positional, so their order must match reviewEditorSaveNow's parameters.
     */
    override fun invoke() =
        reviewEditorSaveNow(
            entry,
            save,
            moreDetails,
            aspects,
            notes,
            link,
            rewatch,
            watchedOn,
            published,
            spoiler,
            score,
            review,
        )
}
