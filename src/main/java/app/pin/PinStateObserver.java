/*
 * Observes two LiveData streams of the PIN settings fragment, with kind choosing which stream this
 * instance handles. Kind 0 receives PinUiEvent values. A LoadImageEvent loads the profile avatar
 * into the header image. An ErrorState clears the typed PIN, shows the wrong-PIN helper text, sets
 * an error stroke colour and drops focus. Any other kind receives PinState values. InitialState,
 * which PinTextWatcher posts after a correct PIN, clears the error, reports the profile and PIN to
 * the listener, and closes the fragment.
 */
package app.pin;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import pt.nos.libraries.commons_profiles.listener.InsertPinListener;
import pt.nos.libraries.data_repository.localsource.entities.profile.AvatarKt;
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;
import pt.nos.settings.ui.other.InsertProfilePinSettingFragment;

import app.resources3.StringIds;
import app.resources4.ViewHelpersKt;
import app.resources5.ColorRes;
import app.ui.events.ErrorState;
import app.ui.events.InitialState;
import app.ui.events.LoadImageEvent;
import app.ui.events.PinState;
import app.ui.events.PinUiEvent;
import androidx.core.content.ContextCompat;
import viewbinding.FragmentInsertProfilePinBinding;

public final class PinStateObserver implements Observer<Object> {
    public final int kind;
    public final InsertProfilePinSettingFragment fragment;

    public PinStateObserver(InsertProfilePinSettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        InsertProfilePinSettingFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                PinUiEvent event = (PinUiEvent) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (event instanceof LoadImageEvent) {
                    FragmentInsertProfilePinBinding binding = fragment.binding;
                    // The binding is null while the fragment has no view. Every step therefore
                    // reads and checks it again instead of caching it, and an event that arrives
                    // then changes nothing.
                    if (binding != null) {
                        ImageView imageView = binding.avatar;
                        if (imageView != null) {
                            Context context = fragment.requireContext();
                            Profile profile = fragment.getViewModel().getProfile();
                            // The profile's avatar, as the image server serves it, is the image source; none clears the view.
                            String str = profile == null || profile.getAvatar() == null ? null : AvatarKt.getAvatarUrlWithMage(profile.getAvatar(), fragment.getViewModel().getMage());
                            // DiskCacheStrategy.AUTOMATIC lets Glide choose what to keep on disk
                            // based on where the image comes from. A null address still reaches
                            // loadImage.
                            ViewHelpersKt.loadImage(imageView, context, str, DiskCacheStrategy.AUTOMATIC, 8);
                        }
                    }
                } else if (event instanceof ErrorState) {
                    String string = fragment.requireContext().getString(StringIds.wrong_pin_message);
                    Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026string.wrong_pin_message)");
                    FragmentInsertProfilePinBinding binding = fragment.binding;
                    if (binding != null) {
                        TextView pinInput = binding.pinInput;
                        if (pinInput != null) {
                            // The field is emptied before the helper text and stroke colour are
                            // set. Any change listener that reacts to the emptied field therefore
                            // runs before the error styling is applied, not after it.
                            pinInput.setText("");
                        }
                    }
                    binding = fragment.binding;
                    TextInputLayout layout = null;
                    TextInputLayout helperLayout;
                    if (binding != null) {
                        helperLayout = binding.pinInputLayout;
                    } else {
                        helperLayout = null;
                    }
                    if (helperLayout != null) {
                        helperLayout.setHelperText(string);
                    }
                    binding = fragment.binding;
                    if (binding != null) {
                        layout = binding.pinInputLayout;
                    }
                    if (layout != null) {
                        layout.setBoxStrokeColor(ContextCompat.getColor(fragment.requireContext(), ColorRes.nos_red_e04232));
                    }
                    binding = fragment.binding;
                    if (binding != null) {
                        View inputLayout = binding.pinInputLayout;
                        if (inputLayout != null) {
                            inputLayout.clearFocus();
                        }
                    }
                }
                return;
            }
            default: {
                PinState pinState = (PinState) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (pinState instanceof InitialState) {
                    fragment.resetPinError();
                    InsertPinListener insertPinListener = fragment.getViewModel().getPinListener();
                    // Without a listener nothing is reported, but the fragment is still dismissed.
                    if (insertPinListener != null) {
                        Profile profile = fragment.getViewModel().getProfile();
                        // The profile and PIN must both be set by the time InitialState arrives.
                        // PinTextWatcher stores the PIN with setPin just before posting this
                        // state, and a missing value throws here.
                        Intrinsics.checkNotNull(profile);
                        String str = fragment.getViewModel().getPin();
                        Intrinsics.checkNotNull(str);
                        insertPinListener.onPinEntered(profile, str);
                    }
                    fragment.dismiss();
                }
                return;
            }
        }
    }
}
