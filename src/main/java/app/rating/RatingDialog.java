/*
 * Shows a rate-the-app dialog only when stored usage counters allow it, then routes the user's
 * answer. show() keeps counters and the last-used settings in the "RatingDialog" preferences file.
 * It displays the dialog only once the user has been active on enough separate days, the reset
 * time since the last showing has passed, and the app version differs from the one stored at that
 * showing. A rating at or above the threshold opens the store page, while a lower one swaps the
 * layout to a feedback form handled by onClick. persistNeverShow sets a flag that makes every
 * later show() skip display.
 */
package app.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import java.util.Calendar;

import pt.nos.iris.online.R;

public final class RatingDialog extends AppCompatDialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {
    public final String appVersion;
    public final RatingDialogConfig config;
    public final Context context;
    /**
     * activeDays, period, resetTime, appVersion and ratingThreshold are copied from the config
     * once in the constructor, so later changes to the config object do not reach them.
     */
    public final int activeDays;
    public final int period;
    public final int resetTime;
    public TextView negativeButton;
    public TextView positiveButton;
    /**
     * Reassigned each time the preferences file is fetched; every fetch uses prefsName, so it
     * always refers to the same file.
     */
    public SharedPreferences prefs;
    public TextView titleView;
    public RatingBar ratingBar;
    public final float ratingThreshold;
    public final String prefsName = "RatingDialog";
    public ImageView iconView;

    public ConstraintLayout iconContainerConstraintLayout;

    public TextView feedbackTitleTextView;

    public EditText feedbackInput;

    public TextView feedbackSubmitTextView;

    public TextView feedbackCancelTextView;

    public RelativeLayout feedbackRelativeLayout;

    public LinearLayout feedbackButtonsLinearLayout;

    public LinearLayout buttonsLinearLayout;

    public RatingDialog(Context context, RatingDialogConfig builder) {
        // A theme id of 0 makes AppCompatDialog resolve its theme from the context.
        super(context, 0);
        this.context = context;
        this.config = builder;
        this.activeDays = builder.activeDays;
        this.period = builder.periodDays;
        this.resetTime = builder.resetMonths;
        this.appVersion = builder.appVersion;
        this.ratingThreshold = builder.starThreshold;
    }

    /**
     * Writes show_never with commit, which saves synchronously, so a show() call right afterwards
     * already sees the flag and skips display.
     */
    public final void persistNeverShow() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("show_never", true);
        editor.commit();
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.dialog_rating_button_negative) {
            RatingDismissCallback ratingNegativeCallback = this.config.negativeButtonListener;
            if (ratingNegativeCallback != null) {
                ratingNegativeCallback.onDismissRating();
            }
            dismiss();
            persistNeverShow();
        } else if (v.getId() == R.id.dialog_rating_button_positive) {
            RatingPositiveCallback ratingPositiveCallback = this.config.positiveButtonListener;
            if (ratingPositiveCallback != null) {
                ratingPositiveCallback.onPositiveRating();
            }
            dismiss();
        } else if (v.getId() == R.id.dialog_rating_button_feedback_submit) {
            String feedbackMessage = feedbackInput.getText().toString().trim();
            // An empty or whitespace-only message keeps the dialog open and shakes the input
            // instead of submitting.
            if (TextUtils.isEmpty(feedbackMessage)) {
                Animation shake = AnimationUtils.loadAnimation(this.context, R.anim.shake);
                feedbackInput.startAnimation(shake);
                return;
            }
            FeedbackListener feedbackListener = this.config.submitListener;
            if (feedbackListener != null) {
                feedbackListener.onOtherRating(feedbackMessage);
            }
            dismiss();
            persistNeverShow();
        } else if (v.getId() == R.id.dialog_rating_button_feedback_cancel) {
            if (this.config.cancelListener != null) {
                // The trimmed text may be empty; it is passed to the cancel listener either way.
                String feedbackMessage = feedbackInput.getText().toString().trim();
                this.config.cancelListener.onNegativeRating(feedbackMessage);
            }
            dismiss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rating);
        titleView = findViewById(R.id.dialog_rating_title);
        negativeButton = findViewById(R.id.dialog_rating_button_negative);
        positiveButton = findViewById(R.id.dialog_rating_button_positive);

        feedbackTitleTextView = findViewById(R.id.dialog_rating_feedback_title);
        feedbackSubmitTextView = findViewById(R.id.dialog_rating_button_feedback_submit);
        feedbackCancelTextView = findViewById(R.id.dialog_rating_button_feedback_cancel);

        ratingBar = findViewById(R.id.dialog_rating_rating_bar);
        iconView = findViewById(R.id.dialog_rating_icon);
        feedbackInput = findViewById(R.id.dialog_rating_feedback);
        feedbackRelativeLayout = findViewById(R.id.feedback_layout);

        buttonsLinearLayout = findViewById(R.id.dialog_rating_buttons);
        feedbackButtonsLinearLayout = findViewById(R.id.dialog_rating_feedback_buttons);
        iconContainerConstraintLayout = findViewById(R.id.icon_container);


        titleView.setText(this.config.title);
        positiveButton.setText(this.config.positiveText);
        negativeButton.setText(this.config.negativeText);
        feedbackTitleTextView.setText(this.config.feedbackTitle);
        feedbackSubmitTextView.setText(this.config.feedbackSubmitText);
        feedbackCancelTextView.setText(this.config.feedbackCancelText);
        feedbackInput.setHint(this.config.feedbackHint);

        TypedValue typedValue = new TypedValue();
        Context context = this.context;
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, typedValue, true);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.white));
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.accent));
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.grey));
        feedbackTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.accent));
        feedbackSubmitTextView.setTextColor(ContextCompat.getColor(context, R.color.accent));
        feedbackCancelTextView.setTextColor(ContextCompat.getColor(context, R.color.grey));
        // starColor is a color resource id resolved with ContextCompat.getColor, and 0 keeps the
        // bar's default colors. The cast and indices expect a LayerDrawable with at least three
        // layers: layers 2 and 1 take starColor, and layer 0 takes star_background.
        if (this.config.starColor != 0) {
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, this.config.starColor), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, this.config.starColor), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.star_background), PorterDuff.Mode.SRC_ATOP);
        }

        Drawable drawable = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        // Falls back to the application icon when the config supplies none.
        iconView.setImageDrawable(this.config.icon == null ? drawable : this.config.icon);

        // Listeners are attached last, after every view they use has been looked up.
        ratingBar.setOnRatingBarChangeListener(this);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        feedbackSubmitTextView.setOnClickListener(this);
        feedbackCancelTextView.setOnClickListener(this);

    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (ratingBar.getRating() >= this.ratingThreshold) {
            // Navigators are created lazily and cached in the config, so their dialog is whichever
            // RatingDialog first needed them; that dialog's context, config and views are the ones
            // used below.
            if (config.storeNavigator == null) {
                config.storeNavigator = new StoreNavigator(this);
            }
            StoreNavigator storeNavigator = config.storeNavigator;
            ratingBar.getRating();
            // Open the store page; show a message when no app can handle it
            RatingDialog dialog = storeNavigator.dialog;
            Context dialogContext = dialog.context;
            Uri storeUri = Uri.parse(dialog.config.playStoreUrl);
            try {
                dialogContext.startActivity(new Intent(Intent.ACTION_VIEW, storeUri));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(dialogContext, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        } else {
            if (config.feedbackNavigator == null) {
                config.feedbackNavigator = new StoreNavigator(this);
            }
            StoreNavigator feedbackNavigator = config.feedbackNavigator;
            ratingBar.getRating();
            // Switch the dialog to the feedback form
            RatingDialog dialog = feedbackNavigator.dialog;
            // Shows the feedback input and its buttons and hides the rating controls, title and
            // icon; the dialog stays open so onClick can finish the exchange.
            dialog.feedbackRelativeLayout.setVisibility(View.VISIBLE);
            dialog.feedbackButtonsLinearLayout.setVisibility(View.VISIBLE);
            dialog.buttonsLinearLayout.setVisibility(View.GONE);
            dialog.iconView.setVisibility(View.GONE);
            dialog.iconContainerConstraintLayout.setVisibility(View.GONE);
            dialog.titleView.setVisibility(View.GONE);
            dialog.ratingBar.setVisibility(View.GONE);
        }
        RatingSubmitListener ratingSubmitListener = this.config.ratingBarListener;
        if (ratingSubmitListener != null) {
            ratingSubmitListener.onRatingChanged(ratingBar.getRating());
        }
        persistNeverShow();
    }

    @Override
    public final void show() {
        Context context = this.context;
        String name = this.prefsName;
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        int storedActiveDays = this.prefs.getInt("active_days", 4);
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        int storedPeriod = this.prefs.getInt("period", 7);
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        int storedResetTime = this.prefs.getInt("reset_time", 6);
        int configuredActiveDays = this.activeDays;
        int configuredPeriod = this.period;
        int configuredResetTime = this.resetTime;
        // Any difference between the stored and configured settings resets tracking. For example,
        // stored defaults 4, 7, 6 against a configured 5, 7, 6 clear the day counter and last
        // increment, store the new settings and restart start_time at now. show_never,
        // latest_show_date and version_app are kept.
        boolean unchanged = storedResetTime == configuredResetTime && storedPeriod == configuredPeriod && storedActiveDays == configuredActiveDays;
        if (!unchanged) {
            SharedPreferences.Editor edit = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
            edit.putInt("day_session_counter", 0);
            edit.putLong("latest_increment_date", 0);
            edit.putInt("active_days", configuredActiveDays);
            edit.putInt("period", configuredPeriod);
            edit.putInt("reset_time", configuredResetTime);
            edit.putLong("start_time", Calendar.getInstance().getTimeInMillis());
            edit.commit();
        }
        boolean neverShow = this.prefs.getBoolean("show_never", false);
        boolean shouldShow = false;
        if (!neverShow) {
            this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            int requiredDays = this.prefs.getInt("active_days", 4);
            this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            int periodDays = this.prefs.getInt("period", 7);
            this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            int sessionDays = this.prefs.getInt("day_session_counter", 0);
            this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            long latestIncrement = this.prefs.getLong("latest_increment_date", 0);
            this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            long startTime = this.prefs.getLong("start_time", 0);
            this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            long latestShow = this.prefs.getLong("latest_show_date", 0);
            this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            String savedVersion = this.prefs.getString("version_app", "0.0.0");
            // The counter restarts at 1 when it is 0 or when now lies beyond start_time plus the
            // period in days. The cast to long keeps the product from overflowing int: 30 days
            // gives 2,592,000,000 ms, above Integer.MAX_VALUE. Because latestIncrement then
            // becomes now, the day check below cannot also fire in the same call.
            boolean noSessions = sessionDays == 0;
            boolean periodExpired = Calendar.getInstance().getTimeInMillis() > startTime + ((long) periodDays * 24 * 3600000);
            if (noSessions || periodExpired) {
                sessionDays = 1;
                latestIncrement = Calendar.getInstance().getTimeInMillis();
                SharedPreferences.Editor edit2 = this.prefs.edit();
                edit2.putInt("day_session_counter", 1);
                edit2.putLong("latest_increment_date", Calendar.getInstance().getTimeInMillis());
                edit2.commit();
            }
            // At most one active day is added per call, and only after more than 24 hours since
            // the last increment. With the last increment 30 hours ago and a counter of 3, the
            // counter becomes 4.
            boolean dayPassed = (24 * 3600 * 1000) + latestIncrement < Calendar.getInstance().getTimeInMillis();
            if (dayPassed) {
                SharedPreferences.Editor edit3 = this.prefs.edit();
                int nextSessionDays = sessionDays + 1;
                edit3.putInt("day_session_counter", nextSessionDays);
                edit3.putLong("latest_increment_date", Calendar.getInstance().getTimeInMillis());
                edit3.commit();
                sessionDays = nextSessionDays;
            }

            // With a reset time of 6, the gap is 6 × 30.44 × 86,400,000 = 15,780,096,000 ms, about
            // 182.6 days, measured from latest_show_date. That date defaults to 0, so the first
            // showing is never held back by it.
            boolean enoughDays = sessionDays >= requiredDays;
            // Reset time is counted in months of 30.44 days
            if (enoughDays && Calendar.getInstance().getTimeInMillis() > (((long) configuredResetTime * 1000 * 60 * 60 * 24 * 30.44d) + latestShow)) {
                // Display also needs appVersion to differ, ignoring case, from version_app
                // (default "0.0.0"). A showing stores the current version, so a given appVersion
                // shows the dialog at most once.
                if (!this.appVersion.equalsIgnoreCase(savedVersion)) {
                    SharedPreferences.Editor edit4 = this.prefs.edit();
                    // latest_increment_date also moves to now, so the day counter waits another
                    // full day before its next increment.
                    edit4.putLong("latest_increment_date", Calendar.getInstance().getTimeInMillis());
                    edit4.putLong("latest_show_date", Calendar.getInstance().getTimeInMillis());
                    edit4.putString("version_app", this.appVersion);
                    edit4.commit();
                    shouldShow = true;
                }
            }
        }

        if (shouldShow) {
            super.show();
        }

    }
}
