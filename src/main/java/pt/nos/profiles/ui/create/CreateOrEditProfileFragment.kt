/*
 * A full-screen dialog lets the user create a new profile, or edit the one passed in the
 * navigation arguments, with a nickname, an avatar and an optional PIN. onAttach builds the view
 * model and gets the analytics manager and the host activity's inset state. onCreateView inflates
 * and binds the views, sets the titles for create or edit mode and wires the listeners.
 * onViewCreated then observes the view model's navigation, UI and analytics LiveData, along with
 * an inset-height flow that resizes the content. Editing the fields updates the save button's
 * enabled state, and saveProfile checks the input before it calls createProfile or editProfile on
 * the view model.
 */
package pt.nos.profiles.ui.create

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import analytics.events.ContextTransitionEvent
import analytics.events.CreateProfileEvent
import analytics.events.EmptyEvent
import analytics.events.ProfileActionEvent
import analytics.events.SettingsActionEvent
import binding.FragmentCreateNewProfileBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.profiles.ConstraintHeightOperator
import app.profiles.CreateOrEditProfileFragmentArgs
import app.profiles.HideLoading
import app.profiles.NavigateBack
import app.profiles.NavigateToAddProfile
import app.profiles.NavigateToHome
import app.profiles.NavigateToLoadProfile
import app.profiles.PinCodeFocusListener
import app.profiles.ProfilePinTextWatcher
import app.profiles.ProfileReceived
import app.profiles.ShowEmptyState
import app.profiles.ShowErrorScreen
import app.profiles.ShowLoading
import app.profiles.ShowProfileList
import app.profiles.delete.DeleteProfileDialog
import app.profile.dialogs.ProfileFragmentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.resources5.InsetsViewModel
import functional.types.ClickCallback
import pt.nos.libraries.data_repository.enums.ProfileType
import pt.nos.iris.online.MainActivity
import app.actions.DeleteProfileAction
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileDismissListener
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.commons_views.elements.NosButtonSecondaryWithLoader
import pt.nos.libraries.commons_views.elements.NosButtonWithLoader
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView
import pt.nos.profiles.R
import pt.nos.profiles.ui.avatar.EditAvatarFragment
import uikit.disable
import uikit.enable
import app.resources4.isTabletDevice
import pt.nos.libraries.commons_views.extensions.load
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The fragment puts itself into a Bundle as a Serializable dismiss listener for the avatar editor,
 * and it serves as the change listener for the PIN switch.
 */
class CreateOrEditProfileFragment : DialogFragment(), CreateOrEditProfileDismissListener,
    CompoundButton.OnCheckedChangeListener {

    @Transient
    lateinit var viewModel: CreateOrEditProfileViewModel
    /**
     * The arguments are read lazily from the fragment's arguments on first access, which happens
     * in onCreateView; they decide create versus edit mode, close and logout visibility, and
     * whether deletion is allowed.
     */
    val args: CreateOrEditProfileFragmentArgs by navArgs()
    /**
     * This comes from the host activity in onAttach through a cast to MainActivity, so attaching
     * the fragment to any other activity throws ClassCastException.
     */
    @Transient
    private lateinit var mainViewModel: InsetsViewModel
    @Transient
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Holds the last value passed to dismissWithFlag: true from the navigation view's back and
     * close buttons, false after a save, an add-profile event or an EmptyEvent.
     */
    private val dismissFlag = AtomicBoolean(false)

    /**
     * Keeps the view height captured when a non-zero inset follows a zero one. When the inset goes back to
     * zero, the height comes from ConstraintHeightOperator applied to this value.
     */
    private val heightOffset = AtomicInteger(0)

    /**
     * The binding is non-null only between onCreateView and onDestroyView. Every access uses ?.,
     * so a callback or flow emission that arrives without a view does nothing.
     */
    @Transient
    @JvmField var binding: FragmentCreateNewProfileBinding? = null

    /**
     * Every lateinit field is assigned here, before super.onAttach, so the later lifecycle
     * callbacks always find them set.
     */
    override fun onAttach(context: Context) {
        val appComponent = com.google.gson.internal.CommonHelpers.appComponent(this)
        val profileComponent = ProfileFragmentFactory(this, appComponent, this, 1)

        val appContext = appComponent.context()
        val profileRepository = profileComponent.getProfileRepository()
        val settingsRepository = profileComponent.getSettingsRepository()
        val miscellaneousRepository = profileComponent.getMiscellaneousRepository()
        val buildMageUseCase = profileComponent.getBuildMageUseCase()
        val profilesUseCase = profileComponent.getSessionInteractor()
        val sendAnalyticsEventUseCase = profileComponent.getSendAnalyticsEventUseCase()

        // The view model is built directly rather than through a ViewModelProvider, so each attach
        // gets a fresh instance, and its state does not survive the fragment being recreated.
        viewModel = CreateOrEditProfileViewModel(
            appContext,
            profilesUseCase,
            buildMageUseCase,
            sendAnalyticsEventUseCase,
            miscellaneousRepository,
            profileRepository,
            settingsRepository
        )

        analyticsManager = appComponent.analyticsManager()

        mainViewModel = (requireActivity() as MainActivity).mainViewModel

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, and onCreate comes before
        // onCreateDialog. Tablets get a normal themed window, phones a full-screen dialog style.
        if (requireContext().isTabletDevice()) {
            setStyle(
                STYLE_NORMAL,
                R.style.Base_Nos_Theme_MaterialThemeBuilder_With_No_Splash
            )
        } else {
            setStyle(STYLE_NORMAL, R.style.FullScreenDialogStylePhone)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching to the container, because the DialogFragment
        // places it in its own window. Its root is later cast to DrawerLayout, so the layout root
        // must be one.
        val root = inflater.inflate(
            R.layout.fragment_create_new_profile,
            container,
            false
        )

        // Views every layout variant must contain; a missing one aborts the inflation
        fun <T : View> requiredChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )

        val avatar = requiredChild<ImageView>(R.id.avatar)
        // Views looked up without requiredChild may be null, because not every layout variant has
        // them (the phone and tablet buttons, for example). The binding takes them as nullable,
        // and every later use goes through ?.
        val btnBack = ViewBindings.findChildViewById<ImageView>(root, R.id.btn_back)
        val btnClose = ViewBindings.findChildViewById<ImageView>(root, R.id.btn_close)
        val btnCreateOrEditNewProfile =
            ViewBindings.findChildViewById<Button>(root, R.id.btn_create_or_edit_new_profile)
        val btnCreateOrEditNewProfileTablet = ViewBindings.findChildViewById<NosButtonWithLoader>(
            root,
            R.id.btn_create_or_edit_new_profile_tablet
        )
        val buttonDeleteProfile =
            ViewBindings.findChildViewById<MaterialButton>(root, R.id.button_delete_profile)
        val buttonDeleteProfileTablet = ViewBindings.findChildViewById<NosButtonSecondaryWithLoader>(
            root,
            R.id.button_delete_profile_tablet
        )
        val createNewProfileMessage = requiredChild<TextView>(R.id.create_new_profile_message)
        val createProfileProgressBar =
            ViewBindings.findChildViewById<ProgressBar>(root, R.id.create_profile_progress_bar)
        val editAvatar = requiredChild<TextView>(R.id.edit_avatar)
        val errorScreen = requiredChild<ErrorFullScreenView>(R.id.errorScreen)
        // The result is discarded; the call only makes inflation fail when the view is missing.
        requiredChild<Guideline>(R.id.gdl_avatar_top)
        val logout = ViewBindings.findChildViewById<TextView>(root, R.id.logout)
        val logoutTextview = ViewBindings.findChildViewById<TextView>(root, R.id.logout_textview)
        requiredChild<TextView>(R.id.name_info)
        val pinCode = requiredChild<TextInputEditText>(R.id.pin_code)
        val pinContainer = requiredChild<ConstraintLayout>(R.id.pin_container)
        val pinErrorMessage = requiredChild<TextView>(R.id.pin_error_message)
        requiredChild<TextView>(R.id.pin_info)
        val pinLayout = requiredChild<TextInputLayout>(R.id.pin_layout)
        requiredChild<ConstraintLayout>(R.id.profile_name_and_pin_container)
        val profileNameErrorMessage = requiredChild<TextView>(R.id.profile_name_error_message)
        val profileNameLayout = requiredChild<TextInputLayout>(R.id.profile_name_layout)
        val profileNameText = requiredChild<TextInputEditText>(R.id.profile_name_text)
        val rootLayout = ViewBindings.findChildViewById<ConstraintLayout>(
            root,
            R.id.root_layout_create_or_edit_profile
        )
        val switchPinCode = requiredChild<SwitchCompat>(R.id.switch_pin_code)
        requiredChild<TextView>(R.id.switch_text)
        val thirdLevelNavigationView = ViewBindings.findChildViewById<ThirdLevelNavigationView>(
            root,
            R.id.third_level_navigation_view
        )
        val topBarTitle = ViewBindings.findChildViewById<TextView>(root, R.id.top_bar_title)

        // The cast throws ClassCastException if the layout's root is not a DrawerLayout;
        // showDeleteProfile relies on it to close the drawers on tablets.
        binding = FragmentCreateNewProfileBinding(
            root as DrawerLayout,
            avatar,
            btnBack,
            btnClose,
            btnCreateOrEditNewProfile,
            btnCreateOrEditNewProfileTablet,
            buttonDeleteProfile,
            buttonDeleteProfileTablet,
            createNewProfileMessage,
            createProfileProgressBar,
            editAvatar,
            errorScreen,
            logout,
            logoutTextview,
            pinCode,
            pinContainer,
            pinErrorMessage,
            pinLayout,
            profileNameErrorMessage,
            profileNameLayout,
            profileNameText,
            rootLayout,
            switchPinCode,
            thirdLevelNavigationView,
            topBarTitle
        )

        // isEditing is taken from cameFromInsertProfilePin. It controls the back button's
        // visibility, the toolbar mode and whether the window animation is applied in
        // onViewCreated.
        viewModel.isEditing = args.cameFromInsertProfilePin

        // The listeners are copied into the view model so that onDismiss and the navigation
        // observers can reach them after the arguments have been read.
        viewModel.insertProfilePinDismissListener = args.insertProfilePinDismissListener

        viewModel.navigationListener = args.createOrEditProfileNavigationListener

        viewModel.checkIfIsEditProfile(args.randomAvatar, args.profile)

        // When the account has no profiles, both close buttons are hidden, and further down the
        // logout text is shown instead.
        if (args.hasZeroProfiles) {
            binding?.btnClose?.visibility = View.GONE
            binding?.thirdLevelNavigationView?.btnClose?.visibility = View.GONE
        } else {
            binding?.btnClose?.visibility = View.VISIBLE
            binding?.thirdLevelNavigationView?.btnClose?.visibility = View.VISIBLE
        }

        // A null profile means create mode, with a create title and create button label. Otherwise
        // the edit title and confirm label are used, and the introductory message is hidden.
        if (args.profile == null) {
            val createProfileText = getString(R.string.create_profile)
            val title = getString(R.string.create_new_profile)

            binding?.thirdLevelNavigationView?.updateToolbar(title, viewModel.isEditing)
            binding?.topBarTitle?.text = title
            binding?.btnCreateOrEditNewProfile?.text = createProfileText
            binding?.btnCreateOrEditNewProfileTablet?.setText(createProfileText)
        } else {
            val editProfileTitle = getString(R.string.edit_profile)
            val save = getString(R.string.confirm)
            binding?.thirdLevelNavigationView?.updateToolbar(editProfileTitle, viewModel.isEditing)
            binding?.topBarTitle?.text = editProfileTitle
            binding?.btnCreateOrEditNewProfile?.text = save
            binding?.btnCreateOrEditNewProfileTablet?.setText(save)
            binding?.createNewProfileMessage?.visibility = View.GONE
        }

        binding?.logout?.visibility = View.GONE

        // The back button is visible only while isEditing is true.
        binding?.btnBack?.visibility = if(viewModel.isEditing){View.VISIBLE}else{View.GONE}
        binding?.btnBack?.setOnClickListener(CreateOrEditProfileClickListener(this, 0))
        binding?.btnClose?.setOnClickListener(
            CreateOrEditProfileClickListener(
                this,
                1
            )
        )
        // Both navigation-view buttons dismiss with the flag set to true, unlike the save and add
        // paths, which pass false.
        binding?.thirdLevelNavigationView?.setBackBtnOnClickListener {
            dismissWithFlag(true)
        }
        binding?.thirdLevelNavigationView?.setCloseBtnOnClickListener {
            dismissWithFlag(true)
        }
        binding?.editAvatar?.setOnClickListener(
            CreateOrEditProfileClickListener(
                this,
                2
            )
        )

        binding?.buttonDeleteProfileTablet?.setText(getString(R.string.delete_profile))

        // The delete buttons appear only when an existing profile is being edited and the caller
        // allows deletion; showDeleteProfile checks allowDeleteProfile again before it acts.
        val haveDeleteButtonVisibility = (args.profile != null && args.allowDeleteProfile)

        binding?.buttonDeleteProfile?.visibility = if(haveDeleteButtonVisibility){View.VISIBLE}else{View.GONE}
        binding?.buttonDeleteProfileTablet?.visibility = if(haveDeleteButtonVisibility){View.VISIBLE}else{View.GONE}

        binding?.buttonDeleteProfile?.setOnClickListener(
            CreateOrEditProfileClickListener(
                this,
                3
            )
        )
        binding?.buttonDeleteProfileTablet?.setOnClickListener(ClickCallback {
            showDeleteProfile()
        })

        // The fragment's own onCheckedChanged handles the switch, showing or hiding the PIN
        // container and recomputing the button state.
        binding?.switchPinCode?.setOnCheckedChangeListener(this)
        val azoSansFont = ResourcesCompat.getFont(requireContext(), R.font.azosans_medium)

        // The length filter is appended to the existing filters, so any filters the layout already
        // set are kept. With a configured length of N, typing digit N+1 is dropped.
        binding?.pinCode?.filters = binding?.pinCode?.filters?.plus(
            InputFilter.LengthFilter(resources.getInteger(R.integer.pin_code_length))
        )
        // The input is numeric with the password variation, so the typed digits are masked.
        binding?.pinCode?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        binding?.pinLayout?.typeface = azoSansFont
        binding?.pinCode?.typeface = azoSansFont
        binding?.pinCode?.hint = getString(R.string.pin_code_hint)
        binding?.pinCode?.onFocusChangeListener =
            PinCodeFocusListener(this)

        binding?.btnCreateOrEditNewProfile?.setOnClickListener(
            CreateOrEditProfileClickListener(
                this,
                4
            )
        )
        binding?.btnCreateOrEditNewProfileTablet?.setOnClickListener(ClickCallback {
            saveProfile()
        })

        // Retry runs the whole saveProfile check again on the current field contents rather than
        // replaying the failed request.
        binding?.errorScreen?.setRetryButtonAction {
            saveProfile()
        }

        binding?.profileNameText?.addTextChangedListener(
            ProfilePinTextWatcher(
                this,
                0
            )
        )
        binding?.pinCode?.addTextChangedListener(
            ProfilePinTextWatcher(
                this,
                1
            )
        )
        // Only accounts with no profiles get the logout option, since this dialog has no close
        // button for them.
        if (args.hasZeroProfiles) {
            binding?.logoutTextview?.setOnClickListener(
                CreateOrEditProfileClickListener(
                    this,
                    5
                )
            )
            binding?.logoutTextview?.visibility = View.VISIBLE
        }

        // The state is computed once after wiring; with an empty name both save buttons start
        // disabled.
        updateButtonsState()

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view tree, and later ?. accesses become no-ops.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The custom window animation is applied only when the dialog is not opened in editing
        // mode.
        if (!viewModel.isEditing) {
            dialog?.window?.run {
                attributes?.windowAnimations = R.style.DialogFragmentAnimation
            }
        }
        // Each navigation branch ends by resetting the value to NavigateToHome, because LiveData
        // replays its latest value to a new observer and a recreated view would otherwise repeat
        // the navigation.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is NavigateBack -> {
                    val fragmentManager = requireActivity().supportFragmentManager
                    // With no avatar selected, the editor receives an empty id.
                    val avatarId = viewModel.selectedAvatar?.avatarId ?: ""
                    val bundle = Bundle().apply {
                        // The view model and this fragment go into the Bundle as Serializable
                        // objects, so the avatar editor can report the chosen avatar and its
                        // dismissal back to them.
                        putSerializable("avatar_listener", viewModel)
                        putSerializable(
                            "create_or_edit_profile_dismiss_listener",
                            this@CreateOrEditProfileFragment
                        )
                        putString("current_avatar_id", avatarId)
                    }
                    val editAvatarFragment = EditAvatarFragment()
                    editAvatarFragment.arguments = bundle
                    editAvatarFragment.show(fragmentManager, "edit_avatar_fragment")
                    // Any exception from the reset is swallowed, so a failed reset does not
                    // interrupt the navigation that was already started.
                    try {
                        viewModel.navigationEvents.value = NavigateToHome.INSTANCE
                    } catch (e: Exception) {
                    }
                }

                is NavigateToLoadProfile -> {
                    // The listener receives the saved profile, whether the dialog was opened from
                    // the settings context, and the view model's current avatar URL; the dialog is
                    // dismissed only afterwards.
                    viewModel.navigationListener?.onProfileSaved(
                        it.profile,
                        args.currentAnalyticsContext == AnalyticsContexts.SETTINGS,
                        viewModel.avatarUrl
                    )
                    dismissWithFlag(false)
                    try {
                        viewModel.navigationEvents.value = NavigateToHome.INSTANCE
                    } catch (e: Exception) {
                    }
                }

                is NavigateToAddProfile -> {
                    // Adding a profile just closes the dialog, passing false as in the other
                    // non-user dismissals.
                    dismissWithFlag(false)
                }

                else -> {}
            }
        }

        viewModel.uiEvents.observe(viewLifecycleOwner) {
            when (it) {
                is ProfileReceived -> {
                    val editProfile = getString(R.string.edit_profile)
                    val save = getString(R.string.confirm)
                    binding?.topBarTitle?.text = editProfile
                    binding?.btnCreateOrEditNewProfile?.text = save
                    binding?.avatar?.load(it.avatarUrl)
                    binding?.profileNameText?.setText(it.profile.nickname)
                    if (!it.profile.pin.isNullOrEmpty()) {
                        binding?.switchPinCode?.isChecked = true
                        binding?.pinCode?.setText(it.profile.pin)
                    }
                }

                is ShowProfileList -> {
                    binding?.avatar?.load(viewModel.avatarUrl)
                }

                is ShowEmptyState -> {
                    if(requireContext().isTabletDevice()) {
                        binding?.btnCreateOrEditNewProfileTablet?.loader?.visibility = View.VISIBLE
                        binding?.btnCreateOrEditNewProfileTablet?.button?.text = ""
                    }else{
                        binding?.createProfileProgressBar?.visibility = View.VISIBLE
                    }
                }

                is HideLoading -> {
                    // This reverses the loading display. On tablets it also hides the delete
                    // button's loader and restores that button's text from its buttonText.
                    if(requireContext().isTabletDevice()) {
                        binding?.btnCreateOrEditNewProfileTablet?.hideLoader()

                        binding?.buttonDeleteProfileTablet?.loader?.visibility = View.GONE
                        binding?.buttonDeleteProfileTablet?.button?.text = binding?.buttonDeleteProfileTablet?.buttonText
                    }else{
                        binding?.createProfileProgressBar?.visibility = View.GONE
                    }
                }

                is ShowErrorScreen -> {
                    val errorTitle = it.errorTitle
                    val showRetryBtn = it.showRetryBtn
                    val retryBtnText = it.retryBtnText

                    binding?.errorScreen?.visibility = View.VISIBLE
                    binding?.rootLayout?.visibility = View.GONE
                    binding?.errorScreen?.let { ErrorFullScreenView.setState(it, showRetryBtn, retryBtnText.orEmpty()) }
                    binding?.errorScreen?.setTitleAndMessage(errorTitle, it.errorMessage)
                }

                is ShowLoading -> {
                    binding?.errorScreen?.visibility = View.GONE
                    binding?.rootLayout?.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
        analyticsEventsObserve()

        // Shrinks the content by the inset height reported by the main screen and restores it afterwards
        val viewFlow = mainViewModel.insetHeightState.map { it.toInt() }
        // This local is captured by the collector, so it keeps the previous inset across emissions
        // and across restarts of the flowWithLifecycle collection.
        var lastInsetValue = 0

        // flowOn(Default) covers the source and the map, and flowOn(Main) covers onEach, so the
        // views are changed on the main thread. Collection runs only while the view is RESUMED and
        // is cancelled with the view's lifecycle scope. Trace: the view is 1000 high and the
        // previous inset was 0. An inset of 300 stores 1000 and sets the height to 700. A
        // following 250 reuses the stored 1000 and gives 750. A return to 0 takes the height from
        // ConstraintHeightOperator applied to the stored 1000.
        viewFlow.flowOn(Dispatchers.Default)
            .onEach { heightOffsetValue ->
                val view =
                    binding?.rootLayout ?: binding?.thirdLevelNavigationView ?: return@onEach

                val capturedHeight = heightOffset.get()
                // updateAndGet runs on every emission, but for a non-zero inset both its stored
                // value and its result are replaced in the following block.
                var updatedOffsetValue = heightOffset.updateAndGet(ConstraintHeightOperator(view))
                if (heightOffsetValue != 0) {
                    val fullHeight = if (lastInsetValue != 0) capturedHeight else view.height
                    heightOffset.set(fullHeight)

                    updatedOffsetValue = fullHeight - heightOffsetValue
                }
                lastInsetValue = heightOffsetValue

                // The existing layout parameters are copied into new ConstraintLayout parameters,
                // so only the height changes.
                view.layoutParams = ConstraintLayout.LayoutParams(view.layoutParams).apply {
                    height = updatedOffsetValue
                }

                view.invalidate()
            }.flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Most events are forwarded to the analytics manager. EmptyEvent is used instead as a close
     * signal: the listener's onBack is called, the dialog is dismissed and the navigation event is
     * reset so it does not replay.
     */
    private fun analyticsEventsObserve(){
        viewModel.analyticsEvents.observe(viewLifecycleOwner) {
            when (it) {
                is CreateProfileEvent -> {
                    analyticsManager.logCreateProfileEvent(
                        it.currentAnalyticsContexts,
                        it.createProfileEventModel
                    )
                }

                is SettingsActionEvent -> {
                    analyticsManager.logSettingsActionEvent(it.settingsActionEventModel)
                }

                is ProfileActionEvent -> {
                    analyticsManager.logProfileAction(it.profileActionEventModel)
                }

                is ContextTransitionEvent -> {
                    analyticsManager.logContextTransitionEvent(it.event)
                }

                is EmptyEvent -> {
                    viewModel.navigationListener?.onBack()
                    dismissWithFlag(false)
                    try {
                        viewModel.navigationEvents.value = NavigateToHome.INSTANCE
                    } catch (e: Exception) {
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Any switch change clears the error state. Turning the PIN off also empties the PIN field, so
     * a hidden PIN is neither kept nor counted by updateButtonsState.
     */
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        binding?.pinLayout?.requestFocus()
        clearErrors()

        if (!isChecked) {
            binding?.pinCode?.setText("")
        }
        // Hiding the PIN container moves focus to the name field; the earlier focus request on the
        // PIN layout applies only when it stays visible.
        if (buttonView.id == binding?.switchPinCode?.id) {
            binding?.pinContainer?.visibility = if (isChecked) {
                View.VISIBLE
            } else {
                binding?.profileNameLayout?.requestFocus()
                View.GONE
            }
        }

        updateButtonsState()
    }

    /**
     * Every dismissal path ends here, including back, close, save and EmptyEvent. A PIN-entry
     * listener that is itself a DialogFragment is dismissed too, so both dialogs close together,
     * and then the navigation listener is told.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (viewModel.insertProfilePinDismissListener as? DialogFragment)?.dismiss()
        viewModel.navigationListener?.onDismiss()
    }

    /**
     * The checks run in order. If the name is blank, the PIN is on and its length is wrong, both
     * errors are shown. If the name is blank in any other case, only the name error is shown. If
     * the PIN is on and shorter than the configured length, only the PIN error is shown. Otherwise
     * the profile is saved.
     */
    fun saveProfile() {
        val isProfileNameEmpty = binding?.profileNameText?.text.toString().isBlank()
        val shouldValidatePin =
            binding?.switchPinCode?.isChecked == true
        val isPinCodeLengthInvalid =
            binding?.pinCode?.text?.length != resources.getInteger(R.integer.pin_code_length)

        if (isProfileNameEmpty && shouldValidatePin && isPinCodeLengthInvalid) {
            val nameError = getString(R.string.error_profile_name)
            val pinError = getString(R.string.error_profile_pin_code)

            showErrors(nameError, pinError)
            return
        }

        if (isProfileNameEmpty) {
            showErrors(getString(R.string.error_profile_name), null)
        } else {
            val isTextPinCodeLengthMismatched =
                shouldValidatePin && binding?.pinCode?.text.toString().length < resources.getInteger(
                    R.integer.pin_code_length
                )

            if (isTextPinCodeLengthMismatched) {
                showErrors(null, getString(R.string.error_profile_pin_code))
            } else {
                val profile = args.profile
                val nickname = binding?.profileNameText?.text.toString()
                // With no selected avatar an empty id is sent, and the PIN is null whenever the
                // switch is off.
                val avatarId = viewModel.selectedAvatar?.avatarId ?: ""
                val pin = if (shouldValidatePin) binding?.pinCode?.text.toString() else null
                // Whether the profile is edited or created depends only on the profile argument;
                // isEditing plays no part.
                if (profile != null) {
                    viewModel.editProfile(
                        profile,
                        nickname,
                        avatarId,
                        args.currentAnalyticsContext,
                        pin
                    )
                } else {
                    // New profiles are always created with the default profile type.
                    viewModel.createProfile(
                        nickname,
                        ProfileType.DEFAULT.value,
                        avatarId,
                        pin,
                        args.currentAnalyticsContext
                    )
                }
            }
        }
    }

    /**
     * The argument check is repeated here because both delete buttons call this method. It does
     * nothing when there is no profile to delete.
     */
    fun showDeleteProfile() {
        if (!args.allowDeleteProfile) {
            return
        }

        val profile = args.profile
        profile?.let {
            // The delete action is logged before the confirmation dialog appears, whether or not
            // the user goes on to delete.
            viewModel.logProfileActionEvent(DeleteProfileAction.INSTANCE, args.currentAnalyticsContext, it)
            val deleteProfileDialog =
                DeleteProfileDialog(it, CreateOrEditProfileActions(this), CreateOrEditProfileActions(this))

            // On phones the confirmation opens as its own dialog. On tablets it replaces the
            // content of the delete container in the parent fragment manager, and the drawers of
            // the DrawerLayout root are closed.
            if (!requireContext().isTabletDevice()) {
                deleteProfileDialog.show(parentFragmentManager,null)
            } else {
                with(parentFragmentManager.beginTransaction()) {
                    replace(
                        R.id.container_view_delete_profile, deleteProfileDialog, null
                    )
                    commit()
                }
                binding?.let { safeBinding ->
                    safeBinding.root.closeDrawers()
                }
            }
        }
    }

    /**
     * This resets both fields to the white stroke with empty helper text and hides the separate
     * error messages, undoing showErrors.
     */
    fun clearErrors() {
        binding?.profileNameLayout?.run {
            setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.nos_white_FFFFFF))
            helperText = ""
        }
        binding?.profileNameErrorMessage?.visibility = View.GONE
        binding?.pinLayout?.run {
            setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.nos_white_FFFFFF))
            helperText = ""
        }
        binding?.pinErrorMessage?.visibility = View.GONE
    }

    /**
     * A null argument leaves that field untouched, so one field can be flagged without clearing
     * the other. The message goes into the separate TextView, and the layout only gets the red
     * stroke and a one-space helper text.
     */
    private fun showErrors(nameError: String?, pinError: String?) {
        nameError?.let { error ->
            binding?.profileNameErrorMessage?.visibility = View.VISIBLE
            binding?.profileNameErrorMessage?.text = error
            binding?.profileNameLayout?.run {
                setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.nos_red_e04232
                    )
                )
                helperText = " "
            }
        }
        pinError?.let { error ->
            binding?.pinErrorMessage?.visibility = View.VISIBLE
            binding?.pinErrorMessage?.text = error
            binding?.pinLayout?.run {
                setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.nos_red_e04232
                    )
                )
                helperText = " "
            }
        }
    }

    /**
     * The save buttons are enabled only when the name is not blank and either the PIN switch is
     * off or the PIN has exactly the configured length. For example, a name with the PIN on and
     * one digit short leaves both buttons disabled.
     */
    fun updateButtonsState() {
        val isNameNotBlank = binding?.profileNameText?.text?.isNotBlank() ?: false
        val shouldValidatePin =
            binding?.switchPinCode?.isChecked ?: false
        val enoughPinCode = binding?.pinCode?.text?.length == requireContext().resources.getInteger(
            R.integer.pin_code_length
        )

        if ((isNameNotBlank && shouldValidatePin && enoughPinCode) || (isNameNotBlank && !shouldValidatePin)) {
            binding?.btnCreateOrEditNewProfile?.enable()
            binding?.btnCreateOrEditNewProfileTablet?.button?.enable()
        } else {
            binding?.btnCreateOrEditNewProfile?.disable()
            binding?.btnCreateOrEditNewProfileTablet?.button?.disable()
        }
    }

    /**
     * The flag is stored before dismiss(), so it already holds the new value when onDismiss runs.
     */
    fun dismissWithFlag(dismissFlag: Boolean) {
        this.dismissFlag.set(dismissFlag)

        dismiss()
    }

    /**
     * The helper passes its arguments by position, with isEdit placed before isLogin. Both are
     * Booleans, so reordering them would compile and silently swap their meanings.
     */
    companion object {
        /**
         * Opens the create/edit profile dialog. isLogin marks the account's first profile at
         * sign-in (has_zero_profiles); isEdit lets the dialog delete the profile.
         */
        fun showCreateProfileDialog(
            supportFragmentManager: androidx.fragment.app.FragmentManager,
            profile: Profile?,
            context: AnalyticsContexts,
            isLogin: Boolean = false,
            avatar: Avatar? = null,
            listener: CreateOrEditProfileNavigationListener? = null,
            isEdit: Boolean = false,
        ) = app.profile.dialogs.ProfileDialogs.showCreateProfileDialog(
            supportFragmentManager, profile, context, isEdit, false, isLogin, avatar, null, listener, 0
        )
    }
}
