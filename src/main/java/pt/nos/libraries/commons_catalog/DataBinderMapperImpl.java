/*
 * Data-binding mapper for this module that registers no layouts of its own and lists five other
 * mappers in collectDependencies. getDataBinder only checks the view tag and never produces a
 * binding.
 */
package pt.nos.libraries.commons_catalog;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, and capacity 5 matches the five mappers added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new pt.nos.core.DataBinderMapperImpl());
        arrayList.add(new pt.nos.libraries.commons_utils.DataBinderMapperImpl());
        arrayList.add(new pt.nos.libraries.commons_views.DataBinderMapperImpl());
        arrayList.add(new pt.nos.libraries.data_repository.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // layoutIds has no entries, so get returns its default 0 for any id, the tag check does
        // not throw, and null is returned.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(0);
    }
}
