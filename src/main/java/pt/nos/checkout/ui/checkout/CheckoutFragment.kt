/*
 * Runs a checkout dialog in which the user confirms an action on a content item or offering by
 * typing a PIN or a voucher code, then reacts to the outcome. onAttach wires the repositories and
 * use cases by hand and builds the CheckoutViewModel. onCreate picks the dialog style.
 * onCreateView copies the navigation arguments into the fragment and the view model, fills in the
 * titles and info text, sets up the code field and hooks up the listeners. onResume subscribes to
 * the view model's uiModel, and handleState turns each event into enabling or locking the form,
 * showing errors, dismissing, or calling the listener. The view model must exist before
 * onCreateView runs, because the arguments are written into it there.
 */
package pt.nos.checkout.ui.checkout

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import checkout.events.CheckoutEvent
import checkout.events.CheckoutError
import checkout.events.CheckoutIdle
import checkout.events.CheckoutReset
import checkout.events.CheckoutSucceeded
import checkout.events.GoToPlayer
import checkout.events.ValidatePinCodeError
import checkout.events.PinCodeHintFocusListener
import checkout.events.PinCodeTextWatcher

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.internal.CommonHelpers

import java.util.Locale
import kotlinx.coroutines.launch

import pt.nos.checkout.listener.PrinoZoListener
import pt.nos.checkout.ui.prinozo.PrinoZoProductsFragment
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.InteractionWithZalveLix
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.HouseholdRemoteDataSource
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.checkoutActionPriceTitle
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.detailActionName
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.formatPrice
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.ChannelsRepository
import pt.nos.libraries.data_repository.repositories.ContentRepository
import pt.nos.libraries.data_repository.repositories.GuideRepository
import pt.nos.libraries.data_repository.repositories.HouseholdRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.HouseholdDeviceLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore

import androidx.core.content.ContextCompat as ContextColors
import app.profile.dialogs.ProfileDialogs
import app.profile.dialogs.ProfileFragmentFactory
import app.resources4.isTabletDevice
import databinding.FragmentCheckoutBinding
import pt.nos.checkout.R
import pt.nos.libraries.commons_views.disableNosButton as disable
import pt.nos.libraries.commons_views.enableNosButton as enable

class CheckoutFragment : DialogFragment() {

    @JvmField
    var binding: FragmentCheckoutBinding? = null
    /**
     * Built directly in onAttach instead of being fetched from a provider, so every attach creates
     * a fresh instance. Its state lives only as long as this fragment.
     */
    lateinit var checkoutViewModel: CheckoutViewModel
    /**
     * Receives the success and go-to-player callbacks from handleState.
     */
    private var listener: InteractionWithZalveLix? = null
    lateinit var action: Action
    /**
     * When it is non-null, together with content, the price-bearing action title is built from it.
     */
    private var vodOffering: VodOffering? = null

    /**
     * Builds the whole dependency graph before super.onAttach, so checkoutViewModel is ready
     * before onCreateView writes the arguments into it.
     */
    override fun onAttach(context: Context) {
        val component: AppComponent = CommonHelpers.appComponent(this)
        // The profile screens' dependency factory builds the repositories (its fragment-specific getters are not used here).
        val repositoryFactory = ProfileFragmentFactory(ProfileDialogs(), component, this, 7)
        val actionRepository = repositoryFactory.getActionRepository()
        val householdRemoteDataSource = HouseholdRemoteDataSource(
            component.context(),
            component.householdService(),
            component.appDictionaryErrorUseCase(),
            repositoryFactory.getApiRequestUseCase()
        )
        // Every last-request store in this method wraps the same lastRequestDao; they differ only
        // in the class used.
        val householdDeviceLastRequestStore = HouseholdDeviceLastRequestStore(component.lastRequestDao())
        val householdRepository = HouseholdRepository(
            householdRemoteDataSource,
            householdDeviceLastRequestStore,
            component.householdDao()
        )
        val catalogRemoteDataSource = CatalogRemoteDataSource(
            repositoryFactory.getApiRequestUseCase(),
            component.context(),
            component.gson(),
            component.catalogService(),
            component.appDictionaryErrorUseCase()
        )
        // Each of the four catalog root sections gets its own store over the shared DAO, and
        // CatalogRepository receives them in this order.
        val catalogHomeRootItemsLastRequestStore = CatalogHomeRootItemsLastRequestStore(component.lastRequestDao())
        val catalogMyTvRootItemsLastRequestStore = CatalogMyTvRootItemsLastRequestStore(component.lastRequestDao())
        val catalogNPlayRootItemsLastRequestStore = CatalogNPlayRootItemsLastRequestStore(component.lastRequestDao())
        val catalogStoreRootItemsLastRequestStore = CatalogStoreRootItemsLastRequestStore(component.lastRequestDao())
        val catalogRepository = CatalogRepository(
            component.context(),
            catalogRemoteDataSource,
            catalogHomeRootItemsLastRequestStore,
            catalogMyTvRootItemsLastRequestStore,
            catalogNPlayRootItemsLastRequestStore,
            catalogStoreRootItemsLastRequestStore,
            component.catalogDao()
        )
        val settingsRepository = repositoryFactory.getSettingsRepository()
        // This content repository is used only to build the detail use case below.
        val contentRepository = ContentRepository(ContentsRemoteDataSource(
            component.context(),
            component.contentsService(),
            component.appDictionaryErrorUseCase(),
            repositoryFactory.getApiRequestUseCase()
        ))
        val getContentDetailUseCase = GetContentDetailUseCase(contentRepository)
        val bootstrapRepository = repositoryFactory.getBootstrapRepository()
        val apiRequestUseCase = repositoryFactory.getApiRequestUseCase()
        val channelsRemoteDataSource = ChannelsRemoteDataSource(
            component.context(),
            component.channelsService(),
            component.appDictionaryErrorUseCase(),
            repositoryFactory.getApiRequestUseCase()
        )
        val scheduleRemoteDataSource = repositoryFactory.getScheduleRemoteDataSource()
        val channelListLastRequestStore = ChannelListLastRequestStore(component.lastRequestDao())
        val favoriteChannelsLastRequestStore = FavoriteChannelsLastRequestStore(component.lastRequestDao())
        val channelsCategoryLastRequestStore = ChannelsCategoryLastRequestStore(component.lastRequestDao())
        val channelsRepository = ChannelsRepository(
            apiRequestUseCase,
            channelsRemoteDataSource,
            scheduleRemoteDataSource,
            channelListLastRequestStore,
            favoriteChannelsLastRequestStore,
            channelsCategoryLastRequestStore,
            component.channelsDao(),
            component.favouriteChannelsDao(),
            component.guideDao()
        )
        val guideRepository = GuideRepository(
            repositoryFactory.getScheduleRemoteDataSource(),
            component.guideDao(),
            ScheduleLastRequestStore(component.lastRequestDao())
        )
        // Combines the bootstrap, channel and guide repositories. Its update-rate use case is
        // built from a second getBootstrapRepository() call.
        val getChannelsRelatedInfoUseCase = GetChannelsRelatedInfoUseCase(
            bootstrapRepository,
            channelsRepository,
            guideRepository,
            GetBootstrapRequestUpdateRateUseCase(repositoryFactory.getBootstrapRepository())
        )
        val sendAnalyticsEventUseCase = repositoryFactory.getSendAnalyticsEventUseCase()
        val analyticsManager: AnalyticsManager = component.analyticsManager()
        // Every repository and use case built above reaches the fragment only through this view
        // model.
        checkoutViewModel = CheckoutViewModel(
            component.context(),
            actionRepository,
            householdRepository,
            catalogRepository,
            settingsRepository,
            getContentDetailUseCase,
            getChannelsRelatedInfoUseCase,
            sendAnalyticsEventUseCase,
            analyticsManager
        )
        // Called last. The view model construction above does not depend on it.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created. Tablets get the no-splash app
        // theme, and phones get the full-screen dialog style.
        if (requireContext().isTabletDevice()) {
            setStyle(STYLE_NORMAL, R.style.Base_Nos_Theme_MaterialThemeBuilder_With_No_Splash)
        } else {
            setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCheckoutBinding.inflate(inflater, container, false)
        // Stays null when there are no arguments or no content was passed. That null selects the
        // impulse-buy branch further down.
        var content: Content? = null
        arguments?.let {
            with(CheckoutFragmentArgs.fromBundle(it)) {
                this@CheckoutFragment.action = this.action
                checkoutViewModel.parentAction = this.waysToWatchAction
                checkoutViewModel.interactWithPlayer = this.listenerPlayer
                checkoutViewModel.isFirstLoad = this.cameFromPlayer
                this@CheckoutFragment.vodOffering = this.offering
                // The detail that shows the dialog in its own fragments is its listener, and so is
                // again after the fragment manager rebuilds it; else the one passed in "listener".
                // `as?` leaves the listener null when there is neither. Later calls on it use `?.`,
                // so such calls do nothing.
                listener = parentFragment as? InteractionWithZalveLix ?: it.getSerializable("listener") as? InteractionWithZalveLix
                // A non-null PrinoZo listener changes several paths: the toolbar flag, the
                // subscribe info text, no window animation in onResume, and closing the products
                // fragment on close.
                checkoutViewModel.prinoZoListener = it.getSerializable("prinoZoListener") as? PrinoZoListener
                // getInt returns 0 when the key is missing. Only an explicit -1 stops the close
                // handler from writing a status bar colour.
                checkoutViewModel.currentIndex = it.getInt("previousStatusBarColor")
                checkoutViewModel.serviceId = this.channelServiceId
                content = this.content
            }
        }
        // The view model keeps its own copies, which handleState uses when it resubmits on
        // CheckoutReset.
        checkoutViewModel.currentAction = action
        checkoutViewModel.content = content

        // Known subscribe, purchase and rent types map to fixed verbs. Any other type uses
        // action.name, which must then be non-null or `!!` throws. The second argument is true
        // only inside the PrinoZo flow.
        binding?.thirdLevelNavigationView?.updateToolbar(
            when (action.action) {
                ActionType.SUBSCRIBE_SVOD.action -> "Subscrever"
                ActionType.PURCHASE_TVOD.action, ActionType.PURCHASE_BVOD.action -> "Comprar"
                ActionType.RENT_TVOD.action, ActionType.RENT_BVOD.action -> "Alugar"
                else -> action.name!!
            },
            checkoutViewModel.prinoZoListener != null
        )
        // Setting isPurchaseInProgress first stops onDestroyView from also sending a BACK_DEVICE
        // event for this same close.
        binding?.thirdLevelNavigationView?.setCloseBtnOnClickListener {
            checkoutViewModel.isPurchaseInProgress = true
            checkoutViewModel.buildCheckoutEvent(actionType = UserActionType.CLOSE)
            // Restore the status bar colour that was active before the checkout was opened
            if (checkoutViewModel.currentIndex != -1) {
                activity?.window?.statusBarColor = checkoutViewModel.currentIndex
            }
            (checkoutViewModel.prinoZoListener as PrinoZoProductsFragment?)?.closeFragment()
            // Opened from the player, so the landscape sensor orientation is put back before the
            // dialog goes away.
            if (checkoutViewModel.interactWithPlayer != null)
                (requireActivity() as MainActivity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            dismiss()
        }
        // isRedeemInProgress plays the same role as on close: the BACK_APP event is sent and
        // BACK_DEVICE is suppressed.
        binding?.thirdLevelNavigationView?.setBackBtnOnClickListener {
            checkoutViewModel.isRedeemInProgress = true
            checkoutViewModel.buildCheckoutEvent(actionType = UserActionType.BACK_APP)
            dismiss()
        }
        // Voucher actions hide the action title. With content, the title comes from the offering,
        // or from detailActionName when there is no offering. Without content, the price title is
        // used.
        if (checkoutViewModel.isVoucherAction(action)) {
            binding?.checkoutContentActionTitle?.apply {
                visibility = View.GONE
            }
        } else if (content != null) {
            vodOffering?.let {
                binding?.checkoutContentActionTitle?.apply {
                    // For example, an action named "Alugar" whose offering has
                    // maximumViewingLengthDesc "48 Horas" gives "Alugar 48 horas por €" followed
                    // by formatPrice(). A subscription appends "/mês", and a purchase omits the
                    // viewing length.
                    text = "${action.name} ${
                        when {
                            action.action == ActionType.SUBSCRIBE_SVOD.action ->
                                "por €${it.formatPrice()}/mês"
                            (checkoutViewModel.isVoucherAction(action)) ->
                                ""
                            checkoutViewModel.isPurchaseAction(action) ->
                                "por €${it.formatPrice()}"
                            it.maximumViewingLengthDesc != null ->
                                it.maximumViewingLengthDesc!!.lowercase(Locale.getDefault()) +
                                        " por €${it.formatPrice()}"
                            else ->
                                "por €${it.formatPrice()}"
                        }
                    }"
                }
            }

            // Covers content that has no offering, where the block above did not run.
            binding?.checkoutContentActionTitle?.apply {
                if (vodOffering == null)
                    text = action.detailActionName
            }
        } else {
            binding?.checkoutContentActionTitle?.apply {
                text = action.checkoutActionPriceTitle
            }
            binding?.checkoutInfo?.apply {
                text = requireContext().getString(R.string.checkout_info_impulse_buy)
            }
        }

        // Always runs and replaces any info text set above. Checks go in order: subscription or
        // the PrinoZo flow first, then voucher, then purchase, and anything else counts as rent.
        binding?.checkoutInfo?.apply {
            text = when {
                action.action == ActionType.SUBSCRIBE_SVOD.action || (checkoutViewModel.prinoZoListener != null) -> requireContext().getString(
                    R.string.checkout_info_subscribe
                )

                (checkoutViewModel.isVoucherAction(action)) -> requireContext().getString(R.string.checkout_info_voucher)

                (checkoutViewModel.isPurchaseAction(action)) -> requireContext().getString(R.string.checkout_info_purchase)

                else -> requireContext().getString(R.string.checkout_info_rent)
            }
        }

        binding?.checkoutContentTitle?.apply {
            // Falls back to the action name when there is no content or its metadata or title is
            // null.
            text = content?.metadata?.title ?: action.name
        }

        // The font resource must resolve, or `!!` throws while the view is being created.
        val typeface = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.azosans_medium)!!
        val hint: String
        // Voucher codes are alphanumeric. A visible-password variation with no suggestions shows
        // them in plain text, and autofill (API 26 and up) and the end icon are turned off.
        if (checkoutViewModel.isVoucherAction(action)) {
            hint = requireContext().getString(R.string.voucher_code_hint)
            binding?.tilPinCode?.endIconMode = TextInputLayout.END_ICON_NONE
            binding?.tietPinCode?.inputType =
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding?.tietPinCode?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            }
            binding?.tilPinCode?.isEndIconVisible = false
        } else {
            hint = requireContext().getString(R.string.pin_code_hint)
            binding?.tietPinCode?.apply {
                // `+=` appends the length limit to any filters already on the field. The PIN
                // length comes from the pin_code_length integer resource.
                filters += InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.pin_code_length))
            }
            // PINs use a numeric password field, so the digits are masked.
            binding?.tietPinCode?.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        binding?.tietPinCode?.typeface = typeface
        binding?.tilPinCode?.typeface = typeface
        binding?.tietPinCode?.apply {
            setHint(hint)
            // Both helpers get this fragment. The focus listener also gets the hint text, and the
            // watcher gets the current action.
            onFocusChangeListener = PinCodeHintFocusListener(this@CheckoutFragment, hint)
            addTextChangedListener(PinCodeTextWatcher(this@CheckoutFragment, action))
        }

        // The submit listener gets the whole fragment, not just the view model.
        binding?.checkoutBtnConfirmation?.setOnClickListener(CheckoutSubmitClickListener(this))

        // Requires the host activity to be MainActivity; the cast throws otherwise.
        checkoutViewModel.currentContext = (requireActivity() as MainActivity).currentContext
        return binding?.root
    }

    companion object {

        /**
         * Kept in the companion and taking the fragment as a parameter, so it only touches members
         * through that reference. Events that report an error or success re-enable the form.
         */
        internal fun handleState(fragment: CheckoutFragment, event: CheckoutEvent) {
            when (event) {
                is CheckoutIdle -> fragment.disableCheckout()
                is CheckoutError -> {
                    // An error whose code matches server_voucher_error_code is shown inline under
                    // the field. Any other code goes to the feedback banner.
                    if (event.errorCode == fragment.getString(R.string.server_voucher_error_code)) {
                        fragment.enableCheckout()
                        fragment.showErrorMessage(event.errorMessage)
                    } else {
                        fragment.binding?.checkoutFeedbackBanner?.setupFeedbackBannerError(event.errorMessage)
                        fragment.binding?.checkoutFeedbackBanner?.visibility = View.VISIBLE
                        fragment.enableCheckout()
                    }
                }
                is CheckoutSucceeded -> {
                    // Success is reported to the listener before the dialog is dismissed. The
                    // first two flags are fixed as true and false, and the rest come from the
                    // event.
                    fragment.listener?.interact(
                        true,
                        false,
                        event.subscribedToSvod,
                        event.goToPlayer,
                        event.checkoutActionEventModel
                    )
                    fragment.enableCheckout()
                    fragment.clearErrorMessage()
                    fragment.dismiss()
                }
                is ValidatePinCodeError -> {
                    // Same split as CheckoutError, but matched against server_pin_error_code.
                    if (event.errorCode == fragment.getString(R.string.server_pin_error_code)) {
                        fragment.enableCheckout()
                        fragment.showErrorMessage(event.errorMessage)
                    } else {
                        fragment.binding?.checkoutFeedbackBanner?.setupFeedbackBannerError(event.errorMessage)
                        fragment.binding?.checkoutFeedbackBanner?.visibility = View.VISIBLE
                        fragment.enableCheckout()
                    }
                }
                is CheckoutReset -> {
                    // The form is locked before the resubmission starts, so the user cannot submit
                    // twice. The current action is then sent again in the view model's own
                    // coroutine scope.
                    fragment.disableCheckout()
                    fragment.hideFeedbackBanner()
                    with(fragment.checkoutViewModel) {
                        coroutineScope.launch { submitAction(currentAction) }
                    }
                }
                is GoToPlayer -> {
                    // Only forwards the action. The dialog is left open here.
                    fragment.listener?.goToPlayerFromCheckout(event.action)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The window animation applies only outside the PrinoZo flow.
        if (checkoutViewModel.prinoZoListener == null)
            dialog?.window?.attributes?.windowAnimations =
                R.style.DialogFragmentAnimation
        // Removing observers first keeps repeated resumes from adding duplicate observers. Because
        // this is LiveData, re-observing hands the latest held event to handleState again on each
        // resume.
        checkoutViewModel.uiModel.removeObservers(viewLifecycleOwner)
        checkoutViewModel.uiModel.observe(viewLifecycleOwner) { handleState(this, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends BACK_DEVICE only when the dialog was not closed by the close or back button and
        // isDisplayed is false, which covers dismissal by the system back key.
        if (!checkoutViewModel.isPurchaseInProgress && !checkoutViewModel.isRedeemInProgress && !checkoutViewModel.isDisplayed) {
            checkoutViewModel.buildCheckoutEvent(actionType = UserActionType.BACK_DEVICE)
        }
        binding = null
    }

    private fun hideFeedbackBanner() {
        binding?.checkoutFeedbackBanner?.visibility = View.GONE
        // Resets the banner text to a single space instead of an empty string.
        binding?.checkoutFeedbackBanner?.setupFeedbackBannerError(" ")
    }

    /**
     * Red stroke and message together mark the field as invalid. clearErrorMessage undoes both.
     */
    private fun showErrorMessage(message: String) {
        binding?.pinErrorMessage?.text = message
        binding?.tilPinCode?.apply {
            setBoxStrokeColor(ContextColors.getColor(requireContext(), R.color.nos_red_e04232))
        }
    }

    /**
     * Public, unlike the other view helpers, so code outside this class can reset the error state.
     */
    fun clearErrorMessage() {
        binding?.tilPinCode?.apply {
            setBoxStrokeColor(ContextColors.getColor(requireContext(), R.color.nos_white_FFFFFF))
        }
        binding?.pinErrorMessage?.text = " "
    }

    /**
     * Re-enables the button and the field, and moves focus to the field so the user can retype
     * straight away. Also hides the spinner.
     */
    private fun enableCheckout() {
        binding?.checkoutBtnConfirmation?.enable()
        binding?.tietPinCode?.apply {
            isEnabled = true
            isSelected = true
            requestFocus()
        }
        binding?.checkoutLoading?.visibility = View.GONE
    }

    /**
     * Also clears the inline error and the banner, so each new attempt starts with no earlier
     * message showing.
     */
    private fun disableCheckout() {
        binding?.checkoutBtnConfirmation?.disable()
        binding?.tietPinCode?.apply {
            isEnabled = false
            isSelected = false
        }
        binding?.checkoutLoading?.visibility = View.VISIBLE
        clearErrorMessage()
        hideFeedbackBanner()
    }
}
