/*
 * Opens the URI from journal.startGoogle() with an ACTION_VIEW intent, handing sign-in to another
 * app.
 */
package app.still.tracker

import android.content.Context
import android.content.Intent

internal suspend fun startGoogleSignIn(controls: Controls, context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, controls.journal.startGoogle()))
}
