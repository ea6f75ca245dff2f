/*
 * Shows a dialog listing where-to-watch versions for one item. onAttach builds its view model,
 * onCreate picks a style by device type, onCreateView binds the views and passes the navigation
 * arguments to the view model, onResume sets the window animation and observes the view model, and
 * onDestroyView clears the binding. onAttach must run before onCreateView, which writes nodeItem
 * and action into viewModel and then calls getSubAction. The parent fragment, when it implements
 * the listener interfaces, becomes the view model's callback target.
 */
package pt.nos.zalvelix.ui.wheretowatch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.resources4.StyleResources
import app.resources4.isTabletDevice
import databinding.WhereToWatchBinding
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import app.zalvelix.ZalveLixObserver
import pt.nos.libraries.commons_catalog.AggregationListener
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView
import pt.nos.libraries.data_repository.InteractionWithZalveLix
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.iris.online.R

class WhereToWatchFragment : DialogFragment() {

    /**
     * Assigned in onAttach from a content repository chain.
     */
    lateinit var viewModel: WhereToWatchViewModel

    /**
     * Holds views only between a successful onCreateView and onDestroyView.
     */
    var binding: WhereToWatchBinding? = null

    private val observer = ZalveLixObserver(3, this)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()

        // Applied on each resume; when no dialog window exists, the safe calls leave the animation
        // unset.
        dialog?.window?.attributes?.windowAnimations = StyleResources.DialogFragmentAnimation

        // Bound to the view's lifecycle owner, like the observer in the seasons screen.
        viewModel.uiStatus.observe(viewLifecycleOwner, observer)
    }

    override fun onAttach(context: Context) {
        val appComponent = com.google.gson.internal.CommonHelpers.appComponent(this)
        val factory = DataModuleFactory(Session(), appComponent)
        // Only the content-detail chain is built here; no catalog repository is created.
        viewModel = WhereToWatchViewModel(
            factory.createBuildMageUseCase(),
            GetContentDetailUseCase(factory.createContentRepository(factory.createApiRequestUseCase())),
        )
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets get the app's base theme and phones a full-screen dialog style. setStyle is
        // called in onCreate because DialogFragment reads it when the dialog is created.
        if (requireContext().isTabletDevice()) {
            setStyle(STYLE_NORMAL, StyleResources.Base_Nos_Theme_MaterialThemeBuilder_With_No_Splash)
        } else {
            setStyle(STYLE_NORMAL, StyleResources.FullScreenDialogStylePhone)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.where_to_watch_fragment, container, false)

        // Not required: a null result is passed into the binding as-is.
        val closeButton = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, R.id.btn_close)
        androidx.viewbinding.ViewBindings.findChildViewById<Guideline>(view, R.id.gdlLandingLogoTop)
        androidx.viewbinding.ViewBindings.findChildViewById<Guideline>(view, R.id.gdl_modal_bottom)
        androidx.viewbinding.ViewBindings.findChildViewById<Guideline>(view, R.id.gdl_modal_end)
        androidx.viewbinding.ViewBindings.findChildViewById<Guideline>(view, R.id.gdl_modal_start)
        androidx.viewbinding.ViewBindings.findChildViewById<Guideline>(view, R.id.gdl_modal_top)
        androidx.viewbinding.ViewBindings.findChildViewById<Guideline>(view, R.id.gdlOnboardingBodyMarginLeft)
        androidx.viewbinding.ViewBindings.findChildViewById<Guideline>(view, R.id.gdlOnboardingBodyMarginRight)
        androidx.viewbinding.ViewBindings.findChildViewById<Guideline>(view, R.id.gdl_versions_end)
        androidx.viewbinding.ViewBindings.findChildViewById<Guideline>(view, R.id.gdl_versions_start)
        androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.root_layout)

        // Holds the id of the required view being looked up, reported if it is missing
        var missingId = R.id.scroll_view
        // Only scroll_view and versions_container stop inflation when absent; the navigation view,
        // title and close button may be null.
        if (androidx.viewbinding.ViewBindings.findChildViewById<NestedScrollView>(view, missingId) != null) {
            val navigationView =
                androidx.viewbinding.ViewBindings.findChildViewById<ThirdLevelNavigationView>(view, R.id.third_level_navigation_view)
            missingId = R.id.versions_container
            val versionsContainer = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, missingId)
            if (versionsContainer != null) {
                androidx.viewbinding.ViewBindings.findChildViewById<AppBarLayout>(view, R.id.where_to_watch_appbar)
                val title = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.where_to_watch_title)
                androidx.viewbinding.ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.where_to_watch_toolbar)
                binding = WhereToWatchBinding(view, closeButton, navigationView, versionsContainer, title)

                arguments?.let { argument ->
                    val data = WhereToWatchFragmentArgs.fromBundle(argument)
                    viewModel.apply {
                        nodeItem = data.nodeItem
                        action = data.action
                        // The detail that shows the dialog in its own fragments; another host
                        // yields null instead of a cast error.
                        listenerZalveLix = parentFragment as? InteractionWithZalveLix
                        // The same cast rule applies here: a parent that is not an
                        // AggregationListener leaves the field null.
                        aggregationListener =
                            parentFragment as? AggregationListener
                        // Called only after nodeItem, action and both listeners have been
                        // assigned.
                        getSubAction()
                    }

                    // The action's name is used both as the dialog title and as the toolbar title.
                    binding?.title?.text = data.action.name
                    binding?.navigationView?.updateToolbar(data.action.name, false)
                }

                // The close button and the navigation view's close control both dismiss the
                // dialog.
                binding?.closeButton?.setOnClickListener {
                    dismiss()
                }
                binding?.navigationView?.setCloseBtnOnClickListener { dismiss() }

                return binding?.root
            }
        }
        // Reached only when scroll_view or versions_container is missing; the message names
        // whichever id was checked last.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed views.
        binding = null
    }
}
