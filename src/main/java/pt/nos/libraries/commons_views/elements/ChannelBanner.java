/*
 * Composite banner that inflates the channel banner layout into itself and caches its eight child
 * views, covering channel image, logo and name, content title and subtitle, and a bookmark card
 * with its progress bar, so callers can fill them in. The constructor binds the children through
 * the null-rejecting setters. The getters then hand them out and throw if a child was never bound.
 * Binding happens only when the banner is created with attributes, as from XML inflation, so a
 * banner built in code with null attrs has no usable getters.
 */
package pt.nos.libraries.commons_views.elements;

import pt.nos.iris.online.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.resources4.LayoutResources;
import app.resources4.ViewIds;

public final class ChannelBanner extends ConstraintLayout {
    /**
     * These fields are public and stay null until the constructor binds them. Read them through
     * the getters, which throw rather than return null.
     */
    public CardView bookmarkCardView;
    public ConstraintLayout channelBannerRoot;
    public ImageView channelImage;
    public ImageView channelLogo;
    public TextView channelNamePlaceholder;
    public TimeProgressBar contentBookmark;
    public TextView contentSubtitle;
    public TextView contentTitle;

    public ChannelBanner(Context context, AttributeSet attrs) {
        // The third argument of 0 means no default style attribute is applied.
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // With this banner passed as the parent, the layout's children attach here, and the
        // returned view is the banner itself.
        View view = View.inflate(context, LayoutResources.channel_banner_item, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026hannel_banner_item, this)");

        // Children are looked up only when attrs is non-null. With null attrs, every field stays
        // null and every getter throws.
        if (attrs != null) {
            // Each lookup is null-checked before the cast, so a layout missing one of these ids
            // fails right away with a message naming the lookup.
            View findViewById = view.findViewById(ViewIds.channel_banner_root);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.channel_banner_root)");
            setChannelBannerRoot((ConstraintLayout)findViewById);

            findViewById = view.findViewById(ViewIds.channel_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.channel_image)");
            setChannelImage((ImageView)findViewById);

            findViewById = view.findViewById(ViewIds.channel_logo);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.channel_logo)");
            setChannelLogo((ImageView)findViewById);

            findViewById = view.findViewById(ViewIds.channel_name_placeholder);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.channel_name_placeholder)");
            setChannelNamePlaceholder((TextView)findViewById);

            findViewById = view.findViewById(ViewIds.content_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.content_title)");
            setContentTitle((TextView)findViewById);

            findViewById = view.findViewById(ViewIds.content_subtitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.content_subtitle)");
            setContentSubtitle((TextView)findViewById);

            findViewById = view.findViewById(ViewIds.bookmark_card_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.bookmark_card_view)");
            setBookmarkCardView((CardView)findViewById);

            // The element with this id must be a TimeProgressBar or a subclass; otherwise the cast
            // throws ClassCastException.
            findViewById = view.findViewById(ViewIds.content_bookmark);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.content_bookmark)");
            setContentBookmark((TimeProgressBar)findViewById);
        }

    }

    /**
     * Each setter rejects null through the Kotlin parameter check. It only replaces the cached
     * reference and does not add the view to or remove it from the hierarchy.
     */
    public final void setContentTitle(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.contentTitle = view;
    }

    public final void setContentSubtitle(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.contentSubtitle = view;
    }

    public final void setBookmarkCardView(CardView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.bookmarkCardView = view;
    }

    public final void setChannelImage(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.channelImage = view;
    }

    public final void setChannelLogo(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.channelLogo = view;
    }

    public final void setChannelNamePlaceholder(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.channelNamePlaceholder = view;
    }

    public final void setChannelBannerRoot(ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.channelBannerRoot = layout;
    }

    public final void setContentBookmark(TimeProgressBar bar) {
        Intrinsics.checkNotNullParameter(bar, "<set-?>");
        this.contentBookmark = bar;
    }

    /**
     * Each getter returns the cached child, or throws UninitializedPropertyAccessException naming
     * the field when the constructor did not bind it. The throw null that follows is never reached
     * and only ends the branch for the compiler.
     */
    public final CardView getBookmarkCardView() {
        CardView view = this.bookmarkCardView;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bookmarkCardView");
            throw null;
        }
    }

    /**
     * Root container of the inflated layout, which is itself a child of this banner.
     */
    public final ConstraintLayout getChannelBannerRoot() {
        ConstraintLayout layout = this.channelBannerRoot;
        if (layout != null) {
            return layout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channelBannerRoot");
            throw null;
        }
    }

    /**
     * Follows the same rule as the other getters: it is usable only after binding with non-null
     * attrs.
     */
    public final ImageView getChannelImage() {
        ImageView view = this.channelImage;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channelImage");
            throw null;
        }
    }

    public final ImageView getChannelLogo() {
        ImageView view = this.channelLogo;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channelLogo");
            throw null;
        }
    }

    public final TextView getChannelNamePlaceholder() {
        TextView view = this.channelNamePlaceholder;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channelNamePlaceholder");
            throw null;
        }
    }

    public final TextView getContentTitle() {
        TextView view = this.contentTitle;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentTitle");
            throw null;
        }
    }

    public final TextView getContentSubtitle() {
        TextView view = this.contentSubtitle;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentSubtitle");
            throw null;
        }
    }

    /**
     * Gives callers the bookmark progress bar that sits inside the card from getBookmarkCardView.
     */
    public final TimeProgressBar getContentBookmark() {
        TimeProgressBar bar = this.contentBookmark;
        if (bar != null) {
            return bar;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentBookmark");
            throw null;
        }
    }
}
