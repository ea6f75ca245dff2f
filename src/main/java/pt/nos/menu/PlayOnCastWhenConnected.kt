package pt.nos.menu

import android.content.Context
import kotlinx.coroutines.delay
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState

suspend fun playOnCastWhenConnected(
    appLifecycleHook: CastContext,
    fragment: MenuFragment,
    it: Context?,
    nodeItem: NodeItem,
    playableAction: Action,
    isMiniPlayer: Boolean,
    isTrailer: Boolean,
    forceLinear: Boolean
) {
    // Fixed five-second wait before checking the hook state.
    delay(5000L)

    // The player starts only if the cast state is CONNECTED after the wait. A null context throws at the !!
    // below.
    if (appLifecycleHook.castState == CastState.CONNECTED) {
        fragment.menuViewModel.playOnCast(
            it!!,
            nodeItem,
            playableAction,
            isMiniPlayer,
            isTrailer,
            forceLinear
        )
    }
}
