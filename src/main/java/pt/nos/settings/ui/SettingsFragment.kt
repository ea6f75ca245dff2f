/*
 * Runs the settings screen. When attached, it builds its view model and collaborators by hand.
 * When its view is created, it fills in and wires up the menu entries, and each time it resumes it
 * reloads profiles and household devices. Clicks and view model output are handed, together with
 * this fragment, to SettingsClickListener and SettingsFragmentObserver instances that are told
 * apart only by an integer code. The fragment is also the listener for the PIN,
 * create-or-edit-profile and box-name dialogs, and it turns their callbacks into navigation or
 * view model calls. Every dialog launch and navigation here ends with emitDefaultState on the view
 * model.
 */
package pt.nos.settings.ui

import app.actions.CreateProfileEvent
import app.actions.ProfileActiveEvent
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import app.profile.dialogs.ProfileDialogs
import app.profile.dialogs.ProfileFragmentFactory
import app.injection.AppDictionaryErrorResolver
import app.injection.DependencyHolder
import app.injection.LoginManagerFactory
import analytics.event.ProfileActionEventModel
import player.controls.PlayerController
import androidx.navigation.fragment.NavHostFragment as NavControllerProvider
import app.settings.navigation.ActionSettingsFragmentToLoadProfileFragment
import app.settings.navigation.ActionToTermsOrLicenseFragment
import app.settings.navigation.ActionToWelcomeFragment
import app.settings.navigation.BackPressCallback
import app.settings.navigation.DrawerLockListener
import app.settings.navigation.SettingsFragmentObserver
import pt.nos.iris.online.MainActivity
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_profiles.ProfileMode
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener
import pt.nos.libraries.commons_profiles.listener.InsertPinListener
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.HouseholdRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository
import pt.nos.libraries.data_repository.repositories.HouseholdRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.HouseholdDeviceLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.SubscriptionValidationLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment
import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment
import pt.nos.settings.R
import pt.nos.settings.databinding.SettingsFragmentBinding
import pt.nos.settings.listener.EditBoxNameListener
import java.io.Serializable

class SettingsFragment : Fragment(),
    InsertPinListener,
    CreateOrEditProfileNavigationListener,
    EditBoxNameListener,
    Serializable {

    @Transient
    @JvmField
    var binding: SettingsFragmentBinding? = null

    @Transient
    lateinit var settingsViewModel: SettingsViewModel

    @Transient
    lateinit var menuController: PlayerController

    @Transient
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Assigns all three lateinit fields before super.onAttach. Fragment lifecycle runs onAttach
     * before onCreate, onCreateView and onResume, so those methods can read the fields without an
     * uninitialized-property exception.
     */
    override fun onAttach(context: Context) {

        val ctx = com.google.gson.internal.CommonHelpers.appComponent(this)
        // The profile screens' dependency factory builds the repositories (its fragment-specific getters are not used here).
        val repositoryProvider = ProfileFragmentFactory(ProfileDialogs(), ctx, this, 6)

        // The household repository is assembled here from the component's service and DAOs. All
        // other repositories come from repositoryProvider, and the Bootstrap, Auth and Profile
        // getters are each called more than once.
        settingsViewModel = SettingsViewModel(
            ctx.context(),
            repositoryProvider.getAuthDataRepository(),
            HouseholdRepository(
                HouseholdRemoteDataSource(
                    ctx.context(),
                    ctx.householdService(),
                    ctx.appDictionaryErrorUseCase(),
                    repositoryProvider.getApiRequestUseCase(),
                ),
                HouseholdDeviceLastRequestStore(ctx.lastRequestDao()),
                ctx.householdDao(),
            ),
            repositoryProvider.getSettingsRepository(),
            repositoryProvider.getProfileRepository(),
            repositoryProvider.getBuildMageUseCase(),
            AppDictionaryErrorResolver(
                repositoryProvider.getBootstrapRepository(),
                repositoryProvider.getAuthDataRepository(),
            ),
            LoginManagerFactory(
                ctx.loginManager(),
                DependencyHolder(
                    repositoryProvider.getBootstrapRepository(),
                    repositoryProvider.getSubscriptionRepository(),
                    repositoryProvider.getProfileRepository(),
                    repositoryProvider.getSettingsRepository(),
                    repositoryProvider.getWhatsNewRepository(),
                    repositoryProvider.getAuthDataRepository(),
                    repositoryProvider.getMiscellaneousRepository(),
                    repositoryProvider.getCatalogRepository(),
                    repositoryProvider.getActionRepository(),
                    ctx.loginManager(),
                    requireActivity(),
                    ctx.retrofit(),
                    ctx.bootstrapConfig(),
                    repositoryProvider.getDeviceManager(),
                    ctx.analyticsManager(),
                    repositoryProvider.getDeviceManagementRepository(),
                    repositoryProvider.getBootstrapUpdateRateUseCase(),
                ),
            ),
            SendAnalyticsEventUseCase(
                AnalyticsManagerWithExtras(
                    ctx.loginManager(),
                    ctx.context(),
                ),
            ),
        )

        // The player controller and analytics manager come from the same component as the view
        // model's dependencies.
        menuController = ctx.playerController()

        analyticsManager = ctx.analyticsManager()

        super.onAttach(context)
    }

    /**
     * isRedirectToCatalog is not read. The saved profile replaces the view model's selected
     * profile in navigateToProfile, and redirectionType goes into its second argument.
     */
    override fun onProfileSaved(
        profile: Profile,
        isRedirectToCatalog: Boolean,
        redirectionType: String?
    ) {
        navigateToProfile(profile, redirectionType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the LifecycleOwner makes the dispatcher enable the callback
        // only while the fragment is started and remove it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SettingsFragmentBinding.inflate(inflater, container, false)

        val view = binding?.root

        (requireActivity() as MainActivity).updateCurrentContext(AnalyticsContexts.SETTINGS)

        menuController.seekToPosition(
            ContextCompat.getColor(requireContext(), pt.nos.libraries.commons_views.R.color.nos_green_6ea514),
        )
        menuController.listener?.setMuted(false)

        // Text
        binding?.editProfileBox?.setTitle(getString(R.string.manage_profiles))
        // The box entries take their text from string resources; the devices entries use the
        // shared commons_views strings.
        binding?.createNewProfileBox?.setTitle(getString(R.string.create_new_profile))
        binding?.changePasswordBox?.setTitle(getString(R.string.change_password))
        binding?.changePasswordBox?.showSubtitle(getString(R.string.change_password_subtitle))
        binding?.manageDevicesBox?.setTitle(getString(pt.nos.libraries.commons_views.R.string.manage_devices_text))
        binding?.manageDevicesBox?.showSubtitle(getString(pt.nos.libraries.commons_views.R.string.manage_devices_text_subtitle))

        binding?.personalAreaBox?.setTitle(getString(R.string.personal_area))
        binding?.personalAreaBox?.showSubtitle(getString(R.string.personal_area_subtitle))
        binding?.myAppsBox?.setTitle(getString(R.string.my_apps))
        binding?.myAppsBox?.showSubtitle(getString(R.string.my_apps_subtitle))
        binding?.helpBox?.setTitle(getString(R.string.help))
        binding?.termsAndConditionsBox?.setTitle(getString(R.string.terms_and_conditions))
        binding?.licenseBox?.setTitle(getString(R.string.license))
        binding?.versionInfo?.text = resources.getString(R.string.appversion_string) + " 10.9.6 (5)"

        // listeners
        binding?.drawer?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The drawer is locked closed just above, so it cannot be swiped open; DrawerLockListener
        // receives the fragment for its drawer events.
        binding?.drawer?.addDrawerListener(DrawerLockListener(this))
        // Every entry gets its own SettingsClickListener holding this fragment; the integer, 0 for
        // close, 1 for logout and 2 to 10 for the boxes, is the only thing that differs between
        // them.
        binding?.btnClose?.setOnClickListener(SettingsClickListener(this, 0))
        binding?.editProfileBox?.setOnClickListener(SettingsClickListener(this, 2))
        binding?.createNewProfileBox?.setOnClickListener(SettingsClickListener(this, 3))
        binding?.changePasswordBox?.setOnClickListener(SettingsClickListener(this, 4))
        binding?.manageDevicesBox?.setOnClickListener(SettingsClickListener(this, 5))

        binding?.personalAreaBox?.setOnClickListener(SettingsClickListener(this, 6))
        binding?.myAppsBox?.setOnClickListener(SettingsClickListener(this, 7))
        binding?.helpBox?.setOnClickListener(SettingsClickListener(this, 8))
        binding?.termsAndConditionsBox?.setOnClickListener(SettingsClickListener(this, 9))
        binding?.licenseBox?.setOnClickListener(SettingsClickListener(this, 10))
        binding?.logout?.setOnClickListener(SettingsClickListener(this, 1))

        // Not null here, since binding was assigned by the inflate above.
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By onActivityCreated the view exists, so viewLifecycleOwner is available for the
        // observers.
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views; later safe calls on
        // binding then do nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from a dialog or another screen, so the
        // lists are reloaded each time.
        settingsViewModel.getAllProfiles()
        settingsViewModel.getHouseholdDevices()
    }

    private fun observeViewModel() {
        // The observers are tied to the view lifecycle, so they are removed on onDestroyView and
        // registered again after the next view is created; codes 0, 1 and 2 are the only
        // difference between them.
        settingsViewModel.uiEventLive.observe(viewLifecycleOwner, SettingsFragmentObserver(this, 0))
        settingsViewModel.pinStatusLive.observe(viewLifecycleOwner, SettingsFragmentObserver(this, 1))
        settingsViewModel.actionLive.observe(viewLifecycleOwner, SettingsFragmentObserver(this, 2))
    }

    internal fun navigateUp() {
        try {
            // findNavController and navigate may throw; the catch below swallows any exception, so
            // emitDefaultState still runs whether or not navigation happened.
            val nc = NavControllerProvider.findNavController(this)
            nc.navigate(ActionToWelcomeFragment("", "", "", ""))
        } catch (e: Exception) {
        }
        return settingsViewModel.emitDefaultState()
    }

    internal fun openCreateProfile(
        isEdit: Boolean = false,
        avatar: Avatar? = null,
        newProfile: Boolean
    ) {
        // avatar falls back to the view model's avatar when the caller passes none. newProfile is
        // not read.
        CreateOrEditProfileFragment.showCreateProfileDialog(
            requireActivity().supportFragmentManager,
            null,
            context = AnalyticsContexts.SETTINGS,
            listener = this,
            isEdit = isEdit,
            avatar = avatar ?: settingsViewModel.avatar,
        )
        // The state is reset first and the CreateProfileEvent action emitted afterwards, so the
        // last value emitted is the action.
        settingsViewModel.emitDefaultState()
        settingsViewModel.emitActionType(CreateProfileEvent.instance)
    }

    internal fun openInsertPin() {
        // Requires a selected profile: with none, the !! throws NullPointerException before the
        // dialog is shown or the state reset.
        InsertProfilePinFragment.showInsertProfilePinDialog(
            requireActivity().supportFragmentManager,
            mode = ProfileMode.Settings(false),
            profile = settingsViewModel.selectedProfile!!,
            navigationListener = this,
            this,
        )
        settingsViewModel.emitDefaultState()
    }

    override fun onPinEntered(
        profile: Profile?,
        pin: String?
    ) {
        // The dialog has checked the PIN; the avatar address kept from the tap goes to the load screen.
        navigateToProfile(profile, null)
    }

    override fun onAvatarSelected(avatar: Avatar?) {
        // Reopens the create dialog with the chosen avatar; isEdit keeps its default of false.
        openCreateProfile(newProfile = true, avatar = avatar)
    }

    internal fun navigateToProfile(
        profile: Profile? = null,
        pin: String? = null
    ) {
        try {
            // An explicit profile wins over the view model's selection; both may be null, in which
            // case the analytics fields below are null.
            val selectedProfile = profile ?: settingsViewModel.selectedProfile

            // The has-PIN field is the string "true" or "false" from selectedProfile.pin != null,
            // for example "true" for a profile with any PIN and "false" for one without. It is
            // null only when there is no profile at all.
            val analyticsEvent: ProfileActionEventModel =
                ProfileActionEventModel(
                    ProfileActiveEvent.instance,
                    AnalyticsContexts.SETTINGS,
                    selectedProfile?.avatar?.avatarId,
                    selectedProfile?.profileId,
                    selectedProfile?.nickname,
                    if (selectedProfile != null) {
                        (
                            selectedProfile.pin != null
                        ).toString()
                    } else {
                        null
                    },
                    settingsViewModel.activeProfileIndex,
                    0,
                )

            // Logged before navigating, so the event is sent even if the navigation below then
            // fails.
            analyticsManager.logProfileAction(analyticsEvent)

            val nc = NavControllerProvider.findNavController(this)
            // If both profile and selectedProfile are null, the !! throws and the catch drops the
            // navigation. The avatarUrl argument takes pin, then selectedPin, then the literal
            // text "null"; with both null, the string "null" is passed.
            nc.navigate(
                ActionSettingsFragmentToLoadProfileFragment(
                    profile = profile ?: settingsViewModel.selectedProfile!!,
                    avatarUrl = pin ?: settingsViewModel.selectedPin ?: "null",
                ),
            )
        } catch (e: Exception) {
        }
        // Runs after both success and a swallowed exception, leaving the view model in its default
        // state.
        return settingsViewModel.emitDefaultState()
    }

    fun updateDeviceBoxName(
        householdDevice: HouseholdDevice,
        name: String?,
    ) {
        // The name may be null here; the view model decides how to handle it.
        settingsViewModel.updateBoxName(householdDevice, name)
    }

    override fun onBoxNameChanged(householdDevice: HouseholdDevice, newName: String) {
        // Box-name dialog callback; it always forwards a non-null name.
        updateDeviceBoxName(householdDevice, newName)
    }

    fun refreshHouseholdDevices() {
        // Reloads profiles through getAllProfiles, the same call onResume makes first.
        settingsViewModel.getAllProfiles()
    }

    internal fun openTermsOrLicense(
        termsOrLicenseTitle: String,
        termsOrLicenseText: String
    ) {
        try {
            // Title and text go to the terms screen exactly as received. A navigation failure is
            // swallowed, and the state is reset in either case.
            val nc = NavControllerProvider.findNavController(this)
            nc.navigate(
                ActionToTermsOrLicenseFragment(
                    termsOrLicenseTitle,
                    termsOrLicenseText,
                ),
            )
        } catch (e: Exception) {
        }
        return settingsViewModel.emitDefaultState()
    }

    override fun onBack() {
        // Back presses and the listener's onBack take the same path, navigating to the welcome
        // screen with four empty strings.
        navigateUp()
    }

    override fun onDismiss() {
        // A dismissed dialog triggers a refresh, so changes made in it show up without waiting for
        // the next resume.
        refreshHouseholdDevices()
    }

    internal companion object {
        /**
         * The companion is internal, so this constant is visible only inside the module.
         */
        const val DEFAULT_INDEX = 0
    }
}
