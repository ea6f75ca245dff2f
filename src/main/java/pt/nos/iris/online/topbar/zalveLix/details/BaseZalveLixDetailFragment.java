/*
 * Builds the shared detail screen for a content item and its offline download control. A subclass
 * first assigns view, content, nodeItem and referenceColor, then calls onCreateView here, which
 * binds the widgets and click handlers. The download UI is driven by the action list in nodeItem's
 * content: getAction lookups feed syncDownloadContainerState. That method switches between the
 * download container (initDownloadButton) and the progress container (initProgressButton). A
 * download click opens a wifi warning or a quality dialog, or starts a download or renewal through
 * OfflineActionExecuter. A cancel goes through OfflineOrchestrator and then resyncs the control.
 */
package pt.nos.iris.online.topbar.zalveLix.details;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.net.MalformedURLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAEvent;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.IMDb;
import pt.nos.iris.online.basicElements.NosDisclaimer;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.NosToast;
import pt.nos.iris.online.basicElements.TimeProgressBar;
import pt.nos.iris.online.basicElements.progressringbutton.ProgressRingButton;
import pt.nos.iris.online.services.downloaditems.enums.DownloadStatus;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.services.entities.Metadata;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.OfflineAction;
import pt.nos.iris.online.services.offline.DashDownloadService;
import pt.nos.iris.online.services.offline.StorageHelper;
import pt.nos.iris.online.services.offline.entities.UserDownloadItem;
import pt.nos.iris.online.services.videopath.VideopathWrapper;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.services.videopath.enums.SessionType;
import pt.nos.iris.online.topbar.zalveLix.offline.VideoQualityLevelFragment;
import pt.nos.iris.online.topbar.zalveLix.offline.WarningWifiFragment;
import pt.nos.iris.online.utils.ActionSynchronizer;
import pt.nos.iris.online.utils.DataToString;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.ScreenRelativeMeasures;
import pt.nos.iris.online.utils.offline.OfflineActionExecuter;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;

import retrofit.Callback;

public abstract class BaseZalveLixDetailFragment extends BaseZalveLixFragment {
    private static String assetId;
    /**
     * Assigned by subclasses or refreshContent, not in onCreate or onCreateView; the cover,
     * progress and cancel code dereference it without a null check.
     */
    protected Content content;
    /**
     * Every action lookup reads nodeItem.getContent().getActions(), so nodeItem must be set before
     * any of them or a click handler runs.
     */
    protected NodeItem nodeItem;
    protected NosTextView title;
    protected NosTextView description;
    protected TimeProgressBar timeProgress;
    protected NosTextView episode;
    private IMDb imdb;
    /**
     * Read in onCreateView to tint the progress bar, so a subclass must set it before calling that
     * method.
     */
    protected int referenceColor;
    protected ImageView contentImage;

    private LinearLayout disclaimerContainer;

    private LinearLayout downloadProgressContainer;
    private LinearLayout downloadContainer;

    private ImageView downloadImage;

    private NosTextView progressDownloadTextView;
    private NosTextView downloadTextView;
    private ProgressRingButton progressDownloadButton;

    protected ScreenRelativeMeasures relativeMeasures;

    private ActionSynchronizer actionSynchronizer;

    /**
     * Never inflated here: onCreateView calls findViewById on it at once, so a subclass must
     * inflate and assign it before calling super.onCreateView.
     */
    protected View view;

    private AppInstance appInstance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The measures are scaled against a 750-unit reference width, taken with this device's
        // width reported by getMyWidth.
        relativeMeasures = new ScreenRelativeMeasures(getContext());
        float baseWidth = 750f;
        float myWidth = relativeMeasures.getMyWidth();
        relativeMeasures.setRelationFactor(myWidth, baseWidth);
        // Kept for ActionSynchronizer and OfflineActionExecuter, which run later from click
        // handlers.
        appInstance=(AppInstance) getActivity().getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        title = view.findViewById(R.id.title);
        contentImage = view.findViewById(R.id.contentImage);
        description = view.findViewById(R.id.description);
        timeProgress = (TimeProgressBar) view.findViewById(R.id.timeProgress);
        timeProgress.setFilledColorByResource(referenceColor);
        episode = view.findViewById(R.id.episode);
        imdb = view.findViewById(R.id.imdb);
        disclaimerContainer = view.findViewById(R.id.disclaimerContainer);
        actionSynchronizer = new ActionSynchronizer(appInstance);

        downloadContainer = view.findViewById(R.id.downloadContainer);
        downloadContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("jdoe", "inside downloadContainer.setOnClickListener");
                // The download flow runs only when DownloadHelper does not report the device
                // offline; when offline, this handler does nothing but log.
                ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (!DownloadHelper.isOffline(cm, getContext())) {
                    FragmentTransaction fragmentTransaction;
                    // The condition reduces to "wifi-only downloads enabled and mobile data on":
                    // if the first getDownloadWifiOnlyEnabled is true, the negated second call is
                    // false. So with wifi-only on and mobile data on, the warning is shown; with
                    // wifi-only off, the else branch runs.
                    if (StorageHelper.getDownloadWifiOnlyEnabled(getActivity()) &&
                            (!StorageHelper.getDownloadWifiOnlyEnabled(getActivity()) || DownloadHelper.isMobileOn(cm))) {
                        //show warning dialog user want downloads using wifi
                        fragmentTransaction = getActivity().getSupportFragmentManager()
                                .beginTransaction();

                        WarningWifiFragment warningFragment = WarningWifiFragment.newInstance();

                        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.fade_in);

                        fragmentTransaction.add(R.id.fragment_container, warningFragment);
                        fragmentTransaction.addToBackStack(null);
                    } else {
                        Action downloadAction = getDownloadAction();
                        Action renewAction = getRenewLicenseAction();

                        // With neither action available, no transaction has been started, so the
                        // handler returns before commit.
                        if (downloadAction == null && renewAction == null)
                        {
                            NosToast.showSimpleBlueToast(getContext(),getString(R.string.toast_static_message_download_not_in_portfolio));
                            return;
                        }
                        else if (StorageHelper.getDownloadQualityLevelEnabled(getActivity()) || (renewAction != null && renewAction.getAction().equalsIgnoreCase(OfflineAction.RENEW.toString()))) { // start the download
                            String progressText = getResources().getString(R.string.nos_progress_button_cancel);
                            // The progress button is switched in before the request, so the user
                            // can already cancel while it starts.
                            initProgressButton(progressText, R.drawable.ic_download_stop, 2, true, true, true);
                            if (renewAction != null && renewAction.getAction().equalsIgnoreCase(OfflineAction.RENEW.toString())) {
                                // The renewal is keyed by the downloadId property carried on the
                                // renew action itself.
                                String downloadId = renewAction.getProperty("downloadId").getValue();
                                Log.d("jdoe", "before renewLicenseContent");
                                renewLicenseContent(renewAction, nodeItem, downloadId);
                            } else {
                                downloadContent(downloadAction, nodeItem);
                            }
                            return;

                        } else { // show dialog to choose quality
                            Log.d("jdoe", "open SettingsVideoQualityActivity");
                            // The dialog gets the download action and nodeItem so it can start the
                            // download itself after a quality is chosen.
                            Fragment videoQualityLevelDialogFragment = VideoQualityLevelFragment.newInstance(null, getDownloadAction(), nodeItem);
                            fragmentTransaction = getActivity().getSupportFragmentManager()
                                    .beginTransaction();
                            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.fade_in);

                            fragmentTransaction.add(R.id.fragment_container, videoQualityLevelDialogFragment);
                            fragmentTransaction.addToBackStack("FRAGMENT_ACTION_STACK_KEY_Ue8yLwYhg5");

                        }
                    }

                    // Reached only from the wifi-warning and quality-dialog branches; both begin a
                    // transaction, so fragmentTransaction is always assigned here.
                    fragmentTransaction.commit();
                } else {
                    Log.d("jdoe", "open warning dialog user is offline");
                }
            }
        });

        downloadProgressContainer = view.findViewById(R.id.downloadProgressContainer);

        downloadTextView = view.findViewById(R.id.downloadTextView);
        downloadImage = view.findViewById(R.id.downloadImage);

        progressDownloadTextView = view.findViewById(R.id.downloadProgressTextView);
        progressDownloadTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cancel = getResources().getString(R.string.nos_progress_button_cancel);
                // Clicks cancel only while the label shows the cancel text. After completion the
                // label holds the expiry text, and then clicks are ignored.
                if (progressDownloadTextView.getText().equals(cancel))
                    cancelDownload();
            }
        });
        progressDownloadButton = view.findViewById(R.id.progressDownloadButton);
        // The -90 rotation stays until initProgressButton is called with reOpenOptions, which
        // resets it to 0.
        progressDownloadButton.setRotation(-90);
        progressDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No label check here: whether this button reacts is set by setEnabled in
                // initProgressButton and initDownloadButton.
                cancelDownload();
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }



    @Override
    public String getTabTitle() {
        // getString throws when the fragment is not attached to a context, so the fixed Portuguese
        // label is returned then.
        try {
            return getString(R.string.detail);
        } catch (Exception e) {
            return "Detalhe";
        }
    }

    @Override
    public void setTabTitle(String tabTitle) {
        // getTabTitle here never reads this field.
        this.tabTitle = tabTitle;
    }

    /**
     * Requests a DOWNLOAD-session videopath for the asset; the result reaches the caller only
     * through the given callback.
     */
    private static void getPath(String assetId, Context context, Callback<Videopath> callback) {
        VideopathWrapper videopathWrapper = new VideopathWrapper(context);
        videopathWrapper.getVideopath(assetId, SessionType.DOWNLOAD, callback);
    }

    /**
     * Returns the first action named CANCEL_OFFLINE or DELETE_OFFLINE, compared
     * case-insensitively. Null when the content, its action list or a match is missing.
     */
    public Action getCancelOrDeleteAction() {
        Action result = null;

        List<Action> allActions = nodeItem.getContent() != null && nodeItem.getContent().getActions() != null ? nodeItem.getContent().getActions() : null;
        if (allActions != null) {
            for (Action a : allActions) {
                if (a.getAction().equalsIgnoreCase(OfflineAction.CANCEL_OFFLINE.toString()) || a.getAction().equalsIgnoreCase(OfflineAction.DELETE_OFFLINE.toString())) {
                    result = a;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Starts from the "download completed" text and keeps it when there is no cancel/delete action
     * or the date fails to parse. An empty expiration string gives the "no limit" text. Otherwise
     * a NOTAUTHORIZED status gives the "expired" text, and any other status a
     * day/hour/minute/second countdown from now to the expiry date.
     */
    protected String getDownloadButtonExpirationDateString() {
        String expirationDateText = getResources().getString(R.string.download_completed);
        Date expirationDate = null;
        Date currentDate = null;
        boolean isExpired = false;

        Action cancelOrDeleteAction = getCancelOrDeleteAction();
        if (cancelOrDeleteAction != null) {
            OfflineOrchestrator offlineOrchestrator = new OfflineOrchestrator(getContext(), (AppInstance) getActivity().getApplication());
            String downloadId = cancelOrDeleteAction.getProperty("downloadId").getValue();
            // The download is found through the downloadId property of the cancel/delete action,
            // so both must refer to the same stored download.
            UserDownloadItem downloadItem = offlineOrchestrator.getUserDownloadItemById(downloadId);

            String expirationDateString = downloadItem.getDownloadInfo().getExpirationDate();
            isExpired = downloadItem.getDownloadInfo().getStatus().equals(DownloadStatus.NOTAUTHORIZED);


            try {
                // Both dates go through utcToLocalTime, so the countdown compares values in the
                // same time frame.
                currentDate = Miscellaneous.utcToLocalTime(Calendar.getInstance().getTime());
                if (!expirationDateString.equalsIgnoreCase("")) {
                    expirationDate = Miscellaneous.utcToLocalTime(DataToString.tranformJSDateInJavaDate(expirationDateString));
                    expirationDateText = isExpired ? getResources().getString(R.string.download_expired) : DataToString.dhmsDifference(currentDate, expirationDate);
                } else {
                    expirationDateText = getResources().getString(R.string.download_no_limit_date) ;
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return expirationDateText;
    }

    /**
     * Reports a DOWNLOAD_STOPPED analytics event, then asks OfflineOrchestrator to delete or
     * cancel by downloadId. It raises the service stop flag and resyncs the control whether or not
     * an action was found.
     */
    private void cancelDownload() {

        try {
            Log.d("jdoe", "vod progressDownloadButton clicked");
            String contentAssetId;

            Action deleteOrCancelAction = getCancelOrDeleteAction();
            if (deleteOrCancelAction != null) {
                // For VOD the analytics asset id is the movie asset of the offering named by the
                // action's OfferingId property. Other types use the content's own asset id.
                if (Miscellaneous.isVOD(content.getType())) {
                    String offeringId = deleteOrCancelAction.getProperty("OfferingId").getValue();
                    contentAssetId = content.getOffering(offeringId).getMovieAssetId();
                } else {
                    contentAssetId = content.getAssetId();
                }

                GAnalytics.createEvent((AppInstance) getActivity().getApplication(),
                        GAEvent.Category.DOWNLOAD,
                        GAEvent.Action.DOWNLOAD,
                        GAEvent.Label.DOWNLOAD_STOPPED,
                        contentAssetId
                );

                OfflineOrchestrator offlineOrchestrator = new OfflineOrchestrator(getContext(), (AppInstance) getActivity().getApplication());

                Log.d("jdoe", "deleteOrCancelAction.getProperty(downloadId).getValue(): " + deleteOrCancelAction.getProperty("downloadId").getValue());

                offlineOrchestrator.deleteOrCancel(deleteOrCancelAction.getProperty("downloadId").getValue());
            } else {
                Log.d("jdoe", "deleteOrCancelAction is null!");
            }

            // Runs even when no cancel/delete action exists, so the stop flag is raised in both
            // cases.
            stopDownloadService();
        } catch (MalformedURLException e) {

        }
        // Outside the try, so the control is redrawn from the current action list even if the
        // cancel failed.
        syncDownloadContainerState();
    }

    /**
     * Returns the first action whose name equals actionName, ignoring case, and logs every name it
     * checks. Null if there are no actions or no match.
     */
    protected Action getAction(String actionName) {
        Action result = null;

        List<Action> allActions = nodeItem.getContent() != null && nodeItem.getContent().getActions() != null ? nodeItem.getContent().getActions() : null;
        if (allActions != null) {
            for (Action a : allActions) {
                Log.d("jdoe", "a.getAction(): "+a.getAction());
                if (a.getAction().equalsIgnoreCase(actionName)) {
                    result = a;
                    break;
                }
            }
        } else {
            Log.d("jdoe", "allActions is null");
        }
        return result;
    }

    protected Action getDownloadAction() {
        return getAction("download");
    }

    protected Action getRenewLicenseAction() {
        return getAction("renew");
    }

    protected Action getPlayOfflineAction() {
        return getAction("watch_offline");
    }


    protected void setTitle(Metadata metadata) {
        if (metadata.getTitle() != null) setTitleText(metadata.getTitle());
    }

    protected void setTitleText(String titleText) {
        setText(title, titleText);
    }

    /**
     * Also makes the view visible, so fields hidden in the layout only appear once they get text.
     */
    protected void setText(NosTextView textView, String content) {
        textView.setText(content);
        textView.setVisibility(View.VISIBLE);
    }

    protected void setDescription(Metadata metadata) {
        if (metadata.getDescription() != null) setText(description, metadata.getDescription());
    }

    /**
     * Loads the first image only when the content reports index 0 as valid; otherwise the image
     * view is left as it is.
     */
    protected void setCoverImage(int targetWidth, int targetHeight) {
        if (content.hasValidImageByIndex(0))
            setCoverImage(((Image) content.getImages().get(0)).getUrl(), targetWidth, targetHeight);
    }


    /**
     * Builds an image-service URL from the bootstrap "mage" service URL, the app client id, the
     * image path and the target size. Picasso then resizes the result to the same size and
     * center-crops it into contentImage. A null or empty path loads nothing.
     */
    protected void setCoverImage(String coverImage, int targetWidth, int targetHeight) {
        if (coverImage != null && !coverImage.isEmpty()) {
            String baseUrl = StaticClass.getMyBootstrap().getService("mage").getUrl();
            String clientId = StaticClass.getMyBootstrap().getAppClientId();
            String url = Mage.getUrl(baseUrl, clientId, coverImage, targetWidth, targetHeight);
            Picasso.with(getContext())
                    .load(url)
                    .resize(targetWidth, targetHeight)
                    .centerCrop()
                    .into(contentImage);
        }
    }

    protected void setImdbScore(Metadata metadata) {
        // The layout may have no IMDb view, so both the view and the rating are checked before it
        // is shown.
        if (imdb != null && metadata.getImdbRating() != null) {
            imdb.setScore(metadata.getImdbRating());
            imdb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends in list order without clearing, so a second call adds to the disclaimers already
     * shown.
     */
    protected void setDisclamer(ArrayList<NosDisclaimer> disclaims) {
        for (int i = 0 ; i<disclaims.size();i++){
            disclaimerContainer.addView(disclaims.get(i));
        }
    }

    /**
     * Clears the layout, then adds the restart icon before the recording icon when each applies.
     * Both use one shared set of params: 30×30 pixels, a 16-pixel right margin, vertically
     * centered.
     */
    protected void setMetaDataDescriptionIcons(LinearLayout descriptionLayout, Content content) {
        descriptionLayout.removeAllViews();

        int iconWidth = 30;
        int iconHeight = 30;
        final int LEFT = 0;
        final int TOP = 0;
        final int RIGTH = 16;
        final int BOTTOM = 0;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconWidth, iconHeight);
        params.setMargins(LEFT, TOP, RIGTH, BOTTOM);
        params.gravity = Gravity.CENTER_VERTICAL;

        if (content.showRestartIcon()) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(params);
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.play_restart_icon));
            descriptionLayout.addView(imageView);
        }
        if (content.showRecordingIcon()) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(params);
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recordings_selected));
            descriptionLayout.addView(imageView);
        }
    }

    /**
     * Only the watch progress bar is recomputed; the download control keeps its state until
     * syncDownloadContainerState runs.
     */
    public void refreshContent(Content content) {
        this.content=content;
        updateProgress();
    }

    protected void updateProgress() {
        if (content.getMetadata() != null) updateProgress(content.getMetadata());
    }

    /**
     * The duration is multiplied by 60 to match the bookmark's unit. For example, a bookmark of
     * 1800 with a duration of 60 gives 1800*100/3600 = 50. With a threshold of 5, the bar is shown
     * only for 6–94% and hidden near the start or end.
     */
    protected void updateProgress(Metadata metadata) {
        // With no personal settings or a zero duration, nothing changes, which also avoids a
        // division by zero.
        if (content.getPersonalSettings() != null && metadata.getDuration() > 0) {
            int timeThreshold = getResources().getInteger(R.integer.time_threshold);
            int percentage = (int) ((content.getPersonalSettings().getLastBookmark() * 100L) / (metadata.getDuration() * 60));

            Log.d("asmith", "updateProgress = " + percentage);
            if (percentage > timeThreshold && percentage < 100 - (timeThreshold)) {
                timeProgress.setProgress(percentage);
                timeProgress.setVisibility(View.VISIBLE);
            } else {
                timeProgress.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Later calls win, because each init method hides the other container. Download beats renew
     * when both exist. A cancel/delete action with no renew or play-offline action shows a
     * clickable 0% cancel ring. A play-offline action shows a full ring with expiry text that
     * cannot be clicked.
     */
    protected void syncDownloadContainerState() {

        if (getDownloadAction() != null || getRenewLicenseAction() != null || getCancelOrDeleteAction() !=null || getPlayOfflineAction()!=null)
        {
            if (getRenewLicenseAction() != null) {
                String downloadTextViewText = getResources().getString(R.string.download_renew);
                initDownloadButton(downloadTextViewText, getResources().getDrawable(R.drawable.ic_download_error));
            }

            if (getDownloadAction() != null) {
                String downloadTextViewText = getResources().getString(R.string.download_download);
                initDownloadButton(downloadTextViewText, getResources().getDrawable(R.drawable.ic_download));
            }

            if (getCancelOrDeleteAction() != null && getRenewLicenseAction() == null && getPlayOfflineAction() == null) {
                String progressDownloadTextViewText = getResources().getString(R.string.nos_progress_button_cancel);
                initProgressButton(progressDownloadTextViewText, R.drawable.ic_download_stop, 0, false, false, true);
            }
            else if (getPlayOfflineAction() != null)
            {
                String expirationDateText = getDownloadButtonExpirationDateString();
                initProgressButton(expirationDateText, R.drawable.ic_download_success, 100, true, false, false);
            }
        }
        else
        {
            /**
             * SHOW VOD DOWNLOAD BUTTON CONDITION  ::  IS NOT DOWNLOADING AND HAS DOWNLOADABLE OFFERINGS
             * */
            if (!(downloadProgressContainer.getVisibility() == View.VISIBLE) && Miscellaneous.isVOD(content.getType()) && getCancelOrDeleteAction() == null && content.hasDownloadableOffering())
            {
                downloadContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                downloadContainer.setVisibility(View.GONE);

            }
        }

    }

    /**
     * progressText is the label under the ring, and currentProgressValue is the ring fill from 0
     * to 100. reOpenOptions resets the rotation to 0 and the icon, and animate picks whether the
     * icon change is animated. isClickable enables the ring. The progress container always
     * replaces the download container.
     */
    protected void initProgressButton(String progressText, int drawableFlagProgress, int currentProgressValue, boolean reOpenOptions, boolean animate, boolean isClickable) {

        // A full ring marks a finished download, and the label then uses a font from the app
        // assets at 12sp.
        if (currentProgressValue == 100) {
            Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "AzoSans-Regular.otf");
            progressDownloadTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            progressDownloadTextView.setTypeface(externalFont);
        }

        progressDownloadButton.setProgress(currentProgressValue);

        // When reOpenOptions is false, the icon and rotation are left unchanged.
        if (reOpenOptions && animate) {
            progressDownloadButton.setRotation(0);
            progressDownloadButton.resetIcon(drawableFlagProgress, drawableFlagProgress, true);
        } else if (reOpenOptions) {
            progressDownloadButton.setRotation(0);
            progressDownloadButton.resetIcon(drawableFlagProgress, drawableFlagProgress, false);
        }

        progressDownloadButton.setEnabled(isClickable);
        progressDownloadTextView.setText(progressText);

        downloadContainer.setVisibility(View.GONE);
        downloadProgressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the plain download entry with the given label and icon, and hides the progress ring.
     */
    protected void initDownloadButton(String downloadTextViewText, Drawable image) {
        downloadTextView.setText(downloadTextViewText);
        downloadImage.setImageDrawable(image);

        progressDownloadButton.setEnabled(true);
        downloadContainer.setVisibility(View.VISIBLE);
        downloadProgressContainer.setVisibility(View.GONE);
    }

    /**
     * Only sets the static isRemoteStopped flag on DashDownloadService; nothing here stops the
     * service directly.
     */
    protected void stopDownloadService() {
        DashDownloadService.isRemoteStopped = true;
    }

    protected void downloadContent(Action downloadAction, NodeItem nodeItem) {
        // Runs with the application instance saved in onCreate.
        OfflineActionExecuter.downloadContent(getContext(), this.appInstance, downloadAction, nodeItem);
    }

    /**
     * The renewal is passed the action and nodeItem; downloadId is not sent to
     * OfflineActionExecuter.
     */
    protected void renewLicenseContent(Action renewLicenseAction, NodeItem nodeItem, String downloadId) {
         OfflineActionExecuter.renewLicenseContent(getContext(), this.appInstance,renewLicenseAction, nodeItem);
    }
}
