/*
 * Shows one live programme as a card: its title, schedule, a progress bar, an optional season and
 * episode line, the channel logo and a play control. The constructor inflates the layout into this
 * view. Only when attrs is non-null does it look up each child and store it through its setter.
 * updateContent then fills those children from a Content and a logo URL, and setPlayButtonAction
 * attaches one click callback to both play images. Each getter throws
 * UninitializedPropertyAccessException if its field was never set, so the view must be built with
 * attrs, as during XML inflation, before either method is called.
 */
package pt.nos.libraries.commons_views.elements;

import pt.nos.iris.online.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import kotlin.jvm.internal.Intrinsics;

import listeners.ClickListenerAdapter;


import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentKt;

import app.resources4.ViewIds;
import app.resources4.LayoutResources;

import functional.types.ClickCallback;

/**
 * Keeps the bound children in public fields. The getters fail fast instead of returning null,
 * which direct field reads do not.
 */
public final class LiveChannelContentView extends ConstraintLayout {
    public ConstraintLayout liveChannelContentRoot;
    public TextView liveChannelContentTitle;
    public TextView liveChannelContentSubtitle;
    public TextView liveChannelContentSchedule;
    /**
     * Its progress is set from the live bookmark percentage in updateContent.
     */
    public TimeProgressBar liveChannelContentBookmark;
    /**
     * updateContent loads the channel logo into this view, not a programme image.
     */
    public ImageView liveChannelContentImage;
    public LinearLayout liveChannelContentLlImage;
    /**
     * Shares the play callback with liveChannelContentPlayButton through setPlayButtonAction.
     */
    public ImageView liveChannelContentPlayEllipse;
    public ImageView liveChannelContentPlayButton;

    public LiveChannelContentView(Context context, AttributeSet attrs) {
        // defStyleAttr is 0, so no default style from the theme is applied beyond what attrs
        // gives.
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflate the layout
        View view = inflate(context, LayoutResources.live_channel_content_view, this);
        // With a non-null root, inflate attaches the layout to this view and returns this view
        // itself, so the lookups below search this view's children.
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026annel_content_view, this)");

        // Children are bound only when attrs is present. With null attrs every field stays null
        // and every getter throws.
        if (attrs != null) {
            // UI Elements
            View contentRootView = view.findViewById(ViewIds.live_channel_content_root_layout);
            Intrinsics.checkNotNullExpressionValue(contentRootView, "view.findViewById(R.id.l\u2026nnel_content_root_layout)");
            // The cast throws ClassCastException if the layout gives this id another view type,
            // and the same holds for each cast below.
            setLiveChannelContentRoot((ConstraintLayout) contentRootView);

            View titleView = view.findViewById(ViewIds.live_channel_content_title_text);
            Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.l\u2026annel_content_title_text)");
            setLiveChannelContentTitle((TextView) titleView);

            View subtitleView = view.findViewById(ViewIds.live_channel_content_subtitle_text);
            Intrinsics.checkNotNullExpressionValue(subtitleView, "view.findViewById(R.id.l\u2026el_content_subtitle_text)");
            setLiveChannelContentSubtitle((TextView) subtitleView);

            View scheduleView = view.findViewById(ViewIds.live_channel_content_schedule_text);
            Intrinsics.checkNotNullExpressionValue(scheduleView, "view.findViewById(R.id.l\u2026el_content_schedule_text)");
            setLiveChannelContentSchedule((TextView) scheduleView);

            View bookmarkView = view.findViewById(ViewIds.live_channel_content_bookmark);
            Intrinsics.checkNotNullExpressionValue(bookmarkView, "view.findViewById(R.id.l\u2026channel_content_bookmark)");
            setLiveChannelContentBookmark((TimeProgressBar) bookmarkView);

            View imageView = view.findViewById(ViewIds.live_channel_content_image);
            Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.live_channel_content_image)");
            setLiveChannelContentImage((ImageView) imageView);

            View llImageView = view.findViewById(ViewIds.live_channel_content_ll_image);
            Intrinsics.checkNotNullExpressionValue(llImageView, "view.findViewById(R.id.l\u2026channel_content_ll_image)");
            setLiveChannelContentLlImage((LinearLayout) llImageView);

            View playEllipseView = view.findViewById(ViewIds.live_channel_content_play_ellipse);
            Intrinsics.checkNotNullExpressionValue(playEllipseView, "view.findViewById(R.id.l\u2026nel_content_play_ellipse)");
            setLiveChannelContentPlayEllipse((ImageView) playEllipseView);

            View playButtonView = view.findViewById(ViewIds.live_channel_content_play_button);
            Intrinsics.checkNotNullExpressionValue(playButtonView, "view.findViewById(R.id.l\u2026nnel_content_play_button)");
            setLiveChannelContentPlayButton((ImageView) playButtonView);
        }
    }

    /**
     * Redraws every part from the given content. A null content leaves the whole view as it was,
     * logo included, even when channelLogo is given.
     */
    public final void updateContent(String channelLogo, Content liveChannelContent) {
        if (liveChannelContent != null) {
            // Falls back to a fixed text only when the metadata or its title is null. An empty
            // title is shown as it is.
            getLiveChannelContentTitle().setText(liveChannelContent.getMetadata() != null && liveChannelContent.getMetadata().getTitle() != null ? liveChannelContent.getMetadata().getTitle() : "Informação não disponível");
            // The schedule text comes wholly from ContentKt.zalveLixSchedule.
            getLiveChannelContentSchedule().setText(ContentKt.zalveLixSchedule(liveChannelContent));
            // Takes whatever getLiveBookmarkPercentage returns. The progress bar's own range
            // decides how that value is drawn.
            getLiveChannelContentBookmark().setProgress(ContentKt.getLiveBookmarkPercentage(liveChannelContent));

            // The season and episode line is shown only when ContentKt.hasValidSeasonAndEpisode
            // accepts the content. Otherwise the subtitle view is hidden with GONE and frees its
            // space.
            if (ContentKt.hasValidSeasonAndEpisode(liveChannelContent)) {
                String subtitle = liveChannelContent.getMetadata() != null ? liveChannelContent.getMetadata().getSubTitle() : null;
                // A null or empty subtitle adds nothing, giving for example "T2 Ep5". Otherwise
                // ", " and the subtitle are appended after the episode
                // number.
                String subtitleTemp = (subtitle == null || subtitle.length() == 0) ? "" : ", " + (liveChannelContent.getMetadata() != null ? liveChannelContent.getMetadata().getSubTitle() : null);

                // Example: season 2, episode 5 and subtitle Pilot give "T2 Ep5, Pilot". Season and
                // episode are concatenated as they are.
                getLiveChannelContentSubtitle().setText("T" + liveChannelContent.getMetadata().getSeason() + " Ep" + liveChannelContent.getMetadata().getEpisode() + subtitleTemp);
                // Set VISIBLE on every call, because an earlier call for content without season
                // and episode may have left the view GONE.
                getLiveChannelContentSubtitle().setVisibility(VISIBLE);

            } else {
                getLiveChannelContentSubtitle().setVisibility(GONE);
            }

            // Load the image into the content image view
            ImageView imageView = getLiveChannelContentImage();
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // With centerInside and DEFAULT downsampling, a logo larger than the view shrinks to
            // fit inside it and keeps its aspect ratio. It is never cropped.
            DownsampleStrategy transform = DownsampleStrategy.DEFAULT;
            // Glide.with(context) ties the request to that context's lifecycle. Loading into the
            // same ImageView replaces any earlier pending request for it.
            Glide.with(context).load(channelLogo).centerInside().downsample(transform).into(imageView);
        }
    }

    /**
     * Like every setter here, it rejects null by throwing. A field can therefore go from unset to
     * set but never back to null.
     */
    public final void setLiveChannelContentBookmark(TimeProgressBar liveChannelContentBookmark) {
        Intrinsics.checkNotNullParameter(liveChannelContentBookmark, "<set-?>");
        this.liveChannelContentBookmark = liveChannelContentBookmark;
    }

    public final void setLiveChannelContentImage(ImageView liveChannelContentImage) {
        Intrinsics.checkNotNullParameter(liveChannelContentImage, "<set-?>");
        this.liveChannelContentImage = liveChannelContentImage;
    }

    public final void setLiveChannelContentLlImage(LinearLayout liveChannelContentLlImage) {
        Intrinsics.checkNotNullParameter(liveChannelContentLlImage, "<set-?>");
        this.liveChannelContentLlImage = liveChannelContentLlImage;
    }

    public final void setLiveChannelContentPlayButton(ImageView liveChannelContentPlayButton) {
        Intrinsics.checkNotNullParameter(liveChannelContentPlayButton, "<set-?>");
        this.liveChannelContentPlayButton = liveChannelContentPlayButton;
    }

    public final void setLiveChannelContentPlayEllipse(ImageView liveChannelContentPlayEllipse) {
        Intrinsics.checkNotNullParameter(liveChannelContentPlayEllipse, "<set-?>");
        this.liveChannelContentPlayEllipse = liveChannelContentPlayEllipse;
    }

    public final void setLiveChannelContentRoot(ConstraintLayout liveChannelContentRoot) {
        Intrinsics.checkNotNullParameter(liveChannelContentRoot, "<set-?>");
        this.liveChannelContentRoot = liveChannelContentRoot;
    }

    public final void setLiveChannelContentSchedule(TextView liveChannelContentSchedule) {
        Intrinsics.checkNotNullParameter(liveChannelContentSchedule, "<set-?>");
        this.liveChannelContentSchedule = liveChannelContentSchedule;
    }

    public final void setLiveChannelContentSubtitle(TextView liveChannelContentSubtitle) {
        Intrinsics.checkNotNullParameter(liveChannelContentSubtitle, "<set-?>");
        this.liveChannelContentSubtitle = liveChannelContentSubtitle;
    }

    public final void setLiveChannelContentTitle(TextView liveChannelContentTitle) {
        Intrinsics.checkNotNullParameter(liveChannelContentTitle, "<set-?>");
        this.liveChannelContentTitle = liveChannelContentTitle;
    }

    /**
     * The same callback goes on both the ellipse and the button, so a tap on either runs it.
     * Calling this again replaces both listeners.
     */
    public final void setPlayButtonAction(ClickCallback clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.getLiveChannelContentPlayEllipse().setOnClickListener(new ClickListenerAdapter(clickListener, 3));
        this.getLiveChannelContentPlayButton().setOnClickListener(new ClickListenerAdapter(clickListener, 4));
    }

    /**
     * Like every getter here, it throws UninitializedPropertyAccessException naming the field when
     * the field was never bound. The throw null after that call never runs, because the call
     * always throws.
     */
    public final TimeProgressBar getLiveChannelContentBookmark() {
        TimeProgressBar bookmark = liveChannelContentBookmark;
        if (bookmark == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveChannelContentBookmark");
            throw null;
        } else {
            return bookmark;
        }
    }

    public final ImageView getLiveChannelContentImage() {
        ImageView image = liveChannelContentImage;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveChannelContentImage");
            throw null;
        } else {
            return image;
        }
    }

    public final LinearLayout getLiveChannelContentLlImage() {
        LinearLayout layout = liveChannelContentLlImage;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveChannelContentLlImage");
            throw null;
        } else {
            return layout;
        }
    }

    public final ImageView getLiveChannelContentPlayButton() {
        ImageView playButton = liveChannelContentPlayButton;
        if (playButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveChannelContentPlayButton");
            throw null;
        } else {
            return playButton;
        }
    }

    public final ImageView getLiveChannelContentPlayEllipse() {
        ImageView playEllipse = liveChannelContentPlayEllipse;
        if (playEllipse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveChannelContentPlayEllipse");
            throw null;
        } else {
            return playEllipse;
        }
    }

    public final ConstraintLayout getLiveChannelContentRoot() {
        ConstraintLayout root = liveChannelContentRoot;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveChannelContentRoot");
            throw null;
        } else {
            return root;
        }
    }

    public final TextView getLiveChannelContentSchedule() {
        TextView schedule = liveChannelContentSchedule;
        if (schedule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveChannelContentSchedule");
            throw null;
        } else {
            return schedule;
        }
    }

    public final TextView getLiveChannelContentSubtitle() {
        TextView subtitle = liveChannelContentSubtitle;
        if (subtitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveChannelContentSubtitle");
            throw null;
        } else {
            return subtitle;
        }
    }

    public final TextView getLiveChannelContentTitle() {
        TextView title = liveChannelContentTitle;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveChannelContentTitle");
            throw null;
        } else {
            return title;
        }
    }
}
