package pt.nos.libraries.commons_views.elements;

import pt.nos.iris.online.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickListenerAdapter;

import pt.nos.libraries.data_repository.enums.RailType;

import app.resources4.DrawableRes;
import app.resources4.ViewIds;
import app.resources4.LayoutResources;
import app.resources4.StyleableResources;

import functional.types.ClickCallback;

import utils.DimensionUtils;

public final class RailPlaceholder extends ConstraintLayout {
    /**
     * The error flag read by setupRetryButton. It comes first from isRailError, which defaults to
     * false, and later from updateState.
     */
    public boolean showError;
    public View firstCardItem;
    public View secondCardItem;
    public ImageView imgView;
    public TextView messageTextView;
    public TextView retryButton;

    public RailPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        View view = inflate(context, LayoutResources.rail_placeholder_view, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026l_placeholder_view, this)");

        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableResources.RailPlaceholder);
            Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr…tyleable.RailPlaceholder)");

            // Get styled attributes
            showError = attributes.getBoolean(StyleableResources.RailPlaceholder_isRailError, false);
            // Recycling hands the TypedArray back for reuse, so it must come after the last
            // attribute read.
            attributes.recycle();

            // Get references to views
            View cardOneItem = view.findViewById(ViewIds.squareCardItemOne);
            Intrinsics.checkNotNullExpressionValue(cardOneItem, "view.findViewById(R.id.squareCardItemOne)");
            firstCardItem = cardOneItem;

            View cardSecondItem = view.findViewById(ViewIds.squareCardItemSecond);
            Intrinsics.checkNotNullExpressionValue(cardSecondItem, "view.findViewById(R.id.squareCardItemSecond)");
            secondCardItem = cardSecondItem;

            // Get text and image views
            View messageView = view.findViewById(ViewIds.emptyMessageTextView);
            Intrinsics.checkNotNullExpressionValue(messageView, "view.findViewById(R.id.emptyMessageTextView)");
            messageTextView = (TextView) messageView;

            View retryButtonView = view.findViewById(ViewIds.emptyRetryTextView);
            Intrinsics.checkNotNullExpressionValue(retryButtonView, "view.findViewById(R.id.emptyRetryTextView)");
            retryButton = (TextView) retryButtonView;

            View emptyImageView = view.findViewById(ViewIds.emptyImgView);
            Intrinsics.checkNotNullExpressionValue(emptyImageView, "view.findViewById(R.id.emptyImgView)");
            imgView = (ImageView) emptyImageView;

            // Passes null text, so in the error state the retry view shows empty text until
            // updateState supplies a message.
            setupRetryButton(null);
        }
        // Runs after the binding above because it reads the layout params of both card views.
        setupFakeNodeItemSize(RailType.REGULAR);
    }

    /**
     * Gives both cards the width that DimensionUtils.getCardWidth returns in dp for the rail type,
     * converted to px. The int cast truncates, so 152.7 px becomes 152. A null railType is passed
     * on as null.
     */
    private void setupFakeNodeItemSize(RailType railType) {
        if (firstCardItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("squareCardItemOne");
            throw null;
        }
        ViewGroup.LayoutParams cardItemOneLayoutParams = firstCardItem.getLayoutParams();
        if (secondCardItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("squareCardItemSecond");
            throw null;
        }
        ViewGroup.LayoutParams cardItemSecondLayoutParams = secondCardItem.getLayoutParams();

        // Compute the card item width for the rail type
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        int w = (int) DimensionUtils.dpToPx(DimensionUtils.getCardWidth(context, railType != null ? Integer.valueOf(railType.getValue()) : null, true, false));

        // Set the new width on both card items
        cardItemSecondLayoutParams.width = w;
        // The params are changed in place and then set back below, because setLayoutParams is what
        // requests a new layout.
        cardItemOneLayoutParams.width = w;

        if (firstCardItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("squareCardItemOne");
            throw null;
        }
        firstCardItem.setLayoutParams(cardItemOneLayoutParams);
        if (secondCardItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("squareCardItemSecond");
            throw null;
        }
        secondCardItem.setLayoutParams(cardItemSecondLayoutParams);
    }

    private void setupRetryButton(String errorMessage) {
        if (retryButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retryButton");
            throw null;
        }
        // In the error state the retry view shows errorMessage. Otherwise it is hidden with GONE
        // and takes no space.
        if (showError) {
            retryButton.setVisibility(View.VISIBLE);
            retryButton.setText(errorMessage);
        } else {
            retryButton.setVisibility(View.GONE);
        }
    }

    public final void setRetryButtonAction(ClickCallback clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        if (retryButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retryButton");
            throw null;
        }
        this.retryButton.setOnClickListener(new ClickListenerAdapter(clickListener, 7));
    }

    /**
     * showError is assigned first because setupRetryButton reads it. The warning image is set only
     * when show is true, so a false call leaves whatever image was already there.
     */
    public final void updateState(boolean show, String errorMessage, RailType railType) {
        showError = show;
        setupFakeNodeItemSize(railType);
        if (show) {
            if (imgView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgView");
                throw null;
            }
            DimensionUtils.setDrawable(imgView, DrawableRes.ic_warning);
        }
        setupRetryButton(errorMessage);
    }

    /**
     * Changes only the message text. The visibility of the message view stays as the layout
     * defines it.
     */
    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (messageTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
            throw null;
        }
        messageTextView.setText(message);
    }
}
