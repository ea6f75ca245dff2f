/*
 * Callback contract for delivering loaded detail fragments and actions, plus a single detail
 * fragment, to a listener.
 */
package pt.nos.iris.online.topbar.zalveLix.interfaces;

import java.util.List;

import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;

public interface OnZalveLixDataLoadListener {
    void onDataLoad(List<BaseZalveLixFragment> baseZalveLixFragment, List<Action> actions, BaseZalveLixFragment detailFragment);

    void onDetailLoad(BaseZalveLixFragment baseZalveLixFragment);
}
