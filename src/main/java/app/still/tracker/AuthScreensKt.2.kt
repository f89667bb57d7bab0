/*
 * Drives the back navigation of a multi-step sign-in flow and draws two of its visuals: a "check
 * your inbox" confirmation and a drifting wall of posters. navigate writes three shared
 * MutableState holders, and stepBack decides which step comes before the current one and routes
 * through navigate. The current step is stored by its enum name, so the caller must map stepName
 * back to an AuthStep. The poster wall runs its own looping animation and needs no state from the
 * flow.
 */
package app.still.tracker

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Switches the auth flow to another step, clearing the current error.
private fun navigate(
	error: MutableState<String?>,
	goingBack: MutableState<Boolean>,
	stepName: MutableState<String>,
	step: AuthStep,
	back: Boolean = false,
) {
	// Clearing the error first means an error message from the step being left never shows on the
	// next step.
	error.value = null
	// The default of false marks a forward move, so only stepBack's calls, which pass true, record
	// a backward move.
	goingBack.value = back
	stepName.value = step.name
}

// Moves one step back in the auth flow, or leaves the screen from its first step.
private fun stepBack(
	step: AuthStep,
	canLeave: Boolean,
	controls: Controls,
	signInOnly: Boolean,
	steps: List<AuthStep>,
	error: MutableState<String?>,
	goingBack: MutableState<Boolean>,
	stepName: MutableState<String>,
	emailOrigin: MutableState<String>,
) {
	// Steps with a fixed predecessor are matched by name, and the rest fall back to their position
	// in the steps list.
	when (step) {
		AuthStep.Welcome -> {
			// When leaving is not allowed, pressing back on Welcome does nothing.
			if (canLeave) {
				controls.back()
			}
		}
		AuthStep.SignIn -> {
			if (signInOnly) {
				controls.back()
			} else {
				navigate(error, goingBack, stepName, AuthStep.Welcome, true)
			}
		}
		AuthStep.Recover -> navigate(error, goingBack, stepName, AuthStep.SignIn, true)
		// emailOrigin decides where back returns from CheckEmail: exactly "recover" goes to
		// SignIn, and any other value, even an empty one, goes to CreateAccount.
		AuthStep.CheckEmail -> navigate(
			error,
			goingBack,
			stepName,
			if (emailOrigin.value == "recover") AuthStep.SignIn else AuthStep.CreateAccount,
			true,
		)
		else -> {
			// indexOf returns -1 when the step is missing from steps, so a missing step and the
			// first step both go to Welcome; for example, with steps [A, B, C] and step C, index 2
			// leads back to B.
			val index = steps.indexOf(step)
			if (index > 0) {
				navigate(error, goingBack, stepName, steps[index - 1], true)
			} else {
				navigate(error, goingBack, stepName, AuthStep.Welcome, true)
			}
		}
	}
}

/**
 * Shows the confirmation after an email is sent; the button labelled "Sign in" calls onBack, and
 * "Use another email" calls onResend.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun CheckEmailStep(
	email: String,
	resetSent: Boolean,
	onBack: () -> Unit,
	onResend: () -> Unit,
) {
	Box(modifier = Modifier.fillMaxSize().background(CinemaDark.surface)) {
		Column(
			modifier = Modifier
				.fillMaxSize()
				.statusBarsPadding()
				.navigationBarsPadding()
				.padding(horizontal = 28.dp),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			Box(
				modifier = Modifier
					.size(96.dp)
					.clip(CircleShape)
					.background(CinemaDark.primaryContainer),
				contentAlignment = Alignment.Center,
			) {
				StillIcon(R.drawable.ms_mail, null, 40.dp, CinemaDark.onPrimaryContainer)
			}
			Spacer(Modifier.height(24.dp))
			Text("Check your inbox", style = MaterialTheme.typography.headlineMediumEmphasized, color = CinemaDark.onSurface)
			Spacer(Modifier.height(10.dp))
			// resetSent picks the wording, because a reset mail may not have gone out when the
			// address is unknown, while a confirmation mail has.
			Text(
				if (resetSent) {
					"If $email is registered, a password reset link is on its way. Check spam if it doesn’t appear shortly"
				} else {
					"We sent a confirmation link to $email. Open it to finish setting up your account"
				},
				color = CinemaDark.onSurfaceVariant,
				textAlign = TextAlign.Center,
				style = MaterialTheme.typography.bodyLarge,
			)
			Spacer(Modifier.height(36.dp))
			Button(onClick = onBack, colors = ButtonDefaults.buttonColors(), modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight)) {
				Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = null)
				Text("Sign in", fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(start = 8.dp))
			}
			Spacer(Modifier.height(8.dp))
			TextButton(onClick = onResend, modifier = Modifier.heightIn(min = 48.dp)) {
				Text("Use another email")
			}
		}
	}
}

/**
 * Draws count rows of poster tiles that are tilted and slide sideways, with alternate rows moving
 * in opposite directions.
 */
@Composable
private fun CinemaPosterWall(
	posterTitles: List<String>,
	modifier: Modifier = Modifier,
	count: Int = 3,
	width: Int = 104,
) {
	// offset goes from 0 to 1 over 36 seconds and then back again, so one full drift cycle takes
	// 72 seconds.
	val transition = rememberInfiniteTransition(label = "PosterWallDrift")
	val offset by transition.animateFloat(
		initialValue = 0f,
		targetValue = 1f,
		animationSpec = infiniteRepeatable(
			animation = tween(durationMillis = 36_000, easing = LinearEasing),
			repeatMode = RepeatMode.Reverse,
		),
		label = "Drift",
	)
	// The drift range is 120 dp, turned into pixels for the current screen density.
	val offsetPx = with(LocalDensity.current) { 120.dp.toPx() }
	Box(modifier = modifier.clipToBounds(), contentAlignment = Alignment.Center) {
		// Unbounded height and the -7 degree tilt let the rows spill past the box, and
		// clipToBounds on the outer Box cuts off the overflow.
		Column(
			modifier = Modifier
				.wrapContentHeight(unbounded = true)
				.graphicsLayer { rotationZ = -7f },
			verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			repeat(count) { index ->
				val direction = if (index % 2 == 0) {
					1f
				} else {
					-1f
				}
				// Each row shows seven posters, starting five titles further than the row above.
				val items = remember(posterTitles, index) {
					// With 10 titles, row 1 shows titles 5, 6, 7, 8, 9, 0, 1; an empty list gives
					// seven null tiles instead of dividing by zero.
					if (posterTitles.isEmpty()) List(7) { null } else List(7) { item ->
						posterTitles[(index * 5 + item) % posterTitles.size]
					}
				}
				// translationX is (offset - 0.5) * direction * 120 dp, so an even row goes from
				// -60 dp to +60 dp while an odd row goes from +60 dp to -60 dp. Each tile is width
				// dp wide at a 2:3 ratio, so the default 104 dp width gives tiles about 156 dp
				// tall.
				Row(
					modifier = Modifier
						.wrapContentWidth(unbounded = true)
						.graphicsLayer { translationX = (offset - 0.5f) * direction * offsetPx },
					horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
				) {
					items.forEach { title ->
						PosterWallTile(title, Modifier.width(width.dp).aspectRatio(2f / 3f))
					}
				}
			}
		}
	}
}
