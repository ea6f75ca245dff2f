/*
 * A fragment that shows a title and a body text passed in its arguments, with a back button and a
 * close button. onCreateView inflates the layout and confirms every required child view exists
 * before creating the binding. It then reads TermsOrLicenseArgs, fills the two text views and
 * attaches a TermsBackClickListener to each button, index 0 for back and 1 for close. The binding
 * is non-null only between onCreateView and onDestroyView.
 */
package pt.nos.settings.ui.other;

import app.pin.TermsBackClickListener;
import app.pin.TermsOrLicenseArgs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import pt.nos.iris.online.R;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.settings.databinding.TermsOrLicenseFragmentBinding;

public final class TermsOrLicenseFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView, so any access outside that window sees
     * null.
     */
    public TermsOrLicenseFragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int i= R.layout.terms_or_license_fragment;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = layoutInflater.inflate(i, viewGroup, false);

        // id always holds the most recently checked view ID, so if a lookup fails the error below
        // names exactly that view.
        int id=R.id.btn_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            id=R.id.btn_close;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView2 != null) {
                id=R.id.gdl_all_settings_end;
                // The guidelines, spacer and top bar are checked only for presence. None of them
                // is used after binding.
                if (((Guideline) ViewBindings.findChildViewById(inflate, id)) != null) {
                    id=R.id.gdl_all_settings_start;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, id)) != null) {
                        id=R.id.space_from_top;
                        if (ViewBindings.findChildViewById(inflate, id) != null) {
                            id=R.id.terms_or_license_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                            if (textView != null) {
                                id=R.id.terms_or_license_title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                if (textView2 != null) {
                                    id=R.id.top_bar_container;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                        // The binding is created only after every required view
                                        // has been found.
                                        this.binding = TermsOrLicenseFragmentBinding.bind(inflate);
                                        Bundle arguments = getArguments();
                                        // Without arguments both texts stay empty strings, and the
                                        // screen still shows with blank title and body.
                                        String title = "";
                                        String text = title;
                                        if (arguments != null) {
                                            // The title and text are read from the same arguments
                                            // bundle.
                                            TermsOrLicenseArgs fromBundle = TermsOrLicenseArgs.fromBundle(arguments);
                                            TermsOrLicenseArgs fromBundle2 = TermsOrLicenseArgs.fromBundle(arguments);
                                            title = fromBundle.termsOrLicenseTitle;
                                            text = fromBundle2.termsOrLicenseText;
                                        }
                                        TermsOrLicenseFragmentBinding titleBinding = this.binding;
                                        TextView titleView = titleBinding != null ? titleBinding.termsOrLicenseTitle : null;
                                        if (titleView != null) {
                                            titleView.setText(title);
                                        }
                                        TermsOrLicenseFragmentBinding textBinding = this.binding;
                                        TextView bodyView = textBinding != null ? textBinding.termsOrLicenseText : null;
                                        if (bodyView != null) {
                                            bodyView.setText(text);
                                        }
                                        TermsOrLicenseFragmentBinding backBinding = this.binding;
                                        if (backBinding != null && (imageView = backBinding.btnBack) != null) {
                                            // The index passed alongside the fragment is what
                                            // distinguishes the back button from the close button
                                            // to the listener.
                                            imageView.setOnClickListener(new TermsBackClickListener(this,0));
                                        }
                                        TermsOrLicenseFragmentBinding closeBinding = this.binding;
                                        if (closeBinding != null && (imageView2 = closeBinding.btnClose) != null) {
                                            imageView2.setOnClickListener(new TermsBackClickListener(this,1));
                                        }
                                        TermsOrLicenseFragmentBinding rootBinding = this.binding;
                                        return rootBinding != null ? rootBinding.getRoot() : null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if btn_close is missing, id is
        // R.id.btn_close, and the message ends with that resource's full name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // A fragment can outlive its view, so dropping the binding stops it from holding the
        // destroyed view hierarchy.
        super.onDestroyView();
        this.binding = null;
    }
}
