/*
 * Serves catalog node items, meaning per-menu root lists and the children under any node, by
 * combining the catalogDao cache with CatalogRemoteDataSource fetches. Most child readers first
 * look up a cached parent row and its children, pass them through checkForExpiredContents and
 * return or emit them as Saved before or instead of a network call. Remote DTOs are converted to
 * NodeItem entities and written back through the saveChildItems overloads, each of which replaces
 * a parent's children and then goes one level deeper. Root lists are gated by four per-menu
 * last-request stores, which saveRootItems refreshes whenever it writes. Flow variants run on
 * Dispatchers.IO and report their states through RepoResult or the nested CatalogFlowModel.
 */
package pt.nos.libraries.data_repository.repositories

import android.content.Context
import logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import payload.ItemListPayload
import payload.ItemPayload
import payload.SingleItemPayload
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto
import pt.nos.libraries.data_repository.api.dto.catalog.toNodeItemEntity
import pt.nos.libraries.data_repository.api.dto.catalog.toNodeItemEntityList
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.ContentType
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.enums.PurchaseType
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getOfferingFromPurchaseType
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOfferingPersonalSettingsKt.hasSubscribedContentExpired
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore
import util.isBeforeOrEqual
import java.util.Date

/**
 * Each of the four last-request stores tracks one root menu (HOME, MY_TV, N_PLAY, STORE).
 * isMenuRootItemValid and isRootItemsRequestValid read these stores, and saveRootItems writes
 * them. catalogDao is internal, so code in the same module can query the cache directly.
 */
class CatalogRepository(
    private val context: Context,
    private val catalogRemoteDataSource: CatalogRemoteDataSource,
    private val catalogHomeRootItemsLastRequestStore: CatalogHomeRootItemsLastRequestStore,
    private val catalogMyTvRootItemsLastRequestStore: CatalogMyTvRootItemsLastRequestStore,
    private val catalogNPlayRootItemsLastRequestStore: CatalogNPlayRootItemsLastRequestStore,
    private val catalogStoreRootItemsLastRequestStore: CatalogStoreRootItemsLastRequestStore,
    internal val catalogDao: CatalogDao
) {

    /**
     * Emits at most two values. The first is a Saved parent whose subNodeItems hold the cached
     * children, sent only when the parent row exists, has an id and has at least one child. The
     * second is either a Success built from the remote NodeItemDto or an Error. A collector must
     * therefore accept a Saved value followed by an Error.
     */
    fun getChildItemsWithNodeItemContinuousFlow(
        url: String,
        menuId: MenuItemType,
        parentNodeItemId: String
    ): Flow<RepoResult<NodeItem>> {
        return flow {
            // The lookup is keyed by both parentNodeItemId and the menu value, so a node cached
            // under another menu is not reused here.
            val localParent = catalogDao.getParentNodeItem(parentNodeItemId, menuId.value)

            if (localParent != null) {
                // The children are queried by the stored row's own nodeItemId, not by the
                // argument. A row with a null id gives null, and the cache step is skipped.
                val localDbResults =
                    localParent.nodeItemId?.let { catalogDao.getChildItems(it, menuId.value) }

                if (!localDbResults.isNullOrEmpty()) {
                    // This mutates the loaded parent in place. Children are filtered only when the
                    // parent is the rented category; any other parent keeps its list unchanged.
                    localParent.subNodeItems = checkForExpiredContents(localParent, localDbResults)
                    emit(RepoResult.Saved(localParent))
                }
            }
            // The network request is made on every collection, including after a cache hit. The
            // cached emission only serves as a first result.
            val result = catalogRemoteDataSource.getChildItems(url)
            when (result) {
                is ApiResult.Success -> {
                    val nodeItem = result.data
                    emit(
                        RepoResult.Success(
                            nodeItem.toNodeItemEntity(
                                nodeItem.nodeItemId,
                                nodeItem.title,
                                menuId.value
                            )
                        )
                    )
                    // Persistence runs after the Success has been emitted, so collectors receive
                    // the fresh data before the DAO writes are done.
                    saveChildItems(menuId, nodeItem, parentNodeItemId)
                }

                is ApiResult.Error -> {
                    emit(returnRepoError(result.exception, result.noserror))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This is the list-shaped twin of getChildItemsWithNodeItemContinuousFlow. It uses the same
     * cache-then-remote order, but it emits only the children. It also calls getChildrenItems,
     * whose payload may be either a list or a single node.
     */
    fun getChildItemsWithListContinuousFlow(
        url: String,
        menuId: MenuItemType,
        parentNodeItemId: String
    ): Flow<RepoResult<List<NodeItem>>> {
        return flow {
            val localParent = catalogDao.getParentNodeItem(parentNodeItemId, menuId.value)

            if (localParent != null) {
                val localDbResults =
                    localParent.nodeItemId?.let { catalogDao.getChildItems(it, menuId.value) }

                if (localDbResults.isNullOrEmpty().not()) {
                    // localDbResults cannot be null here, because the check above has already
                    // excluded both null and empty.
                    localParent.subNodeItems = checkForExpiredContents(localParent, localDbResults!!)
                    // subNodeItems was assigned a non-null list on the previous line.
                    emit(RepoResult.Saved(localParent.subNodeItems!!))
                }
            }

            // This is a debug trace only; it has no effect on what is emitted.
            Logger.d("jdoe", "getChildItemsWithListContinuousFlow")

            val result = catalogRemoteDataSource.getChildrenItems(url)

            when (result) {
                is ApiResult.Success -> {

                    // Only the ItemListPayload branch persists anything. For a SingleItemPayload,
                    // the node's children are emitted without being saved, and a node with no
                    // children gives an empty list.
                    val nodeItems = when (val data = result.data) {
                        is ItemListPayload -> {
                            saveChildItems(menuId, data.value, parentNodeItemId)
                            data.value
                        }

                        is SingleItemPayload -> {
                            data.value.subNodeItems.orEmpty()
                        }
                    }
                    emit(
                        RepoResult.Success(
                            nodeItems.toNodeItemEntityList(
                                parentNodeItemId,
                                "",
                                menuId.value
                            )
                        )
                    )
                }
                is ApiResult.Error -> {
                    emit(returnRepoError(result.exception, result.noserror))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Network only, with no cache read. Both payload shapes are persisted before the result is
     * built. Any exception other than cancellation, including one raised while saving, becomes an
     * Error with a default NosError instead of escaping.
     */
    suspend fun getChildItemsAsAListRemote(
        url: String,
        menuId: MenuItemType,
        parentNodeItemId: String
    ): RepoResult<List<NodeItem>> {
        // Unlike getChildrenRemote, both branches here return only the children, so a single node
        // contributes just its subNodeItems (or an empty list).
        return try {
            when (val result = catalogRemoteDataSource.getChildrenItems(url)) {
                is ApiResult.Success -> {
                    when (val payload = result.data) {
                        is SingleItemPayload -> {
                            // Saving the single node updates that node's own actions row as well
                            // as its children, and both happen before the result is built.
                            val nodeItemDto = payload.value
                            saveChildItems(menuId, nodeItemDto, parentNodeItemId)
                            RepoResult.Success(
                                nodeItemDto.subNodeItems?.toNodeItemEntityList(
                                    parentNodeItemId,
                                    "",
                                    menuId.value
                                ) ?: emptyList()
                            )
                        }

                        is ItemListPayload -> {
                            val listItemDto = payload.value
                            saveChildItems(menuId, listItemDto, parentNodeItemId)
                            RepoResult.Success(
                                listItemDto.toNodeItemEntityList(parentNodeItemId, "", menuId.value)
                            )
                        }
                    }
                }

                is ApiResult.Error -> returnRepoError(result.exception, result.noserror)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation keeps propagating. Without
            // this, the broad catch below would turn it into an ordinary Error.
            throw e
        } catch (e: Exception) {
            returnRepoError(e, NosError())
        }
    }

    /**
     * This does no cache read and has no try/catch, so an exception thrown by the remote source or
     * by saveChildItems reaches the caller. The returned entity is built from the DTO's own id and
     * title, not from parentNodeItemId.
     */
    suspend fun getChildItemsOnlyRemote(
        url: String,
        type: MenuItemType,
        parentNodeItemId: String
    ): RepoResult<NodeItem> {
        return when (val result = catalogRemoteDataSource.getChildItems(url = url)) {
            is ApiResult.Success -> {
                saveChildItems(
                    type,
                    result.data,
                    parentNodeItemId
                )
                RepoResult.Success(
                    result.data.toNodeItemEntity(
                        result.data.nodeItemId,
                        result.data.title,
                        type.value
                    )
                )
            }

            is ApiResult.Error -> returnRepoError(result.exception, result.noserror)
        }
    }

    /**
     * This works from a parent NodeItem the caller already holds, so it skips the
     * getParentNodeItem lookup. When checkDatabase is false, or the cache has no children, the
     * only emission is the remote result or an error. localChildren is carried into the remote
     * event so the collector can compare the old children with the new ones.
     */
    fun getChildren(
        url: String,
        menuId: MenuItemType,
        parent: NodeItem,
        checkDatabase: Boolean = true
    ): Flow<CatalogFlowModel> {
        return flow {
            var localChildren: List<NodeItem>? = null

            if (checkDatabase) {
                val childItems = parent.nodeItemId?.let { catalogDao.getChildItems(it, menuId.value) }

                if (!childItems.isNullOrEmpty()) {
                    localChildren = checkForExpiredContents(parent, childItems)
                    emit(
                        CatalogFlowModel.CatalogReceivedLocalChildItems(
                            localChildren,
                            parent.actions.orEmpty()
                        )
                    )
                }
            }

            when (val result = catalogRemoteDataSource.getChildItems(url)) {
                is ApiResult.Success -> {
                    // The converted node takes the caller's parent id and title instead of the
                    // DTO's, so the emitted title matches the parent that was passed in.
                    val nodeItem = result.data.toNodeItemEntity(
                        parent.nodeItemId,
                        parent.title,
                        menuId.value
                    )
                    emit(
                        CatalogFlowModel.CatalogReceivedRemoteChildItems(
                            localChildren,
                            nodeItem.subNodeItems.orEmpty(),
                            nodeItem.actions.orEmpty(),
                            nodeItem.title
                        )
                    )
                    // The result is saved only after it has been emitted, and only when the parent
                    // has an id. With a null id, the remote data is shown but never cached.
                    parent.nodeItemId?.let { saveChildItems(menuId, result.data, it) }
                }

                is ApiResult.Error -> {
                    emit(CatalogFlowModel.CatalogError(result.exception, result.noserror))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This is a single-shot read that prefers the cache. A cached parent with at least one child
     * is returned as Saved, and no network call is made. Otherwise getChildrenRemote fetches and
     * persists the data, and the payload is rewrapped as a synthetic LOCAL_STATE node.
     */
    suspend fun getChildrenItems(
        nodeItemUrl: String,
        menuId: MenuItemType,
        parentId: String
    ): RepoResult<NodeItem> {
        val nodeItem = catalogDao.getParentNodeItem(parentId, menuId.value)

        // GIVE PRIORITY TO DATABASE RESULTS!
        if (nodeItem != null) {
            val childItems =
                nodeItem.nodeItemId?.let { catalogDao.getChildItems(it, menuId.value) }

            if (!childItems.isNullOrEmpty()) {
                nodeItem.subNodeItems = checkForExpiredContents(nodeItem, childItems)

                return RepoResult.Saved(nodeItem)
            }
        }

        val anotherResult = getChildrenRemote(nodeItemUrl, parentId, menuId)

        // A remote error is returned unchanged, so the caller sees the original exception and
        // NosError.
        if (anotherResult is RepoResult.Error) {
            return anotherResult
        }

        // For example, an ItemListPayload of three nodes becomes NodeItem(parentId, LOCAL_STATE)
        // with those three as its subNodeItems. A SingleItemPayload contributes its own
        // subNodeItems, which may be null, and the null branch leaves subNodeItems null.
        val newResult = NodeItem(parentId, NodeItemType.LOCAL_STATE).copy(
            subNodeItems = when (val data = anotherResult.dataOrNull()) {
                is SingleItemPayload -> data.value.subNodeItems
                is ItemListPayload -> data.value
                null -> null
            }
        )

        return RepoResult.Success(data = newResult)
    }

    /**
     * This keeps the payload shape: a single node stays a SingleItemPayload and a list stays an
     * ItemListPayload. Both are saved before they are converted. The converted entities get
     * parentNodeItemId as their parent and a null parent name.
     */
    suspend fun getChildrenRemote(
        nodeItemUrl: String,
        parentNodeItemId: String,
        menuId: MenuItemType,
    ): RepoResult<ItemPayload<NodeItem>> {
        return when (val result = catalogRemoteDataSource.getChildrenItems(url = nodeItemUrl)) {
            is ApiResult.Success -> {
                when (val payload = result.data) {
                    is SingleItemPayload -> {
                        val nodeItemDto = payload.value
                        saveChildItems(menuId, nodeItemDto, parentNodeItemId)
                        val nodeItem =
                            nodeItemDto.toNodeItemEntity(parentNodeItemId, null, menuId.value)
                        RepoResult.Success(
                            SingleItemPayload(nodeItem)
                        )
                    }

                    is ItemListPayload -> {
                        val listItemDto = payload.value
                        saveChildItems(menuId, listItemDto, parentNodeItemId)
                        val list = listItemDto.map { nodeItemDto ->
                            nodeItemDto.toNodeItemEntity(
                                parentNodeItemId,
                                null,
                                menuId.value
                            )
                        }
                        RepoResult.Success(
                            ItemListPayload(list)
                        )
                    }
                }
            }

            is ApiResult.Error -> {
                returnRepoError(result.exception, result.noserror)
            }
        }
    }

    suspend fun getChildrenItemsWithNodeItemId(
        nodeItemId: String
    ): RepoResult<NodeItem> {
        // For example, a nodeItemId of "abc" produces "/store/abc/children/items", which is then
        // fetched without any caching.
        val nodeItemUrl = String.format(GET_CHILDREN_ITEMS, nodeItemId)

        return getChildrenItems(nodeItemUrl)
    }

    /**
     * This is a bare remote fetch. It reads nothing from catalogDao and writes nothing to it, and
     * it converts the result with the no-argument toNodeItemEntity, so no menu or parent is
     * applied.
     */
    suspend fun getChildrenItems(
        nodeItemUrl: String
    ): RepoResult<NodeItem> {
        return when (val result = catalogRemoteDataSource.getChildItems(url = nodeItemUrl)) {
            is ApiResult.Success -> {
                RepoResult.Success(
                    result.data.toNodeItemEntity()
                )
            }

            is ApiResult.Error -> RepoResult.Error(result.exception, result.noserror)
        }
    }

    /**
     * getRootItems decides the first emission. A Success means the store was stale and the network
     * was already used, so only one value follows. A Saved result emits the cached roots, then
     * calls getRemoteRootItems and emits the remote roots with the cached list attached as
     * olderNodeItem.
     */
    fun getContinuousRootCatalogFlow(menuId: MenuItemType, url: String): Flow<CatalogFlowModel>{
        return flow {
            Logger.d("jdoe", "getContinuousRootCatalogFlow")

            val result = getRootItems(menuId, url)

            when (result) {
                is RepoResult.Success -> {
                    emit(CatalogFlowModel.CatalogReceivedRemoteRootItems(children = result.data))
                }
                is RepoResult.Saved -> {
                    emit(CatalogFlowModel.CatalogReceivedLocalRootItems(result.data))
                    val newFlowResult = getRemoteRootItems(menuId, url)
                    // Any result kind other than Success or Error from the refresh is ignored,
                    // which leaves the cached emission as the final state.
                    when (newFlowResult) {
                        is RepoResult.Success -> {
                            emit(
                                CatalogFlowModel.CatalogReceivedRemoteRootItems(
                                    olderNodeItem = result.data,
                                    children = newFlowResult.data
                                )
                            )
                        }
                        is RepoResult.Error -> {
                            emit(
                                CatalogFlowModel.CatalogError(
                                    newFlowResult.exception,
                                    newFlowResult.noserror
                                )
                            )
                        }
                        else -> {}
                    }
                }
                is RepoResult.Error -> {
                    emit(CatalogFlowModel.CatalogError(result.exception, result.noserror))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Should be called when need to check if data saved in database is still valid.
     */
    private fun isChildItemsRequestValid(
        children: List<NodeItem>,
        menuItemType: MenuItemType
    ): Boolean {
        // first() throws on an empty list, so callers must pass at least one child. Only the first
        // child's timestamp is checked; saveChildItems stamps all siblings in one pass, so that
        // timestamp stands for the whole set. dbInsertionTimestamp must be non-null.
        val nodeItem = children.first()

        // Menus outside the four listed get -1L, so the cutoff falls just after the current time
        // rather than before it.
        val threshold = when (menuItemType) {
            MenuItemType.HOME -> LIMIT_TIME_MS_HOME
            MenuItemType.MY_TV -> LIMIT_TIME_MS_MYTV
            MenuItemType.STORE -> LIMIT_TIME_MS_STORE_NPLAY
            MenuItemType.N_PLAY -> LIMIT_TIME_MS_STORE_NPLAY
            else -> -1L
        }

        return !isBeforeOrEqual(
            nodeItem.dbInsertionTimestamp!!,
            Date(Date().time - threshold)
        )
    }

    /**
     * The delete runs before the insert so that children dropped by the server disappear from the
     * cache. Reversing the two would remove the rows that had just been inserted under the same
     * parent.
     */
    private fun updateChildItems(parentNodeItemId: String?, children: List<NodeItem>) {
        catalogDao.deleteNodeItemsByParentNodeId(parentNodeItemId)
        catalogDao.insertNodeItems(children)
    }

    /**
     * This requires parent.subNodeItems to be non-null; the callers invoke it only after checking
     * for a non-empty list. It stamps each child with the given parent id, the parent's title and
     * the current time, then replaces the rows under parent.nodeItemId. It does not recurse any
     * further, so deeper levels are not written by this overload.
     */
    private fun saveChildItems(
        menuItemType: MenuItemType,
        parent: NodeItem,
        parentNodeItemId: String
    ) {
        val nodes = parent.subNodeItems!!

        // map is used only for its side effects on the existing entities, and its result is
        // discarded.
        nodes.map {
            it.parentNodeItemId = parentNodeItemId
            it.parentNodeItemName = parent.title
            it.dbInsertionTimestamp = Date()
        }

        updateChildItems(parent.nodeItemId, nodes)
    }

    /**
     * The entities are built from the DTO list, with the name that
     * catalogDao.getParentNodeItemName returns for parentNodeItemId. The whole list is timestamped
     * and replaces the rows under parentNodeItemId. Any child that carries nested subNodeItems
     * then has those saved one level deeper through the NodeItem overload.
     */
    private fun saveChildItems(
        menuItemType: MenuItemType,
        json: List<NodeItemDto>,
        parentNodeItemId: String
    ) {
        val parentNodeItemName = getParentNodeItemName(parentNodeItemId)
        val savingNodeItemsList = json.toNodeItemEntityList(
            parentNodeItemId,
            parentNodeItemName,
            menuItemType.value
        )

        savingNodeItemsList.map {
            it.dbInsertionTimestamp = Date()
        }

        updateChildItems(parentNodeItemId, savingNodeItemsList)

        if (savingNodeItemsList.isNotEmpty()) {
            savingNodeItemsList.forEach { node ->
                if (!node.subNodeItems.isNullOrEmpty()) {
                    node.nodeItemId?.let {
                        saveChildItems(
                            menuItemType,
                            node,
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * This runs on Dispatchers.Default. For example, given DTO A with children B and C, where B
     * has child D: A's actions are updated, the rows under A are replaced by B and C, and the rows
     * under B are replaced by D. D gets parent id B and name B.title. Note that the rows are keyed
     * by the DTO's own nodeItemId, not by parentNodeItemId.
     */
    private suspend fun saveChildItems(
        menuId: MenuItemType,
        nodeItemDto: NodeItemDto,
        parentNodeItemId: String
    ) {
        withContext(Dispatchers.Default) {
            val parentNodeItemName = getParentNodeItemName(parentNodeItemId)
            val parentNodeItem = nodeItemDto.toNodeItemEntity(
                parentNodeItemId,
                parentNodeItemName,
                menuId.value
            )

            // Only the parent's actions are written for the parent row itself. A parent entity
            // with a null id skips this update, but its children are still replaced.
            parentNodeItem.nodeItemId?.let {
                catalogDao.update(
                    it,
                    menuId,
                    parentNodeItem.actions
                )
            }

            val nodes = parentNodeItem.subNodeItems ?: emptyList()

            nodes.map {
                // The children's parent name comes from the DTO's title, overriding the name that
                // was passed into the conversion.
                it.parentNodeItemName = nodeItemDto.title
                it.dbInsertionTimestamp = Date()
            }

            updateChildItems(nodeItemDto.nodeItemId, nodes)

            if (nodes.isNotEmpty()) {
                nodes.forEach { node ->
                    val subNodeItems = node.subNodeItems
                    if (!subNodeItems.isNullOrEmpty()) {
                        node.nodeItemId?.let {
                            saveChildItems(
                                menuId,
                                node,
                                it
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The fourth conversion argument is true for root entries, which matches the true flag in
     * getRootItemsByMenuIdAndIsRoot when they are read back.
     */
    private suspend fun saveRootItems(menuItemType: MenuItemType, listDto: List<NodeItemDto>) {
        val savingList = listDto.toNodeItemEntityList(
            null,
            null,
            menuItemType.value,
            true
        )

        // The menu's last-request store is updated before the rows are written, which the validity
        // checks later read. Menus other than the four only log here, but their rows are still
        // written below.
        when (menuItemType) {
            MenuItemType.STORE -> {
                catalogStoreRootItemsLastRequestStore.updateLastRequest(0L)
            }

            MenuItemType.MY_TV -> {
                catalogMyTvRootItemsLastRequestStore.updateLastRequest(0L)
            }

            MenuItemType.HOME -> {
                catalogHomeRootItemsLastRequestStore.updateLastRequest(0L)
            }

            MenuItemType.N_PLAY -> {
                catalogNPlayRootItemsLastRequestStore.updateLastRequest(0L)
            }

            else -> Logger.d("rsmith", "Invalid MenuItemType")
        }

        // The menu value and the new list go to catalogDao.updateRootItems in a single call.
        updateRootItemsInDb(menuItemType.value, savingList)
    }

    /**
     * While the menu's store reports a fresh request, this returns the cached roots as Saved with
     * no network call. Otherwise N_PLAY fetches a single node and uses its children as roots, and
     * every other menu fetches a flat catalog list. Both paths save the result and return it as
     * Success.
     */
    suspend fun getRootItems(menuItemType: MenuItemType, defaultUrl: String): RepoResult<List<NodeItem>> {
        return if (isMenuRootItemValid(menuItemType)) {
            getRootItemsFromDb(menuItemType.value)
        } else {
            if (menuItemType == MenuItemType.N_PLAY) {
                when (val result = catalogRemoteDataSource.getChildItems(url = defaultUrl)) {
                    is ApiResult.Success -> {
                        // The N_PLAY response must carry subNodeItems; a null value throws here,
                        // before anything is saved.
                        val json = result.data.subNodeItems!!
                        saveRootItems(menuItemType, json)
                        RepoResult.Success(
                            data = json.toNodeItemEntityList(
                                null,
                                null,
                                menuItemType.value,
                                true
                            )
                        )
                    }
                    is ApiResult.Error -> returnRepoError(result.exception, result.noserror)
                }
            } else {
                when (val result = catalogRemoteDataSource.getCatalogItems(url = defaultUrl)) {
                    is ApiResult.Success -> {
                        // if its home item the raildex must be configured
                        if (menuItemType == MenuItemType.HOME) {
                            val rails = result.data
                            // For example, rails [a, b, c] get railIndexHome values 0, 1 and 2.
                            // The indices are set on the DTOs, so both the saved rows and the
                            // returned entities carry them.
                            rails.forEachIndexed { i, item -> item.railIndexHome = i }
                        }

                        saveRootItems(menuItemType, result.data)
                        RepoResult.Success(
                            data = result.data.toNodeItemEntityList(
                                null,
                                null,
                                menuItemType.value,
                                true
                            )
                        )
                    }
                    is ApiResult.Error -> RepoResult.Error(result.exception, result.noserror)
                }
            }
        }
    }

    /**
     * Unlike getRootItems, this always goes to the network. When the store is still fresh it emits
     * the cached roots first, so a collector can receive a Saved result followed by a Success or
     * an Error.
     */
    suspend fun getRootItemsFlow(
        menuId: MenuItemType,
        url: String
    ): Flow<RepoResult<List<NodeItem>>> {
        return flow {
            if (isMenuRootItemValid(menuId)) {
                emit(getRootItemsFromDb(menuId.value))
            }
            if (menuId == MenuItemType.N_PLAY) {
                when (val result = catalogRemoteDataSource.getChildItems(url = url)) {
                    is ApiResult.Success -> {
                        val json = result.data.subNodeItems!!
                        saveRootItems(menuId, json)
                        emit(
                            RepoResult.Success(
                                json.toNodeItemEntityList(
                                    null,
                                    null,
                                    menuId.value,
                                    true
                                )
                            )
                        )
                    }
                    is ApiResult.Error -> emit(
                        returnRepoError(
                            result.exception,
                            result.noserror
                        )
                    )
                }
            } else {
                when (val result = catalogRemoteDataSource.getCatalogItems(url = url)) {
                    is ApiResult.Success -> {
                        if (menuId == MenuItemType.HOME) {
                            result.data.forEachIndexed { i, item -> item.railIndexHome = i }
                        }
                        saveRootItems(menuId, result.data)
                        emit(
                            RepoResult.Success(
                                result.data.toNodeItemEntityList(
                                    null,
                                    null,
                                    menuId.value,
                                    true
                                )
                            )
                        )
                    }
                    is ApiResult.Error -> emit(RepoResult.Error(result.exception, result.noserror))
                }
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * This never reads the cache. The && binds tighter than ||, so N_PLAY alone takes the
     * single-node path, and LOCAL_SEARCH takes it only when requestChannels is true. LOCAL_SEARCH
     * results from that path are returned without being saved. LOCAL_SEARCH without
     * requestChannels falls into the catalog-list branch and goes through saveRootItems.
     */
    suspend fun getRemoteRootItems(
        menuItemType: MenuItemType,
        defaultUrl: String,
        requestChannels: Boolean = false
    ): RepoResult<List<NodeItem>> {

        if (menuItemType == MenuItemType.N_PLAY ||
            (menuItemType == MenuItemType.LOCAL_SEARCH) && requestChannels
        ) {
            return when (val result = catalogRemoteDataSource.getChildItems(url = defaultUrl)) {

                is ApiResult.Success -> {
                    val json = result.data.subNodeItems!!
                    // Only N_PLAY roots are persisted from this branch, so channel results for
                    // LOCAL_SEARCH stay in memory.
                    if (menuItemType == MenuItemType.N_PLAY) {
                        saveRootItems(menuItemType, json)
                    }
                    RepoResult.Success(
                        json.toNodeItemEntityList(
                            null,
                            null,
                            menuItemType.value,
                            true
                        )
                    )

                }
                is ApiResult.Error -> returnRepoError(result.exception, result.noserror)
            }
        } else {
            return when (val result = catalogRemoteDataSource.getCatalogItems(url = defaultUrl)) {
                is ApiResult.Success -> {

                    if (menuItemType == MenuItemType.HOME) {
                        result.data.forEachIndexed { i, item -> item.railIndexHome = i }
                    }

                    saveRootItems(
                        menuItemType,
                        result.data
                    )

                    RepoResult.Success(
                        result.data.toNodeItemEntityList(
                            null,
                            null,
                            menuItemType.value,
                            true
                        )
                    )
                }
                is ApiResult.Error -> RepoResult.Error(result.exception, result.noserror)
            }
        }
    }

    private fun updateRootItemsInDb(menuType: String, children: List<NodeItem>) =
        catalogDao.updateRootItems(menuType, children)

    /**
     * This is a plain DAO call with no dispatcher switch. The shown callers run it inside flows
     * that use Dispatchers.IO or from suspend code. An empty result still comes back as Saved.
     */
    fun getRootItemsFromDb(menuId: String): RepoResult.Saved<List<NodeItem>> {
        return RepoResult.Saved(
            data = catalogDao.getRootItemsByMenuIdAndIsRoot(
                menuId,
                true
            )
        )
    }

    /**
     * This is the public form of the same per-menu check that isMenuRootItemValid performs. Menus
     * outside the four always count as invalid, which sends getRootItems to the network.
     */
    suspend fun isRootItemsRequestValid(menuItemType: MenuItemType): Boolean {
        return when (menuItemType) {
            MenuItemType.MY_TV -> catalogMyTvRootItemsLastRequestStore.isRequestExpired(0L, 0L).not()
            MenuItemType.HOME -> catalogHomeRootItemsLastRequestStore.isRequestExpired(0L, 0L).not()
            MenuItemType.STORE -> catalogStoreRootItemsLastRequestStore.isRequestExpired(0L, 0L).not()
            MenuItemType.N_PLAY -> catalogNPlayRootItemsLastRequestStore.isRequestExpired(0L, 0L).not()
            else -> false
        }
    }

    /**
     * getRootItems and getRootItemsFlow use this check to decide whether the cached roots may be
     * served.
     */
    private suspend fun isMenuRootItemValid(menuItemType: MenuItemType): Boolean {
        return when (menuItemType) {
            MenuItemType.MY_TV ->
                catalogMyTvRootItemsLastRequestStore.isRequestExpired(0L, 0L)
                    .not()
            MenuItemType.HOME ->
                catalogHomeRootItemsLastRequestStore.isRequestExpired(0L, 0L)
                    .not()
            MenuItemType.STORE ->
                catalogStoreRootItemsLastRequestStore.isRequestExpired(0L, 0L)
                    .not()
            MenuItemType.N_PLAY ->
                catalogNPlayRootItemsLastRequestStore.isRequestExpired(0L, 0L)
                    .not()

            else -> false
        }
    }

    /**
     * For the rented category, keeps only the items whose rental has not expired.
     */
    internal fun checkForExpiredContents(
        parent: NodeItem,
        list: List<NodeItem>
    ): List<NodeItem> {

        // Any parent other than the rented category returns the same list instance, unfiltered.
        if (parent.nodeItemId == PERSONAL_RENTED) {

            val newList: MutableList<NodeItem> = mutableListOf()

            // VOD items are checked against their single-rental offering and BVOD items against
            // their bundle-rental offering. Items with any other type or no content get a null
            // offering and are dropped.
            list.forEach { nodeItem ->

                val offerings: VodOffering? =
                    when (nodeItem.content?.type) {
                        ContentType.VOD -> nodeItem.content!!.getOfferingFromPurchaseType(
                            PurchaseType.SINGLE_RENTAL
                        )
                        ContentType.BVOD -> nodeItem.content!!.getOfferingFromPurchaseType(
                            PurchaseType.BUNDLE_RENTAL
                        )
                        else -> null
                    }

                // An item is kept only when an offering with personalSettings exists and
                // hasSubscribedContentExpired reports false. For example, three rented items where
                // one has expired and one lacks personalSettings leave one item.
                if ((offerings?.personalSettings != null) && !hasSubscribedContentExpired(offerings.personalSettings)) {
                    newList.add(nodeItem)
                }
            }

            return newList
        } else {
            return list
        }
    }

    /**
     * Wraps the exception and its [NosError] in a [RepoResult.Error].
     */
    fun returnRepoError(
        e: Exception,
        error: NosError
    ): RepoResult.Error {
        return RepoResult.Error(e, error)
    }

    /**
     * The DAO is queried with the given id and no menu filter. The result is null when no match is
     * found.
     */
    fun getParentNodeItemName(childItemId: String): String? {
        return catalogDao.getParentNodeItemName(childItemId)
    }

    /**
     * Gets the parent nodeItem id of the given child nodeItem id.
     */
    fun getParentNodeItemId(childItemId: String): String? {
        return catalogDao.getParentNodeItemId(childItemId)
    }

    /**
     * A null id returns null without querying. Unlike getParentNodeItemId, this lookup is
     * restricted to the given menu.
     */
    fun getParentNodeItemIdWithMenuId(nodeItemId: String?, menuId: MenuItemType): String? {
        return if (nodeItemId != null) {
            catalogDao.getParentNodeItemIdWithMenuId(nodeItemId, menuId.value) ?: null
        } else null
    }

    /**
     * This has the same null handling and menu restriction as getParentNodeItemIdWithMenuId, but
     * it returns the parent's name.
     */
    fun getParentNodeItemNameWithMenuId(nodeItemId: String?, menuId: MenuItemType): String? {
        return if (nodeItemId != null) {
            catalogDao.getParentNodeItemNameWithMenuId(nodeItemId, menuId.value) ?: null
        } else null
    }

    /**
     * These are the states emitted by getContinuousRootCatalogFlow and getChildren. Local variants
     * carry cached data. Remote variants carry fresh data together with whatever cached data was
     * emitted before, so a collector can compare the two.
     */
    sealed interface CatalogFlowModel {

        data class CatalogReceivedLocalRootItems(
            val children: List<NodeItem>
        ): CatalogFlowModel

        /**
         * olderNodeItem stays empty unless getContinuousRootCatalogFlow emitted cached roots
         * before the remote ones.
         */
        data class CatalogReceivedRemoteRootItems(
            var olderNodeItem: List<NodeItem> = listOf(),
            val children: List<NodeItem>
        ): CatalogFlowModel

        /**
         * In case of errors.
         */
        data class CatalogError(val exception: Exception, val nosError: NosError): CatalogFlowModel

        /**
         * actions come from the parent the caller passed in, not from the cache.
         */
        data class CatalogReceivedLocalChildItems(
            val children: List<NodeItem>,
            val actions: List<Action>
        ): CatalogFlowModel

        /**
         * oldChildren is null when getChildren skipped the cache or found no cached children.
         * actions and title come from the remote node.
         */
        data class CatalogReceivedRemoteChildItems(
            val oldChildren: List<NodeItem>?,
            val children: List<NodeItem>,
            val actions: List<Action>,
            val title: String?
        ): CatalogFlowModel
    }

    /**
     * GET_CHILDREN_ITEMS is a String.format template taking a node id, and PERSONAL_RENTED is the
     * id that checkForExpiredContents filters on. The LIMIT_TIME_MS values are the staleness
     * thresholds used by isChildItemsRequestValid.
     */
    companion object {
        const val ITEMS_LAST_REQUEST_STORE = 0L
        const val LIMIT_TIME_MS_HOME = 0L
        const val LIMIT_TIME_MS_MYTV = 0L
        const val LIMIT_TIME_MS_STORE_NPLAY = 0L
        const val GET_CHILDREN_ITEMS = "/store/%s/children/items"
        const val PERSONAL_RENTED = "vodcategory.personal@rented"
    }

    /**
     * Only the catalogDao rows are cleared; the four last-request stores keep their current state.
     */
    fun deleteAllNodeItems() {
        catalogDao.deleteAllNodeItems()
    }
}
