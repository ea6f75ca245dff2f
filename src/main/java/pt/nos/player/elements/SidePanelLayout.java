/*
 * Builds a side panel with a title, a close button, a content frame and a full-screen error view,
 * all reached through a SidePanelBinding created in the constructor. The title text doubles as a
 * loading indicator: a null title runs and shows a shimmer, any non-null title stops and hides it.
 * showError switches between the content frame and the error view, sets up the retry button from
 * the given callback, and then adjusts the title so the shimmer matches the side that is showing.
 * setWidth and setHeight edit the current layout params in place.
 */
package pt.nos.player.elements;

import pt.nos.player.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.jvm.internal.Intrinsics;


import app.ui.participant.SidePanelBinding;

import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError;

import app.player.clicks.PlayerTopBarClickListener;

import functional.types.ClickCallback;

import kotlin.text.StringsKt;

public final class SidePanelLayout extends LinearLayoutCompat {

    public final SidePanelBinding binding;
    public View content;
    public static final int $stable = 0;

    public SidePanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false and then added by hand, so root is the inflated layout
        // itself rather than this view; the binding is built around root, which is cast to
        // LinearLayoutCompat.
        View root = LayoutInflater.from(context).inflate(R.layout.side_panel_layout, this, false);
        this.addView(root);
        // id always holds the view being looked up, so the exception names the missing one
        int id = R.id.sidepanel_close_imagebutton;
        // The nested checks stop at the first missing child, and control then falls through to the
        // throw below with id still holding that child's id.
        AppCompatImageButton closeImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
        if (closeImageButton != null) {
            id = R.id.sidepanel_content;
            FrameLayout contentFrameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (contentFrameLayout != null) {
                id = R.id.sidepanel_error;
                ErrorFullScreenView errorFullScreen = (ErrorFullScreenView) ViewBindings.findChildViewById(root, id);
                if (errorFullScreen != null) {
                    id = R.id.sidepanel_title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
                    if (titleText != null) {
                        id = R.id.sidepanel_title_text_shimmer;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, id);
                        if (shimmerFrameLayout != null) {
                            this.binding = new SidePanelBinding((LinearLayoutCompat)root, closeImageButton, contentFrameLayout, errorFullScreen, titleText, shimmerFrameLayout);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final View getContent() {
        return this.content;
    }

    /**
     * Reads back the title view's current text; after setTitle(null) this is the empty string.
     */
    public final String getTitle() {
        return this.binding.titleView.getText().toString();
    }

    /**
     * Changes height on the existing params object without requesting a new layout; when no params
     * are set yet the call does nothing. setWidth works the same way for width.
     */
    public final void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = height;
        }
    }

    public final void setOnCollapseListener(View.OnClickListener listener) {
        this.binding.closeButton.setOnClickListener(listener);
    }

    /**
     * Null marks the title as still loading: the text is cleared and the shimmer is started and
     * shown. Any non-null value, even an empty string, stops and hides the shimmer.
     */
    public final void setTitle(String string) {
        this.binding.titleView.setText(string);
        if (string == null) {
            this.binding.shimmerLayout.startShimmer();
            View shimmer = this.binding.shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmer, "this.mBinding.sidepanelTitleTextShimmer");
            shimmer.setVisibility(View.VISIBLE);
        } else {
            this.binding.shimmerLayout.stopShimmer();
            View shimmer = this.binding.shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmer, "this.mBinding.sidepanelTitleTextShimmer");
            shimmer.setVisibility(View.GONE);
        }
    }

    public final void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = width;
        }
    }

    /**
     * With a null error, the content frame is shown again and the error view hidden; with an
     * error, the content is hidden and the error view is filled from the dictionary error and
     * given a retry action.
     */
    public final void showError(AppDictionaryError error, ClickCallback callback) {
        boolean blank;
        SidePanelBinding binding = this.binding;
        if (error == null) {
            View view = binding.errorView;
            Intrinsics.checkNotNullExpressionValue(view, "this.mBinding.sidepanelError");
            view.setVisibility(View.GONE);
            view = binding.content;
            Intrinsics.checkNotNullExpressionValue(view, "this.mBinding.sidepanelContent");
            view.setVisibility(View.VISIBLE);
            String title = this.getTitle();
            // Blank covers empty and whitespace-only text, such as "  ".
            if (title != null && !StringsKt.isBlank(title)) {
                blank = false;
            } else {
                blank = true;
            }

            // An empty title falls back to the loading shimmer
            if (blank) {
                this.setTitle((String)null);
            }
        } else {
            View view = binding.content;
            Intrinsics.checkNotNullExpressionValue(view, "this.mBinding.sidepanelContent");
            view.setVisibility(View.GONE);
            view = binding.errorView;
            Intrinsics.checkNotNullExpressionValue(view, "this.mBinding.sidepanelError");
            view.setVisibility(View.VISIBLE);
            ((ErrorFullScreenView) view).showDictionaryError(error);
            // A null callback clears any earlier retry listener, so a retry set for a previous
            // error cannot fire for this one.
            if (callback == null) {
                ((ErrorFullScreenView) view).getBtnRetry().setOnClickListener(null);
            } else {
                ((ErrorFullScreenView) view).getBtnRetry().setOnClickListener(new PlayerTopBarClickListener(callback, 4));
            }

            // Empty rather than null, so the shimmer is stopped and hidden while the error shows;
            // a later showError(null) then finds this blank title and restarts the shimmer.
            this.setTitle("");
        }

    }

}
