/*
 * Starts an offline download or a license renewal for a NodeItem. Each entry point takes a new
 * notification id, works out an asset id, and asks VideopathWrapper for a DOWNLOAD-session
 * videopath. The Retrofit callback then either starts DashDownloadService with an intent of
 * extras, or posts an ERROR-mode Message on EventBus plus a download notification under that same
 * id. downloadContent also stores the item through OfflineOrchestrator.write and posts a
 * RefreshVideoQualityFragment event. renewLicenseContent calls OfflineOrchestrator.renew and
 * always marks the intent as license-only.
 */
package pt.nos.iris.online.utils.offline;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAEvent;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosToast;
import pt.nos.iris.online.events.RefreshVideoQualityFragment;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NosError;
import pt.nos.iris.online.services.offline.DashDownloadService;
import pt.nos.iris.online.services.offline.DownloadNotificationManager;
import pt.nos.iris.online.services.offline.StorageHelper;
import pt.nos.iris.online.services.offline.entities.Message;
import pt.nos.iris.online.services.videopath.VideopathWrapper;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.services.videopath.enums.SessionType;
import pt.nos.iris.online.utils.ActionSynchronizer;
import pt.nos.iris.online.utils.DRMUtils;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public final class OfflineActionExecuter {

    /**
     * Process-wide counter shared by every call. incrementAndGet on 1388 makes the first id 1389,
     * then 1390, and so on; the atomic increment gives concurrent callers distinct ids.
     */
    public static class NotificationID {
        private final static AtomicInteger c = new AtomicInteger(1388);
        public static int getID() {
            return c.incrementAndGet();
        }
    }

    /**
     * Returns at once; the videopath or failure comes back later through the callback.
     */
    private static void getPath(String assetId, Context context, Callback<Videopath> callback) {
        final VideopathWrapper videopathWrapper = new VideopathWrapper(context);
        videopathWrapper.getVideopath(assetId, SessionType.DOWNLOAD, callback);
    }

    /**
     * Posts a RefreshVideoQualityFragment event carrying this item's id on the default EventBus.
     */
    private static void goback(NodeItem nodeItem){
        EventBus.getDefault().post(new RefreshVideoQualityFragment(nodeItem.getNodeItemId()));
    }

    /**
     * Shows the server-supplied reason twice: as a SHOW_LICENSE_WARNING Message with -1 in its
     * second argument, and as the text of the download notification for this id.
     */
    private static void notAuthorizedStateNotification(String reason, Context context, AppInstance appInstance, String nodeItemTitle, String nodeItemId, int intentServiceId){
        EventBus.getDefault().post(new pt.nos.iris.online.services.offline.entities.Message(reason, -1, nodeItemId, intentServiceId, Message.Mode.SHOW_LICENSE_WARNING));
        DownloadNotificationManager.sendDownloadNotification(context, nodeItemTitle, reason, false, 0, 0, null, intentServiceId, 0);

    }

    public static void downloadContent(final Context context, final AppInstance appInstance, final Action action, final NodeItem nodeItem) {
        // Without Widevine support, a WIDEVINE_NOT_SUPPORTED message is posted with 0 as its id
        // and the method returns. No notification id is taken and no request is sent.
        if(!DRMUtils.supportsWidevine()){
            EventBus.getDefault().post(new pt.nos.iris.online.services.offline.entities.Message(
                    nodeItem.getContent().getMetadata().getTitle() + "\n" + 0,
                    0,
                    nodeItem.getNodeItemId(), 0, Message.Mode.WIDEVINE_NOT_SUPPORTED));
            goback(nodeItem);
            return;
        }

        // Taken before the request so the service intent and every error message and notification
        // in the callback share one id.
        final int intentServiceId = NotificationID.getID();
        Log.d("etido", "intentServiceId: " + intentServiceId);



        // For VOD content, the asset is the movie asset of the offering named by the action's
        // OfferingId property, and with a null action it is null. For any other type it is the
        // content's own asset id.
        String assetId = Miscellaneous.isVOD(nodeItem.getContent().getType()) ? action != null ? nodeItem.getContent().getOffering(action.getProperty("OfferingId").getValue()).getMovieAssetId() : null : nodeItem.getContent().getAssetId();
        getPath(assetId, context, new Callback<Videopath>() {
            @Override
            public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                // A successful response whose videopath fails hasValidPath skips the block and
                // reaches only the final goback, with no message or notification.
                if(response != null && response.isSuccess()) {

                    final Videopath videopath = response.body();
                    if(videopath.hasValidPath()) {

                        try {
                            // On Marshmallow and later, a missing storage permission triggers an
                            // asynchronous request with code 1, and the steps below run without
                            // waiting. The Activity cast throws for other contexts, which lands in
                            // the catch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions((Activity) context,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            1);

                                }
                            }

                            GAnalytics.createEvent(appInstance, GAEvent.Category.DOWNLOAD, GAEvent.Action.DOWNLOAD, GAEvent.Label.DOWNLOAD_STARTED, videopath.getDownloadInfo().getAssetId());

                            new ActionSynchronizer(appInstance).syncApp(nodeItem, action);

                            NosToast.showToastMessageInfo(context, nodeItem.getContent().getMetadata().getTitle());


                            // write reports whether a real download is needed; its negation
                            // becomes the isRenewLicenseOnly extra, so false here sends a
                            // license-only request.
                            final boolean needsActualDownload = new OfflineOrchestrator(context, appInstance).write(nodeItem, videopath);

                            final Intent i = new Intent(Intent.ACTION_SYNC, null, context, DashDownloadService.class);
                            i.putExtra("url", videopath.getDashUrl());

                            // downloadId and sessionId are added only when download info is
                            // present.
                            if (videopath.getDownloadInfo() != null) {
                                i.putExtra("downloadId", videopath.getDownloadInfo().getDownloadId());
                                i.putExtra("sessionId", videopath.getDownloadInfo().getSessionId());
                            }

                            i.putExtra("outputFileName", nodeItem.getNodeItemId());
                            i.putExtra("displayTitle", nodeItem.getContent().getMetadata().getTitle());
                            // Uses the first image as the poster. An empty image list throws, is
                            // logged in the catch, and ends with an error notification and goback.
                            i.putExtra("posterImageUrl", ((Image) nodeItem.getContent().getImages().get(0)).getUrl());
                            i.putExtra("qualityLevel", StorageHelper.getDownloadQualityLevelValue(context));
                            i.putExtra("userId", StaticClass.getDeviceInfo(context).getServiceAccount());
                            i.putExtra("isRenewLicenseOnly", !needsActualDownload);

                            i.putExtra("assetId", videopath.getDownloadInfo().getAssetId());
                            i.putExtra("duration", nodeItem.getContent().getMetadata().getDuration());
                            // The same id passed to every error message and notification in this
                            // flow.
                            i.putExtra("intentServiceId", intentServiceId);

                            context.startService(i);

                            goback(nodeItem);
                            // Returns so the goback at the end of onResponse does not run a second
                            // time.
                            return;
                        } catch (Exception e) {
                            // Any exception above is logged and reported as a download error.
                            // Execution then falls through to goback.
                            Log.e("PAZ", e.getMessage());
                            EventBus.getDefault().post(new pt.nos.iris.online.services.offline.entities.Message(
                                    nodeItem.getContent().getMetadata().getTitle() + "\n" + 0,
                                    0, nodeItem.getNodeItemId(),
                                    intentServiceId, Message.Mode.ERROR));
                            DownloadNotificationManager.sendDownloadNotification(context,
                                    nodeItem.getContent().getMetadata().getTitle(),
                                    context.getString(R.string.native_toast_static_message_download_error),
                                    false,0,0, null, intentServiceId, 0);
                        }
                    }

                } else {
                    // A response that is not successful but has a code below 400, for example 304,
                    // ends here with no message, notification or goback.
                    if(response.code() < 400) {
                        return;
                    }

                    try {
                        // The error body is parsed as NosError JSON. A non-null transition error
                        // message is shown as a license warning; a body without one gets the
                        // generic download error.
                        final String errorBodyString = response.errorBody().string();
                        final NosError error = new Gson().fromJson(errorBodyString, NosError.class);
                        if(error != null && error.getTransitionError() != null && error.getTransitionError().getMessage() !=  null) {
                            notAuthorizedStateNotification(error.getTransitionError().getMessage(), context, appInstance, nodeItem.getTitle(), nodeItem.getNodeItemId(), intentServiceId);
                        }
                        else {
                            EventBus.getDefault().post(new pt.nos.iris.online.services.offline.entities.Message(
                                    nodeItem.getContent().getMetadata().getTitle() + "\n" + 0,
                                    0, nodeItem.getNodeItemId(),
                                    intentServiceId, Message.Mode.ERROR));
                            DownloadNotificationManager.sendDownloadNotification(context,
                                    nodeItem.getContent().getMetadata().getTitle(),
                                    context.getString(R.string.native_toast_static_message_download_error),
                                    false,0,0, null, intentServiceId, 0);
                            Log.d("PAZ", "getVideopath response with error code: " + response.code());
                        }
                    } catch (IOException e) {
                        // If reading the error body fails, the generic download error is reported,
                        // the same as for an unparsed body.
                        e.printStackTrace();
                        EventBus.getDefault().post(new pt.nos.iris.online.services.offline.entities.Message(
                                nodeItem.getContent().getMetadata().getTitle() + "\n" + 0,
                                0, nodeItem.getNodeItemId(),
                                intentServiceId, Message.Mode.ERROR));
                        DownloadNotificationManager.sendDownloadNotification(context,
                                nodeItem.getContent().getMetadata().getTitle(),
                                context.getString(R.string.native_toast_static_message_download_error),
                                false,0,0, null, intentServiceId, 0);
                        Log.d("PAZ", "getVideopath response with error code: " + response.code());
                    }

                }
                // Reached after a success whose path is invalid, after an exception in the
                // download setup, and after every status of 400 or above.
                goback(nodeItem);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Transport or conversion failure: it reports the generic error and, unlike
                // onResponse, posts no RefreshVideoQualityFragment event. The message text is the
                // title, a newline and 0, for example "Title\n0".
                Log.e("PAZ", "Videopath onFailure " + throwable.getLocalizedMessage());

                EventBus.getDefault().post(new pt.nos.iris.online.services.offline.entities.Message(
                        nodeItem.getContent().getMetadata().getTitle() + "\n" + 0,
                        0, nodeItem.getNodeItemId(),
                        intentServiceId, Message.Mode.ERROR));
                DownloadNotificationManager.sendDownloadNotification(context,
                        nodeItem.getContent().getMetadata().getTitle(),
                        context.getString(R.string.native_toast_static_message_download_error),
                        false,0,0, null, intentServiceId, 0);
            }
        });
    }


    /**
     * Follows the same request flow as downloadContent, but it has no Widevine check and never
     * calls goback.
     */
    public static void renewLicenseContent(final Context context, final AppInstance appInstance, final Action action, final NodeItem nodeItem) {
        final int intentServiceId = NotificationID.getID();
        Log.d("etido", "intentServiceId: " + intentServiceId);

        // The stored download's id is read from the action before the request and later passed to
        // OfflineOrchestrator.renew. The intent's downloadId extra comes from the new videopath's
        // download info instead.
        final String downloadId = action.getProperty("downloadId").getValue();

        String assetId = Miscellaneous.isVOD(nodeItem.getContent().getType()) ? action != null ? nodeItem.getContent().getOffering(action.getProperty("OfferingId").getValue()).getMovieAssetId() : null : nodeItem.getContent().getAssetId();

        getPath(assetId, context, new Callback<Videopath>() {
            @Override
            public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                if(response != null && response.isSuccess()) {
                    final Videopath videopath = response.body();
                    // Unlike downloadContent, an invalid path here is reported as a download
                    // error.
                    if(videopath.hasValidPath()) {

                        try {

                            GAnalytics.createEvent(appInstance, GAEvent.Category.DOWNLOAD, GAEvent.Action.DOWNLOAD, GAEvent.Label.DOWNLOAD_LICENSE_RENEW, videopath.getDownloadInfo().getAssetId());

                            new ActionSynchronizer(appInstance).syncApp(nodeItem, action);

                            NosToast.showToastMessageInfo(context, nodeItem.getContent().getMetadata().getTitle());



                            // Updates the stored download identified by the action's downloadId
                            // with the new download info.
                            new OfflineOrchestrator(context, appInstance).renew(downloadId, videopath.getDownloadInfo());

                            final Intent i = new Intent(Intent.ACTION_SYNC, null, context, DashDownloadService.class);
                            i.putExtra("url", videopath.getDashUrl());

                            if(videopath.getDownloadInfo() != null) {
                                i.putExtra("downloadId", videopath.getDownloadInfo().getDownloadId());
                                i.putExtra("sessionId", videopath.getDownloadInfo().getSessionId());
                            }
                            i.putExtra("outputFileName", nodeItem.getNodeItemId());
                            i.putExtra("displayTitle", nodeItem.getContent().getMetadata().getTitle());
                            // As in downloadContent, an empty image list throws here and the catch
                            // reports a download error.
                            i.putExtra("posterImageUrl", ((Image) nodeItem.getContent().getImages().get(0)).getUrl());
                            i.putExtra("qualityLevel", StorageHelper.getDownloadQualityLevelValue(context));
                            i.putExtra("userId", StaticClass.getDeviceInfo(context).getServiceAccount());
                            // Always true here, so the service is only asked to renew the license,
                            // whatever is already stored.
                            i.putExtra("isRenewLicenseOnly", true);

                            i.putExtra("assetId", videopath.getDownloadInfo().getAssetId());
                            i.putExtra("duration", nodeItem.getContent().getMetadata().getDuration());
                            i.putExtra("intentServiceId", intentServiceId);

                            context.startService(i);

                            // Success ends the method with no event beyond the toast and the
                            // started service.
                            return;
                        } catch (Exception e) {
                            Log.e("PAZ", e.getMessage());
                            EventBus.getDefault().post(new pt.nos.iris.online.services.offline.entities.Message(
                                    nodeItem.getContent().getMetadata().getTitle() + "\n" + 0,
                                    0, nodeItem.getNodeItemId(),
                                    intentServiceId, Message.Mode.ERROR));
                            DownloadNotificationManager.sendDownloadNotification(context,
                                    nodeItem.getContent().getMetadata().getTitle(),
                                    context.getString(R.string.native_toast_static_message_download_error),
                                    false,0,0, null, intentServiceId, 0);
                        }
                    } else {
                        EventBus.getDefault().post(new pt.nos.iris.online.services.offline.entities.Message(
                                nodeItem.getContent().getMetadata().getTitle() + "\n" + 0,
                                0, nodeItem.getNodeItemId(),
                                intentServiceId, Message.Mode.ERROR));
                        DownloadNotificationManager.sendDownloadNotification(context,
                                nodeItem.getContent().getMetadata().getTitle(),
                                context.getString(R.string.native_toast_static_message_download_error),
                                false,0,0, null, intentServiceId, 0);
                    }

                } else {
                    // Any unsuccessful response counts as a download error here, whatever its
                    // status code, and the error body is not read.
                    EventBus.getDefault().post(new pt.nos.iris.online.services.offline.entities.Message(
                            nodeItem.getContent().getMetadata().getTitle() + "\n" + 0,
                            0, nodeItem.getNodeItemId(),
                            intentServiceId, Message.Mode.ERROR));
                    DownloadNotificationManager.sendDownloadNotification(context,
                            nodeItem.getContent().getMetadata().getTitle(),
                            context.getString(R.string.native_toast_static_message_download_error),
                            false,0,0, null, intentServiceId, 0);
                    Log.d("PAZ", "getVideopath response with error code: " + response.code());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e("PAZ", "Videopath onFailure " + throwable.getLocalizedMessage());

                // Same reporting as the other failure branches: an ERROR message and a
                // notification under this call's id.
                EventBus.getDefault().post(new pt.nos.iris.online.services.offline.entities.Message(
                        nodeItem.getContent().getMetadata().getTitle() + "\n" + 0,
                        0, nodeItem.getNodeItemId(),
                        intentServiceId, Message.Mode.ERROR));
                DownloadNotificationManager.sendDownloadNotification(context,
                        nodeItem.getContent().getMetadata().getTitle(),
                        context.getString(R.string.native_toast_static_message_download_error),
                        false,0,0, null, intentServiceId, 0);
            }
        });
    }
}
