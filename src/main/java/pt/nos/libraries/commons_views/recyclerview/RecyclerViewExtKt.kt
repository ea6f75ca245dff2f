package pt.nos.libraries.commons_views.recyclerview

import androidx.recyclerview.widget.RecyclerView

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
