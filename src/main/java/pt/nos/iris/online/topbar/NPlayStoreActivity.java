/*
 * Shows the NPlay store as a single hidden-tab page whose content is one MainNPlayStoreFragment,
 * created with the bootstrap's NPlay content id. The activity is that fragment's update listener:
 * it shows the title bar when a title arrives and shows the information view on errors. The
 * category list button opens a category list fragment over the content and adds it to the back
 * stack. A category picked there comes back through onCategoryClick and is passed on to the store
 * fragment.
 */
package pt.nos.iris.online.topbar;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.topbar.control.PagerSlidingTabStrip;
import pt.nos.iris.online.topbar.nplay.MainNPlayStoreFragment;
import pt.nos.iris.online.topbar.nplay.NPlayCategoryFragment;
import pt.nos.iris.online.topbar.nplay.interfaces.OnCategoryClickListener;
import pt.nos.iris.online.topbar.nplay.interfaces.OnNPlayUpdateListener;
import pt.nos.iris.online.topbar.utils.TopBarChildFragment;
import pt.nos.iris.online.topbar.utils.TopBarFragmentActivity;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;

public class NPlayStoreActivity extends TopBarFragmentActivity implements OnNPlayUpdateListener, View.OnClickListener, OnCategoryClickListener {
    private Context context;
    private MainNPlayStoreFragment nPlayStoreFragment;
    private NosTextView title;
    private NosTextView informationContainer;
    private FrameLayout nplayTitleContainer;
    private ImageView categoryListButton;
    /**
     * Index given to addChildFragments along with the one-element fragment array.
     */
    private int principalTab = 0;

    /**
     * Init method.
     */
    private void init() {
        // One fragment only; with a single page, onCreate hides the tab strip.
        TopBarChildFragment[] fragmentArray = new TopBarChildFragment[1];
        nPlayStoreFragment = new MainNPlayStoreFragment();
        nPlayStoreFragment.setOnNPlayUpdateListener(this);
        nPlayStoreFragment.setTitle("");
        // Reads the bootstrap directly, so the bootstrap must already be loaded when this runs.
        nPlayStoreFragment.setId(StaticClass.getMyBootstrap().getNplayContentId());
        // Uses topBarHeight, so init must run after setInterface, as it does in onCreate.
        nPlayStoreFragment.setOnTopBarMoveListener(this, topBarHeight);
        fragmentArray[0] = nPlayStoreFragment;
        addChildFragments(fragmentArray, principalTab);
        nPlayStoreFragment.setUserVisibleHint(true);
    }

    private void showList(ArrayList<NodeItem> list) {
        // Passes this activity as the category click listener, so a selection in the list reaches
        // onCategoryClick below.
        Fragment newFragment = NPlayCategoryFragment.newInstance(list, this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The same fade pair is used for both entering and popping, so going back fades the list
        // out the same way it came in.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);

        // Replace whatever is in the fragment_container view with this fragment,
        // and add the transaction to the back stack so the user can navigate back
        transaction.replace(R.id.fragment_container, newFragment);
        transaction.addToBackStack(null);

        // Commit the transaction
        transaction.commit();
    }

    @Override
    public void onCategoryClick(NodeItem nodeItem) {
        // Only forwards the selection; the store fragment decides what to show for it.
        nPlayStoreFragment.onCategoryClick(nodeItem);
    }

    @Override
    public void onClick(View v) {
        // The only view given this listener is the category list button. The category elements
        // must be an ArrayList at run time for this cast to succeed.
        showList((ArrayList) nPlayStoreFragment.getCategoryElements());
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mplay_store);
        context = this;
        // The mustard color sets this screen's top bar apart from the red used by the My TV and
        // recordings screens.
        setInterface((ViewPager) findViewById(R.id.viewPager), (LinearLayout) findViewById(R.id.topBarContainer), (LinearLayout) findViewById(R.id.tabsContainer),
                (LinearLayout) findViewById(R.id.parentContainer), (PagerSlidingTabStrip) findViewById(R.id.tabs), getResources().getDimension(R.dimen.top_bar_height), R.color.mustard);

        title = (NosTextView) findViewById(R.id.nplayStoreTitle);
        nplayTitleContainer = (FrameLayout) findViewById(R.id.nplayTitleContainer);
        categoryListButton = (ImageView) findViewById(R.id.categoryListButton);
        // The activity handles clicks itself; see onClick.
        categoryListButton.setOnClickListener(this);
        informationContainer = (NosTextView) findViewById(R.id.informationContainer);
        initSearchBar();
        initProfile();
        setupChromecast();
        // Runs after setInterface and the top-bar setup, because init reads topBarHeight.
        init();
        // Hidden after init, so the tab strip never shows for the single store page.
        tabs.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        GAnalytics.createScreenView(GAScreen.Screen.NPLAY_CATEGORY);
        // hasValidImage replaces an explicit check of the image and its URL before the avatar URL
        // is built.
        Profile profile = StaticClass.getProfile(getApplicationContext());
        if (profile != null) {
            ((TextView) findViewById(R.id.profileLabel)).setText(profile.getNickname());
            ImageView img = (ImageView) findViewById(R.id.iconProfile);
            if(profile.getAvatar() != null && profile.getAvatar().hasValidImage()) {
                Log.d("etido", "getImageurl: " + profile.getAvatar().getImage().getUrl());
                // Avatar URL built from the mage service URL, the app client id and the image
                // path, with the profile placeholder shown while it loads.
                String url = (Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),
                StaticClass.getMyBootstrap().getAppClientId(), profile.getAvatar().getImage().getUrl()));
                Log.d("etido", "mageurl: " + url);
                Picasso.with(getApplicationContext()).load(url).placeholder(R.drawable.profile).into(img);
            }
        }
    }

    @Override
    public void onTitleUpdate(String title) {
        // The title container becomes visible only once the store fragment sends a title.
        this.title.setText(title);
        this.nplayTitleContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage() {
        // Nothing in this class hides the information view again once it is shown.
        this.informationContainer.setVisibility(View.VISIBLE);
    }
}
