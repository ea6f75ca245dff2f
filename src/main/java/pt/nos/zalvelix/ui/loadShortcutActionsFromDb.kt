/*
 * Fills the shortcut, more and hero maps from the action repository, keyed by each action's
 * non-null action value; a duplicate key keeps the last action.
 */
package pt.nos.zalvelix.ui

suspend fun ZalveLixViewModel.loadShortcutActionsFromDb() {

    // Shortcuts
    actionRepository.getShortcutActions().forEach { action ->
        allShortcutActions[action.action!!] = action
    }

    // More
    actionRepository.getMoreActions().forEach { action ->
        allMoreActions[action.action!!] = action
    }

    // Hero
    actionRepository.getHeroActions().forEach { action ->
        allHeroActions[action.action!!] = action
    }

}
