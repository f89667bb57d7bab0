/*
 * Builds and refreshes the Up Next home-screen widget and handles taps on its rows. watchingQueue
 * turns the cached /me/today response into Watching rows, and widgetArt downloads, crops, rounds
 * and caches row artwork. refreshStillWidgets binds each placed widget's list to its own adapter
 * intent and to one shared broadcast template. Row fill-in intents from fillMark or fillOpen
 * complete that template, and handleWidgetTap reads their extras. A mark tap enqueues the command,
 * then syncs, refetches /me/today and forces a refresh; the refresh timestamp and the artwork
 * cache are shared by all callers.
 */
package app.still.tracker

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.net.Uri
import android.os.SystemClock
import android.util.LruCache
import android.widget.RemoteViews
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Extra key holding an in-app route; fillOpen writes it and handleWidgetTap reads it.
 */
const val EXTRA_OPEN_ROUTE = "openRoute"
/**
 * Action of the tap broadcast that tapTemplate sends to StillUpNextWidget.
 */
const val WIDGET_TAP = "app.still.tracker.widget.TAP"

/** Intent for the widget's list adapter; the data URI keeps each widget's intent distinct. */
private fun adapterIntent(context: Context, widgetId: Int): Intent =
    Intent(context, StillWidgetService::class.java)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        .setData(Uri.parse("stillwidget://upnext/$widgetId"))

/** Fill-in intent that marks the row's next episode as watched. */
internal fun fillMark(watching: Watching): Intent = Intent()
    .putExtra("markTitleId", watching.titleId)
    .putExtra("markRevision", watching.revision)
    .putExtra("markEpisodeId", watching.episodeId)
    .putExtra("markLabel", "${watching.name} \u00b7 S${watching.season} E${watching.number}")

/** Fill-in intent that opens the given route in the app. */
internal fun fillOpen(route: String): Intent = Intent().putExtra(EXTRA_OPEN_ROUTE, route)

/** Broadcast template that the rows' fill-in intents complete. */
private fun tapTemplate(context: Context): PendingIntent = PendingIntent.getBroadcast(
    context, 0, Intent(context, StillUpNextWidget::class.java).setAction(WIDGET_TAP),
    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
)

/** Up Next rows from the cached /me/today: the next-up card first (counts from the matching library
 *  item), then each watching library title whose next episode has aired and isn't listed yet. */
internal fun watchingQueue(journal: Journal?): List<Watching> {
    // Only the first ten characters of airDate are parsed, so a timestamp is cut to its date part;
    // a missing or unparsable date gives false, and that episode is skipped.
    fun aired(today: LocalDate, episode: JSONObject): Boolean =
        episode.string("airDate")?.let { value -> runCatching { !LocalDate.parse(value.take(10)).isAfter(today) }.getOrNull() } == true
    // Prefers the poster over the backdrop, and gives null when the title or both urls are absent.
    fun banner(title: JSONObject?): String? = title?.string("posterUrl") ?: title?.string("backdropUrl")
    fun counts(items: List<JSONObject>, titleId: String?): Pair<Int, Int> {
        // With no library item matching titleId, both counts fall back to 0.
        val state = items.firstOrNull { it.optJSONObject("state")?.string("titleId") == titleId }?.optJSONObject("state")
        return (state?.optInt("watchedCount") ?: 0) to (state?.optInt("knownCount") ?: 0)
    }

    // No journal or no cached /me/today gives an empty list; nothing is fetched here.
    val cached = journal?.cached("/me/today") ?: return emptyList()
    val tracked = cached.optJSONObject("library")?.rows("items") ?: emptyList()
    // Uses the device's default zone.
    val today = LocalDate.now()
    val items = ArrayList<Watching>()
    // The next-up card is added first so it is always the top row; the duplicate check in the loop
    // below stops the library from listing it again.
    cached.optJSONObject("nextUp")?.let { nextUp ->
        nextUp.optJSONObject("next_episode")?.let { ep ->
            val route = listOf("provider", "media_type", "external_id").map { key -> nextUp.string(key) }
            val (watched, known) = counts(tracked, nextUp.string("title_id"))
            // getString throws when title_id or the episode id is absent, and that exception
            // leaves watchingQueue.
            items += Watching(nextUp.getString("title_id"), nextUp.optInt("revision"), ep.getString("id"),
                ep.optInt("seasonNumber"), ep.optInt("number"), ep.string("name"), nextUp.optString("canonical_name"),
                if (route.any { value -> value == null }) "Today" else route.joinToString("/", "title/"),
                banner(nextUp.optJSONObject("catalog_data")), watched, known)
        }
    }
    for (item in tracked) {
        val state = item.optJSONObject("state") ?: continue
        val title = item.optJSONObject("title") ?: continue
        val episode = state.optJSONObject("nextEpisode") ?: continue
        val titleId = state.string("titleId") ?: continue
        // A library title is kept only if its status is watching, its revision is non-null, its
        // next episode has aired and its titleId isn't already a row.
        if (state.optString("status") != "watching" || state.isNull("revision") ||
            !aired(today, episode) || items.any { value -> value.titleId == titleId }) continue
        items += Watching(titleId, state.optInt("revision"), episode.getString("id"), episode.optInt("seasonNumber"),
            episode.optInt("number"), episode.string("name"), title.getString("title"), titleRoute(title),
            banner(title), state.optInt("watchedCount"), state.optInt("knownCount"))
    }
    // Rows keep the library's order after the next-up row.
    return items
}

/** Clips the bitmap to a rounded rectangle with the given corner radius. */
@JvmName("roundedBitmapOf") internal fun Bitmap.roundedBitmap(radius: Float): Bitmap = roundedBitmap(this, radius)
internal fun roundedBitmap(bitmap: Bitmap, radius: Float): Bitmap {
    // The output is ARGB_8888 so the cut corners can be transparent.
    val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(out)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // The rounded rectangle is drawn first as a mask.
    canvas.drawRoundRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), radius, radius, paint)
    // SRC_IN keeps the bitmap's pixels only where the mask is opaque, so this must come after the
    // mask is drawn.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, 0f, 0f, paint)
    return out
}

/**
 * Holds up to 64 bitmaps by entry count; it is read and written from several threads, so every
 * access is synchronized.
 */
private val artworkCache = LruCache<String, Bitmap>(64)

/** Downloads https art, crops it to the target aspect (centred horizontally, biased toward the top),
 *  scales and rounds it; results are cached by url and size. Any failure gives null. */
internal fun widgetArt(backdropUrl: String?, w: Int, h: Int, radius: Float): Bitmap? = runCatching {
    (backdropUrl ?: return null).takeIf { url ->
            url.startsWith("https://")
        } ?: return null
    // The key includes the target size, so one url at two sizes is cached twice.
    synchronized(artworkCache) {
        artworkCache["$backdropUrl|$w|$h"]
    }?.let {
        return it
    }
    // Four-second connect and read timeouts bound how long a widget refresh can wait on artwork.
    val connection = (URL(backdropUrl).openConnection() as HttpURLConnection).apply {
        connectTimeout = 4_000
        readTimeout = 4_000
    }
    // A non-200 response or an undecodable body gives null.
    val src = connection.takeIf { it.responseCode == 200 }?.inputStream?.use(BitmapFactory::decodeStream) ?: return null
    val aspect = w.toFloat() / h
    // For a 400×200 target (aspect 2.0) and a 1000×800 source (aspect 1.25), the source is too
    // tall, so the crop is 1000×500.
    val (cropW, cropH) = if (src.width / src.height.toFloat() > aspect) (src.height * aspect).toInt() to src.height
    else src.width to (src.width / aspect).toInt()
    // The crop is centred horizontally, and its top sits at 20% of the spare height: (800 − 500) ×
    // 0.2 = 60 in the example above.
    val cropped = Bitmap.createBitmap(src, (src.width - cropW) / 2, ((src.height - cropH) * 0.2f).toInt(), cropW, cropH)
    // Only the scaled, rounded result is cached.
    roundedBitmap(Bitmap.createScaledBitmap(cropped, w, h, true), radius).also { synchronized(artworkCache) {
        artworkCache.put("$backdropUrl|$w|$h", it)
    } }
}.getOrDefault(null)

/**
 * A mark tap takes precedence; when markTitleId is present any open-route extra is ignored.
 */
internal fun handleWidgetTap(context: Context, intent: Intent) {
    // Marks an episode straight from the widget without opening the app. If enqueueing fails nothing
    // else runs; the sync, the /me/today refresh and the widget update are each best-effort.
    val journal = (context.applicationContext as StillApplication).journal
    intent.getStringExtra("markTitleId")?.let { titleId ->
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // The revision defaults to 0 when absent, and watchedOn is today in the journal's
                // watch zone rather than the device zone.
                journal.enqueue(titleId, intent.getIntExtra("markRevision", 0), "/me/tracking", obj(
                    "command" to "mark_episode", "episodeId" to intent.getStringExtra("markEpisodeId"),
                    "watchedOn" to LocalDate.now(journal.watchZone()).toString(),
                ), intent.getStringExtra("markLabel") ?: "Episode")
            }.onFailure {
                // A failed enqueue ends the coroutine, so no sync or refresh runs.
                return@launch
            }
            runCatching {
                // Reading owner may throw; a null owner skips the sync.
                journal.owner
            }.onFailure {
                return@launch
            }.getOrNull()?.let { owner -> runCatching { journal.sync(owner) } }
            runCatching {
                // The refetch runs before the refresh so watchingQueue reads the updated cache.
                journal.fetch("/me/today")
            }
            runCatching {
                // Forcing skips the 15-second throttle so the marked row changes at once.
                refreshStillWidgets(context, force = true)
            }
        }
        // Returns without waiting for the coroutine.
        return
    }
    // The request code keeps the low 16 bits of the route's hash and sets bit 16, so it lies in
    // 65536..131071; a hash of 0x12345 gives 0x12345.
    intent.getStringExtra(EXTRA_OPEN_ROUTE)?.let { route ->
        runCatching { alertIntent(context, route, route.hashCode() and 0xffff or 0x10000).send() }
    }
}

/**
 * Volatile so a refresh on one thread sees the time written on another.
 */
@Volatile private var lastWidgetRefreshMs = 0L

/** Rebuilds every placed widget's list. Calls within 15 seconds of the last refresh are skipped
 *  unless forced. */
@JvmName("refreshWidgetsOf") internal fun Context.refreshStillWidgets() = refreshStillWidgets(this)
internal fun refreshStillWidgets(context: Context, force: Boolean = false) {
    val now = SystemClock.elapsedRealtime()
    // elapsedRealtime is monotonic, so wall-clock changes don't affect the throttle; with a last
    // refresh at 100000 ms and now at 110000 ms, the 10000 ms gap is under 15000 ms and the call
    // is skipped.
    if (!force && now - lastWidgetRefreshMs < 15_000L) return
    // The time is recorded before the widget lookup, so a call with no placed widgets still starts
    // the window.
    lastWidgetRefreshMs = now
    val appContext = context.applicationContext
    val manager = AppWidgetManager.getInstance(appContext)
    val ids = manager.getAppWidgetIds(ComponentName(appContext, StillUpNextWidget::class.java))
    if (ids.isEmpty()) return
    for (id in ids) {
        val views = RemoteViews(appContext.packageName, R.layout.widget_up_next).apply {
            // Each widget gets its own adapter intent, made distinct by its data URI.
            setRemoteAdapter(R.id.un_list, adapterIntent(appContext, id))
            setEmptyView(R.id.un_list, R.id.un_empty)
            // All rows share one template; each row's fill-in intent supplies its extras.
            setPendingIntentTemplate(R.id.un_list, tapTemplate(appContext))
        }
        runCatching { manager.updateAppWidget(id, views) }
    }
    // Notifying after the updates makes each list reload its rows.
    runCatching { manager.notifyAppWidgetViewDataChanged(ids, R.id.un_list) }
}
