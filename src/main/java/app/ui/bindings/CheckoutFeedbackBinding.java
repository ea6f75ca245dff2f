/*
 * Gathers the views of a checkout feedback form, which holds a title, subtitle, feedback banner,
 * message, counter, text input, progress bar, button and navigation view, under one
 * constraint-layout root. The constructor only stores the references it is given and does no
 * lookup or checking, so whoever builds it must pass views that already exist in the same
 * hierarchy; getRoot then exposes the root for attaching.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import pt.nos.checkout.elements.FeedbackBanner;
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView;

public final class CheckoutFeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button button;

    public final TextView titleText;

    public final TextView subtitleText;

    public final FeedbackBanner feedbackBanner;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final TextView counterText;

    public final ThirdLevelNavigationView navigationView;

    public final TextInputEditText inputEditText;

    public final TextInputLayout inputLayout;

    /**
     * Stores each argument as is; a null argument is kept and only fails later when that field is
     * used.
     */
    public CheckoutFeedbackBinding(ConstraintLayout root, Button button,
            TextView titleText, TextView subtitleText,
            FeedbackBanner feedbackBanner, TextView messageText,
            ProgressBar progressBar, TextView counterText,
            ThirdLevelNavigationView navigationView,
            TextInputEditText inputEditText, TextInputLayout inputLayout) {
        this.root = root;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.feedbackBanner = feedbackBanner;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.counterText = counterText;
        this.navigationView = navigationView;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }

    /**
     * Returns the constraint layout rather than any child, so attaching this binding places the
     * whole form.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
