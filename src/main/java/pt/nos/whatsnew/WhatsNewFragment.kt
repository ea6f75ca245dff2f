/*
 * Shows a swipeable slideshow of notes loaded for the content type given in the navigation
 * arguments, then logs how the user left and moves on to the menu. onAttach builds the view model
 * and its repositories by hand from the app component, before the view exists. onCreateView checks
 * the required views, and while the view is started it loads the content and a helper off the main
 * thread, then fills the pager and, for two or more slides, the tab stepper. onViewCreated
 * attaches the page callback and the click listeners. logActionAndExit logs the action, marks the
 * loaded content as read and navigates away, with pendingWhatsNew carrying the content from the
 * loading coroutine to that exit path.
 */
package pt.nos.whatsnew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import analytics.event.WhatsNewActionEvent
import app.resources5.ColorRes
import databinding.WhatsNewFragmentBinding
import app.profile.dialogs.ProfileDialogs
import app.profile.dialogs.ProfileFragmentFactory
import com.google.gson.internal.CommonHelpers
import app.whatsnew.ui.ActionWhatsnewFragmentToMenuFragment
import app.whatsnew.ui.NoOpListener
import app.whatsnew.ui.SkipNextClickListener

import app.whatsnew.ui.WhatsNewPageChangeCallback
import app.whatsnew.ui.WhatsNewSlidesAdapter
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.iris.online.MainActivity
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.WhatsNewType
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNew
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore
import pt.nos.libraries.data_repository.utils.MageProvider
import pt.nos.libraries.data_repository.view_models.WhatsNewViewModel
import pt.nos.iris.online.R

class WhatsNewFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Supplies whatsNewType, which is read three times: to load the content, to mark it read, and
     * to decide the onBoarded flag passed to the menu.
     */
    private val navArgs: WhatsNewFragmentArgs by navArgs()

    /**
     * Assigned only in onCreateView, and only once every required view is found, so any read
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: WhatsNewFragmentBinding
    private lateinit var whatsNewViewModel: WhatsNewViewModel
    private lateinit var mageProvider: MageProvider

    /**
     * Written by the loading coroutine off the main thread and read on the main thread in
     * logActionAndExit, so the AtomicReference makes the value visible across threads; it stays
     * null if the user leaves before content loads, and then nothing is marked read.
     */
    private val pendingWhatsNew: AtomicReference<WhatsNew?> = AtomicReference(null)

    lateinit var analyticsManager: AnalyticsManager

    /**
     * Every dependency is built here before super.onAttach, so later callbacks find the fields
     * set; each !! throws NullPointerException if the component returns null for that dependency.
     */
    override fun onAttach(context: Context) {
        val appComponent = CommonHelpers.appComponent(this)

        val mBindings = ProfileFragmentFactory(ProfileDialogs(), appComponent, this, 6)

        analyticsManager = appComponent.analyticsManager()!!

        mageProvider = MageProvider(mBindings.getBootstrapRepository())

        val onBoardingRepository = appComponent.onBoardingRepository()

        val profileRepository = ProfileRepository(
            profileRemoteDataSource = ProfileRemoteDataSource(
                context = appComponent.context(),
                service = appComponent.profileService()!!,
                getAppDictionaryErrorUseCase = appComponent.appDictionaryErrorUseCase()!!,
                apiRequestUseCase = mBindings.getApiRequestUseCase(),
            ),
            profileLastRequestStore = ProfileLastRequestStore(
                appComponent.lastRequestDao()!!
            ),
            avatarLastRequestStore = AvatarLastRequestStore(
                appComponent.lastRequestDao()!!
            ),
            profileDao = appComponent.profileDao()!!,
        )

        val whatsNewRepository = WhatsNewRepository(
            whatsNewDao = appComponent.whatsNewDao()!!,
            whatsNewDataSource = WhatsNewDataSource(
                context = appComponent.context(),
                service = appComponent.whatsNewService()!!,
                getAppDictionaryErrorUseCase = appComponent.appDictionaryErrorUseCase()!!,
                apiRequestUseCase = mBindings.getApiRequestUseCase(),
            )
        )

        whatsNewViewModel = WhatsNewViewModel(
            onBoardingRepository = onBoardingRepository,
            profileRepository = profileRepository,
            whatsNewRepository = whatsNewRepository,
        )

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView =
            inflater.inflate(R.layout.fragment_whatsnew, container, false)

        // Id of the view being looked up, reported if it is missing.
        var missingViewId = R.id.button_whatsnew_complete
        // The lookups are nested and missingViewId is updated before each one, so the failure
        // message names the first view that is absent; for example, if tab_layout_stepper is
        // missing the message names it. The three guidelines are only checked for presence and are
        // not passed to the binding.
        val completeButton = ViewBindings.findChildViewById<MaterialButton>(mView, missingViewId)
        if (completeButton != null) {
            missingViewId = R.id.guideline_whatsnew_bottom
            val bottomGuideline = ViewBindings.findChildViewById<Guideline>(mView, missingViewId)
            if (bottomGuideline != null) {
                missingViewId = R.id.guideline_whatsnew_end
                val endGuideline = ViewBindings.findChildViewById<Guideline>(mView, missingViewId)
                if (endGuideline != null) {
                    missingViewId = R.id.guideline_whatsnew_top
                    val topGuideline = ViewBindings.findChildViewById<Guideline>(mView, missingViewId)
                    if (topGuideline != null) {
                        missingViewId = R.id.relativelayout_skip
                        val skipLayout = ViewBindings.findChildViewById<RelativeLayout>(mView, missingViewId)
                        if (skipLayout != null) {
                            missingViewId = R.id.tab_layout_stepper
                            val stepperTabs = ViewBindings.findChildViewById<TabLayout>(mView, missingViewId)
                            if (stepperTabs != null) {
                                missingViewId = R.id.whatsnew_viewpager
                                val viewPager = ViewBindings.findChildViewById<ViewPager2>(mView, missingViewId)
                                if (viewPager != null) {

                                    // The cast throws ClassCastException if the layout root is not
                                    // a ConstraintLayout.
                                    this.mBinding = WhatsNewFragmentBinding(
                                        rootView = mView as ConstraintLayout,
                                        buttonWhatsnewComplete = completeButton,
                                        relativelayoutSkip = skipLayout,
                                        tabLayoutStepper = stepperTabs,
                                        whatsnewViewpager = viewPager,
                                    )

                                    // repeatOnLifecycle suspends this coroutine until the view
                                    // lifecycle is destroyed, starting the block on each entry to
                                    // STARTED and cancelling it on leaving.
                                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

                                        // The block restarts each time the view returns to
                                        // STARTED, but content is fetched only while no slides
                                        // are shown yet.
                                        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                                            // The adapter is read on Main because views must be
                                            // touched only there; after a return from the
                                            // background the adapter is already set, so the block
                                            // exits without fetching again.
                                            if (withContext(Dispatchers.Main) { mBinding.whatsnewViewpager.adapter != null }) return@repeatOnLifecycle

                                            // Runs alongside getContent so the two lookups
                                            // overlap; a missing cached value is built on demand
                                            // (off the main thread, where repeatOnLifecycle runs the block: it reads the database).
                                            val mageDefer = async(Dispatchers.IO) {
                                                mageProvider.mage ?: mageProvider.buildMage()
                                            }

                                            // Fetched while the helper builds in parallel; a null
                                            // result means there is nothing to show for this type.
                                            val whatsNew: WhatsNew? =
                                                whatsNewViewModel.getContent(navArgs.whatsNewType)

                                            // Nothing to show: leave the screen.
                                            if (whatsNew == null) {
                                                // The block runs in a scope that waits for its
                                                // children, so without this cancel the early return
                                                // would still wait for the unused helper build to
                                                // finish.
                                                mageDefer.cancel()
                                                withContext(Dispatchers.Main) {
                                                    findNavController().navigateUp()
                                                }
                                                return@repeatOnLifecycle
                                            }

                                            // Stored before awaiting the helper, so an exit from
                                            // here on marks this content read even if the pager is
                                            // not filled yet.
                                            pendingWhatsNew.set(whatsNew)

                                            val inflater = layoutInflater

                                            val mage = mageDefer.await()
                                            val slidesAdapter =
                                                WhatsNewSlidesAdapter(inflater, mage, whatsNew.slideshowNotes)

                                            // With one slide the mediator is null and the stepper
                                            // is hidden; with three slides a mediator is created
                                            // that, with autoRefresh true, keeps one tab per page.
                                            val tabLayoutMediator =
                                                if (whatsNew.slideshowNotes.size < 2) null
                                                else TabLayoutMediator(
                                                    mBinding.tabLayoutStepper, mBinding.whatsnewViewpager, true, NoOpListener()
                                                )


                                            // The adapter is set before attach because
                                            // TabLayoutMediator.attach throws
                                            // IllegalStateException when the ViewPager2 has no
                                            // adapter.
                                            withContext(Dispatchers.Main) {
                                                mBinding.whatsnewViewpager.adapter = slidesAdapter
                                                mBinding.tabLayoutStepper.isVisible = tabLayoutMediator != null
                                                tabLayoutMediator?.attach()


                                            }
                                        }
                                    }

                                    return mBinding.rootView

                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; missingViewId then holds the id of that first
        // failed lookup.
        val missingId = mView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val previewActivity = activity
        // The status bar colour and analytics context change only when the host is MainActivity;
        // any other host skips both without error.
        val mainActivity = if (previewActivity is MainActivity) previewActivity else null

        mainActivity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), ColorRes.nos_grey_1e1f27)

        mainActivity?.updateCurrentContext(AnalyticsContexts.WHATS_NEW)

        // The callback is given this fragment, so it can reach the binding and the other members
        // of this class.
        mBinding.whatsnewViewpager.registerOnPageChangeCallback(
            WhatsNewPageChangeCallback(this)
        )

        // Skip and complete use the same listener class and differ only by the second argument, 0
        // here and 1 below.
        mBinding.relativelayoutSkip.setOnClickListener(
            SkipNextClickListener(this, 0)
        )

        mBinding.buttonWhatsnewComplete.setOnClickListener(
            SkipNextClickListener(this, 1)
        )
    }

    /**
     * Runs on the main thread because it reads the pager and calls findNavController; it assumes
     * mBinding is set.
     */
    fun logActionAndExit(userAction: UserActionType) {

        // Zero-based index of the visible slide, logged with the action; it is 0 when nothing is
        // loaded yet.
        val currentIndex = mBinding.whatsnewViewpager.currentItem

        analyticsManager.logWhatsNewAction(WhatsNewActionEvent(userAction, currentIndex))

        // Skipped when content never loaded, so leaving early marks nothing as read.
        pendingWhatsNew.get()?.let { whatsNew ->
            whatsNewViewModel.setAsRead(
                contentType = navArgs.whatsNewType,
                wn = whatsNew,
            )
        }

        // The when is exhaustive over the three types; only OnBoarding from CHANNELS yields true,
        // so OnBoarding from any other source and every WhatsNew give false.
        val onBoarded = when (val whatsnewType = navArgs.whatsNewType) {
            is WhatsNewType.None -> false
            is WhatsNewType.OnBoarding -> whatsnewType.source == MenuItemType.CHANNELS
            is WhatsNewType.WhatsNew -> false
        }
        // The transition is always logged as AUTO, whatever userAction was passed in.
        analyticsManager.logContextTransitionEvent(
            previousContext = AnalyticsContexts.WHATS_NEW,
            currentContext = AnalyticsContexts.INICIO,
            userActionType = UserActionType.AUTO,
        )
        // The menu destination receives the onBoarded flag computed above as its only argument.
        findNavController().navigate(
            ActionWhatsnewFragmentToMenuFragment(
                onBoarded,
            )
        )
    }
}
