/*
 * Builds a card view by inflating one layout into itself and binding its child views to final
 * fields in the constructor. Each child is found by ID, checked for null and cast to its expected
 * widget type. A layout that lacks an ID or holds a different view type therefore fails while the
 * card is being constructed, not later. After construction the references never change. Callers
 * reach them either through the public fields or through the matching getters, which return the
 * same instances. The ID and layout constants come from app.resources4, not app.res2.
 */
package app.ui.card;

import pt.nos.iris.online.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.commons_views.elements.TimeProgressBar;

import app.resources4.ViewIds;
import app.resources4.LayoutResources;

/**
 * Abstract, with a single three-argument constructor, so every subclass must pass a context,
 * attributes and a default style attribute up to it; no binding happens anywhere else.
 */
public abstract class CardItemView extends MaterialCardView {

    /**
     * Public and final: each field is assigned exactly once in the constructor, and reading it
     * directly gives the same object as the getter of the same name.
     */
    public final TextView titleBehindCover;
    public final RelativeLayout overtextRelativeLayout;
    public final View overtextBackgroundShadow;
    public final ImageView overtextImage;
    public final TextView overtextText;
    public final RelativeLayout playableIndicatorRelativeLayout;
    public final View playableIndicatorBackgroundShadow;
    public final ImageView playableIndicatorImage;
    public final RelativeLayout channelLogoContainer;
    public final View liveChannelsBackgroundShadow;
    public final View recordingCategoryBackgroundShadow;
    public final FrameLayout frameLayout;
    public final CardView cardViewImage2;
    public final ImageView contentImage;
    public final ImageView contentImage2;
    public final ImageView channelLogo;
    public final TextView channelNamePlaceholder;
    public final TextView cardItemTag;
    public final TextView title;
    public final TextView subtitle;
    public final TextView underText;
    public final TimeProgressBar bookmark;

    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The superclass constructor has to run first, so the card exists as a parent before the
        // layout is inflated into it.
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this as the root attaches the inflated children to the card, and inflate then
        // returns that root. So view is this card, and each lookup below searches its new
        // children.
        View view = inflate(context, LayoutResources.base_view_card_item, this);
        // A null result throws at once, so an inflation failure shows up here instead of as a
        // later null dereference.
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou…ase_view_card_item, this)");
        // Every binding follows the same three steps: look up by ID, throw if absent, cast. A
        // missing ID stops construction, and a view of another type throws ClassCastException at
        // the cast.
        View titleBehindCoverView = view.findViewById(ViewIds.title_behind_cover);
        Intrinsics.checkNotNullExpressionValue(titleBehindCoverView, "view.findViewById(R.id.title_behind_cover)");
        this.titleBehindCover = (TextView) titleBehindCoverView;
        // The overtext view must be a RelativeLayout or a subclass of it in the layout, or this
        // cast fails.
        View overtextRelativeLayoutView = view.findViewById(ViewIds.overtext);
        Intrinsics.checkNotNullExpressionValue(overtextRelativeLayoutView, "view.findViewById(R.id.overtext)");
        this.overtextRelativeLayout = (RelativeLayout) overtextRelativeLayoutView;
        // Shadow views are kept as plain View with no cast, so the layout may use any view class
        // for them.
        View overtextBackgroundShadowView = view.findViewById(ViewIds.overtext_background_shadow);
        Intrinsics.checkNotNullExpressionValue(overtextBackgroundShadowView, "view.findViewById(R.id.overtext_background_shadow)");
        this.overtextBackgroundShadow = overtextBackgroundShadowView;
        View overtextImageView = view.findViewById(ViewIds.overtext_image);
        Intrinsics.checkNotNullExpressionValue(overtextImageView, "view.findViewById(R.id.overtext_image)");
        this.overtextImage = (ImageView) overtextImageView;
        View overtextTextView = view.findViewById(ViewIds.overtext_text);
        Intrinsics.checkNotNullExpressionValue(overtextTextView, "view.findViewById(R.id.overtext_text)");
        this.overtextText = (TextView) overtextTextView;
        View playableIndicatorRelativeLayoutView = view.findViewById(ViewIds.playableIndicatorRelativeLayout);
        Intrinsics.checkNotNullExpressionValue(playableIndicatorRelativeLayoutView, "view.findViewById(R.id.p…eIndicatorRelativeLayout)");
        this.playableIndicatorRelativeLayout = (RelativeLayout) playableIndicatorRelativeLayoutView;
        View playableIndicatorBackgroundShadowView = view.findViewById(ViewIds.playableIndicator_background_shadow);
        Intrinsics.checkNotNullExpressionValue(playableIndicatorBackgroundShadowView, "view.findViewById(R.id.p…icator_background_shadow)");
        this.playableIndicatorBackgroundShadow = playableIndicatorBackgroundShadowView;
        View playableIndicatorImageView = view.findViewById(ViewIds.playableIndicatorImage);
        Intrinsics.checkNotNullExpressionValue(playableIndicatorImageView, "view.findViewById(R.id.playableIndicatorImage)");
        this.playableIndicatorImage = (ImageView) playableIndicatorImageView;
        // The logo container is also cast to RelativeLayout; changing its type in the layout means
        // changing the field type too.
        View channelLogoContainerView = view.findViewById(ViewIds.channel_logo_container);
        Intrinsics.checkNotNullExpressionValue(channelLogoContainerView, "view.findViewById(R.id.channel_logo_container)");
        this.channelLogoContainer = (RelativeLayout) channelLogoContainerView;
        View liveChannelsBackgroundShadowView = view.findViewById(ViewIds.live_channels_background_shadow);
        Intrinsics.checkNotNullExpressionValue(liveChannelsBackgroundShadowView, "view.findViewById(R.id.l…annels_background_shadow)");
        this.liveChannelsBackgroundShadow = liveChannelsBackgroundShadowView;
        View recordingCategoryBackgroundShadowView = view.findViewById(ViewIds.recording_category_background_shadow);
        Intrinsics.checkNotNullExpressionValue(recordingCategoryBackgroundShadowView, "view.findViewById(R.id.r…tegory_background_shadow)");
        this.recordingCategoryBackgroundShadow = recordingCategoryBackgroundShadowView;
        // frame_layout must be a FrameLayout or a subclass of it.
        View frameLayoutView = view.findViewById(ViewIds.frame_layout);
        Intrinsics.checkNotNullExpressionValue(frameLayoutView, "view.findViewById(R.id.frame_layout)");
        this.frameLayout = (FrameLayout) frameLayoutView;
        // The cast is to the androidx CardView. MaterialCardView extends CardView, so either class
        // in the layout passes it.
        View cardViewImage2View = view.findViewById(ViewIds.card_view_image2);
        Intrinsics.checkNotNullExpressionValue(cardViewImage2View, "view.findViewById(R.id.card_view_image2)");
        this.cardViewImage2 = (CardView) cardViewImage2View;
        View contentImageView = view.findViewById(ViewIds.contentImage);
        Intrinsics.checkNotNullExpressionValue(contentImageView, "view.findViewById(R.id.contentImage)");
        this.contentImage = (ImageView) contentImageView;
        View contentImage2View = view.findViewById(ViewIds.contentImage2);
        Intrinsics.checkNotNullExpressionValue(contentImage2View, "view.findViewById(R.id.contentImage2)");
        this.contentImage2 = (ImageView) contentImage2View;
        View channelLogoView = view.findViewById(ViewIds.channel_logo);
        Intrinsics.checkNotNullExpressionValue(channelLogoView, "view.findViewById(R.id.channel_logo)");
        this.channelLogo = (ImageView) channelLogoView;
        View channelNamePlaceholderView = view.findViewById(ViewIds.channel_name_placeholder);
        Intrinsics.checkNotNullExpressionValue(channelNamePlaceholderView, "view.findViewById(R.id.channel_name_placeholder)");
        this.channelNamePlaceholder = (TextView) channelNamePlaceholderView;
        View cardItemTagView = view.findViewById(ViewIds.card_item_tag);
        Intrinsics.checkNotNullExpressionValue(cardItemTagView, "view.findViewById(R.id.card_item_tag)");
        this.cardItemTag = (TextView) cardItemTagView;
        // title, subtitle and underText must all be TextView instances or subclasses of it, like
        // the other text fields.
        View titleView = view.findViewById(ViewIds.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.title)");
        this.title = (TextView) titleView;
        View subtitleView = view.findViewById(ViewIds.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "view.findViewById(R.id.subtitle)");
        this.subtitle = (TextView) subtitleView;
        View underTextView = view.findViewById(ViewIds.underText);
        Intrinsics.checkNotNullExpressionValue(underTextView, "view.findViewById(R.id.underText)");
        this.underText = (TextView) underTextView;
        // bookmark must be a TimeProgressBar from the shared views library, so the layout is tied
        // to that class.
        View bookmarkView = view.findViewById(ViewIds.bookmark);
        Intrinsics.checkNotNullExpressionValue(bookmarkView, "view.findViewById(R.id.bookmark)");
        // All twenty-two final fields are assigned by this point, which Java requires before the
        // constructor can finish.
        this.bookmark = (TimeProgressBar) bookmarkView;
    }

    /**
     * No getter returns null: the constructor either stored a checked, non-null view or threw
     * before the object existed.
     */
    public final TextView getTitleBehindCover() {
        return this.titleBehindCover;
    }

    public final RelativeLayout getOvertextRelativeLayout() {
        return this.overtextRelativeLayout;
    }

    public final View getOvertextBackgroundShadow() {
        return this.overtextBackgroundShadow;
    }

    public final ImageView getOvertextImage() {
        return this.overtextImage;
    }

    public final TextView getOvertextText() {
        return this.overtextText;
    }

    public final RelativeLayout getPlayableIndicatorRelativeLayout() {
        return this.playableIndicatorRelativeLayout;
    }

    public final View getPlayableIndicatorBackgroundShadow() {
        return this.playableIndicatorBackgroundShadow;
    }

    public final ImageView getPlayableIndicatorImage() {
        return this.playableIndicatorImage;
    }

    public final RelativeLayout getChannelLogoContainer() {
        return this.channelLogoContainer;
    }

    public final View getLiveChannelsBackgroundShadow() {
        return this.liveChannelsBackgroundShadow;
    }

    public final View getRecordingCategoryBackgroundShadow() {
        return this.recordingCategoryBackgroundShadow;
    }

    public final FrameLayout getFrameLayout() {
        return this.frameLayout;
    }

    public final CardView getCardViewImage2() {
        return this.cardViewImage2;
    }

    public final ImageView getContentImage() {
        return this.contentImage;
    }

    public final ImageView getContentImage2() {
        return this.contentImage2;
    }

    public final ImageView getChannelLogo() {
        return this.channelLogo;
    }

    public final TextView getChannelNamePlaceholder() {
        return this.channelNamePlaceholder;
    }

    public final TextView getCardItemTag() {
        return this.cardItemTag;
    }

    public final TextView getTitle() {
        return this.title;
    }

    public final TextView getSubtitle() {
        return this.subtitle;
    }

    public final TextView getUnderText() {
        return this.underText;
    }

    /**
     * Returns the view typed as TimeProgressBar, so callers need no cast to use its own methods.
     */
    public final TimeProgressBar getBookmark() {
        return this.bookmark;
    }
}
