/*
 * Holds the views of a rail section in one of two layout shapes, and viewType records which
 * constructor built it. The fields are typed broadly so that both shapes fit, and getRoot uses
 * viewType to pick the root view.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import pt.nos.libraries.commons_views.elements.RailPlaceholder;
import pt.nos.libraries.commons_views.recyclerview.OrientationAwareRecyclerView;

public final class RailSectionBinding implements ViewBinding {
	/**
	 * This is 0 from the first constructor and 1 from the second. Check it before casting the
	 * broadly typed fields to concrete view types.
	 */
	public final int viewType;
	/**
	 * Holds a ShimmerBinding when viewType is 0, and a RelativeLayout when it is 1.
	 */
	public final Object container;
	public final View actionView;
	public final View divider;
	public final View placeholder;
	public final View subtitleView;
	public final ConstraintLayout contentLayout;
	public final TextView titleView;
	public final ViewGroup listView;
	@Override
	public View getRoot() {
		switch(viewType) {
		    case 0: return contentLayout;
		    // Only the second constructor stores a RelativeLayout in container, so this cast holds
		    // for viewType 1.
		    default: return ((RelativeLayout) container);
    }
	}
	public RailSectionBinding(ConstraintLayout contentLayout, View divider,
	    ShimmerBinding container, LinearLayout actionView, TextView titleView,
	    RailPlaceholder placeholder, OrientationAwareRecyclerView listView, TextView
	    subtitleView) {
		this.viewType = 0;
		this.contentLayout = contentLayout;
		this.divider = divider;
		this.container = container;
		this.actionView = actionView;
		this.titleView = titleView;
		this.placeholder = placeholder;
		this.listView = listView;
		this.subtitleView = subtitleView;
	}
	public RailSectionBinding(RelativeLayout container, View divider, MaterialButton
	    actionView, View subtitleView, ImageView placeholder, ConstraintLayout
	    contentLayout, TextView titleView, RelativeLayout listView) {
		this.viewType = 1;
		this.container = container;
		this.divider = divider;
		this.actionView = actionView;
		this.subtitleView = subtitleView;
		this.placeholder = placeholder;
		this.contentLayout = contentLayout;
		this.titleView = titleView;
		this.listView = listView;
	}
}
