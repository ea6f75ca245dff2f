/*
 * Downloads an HLS stream for offline playback on the IntentService worker thread. onHandleIntent
 * reads the download extras, caches the node item, creates an empty key file and calls
 * downloadData. downloadData fetches a playlist and ranks master-playlist variants by bandwidth,
 * then recurses into the variant that matches the requested quality. Otherwise it writes a local
 * .m3u8 copy whose key lines point at the local key file and hands over to
 * prepareDownloadSegments, which downloads each segment through downloadSegment. downloadSegment
 * posts progress over EventBus, updates the cached download settings, shows notifications and
 * reports final or error status to the server. Instance fields (url, playlist, videoPath,
 * isStopped) carry per-intent state between these methods, so onHandleIntent must set them before
 * downloadData runs.
 */
package pt.nos.iris.online.services.offline;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.services.downloaditems.DownloadItemsWrapper;
import pt.nos.iris.online.services.downloaditems.entities.DownloadItemsRequestItem;
import pt.nos.iris.online.services.downloaditems.enums.DownloadStatus;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.offline.entities.DownloadLocalSettings;
import pt.nos.iris.online.services.offline.entities.Message;
import pt.nos.iris.online.services.offline.entities.QualityType;
import pt.nos.iris.online.services.offline.entities.UserDownloadItem;
import pt.nos.iris.online.services.videopath.entities.DownloadInfo;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.cache.offline.DownloadInfoCacheManager;
import pt.nos.iris.online.utils.cache.offline.NodeItemCacheManager;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class DownloadService extends IntentService {

  private static final String TAG = "DownloadService";

  private String outputFileName;
  private String displayTitle;
  private String posterImageUrl;
  private NodeItem nodeItem;
  /**
   * Playlist currently being fetched; downloadData replaces it with the chosen variant's URL, and
   * getBaseUrl resolves relative variant and segment lines against it.
   */
  private URL url;
  /**
   * Local directory returned by StorageHelper for this download; the .aspx, .m3u8 and segment
   * files are all written into it.
   */
  private String videoPath = "";
  private int qualityLevel;
  /**
   * Raw lines of the most recently fetched playlist; variant indices and segment progress are
   * positions in this list, and it is cleared before a variant playlist is fetched.
   */
  private List<String> playlist;
  private static String EXT_X_KEY = "#EXT-X-KEY";
  /**
   * Used as the foreground notification id and as the id of every progress, success and error
   * notification and EventBus message in this class.
   */
  private int intentServiceId = 1388;
  /**
   * Refreshed from DownloadHelper.isOffline at the start of each intent and before each segment.
   */
  boolean isOnline = false;
  /**
   * Set when a download fails or connectivity drops; once true, the segment loop stops and
   * onHandleIntent asks OfflineOrchestrator to delete or cancel the download.
   */
  boolean isStopped = false;
  String downloadId;

  /**
   * Marker of a variant entry; its first appearance switches downloadData into master-playlist
   * handling.
   */
  private static final String BANDWIDTH = "BANDWIDTH";

  public DownloadService() {
    super(DownloadService.class.getName());
    Log.d(TAG, "INSIDE  DownloadService BEFORE Service Started!");
  }

  /**
   * IntentService handles one intent at a time on its worker thread, so the fields belong to the
   * current download until this method returns.
   */
  @Override
  protected void onHandleIntent(Intent intent) {
    Log.d(TAG, "Service Started!");
    final String url = intent.getStringExtra("url");
    String downloadId = intent.getStringExtra("downloadId");
    final String outputFileName = intent.getStringExtra("outputFileName");
    String displayTitle = intent.getStringExtra("displayTitle");
    String posterImageUrl = intent.getStringExtra("posterImageUrl");
    // Unlike the other extras, this throws if the intent carries no extras bundle at all.
    NodeItem nodeItem = (NodeItem) intent.getExtras().get("nodeItem");
    // Compared against QualityType values in downloadData; 0 is used when the extra is absent.
    int qualityLevel = intent.getIntExtra("qualityLevel", 0);

    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    final boolean state = DownloadHelper.isOffline(cm, getApplicationContext());
    isOnline = (! state);
    isStopped = false;

    // The service is promoted to foreground with a 0% notification only when a connection exists.
    if (isOnline) {
      startForeground(intentServiceId,
          DownloadNotificationManager.buildForegroundNotification(getApplicationContext(), displayTitle,
              "A transferir 0%", posterImageUrl,0));
    }

    try {
      // Per-download state is reset here because the same service instance may handle several
      // intents in sequence.
      playlist = new ArrayList<>();
      this.outputFileName = outputFileName;
      this.displayTitle = displayTitle;
      this.posterImageUrl = posterImageUrl;
      this.qualityLevel = qualityLevel;
      this.nodeItem = nodeItem;
      this.downloadId=downloadId;

      // The node item is cached before any network work, so it stays cached even if the download
      // later fails.
      if (nodeItem != null) {
        NodeItemCacheManager nodeItemCacheManager = new NodeItemCacheManager(getApplicationContext());
        nodeItemCacheManager.upsert(nodeItem);
      }

      try {
        // On a malformed URL the exception is only printed and the field keeps its previous value.
        this.url = new URL(url);
      } catch (MalformedURLException e) {
        e.printStackTrace();
      }

      videoPath = StorageHelper.setStoragePath(outputFileName, getApplicationContext());

    } catch (MalformedURLException e) {
      e.printStackTrace();
    }

    // An empty URL extra skips the download entirely; stopForeground is still called below.
    if (!TextUtils.isEmpty(url)) {
      try {

        //create an empty kv file aspx
        FileWriter writer = new FileWriter(new File(videoPath + "/", outputFileName + ".aspx"));
        writer.write("");
        writer.close();

        downloadData(intent);

      } catch (Exception e) {
        // Covers the key file write and any exception escaping downloadData: marks the item ERROR
        // on the server, shows the error notification and sets isStopped so the download is
        // deleted or cancelled below.
        Log.d(TAG, "Exception: " + e.getMessage());
        isStopped = true;
        List<DownloadItemsRequestItem> downloadItemsRequestItems = new ArrayList<>();
        downloadItemsRequestItems.add(new DownloadItemsRequestItem(
            downloadId, DownloadStatus.ERROR));
        itemStatusUpdate(downloadItemsRequestItems);
        DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), displayTitle,
            "Ocorreu um erro na transferência", false,0,0, posterImageUrl, intentServiceId,0);
      }
    }

    Log.d(TAG, "Service Stopping! isStopped: " + isStopped);
    // isStopped may also have been set inside downloadData or prepareDownloadSegments; when the
    // segment loop already called deleteOrCancel, it is called again here for the same id.
    if(isStopped)
    {
      try {
        OfflineOrchestrator orchestrator = new OfflineOrchestrator
            (getApplicationContext(), (AppInstance) getApplication());
        orchestrator.deleteOrCancel(downloadId);
      } catch (MalformedURLException e) {
        e.printStackTrace();
      }
    }
    // false keeps the last progress, success or error notification visible after the service
    // leaves the foreground.
    stopForeground(false);
  }

  /**
   * Fetches the playlist at the url field, then either recurses into a chosen variant or starts
   * segment downloads; failures are handled here and its only return is null.
   */
  private String[] downloadData(Intent intent) throws IOException {
    Log.d("etido", "inside downloadData");

    BufferedReader in = null;
    try {
      in = new BufferedReader(new InputStreamReader(url.openStream()));
      Log.d("etido", "after reader");
      String line;

      // variantIndex is the current line's position in playlist; the first, second and third
      // indices hold the line after the highest, second and a lower bandwidth tag, which is the
      // variant URI line.
      int variantIndex = 0;
      int firstIndex = 0;
      int secondIndex = 0;
      int thirdIndex = 0;
      boolean isVariantPlaylist = false;
      // Highest and second-highest bandwidths seen so far; they drive the ranking below.
      long variantStreamBandwidth1 = 0;
      long variantStreamBandwidth2 = 0;

      StringBuilder m3u8kv = new StringBuilder();

      while ((line = in.readLine()) != null) {
        playlist.add(line);

        // Once any line has a BANDWIDTH attribute, every following line is treated as part of a
        // master playlist and no longer goes into m3u8kv.
        if (line.contains(BANDWIDTH)) {
          isVariantPlaylist = true;
        }

        if (isVariantPlaylist) {
          //The variant stream
          // Example: #EXT-X-STREAM-INF:BANDWIDTH=103145, RESOLUTION = 352x150, CODECS = "avc1.77.30,mp4a.40.34"
          if (line.contains(BANDWIDTH)) {
            try {
              // 10 is the length of "BANDWIDTH="; lastIndexOf uses the last occurrence on the
              // line, and without a following comma the number runs to the end of the line.
              int beginIndex = line.lastIndexOf("BANDWIDTH=") + 10;
              int endIndex = line.indexOf(",", beginIndex);
              if (endIndex < 0 || endIndex < beginIndex) {
                endIndex = line.length();
              }
              // A non-numeric value throws NumberFormatException, which is logged and leaves the
              // ranking unchanged for this tag.
              long bandwidthCurrent = Long.parseLong(line.substring(beginIndex, endIndex));

              Log.d("etido", "bandwidth: " + bandwidthCurrent + " index: " + variantIndex);

              long previousBandwidth1 = variantStreamBandwidth1;
              variantStreamBandwidth1 = Math.max(bandwidthCurrent, variantStreamBandwidth1);

              if (bandwidthCurrent == variantStreamBandwidth1) {
                // Only reached when both the current value and the maximum are 0; all three picks
                // then point at this variant.
                if (variantStreamBandwidth1 == 0) {
                  firstIndex = variantIndex + 1;
                  secondIndex = firstIndex;
                  thirdIndex = firstIndex;
                } else {
                  variantStreamBandwidth2 = previousBandwidth1;
                  int tempFirstIndex = firstIndex;
                  firstIndex = variantIndex + 1;
                  thirdIndex = secondIndex;
                  secondIndex = tempFirstIndex;
                }

              } else if (bandwidthCurrent > variantStreamBandwidth2) {
                variantStreamBandwidth2 = bandwidthCurrent;
                thirdIndex = secondIndex;
                secondIndex = variantIndex + 1;
              } else {
                // A variant at or below the second bandwidth overwrites the third pick, so with
                // several such variants the last one in file order wins.
                thirdIndex = variantIndex + 1;
              }

            } catch (NumberFormatException e) {
              Log.d("etido", "NumberFormatException" + e.getMessage());
            }
          }

        } else {
          //The main stream
          if (!isVariantPlaylist) {
            Log.d("etido", "line inside downloadData: " + line);
            // Media playlist lines are copied unchanged except key tags, which become an AES-128
            // tag whose URI is the local .aspx file; any other attributes of the original tag are
            // dropped.
            if (!line.startsWith(EXT_X_KEY)) {
              m3u8kv.append(line + "\n");
            } else {
              m3u8kv.append("#EXT-X-KEY:METHOD=AES-128" + "," + "URI=\"file://"
                  + StorageHelper.getStoragePath(getApplicationContext()) + "/" + outputFileName + "/" + outputFileName + ".aspx" +
                  "\"" + "\n");
            }
          }
        }

        // Incremented for every line, so the indices above match positions in playlist.
        variantIndex += 1;
      }

      try {
        // For a master playlist this file holds only the lines before the first BANDWIDTH tag; the
        // recursive call for the variant writes the same file name again.
        FileWriter writer = new FileWriter(new File(videoPath + "/", outputFileName + ".m3u8"));
        writer.write(m3u8kv.toString());
        writer.close();

        Log.d("etido", "inside onPostExecute");
        if (isVariantPlaylist) {
          Log.d("etido", "Found master playlist, fetching highest stream at Kb/s: " + variantStreamBandwidth1 / 1024);

          Log.d("etido", "maxRateIndex: " + firstIndex );
          Log.d("etido", "mediumRateIndex: " + secondIndex);
          Log.d("etido", "lowRateIndex: " + thirdIndex);

          URL urlPlaylist = null;

          // A quality value matching none of the three types leaves urlPlaylist null, so the
          // master playlist's own lines go to prepareDownloadSegments.
          if(qualityLevel== QualityType.QualityHigh.getValue()){
            Log.d("etido", "inside HIGH:qualityLevel " + qualityLevel );

            line = playlist.get(firstIndex);
            urlPlaylist = updateUrlForSubPlaylist(line);
          }else if(qualityLevel==QualityType.QualityMedium.getValue()){
            Log.d("etido", "inside MEDIUM: qualityLevel" + qualityLevel);

            // Index 0 means no variant was ranked there, so medium falls back to the highest, and
            // low falls back to medium and then to the highest.
            line = playlist.get(secondIndex != 0 ? secondIndex : firstIndex);
            urlPlaylist = updateUrlForSubPlaylist(line);
          }else if(qualityLevel==QualityType.QualityLow.getValue()){
            Log.d("etido", "inside LOW: qualityLevel" + qualityLevel);

            line = playlist.get(thirdIndex != 0 ? thirdIndex : (secondIndex != 0 ? secondIndex : firstIndex));
            urlPlaylist = updateUrlForSubPlaylist(line);
          }

          // The nested call replaces url and playlist with the variant's, writes the .m3u8 and
          // downloads every segment before this outer call closes its reader.
          if (urlPlaylist != null) {
            url = urlPlaylist;
            playlist.clear();

            Log.d("etido", "before new FetchPlaylist().executeOnExecutor 1 ");
            downloadData(intent);

          } else {
            try {
              Log.d("etido", "before prepareDownloadSegments 1 ");
              prepareDownloadSegments(intent, downloadId);
            } catch (IOException e) {
              Log.d("etido", "Exception 1: " + e.getMessage());
              e.printStackTrace();
            }
          }
        } else {
          try {
            Log.d("etido", "before prepareDownloadSegments 222 ");
            prepareDownloadSegments(intent, downloadId);
          } catch (IOException e) {
            Log.d("etido", "Exception 2: " + e.getMessage());
          }
        }
      } catch (IOException e) {
        Log.d("etido", e.getMessage());
      }

      in.close();
    } catch (IOException e) {
      // A failed fetch marks the item ERROR on the server. If the device is offline, the UI gets
      // an ERROR message with progress 0 and the error notification; otherwise it gets a NONE
      // message with progress -1 and the interrupted notification.
      isStopped = true;
      Log.d("etido", " Exception: " + e.getMessage());
      List<DownloadItemsRequestItem> downloadItemsRequestItems = new ArrayList<>();
      downloadItemsRequestItems.add(new DownloadItemsRequestItem(
          downloadId, DownloadStatus.ERROR));
      itemStatusUpdate(downloadItemsRequestItems);
      ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      final boolean state = DownloadHelper.isOffline(cm, getApplicationContext());
      if(state){
        EventBus.getDefault().post(new Message(displayTitle + "\n" + 0,
            0, outputFileName,
            intentServiceId, Message.Mode.ERROR));
        DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), displayTitle,
            "Ocorreu um erro na transferência", false,0,0, posterImageUrl, intentServiceId,0);
      }
      else {
        EventBus.getDefault().post(new Message(displayTitle + "\n" + 0,
            -1, outputFileName,
            intentServiceId, Message.Mode.NONE));
        DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), displayTitle,
            "Transferência interrompida", false,0,0, posterImageUrl, intentServiceId,0);
      }

    } catch (Exception e) {
      // Same handling as the IOException case; runtime exceptions from downloadSegment's cache
      // update, for instance, end up here.
      isStopped = true;
      Log.d("etido", "General Exception: " + e.getMessage());
      List<DownloadItemsRequestItem> downloadItemsRequestItems = new ArrayList<>();
      downloadItemsRequestItems.add(new DownloadItemsRequestItem(
          downloadId, DownloadStatus.ERROR));
      itemStatusUpdate(downloadItemsRequestItems);
      ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      final boolean state = DownloadHelper.isOffline(cm, getApplicationContext());
      if(state){
        EventBus.getDefault().post(new Message(displayTitle + "\n" + 0,
            0, outputFileName,
            intentServiceId, Message.Mode.ERROR));
        DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), displayTitle,
            "Ocorreu um erro na transferência", false,0,0, posterImageUrl, intentServiceId,0);
      }
      else {
        EventBus.getDefault().post(new Message(displayTitle + "\n" + 0,
            -1, outputFileName,
            intentServiceId, Message.Mode.NONE));
        DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), displayTitle,
            "Transferência interrompida", false,0,0, posterImageUrl, intentServiceId,0);
      }

    } finally {
      // Closes the reader on every path, including after the explicit close above.
      closeQuietly(in);
    }
    return null;
  }

  /**
   * Walks playlist and downloads each URI line in order, re-checking connectivity before every
   * segment.
   */
  private void prepareDownloadSegments(Intent intent, String downloadId) throws IOException {
    // Reset so that only failures during this loop stop it; downloadSegment sets isStopped on an
    // I/O error, which ends the loop at the next segment.
    isStopped = false;
    Log.d("etido", "prepareDownloadSegments url:" + url);
    Log.d("etido", "playlist: " + playlist);
    for (int i = 0; i < playlist.size(); i++) {

      String line = playlist.get(i).trim();
      Log.d("line:" + line);
      if (line.startsWith(EXT_X_KEY)) {
      }else if (line.length() > 0 && !line.startsWith("#")) {

        URL segmentUrl;

        // Relative segment URIs are resolved against the directory of the current url, which after
        // a variant switch is the variant playlist.
        if (!line.startsWith("http")) {
          String baseUrl = getBaseUrl(url);
          segmentUrl = new URL(baseUrl + line);
        } else {
          segmentUrl = new URL(line);
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final boolean state = DownloadHelper.isOffline(cm, getApplicationContext());
        isOnline = (!state);
        if (isOnline && !isStopped) {
          Log.d("etido",
              "isStopped: " + isStopped + " playlist.size(): " + playlist.size() + " i: " + i + " segmentUrl: " + segmentUrl);
          // Progress is based on the line index and total line count, not on segment counts.
          downloadSegment(segmentUrl, i, playlist.size(), intent);
        }else{
          // Offline or already stopped: the download is deleted or cancelled, the foreground state
          // is dropped and the loop ends.
          isStopped = true;
          OfflineOrchestrator orchestrator = new OfflineOrchestrator
              (getApplicationContext(), (AppInstance) getApplication());
          orchestrator.deleteOrCancel(downloadId);
          stopForeground(false);
          break;
        }
      }
    }
  }

  /**
   * Keeps everything up to and including the last '/'; for a URL ending in /a/index.m3u8 the
   * result ends in /a/, so relative names can be appended.
   */
  private String getBaseUrl(URL url) {
    return url.toString().substring(0, url.toString().lastIndexOf('/') + 1);
  }

  /**
   * Null-tolerant close for finally blocks; a failure to close is printed, not thrown.
   */
  private static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * True when no non-empty, non-comment line follows index, so the segment at index is the last
   * URI in playlist; downloadSegment uses this to report exactly 100%.
   */
  private boolean isLastSegment(int index) {
    for (int i = index + 1; i < playlist.size(); i++) {
      String line = playlist.get(i).trim();
      if (line.length() > 0 && !line.startsWith("#")) {
        return false;
      }
    }
    return true;
  }

  /**
   * getExternalFilesDirs returns one directory per storage volume and exists only above
   * JELLY_BEAN_MR2. A second volume needs at least two entries. An entry counts as removable when
   * it is non-null and its path lacks "emulated"; entries can be null when a volume is
   * unavailable.
   */
  private static boolean hasRealRemovableSdCard(Context context) {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2
        && context.getExternalFilesDirs(Environment.DIRECTORY_MOVIES).length >= 2) {
      for (int i = 0; i < context.getExternalFilesDirs(Environment.DIRECTORY_MOVIES).length; i++) {
        if (context.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i] != null
            && !context.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath().contains("emulated")) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Copies one segment into videoPath under the last component of its URL path, then reports
   * progress. currProgress is the segment's playlist line index and totalProgress is the line
   * count.
   */
  private void downloadSegment(URL url, int currProgress, int totalProgress, Intent intent) {
    Log.d("etido", "currProgress:" + currProgress);

    // 512-byte copy buffer; read returns -1 at end of stream, which ends the loop.
    byte[] data = new byte[512];
    int count = 0;

    InputStream in = null;
    FileOutputStream out = null;
    try {
      in = url.openStream();
      String segmentTitle = url.getPath();
      int index = segmentTitle.lastIndexOf('/');
      // false truncates an existing file of the same name, so a repeated segment is rewritten from
      // the start.
      out = new FileOutputStream(videoPath + "/" + segmentTitle.substring(index), false);

      while ((count = in.read(data)) >= 0) {
        out.write(data, 0, count);
      }

      int currProgressNew = currProgress + 2;
      // Integer percentage; for example, line index 3 of 10 lines gives (3 + 2) * 100 / 10 = 50.
      // The segment on the last URI line is forced to 100 below.
      int result = currProgressNew * 100 / totalProgress;
      if (isLastSegment(currProgress)) {
        result = 100;
      }
      String[] progress=new String[1];
      progress[0] = Integer.toString(result);

      if (progress.length > 0) {
        Log.d("etido", "progress: " + result + " %");
        EventBus.getDefault().post(new Message(displayTitle + "\n" + progress[0],
            result, outputFileName,
            intentServiceId, Message.Mode.NONE));

        // Completion: the cached entry is replaced with progress 100, the DOWNLOADED status is
        // sent and the success notification is shown.
        if(result==100)
        {
          DownloadInfoCacheManager dicm = new DownloadInfoCacheManager(getApplicationContext());
          // Expects at least one cached entry for downloadId; get(0) on an empty list throws
          // IndexOutOfBoundsException, which is not an IOException and so reaches downloadData's
          // general catch.
          List<UserDownloadItem> downloadItems = dicm.getListById(downloadId);

          DownloadLocalSettings downloadLocalSettings = new DownloadLocalSettings();
          downloadLocalSettings.setProgress(result);

          // Bitrate and quality type come from the stored setting via StorageHelper, not from the
          // qualityLevel extra.
          int qualityValue = StorageHelper.getDownloadQualityLevelValue(getApplicationContext());

          downloadLocalSettings.setBitrate(qualityValue);
          // Asset URL and size are carried over from the cached entry; progress, bitrate and
          // quality type are set fresh.
          downloadLocalSettings.setAssetURL(downloadItems.get(0).getDownloadLocalSettings().getAssetURL());
          downloadLocalSettings.setQualityType(QualityType.fromId(qualityValue));
          downloadLocalSettings.setSize(downloadItems.get(0).getDownloadLocalSettings().getSize());

          dicm.upsert(new UserDownloadItem(downloadItems.get(0).getDownloadInfo(), downloadLocalSettings, null));

          List<DownloadItemsRequestItem> downloadItemsRequestItems = new ArrayList<>();
          downloadItemsRequestItems.add(new DownloadItemsRequestItem(
              downloadId, DownloadStatus.DOWNLOADED));
          itemStatusUpdate(downloadItemsRequestItems);

          DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), displayTitle,
              "Transferido com sucesso", false,0,0, posterImageUrl, intentServiceId,0);

        }else{
          // In progress: the same cache update with the partial percentage, followed by a progress
          // notification showing the percentage.
          DownloadInfoCacheManager dicm = new DownloadInfoCacheManager(getApplicationContext());
          List<UserDownloadItem> downloadItems = dicm.getListById(downloadId);

          DownloadLocalSettings downloadLocalSettings = new DownloadLocalSettings();
          downloadLocalSettings.setProgress(result);

          int qualityValue = StorageHelper.getDownloadQualityLevelValue(getApplicationContext());

          downloadLocalSettings.setBitrate(qualityValue);
          downloadLocalSettings.setAssetURL(downloadItems.get(0).getDownloadLocalSettings().getAssetURL());
          downloadLocalSettings.setQualityType(QualityType.fromId(qualityValue));
          downloadLocalSettings.setSize(downloadItems.get(0).getDownloadLocalSettings().getSize());

          dicm.upsert(new UserDownloadItem(downloadItems.get(0).getDownloadInfo(), downloadLocalSettings, null));

          List<DownloadItemsRequestItem> downloadItemsRequestItems = new ArrayList<>();
          downloadItemsRequestItems.add(new DownloadItemsRequestItem(
              downloadId, DownloadStatus.DOWNLOADING));

          DownloadNotificationManager.sendDownloadNotification
              (getApplicationContext(), displayTitle,
                  "A transferir "+ progress[0] + "%", true, 100, result, posterImageUrl, intentServiceId, 0);
        }
      }

      in.close();
      out.close();

    } catch (IOException e) {
      // A failed segment marks the item ERROR and posts the same offline or online message and
      // notification as downloadData. It also sets isStopped, so prepareDownloadSegments stops
      // before the next segment.
      Log.d(TAG, "Service Stopping error getting TS!");
      List<DownloadItemsRequestItem> downloadItemsRequestItems = new ArrayList<>();
      downloadItemsRequestItems.add(new DownloadItemsRequestItem(
          downloadId, DownloadStatus.ERROR));
      itemStatusUpdate(downloadItemsRequestItems);
      ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      final boolean state = DownloadHelper.isOffline(cm, getApplicationContext());
      if(state){
        EventBus.getDefault().post(new Message(displayTitle + "\n" + 0,
            0, outputFileName,
            intentServiceId, Message.Mode.ERROR));
        DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), displayTitle,
            "Ocorreu um erro na transferência", false,0,0, posterImageUrl, intentServiceId,0);
      }
      else {
        EventBus.getDefault().post(new Message(displayTitle + "\n" + 0,
            -1, outputFileName,
            intentServiceId, Message.Mode.NONE));
        DownloadNotificationManager.sendDownloadNotification(getApplicationContext(), displayTitle,
            "Transferência interrompida", false,0,0, posterImageUrl, intentServiceId,0);
      }
      isStopped = true;
      stopForeground(false);
    } finally {
      closeQuietly(in);
      closeQuietly(out);
    }
  }


  /**
   * Turns a variant URI line into a URL, resolving relative lines against the current playlist's
   * directory. Returns null if the result is malformed, in which case downloadData downloads the
   * master playlist's lines instead.
   */
  private URL updateUrlForSubPlaylist(String line)  {

    if (!line.startsWith("http")) {
      line = getBaseUrl(url) + line;
    }
    URL urlPlaylist = null;
    try {
      urlPlaylist = new URL(line);
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }

    return urlPlaylist;
  }

  /**
   * Sends the status list to the server without waiting for the reply; both callbacks are empty,
   * so success and failure are ignored.
   */
  private void itemStatusUpdate(List<DownloadItemsRequestItem> downloadItemsRequestItems) {

    statusUpdate(downloadItemsRequestItems, getApplicationContext(), new Callback<List<DownloadInfo>>() {
      @Override
      public void onResponse(Response<List<DownloadInfo>> response, Retrofit retrofit) {
      }

      @Override
      public void onFailure(Throwable t) {
      }
    });
  }

  /**
   * Creates a DownloadItemsWrapper for the given context on each call and passes the request list
   * and callback to it.
   */
  private static void statusUpdate(List<DownloadItemsRequestItem> downloadItemsRequestItems,
                                   Context context, Callback<List<DownloadInfo>> callback) {
    DownloadItemsWrapper downloadItemsWrapper = new DownloadItemsWrapper(context);
    downloadItemsWrapper.updateStatus(downloadItemsRequestItems, callback);
  }

}
