/*
 * Inflates the fragment_insert_profile_pin layout and binds its child views to typed fields.
 * inflate looks up each id in turn and tracks the current id, so a required view that is absent
 * can be reported by name. It then passes the found views to the constructor, and getRoot hands
 * back the root ConstraintLayout. Guidelines are checked for presence but not kept. The top bar
 * and navigation view may be absent, so callers must null-check those two fields.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pt.nos.iris.online.R;

import pt.nos.libraries.commons_views.elements.CommonGreenTopBar;
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView;

/**
 * Views are exposed as public final fields, so a binding is fixed once built, and a fresh
 * inflation needs a fresh binding.
 */
public final class FragmentInsertProfilePinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final Button createProfileButton;
    @NonNull
    public final TextInputEditText pinInput;
    @NonNull
    public final TextInputLayout pinInputLayout;
    @NonNull
    public final TextView pinErrorMessage;
    @NonNull
    public final TextView profileNameText;
    @NonNull
    public final TextView resetPin;
    /**
     * navigationView and topBar are the only stored views allowed to be absent, and they are null
     * when the inflated layout lacks them.
     */
    @Nullable
    public final ThirdLevelNavigationView navigationView;
    @Nullable
    public final CommonGreenTopBar topBar;

    /**
     * Parameter order differs from field order: topBar comes sixth, between pinInputLayout and
     * pinErrorMessage. pinErrorMessage, profileNameText and resetPin share the TextView type, so
     * passing them in the wrong order would still compile.
     */
    public FragmentInsertProfilePinBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView avatar,
            @NonNull Button createProfileButton,
            @NonNull TextInputEditText pinInput,
            @NonNull TextInputLayout pinInputLayout,
            @Nullable CommonGreenTopBar topBar,
            @NonNull TextView pinErrorMessage,
            @NonNull TextView profileNameText,
            @NonNull TextView resetPin,
            @Nullable ThirdLevelNavigationView navigationView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.createProfileButton = createProfileButton;
        this.pinInput = pinInput;
        this.pinInputLayout = pinInputLayout;
        this.topBar = topBar;
        this.pinErrorMessage = pinErrorMessage;
        this.profileNameText = profileNameText;
        this.resetPin = resetPin;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout passed to the constructor, which is the inflated
        // layout's top view.
        return rootView;
    }

    @NonNull
    public static FragmentInsertProfilePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_insert_profile_pin, parent, false);
        // id is reassigned before every lookup, so it always holds the id of the view searched
        // most recently. The exception message below depends on this.
        int id;
        // Views that only some layout variants contain are looked up without a null check.
        missingId:
        {
            // findChildViewById returns null when no child has this id, and break then leaves the
            // block with id still naming that view.
            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.btn_create_new_profile;
            Button createProfileButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (createProfileButton == null) {
                break missingId;
            }

            // Guidelines are never stored, yet six of them are required here. A layout lacking any
            // of those six fails inflation even though the binding never uses them.
            id = R.id.gdl_forgot_pin_layout_top;
            Guideline gdlForgotPinLayoutTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (gdlForgotPinLayoutTop == null) {
                break missingId;
            }

            id = R.id.gdl_insert_pin_avatar_top;
            Guideline gdlInsertPinAvatarTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (gdlInsertPinAvatarTop == null) {
                break missingId;
            }

            id = R.id.gdl_insert_pin_box_end;
            // This result and the next one stay in locals and are never passed on, so a null here
            // has no effect.
            Guideline gdlInsertPinBoxEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);

            id = R.id.gdl_insert_pin_box_start;
            Guideline gdlInsertPinBoxStart = (Guideline) ViewBindings.findChildViewById(rootView, id);

            id = R.id.gdl_insert_pin_btn_end;
            Guideline gdlInsertPinBtnEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (gdlInsertPinBtnEnd == null) {
                break missingId;
            }

            id = R.id.gdl_insert_pin_btn_start;
            Guideline gdlInsertPinBtnStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (gdlInsertPinBtnStart == null) {
                break missingId;
            }

            id = R.id.gdl_insert_pin_btn_top;
            Guideline gdlInsertPinBtnTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (gdlInsertPinBtnTop == null) {
                break missingId;
            }

            id = R.id.gdl_insert_pin_pin_layout_top;
            Guideline gdlInsertPinPinLayoutTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (gdlInsertPinPinLayoutTop == null) {
                break missingId;
            }

            // The four modal guidelines are likewise unchecked and unused after lookup.
            id = R.id.gdl_modal_bottom;
            Guideline gdlModalBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);

            id = R.id.gdl_modal_end;
            Guideline gdlModalEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);

            id = R.id.gdl_modal_start;
            Guideline gdlModalStart = (Guideline) ViewBindings.findChildViewById(rootView, id);

            id = R.id.gdl_modal_top;
            Guideline gdlModalTop = (Guideline) ViewBindings.findChildViewById(rootView, id);

            id = R.id.insert_pin;
            TextInputEditText pinInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (pinInput == null) {
                break missingId;
            }

            id = R.id.insert_pin_layout;
            TextInputLayout pinInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (pinInputLayout == null) {
                break missingId;
            }

            id = R.id.insert_pin_top_bar;
            // topBar may be null and is passed to the constructor unchanged.
            CommonGreenTopBar topBar = (CommonGreenTopBar) ViewBindings.findChildViewById(rootView, id);

            id = R.id.pin_error_message;
            TextView pinErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pinErrorMessage == null) {
                break missingId;
            }

            id = R.id.profile_name_text;
            TextView profileNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileNameText == null) {
                break missingId;
            }

            id = R.id.reset_pin;
            TextView resetPin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resetPin == null) {
                break missingId;
            }

            id = R.id.third_level_navigation_view;
            // navigationView may be null and is passed to the constructor unchanged.
            ThirdLevelNavigationView navigationView = (ThirdLevelNavigationView) ViewBindings.findChildViewById(rootView, id);

            // The cast requires the layout's root element to be a ConstraintLayout. Any other root
            // type throws ClassCastException here.
            return new FragmentInsertProfilePinBinding((ConstraintLayout) rootView, avatar,
                    createProfileButton, pinInput, pinInputLayout, topBar, pinErrorMessage,
                    profileNameText, resetPin, navigationView);
        }
        // Reached only through a break. For a missing reset_pin, id still holds
        // R.id.reset_pin, and the message ends with its resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing stops inflate from returning a binding with a null required field. Because
        // attachToRoot was false, the inflated view is not attached to any parent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
