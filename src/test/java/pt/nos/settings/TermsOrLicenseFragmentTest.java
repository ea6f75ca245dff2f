/*
 * Hosts TermsOrLicenseFragment alone in a plain FragmentActivity, with no app of its own, and
 * passes it a title and a text as arguments. The test checks that both views show those strings,
 * then clicks the back button and checks that the fragment is gone from the manager. Transactions
 * are run at once so the view exists when it is read.
 */
package pt.nos.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pt.nos.iris.online.R;
import pt.nos.settings.ui.other.TermsOrLicenseFragment;

/** The terms/license screen shows the title and text it is opened with; back closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class TermsOrLicenseFragmentTest {
    @Test
    public void showsTermsAndGoesBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TermsOrLicenseFragment fragment = new TermsOrLicenseFragment();
        Bundle args = new Bundle();
        // These argument keys are the ones the fragment reads its title and text from.
        args.putString("termsOrLicenseTitle", "Terms of use");
        args.putString("termsOrLicenseText", "The terms.");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).addToBackStack(null).commit();
        // Commits run later by default; running them now creates the view before requireView is
        // called.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertEquals("Terms of use", ((TextView) fragment.requireView().findViewById(R.id.terms_or_license_title)).getText().toString());
        assertEquals("The terms.", ((TextView) fragment.requireView().findViewById(R.id.terms_or_license_text)).getText().toString());

        fragment.requireView().findViewById(R.id.btn_back).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // An empty fragment list shows that the back button removed the fragment from the manager,
        // not just hid it.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
