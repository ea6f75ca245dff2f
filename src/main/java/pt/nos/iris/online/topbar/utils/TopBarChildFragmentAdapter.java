/*
 * Pages an array of TopBarChildFragment instances, using each fragment's title as its page title.
 * setElements can replace the array; it first removes the old fragments from the fragment manager.
 */
package pt.nos.iris.online.topbar.utils;

import android.os.Parcelable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter whose fragments must all be a TopBarChildFragment
 * or a subtype.
 */
public class TopBarChildFragmentAdapter extends FragmentStatePagerAdapter {

    private TopBarChildFragment[] elements;
    private FragmentManager fragmentManager;

    /**
     * Leaves elements null, so setElements must run before the pager calls getCount, getItem or
     * getPageTitle.
     */
    public TopBarChildFragmentAdapter(FragmentManager fm){
        super(fm);
        fragmentManager = fm;
    }

    public TopBarChildFragmentAdapter(FragmentManager fm, TopBarChildFragment[] elements) {
        super(fm);
        fragmentManager = fm;
        this.elements = elements;
    }

    @Override
    public int getCount() {
        return elements.length;
    }

    @Override
    public Fragment getItem(int position) {
        return elements[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return elements[position].getTitle();
    }

    @Override
    public Parcelable saveState() {
        // Returns no saved state, so nothing is handed back for the pager to restore.
        return null;
    }

    public void setElements(TopBarChildFragment[] elements) {
        if(this.elements!=null) {
            for (int i = 0; i < this.elements.length; i++) {
                // Each old fragment is removed in its own transaction, and commit applies it
                // asynchronously.
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(this.elements[i]);
                fragmentTransaction.commit();
            }
        }
        this.elements = elements;
    }
}
