/*
 * Serves as the app module's data-binding mapper. Each of its own lookups ends in null, 0 or an
 * exception. collectDependencies lists the mappers of eight library modules, so lookups this class
 * does not resolve can be handled by those modules.
 */
package pt.nos.iris.online;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id and created with capacity 0. SparseIntArray.get returns 0 for an absent
   * key, and the greater-than-zero checks below treat that as no match.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Only a mapped id reaches the tag check. An untagged view then throws, while a tagged view
    // still falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return before views[0] is read, since that read would throw on either.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = null;
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below, so the list never grows while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pt.nos.analytics.DataBinderMapperImpl());
    result.add(new pt.nos.core.DataBinderMapperImpl());
    result.add(new pt.nos.libraries.commons_catalog.DataBinderMapperImpl());
    result.add(new pt.nos.libraries.commons_profiles.DataBinderMapperImpl());
    result.add(new pt.nos.libraries.commons_utils.DataBinderMapperImpl());
    result.add(new pt.nos.libraries.commons_views.DataBinderMapperImpl());
    result.add(new pt.nos.libraries.data_repository.DataBinderMapperImpl());
    return result;
  }
}
