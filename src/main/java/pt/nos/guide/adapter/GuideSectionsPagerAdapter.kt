/*
 * Supplies a ViewPager2 with one GuideFragment page per entry in daysOfWeek, each page getting the
 * shared channel and its own day through a Bundle under the keys "channel" and "day_of_week".
 * Whenever a page's view detaches from the window, the tab selection listener is called before the
 * base adapter's own handling runs.
 */
package pt.nos.guide.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import pt.nos.guide.listener.OnGuideTabSelection
import pt.nos.guide.ui.GuideFragment
import pt.nos.libraries.data_repository.domain.models.ChannelGuideDayOfWeek
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

class GuideSectionsPagerAdapter(
    private val daysOfWeek: List<ChannelGuideDayOfWeek>,
    private val channel: Channel,
    private val onGuideTabSelection: OnGuideTabSelection,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return daysOfWeek.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = GuideFragment()
        val bundle = Bundle()
        bundle.putSerializable("channel", channel)
        // The position indexes daysOfWeek directly, which stays in range because getItemCount
        // reports that list's size.
        bundle.putSerializable("day_of_week", daysOfWeek[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        onGuideTabSelection.onGuideTabSelected()
        super.onViewDetachedFromWindow(holder)
    }
}
