/*
 * Routes values from the catalog view model's LiveData either to navigation or to analytics,
 * depending on the kind given at construction. Kind 0 casts each value to CatalogNavigation. It
 * then branches first on isNodeItemRequested and then on the event subtype, checking
 * NavDestinationTags.syncNavDestinationTag before it sets isSearchResultsShown and navigates. Any
 * other kind casts the value to AnalyticsEvent and hands it to the fragment's analyticsManager or
 * to sendAnalyticsEventUseCase. Some branches then overwrite analyticsEvent with EmptyEventB, and
 * every navigation value ends with CatalogNavigationDefault posted back to navigationEvent. All
 * state read or written belongs to the fragment's catalogViewModel and menuController.
 */
package app.catalog2

import androidx.lifecycle.Observer
import analytics.events.AnalyticsEvent
import analytics.events.EmptyEventB
import analytics.events.CatalogSelectionEvent
import analytics.events.ChannelSelectionEvent
import analytics.events.EmptyEvent
import analytics.events.ExceptionEvent
import analytics.events.LinkOpenEvent
import analytics.events.SearchActionEvent
import app.catalog.sections.CatalogSectionsToZalveLixArgs
import logging.Logger
import app.di.providers2.NavDestinationTags
import androidx.navigation.fragment.NavHostFragment as NavControllerProvider
import pt.nos.catalog.ui.CatalogFragment
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

/**
 * The kind value fixes how every incoming value is cast, so an observer must be attached only to a
 * LiveData whose values fit that kind. A mismatched value throws ClassCastException before any try
 * block is reached.
 */
class CatalogEventObserver(private val fragment: CatalogFragment, private val kind: Int) : Observer<Any> {
    override fun onChanged(o: Any) {
        when (kind) {
            0 -> {
                // This cast sits outside the try, so a value that is not a CatalogNavigation
                // throws out of onChanged instead of being logged and swallowed.
                val event = o as CatalogNavigation
                try {
                    // When a node item was requested, only category and ZalveLix events are
                    // handled. The category navigation also passes null where the other branch
                    // passes event.action. Player and channel events fall through to the debug log
                    // here.
                    if (fragment.catalogViewModel.isNodeItemRequested) {
                        when (event) {
                            is CatalogNavigationToCategory -> {
                                // If the tag sync returns false, nothing navigates and
                                // isSearchResultsShown is left as it was, but the reset after the
                                // try still runs.
                                if (NavDestinationTags.syncNavDestinationTag(fragment)) {
                                    fragment.catalogViewModel.isSearchResultsShown = true
                                    // menuItemType!! throws a NullPointerException when no menu
                                    // type is set, and the catch below swallows it. A missing
                                    // title or subNodeItemsNavLink is passed as an empty string.
                                    NavControllerProvider.findNavController(fragment)
                                        .navigate(
                                            ActionCatalogFragmentSelf(
                                                fragment.catalogViewModel.menuItemType!!.value,
                                                null,
                                                event.nodeItem.title ?: "",
                                                null,
                                                event.nodeItem.subNodeItemsNavLink ?: "",
                                                event.nodeItem,
                                                null,
                                                false,
                                                false,
                                                false,
                                                false,
                                                true
                                            )
                                        )
                                }
                            }
                            is CatalogNavigationToZalveLix -> {
                                // onBack is called before the tag check, so it fires even when the
                                // navigation that follows is skipped.
                                fragment.menuController.listener?.onBack()
                                if (NavDestinationTags.syncNavDestinationTag(fragment)) {
                                    fragment.catalogViewModel.isSearchResultsShown = true
                                    // This destination takes three false flags before the menu
                                    // type. The equivalent call in the other branch uses
                                    // CatalogActionToZalveLix, which takes two.
                                    NavControllerProvider.findNavController(
                                        fragment
                                    ).navigate(
                                        CatalogSectionsToZalveLixArgs(
                                            event.nodeItem,
                                            event.analyticsHelper,
                                            false,
                                            false,
                                            false,
                                            fragment.catalogViewModel.menuItemType!!.value,
                                            "",
                                            "",
                                            ""
                                        )
                                    )
                                }
                            }
                            else -> Logger.d("Tavares", "else branch")
                        }
                    } else {
                        // Without a requested node item, four subtypes are handled. Only the
                        // category and ZalveLix branches are gated by the tag sync; the player and
                        // channel branches act unconditionally.
                        when (event) {
                            is CatalogNavigationToCategory -> {
                                if (NavDestinationTags.syncNavDestinationTag(fragment)) {
                                    fragment.catalogViewModel.isSearchResultsShown = true
                                    // In local search the current title is sent to
                                    // onQualityChanged before navigating. currentTitle!! throws
                                    // when the title is null, which aborts the navigation and
                                    // lands in the catch.
                                    if (fragment.catalogViewModel.isLocalSearch) {
                                        val menuController = fragment.menuController
                                        val currentTitle = fragment.catalogViewModel.currentTitle!!
                                        menuController.listener?.onQualityChanged(currentTitle)
                                    }
                                    NavControllerProvider.findNavController(fragment)
                                        .navigate(
                                            ActionCatalogFragmentSelf(
                                                fragment.catalogViewModel.menuItemType!!.value,
                                                null,
                                                event.nodeItem.title ?: "",
                                                null,
                                                event.nodeItem.subNodeItemsNavLink ?: "",
                                                event.nodeItem,
                                                event.action,
                                                false,
                                                false,
                                                false,
                                                false,
                                                true
                                            )
                                        )
                                }
                            }
                            is CatalogNavigationToZalveLix -> {
                                // As in the other branch, onBack runs before and regardless of the
                                // tag check.
                                fragment.menuController.listener?.onBack()
                                if (NavDestinationTags.syncNavDestinationTag(fragment)) {
                                    fragment.catalogViewModel.isSearchResultsShown = true
                                    if (fragment.catalogViewModel.isLocalSearch) {
                                        val menuController = fragment.menuController
                                        val currentTitle = fragment.catalogViewModel.currentTitle!!
                                        menuController.listener?.onQualityChanged(currentTitle)
                                        // setLive(true) is sent only on this local-search ZalveLix
                                        // path; the category path stops after onQualityChanged.
                                        fragment.menuController.listener?.setLive(true)
                                    }
                                    NavControllerProvider.findNavController(fragment).navigate(
                                        CatalogActionToZalveLix(
                                            event.nodeItem,
                                            event.analyticsHelper,
                                            false,
                                            false,
                                            fragment.catalogViewModel.menuItemType!!.value,
                                            "",
                                            "",
                                            ""
                                        )
                                    )
                                }
                            }
                            is CatalogNavigationToPlayer -> {
                                // Playback does not navigate here. The node is handed to
                                // notifyNodeSelected together with a fixed action built from the
                                // "watch" and "Ver" strings, plus the three boolean flags true,
                                // false, true.
                                val nodeItem: NodeItem = event.nodeItem
                                fragment.catalogViewModel.isSearchResultsShown = true
                                val action = Action(action = "watch", name = "Ver")
                                fragment.menuController.notifyNodeSelected(
                                    nodeItem,
                                    action, true, false, true
                                )
                                // This reset is posted here and again after the try, so a player
                                // event produces two posts of the same default value.
                                fragment.catalogViewModel.navigationEvent.postValue(CatalogNavigationDefault.INSTANCE)
                            }
                            is CatalogNavigationToChannels -> {
                                val channelUri: String = event.channelUri
                                fragment.catalogViewModel.isSearchResultsShown = true
                                // The channel URI is passed to onTitleChanged as is; no navigation
                                // happens in this branch.
                                fragment.menuController.listener?.onTitleChanged(channelUri)
                                fragment.catalogViewModel.navigationEvent.postValue(CatalogNavigationDefault.INSTANCE)
                            }
                            else -> Logger.d("Tavares", "else branch")
                        }
                    }
                } catch (e: Exception) {
                    // Any Exception thrown inside the try, including the NullPointerExceptions
                    // from the !! reads above, produces only a debug log, and execution continues
                    // to the reset.
                    Logger.d("Tavares", "catch branch")
                }
                // The reset runs whether the branch navigated, skipped or threw. Because postValue
                // delivers on the main thread later, the default value reaches observers after
                // this callback returns.
                fragment.catalogViewModel.navigationEvent.postValue(CatalogNavigationDefault.INSTANCE)
            }
            else -> {
                // As with the navigation cast, a value that is not an AnalyticsEvent throws here,
                // since this branch has no try.
                val event = o as AnalyticsEvent
                if (event is CatalogSelectionEvent) {
                    // Catalog and channel selections are only logged; analyticsEvent keeps holding
                    // the event afterwards.
                    fragment.analyticsManager.logCatalogSelectionEvent(
                        event.catalogSelectionEventModel
                    )
                } else if (event is ChannelSelectionEvent) {
                    // Channel selections are always logged under the INICIO context.
                    fragment.analyticsManager
                        .logChannelSelectionEvent(
                            AnalyticsContexts.INICIO,
                            event.channelSelectionEventModel
                        )
                } else if (event is SearchActionEvent) {
                    // Search actions are logged under the SEARCH context.
                    fragment.analyticsManager
                        .logSearchAction(
                            AnalyticsContexts.SEARCH,
                            event.searchActionEventModel
                        )
                    // setValue runs synchronously and so requires the main thread. It
                    // re-dispatches EmptyEventB to active observers, including this one, where it
                    // reaches the final else unless it also matches one of the types above.
                    fragment.catalogViewModel.analyticsEvent.value = EmptyEventB.INSTANCE
                } else if (event is LinkOpenEvent) {
                    fragment.analyticsManager.logLinkOpenEvent(
                        event.linkOpenEventModel
                    )
                    fragment.catalogViewModel.analyticsEvent.value = EmptyEventB.INSTANCE
                } else if (event is EmptyEvent) {
                    // An EmptyEvent only hides the menu controls and sends no analytics.
                    fragment.menuController.hideControls()
                } else if (event is ExceptionEvent) {
                    val viewModel = fragment.catalogViewModel
                    val exceptionEventModel = event.exceptionEventModel
                    // httpErrorCode is a string converted with toIntOrNull: "404" becomes 404,
                    // while null or non-numeric text becomes a null code. The context comes from
                    // the view model, not from the event.
                    viewModel.sendAnalyticsEventUseCase.sendExceptionEvent(
                        viewModel.analyticsContext,
                        exceptionType = exceptionEventModel.exceptionType,
                        exceptionMessage = exceptionEventModel.exceptionMessage,
                        code = exceptionEventModel.httpErrorCode?.toIntOrNull(),
                        technicalMessage = exceptionEventModel.technicalMessage,
                        extra1 = exceptionEventModel.exceptionRequest,
                        exceptionId = exceptionEventModel.exceptionId,
                        serverCode = exceptionEventModel.serverCode,
                        correlationId = exceptionEventModel.correlationId
                    )
                    // nodeId is written only to the debug log and is not part of the sent
                    // exception event.
                    Logger.d(
                        "CatalogViewModel",
                        "exceptionEventModel.nodeId: " + exceptionEventModel.nodeId
                    )
                    fragment.catalogViewModel.analyticsEvent.value = EmptyEventB.INSTANCE
                } else {
                    // Any other analytics event is ignored apart from this debug log.
                    Logger.d("Tavares", "else branch")
                }
            }
        }
    }
}
