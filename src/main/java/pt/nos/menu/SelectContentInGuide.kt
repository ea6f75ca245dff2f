/*
 * Passes content to the guide listener, and does nothing when no listener is set.
 */
package pt.nos.menu

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content

suspend fun selectContentInGuide(fragment: MenuFragment, content: Content) {
    fragment.guideController.listener?.onContentSelected(content)
}
