/*
 * Contract for a function that takes an Android Bundle and returns a Bundle.
 */
package app.actions;

import android.os.Bundle;

public interface BundleTransform {
    Bundle transform(Bundle bundle);
}
