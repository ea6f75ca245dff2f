package pt.nos.menu

import android.content.Context
import kotlinx.coroutines.delay
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState

suspend fun playOnCastWhenConnected(
    castContext: CastContext,
    fragment: MenuFragment,
    context: Context?,
    nodeItem: NodeItem,
    playableAction: Action,
    isMiniPlayer: Boolean,
    isTrailer: Boolean,
    forceLinear: Boolean
) {
    // Fixed five-second wait before checking the cast state.
    delay(5000L)

    // The player starts only if the cast state is CONNECTED after the wait. A null context throws at the !!
    // below.
    if (castContext.castState == CastState.CONNECTED) {
        fragment.menuViewModel.playOnCast(
            context!!,
            nodeItem,
            playableAction,
            isMiniPlayer,
            isTrailer,
            forceLinear
        )
    }
}
