/*
 * Applies pending marks to one title's membership in each marked list, then clears the show flag.
 */
package app.still.tracker

import org.json.JSONObject
import androidx.compose.runtime.MutableState

suspend fun saveToListsMembership(
    lists: List<JSONObject>, marks: MutableState<List<String>>, row: JSONObject,
    controls: Controls, key: String, show: MutableState<Boolean>) {
  for (list in lists.filter { list ->
      // Each mark is a one-character prefix plus a list id; unmarked lists are skipped.
      marks.value.any { it.drop(1) == list.getString("id") }
  }) {
    val listId = list.getString("id")
    val items = rows(list, "items")
    val on = items.any { titleRoute(it) == key }
    // A '+' prefix means the title belongs in the list; other prefixes mean remove it.
    val want = "+$listId" in marks.value
    // Only write lists whose membership actually changed.
    if (on != want) {
      val revision = listRevision(list)
      controls.journal.writeTitleList(changedList(list,
          if (want) items + row else items.filterNot { titleRoute(it) == key }),
          revision, stableId("membership:$listId:$revision:$key:$want"))
    }
    // This list's marks are cleared and reload runs even when nothing was written.
    marks.value = ArrayList(marks.value
        .filterNot { it.drop(1) == listId })
    controls.reload()
  }
  show.value = false
}
