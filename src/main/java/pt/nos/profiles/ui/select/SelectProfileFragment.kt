package pt.nos.profiles.ui.select

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.dialogs.ProfileDialogs
import app.profile.dialogs.ProfileFragmentFactory
import app.profiles.select.ActionSelectProfileFragmentToWelcomeFragment
import app.profiles.select.AddProfileRequested
import app.profiles.select.CreateProfileRunnable
import app.profiles.select.DrawerLockListener
import app.profiles.select.EditProfileRequested
import app.profiles.select.ProfileWithPinSelected
import app.profiles.select.ProfileWithoutPinSelected
import app.profiles.select.ProfilesEmpty
import app.profiles.select.ProfilesReceived
import app.profiles.select.SelectProfileFragmentActionListener
import app.profiles.select.SelectProfileFragmentArgs
import kotlinx.coroutines.sync.Mutex
import pt.nos.iris.online.MainActivity
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_profiles.ProfileMode
import pt.nos.libraries.commons_profiles.adapter.ProfileListAdapter
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener
import pt.nos.libraries.commons_profiles.listener.InsertPinListener
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.profiles.databinding.FragmentSelectProfileBinding
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment
import analytics.events.ContextTransitionEvent
import analytics.events.ProfileActionEvent

/**
 * Profile selection: lists the account's profiles; a profile without PIN is loaded at once, one
 * with a PIN asks it first; the trailing item and the button create a profile; logout returns to
 * the landing screen. In settings mode ("manage") the list opens in edit mode.
 */
class SelectProfileFragment : Fragment(), CreateOrEditProfileNavigationListener, InsertPinListener {

    lateinit var viewModel: SelectProfileViewModel

    lateinit var analyticsManager: AnalyticsManager

    val args: SelectProfileFragmentArgs by lazy { SelectProfileFragmentArgs.fromBundle(requireArguments()) }

    @JvmField
    var binding: FragmentSelectProfileBinding? = null

    @JvmField
    var adapter: ProfileListAdapter? = null

    /** Held from a pick until this screen is shown again or the pick's dialog closes, so a double tap opens one profile only. */
    @JvmField
    val pendingJob = Mutex()

    private val actionListener = SelectProfileFragmentActionListener(this)

    /** The profile last opened in the edit dialog: saving it reloads the list instead of opening it. */
    private var editedProfileId: String? = null

    override fun onAttach(context: Context) {
        val appComponent = com.google.gson.internal.CommonHelpers.appComponent(this)
        val factory = ProfileFragmentFactory(this, appComponent, this, 4)
        viewModel = SelectProfileViewModel(
            appComponent.context(),
            factory.getSessionInteractor(),
            factory.getBuildMageUseCase(),
            factory.getSendAnalyticsEventUseCase(),
            factory.getMiscellaneousRepository(),
            factory.getProfileRepository(),
            factory.getSettingsRepository()
        )
        analyticsManager = appComponent.analyticsManager()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, SelectProfileBackCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentSelectProfileBinding.inflate(inflater, container, false)
        binding = newBinding
        newBinding.drawer.addDrawerListener(DrawerLockListener(this))
        newBinding.profileList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        newBinding.btnCreateNewProfile.setOnClickListener(SelectProfileClickListener(this, 0))
        newBinding.btnLogout.setOnClickListener(SelectProfileClickListener(this, 1))
        if (args.mode.isEditMode) viewModel.profileModeState.value = args.mode
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).updateCurrentContext(AnalyticsContexts.PROFILES)
        viewModel.settingsCheckEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ProfilesReceived -> showProfiles(event.profiles as List<Profile>)
                is ProfilesEmpty -> onCreateProfileClicked()
            }
        }
        viewModel.profileClickEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ProfileWithoutPinSelected -> if (event.mode.isEditMode) editProfile(event.profile) else openProfile(event.profile, null)
                is ProfileWithPinSelected -> ProfileDialogs.showInsertProfilePinDialog(
                    requireActivity().supportFragmentManager, ProfileMode.Settings(false), event.profile, this, this
                )
                is AddProfileRequested -> CreateProfileRunnable(this, false, false, null).run()
                is ActionSelectProfileFragmentToWelcomeFragment -> findNavController().navigate(event)
                // ManageProfilesRequested, posted once the create dialog shows, only replaces the kept event: the mode stays
                is EditProfileRequested ->
                    viewModel.profileModeState.value = viewModel.profileModeState.value.enterEditMode()
            }
        }
        viewModel.actionEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ProfileActionEvent -> analyticsManager.logProfileAction(event.profileActionEventModel)
                is ContextTransitionEvent -> analyticsManager.logContextTransitionEvent(event.event)
            }
        }
        viewModel.checkSettingsContext(args.currentAnalyticsContext)
        viewModel.loadProfiles()
    }

    override fun onResume() {
        super.onResume()
        if (pendingJob.isLocked) pendingJob.unlock()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

    private fun showProfiles(profiles: List<Profile>) {
        val list = binding?.profileList ?: return
        viewModel.position = profiles.size
        adapter = ProfileListAdapter(
            layoutInflater, viewModel.mageOrNull, profiles, viewLifecycleOwner.lifecycleScope,
            null, viewModel.profileModeState, actionListener, actionListener, actionListener
        )
        list.adapter = adapter
    }

    /** Opens the chosen profile (the PIN, when it has one, was checked by the PIN dialog). */
    private fun openProfile(profile: Profile, pin: String?) {
        findNavController().navigate(
            SelectProfileFragmentDirections.actionSelectProfileFragmentToLoadProfileFragment(profile)
        )
    }

    /** Edit mode: the chosen profile opens in the create/edit dialog, which may also delete it. */
    private fun editProfile(profile: Profile) {
        editedProfileId = profile.profileId
        CreateOrEditProfileFragment.showCreateProfileDialog(
            requireActivity().supportFragmentManager, profile, args.currentAnalyticsContext, listener = this, isEdit = true
        )
    }

    /** The create button: opens the create-profile dialog with the view model's random avatar. */
    fun onCreateProfileClicked() {
        CreateProfileRunnable(this, false, false, viewModel.avatar).run()
    }

    /** Back closes an open drawer, leaves edit mode, returns to settings in manage mode, else leaves the app. */
    fun onBackPressed(binding: FragmentSelectProfileBinding) {
        val mode = viewModel.profileModeState.value
        when {
            binding.drawer.isDrawerOpen(binding.navView) -> binding.drawer.closeDrawer(binding.navView)
            mode.isEditMode && !args.mode.isEditMode -> viewModel.profileModeState.value = mode.exitEditMode()
            args.mode.isSettings -> findNavController().popBackStack()
            else -> requireActivity().finish()
        }
    }

    override fun onProfileSaved(profileChanged: Profile, isDeletedProfile: Boolean, localSelectedAvatar: String?) {
        if (isDeletedProfile || profileChanged.profileId == editedProfileId) viewModel.loadProfiles() else openProfile(profileChanged, null)
    }

    override fun onBack() {}

    override fun onDismiss() {
        // a closed dialog ends the pick: the next tap is taken again
        if (pendingJob.isLocked) pendingJob.unlock()
        viewModel.loadProfiles()
    }

    override fun onPinEntered(profile: Profile, pin: String) {
        if (viewModel.profileModeState.value.isEditMode) editProfile(profile) else openProfile(profile, pin)
    }

    override fun onAvatarSelected(avatar: Avatar) {}

    companion object {
        const val NO_POSITION = -1
    }
}
