/*
 * Holds a loading view's root ConstraintLayout with its ImageView and ProgressBar, all set once in
 * the constructor, and getRoot() returns that root unchanged.
 */
package app.ui.participant;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView imageView;
    public final ProgressBar progressBar;

    public LoadingBinding(
        ConstraintLayout root,
        ImageView imageView,
        ProgressBar progressBar
    ) {
        this.root = root;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
