/*
 * Shows filter names in a bottom-sheet dialog and connects them to a Dagger-injected view model.
 * When the fragment attaches, it injects the view model and, if no listener was given, takes one
 * from the parent fragment. onCreateView then passes that listener to the view model. Once the
 * view model emits FiltersReady, the list adapter is built from the stored names and the view
 * model. A ReturnToChannelList event dismisses the dialog.
 */
package pt.nos.channels.ui.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import pt.nos.channels.adapter.FiltersAdapter
import pt.nos.channels.databinding.FragmentFiltersDrawerBinding
import pt.nos.channels.di.filters.DaggerFiltersDrawerComponent
import pt.nos.channels.listener.FilterDrawerListener
import pt.nos.iris.online.coreComponent
import app.resources4.isTabletDevice

class FiltersDrawerFragment(
    filters: List<String> = emptyList(),
    private var filterDrawerListener: FilterDrawerListener? = null
) : BottomSheetDialogFragment() {
    // Kept in the arguments, which the fragment manager hands back to the instance it rebuilds
    // with the no-argument constructor after a rotation or a restored process.
    init { arguments = Bundle().apply { putStringArrayList("filters", ArrayList(filters)) } }
    /**
     * Read from the arguments on each access; if the list is missing, this yields an empty list
     * instead of null.
     */
    private val filters get() = requireArguments().getStringArrayList("filters").orEmpty()

    /**
     * Set only between onCreateView and onDestroyView, so every use goes through safe calls.
     */
    private var binding: FragmentFiltersDrawerBinding? = null

    @Inject
    lateinit var filtersDrawerViewModel: FiltersDrawerViewModel

    override fun onAttach(context: Context) {
        // Injects the view model here so it is ready before onCreateView reads the lateinit field,
        // which would throw if read first.
        DaggerFiltersDrawerComponent.builder().coreComponent(coreComponent()).filtersDrawerFragment(this).build().inject(this)
        // A rebuilt dialog takes back its listener from the screen that shows it among its own
        // fragments.
        if (filterDrawerListener == null) filterDrawerListener = parentFragment as? FilterDrawerListener
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFiltersDrawerBinding.inflate(inflater, container, false)
        // The listener may still be null if the constructor did not supply one and the parent
        // fragment does not implement the interface.
        filtersDrawerViewModel.filterDrawerListener = filterDrawerListener
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requireContext().isTabletDevice()) {
            // Only tablets get this style; phones keep the default bottom-sheet look.
            setStyle(STYLE_NO_TITLE, pt.nos.core.R.style.PlayerChannelList)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not get a second observer.
        filtersDrawerViewModel.filterDrawerUiEvent.observe(viewLifecycleOwner) { event ->
            if (event is FiltersDrawerUiEvent.FiltersReady) {
                populateFilters()
            }
        }

        filtersDrawerViewModel.filtersDrawerNavigationEvent.observe(viewLifecycleOwner) {
            if (it is FiltersDrawerNavigationEvent.ReturnToChannelList)
                dismiss()
        }
    }

    private fun populateFilters() {
        binding?.filtersDrawer?.getFiltersList()?.adapter = FiltersAdapter(requireContext(), filters, this.filtersDrawerViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
