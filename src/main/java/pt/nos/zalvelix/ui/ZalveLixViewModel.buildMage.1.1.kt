package pt.nos.zalvelix.ui

/**
 * mage is assigned before the dictionary and shortcut loads, so it stays set even if either of
 * them throws.
 */
private suspend fun ZalveLixViewModel.buildMage() = with(buildMageUseCase.buildMage()) {
    mage = this
    getAppDictionary()
    getShortcutActionsFromDb()
}
