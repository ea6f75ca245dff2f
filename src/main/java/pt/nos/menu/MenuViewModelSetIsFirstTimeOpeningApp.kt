package pt.nos.menu

/**
 * set boolean to see if is first time opening app or not
 */
suspend fun MenuViewModel.setIsFirstTimeOpeningAppBody() {
    getAppDictionary()
    // Devices are checked only if a flag was already stored.
    if (miscellaneousRepository.isFirstTimeOpeningApp() != null) {
        checkRegisteredDevices()
    }
    miscellaneousRepository.setIsFirstTimeOpeningApp(false)
}
