/*
 * Observes LiveData events for the avatar editing and profile PIN dialogs. kind chooses one of
 * three handlers, and owner is cast to the fragment that handler needs. Kind 0 builds the avatar
 * grid from a received list, and kind 1 passes the chosen avatar back to the create or edit
 * profile view model and then dismisses. Any other kind reacts to PIN check results. Values of any
 * other type are ignored, and each view access re-reads the owner's binding and skips that step
 * when the binding or the view is null.
 */
package app.profiles.avatar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

import pt.nos.profiles.adapter.AvatarListAdapter;
import app.profile.dialogs.ProfileDialogs;
import app.profiles.ShowProfileList;
import app.resources3.StringIds;
import app.resources4.ViewHelpersKt;
import app.resources5.ColorRes;
import app.ui.decoration.GridSpacingItemDecoration;
import app.ui.events.ErrorState;
import app.ui.events.PinCorrectState;
import app.ui.events.PinState2;
import pt.nos.profiles.databinding.FragmentEditAvatarBinding;

import java.util.List;

import pt.nos.libraries.commons_views.extensions.GlideExtensionsKt;

import pt.nos.libraries.commons_profiles.listener.AvatarListener;
import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;
import pt.nos.libraries.data_repository.utils.Mage;
import pt.nos.profiles.ui.avatar.EditAvatarFragment;
import pt.nos.profiles.ui.avatar.EditAvatarViewModel;
import pt.nos.profiles.ui.create.CreateOrEditProfileViewModel;
import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment;

import androidx.core.content.ContextCompat;

import utils.DimensionUtils;
import pt.nos.profiles.ui.avatar.EditAvatarUiEvent;
import pt.nos.profiles.ui.avatar.EditAvatarNavigationEvent;

import viewbinding.FragmentInsertProfilePinBinding;
import pt.nos.iris.online.R;

public final class EditAvatarObserver implements Observer<Object> {
	public final int kind;
	public final DialogFragment owner;
	@Override
	public void onChanged(Object value) {
		switch (kind) {
		    case 0:
		        // Throws ClassCastException if this observer was created with kind 0 for a
		        // fragment other than EditAvatarFragment.
		        EditAvatarFragment listFragment = ((EditAvatarFragment) owner);
		        if (!(value instanceof EditAvatarUiEvent.AvatarsReceived))
		            return;
		        EditAvatarUiEvent.AvatarsReceived it = ((EditAvatarUiEvent.AvatarsReceived) value);
		        Intrinsics.checkNotNullParameter(listFragment, "this$0");
		        List avatars = it.getAvatars();
		        Context fragmentContext = listFragment.requireContext();
		        Resources resources = fragmentContext.getResources();
		        // The number of grid columns, used for the layout manager, the picture sizing and
		        // the spacing.
		        int spanCount = resources.getInteger(R.integer.avatar_grid_count);
		        FragmentEditAvatarBinding binding = listFragment.binding;
		        RecyclerView theList;
		        if (binding == null) {
		            theList = null;
		        } else {
		            theList = binding.avatarList;
		        }
		        if (theList != null) {
		            // Replaced on every event, including the replay after the first layout.
		            var layoutManager = new GridLayoutManager(listFragment.requireContext(), spanCount);
		            theList.setLayoutManager(layoutManager);
		        }
		        // On tablets each picture is sized from the container width. Phones pass 0 as the
		        // size and add no spacing decoration.
		        if (ViewHelpersKt.isTabletDevice(listFragment.requireContext())) {
		            FragmentEditAvatarBinding contentBinding = listFragment.binding;
		            // Stays 0 when the binding or content view is missing. Content not measured yet
		            // waits for its first layout and is sized then.
		            int width = 0;
		            if (contentBinding != null) {
		                View content = contentBinding.avatarListContainer;
		                if (content != null) {
		                    width = content.getWidth();
		                    if (width == 0) {
		                        // Removes itself on its first call so it fires only once, then
		                        // replays this whole event with the same value, now with a
		                        // measured width.
		                        content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
		                            @Override
		                            public void onLayoutChange(View v, int left, int top, int right, int bottom,
		                                int oldLeft, int oldTop, int oldRight, int oldBottom) {
		                                v.removeOnLayoutChangeListener(this);
		                                EditAvatarObserver.this.onChanged(value);
		                            }
		                        });
		                        // Skips adapter setup until the replay, so no picture size is
		                        // computed from a zero width.
		                        return;
		                    }
		                }
		            }
		            // The gap between columns in pixels, converted from 8 dp.
		            int space = DimensionUtils.dpToPx(8);
		            // Gaps sit only between columns. Width 1000 px, spanCount 4 and space 20 px
		            // give (1000 - 3 * 20) / 4 = 235 px per picture.
		            int availableWidth = width - ((spanCount - 1) * space);
		            // Integer division drops leftover pixels: 1003 px with 4 columns and 20 px
		            // gaps still gives 943 / 4 = 235.
		            int picSize = availableWidth / spanCount;
		            FragmentEditAvatarBinding adapterBinding = listFragment.binding;
		            if (adapterBinding != null) {
		                RecyclerView gridList = adapterBinding.avatarList;
		                if (gridList != null) {
		                    Context adapterContext = listFragment.requireContext();
		                    EditAvatarViewModel viewModel = listFragment.getViewModel();
		                    AvatarListAdapter adapter = new AvatarListAdapter(adapterContext, avatars, viewModel,
		                        picSize);
		                    gridList.setAdapter(adapter);
		                }
            }
		            // Uses the same span count and gap that went into picSize.
		            var itemDecoration = new GridSpacingItemDecoration(spanCount, space, false);
		            FragmentEditAvatarBinding decorationBinding = listFragment.binding;
		            if (decorationBinding != null) {
		                RecyclerView decoratedList = decorationBinding.avatarList;
		                if (decoratedList != null) {
		                    // Removes earlier spacing decorations before adding this one, so
		                    // repeated events do not stack gaps. Going from the end keeps the
		                    // lower indices valid while items are removed.
		                    for (int i = decoratedList.getItemDecorationCount() - 1; i >= 0; i--) {
		                        if (decoratedList.getItemDecorationAt(i) instanceof GridSpacingItemDecoration) {
		                            decoratedList.removeItemDecorationAt(i);
		                        }
		                    }
		                    decoratedList.addItemDecoration(itemDecoration);
		                }
            }
      }
		        else {
		            FragmentEditAvatarBinding listBinding = listFragment.binding;
		            theList = null;
		            if (listBinding != null) {
		                theList = listBinding.avatarList;
		            }
		            if (theList != null) {
		                Context listContext = listFragment.requireContext();
		                EditAvatarViewModel listViewModel = listFragment.getViewModel();
		                AvatarListAdapter listAdapter = new AvatarListAdapter(listContext, avatars, listViewModel, 0);
		                theList.setAdapter(listAdapter);
		            }
      }
		        return;
		    case 1:
		        EditAvatarFragment avatarFragment = ((EditAvatarFragment) owner);
		        // Handles only ReturnToCreateProfile events, and the owner must be an
		        // EditAvatarFragment.
		        if (!(value instanceof EditAvatarNavigationEvent.ReturnToCreateProfile))
		            return;
		        EditAvatarNavigationEvent.ReturnToCreateProfile returnEvent = ((EditAvatarNavigationEvent.ReturnToCreateProfile) value);
		        Intrinsics.checkNotNullParameter(avatarFragment, "this$0");
		        AvatarListener avatarListener = avatarFragment.getViewModel().avatarListener;
		        // With no listener the avatar is not passed back, but the dialog still dismisses.
		        if (avatarListener != null) {
		            Avatar avatar = returnEvent.getAvatar();
		            // The cast sits outside the try block, so a listener of another type throws
		            // here and the dismiss below is not reached.
		            var profileViewModel = ((CreateOrEditProfileViewModel) avatarListener);
		            Intrinsics.checkNotNullParameter(avatar, "avatar");
		            // Any exception inside is swallowed, such as a null Mage failing checkNotNull,
		            // so the dialog still dismisses. Steps that already ran stay applied, so the
		            // selected avatar can end up set without its URL.
		            try {
		                profileViewModel.setSelectedAvatar(avatar);
		                Mage mage = profileViewModel.getMage();
		                Intrinsics.checkNotNull(mage);
		                // Falls back to an empty string when the avatar has no image or the image
		                // has no URL.
		                String str = "";
		                ImageAsset image = avatar.getImage();
		                if (image != null) {
		                    String url = image.getUrl();
		                    if (url != null) {
		                        str = url;
		                    }
		                }
		                String profileUrl = mage.getUrlWithProfile(str, ImageAssetType.AVATAR.INSTANCE,
		                    false, false);
		                profileViewModel.setAvatarUrl(profileUrl);
		                // Posted only after the avatar and its URL are stored on the profile view
		                // model.
		                profileViewModel.getUiEvents().setValue(ShowProfileList.INSTANCE);
         }

		            catch (Exception e) {
		            }
        }
		        // Runs after the avatar update. It also runs without the update when there is no
		        // listener or when the update threw inside the try.
		        avatarFragment.dismiss();
		        return;
		    default:
		        // The default kind serves InsertProfilePinFragment; any other owner throws
		        // ClassCastException.
		        InsertProfilePinFragment pinFragment = ((InsertProfilePinFragment) owner);
		        Object pinState = value;
		        Intrinsics.checkNotNullParameter(pinFragment, "this$0");
		        // PIN states are compared by identity with their singleton instances, and any
		        // other state is ignored.
		        if (pinState == PinCorrectState.INSTANCE) {
		            FragmentInsertProfilePinBinding pinBinding = pinFragment.binding;
		            if (pinBinding != null) {
		                ImageView avatarView = pinBinding.avatar;
		                if (avatarView != null) {
		                    Context avatarContext = pinFragment.requireContext();
		                    String string = pinFragment.getViewModel().getAvatarUrl();
		                    // A correct PIN expects an avatar URL on the view model; a null URL
		                    // throws before anything is loaded.
		                    Intrinsics.checkNotNull(string);
		                    GlideExtensionsKt.load(avatarView, string);
		                    return;
                }
		                return;
      }
		            return;
      }
		        // On a wrong PIN the input is cleared, the error text is shown and the box outline
		        // turns red. Each step is skipped on its own when its view is missing.
		        if (pinState == ErrorState.INSTANCE) {
		            Context errorContext = pinFragment.requireContext();
		            String message = errorContext.getString(StringIds.wrong_pin_message);
		            Intrinsics.checkNotNullExpressionValue(message, "requireContext().getStri\u2026string.wrong_pin_message)");
		            FragmentInsertProfilePinBinding inputBinding = pinFragment.binding;
		            if (inputBinding != null) {
		                TextView pinInputView = inputBinding.pinInput;
		                if (pinInputView != null) {
		                    pinInputView.setText("");
		                }
            }
		            FragmentInsertProfilePinBinding errorBinding = pinFragment.binding;
		            TextView pinErrorMessage = null;
		            if (errorBinding != null) {
		                pinErrorMessage = errorBinding.pinErrorMessage;
		            }
		            if (pinErrorMessage != null) {
		                pinErrorMessage.setText(message);
		            }
		            FragmentInsertProfilePinBinding layoutBinding = pinFragment.binding;
		            TextInputLayout pinInputLayout = null;
		            if (layoutBinding != null) {
		                pinInputLayout = layoutBinding.pinInputLayout;
		            }
		            if (pinInputLayout != null) {
		                Context colorContext = pinFragment.requireContext();
		                int red = ContextCompat.getColor(colorContext, ColorRes.nos_red_e04232);
		                pinInputLayout.setBoxStrokeColor(red);
		            }
        }
      }
	}
	public EditAvatarObserver(DialogFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
}
