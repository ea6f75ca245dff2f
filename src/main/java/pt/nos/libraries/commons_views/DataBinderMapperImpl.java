/*
 * Data-binding mapper that binds no layouts of its own and hands the work to four mappers from
 * dependent modules. While tagCounts stays empty, getDataBinder returns null for every layout.
 */
package pt.nos.libraries.commons_views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a tag count. It is created empty, and SparseIntArray.get returns 0 for
     * absent keys.
     */
    public static final SparseIntArray tagCounts = new SparseIntArray(0);

    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new pt.nos.analytics.DataBinderMapperImpl());
        arrayList.add(new pt.nos.libraries.commons_utils.DataBinderMapperImpl());
        arrayList.add(new pt.nos.libraries.data_repository.DataBinderMapperImpl());
        return arrayList;
    }

    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // A layout with no recorded count, or a view that already has a tag, yields null. A
        // counted layout whose view has no tag throws instead.
        if (tagCounts.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
