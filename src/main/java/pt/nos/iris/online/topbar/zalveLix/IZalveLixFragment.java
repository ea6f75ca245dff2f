/*
 * Exposes a readable and settable tab title for fragments shown as tabs.
 */
package pt.nos.iris.online.topbar.zalveLix;

public interface IZalveLixFragment {

    String getTabTitle();

    void setTabTitle(String title);

}
