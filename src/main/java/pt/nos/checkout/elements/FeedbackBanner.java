/*
 * Displays a status banner with a coloured top bar, an icon and a message. The constructor
 * inflates the layout and, when attributes are given, keeps references to those three views.
 * setupFeedbackBannerError then puts them in an error state: a red bar, a filled icon and the
 * supplied message. If the views were never looked up, it throws
 * UninitializedPropertyAccessException.
 */
package pt.nos.checkout.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;


import androidx.core.content.ContextCompat;

import utils.DimensionUtils;
import pt.nos.iris.online.R;

 public final class FeedbackBanner extends RelativeLayout {
     public  TextView tvFeedbackBannerStatus;
     public  ImageView ivFeedbackBannerStatus;
     public  View topBar;

    public FeedbackBanner(Context context, AttributeSet attrs) {
        // The third argument, 0, means no default style attribute is read from the theme.
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
         View view = inflate(context, R.layout.feedback_banner, this);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layout.feedback_banner, this)");
         // With null attrs none of the three fields is filled, so the error setup below throws on
         // its first field access.
         if(attrs != null) {
             View barView = view.findViewById(R.id.top_bar);
             Intrinsics.checkNotNullExpressionValue(barView, "view.findViewById(R.id.top_bar)");
             this.topBar = barView;
             View iconView = view.findViewById(R.id.iv_feedback_banner_status);
             Intrinsics.checkNotNullExpressionValue(iconView, "view.findViewById(R.id.iv_feedback_banner_status)");
             this.ivFeedbackBannerStatus = (ImageView) iconView;
             View textView = view.findViewById(R.id.tv_feedback_banner_status);
             Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.tv_feedback_banner_status)");
             this.tvFeedbackBannerStatus = (TextView) textView;
         }
    }

    public final void setupFeedbackBannerError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Context ctx = this.getContext();
        // Resolves the colour resource into an ARGB int using the current context's theme and
        // configuration.
        int color = ContextCompat.getColor(ctx, R.color.nos_red_e04232);
        ImageView statusIcon = this.ivFeedbackBannerStatus;
        // Each field is checked just before its use. If the icon is missing, the method throws
        // before the bar or the text have been touched.
        if(statusIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivFeedbackBannerStatus");
            throw null;
        }

        DimensionUtils.setImage(statusIcon, R.drawable.ic_filled);
        View topBarView = this.topBar;
        if(topBarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topBar");
            throw null;
        }

        // setBackgroundColor replaces the bar's existing background drawable with a plain colour.
        topBarView.setBackgroundColor(color);
        TextView statusText = this.tvFeedbackBannerStatus;
        if(statusText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvFeedbackBannerStatus");
            throw null;
        }

        // Replaces any text shown before, so calling this again just updates the message.
        statusText.setText(errorMessage);
    }

}
