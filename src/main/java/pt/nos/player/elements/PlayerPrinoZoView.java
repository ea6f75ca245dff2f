/*
 * Builds a player overlay on a ConstraintLayout: the constructor inflates its layout and, when
 * given XML attributes, binds two guidelines, a background image, a message text and three
 * buttons. The guidelines and background image go through setters that reject null and are read
 * back through getters that throw the uninitialized-property exception when binding never ran. The
 * message and the three buttons are plain public fields, read directly by callers.
 */
package pt.nos.player.elements;

import pt.nos.player.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import kotlin.jvm.internal.Intrinsics;


public final class PlayerPrinoZoView extends ConstraintLayout {
    public Guideline gdlButtonTop;
    public Guideline gdlMarginEnd;
    public Button mainButton;
    public Button mainButton2;
    public TextView message;
    public Button secondaryButton;
    public ImageView backgroundImage;
    public static final int $stable = 0;

    public PlayerPrinoZoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // With this view as root, inflate attaches the layout's children here and returns this
        // view, so every lookup below searches this view's own children.
        View view = View.inflate(context, R.layout.player_impulse_buy_view, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou…r_impulse_buy_view, this)");
        // Binding happens only with non-null attrs. A view built from code keeps all seven fields
        // null, and the getters then throw the lateinit error with the field name.
        if (attrs != null) {
            // Each lookup is followed by a check that throws a NullPointerException whose message
            // names the id, so a layout lacking any of these views fails at construction rather
            // than on first use.
            View guidelineView = view.findViewById(R.id.gdl_buttons_top);
            Intrinsics.checkNotNullExpressionValue(guidelineView, "view.findViewById(R.id.gdl_buttons_top)");
            this.setGdlButtonTop((Guideline)guidelineView);
            guidelineView = view.findViewById(R.id.gdl_margin_end);
            Intrinsics.checkNotNullExpressionValue(guidelineView, "view.findViewById(R.id.gdl_margin_end)");
            this.setGdlMarginEnd((Guideline)guidelineView);
            View child = view.findViewById(R.id.background_image);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.background_image)");
            this.setBackgroundImage((ImageView)child);
            child = view.findViewById(R.id.message);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.message)");
            this.message = (TextView)child;
            child = view.findViewById(R.id.btn_main);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.btn_main)");
            this.mainButton = (Button)child;
            child = view.findViewById(R.id.btn_main_2);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.btn_main_2)");
            this.mainButton2 = (Button)child;
            child = view.findViewById(R.id.btn_secondary);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.btn_secondary)");
            this.secondaryButton = (Button)child;
        }
    }

    /**
     * Returns the bound top guideline; if the constructor got null attrs the field is still null
     * and this throws, naming gdlButtonTop.
     */
    public final Guideline getGdlButtonTop() {
        Guideline value = this.gdlButtonTop;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gdlButtonTop");
        }

        return value;
    }

    /**
     * Rejects a null guideline with an exception naming the parameter, so once bound the field
     * cannot be set back to null through here.
     */
    public final void setGdlButtonTop(Guideline guideline) {
        Intrinsics.checkNotNullParameter(guideline, "<set-?>");
        this.gdlButtonTop = guideline;
    }

    /**
     * Same pattern as getGdlButtonTop, for the end-margin guideline; the exception names
     * gdlMarginEnd.
     */
    public final Guideline getGdlMarginEnd() {
        Guideline value = this.gdlMarginEnd;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gdlMarginEnd");
        }

        return value;
    }

    public final void setGdlMarginEnd(Guideline guideline) {
        Intrinsics.checkNotNullParameter(guideline, "<set-?>");
        this.gdlMarginEnd = guideline;
    }

    /**
     * Returns the bound background image, or throws naming backgroundImage when binding never ran.
     */
    public final ImageView getBackgroundImage() {
        ImageView value = this.backgroundImage;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundImage");
        }

        return value;
    }

    /**
     * Rejects null, like the guideline setters.
     */
    public final void setBackgroundImage(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.backgroundImage = view;
    }

}
