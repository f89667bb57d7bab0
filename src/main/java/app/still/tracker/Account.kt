/*
 * The account and settings screens that Still draws for "Account", "Inbox" and every route it does
 * not match. Signed in, the hub holds the profile, appearance, experience, library data (watch
 * history, private titles, export and, behind Features.IMPORT, import), notifications, the image
 * cache, links to rating sources and app updates, and sign out or account deletion; signed out it
 * offers the settings sign-in in place of the account parts. "Inbox", "Watch history" and "Manual
 * title" get their own pages. Each action runs through controls.act and the task files (saveProfile,
 * createManualTitle, runExport, refreshCacheTick, signOutAndOpen, deleteAccountAndOpen, ...). The
 * small state helpers those files call, and appGraph, Coil's caches seen through reflection, close
 * the file.
 */
package app.still.tracker

import android.content.Context
import android.text.format.Formatter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.imageLoader
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Rows per page of the watch history, the same page size the Library uses. */
private const val HISTORY_PAGE = 24

/** The inbox: the newest 20 alerts, the same page that checkReleaseAlerts reads. */
private const val INBOX_PATH = "/me/notifications?page=1&pageSize=20"

/**
 * The page for route. The account pages need an owner, so signed out every route shows the hub,
 * which then starts with the sign-in.
 */
@Composable
fun Account(controls: Controls, route: String) {
    val signedIn = controls.journal.owner != null
    if (signedIn && route == "Inbox") {
        Inbox(controls)
    } else if (signedIn && route == "Watch history") {
        WatchHistory(controls)
    } else if (signedIn && route == "Manual title") {
        ManualTitle(controls)
    } else {
        SettingsHub(controls)
    }
}

/**
 * The hub's sections in order. The dialog state names the open confirmation ("sign out" or
 * "delete"), so only one is shown at a time.
 */
@Composable
private fun SettingsHub(controls: Controls) {
    val context = LocalContext.current
    val signedIn = controls.journal.owner != null
    var dialog by remember { mutableStateOf<String?>(null) }
    Heading(if (signedIn) "Account" else "Settings")
    if (signedIn) {
        val savedRevision = remember { mutableIntStateOf(-1) }
        Remote(controls, "/me/profile") { profile -> ProfileEditor(controls, context, savedRevision, profile) }
    } else {
        SettingsSignIn(controls, context)
    }
    LocalAppearance.current?.let { AppearanceSettings(it) }
    LocalExperience.current?.let { ExperienceSettings(it) }
    if (signedIn) {
        LibraryData(controls, context)
        SectionHeader("Notifications")
        ListGroup {
            ListRow("Inbox", 0, 1, "Release alerts for the titles you follow", R.drawable.ms_bell) { controls.open("Inbox") }
        }
        // postTestAlert does its network reads on a thread of its own.
        FilledTonalButton(
            onClick = { postTestAlert(context) },
            modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight),
        ) { Text("Post a test alert") }
    }
    ImageCache(controls, context)
    SectionHeader("About")
    ListGroup {
        ListRow("Sources & artwork", 0, 2, "Built-in ratings and the optional fanart.tv key", R.drawable.ms_info) {
            controls.open("Rating sources")
        }
        ListRow("App updates", 1, 2, "Version 0.2.0-alpha.5", R.drawable.ms_system_update) {
            controls.open("Updates")
        }
    }
    if (signedIn) {
        ListGroup {
            ListRow("Sign out", 0, 2, null, R.drawable.ms_logout) { dialog = "sign out" }
            ListRow("Delete account", 1, 2, "Remove your library, lists and history from Still", R.drawable.ms_delete) {
                dialog = "delete"
            }
        }
    }
    if (dialog == "sign out") {
        AlertDialog(
            onDismissRequest = { dialog = null },
            confirmButton = {
                TextButton(onClick = {
                    dialog = null
                    controls.act { signOutAndOpen(controls) }
                }) { Text("Sign out") }
            },
            dismissButton = { TextButton(onClick = { dialog = null }) { Text("Cancel") } },
            title = { Text("Sign out of Still?") },
            text = {
                Text("Your library and history stay on your account. Any changes not yet synced are kept safe on this phone until you sign back in.")
            },
        )
    } else if (dialog == "delete") {
        AlertDialog(
            onDismissRequest = { dialog = null },
            confirmButton = {
                TextButton(onClick = {
                    dialog = null
                    controls.act { deleteAccountAndOpen(controls) }
                }) { Text("Delete account", color = MaterialTheme.colorScheme.error) }
            },
            dismissButton = { TextButton(onClick = { dialog = null }) { Text("Cancel") } },
            title = { Text("Delete your Still account?") },
            text = { Text("Your library, lists and watch history are removed from Still for good. This can't be undone.") },
        )
    }
}

/**
 * The settings sign-in, for a reader without an account here: email and password through
 * signInWithEmail, which goes back afterwards, and Google when the service offers it.
 */
@Composable
private fun SettingsSignIn(controls: Controls, context: Context) {
    val email = rememberSaveable { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // Asked once per visit; a failed config read leaves the Google button out.
    val google by produceState(false) { value = runCatching { controls.journal.googleEnabled() }.getOrDefault(false) }
    Subhead("Sign in")
    StillTextField(
        email.value,
        { email.value = it },
        "Email",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
    )
    StillTextField(
        password.value,
        { password.value = it },
        "Password",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        visualTransformation = PasswordVisualTransformation(),
    )
    Action("Sign in", enabled = !controls.busy && email.value.isNotBlank() && password.value.isNotEmpty()) {
        controls.act { signInWithEmail(controls, email, password) }
    }
    if (google) {
        OutlinedButton(
            onClick = { controls.act { startGoogleSignIn(controls, context) } },
            modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight),
            enabled = !controls.busy,
        ) { Text("Continue with Google") }
    }
}

/**
 * Edits the loaded profile. The fields are seeded from it and seeded again whenever a new
 * revision arrives, so a save (which reloads the profile) shows what the service kept. A blank
 * language or time zone starts from this device's.
 */
@Composable
private fun ProfileEditor(controls: Controls, context: Context, savedRevision: MutableIntState, profile: JSONObject) {
    val revision = profile.optInt("revision")
    val name = remember(revision) { mutableStateOf(profile.string("display_name").orEmpty()) }
    val country = remember(revision) { mutableStateOf(profile.string("country").orEmpty()) }
    val language = remember(revision) {
        mutableStateOf(profile.string("language") ?: context.resources.configuration.locales[0].language)
    }
    val zone = remember(revision) { mutableStateOf(profile.string("timezone") ?: ZoneId.systemDefault().id) }
    val spoilers = remember(revision) { mutableStateOf(profile.string("spoiler_preference") == "show") }
    profile.string("email")?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
    SectionHeader("Profile")
    StillTextField(name.value, { name.value = it }, "Display name")
    StillTextField(
        country.value,
        { country.value = it.uppercase() },
        "Country",
        supportingText = "A two-letter code, such as US",
        trailingIcon = if (country.value.isEmpty()) null else {
            { IconButton(onClick = { country.value = "" }) { StillIcon(R.drawable.ms_close, "Clear", 18.dp) } }
        },
    )
    StillTextField(language.value, { language.value = it }, "Language", supportingText = "A language code, such as en")
    StillTextField(zone.value, { zone.value = it }, "Time zone", supportingText = "Dates you log use it, such as Europe/Paris")
    ListGroup {
        SettingSwitchRow(
            "Show spoilers",
            "Episode titles and stills you haven't watched yet",
            spoilers.value,
            0,
            1,
            R.drawable.ms_visibility_off,
        ) { spoilers.value = it }
    }
    Action("Save profile", enabled = !controls.busy) {
        controls.act { saveProfile(controls, profile, name, country, language, zone, spoilers, savedRevision) }
    }
    // savedRevision holds the revision the last save was made against; a newer one means it landed.
    if (savedRevision.intValue >= 0 && revision > savedRevision.intValue) {
        Text("Profile saved.", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * Theme mode, dynamic colour, accent and pure black. Each change goes through the state's setter,
 * which stores it and gives StillTheme a new AppearanceState.
 */
@Composable
private fun AppearanceSettings(appearance: AppearanceState) {
    SectionHeader("Appearance")
    ConnectedChoices(
        listOf("system" to "System", "light" to "Light", "dark" to "Dark"),
        appearance.themeMode,
        { appearance.setThemeMode(it) },
    )
    ListGroup {
        SettingSwitchRow(
            "Dynamic colour",
            "Take the colours from your wallpaper",
            appearance.dynamicColor,
            0,
            2,
            R.drawable.ms_palette,
        ) { appearance.setDynamicColor(it) }
        SettingSwitchRow(
            "Pure black",
            "True black behind dark screens",
            appearance.pureBlack,
            1,
            2,
            R.drawable.ms_hidden,
        ) { appearance.setPureBlack(it) }
    }
    // One swatch per accent in its seed colour; the chosen one carries a ring and a check.
    val accents = ThemeKt.getCinemaAccents()
    Row(Modifier.fillMaxWidth().selectableGroup(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        for (accent in accents) {
            val selected = accent.id == appearance.accentSeed
            Box(
                Modifier.size(44.dp).clip(CircleShape).background(Color(accent.seed))
                    .then(if (selected) Modifier.border(3.dp, MaterialTheme.colorScheme.onSurface, CircleShape) else Modifier)
                    .selectable(selected, role = Role.RadioButton) { appearance.setAccentSeed(accent.id) }
                    .semantics { contentDescription = accent.label },
                contentAlignment = Alignment.Center,
            ) {
                if (selected) StillIcon(R.drawable.ms_check, null, 20.dp, Color.White)
            }
        }
    }
    Text(
        (accents.firstOrNull { it.id == appearance.accentSeed } ?: accents.last()).label +
            if (appearance.dynamicColor) " · used when dynamic colour is off" else "",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Start tab, compact grid, poster badges, haptics and preloading, each through the state's
 * setter. Still reads the start tab when it starts.
 */
@Composable
private fun ExperienceSettings(experience: ExperienceState) {
    SectionHeader("Experience")
    Text("Start on", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelLarge)
    ConnectedChoices(
        listOf("Today" to "Home", "Library" to "Library", "Explore" to "Explore"),
        experience.startTab,
        { experience.setStartTab(it) },
    )
    ListGroup {
        SettingSwitchRow("Compact grid", "Fit more posters on a row", experience.compactGrid, 0, 4, R.drawable.ms_collection) {
            experience.setCompactGrid(it)
        }
        SettingSwitchRow("Poster badges", "Progress and status on posters", experience.posterBadges, 1, 4, R.drawable.ms_bookmark) {
            experience.setPosterBadges(it)
        }
        SettingSwitchRow("Haptics", "A light tap as you switch tabs", experience.hapticsEnabled, 2, 4, R.drawable.ms_play) {
            experience.setHapticsEnabled(it)
        }
        SettingSwitchRow("Preload home", "Fetch Today's artwork ahead of time", experience.preloadHome, 3, 4, R.drawable.ms_download) {
            experience.setPreloadHome(it)
        }
    }
}

/**
 * Watch history, a private title and the export, which writes the "still" format to a document
 * the reader creates. Import joins them only while Features.IMPORT is on.
 */
@Composable
private fun LibraryData(controls: Controls, context: Context) {
    val message = remember { mutableStateOf<String?>(null) }
    val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) controls.act { runExport(controls, "still", context, uri, message) }
    }
    SectionHeader("Library")
    ListGroup {
        ListRow("Watch history", 0, 3, "Every film and episode you've logged", R.drawable.ms_history) {
            controls.open("Watch history")
        }
        ListRow("Add a private title", 1, 3, "Track something not in the catalogue", R.drawable.ms_add) {
            controls.open("Manual title")
        }
        ListRow("Export library", 2, 3, "Save your library as a Still JSON file", R.drawable.ms_upload) {
            export.launch("still-library.json")
        }
    }
    if (Features.IMPORT) ImportLibrary(controls, context, message)
    message.value?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
}

/**
 * Import from a Still export: pick the file, prepare a preview (the export's library uploaded in
 * parts), then apply it or cancel. The session id and the picked file are kept per owner, where the
 * journal's sign-out clears them too.
 */
@Composable
private fun ImportLibrary(controls: Controls, context: Context, message: MutableState<String?>) {
    val owner = controls.journal.owner ?: return
    val prefs = remember(context) { context.getSharedPreferences("imports", Context.MODE_PRIVATE) }
    val source = remember(owner) { File(context.noBackupFilesDir, "import-$owner.json") }
    val session = remember(owner) { mutableStateOf(prefs.getString(owner, null)) }
    var prepared by rememberSaveable(session.value) { mutableStateOf(false) }
    var confirmApply by remember { mutableStateOf(false) }
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) controls.act { pickImport(context, uri, source, prefs, owner, session) }
    }
    val id = session.value
    if (id == null) {
        ListGroup {
            ListRow("Import library", 0, 1, "From a Still JSON export", R.drawable.ms_download) {
                pick.launch(arrayOf("application/json"))
            }
        }
        return
    }
    if (!prepared) {
        FilledTonalButton(
            onClick = {
                controls.act {
                    val selected = JSONObject(source.readText())
                    importSession(controls, id, selected.rows("library").chunked(HISTORY_PAGE), selected)
                    prepared = true
                }
            },
            modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight),
            enabled = !controls.busy,
        ) { Text("Prepare preview") }
    } else {
        Remote(controls, "/me/import/sessions?sessionId=$id") { status ->
            val groups = status.rows("items")
            Text("${groups.size} parts ready to import.")
            FilledTonalButton(
                onClick = { confirmApply = true },
                modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight),
                enabled = !controls.busy,
            ) { Text("Apply import") }
            if (confirmApply) {
                AlertDialog(
                    onDismissRequest = { confirmApply = false },
                    confirmButton = {
                        TextButton(onClick = {
                            confirmApply = false
                            controls.act { applyImportGroups(groups, controls, id, prefs, owner, source, session, message) }
                        }) { Text("Import ${groups.size} parts") }
                    },
                    dismissButton = { TextButton(onClick = { confirmApply = false }) { Text("Cancel") } },
                    title = { Text("Add these titles to your library?") },
                )
            }
        }
    }
    OutlinedButton(
        onClick = { controls.act { closeImportSession(controls, id, prefs, owner, source, session) } },
        modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight),
        enabled = !controls.busy,
    ) { Text("Cancel import") }
}

/**
 * The image cache's size, read again whenever the tick moves, and its clearing behind a
 * confirmation. refreshCacheTick moves the tick only after the caches are empty.
 */
@Composable
private fun ImageCache(controls: Controls, context: Context) {
    val tick: TickState = remember { mutableIntStateOf(0) }
    var confirm by remember { mutableStateOf(false) }
    // The disk cache reads its journal on first use, so the size is read off the main thread.
    val bytes by produceState(0L, tick.settingsHubTick) { value = withContext(Dispatchers.IO) { cacheBytes(context) } }
    val size = Formatter.formatShortFileSize(context, bytes)
    SectionHeader("Storage")
    ListGroup {
        ListRow("Image cache", 0, 1, "$size of posters and stills", R.drawable.ms_frames) { confirm = true }
    }
    if (confirm) {
        AlertDialog(
            onDismissRequest = { confirm = false },
            confirmButton = {
                TextButton(onClick = {
                    confirm = false
                    controls.act { refreshCacheTick(context, tick) }
                }) { Text("Clear cache") }
            },
            dismissButton = { TextButton(onClick = { confirm = false }) { Text("Cancel") } },
            title = { Text("Clear image cache?") },
            text = { Text("$size of artwork downloads again as you browse.") },
        )
    }
}

/**
 * The newest alerts. Opening one marks it read and goes to its title; "Mark all read" posts every
 * unread one.
 */
@Composable
private fun Inbox(controls: Controls) {
    Heading("Inbox")
    Remote(controls, INBOX_PATH) { page ->
        val alerts = page.rows("items")
        if (alerts.isEmpty()) {
            EmptyState(R.drawable.ms_bell, "No alerts yet", "When a title you follow opens or an episode airs, it shows up here.")
        } else {
            if (alerts.any { it.isNull("read_at") }) {
                FilledTonalButton(
                    onClick = { controls.act { markUnreadAlertsRead(controls, alerts) } },
                    enabled = !controls.busy,
                ) { Text("Mark all read") }
            }
            ListGroup {
                alerts.forEachIndexed { index, alert ->
                    val unread = alert.isNull("read_at")
                    ListRow(
                        alert.string("title") ?: "A followed release",
                        index,
                        alerts.size,
                        alertLine(alert),
                        if (unread) R.drawable.ms_bell else R.drawable.ms_check,
                    ) {
                        if (unread) controls.act { markAlertRead(controls, alert) }
                        // The same mapping the notifications use: "/titles/p/m/id" opens "title/p/m/id".
                        alert.optString("titleHref").takeIf { it.startsWith("/titles/") }?.let {
                            controls.open("title/" + it.removePrefix("/titles/"))
                        }
                    }
                }
            }
        }
    }
}

/** The episode label and name when there are any, then the release day. */
private fun alertLine(alert: JSONObject): String {
    val episode = alert.optJSONObject("episode")
    val event = alert.optJSONObject("release_events")
    val day = (event?.string("release_date") ?: event?.string("release_at"))?.take(10)
    return listOfNotNull(episode?.string("label"), episode?.string("name"), day).joinToString(" · ")
}

/**
 * The library's titles with something logged, most recently changed first, a page at a time.
 * Each loaded page stays as its own cached request.
 */
@Composable
private fun WatchHistory(controls: Controls) {
    val pages = rememberSaveable { mutableIntStateOf(1) }
    Heading("Watch history")
    for (page in 1..pages.intValue) key(page) {
        Remote(controls, "/me/library?page=$page&pageSize=$HISTORY_PAGE&q=") { chunk ->
            val logged = chunk.rows("items").filter { row ->
                val state = row.optJSONObject("state")
                state != null && (state.optBoolean("watched") || state.optInt("watchedCount") > 0)
            }
            if (logged.isNotEmpty()) {
                ListGroup {
                    logged.forEachIndexed { index, row ->
                        val title = row.getJSONObject("title")
                        ListRow(
                            title.string("title").orEmpty(),
                            index,
                            logged.size,
                            watchLine(row.getJSONObject("state")),
                            if (title.string("mediaType") == "series") R.drawable.ms_series else R.drawable.ms_film,
                        ) { controls.open(titleRoute(title)) }
                    }
                }
            } else if (page == 1 && !chunk.optBoolean("hasMore")) {
                EmptyState(R.drawable.ms_history, "Nothing logged yet", "Films and episodes you mark as watched show up here.")
            }
            if (page == pages.intValue && chunk.optBoolean("hasMore")) {
                FilledTonalButton(
                    onClick = { pages.intValue += 1 },
                    modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight),
                ) { Text("Load earlier watches") }
            }
        }
    }
}

/** A film's watch day, or a series' episode count. */
private fun watchLine(state: JSONObject): String {
    val known = state.optInt("knownCount")
    return if (known > 0) {
        "${state.optInt("watchedCount")} of $known episodes watched"
    } else {
        state.string("watchedOn")?.let { "Watched $it" } ?: "Watched"
    }
}

/**
 * A title of the reader's own: a film, or a series with one season of count episodes. The id and
 * operation id are kept until the title is made, so a retried create names the same title; then
 * the form starts afresh for the next one.
 */
@Composable
private fun ManualTitle(controls: Controls) {
    val id = rememberSaveable { mutableStateOf(uuid()) }
    val op = rememberSaveable { mutableStateOf(uuid()) }
    val series = rememberSaveable { mutableStateOf(false) }
    val name = rememberSaveable { mutableStateOf("") }
    val year = rememberSaveable { mutableStateOf("") }
    val count = rememberSaveable { mutableStateOf("") }
    Heading("Add a private title")
    Text("Track something not in the catalogue. Only you can see it.", color = MaterialTheme.colorScheme.onSurfaceVariant)
    ConnectedChoices(listOf(false to "Film", true to "Series"), series.value, { series.value = it })
    StillTextField(name.value, { name.value = it }, "Title")
    StillTextField(
        year.value,
        { year.value = it.filter(Char::isDigit).take(4) },
        "Year",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
    if (series.value) {
        StillTextField(
            count.value,
            { count.value = it.filter(Char::isDigit).take(3) },
            "Episodes in season 1",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }
    Action(
        "Add title",
        enabled = !controls.busy && name.value.isNotBlank() && (!series.value || count.value.isNotEmpty()),
    ) {
        controls.act {
            createManualTitle(controls, id.value, op.value, series, count, name, year)
            id.value = uuid()
            op.value = uuid()
            name.value = ""
            year.value = ""
            count.value = ""
        }
    }
}

/** A text field's state, as the settings sign-in keeps its email and password. */
internal typealias TextState = MutableState<String>

/** The settings hub's cache tick; refreshCacheTick moves it once the caches are cleared. */
internal typealias TickState = MutableIntState

internal var TickState.settingsHubTick: Int
    get() = intValue
    set(value) { intValue = value }

internal fun profileName(holder: MutableState<String>): String = holder.value

internal fun profileCountry(holder: MutableState<String>): String = holder.value

internal fun profileLanguage(holder: MutableState<String>): String = holder.value

internal fun profileZone(holder: MutableState<String>): String = holder.value

internal fun profileSpoilers(holder: MutableState<Boolean>): Boolean = holder.value

internal fun setProfileRevision(holder: MutableIntState, revision: Int) {
    holder.intValue = revision
}

internal fun manualIsSeries(holder: MutableState<Boolean>): Boolean = holder.value

internal fun manualName(holder: MutableState<String>): String = holder.value

internal fun manualYear(holder: MutableState<String>): String = holder.value

internal fun manualCount(holder: MutableState<String>): String = holder.value

/** Null clears the session. */
internal fun setImportSession(holder: MutableState<String?>, id: String?) {
    holder.value = id
}

/**
 * Wraps changes to the loaded record as one write: a fresh operation id, the record's revision as
 * the expected one (null when it has none), and the changes as data.
 */
internal fun mutation(record: JSONObject, data: JSONObject): JSONObject =
    obj("operationId" to uuid(), "expectedRevision" to record.opt("revision"), "data" to data)

/**
 * Coil's image loader, the one StillApplication makes, seen as its two caches: sessionCache is the
 * memory cache and mediaCache the disk cache, each Coil's own lazy, so reading value builds a cache
 * Coil had not built yet.
 */
internal fun appGraph(context: Context): AppGraph = AppGraph(context.imageLoader)

/**
 * Coil keeps the members behind its caches internal, so the views below reach them by reflection
 * (Coil 2.7 names). Every view member takes the Coil object's own lock, the one Coil's methods
 * hold, so a caller's synchronized on the view only orders callers among themselves.
 */
internal class AppGraph(loader: ImageLoader) {
    val sessionCache: Lazy<SessionCache?> = lazy { (loader.read("memoryCacheLazy") as Lazy<*>).value?.let(::SessionCache) }
    val mediaCache: Lazy<MediaCache?> = lazy { (loader.read("diskCacheLazy") as Lazy<*>).value?.let(::MediaCache) }
}

/** Coil's memory cache: the strong store of recent bitmaps and the weak cache behind it. */
internal class SessionCache(cache: Any) {
    val store = MemoryStore(cache.read("strongMemoryCache")!!)
    val weakCache = WeakStore(cache.read("weakMemoryCache")!!)
}

internal class MemoryStore(private val real: Any) {
    fun clearMemory() {
        real.method("clearMemory").invoke(real)
    }
}

/** operationCount is the weak cache's count of writes since it last cleaned up. */
internal class WeakStore(private val real: Any) {
    var operationCount: Int
        get() = synchronized(real) { real.field("operationsSinceCleanUp").getInt(real) }
        set(value) = synchronized(real) { real.field("operationsSinceCleanUp").setInt(real, value) }
    val entries = WeakEntries(real)
}

internal class WeakEntries(private val real: Any) {
    fun clear() = synchronized(real) { (real.read("cache") as MutableMap<*, *>).clear() }
}

/** Coil's disk cache: disk is its journal of entries. */
internal class MediaCache(cache: Any) {
    val disk = DiskJournal(cache.read("cache")!!)
}

/**
 * entries is a copy of the journal's entries taken under its lock; mostRecentTrimFailed is the
 * journal's flag that its last trim failed, which keeps it from trimming again until reset.
 */
internal class DiskJournal(private val real: Any) {
    fun initialize() {
        real.method("initialize").invoke(real)
    }
    val entries: Map<String, Any> get() = synchronized(real) { LinkedHashMap(real.read("lruEntries") as Map<String, Any>) }
    fun removeEntry(entry: Any) {
        synchronized(real) { real.method("removeEntry").invoke(real, entry) }
    }
    var mostRecentTrimFailed: Boolean
        get() = synchronized(real) { real.field("mostRecentTrimFailed").getBoolean(real) }
        set(value) = synchronized(real) { real.field("mostRecentTrimFailed").setBoolean(real, value) }
    val size: Long get() = synchronized(real) { real.field("size").getLong(real) }
}

private fun Any.field(name: String): Field = javaClass.getDeclaredField(name).also { it.isAccessible = true }

private fun Any.read(name: String): Any? = field(name).get(this)

private fun Any.method(name: String): Method = javaClass.declaredMethods.first { it.name == name }.also { it.isAccessible = true }
