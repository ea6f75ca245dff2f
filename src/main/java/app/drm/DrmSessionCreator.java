/*
 * Supplies the b_2 session manager that a DASH or HLS media source asks for when it meets DRM
 * content. DrmManager.createMediaSource builds one creator per source, capturing the streaming
 * info, identifiers and renewal listener. createSession checks that each captured value is
 * non-null, then calls DrmManager.createLicenseDrm with them, reading the owner's forceOffline at
 * that moment.
 */
package app.drm;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import kotlin.jvm.internal.Intrinsics;

import drmsupport.RenewalErrorListener;
import drmsupport.SessionManager;
import drmsupport.SessionManagerProvider;

import pt.nos.libraries.data_repository.domain.models.BootstrapStreamingInfo;
import pt.nos.libraries.data_repository.enums.LicenseProviderType;
import pt.nos.player.ui.PlayerViewModel;

import player.MediaEntry;

public final class DrmSessionCreator implements SessionManagerProvider
{
    /**
     * Set to 0 for the DASH factory and 1 for HLS by DrmManager; createSession makes the same call
     * for every value.
     */
    public final int type;
    /**
     * Comes from createMediaSource's encryptType and reaches createLicenseDrm as its isRenewTime
     * argument.
     */
    public final boolean persistent;
    public final DrmManager owner;
    public final BootstrapStreamingInfo streamingInfo;
    public final String sessionId;
    public final String tenantId;
    public final String clmToken;
    public final LicenseProviderType licenseProviderType;
    public final RenewalErrorListener dorsafenRenewalErrorListener;

    public DrmSessionCreator(
            DrmManager drmManager,
            BootstrapStreamingInfo bootstrapStreamingInfo,
            String sessionId,
            String tenantId,
            String clmToken,
            LicenseProviderType licenseProviderType,
            boolean persistent,
            PlayerViewModel playerViewModel,
            int type) {

        this.type = type;
        this.persistent = persistent;

        this.owner = drmManager;

        this.streamingInfo = bootstrapStreamingInfo;
        this.sessionId = sessionId;
        this.tenantId = tenantId;
        this.clmToken = clmToken;
        this.licenseProviderType = licenseProviderType;
        // The PlayerViewModel is kept as a RenewalErrorListener, so it must implement that
        // interface for this assignment to compile.
        this.dorsafenRenewalErrorListener = playerViewModel;
    }
    @Override
    public final SessionManager createSession(MediaEntry mediaEntry) throws UnsupportedDrmException {
        switch (type) {
            case 0: {
                boolean persistent = this.persistent;
                DrmManager drmManager = this.owner;
                Intrinsics.checkNotNullParameter(drmManager, "this$0");
                BootstrapStreamingInfo bootstrapStreamingInfo = this.streamingInfo;
                Intrinsics.checkNotNullParameter(bootstrapStreamingInfo, "$bootstrapStreamingInfo");
                String sessionId = this.sessionId;
                Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
                String tenantId = this.tenantId;
                Intrinsics.checkNotNullParameter(tenantId, "$tenantId");
                String clmToken = this.clmToken;
                Intrinsics.checkNotNullParameter(clmToken, "$clmToken");
                LicenseProviderType providerType = this.licenseProviderType;
                Intrinsics.checkNotNullParameter(providerType, "$licenseProviderType");
                RenewalErrorListener renewalErrorListener = this.dorsafenRenewalErrorListener;
                Intrinsics.checkNotNullParameter(renewalErrorListener, "$dorsafenRenewalErrorListener");

                // clmToken fills the asset parameter. forceOffline is read from the owner now, so
                // a value set after the source was built still decides the branch for this
                // session.
                return DrmManager.createLicenseDrm(drmManager, bootstrapStreamingInfo, sessionId, clmToken, drmManager.forceOffline, providerType, persistent, renewalErrorListener);
            }
            default: {
                boolean persistent = this.persistent;
                DrmManager drmManager = this.owner;
                Intrinsics.checkNotNullParameter(drmManager, "this$0");
                BootstrapStreamingInfo bootstrapStreamingInfo = this.streamingInfo;
                Intrinsics.checkNotNullParameter(bootstrapStreamingInfo, "$bootstrapStreamingInfo");
                String sessionId = this.sessionId;
                Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
                String tenantId = this.tenantId;
                Intrinsics.checkNotNullParameter(tenantId, "$tenantId");
                String clmToken = this.clmToken;
                Intrinsics.checkNotNullParameter(clmToken, "$clmToken");
                LicenseProviderType providerType = this.licenseProviderType;
                Intrinsics.checkNotNullParameter(providerType, "$licenseProviderType");
                RenewalErrorListener renewalErrorListener = this.dorsafenRenewalErrorListener;
                Intrinsics.checkNotNullParameter(renewalErrorListener, "$dorsafenRenewalErrorListener");

                // Same call and argument mapping as the type 0 branch.
                return DrmManager.createLicenseDrm(drmManager, bootstrapStreamingInfo, sessionId, clmToken, drmManager.forceOffline, providerType, persistent, renewalErrorListener);
            }
        }
    }
}
