/*
 * Holds typed references to the views of the start_watch_together_dialog layout, whose root is a
 * ConstraintLayout. A caller either uses one of the two inflate methods, which both end in bind,
 * or passes an already inflated root straight to bind. bind looks up nine required child views by
 * id and stops at the first one it cannot find, throwing with that view's name. A binding is
 * therefore only ever returned with every field set, and all fields are final views inside the
 * tree that getRoot returns.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.player.R;

public final class StartWatchTogetherDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView cancelBtnEnd;

    @NonNull
    public final TextView confirmWatchBtn;

    @NonNull
    public final TextView dialogDescription;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final LinearLayoutCompat endWatchTogetherContainer;

    @NonNull
    public final TextView leaveBtn;

    @NonNull
    public final TextView leaveButContinueStreamBtn;

    @NonNull
    public final LinearLayoutCompat startWatchTogetherContainer;

    /**
     * Private, so instances come only from bind, after each of the nine lookups returned a
     * non-null view.
     */
    private StartWatchTogetherDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelBtn, @NonNull TextView cancelBtnEnd,
            @NonNull TextView confirmWatchBtn, @NonNull TextView dialogDescription,
            @NonNull TextView dialogTitle, @NonNull LinearLayoutCompat endWatchTogetherContainer,
            @NonNull TextView leaveBtn, @NonNull TextView leaveButContinueStreamBtn,
            @NonNull LinearLayoutCompat startWatchTogetherContainer) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.cancelBtnEnd = cancelBtnEnd;
        this.confirmWatchBtn = confirmWatchBtn;
        this.dialogDescription = dialogDescription;
        this.dialogTitle = dialogTitle;
        this.endWatchTogetherContainer = endWatchTogetherContainer;
        this.leaveBtn = leaveBtn;
        this.leaveButContinueStreamBtn = leaveButContinueStreamBtn;
        this.startWatchTogetherContainer = startWatchTogetherContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StartWatchTogetherDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartWatchTogetherDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters that fit that container, while
        // false keeps the root detached. The root is then added by hand only when asked, so
        // attachToParent set to true needs a non-null parent, or addView is called on null.
        View root = inflater.inflate(R.layout.start_watch_together_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartWatchTogetherDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            // findChildViewById is generic and its result type comes from this assignment. A view
            // with this id but of another class throws a ClassCastException here instead of
            // returning null.
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            // Each step stores id before its lookup. For example, if cancel_btn is found but
            // cancel_btn_end is not, the break below leaves id equal to R.id.cancel_btn_end and
            // skips the seven lookups that follow.
            id = R.id.cancel_btn_end;
            TextView cancelBtnEnd = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtnEnd == null) {
                break missingId;
            }

            id = R.id.confirm_watch_btn;
            TextView confirmWatchBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmWatchBtn == null) {
                break missingId;
            }

            id = R.id.dialog_description;
            TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (dialogDescription == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.end_watch_together_container;
            LinearLayoutCompat endWatchTogetherContainer = ViewBindings.findChildViewById(rootView, id);
            if (endWatchTogetherContainer == null) {
                break missingId;
            }

            id = R.id.leave_btn;
            TextView leaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (leaveBtn == null) {
                break missingId;
            }

            id = R.id.leave_but_continue_stream_btn;
            TextView leaveButContinueStreamBtn = ViewBindings.findChildViewById(rootView, id);
            if (leaveButContinueStreamBtn == null) {
                break missingId;
            }

            id = R.id.start_watch_together_container;
            LinearLayoutCompat startWatchTogetherContainer = ViewBindings.findChildViewById(rootView, id);
            if (startWatchTogetherContainer == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed. A root that is not a
            // ConstraintLayout therefore fails here with a ClassCastException, and only when no
            // required view was missing.
            return new StartWatchTogetherDialogBinding((ConstraintLayout) rootView, cancelBtn,
                    cancelBtnEnd, confirmWatchBtn, dialogDescription, dialogTitle,
                    endWatchTogetherContainer, leaveBtn, leaveButContinueStreamBtn,
                    startWatchTogetherContainer);
        }
        // getResourceName turns the numeric id into its full resource name, so the message ends in
        // id/cancel_btn_end rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
