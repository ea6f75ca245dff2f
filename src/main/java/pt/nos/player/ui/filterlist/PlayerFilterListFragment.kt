/*
 * Shows a dialog listing channel categories so the user can pick a filter, and reports the choice
 * back to a caller-supplied listener. The static show() packs the filters, current filter name and
 * listener into the arguments bundle, and onCreateView copies them into the injected view model
 * before building the list. The adapter gets the view model, and when the view model's status
 * LiveData emits CurrentFilterSet the dialog passes that filter to the listener and dismisses
 * itself. Tapping the header, tapping outside the list or pressing back reports null instead.
 */
package pt.nos.player.ui.filterlist

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import pt.nos.core.R
import pt.nos.iris.online.coreComponent
import pt.nos.libraries.commons_utils.makeImmersive
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.player.adapter.FilterListAdapter
import pt.nos.player.databinding.FragmentPlayerFilterListBinding
import pt.nos.player.di.DaggerFilterListComponent
import pt.nos.player.listener.PlayerFilterListListener

class PlayerFilterListFragment : DialogFragment() {

    /**
     * Exists only between onCreateView and onDestroyView, so every view access goes through a safe
     * call.
     */
    private var binding: FragmentPlayerFilterListBinding? = null

    @Inject
    lateinit var playerFilterListViewModel: PlayerFilterListViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the view model field is set before any later
        // callback reads it.
        DaggerFilterListComponent
                .builder()
                .coreComponent(coreComponent())
                .filterListFragment(this)
                .build()
                .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is built, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PlayerChannelList)

        // Makes the hosting activity's window immersive; the dialog's own window is handled
        // separately in onCreateView.
        requireActivity().window.run { makeImmersive(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentPlayerFilterListBinding.inflate(inflater, container, false)

        // Arguments are copied into the view model each time the view is created, so show() must
        // have supplied them.
        arguments?.run {
            playerFilterListViewModel.filters =
                getSerializable(FILTERS_ARGUMENT_KEY) as ArrayList<ChannelsCategory>
            playerFilterListViewModel.currentFilter =
                getString(CURRENT_FILTER_ARGUMENT_KEY)
            // The listener travels inside the bundle as a Serializable, so its class has to
            // implement Serializable.
            playerFilterListViewModel.playerFilterListListener =
                getSerializable(LISTENER_ARGUMENT_KEY) as PlayerFilterListListener
        }

        // Must follow the argument copy, because initUi reads filters with a non-null assertion.
        initUi()

        // The dialog has its own window, so immersive mode is applied to it as well as to the
        // activity.
        dialog!!.window!!.run { makeImmersive(this) }

        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //observe ui changes
        playerFilterListViewModel.playerFilterListStatusUi.observe(viewLifecycleOwner) {
            // Only CurrentFilterSet closes the dialog; Loading does nothing.
            when (it) {
                is PlayerFilterListStatusUi.CurrentFilterSet -> {
                    closeFiltersAndUpdateChannels(it.filter)
                }
                PlayerFilterListStatusUi.Loading -> {}
            }
        }

    }

    private fun initUi() {
        //initial load, filters are loaded immediately from the arguments

        playerFilterListViewModel.currentFilter?.run {
            // An empty name keeps whatever label the layout already shows.
            if (this.isNotEmpty()) {
                binding?.filterName?.text = this
            }
        }

        // The view model is handed to the adapter along with the filters.
        val filtersAdapter = FilterListAdapter(
            requireContext(),
            playerFilterListViewModel.filters!!,
            playerFilterListViewModel
        )
        binding?.filtersList?.adapter = filtersAdapter

        // null tells the listener the dialog closed without a new choice.
        binding?.selectedFilterContainer?.setOnClickListener {
            closeFiltersAndUpdateChannels(null)
        }
        binding?.outsideView?.setOnClickListener {
            closeFiltersAndUpdateChannels(null)
        }
    }

    private fun closeFiltersAndUpdateChannels(filter: String?) {
        // The listener is set from the arguments in onCreateView, and the non-null assertion
        // relies on that.
        playerFilterListViewModel.playerFilterListListener!!.onFilterSelected(filter)
        dismiss()
    }

    /**
     * dismiss() does not trigger onCancel, so a normal selection reports only once, through
     * closeFiltersAndUpdateChannels.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Closing with the back key also reports a null filter.
        playerFilterListViewModel.playerFilterListListener?.onFilterSelected(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        binding = null
    }

    companion object {

        private const val FILTERS_ARGUMENT_KEY = "filters"
        private const val CURRENT_FILTER_ARGUMENT_KEY = "currentFilter"
        private const val LISTENER_ARGUMENT_KEY = "listener"
        private const val FRAGMENT_TAG = "filter_list_fragment"

        private fun newInstance(): PlayerFilterListFragment {
            return PlayerFilterListFragment()
        }

        /**
         * The casts require an ArrayList for filters and a Serializable listener, and throw
         * ClassCastException otherwise. The fragment is returned right away, while show() commits
         * its transaction asynchronously.
         */
        fun show(
            fragmentManager: FragmentManager,
            filters: List<ChannelsCategory>,
            currentFilter: String,
            playerFilterListListener: PlayerFilterListListener
        ): PlayerFilterListFragment {
            val fragment = newInstance()
            val args = Bundle()
            args.putSerializable(
                FILTERS_ARGUMENT_KEY,
                filters as java.util.ArrayList<ChannelsCategory>
            )
            args.putString(CURRENT_FILTER_ARGUMENT_KEY, currentFilter)
            args.putSerializable(
                LISTENER_ARGUMENT_KEY,
                playerFilterListListener as java.io.Serializable
            )

            fragment.arguments = args
            fragment.show(fragmentManager, FRAGMENT_TAG)
            return fragment
        }
    }

}
