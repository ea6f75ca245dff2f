/*
 * Holds the views of a participant panel built from one of two layouts. Both layouts share a
 * LinearLayout root and a title LinearLayout but differ in every other view. The constructor
 * chosen sets variant, and since the other six fields are typed as View or TextView, callers must
 * use variant to learn the concrete type before casting.
 */
package app.ui.participant;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pt.nos.libraries.commons_views.button.ProgressButton;

import androidx.viewbinding.ViewBinding;

public final class ParticipantLayoutBinding implements ViewBinding {

    // 0 for the list layout constructor, 1 for the button layout constructor
    public final int variant;

    public final LinearLayout root;

    /**
     * Variant 0 stores ConstraintLayout, Guideline and RecyclerView views in these fields, while
     * variant 1 stores a MaterialButton, MaterialTextViews and a ProgressButton.
     */
    public final View statusView;
    public final View bottomView;
    public final View actionView;
    public final View subtitleView;
    public final LinearLayout titleView;
    public final TextView contentView;
    public final View footer;

    /**
     * Parameters come in a different order from the fields: status, action, content, subtitle,
     * bottom, footer, title.
     */
    public ParticipantLayoutBinding(
        LinearLayout root,
        ConstraintLayout statusView,
        RecyclerView actionView,
        TextView contentView,
        ConstraintLayout subtitleView,
        Guideline bottomView,
        Guideline footer,
        LinearLayout titleView
    ) {
        this.variant = 0;
        this.root = root;
        this.statusView = statusView;
        this.actionView = actionView;
        this.contentView = contentView;
        this.subtitleView = subtitleView;
        this.bottomView = bottomView;
        this.footer = footer;
        this.titleView = titleView;
    }

    public ParticipantLayoutBinding(
        LinearLayout root,
        MaterialButton statusView,
        MaterialTextView subtitleView,
        MaterialTextView actionView,
        MaterialTextView contentView,
        MaterialTextView bottomView,
        ProgressButton footer,
        LinearLayout titleView
    ) {
        this.variant = 1;
        this.root = root;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.contentView = contentView;
        this.bottomView = bottomView;
        this.footer = footer;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        LinearLayout root = this.root;
        // The switch has only a default branch, so both variants return the same root.
        switch (variant) {
            default:
                return root;
        }
    }
}
