/*
 * Inflates the checkout layout and resolves its ten named child views in the private constructor,
 * failing at once if any is absent. Callers get an instance only through inflate, which inflates
 * fragment_checkout without attaching it, adds the root to the parent on request and then builds
 * the binding. The fields stay fixed for the binding's life, and getRoot returns the inflated
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pt.nos.checkout.R;
import pt.nos.checkout.elements.FeedbackBanner;
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView;

/**
 * The views of the checkout dialog (layout fragment_checkout) that CheckoutFragment binds.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
    private final View rootView;
    public final ThirdLevelNavigationView thirdLevelNavigationView;
    public final TextView checkoutContentTitle;
    public final TextView checkoutContentActionTitle;
    public final TextView checkoutInfo;
    public final TextInputLayout tilPinCode;
    public final TextInputEditText tietPinCode;
    public final TextView pinErrorMessage;
    public final Button checkoutBtnConfirmation;
    public final ProgressBar checkoutLoading;
    public final FeedbackBanner checkoutFeedbackBanner;

    /**
     * Lookups run in field order, so when several views are missing, the exception names the first
     * one in this order.
     */
    private FragmentCheckoutBinding(View rootView) {
        this.rootView = rootView;
        this.thirdLevelNavigationView = find(rootView, R.id.third_level_navigation_view);
        this.checkoutContentTitle = find(rootView, R.id.checkout_content_title);
        this.checkoutContentActionTitle = find(rootView, R.id.checkout_content_action_title);
        this.checkoutInfo = find(rootView, R.id.checkout_info);
        this.tilPinCode = find(rootView, R.id.til_pin_code);
        this.tietPinCode = find(rootView, R.id.tiet_pin_code);
        this.pinErrorMessage = find(rootView, R.id.pin_error_message);
        this.checkoutBtnConfirmation = find(rootView, R.id.checkout_btn_confirmation);
        this.checkoutLoading = find(rootView, R.id.checkout_loading);
        this.checkoutFeedbackBanner = find(rootView, R.id.checkout_feedback_banner);
    }

    /**
     * T is inferred from the field being assigned and is not checked here, so a view of another
     * class under that id fails with ClassCastException at the assignment in the constructor.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        // A null means no descendant carries that id; the message gives its resource name in
        // package:id/name form to point at the missing view.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than the parent; a
        // given parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
        // The root is added by hand, so the returned binding always wraps the layout root whether
        // or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCheckoutBinding(root);
    }
}
