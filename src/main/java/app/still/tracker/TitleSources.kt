/*
 * Where a title can be watched, and the action row that leads with it. TitleViewingActions draws a
 * tracked title's options card (from its TrackerSlot) or, for a title not tracked yet, the button
 * that starts tracking it, each beside the "Save to list" button; below them the region's
 * streaming, rental and purchase offers from /catalog/availability with "Choose a region", and a
 * way to tickets for a film in cinemas. serviceMark gives the app's own mark for a streaming
 * service, which the home-screen widget uses too, and TicketSellerSheet lists the region's ticket
 * sellers.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.still.tracker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.json.JSONObject
import java.time.LocalDate
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/** Offer kinds in the order an offer is preferred for the "Watch on" label, with their names. */
private val offerKinds = listOf("flatrate" to "Stream", "free" to "Free", "ads" to "With ads", "rent" to "Rent", "buy" to "Buy")

/**
 * The app's drawable for a streaming service, matched on its name without case, spaces or signs:
 * "Apple TV+" and "apple tv" both give the Apple TV mark. Null for a service without one.
 */
fun serviceMark(provider: String?): Int? =
    when (provider?.lowercase(Locale.ROOT)?.filter { it.isLetterOrDigit() }) {
        "netflix" -> R.drawable.si_netflix
        "appletv", "appletvplus", "itunes" -> R.drawable.si_appletv
        "hbo", "hbomax" -> R.drawable.si_hbo
        "max" -> R.drawable.si_max
        "mubi" -> R.drawable.si_mubi
        "paramount", "paramountplus" -> R.drawable.si_paramountplus
        "youtube", "youtubepremium" -> R.drawable.si_youtube
        "googleplay", "googleplaymovies" -> R.drawable.si_googleplay
        "plex" -> R.drawable.si_plex
        "crunchyroll" -> R.drawable.si_crunchyroll
        else -> null
    }

/**
 * The actions at the top of a title's page. With a slot, the slot's options card leads, labelled
 * with the best offer in the region, and opens the tracking sheet; with none, a signed-in viewer
 * gets a button that saves the title for tracking. "Save to list" sits beside either (beside the
 * card only when the slot has options). The title's refused changes come next, and for TMDb titles
 * the region's offers follow.
 */
@Composable
fun TitleViewingActions(controls: Controls, title: JSONObject, slot: TrackerSlot? = null) {
    val identity = title.optJSONObject("identity") ?: JSONObject()
    val series = identity.string("mediaType") == "series"
    // Availability is looked up per region, for TMDb titles only.
    var region by rememberSaveable { mutableStateOf(controls.journal.browseCountry()?.uppercase(Locale.ROOT) ?: "US") }
    val path = identity.string("externalId")?.takeIf { identity.string("provider") == "tmdb" }?.let {
        "/catalog/availability?id=$it&mediaType=${identity.string("mediaType")}&country=$region"
    }
    // Starts from the cached answer; a failed refresh keeps whatever is shown.
    val availability by produceState(path?.let { controls.journal.cached(it) }, path, controls.version) {
        if (path != null) {
            try {
                value = controls.journal.fetch(path)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }
    // A title whose market was never checked asks the catalog to check it; the reload that
    // follows a successful request fetches the availability again.
    val unchecked = availability?.let { it.has("market") && it.isNull("market") } == true
    LaunchedEffect(path, unchecked) {
        if (unchecked && controls.journal.owner != null) controls.act { refreshCatalogIdentity(controls, identity) }
    }
    val offers = availability?.optJSONObject("market")?.rows("offers").orEmpty()
    // The first named offer, taking the kinds in order of preference.
    val offer = offerKinds.firstNotNullOfOrNull { (kind, _) ->
        offers.firstOrNull { it.optString("kind") == kind && !it.string("name").isNullOrBlank() }
    }
    val provider = offer?.string("name")
    val label = if (provider != null) "Watch on $provider" else "Where to watch"
    val icon: @Composable () -> Unit = { ServiceIcon(provider, offer?.string("logoUrl"), series) }
    var sheetOpen by remember { mutableStateOf(false) }
    val saveOpen = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (slot != null) {
            Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Box(Modifier.weight(1f)) { slot.options(label, icon) { sheetOpen = true } }
                if (slot.hasOptions) SaveToListButton(controls, Modifier.fillMaxHeight()) { saveOpen.value = true }
            }
        } else if (controls.journal.owner != null && title.string("internalId") != null) {
            Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                TitleAction(
                    if (series) "Track this series" else "Add to watchlist",
                    { controls.act { startSlotSave(controls, identity, series) } },
                    Modifier.weight(1f),
                    enabled = !controls.busy,
                    cutLeading = true,
                ) { StillIcon(R.drawable.ms_add, null, 20.dp) }
                SaveToListButton(controls, Modifier.fillMaxHeight()) { saveOpen.value = true }
            }
        } else {
            // Signed out (or for a title with no tracking id) only lists are offered; signed out,
            // they are kept on this phone.
            TitleAction(
                "Save to list",
                { saveOpen.value = true },
                Modifier.fillMaxWidth(),
                enabled = !controls.busy,
                primary = false,
            ) { StillIcon(R.drawable.ms_bookmark, null, 20.dp) }
        }
        // This title's refused changes, with their way out.
        title.string("internalId")?.let { PendingChanges(controls, it) }
        if (path != null) WhereToWatch(controls, title, offers, region, availability != null) { region = it }
    }
    if (sheetOpen && slot != null) TrackingSheet(controls, title, slot, { saveOpen.value = true }) { sheetOpen = false }
    SaveToListsSheet(controls, title, saveOpen)
}

/** The service's own mark, else its logo, else the generic film or series icon. */
@Composable
private fun ServiceIcon(provider: String?, logo: String?, series: Boolean) {
    val mark = serviceMark(provider)
    if (mark != null) {
        StillIcon(mark, null, 24.dp)
    } else if (logo != null) {
        AsyncImage(logo, null, Modifier.size(28.dp).clip(RoundedCornerShape(8.dp)))
    } else {
        StillIcon(if (series) R.drawable.ms_series else R.drawable.ms_film, null, 22.dp)
    }
}

/** The icon-only "Save to list" button, cut flat on its start side to join the button before it. */
@Composable
private fun SaveToListButton(controls: Controls, modifier: Modifier, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = modifier.width(64.dp).heightIn(min = ButtonDefaults.MinHeight),
        enabled = !controls.busy,
        shape = CutPillTrailing,
        color = MaterialTheme.colorScheme.secondaryContainer,
        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
    ) {
        Box(contentAlignment = Alignment.Center) {
            StillIcon(R.drawable.ms_bookmark, "Save to list")
        }
    }
}

/**
 * The region's offers, one row each with its kind, and "Choose a region" to look elsewhere. With
 * no offers, a film that is out in cinemas (released in the last 45 days) or still to come offers
 * its ticket sellers instead.
 */
@Composable
private fun WhereToWatch(controls: Controls, title: JSONObject, offers: List<JSONObject>, region: String, loaded: Boolean, onRegion: (String) -> Unit) {
    var regionOpen by remember { mutableStateOf(false) }
    var ticketsOpen by remember { mutableStateOf(false) }
    val name = title.getString("title")
    val film = title.optJSONObject("identity")?.string("mediaType") == "movie"
    val today = LocalDate.now(controls.journal.watchZone())
    val release = title.string("firstReleaseDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    val inCinemas = film && release != null && !release.isBefore(today.minusDays(45))
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionHeader("Where to watch", trailing = {
            TextButton(onClick = { regionOpen = true }) { Text("Choose a region") }
        })
        val named = offers.filter { !it.string("name").isNullOrBlank() }
        if (named.isNotEmpty()) {
            ListGroup {
                named.forEachIndexed { index, offer ->
                    val service = offer.getString("name")
                    val kind = offerKinds.firstOrNull { it.first == offer.optString("kind") }?.second
                    ListRow(
                        service,
                        index,
                        named.size,
                        listOfNotNull(kind, countryName(region)).joinToString(" \u00b7 "),
                        serviceMark(service) ?: R.drawable.ms_play,
                    )
                }
            }
        } else if (loaded) {
            Text(
                "Not streaming, for rent or for sale in ${countryName(region)} right now.",
                color = colors.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        if (inCinemas && named.isEmpty()) {
            ListGroup {
                ListRow(
                    if (release!!.isAfter(today)) "Book tickets" else "In cinemas",
                    0,
                    1,
                    shortRelease(release, today),
                    R.drawable.ms_ticket,
                    onClick = { ticketsOpen = true },
                )
            }
        }
    }
    if (regionOpen) RegionSheet(region, { regionOpen = false }) { code ->
        regionOpen = false
        controls.journal.rememberBrowseCountry(code)
        onRegion(code)
    }
    if (ticketsOpen) TicketSellerSheet(controls, name) { ticketsOpen = false }
}

/** A country code as the country's name in the device language, e.g. "GB" as "United Kingdom". */
private fun countryName(code: String): String =
    runCatching { Locale.Builder().setRegion(code).build().displayCountry }.getOrNull()?.takeIf { it.isNotBlank() } ?: code

/** Every country, by name, to look up availability in; the current one is marked. */
@Composable
private fun RegionSheet(region: String, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    val countries = remember { Locale.getISOCountries().map { it to countryName(it) }.sortedBy { it.second } }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            Subhead("Choose a region")
            LazyColumn(Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp)) {
                items(countries, key = { it.first }) { (code, name) ->
                    val selected = code == region
                    Text(
                        name,
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface)
                            .clickable(onClickLabel = "Show availability in $name") { onSelect(code) }
                            .padding(horizontal = 16.dp, vertical = 14.dp),
                        color = if (selected) MaterialTheme.colorScheme.onSecondaryContainer else MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}

/** Ticket sellers by country code; a country missing here has none listed. */
private val ticketSellers = mapOf(
    "US" to listOf(
        TicketSeller("Fandango", "www.fandango.com", "https://www.fandango.com/search?q={q}"),
        TicketSeller("AMC Theatres", "www.amctheatres.com", null),
        TicketSeller("Regal", "www.regmovies.com", null),
        TicketSeller("Atom Tickets", "www.atomtickets.com", null),
    ),
    "GB" to listOf(
        TicketSeller("Odeon", "www.odeon.co.uk", null),
        TicketSeller("Cineworld", "www.cineworld.co.uk", null),
        TicketSeller("Vue", "www.myvue.com", null),
    ),
    "CA" to listOf(TicketSeller("Cineplex", "www.cineplex.com", null)),
    "AU" to listOf(
        TicketSeller("Event Cinemas", "www.eventcinemas.com.au", null),
        TicketSeller("Hoyts", "www.hoyts.com.au", null),
    ),
    "DE" to listOf(
        TicketSeller("CinemaxX", "www.cinemaxx.de", null),
        TicketSeller("Cinestar", "www.cinestar.de", null),
    ),
    "FR" to listOf(
        TicketSeller("Path\u00e9", "www.pathe.fr", null),
        TicketSeller("UGC", "www.ugc.fr", null),
    ),
)

/**
 * The ticket sellers of the browse region for the film called name. A tap opens the seller's
 * search for the film, or its home page, and closes the sheet.
 */
@Composable
fun TicketSellerSheet(controls: Controls, name: String, onDismiss: () -> Unit) {
    val country = controls.journal.browseCountry()?.uppercase(Locale.ROOT) ?: "US"
    val sellers = ticketSellers[country].orEmpty()
    val uriHandler = LocalUriHandler.current
    val colors = MaterialTheme.colorScheme
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Subhead("Tickets for $name")
            if (sellers.isEmpty()) {
                Text(
                    "No ticket sellers are listed for ${countryName(country)}.",
                    color = colors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            ListGroup {
                sellers.forEachIndexed { index, seller ->
                    val top = if (index == 0) 24.dp else 6.dp
                    val bottom = if (index == sellers.lastIndex) 24.dp else 6.dp
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .heightIn(min = 64.dp)
                            .clip(RoundedCornerShape(top, top, bottom, bottom))
                            .background(colors.surfaceContainerHigh)
                            .clickable(onClickLabel = "Find tickets on ${seller.name}") {
                                onDismiss()
                                uriHandler.openUri(seller.link(name))
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AsyncImage(seller.logo, null, Modifier.size(40.dp).clip(CircleShape).background(colors.surface))
                        Column(Modifier.weight(1f)) {
                            Text(seller.name, style = MaterialTheme.typography.titleMedium)
                            Text(
                                seller.host.removePrefix("www."),
                                color = colors.onSurfaceVariant,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        StillIcon(R.drawable.ms_external, null, 20.dp)
                    }
                }
            }
        }
    }
}
