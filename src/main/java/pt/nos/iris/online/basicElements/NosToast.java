/*
 * Builds and shows custom long-duration toasts pinned to the top of the screen and stretched
 * across its width. Each public method assembles the text, sometimes wrapping the caller's message
 * in a localized prefix and suffix. It styles the text with regular and bold typeface spans loaded
 * from the app's font assets. It then inflates the shared nos_toast layout and sets a background
 * colour and icon for the kind of message before showing the toast. Every method casts the context
 * to Activity, so callers must pass an Activity. showToastMessageError passes its localized prefix
 * to showToastGenericMessageError.
 */
package pt.nos.iris.online.basicElements;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import pt.nos.iris.online.R;
import pt.nos.iris.online.utils.CustomTypefaceSpan;

public class NosToast {

    /**
     * Shows an informational toast: blue background, info icon, and the whole message in the
     * regular font with no prefix or suffix.
     */
    public static void showSimpleBlueToast(Context context, String message) {
        Spannable mesagge = new SpannableString(message);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "AzoSans-Regular.otf");

        // The span covers the whole message, from 0 to its length.
        mesagge.setSpan(new CustomTypefaceSpan("", font), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cast makes this throw ClassCastException when the context is not an Activity, such
        // as an application context; each method here has the same requirement.
        View layout = inflater.inflate(R.layout.nos_toast, (ViewGroup) ((Activity) context).findViewById(R.id.custom_toast_container));

        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.nos_blue));
        ImageView iconImage = (ImageView) layout.findViewById(R.id.iconMessageImage);
        iconImage.setImageResource(R.drawable.feedback_info);

        NosTextView text = (NosTextView) layout.findViewById(R.id.messageText);
        text.setText(mesagge);

        Toast toast = new Toast(context);
        // TOP with FILL_HORIZONTAL and zero offsets places the toast at the top of the screen,
        // stretched to the full width.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        toast.show();
    }

    /**
     * Error toast where an optional lead-in is set in the regular font and the message in bold.
     * The before argument must not be null, because equals is called on it; an empty string means
     * there is no lead-in.
     */
    public static void showToastGenericMessageError(Context context, String before, String message) {
        // A non-empty lead-in gets a separating space, so "Error:" becomes "Error: ", while an
        // empty one stays empty and the message starts at index 0.
        before = before.equals("") || before.isEmpty() ? "" : before + " ";
        String finalmessage = before + message;
        Spannable finalMessage = new SpannableString(finalmessage);
        Typeface font_boldF = Typeface.createFromAsset(context.getAssets(), "AzoSans-Bold.otf");
        Typeface font_regularF = Typeface.createFromAsset(context.getAssets(), "AzoSans-Regular.otf");


        // With before "Error: " (7 chars) and message "Timeout" (7 chars), the regular span covers
        // [0,7) and the bold span covers [7,14).
        finalMessage.setSpan(new CustomTypefaceSpan("", font_regularF), 0, before.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        finalMessage.setSpan(new CustomTypefaceSpan("", font_boldF), before.length(), finalmessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.nos_toast, (ViewGroup) ((Activity) context).findViewById(R.id.custom_toast_container));

        // The red background and error icon are what mark this toast as an error, as opposed to
        // the blue info toasts.
        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
        ImageView iconImage = (ImageView) layout.findViewById(R.id.iconMessageImage);
        iconImage.setImageResource(R.drawable.feedback_error);

        NosTextView text = (NosTextView) layout.findViewById(R.id.messageText);
        text.setText(finalMessage);


        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        toast.show();

    }

    /**
     * Warning toast that puts the localized disk-space lead-in, plus a space, in front of the
     * message. It shows on a yellow background with the error icon and black text.
     */
    public static void showToastMessageDiskSpaceWarning(Context context, String message) {
        String before = context.getString(R.string.toast_static_message_disk_space_warning_before) + " ";
        String finalmessage = before + message;
        Spannable finalMessage = new SpannableString(finalmessage);
        Typeface font_boldF = Typeface.createFromAsset(context.getAssets(), "AzoSans-Bold.otf");
        Typeface font_regularF = Typeface.createFromAsset(context.getAssets(), "AzoSans-Regular.otf");


        // The regular span covers the whole text, and the bold span below covers only the message.
        // For example, a 10-char lead-in plus its space gives before.length() 11, so message "2
        // GB" gets the bold range [11,15).
        finalMessage.setSpan(new CustomTypefaceSpan("", font_regularF), 0, finalmessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        finalMessage.setSpan(new CustomTypefaceSpan("", font_boldF), before.length(), before.length() + message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.nos_toast, (ViewGroup) ((Activity) context).findViewById(R.id.custom_toast_container));

        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
        ImageView iconImage = (ImageView) layout.findViewById(R.id.iconMessageImage);
        iconImage.setImageResource(R.drawable.feedback_error);

        NosTextView text = (NosTextView) layout.findViewById(R.id.messageText);
        text.setText(finalMessage);
        // Black text is set here because the yellow background is used instead of blue or red.
        text.setTextColor(Color.BLACK);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        toast.show();
    }

    /**
     * The prefix is passed without a trailing space because showToastGenericMessageError adds one
     * when the prefix is non-empty.
     */
    public static void showToastMessageError(Context context, String message) {
        String before = context.getString(R.string.toast_static_message_error_before);
        showToastGenericMessageError(context, before, message);
    }

    /**
     * Info toast that wraps the message in a localized lead-in and tail. Each gets a joining
     * space, and only the message is set in bold.
     */
    public static void showToastMessageInfo(Context context, String message) {
        String before = context.getString(R.string.toast_static_message_info_before) + " ";
        String after = " " + context.getString(R.string.toast_static_message_info_after);
        String finalmessage = before + message + after;
        Spannable finalMessage = new SpannableString(finalmessage);
        Typeface font_boldF = Typeface.createFromAsset(context.getAssets(), "AzoSans-Bold.otf");
        Typeface font_regularF = Typeface.createFromAsset(context.getAssets(), "AzoSans-Regular.otf");


        finalMessage.setSpan(new CustomTypefaceSpan("", font_regularF), 0, finalmessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bold range starts after the lead-in and its space, and ends before the tail's
        // leading space. For example, before "Info " (5) and message "ok" (2) give bold [5,7), and
        // the tail's space starts at index 7.
        finalMessage.setSpan(new CustomTypefaceSpan("", font_boldF), before.length(), before.length() + message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.nos_toast, (ViewGroup) ((Activity) context).findViewById(R.id.custom_toast_container));

        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.nos_blue));
        ImageView iconImage = (ImageView) layout.findViewById(R.id.iconMessageImage);
        iconImage.setImageResource(R.drawable.feedback_info);

        NosTextView text = (NosTextView) layout.findViewById(R.id.messageText);
        text.setText(finalMessage);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        toast.show();
    }


    /**
     * Licence warning: the whole message is in bold, with black text on a mustard background, the
     * error icon, and no lead-in or tail.
     */
    public static void showToastMessageLicenseWarning(Context context, String message) {
        Spannable finalMessage = new SpannableString(message);
        Typeface font_boldF = Typeface.createFromAsset(context.getAssets(), "AzoSans-Bold.otf");


        finalMessage.setSpan(new CustomTypefaceSpan("", font_boldF), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.nos_toast, (ViewGroup) ((Activity) context).findViewById(R.id.custom_toast_container));

        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.mustard));
        ImageView iconImage = (ImageView) layout.findViewById(R.id.iconMessageImage);
        iconImage.setImageResource(R.drawable.feedback_error);

        NosTextView text = (NosTextView) layout.findViewById(R.id.messageText);
        text.setText(finalMessage);
        text.setTextColor(ContextCompat.getColor(context, R.color.black));

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        toast.show();
    }


    /**
     * Success toast: like showToastMessageInfo, with a localized lead-in and tail around a bold
     * message, but on a green background with the success icon.
     */
    public static void showToastMessageSuccess(Context context, String message) {
        String before = context.getString(R.string.toast_static_message_success_before) + " ";
        String after = " " + context.getString(R.string.toast_static_message_success_after);
        String finalmessage = before + message + after;
        Spannable finalMessage = new SpannableString(finalmessage);
        Typeface font_boldF = Typeface.createFromAsset(context.getAssets(), "AzoSans-Bold.otf");
        Typeface font_regularF = Typeface.createFromAsset(context.getAssets(), "AzoSans-Regular.otf");


        finalMessage.setSpan(new CustomTypefaceSpan("", font_regularF), 0, finalmessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bold range is [before.length(), before.length() + message.length()), so it excludes
        // the space that starts the tail.
        finalMessage.setSpan(new CustomTypefaceSpan("", font_boldF), before.length(), before.length() + message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.nos_toast, (ViewGroup) ((Activity) context).findViewById(R.id.custom_toast_container));

        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
        ImageView iconImage = (ImageView) layout.findViewById(R.id.iconMessageImage);
        iconImage.setImageResource(R.drawable.feedback_success);

        NosTextView text = (NosTextView) layout.findViewById(R.id.messageText);
        text.setText(finalMessage);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        toast.show();
    }


}
