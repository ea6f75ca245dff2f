/*
 * Shows a confirmation sheet for deleting one profile, built from a layout whose views are bound
 * by hand into a DialogButtonsBinding. onCreateView binds the views and throws if one is absent.
 * onViewCreated then sets the title from the profile nickname and attaches
 * DeleteProfileClickListener instances to the cancel, dismiss and delete views. The close paths go
 * through dismissDialog or onDismiss, and both tell onDismissListener to close its drawer. The
 * deletion itself is handed to onDeleteListener.
 */
package app.profiles.delete;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.gson.internal.CommonHelpers;

import base.BaseFragment;

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;
import pt.nos.profiles.ui.create.CreateOrEditProfileActions;

import app.views.secondary.DialogButtonsBinding;

import app.resources4.ViewHelpersKt;
import pt.nos.iris.online.R;

public final class DeleteProfileDialog extends BaseFragment {
    public final Profile profile;
    public final CreateOrEditProfileActions onDeleteListener;
    public final CreateOrEditProfileActions onDismissListener;
    /**
     * Set in onCreateView and read in onViewCreated; it is null until the view has been created.
     */
    public DialogButtonsBinding binding;

    public DeleteProfileDialog(
        Profile profile,
        CreateOrEditProfileActions onDeleteListener,
        CreateOrEditProfileActions onDismissListener
    ) {
        this.profile = profile;
        this.onDeleteListener = onDeleteListener;
        this.onDismissListener = onDismissListener;
    }

    @Override
    public final void onAttach(Context context) {
        CommonHelpers.appComponent(this);

        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var view = inflater.inflate(R.layout.bottom_sheet_delete_profile, container, false);

        // Binds the required child views; a missing one ends in the exception below
        int id = R.id.button_delete_profile_cancel;
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (primaryButton != null) {
            id = R.id.button_delete_profile_delete;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (secondaryButton != null) {
                id = R.id.button_delete_profile_dismiss;
                View divider = ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id = R.id.textview_delete_profile_subtitle;
                    // The subtitle view is checked for presence but not kept in the binding.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.textview_delete_profile_title;
                        AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (message != null) {
                            LinearLayoutCompat root = (LinearLayoutCompat) view;
                            // The binding names do not match the ids. buttonOne is the cancel
                            // button, buttonTwo the delete button, and divider the dismiss
                            // view. The title view becomes tvDialogMsg.
                            binding = new DialogButtonsBinding(root, primaryButton, secondaryButton, divider, message);

                            return root;
                        }
                    }
                }
            }
        }
        // id is set just before each lookup, and the chain stops at the first null, so id names
        // the first missing view. For example, with the cancel button present and the delete
        // button absent, id is button_delete_profile_delete here.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The nickname is passed as the format argument of the title string resource.
        var message = requireContext().getString(R.string.title_delete_profile, profile.getNickname());
        binding.tvDialogMsg.setText(message);

        // Kinds 0 and 1 only close the sheet; kind 2 on the delete button also triggers the
        // deletion.
        binding.buttonOne.setOnClickListener(new DeleteProfileClickListener(this, 0));

        binding.divider.setOnClickListener(new DeleteProfileClickListener(this, 1));

        binding.buttonTwo.setOnClickListener(new DeleteProfileClickListener(this, 2));
    }

    /**
     * closeDrawer runs on every call, but dismiss() runs only when the activity is not a tablet,
     * so on tablets only the drawer is told to close. requireActivity throws if the fragment is
     * not attached.
     */
    public final void dismissDialog() {
        onDismissListener.closeDrawer();
        if (!ViewHelpersKt.isTablet(requireActivity())) {
            dismiss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onDismissListener.closeDrawer();
    }
}
