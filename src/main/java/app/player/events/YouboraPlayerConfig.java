/*
 * Builds analytics Options from a PlayerViewModel at construction time. It sets the live flag,
 * account code, network type, device flags, app name and version, and content metadata. Device
 * rooting is reported as the string true or false, derived from build properties and the presence
 * of two files. The view model must hold a non-null context, otherwise construction throws.
 */
package app.player.events;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import com.npaw.youbora.lib6.plugin.Options;
import kotlin.text.StringsKt;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAnalytics;
import pt.nos.player.ui.PlayerViewModel;

public final class YouboraPlayerConfig extends Options {
    public YouboraPlayerConfig(PlayerViewModel playerViewModel, ArrayList pendingMetadata) {
        setContentIsLive(playerViewModel.isLiveContent());
        BootstrapAnalytics bootstrapAnalytics = playerViewModel.getBootstrapAnalytics();
        ApplicationInfo applicationInfo = null;
        // A missing bootstrap analytics section leaves the account code null.
        setAccountCode(bootstrapAnalytics != null ? bootstrapAnalytics.getNpawYouboraAccountCode() : null);
        setNetworkConnectionType(playerViewModel.networkMonitor.getConnectionTypeName());
        String product = Build.PRODUCT;
        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
        // Emulator detection
        boolean isEmulator;
        // The device counts as an emulator if the product contains sdk or, failing that, the
        // hardware contains goldfish or ranchu; all matches are case-sensitive.
        if (!StringsKt.contains(product, "sdk", false)) {
            String hardware = Build.HARDWARE;
            Intrinsics.checkNotNullExpressionValue(hardware, "HARDWARE");
            isEmulator = StringsKt.contains(hardware, "goldfish", false) || StringsKt.contains(hardware, "ranchu", false);
        } else {
            isEmulator = true;
        }
        String buildTags = Build.TAGS;
        Intrinsics.checkNotNullExpressionValue(buildTags, "TAGS");
        // Root detection
        boolean isRooted;
        // The device is rooted when it is a non-emulator with test-keys tags or when Superuser.apk
        // exists. Otherwise only a non-emulator with su present counts, so an emulator without
        // Superuser.apk always reports false.
        if ((isEmulator || !StringsKt.contains(buildTags, "test-keys", false)) && !new File("/system/app/Superuser.apk").exists()) {
            File suFile = new File("/system/xbin/su");
            isRooted = !isEmulator && suFile.exists();
        } else {
            isRooted = true;
        }
        setDeviceRooted(String.valueOf(isRooted));
        setAppReleaseVersion("10.9.6.5(100906248)");
        Context context = playerViewModel.getContext();
        Intrinsics.checkNotNull(context);
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.applicationContext.packageManager");
        try {
            // If the package cannot be found, the info stays null and the app name falls back to
            // (unknown).
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException unused) {
        }
        CharSequence applicationLabel = applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "(unknown)";
        Intrinsics.checkNotNullExpressionValue(applicationLabel, "if (ai != null) pm.getAp\u2026abel(ai) else \"(unknown)\"");
        setAppName(applicationLabel.toString());
        setAutoStart(false);
        setEnabled(true);
        // The caller's list is passed through unchanged as pending metadata.
        setPendingMetadata(pendingMetadata);
        setContentMetadata(playerViewModel.getAnalyticsMetadata());
    }
}
