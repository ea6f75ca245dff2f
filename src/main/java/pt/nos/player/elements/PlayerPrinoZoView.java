package pt.nos.player.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.gson.internal.g_2;

import resources.IdRes;
import resources.LayoutRes;

/**
 * Player overlay with a message, a background image, two main buttons and a secondary button, all
 * bound from player_impulse_buy_view.
 */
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
        g_2.k(context, "context");
        // The layout is attached to this, so the returned view is this and the ids are looked up
        // among its own children.
        View view = View.inflate(context, LayoutRes.player_impulse_buy_view, this);
        g_2.j(view, "inflate(context, R.layou…r_impulse_buy_view, this)");
        // Binding happens only with non-null attrs. A view built from code keeps all seven fields
        // null, and the getters then hand the field name to g_2.m0.
        if (attrs != null) {
            View guidelineView = view.findViewById(IdRes.gdl_buttons_top);
            g_2.j(guidelineView, "view.findViewById(R.id.gdl_buttons_top)");
            this.setGdlButtonTop((Guideline)guidelineView);
            guidelineView = view.findViewById(IdRes.gdl_margin_end);
            g_2.j(guidelineView, "view.findViewById(R.id.gdl_margin_end)");
            this.setGdlMarginEnd((Guideline)guidelineView);
            View child = view.findViewById(IdRes.background_image);
            g_2.j(child, "view.findViewById(R.id.background_image)");
            this.setBackgroundImage((ImageView)child);
            child = view.findViewById(IdRes.message);
            g_2.j(child, "view.findViewById(R.id.message)");
            this.message = (TextView)child;
            child = view.findViewById(IdRes.btn_main);
            g_2.j(child, "view.findViewById(R.id.btn_main)");
            this.mainButton = (Button)child;
            child = view.findViewById(IdRes.btn_main_2);
            g_2.j(child, "view.findViewById(R.id.btn_main_2)");
            this.mainButton2 = (Button)child;
            child = view.findViewById(IdRes.btn_secondary);
            g_2.j(child, "view.findViewById(R.id.btn_secondary)");
            this.secondaryButton = (Button)child;
        }
    }

    public final Guideline getGdlButtonTop() {
        Guideline value = this.gdlButtonTop;
        if (value == null) {
            g_2.m0("gdlButtonTop");
        }

        return value;
    }

    public final void setGdlButtonTop(Guideline guideline) {
        g_2.k(guideline, "<set-?>");
        this.gdlButtonTop = guideline;
    }

    public final Guideline getGdlMarginEnd() {
        Guideline value = this.gdlMarginEnd;
        if (value == null) {
            g_2.m0("gdlMarginEnd");
        }

        return value;
    }

    public final void setGdlMarginEnd(Guideline guideline) {
        g_2.k(guideline, "<set-?>");
        this.gdlMarginEnd = guideline;
    }

    public final ImageView getBackgroundImage() {
        ImageView value = this.backgroundImage;
        if (value == null) {
            g_2.m0("backgroundImage");
        }

        return value;
    }

    public final void setBackgroundImage(ImageView view) {
        g_2.k(view, "<set-?>");
        this.backgroundImage = view;
    }

}
