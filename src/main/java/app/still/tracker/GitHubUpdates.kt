/*
 * Offers in-app updates through a StillUpdates object: UpdatesScreen is a settings section that
 * checks for a newer build, shows it, and downloads and opens its installer, while UpdatePrompt is
 * a dialog for an update that was found elsewhere. Both use the same install path. If canInstall
 * is false, they open the install-permission settings and stop. Otherwise they set downloading,
 * launch a coroutine in the composition's scope, stream progress into state, start the installer
 * intent with the returned file and clear downloading in finally. Failures appear as text cut to
 * 120 characters, while cancellation is rethrown rather than shown.
 */
package app.still.tracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/** Eight hours between automatic update checks. */
private const val AUTO_INTERVAL = 28_800_000L

/** The update origin; the JVM system property still.updates points it at another host. */
private val UPDATES_SCREEN_ORIGIN: String = System.getProperty("still.updates", "https://updates.example")

/**
 * All state here is remembered locally, so a found update and any message last only while this
 * composable stays in composition. The opt-in is needed for MaterialShapes.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun UpdatesScreen(controls: Controls, updates: StillUpdates, clearPrompt: () -> Unit) {
    val context = LocalContext.current
    // Seeded from updates.auto once. The switch callback writes both this state and updates.auto,
    // so the row redraws and the setting is stored.
    var auto by remember { mutableStateOf(updates.auto) }
    var message by remember { mutableStateOf("") }
    var available by remember { mutableStateOf<StillUpdate?>(null) }
    var downloading by remember { mutableStateOf(false) }
    var progress by remember { mutableFloatStateOf(0f) }
    val scope = rememberCoroutineScope()
    val colors = MaterialTheme.colorScheme

    // When installs are not permitted, this returns without downloading after opening settings, so
    // the user must tap the button again after coming back.
    fun install(update: StillUpdate) {
        if (!updates.canInstall()) {
            context.startActivity(updates.installSettingsIntent())
            message = "Allow installs from Still, then come back to update."
            return
        }
        downloading = true
        // The scope is tied to this composition, so leaving the screen cancels the download. The
        // finally block re-enables the button whether the download succeeds, fails or is
        // cancelled.
        scope.launch {
            try {
                // The callback writes float state that the indicator reads through a lambda, so
                // progress updates only redraw the indicator.
                val file = updates.download(update, UPDATES_SCREEN_ORIGIN) { progress = it }
                context.startActivity(updates.installIntent(file))
                message = ""
            } catch (e: CancellationException) {
                // Rethrown so a cancelled coroutine ends as cancelled instead of reaching the
                // generic handler and showing an error.
                throw e
            } catch (e: Exception) {
                // Long exception messages are cut to their first 120 characters. A null message
                // falls back to the fixed text.
                message = e.message?.take(120) ?: "The download failed. Try again."
            } finally {
                downloading = false
            }
        }
    }

    Heading("App updates")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(28.dp))
            .background(colors.surfaceContainerHigh)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(52.dp)
                .clip(MaterialShapes.Cookie9Sided.toShape())
                .background(colors.primaryContainer),
            contentAlignment = Alignment.Center,
        ) {
            StillIcon(R.drawable.ms_system_update, size = 26.dp, tint = colors.onPrimaryContainer)
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text("Still", style = MaterialTheme.typography.titleLarge)
            // Reflects only the last check made in this composition. Before any check it reads "Up
            // to date".
            Text(
                if (available == null) "Up to date" else "Update available",
                color = colors.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                "0.2.0-alpha.5",
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(colors.secondaryContainer)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                color = colors.onSecondaryContainer,
                style = MaterialTheme.typography.labelMedium,
            )
            // The channel label is shown for every channel except "production".
            if (updates.channel != "production") {
                Text(updates.channel, color = colors.tertiary, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
    // Appears only after a check has returned an update.
    available?.let { update ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(colors.primaryContainer)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("Still ${update.versionName}", color = colors.onPrimaryContainer, style = MaterialTheme.typography.titleMedium)
            if (update.notes.isNotBlank()) {
                Text(update.notes, color = colors.onPrimaryContainer, style = MaterialTheme.typography.bodyMedium)
            }
            // The size is divided by 1,048,576 and shown to one decimal, so 15,728,640 becomes
            // "15.0 MB". format uses the default locale, so the separator may be a comma.
            Text(
                "%.1f".format(update.size / 1_048_576f) + " MB",
                color = colors.onPrimaryContainer.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
            )
            if (downloading) LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
            // Disabled while downloading, so a second tap cannot start a parallel download.
            Button(
                onClick = { install(update) },
                modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight),
                enabled = !downloading,
            ) { Text(if (downloading) "Downloading…" else "Download and install") }
        }
    }
    ListGroup {
        SettingSwitchRow(
            "Automatic update checks",
            "Look for new builds when you open Still",
            auto,
            0,
            1,
            R.drawable.ms_system_update,
        ) {
            auto = it
            updates.auto = it
        }
    }
    // The check runs inside controls.act, and the button is enabled only while controls.busy is
    // false.
    FilledTonalButton(
        onClick = {
            controls.act {
                // A null result means no newer build was found, and it also hides the update card.
                available = updates.check(UPDATES_SCREEN_ORIGIN)
                clearPrompt()
                // The message is set to the neutral text only when nothing was found. Otherwise it
                // is cleared, because the update card speaks for itself.
                message = if (available == null) "Still is up to date." else ""
            }
        },
        modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight),
        enabled = !controls.busy,
    ) { Text("Check for updates") }
    if (message.isNotBlank()) {
        // Only the up-to-date text starts with "Still is", so the permission hint and download
        // errors both render in the error color.
        Text(message, color = if (message.startsWith("Still is")) colors.onSurfaceVariant else colors.error)
    }
    Text(
        "Updates are signed and verified by Still, straight from updates.example — nothing to connect.",
        color = colors.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Shows a dialog for an update that is already known and downloads it from origin. failure is kept
 * apart from the progress state and is cleared at the start of each attempt.
 */
@Composable
fun UpdatePrompt(update: StillUpdate, updates: StillUpdates, origin: String, dismiss: () -> Unit) {
    val context = LocalContext.current
    var downloading by remember { mutableStateOf(false) }
    var progress by remember { mutableFloatStateOf(0f) }
    var failure by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    AlertDialog(
        // The dialog stays open while a download is running.
        onDismissRequest = { if (!downloading) dismiss() },
        confirmButton = {
            TextButton(
                onClick = {
                    if (!updates.canInstall()) {
                        // return@TextButton leaves only the click handler. The dialog stays open
                        // so the user can tap Update again after granting permission.
                        context.startActivity(updates.installSettingsIntent())
                        return@TextButton
                    }
                    downloading = true
                    failure = ""
                    scope.launch {
                        try {
                            val file = updates.download(update, origin) { progress = it }
                            context.startActivity(updates.installIntent(file))
                            // Called only after the installer activity has started. On failure the
                            // dialog stays open showing the message, so the user can retry or
                            // choose Later.
                            dismiss()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failure = e.message?.take(120) ?: "The download failed. Try again."
                        } finally {
                            // Runs on success, failure and cancellation alike, which re-enables
                            // both buttons and outside-tap dismissal.
                            downloading = false
                        }
                    }
                },
                enabled = !downloading,
            ) { Text(if (downloading) "Downloading…" else "Update") }
        },
        dismissButton = {
            TextButton(onClick = dismiss, enabled = !downloading) { Text("Later") }
        },
        title = { Text("Still ${update.versionName}") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (update.notes.isNotBlank()) {
                    Text(update.notes, style = MaterialTheme.typography.bodyMedium)
                }
                // Uses the same bytes-to-MB formatting as the screen, so 5,242,880 bytes shows as
                // "5.0 MB".
                Text(
                    "%.1f".format(update.size / 1_048_576f) + " MB · installs over this version, your library stays put",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                if (downloading) LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
                if (failure.isNotBlank()) {
                    Text(failure, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
    )
}

/** Sets a download's progress state; UpdatePromptCallback forwards to it. */
internal fun setProgress(state: MutableState<Float>, value: Float): Unit? {
    state.value = value
    return Unit
}
