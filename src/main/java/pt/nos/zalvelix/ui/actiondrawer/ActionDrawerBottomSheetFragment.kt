/*
 * Shows a bottom-sheet menu of actions for a node item and routes the user's choice back to the
 * screen that opened it. The constructor values are kept in the fragment's arguments and read back
 * through getters. onAttach builds the view model by hand from the app component, and onCreateView
 * copies the arguments into it, so the view model then holds the level state. Status values posted
 * by the view model are observed in onActivityCreated. Each one either redraws the list (first
 * level, second level, aggregation list or synopsis) or passes an outcome to listenerZalveLix and
 * dismisses the sheet. The back button reads flags on the view model to decide which list to
 * redraw.
 */
package pt.nos.zalvelix.ui.actiondrawer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.guide.adapter.Session
import pt.nos.checkout.ui.checkout.CheckoutFragment
import pt.nos.checkout.ui.checkout.CheckoutFragmentArgs
import app.resources4.isTabletDevice
import app.wiring.DataModuleFactory
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.commons_views.elements.actiondrawer.SubActionAdapter
import pt.nos.libraries.data_repository.InteractionWithZalveLix
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering
import pt.nos.zalvelix.R
import pt.nos.zalvelix.databinding.FragmentActionDrawerBottomSheetBinding

/**
 * Bottom sheet that lists an item's actions one level at a time (first level, second level, or the
 * episode aggregation list) and hands the chosen outcome to listenerZalveLix.
 */
class ActionDrawerBottomSheetFragment(
    var listenerZalveLix: InteractionWithZalveLix? = null,
    action: Action? = null,
    actionsFromEpisodeAggregation: List<Action>? = null,
    nodeItem: NodeItem? = null,
    menuId: MenuItemType? = null
) :
    BottomSheetDialogFragment() {

    // Kept in the arguments, which the fragment manager hands back to the instance it rebuilds
    // with the no-argument constructor after a rotation or a restored process.
    init { arguments = Bundle().apply { putSerializable("action", action); putSerializable("actions", actionsFromEpisodeAggregation?.let { ArrayList(it) }); putSerializable("nodeItem", nodeItem); putSerializable("menuId", menuId) } }
    /**
     * action and actionsFromEpisodeAggregation are read through arguments?. and come back null
     * when absent. nodeItem and menuId below go through requireArguments and a non-null cast.
     */
    private val action get() = arguments?.getSerializable("action") as Action?
    @Suppress("UNCHECKED_CAST")
    private val actionsFromEpisodeAggregation get() = arguments?.getSerializable("actions") as List<Action>?
    private val nodeItem get() = requireArguments().getSerializable("nodeItem") as NodeItem
    private val menuId get() = requireArguments().getSerializable("menuId") as MenuItemType

    /**
     * A new instance is built in every onAttach rather than taken from a ViewModelProvider, so it
     * lives only as long as this fragment instance and its level state is not carried into a
     * rebuilt drawer.
     */
    lateinit var actionDrawerBottomSheetViewModel: ActionDrawerBottomSheetViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the sheet's
     * view exists.
     */
    var binding: FragmentActionDrawerBottomSheetBinding? = null

    override fun onAttach(context: Context) {
        // The view model is built before super.onAttach so it is in place before onCreateView
        // writes into it. A drawer rebuilt by the fragment manager takes back as its listener the
        // detail that shows it in its own fragments.
        if (listenerZalveLix == null) listenerZalveLix = parentFragment as? InteractionWithZalveLix
        // The dependencies are wired by hand: a DataModuleFactory over a new Session supplies the
        // API use case and the content repository. The view model and its GetContentDetailUseCase
        // share that one content repository.
        val appComponent = com.google.gson.internal.CommonHelpers.appComponent(this)
        val factory = DataModuleFactory(Session(), appComponent)
        val api = factory.createApiRequestUseCase()
        val errors = appComponent.appDictionaryErrorUseCase()
        val contentRepository = factory.createContentRepository(api)
        actionDrawerBottomSheetViewModel = ActionDrawerBottomSheetViewModel(
            ActionRepository(ActionRemoteDataSource(appComponent.context(), appComponent.actionService(), errors, api), appComponent.actionDao()),
            contentRepository,
            GetContentDetailUseCase(contentRepository)
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActionDrawerBottomSheetBinding.inflate(inflater, container, false)
        // The drawer's arguments are copied into the view model on every view creation, because
        // the view model's values drive the back button and the reload paths.
        actionDrawerBottomSheetViewModel.nodeItem = nodeItem
        actionDrawerBottomSheetViewModel.listenerZalveLix = listenerZalveLix
        actionDrawerBottomSheetViewModel.menuId = menuId
        actionDrawerBottomSheetViewModel.firstLevelAction = action
        actionDrawerBottomSheetViewModel.actionsFromEpisodeAggregation = actionsFromEpisodeAggregation
        // Example: an aggregation list of three actions makes this true. A null or empty list
        // makes it false, which sends the back button straight to the first level unless
        // wasVersionAggregation is set.
        actionDrawerBottomSheetViewModel.isAggregationActions =
            !actionsFromEpisodeAggregation.isNullOrEmpty()

        // Runs after inflation because it attaches the click listener to the back button of the
        // binding just created.
        initListeners()
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer goes away with the view and a new view
        // registers a fresh one. Each status maps to a single redraw or a single hand-off to the
        // listener.
        actionDrawerBottomSheetViewModel.actionDrawerUiStatus.observe(viewLifecycleOwner) {
            when (it) {
                is ActionDrawerBottomSheetStatusUiModel.ActionsFromEpisodeAggregationReceived -> {
                    showActionsFromEpisodeAggregation(it.actions)
                }
                is ActionDrawerBottomSheetStatusUiModel.GoToPlayer -> {
                    goToPlayer(it.nodeItem, it.action, it.isLinear, it.isTrailer)
                }
                is ActionDrawerBottomSheetStatusUiModel.SynopsisReceived -> {
                    showSynopsis(it.synopsis)
                }
                is ActionDrawerBottomSheetStatusUiModel.FirstLevelActionReceived -> loadSubAction(
                    it.action
                )
                is ActionDrawerBottomSheetStatusUiModel.SecondLevelActionReceived -> loadSubAction(
                    it.action, true
                )
                is ActionDrawerBottomSheetStatusUiModel.NavigateToCheckout -> {
                    navigateToCheckout(it.action, it.content, it.offering)
                }
                is ActionDrawerBottomSheetStatusUiModel.ReturnToZalveLix -> {
                    returnToZalveLix(true, it.closeZalveLix)
                }
                is ActionDrawerBottomSheetStatusUiModel.GoToWhereToWatchFragment -> {
                    goToWhereToWatchFragment(it.nodeItem, it.action)
                }
                is ActionDrawerBottomSheetStatusUiModel.ContentDetailReceived -> {
                    // menuId is read from the view model, which onCreateView filled from the
                    // arguments.
                    goToZalveLixParent(it.nodeItemId, it.content,
                        actionDrawerBottomSheetViewModel.menuId!!
                    )
                }
                // None is the idle status and leaves the sheet unchanged.
                ActionDrawerBottomSheetStatusUiModel.None -> Unit
            }
        }
    }

    private fun initListeners() {
        // The back button returns to the previous level of actions the drawer came from
        binding?.actionDrawerBottomSheet?.backBtn?.setOnClickListener {
            val actionDrawerViewModel = actionDrawerBottomSheetViewModel
            when {
                // The flags matter only in aggregation mode or after a version aggregation. The
                // inner branches are checked in order, and only the first matching branch resets
                // its flags.
                actionDrawerViewModel.isAggregationActions || actionDrawerViewModel.wasVersionAggregation -> {
                    when {
                        // Returns to the first-level action's sub-actions. When
                        // isAggregationActions is true, loadSubAction takes its second-level
                        // branch, refreshing the current adapter and keeping the back button
                        // visible. When only wasVersionAggregation is set, it builds a new adapter
                        // and hides the back button.
                        actionDrawerViewModel.wasChangeOrDeleteOrCancelActionAggregation -> {
                            actionDrawerViewModel.wasChangeOrDeleteOrCancelActionAggregation = false
                            loadSubAction(
                                actionDrawerViewModel.firstLevelAction!!,
                                isChangeDeleteOrCancelAction = true
                            )
                        }
                        // Both recording flags are cleared together and the sheet goes back to the
                        // top aggregation list, which requires actionsFromEpisodeAggregation to be
                        // non-null.
                        actionDrawerViewModel.wasRecordOrKeepActionAggregation || actionDrawerViewModel.wasManageRecordingActionAggregation -> {
                            actionDrawerViewModel.wasRecordOrKeepActionAggregation = false
                            actionDrawerViewModel.wasManageRecordingActionAggregation = false
                            showActionsFromEpisodeAggregation(
                                actionDrawerViewModel.actionsFromEpisodeAggregation!!
                            )
                        }
                        // Clears the flag and rebuilds the first level with a new adapter.
                        actionDrawerViewModel.wasVersionAggregation -> {
                            actionDrawerViewModel.wasVersionAggregation = false
                            loadSubAction(actionDrawerViewModel.firstLevelAction!!)
                        }
                        else -> {
                            loadSubAction(actionDrawerViewModel.firstLevelAction!!)
                        }
                    }
                }
                else -> {
                    loadSubAction(actionDrawerViewModel.firstLevelAction!!)
                }
            }
        }
    }

    /**
     * goToPlayer and goToWhereToWatchFragment forward to the listener and then dismiss. If the
     * listener has been cleared, the sheet still closes but nothing is forwarded.
     */
    private fun goToPlayer(
        nodeItem: NodeItem,
        clickedAction: Action,
        isLinear: Boolean,
        isTrailer: Boolean
    ) {
        listenerZalveLix?.goToPlayer(
            nodeItem,
            clickedAction,
            isLinear,
            isTrailer
        )
        dismiss()
    }

    private fun goToWhereToWatchFragment(nodeItem: NodeItem, action: Action) {
        listenerZalveLix?.goToWhereToWatchFragment(nodeItem, action)
        dismiss()
    }

    private fun showSynopsis(synopsis: String) {
        binding?.actionDrawerBottomSheet?.apply {
            // INVISIBLE keeps the space of the list and back button in the layout while the
            // synopsis shows. The list returns when loadSubAction or
            // showActionsFromEpisodeAggregation sets it VISIBLE again.
            subActionsList?.visibility = View.INVISIBLE
            backBtn?.visibility = View.INVISIBLE
            this.synopsis?.visibility = View.VISIBLE
            this.synopsis?.text = synopsis
            actionName?.text = getString(R.string.synopsis)
        }
    }

    fun showActionsFromEpisodeAggregation(actions: List<Action>) {
        binding?.actionDrawerBottomSheet?.apply {
            subActionsList?.visibility = View.VISIBLE
            synopsis?.visibility = View.GONE
            // A new adapter is built on every call, and the view model is handed to it along with
            // the actions.
            subActionsList?.adapter =
                SubActionAdapter(
                    requireContext(),
                    actions,
                    actionDrawerBottomSheetViewModel
                )
            // The aggregation list is the top level here, so the back button is removed.
            backBtn?.visibility = View.GONE
            actionName?.text = getString(R.string.actions_text)
        }
    }

    @JvmOverloads
    fun loadSubAction(action: Action, isSecondLevel: Boolean = false, isChangeDeleteOrCancelAction: Boolean = false) {
        val actionDrawerViewModel = actionDrawerBottomSheetViewModel
        binding?.actionDrawerBottomSheet?.apply {
            subActionsList?.visibility = View.VISIBLE
            synopsis?.visibility = View.GONE
        }

        // Example: isSecondLevel false, isAggregationActions true and isChangeDeleteOrCancelAction
        // true takes the first branch and shows the back button. The same call with
        // isAggregationActions false takes the else branch and hides it.
        val backBtnVisibility =
            if (isSecondLevel || (actionDrawerViewModel.isAggregationActions && isChangeDeleteOrCancelAction)) {
                // This branch reuses the adapter already on the list, so a first-level or
                // aggregation list must have been loaded before it runs. It records the action as
                // the view model's secondLevelAction and needs subActions to be non-null.
                actionDrawerViewModel.secondLevelAction = action
                (binding?.actionDrawerBottomSheet?.subActionsList?.adapter as SubActionAdapter)
                    .updateActions(action.subActions!!)
                View.VISIBLE
            } else {
                // First-level loads replace the adapter outright instead of updating it.
                binding?.actionDrawerBottomSheet?.subActionsList?.adapter =
                    SubActionAdapter(
                        requireContext(),
                        action.subActions!!,
                        actionDrawerViewModel
                    )
                View.GONE
            }
        binding?.actionDrawerBottomSheet?.apply {
            backBtn?.visibility = backBtnVisibility
            actionName?.text = action.name
        }
    }

    /**
     * On tablets all three values go to the listener unchanged. On phones the drawer opens
     * CheckoutFragment itself and needs a non-null action and listener.
     */
    fun navigateToCheckout(action: Action?, content: Content?, offering: VodOffering?) {
        if (requireContext().isTabletDevice()) {
            listenerZalveLix?.navigateToCheckoutFromDrawer(content, action, offering)
        } else {
            CheckoutFragment().apply {
                // The listener is put into the checkout's arguments before returnToZalveLix clears
                // the field below, so the order of these two steps matters.
                arguments = CheckoutFragmentArgs(content, action!!, offering).toBundle().apply {
                    putSerializable("listener", listenerZalveLix!!)
                }
            }.show(requireActivity().supportFragmentManager, "checkout")
            // Closes the drawer without asking the listener to refresh content or close the
            // detail.
            returnToZalveLix(false, false)
        }
    }

    private fun returnToZalveLix(
        refreshContent: Boolean,
        closeZalveLix: Boolean
    ) {
        // Every call from this drawer passes false as the third argument.
        listenerZalveLix?.interact(refreshContent, closeZalveLix, false)
        // Clearing the listener turns later ?.-calls into no-ops. The !! calls here and in
        // goToZalveLixParent would throw instead.
        listenerZalveLix = null
        dismiss()
    }

    private fun goToZalveLixParent(
        nodeItemId: String?,
        content: Content,
        menuId: MenuItemType
    ) {
        // The new item takes its title from content.metadata, so both metadata and its title must
        // be non-null. The item is typed CONTENT whatever kind the original node was.
        val item = NodeItem(nodeItemId, content, content.metadata!!.title!!, NodeItemType.CONTENT)
        listenerZalveLix!!.navigateToParentZalveLixFromChild(
            item,
            menuId
        )
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be released while the fragment instance lives on;
        // onCreateView sets it again.
        binding = null
    }
}
