/*
 * Serves a given list of tab fragments to a view pager, taking each page's title from the
 * fragment's tab title.
 */
package pt.nos.iris.online.topbar.zalveLix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;

public class ZalveLixFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must be set through setPages before the pager asks for a count, since getCount reads it
     * without a null check.
     */
    private List<BaseZalveLixFragment> pages;

    public ZalveLixFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Positions at or past the end, and null entries, give no title instead of an exception.
        if (position >= getCount() || getItem(position) == null)
            return null;
        return pages.get(position).getTabTitle();
    }

    /**
     * The list is kept as given, and this method does not call notifyDataSetChanged itself.
     */
    public void setPages(List<BaseZalveLixFragment> pages) {
        this.pages = pages;
    }
}
