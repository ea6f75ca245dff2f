/*
 * Loads a catalog node item's actions, using its actions link first and its content id as the
 * fallback. If neither is present, or the id lookup returns null, it returns an ApiResult.Error
 * holding a bare Exception and NosError.
 */
package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.repositories.NodeItemRepository

class GetNodeItemActionsUseCase(private val nodeItemRepository: NodeItemRepository) {

	suspend fun getNodeItemActions(nodeItem: NodeItem): ApiResult<List<Action>> {
		val actionUrl = nodeItem.actionsLink
		return if (actionUrl != null) {
			nodeItemRepository.getNodeItemActionsWithUrl(actionUrl)
		} else {
			val contentId = nodeItem.content?.contentId
				?: return ApiResult.Error(
					exception = Exception(),
					noserror = NosError()
				)

			// A null reply from the repository is mapped to the same generic error as a missing
			// content id.
			return nodeItemRepository.getNodeItemActions(contentId) ?: ApiResult.Error(
				exception = Exception(),
				noserror = NosError()
			)
		}
	}
}
