// Stand-in for androidx.viewbinding (not served here): only the members the app calls.
package androidx.viewbinding;

import android.view.View;

/** A generated binding: holds the views of one inflated layout. */
public interface ViewBinding {
    View getRoot();
}
