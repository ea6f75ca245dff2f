/*
 * Handles clicks for the avatar editing dialog. Both branches end by dismissing the fragment
 * captured at construction.
 */
package app.profiles.avatar;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileDismissListener;
import pt.nos.profiles.ui.avatar.EditAvatarFragment;
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment;

/**
 * Kind 0 only dismisses the fragment; any other kind first notifies the dismiss listener.
 */
public final class EditAvatarClickListener implements View.OnClickListener {
	public final int kind;
	public final EditAvatarFragment fragment;
	@Override
	public void onClick(View view) {
		switch (kind) {
		    case 0:
		        EditAvatarFragment avatarFragment = fragment;
		        // Throws when the captured fragment is null, before anything is dismissed.
		        Intrinsics.checkNotNullParameter(avatarFragment, "this$0");
		        avatarFragment.dismiss();
		        return;
		    default:
		        EditAvatarFragment dismissFragment = fragment;
		        Intrinsics.checkNotNullParameter(dismissFragment, "this$0");
		        CreateOrEditProfileDismissListener dismissListener = dismissFragment.getViewModel().getCreateOrEditProfileDismissListener();
		        if (dismissListener != null) {
		            // Assumes the listener is a CreateOrEditProfileFragment; any other
		            // implementation throws ClassCastException here.
		            CreateOrEditProfileFragment create = ((CreateOrEditProfileFragment)dismissListener);
		            // Runs before this dialog's own dismissal, so the profile screen is closed
		            // first. With no listener, only this dialog is dismissed.
		            create.dismissWithFlag(false);
       }
		        dismissFragment.dismiss();
		        return;
    }
	}
	public EditAvatarClickListener(EditAvatarFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}
}
