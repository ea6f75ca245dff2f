/*
 * Converts catalog NodeItemDto objects into NodeItem entities, singly or as a list, handing nested
 * images, content, topic, actions, bookmarks, metadata and cameras to other converters. Sub items
 * go through the list function recursively, which stamps the caller's parentId, parentName and
 * menu id onto every level rather than each node's own id.
 */
@file:JvmName("NodeItemDtoKt")

package pt.nos.libraries.data_repository.api.dto.catalog

import pt.nos.libraries.data_repository.api.dto.channels.toImageAssetEntity
import pt.nos.libraries.data_repository.api.dto.multicam.toCameraEntityList
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * Passes empty strings for parent id, parent name and menu id, so the entity carries no real
 * parent link.
 */
fun NodeItemDto.toNodeItemEntity(): NodeItem = toNodeItemEntity("","","", false)

/**
 * List form of the same defaults: every item, nested ones included, gets empty parent fields and
 * isRootItem false.
 */
fun List<NodeItemDto>.toNodeItemEntityList(): List<NodeItem> = toNodeItemEntityList("","","", false)

/**
 * A null title becomes an empty string, and isRootItem is false for an item converted here.
 */
fun NodeItemDto.toNodeItemEntity(
    parentId: String?,
    parentName: String?,
    menu_id: String,
    showHidden: Boolean = false
): NodeItem =
NodeItem(
nodeItemId = nodeItemId,
parentNodeItemId = parentId,
parentNodeItemName = parentName,
menu_id = menu_id,
isRootItem = false,
type =  type,
railType = railType,
title = title ?: "" ,
subTitle = subTitle,
tileImage = tileImage?.toImageAssetEntity(),
isLocked = isLocked,
isAdult = isAdult,
sortOrder = sortOrder,
content = content?.toContentEntity(),
topic = topic?.toTopicEntity(),
previewAllContents = previewAllContents,
detailNodeItemsNavLink = detailNodeItemNavLink,
subNodeItemsNavLink = subNodeItemsNavLink,
subNodeItems =subNodeItems?.toNodeItemEntityList(parentId, parentName, menu_id),
actionsLink = actionsLink,
actions = actions?.toActionEntityList(),
gridItemsLink = gridItemsLink,
bookmarks = bookmarks?.toBookmarksEntityList(),
bookmarksMetadata = bookmarksMetadata?.toNodeItemMetadataEntity(),
defaultSelection = defaultSelection,
metadata = metadata?.toNodeItemMetadataEntity(),
cameras = cameras?.toCameraEntityList(),
railIndexHome = railIndexHome
)
/**
 * The field mapping mirrors the single-item function, so a field added to one must be added to the
 * other. isRootItem takes showHidden only at the top level, because the recursive subNodeItems
 * call leaves it at false. For example, calling with true on item A that holds child B gives A
 * isRootItem true and B false, with parentNodeItemId equal to parentId for both.
 */
fun List<NodeItemDto>.toNodeItemEntityList(parentId: String?, parentName: String?,menuId: String?, showHidden: Boolean = false
): List<NodeItem>  = map {
    NodeItem(
        nodeItemId = it.nodeItemId,
        parentNodeItemId = parentId,
        parentNodeItemName = parentName,
        menu_id = menuId,
        isRootItem = showHidden,
        type =  it.type,
        railType = it.railType,
        title = it.title ?: "" ,
        subTitle = it.subTitle,
        tileImage = it.tileImage?.toImageAssetEntity(),
        isLocked = it.isLocked,
        isAdult =it.isAdult,
        sortOrder = it.sortOrder,
        content = it.content?.toContentEntity(),
        topic = it.topic?.toTopicEntity(),
        previewAllContents = it.previewAllContents,
        detailNodeItemsNavLink = it.detailNodeItemNavLink,
        subNodeItemsNavLink = it.subNodeItemsNavLink,
        subNodeItems =it.subNodeItems?.toNodeItemEntityList(parentId,parentName,menuId),
        actionsLink = it.actionsLink,
        actions =it.actions?.toActionEntityList(),
        gridItemsLink = it.gridItemsLink,
        railIndexHome = it.railIndexHome,
        bookmarks = it.bookmarks?.toBookmarksEntityList(),
        bookmarksMetadata = it.bookmarksMetadata?.toNodeItemMetadataEntity(),
        metadata = it.metadata?.toNodeItemMetadataEntity(),
        defaultSelection = it.defaultSelection,
        cameras = it.cameras?.toCameraEntityList()
    )
}
