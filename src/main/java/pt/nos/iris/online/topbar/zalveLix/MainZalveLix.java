/*
 * Fragment screen that shows one node item or content in the top bar: it reads its arguments,
 * creates a ZalveLixContainer and starts network loads whose results are fed into that container,
 * which calls back onDataLoad with the pager pages and, on tablets, onDetailLoad with a separate
 * detail fragment. Person items are fetched through getAggregatorNodes; other items are fetched
 * through getGridItems and getDetail, or filled from the node item's own content when the device
 * is offline. Every action list shown passes through manageOfflineActions, which rewrites it in
 * place from the stored download state for the current user. The flags stateCreated, stateStarted
 * and refreshZalveLix, set across onCreate, onStart, the EventBus handlers and onStop, decide
 * whether onResume refetches the detail and actions.
 */
package pt.nos.iris.online.topbar.zalveLix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.events.ClosePIP;
import pt.nos.iris.online.events.RefreshAction;
import pt.nos.iris.online.events.RefreshZalveLix;
import pt.nos.iris.online.services.contents.ContentsWrapper;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.services.entities.ImageType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.services.entities.Offering;
import pt.nos.iris.online.services.entities.OfflineAction;
import pt.nos.iris.online.services.offline.entities.UserDownloadItem;
import pt.nos.iris.online.services.store.StoreWrapper;
import pt.nos.iris.online.topbar.control.PagerSlidingTabStrip;
import pt.nos.iris.online.topbar.zalveLix.action.ActionFragment;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixDetailFragment;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;
import pt.nos.iris.online.topbar.zalveLix.interfaces.OnZalveLixDataLoadListener;
import pt.nos.iris.online.utils.BlurTransformation;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Shows the details and actions of one programme, person or content in the top bar. On tablets the
 * detail sits in its own container above a blurred cover image; on phones every part is a tab.
 * While started, it listens on the default EventBus for RefreshAction and RefreshZalveLix.
 */
public final class MainZalveLix extends Fragment implements OnZalveLixDataLoadListener, View.OnClickListener {
    private static String TAG = MainZalveLix.class.getSimpleName();
    private static String BASE_FRAGMENT_TAG = "ACTION_ENTRY";
    /**
     * Bundle keys read in onCreateView; newInstance writes only NODE_ITEM_KEY and COLOR_KEY, so
     * fragments it builds always take the node item branch there.
     */
    private static String COLOR_KEY = "COLOR_KEY";
    private static String CONTENT_ID_KEY = "CONTENT_ID_KEY";
    private static String TITLE_KEY = "TITLE_KEY";
    private static String NODE_ITEM_KEY = "NODE_ITEM_KEY";

    /**
     * Image behind the detail container on tablets; loadBlurImage fills it and setBlurCoverHeight
     * sizes it to the container's laid-out height.
     */
    private ImageView blurCover;

    /**
     * onButtonPressed forwards only while this is non-null; onDetach clears it.
     */
    private OnFragmentInteractionListener mListener;
    private PagerSlidingTabStrip tabsStrip;
    /**
     * Colour resource id from the arguments, used for the tab indicator and passed to the
     * container, the detail setters and ActionFragment.
     */
    private int referenceColor;
    private NosTextView title;
    private String titleText;
    /**
     * Comes from the arguments or from the node item's content; it stays null for a node item that
     * has no content, such as a person.
     */
    private String contentId;
    private View view;
    /**
     * Set on each onDataLoad; refreshActionAndDetails pushes fresh content into it when it is a
     * BaseZalveLixDetailFragment.
     */
    private BaseZalveLixFragment detailFragment;
    private FrameLayout detailContainer;
    private ZalveLixFragmentPagerAdapter pageAdapter;
    /**
     * Holds the content id or the node item id; it names the detail fragment and its container.
     */
    private String tag;
    /**
     * Same value as tag; RefreshAction events are handled only when their id matches it, and
     * ActionFragment receives it.
     */
    private String eventBusId;

    /**
     * Last Content returned by getDetail; null until the first successful response, in which case
     * isLikeVodScreen falls back to the node item type.
     */
    private Content content;
    private NodeItem nodeItem;
    /**
     * Looked up once in onCreateView and used by manageOfflineActions to test connectivity.
     */
    private ConnectivityManager cm;

    private ImageView programmInfoBackButton;
    private ImageView programmInfoActionsButton;
    private ImageView programmInfoActionPlayButton;
    private ProgressBar pbar;
    private String lastState;

    /**
     * stateCreated is true only between onCreate and the next onStop, so onStart can tell a fresh
     * creation from a restart.
     */
    private boolean stateCreated = false;
    private boolean stateStarted = false;
    /**
     * Raised by a RefreshZalveLix event or by a restart, and consumed (reset to false) by the next
     * onResume.
     */
    private boolean refreshZalveLix = false;

    /**
     * True only when the node item's content type is listed in
     * PROGRAMME_INFO_CONTENT_TYPE_WITH_CHILD_CONTENTS_TAB; it makes buildTabs fetch child items as
     * well.
     */
    private boolean hasTabOfContents;
    /**
     * Assembles the pages from the loaded data and reports back through the
     * OnZalveLixDataLoadListener methods of this fragment.
     */
    private ZalveLixContainer zalveLixContainer;

    public MainZalveLix() {
    }

    /**
     * The node item is stored as a Serializable, so the fragment works on its own deserialized
     * copy rather than on the caller's object.
     */
    public static MainZalveLix newInstance(NodeItem nodeItem, int color) {
        MainZalveLix fragment = new MainZalveLix();
        Bundle args = new Bundle();
        args.putSerializable(NODE_ITEM_KEY, nodeItem);
        args.putInt(COLOR_KEY, color);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the onStart following this creation does not request a
        // refresh.
        stateCreated = true;

        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_main_programme_info, container, false);
        blurCover = (ImageView) view.findViewById(R.id.blurCover);

        // With a content id argument, nodeItem stays null and both the tag and the event bus id
        // become the content id.
        contentId = getArguments().getString(CONTENT_ID_KEY, null);
        if (contentId != null) {
            titleText = getArguments().getString(TITLE_KEY, null);

            tag = contentId;


        } else {
            // Without a content id the node item argument is required; a missing title falls back
            // to the content's metadata title, which then needs the content to be present.
            nodeItem = (NodeItem) getArguments().getSerializable(NODE_ITEM_KEY);
            if(nodeItem.getContent() != null)
            	contentId = nodeItem.getContent().getContentId();
            tag = nodeItem.getNodeItemId();
            titleText = nodeItem.getTitle() == null ? nodeItem.getContent().getMetadata().getTitle() : nodeItem.getTitle();
        }

        // Both RefreshAction filtering and ActionFragment use this id.
        eventBusId=tag;

        pbar = (ProgressBar) view.findViewById(R.id.pbar);

        // Only tablets look up the detail container; onDetailLoad and setBlurCoverHeight depend on
        // it.
        if (isTab()) {
            detailContainer = (FrameLayout) view.findViewById(R.id.detailContainer);
            detailContainer.setTag("detailContainer_" + tag);
        }

        referenceColor = getArguments().getInt(COLOR_KEY);

        title = (NosTextView) view.findViewById(R.id.zalveLixTitle);
        // titleText must be non-null here, whichever branch set it.
        title.setText(titleText.toUpperCase());

        programmInfoBackButton = (ImageView) view.findViewById(R.id.programmInfoBackButton);
        programmInfoBackButton.setOnClickListener(this);

        programmInfoActionsButton = (ImageView) view.findViewById(R.id.programmInfoActionsButton);
        programmInfoActionsButton.setOnClickListener(this);


        // Stays false when there is no node item, that is on the content id path, so no child
        // items are fetched there.
        hasTabOfContents = false;
        if (nodeItem != null) {
            if (nodeItem.getContent() != null && nodeItem.getContent().getType() != null) {
                hasTabOfContents = Constants.PROGRAMME_INFO_CONTENT_TYPE_WITH_CHILD_CONTENTS_TAB.contains(nodeItem.getContent().getType());
            }
        }

        // On tablets the container uses DETAIL_SEPRATE and delivers the detail through
        // onDetailLoad; on phones ALL_IN_TABS puts the detail among the pager pages. The
        // mainActions integer resource is passed along for the container to use.
        zalveLixContainer = new ZalveLixContainer(getContext(), referenceColor, isTab() ? ZalveLixContainer.Mode.DETAIL_SEPRATE : ZalveLixContainer.Mode.ALL_IN_TABS, getResources().getInteger(R.integer.mainActions), hasTabOfContents, (AppInstance) getActivity().getApplication());
        zalveLixContainer.setOnZalveLixDataLoadListener(this);

        tabsStrip = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        tabsStrip.setIndicatorColorResource(referenceColor);
        // The adapter uses the child fragment manager, so the pages are nested inside this
        // fragment.
        pageAdapter = new ZalveLixFragmentPagerAdapter(getChildFragmentManager());

        cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        // buildTabs only starts requests; the pager is filled later, when the container calls
        // onDataLoad.
        buildTabs(hasTabOfContents);

        return view;
    }
    @Override
    public void onDestroyView(){
        super.onDestroyView();
        Log.d(TAG, "onDestroyView");
    }
    /**
     * Clears Fragment's private mChildFragmentManager field by reflection; if that field is absent
     * from the Fragment class in use, or cannot be set, the detach fails with a RuntimeException.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The pager is looked up on every call and given a fresh adapter; the tab strip is bound last
     * because it reads the tabs from the adapter. A start tab is chosen only when there are at
     * least two pages, and any exception is logged and swallowed, so the pager keeps its previous
     * state.
     */
    @Override
    public void onDataLoad(List<BaseZalveLixFragment> pages, List<Action> actions, BaseZalveLixFragment detailFragment) {
        try {
            ViewPager pager = (ViewPager) view.findViewById(R.id.viewPager);
            this.detailFragment = detailFragment;
            pageAdapter.setPages(pages);
            pager.setAdapter(pageAdapter);
            if (pages.size() > 1) {
                int tabIndex = getStartTabIndex(pages);
                pager.setCurrentItem(tabIndex);
            }
            tabsStrip.setViewPager(pager);
        } catch (Exception e) {
            Log.e("PAZ", "onDataLoad = " + e.getMessage());
        }
    }

    /**
     * The back button delegates to the activity. The actions button shows ActionFragment over this
     * fragment: a person node item supplies its own actions, otherwise the actions of the node
     * item's content are used.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.programmInfoBackButton:
                getActivity().onBackPressed();
                break;
            case R.id.programmInfoActionsButton:
                GAnalytics.createScreenView(GAScreen.Screen.PROGRAMME_INFO_ACTIONS);

                Fragment fragment = ActionFragment.newInstance(null, (ArrayList<Action>) (nodeItem != null && nodeItem.getType().equals(NodeItemType.PERSON) ? nodeItem.getActions() : nodeItem.getContent().getActions()), content, referenceColor,eventBusId,nodeItem);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.fade_in);
                // This fragment is hidden rather than removed, and the back stack entry brings it
                // back when the action screen is popped.
                fragmentTransaction.hide(this);
                fragmentTransaction.add(R.id.fragment_container, fragment);
                fragmentTransaction.addToBackStack("FRAGMENT_ACTION_STACK_KEY_Ue8yLwYhg5");
                fragmentTransaction.commit();
                break;
        }
    }

    /**
     * replace swaps out any earlier detail fragment that has the same tag;
     * commitNowAllowingStateLoss runs the transaction at once, even after the state has been
     * saved, so the container is filled before its height is read. Any exception is swallowed and
     * leaves the container as it was.
     */
    @Override
    public void onDetailLoad(BaseZalveLixFragment detailFragment) {
        try {

            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(detailContainer.getId(), detailFragment, "detailContainer_" + tag);
            fragmentTransaction.commitNowAllowingStateLoss();

            setBlurCoverHeight();
        } catch (Exception e) {
        }
    }

    /**
     * The container's height is only known after layout, so the cover height is copied in a global
     * layout listener. The listener removes itself after its first call, so it sizes the cover
     * once; API levels below Jelly Bean use the older removal method name.
     */
    private void setBlurCoverHeight() {
        ViewTreeObserver vto = detailContainer.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //set blur cover height to the detail container height
                ViewGroup.LayoutParams params = blurCover.getLayoutParams();
                params.height =
                        detailContainer.getHeight();

                ViewTreeObserver obs = detailContainer.getViewTreeObserver();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    obs.removeOnGlobalLayoutListener(this);
                else
                    obs.removeGlobalOnLayoutListener(this);
            }

        });

    }

    /**
     * Handles only events whose id equals eventBusId, ignoring case. Offline, initActions(null)
     * refreshes only the button visibility from stored downloads. Online, a person node item is
     * fetched again and nodeItem is replaced when a body arrives; any other item refetches its
     * detail and actions. Failures are ignored.
     */
    @Subscribe
    public void onMessageEvent(RefreshAction event) {
        Log.d(TAG, "onMessageEvent RefreshAction " + eventBusId.equalsIgnoreCase(event.id));
        if (eventBusId.equalsIgnoreCase(event.id)) {

            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

            if (DownloadHelper.isOffline(cm, getContext()))
            {
                initActions(null);
            } else {
                final ContentsWrapper contentsWrapper = new ContentsWrapper();
                if (nodeItem==null || !nodeItem.getType().equals(NodeItemType.PERSON)) {
                    refreshActionAndDetails();
                }
                else {
                    contentsWrapper.getAggregatorNodes(nodeItem.getNodeItemId(), new Callback<NodeItem>() {
                        @Override
                        public void onResponse(Response<NodeItem> response, Retrofit retrofit) {
                            if (response.isSuccess()) {
                                Log.d("PAZ", "getAggregatorNodes response");
                                if (response.body() != null) {
                                    nodeItem = response.body();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Only raises the flag; the refetch happens at the next onResume.
     */
    @Subscribe
    public void onMessageEvent(RefreshZalveLix event) {
        Log.d(TAG, "onMessageEvent RefreshZalveLix");
        refreshZalveLix = true;
    }


    /**
     * Registration happens on every start and is undone in onStop, so events arrive only while the
     * fragment is started. For example, on first display onCreate has set stateCreated, so nothing
     * is refreshed; after onStop clears both flags, the next onStart sees stateCreated false and
     * requests a refresh.
     */
    @Override
    public void onStart() {
        stateStarted = true;
        super.onStart();
        EventBus.getDefault().register(this);
        if (stateStarted && !stateCreated) {
            refreshZalveLix = true;
        }
    }

    /**
     * When a refresh is pending and the device is offline, the content's actions are cleared and
     * rebuilt from the stored download state. If, for example, 3 actions existed and no stored
     * download matches, the list ends at 0 and the screen is popped. Online, the detail is
     * refetched instead. ClosePIP is posted on every resume, whether or not a refresh ran.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "onResume()");


        if (refreshZalveLix) {
            refreshZalveLix = false;
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            if(DownloadHelper.isOffline(cm, getContext())) {
                if (nodeItem != null) {
                    if (nodeItem.getContent() != null) {
                        if (nodeItem.getContent().getActions() != null) {
                            int actionsBefore = nodeItem.getContent().getActions().size();
                            nodeItem.getContent().getActions().clear();

                            initActions(nodeItem.getContent().getActions());

                            int actionsAfter = nodeItem.getContent().getActions().size();

                            if (actionsBefore > 0 && actionsAfter == 0) {
                                closeZalveLix();
                            }
                        }
                    }
                }
            } else {
                refreshActionAndDetails();
            }
        }

        Log.d(TAG, "Post ClosePIP Event");
        EventBus.getDefault().post(new ClosePIP());
        super.onResume();

    }

    /**
     * Unregisters from the bus and clears both lifecycle flags, so the next onStart is treated as
     * a restart.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        stateStarted = false;
        stateCreated = false;
        Log.d(TAG, "onStop");
        super.onStop();
    }

    /**
     * manageOfflineActions edits the list in place, so the check below sees the rewritten list;
     * the cast requires an ArrayList or null. This method only ever shows the button, and hiding
     * it happens inside manageOfflineActions when offline.
     */
    private void initActions(List<Action> actions) {
        manageOfflineActions((ArrayList<Action>) actions);
        if (actions != null) {
            if (actions.size() > 0) {
                programmInfoActionsButton.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Person node items are loaded with one aggregator request. Other items are loaded with a grid
     * request and a detail request sent together, whose responses may arrive in either order, or
     * filled from local data when offline. Child items are requested whenever loadChildren is set,
     * online or offline.
     */
    private void buildTabs(final boolean loadChildren) {

        final ContentsWrapper contentsWrapper = new ContentsWrapper();
        if(nodeItem != null && nodeItem.getType().equals(NodeItemType.PERSON)){
            contentsWrapper.getAggregatorNodes(nodeItem.getNodeItemId(), new Callback<NodeItem>() {
                @Override
                public void onResponse(Response<NodeItem> response, Retrofit retrofit) {


                    if(pbar != null)
                        pbar.setVisibility(View.GONE);

                    // An empty body keeps the node item from the arguments; the sub node items
                    // become the content items under a fixed section title.
                    if(response.body() != null)
                        nodeItem = response.body();

                    if (nodeItem.getActions() != null) {
                        if (nodeItem.getActions().size() > 0) {
                            programmInfoActionsButton.setVisibility(View.VISIBLE);
                        }
                    }
                    zalveLixContainer.setPersonDetail(nodeItem, referenceColor);
                    if (isTab()) {
                        loadBlurBackground(nodeItem);
                    }

                    zalveLixContainer.addContentItems(nodeItem.getSubNodeItems(), "Aparece em");
                }

                @Override
                public void onFailure(Throwable e) {
                    Log.d("PAZ", "onFailure getAggregatorNodes " + e.getMessage());
                    if (pbar != null) {
                        pbar.setVisibility(View.GONE);
                    }
                }
            });
        }
        else {
            // A grid failure or an unsuccessful response still calls addContentItems(null), so the
            // container can finish building its pages.
            if (!DownloadHelper.isOffline((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE), getContext())) {


                contentsWrapper.getGridItems(contentId, new Callback<List<NodeItem>>() {
                    @Override
                    public void onResponse(Response<List<NodeItem>> response, Retrofit retrofit) {

                        if (pbar != null) {
                            pbar.setVisibility(View.GONE);
                        }
                        if (response.isSuccess()) {
                            List<NodeItem> items = response.body();
                            zalveLixContainer.addContentItems(items);

                        } else {
                            zalveLixContainer.addContentItems(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Log.d("PAZ", "onFailure ongetGridItems " + e.getMessage());
                        if (pbar != null) {
                            pbar.setVisibility(View.GONE);
                        }
                        zalveLixContainer.addContentItems(null);

                    }
                });

                contentsWrapper.getDetail(contentId, new Callback<Content>() {
                    @Override
                    public void onResponse(Response<Content> response, Retrofit retrofit) {

                        // A null context means the fragment is no longer attached, and the
                        // response is dropped.
                        if (getContext() != null) {
                            if (response.isSuccess()) {
                                content = response.body();
                                // The loaded content is stored on the node item, because
                                // initActions, the detail setters and manageOfflineActions all
                                // read it from there.
                                nodeItem.setContent(content);
                                Log.d("PAZ", "isLikeVodScreen() = " + isLikeVodScreen());
                                initActions(nodeItem.getContent().getActions());
                                zalveLixContainer.setDetail(nodeItem, referenceColor);

                                if (isTab()) {
                                    loadBlurBackground(content);
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
            } else {
                // Offline, no request is made: the detail and actions come from the content
                // carried by the node item argument.
                Log.d("bcaiado", "MainZalveLix Offline! Going to set programme info");
                if(pbar != null) {
                    pbar.setVisibility(View.GONE);
                }

                zalveLixContainer.addContentItems(null);
                initActions(nodeItem.getContent().getActions());
                zalveLixContainer.setDetail(nodeItem, referenceColor);

            }

            if (loadChildren) {

                StoreWrapper store = new StoreWrapper();
                // Child items come from the store, keyed by the node item id; failures and
                // unsuccessful responses are ignored.
                store.getChildItems(getContext(), nodeItem.getNodeItemId(), new Callback<NodeItem>() {
                    @Override
                    public void onResponse(Response<NodeItem> response, Retrofit retrofit) {
                        if (response.isSuccess()) {
                            zalveLixContainer.setChildContents(response.body().getSubNodeItems(), referenceColor);

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
            }
        }
    }

    /**
     * Chooses the image size in loadBlurImage: the content type decides once the content is
     * loaded, and before that only person node items count.
     */
    private boolean isLikeVodScreen() {
        if (content != null) {
            return Miscellaneous.isVOD(content.getType());
        } else {
            return nodeItem.getType().equals(NodeItemType.PERSON);
        }

    }

    /**
     * Returns false when there is no activity or when the application is not an AppInstance,
     * because the resulting exception is caught.
     */
    private boolean isTab() {
        try{
        return ((AppInstance) getActivity().getApplication()).isTab();
        } catch (Exception e){
            return false;
        }
    }

    /**
     * A full HD background image is used as it is; any other image is blurred. When there is no
     * image, the URL is null and loadBlurImage does nothing.
     */
    private void loadBlurBackground(final Content content) {
        if (content != null) {
            if (content.getImages() != null) {
                if (content.getImages().size() > 0) {
                    Image image = content.getImageToProgramInfo();
                    String url;
                    boolean applyBlur;

                    if (image != null && image.getType() == ImageType.CONTENTFULLHDBG) {
                        url = image.getUrl();
                        applyBlur = false;
                    } else {
                        url = image != null ? image.getUrl() : null;
                        applyBlur = true;
                    }

                    loadBlurImage(url, applyBlur);
                }
            }
        }
    }

    /**
     * A person's tile image is always blurred.
     */
    private void loadBlurBackground(final NodeItem nodeItem) {
        if (nodeItem != null) {
            if (nodeItem.getTileImage() != null) {

                Image image = nodeItem.getTileImage();
                String url = image.getUrl();
                loadBlurImage(url, true);

            }

        }

    }

    /**
     * Null or empty URLs are skipped. VOD-like screens use the cover's current width, which is 0
     * before layout, together with the VOD height dimension; others use the fixed EPG dimensions.
     * Mage.getUrl builds the sized URL from the bootstrap "mage" service base URL and the client
     * id, and Picasso loads it asynchronously into the cover; its callbacks only log.
     */
    private void loadBlurImage(final String imageUrl, boolean applyBlur) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            int width;
            int height;

            if (isLikeVodScreen()) {
                width = blurCover.getWidth();
                height = (int) getResources().getDimension(R.dimen.programme_info_detail_vod_height);

            } else {
                width = (int) getResources().getDimension(R.dimen.programme_info_detail_epg_width);
                height = (int) getResources().getDimension(R.dimen.programme_info_detail_epg_height);
            }

            final String url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), imageUrl, width, height);
            if (applyBlur) {

                Picasso.with(getContext()).load(url)
                        .transform(new BlurTransformation(getContext(), Constants.BLUR_RADIUS))
                        .into(blurCover, new com.squareup.picasso.Callback()
                        {
                            @Override
                            public void onSuccess() {
                                Log.d("PAZ", "onSuccess: " + url);
                            }

                            @Override
                            public void onError() {
                                Log.d("PAZ", "onError: " + url);
                            }
                        });
            } else {
                Picasso.with(getContext()).load(url)
                        .into(blurCover, new com.squareup.picasso.Callback()
                        {
                            @Override
                            public void onSuccess() {
                                Log.d("PAZ", "onSuccess: " + url);
                            }

                            @Override
                            public void onError() {
                                Log.d("PAZ", "onError: " + url);
                            }
                        });
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Takes the last action named "download", ignoring case, and looks up a stored download for
     * the current user's uid and the content's manageable asset ids. Offline, a match replaces the
     * whole list with watch (only when unexpired and playable) plus delete, and shows the button;
     * no match hides it.
     */
    private void manageOfflineActions(ArrayList<Action> actions) {
        Log.d(TAG, "manageOfflineActions START");

        Action actionWithDownload = null;
        if (actions != null) {
            if (actions.size() > 0) {
                for (final Action action : actions) {
                    if (action.getAction().equalsIgnoreCase("download")) {
                        actionWithDownload = action;
                    }
                }
            }
        }

        // The orchestrator is built on every call, from the current context and application.
        OfflineOrchestrator offlineOrchestrator = new OfflineOrchestrator(getContext(), (AppInstance) getActivity().getApplication());

        List<String> assetList = nodeItem.getContent().getManageableAssetId(actionWithDownload);
        UserDownloadItem userDownloadItem = offlineOrchestrator.getAllUserDownloadItems(StaticClass.getTokenInfo(getContext()).getUid(), assetList);

        if (DownloadHelper.isOffline(cm, getContext())) {
            Log.d(TAG, "manageOfflineActions: Is offline");
            if (userDownloadItem != null) {
                String oid = "";
                Log.d(TAG, "manageOfflineActions: This asset is in DB");
                // EPG content gets an empty offering id; other content uses the id of its first
                // offering.
                oid = nodeItem.getContent().isEPG() ? "" : ((Offering) nodeItem.getContent().getOfferings().get(0)).getOfferingId();
                if (actions != null) {
                    actions.clear();
                    if (!userDownloadItem.isExpired() && userDownloadItem.isOfflinePlayable()) {
                        actions.add(Action.getOfflineAction(OfflineAction.WATCH_OFFLINE.toString(), getResources().getString(R.string.offline_action_watch_download), userDownloadItem.getDownloadInfo().getDownloadId(), oid));
                    }

                    actions.add(Action.getOfflineAction(OfflineAction.DELETE_OFFLINE.toString(), getResources().getString(R.string.offline_action_delete_download), userDownloadItem.getDownloadInfo().getDownloadId(), oid));
                }
                programmInfoActionsButton.setVisibility(View.VISIBLE);
            } else {
                programmInfoActionsButton.setVisibility(View.GONE);
            }
        } else {
            Log.d(TAG, "manageOfflineActions: Is online");
            // Online with a stored download: if a download action exists, it is replaced by
            // derived actions. Unexpired and playable gives watch and delete; expired gives
            // delete; unexpired and not playable gives cancel; renew is added whenever the
            // download is renewable. Without a download action, watch and delete are built from
            // scratch with the offering id.
            if (userDownloadItem != null) {
                Log.d(TAG, "manageOfflineActions: Is online");

                if (actionWithDownload != null) {
                    if (!userDownloadItem.isExpired() && userDownloadItem.isOfflinePlayable()) {
                        actions.add(actionWithDownload.cloneAndTransform(OfflineAction.WATCH_OFFLINE.toString(), getResources().getString(R.string.offline_action_watch_download), userDownloadItem.getDownloadInfo().getDownloadId()));
                    }

                    if (userDownloadItem.isOfflinePlayable() || userDownloadItem.isExpired()) {
                        actions.add(actionWithDownload.cloneAndTransform(OfflineAction.DELETE_OFFLINE.toString(), getResources().getString(R.string.offline_action_delete_download), userDownloadItem.getDownloadInfo().getDownloadId()));
                    }

                    if (userDownloadItem.isRenewable()) {
                        actions.add(actionWithDownload.cloneAndTransform(OfflineAction.RENEW.toString(), getResources().getString(R.string.offline_action_renew_download), userDownloadItem.getDownloadInfo().getDownloadId()));
                    }

                    if (!userDownloadItem.isExpired() && !userDownloadItem.isOfflinePlayable()) {
                        actions.add(actionWithDownload.cloneAndTransform(OfflineAction.CANCEL_OFFLINE.toString(), getResources().getString(R.string.offline_action_cancel_download), userDownloadItem.getDownloadInfo().getDownloadId()));
                    }
                    actions.remove(actionWithDownload);
                }  else if (actions != null) {
                    String oid = "";

                    oid = nodeItem.getContent().isEPG() ? "" : ((Offering) nodeItem.getContent().getOfferings().get(0)).getOfferingId();

                    if (!userDownloadItem.isExpired() && userDownloadItem.isOfflinePlayable()) {
                        actions.add(Action.getOfflineAction(OfflineAction.WATCH_OFFLINE.toString(), getResources().getString(R.string.offline_action_watch_download), userDownloadItem.getDownloadInfo().getDownloadId(), oid));
                    }

                    actions.add(Action.getOfflineAction(OfflineAction.DELETE_OFFLINE.toString(), getResources().getString(R.string.offline_action_delete_download), userDownloadItem.getDownloadInfo().getDownloadId(), oid));
                }

            }
        }
    }

    private void syncActionButtonState(ConnectivityManager cm) {
        if (nodeItem.getContent() != null) {
            if (nodeItem.getContent().getActions() != null) {
                if (nodeItem.getContent().getActions().size() > 0) {
                    if (DownloadHelper.isOffline(cm, getContext())) {
                        programmInfoActionsButton.setVisibility(View.VISIBLE);
                    } else {
                        programmInfoActionsButton.setVisibility(View.GONE);
                    }
                } else {
                    programmInfoActionsButton.setVisibility(View.GONE);
                }
            } else {
                programmInfoActionsButton.setVisibility(View.GONE);
            }
        } else {
            programmInfoActionsButton.setVisibility(View.GONE);
        }
    }

    /**
     * Refetches the detail by contentId; it runs only when the response succeeds while attached,
     * stores the content on the node item, rebuilds the actions and pushes the content into the
     * detail fragment. Failures leave everything unchanged.
     */
    private void refreshActionAndDetails() {
        Log.d(TAG, "refreshActionAndDetails");
        ContentsWrapper contentsWrapper = new ContentsWrapper();
        contentsWrapper.getDetail(contentId, new Callback<Content>() {
            @Override
            public void onResponse(Response<Content> response, Retrofit retrofit) {
                if (response.isSuccess() && getContext() != null) {
                    content = response.body();
                    nodeItem.setContent(content);

                    Log.d(TAG, "refreshActionAndDetails.onCompleted");
                    if (content.getActions() != null) {
                        for (Action action : content.getActions()) {

                            Log.d(TAG, " -> " + action.getAction());

                        }
                    }
                    refreshActions(content.getActions());

                    // Only detail fragments of the BaseZalveLixDetailFragment kind can take
                    // new content; others keep what they showed.
                    if (detailFragment != null) {
                        if (detailFragment instanceof BaseZalveLixDetailFragment) {
                            ((BaseZalveLixDetailFragment) detailFragment).refreshContent(content);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * After the list is rewritten, the container is told to reload, so its action pages pick up
     * the new entries.
     */
    private void refreshActions(List<Action> actions) {
        initActions(actions);

        if (zalveLixContainer != null) {
            zalveLixContainer.reloadActions();
        }
    }

    private void closeZalveLix() {

        // Does nothing once the fragment has lost its activity.
        if (getActivity() != null) {
            if (getActivity().getSupportFragmentManager() != null) {
                // pop back stack up to and including the programme info entry
                getActivity().getSupportFragmentManager().popBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5", 1);
            }
        }
    }

    /**
     * Matching uses the displayed tab title text against the detail string resource. For example,
     * pages whose second title equals that string give 1, and a single page with another title
     * gives 0.
     */
    private int getStartTabIndex(List<BaseZalveLixFragment> pages) {

        for (int i = 0; i < pages.size(); ++i) {
            if (pages.get(i).getTabTitle().equals(getString(R.string.detail))) {
                return i;
            }
        }

        //if no tab of type "detail" return 1
        if (pages.size() > 1) {
            return 1;
        }

        //if no tab of type "detail", and doesn't have more than one tab return 0 because there's is nothing else to scroll to
        return 0;
    }

}
