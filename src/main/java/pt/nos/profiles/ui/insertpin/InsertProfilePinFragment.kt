/*
 * Shows a dialog where the user types a profile PIN, then hands that PIN to the listener passed in
 * the arguments and closes. onAttach builds the view model from the app's dependencies.
 * onCreateView copies the navigation arguments into the view model and starts coroutines on its
 * main-thread scope that resolve the avatar image and the reset-PIN address. onActivityCreated
 * observes the view model's LiveData: a PinStateInitial or PinStateSettingsEnabled event runs
 * submitPin, which forwards profile and pin, resets the event and dismisses, and onDismiss then
 * tells the navigation listener. The click, focus and text listeners each receive this fragment
 * plus a numeric code that selects their action.
 */
package pt.nos.profiles.ui.insertpin

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import analytics.events.ProfileActionEvent
import analytics.events.SettingsActionEvent
import com.google.gson.internal.CommonHelpers
import app.resources4.FontRes
import app.resources4.IntegerResources
import app.resources4.StringResources
import app.resources4.StyleResources
import app.resources4.isTabletDevice
import viewbinding.FragmentInsertProfilePinBinding
import app.profile.dialogs.ProfileDialogs
import pt.nos.libraries.commons_views.extensions.load
import pt.nos.libraries.data_repository.enums.ImageAssetType
import functional.types.ClickCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.profile.dialogs.ProfileFragmentFactory
import app.profiles.insertpin.InsertProfilePinFragmentArgs
import app.profiles.avatar.EditAvatarObserver
import app.profiles.insertpin.InsertPinFocusListener
import app.profiles.insertpin.InsertProfilePinClickListener
import app.ui.events.PinStateSettingsEnabled
import app.resources3.StringIds
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_profiles.listener.InsertProfilePinDismissListener
import app.resources5.ColorRes
import app.profiles.ProfilePinTextWatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class InsertProfilePinFragment : DialogFragment(), InsertProfilePinDismissListener {
    /**
     * Assigns viewModel and analyticsManager before super.onAttach, so both lateinit fields are
     * set before onCreate, onCreateView and onActivityCreated read them; reading them earlier
     * would throw.
     */
    override fun onAttach(context: Context) {
        //inject dependencies
        val dependencies = CommonHelpers.appComponent(this)
        val factory = ProfileFragmentFactory(ProfileDialogs(), dependencies, this)

        viewModel =
            InsertProfilePinViewModel(
                context = dependencies.context(),
                bootstrapRepository = factory.getBootstrapRepository(),
                buildMageUseCase = factory.getBuildMageUseCase(),
                profileRepository = factory.getProfileRepository(),
                sendAnalyticsEventUseCase = factory.getSendAnalyticsEventUseCase(),
            )

        analyticsManager = dependencies.analyticsManager()
        super.onAttach(context)
    }

    lateinit var analyticsManager: AnalyticsManager

    /**
     * Set to true when the navigation view's close button dismisses the dialog, and to false just
     * before submitPin dismisses it.
     */
    @JvmField val closeRequested = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, hence onCreate. Tablets get the
        // app theme and phones a full-screen dialog style.
        if (requireContext().isTabletDevice()) {
            setStyle(STYLE_NORMAL, StyleResources.Base_Nos_Theme_MaterialThemeBuilder_With_No_Splash)
        } else {
            setStyle(STYLE_NORMAL, StyleResources.FullScreenDialogStylePhone)
        }
    }

    lateinit var viewModel: InsertProfilePinViewModel

    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses safe calls, so work
     * that finishes after the view is gone, such as buildMage, does nothing to the UI.
     */
    @JvmField var binding: FragmentInsertProfilePinBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentInsertProfilePinBinding.inflate(inflater, container)

        val arguments = arguments

        // Without arguments the view model keeps its defaults (null profile and listeners,
        // ProfileMode.Standard(false)), so the name stays empty and no PIN is forwarded.
        if (arguments != null) {
            val args = InsertProfilePinFragmentArgs.fromBundle(arguments)

            viewModel.profile = args.profile
            viewModel.profileMode = args.mode
            viewModel.pinListener = args.insertPinListener
            viewModel.navigationListener = args.navigationListener
        } // END if not null


        binding?.profileNameText?.text = viewModel.profile?.nickname

        // Both coroutines run on the view model's Main-based scope, so they continue past this
        // view until the view model is cleared. The profile count returned here is discarded.
        viewModel.scope.launch {
            getProfileListSize(viewModel = viewModel)
        }

        viewModel.scope.launch {
            buildMage(viewModel = viewModel)
        }

        // Only phones show the top bar, with back hidden and close shown; codes 0 and 1 select the
        // listener's action.
        if (!requireContext().isTabletDevice()) {
            val title = requireContext().getString(StringIds.insert_pin)
            binding?.topBar?.apply {
                topBarTitle!!.text = title
                btnClose!!.visibility = View.VISIBLE
                btnBack!!.visibility = View.GONE
            }
            binding?.topBar?.btnBack?.setOnClickListener(
                InsertProfilePinClickListener(this, 0),
            )
            binding?.topBar?.btnClose?.setOnClickListener(
                InsertProfilePinClickListener(this, 1),
            )
        } // END if not tablet device

        val navigationView = binding?.navigationView

        if (navigationView != null) {
            val title = requireContext().getString(StringIds.insert_pin)
            navigationView.updateToolbar(title, false)
        }

        // Marks the dismissal as a user close before dismiss() leads to onDismiss.
        binding?.navigationView?.setCloseBtnOnClickListener(ClickCallback {
            closeRequested.set(true)
            dismiss()
        })

        /**
         * Load custom font
         */

        val typeface = ResourcesCompat.getFont(
            requireContext(),
            FontRes.azosans_medium,
        )!!

        // Add length filter for the pin_code_length limit
        binding?.pinInput?.apply {
            // Appends to any filters already on the field instead of replacing them, capping input
            // at the pin_code_length resource; if it were 4, a fifth digit would be rejected.
            filters = filters + InputFilter.LengthFilter(
                requireContext().resources.getInteger(IntegerResources.pin_code_length),
            )
        }

        // Numeric keyboard, with the typed digits masked.
        binding?.pinInput?.inputType = InputType.TYPE_CLASS_NUMBER or
            InputType.TYPE_NUMBER_VARIATION_PASSWORD

        binding?.pinInputLayout?.typeface = typeface
        binding?.pinInput?.typeface = typeface

        binding?.pinInput?.hint =
            requireContext().getString(StringResources.pin_code_hint)

        binding?.pinInput?.onFocusChangeListener = InsertPinFocusListener(this)
        // The text watcher and the create-profile button both get code 2; the reset-PIN link gets
        // 3.
        binding?.pinInput?.addTextChangedListener(ProfilePinTextWatcher(this, 2))
        binding?.createProfileButton?.let {
            it.setOnClickListener(
                InsertProfilePinClickListener(this, 2),
            )
        }

        binding?.resetPin?.let {
            it.setOnClickListener(
                InsertProfilePinClickListener(this, 3),
            )
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Notify listener that fragment was dismissed
        viewModel.navigationListener?.let {
            closeRequested.get()
            // Runs for any dismissal, including the close callback and submitPin, and only when a
            // navigation listener was passed in.
            it.onDismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.attributes?.windowAnimations =
            StyleResources.DialogFragmentAnimation

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        viewModel.dialogState.observe(viewLifecycleOwner, EditAvatarObserver(this, 2))

        // PinStateEmpty is a no-op; it is the value submitPin writes back after handling a
        // submission.
        viewModel.events.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PinStateInitial -> submitPin()
                is PinStateSettingsEnabled -> submitPin()
                is PinStateEmpty -> {}
            } // END when
        }

        // Analytics events of any other type are dropped.
        viewModel.analyticsActions.observe(viewLifecycleOwner) { action ->
            when (action) {
                // Settings actions
                is SettingsActionEvent -> {
                    analyticsManager.logSettingsActionEvent(action.settingsActionEventModel)
                }

                // Profiles actions
                is ProfileActionEvent -> {
                    analyticsManager.logProfileAction(action.profileActionEventModel)
                }

                else -> {}
            }
        }
    }

    /**
     * Reset the pin input error state
     */
    fun clearError() {
        // Restores the white stroke and clears the message shown in the error state.
        binding?.pinInputLayout?.setBoxStrokeColor(
            ContextCompat.getColor(
                requireContext(),
                ColorRes.nos_white_FFFFFF,
            ),
        )
        binding?.pinErrorMessage?.text = " "
    }

    /**
     * Reads the account's profile count from the cache (off the main thread).
     */
    private suspend fun getProfileListSize(viewModel: InsertProfilePinViewModel): Int =
        withContext(Dispatchers.IO) { viewModel.profileRepository.getProfileListSize() }

    /**
     * Builds the image-server helper, shows the profile's avatar with it, then loads the avatars
     * (one of them is offered to a new profile) and the reset-PIN page's address; the database
     * reads run on IO.
     */
    private suspend fun buildMage(viewModel: InsertProfilePinViewModel) {
        // The helper is built on IO, then assigned on Main because the scope's dispatcher is Main.
        val mage = withContext(Dispatchers.IO) { viewModel.buildMageUseCase.buildMage() }
        viewModel.mage = mage
        val avatarUrl = viewModel.profile?.avatar?.image?.url
        if (avatarUrl != null) {
            // Only when the profile has an avatar URL; otherwise avatarUrl stays null and the
            // avatar view keeps its layout image.
            viewModel.avatarUrl = mage.getUrlWithProfile(avatarUrl, ImageAssetType.AVATAR, false, false)
            binding?.avatar?.load(viewModel.avatarUrl)
        }
        // Picks a random avatar into viewModel.avatar. browserUrl is fetched only after this, so
        // if the scope is cancelled first it stays null.
        withContext(Dispatchers.IO) { viewModel.getAvatars() }
        viewModel.browserUrl = withContext(Dispatchers.IO) { viewModel.bootstrapRepository.getCustomSettingByName(InsertProfilePinViewModel.RESET_PIN_URL_SETTING) }
    }

    /**
     * Clears the PIN field and its error before the create-profile dialog opens over this one.
     */
    fun prepareCreateOrEditProfile() {
        clearError()
        binding?.pinInput?.setText("")
    }

    /**
     * On 'PIN' submission
     */
    private fun submitPin() {
        // profile and pin must be non-null whenever pinListener is set, or the !! throws; a null
        // pinListener skips the call and its arguments entirely.
        clearError()

        // on pin input event
        viewModel.pinListener?.onPinEntered(
            viewModel.profile!!,
            viewModel.pin!!,
        )

        // LiveData redelivers its last value to a new observer, so resetting to PinStateEmpty
        // stops a later observer from submitting the same PIN again.
        viewModel.mutableEvents.value = PinStateEmpty
        // Marks this dismissal as a submission rather than a close before onDismiss runs.
        closeRequested.set(false)
        dismiss()
    } // END submitPin()

    /**
     * Delegates entirely to ProfileDialogs.showInsertProfilePinDialog with the same arguments.
     */
    companion object {
        /** Opens the PIN dialog for profile; the entered PIN goes to pinListener. */
        fun showInsertProfilePinDialog(
            supportFragmentManager: androidx.fragment.app.FragmentManager,
            mode: pt.nos.libraries.commons_profiles.ProfileMode.Settings,
            profile: pt.nos.libraries.data_repository.localsource.entities.profile.Profile,
            navigationListener: pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener?,
            pinListener: pt.nos.libraries.commons_profiles.listener.InsertPinListener?,
        ) = app.profile.dialogs.ProfileDialogs.showInsertProfilePinDialog(
            supportFragmentManager, mode, profile, navigationListener, pinListener
        )
    }
} // END class InsertProfilePinFragment
