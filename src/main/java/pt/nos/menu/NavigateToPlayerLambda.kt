package pt.nos.menu

import android.content.Context
import kotlinx.coroutines.delay
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import x7.b_2

suspend fun navigateToPlayerLambda(
    appLifecycleHook: b_2,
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

    // The player starts only if c() returns 4 after the wait. A null context throws at the !!
    // below.
    if (appLifecycleHook.c() == 4) {
        fragment.menuViewModel.startPlayer(
            it!!,
            nodeItem,
            playableAction,
            isMiniPlayer,
            isTrailer,
            forceLinear
        )
    }
}
