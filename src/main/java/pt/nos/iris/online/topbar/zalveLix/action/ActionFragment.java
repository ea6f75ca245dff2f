/*
 * Shows a list of actions for one content item and carries out the one the user taps. onCreate
 * reads the arguments written by newInstance into fields and uses the content to decide whether
 * the item is VOD, a live event or other broadcast content, and which asset id to stream.
 * onCreateView binds the actions to a ListView. A tap goes through manageActionClick, which may
 * start playback, either directly through the streaming managers or after a videopath request
 * through getUrlToStream and goToStream. It may instead open a follow-up fragment in
 * R.id.fragment_container, send the item to a TV device, post a submit action to the server, or
 * run an offline download operation, and successful server actions sync app state and post a
 * RefreshAction tagged with eventBusId.
 */
package pt.nos.iris.online.topbar.zalveLix.action;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.net.MalformedURLException;
import java.text.ParseException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.events.RefreshAction;
import pt.nos.iris.online.events.RefreshZalveLix;
import pt.nos.iris.online.player.PlayerActivity;
import pt.nos.iris.online.services.contents.ContentsWrapper;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.services.entities.Offering;
import pt.nos.iris.online.services.entities.OfflineAction;
import pt.nos.iris.online.services.entities.Property;
import pt.nos.iris.online.services.offline.DashDownloadService;
import pt.nos.iris.online.services.offline.StorageHelper;
import pt.nos.iris.online.services.offline.entities.UserDownloadItem;
import pt.nos.iris.online.services.videopath.VideopathWrapper;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.services.videopath.enums.SessionType;
import pt.nos.iris.online.topbar.zalveLix.MainZalveLix;
import pt.nos.iris.online.topbar.zalveLix.offline.VideoQualityLevelFragment;
import pt.nos.iris.online.topbar.zalveLix.offline.WarningWifiFragment;
import pt.nos.iris.online.utils.ActionSynchronizer;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.PlayManager;
import pt.nos.iris.online.utils.offline.OfflineActionExecuter;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;
import pt.nos.iris.online.utils.sendToTv.OnSendToTvListener;
import pt.nos.iris.online.utils.sendToTv.SendToTVManager;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Acts as the click listener of the back button and the item listener of the action list; nested
 * sub-action lists are new instances of this same class stacked over it.
 */
public final class ActionFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Also the prefix of the back-fragment tag handed to nested instances; for example, an action
     * named rent gives ActionFragment_rent.
     */
    static final String TAG = "ActionFragment";
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them; both
     * sides must use the same constants.
     */
    private static final String ACTIONS_KEY = "ACTIONS";
    private static final String NODEITEM_KEY = "NODEITEM";
    private static final String CONTENT_KEY = "CONTENT";
    private static final String REFERENCE_COLOR_KEY = "REFERENCE_COLOR_ID";
    private static final String BACK_FRAGMENT_TAG_KEY = "BACK_FRAMENT_TAG_ID";
    private static final String EVENT_BUS_ID_KEY = "EVENT_BUS_ID";
    private ImageView zalveLixBackButton;
    private ListView actionList;
    private ArrayList<Action> actions;
    private ActionAdapter adapter;
    /**
     * Stream asset for non-VOD content: the airing channel's asset for a live event, the content's
     * own asset otherwise. It stays null for VOD or null content, and WATCH_OFFLINE overwrites it.
     */
    private String assetId;
    private boolean isLiveEvent;
    private View view;
    private String backFragmentTag;
    /**
     * Carried in every RefreshAction posted after a successful submit, and forwarded to nested
     * instances so their refreshes carry the same id.
     */
    private String eventBusId;
    /**
     * Forwarded unchanged to the nested ActionFragment and MainZalveLix instances this fragment
     * opens.
     */
    private int referenceColor;
    Content content;
    /**
     * Set in onCreate from the content type; together with isLiveEvent it selects the playback
     * branch in manageActionClick and goToStream.
     */
    private boolean isVOD = false;
    private AppInstance appInstance;
    /**
     * syncApp is called on it after successful server actions and after an offline cancel or
     * delete.
     */
    private ActionSynchronizer actionSynchronizer;
    private NodeItem nodeItem;

    /**
     * Puts every value into the argument bundle so that it survives fragment recreation; the list,
     * content and node item go in as Serializable values.
     */
    public static Fragment newInstance(String backFragmentTag, ArrayList<Action> actions, Content content, int referenceColor, String eventBusId, NodeItem nodeItem) {
        Bundle args = new Bundle();
        args.putSerializable(ACTIONS_KEY, actions);
        args.putSerializable(CONTENT_KEY, content);
        args.putSerializable(NODEITEM_KEY, nodeItem);
        args.putString(BACK_FRAGMENT_TAG_KEY, backFragmentTag);
        args.putString(EVENT_BUS_ID_KEY, eventBusId);
        args.putInt(REFERENCE_COLOR_KEY, referenceColor);
        Fragment fragment = new ActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the hosting activity, so it only works once the fragment is attached, and the cast
        // requires the application object to be an AppInstance.
        appInstance = (AppInstance) getActivity().getApplication();
        actionSynchronizer = new ActionSynchronizer(appInstance);
        if (getArguments() != null) {
            nodeItem = (NodeItem) getArguments().getSerializable(NODEITEM_KEY);
            actions = (ArrayList<Action>) getArguments().getSerializable(ACTIONS_KEY);
            content = (Content) getArguments().getSerializable(CONTENT_KEY);
            referenceColor = getArguments().getInt(REFERENCE_COLOR_KEY);
            eventBusId = getArguments().getString(EVENT_BUS_ID_KEY);
            // With null content, isVOD and isLiveEvent stay false and assetId stays null.
            if (content != null) {
                isVOD = Miscellaneous.isVOD(content.getType());
                if (isVOD) {
                    content.getOfferings();
                } else {
                    // If isLiveEvent throws ParseException, isLiveEvent stays false and assetId
                    // stays null, so a later watch tap takes the non-live EPG path with a null
                    // asset id.
                    try {
                        isLiveEvent = Miscellaneous.isLiveEvent(content);
                        assetId = isLiveEvent ? content.getAiringChannel().getAssetId() : content.getAssetId();
                    } catch (ParseException e) {
                    }
                }
            }
            // Read with a null default, so a missing key gives null.
            backFragmentTag = getArguments().getString(BACK_FRAGMENT_TAG_KEY, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_action, container, false);
        zalveLixBackButton = (ImageView) view.findViewById(R.id.zalveLixBackButton);
        zalveLixBackButton.setOnClickListener(this);
        actionList = (ListView) view.findViewById(R.id.actionList);
        // The items held by this adapter are what onItemClick later casts back to Action.
        adapter = new ActionAdapter(getContext());
        adapter.set(actions);
        actionList.setAdapter(adapter);
        actionList.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach");
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so every click that arrives here behaves
        // like the back key.
        getActivity().onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        // Hides the root view before super tears it down; the null check covers a view that was
        // never created.
        if (getView() != null)
            getView().setVisibility(View.GONE);

        super.onDestroyView();
        Log.d(TAG, "onDestroyView");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition delegates to ActionAdapter, and its item is cast to Action here.
        Action action = (Action) parent.getItemAtPosition(position);
        manageActionClick(action);
    }

    /**
     * Dispatches on the action name, and branch order matters. The equalsIgnoreCase tests come
     * first, and the later tests are case-sensitive substring checks: rent_hd takes the rent
     * branch, and watch_trailer never matches the plain watch test. Any name that matches nothing
     * ends in the final else, which handles downloads, submit actions, sub-action lists and
     * offline operations.
     */
    private void manageActionClick(final Action action) {
        Log.d("KOV", "Click on action " + action.getAction());
        if (action.getAction().equalsIgnoreCase("watch") || action.getAction().equalsIgnoreCase("resume")) {
            if (isVOD) {
                // For VOD, the remote counterpart must match both the name and the OfferingId; for
                // example, resume with offering 42 looks for remote_watch carrying OfferingId 42.
                Action remoteAction = getRemoteAction(action.getAction(), action.getProperty("OfferingId").getValue());
                VODStreamingActionManager.watch(ActionFragment.this.getActivity(), getContext(), action, remoteAction, content);
                closeFragment();
            } else {
                final String assetId = this.assetId;
                if (!isLiveEvent) {
                    // Non-live broadcast content plays straight away with no videopath request,
                    // and its remote lookup matches by name only, ignoring offerings.
                    Action remoteAction = getRemoteAction(action.getAction());
                    EPGStreamingActionManager.watch(ActionFragment.this.getActivity(), getContext(), this.assetId, action, remoteAction, content);
                    closeFragment();
                } else {
                    // A live event first fetches a videopath for the channel asset; playback
                    // continues in goToStream, which decides there whether to close this list.
                    getUrlToStream(assetId, null, action, null);
                }
            }
        } else if (action.getAction().equalsIgnoreCase("startover")) {
            // Start-over requests the videopath for the programme's own asset but hands goToStream
            // the channel asset id, because getUrlToStream prefers a non-null channelAssetId.
            getUrlToStream(content.getAssetId(), null, action, content.getAiringChannel().getAssetId());
        } else if (action.getAction().equalsIgnoreCase("watch_trailer")) {
            Offering offering = content.getOffering(action.getProperty("OfferingId").getValue());
            // Plays the offering's preview asset and passes isTrailer true down to goToStream.
            getUrlToStream(offering.getPreviewAssetId(), offering, true, action, null);
        } else if (action.getAction().contains("redeem_") && (action.getSubActions() == null || action.getSubActions().isEmpty())) {
            // Only redeem actions without sub-actions open the voucher input. A redeem action with
            // sub-actions goes on to the later tests and, if none match, to the final else.
            Offering offering = content.getOffering(action.getProperty("OfferingId").getValue());
            UserInputFragment userInputFragment = UserInputFragment.newReedemVoucherInstance("FRAGMENT_USER_INPUT_STACK_KEY_ekzq6fALkM", action.getSubmitAction(), content, offering);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            // Hiding instead of replacing keeps this fragment and its state under the new one;
            // popping the back-stack entry reverses both the add and the hide.
            ft.hide(this);
            ft.add(R.id.fragment_container, userInputFragment);
            ft.addToBackStack((String) null);
            ft.commit();
        } else if (action.getAction().contains("rent_") || action.getAction().contains("subscribe")) {
            Offering offering = content.getOffering(action.getProperty("OfferingId").getValue());
            // Same transaction shape as the redeem branch, built with the rent instance for names
            // containing rent_ or subscribe.
            UserInputFragment userInputFragment = UserInputFragment.newRentInstance("FRAGMENT_USER_INPUT_STACK_KEY_ekzq6fALkM", action.getSubmitAction(), content, offering);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            ft.hide(this);
            ft.add(R.id.fragment_container, userInputFragment);
            ft.addToBackStack((String) null);
            ft.commit();
        } else if (action.getAction().contains("purchase")) {
            Offering offering = content.getOffering(action.getProperty("OfferingId").getValue());
            // Tested after rent_ and subscribe, so a name containing both subscribe and purchase
            // opens the rent instance.
            UserInputFragment userInputFragment = UserInputFragment.newPurchaseInstance("FRAGMENT_USER_INPUT_STACK_KEY_ekzq6fALkM", action.getSubmitAction(), content, offering);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            ft.hide(this);
            ft.add(R.id.fragment_container, userInputFragment);
            ft.addToBackStack((String) null);
            ft.commit();
        } else if (action.getAction().contains("remote_")) {
            // Without a default device the tap does nothing; the dialog's confirm callback calls
            // sendToTV with the tapped action.
            if (appInstance.stbManager().defaultDevice() != null) {
                SendToTVManager.generateSendTvDialog(getContext(), appInstance, content.getMetadata().getTitle(), new OnSendToTvListener() {
                    @Override
                    public void onSendToTv() {
                        sendToTV(action);
                    }
                }).show();
            }
        } else if (action.getAction().contains("go_to_main_asset")) {

            // Fetches the parent content by the ParentContentId property; without that property
            // the tap does nothing.
            final Property property = action.getProperty("ParentContentId");
            if (property != null) {
                ContentsWrapper contentsWrapper = new ContentsWrapper();
                contentsWrapper.getDetail(property.getValue(), new Callback<Content>() {
                    @Override
                    public void onResponse(Response<Content> response, Retrofit retrofit) {
                        // Failed or empty responses are dropped; getActivity is checked because
                        // the response may arrive after this fragment is detached.
                        if (response.isSuccess()) {
                            Content content = response.body();
                            if (content != null && getActivity() != null) {
                                NodeItem nodeItem = new NodeItem();
                                nodeItem.setNodeItemId(property.getValue());
                                nodeItem.setContent(content);
                                nodeItem.setTitle(content.getMetadata().getTitle());
                                nodeItem.setType(NodeItemType.CONTENT);
                                MainZalveLix fragment = MainZalveLix.newInstance(nodeItem, referenceColor);

                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.fade_in);
                                ft.add(R.id.fragment_container, fragment);
                                // Named entry that the delete-recording and offline cancel or
                                // delete paths pop inclusively to leave the whole programme
                                // screen.
                                ft.addToBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5");
                                // The callback can arrive after the activity has saved its state,
                                // when commit would throw IllegalStateException; this variant
                                // commits anyway, and the transaction is left out of the saved
                                // state.
                                ft.commitAllowingStateLoss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
            }
        } else {
            // A download ends one of four ways. Offline, it only logs and, having no return,
            // continues into the submit handling below. If Wi-Fi-only is enabled and mobile data
            // is on, the warning opens. If getDownloadQualityLevelEnabled is true, the download
            // starts at once. Otherwise the quality picker opens.
            if (action.getAction().equalsIgnoreCase("download")) {

                ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean isOffline = DownloadHelper.isOffline(cm, getContext());
                if (isOffline) {
                    Log.d("rvale", "open warning dialog user is offline");
                } else if (StorageHelper.getDownloadWifiOnlyEnabled(getActivity()) && (!StorageHelper.getDownloadWifiOnlyEnabled(getActivity()) || DownloadHelper.isMobileOn(cm))) {
                    // Wi-Fi only downloads while on mobile data: show a warning instead
                    Fragment fragment = WarningWifiFragment.newInstance();
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.fade_in);
                    ft.add(R.id.fragment_container, fragment);
                    ft.addToBackStack((String) null);
                    ft.commit();
                    return;
                } else if (StorageHelper.getDownloadQualityLevelEnabled(getActivity())) {
                    OfflineActionExecuter.downloadContent(getContext(), appInstance, action, nodeItem);
                    closeFragment();
                    return;
                } else {
                    Log.d("rvale", "open SettingsVideoQualityActivity");
                    Fragment fragment = VideoQualityLevelFragment.newInstance(null, action, nodeItem);
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    ft.add(R.id.fragment_container, fragment);
                    ft.addToBackStack("XPTO_31");
                    ft.commit();
                    return;
                }
            }
            // A submit action with a null or empty parameter list is posted by path alone, and one
            // with parameters uses the overload below. With no submit action at all, the tap opens
            // the sub-actions instead.
            if (action.getSubmitAction() != null && (action.getSubmitAction().getParameters() == null || action.getSubmitAction().getParameters().size() == 0)) {
                ContentsWrapper contentsWrapper = new ContentsWrapper();
                contentsWrapper.genericPOST(action.getSubmitAction().getPath(), new Callback<Void>() {
                    @Override
                    public void onResponse(Response<Void> response, Retrofit retrofit) {
                        if (response.isSuccess()) {

                            // For the four delete-recording names, the pop goes up to and
                            // including the named programme-info entry (flag 1 is
                            // POP_BACK_STACK_INCLUSIVE), not just this list.
                            if (isDeleteRecordingAction(action)) {
                                if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                                    getActivity().getSupportFragmentManager().popBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5", 1);
                                }
                            } else {
                                closeFragment();
                            }


                            // Sync and refresh run only on success; here sync comes before the
                            // RefreshAction post, while the parameter path below posts first.
                            actionSynchronizer.syncApp(nodeItem, action);
                            EventBus.getDefault().post(new RefreshAction(eventBusId));

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
                Log.d(TAG, "DO POST");
            } else if (action.getSubmitAction() != null && action.getSubmitAction().getParameters() != null) {
                ContentsWrapper contentsWrapper = new ContentsWrapper();
                contentsWrapper.genericPOST(action.getSubmitAction().getPath(), action.getSubmitAction().getParameters(), new Callback<Void>() {
                    @Override
                    public void onResponse(Response<Void> response, Retrofit retrofit) {
                        if (response.isSuccess()) {
                            closeFragment();
                            EventBus.getDefault().post(new RefreshAction(eventBusId));
                            actionSynchronizer.syncApp(nodeItem, action);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
            } else {

                if (isVOD)
                    GAnalytics.createScreenView(GAScreen.Screen.PROGRAMME_INFO_SUBACTIONS);
                else
                    GAnalytics.createScreenView(GAScreen.Screen.PROGRAMME_INFO_SUBACTIONS);


                // The sub-actions become the new instance's list, and content, colour, event-bus
                // id and node item pass through unchanged. The cast throws ClassCastException if
                // getSubActions returns anything other than an ArrayList.
                Fragment fragment = ActionFragment.newInstance(TAG + "_" + action.getAction(), (ArrayList<Action>) action.getSubActions(), content, referenceColor, eventBusId, nodeItem);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                ft.hide(this);
                ft.add(R.id.fragment_container, fragment);
                ft.addToBackStack((String) null);
                Log.d(TAG, "FragmentTag: " + TAG + "_" + action.getAction());
                ft.commit();
            }
            // Offline operations are tested after the submit handling above and independently of
            // it, so an offline action can both send its submit request and run here.
            if (action.getAction().equalsIgnoreCase(OfflineAction.CANCEL_OFFLINE.toString()) || action.getAction().equalsIgnoreCase(OfflineAction.DELETE_OFFLINE.toString())) {
                try {
                    OfflineOrchestrator offOrchestrator = new OfflineOrchestrator(getContext(), appInstance);
                    // The downloadId property must be present, because its value is read directly.
                    offOrchestrator.deleteOrCancel(action.getProperty("downloadId").getValue());

                    DashDownloadService.isRemoteStopped = true;
                    actionSynchronizer.syncApp(nodeItem, action);

                    boolean isOffline = DownloadHelper.isOffline((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE), getContext());

                    // When offline, the programme screen is popped inclusively as well; when
                    // online, only the action list closes.
                    if(isOffline){
                        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                            getActivity().getSupportFragmentManager().popBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5", 1);
                        }
                    } else {
                        closeFragment();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            } else if (action.getAction().equalsIgnoreCase(OfflineAction.WATCH_OFFLINE.toString())) {
                // Overwrites the assetId field: VOD content uses the movie asset of the offering
                // named by OfferingId, and other content uses its own asset.
                assetId = Miscellaneous.isVOD(nodeItem.getContent().getType()) ? nodeItem.getContent().getOffering(action.getProperty("OfferingId").getValue()).getMovieAssetId() : nodeItem.getContent().getAssetId();
                String downloadId = action.getProperty("downloadId").getValue();
                OfflineOrchestrator offOrchestrator = new OfflineOrchestrator(getContext(), appInstance);
                // The refresh event and the close happen before the download lookup, so the list
                // is already popped when watch is called.
                EventBus.getDefault().post(new RefreshZalveLix());
                closeFragment();
                UserDownloadItem downloadItem = offOrchestrator.getUserDownloadItemById(downloadId);

                Log.d("rvale", "actionfragment downloadId " + action.getProperty("downloadId").getValue());

                // The session id comes from the stored download record, not from a new videopath
                // request.
                offOrchestrator.watch(nodeItem, assetId, StaticClass.getDeviceInfo(getContext()).getServiceAccount(), downloadId, downloadItem.getDownloadInfo().getSessionId());
            } else if (action.getAction().equalsIgnoreCase(OfflineAction.RENEW.toString())) {
                // Hands the action and node item to the executer and closes the list right after
                // the call.
                OfflineActionExecuter.renewLicenseContent(getContext(), appInstance, action, nodeItem);
                closeFragment();
            }
        }
    }

    /**
     * Delegates with false; both overloads pop the same back-stack entry.
     */
    private void closeFragment() {
        closeFragment(false);
    }

    /**
     * Pops up to and including the entry named by this string (flag 1 is
     * POP_BACK_STACK_INCLUSIVE), which also removes anything stacked above it. Nothing happens
     * once the fragment is detached.
     */
    private void closeFragment(boolean isTest) {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getActivity().getSupportFragmentManager().popBackStack("FRAGMENT_ACTION_STACK_KEY_Ue8yLwYhg5", 1);
        }
    }

    /**
     * Compares the exact names, ignoring case; only these four trigger the wider pop after a
     * path-only POST succeeds.
     */
    private boolean isDeleteRecordingAction(Action action) {
        return action.getAction().equalsIgnoreCase("DELETE_SERIES_EPISODE") || action.getAction().equalsIgnoreCase("DELETE_SERIES_SEASON") || action.getAction().equalsIgnoreCase("DELETE_SERIES_ALL_SEASONS") || action.getAction().equalsIgnoreCase("DELETE_SINGLE_RECORDING");
    }

    /**
     * Requests a videopath with SessionType.DOWNLOAD, unlike getUrlToStream, which uses the
     * overload without a session type.
     */
    private static void getPath(String assetId, Context context, Callback<Videopath> callback) {
        VideopathWrapper videopathWrapper = new VideopathWrapper(context);
        videopathWrapper.getVideopath(assetId, SessionType.DOWNLOAD, callback);
    }

    /**
     * Matches by name only, ignoring case: resume and watch both look for remote_watch, and
     * startover looks for remote_startover. Returns the first match or null; actions must be
     * non-null for the loop.
     */
    private Action getRemoteAction(String action) {
        if (action.equalsIgnoreCase("resume"))
            action = "watch";
        String remoteAction = "remote_" + action;
        for (Action tmpAction : actions) {
            if (tmpAction.getAction().equalsIgnoreCase(remoteAction))
                return tmpAction;
        }
        return null;
    }

    /**
     * Offering-aware variant with a case-sensitive name test. The OfferingId value is compared
     * exactly to offeringId, but only for candidates whose name already matches, and each of those
     * must carry that property.
     */
    private Action getRemoteAction(String action, String offeringId) {
        if (action.equalsIgnoreCase("resume")) {
            Log.d("rvale", "actionName:" + action);
            action = "watch";
        }
        String remoteAction = "remote_" + action;
        for (Action tmpAction : actions) {
            if (tmpAction.getAction().equals(remoteAction) && tmpAction.getProperty("OfferingId").getValue().equals(offeringId))
                return tmpAction;
        }
        return null;
    }

    /**
     * Non-trailer shortcut used by the live watch and start-over paths.
     */
    private void getUrlToStream(final String assetId, final Offering offering, final Action action, final String channelAssetId) {
        getUrlToStream(assetId, offering, false, action, channelAssetId);
    }

    /**
     * On success, passes the videopath to goToStream with channelAssetId when given, else assetId.
     * Failures and unsuccessful responses show the player error with the content title, and every
     * UI step is skipped once getContext is null.
     */
    private void getUrlToStream(final String assetId, final Offering offering, final boolean isTrailer, final Action action, final String channelAssetId) {
        VideopathWrapper videopathWrapper = new VideopathWrapper(getContext());
        videopathWrapper.getVideopath(assetId, new Callback<Videopath>() {
            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "Videopath onFailure " + t.getLocalizedMessage());
                if (getContext() != null) {
                    PlayerActivity.showError(getContext(), content.getMetadata().getTitle(), null);
                }
            }

            @Override
            public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    Videopath videopath = response.body();
                    String sessionId = videopath.getSessionId();
                    // The offset is converted to long here, but only the live-event branch of
                    // goToStream uses it; the other branches pass 0.
                    long offset = (long) videopath.getOffset();
                    Log.e("rvale", "response.isSuccess: " + response.isSuccess() + "offset: " + offset);
                    if (getContext() != null) {
                        goToStream(videopath, offering, isTrailer, action, channelAssetId != null ? channelAssetId : assetId, sessionId, offset);
                    }
                } else {
                    Log.e("rvale", "response.isNotSuccess: " + response.isSuccess() + "offset: " + 0);
                    if (getContext() != null) {
                        PlayerActivity.showError(getContext(), content.getMetadata().getTitle(), response);
                    }
                }
            }
        });
    }

    /**
     * Chooses the playback call by content kind: VOD plays only with a valid path, at offset 0; a
     * live event plays from the videopath offset; other content plays from 0. The name-based
     * remote action computed first serves VOD and other content, while the live branch replaces
     * it.
     */
    final void goToStream(Videopath videopath, Offering offering, boolean isTrailer, Action action, String assetId, String sessionId, long offset) {
        Action remoteAction = null;
        if (action != null && action.getAction() != null)
            remoteAction = getRemoteAction(action.getAction());

        if (isVOD) {
            if (videopath.hasValidPath()) {
                PlayManager.play(getActivity(), getContext(), videopath, content.getMetadata().getTitle(), content.getContentId(), content, isTrailer, action, getContext().getString(R.string.dash_extension), 0, remoteAction, StaticClass.getDeviceInfo(getContext()).getServiceAccount(), sessionId, assetId, false);
            }
        } else if (isLiveEvent) {
            Log.e(TAG, "isLiveEvent: " + isLiveEvent + "assetId: " + assetId + "content.getContentId()" + content.getContentId());
            Log.e("rvale", "before Intent mpdIntent offset: " + offset);
            // Without live DASH in the bootstrap, the list is closed first and no remote action is
            // passed; with it, the remote action is looked up again. A null context returns before
            // anything is closed.
            if (!StaticClass.getMyBootstrap().isLiveDash()) {
                if (getContext() == null) {
                    return;
                }
                closeFragment(true);
                remoteAction = null;
            } else {
                remoteAction = getRemoteAction(action.getAction());
            }
            PlayManager.play(getActivity(), getContext(), videopath, content.getMetadata().getTitle(), content.getContentId(), content, false, action, getContext().getString(R.string.dash_extension), offset, remoteAction, StaticClass.getDeviceInfo(getContext()).getServiceAccount(), sessionId, assetId, true);
        } else {
            Log.e(TAG, "isNotLiveEvent: " + isLiveEvent);
            // Passes true in the argument position where the VOD branch passes isTrailer, whatever
            // isTrailer holds.
            PlayManager.play(getActivity(), getContext(), videopath, content.getMetadata().getTitle(), content.getContentId(), content, true, action, getContext().getString(R.string.dash_extension), 0, remoteAction, StaticClass.getDeviceInfo(getContext()).getServiceAccount(), sessionId, assetId, false);
        }
    }

    private void sendToTV(Action action) {
        // Sends the content held by this fragment together with the tapped action.
        SendToTVManager.genericSendToTV(appInstance, content, action);
    }
}
