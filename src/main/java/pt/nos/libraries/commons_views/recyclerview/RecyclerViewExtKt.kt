package pt.nos.libraries.commons_views.recyclerview

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Enables a filter for the RecyclerView where its content can scroll only in the direction that the user starts
 * the scroll interaction.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    // The same instance is registered for both touch events and scroll events, so both callbacks
    // work on one shared state.
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

/**
 * Wait until the current in progress layout is done computing.
 */
suspend fun OrientationAwareRecyclerView.awaitComputingLayout() {
    withContext(Dispatchers.Main) {
        while (isComputingLayout) yield()
    }
}
