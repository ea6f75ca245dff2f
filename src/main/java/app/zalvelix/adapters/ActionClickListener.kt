/*
 * Routes a click on an action button to the host of the adapter that created this listener. The
 * constructor takes an adapter, a Serializable payload and a group number, and onClick casts both
 * the adapter and the payload according to that group. In group 0 the adapter is a
 * ShortcutActionsAdapter and the payload is a Ref.ObjectRef wrapping an Action. Any other group
 * expects a WhereToWatchAdapter and a bare Action. For group 0, the action type is checked first,
 * then the lowercased action name chooses between selection handling, watch events, submitted
 * paths and navigation events.
 */
package app.zalvelix.adapters

import android.view.View
import logging.Logger
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.zalvelix.NavigateToActionDrawer
import app.zalvelix.NavigateToWhereToWatch
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import androidx.recyclerview.widget.RecyclerView

/**
 * On click listener, called when the user clicks on an Action. The behaviour depends on the action's ActionType and action name
 */
internal class ActionClickListener(
    viewHolder: RecyclerView.Adapter<*>,
    action: Serializable,
    private val actionGroup: Int
) : View.OnClickListener {

    /**
     * Stored as the general adapter type; onClick casts it to the concrete adapter for
     * actionGroup, so a mismatched pair throws ClassCastException.
     */
    private val viewHolder: RecyclerView.Adapter<*> = viewHolder
    private val action: Serializable = action

    override fun onClick(view: View) {
        when (actionGroup) {
            // Shortcut actions of the programme
            0 -> {
                // The group 0 payload must be an ObjectRef whose element is an Action, which is
                // unwrapped here before any branch runs.
                val ref = (action as Ref.ObjectRef<*>).element as Action
                val viewModel = (viewHolder as ShortcutActionsAdapter).host

                // The KEEP_* action types take precedence and open the keep selection. Matching names
                // reach handleActionSelection only when the type is something else.
                when (ref.actionType) {
                    ActionType.KEEP_SINGLE,
                    ActionType.KEEP_SERIES -> {
                        viewModel.logInfoAction(ref)
                        viewModel.handleActionSelection(ref, true)
                    }
                    else -> {
                        // Locale.ROOT makes "Watch" and "WATCH" both match "watch" whatever the
                        // device locale; a null name matches no case and takes the else branch.
                        val action = ref.action?.lowercase(Locale.ROOT)

                        when (action) {
                            "keep_single", "keep_series" -> {
                                viewModel.logInfoAction(ref)
                                viewModel.handleActionSelection(ref, true)
                            }
                            "watch", "startover" -> {
                                viewModel.logInfoAction(ref)
                                viewModel.emitWatchAction(ref)
                            }
                            "watch_later" -> {
                                viewModel.logInfoAction(ref)
                                // Both submitAction and its path are asserted non-null, so a
                                // watch_later action lacking either throws NullPointerException.
                                viewModel.submitAction(ref.submitAction!!.path!!)
                            }
                            "watch_together" -> {
                                viewModel.logInfoAction(ref)
                                viewModel.emitWatchAction(ref)
                            }
                            "download" -> {
                                // Unlike the other named branches, download only writes a debug
                                // log and skips logInfoAction, so nothing is submitted or
                                // navigated.
                                Logger.d("Quillon", "Download content: " + viewModel.nodeItem!!.content?.toString())
                            }
                            "manage_single_recording", "manage_series_recording" -> {
                                viewModel.logInfoAction(ref)
                                // The manage branches pass false, while the keep and record
                                // branches pass true to the same call.
                                viewModel.handleActionSelection(ref, false)
                            }
                            "record_single", "record_series" -> {
                                viewModel.logInfoAction(ref)
                                viewModel.handleActionSelection(ref, true)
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
                                // Any unrecognised name opens the action drawer, and the view
                                // model's secondaryActions are set on the action before it is sent
                                // in the event.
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
                // A way to watch picked in the where-to-watch dialog: handed to the content detail
                // screen as a click under the ways_to_watch action, and the dialog closes.
                (viewHolder as WhereToWatchAdapter).host.onActionContainerClicked(action as Action)
            }
        }
    }
}
