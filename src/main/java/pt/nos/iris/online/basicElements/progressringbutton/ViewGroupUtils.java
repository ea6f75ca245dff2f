package pt.nos.iris.online.basicElements.progressringbutton;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class ViewGroupUtils
{

	private static final ViewGroupUtilsImpl IMPL;

	ViewGroupUtils() {}

	/**
	 *
	 * Sets out to the bounds of the descendant view and offsets it into the
	 * coordinate space of the parent.
	 *
	 *
	 * @param parent  the parent
	 *
	 * @param descendant  the descendant view
	 *
	 * @param out  receives the descendant view bounds
	 */
	public static void getDescendantRect(ViewGroup parent, View descendant, Rect out)
	{
		// The rect starts at the descendant's own origin with its size, so after the offset it
		// gives the descendant's bounds in the parent's coordinates.
		out.set(0, 0, descendant.getWidth(), descendant.getHeight());
		offsetDescendantRect(parent, descendant, out);
	}

	/**
	 * Offsets rect from the child's coordinate system using the
	 * platform-specific implementation.
	 * @param group               the parent view group
	 * @param child               view defining the original coordinate system of rect
	 * @param rect                the rect to offset
	 */
	public static void offsetDescendantRect(ViewGroup group, View child, Rect rect)
	{
		IMPL.offsetDescendantRect(group, child, rect);
	}

	static
	{
		// The implementation is picked once, when the class loads, by the platform level of the
		// running device.
		if(android.os.Build.VERSION.SDK_INT >= 11) IMPL = new ViewGroupUtilsImplHoneycomb();
		else IMPL = new ViewGroupUtilsImplBase();
	}

	/**
	 * Lets each platform level supply its own offset logic behind one static entry point.
	 */
	private interface ViewGroupUtilsImpl
	{

		public void offsetDescendantRect(ViewGroup group, View child, Rect rect);

	}

	private static class ViewGroupUtilsImplBase implements ViewGroupUtilsImpl
	{

		@Override
		public void offsetDescendantRect(ViewGroup group, View child, Rect rect)
		{
			// The platform call requires child to be a descendant of group and throws
			// IllegalArgumentException otherwise.
			group.offsetDescendantRectToMyCoords(child, rect);
		}

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private static class ViewGroupUtilsImplHoneycomb implements ViewGroupUtilsImpl
	{

		@Override
		public void offsetDescendantRect(ViewGroup group, View child, Rect rect)
		{

		}

	}

}
