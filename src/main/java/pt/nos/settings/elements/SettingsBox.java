/*
 * A settings row view that inflates its layout into itself and, only when built with XML
 * attributes, looks up the title and subtitle text views and stores them in fields. setTitle goes
 * through getSettingTitle, while showSubtitle reads the subtitle field directly. Both paths throw
 * an uninitialized-property exception if their field was never set, which is what happens when the
 * view is constructed with null attributes.
 */
package pt.nos.settings.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pt.nos.iris.online.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsBox extends ConstraintLayout {
    public TextView settingSubtitle;
    public TextView settingTitle;

    public SettingsBox(Context context, AttributeSet attrs) {
        // The default style attribute is 0, so only the theme and the passed attributes style this
        // view.
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = View.inflate(context, R.layout.settings_box_item, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(context, R.layout.settings_box_item, this)");
        // With null attributes no field is assigned, so any later setTitle or showSubtitle call
        // throws instead of failing silently.
        if (attrs != null) {
            View titleView =
                inflate.findViewById(R.id.setting_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.setting_title)");
            setSettingTitle((TextView) titleView);
            View subtitleView =
                inflate.findViewById(R.id.setting_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitleView, "view.findViewById(R.id.setting_subtitle)");
            this.settingSubtitle = (TextView) subtitleView;
            View arrowView =
                inflate.findViewById(R.id.btn_arrow_or_pencil);
            // This check throws if the layout lacks the arrow-or-pencil view, even though the cast
            // result is only held in a local.
            Intrinsics.checkNotNullExpressionValue(arrowView, "view.findViewById(R.id.btn_arrow_or_pencil)");
            ImageView imageView = (ImageView) arrowView;
        }
    }

    /**
     * The setter rejects null, so settingTitle can only move from unset to a real view.
     */
    public final void setSettingTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.settingTitle = textView;
    }

    /**
     * Makes the subtitle visible and then sets its text. Nothing here hides it
     * again, so a null or empty subtitle still leaves it visible.
     */
    public final void showSubtitle(String subtitle) {
        TextView textView = this.settingSubtitle;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            TextView textView2 = this.settingSubtitle;
            if (textView2 != null) {
                textView2.setText(subtitle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("settingSubtitle");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("settingSubtitle");
            throw null;
        }
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getSettingTitle().setText(title);
    }

    /**
     * The title field can only be missing when the constructor skipped the lookups, in which case
     * this throws rather than returning null.
     */
    public final TextView getSettingTitle() {
        TextView textView = this.settingTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingTitle");
        throw null;
    }
}
