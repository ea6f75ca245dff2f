/*
 * Feeds a ViewPager2 with one ViewPagerContentFragment per string-array entry. Each fragment's
 * arguments hold its entry and the image id at the same position. The adapter also notifies the
 * callback whenever a page view is detached.
 */
package pt.nos.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

class ScreenSlidePagerAdapter(
    fragment: Fragment,
    private val listOfPagerContents: MutableList<Array<String>>,
    private val listOfPagerContentsImages: IntArray,
    private val callback: OnPageChanged
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = listOfPagerContents.size

    override fun createFragment(position: Int): Fragment {
        val fragment = ViewPagerContentFragment()
        val bundle = Bundle()
        bundle.putStringArray("ONBOARDING_STRING_OBJECT", listOfPagerContents[position])
        bundle.putInt("ONBOARDING_INT_OBJECT", listOfPagerContentsImages[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        // The callback runs before the superclass handles the detach.
        callback.onPageChanged()
        super.onViewDetachedFromWindow(holder)
    }
}
