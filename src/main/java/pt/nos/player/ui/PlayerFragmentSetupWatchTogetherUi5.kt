package pt.nos.player.ui

internal class PlayerFragmentSetupWatchTogetherUi5(private val fragment: PlayerFragment) : () -> Unit {
    /**
     * Does nothing when the binding or its container is null.
     */
    override fun invoke() {
        fragment.binding?.watchTogetherMediaManagementContainer?.showManagementOptions()
    }
}
