/*
 * Shows a bottom drawer with body text and an optional action label inside a CoordinatorLayout.
 * The body text travels in the arguments Bundle under "bodyText", and onCreateView reads it back
 * from there, so it survives the fragment being recreated through the no-argument constructor. The
 * action label shows actionText when that is non-null and is hidden otherwise. binding is set in
 * onCreateView and cleared in onDestroyView, and every use of it in between is null-checked.
 */
package app.ui.bottomdrawer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import base.BaseFragment;

import app.ui.bindings.ActionDrawerBinding;

import androidx.viewbinding.ViewBindings;
import com.google.gson.internal.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.commons_views.elements.actiondrawer.ActionDrawerWithTextOnly;

import pt.nos.iris.online.R;

public final class ActionDrawerFragment extends BaseFragment {
    public final String actionText = null;
    public ActionDrawerBinding binding;
    public final String bodyText;

    /**
     * The fragment manager rebuilds the drawer with this constructor after a rotation or a
     * restored process; the body text comes back in the arguments.
     */
    public ActionDrawerFragment() {
        this(null);
    }

    public ActionDrawerFragment(String bodyText) {
        this.bodyText = bodyText;
        Bundle arguments = new Bundle();
        // The text also goes into the arguments, because the field alone is lost when the
        // framework recreates the fragment.
        arguments.putString("bodyText", bodyText);
        setArguments(arguments);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs before super.onAttach, so its setup is already done when BaseFragment's onAttach
        // runs.
        CommonHelpers.appComponent(this);
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_bottom_drawer_text_only, viewGroup, false);
        int drawerId = R.id.action_drawer_bottom_sheet;
        ActionDrawerWithTextOnly actionDrawerWithTextOnly = (ActionDrawerWithTextOnly) ViewBindings.findChildViewById(inflate, drawerId);
        // A layout without the drawer view fails at once, naming the missing resource, instead of
        // failing later with a bare null error.
        if (actionDrawerWithTextOnly == null) {
            String resourceName = inflate.getResources().getResourceName(drawerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a CoordinatorLayout, or this cast throws.
        this.binding = new ActionDrawerBinding((CoordinatorLayout) inflate, actionDrawerWithTextOnly);
        kotlin.Unit actionTextSet = null;
        String actionText = this.actionText;
        if (actionText != null) {
            TextView actionName = actionDrawerWithTextOnly.getActionName();
            if (actionName != null) {
                actionName.setText(actionText);
            }
            // Non-null actionTextSet only marks that action text was applied; the label stays
            // visible.
            actionTextSet = kotlin.Unit.INSTANCE;
        }
        if (actionTextSet == null) {
            // no action text: hide the action label
            ActionDrawerBinding actionDrawerBinding = this.binding;
            ActionDrawerWithTextOnly drawer = actionDrawerBinding != null ? actionDrawerBinding.drawer : null;
            TextView actionName = drawer != null ? drawer.getActionName() : null;
            if (actionName != null) {
                // GONE, so the hidden label also takes no space.
                actionName.setVisibility(View.GONE);
            }
        }
        ActionDrawerBinding actionDrawerBinding = this.binding;
        ActionDrawerWithTextOnly drawer = actionDrawerBinding != null ? actionDrawerBinding.drawer : null;
        TextView textView = drawer != null ? drawer.getTextView() : null;
        if (textView != null) {
            // Read from the arguments rather than the bodyText field, which is null after
            // recreation through the no-argument constructor.
            textView.setText(requireArguments().getString("bodyText"));
        }
        ActionDrawerBinding rootBinding = this.binding;
        if (rootBinding != null) {
            return rootBinding.root;
        }
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be collected while the fragment instance lives
        // on, for example on the back stack; the next onCreateView builds a new binding.
        this.binding = null;
    }
}
