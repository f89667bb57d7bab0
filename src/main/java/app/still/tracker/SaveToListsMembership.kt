/*
 * Applies pending marks to one title's membership in each marked list, then clears the show flag.
 */
package app.still.tracker

import org.json.JSONObject
import unnamed.Lambda

suspend fun saveToListsMembership(
    ls: List<JSONObject>, marks: Lambda, row: JSONObject,
    c: Controls, key: String, show: Lambda) {
  for (l in ls.filter { l ->
      val m = marks.value<List<String>>()
      // Each mark is a one-character prefix plus a list id; unmarked lists are skipped.
      m.any { it.drop(1) == l.getString("id") }
  }) {
    val listId = l.getString("id")
    val items = rows(l, "items")
    val on = items.any { titleRoute(it) == key }
    // A '+' prefix means the title belongs in the list; other prefixes mean remove it.
    val want = "+$listId" in marks.value<List<String>>()
    // Only write lists whose membership actually changed.
    if (on != want) {
      val rev = listRevision(l)
      c.journal.writeTitleList(changedList(l,
          if (want) items + row else items.filterNot { titleRoute(it) == key }),
          rev, stableId("membership:$listId:$rev:$key:$want"))
    }
    // This list's marks are cleared and reload runs even when nothing was written.
    marks.set<ArrayList<String>>(ArrayList(marks.value<List<String>>()
        .filterNot { it.drop(1) == listId }))
    c.reload()
  }
  show.set<Boolean>(false)
}
