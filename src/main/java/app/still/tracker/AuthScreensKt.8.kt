/*
 * Compose screens for the authentication flow: a welcome screen with create-account, sign-in and
 * recovery actions, a sign-in form, and a check for whether the auth flow has been seen. Both
 * screens stay stateless apart from local UI state. They take their data as parameters and report
 * every user action through callbacks, so the caller decides navigation and performs any network
 * work. The sign-in email is owned by the caller, but the password stays inside SignInStep until
 * it is submitted. authSeen reads a flag from private shared preferences and does not depend on
 * either screen.
 */
package app.still.tracker

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * Sign-in form drawn over a poster wall. The caller owns the email and receives every keystroke
 * through onEmail. busy locks the submit button and changes its label. A non-null error shows a
 * banner between the password field and the button.
 */
@Composable
private fun SignInStep(
    posters: List<String>,
    email: String,
    onEmail: (String) -> Unit,
    busy: Boolean,
    error: String?,
    onBack: () -> Unit,
    onForgotPassword: () -> Unit,
    onCreateAccount: () -> Unit,
    onSubmit: (String) -> Unit
) {
    // The password only lives in this step; it is handed out on submit.
    var password by remember { mutableStateOf("") }
    // Both remembered values go back to their defaults whenever this step leaves composition, so a
    // returning user sees an empty, masked password field.
    var passwordVisible by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize().background(CinemaDark.surface)) {
        // The wall fills the top 64% of the height. Later children of the Box are drawn above it,
        // so the back button and the bottom-anchored form overlap the wall wherever they reach it.
        CinemaPosterWall(posters, Modifier.fillMaxWidth().fillMaxHeight(0.64f).align(Alignment.TopCenter))
        // statusBarsPadding keeps the back button below the system status bar before the extra
        // 12dp and 16dp offsets are applied.
        IconButton(
            onClick = onBack,
            modifier = Modifier.align(Alignment.TopStart).statusBarsPadding().padding(top = 12.dp, start = 16.dp)
        ) {
            Icon(Icons.Default.ArrowBack, contentDescription = "Back")
        }
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding()
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            OutlinedTextField(
                value = email,
                onValueChange = onEmail,
                label = { Text("Email") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(10.dp))
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                label = { Text("Password") },
                singleLine = true,
                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        // The icon and its description name the action a tap will take. While the
                        // password is visible, the icon offers to hide it, and while masked, it
                        // offers to show it.
                        StillIcon(
                            if (passwordVisible) R.drawable.ms_visibility_off else R.drawable.ms_hidden,
                            if (passwordVisible) "Hide password" else "Show password",
                            20.dp
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            // The banner is shown only while the caller passes a non-null error, and it is removed
            // once error becomes null.
            if (error != null) {
                AuthErrorBanner(error)
            }
            Spacer(Modifier.height(16.dp))
            // Only the password is passed out, because the caller already holds the email.
            // Disabling the button while busy is true blocks a second submit from this button
            // during a pending request.
            Button(
                onClick = { onSubmit(password) },
                enabled = !busy,
                modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight)
            ) {
                Text(
                    if (busy) "Signing in\u2026" else "Sign in",
                    style = MaterialTheme.typography.titleMedium
                )
            }
            TextButton(onClick = onForgotPassword, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text("Forgot password?")
            }
            TextButton(onClick = onCreateAccount, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text("Create account")
            }
        }
    }
}

/**
 * Landing screen: a poster wall built from the feed, covered by gradients, with branding and three
 * entry actions at the bottom. The close button is shown only when showClose is true. Each button
 * only invokes its callback.
 */
@Composable
private fun WelcomeStep(
    feed: List<JSONObject>,
    showClose: Boolean,
    onCreateAccount: () -> Unit,
    onSignIn: () -> Unit,
    onRecover: () -> Unit,
    onClose: () -> Unit
) {
    // The list is rebuilt only when a different feed instance is passed. Entries where
    // string("posterUrl") yields null are dropped, so a feed with no posters gives an empty list.
    val covers = remember(feed) { feed.mapNotNull { it.string("posterUrl") } }
    Box(Modifier.fillMaxSize().background(CinemaDark.surface, RectangleShape)) {
        // The wall ends at 64% of the height, and the gradient below reaches fully opaque surface
        // at 66%. This hides the wall's lower edge behind the solid area that holds the text and
        // buttons.
        CinemaPosterWall(covers, Modifier.fillMaxWidth().fillMaxHeight(0.64f).align(Alignment.TopCenter))
        // Fades the poster wall into the background behind the text and buttons.
        Box(
            Modifier.fillMaxSize().background(
                Brush.verticalGradient(
                    0.0f to CinemaDark.surface.copy(alpha = 0.36f),
                    0.22f to Color.Transparent,
                    0.44f to CinemaDark.surface.copy(alpha = 0.62f),
                    0.58f to CinemaDark.surface.copy(alpha = 0.96f),
                    0.66f to CinemaDark.surface,
                    1.0f to CinemaDark.surface
                )
            )
        )
        // With no centre given, the radial glow is centred in the Box. Its radius of 1000 is in
        // pixels, not dp, so the glow covers a different share of the screen depending on display
        // density.
        Box(
            Modifier.fillMaxSize().background(
                Brush.radialGradient(
                    listOf(CinemaDark.primary.copy(alpha = 0.14f), Color.Transparent),
                    radius = 1000.0f
                )
            )
        )
        // Without showClose there is no dismiss control, so the user can leave only through one of
        // the three actions.
        if (showClose) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding()
                    .padding(top = 12.dp, end = 16.dp).size(48.dp),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = CinemaDark.surfaceContainerHighest.copy(alpha = 0.78f),
                    contentColor = CinemaDark.onSurface
                )
            ) {
                Icon(Icons.Default.Close, contentDescription = "Close")
            }
        }
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding()
                .padding(horizontal = 24.dp).padding(bottom = 16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                StillLogoMark(48.dp)
                Text(
                    buildAnnotatedString {
                        append("Still")
                        // Only the trailing period takes the primary colour, and "Still" keeps the
                        // onSurface colour set on the Text.
                        withStyle(SpanStyle(color = CinemaDark.primary)) {
                            append(".")
                        }
                    },
                    color = CinemaDark.onSurface,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            Spacer(Modifier.height(12.dp))
            // The \n forces the tagline onto two lines whatever the screen width.
            Text(
                "Track every film and series.\nPrivate by default.",
                color = CinemaDark.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(28.dp))
            Button(
                onClick = onCreateAccount,
                shape = ButtonDefaults.shape,
                modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight)
            ) {
                Text("Create account")
            }
            Spacer(Modifier.height(10.dp))
            OutlinedButton(
                onClick = onSignIn,
                shape = ButtonDefaults.shape,
                modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight)
            ) {
                Text("Sign in")
            }
            Spacer(Modifier.height(8.dp))
            // heightIn keeps this text button at least 48dp tall, so it stays an adequate touch
            // target.
            TextButton(
                onClick = onRecover,
                modifier = Modifier.align(Alignment.CenterHorizontally).heightIn(min = 48.dp)
            ) {
                Text("Forgot password?")
            }
        }
    }
}

/**
 * Returns true only after something has stored true under "seen" in the private "auth"
 * preferences. On a fresh install, or if the key is missing, it returns false.
 */
fun authSeen(journal: Journal): Boolean =
    journal.appContext().getSharedPreferences("auth", Context.MODE_PRIVATE).getBoolean("seen", false)
