/*
 * Renders two full-screen account steps in Compose: one asks for an email to request a
 * password-reset link, the other signs in with email and password over a faded poster wall. The
 * caller owns the email value and gets edits through onEmail, and it also passes in the busy flag
 * and any error text to show. Each step only reports intent through callbacks such as onBack,
 * onSend, onForgot, onCreateAccount and onSubmit. The sign-in step keeps the password in its own
 * remembered state and hands it to onSubmit only when the button is pressed.
 */
package app.still.tracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * Reset-link form whose send button lives in a bar drawn over the scrolling content, stacked on
 * top because it is the last child of the outer Box.
 */
@Composable
private fun RecoverStep(email: String, onEmail: (String) -> Unit, sending: Boolean, error: String?, onBack: () -> Unit, onSend: () -> Unit) {
    Box(Modifier.fillMaxSize().background(CinemaDark.surface)) {
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.size(48.dp),
                    colors = IconButtonDefaults.iconButtonColors(containerColor = CinemaDark.surfaceContainerHighest, contentColor = CinemaDark.onSurface),
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
            // Leaves room at the bottom for the pinned action bar.
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp).padding(bottom = 120.dp)) {
                Spacer(Modifier.height(20.dp))
                Text(text = "Reset your password", color = CinemaDark.onSurface, style = MaterialTheme.typography.headlineMedium)
                Spacer(Modifier.height(8.dp))
                Text(text = "Enter your email and we\u2019ll send a reset link. It opens Still\u2019s site where you can choose a new password", color = CinemaDark.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.height(28.dp))
                StillTextField(value = email, onValueChange = onEmail, label = "Email", keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
                // The banner appears only for non-null error text, so the caller clears it by
                // passing null.
                if (error != null) {
                    Spacer(Modifier.height(14.dp))
                    AuthErrorBanner(error)
                }
            }
        }
        // The label follows the caller's sending flag, so the text changes while a request is in
        // flight without any local state.
        val label = if (sending) "Sending link\u2026" else "Send reset link"
        // Sending needs a trimmed email with an "@" and no request in flight. For example, " a@b "
        // trims to "a@b" and enables the button, "ab" leaves it disabled, and any email is blocked
        // while sending is true.
        val canSend = email.trim().contains("@") && !sending
        PinnedActionBar(label, canSend, onSend)
    }
}

/**
 * Sign-in form whose password state is local: it is lost when this step leaves composition, while
 * the email survives because the caller holds it.
 */
@Composable
private fun SignInStep(posters: List<JSONObject>, email: String, onEmail: (String) -> Unit, loading: Boolean, error: String?, onBack: () -> Unit, onForgot: () -> Unit, onCreateAccount: () -> Unit, onSubmit: (String) -> Unit) {
    var password by remember { mutableStateOf("") }
    var showPassword by remember { mutableStateOf(false) }
    // Only checks the shape of the input. A password of a single space counts as non-empty, and
    // the email just needs an "@" after trimming.
    val canSubmit = email.trim().contains("@") && password.isNotEmpty()
    // Keyed on the posters list, so the URLs are rebuilt only when a different list is passed.
    // Entries whose posterUrl lookup yields null are dropped rather than passed to the wall.
    val posterUrls = remember(posters) { posters.mapNotNull { it.string("posterUrl") } }
    Box(Modifier.fillMaxSize().background(CinemaDark.surface)) {
        // The wall is 230dp tall, and the gradient box below is 250dp, so the fully opaque end of
        // the fade reaches 20dp past the wall's bottom edge.
        CinemaPosterWall(posterUrls, Modifier.fillMaxWidth().height(230.dp).align(Alignment.TopCenter), 2, 88)
        // Fades the poster wall into the background.
        Box(
            Modifier.fillMaxWidth().height(250.dp).align(Alignment.TopCenter).background(
                Brush.verticalGradient(
                    0f to CinemaDark.surface.copy(alpha = 0.56f),
                    0.55f to CinemaDark.surface.copy(alpha = 0.88f),
                    1f to CinemaDark.surface,
                )
            )
        )
        // imePadding lifts this column above the on-screen keyboard, so the fields and button stay
        // reachable while typing.
        Column(Modifier.fillMaxSize().statusBarsPadding().imePadding()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.size(48.dp),
                    colors = IconButtonDefaults.iconButtonColors(containerColor = CinemaDark.surfaceContainerHighest.copy(alpha = 0.84f), contentColor = CinemaDark.onSurface),
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
                Spacer(Modifier.height(28.dp))
                Text(
                    text = buildAnnotatedString {
                        append("Still")
                        withStyle(SpanStyle(color = CinemaDark.primary)) {
                            append(".")
                        }
                    },
                    color = CinemaDark.onSurfaceVariant,
                    style = MaterialTheme.typography.titleLarge,
                )
                Spacer(Modifier.height(6.dp))
                Text(text = "Welcome back", color = CinemaDark.onSurface, style = MaterialTheme.typography.headlineMedium)
                Spacer(Modifier.height(6.dp))
                Text(text = "Your watches, lists and reminders are waiting", color = CinemaDark.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.height(28.dp))
                StillTextField(value = email, onValueChange = onEmail, label = "Email", keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
                Spacer(Modifier.height(12.dp))
                // Masking is switched by showPassword. The keyboard type stays Password either
                // way, and only the visual transformation changes.
                StillTextField(
                    value = password,
                    onValueChange = { password = it },
                    label = "Password",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                    trailingIcon = {
                        IconButton(onClick = { showPassword = !showPassword }) {
                            Icon(painterResource(if (showPassword) R.drawable.ms_star_filled else R.drawable.ms_star), contentDescription = if (showPassword) "Hide password" else "Show password", tint = Color.White)
                        }
                    },
                )
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                    TextButton(onClick = onForgot) {
                        Text("Forgot password?")
                    }
                }
                if (error != null) {
                    Spacer(Modifier.height(6.dp))
                    AuthErrorBanner(error)
                }
                Spacer(Modifier.height(14.dp))
                // Requiring both checks stops a second submit while loading is true, since the
                // button stays disabled until the caller clears the flag.
                val canSignIn = canSubmit && !loading
                Button(
                    onClick = { onSubmit(password) },
                    shape = ButtonDefaults.shape,
                    modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight),
                    enabled = canSignIn,
                ) {
                    Text(if (loading) "Signing in\u2026" else "Sign in")
                }
                // The minimum height keeps at least 24dp between the sign-in button and the
                // create-account row.
                Spacer(Modifier.weight(1f).heightIn(min = 24.dp))
                Row(Modifier.fillMaxWidth().padding(bottom = 16.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "New to Still?", color = CinemaDark.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                    TextButton(onClick = onCreateAccount) {
                        Text("Create account")
                    }
                }
            }
        }
    }
}
