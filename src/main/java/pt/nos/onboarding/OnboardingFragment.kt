/*
 * Shows a swipeable onboarding sequence in one of two flows, channels or first-run, and records
 * analytics for it. onAttach builds the repositories, data sources and view models by hand from
 * the app component and keeps the analytics manager, and onCreate registers a back-press handler.
 * onCreateView inflates the layout, requires every listed child view to exist, wraps them in a
 * binding, marks the activity as being in the onboarding context and reads the arguments to pick
 * the flow with its analytics context and page name. onViewCreated then fills the pager with that
 * flow's texts and images and links the tabs to it, while logOnboardingAction reports each step
 * and, on the last one, the context change.
 */
package pt.nos.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.guide.binding.SectionsLayoutBinding
import app.onboarding.BackPressCallback
import app.onboarding.OnboardingCallbacks
import app.onboarding.OnboardingClickListener
import app.onboarding.OnboardingPagerAdapter
import app.onboarding.OnboardingTabListener
import app.resources4.isTabletDevice
import app.resources5.ColorRes
import analytics.event.OnboardingActionEventModel
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.CommonHelpers
import di.factory.ApiUseCaseFactory
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore
import pt.nos.libraries.data_repository.view_models.WhatsNewViewModel
import androidx.core.content.ContextCompat
import pt.nos.iris.online.R

/**
 * Passes itself to BackPressCallback, to each OnboardingClickListener and to
 * OnboardingPagerAdapter (there both as the first and as the last argument), so all of those hold
 * a reference to this instance.
 */
class OnboardingFragment : Fragment(), OnboardingCallbacks {

    companion object {
        /** The page the pager opens on. */
        @JvmField
        val defaultPage = 0
    }
    
    /**
     * Non-null only from a successful onCreateView until onDestroyView, so every use goes through
     * binding?. and does nothing outside that span.
     */
    @JvmField
    var binding: SectionsLayoutBinding? = null
    var whatsNewViewModel: WhatsNewViewModel? = null
    lateinit var analyticsManager: AnalyticsManager
    /**
     * False until onCreateView finds arguments; onViewCreated and onboardingPages both read it, so
     * it must be set before the pager is built.
     */
    var isChannelsFlow: Boolean = false
    /**
     * Stays null when the fragment has no arguments; logOnboardingAction then falls back to INICIO
     * for the transition event.
     */
    var analyticsContext: AnalyticsContexts? = null
    /**
     * Null when there are no arguments, in which case step events are built with a null page name.
     */
    var analyticsPageName: String? = null
    @JvmField
    var pageIndex: Int = 0

    /**
     * Dependencies are built by hand from the app component before the superclass callback runs.
     * Both last-request stores are built on appComponent.lastRequestDao().
     */
    override fun onAttach(context: Context) {
        val appComponent: AppComponent = CommonHelpers.appComponent(this)
        // One factory serves both data sources below, and createApiRequestUseCase is called once
        // for each.
        val restApiUseCaseFactory = ApiUseCaseFactory(appComponent)
        OnboardingViewModel(MiscellaneousRepository(appComponent.miscellaneousDao()))
        val onBoardingRepository = appComponent.onBoardingRepository()
        val profileContext = appComponent.context()
        val profileService = appComponent.profileService()
        val profileErrorUseCase = appComponent.appDictionaryErrorUseCase()
        // The profile chain is built first because ProfileRepository needs this source, both
        // last-request stores and the profile DAO, and WhatsNewViewModel then needs that
        // repository.
        val profileRemoteDataSource = ProfileRemoteDataSource(
            profileContext,
            profileService,
            profileErrorUseCase,
            restApiUseCaseFactory.createApiRequestUseCase()
        )
        val profileLastRequestDao = appComponent.lastRequestDao()
        val profileLastRequestStore = ProfileLastRequestStore(profileLastRequestDao)
        val avatarLastRequestDao = appComponent.lastRequestDao()
        val avatarLastRequestStore = AvatarLastRequestStore(avatarLastRequestDao)
        val profileDao = appComponent.profileDao()
        val profileRepository =
            ProfileRepository(profileRemoteDataSource, profileLastRequestStore, avatarLastRequestStore, profileDao)
        val whatsNewDao = appComponent.whatsNewDao()
        val whatsNewContext = appComponent.context()
        val whatsNewService = appComponent.whatsNewService()
        val whatsNewErrorUseCase = appComponent.appDictionaryErrorUseCase()
        // A new view model is constructed on every attach and replaces whatever the field held
        // before, so it does not outlive the fragment's attachment the way a provider-scoped one
        // would.
        whatsNewViewModel = WhatsNewViewModel(
            onBoardingRepository,
            profileRepository,
            WhatsNewRepository(
                whatsNewDao,
                WhatsNewDataSource(
                    context = whatsNewContext,
                    service = whatsNewService,
                    getAppDictionaryErrorUseCase = whatsNewErrorUseCase,
                    apiRequestUseCase = restApiUseCaseFactory.createApiRequestUseCase()
                )
            )
        )
        // analyticsManager is lateinit, so calling logOnboardingAction before this assignment
        // throws UninitializedPropertyAccessException.
        val manager = appComponent.analyticsManager()
        analyticsManager = manager
        super.onAttach(context)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registered with this fragment as lifecycle owner, so the dispatcher only uses the
        // callback while the fragment is at least started and drops it when the fragment is
        // destroyed; if the activity is null nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            BackPressCallback(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?
    ): View? {

        // Window is null when there is no activity, and then the status bar colour is left
        // unchanged.
        val window: Window? = activity?.window
        if (window != null) {
            window.statusBarColor = androidx.core.content.ContextCompat.getColor(requireContext(), ColorRes.nos_grey_1e1f27)
        }
        // attachToRoot is false, so the view is only returned and the container adds it later.
        val layoutView = inflater.inflate(R.layout.fragment_onboarding, group, false)
        // Id of the view being looked up, reported when it is missing.
        var viewId = R.id.btnOnBoardingFinalize
        // Each required view is looked up in turn, and a later lookup runs only if the earlier one
        // succeeded. The first one missing leaves viewId at its own id and falls through to the
        // throw below; for example, with no pager viewId stays R.id.onboarding_pager and the
        // message names that resource. The three guidelines are only checked for presence and are
        // not kept in the binding.
        when (val button = ViewBindings.findChildViewById(layoutView, viewId) as Button?) {
            null -> {}
            else -> {
                viewId = R.id.gdlOnboardingIndicatorTop
                when (ViewBindings.findChildViewById(layoutView, viewId) as Guideline?) {
                    null -> {}
                    else -> {
                        viewId = R.id.gdlOnboardingSkipEnd
                        when (ViewBindings.findChildViewById(layoutView, viewId) as Guideline?) {
                            null -> {}
                            else -> {
                                viewId = R.id.gdlOnboardingSkipTop
                                when (ViewBindings.findChildViewById(layoutView, viewId) as Guideline?) {
                                    null -> {}
                                    else -> {
                                        viewId = R.id.into_tab_layout
                                        when (val tabLayout = ViewBindings.findChildViewById(layoutView, viewId) as TabLayout?) {
                                            null -> {}
                                            else -> {
                                                viewId = R.id.onboarding_pager
                                                when (val pager = ViewBindings.findChildViewById(layoutView, viewId) as ViewPager2?) {
                                                    null -> {}
                                                    else -> {
                                                        viewId = R.id.relativeWithTxtSkipOnboarding
                                                        when (val skipLayout = ViewBindings.findChildViewById(layoutView, viewId) as RelativeLayout?) {
                                                            null -> {}
                                                            else -> {
                                                                viewId = R.id.txtSkipOnboarding
                                                                when (val skipText = ViewBindings.findChildViewById(layoutView, viewId) as TextView?) {
                                                                    null -> {}
                                                                    else -> {
                                                                        binding = SectionsLayoutBinding(
                                                                            layoutView as ConstraintLayout,
                                                                            button,
                                                                            tabLayout,
                                                                            pager,
                                                                            skipLayout,
                                                                            skipText
                                                                        )
                                                                        // requireActivity throws IllegalStateException when
                                                                        // the fragment is not attached, and the cast throws
                                                                        // ClassCastException if the host is not
                                                                        // MainActivity.
                                                                        val menuActivity = requireActivity() as MainActivity
                                                                        menuActivity.updateCurrentContext(AnalyticsContexts.ONBOARDING)

                                                                        // With no arguments, isChannelsFlow keeps its
                                                                        // earlier value, false the first time, and both
                                                                        // analytics fields stay null.
                                                                        arguments?.let { bundle ->
                                                                            val args = OnboardingFragmentArgs.fromBundle(bundle)
                                                                            isChannelsFlow = args.channelsOnboarding
                                                                            if (isChannelsFlow) {
                                                                                analyticsContext = AnalyticsContexts.CANAIS
                                                                                analyticsPageName = "channels"
                                                                            } else {
                                                                                analyticsContext = AnalyticsContexts.INICIO
                                                                                analyticsPageName = "ftu"
                                                                            }
                                                                        }

                                                                        // The second argument tells the two listeners apart,
                                                                        // 0 for emptyContainer and 1 for sectionsButton;
                                                                        // OnboardingClickListener decides what each value
                                                                        // does.
                                                                        binding?.emptyContainer?.setOnClickListener(
                                                                            OnboardingClickListener(this, 0)
                                                                        )
                                                                        binding?.sectionsButton?.setOnClickListener(
                                                                            OnboardingClickListener(this, 1)
                                                                        )
                                                                        // Only this path returns a view; every other path
                                                                        // reaches the throw.
                                                                        return binding?.rootView
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when a lookup above returned null, and viewId is then the id of that first
        // missing view.
        val resourceName = layoutView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        // Clearing the field drops the reference to the destroyed view hierarchy while the
        // fragment instance lives on.
        super.onDestroyView()
        // After this, binding?. calls do nothing until onCreateView builds a new binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads isChannelsFlow as onCreateView set it from the arguments; before that it is false. Each
        // image array has as many entries as onboardingPages for the same flow: four for channels
        // and three otherwise. Keep the two in step.
        val adapter: OnboardingPagerAdapter = isChannelsFlow.run {
            // Only the channels flow picks between tablet and phone images; the first-run flow
            // uses the same three drawables on every device.
            if (isChannelsFlow) {
                OnboardingPagerAdapter(
                    this@OnboardingFragment,
                    this@OnboardingFragment.onboardingPages,
                        if (isTabletDevice(requireContext())) {
                            intArrayOf(
                                R.drawable.onboarding_channels_tablet_1,
                                R.drawable.onboarding_channels_tablet_2,
                                R.drawable.onboarding_channels_tablet_3,
                                R.drawable.onboarding_channels_tablet_4
                            )
                        } else {
                            intArrayOf(
                                R.drawable.onboarding_channels_1,
                                R.drawable.onboarding_channels_2,
                                R.drawable.onboarding_channels_3,
                                R.drawable.onboarding_channels_4
                            )
                        },
                    this@OnboardingFragment
                )
            } else {
                OnboardingPagerAdapter(
                    this@OnboardingFragment,
                    this@OnboardingFragment.onboardingPages,
                        intArrayOf(
                            R.drawable.welcome,
                            R.drawable.canais,
                            R.drawable.devices
                        ),
                    this@OnboardingFragment
                )
            }
        }
        // The adapter must be set before the mediator attaches, because TabLayoutMediator.attach
        // throws IllegalStateException when the ViewPager2 has no adapter.
        binding?.viewPager?.adapter = adapter
        // Passing true for autoRefresh makes the mediator rebuild the tabs whenever the adapter
        // reports data changes, and OnboardingTabListener sets up each tab.
        binding?.tabLayout?.let { tab ->
            binding?.viewPager?.let { pg ->
                com.google.android.material.tabs.TabLayoutMediator(
                    tab,
                    pg,
                    true,
                    OnboardingTabListener(),
                ).attach()
            }
        }
    }

    /**
     * Rebuilt on every read. Each entry is a title/subtitle pair, listed in the same order as the
     * images in onViewCreated.
     */
    val onboardingPages: List<Array<out String>>
        get() = when {
            (isChannelsFlow) -> listOf(
                *arrayOf(
                    arrayOf(
                        getString(R.string.onboarding_channels_title_1),
                        getString(R.string.onboarding_channels_sub_title_1)
                    ),
                    arrayOf(
                        getString(R.string.onboarding_channels_title_2),
                        getString(R.string.onboarding_channels_sub_title_2)
                    ),
                    arrayOf(
                        getString(R.string.onboarding_channels_title_3),
                        getString(R.string.onboarding_channels_sub_title_3)
                    ),
                    arrayOf(
                        getString(R.string.onboarding_channels_title_4),
                        getString(R.string.onboarding_channels_sub_title_4)
                    )
                )
            )
            else -> listOf(
                *arrayOf(
                    arrayOf(
                        getString(R.string.onboarding_title_1),
                        getString(R.string.onboarding_sub_title_1)
                    ),
                    arrayOf(
                        getString(R.string.onboarding_title_2),
                        getString(R.string.onboarding_sub_title_2)
                    ),
                    arrayOf(
                        getString(R.string.onboarding_title_3),
                        getString(R.string.onboarding_sub_title_3)
                    )
                )
            )
        }


    /**
     * Logs a step event built from the page name, the action type's type string and the step
     * number. When isLastStep is true it also logs an automatic transition out of ONBOARDING: in
     * the channels flow that transition goes to CANAIS, and with no arguments it goes to INICIO.
     */
    fun logOnboardingAction(userActionType: UserActionType, step: Int, isLastStep: Boolean) {
        val action = OnboardingActionEventModel(analyticsPageName, userActionType.type, step)
        analyticsManager.logOnboardingActionEvent(action)
        if (isLastStep) analyticsManager.logContextTransitionEvent(
            AnalyticsContexts.ONBOARDING,
            analyticsContext ?: AnalyticsContexts.INICIO,
            UserActionType.AUTO
        )
    }

}
