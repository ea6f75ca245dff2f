/*
 * Shows a drawer for a catalog item that lists an action's sub-actions or shows a synopsis, with
 * each change driven by events from a view model. onAttach builds the view model from a Dagger
 * component. onCreateView copies the constructor values, read back from the arguments, into the
 * view model and posts the opening events to actionEvents. onViewCreated observes
 * exposedActionEvents and routes each event to a display method or to checkout. The binding exists
 * only between onCreateView and onDestroyView, so every view access goes through null-safe calls.
 */
package actiondrawer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import base.BaseFragment
import pt.nos.zalvelix.databinding.FragmentActionDrawerBottomSheetBinding
import pt.nos.zalvelix.di.DaggerActionDrawerBottomSheetComponent
import app.injection.coreComponent
import pt.nos.checkout.ui.checkout.CheckoutFragment
import pt.nos.libraries.commons_views.elements.actiondrawer.SubActionAdapter
import pt.nos.libraries.data_repository.InteractionWithZalveLix
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering
import pt.nos.zalvelix.ui.actiondrawer.ActionDrawerBottomSheetViewModel
import resources.R
import app.resources4.isTabletDevice

/**
 * Only action, subActionList, nodeItem and menuItemType go into the arguments. interaction lives
 * in the field alone, so an instance rebuilt with the no-argument constructor starts with
 * interaction null.
 */
class ActionDrawerBottomSheetFragment(
    var interaction: InteractionWithZalveLix? = null,
    action: Action? = null,
    subActionList: List<Action>? = null,
    nodeItem: NodeItem? = null,
    menuItemType: MenuItemType? = null,
) : BaseFragment() {
    // Kept in the arguments, which the fragment manager hands back to the instance it rebuilds
    // with the no-argument constructor after a rotation or a restored process.
    init { arguments = Bundle().apply { putSerializable("action", action); putSerializable("subActionList", subActionList?.let { ArrayList(it) }); putSerializable("nodeItem", nodeItem); putSerializable("menuItemType", menuItemType) } }
    /**
     * Each getter deserializes from the arguments on every read rather than caching a value.
     */
    private val action get() = arguments?.getSerializable("action") as Action?
    @Suppress("UNCHECKED_CAST")
    private val subActionList get() = arguments?.getSerializable("subActionList") as List<Action>?
    private val nodeItem get() = requireArguments().getSerializable("nodeItem") as NodeItem
    private val menuItemType get() = arguments?.getSerializable("menuItemType") as MenuItemType?
    var binding: FragmentActionDrawerBottomSheetBinding? = null

    /**
     * Assigned in onAttach, before any lifecycle method that reads it.
     */
    lateinit var actionDrawerBottomSheetViewModel: ActionDrawerBottomSheetViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so events stop reaching these handlers once
        // the view is destroyed. Event types other than the four handled here are ignored.
        actionDrawerBottomSheetViewModel.exposedActionEvents.observe(viewLifecycleOwner) {
            when (it) {
                is SynopsisReceived -> {
                    binding?.actionDrawerBottomSheet?.setSynopsis(it.synopsis)
                }

                is SubActionReceived -> {
                    // showSubActions is called with its defaults here, so it always takes the
                    // branch that builds a new adapter and hides the back button.
                    showSubActions(it.subAction)
                }

                is ActionsFromEpisodeAggregationReceived -> {
                    showSubActionList(it.subActionList)
                }

                is CheckoutActionReceived -> {
                    navigateToCheckout(it.content, it.action, it.offering)
                    // Runs after the checkout call. showSubActions sets selectedAction again only
                    // on its adapter-reuse branch.
                    actionDrawerBottomSheetViewModel.selectedAction = null
                }

                else -> {}
            }
        }
    }

    /**
     * The view model is built here because onCreateView and onViewCreated read the lateinit property
     * without a check.
     */
    override fun onAttach(context: Context) {
        // The component gets the core component and this fragment, and supplies the view model's
        // three dependencies.
        val component =
            DaggerActionDrawerBottomSheetComponent.builder()
                .coreComponent(coreComponent())
                .fragment(this)
                .build()
        actionDrawerBottomSheetViewModel =
            ActionDrawerBottomSheetViewModel(
                component.createProgramInfoRepository(),
                component.createVodOfferingRepository(),
                component.createGetMediaContentAllAnalyticsInfoUseCase(),
            )
        // super.onAttach runs only after the view model is assigned.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToParent false; the root is returned from this method at its end.
        binding = FragmentActionDrawerBottomSheetBinding.inflate(inflater, container, false)
        actionDrawerBottomSheetViewModel.currentItem = nodeItem
        actionDrawerBottomSheetViewModel.programmeInteraction = interaction
        actionDrawerBottomSheetViewModel.menuType = menuItemType
        actionDrawerBottomSheetViewModel.lastAction = action
        action?.let {
            // Posted now and delivered once the observer registered in onViewCreated is active. With no
            // action, the item's description is shown as the synopsis instead.
            actionDrawerBottomSheetViewModel.actionEvents.postValue(FirstLevelActionReceived(it))
        } ?: run {
            // Any null link in the chain gives a null description, which is shown as an empty
            // synopsis.
            val description = actionDrawerBottomSheetViewModel.currentItem?.content?.metadata?.description
            actionDrawerBottomSheetViewModel.actionEvents.postValue(
                SynopsisReceived(
                    description ?: "",
                ),
            )
        }
        // items is set even when the list is null or empty, which clears any earlier value.
        actionDrawerBottomSheetViewModel.items = subActionList
        if (!subActionList.isNullOrEmpty()) {
            // items holds the list just checked to be non-empty, so the !! below does not meet
            // null.
            actionDrawerBottomSheetViewModel.actionEvents.postValue(
                ActionsFromEpisodeAggregationReceived(
                    actionDrawerBottomSheetViewModel.items!!,
                ),
            )
        }
        // Example: a passed list of two actions gives true; a null or empty list gives false.
        actionDrawerBottomSheetViewModel.trackLastAction = if (subActionList.isNullOrEmpty() || false) {
            false
        } else {
            true
        }
        // Back returns from a sub-action to the top-level list passed in. If that
        // list is null, the current adapter is kept.
        binding?.actionDrawerBottomSheet?.backBtn?.setOnClickListener {
            this.binding?.actionDrawerBottomSheet?.subActionsList?.visibility = VISIBLE
            this.binding?.actionDrawerBottomSheet?.synopsis?.visibility = GONE
            this.binding?.actionDrawerBottomSheet?.backBtn?.visibility = GONE
            // Restores the same heading that showSubActionList sets for the top-level list.
            this.binding?.actionDrawerBottomSheet?.actionName?.text = requireActivity().getString(R.string.actions_text)
            subActionList?.let {
                this.binding?.actionDrawerBottomSheet?.subActionsList?.adapter =
                    SubActionAdapter(requireContext(), it, actionDrawerBottomSheetViewModel)
            }
        }
        return this.binding?.root
    }

    /**
     * Clearing the binding releases the view tree. Later calls that reach the view through binding
     * find null and do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Navega para o checkout, seja em modo fragment ou em modo Activity.
     */
    fun navigateToCheckout(
        content: Content,
        action: Action,
        variant: VodOffering,
    ) {
        // Phones open the checkout fragment and close this drawer. Tablets pass the request to
        // interaction and leave the drawer open.
        if (!requireContext().isTabletDevice()) {
            // Navigate Fragment Drawer.
            CheckoutFragment.showCheckout(
                requireActivity().supportFragmentManager,
                action,
                content,
                variant,
                interaction!!,
            )
            interaction?.interact(false, false, false)
            // The reference is dropped before dismiss, so later calls on this instance skip the
            // interaction.
            interaction = null
            dismiss()
        } else {
            // Navigate Activity.
            interaction?.navigateToCheckoutFromDrawer(
                content,
                action,
                variant,
            )
        }
    }

    fun showSubActions(
        action: Action,
        isBottomSheet: Boolean = false,
        showActions: Boolean = false,
    ) {
        binding?.actionDrawerBottomSheet?.subActionsList?.visibility = VISIBLE
        binding?.actionDrawerBottomSheet?.synopsis?.visibility = GONE
        var backBtnVisibility = VISIBLE
        // Trace: with isBottomSheet false and showActions false, the first branch runs. The else
        // branch runs only when isBottomSheet is true, or when trackLastAction and showActions are
        // both true.
        if (!isBottomSheet && (!actionDrawerBottomSheetViewModel.trackLastAction || !showActions)) {
            this.binding?.actionDrawerBottomSheet?.subActionsList?.adapter =
                SubActionAdapter(requireContext(), action.subActions!!, actionDrawerBottomSheetViewModel)
            backBtnVisibility = GONE
        } else {
            // Reuses the current adapter so the selected action can be tracked
            actionDrawerBottomSheetViewModel.selectedAction = action
            (binding?.actionDrawerBottomSheet?.subActionsList?.adapter as SubActionAdapter).apply {
                subActions = action.subActions!!
                notifyDataSetChanged()
            }
        }
        // The back button stays visible only on the adapter-reuse branch.
        this.binding?.actionDrawerBottomSheet?.backBtn?.visibility = backBtnVisibility
        this.binding?.actionDrawerBottomSheet?.actionName?.text = action.name
    }

    /**
     * Shows the top-level list: it replaces the adapter, hides the synopsis and back button, and
     * sets the generic actions heading.
     */
    fun showSubActionList(subActionList: List<Action>) {
        binding?.actionDrawerBottomSheet?.subActionsList?.visibility = VISIBLE
        binding?.actionDrawerBottomSheet?.synopsis?.visibility = GONE
        this.binding?.actionDrawerBottomSheet?.subActionsList?.adapter =
            SubActionAdapter(requireContext(), subActionList, actionDrawerBottomSheetViewModel)
        this.binding?.actionDrawerBottomSheet?.backBtn?.visibility = GONE
        this.binding?.actionDrawerBottomSheet?.actionName?.text = getString(R.string.actions_text)
    }

    companion object {
        private const val NO_FLAGS = 0
    }
}
