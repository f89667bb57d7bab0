/*
 * Personal reviews: the "Your review" part of a title page (PersonalReview), the page a
 * "reviews/<key>" route opens (ReviewsPage), and the editor both of them open. The editor keeps
 * each field in its own state holder; SaveNowAction hands those holders to reviewEditorSaveNow,
 * which folds them into the details object that the journal stores with the entry.
 * syncCommunityRating passes a published rating on to the title's community rating, and diaryDate
 * gives the day an entry belongs to in the diary. All of it sits behind Features.RATINGS_AND_REVIEWS
 * and Features.DIARY: the shipped app opens none of it, since the title page does not call
 * PersonalReview and only the catalog review (behind BuildConfig.CATALOG_REVIEW) does.
 */
package app.still.tracker

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The journal's key for a title's review, built from its identity, e.g. "tmdb:movie:603". */
private fun reviewKey(item: JSONObject): String {
    val identity = item.getJSONObject("identity")
    return listOfNotNull(identity.string("provider"), identity.getString("mediaType"), identity.getString("externalId"))
        .joinToString(":")
}

/** The watchedOn day in a review's details; a missing or unreadable date gives null. */
private fun watchedOnDate(details: JSONObject): LocalDate? =
    details.string("watchedOn")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

/**
 * The day this entry belongs to in the diary: the day it was watched when its details name one,
 * otherwise the day it was last saved, in zone. Only an entry never saved and without a date has
 * none.
 */
fun PersonalReviewEntry.diaryDate(zone: ZoneId): LocalDate? =
    watchedOnDate(details) ?: updatedAt.takeIf { it > 0 }?.let { Instant.ofEpochMilli(it).atZone(zone).toLocalDate() }

/**
 * Five stars for a rating on the doubled scale (1 to 10), so 7 shows three and a half stars. With
 * onRate each star takes taps through StarPointerInputHandler, which bounces the tapped star.
 */
@Composable
private fun ReviewStars(rating: Int, starSize: Float, onRate: ((Int) -> Unit)? = null) {
    val haptics = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
        for (star in 1..5) {
            val bounce = remember { Animatable(1f) }
            val input = if (onRate == null) {
                Modifier
            } else {
                val handler = remember(haptics, scope, onRate) {
                    StarPointerInputHandler(starSize, star, haptics, scope, onRate, bounce)
                }
                Modifier.pointerInput(star, handler)
            }
            // 2 is a full star, 1 the left half of one, 0 an outline.
            val fill = (rating - (star - 1) * 2).coerceIn(0, 2)
            Box(
                Modifier
                    .size(starSize.dp)
                    .graphicsLayer {
                        scaleX = bounce.value
                        scaleY = bounce.value
                    }
                    .then(input),
            ) {
                StillIcon(R.drawable.ms_star, null, starSize.dp, MaterialTheme.colorScheme.outline)
                if (fill > 0) {
                    Box(
                        Modifier.drawWithContent {
                            clipRect(right = if (fill == 2) size.width else size.width / 2f) {
                                this@drawWithContent.drawContent()
                            }
                        },
                    ) {
                        StillIcon(R.drawable.ms_star_filled, null, starSize.dp, Gold)
                    }
                }
            }
        }
    }
}

/**
 * A saved review: its stars, its text (cut to four lines until "Show all" is tapped) and Edit,
 * which calls onEdit.
 */
@Composable
private fun ReviewSummary(entry: PersonalReviewEntry, onEdit: () -> Unit) {
    var expanded by rememberSaveable(entry.titleKey) { mutableStateOf(false) }
    var cut by remember(entry.review) { mutableStateOf(false) }
    Group {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                entry.rating?.let { ReviewStars(it, 20f) }
            }
            TextButton(onClick = onEdit) {
                Text("Edit")
            }
        }
        if (entry.review.isNotEmpty()) {
            Text(
                entry.review,
                maxLines = if (expanded) Int.MAX_VALUE else 4,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
                onTextLayout = { cut = it.hasVisualOverflow },
            )
            if (cut && !expanded) {
                TextButton(onClick = { expanded = true }) {
                    Text("Show all")
                }
            }
        }
    }
}

/**
 * The "Your review" part of a title page. item is the title (its identity keys the review, its
 * internalId names the community rating) and route the page it belongs to. Nothing is drawn until
 * the journal answers; then the saved review shows with Edit, or "Write a review" opens the editor
 * on a new entry. Saving goes through savePersonalReviewAndSync, which closes the editor.
 */
@Composable
fun PersonalReview(controls: Controls, item: JSONObject, route: String) {
    val key = reviewKey(item)
    val poster = item.string("posterUrl") ?: item.localArt("posterFile")
    val showEditor = rememberSaveable(key) { mutableStateOf(false) }
    val stored by produceState<List<PersonalReviewEntry>?>(null, key, controls.version) {
        value = controls.journal.personalReviews(key)
    }
    val saved = (stored ?: return).firstOrNull()
    // A review saved while the title had no poster takes the one this page shows.
    LaunchedEffect(key, saved?.poster, poster) {
        if (saved != null && saved.poster == null && poster != null) controls.journal.updateReviewPoster(key, poster)
    }
    SectionHeader("Your review")
    if (showEditor.value) {
        val entry = saved ?: PersonalReviewEntry(key, route, item.getString("title"), null, "", poster = poster)
        ReviewEditor(entry, saved != null, { rating, review, details ->
            controls.act {
                savePersonalReviewAndSync(
                    controls,
                    entry.copy(rating = rating, review = review.orEmpty(), details = details),
                    item,
                    details,
                    showEditor,
                )
            }
        }) { showEditor.value = false }
    } else if (saved != null) {
        ReviewSummary(saved) { showEditor.value = true }
    } else {
        Column(
            Modifier.fillMaxWidth().bouncyClickable { showEditor.value = true }.padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StillIcon(R.drawable.ms_edit, null, 16.dp)
            Spacer(Modifier.height(6.dp))
            Text("Write a review", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * The page of a "reviews/<key>" route: the review the journal keeps under that title key, with
 * its poster and a way to its title. Edit opens the editor in place of the summary; saving
 * rewrites the entry through savePersonalReviewUpdate, which ends the edit.
 */
@Composable
fun ReviewsPage(controls: Controls, key: String) {
    val editingEntry = remember { mutableStateOf<PersonalReviewEntry?>(null) }
    val entries by produceState<List<PersonalReviewEntry>?>(null, key, controls.version) {
        value = controls.journal.personalReviews(key)
    }
    val loaded = entries
    if (loaded == null) {
        StillLoading()
        return
    }
    if (loaded.isEmpty()) {
        EmptyState(R.drawable.ms_star, "No review here", "Reviews you write on a title page are kept here.")
        return
    }
    for (entry in loaded) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Artwork(
                FilmCard(entry.title, "", entry.poster, entry.route),
                Modifier.width(72.dp).aspectRatio(2f / 3f).clip(MaterialTheme.shapes.medium),
                showProgress = false,
            )
            Column(Modifier.weight(1f)) {
                Heading(entry.title)
                TextButton(onClick = { controls.open(entry.route) }) {
                    Text("Open title", color = MaterialTheme.colorScheme.primary)
                }
            }
        }
        if (editingEntry.value?.titleKey == entry.titleKey) {
            ReviewEditor(entry, true, { rating, review, details ->
                controls.act { savePersonalReviewUpdate(controls, entry, rating, review.orEmpty(), details, editingEntry) }
            }) { editingEntry.value = null }
        } else {
            ReviewSummary(entry) { editingEntry.value = entry }
        }
    }
}

/**
 * The details that saving stores: the entry's own, with the editor's fields written over them. A
 * field that is empty, false or unset is removed, so an untouched editor gives back the entry's
 * details unchanged. The fields under "Add more details" are written only once that part is open.
 */
private fun reviewDetails(
    entry: PersonalReviewEntry,
    moreDetails: MutableState<Boolean>,
    aspects: MutableState<String>,
    notes: MutableState<String>,
    link: MutableState<String>,
    rewatch: MutableState<Boolean>,
    watchedOn: MutableState<LocalDate?>,
    published: MutableState<Boolean>,
    spoiler: MutableState<Boolean>,
): JSONObject {
    val details = JSONObject(entry.details.toString())
    fun keep(key: String, value: Any?) {
        if (value == null || value == false || value == "") details.remove(key) else details.put(key, value)
    }
    if (moreDetails.value) {
        keep("aspects", aspects.value.trim())
        keep("notes", notes.value.trim())
        keep("link", link.value.trim())
        keep("rewatch", rewatch.value)
        keep("watchedOn", watchedOn.value?.toString())
    }
    keep("published", published.value)
    keep("spoiler", spoiler.value)
    return details
}

/**
 * The editor's save step, run by SaveNowAction with whatever the editor holds at that moment. No
 * star chosen (score 0) is no rating, and blank text is none.
 */
internal fun reviewEditorSaveNow(
    entry: PersonalReviewEntry,
    save: (Int?, String?, JSONObject) -> Unit,
    moreDetails: MutableState<Boolean>,
    aspects: MutableState<String>,
    notes: MutableState<String>,
    link: MutableState<String>,
    rewatch: MutableState<Boolean>,
    watchedOn: MutableState<LocalDate?>,
    published: MutableState<Boolean>,
    spoiler: MutableState<Boolean>,
    score: MutableIntState,
    review: MutableState<String>,
) {
    save(
        score.intValue.takeIf { it > 0 },
        review.value.trim().ifEmpty { null },
        reviewDetails(entry, moreDetails, aspects, notes, link, rewatch, watchedOn, published, spoiler),
    )
}

/**
 * Edits one review, seeded from entry. stored says whether the journal holds the entry, which
 * offers "Delete review"; deleting saves an empty entry, which the journal removes. Cancel asks
 * before dropping changes, and onClose ends the edit without saving.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ReviewEditor(
    entry: PersonalReviewEntry,
    stored: Boolean,
    save: (Int?, String?, JSONObject) -> Unit,
    onClose: () -> Unit,
) {
    val details = entry.details
    // Keyed on the title rather than the entry, so a reload of the same review keeps the edit.
    val score = rememberSaveable(entry.titleKey) { mutableIntStateOf(entry.rating ?: 0) }
    val review = rememberSaveable(entry.titleKey) { mutableStateOf(entry.review) }
    val moreDetails = rememberSaveable(entry.titleKey) {
        mutableStateOf(listOf("aspects", "notes", "link", "rewatch", "watchedOn").any { details.has(it) })
    }
    val aspects = rememberSaveable(entry.titleKey) { mutableStateOf(details.optString("aspects")) }
    val notes = rememberSaveable(entry.titleKey) { mutableStateOf(details.optString("notes")) }
    val link = rememberSaveable(entry.titleKey) { mutableStateOf(details.optString("link")) }
    val rewatch = rememberSaveable(entry.titleKey) { mutableStateOf(details.optBoolean("rewatch")) }
    val watchedOn = rememberSaveable(entry.titleKey) { mutableStateOf(watchedOnDate(details)) }
    val published = rememberSaveable(entry.titleKey) { mutableStateOf(details.optBoolean("published")) }
    val spoiler = rememberSaveable(entry.titleKey) { mutableStateOf(details.optBoolean("spoiler")) }
    val saveNow = remember(entry, save) {
        SaveNowAction(entry, save, moreDetails, aspects, notes, link, rewatch, watchedOn, published, spoiler, score, review)
    }
    var picking by remember { mutableStateOf(false) }
    var discarding by remember { mutableStateOf(false) }
    var deleting by remember { mutableStateOf(false) }
    val changed = score.intValue != (entry.rating ?: 0) || review.value.trim() != entry.review ||
        reviewDetails(entry, moreDetails, aspects, notes, link, rewatch, watchedOn, published, spoiler).toString() != details.toString()
    val linkValid = link.value.isBlank() || Regex("https?://[^\\s/]+\\S*").matches(link.value.trim())
    Group {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                ReviewStars(score.intValue, 36f) { score.intValue = it }
            }
            if (score.intValue > 0) {
                IconButton(onClick = { score.intValue = 0 }) {
                    StillIcon(R.drawable.ms_close, "Clear rating", 20.dp)
                }
            }
        }
        OutlinedTextField(
            review.value,
            { review.value = it },
            Modifier.fillMaxWidth(),
            label = { Text("What did you think? (optional)") },
            minLines = 3,
        )
        if (!moreDetails.value) {
            Column(
                Modifier.fillMaxWidth().bouncyClickable { moreDetails.value = true }.padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                StillIcon(R.drawable.ms_add, null, 20.dp)
                Spacer(Modifier.height(8.dp))
                Text("Add more details", color = MaterialTheme.colorScheme.primary)
            }
        } else {
            StillTextField(aspects.value, { aspects.value = it }, "What stood out")
            ListGroup {
                SettingSwitchRow("Rewatch", "You had seen it before", rewatch.value, 0, 2, R.drawable.ms_replay) {
                    rewatch.value = it
                }
                ListRow(
                    "Watched on",
                    1,
                    2,
                    watchedOn.value?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) ?: "Not set",
                    R.drawable.ms_today,
                ) { picking = true }
            }
            OutlinedTextField(
                notes.value,
                { notes.value = it },
                Modifier.fillMaxWidth(),
                label = { Text("Private notes: quotes, who you watched with, where") },
                minLines = 2,
            )
            OutlinedTextField(
                link.value,
                { link.value = it },
                Modifier.fillMaxWidth(),
                label = { Text("A video or essay about it") },
                leadingIcon = { StillIcon(R.drawable.ms_link, null, 20.dp, MaterialTheme.colorScheme.onSurfaceVariant) },
                supportingText = if (linkValid) null else {
                    { Text("Use a full web address") }
                },
                isError = !linkValid,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                singleLine = true,
            )
        }
        ListGroup {
            SettingSwitchRow("Share my rating", "Count it in the community rating", published.value, 0, 2, R.drawable.ms_universe) {
                published.value = it
            }
            SettingSwitchRow("Contains spoilers", "Readers are warned before the text", spoiler.value, 1, 2, R.drawable.ms_visibility_off) {
                spoiler.value = it
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (stored) {
                TextButton(onClick = { deleting = true }) {
                    Text("Delete review")
                }
            }
            Spacer(Modifier.weight(1f))
            TextButton(onClick = { if (changed) discarding = true else onClose() }) {
                Text("Cancel")
            }
            TextButton(onClick = saveNow, enabled = linkValid) {
                Text("Save", color = MaterialTheme.colorScheme.primary)
            }
        }
    }
    if (picking) {
        // The picker counts in UTC midnights, so the day is converted at UTC both ways.
        val state = rememberDatePickerState(watchedOn.value?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli())
        DatePickerDialog(
            onDismissRequest = { picking = false },
            confirmButton = {
                TextButton(onClick = {
                    watchedOn.value = state.selectedDateMillis?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
                    picking = false
                }) {
                    Text("Done")
                }
            },
        ) {
            DatePicker(state)
        }
    }
    if (discarding) {
        AlertDialog(
            onDismissRequest = { discarding = false },
            confirmButton = {
                TextButton(onClick = onClose) {
                    Text("Discard")
                }
            },
            dismissButton = {
                TextButton(onClick = { discarding = false }) {
                    Text("Keep editing")
                }
            },
            title = { Text("Discard changes?") },
        )
    }
    if (deleting) {
        AlertDialog(
            onDismissRequest = { deleting = false },
            confirmButton = {
                TextButton(onClick = {
                    deleting = false
                    save(null, null, JSONObject())
                }) {
                    Text("Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = { deleting = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Delete your review?") },
        )
    }
}

/**
 * Passes the entry's rating on to the title's community rating: published, it adds or replaces
 * this account's rating and text (blank text is sent as none); unpublished, it withdraws them.
 * Titles without an internal id and guests have no community rating, so nothing is sent then.
 */
internal suspend fun syncCommunityRating(
    controls: Controls,
    internalId: String?,
    entry: PersonalReviewEntry,
    published: Boolean,
    spoiler: Boolean,
) {
    if (internalId == null || controls.journal.owner == null) return
    controls.journal.post(
        "/catalog/community",
        obj(
            "titleId" to internalId,
            "rating" to entry.rating.takeIf { published },
            "review" to entry.review.takeIf { published && it.isNotBlank() },
            "spoiler" to spoiler,
        ),
    )
}
