/*
 * Shows a loading screen for the chosen profile, then moves on to the next screen on its own.
 * onAttach builds the view models and analytics by hand from the app component. onCreateView
 * checks and binds the layout, fills in the name and avatar from the fragment arguments, and
 * passes the profile to LoadProfileViewModel. onViewCreated watches that view model's navigation
 * event. On NavigateToOnboardingOrMenu, a coroutine asks WhatsNewViewModel what to show for the
 * home item, logs the context change, navigates on the main thread, and then tells the view model
 * that navigation is done.
 */
package pt.nos.profiles.ui.load

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.gson.internal.CommonHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import pt.nos.profiles.databinding.FragmentLoadProfileBinding
import design.R as DesignR
import pt.nos.libraries.commons_views.extensions.load
import app.profile.dialogs.ProfileDialogs
import app.profile.dialogs.ProfileFragmentFactory
import app.profile.nav.ActionLoadProfileFragmentToMenuFragment
import app.profile.nav.ActionLoadProfileFragmentToOnboardingFragment
import app.profile.nav.ActionLoadProfileFragmentToWhatsNewFragment
import profiles.R
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.WhatsNewType
import pt.nos.libraries.data_repository.repositories.ChannelsRepository
import pt.nos.libraries.data_repository.repositories.GuideRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore
import pt.nos.libraries.data_repository.view_models.WhatsNewViewModel

class LoadProfileFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls.
     */
    private var binding: FragmentLoadProfileBinding? = null

    /**
     * Assigned in onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LoadProfileViewModel

    private lateinit var whatsNewViewModel: WhatsNewViewModel

    private lateinit var analyticsManager: AnalyticsManager

    /**
     * All dependencies are built before super.onAttach, so they exist before onCreateView and
     * onViewCreated read them.
     */
    override fun onAttach(context: Context) {
        val appComponent = CommonHelpers.appComponent(this)
        val fragmentFactory = ProfileFragmentFactory(ProfileDialogs(), appComponent, this)

        // Each !! throws NullPointerException if the app component returns null for that service,
        // which fails the attach. The same last-request DAO backs all four last-request stores,
        // and the guide DAO is shared by both repositories.
        viewModel =
            LoadProfileViewModel(
                fragmentFactory.getCatalogRepository(),
                fragmentFactory.getAuthDataRepository(),
                fragmentFactory.getProfileRepository(),
                ChannelsRepository(
                    fragmentFactory.getApiRequestUseCase(),
                    ChannelsRemoteDataSource(
                        appComponent.context(),
                        appComponent.channelsService()!!,
                        appComponent.appDictionaryErrorUseCase()!!,
                        fragmentFactory.getApiRequestUseCase(),
                    ),
                    fragmentFactory.getScheduleRemoteDataSource(),
                    ChannelListLastRequestStore(appComponent.lastRequestDao()!!),
                    FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()!!),
                    ChannelsCategoryLastRequestStore(appComponent.lastRequestDao()!!),
                    appComponent.channelsDao()!!,
                    appComponent.favouriteChannelsDao()!!,
                    appComponent.guideDao()!!,
                ),
                fragmentFactory.getMiscellaneousRepository(),
                GuideRepository(
                    fragmentFactory.getScheduleRemoteDataSource(),
                    appComponent.guideDao()!!,
                    ScheduleLastRequestStore(appComponent.lastRequestDao()!!),
                ),
                appComponent.analyticsManager()!!,
            )
        whatsNewViewModel =
            WhatsNewViewModel(
                appComponent.onBoardingRepository(),
                fragmentFactory.getProfileRepository(),
                fragmentFactory.getWhatsNewRepository(),
            )
        // This is the same manager passed to LoadProfileViewModel, kept here so the navigation
        // code can log transitions.
        analyticsManager = appComponent.analyticsManager()!!
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is inflated unattached; the container is used only for layout parameters.
        val view = inflater.inflate(R.layout.fragment_load_profile, container, false)

        // Every child view below is required; the id of the first missing one is reported
        var requiredViewId = R.id.avatar
        // This stays null unless all four lookups succeed. If the avatar is found but the
        // guideline is not, requiredViewId still holds load_profile_avatar_top, and the exception
        // names that id.
        var newBinding: FragmentLoadProfileBinding? = null
        val avatarView = ViewBindings.findChildViewById<ImageView>(view, requiredViewId)
        if (avatarView != null) {
            requiredViewId = R.id.load_profile_avatar_top
            if (ViewBindings.findChildViewById<Guideline>(view, requiredViewId) != null) {
                requiredViewId = R.id.profile_name_text_view
                val nameView = ViewBindings.findChildViewById<TextView>(view, requiredViewId)
                if (nameView != null) {
                    requiredViewId = R.id.progress_bar
                    if (ViewBindings.findChildViewById<ProgressBar>(view, requiredViewId) != null) {
                        newBinding = FragmentLoadProfileBinding.bind(view)
                    }
                }
            }
        }
        // Throws instead of returning a partly bound view, so later code can assume every required
        // child exists.
        binding = newBinding
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(requiredViewId),
            )

        // Changes the host activity's status bar colour. This is skipped when there is no
        // activity, and nothing here restores the colour.
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), DesignR.color.nos_grey_1e1f27)

        // Without arguments, the name, the avatar and the view model's current profile are all
        // left unset.
        arguments?.let {
            val forwardedArgs = LoadProfileFragmentArgs.fromBundle(it)
            val sentArgs = LoadProfileFragmentArgs.fromBundle(it)

            binding?.profileNameTextView?.text = forwardedArgs.profile.nickname
            binding?.avatar?.load(sentArgs.avatarUrl)

            // The view model gets the same profile that is shown on screen, so its later work
            // refers to this profile.
            viewModel.updateCurrentProfile(LoadProfileFragmentArgs.fromBundle(it).profile)
        }

        // binding was assigned non-null above, so this returns the inflated root.
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view tree while the fragment instance lives
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LiveData redelivers its current value to each new observer, so a recreated view would
        // see the same event again. The navigation code resets it to None
        // so it fires only once.
        viewModel.loadProfileNavigationEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is LoadProfileNavigationEvent.NavigateToOnboardingOrMenu ->
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        navigateToOnboardingOrWhatsNewOrMenu()
                    }
                else -> {}
            }
        }
    }

    /**
     * Called on the IO dispatcher from the observer, so the content lookup stays off the main
     * thread. Only the final navigation switches back to it.
     */
    private suspend fun navigateToOnboardingOrWhatsNewOrMenu() {
        // The answer decides the next screen: what's new, onboarding, or the menu.
        val firstDestination = whatsNewViewModel.getContentType(MenuItemType.HOME)

        // The when covers the three WhatsNewType cases. Each case pairs a navigation action with
        // the analytics context of the target screen. For example, WhatsNew produces the
        // what's-new action carrying that same value, together with WHATS_NEW.
        val (nextFragmentDestination, nextScreenContext) =
            when (firstDestination) {
                is WhatsNewType.WhatsNew ->
                    ActionLoadProfileFragmentToWhatsNewFragment(firstDestination) to AnalyticsContexts.WHATS_NEW

                is WhatsNewType.OnBoarding ->
                    ActionLoadProfileFragmentToOnboardingFragment(false, null) to AnalyticsContexts.ONBOARDING

                is WhatsNewType.None ->
                    ActionLoadProfileFragmentToMenuFragment(false) to AnalyticsContexts.INICIO
            }
        // Logged before navigating, with PROFILES as the source and AUTO as the action, because no
        // user tap started this transition.
        analyticsManager.logContextTransitionEvent(
            AnalyticsContexts.PROFILES,
            nextScreenContext,
            UserActionType.AUTO,
        )

        // NavController must be used on the main thread. navigationCompleted runs only after
        // navigate returns, so if navigate throws, the event is not reset.
        withContext(Dispatchers.Main) {
            findNavController().navigate(nextFragmentDestination)
            viewModel.navigationCompleted()
        }
    }
}
