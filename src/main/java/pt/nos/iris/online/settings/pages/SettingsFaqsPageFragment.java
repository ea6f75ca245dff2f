/*
 * Shows FAQ content in a WebView, loaded from the URL in the bootstrap custom setting
 * "help_page_url". It also sends an analytics screen view whenever the page becomes visible.
 * onCreateView inflates the layout, looks up the WebView, enables JavaScript and page-width
 * scaling, and then loads the URL. Nothing is loaded when the setting or its value is missing or
 * empty.
 */
package pt.nos.iris.online.settings.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.services.generic.entities.CustomSetting;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;

public class SettingsFaqsPageFragment extends BaseZalveLixFragment {
    /**
     * The key is public and non-final, and it has the same text as the downloads page's private
     * key.
     */
    public static String GA_STRING_KEY = "GA_STRING";

    private WebView faqsWebView;

    public SettingsFaqsPageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment SettingsFaqsPageFragment.
     */
    public static SettingsFaqsPageFragment newInstance() {
        SettingsFaqsPageFragment fragment = new SettingsFaqsPageFragment();
        return fragment;
    }

    public static SettingsFaqsPageFragment newInstance(GAScreen.Screen gaString) {
        SettingsFaqsPageFragment fragment = new SettingsFaqsPageFragment();
        Bundle b = new Bundle();
        b.putSerializable(GA_STRING_KEY, gaString);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public String getTabTitle() {
        return tabTitle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings_faqs, container, false);

        // The view is looked up directly rather than bound through ButterKnife, so this class has
        // no Unbinder to release.
        this.faqsWebView = (WebView) view.findViewById(R.id.settings_faqs_webview);
        this.faqsWebView.getSettings().setJavaScriptEnabled(true);

        // A wide viewport combined with overview mode lets the page lay out at its declared width
        // and then zoom out to fit the screen.
        this.faqsWebView.getSettings().setUseWideViewPort(true);
        this.faqsWebView.getSettings().setLoadWithOverviewMode(true);

        this.faqsWebView.setWebChromeClient(new WebChromeClient());

        this.loadFaqs();

        return view;
    }

    @Override
    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        if(isVisibleToUser)
            try{
                // With the argument-less newInstance, getArguments() is null; the resulting
                // exception is caught, and no screen view is sent.
                GAnalytics.createScreenView((GAScreen.Screen) this.getArguments().getSerializable(GA_STRING_KEY));
            }
        catch (Exception ex){}
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void loadFaqs(){

        // The setting is read fresh on every view creation, so a changed bootstrap value takes
        // effect the next time the view is built.
        CustomSetting helpPageUrl = StaticClass.getMyBootstrap().getCustomSetting("help_page_url");

        if(helpPageUrl!=null) {

            String url = helpPageUrl.getValue();

            // A null value or an empty string such as "" leaves the WebView blank, with no load
            // attempted.
            if ((url != null) && (url.length() > 0))
                this.faqsWebView.loadUrl(url);
        }
}
}
