/*
 * Shows the detail screen for a programme guide item on top of a shared base detail fragment.
 * newInstance packs the node item, colour, major action and analytics screen into arguments;
 * onCreate unpacks them, and onCreateView fills in the text, icons, cover, channel logo and
 * disclaimers before syncing the download state. The play button sends the major action to
 * doAction, which hands a stored download to the offline orchestrator, passes non-live content to
 * the streaming action manager, or fetches a video path for live events and starts playback.
 * Download progress arrives as EventBus Message events, received between onStart and onStop, and
 * drives the progress button.
 */
package pt.nos.iris.online.topbar.zalveLix.details;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.ActionButton;
import pt.nos.iris.online.basicElements.NosDisclaimer;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.NosToast;
import pt.nos.iris.online.events.RefreshAction;
import pt.nos.iris.online.events.RefreshZalveLix;
import pt.nos.iris.online.events.RefreshTab;
import pt.nos.iris.online.player.PlayerActivity;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.services.entities.Metadata;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.OfflineAction;
import pt.nos.iris.online.services.offline.DownloadNotificationManager;
import pt.nos.iris.online.services.offline.entities.Message;
import pt.nos.iris.online.services.offline.entities.UserDownloadItem;
import pt.nos.iris.online.services.videopath.VideopathWrapper;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.topbar.zalveLix.action.EPGStreamingActionManager;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.PlayManager;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Adds the guide-specific layout, playback paths and download event handling to the base detail
 * fragment, whose fields (view, nodeItem, content, referenceColor) it fills and reads.
 */
public class EPGZalveLixDetailFragment extends BaseZalveLixDetailFragment {

    private static final String TAG = "EPGZalveLixDetailFragment";
    /**
     * Bundle keys shared by newInstance, onCreate and setMenuVisibility; the put and get sides
     * must use the same names, or the get returns null or 0.
     */
    private static final String NODEITEM_KEY = "NODEITEM";
    private static final String REFERENCE_COLOR_KEY = "REFERENCE_COLOR";
    private static final String ALL_ACTIONS_KEY = "ALL_ACTIONS";
    private static final String MAJOR_ACTION_KEY = "MAJOR_ACTION";
    /**
     * The analytics screen is read in setMenuVisibility rather than onCreate, so a screen view is
     * recorded each time the fragment becomes visible.
     */
    private static String GA_STRING_KEY = "GA_STRING";

    /**
     * Bound in onCreateView; its visibility and mode follow majorAction through
     * updateMajorActionButton.
     */
    private ActionButton actionPlay;
    /**
     * May be null, in which case the button is hidden and clicks do nothing; the host can replace
     * it through updateMajorAction.
     */
    private Action majorAction;
    /**
     * Looked up again in refreshContent; the layout may lack it, hence the null checks before use.
     */
    private LinearLayout metadataIconsContainer;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment EPGZalveLixDetailFragment.
     */
    public static EPGZalveLixDetailFragment newInstance(NodeItem nodeItem, int referenceColor, Action majorAction, GAScreen.Screen screen) {
        // Arguments go through a Bundle so the framework can rebuild the fragment with them after
        // recreation, which requires the node item, action and screen to be Serializable.
        EPGZalveLixDetailFragment fragment = new EPGZalveLixDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(NODEITEM_KEY, nodeItem);
        args.putInt(REFERENCE_COLOR_KEY, referenceColor);

        args.putSerializable(MAJOR_ACTION_KEY, majorAction);
        args.putSerializable(GA_STRING_KEY, screen);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread because it updates views. The error branch runs only when the event
     * reports a download error and its id matches this node item, ignoring case; every other event
     * takes the first branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {

        Log.d("etido","event.getProgress(): "+event.getProgress() +"event.isDownloadError(): "+event.isDownloadError());
        if (!event.isDownloadError() || !event.getId().equalsIgnoreCase(nodeItem.getNodeItemId())) {


            // A progress value from 0 to 100 for this item shows a cancel button at that
            // percentage; for example, progress 40 shows cancel at 40, and 100 then switches to
            // the finished state below.
            if (event.getProgress() >= 0 && event.getId().equalsIgnoreCase(nodeItem.getNodeItemId())) {

                initProgressButton(getResources().getString(R.string.nos_progress_button_cancel), R.drawable.ic_download_stop, event.getProgress(), false, false, true);

                // On completion, RefreshAction is posted so other views reload actions for this
                // item, a success toast shows the title, and the button changes to the downloaded
                // state with its expiration text.
                if (event.getProgress() == 100) {

                    Log.d("etido","inside event.getProgress(): equal 100 "+event.getProgress());
                    EventBus.getDefault().post(new RefreshAction(nodeItem.getNodeItemId()));
                    NosToast.showToastMessageSuccess(getContext(), content.getMetadata().getTitle());
                    initProgressButton(getDownloadButtonExpirationDateString(), R.drawable.ic_download_success, 100, false, false, false);

                }

            } else if (event.getProgress() == -1) {
                syncDownloadContainerState();
            }

        } else {

            // A license warning shows the event's own message, sends a "not authorized"
            // notification, and sets a renew button with the error icon instead of resyncing.
            if (event.showLicenseWarning()) {

                NosToast.showToastMessageLicenseWarning(getContext(), event.getMessage());
                DownloadNotificationManager.sendDownloadNotification(getContext(), content.getMetadata().getTitle(), getResources().getString(R.string.native_toast_static_message_download_not_authorized), false, 0, 0, null, event.getIntentServiceId(), 0);

                initDownloadButton(getResources().getString(R.string.download_renew), getResources().getDrawable(R.drawable.ic_download_error));

            } else {

                // Any other error shows a generic toast and notification, then resyncs so the
                // button reflects the actions again.
                NosToast.showToastMessageError(getContext(), content.getMetadata().getTitle());
                DownloadNotificationManager.sendDownloadNotification(getContext(), content.getMetadata().getTitle(), getResources().getString(R.string.native_toast_static_message_download_error), false, 0, 0, null, event.getIntentServiceId(), 0);
                syncDownloadContainerState();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments nodeItem and content are not set here, yet onCreateView reads content
        // directly, so creation relies on the arguments that newInstance supplies; the node item
        // must also carry content.
        if (getArguments() != null) {
            nodeItem = (NodeItem) getArguments().getSerializable(NODEITEM_KEY);
            content = nodeItem.getContent();
            referenceColor = getArguments().getInt(REFERENCE_COLOR_KEY);

            majorAction = (Action) getArguments().getSerializable(MAJOR_ACTION_KEY);
        }

        // With the debug constant set, Picasso logs its requests and marks each image with its
        // load source.
        if (Constants.PICASSO_DEBUG) {
            Picasso.with(getContext()).setLoggingEnabled(true);
            Picasso.with(getContext()).setIndicatorsEnabled(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is stored in the shared view field before super.onCreateView is called, so
        // that call already sees this layout in the field.
        view = inflater.inflate(R.layout.fragment_epgprogramme_info_detail, container, false);
        super.onCreateView(inflater, container, savedInstanceState);

        actionPlay = (ActionButton) view.findViewById(R.id.actionPlay);

        // The mode is set once here, but the listener reads majorAction at click time, so a later
        // updateMajorAction takes effect without rebinding.
        updateMajorActionButton();
        actionPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("etido","actionPlay onClick");
                if (majorAction != null) {
                    doAction(majorAction);


                }

            }
        });


        NosTextView episode = (NosTextView) view.findViewById(R.id.episode);
        ImageView logoImge = (ImageView) view.findViewById(R.id.logoImage);

        if (content.getMetadata() != null) {
            Metadata metadata = content.getMetadata();
            setTitle(metadata);
            // The season and episode line is shown only when both are above zero, for example
            // season 2 and episode 5; a non-empty subtitle is then appended after a comma, or
            // shown alone when no such line exists.
            if (metadata.getSeason() > 0 && metadata.getEpisode() > 0) {
                setText(episode, getString(R.string.season_episode, metadata.getSeason(), metadata.getEpisode()));
            }
            if (metadata.getSubTitle() != null && !metadata.getSubTitle().equals("")) {
                episode.setText(episode.getText().length() > 0 ? episode.getText() + ", " + metadata.getSubTitle() : metadata.getSubTitle());
            }
            setDescription(metadata);


            updateProgress(metadata);

        }

        metadataIconsContainer = (LinearLayout) view.findViewById(R.id.metadataIconsContainer);
        if (metadataIconsContainer != null)
            setMetaDataDescriptionIcons(metadataIconsContainer, content);

        // When present, the guide resume replaces the text of the metadataDescription view and
        // makes that view visible.
        Spannable resume = content.getEpgContentResume(getContext());


        if (resume != null) {
            TextView description = (NosTextView) view.findViewById(R.id.metadataDescription);
            description.setText(resume, TextView.BufferType.SPANNABLE);
            description.setVisibility(View.VISIBLE);
        }

        // On phones the blur size is 750 by 420 design units scaled through relativeMeasures; on
        // tablets it is the detail dimension resources multiplied by BLUR_IMAGE_MULTIPLIER.
        int blurWidth;
        int blurHeight;
        if (!isTab()) {
            blurWidth = (int)relativeMeasures.getNewMeasure(750);
            blurHeight = (int)relativeMeasures.getNewMeasure(420);
        } else {
            blurWidth = (int) ((double) getResources().getDimension(R.dimen.programme_info_detail_epg_width) * Constants.BLUR_IMAGE_MULTIPLIER);
            blurHeight = (int) ((double) getResources().getDimension(R.dimen.programme_info_detail_epg_height) * Constants.BLUR_IMAGE_MULTIPLIER);
        }

        setCoverImage(blurWidth, blurHeight);

        // The channel logo uses the airing channel's first image, with its URL built by Mage from
        // the "mage" service URL, the app client id and the image's own URL.
        if (content.getAiringChannel().hasValidImageByIndex(0)) {
            String url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),
                    StaticClass.getMyBootstrap().getAppClientId(),
                    ((Image) content.getAiringChannel().getImages().get(0)).getUrl());
            Picasso.with(getContext()).load(url).into(logoImge);
        }

        // At most two disclaimers are added, playback and then product. Each prefers non-empty
        // text from the structured disclaimers and otherwise falls back to the older field.
        // Without personal settings the list stays empty, and it is still passed to setDisclamer.
        ArrayList<NosDisclaimer> nosDisclaimer = new ArrayList<>();

        if (content.getPersonalSettings() != null) {

            if (content.getPersonalSettings().getDisclaimers() != null && content.getPersonalSettings().getDisclaimers().getPlayback() != null && content.getPersonalSettings().getDisclaimers().getPlayback().length() > 0) {
                final NosDisclaimer disclaimer1 = new NosDisclaimer(getContext(), referenceColor, content.getPersonalSettings().getDisclaimers().getPlayback());
                nosDisclaimer.add(disclaimer1);
            } else if (content.getPersonalSettings().getPlaybackDisclaimer() != null) {
                final NosDisclaimer disclaimer1 = new NosDisclaimer(getContext(), referenceColor, content.getPersonalSettings().getPlaybackDisclaimer());
                nosDisclaimer.add(disclaimer1);
            }

            if (content.getPersonalSettings().getDisclaimers() != null && content.getPersonalSettings().getDisclaimers().getProduct() != null && content.getPersonalSettings().getDisclaimers().getProduct().length() > 0) {
                final NosDisclaimer disclaimer1 = new NosDisclaimer(getContext(), referenceColor, content.getPersonalSettings().getDisclaimers().getProduct());
                nosDisclaimer.add(disclaimer1);
            } else if (content.getDisclaimer() != null) {
                final NosDisclaimer disclaimer1 = new NosDisclaimer(getContext(), referenceColor, content.getDisclaimer());
                nosDisclaimer.add(disclaimer1);
            }

        }

        setDisclamer(nosDisclaimer);

        // Runs last so the download button reflects the content's actions once all views exist.
        syncDownloadContainerState();


        return view;


    }

    /**
     * Only "watch", "resume" and the offline-watch action, compared ignoring case, do anything;
     * other action names are ignored.
     */
    private void doAction(final Action action) {

        if (action.getAction().equalsIgnoreCase(OfflineAction.WATCH_OFFLINE.toString())) {
            // Needs an attached context. The download id comes from the action's downloadId
            // property, and the stored download for that id must exist, because its session id is
            // read directly when calling watch.
            if (getContext() != null) {
                OfflineOrchestrator offlineOrchestrator = new OfflineOrchestrator(getContext(), ((AppInstance) getActivity().getApplication()));
                String downloadId = action.getProperty("downloadId").getValue();
                UserDownloadItem userDownloadItem = offlineOrchestrator.getUserDownloadItemById(downloadId);

               Log.d("etido","epg programinfo downloadId "+ action.getProperty("downloadId").getValue());

                EventBus.getDefault().post(new RefreshZalveLix());
                offlineOrchestrator.watch(nodeItem, nodeItem.getContent().getAssetId(), StaticClass.getDeviceInfo(getContext()).getServiceAccount(), downloadId, userDownloadItem.getDownloadInfo().getSessionId());

            }
        } else if (action.getAction().equalsIgnoreCase("watch") || action.getAction().equalsIgnoreCase("resume")) {
            try {
                // Non-live content streams by its own asset id together with the matching remote
                // action. Live events use the airing channel's asset id and go through a video
                // path request first. A ParseException from these calls is printed and the action
                // is dropped.
                if (!Miscellaneous.isLiveEvent(content)) {
                    String assetId = content.getAssetId();

                    Action remoteAction = this.getRemoteAction(action.getAction());

                    EPGStreamingActionManager.watch(getActivity(), getContext(), assetId, action, remoteAction, content);
                } else {
                    String assetId = content.getAiringChannel().getAssetId();

                    getUrlToStream(assetId, action);
                }


            } catch (ParseException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Maps "resume" to "watch" and adds the "remote_" prefix, so "resume" becomes "remote_watch".
     * Returns the first content action with that name, ignoring case, or null when the content,
     * its actions or a match are missing.
     */
    private Action getRemoteAction( String action)
    {
        if (action.equalsIgnoreCase("resume")) {
            action = "watch";
        }
        if (nodeItem.getContent() != null && nodeItem.getContent().getActions() != null) {
            action = "remote_" + action;

                for (Action action1 : nodeItem.getContent().getActions()) {
                    if (action1.getAction().equalsIgnoreCase(action)) {
                        return action1;
                    }
                }
            }

        return null;
    }

    /**
     * Uses the same name mapping, but matches the name exactly and also requires the action's
     * OfferingId property to equal the given id.
     */
    private Action getRemoteAction(String action, String offeringId) {
        if (action.equalsIgnoreCase("resume")) {
            action = "watch";
        }
        if (nodeItem.getContent() != null && nodeItem.getContent().getActions() != null) {
            action = "remote_" + action;
            for (Action action1 : nodeItem.getContent().getActions()) {
                if (action1.getAction().equals(action) && action1.getProperty("OfferingId").getValue().equals(offeringId)) {
                    return action1;
                }
            }
        }
        return null;
    }

    /**
     * The video path is fetched asynchronously. A successful response with a valid path starts
     * playback; an invalid path shows an error if the fragment still has a context; a non-success
     * response leaves the screen unchanged.
     */
    private void getUrlToStream(final String assetId, final Action action) {

        VideopathWrapper videopathWrapper = new VideopathWrapper(getContext());
        videopathWrapper.getVideopath(assetId, new Callback<Videopath>() {
            @Override
            public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    Videopath videopath = response.body();
                    String sessionID = videopath.getSessionId();
                    // The offset is cast to long, so any fraction is dropped; for example, 12.7
                    // becomes 12.
                    long position = (long) videopath.getOffset();
                    if (videopath.hasValidPath()) {

                        goToStream(videopath, action, sessionID, assetId, position);

                    } else {
                        if (getContext() != null)
                            PlayerActivity.showError(getContext(), content.getMetadata().getTitle(), response);
                    }
                }
            }

            // A transport failure is logged and an error with the title is shown only while a
            // context is attached.
            @Override
            public void onFailure(Throwable t) {

                Context context = getContext();
                Log.e("Videopath onFailure " + t.getLocalizedMessage());
                if (context != null)
                    PlayerActivity.showError(getContext(), content.getMetadata().getTitle(), null);
            }
        });
    }

    /**
     * Both calls are identical except for the last flag, which carries the live-event result. Any
     * exception is logged with its message, and playback does not start.
     */
    private void goToStream(Videopath videopath, Action action, String sessionID, String assetId, long position) {
        try {
            if (Miscellaneous.isLiveEvent(content)) {
                PlayManager.play(getActivity(), getContext(), videopath, content.getMetadata().getTitle(), content.getContentId(), content, false, action, getContext().getString(R.string.dash_extension), position, getRemoteAction(action.getAction()), StaticClass.getDeviceInfo(getContext()).getServiceAccount(), sessionID, assetId, true);
            } else {
                PlayManager.play(getActivity(), getContext(), videopath, content.getMetadata().getTitle(), content.getContentId(), content, false, action, getContext().getString(R.string.dash_extension), position, getRemoteAction(action.getAction()), StaticClass.getDeviceInfo(getContext()).getServiceAccount(), sessionID, assetId, false);
            }
        } catch (Exception ex) {
            Log.e("PAZ", ex.getMessage());
        }
    }

    @Override
    public Action getCancelOrDeleteAction() {
        Action cancelOfflineRequestAction = null;
        if (nodeItem.getContent() != null && nodeItem.getContent().getActions() != null && nodeItem.getContent().getActions().size() > 0) {
            for (Action act : nodeItem.getContent().getActions()) {
                Log.d("etido","action.getAction(): "+act.getAction());
                if (act.getAction().equalsIgnoreCase(OfflineAction.CANCEL_OFFLINE.toString()) || act.getAction().equalsIgnoreCase(OfflineAction.DELETE_OFFLINE.toString())) {
                    cancelOfflineRequestAction = act;

                    break;
                }
            }
        }else Log.d("etido","no actions found!");
        return cancelOfflineRequestAction;
    }

    private boolean isTab() {
        // Needs an attached activity, since it reads the application instance through it.
        return ((AppInstance) getActivity().getApplication()).isTab();
    }

    /**
     * Records the sync timestamp for the action type before posting RefreshTab for that type.
     */
    private void notifyAction(String actionType) {

        ((AppInstance) getActivity().getApplication()).getRefreshDataManager().setSyncTimestamp(actionType);
        EventBus.getDefault().post(new RefreshTab(actionType));
    }

    /**
     * The switch is case-sensitive: "watch" and "resume" set play mode, and "WATCH_OFFLINE" sets
     * offline-play mode. Any other name, such as "Watch", leaves the button visible with its
     * previous mode, even though doAction would still run it.
     */
    private void updateMajorActionButton() {
        if (majorAction == null) {
            actionPlay.setVisibility(View.GONE);
            return;
        }
        actionPlay.setVisibility(View.VISIBLE);
        Log.d("bcaiado", "Major Action = " + majorAction.getAction());
        switch (majorAction.getAction()) {
            case "watch":
            case "resume":
                actionPlay.setMode(ActionButton.ActionButtonMode.PLAY);
                break;
            case "WATCH_OFFLINE":
                actionPlay.setMode(ActionButton.ActionButtonMode.PLAY_OFFLINE);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with unregistration in onStop, so download Messages reach this
        // fragment only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void refreshContent(Content content) {
        // The recording-icon flag is compared before super.refreshContent runs, while this.content
        // still holds the previous content; a change notifies tabs with REFRESH_RECORDING_KEY.
        if (content.showRecordingIcon() != this.content.showRecordingIcon()) {
            notifyAction("REFRESH_RECORDING_KEY");
        }
        super.refreshContent(content);

        // The metadata icons are rebuilt from the new content after the base class has refreshed
        // its own views.
        metadataIconsContainer = (LinearLayout) view.findViewById(R.id.metadataIconsContainer);
        if (metadataIconsContainer != null)
            setMetaDataDescriptionIcons(metadataIconsContainer, content);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Records a screen view each time the fragment becomes visible and a screen argument was
        // supplied; getArguments must not be null here.
        if (menuVisible && getArguments().getSerializable(GA_STRING_KEY) != null) {
            GAnalytics.createScreenView((GAScreen.Screen) getArguments().getSerializable(GA_STRING_KEY));
        }
    }

    /**
     * Replaces the action, then updates the button mode and the download container, which may
     * depend on the new action.
     */
    public void updateMajorAction(Action majorAction) {
        this.majorAction = majorAction;
        updateMajorActionButton();
        syncDownloadContainerState();
    }
}
