package pt.nos.player.ui

import pt.nos.libraries.commons_views.elements.LoadingView

/**
 * Shows a loading view sized to the player root (the player layout has no static placeholder).
 */
internal fun showMultiCameraPlaceholder(fragment: PlayerFragment) {
    fragment.binding?.viewLoading?.show { MultiCameraLoadingSizer(fragment).invoke(it as LoadingView) }
}
