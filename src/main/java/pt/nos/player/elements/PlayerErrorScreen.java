/*
 * Inflates the player error screen layout into this ConstraintLayout and, when built with XML
 * attributes, finds its content container, title, message, id text and retry button and keeps them
 * in public fields for callers to fill in.
 */
package pt.nos.player.elements;

import pt.nos.player.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;


public final class PlayerErrorScreen extends ConstraintLayout {

    public LinearLayout errorContentContainer;
    public TextView errorId;
    public TextView errorMessage;
    public Button retryButton;
    public TextView errorTitle;
    public static final int $stable = 0;

    /**
     * With this view as root, inflate attaches the layout's children here and returns this view,
     * so each lookup searches its own children. Each lookup is followed by a check that throws a
     * NullPointerException naming the id, so a layout missing any of them fails during
     * construction. With null attrs nothing is bound and every field stays null.
     */
    public PlayerErrorScreen(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = View.inflate(context, R.layout.player_error_screen, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou…layer_error_screen, this)");
        if (attrs != null) {
            View container = view.findViewById(R.id.error_content_container);
            Intrinsics.checkNotNullExpressionValue(container, "view.findViewById(R.id.error_content_container)");
            this.errorContentContainer = (LinearLayout)container;
            View child = view.findViewById(R.id.error_message);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.error_message)");
            // Only the message goes through a setter, which rejects null.
            this.setErrorMessage((TextView)child);
            child = view.findViewById(R.id.error_title);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.error_title)");
            this.errorTitle = (TextView)child;
            child = view.findViewById(R.id.error_id);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.error_id)");
            this.errorId = (TextView)child;
            child = view.findViewById(R.id.retry_btn);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.retry_btn)");
            this.retryButton = (Button)child;
        }
    }

    /**
     * Returns the bound message view, or throws the uninitialized-property exception naming
     * errorMessage when binding never ran.
     */
    public final TextView getErrorMessage() {
        TextView value = this.errorMessage;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorMessage");
        }

        return value;
    }

    public final void setErrorMessage(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.errorMessage = view;
    }

}
