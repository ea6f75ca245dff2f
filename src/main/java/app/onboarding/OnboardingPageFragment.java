/*
 * One page of the onboarding pager. It inflates the page layout, checks that its guidelines, image
 * and two text views exist, and keeps the last three in a binding that lives from onCreateView
 * until onDestroyView. onViewCreated then fills the page from its arguments: a string array sets
 * the title and subtitle, and an int sets the image. The two keys are read independently and the
 * int is applied last, so when both are present its image replaces the default drawable set by the
 * string branch.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import app.guide.binding.GuideItemBinding;

import utils.DimensionUtils;
import pt.nos.iris.online.R;

public final class OnboardingPageFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use below checks it
     * for null.
     */
    public GuideItemBinding binding;

    // Binds the page views, failing with the name of the first missing view.
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.view_pager_content, viewGroup, false);
        // The guidelines are checked for presence only and are not kept in the binding.
        int id = R.id.gdlLandingLogoBottom;
        if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)) != null) {
            id = R.id.gdlLandingLogoTop;
            if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)) != null) {
                id = R.id.gdlOnboardingBodyMarginLeft;
                if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)) != null) {
                    id = R.id.gdlOnboardingBodyMarginRight;
                    if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)) != null) {
                        id = R.id.gdlTitleTop;
                        if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)) != null) {
                            id = R.id.imgOnboarding;
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                            if (imageView != null) {
                                id = R.id.view_pager_header;
                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                if (textView != null) {
                                    id = R.id.view_pager_sub_text;
                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                    if (textView2 != null) {
                                        // The root is cast to LinearLayout, so the layout root
                                        // must be one or this throws ClassCastException.
                                        this.binding = new GuideItemBinding((LinearLayout) inflate, imageView, textView, textView2);
                                        return inflate;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. id still holds the id that failed, and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference releases the old views after the view is destroyed, so later code
        // must tolerate a null binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without the string key, the whole string branch is skipped, including the default
            // image.
            if (!arguments.containsKey("ONBOARDING_STRING_OBJECT")) {
                arguments = null;
            }
            if (arguments != null) {
                GuideItemBinding binding = this.binding;
                TextView textView = binding == null ? null : binding.title;
                if (textView != null) {
                    String[] stringArray = arguments.getStringArray("ONBOARDING_STRING_OBJECT");
                    // checkNotNull throws if the key maps to a null array. The array needs at
                    // least two elements, index 0 for the title and 1 for the subtitle, or
                    // indexing throws.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(stringArray);
                    textView.setText(stringArray[0]);
                }
                GuideItemBinding binding2 = this.binding;
                TextView textView2 = binding2 == null ? null : binding2.subtitle;
                if (textView2 != null) {
                    String[] stringArray = arguments.getStringArray("ONBOARDING_STRING_OBJECT");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(stringArray);
                    textView2.setText(stringArray[1]);
                }
                GuideItemBinding binding3 = this.binding;
                if (binding3 != null) {
                    ImageView imageView = binding3.icon;
                    if (imageView != null) {
                        // This default image is set whenever strings are given; the int branch
                        // below can replace it.
                        DimensionUtils.setDrawable(imageView, R.drawable.welcome);
                    }
                }
            }
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            Bundle intArguments = null;
            if (arguments2.containsKey("ONBOARDING_INT_OBJECT")) {
                intArguments = arguments2;
            }
            if (intArguments != null) {
                GuideItemBinding binding4 = this.binding;
                if (binding4 != null) {
                    ImageView imageView = binding4.icon;
                    if (imageView != null) {
                        // Pages made by OnboardingPagerAdapter always carry this key, so for them
                        // this replaces the default image set above.
                        DimensionUtils.setDrawable(imageView, intArguments.getInt("ONBOARDING_INT_OBJECT"));
                    }
                }
            }
        }
    }
}
