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

import app.avatar.grid.AvatarAdapter;
import app.profile.dialogs.ProfileDialogs;
import app.profiles.ShowProfileList;
import pinres.StringIds;
import app.resources4.ViewHelpersKt;
import app.resources5.ColorRes;
import app.ui.decoration.GridSpacingItemDecoration;
import app.ui.events.ErrorState;
import app.ui.events.PinCorrectState;
import app.ui.events.PinState2;
import app.views.secondary.NavigationListBinding;

import java.util.List;

import imageload.ImageScale;

import pt.nos.libraries.commons_profiles.listener.AvatarListener;
import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;
import pt.nos.libraries.data_repository.utils.Mage;
import pt.nos.profiles.ui.avatar.EditAvatarFragment;
import pt.nos.profiles.ui.avatar.EditAvatarViewModel;
import pt.nos.profiles.ui.create.CreateOrEditProfileViewModel;
import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment;

import colors.ContextColors;

import dimens.DimensionUtils;

import viewbinding.FragmentInsertProfilePinBinding;
import pt.nos.iris.online.R;

/**
 * One observer class serves three screens. kind picks the branch, and owner must match it, or the
 * cast at the start of that branch throws ClassCastException.
 */
public final class EditAvatarObserver implements o0_2 {
	public final int kind;
	public final p_2 owner;
	@Override
	public void b(Object value) {
		switch (kind) {
		    // Kind 0 expects EditAvatarFragment as owner and an AvatarsReceived value; any other
		    // value returns early.
		    case 0:
		        EditAvatarFragment this$0 = ((EditAvatarFragment) owner);
		        AvatarsReceived it = ((AvatarsReceived) value);
		        int defaultValue = EditAvatarFragment.defaultValue;
		        Intrinsics.checkNotNullParameter(this$0, "this$0");
		        if (!(it instanceof AvatarsReceived))
		            return;
		        List avatars = it.avatars;
		        Context fragmentContext = this$0.k2();
		        Resources resources = fragmentContext.getResources();
		        // The span count comes from an integer resource, so it can differ per device
		        // configuration.
		        int spanCount = resources.getInteger(R.integer.avatar_grid_count);
		        NavigationListBinding binding = this$0.binding;
		        RecyclerView theList;
		        if (binding == null) {
		            theList = null;
		        } else {
		            theList = binding.list;
		        }
		        // The grid layout manager is installed before any adapter, so items lay out in
		        // spanCount columns.
		        if (theList != null) {
		            this$0.z1();
		            var layoutManager = new GridLayoutManager(spanCount);
		            theList.setLayoutManager(layoutManager);
		        }
		        if (ViewHelpersKt.isTabletDevice(this$0.k2())) {
		            NavigationListBinding contentBinding = this$0.binding;
		            // Stays 0 when the binding or content view is missing, or when content has not
		            // been measured yet.
		            int width = 0;
		            if (contentBinding != null) {
		                View content = contentBinding.content;
		                if (content != null) {
		                    width = content.getWidth();
		                }
		            }
		            int space = DimensionUtils.dpToPx(8);
		            // Gaps sit only between columns. Width 1000 px, spanCount 4 and space 20 px
		            // give (1000 - 3 * 20) / 4 = 235 px per picture. With width 0 the result is
		            // negative.
		            int availableWidth = width - ((spanCount - 1) * space);
		            int picSize = availableWidth / spanCount;
		            NavigationListBinding adapterBinding = this$0.binding;
		            if (adapterBinding != null) {
		                RecyclerView gridList = adapterBinding.list;
		                if (gridList != null) {
		                    Context adapterContext = this$0.k2();
		                    EditAvatarViewModel viewModel = this$0.getViewModel();
		                    AvatarAdapter adapter = new AvatarAdapter(adapterContext, avatars, viewModel,
		                        picSize);
		                    gridList.setAdapter(adapter);
		                }
            }
		            // Spacing reuses the same space that was subtracted when sizing pictures, so
		            // the rows match the computed picture size.
		            var itemDecoration = new GridSpacingItemDecoration(spanCount, space, false);
		            NavigationListBinding decorationBinding = this$0.binding;
		            if (decorationBinding != null) {
		                RecyclerView decoratedList = decorationBinding.list;
		                if (decoratedList != null) {
		                    decoratedList.g(itemDecoration);
		                }
            }
      }
		        else {
		            NavigationListBinding listBinding = this$0.binding;
		            theList = null;
		            if (listBinding != null) {
		                theList = listBinding.list;
		            }
		            if (theList != null) {
		                Context listContext = this$0.k2();
		                EditAvatarViewModel listViewModel = this$0.getViewModel();
		                // Off tablets, a size of 0 is passed instead of a computed picture size.
		                AvatarAdapter listAdapter = new AvatarAdapter(listContext, avatars, listViewModel, 0);
		                theList.setAdapter(listAdapter);
		            }
      }
		        return;
		    // Kind 1 expects EditAvatarFragment as owner and a ReturnToCreateProfile value.
		    case 1:
		        EditAvatarFragment avatarFragment = ((EditAvatarFragment) owner);
		        ReturnToCreateProfile returnEvent = ((ReturnToCreateProfile) value);
		        int avatarDefault = EditAvatarFragment.defaultValue;
		        Intrinsics.checkNotNullParameter(avatarFragment, "this$0");
		        if (!(returnEvent instanceof ReturnToCreateProfile))
		            return;
		        AvatarListener avatarListener = avatarFragment.getViewModel().avatarListener;
		        if (avatarListener != null) {
		            Avatar avatar = returnEvent.avatar;
		            // avatarListener must be a CreateOrEditProfileViewModel. A failed cast lands
		            // in the catch below and skips the whole update.
		            var profileViewModel = ((CreateOrEditProfileViewModel) avatarListener);
		            Intrinsics.checkNotNullParameter(avatar, "avatar");
		            try {
		                profileViewModel.selectedAvatar = avatar;
		                Mage mage = profileViewModel.mage;
		                Intrinsics.checkNotNull(mage);
		                // A missing image or url is sent as an empty string rather than null.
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
		                // avatarUrl is set before ShowProfileList is posted, so whatever handles
		                // that event sees the new url.
		                profileViewModel.avatarUrl = profileUrl;
		                ShowProfileList ev = ShowProfileList.INSTANCE;
		                profileViewModel.mutableUiEvents.j(ev);
         }

		            catch (Exception e) {
		            }
        }
		        // Runs whether the listener is null, the update succeeded, or it threw.
		        avatarFragment.q2(false, false);
		        return;
		    // Any other kind expects InsertProfilePinFragment as owner and a PinState2 value.
		    // States other than correct and error do nothing.
		    default:
		        InsertProfilePinFragment pinFragment = ((InsertProfilePinFragment) owner);
		        PinState2 pinState = ((PinState2) value);
		        ProfileDialogs profileDialogs = InsertProfilePinFragment.Companion;
		        Intrinsics.checkNotNullParameter(pinFragment, "this$0");
		        if (pinState instanceof PinCorrectState) {
		            FragmentInsertProfilePinBinding pinBinding = pinFragment.binding;
		            if (pinBinding != null) {
		                ImageView avatarView = pinBinding.avatar;
		                if (avatarView != null) {
		                    Context avatarContext = pinFragment.k2();
		                    String string = pinFragment.getViewModel().avatarUrl;
		                    // The view model's avatarUrl must already be set when a correct pin
		                    // arrives.
		                    Intrinsics.checkNotNull(string);
		                    ViewHelpersKt.loadImage(avatarView, avatarContext, string, ImageScale.DEFAULT, 8);
		                    return;
                }
		                return;
      }
		            return;
      }
		        // Clears the input, shows the message and turns the box stroke red. Each step is
		        // skipped separately if its view is missing, but the message string is always
		        // read.
		        if (pinState instanceof ErrorState) {
		            Context errorContext = pinFragment.k2();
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
		                Context colorContext = pinFragment.k2();
		                int red = ContextColors.getColor(colorContext, ColorRes.nos_red_e04232);
		                pinInputLayout.setBoxStrokeColor(red);
		            }
        }
      }
	}
	public EditAvatarObserver(p_2 owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
}
