package pt.nos.iris.online.topbar.zalveLix.details;

import androidx.fragment.app.Fragment;

import pt.nos.iris.online.topbar.zalveLix.IZalveLixFragment;

public abstract class BaseZalveLixFragment extends Fragment implements IZalveLixFragment{
    /**
     * Set by subclasses through setTabTitle; BaseZalveLixDetailFragment returns a resource
     * string instead.
     */
    protected String tabTitle;
}
