package pt.nos.player.ui

/**
 * Clears the active room reference and closes the drawer.
 */
@JvmInline
value class OpenQualityListCallback(val fragment: PlayerFragment) : () -> Unit {
  override fun invoke() {
    // Cleared so a later ShowEvent finds nothing to invoke.
    fragment.playerViewModel.activeRoomReference.set(null)
    fragment.binding?.drawer?.closeDrawers()
  }
}
