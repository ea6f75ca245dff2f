/*
 * Wraps ContentRepository lookups for a single piece of content and turns each RepoResult into a
 * plain value. Success yields its data, while any other result yields null or an empty list, so
 * callers never see the failure. The methods share no state and can be called in any order.
 */
package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.repositories.ContentRepository
import pt.nos.libraries.data_repository.repositories.RepoResult

class GetContentDetailUseCase(private val contentRepository: ContentRepository) {

	suspend fun getContentDetail(contentId: String): Content? {
		return when (val result = contentRepository.getContentDetail(contentId)) {
			is RepoResult.Success -> result.data
			else -> null
		}
	}

	suspend fun getContentActions(contentId: String): List<Action> {
		return when (val result = contentRepository.getContentActions(contentId = contentId)) {
			is RepoResult.Success -> result.data
			else -> listOf()
		}
	}

	suspend fun getContentActionsWithUrl(contentId: String): List<Action> {
		// The contentId argument is passed as the repository's url parameter.
		return when (val result = contentRepository.getContentActionsWithUrl(url = contentId)) {
			is RepoResult.Success -> result.data
			else -> listOf()
		}
	}

	suspend fun getContentActionsThroughDetailsUrl(detailsUrl: String): List<Action> {
		// Actions come from the node item's content, and a missing content or a null actions list
		// also gives an empty list.
		return when (val result = contentRepository.getNodeItemDetailWithUrl(detailsUrl)) {
			is RepoResult.Success -> result.data.content?.actions ?: listOf()
			else -> listOf()
		}
	}
}
