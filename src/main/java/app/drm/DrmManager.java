/*
 * Builds a playable DASH or HLS source for a URI, and through DrmSessionCreator it also builds the
 * DRM session manager that source asks for. createMediaSource picks a factory from the content
 * type inferred from the URI and gives it a DrmSessionCreator. When the player later needs DRM,
 * that creator calls createLicenseDrm, which turns the BootstrapStreamingInfo URLs into a
 * LicenseCallback and wraps it in a b_2. The instance holds shared state: every createLicenseDrm
 * call overwrites licenseRequest, every offline call overwrites mediaDrm, and forceOffline, read
 * when a session is created, picks the branch. Failures surface as UnsupportedDrmException with
 * reason 1 or 2.
 */
package app.drm;

import android.content.Context;
import android.media.UnsupportedSchemeException;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.drm.f_2;
import com.google.android.exoplayer2.source.dash.DashMediaSource$Factory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory;
import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.r_2;

import drmsupport.FixedMediaDrmProvider;
import drmsupport.LicenseCallback;
import drmsupport.RenewalErrorListener;

import tracks.TrackSelectionHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

import datasource.ContextDataSourceFactory;
import datasource.HttpSourceFactory;
import datasource.RequestHandler;

import util.PlayerUtil;

import manifest.FilteredManifestParser;

import dashmanifest.ManifestXmlParser;

import pt.nos.libraries.data_repository.domain.models.BootstrapStreamingInfo;
import pt.nos.libraries.data_repository.enums.LicenseProviderType;
import pt.nos.player.ui.PlayerViewModel;

import mediasource.PlayableSource;
import mediasource.SourceEventListener;

import player.MediaEntry;
import player.MediaEntryBuilder;
import player.PlayerConstants;

public final class DrmManager {
    public TrackSelectionHelper drmCallbacks;
    public RequestHandler drmRequestHandler;
    public SourceEventListener drmSessionListener;
    public Boolean secureFlag;

    public Boolean secureFlagRenew;
    /**
     * Read by DrmSessionCreator each time a session is created, not when the source is built, so a
     * change here affects later sessions. True selects the branch that builds its own f_2.
     */
    public boolean forceOffline;
    /**
     * Set only by the offline branch of createLicenseDrm and replaced by each such call; it stays
     * null until the first one.
     */
    public f_2 mediaDrm;

    /**
     * Replaced on every createLicenseDrm call, so it refers to the callback of the most recently
     * built session manager.
     */
    public LicenseCallback licenseRequest;
    public final Context context;

    public DrmManager(Context context) {
        this.context = context;
        // Both flags start as Boolean.FALSE rather than null, so code reading them can unbox them
        // without a null check.
        Boolean bool = Boolean.FALSE;
        secureFlag = bool;
        secureFlagRenew = bool;
    }

    /**
     * Static and given the manager explicitly so DrmSessionCreator can call it. Resolves the
     * license, setup and teardown URLs for the provider type and builds a LicenseCallback with an
     * HttpSourceFactory that carries the app user agent. It stores the callback in licenseRequest
     * and returns a b_2 built around it. It throws UnsupportedDrmException only from the offline
     * branch, when the f_2 cannot be created.
     */
    public static com.google.android.exoplayer2.drm.b_2 createLicenseDrm(
            DrmManager drmManager,
            BootstrapStreamingInfo drmInfo,
            String sessionId,
            String asset,
            boolean offline,
            LicenseProviderType licenseProviderType,
            boolean isRenewTime,
            RenewalErrorListener dorsafenRenewalErrorListener
    ) throws UnsupportedDrmException {
        String baseUrlLicense;
        String baseUrlSetup;
        String baseUrlTeardown;
        String providerName;
        HttpSourceFactory drmCallbacks = new HttpSourceFactory();
        drmCallbacks.userAgent = PlayerUtil.getUserAgent(drmManager.context);
        // Only DORSAFEN gets a provider name and the setup and teardown URLs, both derived from
        // one session-manager base URL: a base X gives X/setup and X/teardown. Every other
        // provider type takes its license URL from getDrmTodayLicenseUrl and leaves the name,
        // setup and teardown empty.
        if (licenseProviderType == LicenseProviderType.DORSAFEN) {
            String baseUrlDorsafenLicense = drmInfo.getDorsafenLicenseServerUrl();
            baseUrlLicense = baseUrlDorsafenLicense == null ? "" : baseUrlDorsafenLicense;
            baseUrlSetup = drmInfo.getDorsafenSessionManagerUrl() + "/setup";
            baseUrlTeardown = drmInfo.getDorsafenSessionManagerUrl() + "/teardown";
            providerName = "dorsafen";
        } else {
            String baseUrlDrmToday = drmInfo.getDrmTodayLicenseUrl();
            baseUrlLicense = baseUrlDrmToday == null ? "" : baseUrlDrmToday;
            providerName = "";
            baseUrlSetup = "";
            baseUrlTeardown = "";
        }
        // Null values from BootstrapStreamingInfo become empty strings here and above, so the
        // license, merchant, user and renewal values passed to LicenseCallback are never null.
        String baseUrlDrmTodayMerchant = drmInfo.getDrmTodayMerchant();
        if (baseUrlDrmTodayMerchant == null) {
            baseUrlDrmTodayMerchant = "";
        }
        String userSA = drmInfo.getUserSA();
        if (userSA == null) {
            userSA = "";
        }
        String baseUrlDorsafenLicenseRenew = drmInfo.getDorsafenLicenseServerRenewUrl();
        if (baseUrlDorsafenLicenseRenew == null) {
            baseUrlDorsafenLicenseRenew = "";
        }

        // The callback is stored on the manager before either branch runs, and both branches read
        // it back from the field; the checkNotNull calls below cannot fail because the field was
        // just assigned.
        drmManager.licenseRequest = new LicenseCallback(baseUrlLicense, false, drmCallbacks, baseUrlDrmTodayMerchant, "", "", userSA, sessionId, baseUrlDorsafenLicenseRenew, asset, providerName, baseUrlSetup, baseUrlTeardown, isRenewTime, dorsafenRenewalErrorListener);
        com.google.android.exoplayer2.drm.b_2 sessionManager;
        // Offline builds a dedicated f_2 for PlayerConstants.DRM_SCHEME_UUID and supplies it
        // through FixedMediaDrmProvider; the other branch passes f_2.d as the provider instead.
        if (offline) {
            UUID uuid = PlayerConstants.DRM_SCHEME_UUID;
            f_2 frameworkDrm;
            try {
                frameworkDrm = new f_2(uuid);
            } catch (UnsupportedSchemeException e) {
                throw new UnsupportedDrmException(1, e);
            } catch (Exception e) {
                throw new UnsupportedDrmException(2, e);
            }
            drmManager.mediaDrm = frameworkDrm;
            // The security level property is set right after creation, before the object is
            // wrapped and any session is opened with it.
            frameworkDrm.b.setPropertyString("securityLevel", "L3");
            f_2 mediaDrm = drmManager.mediaDrm;
            Intrinsics.checkNotNull(mediaDrm);
            LicenseCallback licenseRequest = drmManager.licenseRequest;
            Intrinsics.checkNotNull(licenseRequest);
            sessionManager = new com.google.android.exoplayer2.drm.b_2(
                    uuid, new FixedMediaDrmProvider(mediaDrm), licenseRequest, new HashMap<>(), false, new int[0], false, new r_2(3), 300000L);
        } else {
            UUID unsetUuid = PlayerConstants.UNSET_UUID;
            LicenseCallback licenseRequest = drmManager.licenseRequest;
            Intrinsics.checkNotNull(licenseRequest);
            // Same scheme UUID, callback, empty map, flags and final number as the offline branch;
            // only the provider and the r_2 argument differ.
            sessionManager = new com.google.android.exoplayer2.drm.b_2(PlayerConstants.DRM_SCHEME_UUID, f_2.d, licenseRequest, new HashMap<>(), false, new int[0], false, new r_2(-1), 300000L);
        }
        return sessionManager;
    }

    /**
     * Infers the content type from the URI and builds a DASH or HLS source for a single MediaEntry
     * that holds only that URI. Each factory gets a DrmSessionCreator tagged 0 for DASH and 1 for
     * HLS, with encryptType passed as its persistent flag. Any other type, and any exception while
     * building, ends as an UnsupportedDrmException that is rethrown without a throws clause.
     */
    public static PlayableSource createMediaSource(
            DrmManager drmManager,
            Uri uri,
            String sessionId,
            BootstrapStreamingInfo drmInfo,
            String tenantId,
            String clmToken,
            LicenseProviderType licenseProviderType,
            boolean encryptType,
            PlayerViewModel dorsafenRenewalErrorListener
    ) {
        try {
            PlayableSource mediaSource;
            // The data source factory and the four argument checks sit outside the inner try. A
            // failure here, or a null argument, therefore skips the reason mapping below and
            // escapes unchanged through the outer catch.
            ContextDataSourceFactory dataSourceFactory = new ContextDataSourceFactory(drmManager.context, PlayerUtil.getUserAgent(drmManager.context));
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            Intrinsics.checkNotNullParameter(drmInfo, "bootstrapStreamingInfo");
            Intrinsics.checkNotNullParameter(clmToken, "clmToken");
            Intrinsics.checkNotNullParameter(licenseProviderType, "licenseProviderType");
            String fileExtension = "";
            int uriType;
            try {
                if (TextUtils.isEmpty(fileExtension)) {
                    uriType = PlayerUtil.inferContentType(uri);
                }
                else {
                    uriType = PlayerUtil.inferContentTypeForExtension(".".concat(""));
                }

                // Type 0 is built with the DASH factory and 2 with the HLS factory; every other
                // value throws in the default case.
                switch (uriType) {
                    case 0: {
                        DashMediaSource$Factory dashMediaSourceFactory = new DashMediaSource$Factory(dataSourceFactory);
                        dashMediaSourceFactory.h = new FilteredManifestParser(new ManifestXmlParser(), Collections.emptyList());
                        dashMediaSourceFactory.c =
                                new DrmSessionCreator(
                                        drmManager,
                                        drmInfo,
                                        sessionId,
                                        tenantId,
                                        clmToken,
                                        licenseProviderType,
                                        encryptType,
                                        dorsafenRenewalErrorListener, 0);
                        MediaEntry emptyEntry = MediaEntry.EMPTY_ENTRY;
                        MediaEntryBuilder mediaEntryBuilder = new MediaEntryBuilder();
                        mediaEntryBuilder.uri = uri;
                        mediaSource = dashMediaSourceFactory.a(mediaEntryBuilder.build());
                        break;
                    }
                    case 2: {
                        HlsMediaSource$Factory hlsMediaSourceFactory = new HlsMediaSource$Factory(dataSourceFactory);
                        hlsMediaSourceFactory.f =
                                new DrmSessionCreator(
                                        drmManager,
                                        drmInfo,
                                        sessionId,
                                        tenantId,
                                        clmToken,
                                        licenseProviderType,
                                        encryptType,
                                        dorsafenRenewalErrorListener, 1);
                        MediaEntry emptyEntry = MediaEntry.EMPTY_ENTRY;
                        MediaEntryBuilder mediaEntryBuilder = new MediaEntryBuilder();
                        mediaEntryBuilder.uri = uri;
                        mediaSource = hlsMediaSourceFactory.a(mediaEntryBuilder.build());
                        break;
                    }
                    default: {
                        // This exception is caught right below and replaced by a new one with the
                        // same reason 1.
                        throw new UnsupportedDrmException(1, new Exception("UnsupportedDrmException"));
                    }
                }

                return mediaSource;
            } catch (UnsupportedDrmException unused) {
                throw new UnsupportedDrmException(1, new Exception("UnsupportedDrmException"));
            } catch (Exception unused2) {
                throw new UnsupportedDrmException(2, new Exception("UnsupportedDrmException"));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); this method
        // never returns normally.
        throw (T) thrown;
    }
}
