/*
 * Shows a dialog in which the user types a profile PIN. onAttach builds the view model before any
 * view exists. onCreateView copies the profile and an optional InsertPinListener from the
 * arguments into that view model, starts the image-server and avatar load, and sets up the PIN
 * field and the button. onStart then attaches observers to the view model's two LiveData streams.
 * Typing is handled by PinTextWatcher and button clicks by PinClickListener, and both receive this
 * fragment.
 */
package pt.nos.settings.ui.other

import app.pin.PinClickListener
import app.pin.PinStateObserver
import app.pin.PinTextWatcher
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.gson.internal.CommonHelpers
import viewbinding.FragmentInsertProfilePinBinding
import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.commons_profiles.listener.InsertPinListener
import app.resources4.ColorRes
import app.resources4.FontRes
import app.resources4.IntegerResources
import app.resources4.StringResources
import app.resources4.StyleResources
import app.resources4.isTabletDevice
import pt.nos.libraries.commons_views.utils.setStatusBarColor
import app.di.providers3.RepositoryModule
import app.di.providers3.RepositoryProvider

class InsertProfilePinSettingFragment : DialogFragment() {

    lateinit var viewModel: InsertProfilePinSettingsViewModel

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?., so calls
     * outside that span do nothing.
     */
    @JvmField var binding: FragmentInsertProfilePinBinding? = null

    override fun onStart() {
        super.onStart()
        val windowBackground = dialog?.window?.attributes
        windowBackground?.windowAnimations = StyleResources.DialogFragmentAnimation

        // onStart runs again whenever the dialog returns with the same view, so old observers are
        // removed first to keep each value from being delivered twice.
        viewModel.uiEventLive.removeObservers(viewLifecycleOwner)
        viewModel.uiEventLive.observe(viewLifecycleOwner, PinStateObserver(this, 0))

        // A correct PIN is handed to the listener, then the dialog closes.
        viewModel.pinStatusLive.removeObservers(viewLifecycleOwner)
        viewModel.pinStatusLive.observe(viewLifecycleOwner, PinStateObserver(this, 1))
    }

    override fun onAttach(context: Context) {
        // Created directly rather than through a ViewModelProvider, so each attach gets a fresh
        // instance. It is set here so the lateinit field exists before onCreateView and onStart
        // read it.
        val component: AppComponent = CommonHelpers.appComponent(this)
        val repositoryProvider =
            RepositoryProvider(RepositoryModule(), component, this)

        viewModel = InsertProfilePinSettingsViewModel(
            buildMageUseCase = repositoryProvider.createBuildMageUseCase(),
            profileRepository = repositoryProvider.createProfileRepository()
        )
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created. Tablets get the no-splash theme and
        // phones get the full-screen dialog style.
        val style = if (isTabletDevice(requireContext())) {
            StyleResources.Base_Nos_Theme_MaterialThemeBuilder_With_No_Splash
        } else {
            StyleResources.FullScreenDialogStylePhone
        }
        setStyle(DialogFragment.STYLE_NORMAL, style)

        activity?.window.setStatusBarColor(
            requireContext(),
            ColorRes.nos_green_6ea514
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInsertProfilePinBinding.inflate(
            inflater,
            container
        )
        // Without arguments, the profile and listener stay null. A serialized listener of any
        // other type also becomes null through as?.
        val bundleArgs = arguments
        if (bundleArgs != null) {
            val safeArgs = InsertProfilePinSettingFragmentArgs.fromBundle(bundleArgs)
            viewModel.profile = safeArgs.profile
            val cameFromSettings = safeArgs.cameFromSettings
            viewModel.pinListener = bundleArgs.getSerializable(
                "insert_pin_tablet_listener"
            ) as? InsertPinListener
        }

        // Runs asynchronously and only fills mage and the avatar, so the field setup below does
        // not wait for it.
        viewModel.buildMage()

        binding?.navigationView?.let {
            it.updateToolbar(
                requireContext().getString(app.resources3.StringIds.insert_pin),
                false
            )
        }

        binding?.navigationView?.setCloseBtnOnClickListener {
            dismiss()
        }

        // The !! throws if the font resource cannot be loaded.
        val font = androidx.core.content.res.ResourcesCompat.getFont(
            requireContext(),
            FontRes.azosans_medium
        )!!

        binding?.apply {
            // Appends the pin_code_length limit to the filters already on the field instead of
            // replacing them.
            pinInput.filters = pinInput.filters.toMutableList().apply {
                add(
                    InputFilter.LengthFilter(
                        requireContext().resources.getInteger(
                            IntegerResources.pin_code_length
                        )
                    )
                )
            }.toTypedArray()
        }

        binding?.pinInput?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD

        binding?.pinInputLayout?.typeface = font
        binding?.pinInput?.typeface = font

        binding?.pinInput?.hint = requireContext().getString(StringResources.pin_code_hint)
        binding?.pinInput?.addTextChangedListener(
            PinTextWatcher(this)
        )

        binding?.createProfileButton?.setOnClickListener(PinClickListener(this, 1))

        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the view references are dropped here.
        binding = null
    }

    fun resetPinError() {
        binding?.pinInputLayout?.setBoxStrokeColor(androidx.core.content.ContextCompat.getColor(requireContext(), app.resources5.ColorRes.nos_white_FFFFFF))
        // A single space keeps the helper line enabled, because TextInputLayout turns helper text
        // off when given an empty value.
        binding?.pinInputLayout?.helperText = " "
    }
}
