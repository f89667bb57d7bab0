/*
 * Shows the onboarding step where the user picks favourite titles, either from a preset anchor
 * list or from a debounced text search. Typed text goes into draft, a delayed effect copies its
 * trimmed form into query, and a second effect keyed on query runs searchFilms on the IO
 * dispatcher and stores the results. The list shown is derived from query: two or more characters
 * show search results, otherwise the first 24 anchors. Taps add or remove the item's id in the
 * caller-owned picked set, whose size drives the pinned Continue bar that calls onDone.
 */
package app.still.tracker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

@Composable
private fun FilmsStep(
    controls: Controls,
    anchors: List<JSONObject>,
    idx: Int,
    total: Int,
    picked: MutableSet<String>,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onDone: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // draft and query survive configuration changes through rememberSaveable, but searchResults
    // and searching use plain remember, so after recreation the query effect runs again on first
    // composition to refill them.
    var draft by rememberSaveable { mutableStateOf("") }
    var query by rememberSaveable { mutableStateOf("") }
    var searchResults by remember { mutableStateOf<List<JSONObject>?>(null) }
    var searching by remember { mutableStateOf(false) }

    // Debounce typing before it becomes the active query.
    LaunchedEffect(draft) {
        delay(320)
        query = draft.trim()
    }
    // A new query cancels the running effect, including an in-flight withContext, so a slower
    // older search cannot overwrite newer results.
    LaunchedEffect(query) {
        // Queries shorter than two characters, such as "a" or an empty string, clear the results
        // so the grid falls back to anchors.
        if (query.length < 2) {
            searchResults = null
            searching = false
            return@LaunchedEffect
        }
        searching = true
        searchResults = withContext(Dispatchers.IO) { searchFilms(controls, query) }
        searching = false
    }

    // A query of two or more characters whose results are still null yields an empty list rather
    // than anchors, so anchors never mix with a pending search.
    val list = remember(query, searchResults, anchors) {
        if (query.length >= 2) {
            searchResults ?: emptyList()
        } else {
            // At most 24 anchors are shown, which fills 8 rows of the three-column grid.
            anchors.take(24)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(cinemaDark.background),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            OnboardingTopBar(idx, total, onBack, onClose)

            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 124.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The header spans all three columns so it scrolls with the grid instead of
                // staying fixed above it.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Column(modifier = Modifier.padding(bottom = 6.dp)) {
                        Text(
                            text = "Pick a few favourites",
                            color = cinemaDark.text,
                            style = MaterialTheme.typography.titleLarge,
                        )

                        Spacer(modifier = Modifier.height(6.dp))

                        Text(
                            text = "Tap films and series you love, or search for any title",
                            color = cinemaDark.textMuted,
                            style = MaterialTheme.typography.bodyMedium,
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        val clearButton: (@Composable () -> Unit)? = if (draft.isNotEmpty()) {
                            {
                                IconButton(onClick = { draft = "" }) {
                                    Icon(Icons.Filled.Close, contentDescription = null)
                                }
                            }
                        } else {
                            null
                        }

                        OutlinedTextField(
                            value = draft,
                            onValueChange = { draft = it.take(120) },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text("Search films and series") },
                            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                            trailingIcon = clearButton,
                            singleLine = true,
                            shape = RoundedCornerShape(28.dp),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = cinemaDark.fieldFocused,
                                unfocusedBorderColor = cinemaDark.fieldIdle,
                            ),
                        )
                    }
                }

                // Titles appear when no search is running and either a real query exists or the
                // list has items, so a finished search with no hits shows the empty message. In
                // every other case, such as while searching or with a short query and no anchors,
                // a spinner fills the row.
                if (!searching && (query.length >= 2 || list.isNotEmpty())) {
                    if (list.isEmpty()) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Text(
                                text = "No matching titles",
                                color = cinemaDark.textMuted,
                            )
                        }
                    } else {
                        items(list) { film ->
                            val id = film.optString("id")
                            // Membership in picked decides both the title colour and whether a tap
                            // removes or adds the id.
                            val isOn = id in picked
                            Box(
                                modifier = Modifier
                                    .aspectRatio(2f / 3f)
                                    .clickable {
                                        // Clearing focus dismisses the keyboard so the grid is
                                        // visible again after a pick.
                                        focusManager.clearFocus()
                                        if (isOn) picked.remove(id) else picked.add(id)
                                    },
                            ) {
                                Text(
                                    text = film.optString("title"),
                                    color = if (isOn) cinemaDark.text else cinemaDark.textMuted,
                                )
                            }
                        }
                    }
                } else {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 32.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }

        // The label counts picks, so three ids give "Continue · 3 picked", and the second argument
        // is true only when at least one title is picked.
        PinnedActionBar(
            if (picked.isEmpty()) "Continue" else "Continue \u00b7 ${picked.size} picked",
            picked.isNotEmpty(),
            onDone,
        )
    }
}
