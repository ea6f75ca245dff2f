package pt.nos.iris.online.topbar.utils;

import android.os.Parcelable;
import android.support.v4.app.E;
import android.support.v4.app.F;
import androidx.fragment.app.Fragment;
import android.support.v4.app.s;

/**
 * Pager adapter whose fragments must all be a TopBarChildFragment
 * or a subtype.
 */
public class TopBarChildFragmentAdapter extends E {

    /**
     * Null after the one-argument constructor, so setElements must run before the pager asks for
     * count, item or title.
     */
    private TopBarChildFragment[] elements;
    private s fragmentManager;

    public TopBarChildFragmentAdapter(s fm){
        super(fm);
    }

    public TopBarChildFragmentAdapter(s fm, TopBarChildFragment[] elements) {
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
        return null;
    }

    public void setElements(TopBarChildFragment[] elements) {
        // Every old fragment is passed through its own transaction before the array is replaced;
        // skipped when there were none.
        if(this.elements!=null) {
            for (int i = 0; i < this.elements.length; i++) {
                F fragmentTransaction = fragmentManager.a();
                fragmentTransaction.d(this.elements[i]);
                fragmentTransaction.a();
            }
        }
        // The new array is stored as given, not copied.
        this.elements = elements;
    }
}
