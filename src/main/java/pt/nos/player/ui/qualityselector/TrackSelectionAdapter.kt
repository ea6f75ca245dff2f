/*
 * Supplies a pager with track selection fragments and tab titles. Position is used as an index
 * into both the fragment array and the parallel track type list, so the two must share order and
 * length.
 */
package pt.nos.player.ui.qualityselector

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.exoplayer2.util.Util

/** Pager adapter providing one track selection [Fragment] per tab.  */
class TrackSelectionAdapter(
    tabFragments: SparseArray<TrackSelectionViewFragment>,
    tabTrackTypes: ArrayList<Int>,
    fragmentManager: FragmentManager?
) : FragmentPagerAdapter(fragmentManager!!) {
    val tabFragments: SparseArray<TrackSelectionViewFragment>
    val tabTrackTypes: ArrayList<Int>
    override fun getItem(position: Int): Fragment {
        // valueAt reads the fragment by index in the array's sorted key order, not by key, so
        // positions run from the smallest key upward.
        return tabFragments.valueAt(position)
    }

    override fun getCount(): Int {
        return tabFragments.size()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The title comes from the list, not the fragment, so a list shorter than the fragment
        // array throws for later tabs.
        return Util.getTrackTypeString(tabTrackTypes[position])
    }

    init {
        this.tabFragments = tabFragments
        this.tabTrackTypes = tabTrackTypes
    }
}
