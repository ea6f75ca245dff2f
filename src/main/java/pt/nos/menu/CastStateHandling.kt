/*
 * Adds or removes the fragment as a cast state listener, based on the current and the previous
 * analytics context.
 */
package pt.nos.menu

import com.google.android.gms.cast.framework.CastContext
import app.core.CurrentLastPair
import pt.nos.libraries.analytics.enums.AnalyticsContexts

internal suspend fun MenuFragment.handleCastState(
    castContext: CastContext,
    currentLastPair: CurrentLastPair
) = when {
    currentLastPair.current == AnalyticsContexts.PLAYER -> {
        castContext.removeCastStateListener(this)
    }
    // Runs only when the current context is not the player: it re-registers on leaving the player,
    // or when no previous context exists.
    currentLastPair.last == AnalyticsContexts.PLAYER || currentLastPair.last == null -> {
        castContext.addCastStateListener(this)
    }
    else -> Unit
}
