package app.still.tracker

/**
 * Suspending pass-through that returns the given flag unchanged, with no other effect.
 */
suspend fun loadMoreFlag(flag: Boolean): Boolean {
    return flag
}
