package app.zalvelix.adapters

import android.view.View
import logging.Logger
import java.io.Serializable
import java.util.Locale
import display.ViewMode
import kotlin.jvm.internal.Ref
import player.navigation.EmptyAction
import app.zalvelix.NavigateToActionDrawer
import app.zalvelix.NavigateToWhereToWatch
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.zalvelix.ui.ZalveLixFragment
import ui.Host

/**
 * On click listener, called when the user clicks on an Action. The behaviour depends on the action's ActionType and action name
 */
internal class ActionClickListener(
    viewHolder: Host,
    action: Serializable,
    private val actionGroup: Int
) : View.OnClickListener {

    private val viewHolder: Host = viewHolder
    private val action: Serializable = action

    override fun onClick(view: View) {
        // Group 0 expects a Ref.ObjectRef holding an Action with a ShortcutActionsAdapter host.
        // Any other group expects a plain Action with a WhereToWatchAdapter host. A mismatch
        // throws ClassCastException.
        when (actionGroup) {
            // Shortcut actions of the programme
            0 -> {
                val ref = (action as Ref.ObjectRef<*>).element as Action
                val viewModel = (viewHolder as ShortcutActionsAdapter).host

                // The KEEP_* action types take precedence and emit a watch action. Matching names
                // reach onActionSubmitted only when the type is something else.
                when (ref.actionType) {
                    ActionType.KEEP_SINGLE,
                    ActionType.KEEP_SERIES -> {
                        viewModel.logInfoAction(ref)
                        viewModel.emitWatchAction(ref)
                    }
                    else -> {
                        // Locale.ROOT keeps matching independent of the device locale. A null name
                        // falls through to the drawer branch.
                        val action = ref.action?.lowercase(Locale.ROOT)

                        when (action) {
                            "keep_single", "keep_series" -> {
                                viewModel.logInfoAction(ref)
                                viewModel.onActionSubmitted(ref, isRecord = true)
                            }
                            "watch" -> {
                                viewModel.logInfoAction(ref)
                                viewModel.emitWatchAction(ref)
                            }
                            "watch_later" -> {
                                viewModel.logInfoAction(ref)
                                // Throws if submitAction or its path is null.
                                viewModel.submitAction(ref.submitAction!!.path!!)
                            }
                            "watch_together" -> {
                                viewModel.logInfoAction(ref)
                                viewModel.emitWatchAction(ref)
                            }
                            "download" -> {
                                // Download only logs and skips logInfoAction. It still throws if
                                // nodeItem is null.
                                Logger.d("Quillon", "Download content: " + viewModel.nodeItem!!.content?.toString())
                            }
                            "manage_single_recording", "manage_series_recording" -> {
                                viewModel.logInfoAction(ref)
                                viewModel.onActionSubmitted(ref, isRecord = false)
                            }
                            "record_single", "record_series" -> {
                                viewModel.logInfoAction(ref)
                                viewModel.onActionSubmitted(ref, isRecord = true)
                            }
                            "ways_to_watch" -> {
                                viewModel.logInfoAction(ref)
                                viewModel.navigationEvents.setValue(
                                    NavigateToWhereToWatch(
                                        viewModel.nodeItem!!,
                                        ref
                                    )
                                )
                            }
                            "remove_watch_later" -> {
                                viewModel.logInfoAction(ref)
                                viewModel.submitAction(ref.submitAction!!.path!!)
                            }
                            else -> {
                                // Unknown or null names attach the secondary actions to this
                                // Action before opening the drawer, without logging.
                                ref.subActions = viewModel.secondaryActions
                                viewModel.navigationEvents.setValue(
                                    NavigateToActionDrawer(
                                        viewModel.nodeItem!!,
                                        ref
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Where-to-watch options
            else -> {
                val actionButtonStyleViewHolder = (viewHolder as WhereToWatchAdapter).host
                val clickedAction = action as Action
                val aggregationListener = actionButtonStyleViewHolder.aggregationListener
                if (aggregationListener != null) {
                    val parentAction = actionButtonStyleViewHolder.action!!
                    val fragment = aggregationListener as ZalveLixFragment
                    // Skipped while the fragment has no binding, so clicks after its view is gone
                    // do nothing.
                    if (fragment.binding != null) {
                        fragment.viewModel.handleAction(
                            clickedAction,
                            null,
                            parentAction,
                            ViewMode.WHERE_TO_WATCH
                        )
                    }
                }
                // Runs whether or not an aggregation listener exists, so the state is always reset
                // after a click.
                actionButtonStyleViewHolder.mutableState.setValue(EmptyAction.INSTANCE)
            }
        }
    }
}
