/*
 * Downloads a DASH stream for offline playback in a queued background service, then fetches and
 * stores a Widevine offline license for it. For each intent, onHandleIntent reads the request
 * extras, checks free space, then fetches and parses the manifest. It builds a track table from
 * the first period (createTracks) and picks one video track by quality level plus the first audio
 * and text tracks (selectDefaultTracks). createDownloadTasks then fetches the chosen video
 * representation and then the audio one segment by segment through downloadDashSegment. Progress,
 * errors and stops are reported through EventBus messages, system notifications, analytics events
 * and OfflineOrchestrator status updates, and the shared flags isStopped, hasNotEnoughSpace and
 * static isRemoteStopped let later steps skip work once a failure or stop is seen. After a
 * completed download the server is told the item is downloaded, and its reply starts
 * GetLicenseAsyncTask, which saves the license key set id.
 */
package pt.nos.iris.online.services.offline;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.dash.DashUtil;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.greenrobot.eventbus.EventBus;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAEvent;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.services.downloaditems.enums.DownloadStatus;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.offline.entities.Message;
import pt.nos.iris.online.services.offline.entities.QualityType;
import pt.nos.iris.online.services.offline.entities.UserDownloadItem;
import pt.nos.iris.online.services.videopath.entities.DownloadInfo;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;
import pt.nos.iris.online.utils.offline.OnStatusUpdateListener;

/**
 * Runs as an IntentService, so onHandleIntent handles queued intents one at a time on a single
 * worker thread, and the instance fields below carry the state of the intent currently being
 * handled.
 */
public class DashDownloadService extends IntentService {
    private static final String TAG = "DashDownloadService";
    private static final String USER_AGENT = "ExoPlayer";

    /**
     * Manifest URL built from the "url" extra; it stays at its old value if that extra is
     * malformed.
     */
    private URL url;
    /**
     * Directory that segment files and the local manifest are written into; replaced by
     * StorageHelper.setStoragePath for each intent.
     */
    private String videoPath = "";
    /**
     * Refreshed from connectivity at the start of an intent and again before every media segment.
     */
    boolean isOnline = false;
    /**
     * Set on any failure or lack of space; once true, remaining segments are skipped and the final
     * cleanup in onHandleIntent deletes or cancels the download.
     */
    boolean isStopped = false;
    /**
     * Chooses the disk-space message instead of the generic error when the stopped download is
     * cleaned up.
     */
    boolean hasNotEnoughSpace = false;
    private List<String> playlist;

    private String posterImageUrl;
    private String outputFileName;
    private String assetId;
    private String displayTitle;
    private String sessionId;
    private String userId;
    String downloadId;
    /**
     * Duration of the first manifest period in milliseconds; multiplied by 1000 to get the
     * microsecond time used to find the last segment.
     */
    private long itemDurationMS;

    /**
     * Bitrates of the chosen video and audio tracks, passed to editAndStoreLocalManifest when the
     * local manifest is written.
     */
    private long bitrateVideo = 0;
    private long bitrateAudio = 0;
    /**
     * Used both as the notification id and in EventBus messages, so every progress, error and
     * license update for one download lands on the same notification.
     */
    private int intentServiceId;

    /**
     * Counts failed segment fetches for this service instance; it is reset only in onStart after a
     * remote stop, so failures add up across segments.
     */
    private int retryCount = 0;
    /**
     * Key set id returned by the license helper; encoded as Base64 before being saved.
     */
    private byte[] offlineLicenseKeySetId;
    private OfflineLicenseHelper offlineLicenseHelper;
    /**
     * Created in onHandleIntent and reused by GetLicenseAsyncTask for the license HTTP callback,
     * so the task must run after onHandleIntent has set it.
     */
    private DefaultHttpDataSource.Factory httpDataSourceFactory;
    /**
     * Matched against QualityType values in selectDefaultTracks and also scales the disk-space
     * estimate.
     */
    private int qualityLevel;

    private boolean isRenewLicenseOnly;

    /**
     * Taken from the "duration" extra, defaulting to 45; only used in the disk-space estimate.
     */
    private int duration = 45;

    public DashDownloadService() {
        super(DashDownloadService.class.getName());
    }

    /**
     * Every TrackType key is present after createTracks, mapped to a possibly empty list.
     */
    Map<TrackType, List<DashTrack>> availableTracks;
    /**
     * First period of the parsed manifest; tracks store indexes into its adaptation sets.
     */
    Period currentPeriod;
    /**
     * Filled by selectDefaultTracks with at most one track per type; a type with no choice keeps
     * an empty list.
     */
    Map<TrackType, List<DashTrack>> selectedTracks;

    /**
     * Public and static, so it is shared by all instances and can be set from outside the service;
     * checked before each segment and cleared at the start and end of each intent and in onStart.
     */
    public static boolean isRemoteStopped = false;

    /**
     * Downloads one representation: its initialization segment first, reported as chunk
     * representationOffset, then each media segment reported as chunk representationOffset plus
     * its segment number, so progress keeps rising across the video and audio passes.
     */
    private void createDownloadTasks(Representation representation, DashTrack currentTrack, Intent intent, long representationOffset, long totalSegments) throws MalformedURLException {

        // A null representation downloads nothing and reports no progress.
        if (representation == null) {
            return;
        }

        String reprId = representation.format.id;
        RangedUri initializationUri = representation.getInitializationUri();
        // Some representations have no initialization segment; the media segments are still
        // fetched.
        if (initializationUri != null) {

            Log.d(TAG, "reprId: " + reprId + "initializationUri: " + initializationUri.resolveUriString(representation.baseUrls.get(0).url));
            // Segment URLs are resolved against the first base URL only.
            downloadDashSegment(new URL(initializationUri.resolveUriString(representation.baseUrls.get(0).url)), representationOffset, totalSegments, intent);
        }

        if (representation instanceof Representation.MultiSegmentRepresentation) {
            Representation.MultiSegmentRepresentation currRepr = (Representation.MultiSegmentRepresentation) representation;
            // itemDurationMS is in milliseconds while the DASH segment index works in
            // microseconds; for example 5,400,000 ms becomes 5,400,000,000 us.
            long timeOffset = itemDurationMS * 1000;
            long firstSegment = currRepr.getSegmentCount(timeOffset);
            // The last segment number comes from the segment index at the period's end time, using
            // the count returned just above.
            long lastSegment = currRepr.getSegmentNum(timeOffset, firstSegment);

            // The loop is inclusive of lastSegment.
            for (long segmentIndex = currRepr.getFirstSegmentNum(); segmentIndex <= lastSegment; segmentIndex++) {

                RangedUri segmentUri = currRepr.getSegmentUrl(segmentIndex);

                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // Connectivity is checked before each segment, so losing the network mid-download
                // is noticed at the next segment.
                isOnline = !DownloadHelper.isOffline(cm, getApplicationContext());

                // Once isStopped or isRemoteStopped is set, neither branch matches, so the
                // remaining iterations download nothing and send no repeated error.
                if (isOnline && !isStopped && !isRemoteStopped) {
                    downloadDashSegment(new URL(segmentUri.resolveUriString(representation.baseUrls.get(0).url)), representationOffset + segmentIndex, totalSegments, intent);
                } else if (!isOnline && !isStopped) {
                    OfflineOrchestrator offlineOrchestrator = new OfflineOrchestrator(getApplicationContext(), (AppInstance) getApplication());
                    offlineOrchestrator.localStatusUpdate(downloadId, DownloadStatus.ERROR, null);

                    downloadErrorNotification();
                    isStopped = true;
                }
            }
        } else if (representation instanceof Representation.SingleSegmentRepresentation) {
            Representation.SingleSegmentRepresentation representation_t = (Representation.SingleSegmentRepresentation) representation;
            if (representation_t.format.containerMimeType.equalsIgnoreCase("text/vtt")) {
                Log.d(TAG, "url: " + representation_t.getIndex().getSegmentUrl(0).resolveUriString(representation.baseUrls.get(0).url) + "seg-" + reprId + ".vtt" + currentTrack.getRelativeId());
            }

        }
    }

    /**
     * Rebuilds availableTracks from currentPeriod, so currentPeriod must be set before this is
     * called.
     */
    private void createTracks() {

        List<AdaptationSet> adaptationSets = currentPeriod.adaptationSets;
        availableTracks = new HashMap<>();

        // Pre-filling every type with an empty list lets callers call get(type).size() without a
        // null check.
        for (TrackType trackType : TrackType.values()) {
            availableTracks.put(trackType, new ArrayList<DashTrack>(1));
        }

        // ListIterator is used to keep each adaptation set's index, which DashTrack stores so the
        // representation can be found again in currentPeriod.
        for (ListIterator<AdaptationSet> i = adaptationSets.listIterator(); i.hasNext(); ) {
            int adaptationIndex = i.nextIndex();
            AdaptationSet adaptationSet = i.next();

            for (ListIterator<Representation> rs = adaptationSet.representations.listIterator(); rs.hasNext(); ) {
                int representationIndex = rs.nextIndex();
                Representation representation = rs.next();

                TrackType trackType;
                // The numbers 1, 2 and 3 match ExoPlayer's C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_VIDEO
                // and C.TRACK_TYPE_TEXT.
                switch (adaptationSet.type) {
                    case 1:
                        trackType = TrackType.AUDIO;
                        break;
                    case 2:
                        trackType = TrackType.VIDEO;
                        break;
                    case 3:
                        trackType = TrackType.TEXT;
                        break;
                    default:
                        trackType = TrackType.UNKNOWN;
                        break;
                }
                // Adaptation sets of any other type are skipped and never appear in
                // availableTracks.
                if (trackType != TrackType.UNKNOWN) {
                    Format format = representation.format;
                    DashTrack currentTrack = new DashTrack(trackType,
                            format.bitrate,
                            adaptationIndex, representationIndex);


                    currentTrack.setHeight(format.height);
                    currentTrack.setWidth(format.width);

                    availableTracks.get(trackType).add(currentTrack);
                }


            }
        }
    }

    /**
     * Streams one segment from inputUrl into videoPath, then reports progress as 100 times
     * chunkIndex divided by totalChunks in integer math: chunk 450 of 600 gives 75. A totalChunks
     * of zero throws ArithmeticException before anything is fetched.
     */
    private void downloadDashSegment(URL inputUrl, long chunkIndex, long totalChunks, Intent intent) {

        int progress = (int) (100 * chunkIndex / totalChunks);
        // Data is copied in 10 KB reads until read returns -1.
        byte[] buff = new byte[1024 * 10];

        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = inputUrl.openStream();
            String relativePath = inputUrl.getPath();
            int index = relativePath.lastIndexOf('/');
            // The file takes the URL's last path segment as its name, so segments with the same
            // name overwrite each other; append mode is off.
            String fileName = relativePath.substring(index);
            fileOutputStream = new FileOutputStream(videoPath + "/" + fileName, false);

            int c;
            while ((c = inputStream.read(buff)) >= 0) {
                fileOutputStream.write(buff, 0, c);
            }
            String[] stringsArray = {Integer.toString((int) (100 * chunkIndex / totalChunks))};
            if (stringsArray.length > 0) {
                // A computed 100 is never posted as progress here; completion is reported later by
                // onHandleIntent and the license task.
                if (progress != 100 && !isStopped && !isRemoteStopped) {
                    EventBus.getDefault().post(new Message(displayTitle + "\n" + stringsArray[0], progress, outputFileName, intentServiceId, Message.Mode.NONE));
                    OfflineOrchestrator offlineOrchestrator = new OfflineOrchestrator(getApplicationContext(), (AppInstance) getApplication());
                    // Each segment creates a new OfflineOrchestrator, marks the item DOWNLOADING
                    // and stores the percentage before the notification is refreshed.
                    offlineOrchestrator.localStatusUpdate(downloadId, DownloadStatus.DOWNLOADING);
                    offlineOrchestrator.setProgress(downloadId, progress);

                    DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), this.displayTitle, getResources().getString(R.string.notification_bar_downloading) + " " + stringsArray[0] + "%", true, 100, progress, this.posterImageUrl, intentServiceId, 0);
                }
            }
            inputStream.close();
            fileOutputStream.close();
            return;

        } catch (FileNotFoundException e) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            retryCount++;
            if (!isRemoteStopped) {
                // Stops when the device is offline, or on the fifth failed segment overall: after
                // four failures the download goes on and the fifth sets isStopped.
                if ((!isStopped && DownloadHelper.isOffline(cm, getApplicationContext())) || (retryCount >= 5)) {
                    isStopped = true;
                    downloadErrorNotification();
                }
                // Without a remote stop the method returns here, so the stopped notification below
                // is not sent.
                return;
            }

        } catch (IOException e) {

            retryCount++;
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (!isRemoteStopped) {
                if ((!isStopped && DownloadHelper.isOffline(cm, getApplicationContext())) || (retryCount >= 5)) {
                    Log.d(TAG, "Service Stopping error getting TS!" + "retryCount: " + retryCount);
                    isStopped = true;

                    // Only an offline failure also marks the item as ERROR locally; other failures
                    // just notify.
                    if (DownloadHelper.isOffline(cm, getApplicationContext())) {
                        downloadErrorNotification();
                        OfflineOrchestrator offlineOrchestrator = new OfflineOrchestrator(getApplicationContext(), (AppInstance) getApplication());
                        offlineOrchestrator.localStatusUpdate(downloadId, DownloadStatus.ERROR, null);
                    } else {
                        downloadErrorNotification();
                    }
                }
                return;
            }
        } finally {
            // The finally block also runs on the early returns, and closeQuietly ignores any
            // IOException, so both streams are closed on every path.
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(fileOutputStream);
        }

        // Reached only when the segment failed after a remote stop
        isStopped = true;
        downloadStoppedNotification(getResources().getString(R.string.native_toast_static_message_download_stopped));
    }

    /**
     * Sends the DOWNLOAD_ERROR analytics event, an ERROR EventBus message with progress 0 and a
     * failure notification for the current download.
     */
    private void downloadErrorNotification() {
        GAnalytics.createEvent(((AppInstance) getApplication()), GAEvent.Category.DOWNLOAD, GAEvent.Action.DOWNLOAD, GAEvent.Label.DOWNLOAD_ERROR, assetId);
        EventBus.getDefault().post(new Message(displayTitle + "\n0", 0, outputFileName, intentServiceId, Message.Mode.ERROR));
        DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), this.displayTitle, getResources().getString(R.string.native_toast_static_message_download_error), false, 0, 0, this.posterImageUrl, intentServiceId, 0);
    }

    /**
     * Same as the error path but labelled DOWNLOAD_STOPPED, with progress -1 in the message and a
     * caller-supplied notification text.
     */
    private void downloadStoppedNotification(String message) {
        GAnalytics.createEvent(((AppInstance) getApplication()), GAEvent.Category.DOWNLOAD, GAEvent.Action.DOWNLOAD, GAEvent.Label.DOWNLOAD_STOPPED, assetId);
        EventBus.getDefault().post(new Message(displayTitle + "\n0", -1, outputFileName, intentServiceId, Message.Mode.ERROR));
        DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), this.displayTitle, message, false, 0, 0, this.posterImageUrl, intentServiceId, 0);
    }

    /**
     * Marks the item NOTAUTHORIZED on the server and posts a SHOW_LICENSE_WARNING message carrying
     * the given text, which is also shown in the notification.
     */
    private void notAuthorizedStateNotification(OfflineOrchestrator offlineOrchestrator, String message, String downloadId) {
        GAnalytics.createEvent(((AppInstance) getApplication()), GAEvent.Category.DOWNLOAD, GAEvent.Action.DOWNLOAD, GAEvent.Label.DOWNLOAD_UNAUTHORIZED, assetId);
        offlineOrchestrator.serverStatusUpdate(downloadId, DownloadStatus.NOTAUTHORIZED, null);

        EventBus.getDefault().post(new Message(message, -1, outputFileName, intentServiceId, Message.Mode.SHOW_LICENSE_WARNING));
        DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), this.displayTitle, message, false, 0, 0, this.posterImageUrl, intentServiceId, 0);
    }


    /**
     * Reports the disk-space failure with the DOWNLOAD_ERROR label and a
     * SHOW_NOT_ENOUGHT_SPACE_WARNING message.
     */
    private void notEnoughSpaceNotification(OfflineOrchestrator offlineOrchestrator, String message) {
        GAnalytics.createEvent(((AppInstance) getApplication()), GAEvent.Category.DOWNLOAD, GAEvent.Action.DOWNLOAD, GAEvent.Label.DOWNLOAD_ERROR, assetId);
        EventBus.getDefault().post(new Message(message, -1, outputFileName, intentServiceId, Message.Mode.SHOW_NOT_ENOUGHT_SPACE_WARNING));
        DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), this.displayTitle, message, false, 0, 0, this.posterImageUrl, intentServiceId, 0);

    }

    /**
     * Picks one video track by qualityLevel and the first audio and text tracks, and records the
     * chosen video and audio bitrates. Requires availableTracks from createTracks.
     */
    private void selectDefaultTracks() {
        selectedTracks = new HashMap<>();

        for (TrackType trackType : TrackType.values()) {
            selectedTracks.put(trackType, new ArrayList<DashTrack>(1));
        }
        // Indexes of the tracks used for high, medium and low quality, updated as the video list
        // is walked.
        int maxRateIndex = 0, midRateIndex = 0, minRateIndex = 0;

        long maxBitrate = 0;
        long midBitrate = 0;
        long minBitrate;
        List<DashTrack> videoTracks = availableTracks.get(TrackType.VIDEO);

        // For bitrates listed in ascending order, such as 500, 1000, 2000, each new maximum shifts
        // the indexes down, ending with max at index 2, mid at index 1 and min at index 0.
        for (int i = 0; i < videoTracks.size(); i++) {
            maxBitrate = Math.max(videoTracks.get(i).bitrate, maxBitrate);
            minBitrate = Math.min(videoTracks.get(i).bitrate, maxBitrate);
            if (videoTracks.get(i).bitrate == maxBitrate) {
                // When every bitrate seen so far is zero, all three indexes point at the latest
                // such track; with two zero-bitrate tracks they all become 1.
                if (maxBitrate == 0) {
                    maxRateIndex = midRateIndex = minRateIndex = i;
                } else {
                    minRateIndex = midRateIndex;
                    midRateIndex = maxRateIndex;
                    maxRateIndex = i;
                }
            } else {

                if (videoTracks.get(i).bitrate > midBitrate) {
                    midBitrate = videoTracks.get(i).bitrate;
                    maxRateIndex = i;
                }
                if (videoTracks.get(i).bitrate == minBitrate) {
                    minBitrate = videoTracks.get(i).bitrate;
                }
                midRateIndex = minRateIndex;
                minRateIndex = i;
            }
        }

        // If qualityLevel matches none of the three values, no video track is chosen and the VIDEO
        // list stays empty, which makes the later get(0) in onHandleIntent throw into its generic
        // catch.
        if (videoTracks.size() > 0) {
            if (qualityLevel == QualityType.QualityHigh.getValue()) {
                Log.d(TAG, "maxRateIndex: " + maxRateIndex + " inside HIGH:" + "qualityLevel " + qualityLevel + " bitrate: " + videoTracks.get(maxRateIndex).bitrate);
                bitrateVideo = videoTracks.get(maxRateIndex).bitrate;
                selectedTracks.put(TrackType.VIDEO, Collections.singletonList(videoTracks.get(maxRateIndex)));

            } else if (qualityLevel == QualityType.QualityMedium.getValue()) {
                Log.d(TAG, "mediumRateIndex: " + midRateIndex + " inside MEDIUM: " + "qualityLevel" + qualityLevel + " bitrate: " + videoTracks.get(midRateIndex).bitrate);
                bitrateVideo = videoTracks.get(midRateIndex).bitrate;
                selectedTracks.put(TrackType.VIDEO, Collections.singletonList(videoTracks.get(midRateIndex)));

            } else if (qualityLevel == QualityType.QualityLow.getValue()) {
                Log.d(TAG, "lowRateIndex: " + minRateIndex + " inside LOW: " + "qualityLevel" + qualityLevel + " bitrate: " + videoTracks.get(minRateIndex).bitrate);
                bitrateVideo = videoTracks.get(minRateIndex).bitrate;
                selectedTracks.put(TrackType.VIDEO, Collections.singletonList(videoTracks.get(minRateIndex)));

            }
        }

        List<DashTrack> audioTracks = availableTracks.get(TrackType.AUDIO);
        for (int i = 0; i < audioTracks.size(); i++) {
            Log.d(TAG, "bitrateAudio: " + audioTracks.get(i).bitrate);
        }
        if (audioTracks.size() > 0) {
            // Only the first audio track is used, whatever its bitrate.
            DashTrack audioTrack = audioTracks.get(0);
            bitrateAudio = audioTracks.get(0).bitrate;
            selectedTracks.put(TrackType.AUDIO, Collections.singletonList(audioTrack));
        }


        // A text track is selected but never downloaded by onHandleIntent.
        List<DashTrack> textTracks = availableTracks.get(TrackType.TEXT);
        if (textTracks.size() > 0) {
            DashTrack DashTrack = textTracks.get(0);
            selectedTracks.put(TrackType.TEXT, Collections.singletonList(DashTrack));

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "Service Started!");

        String urlLink = intent.getStringExtra("url");
        downloadId = intent.getStringExtra("downloadId");
        outputFileName = intent.getStringExtra("outputFileName");
        displayTitle = intent.getStringExtra("displayTitle");
        posterImageUrl = intent.getStringExtra("posterImageUrl");
        qualityLevel = intent.getIntExtra("qualityLevel", 0);
        sessionId = intent.getStringExtra("sessionId");
        userId = intent.getStringExtra("userId");
        assetId = intent.getStringExtra("assetId");
        duration = intent.getIntExtra("duration", 45);
        // 1388 is the fallback id when the extra is missing, so downloads without it share one
        // notification.
        intentServiceId = intent.getIntExtra("intentServiceId", 1388);
        isRenewLicenseOnly = intent.getBooleanExtra("isRenewLicenseOnly", false);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        isOnline = !DownloadHelper.isOffline(cm, getApplicationContext());

        // The flags are cleared here because the same instance can handle several queued intents.
        isStopped = false;
        isRemoteStopped = false;
        hasNotEnoughSpace = false;


        // The foreground notification starts at 0% and is shown only when online; offline requests
        // still run and fail in the steps below.
        if(isOnline){
            startForeground(intentServiceId,
                    DownloadNotificationManager.buildForegroundNotification(
                            getApplicationContext(),
                            this.displayTitle,
                            getResources().getString(R.string.notification_bar_downloading) + " 0%",
                            this.posterImageUrl,
                            0
                    ));
        }

        try {

            // Integer estimate compared with the available space; with qualityLevel 0 and duration
            // 45 it is 1 times 600 times 45 divided by 120, which is 225. Too little space stops
            // the download before the manifest is fetched.
            final int estimativeSize = ((qualityLevel + 1) * 600 * duration / 120);
            final double availableSpace = StorageHelper.getStorageAvailableSpace(getApplicationContext());
            if (availableSpace < estimativeSize) {
                hasNotEnoughSpace = true;
                isStopped = true;
            }


        } catch (MalformedURLException e) {
            // do nothing
        }

        playlist = new ArrayList<>();
        try {
            url = new URL(urlLink);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        try {
            videoPath = StorageHelper.setStoragePath(outputFileName, getApplicationContext());

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Nothing is fetched for an empty URL or when the space check already stopped the
        // download; the cleanup at the end still runs.
        if (!TextUtils.isEmpty(urlLink) && !isStopped && !isRemoteStopped) {

            final OfflineOrchestrator offlineOrchestrator = new OfflineOrchestrator(getApplicationContext(), (AppInstance) getApplication());

            EventBus.getDefault().post(new Message(displayTitle + "\n0", 0, outputFileName, intentServiceId, Message.Mode.NONE));
            httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(USER_AGENT);
            // The data source is kept for the license task, which reads DRM init data through it.
            final DataSource dataSource = httpDataSourceFactory.createDataSource();

            DashManifestParser mpdParser = new DashManifestParser();
            byte[] manifestAsText = null;
            try {
                // An IOException leaves manifestAsText null, which takes the delete-or-cancel path
                // below.
                manifestAsText = DownloadHelper.downloadManifest(url);

            } catch (IOException e) {
                // a missing manifest is handled below
            }

            try {
                if (manifestAsText != null) {
                    final DashManifest mpdParsed = mpdParser.parse(Uri.parse(url.toString()),
                            new ByteArrayInputStream(manifestAsText));

                    // A manifest without periods throws here; its message has no "license", so the
                    // generic catch marks the item DELETED on the server.
                    if (mpdParsed.getPeriodCount() < 1) {
                        throw new IOException("At least one period is required");
                    }
                    Log.d(TAG, "after mpdParser.parse isRenewLicenseOnly: " + isRenewLicenseOnly);
                    // A license-only renewal skips all segment downloads and the local manifest
                    // and goes straight to the completion report, which fetches a new license.
                    if (!isRenewLicenseOnly) {
                        currentPeriod = mpdParsed.getPeriod(0);
                        itemDurationMS = mpdParsed.getPeriodDurationMs(0);

                        createTracks();
                        selectDefaultTracks();
                        Representation firstAudioRepresentation, firstVideoRepresentation;
                        List<DashTrack> audioTracks = selectedTracks.get(TrackType.AUDIO);
                        // Requires at least one selected audio track and a multi-segment representation.
                        // An empty list or another type throws here, and the generic catch below
                        // stops the download.
                        firstAudioRepresentation = currentPeriod.adaptationSets.get(audioTracks.get(0).getAdaptationIndex()).representations.get(audioTracks.get(0).getRepresentationIndex());

                        Representation.MultiSegmentRepresentation currAudioRepr = (Representation.MultiSegmentRepresentation) firstAudioRepresentation;
                        long timeOffsetMicro = itemDurationMS * 1000;
                        // The last audio segment number serves as the audio share of the total
                        // chunk count.
                        long lastSegmentAudio = currAudioRepr.getSegmentNum(timeOffsetMicro, currAudioRepr.getSegmentCount(timeOffsetMicro));

                        List<DashTrack> videoTracks = selectedTracks.get(TrackType.VIDEO);
                        firstVideoRepresentation = currentPeriod.adaptationSets.get(videoTracks.get(0).getAdaptationIndex()).representations.get(videoTracks.get(0).getRepresentationIndex());

                        Representation.MultiSegmentRepresentation currVideoRepr = (Representation.MultiSegmentRepresentation) firstVideoRepresentation;
                        long firstSegmentVideo = currVideoRepr.getSegmentCount(timeOffsetMicro);
                        long lastSegmentVideo = currVideoRepr.getSegmentNum(timeOffsetMicro, firstSegmentVideo);
                        // Video is downloaded first with offset 0 and audio after it with offset
                        // lastSegmentVideo, both over the same total; with 300 video and 300 audio
                        // segments, audio segment 150 reports 450 of 600, which is 75%.
                        createDownloadTasks(firstVideoRepresentation, videoTracks.get(0), intent, 0, (lastSegmentVideo + lastSegmentAudio));
                        createDownloadTasks(firstAudioRepresentation, audioTracks.get(0), intent, lastSegmentVideo, (lastSegmentVideo + lastSegmentAudio));
                        // The manifest is stored only after both passes, even if a pass stopped
                        // early; the stopped cleanup then deletes or cancels the download.
                        DownloadHelper.editAndStoreLocalManifest(manifestAsText, videoPath + "/" + outputFileName + ".mpd", bitrateAudio, bitrateVideo);
                    }
                    if (!isStopped && !isRemoteStopped) {
                        GAnalytics.createEvent(((AppInstance) getApplication()), GAEvent.Category.DOWNLOAD, GAEvent.Action.DOWNLOAD, GAEvent.Label.DOWNLOAD_COMPLETED, assetId);

                        offlineOrchestrator.setProgress(downloadId, 100);
                        // The license is fetched only after the server confirms the DOWNLOADED
                        // status; its reply decides between starting the license task and showing
                        // the transition error.
                        offlineOrchestrator.serverStatusUpdate(downloadId, DownloadStatus.DOWNLOADED, new OnStatusUpdateListener() {
                            @Override
                            public void onResponse(DownloadInfo downloadInfo) {
                                if (!isStopped && downloadInfo != null && downloadInfo.getStatus() == DownloadStatus.DOWNLOADED) {
                                    // The download and session ids for the license request come
                                    // from the stored item, not from the intent.
                                    UserDownloadItem userDownloadItem = offlineOrchestrator.getUserDownloadItemById(downloadInfo.getDownloadId());
                                    new GetLicenseAsyncTask(dataSource, mpdParsed, offlineOrchestrator, userDownloadItem.getDownloadInfo().getDownloadId(),
                                            userDownloadItem.getDownloadInfo().getSessionId()).execute();
                                } else if (!isStopped && downloadInfo != null && downloadInfo.getTransitionError() != null) {
                                    notAuthorizedStateNotification(offlineOrchestrator, downloadInfo.getTransitionError().getMessage() + "\n" + "ID: " + downloadInfo.getTransitionError().getCode(), downloadInfo.getDownloadId());
                                }

                            }

                            @Override
                            public void onFailure() {

                            }
                        });

                    } else {
                        // When stopped while offline, the error is sent here, and the stopped
                        // branch at the end reports again.
                        if (DownloadHelper.isOffline(cm,getApplicationContext())) {
                            downloadErrorNotification();
                        }
                    }

                } else {
                    // A missing manifest stops the download and deletes or cancels the item right
                    // away.
                    isStopped = true;
                    offlineOrchestrator.deleteOrCancel(downloadId);
                    downloadErrorNotification();
                }
            } catch (Exception e) {
                if (!isStopped) {
                    isStopped = true;
                    if (DownloadHelper.isOffline(cm,getApplicationContext())) {
                        offlineOrchestrator.localStatusUpdate(downloadId, DownloadStatus.ERROR);
                        downloadErrorNotification();
                    } else {
                        // A message containing "license" is shown as not authorized; other online
                        // failures mark the item DELETED on the server.
                        if (e.getMessage() != null && e.getMessage().contains("license")) {
                            notAuthorizedStateNotification(offlineOrchestrator, getResources().getString(R.string.native_toast_static_message_download_not_authorized), downloadId);
                        } else {
                            offlineOrchestrator.serverStatusUpdate(downloadId, DownloadStatus.DELETED, null);
                            downloadErrorNotification();
                        }
                    }
                } else {
                    downloadErrorNotification();
                }
                stopForeground(false);
            }
        }

        // A remote stop takes priority over other failures and sends the stopped message, not the
        // error or space message.
        if (isRemoteStopped) {
            isStopped = true;
            downloadStoppedNotification(getResources().getString(R.string.native_toast_static_message_download_stopped));
            stopForeground(false);
        } else if (isStopped) {
            final OfflineOrchestrator offlineOrchestrator = new OfflineOrchestrator(getApplicationContext(), (AppInstance) getApplication());
            try {
                // If deleteOrCancel throws MalformedURLException, the item is only marked DELETED
                // locally.
                offlineOrchestrator.deleteOrCancel(downloadId);
            } catch (MalformedURLException e) {
                offlineOrchestrator.localStatusUpdate(downloadId, DownloadStatus.DELETED);
            }
            if (hasNotEnoughSpace) {
                String messageStringResource = getResources().getString(R.string.toast_static_message_disk_space_warning_before);
                notEnoughSpaceNotification(offlineOrchestrator, messageStringResource);
            } else {
                downloadErrorNotification();
            }
            stopForeground(false);
        }

        // Flags are cleared after each intent, including the shared isRemoteStopped, so the next
        // queued intent starts clean.
        isStopped = false;
        isRemoteStopped = false;
        hasNotEnoughSpace = false;
        stopForeground(false);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onStart(Intent eventIntent, int startId) {
        if (isRemoteStopped) {
            stopForeground(true);
            stopSelf();
            isRemoteStopped = false;
            retryCount = 0;

        }else{
            DownloadNotificationManager.sendDownloadNotification(
                    getApplicationContext(),
                    eventIntent.getStringExtra("displayTitle"),
                    getString(R.string.notification_bar_download_queued),
                    true,
                    0, 0, null,
                    eventIntent.getIntExtra("intentServiceId",1388) ,0
            );
        }
        // super.onStart runs in both branches, so the intent is still queued for onHandleIntent
        // either way.
        super.onStart(eventIntent, startId);
    }

    /**
     * Inner, non-static task that reads and writes the service's fields (offlineLicenseHelper,
     * offlineLicenseKeySetId, httpDataSourceFactory, userId, displayTitle), so it must be created
     * after onHandleIntent has set them.
     */
    public class GetLicenseAsyncTask extends AsyncTask<Void, Void, Void> {

        DataSource dataSource;
        DashManifest parsedMpd;
        OfflineOrchestrator offlineOrchestrator;
        String downloadedId;
        String mSessionId;

        public GetLicenseAsyncTask(DataSource dataSource, DashManifest parsedMpd, OfflineOrchestrator offlineOrchestrator, String downloadedId, String mSessionId) {
            this.dataSource = dataSource;
            this.parsedMpd = parsedMpd;
            this.offlineOrchestrator = offlineOrchestrator;
            this.downloadedId = downloadedId;
            this.mSessionId = mSessionId;
        }


        @Override
        protected Void doInBackground(Void... voids) {
            Bootstrap bootstrap = StaticClass.getMyBootstrap(getApplicationContext());
            try {
                offlineLicenseHelper = new OfflineLicenseHelper(new DefaultDrmSessionManager.Builder()
                        .setUuidAndExoMediaDrmProvider(com.google.android.exoplayer2.C.WIDEVINE_UUID,
                                new ExoMediaDrm.AppManagedProvider(FrameworkMediaDrm.newInstance(com.google.android.exoplayer2.C.WIDEVINE_UUID)))
                        .build(new HttpMediaDrmCallback(
                        bootstrap.getStreaming().getWidevine().getLicenseServerUrl(),
                        httpDataSourceFactory,
                        bootstrap.getStreaming().getWidevine().getMerchant(),
                        null,
                        null,
                        userId,
                        mSessionId,
                        null, null, null, null, null, null, false, null)),
                        new DrmSessionEventListener.EventDispatcher());
            } catch (UnsupportedDrmException c) {
                c.printStackTrace();
            }
            try {
                // DashUtil.loadFormatWithDrmInitData reads the DRM init data for the first period
                // through the same data source used for the manifest request.
                final Format drmInitData = DashUtil.loadFormatWithDrmInitData(dataSource, parsedMpd.getPeriod(0));
                offlineLicenseKeySetId = offlineLicenseHelper.downloadLicense(drmInitData);

                // A license is saved only if the key set id is non-empty; an empty one posts
                // nothing and leaves the item as it is.
                if (offlineLicenseKeySetId.length > 0
                        && (Base64.encodeToString(offlineLicenseKeySetId, Base64.DEFAULT) != null && !Base64.encodeToString(offlineLicenseKeySetId, 0).isEmpty())) {
                    DownloadStatus downloadStatus = offlineOrchestrator.getStatus(downloadedId);
                    // The status is read again because the item may have changed since the server
                    // confirmed DOWNLOADED; any other status is shown as not authorized instead of
                    // saving the license.
                    if (downloadStatus == DownloadStatus.DOWNLOADED) {
                        // The literal 0 is Base64.DEFAULT, so the saved string matches the
                        // encoding checked above.
                        offlineOrchestrator.saveLicense(downloadedId, Base64.encodeToString(offlineLicenseKeySetId, 0));
                        String successMessage = getResources().getString(R.string.native_toast_static_message_download_success);
                        EventBus.getDefault().post(new Message(displayTitle + "\n100", 100, outputFileName, intentServiceId, Message.Mode.NONE));
                        DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), displayTitle, successMessage, false, 0, 0, posterImageUrl, intentServiceId, 0);

                    } else {
                        notAuthorizedStateNotification(offlineOrchestrator, getResources().getString(R.string.native_toast_static_message_download_not_authorized), downloadedId);
                    }


                }
            } catch (IOException e) {
                notAuthorizedStateNotification(offlineOrchestrator, getResources().getString(R.string.native_toast_static_message_download_not_authorized), downloadedId);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * UNKNOWN marks adaptation sets that createTracks skips; its list in availableTracks stays
     * empty.
     */
    enum TrackType {
        VIDEO, AUDIO, TEXT, UNKNOWN
    }
}
