package app.player.events;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import analytics.AnalyticsOptions;
import kotlin.text.b_2;
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAnalytics;
import pt.nos.player.ui.PlayerViewModel;

/**
 * Analytics options filled from the view model when constructed. The account code is null when
 * there are no bootstrap analytics.
 */
public final class YouboraPlayerConfig extends AnalyticsOptions {
    public YouboraPlayerConfig(PlayerViewModel playerViewModel, ArrayList arrayList) {
        contentIsLive = playerViewModel.isLiveContent();
        BootstrapAnalytics bootstrapAnalytics = playerViewModel.bootstrapAnalytics;
        ApplicationInfo applicationInfo = null;
        accountCode = bootstrapAnalytics != null ? bootstrapAnalytics.getNpawYouboraAccountCode() : null;
        networkConnectionType = playerViewModel.networkMonitor.getConnectionTypeName();
        String str = Build.PRODUCT;
        Intrinsics.checkNotNullExpressionValue(str, "PRODUCT");
        // Emulator detection
        boolean z10;
        // A match on the product name or either hardware name marks the device as an emulator.
        if (!b_2.Y0(str, "sdk", false)) {
            String hardware = Build.HARDWARE;
            Intrinsics.checkNotNullExpressionValue(hardware, "HARDWARE");
            z10 = b_2.Y0(hardware, "goldfish", false) || b_2.Y0(hardware, "ranchu", false);
        } else {
            z10 = true;
        }
        String str2 = Build.TAGS;
        Intrinsics.checkNotNullExpressionValue(str2, "TAGS");
        // Root detection
        boolean z9;
        // The device counts as rooted if the Superuser package file exists. On a real device it
        // also counts if the build tags match test-keys or the su binary exists. On an emulator
        // only the package file counts.
        if ((z10 || !b_2.Y0(str2, "test-keys", false)) && !new File("/system/app/Superuser.apk").exists()) {
            File suFile = new File("/system/xbin/su");
            z9 = !z10 && suFile.exists();
        } else {
            z9 = true;
        }
        // Reported as the text "true" or "false".
        deviceRooted = String.valueOf(z9);
        appReleaseVersion = "10.9.6.5(100906248)";
        Context context = playerViewModel.context;
        Intrinsics.checkNotNull(context);
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.applicationContext.packageManager");
        try {
            // A failed lookup leaves applicationInfo null, and the app name becomes "(unknown)".
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException unused) {
        }
        CharSequence applicationLabel = applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "(unknown)";
        Intrinsics.checkNotNullExpressionValue(applicationLabel, "if (ai != null) pm.getAp\u2026abel(ai) else \"(unknown)\"");
        appName = applicationLabel.toString();
        autoStart = false;
        enabled = true;
        customDimensions = arrayList;
        contentMetadata = playerViewModel.analyticsMetadata;
    }
}
