/*
 * Click callback that hands one credit's person object to selectCreditPerson with the shared
 * selection state.
 */
package app.still.tracker

import org.json.JSONObject
import unnamed.Callback
import unnamed.Lambda

class TitleCreditPersonClick(
  private val person: JSONObject,
  private val selectedPersonState: Lambda,
) : Callback {
  override fun invoke() = selectCreditPerson(selectedPersonState, person)
}
