/*
 * Runs the full-screen dialog in which a profile's avatar is edited, wiring its views to an
 * EditAvatarViewModel. onAttach builds the view model from the app component and a
 * ProfileFragmentFactory before anything else uses it. onCreate picks a dialog style by device
 * type. onCreateView binds the layout, copies the navigation arguments into the view model and
 * attaches back and close handlers. onActivityCreated then observes the view model's UI and
 * navigation events for the lifetime of the view.
 */
package pt.nos.profiles.ui.avatar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.profiles.avatar.EditAvatarClickListener
import app.profiles.avatar.EditAvatarObserver
import androidx.viewbinding.ViewBindings
import com.google.gson.internal.CommonHelpers
import app.resources4.StyleResources
import app.resources4.isTabletDevice
import functional.types.ClickCallback
import pt.nos.profiles.databinding.FragmentEditAvatarBinding
import app.profile.dialogs.ProfileDialogs
import app.profile.dialogs.ProfileFragmentFactory
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment
import pt.nos.iris.online.MainActivity
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileDismissListener
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView
import pt.nos.iris.online.R

class EditAvatarFragment : DialogFragment() {

    @Transient
    lateinit var viewModel: EditAvatarViewModel

    @Transient
    @JvmField var binding: FragmentEditAvatarBinding? = null

    override fun onAttach(context: Context) {
        // Built before super.onAttach, so the view model exists by the time onCreateView and
        // onActivityCreated use it.
        val appComponent = CommonHelpers.appComponent(this)
        val factory = ProfileFragmentFactory(ProfileDialogs(), appComponent, this)
        this.viewModel = EditAvatarViewModel(
            appComponent.context(),
            factory.getProfileRepository(),
            factory.getSettingsRepository(),
            factory.getBuildMageUseCase(),
            factory.getSendAnalyticsEventUseCase()
        )
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is done in onCreate:
        // tablets get the full app theme, phones a full-screen dialog style.
        if (isTabletDevice(requireContext())) {
            setStyle(
                STYLE_NORMAL,
                StyleResources.Base_Nos_Theme_MaterialThemeBuilder_With_No_Splash
            )
        } else {
            setStyle(STYLE_NORMAL, StyleResources.FullScreenDialogStylePhone)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.fragment_edit_avatar, container, false)

        // Only the avatar list is required; the other child views are optional in this layout
        val avatarList: RecyclerView? = ViewBindings.findChildViewById(root, R.id.avatar_list)
        if (avatarList == null) {
            val resourceName = root.resources.getResourceName(R.id.avatar_list)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val avatarListContainer: ConstraintLayout? = ViewBindings.findChildViewById(root, R.id.avatar_list_container)
        val backButton: ImageView? = ViewBindings.findChildViewById(root, R.id.btn_back)
        val closeButton: ImageView? = ViewBindings.findChildViewById(root, R.id.btn_close)
        val avatarName: TextView? = ViewBindings.findChildViewById(root, R.id.editar_avatar_name)
        val avatarListEnd: Guideline? = ViewBindings.findChildViewById(root, R.id.gdlAvatarListEnd)
        val avatarListStart: Guideline? = ViewBindings.findChildViewById(root, R.id.gdlAvatarListStart)
        val avatarsTop: Guideline? = ViewBindings.findChildViewById(root, R.id.gdl_avatars_top)
        val modalBottom: Guideline? = ViewBindings.findChildViewById(root, R.id.gdl_modal_bottom)
        val modalEnd: Guideline? = ViewBindings.findChildViewById(root, R.id.gdl_modal_end)
        val modalStart: Guideline? = ViewBindings.findChildViewById(root, R.id.gdl_modal_start)
        val modalTop: Guideline? = ViewBindings.findChildViewById(root, R.id.gdl_modal_top)
        val navigationView: ThirdLevelNavigationView? = ViewBindings.findChildViewById(root, R.id.third_level_navigation_view)
        val topBarContainer: ConstraintLayout? = ViewBindings.findChildViewById(root, R.id.top_bar_container)
        // bind repeats its own lookups on the same root; binding.root is the view this method
        // returns.
        this.binding = FragmentEditAvatarBinding.bind(root)

        // Without arguments the listeners and current avatar id stay at whatever the view model
        // already holds.
        arguments?.let { bundle ->
            EditAvatarFragmentArgs.fromBundle(bundle).let { editAvatarArgs ->
                this.viewModel.apply {
                    avatarListener = editAvatarArgs.avatarListener
                    // The safe cast yields null when the entry is missing or of another type
                    // rather than throwing.
                    createOrEditProfileDismissListener =
                        bundle.getSerializable("create_or_edit_profile_dismiss_listener") as? CreateOrEditProfileDismissListener
                    currentAvatarId = editAvatarArgs.currentAvatarId
                }
            }
        }


        // Casting the activity means hosting this dialog in any activity other than MainActivity
        // throws ClassCastException.
        this.viewModel.setCurrentContext((this.requireActivity() as MainActivity).currentContext)

        // Both buttons use the same listener class, told apart only by the int passed with the
        // fragment.
        this.binding?.btnBack?.setOnClickListener(
            EditAvatarClickListener(
                this,
                0
            )
        )
        this.binding?.btnClose?.setOnClickListener(
            EditAvatarClickListener(
                this,
                1
            )
        )
        this.binding?.thirdLevelNavigationView?.updateToolbar(requireContext().getString(R.string.edit_avatar), true)
        // Close first dismisses the create or edit profile dialog with a false flag, when that is
        // the registered listener, then this one, so both screens close; back only closes this
        // dialog.
        this.binding?.thirdLevelNavigationView?.setCloseBtnOnClickListener(ClickCallback {
            (this.viewModel.createOrEditProfileDismissListener as? CreateOrEditProfileFragment)?.dismissWithFlag(false)
            dismiss()
        })
        this.binding?.thirdLevelNavigationView?.setBackBtnOnClickListener(ClickCallback {
            dismiss()
        })

        return this.binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes both observers when the view is destroyed;
        // this runs after onCreateView, so that owner is already available.
        this.viewModel.editAvatarUiEvent.observe(viewLifecycleOwner, EditAvatarObserver(this, 0))
        this.viewModel.editAvatarNavigationEvent.observe(viewLifecycleOwner, EditAvatarObserver(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no view references outlive the destroyed view.
        binding = null
    }

}
