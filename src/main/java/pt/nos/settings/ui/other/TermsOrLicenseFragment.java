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
import androidx.fragment.app.y_2;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import navargs.Logger;

import com.bumptech.glide.e_2;
import kotlin.jvm.internal.Intrinsics;

import pt.nos.settings.databinding.TermsOrLicenseFragmentBinding;

/**
 * Shows a title and a body text passed in as arguments. The same screen is used for terms and
 * conditions and for licenses.
 */
public final class TermsOrLicenseFragment extends y_2 {

    public static final int DEFAULT_INDEX = 0;

    public TermsOrLicenseFragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int i= LayoutIds.terms_or_license_fragment;
        View inflate = layoutInflater.inflate(i, viewGroup, false);

        // id always holds the id of the view being looked up. If a lookup fails, the exception
        // below names the first missing view.
        int id=ViewIds.btn_back;
        ImageView imageView = (ImageView) e_2.m(inflate, id);
        if (imageView != null) {
            id=ViewIds.btn_close;
            ImageView imageView2 = (ImageView) e_2.m(inflate, id);
            if (imageView2 != null) {
                id=ViewIds.gdl_all_settings_end;
                // The guidelines, spacer and top bar are checked only for presence. They are not
                // kept in the binding.
                if (((Guideline) e_2.m(inflate, id)) != null) {
                    id=ViewIds.gdl_all_settings_start;
                    if (((Guideline) e_2.m(inflate, id)) != null) {
                        id=ViewIds.space_from_top;
                        if (e_2.m(inflate, id) != null) {
                            id=ViewIds.terms_or_license_text;
                            TextView textView = (TextView) e_2.m(inflate, id);
                            if (textView != null) {
                                id=ViewIds.terms_or_license_title;
                                TextView textView2 = (TextView) e_2.m(inflate, id);
                                if (textView2 != null) {
                                    id=ViewIds.top_bar_container;
                                    if (((ConstraintLayout) e_2.m(inflate, id)) != null) {
                                        this.binding = new TermsOrLicenseFragmentBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2);
                                        Bundle arguments = this.f_3;
                                        // Without an arguments bundle, the title and text stay
                                        // empty strings instead of failing.
                                        String str = "";
                                        String str2 = str;
                                        if (arguments != null) {
                                            TermsOrLicenseArgs fromBundle = Logger.fromBundle(arguments);
                                            TermsOrLicenseArgs fromBundle2 = Logger.fromBundle(arguments);
                                            str = fromBundle.termsTitle;
                                            str2 = fromBundle2.termsText;
                                        }
                                        // binding was assigned just above, so the null checks here
                                        // pass while this method runs.
                                        TermsOrLicenseFragmentBinding titleBinding = this.binding;
                                        TextView textView3 = titleBinding != null ? titleBinding.termsOrLicenseTitle : null;
                                        if (textView3 != null) {
                                            textView3.setText(str);
                                        }
                                        TermsOrLicenseFragmentBinding textBinding = this.binding;
                                        TextView textView4 = textBinding != null ? textBinding.termsOrLicenseText : null;
                                        if (textView4 != null) {
                                            textView4.setText(str2);
                                        }
                                        TermsOrLicenseFragmentBinding backBinding = this.binding;
                                        if (backBinding != null && (imageView = backBinding.btnBack) != null) {
                                            // Back uses mode 0 and close uses mode 1 of the same
                                            // listener class.
                                            imageView.setOnClickListener(new TermsBackClickListener(this,0));
                                        }
                                        TermsOrLicenseFragmentBinding closeBinding = this.binding;
                                        if (closeBinding != null && (imageView2 = closeBinding.btnClose) != null) {
                                            imageView2.setOnClickListener(new TermsBackClickListener(this,1));
                                        }
                                        TermsOrLicenseFragmentBinding rootBinding = this.binding;
                                        return rootBinding != null ? rootBinding.root : null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from the layout.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void T1() {
        this.d0 = true;
        this.binding = null;
    }
}
