/*
 * Picks one authentication or onboarding page by the current step key and passes it values read
 * from shared holders and callbacks built around shared helpers. Display values come from
 * currentText, currentError, currentBusy and currentName, and typed text goes back through
 * their setters. Button callbacks call navigate, stepBack, advanceOnboarding or finishToApp.
 * Submit actions are launched as coroutines in the given scope. The order of navStack sets both
 * where the first onboarding page sits and each page's progress position.
 */
package app.still.tracker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearWavyProgressIndicator
import coil.request.ImageRequest
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.graphics.RectangleShape
import org.json.JSONArray
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalHapticFeedback

/**
 * Each callback is wrapped in remember, so it is rebuilt only when one of its listed keys changes.
 * Any other captured values, such as canLeave, error or goingBack, keep what they held
 * when the callback was last built. If a callback must react to one of those values, add it to the
 * keys.
 */
@Composable
private fun authStepContent(
    catalog: List<JSONObject>,
    canLeave: Boolean,
    stepName: MutableState<String>,
    navStack: List<AuthStep>,
    controls: Controls,
    name: MutableState<String>,
    genres: SnapshotStateList<String>,
    step: AuthStep,
    signIn: Boolean,
    emailOrigin: MutableState<String>,
    films: SnapshotStateList<JSONObject>,
    email: MutableState<String>,
    scope: CoroutineScope,
    error: MutableState<String?>,
    goingBack: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    stepKey: AuthStep,
) {
    // Render only the page for the current step.
    when (stepKey) {
        // The first callback opens navStack.first(), so navStack must not be empty when it runs,
        // or first() throws. The second callback goes straight to SignIn. The third leaves for the
        // app with false as the last argument. The fourth only calls controls.back().
        AuthStep.Welcome -> WelcomeStep(
            catalog,
            canLeave,
            remember(stepName, navStack) { { navigate(error, goingBack, stepName, navStack.first()) } },
            remember(stepName) { { navigate(error, goingBack, stepName, AuthStep.SignIn) } },
            remember(controls, name) { { finishToApp(controls, genres, films, name, false) } },
            remember(controls) { { controls.back() } },
        )

        // The email field reads from the email holder and writes back to it. The
        // password submit runs signInWithEmail in a coroutine, so the composable never blocks
        // while it waits.
        AuthStep.SignIn -> {
            val emailText = currentText(email)
            val onEmail =
                remember(email) { { text: String -> setCurrentText(email, text) } }
            // While busy is true the page disables its submit and shows the signing-in label.
            val isBusy = currentBusy(busy)
            val errorText =
                currentError(error)
            SignInStep(
                catalog,
                emailText,
                onEmail,
                isBusy,
                errorText,
                remember(step, controls, signIn, stepName, emailOrigin, navStack) { { stepBack(step, canLeave, controls, signIn, navStack, error, goingBack, stepName, emailOrigin) } },
                remember(stepName) { { navigate(error, goingBack, stepName, AuthStep.Recover) } },
                remember(stepName, navStack) { { navigate(error, goingBack, stepName, navStack.first()) } },
                remember(scope, controls, email) { { password: String ->
                    scope.launch {
                        // The coroutine is launched in scope rather than inside the lambda. The
                        // submit can therefore suspend past later recompositions and outlive a
                        // change of step.
                        controls.signInWithEmail(
                            password,
                            busy,
                            error,
                            email
                        )
                    }
                } },
            )
        }

        // This page reuses the same text holder as SignIn. Text typed on one page is therefore
        // still there on the other.
        AuthStep.Recover -> {
            val emailText = currentText(email)
            val onEmail =
                remember(email) { { text: String -> setCurrentText(email, text) } }
            val isBusy = currentBusy(busy)
            val errorText = currentError(error)
            RecoverStep(
                emailText,
                onEmail,
                isBusy,
                errorText,
                remember(step, controls, signIn, stepName, emailOrigin, navStack) { { stepBack(step, canLeave, controls, signIn, navStack, error, goingBack, stepName, emailOrigin) } },
                remember(scope, controls, email, emailOrigin, stepName) { {
                    // recoverPassword also receives emailOrigin, goingBack and stepName, so it can
                    // mark the mail as a recovery for the CheckEmail page and move there.
                    scope.launch {
                        controls.recoverPassword(busy, error, email, emailOrigin, goingBack, stepName)
                    }
                } },
            )
        }

        // Shown after both recovery and sign-up; the flag tells which one sent the mail.
        AuthStep.CheckEmail -> {
            val emailText = currentText(email)
            // The flag is true only when the stored mail origin is exactly "recover". Any other
            // value, including one written after sign-up, gives false.
            val resetSent = currentEmailOrigin(emailOrigin) == "recover"
            CheckEmailStep(
                emailText,
                resetSent,
                remember(stepName) { { navigate(error, goingBack, stepName, AuthStep.SignIn) } },
                remember(controls, name) { { finishToApp(controls, genres, films, name, false) } },
            )
        }

        // The progress position is this step's index in navStack. With navStack [Genres, Films,
        // Import, CreateAccount], Films is 1 of 4. If Films is missing from navStack, indexOf
        // gives -1. Both forward callbacks run the identical advanceOnboarding call.
        AuthStep.Films -> {
            val stepIndex = navStack.indexOf(AuthStep.Films)
            val total = navStack.size
            FilmsStep(
                controls,
                catalog,
                stepIndex,
                total,
                films,
                remember(step, controls, signIn, stepName, emailOrigin, navStack) { { stepBack(step, canLeave, controls, signIn, navStack, error, goingBack, stepName, emailOrigin) } },
                remember(navStack, step, stepName) { { advanceOnboarding(navStack, step, error, goingBack, stepName) } },
                remember(navStack, step, stepName) { { advanceOnboarding(navStack, step, error, goingBack, stepName) } },
            )
        }

        // The position is worked out the same way as for Films. With the same navStack, Genres is
        // 0 of 4.
        AuthStep.Genres -> {
            val stepIndex = navStack.indexOf(AuthStep.Genres)
            val total = navStack.size
            GenresStep(
                stepIndex,
                total,
                genres,
                remember(step, controls, signIn, stepName, emailOrigin, navStack) { { stepBack(step, canLeave, controls, signIn, navStack, error, goingBack, stepName, emailOrigin) } },
                remember(navStack, step, stepName) { { advanceOnboarding(navStack, step, error, goingBack, stepName) } },
                remember(navStack, step, stepName) { { advanceOnboarding(navStack, step, error, goingBack, stepName) } },
            )
        }

        // With the same navStack, Import is 2 of 4. Both forward callbacks advance through
        // advanceOnboarding with the same arguments.
        AuthStep.Import -> {
            val stepIndex = navStack.indexOf(AuthStep.Import)
            val total = navStack.size
            ImportStep(
                stepIndex,
                total,
                remember(step, controls, signIn, stepName, emailOrigin, navStack) { { stepBack(step, canLeave, controls, signIn, navStack, error, goingBack, stepName, emailOrigin) } },
                remember(navStack, step, stepName) { { advanceOnboarding(navStack, step, error, goingBack, stepName) } },
                remember(navStack, step, stepName) { { advanceOnboarding(navStack, step, error, goingBack, stepName) } },
            )
        }

        // With the same navStack, CreateAccount is 3 of 4. This page holds two fields: one read
        // from and written to the name holder, the other from and to the email holder.
        AuthStep.CreateAccount -> {
            val stepIndex = navStack.indexOf(AuthStep.CreateAccount)
            val total = navStack.size
            // A 45-character entry reaches the holder as its first 40 characters, because the
            // setter below trims it before storing.
            val nameText = currentName(name)
            // The typed name is capped at 40 characters.
            val onName =
                remember(name) { { text: String -> setCurrentName(name, text.take(40)) } }
            // The second field shares the email holder with SignIn and Recover. An
            // address typed on any of those pages shows up here too.
            val emailText = currentText(email)
            val onEmail =
                remember(email) { { text: String -> setCurrentText(email, text) } }
            val isBusy = currentBusy(busy)
            val errorText = currentError(error)
            CreateAccountStep(
                stepIndex,
                total,
                nameText,
                onName,
                emailText,
                onEmail,
                genres,
                films,
                isBusy,
                errorText,
                remember(step, controls, signIn, stepName, emailOrigin, navStack) { { stepBack(step, canLeave, controls, signIn, navStack, error, goingBack, stepName, emailOrigin) } },
                remember(controls, name) { { finishToApp(controls, genres, films, name, false) } },
                remember(scope, controls, name, email, emailOrigin, stepName) { { password: String ->
                    scope.launch {
                        // The submit gets the password passed in by the page, along with every
                        // holder it may update. Those holders include emailOrigin, which the
                        // CheckEmail page reads afterwards.
                        controls.createAccount(
                            genres,
                            films,
                            password,
                            busy,
                            error,
                            name,
                            email,
                            emailOrigin,
                            goingBack,
                            stepName
                        )
                    }
                } },
            )
        }
    }
}

/*
 * Drives the back navigation of a multi-step sign-in flow and draws two of its visuals: a "check
 * your inbox" confirmation and a drifting wall of posters. navigate writes three shared
 * MutableState holders, and stepBack decides which step comes before the current one and routes
 * through navigate. The current step is stored by its enum name, so the caller must map stepName
 * back to an AuthStep. The poster wall runs its own looping animation and needs no state from the
 * flow.
 */
// Switches the auth flow to another step, clearing the current error.
internal fun navigate(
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
 * Shows the confirmation after an email is sent; the button labelled "Back to sign in" calls
 * onBack, and "Continue browsing" calls onBrowse.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun CheckEmailStep(
	email: String,
	resetSent: Boolean,
	onBack: () -> Unit,
	onBrowse: () -> Unit,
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
				Text("Back to sign in", style = MaterialTheme.typography.titleMedium)
			}
			Spacer(Modifier.height(8.dp))
			TextButton(onClick = onBrowse, modifier = Modifier.heightIn(min = 48.dp)) {
				Text("Continue browsing", color = CinemaDark.onSurfaceVariant)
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
	posterUrls: List<String>,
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
				// Each row shows seven posters, starting five posters further than the row above.
				val items = remember(posterUrls, index) {
					// With 10 URLs, row 1 shows posters 5, 6, 7, 8, 9, 0, 1; an empty list gives
					// seven null tiles instead of dividing by zero.
					if (posterUrls.isEmpty()) List(7) { null } else List(7) { item ->
						posterUrls[(index * 5 + item) % posterUrls.size]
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
					items.forEach { posterUrl ->
						PosterWallTile(posterUrl, Modifier.width(width.dp).aspectRatio(2f / 3f))
					}
				}
			}
		}
	}
}

/*
 * Renders the account-creation step of onboarding: a full-screen box holding a column with a top
 * bar above a scrolling form, and a pinned action bar drawn over the bottom of the box. The caller
 * owns the name and email text, the picked genres and favourites, the loading flag, the error text
 * and every callback. The password text and its show/hide flag live only in remembered state here.
 * That password reaches the caller's submit callback only when the primary button is pressed.
 */
@Composable
private fun CreateAccountStep(
    currentStep: Int,
    totalSteps: Int,
    name: String,
    onName: (String) -> Unit,
    email: String,
    onEmail: (String) -> Unit,
    genres: List<String>,
    favourites: List<JSONObject>,
    isLoading: Boolean,
    error: String?,
    onBack: () -> Unit,
    onKeepOnDevice: () -> Unit,
    onSubmit: (String) -> Unit,
) {
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    // The password-length rule: true once the remembered password text reaches 12 characters,
    // so "abcdefghijkl" passes and an 11-character text does not.
    val passwordLongEnough = password.value.length >= 12
    // The primary button is enabled only when the trimmed email contains "@" and the password
    // passes the length rule. No other email format is checked.
    val formValid = email.trim().contains("@") && passwordLongEnough

    // Subtitle summarising the favourites and genres collected so far
    val genresSnapshot = genres.toList()
    val favouriteCount = favourites.size
    // The subtitle is rebuilt only when the copied genres list or the favourites count differs.
    // Any other change to the favourite objects leaves the cached text in place.
    val subtitle = remember(genresSnapshot, favouriteCount) {
        // Example: two favourites and genres ["Drama", "Comedy", "Crime"] give "2 favourites ·
        // Drama, Comedy — saved privately to your account". With no favourites and no genres,
        // the generic sync sentence is used instead.
        val parts = buildList {
            if (favourites.isNotEmpty()) {
                add("${favourites.size} ${if (favourites.size == 1) "favourite" else "favourites"}")
            }
            if (genres.isNotEmpty()) {
                add(genres.take(2).joinToString(", "))
            }
        }
        if (parts.isEmpty()) {
            "Sync your watches, lists and reminders across devices"
        } else {
            parts.joinToString(" \u00b7 ") + " \u2014 saved privately to your account"
        }
    }

    // Full-screen background box
    Box(Modifier.fillMaxSize().background(CinemaDark.background, RectangleShape)) {
        // Outer column: top bar above the scrolling content
        Column(Modifier.fillMaxSize()) {
            OnboardingTopBar(currentStep, totalSteps, onBack, onKeepOnDevice, "Not now")

            // Scrolling content column, padded so the pinned action bar doesn't cover it
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 148.dp),
            ) {
                Spacer(Modifier.height(10.dp))
                // The two branches use separate replace-group keys, so switching between the
                // poster preview and the placeholder replaces that part of the tree instead of
                // reusing it. The preview receives at most the first three favourites.
                if (favourites.isNotEmpty()) {
                    PosterFanPreview(favourites.take(3))
                } else {
                    // Round placeholder with a film icon when there are no posters
                    Box(
                        Modifier
                            .size(64.dp)
                            .clip(CircleShape)
                            .background(CinemaDark.surfaceContainerHigh),
                        contentAlignment = Alignment.Center,
                    ) {
                        StillIcon(R.drawable.ms_film, null, 30.dp, CinemaDark.onSurfaceVariant)
                    }
                }
                Spacer(Modifier.height(18.dp))
                Text("Save your space", color = CinemaDark.onSurface, style = MaterialTheme.typography.headlineMedium)
                Spacer(Modifier.height(6.dp))
                Text(subtitle, color = CinemaDark.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.height(24.dp))

                StillTextField(name, onName, "Your name (optional)")
                Spacer(Modifier.height(12.dp))

                StillTextField(email, onEmail, "Email", keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
                Spacer(Modifier.height(12.dp))

                // The password field is bound only to local remembered state and never to a
                // caller parameter. Its change handler captures only that state, so it is
                // remembered once and not re-keyed.
                val onPasswordChange = remember { { value: String -> password.value = value } }
                // The masking transformation is applied while the visibility flag is false. The
                // trailing content is the toggle button.
                StillTextField(
                    password.value,
                    onPasswordChange,
                    "Password",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                    trailingIcon = {
                        // Each press flips the remembered visibility flag. The icon and the field's
                        // masking read that same flag on their next run. The click handler captures
                        // only the visibility state, so it is remembered once.
                        val onToggle = remember { { passwordVisible.value = !passwordVisible.value } }
                        IconButton(onClick = onToggle) {
                            // While the password is shown, the icon offers to hide it, and the
                            // reverse while it is masked. The content description follows the same
                            // flag.
                            StillIcon(
                                if (passwordVisible.value) R.drawable.ms_visibility_off else R.drawable.ms_hidden,
                                if (passwordVisible.value) "Hide password" else "Show password",
                                20.dp,
                            )
                        }
                    },
                )
                Spacer(Modifier.height(8.dp))

                // Password length hint row
                Row(
                    Modifier.padding(start = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    StillIcon(
                        R.drawable.ms_check, null, 15.dp,
                        if (passwordLongEnough) CinemaDark.primary else CinemaDark.onSurfaceVariant.copy(alpha = 0.5f),
                    )
                    Text(
                        "At least 12 characters",
                        color = if (passwordLongEnough) CinemaDark.primary else CinemaDark.onSurfaceVariant,
                        style = LocalStillTheme.current.type.caption,
                    )
                }

                // The banner and its spacer appear only when the error text is non-null.
                if (error != null) {
                    Spacer(Modifier.height(14.dp))
                    AuthErrorBanner(error)
                }
            }
        }

        // While loading, the label changes and the button is disabled, even if the form is valid.
        val accountCreateLabel = if (isLoading) "Creating account\u2026" else "Create account"
        val canSubmit = formValid && !isLoading
        // The submit handler is rebuilt only when the submit callback changes. In every other case
        // the cached lambda is reused.
        val submit = remember(onSubmit) {
            // The handler reads the password state only when it is clicked, so it always submits
            // the latest text without being rebuilt on each keystroke. It passes the password text
            // held at the moment of the call to the caller's submit callback.
            { onSubmit(password.value) }
        }
        // The action bar is a direct child of the root box and sits over the content instead of
        // in the column flow. The secondary action calls onKeepOnDevice.
        PinnedActionBar(accountCreateLabel, canSubmit, submit, "Keep on this device for now", onKeepOnDevice)
    }
}

/*
 * Shows the onboarding step where the user picks favourite titles, either from a preset anchor
 * list or from a debounced text search. Typed text goes into draft, a delayed effect copies its
 * trimmed form into query, and a second effect keyed on query runs filmSearchRows on the IO
 * dispatcher and stores the results. The list shown is derived from query: two or more characters
 * show search results, otherwise the first 24 anchors. Taps add or remove the title, matched by its
 * route, in the caller-owned picked list, whose size drives the pinned Continue bar that calls
 * onDone.
 */
@Composable
private fun FilmsStep(
    controls: Controls,
    anchors: List<JSONObject>,
    currentStep: Int,
    total: Int,
    picked: SnapshotStateList<JSONObject>,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onDone: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val haptics = LocalHapticFeedback.current
    // draft and query survive configuration changes through rememberSaveable, but searchResults
    // and searching use plain remember, so after recreation the query effect runs again on first
    // composition to refill them.
    var draft by rememberSaveable { mutableStateOf("") }
    var query by rememberSaveable { mutableStateOf("") }
    var searchResults by remember { mutableStateOf<List<JSONObject>?>(null) }
    var searching by remember { mutableStateOf(false) }

    // Debounce typing before it becomes the active query.
    LaunchedEffect(draft) {
        delay(320)
        query = draft.trim()
    }
    // A new query cancels the running effect, including an in-flight withContext, so a slower
    // older search cannot overwrite newer results.
    LaunchedEffect(query) {
        // Queries shorter than two characters, such as "a" or an empty string, clear the results
        // so the grid falls back to anchors.
        if (query.length < 2) {
            searchResults = null
            searching = false
            return@LaunchedEffect
        }
        searching = true
        searchResults = withContext(Dispatchers.IO) { controls.filmSearchRows(query) }
        searching = false
    }

    // A query of two or more characters whose results are still null yields an empty list rather
    // than anchors, so anchors never mix with a pending search.
    val list = remember(query, searchResults, anchors) {
        if (query.length >= 2) {
            searchResults ?: emptyList()
        } else {
            // At most 24 anchors are shown, which fills 8 rows of the three-column grid.
            anchors.take(24)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(CinemaDark.background),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            OnboardingTopBar(currentStep, total, onBack, onSkip)

            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 124.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The header spans all three columns so it scrolls with the grid instead of
                // staying fixed above it.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Column(modifier = Modifier.padding(bottom = 6.dp)) {
                        Text(
                            text = "Pick a few favourites",
                            color = CinemaDark.onSurface,
                            style = MaterialTheme.typography.titleLarge,
                        )

                        Spacer(modifier = Modifier.height(6.dp))

                        Text(
                            text = "Tap films and series you love, or search for any title",
                            color = CinemaDark.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        val clearButton: (@Composable () -> Unit)? = if (draft.isNotEmpty()) {
                            {
                                IconButton(onClick = { draft = "" }) {
                                    Icon(Icons.Filled.Close, contentDescription = "Clear search")
                                }
                            }
                        } else {
                            null
                        }

                        OutlinedTextField(
                            value = draft,
                            onValueChange = { draft = it.take(120) },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text("Search films and series") },
                            leadingIcon = { StillIcon(R.drawable.ms_search) },
                            trailingIcon = clearButton,
                            singleLine = true,
                            shape = RoundedCornerShape(28.dp),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = CinemaDark.primary,
                                unfocusedBorderColor = CinemaDark.outline,
                            ),
                        )
                    }
                }

                // Titles appear when no search is running and either a real query exists or the
                // list has items, so a finished search with no hits shows the empty message. In
                // every other case, such as while searching or with a short query and no anchors,
                // a spinner fills the row.
                if (!searching && (query.length >= 2 || list.isNotEmpty())) {
                    if (list.isEmpty()) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Text(
                                text = "No matching titles found",
                                modifier = Modifier.fillMaxWidth().padding(vertical = 28.dp),
                                color = CinemaDark.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    } else {
                        items(list) { film ->
                            val route = runCatching { titleRoute(film) }.getOrDefault("")
                            // Membership in picked decides both the title colour and whether a tap
                            // removes or adds the title.
                            val isOn = picked.any(TitleRouteMatch(route))
                            Box(
                                modifier = Modifier
                                    .aspectRatio(2f / 3f)
                                    .clickable {
                                        // Clearing focus dismisses the keyboard so the grid is
                                        // visible again after a pick.
                                        focusManager.clearFocus()
                                        PickTitleAction(haptics, isOn, picked, film, route)()
                                    },
                            ) {
                                Text(
                                    text = film.optString("title"),
                                    color = if (isOn) CinemaDark.onSurface else CinemaDark.onSurfaceVariant,
                                )
                                if (isOn) {
                                    Box(
                                        Modifier
                                            .align(Alignment.TopEnd)
                                            .padding(6.dp)
                                            .size(28.dp)
                                            .clip(CircleShape)
                                            .background(CinemaDark.primary),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        StillIcon(R.drawable.ms_check, "Selected", 16.dp, CinemaDark.onPrimary)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        StillLoading(Modifier.padding(top = 32.dp))
                    }
                }
            }
        }

        // The label counts picks, so three titles give "Continue · 3 picked", and the second
        // argument is true only when at least one title is picked.
        PinnedActionBar(
            if (picked.isEmpty()) "Continue" else "Continue \u00b7 ${picked.size} picked",
            picked.isNotEmpty(),
            onDone,
        )
    }
}

/*
 * Builds two onboarding steps as composables: one where the user picks favourite genres from
 * illustrated tiles, and one that shows import sources as read-only cards. Both share a layout: a
 * top bar with progress, back and skip, a content area that fills the remaining height, and a
 * pinned action bar drawn over the content inside the same Box. The genre step writes picks
 * straight into a snapshot list owned by the caller, so the caller reads the result after
 * onContinue fires. Tile artwork loads in the background and appears whenever each load returns.
 */
/**
 * Sets the order of the tiles. Each name is also the grid item key and the value stored in the
 * selection list, so the names must stay unique, because duplicate lazy grid keys throw.
 */
private val curatedOnboardingGenres = listOf(
    "Action",
    "Science fiction",
    "Drama",
    "Comedy",
    "Crime",
    "Animation",
    "Fantasy",
    "Mystery",
    "Action & adventure",
    "Documentary",
    "Family",
    "Western"
)

/**
 * Tapping a tile toggles its name in selection. Continue is enabled only while at least one name
 * is picked; onSkip and onBack go straight to the top bar.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun GenresStep(
    currentStep: Int,
    totalSteps: Int,
    selection: SnapshotStateList<String>,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onContinue: () -> Unit
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Starts empty and is remembered across recompositions. A genre without an entry gives a null
    // image model, so its tile shows only the gradient, label and badge.
    val artByGenre = remember { mutableStateMapOf<String, String>() }
    // One background load per genre; each fills its tile's artwork when ready.
    LaunchedEffect(Unit) {
        for (genre in curatedOnboardingGenres) {
            launch {
                loadGenreArt(context, genre)?.let { artByGenre[genre] = it }
            }
        }
    }
    Box(Modifier.fillMaxSize().background(CinemaDark.surface)) {
        Column(Modifier.fillMaxSize()) {
            OnboardingTopBar(currentStep, totalSteps, onBack, onSkip)
            // 6x2 grid of genre tiles.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 124.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // maxLineSpan is 2 here, so the heading takes a whole row above the tiles.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Column(Modifier.padding(bottom = 10.dp)) {
                        Text("What pulls you in?", color = CinemaDark.onSurface, style = MaterialTheme.typography.headlineLargeEmphasized)
                        Spacer(Modifier.height(6.dp))
                        Text("Pick a few genres so Still knows your taste", color = CinemaDark.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
                    }
                }
                // picked is worked out from selection on each recomposition. Any change to the
                // list recomposes the tiles that read it, which keeps the animations and the click
                // branch up to date.
                items(curatedOnboardingGenres, key = { it }) { genreName ->
                    val picked = selection.contains(genreName)
                    // Picked tiles shrink to 96% of their size, and the change animates instead of
                    // snapping.
                    val scale by animateFloatAsState(if (picked) 0.96f else 1f)
                    val borderColor by animateColorAsState(
                        if (picked) Gold else Color.White.copy(alpha = 0.1f)
                    )
                    val badgeColor by animateColorAsState(
                        if (picked) Gold else Color.Black.copy(alpha = 0.45f)
                    )
                    Box(
                        Modifier
                            .aspectRatio(1.4f)
                            .graphicsLayer {
                                // Scaling inside graphicsLayer changes only how the tile is drawn,
                                // not its layout size, so neighbouring tiles and grid spacing do
                                // not move while it animates.
                                scaleX = scale
                                scaleY = scale
                            }
                            .clip(RoundedCornerShape(14.dp))
                            .border(1.dp, borderColor, RoundedCornerShape(14.dp))
                            .clickable {
                                // Clears focus held by any other element on the screen before the
                                // selection changes.
                                focusManager.clearFocus()
                                // Adds the name only when it is absent, so one tap never stores a
                                // duplicate. Tapping a picked tile removes it again.
                                if (picked) selection.remove(genreName) else selection.add(genreName)
                            }
                    ) {
                        // The model is null until this genre's load writes into artByGenre.
                        // Reading the state map here recomposes the tile once the artwork URL
                        // arrives.
                        AsyncImage(
                            model = artByGenre[genreName],
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.matchParentSize()
                        )
                        // Fades from clear to 70% black at the bottom, so the white genre label
                        // stays readable over any artwork.
                        Box(
                            Modifier
                                .matchParentSize()
                                .background(
                                    Brush.verticalGradient(
                                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f))
                                    )
                                )
                        )
                        Text(genreName, Modifier.align(Alignment.BottomStart).padding(10.dp), color = Color.White)
                        // The circle in the corner turns gold when the tile is picked and is
                        // translucent black otherwise, using the same animated colour pattern as
                        // the border.
                        Box(
                            Modifier
                                .align(Alignment.TopEnd)
                                .padding(8.dp)
                                .size(22.dp)
                                .clip(CircleShape)
                                .background(badgeColor),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (picked) {
                                StillIcon(R.drawable.ms_check, "Selected", 16.dp, CinemaDark.onPrimary)
                            }
                        }
                    }
                }
            }
        }
        // Drawn after the Column in the same Box, so it sits over the grid; the grid's large
        // bottom content padding lets the last row scroll above it. With three genres picked, the
        // label reads "Continue", a middle dot, then "3 selected".
        PinnedActionBar(
            if (selection.isEmpty()) "Continue" else "Continue \u00b7 ${selection.size} selected",
            selection.isNotEmpty(),
            onContinue
        )
    }
}

/**
 * Shows import sources as text-only cards with no click handling, so this step collects no data
 * and Continue is always enabled. The opt-in is needed for the emphasized headline style.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun ImportStep(
    currentStep: Int,
    totalSteps: Int,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onContinue: () -> Unit
) {
    Box(Modifier.fillMaxSize().background(CinemaDark.surface)) {
        Column(Modifier.fillMaxSize()) {
            OnboardingTopBar(currentStep, totalSteps, onBack, onSkip)
            // weight(1f) gives this column the height left after the top bar, and the scroll lets
            // the cards overflow on short screens.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    "Bring your history",
                    color = CinemaDark.onSurface,
                    style = MaterialTheme.typography.headlineLargeEmphasized
                )
                Text(
                    "Already track somewhere else? Import your watches instead of starting from scratch",
                    color = CinemaDark.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(8.dp))
                // Import sources shown as informational cards
                for ((title, hint) in listOf(
                    "Letterboxd" to "Export your films from letterboxd.com/settings and drop the archive here",
                    "IMDb" to "Your ratings export CSV lands straight into your private library"
                )) {
                    // One card for each source/hint pair in the fixed list above, in list order.
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(24.dp),
                        color = CinemaDark.surfaceContainerHigh
                    ) {
                        Row(
                            Modifier.padding(18.dp),
                            horizontalArrangement = Arrangement.spacedBy(14.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                Text(
                                    "Import from $title",
                                    color = CinemaDark.onSurface,
                                    style = MaterialTheme.typography.titleMedium
                                )
                                Text(
                                    hint,
                                    color = CinemaDark.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                            // The icon has a null content description, so screen readers announce
                            // only the card's two texts.
                            StillIcon(R.drawable.ms_download, null, 22.dp, CinemaDark.primary)
                        }
                    }
                }
            }
        }
        // Enabled unconditionally, unlike the genre step, because this step has no input to check.
        PinnedActionBar("Continue", true, onContinue)
    }
}

/*
 * Provides private Compose pieces for onboarding screens: a bottom action bar pinned inside a Box,
 * a top bar with back, step progress and an optional skip, a small fanned stack of poster
 * thumbnails, and a rounded tile that loads one poster image. All colours come from CinemaDark, so
 * the pieces share one palette. The only state they keep is remembered values and one animated
 * progress float. Callers supply labels, enabled flags and callbacks.
 */
/**
 * This is an extension on BoxScope so it can align itself to the bottom centre of the caller's
 * Box, drawn over whatever that Box holds. The secondary text button appears only when both
 * secondaryLabel and onSecondary are given. Passing just one of them adds nothing.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun BoxScope.PinnedActionBar(
    primaryLabel: String,
    primaryEnabled: Boolean,
    onPrimary: () -> Unit,
    secondaryLabel: String? = null,
    onSecondary: (() -> Unit)? = null,
) {
    // The gradient goes from transparent at the top, to 92% opaque at 28% of the height, to fully
    // opaque at the bottom, so content behind fades out instead of ending at a hard edge.
    // Background comes before navigationBarsPadding and padding, so the gradient also covers the
    // system navigation bar area and the padding, while the buttons stay above them.
    Column(
        Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    0f to Color.Transparent,
                    0.28f to CinemaDark.surface.copy(alpha = 0.92f),
                    1f to CinemaDark.surface,
                ),
            )
            .navigationBarsPadding()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The button fills the width and keeps at least the Material minimum height. While
        // primaryEnabled is false it is shown disabled and ignores taps.
        Button(
            onClick = onPrimary,
            shapes = ButtonDefaults.shapes(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = ButtonDefaults.MinHeight),
            enabled = primaryEnabled,
        ) {
            Text(
                primaryLabel,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        if (secondaryLabel != null && onSecondary != null) {
            Spacer(Modifier.height(4.dp))
            TextButton(
                onClick = onSecondary,
                modifier = Modifier.heightIn(min = 48.dp),
            ) {
                Text(
                    secondaryLabel,
                    color = CinemaDark.onSurfaceVariant,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun OnboardingTopBar(
    shownStep: Int,
    total: Int,
    onBack: () -> Unit,
    onSkip: (() -> Unit)? = null,
    skipLabel: String = "Skip",
) {
    // shownStep counts from zero. For example, step 0 of 4 gives 1/4 = 0.25 and step 3 gives 1.0.
    // total is raised to at least 1 so zero cannot divide, and the result is clamped so an
    // out-of-range step still shows an empty or full bar. Step changes animate with the theme's
    // spatial motion spec.
    val progress by animateFloatAsState(
        targetValue = ((shownStep + 1).toFloat() / total.coerceAtLeast(1)).coerceIn(0f, 1f),
        animationSpec = MaterialTheme.motionScheme.defaultSpatialSpec(),
        label = "OnboardingProgress",
    )
    Row(
        Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.size(48.dp),
            colors =
                IconButtonDefaults.iconButtonColors(
                    containerColor = CinemaDark.surfaceContainerHigh,
                    contentColor = CinemaDark.onSurface,
                ),
        ) {
            StillIcon(R.drawable.ms_back, "Back", 22.dp)
        }
        // The weight of 1 lets the progress bar take all the width left between the back button
        // and the trailing slot.
        LinearWavyProgressIndicator(
            progress = { progress },
            modifier = Modifier.weight(1f),
        )
        if (onSkip != null) {
            TextButton(
                onClick = onSkip,
                modifier = Modifier.heightIn(min = 48.dp),
            ) {
                Text(
                    skipLabel,
                    color = CinemaDark.onSurfaceVariant,
                )
            }
        } else {
            // Without a skip action, a 48dp spacer matches the 48dp back button, so the row keeps
            // a trailing slot and the progress bar does not stretch to the edge.
            Spacer(Modifier.width(48.dp))
        }
    }
}

@Composable
private fun PosterFanPreview(films: List<JSONObject>) {
    // Tilt and horizontal position of each poster, depending on how many are shown.
    val rotations =
        when (films.size) {
            1 -> listOf(0f)
            2 -> listOf(-7f, 7f)
            else -> listOf(-10f, 0f, 10f)
        }
    val offsets =
        when (films.size) {
            1 -> listOf(4.dp)
            2 -> listOf(4.dp, 42.dp)
            else -> listOf(6.dp, 40.dp, 74.dp)
        }
    Box(
        Modifier
            .height(96.dp)
            .width(148.dp)
            .padding(top = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        films.forEachIndexed { index, film ->
            val card = remember(film) { listCard(film) }
            Box(
                Modifier
                    .offset(x = offsets[index], y = if (films.size == 3 && index == 1) 0.dp else 6.dp)
                    .width(56.dp)
                    .aspectRatio(2f / 3f)
                    .graphicsLayer { rotationZ = rotations[index] }
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.5.dp, CinemaDark.surface, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Artwork(card, Modifier.fillMaxSize())
            }
        }
    }
}

@Composable
private fun PosterWallTile(
    posterUrl: String?,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // The rounded CinemaDark.surfaceContainerHigh background is always drawn, so a null posterUrl leaves an empty
    // placeholder tile of the same shape.
    Box(
        modifier
            .clip(RoundedCornerShape(14.dp))
            .background(CinemaDark.surfaceContainerHigh),
        contentAlignment = Alignment.Center,
    ) {
        if (posterUrl != null) {
            AsyncImage(
                model =
                    remember(context, posterUrl) {
                        // The request is remembered per context and URL, so it is not rebuilt on
                        // recomposition. size(280) asks Coil to load the image at that size rather
                        // than at full resolution, and Crop then fills the tile.
                        ImageRequest.Builder(context).data(posterUrl).size(280).build()
                    },
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/*
 * Renders two full-screen account steps in Compose: one asks for an email to request a
 * password-reset link, the other signs in with email and password over a faded poster wall. The
 * caller owns the email value and gets edits through onEmail, and it also passes in the busy flag
 * and any error text to show. Each step only reports intent through callbacks such as onBack,
 * onSend, onForgot, onCreateAccount and onSubmit. The sign-in step keeps the password in its own
 * remembered state and hands it to onSubmit only when the button is pressed.
 */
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
                    StillIcon(R.drawable.ms_back, "Back", 22.dp)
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
                    StillIcon(R.drawable.ms_back, "Back", 22.dp)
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
                        Text("Get started")
                    }
                }
            }
        }
    }
}

/*
 * Compose screens for the authentication flow: a welcome screen with get-started, sign-in and
 * browse-without-an-account actions, a sign-in form, and a check for whether the auth flow has been
 * seen. Both screens stay stateless apart from local UI state. They take their data as parameters
 * and report every user action through callbacks, so the caller decides navigation and performs any
 * network work. The sign-in email is owned by the caller, but the password stays inside SignInStep
 * until it is submitted. authSeen reads a flag from private shared preferences and does not depend
 * on either screen.
 */
/**
 * Sign-in form drawn over a poster wall. The caller owns the email and receives every keystroke
 * through onEmail. busy locks the submit button and changes its label. A non-null error shows a
 * banner between the password field and the button.
 */
@Composable
@JvmName("SignInStepOverCovers")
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
    onBrowse: () -> Unit,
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
                StillIcon(R.drawable.ms_close, "Close", 22.dp)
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
                Text("Get started", style = MaterialTheme.typography.titleMedium)
            }
            Spacer(Modifier.height(10.dp))
            OutlinedButton(
                onClick = onSignIn,
                shape = ButtonDefaults.shape,
                modifier = Modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight)
            ) {
                Text("Sign in", style = MaterialTheme.typography.titleMedium)
            }
            Spacer(Modifier.height(8.dp))
            // heightIn keeps this text button at least 48dp tall, so it stays an adequate touch
            // target.
            TextButton(
                onClick = onBrowse,
                modifier = Modifier.align(Alignment.CenterHorizontally).heightIn(min = 48.dp)
            ) {
                Text("Browse without an account", color = CinemaDark.onSurfaceVariant)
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

/*
 * Supports the onboarding screens by recording that the auth screen was seen, building a poster
 * catalog from three catalog paths, and saving the user's choices. The catalog shows cached pages
 * at once, then a background refresh replaces them. The name, genres and picked titles are stored
 * in private "onboarding" preferences.
 */
internal fun markAuthSeen(controls: Controls) {
    controls.journal.markAuthSeen()
}

// Flattens the "items" of every response, keeping only titles with a poster and
// dropping repeats by their route.
private fun mergeCatalogResponses(responses: List<JSONObject>): List<JSONObject> {
    // LinkedHashSet keeps first-seen order, so when a route repeats, the earliest response wins
    // (featured before discover).
    val seen = LinkedHashSet<String>()
    val merged = ArrayList<JSONObject>()
    for (response in responses) {
        for (item in rows(response, "items")) {
            val poster = string(item, "posterUrl")
            if (poster != null && !poster.isBlank()) {
                // An item whose route can't be built is skipped instead of failing the whole
                // merge.
                val route = runCatching { titleRoute(item) }.getOrNull()
                if (route != null && seen.add(route)) {
                    merged.add(item)
                }
            }
        }
    }
    return merged
}

// Starts from the cached catalog pages and replaces them with fresh ones once loaded.
@Composable
private fun rememberOnboardingCatalog(controls: Controls): List<JSONObject> {
    val paths = remember {
        listOf(
            "/catalog/featured",
            "/catalog/discover?mediaType=movie&sort=popular&page=1",
            "/catalog/discover?mediaType=series&sort=popular&page=1",
        )
    }
    var items by remember {
        // Computed once from the cache; paths with no cached entry are dropped.
        mutableStateOf(mergeCatalogResponses(paths.mapNotNull { path -> controls.journal.cached(path) }))
    }
    val owner = controls.journal.owner
    // Keyed on the journal owner, so the catalog is fetched again whenever the owner changes.
    LaunchedEffect(owner) {
        val fresh = withContext(Dispatchers.IO) {
            // Each failed fetch becomes null, so one broken page doesn't block the others.
            paths.mapNotNull { path -> runCatching { controls.journal.fetch(path) }.getOrNull() }
        }
        val merged = mergeCatalogResponses(fresh)
        // An empty result keeps the cached items rather than blanking the screen.
        if (merged.isNotEmpty()) {
            items = merged
        }
    }
    return items
}

internal fun saveOnboarding(controls: Controls, name: String, genres: List<String>, picks: List<JSONObject>) {
    val array = JSONArray()
    for (item in picks) {
        array.put(
            JSONObject()
                .put("route", titleRoute(item))
                .put("title", listCard(item).title)
        )
    }
    // apply() writes in the background; genres and picks are stored as JSON array strings.
    controls.journal.appContext().getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit()
        .putString("name", name)
        .putString("genres", JSONArray(genres).toString())
        .putString("picks", array.toString())
        .apply()
}

/*
 * Hosts the auth and onboarding flow. AuthScreen owns every holder the pages read and write, keeps
 * the current step by its enum name and slides between pages, backwards when stepBack moved. The
 * onboarding pages follow AuthStep's order. Beside it sit the small readers and setters of those
 * holders, the forward move through onboarding, the way out into the app, the genre art loader,
 * and the bodies that AuthScreenCall and AuthListCall call.
 */
/**
 * The auth screen. With signIn it opens on the sign-in page, and back from there leaves the
 * screen; otherwise it opens on Welcome, which can be closed only once the auth screen has been
 * seen before.
 */
@Composable
fun AuthScreen(controls: Controls, signIn: Boolean) {
    val scope = rememberCoroutineScope()
    // The onboarding pages in AuthStep's order, from Genres to CreateAccount; Import is left out
    // while Features.IMPORT is off.
    val navStack = remember {
        AuthStep.entries.filter { step ->
            step.ordinal in AuthStep.Genres.ordinal..AuthStep.CreateAccount.ordinal &&
                (step != AuthStep.Import || Features.IMPORT)
        }
    }
    val stepName = rememberSaveable { mutableStateOf(if (signIn) AuthStep.SignIn.name else AuthStep.Welcome.name) }
    val error = remember { mutableStateOf<String?>(null) }
    val goingBack = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val email = rememberSaveable { mutableStateOf("") }
    val name = rememberSaveable { mutableStateOf("") }
    // "recover" or "create": which action sent the mail that CheckEmail talks about.
    val emailOrigin = rememberSaveable { mutableStateOf("") }
    val genres = remember { mutableStateListOf<String>() }
    val films = remember { mutableStateListOf<JSONObject>() }
    // Read once, so the first launch keeps Welcome without a close button until the user leaves.
    val canLeave = remember { authSeen(controls.journal) }
    val catalog = rememberOnboardingCatalog(controls)
    val step = AuthStep.valueOf(stepName.value)
    BackHandler { stepBack(step, canLeave, controls, signIn, navStack, error, goingBack, stepName, emailOrigin) }
    AnimatedContent(
        targetState = step,
        transitionSpec = {
            // Forward moves slide in from the end, backward moves from the start.
            val direction = if (goingBack.value) -1 else 1
            (slideInHorizontally { it * direction / 4 } + fadeIn()) togetherWith
                (slideOutHorizontally { -it * direction / 4 } + fadeOut())
        },
        label = "AuthStep",
    ) { stepKey ->
        authStepContent(
            catalog, canLeave, stepName, navStack, controls, name, genres, step, signIn, emailOrigin,
            films, email, scope, error, goingBack, busy, stepKey,
        )
    }
}

/** The text of an auth field (the e-mail address, shared by every page that asks for it). */
private fun currentText(holder: MutableState<String>): String = holder.value

private fun setCurrentText(holder: MutableState<String>, s: String) {
    holder.value = s
}

/** The error the page shows, or null for none. */
private fun currentError(holder: MutableState<String?>): String? = holder.value

/** The busy flag that locks a page's submit while its request runs. */
private fun currentBusy(holder: MutableState<Boolean>): Boolean = holder.value

/** The name typed on CreateAccount. */
private fun currentName(holder: MutableState<String>): String = holder.value

private fun setCurrentName(holder: MutableState<String>, s: String) {
    holder.value = s
}

/** Which action sent the mail CheckEmail talks about: "recover" or "create". */
private fun currentEmailOrigin(holder: MutableState<String>): String = holder.value

/**
 * Moves forward to the onboarding page that follows step in steps. CreateAccount, the last one,
 * moves on through its own submit instead.
 */
private fun advanceOnboarding(
    steps: List<AuthStep>,
    step: AuthStep,
    error: MutableState<String?>,
    goingBack: MutableState<Boolean>,
    stepName: MutableState<String>,
) {
    val next = steps.getOrNull(steps.indexOf(step) + 1) ?: return
    navigate(error, goingBack, stepName, next)
}

/**
 * Leaves the auth screen for Today, and the auth screen counts as seen from then on. Without a
 * new account (created false) the name and picks made so far are kept on this device; after
 * sign-up, createAccount has saved them already. Leaving with nothing picked or typed keeps what
 * an earlier onboarding saved.
 */
internal fun finishToApp(
    controls: Controls,
    genres: List<String>,
    films: List<JSONObject>,
    name: MutableState<String>,
    created: Boolean,
) {
    if (!created && (genres.isNotEmpty() || films.isNotEmpty() || name.value.isNotBlank())) {
        saveOnboarding(controls, name.value.trim(), genres.toList(), films.toList())
    }
    markAuthSeen(controls)
    controls.open("Today")
}

/** The character image of an onboarding genre, or null when the bundled art has none for it. */
private suspend fun loadGenreArt(context: Context, genre: String): String? =
    GenreCharacters.load(context, genre, "all")?.character as? String

/*
 * The Java forms of the step callbacks above: every AuthScreenCall selector moves one step back
 * through stepBack, and every AuthListCall selector moves forward through advanceOnboarding. Each
 * returns Unit as an object, the invoke result the Java callers hand on.
 */
internal fun authStepActions(
    step: AuthStep, canLeave: Boolean, controls: Controls, signInOnly: Boolean, steps: List<AuthStep>,
    error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>, emailOrigin: MutableState<String>,
): Any = stepBack(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin)

internal fun authStepContent(
    step: AuthStep, canLeave: Boolean, controls: Controls, signInOnly: Boolean, steps: List<AuthStep>,
    error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>, emailOrigin: MutableState<String>,
): Any = stepBack(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin)

internal fun authStepBody(
    step: AuthStep, canLeave: Boolean, controls: Controls, signInOnly: Boolean, steps: List<AuthStep>,
    error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>, emailOrigin: MutableState<String>,
): Any = stepBack(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin)

internal fun authStepPane(
    step: AuthStep, canLeave: Boolean, controls: Controls, signInOnly: Boolean, steps: List<AuthStep>,
    error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>, emailOrigin: MutableState<String>,
): Any = stepBack(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin)

internal fun authStepPanel(
    step: AuthStep, canLeave: Boolean, controls: Controls, signInOnly: Boolean, steps: List<AuthStep>,
    error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>, emailOrigin: MutableState<String>,
): Any = stepBack(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin)

internal fun authStepHeader(
    step: AuthStep, canLeave: Boolean, controls: Controls, signInOnly: Boolean, steps: List<AuthStep>,
    error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>, emailOrigin: MutableState<String>,
): Any = stepBack(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin)

internal fun authScreenSteps(
    step: AuthStep, canLeave: Boolean, controls: Controls, signInOnly: Boolean, steps: List<AuthStep>,
    error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>, emailOrigin: MutableState<String>,
): Any = stepBack(step, canLeave, controls, signInOnly, steps, error, goingBack, stepName, emailOrigin)

internal fun authListPanel(
    steps: List<AuthStep>, step: AuthStep, error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>,
): Any = advanceOnboarding(steps, step, error, goingBack, stepName)

internal fun submitStep(
    steps: List<AuthStep>, step: AuthStep, error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>,
): Any = advanceOnboarding(steps, step, error, goingBack, stepName)

internal fun authStepPage(
    steps: List<AuthStep>, step: AuthStep, error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>,
): Any = advanceOnboarding(steps, step, error, goingBack, stepName)

internal fun authListStep(
    steps: List<AuthStep>, step: AuthStep, error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>,
): Any = advanceOnboarding(steps, step, error, goingBack, stepName)

internal fun advanceOnboardingStep(
    steps: List<AuthStep>, step: AuthStep, error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>,
): Any = advanceOnboarding(steps, step, error, goingBack, stepName)

internal fun authListHeader(
    steps: List<AuthStep>, step: AuthStep, error: MutableState<String?>, goingBack: MutableState<Boolean>, stepName: MutableState<String>,
): Any = advanceOnboarding(steps, step, error, goingBack, stepName)
