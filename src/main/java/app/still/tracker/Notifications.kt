/*
 * Turns server release alerts into Android system notifications and runs a one-time permission
 * prompt for them. checkReleaseAlerts fetches the first inbox page through Journal and passes the
 * items to postReleaseAlerts. That function drops read and already-seen ids, then builds up to
 * POST_CAP notifications from alertHeaderAndBody, alertEyebrow, loadPoster and
 * buildReleaseNotification. It adds an inbox summary when more than one alert is unread and
 * records the ids per owner in SharedPreferences. createNotificationChannels must have run before
 * anything is posted so the channel exists, and the prompt composable shares a preferences flag
 * with notificationPromptDue.
 */
package app.still.tracker

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.concurrent.thread
import org.json.JSONObject

@Composable
internal fun NotificationPermissionPrompt(onDismiss: () -> Unit) {
  val context = LocalContext.current
  // Whatever the user chooses, the prompt is marked answered; granted is not inspected, so a
  // denial also keeps the prompt from returning.
  val askPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
    notificationPromptAnswered(context)
    onDismiss()
  }
  // Every way out (outside tap, Not now, or the permission result) marks the prompt answered
  // before onDismiss, so notificationPromptDue turns false afterwards.
  AlertDialog(
    onDismissRequest = { notificationPromptAnswered(context); onDismiss() },
    confirmButton = {
      TextButton({ if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) askPermission.launch(Manifest.permission.POST_NOTIFICATIONS) }) {
        allowNotificationsButton()
      }
    },
    dismissButton = {
      TextButton({ notificationPromptAnswered(context); onDismiss() }) { notNowButton() }
    },
    title = { notificationsDescription() },
    text = { Text("When a followed film opens or an episode airs, and when a release date moves.") },
  )
}

/** The prompt's button texts and its description. */
@Composable
private fun allowNotificationsButton() = Text("Allow notifications")

@Composable
private fun notNowButton() = Text("Not now")

@Composable
private fun notificationsDescription() =
  Text("Still can let you know when a followed film opens or an episode airs. Nothing social, nothing else.")

/**
 * Every builder in this file uses this channel id; on Android, user settings belong to a channel
 * id, so changing it starts a fresh channel with default settings.
 */
private const val CHANNEL_RELEASES = "release-alerts"
private const val ALERT_PREFS = "release-alerts"
/**
 * Upper bound on stored seen ids per owner; rememberSeen keeps the newest ones.
 */
private const val SEEN_CAP = 150
/**
 * Upper bound on individual notifications per check; any further unread alerts appear only in the
 * summary count.
 */
private const val POST_CAP = 4

/**
 * Fetches the first page of the inbox and posts local system notifications for
 * unread release alerts that haven't been shown yet.
 */
internal suspend fun checkReleaseAlerts(context: Context, journal: Journal) {
  // With nobody signed in there is nothing to fetch and no key for seen ids, so the check ends
  // quietly.
  val owner = journal.owner ?: return
  // A failed fetch (a body that isn't a JSON object fails there too) skips this round silently;
  // only the first 20 inbox items are ever considered.
  val body =
    runCatching { journal.fetch("/me/notifications?page=1&pageSize=20") }.getOrNull() ?: return
  val items = body.optJSONArray("items") ?: return
  val alerts = (0 until items.length()).map { items.getJSONObject(it) }
  postReleaseAlerts(context, journal, owner, alerts)
}

internal fun createNotificationChannels(context: Context) {
  val manager = context.getSystemService(NotificationManager::class.java)
  // Creating a channel that already exists only updates its name and description, so calling this
  // on every start is harmless.
  manager?.createNotificationChannel(
    NotificationChannel(
        CHANNEL_RELEASES,
        "Release alerts",
        NotificationManager.IMPORTANCE_DEFAULT,
      )
      .apply { description = "When a followed film opens or an episode airs, and when a release date moves." }
  )
}

/**
 * The route travels in the still_route extra; with FLAG_UPDATE_CURRENT a later intent with the
 * same requestCode replaces the extras of an earlier one, which is why the inbox uses 9000 and
 * each alert uses 9100 + index.
 */
fun alertIntent(context: Context, route: String, requestCode: Int): PendingIntent {
  val launch =
    Intent(context, MainActivity::class.java)
      .setAction(Intent.ACTION_VIEW)
      .putExtra("still_route", route)
      .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
  return PendingIntent.getActivity(
    context,
    requestCode,
    launch,
    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
  )
}

// Small label above the alert: what kind of release event this is.
private fun alertEyebrow(alert: JSONObject): String {
  val event = alert.optJSONObject("release_events")
  // Order matters: cancellation beats a schedule change, which beats the episode case; for
  // example, a cancelled episode reads "Release cancelled", not "New episode".
  return when {
    event != null && event.optBoolean("cancelled") -> "Release cancelled"
    alert.optString("kind") == "schedule_change" -> "Schedule moved"
    alert.optJSONObject("episode") != null -> "New episode"
    event?.optString("kind") == "theatrical" -> "In cinemas"
    event?.optString("kind") == "streaming" -> "Streaming now"
    else -> "Release alert"
  }
}

// Notification title and text: the title (with the episode label) and what happens when.
private fun alertHeaderAndBody(alert: JSONObject): Pair<String, String> {
  val rawTitle = alert.optString("title")
  val title = if (rawTitle.isBlank()) "A followed release" else rawTitle
  val event = alert.optJSONObject("release_events")
  val kind = alert.optString("kind")
  // An empty release_date falls back to release_at; take(10) then keeps only the leading ISO date
  // of a full timestamp.
  val dateText =
    event?.optString("release_date")?.takeIf { it.isNotEmpty() } ?: event?.optString("release_at") ?: ""
  val day = dateText.take(10)
  // An unparseable or missing day gives a null date and a null whenText, so the line is just the
  // verb.
  val date = if (day.isBlank()) null else runCatching { LocalDate.parse(day) }.getOrNull()
  val today = LocalDate.now()
  // Only today and tomorrow get relative words; any other date becomes "on" plus day and short
  // month name in the default locale.
  val whenText =
    when (date) {
      today -> "today"
      today.plusDays(1L) -> "tomorrow"
      else -> date?.format(DateTimeFormatter.ofPattern("'on' d MMM"))
    }
  val verb =
    when {
      event != null && event.optBoolean("cancelled") -> "Cancelled"
      kind == "schedule_change" -> "Moved"
      else ->
        when (event?.optString("kind")) {
          "episode" -> "Airs"
          "theatrical" -> "Opens in cinemas"
          "streaming" -> "Arrives on streaming"
          "digital" -> "Arrives digitally"
          else -> "Arrives"
        }
    }
  // listOfNotNull drops a missing time; for example, a streaming event due tomorrow gives "Arrives
  // on streaming tomorrow", and one without a date gives "Arrives on streaming".
  val line = listOfNotNull(verb, whenText).joinToString(" ")
  val episode = alert.optJSONObject("episode")
  if (episode != null) {
    // The label's own middle dot becomes a space so it doesn't clash with the separator added
    // below; title "Show" with label "S2 · E4" gives the header "Show · S2 E4".
    val label = episode.optString("label").takeIf { !it.isBlank() }?.replace(" · ", " ")
    // optString renders a JSON null as the text "null", so that string is rejected like a blank
    // one.
    val name = episode.optString("name").takeIf { !it.isBlank() && it != "null" }
    val header = listOfNotNull(title, label).joinToString(" · ")
    // The body reads like "episode name — Airs today", or just the timing line when the name is
    // missing.
    val body = listOfNotNull(name, line).joinToString(" — ")
    return Pair(header, body)
  }
  return Pair(title, line)
}

// Single-line description of an alert in lower case.
private fun alertText(alert: JSONObject): String {
  val event = alert.optJSONObject("release_events")
  val kind = alert.optString("kind")
  val dateText =
    event?.optString("release_date")?.takeIf { it.isNotEmpty() } ?: event?.optString("release_at") ?: ""
  val day = dateText.take(10)
  val date = if (day.isBlank()) null else runCatching { LocalDate.parse(day) }.getOrNull()
  val today = LocalDate.now()
  val whenText =
    when (date) {
      today -> "today"
      today.plusDays(1L) -> "tomorrow"
      else -> date?.format(DateTimeFormatter.ofPattern("'on' d MMM"))
    }
  val verb =
    when {
      event != null && event.optBoolean("cancelled") -> "cancelled"
      kind == "schedule_change" -> "moved"
      else ->
        when (event?.optString("kind")) {
          "episode" -> "airs"
          "theatrical" -> "opens in cinemas"
          "streaming" -> "arrives on streaming"
          "digital" -> "arrives digitally"
          else -> "arrives"
        }
    }
  val episode = alert.optJSONObject("episode")
  // This variant uses lower-case verbs and keeps the label unchanged.
  val line = listOfNotNull(verb, whenText).joinToString(" ")
  if (episode != null) {
    val label = episode.optString("label").takeIf { !it.isBlank() }
    val name = episode.optString("name").takeIf { !it.isBlank() && it != "null" }
    // Name, label and timing are all joined with " · ", and missing parts are skipped.
    return listOfNotNull(name, label, line).joinToString(" · ")
  }
  return line
}

// Downloads a poster and scales it to a fixed width; the art-card variant is
// narrower and gets rounded corners. Any failure yields null.
private fun loadPoster(url: String, artCard: Boolean = false): Bitmap? =
  runCatching {
      val connection = URL(url).openConnection() as HttpURLConnection
      // Four-second connect and read timeouts bound how long one image can hold up the posting
      // loop, which downloads on the caller's thread.
      connection.connectTimeout = 4000
      connection.readTimeout = 4000
      connection.connect()
      if (connection.responseCode != HttpURLConnection.HTTP_OK) return@runCatching null
      val source = connection.inputStream.use(BitmapFactory::decodeStream) ?: return@runCatching null
      val targetWidth = if (artCard) 256 else 720
      // Integer math keeps the aspect ratio: a 500×750 source scaled to width 256 becomes
      // 750*256/500 = 384 tall; coerceAtLeast keeps a very wide image from rounding to zero.
      val targetHeight = (source.height * targetWidth / source.width).coerceAtLeast(1)
      val scaled = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true)
      if (artCard) scaled.roundedBitmap(34f) else scaled
    }
    .getOrNull()

// Shared builder for release alerts: the episode still as an expandable big
// picture when there is one, otherwise expandable text; the poster (else the
// still, else the launcher icon) as the large icon, plus "Open title" and
// "All alerts" actions.
private fun buildReleaseNotification(
  context: Context,
  title: String,
  text: String,
  eyebrow: String,
  poster: Bitmap?,
  still: Bitmap?,
  contentIntent: PendingIntent,
  alertsIntent: PendingIntent,
): Notification {
  val bigStyle =
    if (still != null) {
      NotificationCompat.BigPictureStyle()
        .bigPicture(still)
        .bigLargeIcon(null as Bitmap?)
        .setBigContentTitle(title)
        .setSummaryText(text)
    } else {
      NotificationCompat.BigTextStyle()
        .bigText(text)
        .setBigContentTitle(title)
        .setSummaryText(eyebrow)
    }
  // contentIntent serves both the tap and the "Open title" action, and the inbox intent backs "All
  // alerts".
  return NotificationCompat.Builder(context, CHANNEL_RELEASES)
    .setSmallIcon(R.drawable.ic_still_notification)
    .setLargeIcon(poster ?: still ?: BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
    .setColor(notificationAccent(context))
    .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
    .setSubText(eyebrow)
    .setContentTitle(title)
    .setContentText(text)
    .setStyle(bigStyle)
    .setContentIntent(contentIntent)
    .addAction(R.drawable.ms_play, "Open title", contentIntent)
    .addAction(R.drawable.ms_bell, "All alerts", alertsIntent)
    .setAutoCancel(true)
    .setChannelId(CHANNEL_RELEASES)
    .build()
}

fun postReleaseAlerts(context: Context, journal: Journal, owner: String, alerts: List<JSONObject>) {
  val seen = seenIds(context, owner)
  // isNull is true whether read_at is absent or JSON null, so both count as unread.
  val unread = alerts.filter { it.isNull("read_at") && it.optString("id") !in seen }
  if (unread.isEmpty()) return

  val manager = NotificationManagerCompat.from(context)
  // When notifications are off, the function returns before rememberSeen, so these alerts are
  // offered again on a later check.
  if (!manager.areNotificationsEnabled()) return

  // Request code 9000 is shared by the inbox intent and the summary's notification id; alerts use
  // 9100 + index for both, so a new batch replaces earlier notifications in the same slots.
  val fallbackIntent = alertIntent(context, "Inbox", requestCode = 9000)
  unread.take(POST_CAP).forEachIndexed { index, alert ->
    val (title, text) = alertHeaderAndBody(alert)
    val eyebrow = alertEyebrow(alert)
    // Only hrefs under /titles/ deep-link, for example /titles/a/b becomes route title/a/b;
    // anything else opens the inbox.
    val targetRoute = alert.optString("titleHref").takeIf { it.startsWith("/titles/") }
    val contentIntent =
      if (targetRoute != null)
        alertIntent(context, "title/" + targetRoute.removePrefix("/titles/"), requestCode = 9100 + index)
      else fallbackIntent
    // Only https URLs are fetched, and downloads block this thread; a failed load just leaves that
    // image out.
    val poster = alert.optString("posterUrl").takeIf { it.startsWith("https://") }?.let { loadPoster(it, artCard = true) }
    val still =
      alert.optJSONObject("episode")?.optString("stillUrl")?.takeIf { it.startsWith("https://") }?.let { loadPoster(it) }
    val notification = buildReleaseNotification(context, title, text, eyebrow, poster, still, contentIntent, fallbackIntent)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
      ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
        PackageManager.PERMISSION_GRANTED) {
      // A failing notify is swallowed so the remaining alerts and the seen update still happen.
      runCatching { manager.notify(9100 + index, notification) }
    }
  }

  // With more than one alert, add a summary that points at the inbox.
  if (unread.size > 1) {
    // The count covers every unread alert, including those past POST_CAP; 7 unread gives four
    // notifications plus "7 release alerts".
    val summary =
      NotificationCompat.Builder(context, CHANNEL_RELEASES)
        .setSmallIcon(R.drawable.ic_still_notification)
        .setColor(notificationAccent(context))
        .setContentTitle("${unread.size} release alerts")
        .setContentText("Open your inbox in Still")
        .setContentIntent(fallbackIntent)
        .setAutoCancel(true)
        .setChannelId(CHANNEL_RELEASES)
        .setGroupSummary(true)
        .build()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
      ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
        PackageManager.PERMISSION_GRANTED) {
      runCatching { manager.notify(9000, summary) }
    }
  }
  // Every unread alert counts as seen, including those only covered by the summary.
  rememberSeen(context, owner, seen + unread.map { it.optString("id") })
}

// Posts a sample release alert on a background thread when someone is signed in.
fun postTestAlert(context: Context) {
  // The time-based id is unique per call, and the sample never goes through seenIds, so it posts
  // every time.
  val sample =
    JSONObject()
      .put("id", "test-" + System.currentTimeMillis())
      .put("kind", "release")
      .put("title", "The Last of Us")
      .put("titleHref", "/titles/tmdb/series/100088")
      .put("read_at", JSONObject.NULL)
      .put("release_events", JSONObject().put("kind", "episode").put("release_date", LocalDate.now().toString()).put("cancelled", false))
      .put("episode", JSONObject().put("label", "S2 · E4").put("name", "Through the Valley").put("stillUrl", "https://image.tmdb.org/t/p/w500/o4IX9Mm0kpLITVANJMx7inyEUaY.jpg"))
  val app = context.applicationContext as StillApplication
  if (app.journal.owner != null) {
    // The work runs on a plain thread because loadPoster does blocking network reads.
    thread { postTestAlertNow(context, sample) }
  }
}

// Builds and posts the sample alert with a fixed poster and title route.
private fun postTestAlertNow(context: Context, sample: JSONObject) {
  val manager = NotificationManagerCompat.from(context)
  if (!manager.areNotificationsEnabled()) return
  // This uses the same request code and notification id as the first real alert, so it replaces
  // whatever occupies slot 9100.
  val intent = alertIntent(context, "title/tmdb/series/100088", requestCode = 9100)
  val fallback = alertIntent(context, "Inbox", requestCode = 9000)
  val poster = loadPoster("https://image.tmdb.org/t/p/w342/uKvVjHNqB5VmOrdxqAt2F7J78ED.jpg", artCard = true)
  val still = sample.optJSONObject("episode")?.optString("stillUrl")?.let { loadPoster(it) }
  val (title, text) = alertHeaderAndBody(sample)
  val notification = buildReleaseNotification(context, title, text, alertEyebrow(sample), poster, still, intent, fallback)
  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
      PackageManager.PERMISSION_GRANTED) {
    runCatching { manager.notify(9100, notification) }
  }
}

// Seen alert ids per owner, kept in SharedPreferences and capped at SEEN_CAP.
private fun seenIds(context: Context, owner: String): List<String> =
  (context.getSharedPreferences(ALERT_PREFS, Context.MODE_PRIVATE)
    .getString(seenKey(owner), "") ?: "")
    .split(',')
    .filter { it.isNotBlank() }
    .toMutableList()

private fun rememberSeen(context: Context, owner: String, ids: List<String>) {
  // New ids follow the stored ones, so distinct keeps the first occurrences and takeLast keeps the
  // newest; 148 stored plus 4 new keeps the last 150 and drops the two oldest.
  val capped = ids.distinct().takeLast(SEEN_CAP)
  context.getSharedPreferences(ALERT_PREFS, Context.MODE_PRIVATE)
    .edit()
    .putString(seenKey(owner), capped.joinToString(","))
    .apply()
}

/**
 * Keying by owner keeps each account's seen list separate on a shared device.
 */
private fun seenKey(owner: String) = "seen-$owner"

private const val PROMPT_PREFS = "notification-prompt"
private const val PROMPT_ASKED = "asked"

/** Whether the one-time notification permission prompt is due now. */
internal fun notificationPromptDue(context: Context): Boolean {
  // Before API 33 posting needs no runtime permission, so there is nothing to ask.
  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return false
  if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
    PackageManager.PERMISSION_GRANTED) return false
  // Asked once; never reopened after an answer.
  val prefs = context.getSharedPreferences(PROMPT_PREFS, Context.MODE_PRIVATE)
  return !prefs.getBoolean(PROMPT_ASKED, false)
}

private fun notificationPromptAnswered(context: Context) {
  // apply writes in the background, yet later reads in this process already see the new value.
  context.getSharedPreferences(PROMPT_PREFS, Context.MODE_PRIVATE).edit().putBoolean(PROMPT_ASKED, true).apply()
}

@ColorInt
private fun notificationAccent(context: Context): Int =
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
    /**
     * The system accent color exists only from API 31; on older versions, or if the lookup throws,
     * the fixed fallback color is used.
     */
    runCatching { context.getColor(android.R.color.system_accent1_600) }.getOrDefault(0xFF58409A.toInt())
  else 0xFF58409A.toInt()
