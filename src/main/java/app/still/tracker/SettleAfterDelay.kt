/*
 * Suspends before setting the flag, so a cancelled caller leaves it false.
 */
package app.still.tracker

import androidx.compose.runtime.MutableState

// Flips the state to true after 200 ms.
private suspend fun settleAfterDelay(state: MutableState<Boolean>) {
    kotlinx.coroutines.delay(200)
    state.value = true
}
