/*
 * Groups unrelated helpers behind one class whose int kind, set by the constructors, decides how
 * each instance behaves. Static methods compute a tab indicator's rectangle, sort a permissions
 * JSON into granted, declined and expired lists, pass log messages through behaviour checks, and
 * gather up to five valid crash reports for upload. As a ModuleSelector, an instance asks a
 * ModuleVersions source for local and remote versions and picks one by one of three rules chosen
 * by kind; its own ModuleVersions methods forward to ModuleVersionReader. Its b method returns a
 * Cipher, KeyFactory, Mac or Signature engine, also chosen by kind. updateIndicator calls
 * getIndicatorRect for both ends of a transition.
 */
package app.logging;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.facebook.LoggingBehavior;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import animation.AnimationMath;
import comparators.ReportComparator;
import contracts.SharedContract;
import helpers.ParcelReader;
import iterators.IndexIterator;
import logging.LoggerRegistry;
import ranges.RangeFactory;
import reporting.UploadCallback;
import reports.CrashReport;
import tabs.TabItemView;
import versions.ModuleSelection;
import versions.ModuleSelector;
import versions.ModuleVersionReader;
import versions.ModuleVersions;

public class SupportHelper implements ModuleVersions, ModuleSelector, com.google.crypto.tink.shaded.protobuf.b0_2, SharedContract {
    // Selects which of the behaviours below an instance has.
    public int kind;

    /**
     * True only when the calling thread's Looper is the main one; a thread without a Looper gets
     * null from myLooper and so gets false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * A null view gives an all-zero rectangle. When tabLayout.f0 is false and the view is a
     * TabItemView, the rectangle is centred on the tab and sized to its content; otherwise it is
     * the view's own bounds within its parent.
     */
    public static RectF getIndicatorRect(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.f0 && (view instanceof TabItemView)) {
            TabItemView tabView = (TabItemView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            // Content is at least 24dp wide.
            int minWidth = (int) ParcelReader.dpToPx(tabView.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int left = tabView.getLeft();
            // Example: left 100, right 300, top 0 and bottom 48 give a centre of (200, 24);
            // content of 40 by 20 then yields RectF(180, 14, 220, 34).
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            int halfWidth = contentWidth / 2;
            // Half sizes use integer division, so an odd content size loses a pixel: a height of
            // 21 gives 10 above and 10 below the centre.
            return new RectF(centerX - halfWidth, centerY - (contentHeight / 2), centerX + halfWidth, (contentHeight / 2) + centerY);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Intrinsics throws if any argument is null; the same three values then go to
     * logBehaviorMessage, which repeats the checks.
     */
    public static void logMessage(LoggingBehavior behavior, String tag, String string) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(string, "string");
        logBehaviorMessage(behavior, tag, string);
    }

    public static void logFormatted(LoggingBehavior behavior, String tag, String str, Object... args) {
        // Only behavior is null-checked here; tag, str and args may be null.
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        LoggerRegistry.isBehaviorEnabled(behavior);
    }

    public static void logBehaviorMessage(LoggingBehavior behavior, String tag, String string) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(string, "string");
        LoggerRegistry.isBehaviorEnabled(behavior);
    }

    /**
     * Reads json.permissions.data, an array of objects that each hold permission and status
     * strings, and sorts each named permission into a list by its status. Throws JSONException
     * when permissions or its data array is missing. Example: entries (email, granted),
     * (installed, granted) and (x, revoked) give granted [email] and empty declined and expired
     * lists.
     */
    public static final android.support.v4.media.session.u_2 parsePermissions(JSONObject json) throws JSONException {
        int dialogConstant = DeviceAuthDialog.X0;
        JSONArray permissionsArray = json.getJSONObject("permissions").getJSONArray("data");
        ArrayList granted = new ArrayList();
        ArrayList declined = new ArrayList();
        ArrayList expired = new ArrayList();
        int length = permissionsArray.length();
        // The loop runs index from 0 to length - 1; with an empty array it is skipped and three
        // empty lists are returned.
        if (length > 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                JSONObject permissionJSON = permissionsArray.optJSONObject(index);
                java.lang.String permission = permissionJSON.optString("permission");
                Intrinsics.checkNotNullExpressionValue(permission, "permission");
                // Entries whose permission is empty, which optString also returns when the key is
                // absent, or whose permission equals installed go into no list.
                if (permission.length() != 0 && !Intrinsics.areEqual(permission, "installed")) {
                    java.lang.String status = permissionJSON.optString("status");
                    if (status != null) {
                        // Each hash comparison is only a pre-check and the equals call after it
                        // decides, so any status other than the three exact strings, including one
                        // that differs only in case, adds nothing.
                        int hashCode = status.hashCode();
                        if (hashCode != -1309235419) {
                            if (hashCode == 280295099) {
                                if (status.equals("granted")) {
                                    granted.add(permission);
                                }
                            } else if (hashCode == 568196142 && status.equals("declined")) {
                                declined.add(permission);
                            }
                        } else if (status.equals("expired")) {
                            expired.add(permission);
                        }
                    }
                }
                if (next >= length) {
                    break;
                }
                index = next;
            }
        }
        // The lists are passed in the order granted, declined, expired, and can hold duplicates if
        // the array repeats a permission.
        return new android.support.v4.media.session.u_2(granted, declined, expired);
    }

    /**
     * Does nothing when SdkState.isRestricted() holds. Otherwise a missing directory or a failed
     * listing yields no files, and the crash-report upload is still called with an empty array.
     */
    public static void reportCrashes() {
        File[] files;
        if (SdkState.isRestricted()) {
            return;
        }
        // A null result from c_2.m() is treated the same as an empty listing.
        File log = com.bumptech.glide.c_2.m();
        if (log == null) {
            files = new File[0];
        } else {
            // Only files accepted by FileNameFilter(1) are listed; listFiles returns null when the
            // path is not a directory or cannot be read, and that also becomes an empty array.
            files = log.listFiles(new FileNameFilter(1));
            if (files == null) {
                files = new File[0];
            }
        }
        ArrayList reports = new ArrayList(files.length);
        for (File file : files) {
            Intrinsics.checkNotNullParameter(file, "file");
            reports.add(new CrashReport(file));
        }
        ArrayList validReports = new ArrayList();
        for (java.lang.Object obj : reports) {
            // Reports whose isValid() is false are dropped before ordering, so they never count
            // toward the limit of five.
            if (((CrashReport) obj).isValid()) {
                validReports.add(obj);
            }
        }
        // The valid reports go to kotlin.collections.c_2.d1 together with ReportComparator(2); the
        // list it returns decides which reports come first.
        List sortedReports = kotlin.collections.c_2.d1(validReports, new ReportComparator(2));
        JSONArray array = new JSONArray();
        // At most five reports are sent.
        IndexIterator it = RangeFactory.until(0, Math.min(sortedReports.size(), 5)).iterator();
        // Example: eight valid reports put indices 0 to 4 into the array, three put 0 to 2, and
        // none leaves the array empty.
        while (it.hasNext) {
            array.put(sortedReports.get(it.nextIndex()));
        }
        // The upload callback receives the whole ordered list, including any reports beyond the
        // first five that were not put in the array.
        com.bumptech.glide.c_2.w("crash_reports", array, new UploadCallback(1, sortedReports));
    }

    /**
     * Fills a ModuleSelection with the source's local and remote versions. It sets choice to -1
     * when the rule below favours local, 1 when it favours remote, and 0 when both versions are
     * zero. Kinds 15 and 16 each have their own rule, and every other kind uses a third; the
     * remote version is always requested with flag true.
     */
    @Override // versions.ModuleSelector
    public final ModuleSelection select(Context context, java.lang.String str, ModuleVersions source) {
        int compared;
        int kind = this.kind;
        if (kind == 16) {
            ModuleSelection result = new ModuleSelection();
            result.localVersion = source.getLocalVersion(context, str);
            int remote = source.getRemoteVersion(context, str, true);
            result.remoteVersion = remote;
            int local = result.localVersion;
            // Kind 16: when either version is non-zero, compared equals local (a zero local stays
            // zero), and ties go to local. Examples: local 5 and remote 5 give -1, local 3 and
            // remote 5 give 1, local 0 and remote 2 give 1.
            if (local != 0 || remote != 0) {
                if (local != 0) {
                    compared = local;
                } else {
                    compared = 0;
                }
                if (compared >= remote) {
                    result.choice = -1;
                } else {
                    result.choice = 1;
                }
            } else {
                result.choice = 0;
            }
            return result;
        } else if (kind != 15) {
            ModuleSelection result = new ModuleSelection();
            result.localVersion = source.getLocalVersion(context, str);
            int remote = source.getRemoteVersion(context, str, true);
            result.remoteVersion = remote;
            int local = result.localVersion;
            // Default rule: both zero gives 0; otherwise ties go to remote. Examples: local 5 and
            // remote 5 give 1, local 6 and remote 4 give -1.
            if (local == 0 && remote == 0) {
                result.choice = 0;
                return result;
            } else if (remote >= local) {
                result.choice = 1;
                return result;
            } else {
                result.choice = -1;
                return result;
            }
        } else {
            ModuleSelection result = new ModuleSelection();
            // Kind 15 asks for the local version first; a non-zero one gives -1 without querying
            // the remote, so remoteVersion keeps ModuleSelection's initial value.
            int local = source.getLocalVersion(context, str);
            result.localVersion = local;
            if (local != 0) {
                result.choice = -1;
            } else {
                int remote = source.getRemoteVersion(context, str, true);
                result.remoteVersion = remote;
                // If both versions are zero, choice is never assigned here and keeps
                // ModuleSelection's initial value.
                if (remote != 0) {
                    result.choice = 1;
                }
            }
            return result;
        }
    }

    /**
     * Forwards to ModuleVersionReader, so an instance can pass itself as the source argument of
     * select.
     */
    @Override // versions.ModuleVersions
    public final int getLocalVersion(Context context, java.lang.String str) {
        return ModuleVersionReader.getLocalVersion(context, str);
    }

    @Override // versions.ModuleVersions
    public final int getRemoteVersion(Context context, java.lang.String str, boolean flag) {
        return ModuleVersionReader.getRemoteVersion(context, str, flag);
    }

    /**
     * Looks up an engine for the algorithm str: kind 24 gives a Cipher, 25 a KeyFactory, 26 a Mac,
     * and any other kind a Signature. A null provider searches the installed providers in
     * preference order; otherwise only the given provider is used, and the null check matters
     * because the Provider overloads reject null. NoSuchAlgorithmException propagates when nothing
     * matches, and Cipher can also throw NoSuchPaddingException.
     */
    @Override // com.google.crypto.tink.shaded.protobuf.b0_2
    public final Object b(java.lang.String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.kind) {
            case 24:
                if (provider == null) {
                    return Cipher.getInstance(str);
                }
                return Cipher.getInstance(str, provider);
            case 25:
                if (provider == null) {
                    return KeyFactory.getInstance(str);
                }
                return KeyFactory.getInstance(str, provider);
            case 26:
                if (provider == null) {
                    return Mac.getInstance(str);
                }
                return Mac.getInstance(str, provider);
            default:
                if (provider == null) {
                    return Signature.getInstance(str);
                }
                return Signature.getInstance(str, provider);
        }
    }

    /**
     * Stores the fixed marker ACCESS_TOKEN_REMOVED under original in the shared
     * ToolbarVisibility.replacements. The lock is this instance, so calls made through different
     * SupportHelper objects are not serialised against each other.
     */
    public final synchronized void markTokenRemoved(java.lang.String original) {
        Intrinsics.checkNotNullParameter(original, "original");
        ToolbarVisibility.replacements.put(original, "ACCESS_TOKEN_REMOVED");
    }

    /**
     * Both rectangles come from getIndicatorRect, so a null view contributes zero edges. Left and
     * right each come from AnimationMath.lerp of the start and end edges at fraction, after the
     * edges are truncated to int. Top and bottom are taken from the drawable's current bounds, so
     * only the horizontal extent changes.
     */
    public void updateIndicator(TabLayout tabLayout, View startView, View endView, float fraction, Drawable drawable) {
        RectF indicatorRect = getIndicatorRect(tabLayout, startView);
        RectF indicatorRect2 = getIndicatorRect(tabLayout, endView);
        drawable.setBounds(AnimationMath.lerp((int) indicatorRect.left, fraction, (int) indicatorRect2.left), drawable.getBounds().top, AnimationMath.lerp((int) indicatorRect.right, fraction, (int) indicatorRect2.right), drawable.getBounds().bottom);
    }

    /**
     * The default kind 13 makes select use its default rule and makes b return a Signature.
     */
    public SupportHelper() {
        this.kind = 13;
    }

    public SupportHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 1 to 11 are kept as given and any other value becomes 0. Examples: (5, 2) gives kind
     * 5, and (16, 0) gives kind 0.
     */
    public SupportHelper(int kind, int variant) {
        this.kind = kind;
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                this.kind = kind;
                return;
            default:
                this.kind = 0;
                return;
        }
    }

    public SupportHelper(int kind, Object owner) {
        this.kind = kind;
    }

    /**
     * Always sets kind 28, so b returns a Signature and select uses its default rule.
     */
    public SupportHelper(Object owner) {
        this.kind = 28;
    }
}
