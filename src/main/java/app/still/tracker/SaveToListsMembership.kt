/*
 * Applies pending marks to one title's membership in each marked list, then clears the show flag.
 */
package app.still.tracker

import org.json.JSONObject
import androidx.compose.runtime.MutableState

suspend fun saveToListsMembership(
    ls: List<JSONObject>, marks: MutableState<List<String>>, row: JSONObject,
    c: Controls, key: String, show: MutableState<Boolean>) {
  for (l in ls.filter { l ->
      val m = marks.value
      // Each mark is a one-character prefix plus a list id; unmarked lists are skipped.
      m.any { it.drop(1) == l.getString("id") }
  }) {
    val listId = l.getString("id")
    val items = rows(l, "items")
    val on = items.any { titleRoute(it) == key }
    // A '+' prefix means the title belongs in the list; other prefixes mean remove it.
    val want = "+$listId" in marks.value
    // Only write lists whose membership actually changed.
    if (on != want) {
      val rev = listRevision(l)
      c.journal.writeTitleList(changedList(l,
          if (want) items + row else items.filterNot { titleRoute(it) == key }),
          rev, stableId("membership:$listId:$rev:$key:$want"))
    }
    // This list's marks are cleared and reload runs even when nothing was written.
    marks.value = ArrayList(marks.value
        .filterNot { it.drop(1) == listId })
    c.reload()
  }
  show.value = false
}
