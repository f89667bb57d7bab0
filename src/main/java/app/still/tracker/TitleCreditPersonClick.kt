/*
 * Click callback that hands one credit's person object to selectCreditPerson with the shared
 * selection state.
 */
package app.still.tracker

import org.json.JSONObject
import androidx.compose.runtime.MutableState

class TitleCreditPersonClick(
  private val person: JSONObject,
  private val selectedPersonState: MutableState<JSONObject?>,
) : () -> Unit {
  override fun invoke() = selectCreditPerson(selectedPersonState, person)
}
