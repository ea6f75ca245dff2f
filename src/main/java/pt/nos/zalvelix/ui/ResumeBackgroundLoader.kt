package pt.nos.zalvelix.ui

/**
 * Background image loader for resume operations.
 * Loads background images when fragment resumes.
 */
internal suspend fun ZalveLixFragment.loadBackgroundOnResume() {
    // A getter reference is passed, so the shimmer flag is read when the loader checks it, not
    // fixed at this call.
    loadBackgroundImage(isShimmerRunning::get)
}
