/*
 * Builds the rails of a grid for a catalog node item. It fetches related content through
 * ContentRepository and child items through CatalogRepository. The mutable useAggregation flag is
 * read on every call and picks both the id that is looked up and the repository endpoint used.
 * Related results are split: aggregator items stay as their own rails, and single items are
 * gathered into one synthetic rail. Aggregator content also gets a rail of its children placed
 * first, and manipulatePersonRail applies the same grouping to person results with a "stars in"
 * rail.
 */
package pt.nos.libraries.data_repository.domain

import android.content.Context
import app.core.StringResources
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemKt.isAggregator
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemKt.isAggregatorContent
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemKt.isPerson
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemKt.isSingle
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemKt.isSingleContent
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.ContentRepository
import pt.nos.libraries.data_repository.repositories.RepoResult

class GetNodeItemGridItemsUseCase(
    private val context: Context,
    private val contentRepository: ContentRepository,
    private val catalogRepository: CatalogRepository,
) {

    /**
     * Set this before calling the public methods; a change affects every later call on this
     * instance.
     */
    var useAggregation = false

    // ---------------
    // Manipulate data
    // ---------------

    private fun generateRelatedRail(nodeItems: List<NodeItem>): NodeItem {
        val title = context.getString(StringResources.programme_info_related)

        // The items are changed in place so that each one points back to the synthetic rail; the
        // parent id matches the id of the rail returned below.
        nodeItems.forEach {
            it.parentNodeItemId = "grid.related"
            it.parentNodeItemName = title
        }

        return NodeItem(
            "grid.related",
            NodeItemType.LOCAL_RAIL_RELATED,
            title,
            nodeItems,
        )
    }

    private fun generateStarsInRail(nodeItems: List<NodeItem>): NodeItem {
        val title = context.getString(StringResources.programme_info_stars_in)

        // Same grouping as the related rail, but with the cast id and type; only
        // manipulatePersonRail uses it.
        nodeItems.forEach {
            it.parentNodeItemId = "grid.cast"
            it.parentNodeItemName = title
        }

        return NodeItem(
            "grid.cast",
            NodeItemType.LOCAL_RAIL_STARS_IN,
            title,
            nodeItems,
        )
    }

    // -----------
    // Get content
    // -----------

    private fun getWhichIdToUse(nodeItem: NodeItem): String? {
        // Without aggregation the content id is used, which is null when the item has no content;
        // getRelatedContents then returns an Error.
        val id = if (useAggregation) {
            nodeItem.nodeItemId
        } else {
            nodeItem.content?.contentId
        }

        return id
    }

    private suspend fun getGridItems(nodeItem: NodeItem): RepoResult<List<NodeItem>> {

        // Under aggregation, person items and the fallback case both take the plain related path.
        // Without aggregation, an item that is neither single content nor aggregator content gives
        // Saved with an empty list.
        return if (useAggregation) {
            if (isPerson(nodeItem)) {
                getRelatedContents(nodeItem)
            } else if (isAggregatorContent(nodeItem)) {
                getRelatedContentsWithFeatured(nodeItem)
            } else {
                getRelatedContents(nodeItem)
            }
        } else {
            if (isSingleContent(nodeItem)) {
                getRelatedContents(nodeItem)
            } else if (isAggregatorContent(nodeItem)) {
                getRelatedContentsWithFeatured(nodeItem)
            } else {
                RepoResult.Saved(emptyList())
            }
        }
    }

    public suspend fun getGridItems(nodeItemId: String): RepoResult<List<NodeItem>> {
        return getRelatedContents(nodeItemId)
    }

    public suspend fun getGridItemsWithAggregation(nodeItem: NodeItem): RepoResult<List<NodeItem>> {
        // A non-aggregator item with a non-empty gridItemsLink returns the URL result as is, with
        // no grouping into rails; otherwise it falls back to getGridItems.
        if (isAggregatorContent(nodeItem)) {
            return getGridItems(nodeItem)
        } else {
            nodeItem.gridItemsLink?.let { link ->
                if (link.isNotEmpty()) {
                    return contentRepository.getGridItemsWithUrl(link)
                }
            }
        }
        return getGridItems(nodeItem)
    }

    private suspend fun getRelatedContents(nodeItem: NodeItem): RepoResult<List<NodeItem>> {
        val id = getWhichIdToUse(nodeItem) ?: return RepoResult.Error(
            exception = Exception(),
            noserror = NosError()
        )

        return getRelatedContents(id)
    }

    private suspend fun getSimpleRelatedContent(
        nodeItemId: String,
        nodeItem: NodeItem? = null,
    ): RepoResult<List<NodeItem>> {

        // There are three endpoints: an aggregation call for aggregator content uses the item's
        // grid URL, other aggregation calls use getRelatedNodeItem, and non-aggregation calls use
        // getRelatedContent.
        if (useAggregation) {
            if (nodeItem != null && isAggregatorContent(nodeItem)) {
                val gridUrl = nodeItem.gridItemsLink
                // With no URL this returns Success with an empty list, so the caller still builds
                // its other rails.
                if (gridUrl.isNullOrEmpty()) {
                    // If url is not available, return an empty list.
                    return RepoResult.Success(emptyList())
                }

                return contentRepository.getGridItemsWithUrl(gridUrl)
            }
            return contentRepository.getRelatedNodeItem(nodeItemId)
        }
        return contentRepository.getRelatedContent(nodeItemId)
    }

    private suspend fun getRelatedContents(nodeItemId: String): RepoResult<List<NodeItem>> {
        // No nodeItem is passed here, so the grid-URL branch is never taken on this path.
        val result = getSimpleRelatedContent(nodeItemId)
        if (result is RepoResult.Success) {
            val related = result.data

            // Items that are neither aggregators nor singles are dropped. For example, [A1, S1,
            // S2, A2] becomes [related(S1, S2), A1, A2].
            val aggregators = related.filter { isAggregator(it) }

            val singles = related.filter { isSingle(it) }

            val rails = arrayListOf<NodeItem>()

            if (singles.isNotEmpty()) {
                rails.add(generateRelatedRail(singles))
            }

            aggregators.forEach {
                rails.add(it)
            }

            return RepoResult.Success(rails)
        } else if (result is RepoResult.Error) {
            return RepoResult.Error(result.exception, result.noserror)
        }

        // Any other result type, such as Saved, collapses to Saved with an empty list.
        return RepoResult.Saved(emptyList())
    }

    private suspend fun getRelatedContentsWithFeatured(nodeItem: NodeItem): RepoResult<List<NodeItem>> {
        val rails = arrayListOf<NodeItem>()

        // A non-empty sub-node link is preferred. An empty link yields null, which falls through
        // to the node item id, and if both are missing the result is an Error.
        val folderResult = nodeItem.subNodeItemsNavLink?.let { link ->
            if (link.isNotEmpty()) {
                catalogRepository.getChildrenItems(link)
            } else {
                null
            }
        } ?: nodeItem.nodeItemId?.let { id ->
            catalogRepository.getChildrenItemsWithNodeItemId(id)

        } ?: RepoResult.Error(
            Exception(),
            NosError()
        )

        // A failed folder lookup adds no rail, and the related rails are still built.
        if (folderResult is RepoResult.Success) {
            // Children items
            val folder = folderResult.data

            // The subtitle is set before the loop so that each child takes it as its parent name.
            folder.subTitle =
                context.getString(StringResources.programme_info_contents)

            folder.subNodeItems?.forEach { episode ->
                episode.parentNodeItemId = "grid.contents"
                episode.parentNodeItemName = folder.subTitle
            }

            rails.add(folder)
        } else if (folderResult is RepoResult.Error) {
        }

        // Without content, only the folder rail (if any) is returned.
        if (nodeItem.content == null) {
            return RepoResult.Success(rails)
        }

        val contentUuid = nodeItem.content?.contentId ?: return RepoResult.Success(rails)
        // Passing nodeItem lets aggregator content use its gridItemsLink when aggregation is on.
        val resultCarousel = getSimpleRelatedContent(contentUuid, nodeItem)
        if (resultCarousel is RepoResult.Success) {
            val related = resultCarousel.data

            val aggregators = related.filter { isAggregator(it) }

            val singles = related.filter { isSingle(it) }

            // Unlike getRelatedContents, aggregators come before the related rail here. For
            // example, [S1, A1] becomes [folder, A1, related(S1)].
            aggregators.forEach {
                rails.add(it)
            }

            if (singles.isNotEmpty()) {
                rails.add(this.generateRelatedRail(singles))
            }
        } else if (resultCarousel is RepoResult.Error) {
            RepoResult.Error(resultCarousel.exception, resultCarousel.noserror)
        }

        // A failed related lookup still returns Success with whatever rails were built.
        return RepoResult.Success(rails)
    }

    /**
     * MANIPULATION DATA
     */

    // Keeps the aggregators and groups the single items into a "stars in" rail
    fun manipulatePersonRail(rails: List<NodeItem>? = emptyList()): List<NodeItem> {
        val finalRails = arrayListOf<NodeItem>()
        // A null input gives an empty list.
        rails ?: return finalRails

        val aggregatorsList = arrayListOf<NodeItem>()

        rails.forEach {
            if (isAggregator(it)) {
                aggregatorsList.add(it)
            }
        }

        val singlesList = arrayListOf<NodeItem>()

        rails.forEach {
            if (isSingle(it)) {
                singlesList.add(it)
            }
        }

        // Aggregators keep their input order and the stars-in rail goes last; items that are
        // neither kind are dropped.
        aggregatorsList.forEach {
            finalRails.add(it)
        }

        if (singlesList.isNotEmpty()) {
            finalRails.add(this.generateStarsInRail(singlesList))
        }

        return finalRails
    }
}
