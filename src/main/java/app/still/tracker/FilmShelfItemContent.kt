/*
 * Draws one film card in a lazy list: artwork, caption and an optional footer, with size and shape
 * set by wide. The click built from the card's route covers the whole column without a footer.
 * With a footer it covers only the artwork and caption, leaving the footer outside it. Cards
 * without a route get no click at all.
 */
package app.still.tracker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

internal class FilmShelfItemContent(
    private val items: List<FilmCard>,
    private val open: (String) -> Unit,
    private val wide: Boolean,
    private val footer: @Composable ((Int) -> Unit)?,
    private val progressBar: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // With a footer, the click target moves from the whole card to the artwork and caption.
        val openModifier =
            item.route?.let {
                // Keying remember on open and the route keeps one OpenTitleAction across
                // recompositions, so clickable gets the same handler until either changes.
                val onClick = remember(open, it) { OpenTitleAction(open, it) }
                Modifier.clickable(
                    onClickLabel = "Open ${item.title}",
                    onClick = onClick,
                )
            } ?: Modifier
        Column(
            modifier =
                Modifier
                    .width(
                        if (wide) {
                            // Wide cards are 240dp across, others 124dp.
                            240.dp
                        }
                        else {
                            124.dp
                        },
                    )
                    .then(if (footer == null) openModifier else Modifier),
        ) {
            // Artwork height follows width by aspect ratio: a 124dp poster is 124 × 3/2 = 186dp
            // tall, and a 240dp wide card is 240 × 9/16 = 135dp.
            Artwork(
                item,
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(
                        if (wide) {
                            16f / 9f
                        }
                        else {
                            2f / 3f
                        },
                    )
                    .clip(MaterialTheme.shapes.large)
                    .then(if (footer != null) openModifier else Modifier),
                episodeProgress = progressBar,
            )
            // The caption area is at least 48dp tall, with the 8dp top padding counted inside that
            // minimum, and it shares the click target when a footer is present.
            Column(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .then(if (footer != null) openModifier else Modifier)
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                CatalogCaption(item)
            }
            // The footer receives the index, not the card, and sits below the caption.
            footer?.invoke(index)
        }
    }
}
