/*
 * Renders one credit entry of a lazy list as a fixed-width clickable column: a rounded photo on
 * top, then the name and an optional character role. The index picks a JSONObject from items.
 * Clicking the column passes that object to selectCreditPerson with the shared selection state,
 * the same call TitleCreditPersonClick makes.
 */
package app.still.tracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import androidx.compose.runtime.MutableState

class TitleCreditsItemContent(
  private val items: List<*>,
  private val selectedPersonState: MutableState<JSONObject?>,
) {
  @Composable
  operator fun invoke(item: LazyItemScope, index: Int) {
    // Every element of items must be a JSONObject, or this cast throws.
    val person = items[index] as JSONObject
    // getString throws when the person has no name, so every entry needs one.
    person.getString("name").let { name ->
      val image = ReviewSnapshots.INSTANCE.artwork(person, "photoFile", "cast-photos") ?: person.string("photo")
      // A blank character name is treated as no role.
      val role = person.string("character")?.takeIf { it.isNotBlank() }
      // Fixes the column width. With the 0.8 aspect ratio below, the photo is 106 / 0.8 = 132.5dp
      // tall.
      val photoSize = 106.dp
      Column(
        Modifier
          .width(photoSize)
          .bouncyClickable(semanticLabel = "About $name") { selectCreditPerson(selectedPersonState, person) },
        verticalArrangement = Arrangement.spacedBy(6.dp),
      ) {
        // Artwork draws no title; the name is drawn as text below.
        Artwork(
          card = FilmCard(name, "", image),
          modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.8f)
            .clip(RoundedCornerShape(22.dp)),
        )
        Column(
          Modifier.padding(horizontal = 2.dp),
          verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
          Text(
            text = name,
            style = LocalStillTheme.current.type.caption,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
          )
          role?.let { character ->
            Text(
              text = character,
              style = LocalStillTheme.current.type.tiny,
              color = LocalStillTheme.current.palette.muted,
              maxLines = 2,
              overflow = TextOverflow.Ellipsis,
            )
          }
        }
      }
    }
  }
}
