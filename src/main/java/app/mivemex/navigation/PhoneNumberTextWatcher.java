/*
 * Keeps characters typed into the phone number field out of its leading code prefix. onTextChanged
 * runs first: when the cursor is inside the prefix, it records the inserted character and its
 * index on the fragment. afterTextChanged then reapplies the prefix, cuts that character out and
 * appends it at the end of the text. The two callbacks share state only through the fragment's
 * pendingCharacter and lastNumber fields. After every edit the error view is hidden, the box
 * stroke colour is reset and the submit button is re-evaluated.
 */
package app.mivemex.navigation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import pt.nos.iris.online.R;
import databinding.AuthFormViewBinding;
import pt.nos.welcome.ui.mivemex.MiveMexFragment;
import app.resources5.ColorRes;

public final class PhoneNumberTextWatcher implements TextWatcher {
    public final MiveMexFragment fragment;

    public PhoneNumberTextWatcher(MiveMexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        MiveMexFragment authFragment = this.fragment;
        authFragment.prefixPhoneNumberCode(this);
        AuthFormViewBinding binding = authFragment.binding;
        TextView selectionView;
        // A missing binding or edit text gives null here, and checkNotNull then throws. Unlike in
        // onTextChanged, nothing catches this exception.
        Integer selectionStart = (binding == null || (selectionView = (TextInputEditText) binding.editText) == null) ? null : Integer.valueOf(selectionView.getSelectionStart());
        Intrinsics.checkNotNull(selectionStart);
        // The character is moved only when the cursor is still inside the prefix and onTextChanged
        // left both a character and an index behind.
        if (selectionStart.intValue() < authFragment.mobileNumberCodeLength && authFragment.lastNumber != null && authFragment.pendingCharacter != null) {
            // Move the character typed inside the code prefix to the end of the text.
            CharSequence editable = null;
            if (s != null) {
                Integer startIndex = authFragment.lastNumber;
                Intrinsics.checkNotNull(startIndex);
                int cutStart = startIndex.intValue();
                Integer endIndex = authFragment.lastNumber;
                Intrinsics.checkNotNull(endIndex);
                // The cut covers exactly one character. For example, "ab1cd" with lastNumber 2
                // becomes "abcd", and appending the pending '1' gives "abcd1".
                int cutEnd = endIndex.intValue() + 1;
                if (cutEnd < cutStart) {
                    throw new IndexOutOfBoundsException("End index (" + cutEnd + ") is less than start index (" + cutStart + ").");
                } else if (cutEnd == cutStart) {
                    editable = s.subSequence(0, s.length());
                } else {
                    StringBuilder sb = new StringBuilder(s.length() - (cutEnd - cutStart));
                    sb.append(s, 0, cutStart);
                    sb.append(s, cutEnd, s.length());
                    editable = sb;
                }
            }
            Character ch = authFragment.pendingCharacter;
            String str = "" + editable + ch;
            AuthFormViewBinding removeBinding = authFragment.binding;
            TextView removeTarget;
            if (!(removeBinding == null || (removeTarget = (TextInputEditText) removeBinding.editText) == null)) {
                // The watcher is detached while the text is replaced. Otherwise setText would call
                // this same watcher again and repeat the move on its own output.
                removeTarget.removeTextChangedListener(this);
            }
            AuthFormViewBinding textBinding = authFragment.binding;
            TextView textTarget;
            if (!(textBinding == null || (textTarget = (TextInputEditText) textBinding.editText) == null)) {
                textTarget.setText(str);
            }
            AuthFormViewBinding selectionBinding = authFragment.binding;
            EditText selectionTarget;
            if (!(selectionBinding == null || (selectionTarget = (TextInputEditText) selectionBinding.editText) == null)) {
                // The cursor goes to the end of the text, just after the moved character.
                selectionTarget.setSelection(str.length());
            }
            AuthFormViewBinding addBinding = authFragment.binding;
            TextView addTarget;
            if (!(addBinding == null || (addTarget = (TextInputEditText) addBinding.editText) == null)) {
                addTarget.addTextChangedListener(this);
            }
        }
        // Every edit, whether moved or not, hides the error view, resets the box
        // stroke colour and re-evaluates the submit button.
        AuthFormViewBinding errorBinding = authFragment.binding;
        View errorView = errorBinding == null ? null : errorBinding.errorView;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        AuthFormViewBinding layoutBinding = authFragment.binding;
        TextInputLayout inputLayout = layoutBinding == null ? null : (TextInputLayout) layoutBinding.inputLayout;
        if (inputLayout != null) {
            inputLayout.setBoxStrokeColor(ContextCompat.getColor(authFragment.requireContext(), ColorRes.nos_white_FFFFFF));
        }
        authFragment.updateSubmitButton(authFragment.mobileNumberLength);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        MiveMexFragment authFragment = this.fragment;
        // Here the prefix length comes from the integer resource, while afterTextChanged uses the
        // fragment's mobileNumberCodeLength field.
        int integer = authFragment.requireContext().getResources().getInteger(R.integer.mobile_number__code_length);
        try {
            AuthFormViewBinding binding = authFragment.binding;
            TextView selectionView;
            Integer selectionStart = (binding == null || (selectionView = (TextInputEditText) binding.editText) == null) ? null : Integer.valueOf(selectionView.getSelectionStart());
            // A missing binding or edit text makes checkNotNull throw, which lands in the catch
            // below.
            Intrinsics.checkNotNull(selectionStart);
            // Edits after the prefix return without touching the recorded state, so any earlier
            // character and index stay in place.
            if (selectionStart.intValue() >= integer) {
                return;
            }
            // A deletion inserts nothing, so there is no character to move and both fields are
            // cleared.
            if (count == 0) {
                authFragment.pendingCharacter = null;
                authFragment.lastNumber = null;
                return;
            }
            // The character at start is the first one this edit inserted.
            authFragment.pendingCharacter = charSequence != null ? Character.valueOf(charSequence.charAt(start)) : null;
            Character typed = authFragment.pendingCharacter;
            // A typed plus sign stays where it is and clears the state, so afterTextChanged will
            // not move it.
            if (Intrinsics.areEqual(typed != null ? typed.toString() : null, "+")) {
                authFragment.pendingCharacter = null;
                authFragment.lastNumber = null;
                return;
            }
            authFragment.lastNumber = Integer.valueOf(start);
        } catch (Exception e) {
            // Failures here clear the recorded character and position.
            authFragment.pendingCharacter = null;
            authFragment.lastNumber = null;
        }
    }
}
