/*
 * Picks one authentication or onboarding page by the current step key and passes it values read
 * from shared holders and callbacks built around shared helpers. Display values come from
 * currentText, currentError, isRemembered and currentPassword, and typed text goes back through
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
import unnamed.Lambda
import unnamed.Navigator

/**
 * Each callback is wrapped in remember, so it is rebuilt only when one of its listed keys changes.
 * Any other captured values, such as loading, authLoading or pendingEmail, keep what they held
 * when the callback was last built. If a callback must react to one of those values, add it to the
 * keys.
 */
@Composable
private fun authStepContent(
    onboardingSteps: List<JSONObject>,
    loading: Boolean,
    authError: Lambda,
    navStack: List<AuthStep>,
    controls: Controls,
    backToSignIn: Lambda,
    goNavigator: Navigator,
    step: AuthStep,
    cameFromSignIn: Boolean,
    clearError: Lambda,
    backStack: Navigator,
    confirmationSent: Lambda,
    scope: CoroutineScope,
    authLoading: Lambda,
    pendingEmail: Lambda,
    rememberSignIn: Lambda,
    stepKey: AuthStep,
) {
    // Render only the page for the current step.
    when (stepKey) {
        // The first callback opens navStack.first(), so navStack must not be empty when it runs,
        // or first() throws. The second callback goes straight to SignIn. The third leaves for the
        // app with false as the last argument. The fourth only calls controls.back().
        AuthStep.Welcome -> WelcomeStep(
            onboardingSteps,
            loading,
            remember(authError, navStack) { { navigate(authLoading, pendingEmail, authError, navStack.first()) } },
            remember(authError) { { navigate(authLoading, pendingEmail, authError, AuthStep.SignIn) } },
            remember(controls, backToSignIn) { { finishToApp(controls, goNavigator, backStack, backToSignIn, false) } },
            remember(controls) { { controls.back() } },
        )

        // The text field reads from the confirmationSent holder and writes back to it. The
        // password submit runs passwordAction in a coroutine, so the composable never blocks while
        // it waits.
        AuthStep.SignIn -> {
            val currentField = currentText(confirmationSent)
            val timeoutLabel =
                remember(confirmationSent) { { text: String -> setCurrentText(confirmationSent, text) } }
            // The flag passed here is whatever isRemembered reports for the rememberSignIn holder.
            // Its name is not checked against what the page does with it.
            val googleSignInAvailable = isRemembered(rememberSignIn)
            val message =
                currentError(authLoading)
            SignInStep(
                onboardingSteps,
                currentField,
                timeoutLabel,
                googleSignInAvailable,
                message,
                remember(step, controls, cameFromSignIn, authError, clearError, navStack) { { stepBack(step, loading, controls, cameFromSignIn, navStack, authLoading, pendingEmail, authError, clearError) } },
                remember(authError) { { navigate(authLoading, pendingEmail, authError, AuthStep.Recover) } },
                remember(authError, navStack) { { navigate(authLoading, pendingEmail, authError, navStack.first()) } },
                remember(scope, controls, confirmationSent) { { password: String ->
                    scope.launch {
                        // The coroutine is launched in scope rather than inside the lambda. The
                        // submit can therefore suspend past later recompositions and outlive a
                        // change of step.
                        passwordAction(
                            controls,
                            password,
                            rememberSignIn,
                            authLoading,
                            confirmationSent
                        )
                    }
                } },
            )
        }

        // This page reuses the same text holder as SignIn. Text typed on one page is therefore
        // still there on the other.
        AuthStep.Recover -> {
            val currentField = currentText(confirmationSent)
            val timeoutLabel =
                remember(confirmationSent) { { text: String -> setCurrentText(confirmationSent, text) } }
            val googleSignInAvailable = isRemembered(rememberSignIn)
            val loadingPage = currentError(authLoading)
            RecoverStep(
                currentField,
                timeoutLabel,
                googleSignInAvailable,
                loadingPage,
                remember(step, controls, cameFromSignIn, authError, clearError, navStack) { { stepBack(step, loading, controls, cameFromSignIn, navStack, authLoading, pendingEmail, authError, clearError) } },
                remember(scope, controls, confirmationSent, clearError, authError) { {
                    // recoverAction also receives clearError and pendingEmail. The shared step
                    // marker and the pending address it updates can then be read by the CheckEmail
                    // page.
                    scope.launch {
                        recoverAction(controls, rememberSignIn, authLoading, confirmationSent, clearError, pendingEmail, authError)
                    }
                } },
            )
        }

        // Shown after both recovery and sign-up; the flag tells which one sent the mail.
        AuthStep.CheckEmail -> {
            val currentField = currentText(confirmationSent)
            // The flag is true only when the stored step key is exactly "recover". Any other
            // value, including one written after sign-up, gives false.
            val googleSignInAvailable = currentStepKey(clearError) == "recover"
            CheckEmailStep(
                currentField,
                googleSignInAvailable,
                remember(authError) { { navigate(authLoading, pendingEmail, authError, AuthStep.SignIn) } },
                remember(controls, backToSignIn) { { finishToApp(controls, goNavigator, backStack, backToSignIn, false) } },
            )
        }

        // The progress position is this step's index in navStack. With navStack [Films, Genres,
        // Import, CreateAccount], Films is 0 of 4. If Films is missing from navStack, indexOf
        // gives -1. Both forward callbacks run the identical advanceOnboarding call.
        AuthStep.Films -> {
            val stepIndex = navStack.indexOf(AuthStep.Films)
            val total = navStack.size
            FilmsStep(
                controls,
                onboardingSteps,
                stepIndex,
                total,
                backStack,
                remember(step, controls, cameFromSignIn, authError, clearError, navStack) { { stepBack(step, loading, controls, cameFromSignIn, navStack, authLoading, pendingEmail, authError, clearError) } },
                remember(navStack, step, authError) { { advanceOnboarding(navStack, step, authLoading, pendingEmail, authError) } },
                remember(navStack, step, authError) { { advanceOnboarding(navStack, step, authLoading, pendingEmail, authError) } },
            )
        }

        // The position is worked out the same way as for Films. With the same navStack, Genres is
        // 1 of 4.
        AuthStep.Genres -> {
            val stepIndex2 = navStack.indexOf(AuthStep.Genres)
            val total2 = navStack.size
            GenresStep(
                stepIndex2,
                total2,
                goNavigator,
                remember(step, controls, cameFromSignIn, authError, clearError, navStack) { { stepBack(step, loading, controls, cameFromSignIn, navStack, authLoading, pendingEmail, authError, clearError) } },
                remember(navStack, step, authError) { { advanceOnboarding(navStack, step, authLoading, pendingEmail, authError) } },
                remember(navStack, step, authError) { { advanceOnboarding(navStack, step, authLoading, pendingEmail, authError) } },
            )
        }

        // With the same navStack, Import is 2 of 4. Both forward callbacks advance through
        // advanceOnboarding with the same arguments.
        AuthStep.Import -> {
            val stepIndex3 = navStack.indexOf(AuthStep.Import)
            val total3 = navStack.size
            ImportStep(
                stepIndex3,
                total3,
                remember(step, controls, cameFromSignIn, authError, clearError, navStack) { { stepBack(step, loading, controls, cameFromSignIn, navStack, authLoading, pendingEmail, authError, clearError) } },
                remember(navStack, step, authError) { { advanceOnboarding(navStack, step, authLoading, pendingEmail, authError) } },
                remember(navStack, step, authError) { { advanceOnboarding(navStack, step, authLoading, pendingEmail, authError) } },
            )
        }

        // With the same navStack, CreateAccount is 3 of 4. This page holds two fields: one read
        // from and written to the backToSignIn holder, the other from and to the confirmationSent
        // holder.
        AuthStep.CreateAccount -> {
            val stepIndex4 = navStack.indexOf(AuthStep.CreateAccount)
            val total4 = navStack.size
            // A 45-character entry reaches the holder as its first 40 characters, because the
            // setter below trims it before storing.
            val currentField2 = currentPassword(backToSignIn)
            // The typed name is capped at 40 characters.
            val timeoutLabel2 =
                remember(backToSignIn) { { text: String -> setCurrentPassword(backToSignIn, text.take(40)) } }
            // The second field shares the confirmationSent holder with SignIn and Recover. An
            // address typed on any of those pages shows up here too.
            val savedEmailValue = currentText(confirmationSent)
            val code =
                remember(confirmationSent) { { text: String -> setCurrentText(confirmationSent, text) } }
            val valid = isRemembered(rememberSignIn)
            val errorText = currentError(authLoading)
            CreateAccountStep(
                stepIndex4,
                total4,
                currentField2,
                timeoutLabel2,
                savedEmailValue,
                code,
                goNavigator,
                backStack,
                valid,
                errorText,
                remember(step, controls, cameFromSignIn, authError, clearError, navStack) { { stepBack(step, loading, controls, cameFromSignIn, navStack, authLoading, pendingEmail, authError, clearError) } },
                remember(controls, backToSignIn) { { finishToApp(controls, goNavigator, backStack, backToSignIn, false) } },
                remember(scope, controls, backToSignIn, confirmationSent, clearError, authError) { { email: String ->
                    scope.launch {
                        // The submit gets the email passed in by the page, along with every holder
                        // it may update. Those holders include clearError and pendingEmail, which
                        // the CheckEmail page reads afterwards.
                        createAccountSubmit(
                            controls,
                            goNavigator,
                            backStack,
                            email,
                            rememberSignIn,
                            authLoading,
                            backToSignIn,
                            confirmationSent,
                            clearError,
                            pendingEmail,
                            authError
                        )
                    }
                } },
            )
        }
    }
}
