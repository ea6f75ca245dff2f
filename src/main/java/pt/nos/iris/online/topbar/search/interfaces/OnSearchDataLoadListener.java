/*
 * Callback that receives a list of BaseZalveLixFragment instances once data has loaded.
 */
package pt.nos.iris.online.topbar.search.interfaces;

import java.util.List;

import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;

public interface OnSearchDataLoadListener {

    void onDataLoad(List<BaseZalveLixFragment> res_list);
}
