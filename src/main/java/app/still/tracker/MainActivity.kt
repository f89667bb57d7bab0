/*
 * Builds the app's root Compose shell and a few shared building blocks for screens. Navigation
 * state is a saved tab plus a back stack of route strings, and the route on top becomes the
 * current page. A Controls object passed to every screen changes that state through open. Its act
 * runs one suspending task at a time and bumps a version counter so Remote loaders fetch again.
 * The shell picks a rail or a floating dock by width and maps each route string to a screen inside
 * an animated, per-route state-saving container. It also owns the snackbar, the update prompt and
 * the notification prompt.
 */
@file:OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)

package app.still.tracker

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.view.WindowCompat
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

// Page ScrollState handed down so scroll-linked chrome can observe the page's scroll offset.
// Defaults to null outside a page.
val LocalPageScroll = staticCompositionLocalOf<ScrollState?> { null }

/**
 * Each entry holds a route label, its outline icon and the filled icon used when selected. The
 * list order is the order shown in both the rail and the dock, and each label is also the route
 * string passed to open.
 */
private val destinations = listOf(
    Triple("Today", R.drawable.ms_nav_home, R.drawable.ms_nav_home_filled),
    Triple("Library", R.drawable.ms_nav_bookmarks, R.drawable.ms_nav_bookmarks_filled),
    Triple("Explore", R.drawable.ms_nav_explore, R.drawable.ms_nav_explore_filled),
)

/**
 * A getter, so every read returns StillDark afresh. Still applies this dark scheme to title,
 * catalog-review and auth pages whatever the app theme is.
 */
val CinemaDark get() = StillDark

/** The update origin; the JVM system property still.updates points it at another server. */
private val UPDATES_ORIGIN: String = System.getProperty("still.updates", "https://still-tracker.example")

/**
 * Only the display text changes. The route string stays "Today" everywhere, so comparisons against
 * routes must keep using "Today".
 */
private fun destinationLabel(route: String) = if (route == "Today") "Home" else route

/**
 * Joins the identity fields in a fixed order. For example, provider "p", mediaType "movie" and
 * externalId "42" give "title/p/movie/42", which the "title/" branch in Still passes to Detail.
 * getJSONObject and getString throw if identity or any of the three keys is missing.
 */
fun titleRoute(item: JSONObject): String {
    val identity = item.getJSONObject("identity")
    return "title/" + listOf("provider", "mediaType", "externalId").joinToString("/") { identity.getString(it) }
}

/**
 * authLink is a pending sign-in callback and deepRoute a pending route; consumed is called once
 * either has been handled so the caller can clear it. foreground is a counter that triggers an
 * update check whenever it changes to a positive value. onLightBars receives the status-bar
 * appearance after every composition.
 */
@Composable
internal fun Still(
    journal: Journal,
    authLink: Uri?,
    deepRoute: String?,
    foreground: Int,
    lightBars: Boolean,
    onLightBars: (Boolean) -> Unit,
    consumed: () -> Unit,
) {
    val experience = LocalExperience.current
    // A configured start tab is used only if it names one of the three tabs; anything else, or no
    // experience at all, falls back to "Today".
    val start = experience?.startTab?.takeIf { it in listOf("Today", "Library", "Explore") } ?: "Today"
    var tab by rememberSaveable { mutableStateOf(start) }
    // Both tab and stack survive activity recreation. A signed-out user who has not seen auth
    // starts with ["Auth"] on the stack, so the auth screen is the first page and back pops it to
    // the tab.
    var stack by rememberSaveable {
        mutableStateOf(if (journal.owner == null && !authSeen(journal)) arrayOf("Auth") else emptyArray())
    }
    // Added to journal.changes to form controls.version. It grows after each successful task and
    // on reload, so screens keyed on the version fetch again even when the journal's own counter
    // has not moved.
    var bump by remember { mutableIntStateOf(0) }
    val changes by journal.changes.collectAsState()
    val scope = rememberCoroutineScope()
    // True while an act task runs. It blocks further tasks, shows the progress bar and the
    // pull-to-refresh spinner, and holds back the update and notification prompts.
    var busy by remember { mutableStateOf(false) }
    // Holds the text of a failed task until the snackbar effect below shows it and clears it.
    var message by remember { mutableStateOf("") }
    // Pops one route by building a new array, because only assigning the state triggers
    // recomposition. It does nothing at a tab root, so tabs are never popped.
    val back: () -> Unit = { if (stack.isNotEmpty()) stack = stack.dropLast(1).toTypedArray() }
    // Back is intercepted only while something is pushed. At a tab root it goes to the default
    // handler.
    BackHandler(stack.isNotEmpty()) { back() }
    // The positional arguments are the journal, the version, busy, back, then three lambdas. Still
    // itself later calls those lambdas as controls.open, controls.act and controls.reload.
    val controls = Controls(
        journal,
        changes + bump,
        busy,
        back,
        { requested ->
            var route = requested
            // Signed-out users asking for "Sign in" or "Account" are rerouted to the auth screen,
            // unless HostedTestCatalog is enabled. "Auth/signin" opens AuthScreen with its sign-in
            // flag set to true.
            if (journal.owner == null && !HostedTestCatalog.enabled && route == "Sign in") {
                route = "Auth/signin"
            } else if (journal.owner == null && !HostedTestCatalog.enabled && route == "Account") {
                route = "Auth"
            }
            // Tab routes reset the whole stack. For example, with stack ["title/p/movie/42"],
            // opening "Library" sets tab to Library and empties the stack.
            if (route in listOf("Today", "Library", "Explore")) {
                tab = route
                stack = emptyArray()
            } else if (route.startsWith("Library/")) {
                // The three known shortcuts set the shared LibraryDeepLink.INSTANCE.filter and switch to
                // the Library tab instead of pushing. For example, "Library/watchlist" sets the
                // filter to "want". Any other "Library/" route sets the filter to null and is
                // pushed, and it renders as a Catalog with an empty filter.
                LibraryDeepLink.INSTANCE.filter = when (route) {
                    "Library/watching" -> "watching"
                    "Library/watched" -> "watched"
                    "Library/watchlist" -> "want"
                    else -> null
                }
                if (LibraryDeepLink.INSTANCE.filter != null) {
                    tab = "Library"
                    stack = emptyArray()
                } else {
                    stack += route
                }
            } else {
                // Pushes without checking for duplicates, so opening the same route twice leaves
                // two entries, and back pops them one at a time.
                stack += route
            }
        },
        { task ->
            // Runs one task at a time; a finished task bumps the version so screens reload.
            if (!busy) {
                // A call made while another task runs is dropped, not queued. Callers get no
                // signal that their task was skipped.
                busy = true
                scope.launch {
                    try {
                        task()
                        // The version is bumped only on success, so a failed task does not make
                        // screens refetch.
                        bump++
                    } catch (error: CancellationException) {
                        // Cancellation is rethrown so that leaving the composition is not reported
                        // to the user as an error.
                        throw error
                    } catch (error: Exception) {
                        // An exception with no message gives an empty string, which the snackbar
                        // effect treats as nothing to show.
                        message = error.message.orEmpty()
                    } finally {
                        // Runs on success, failure and cancellation alike, so busy can never stay
                        // stuck at true.
                        busy = false
                    }
                }
            }
        },
        { bump++ },
    )
    val progress = rememberWatchProgress(journal, controls.version)
    // Keyed on busy too, so a link that arrives while a task is running is handled once busy
    // drops. consumed runs first inside the task, so a link that fails is shown once and not
    // retried; the jump to Today runs after finishGoogle returns.
    LaunchedEffect(authLink, busy) {
        if (authLink != null && !busy) {
            controls.act {
                consumed()
                journal.finishGoogle(authLink)
                controls.open("Today")
            }
        }
    }
    // Each new deepRoute is opened through the same rules as any other route, then consumed so
    // that recomposition does not open it again.
    LaunchedEffect(deepRoute) {
        if (deepRoute != null) {
            if (deepRoute == "Inbox") {
                controls.open("Inbox")
            } else {
                controls.open(deepRoute)
            }
            consumed()
        }
    }
    val context = LocalContext.current.applicationContext
    val updates = remember(context) { StillUpdates(context) }
    var release by remember { mutableStateOf<StillUpdate?>(null) }
    // Runs each time foreground changes to a positive value. A null result keeps any release
    // already found, and failures other than cancellation are ignored.
    LaunchedEffect(foreground, updates) {
        if (foreground <= 0) return@LaunchedEffect
        try {
            release = updates.onForeground(UPDATES_ORIGIN) ?: release
        } catch (error: CancellationException) {
            throw error
        } catch (ignored: Exception) {
            // Update checks are best effort.
        }
    }
    // The top of the stack wins. With an empty stack the current tab is the page.
    val page = stack.lastOrNull() ?: tab
    val auth = page == "Auth" || page.startsWith("Auth/")
    val cinema = page.startsWith("title/") || page.startsWith("catalog-review/") || auth
    // Light bars are requested only when the caller wants them and the page is not one of the dark
    // cinema pages.
    SideEffect { onLightBars(lightBars && !cinema) }
    var askNotifications by remember { mutableStateOf(false) }
    // The prompt is considered only for a signed-in owner, when nothing is running and the page is
    // Today. Changing page, busy or owner during the 900 ms wait cancels the effect before it sets
    // the flag. A pending update release suppresses the prompt, so two prompts never appear
    // together.
    LaunchedEffect(journal.owner, busy, page) {
        if (askNotifications || journal.owner == null || busy || page != "Today") return@LaunchedEffect
        if (!notificationPromptDue(context)) return@LaunchedEffect
        delay(900)
        if (release == null) askNotifications = true
    }
    // Keyed by owner, so switching accounts throws away every route's saved state, including
    // scroll positions.
    val holder = key(journal.owner) { rememberSaveableStateHolder() }
    MaterialTheme(colorScheme = if (cinema) CinemaDark else MaterialTheme.colorScheme) {
        Surface(Modifier.fillMaxSize()) {
            BoxWithConstraints {
                // At 700dp or wider a navigation rail replaces the floating dock.
                val wide = maxWidth >= 700.dp
                // The dock appears on narrow screens, outside auth, and only at a tab root or on a
                // Library subpage.
                val showDock = !wide && !auth && (stack.isEmpty() || page.startsWith("Library/"))
                Row(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.displayCutout)) {
                    if (wide) {
                        // Equal-weight spacers above and below center the rail items vertically.
                        NavigationRail {
                            Spacer(Modifier.weight(1f))
                            for ((label, icon, selectedIcon) in destinations) {
                                NavigationRailItem(
                                    selected = tab == label,
                                    onClick = { controls.open(label) },
                                    icon = { StillIcon(if (tab == label) selectedIcon else icon, destinationLabel(label)) },
                                )
                            }
                            Spacer(Modifier.weight(1f))
                        }
                    }
                    // Cinema pages skip status-bar padding so their content draws behind the
                    // status bar. The scrim further down keeps the status icons readable.
                    Column(
                        Modifier.fillMaxSize().then(if (cinema) Modifier else Modifier.statusBarsPadding())
                            .navigationBarsPadding().imePadding(),
                    ) {
                        if (busy) LinearWavyProgressIndicator(Modifier.fillMaxWidth().height(6.dp))
                        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
                            val motion = MaterialTheme.motionScheme
                            // The target pairs the owner with the page, so switching accounts
                            // animates and resets content even when the route stays the same.
                            AnimatedContent(
                                targetState = journal.owner to page,
                                transitionSpec = {
                                    val entering = targetState.second.startsWith("title/") ||
                                        targetState.second.startsWith("catalog-review/")
                                    val leaving = initialState.second.startsWith("title/") ||
                                        initialState.second.startsWith("catalog-review/")
                                    if (entering && !leaving) {
                                        (fadeIn(motion.slowSpatialSpec()) +
                                            slideInHorizontally(motion.slowEffectsSpec()) { it / 18 }) togetherWith
                                            fadeOut(motion.fastEffectsSpec())
                                    } else if (leaving && !entering) {
                                        fadeIn(motion.fastEffectsSpec()) togetherWith
                                            (fadeOut(motion.fastEffectsSpec()) +
                                                slideOutHorizontally(motion.defaultSpatialSpec()) { it / 20 })
                                    } else {
                                        fadeIn(motion.fastEffectsSpec()) togetherWith fadeOut(motion.fastEffectsSpec())
                                    }
                                },
                                label = "Route",
                            ) { target ->
                                val route = target.second
                                // Gives screens the AnimatedContent scope and the shared watch
                                // progress computed above.
                                CompositionLocalProvider(LocalRouteScope provides this, LocalWatchProgress provides progress) {
                                    // Each route keeps its saved state under its owner and route
                                    // string, so returning to a route restores things such as its
                                    // scroll position, and a page leaving with a switched account
                                    // never shares its key with the same page coming in.
                                    holder.SaveableStateProvider("${target.first}:$route") {
                                        // These flags are computed from the route being drawn, not
                                        // from page. During a transition the outgoing content
                                        // still lays itself out by its own route.
                                        val routeAuth = route == "Auth" || route.startsWith("Auth/")
                                        val immersive = route.startsWith("title/") ||
                                            route.startsWith("catalog-review/") || routeAuth
                                        // The auth screen is drawn without the scrolling column,
                                        // padding or back button used by other pages.
                                        if (routeAuth) {
                                            AuthScreen(controls, route == "Auth/signin")
                                        } else {
                                            val scroll = rememberScrollState()
                                            val screen: @Composable () -> Unit = {
                                                CompositionLocalProvider(LocalPageScroll provides scroll) {
                                                    // Content is capped at 660dp and centered by the
                                                    // enclosing box. Immersive pages get no padding so
                                                    // they can run edge to edge.
                                                    Column(
                                                        Modifier.widthIn(max = 660.dp).fillMaxWidth().verticalScroll(scroll)
                                                            .then(if (immersive) Modifier else Modifier.padding(horizontal = 20.dp, vertical = 4.dp)),
                                                        verticalArrangement = Arrangement.spacedBy(12.dp),
                                                    ) {
                                                        // The back button appears only on pushed pages that
                                                        // are not immersive.
                                                        if (stack.isNotEmpty() && !immersive) {
                                                            IconButton(onClick = back, modifier = Modifier.padding(top = 4.dp).size(48.dp)) {
                                                                StillIcon(R.drawable.ms_back, "Back")
                                                            }
                                                        }
                                                        // Routes are matched in order, first exact names and
                                                        // then prefixes. Any route that is not matched, such
                                                        // as "Account" without the test catalog or "Inbox",
                                                        // goes to Account with the route string.
                                                        if (route == "Updates") {
                                                            // The callback clears the pending release, so the
                                                            // update prompt does not appear afterwards.
                                                            UpdatesScreen(controls, updates) { release = null }
                                                        } else if (route == "Rating sources") {
                                                            RatingSourcesScreen(controls)
                                                        } else if (route == "Account" && HostedTestCatalog.enabled) {
                                                            Heading("Settings")
                                                            ListGroup {
                                                                ListRow("Sources & artwork", 0, 2, "Built-in ratings and the optional fanart.tv key", R.drawable.ms_info) {
                                                                    controls.open("Rating sources")
                                                                }
                                                                ListRow("App updates", 1, 2, "Version 0.2.0-alpha.5", R.drawable.ms_system_update) {
                                                                    controls.open("Updates")
                                                                }
                                                            }
                                                        } else if (route == "Library") {
                                                            LibraryOverview(controls)
                                                        } else if (route.startsWith("list/")) {
                                                            ListDetail(controls, route.removePrefix("list/"))
                                                        } else if (route.startsWith("shelf/")) {
                                                            ShelfPage(controls, route.removePrefix("shelf/"))
                                                        } else if (route == "Today") {
                                                            Today(controls)
                                                        } else if (route.startsWith("Library/")) {
                                                            // Uses the same mapping as open. An unknown subroute
                                                            // gives an empty filter rather than null.
                                                            val filter = when (route) {
                                                                "Library/watching" -> "watching"
                                                                "Library/watched" -> "watched"
                                                                "Library/watchlist" -> "want"
                                                                else -> ""
                                                            }
                                                            Catalog(controls, true, filter)
                                                        } else if (route == "Explore") {
                                                            Catalog(controls, false)
                                                        } else if (route.startsWith("catalog-review/")) {
                                                            CatalogReview(controls, route)
                                                        } else if (route.startsWith("title/")) {
                                                            Detail(controls, route.removePrefix("title/"))
                                                        } else if (route.startsWith("reviews/")) {
                                                            ReviewsPage(controls, route.removePrefix("reviews/"))
                                                        } else {
                                                            Account(controls, route)
                                                        }
                                                        // Adds extra bottom room while the dock is visible,
                                                        // so the last item can scroll clear of the dock and
                                                        // its gradient.
                                                        if (!immersive) Spacer(Modifier.height(if (showDock) 104.dp else 16.dp))
                                                    }
                                                }
                                            }
                                            // Pull-to-refresh is offered only for the library
                                            // overview and single lists. For example, "list/abc"
                                            // refreshes "/me/lists/abc".
                                            val path = if (route == "Library") {
                                                "/me/lists"
                                            } else if (route.startsWith("list/")) {
                                                "/me/lists/" + route.removePrefix("list/")
                                            } else {
                                                null
                                            }
                                            // The refresh goes through act, so its spinner follows
                                            // busy and a successful fetch bumps the version for
                                            // every Remote on screen.
                                            if (path != null && journal.owner != null) {
                                                PullToRefreshBox(
                                                    isRefreshing = busy,
                                                    onRefresh = { controls.act { journal.fetch(path) } },
                                                ) { screen() }
                                            } else {
                                                screen()
                                            }
                                        }
                                    }
                                }
                            }
                            // A translucent black strip sized to the status bar sits over cinema
                            // pages.
                            if (cinema) {
                                Box(
                                    Modifier.align(Alignment.TopCenter).fillMaxWidth()
                                        .windowInsetsTopHeight(WindowInsets.statusBars)
                                        .background(Color.Black.copy(alpha = 0.42f)),
                                )
                            }
                            // The dock is hidden while the keyboard is open. A 112dp gradient
                            // fades the content into the surface color under the dock.
                            if (showDock && !WindowInsets.isImeVisible) {
                                Box(
                                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(112.dp)
                                        .background(Brush.verticalGradient(listOf(Color.Transparent, MaterialTheme.colorScheme.surface))),
                                )
                                // On Library subpages the dock highlights Library whatever the
                                // saved tab is.
                                Dock(
                                    if (page.startsWith("Library/")) "Library" else tab,
                                    controls.open,
                                    Modifier.align(Alignment.BottomCenter).padding(12.dp, 12.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
        // The update prompt is shown only on Today, when nothing is running, no error message is
        // waiting and automatic updates are on. Dismissing it records the dismissal and clears the
        // release.
        release?.let { update ->
            if (page == "Today" && !busy && message.isBlank() && updates.auto) {
                UpdatePrompt(update, updates, UPDATES_ORIGIN) {
                    updates.dismiss(update)
                    release = null
                }
            }
        }
        if (askNotifications) NotificationPermissionPrompt { askNotifications = false }
        val snackbar = remember { SnackbarHostState() }
        // showSnackbar suspends until the snackbar is gone, and only then is message cleared. A
        // new error set while one is showing replaces the key and restarts this effect.
        LaunchedEffect(message) {
            if (message.isNotBlank()) {
                snackbar.showSnackbar(message)
                message = ""
            }
        }
        // Starts at null, so a signed-out first composition does nothing, while a signed-in one
        // triggers a single reload.
        var lastOwner by remember { mutableStateOf<String?>(null) }
        val latest by journal.changes.collectAsState()
        // The effect reruns on every journal change, but it acts only when the owner differs from
        // the last one seen. It then drops any visible snackbar and reloads.
        LaunchedEffect(latest, journal.owner) {
            if (lastOwner != journal.owner) {
                lastOwner = journal.owner
                snackbar.currentSnackbarData?.dismiss()
                controls.reload()
            }
        }
        // Repeats the dock condition using the configured screen width, because this code sits
        // outside BoxWithConstraints. It lifts snackbars above the dock.
        val compactDock = LocalConfiguration.current.screenWidthDp < 700 && !auth &&
            (stack.isEmpty() || page.startsWith("Library/"))
        SnackbarHost(
            snackbar,
            Modifier.fillMaxSize().wrapContentHeight(Alignment.Bottom).navigationBarsPadding()
                .padding(bottom = if (compactDock) 82.dp else 14.dp).padding(horizontal = 12.dp),
        )
    }
}

/**
 * Draws the floating pill-shaped tab bar. The selected tab widens and shows its label, while the
 * other tabs stay 48dp icon buttons.
 */
@Composable
private fun Dock(current: String, onOpen: (String) -> Unit, modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colorScheme
    val motion = MaterialTheme.motionScheme
    val haptics = LocalHapticFeedback.current
    val experience = LocalExperience.current
    // Haptics stay on unless an experience explicitly turns them off; having no experience counts
    // as on.
    val hapticsOn = experience?.hapticsEnabled != false
    // The selected tab widens with the font scale so its label fits.
    val selectedWidth = ((LocalDensity.current.fontScale - 1f) * 64f + 110f).coerceIn(110f, 170f).dp
    Surface(
        modifier,
        shape = RoundedCornerShape(32.dp),
        color = colors.surfaceContainerHighest,
        shadowElevation = 8.dp,
        border = BorderStroke(1.dp, colors.outlineVariant.copy(alpha = 0.28f)),
    ) {
        // selectableGroup, together with Role.Tab on each item, lets accessibility services read
        // the row as a set of tabs.
        Row(
            Modifier.padding(5.dp).selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for ((label, icon, selectedIcon) in destinations) {
                val selected = current == label
                // Width animates between 48dp and selectedWidth. A font scale of 1.5 gives 64 ×
                // 0.5 + 110 = 142dp, 2.0 gives 174 clamped to 170, and any scale below 1 clamps to
                // 110.
                val width by animateDpAsState(if (selected) selectedWidth else 48.dp, motion.defaultSpatialSpec())
                val background by animateColorAsState(
                    if (selected) colors.primary else Color.Transparent,
                    motion.fastEffectsSpec(),
                    label = "Selected navigation color",
                )
                val tint = if (selected) colors.onPrimary else colors.onSurfaceVariant
                // clipToBounds cuts off the label while the width is still growing, so the text
                // never spills into the neighbouring tabs.
                Row(
                    Modifier.width(width).heightIn(min = 48.dp).clip(RoundedCornerShape(26.dp)).background(background)
                        .selectable(selected, role = Role.Tab, onClick = {
                            if (!selected && hapticsOn) haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            onOpen(label)
                        })
                        .semantics { contentDescription = destinationLabel(label) }
                        .clipToBounds()
                        .padding(horizontal = 9.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    StillIcon(if (selected) selectedIcon else icon, tint = tint)
                    // The label fades out in 80 ms so it is gone before the tab narrows much.
                    AnimatedVisibility(
                        selected,
                        enter = fadeIn(motion.fastEffectsSpec()),
                        exit = fadeOut(tween(80)),
                    ) {
                        // The row already describes the tab, so the label stays out of accessibility.
                        Text(
                            destinationLabel(label),
                            Modifier.padding(start = 6.dp).clearAndSetSemantics { },
                            color = tint,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a cached copy of the JSON at path, or initial, at once, then replaces it with a fresh
 * fetch. The fetch reruns whenever the owner, the path or controls.version changes. Until data
 * exists, fallback, a retry row or a loading indicator stands in for content.
 */
@Composable
fun Remote(
    controls: Controls,
    path: String,
    fallback: (@Composable () -> Unit)? = null,
    initial: JSONObject? = null,
    loading: (@Composable () -> Unit)? = null,
    content: @Composable (JSONObject) -> Unit,
) {
    // Resets when the owner or path changes, reading the journal cache for the new key. The error
    // resets only on a path change.
    var data by remember(controls.journal.owner, path) { mutableStateOf(controls.journal.cached(path) ?: initial) }
    var error by remember(path) { mutableStateOf<String?>(null) }
    LaunchedEffect(controls.journal.owner, path, controls.version) {
        try {
            data = controls.journal.fetch(path)
            error = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // When data already exists, the error gets a stale-copy note. With no data,
            // HttpFailure messages are shown as they are and every other failure gets a generic
            // text.
            error = if (data != null) {
                "Showing the last saved copy."
            } else {
                e.message?.takeIf { e is HttpFailure } ?: "Couldn\u2019t connect to Still."
            }
        }
    }
    if (data == null) fallback?.invoke()
    // The retry row is shown only while there is nothing to display.
    val shownError = error?.takeIf { data == null }
    if (shownError != null) {
        // Tapping calls controls.reload(), which in Still changes the version and so restarts the
        // fetch effect.
        Row(
            Modifier.fillMaxWidth().clickable(onClickLabel = "Retry loading") { controls.reload() }.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                shownError,
                Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                "Retry",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
    // content renders whenever data exists, even after a failed refresh. With no data, the loader
    // shows only while no error is set.
    data?.let { content(it) } ?: run {
        if (error == null) loading?.invoke() ?: StillLoading()
    }
}

/**
 * A rounded, padded card column used to group related rows.
 */
@Composable
fun Group(content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(24.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerHigh).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) { content() }
}

/**
 * Headings are marked as such in the semantics, so screen readers can jump between them.
 */
@Composable
fun Heading(text: String) {
    Text(
        text,
        Modifier.padding(top = 4.dp).semantics { heading() },
        style = MaterialTheme.typography.headlineLargeEmphasized,
    )
}

@Composable
fun Subhead(text: String) {
    Text(text, Modifier.semantics { heading() }, style = MaterialTheme.typography.titleLargeEmphasized)
}

/**
 * A full-width button with at least the standard minimum height.
 */
@Composable
fun Action(label: String, enabled: Boolean = true, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        shapes = ButtonDefaults.shapes(),
        modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight),
        enabled = enabled,
    ) {
        Text(label, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * The app's one activity. It builds the journal from StillApplication and draws Still inside the
 * stored appearance and experience, whose setters save the preference and redraw. Its intents feed
 * Still: the Google sign-in App Link as authLink and the still_route extra from alerts and the
 * widget as deepRoute; foreground grows on each resume, and the status-bar appearance follows what
 * onLightBars reports.
 */
class MainActivity : ComponentActivity() {
    private var authLink by mutableStateOf<Uri?>(null)
    private var deepRoute by mutableStateOf<String?>(null)
    private var foreground by mutableIntStateOf(0)
    private var lightBars by mutableStateOf(false)
    private var settings by mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        take(intent)
        val journal = (application as StillApplication).journal
        val appearancePreferences = AppearancePreferences(this)
        val experiencePreferences = ExperiencePreferences(this)
        setContent {
            val appearance = remember(settings) {
                with(appearancePreferences) {
                    AppearanceState(
                        themeMode, dynamicColor, accentSeed, pureBlack,
                        { value: Any? -> themeMode = value as String; settings++ },
                        { value: Any? -> dynamicColor = value as Boolean; settings++ },
                        { value: Any? -> accentSeed = value as String; settings++ },
                        { value: Any? -> pureBlack = value as Boolean; settings++ },
                    )
                }
            }
            val experience = remember(settings) {
                with(experiencePreferences) {
                    ExperienceState(
                        startTab, compactGrid, posterBadges, hapticsEnabled, preloadHome,
                        { value: Any? -> startTab = value as String; settings++ },
                        { value: Any? -> compactGrid = value as Boolean; settings++ },
                        { value: Any? -> posterBadges = value as Boolean; settings++ },
                        { value: Any? -> hapticsEnabled = value as Boolean; settings++ },
                        { value: Any? -> preloadHome = value as Boolean; settings++ },
                    )
                }
            }
            val dark = when (appearance.themeMode) {
                "dark" -> true
                "light" -> false
                else -> isSystemInDarkTheme()
            }
            StillTheme(dark, appearance.dynamicColor, appearance.accentSeed, appearance.pureBlack) {
                CompositionLocalProvider(LocalAppearance provides appearance, LocalExperience provides experience) {
                    Still(journal, authLink, deepRoute, foreground, lightBars, { light ->
                        lightBars = light
                        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
                    }) {
                        authLink = null
                        deepRoute = null
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        take(intent)
    }

    override fun onResume() {
        super.onResume()
        foreground++
    }

    /** The sign-in link comes as a VIEW of https://web.example/auth/android; a route as an extra. */
    private fun take(intent: Intent?) {
        val data = intent?.data
        if (intent?.action == Intent.ACTION_VIEW && data?.host == "web.example" && data.path == "/auth/android") authLink = data
        intent?.getStringExtra("still_route")?.let { deepRoute = it }
    }
}
