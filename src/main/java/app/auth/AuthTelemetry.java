/*
 * Stores an untyped payload and an int level whose meaning depends on the constructor used. The
 * no-argument constructor pairs a LogWrapper with the lowest priority loggable under the "AppAuth"
 * tag, and the static log helpers reach it through a lazily created shared instance. The kind
 * constructor prepares JPEG at quality 100 for transcode, or encoding defaults. Each method casts
 * payload to the type its use expects, and the layout and completion methods branch on level.
 */
package app.auth;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.d_2;

import accessibility.ViewCommand;

import bytes.ByteArrayResource;

import com.facebook.appevents.FlushResult;
import com.google.android.gms.internal.firebase_messaging.zzr;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.encoders.proto.Protobuf;

import coroutines.ResumableContinuation;

import diagnostics.LogWrapper;

import factories.Factory;

import imaging.TranscodeOptions;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ScheduledFuture;

import messaging.MessagingFieldEncoding;

import operations.PendingOperation;

import proto.ProtoFieldEncoding;

import resources.ImageResource;

import tasks.CompletionListener;
import tasks.TaskResult;
import tasks.TaskResultImpl;

import transcoding.Transcoder;

/**
 * Shared helper whose {@link #payload} and {@link #level} are read differently per use:
 * "AppAuth" logging, bitmap compression, layout measurements, bottom sheet state changes
 * and task completion handling.
 */
public final class AuthTelemetry implements Factory, Transcoder, CompletionListener, ViewCommand {
    public static AuthTelemetry instance;
    public Object payload;
    /**
     * For logging, the minimum priority that logLine prints; for transcode, the compression
     * quality; elsewhere, a selector or a value handed on.
     */
    public int level;

    public AuthTelemetry() {
        this.payload = LogWrapper.INSTANCE;
        // Find the lowest priority that is still loggable
        int priority = 7;
        while (true) {
            if (priority < 2) {
                break;
            }
            ((LogWrapper) this.payload).getClass();
            if (!Log.isLoggable("AppAuth", priority)) {
                break;
            }
            priority--;
        }
        // The loop stops at the first non-loggable priority or at 1, so adding one gives the
        // lowest loggable priority. If 7 to 4 are loggable but 3 is not, level becomes 4; if 7 is
        // not loggable, level is 8 and logLine prints nothing; if all are, level is 2.
        priority++;
        this.level = priority;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance, which every later call
     * returns.
     */
    public static synchronized AuthTelemetry getInstance() {
        if (instance == null) {
            instance = new AuthTelemetry();
        }
        return instance;
    }

    @Override
    public ImageResource transcode(ImageResource resource, TranscodeOptions options) {
        Bitmap bitmap = (Bitmap) resource.get();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Payload must be a Bitmap.CompressFormat and level its quality, e.g. JPEG at 100 from the
        // kind 4 constructor; the source is recycled only after its bytes are written.
        bitmap.compress((Bitmap.CompressFormat) this.payload, this.level, byteArrayOutputStream);
        resource.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Requires a Protobuf.IntEncoding payload; an instance from create() passes level 0 with the
     * default encoding.
     */
    public ProtoFieldEncoding createExchangeParams() {
        return new ProtoFieldEncoding(this.level, (Protobuf.IntEncoding) this.payload);
    }

    public int getContentSpace() {
        // Level 0 subtracts O() from the payload's n; any other level subtracts M() from o.
        switch (this.level) {
            case 0:
                androidx.recyclerview.widget.c_2 layoutManager = (androidx.recyclerview.widget.c_2) this.payload;
                return layoutManager.n - layoutManager.O();
            default:
                androidx.recyclerview.widget.c_2 layoutManager2 = (androidx.recyclerview.widget.c_2) this.payload;
                return layoutManager2.o - layoutManager2.M();
        }
    }

    @Override
    public boolean perform(View view) {
        ((BottomSheetBehavior) this.payload).C(this.level);
        return true;
    }

    public int getEndMargin(View view) {
        // Level 0 adds the right margin to H(view) and other levels add the bottom margin to
        // C(view); getStartMargin mirrors this with the left and top margins. The view's layout
        // params must be a d_2.
        switch (this.level) {
            case 0:
                d_2 layoutParams = (d_2) view.getLayoutParams();
                return ((androidx.recyclerview.widget.c_2) this.payload).H(view) + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
            default:
                d_2 layoutParams2 = (d_2) view.getLayoutParams();
                return ((androidx.recyclerview.widget.c_2) this.payload).C(view) + ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
        }
    }

    public int getStartMargin(View view) {
        switch (this.level) {
            case 0:
                d_2 layoutParams = (d_2) view.getLayoutParams();
                return ((androidx.recyclerview.widget.c_2) this.payload).E(view) - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
            default:
                d_2 layoutParams2 = (d_2) view.getLayoutParams();
                return ((androidx.recyclerview.widget.c_2) this.payload).I(view) - ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin;
        }
    }

    public static void logExchangeFailure(Exception e, Object... args) {
        // Priority 3 is Android's DEBUG level, so this prints only when level is 3 or lower.
        getInstance().logLine(3, e, "Failed to complete exchange request", args);
    }

    public static void logDebug(String format, Object... args) {
        getInstance().logLine(3, null, format, args);
    }

    public static void logError(String format, Object... args) {
        getInstance().logLine(6, null, format, args);
    }

    public MessagingFieldEncoding createConfig() {
        return new MessagingFieldEncoding(this.level, (zzr) this.payload);
    }

    public static AuthTelemetry create() {
        return new AuthTelemetry(8, 0);
    }

    public void logLine(int targetLogLevel, Exception e, String format, Object... args) {
        // Higher priorities are more severe, so a message below the threshold is dropped before
        // any formatting work.
        if (this.level > targetLogLevel) {
            return;
        }
        int length = args.length;
        String str = format;
        // Without arguments the format is logged verbatim, so a literal % in it is not
        // interpreted.
        if (length >= 1) {
            str = String.format(format, args);
        }
        String str2 = str;
        if (e != null) {
            ((LogWrapper) this.payload).getClass();
            str2 = str + "\n" + Log.getStackTraceString(e);
        }
        ((LogWrapper) this.payload).getClass();
        Log.println(targetLogLevel, "AppAuth", str2);
    }

    @Override
    public void onComplete(TaskResult completedTask) {
        // Level 0 completes a pending operation with null, level 1 cancels a scheduled future
        // without interrupting it, and other levels resume a continuation.
        switch (this.level) {
            case 0:
                ((PendingOperation) this.payload).completion.setResult(null);
                return;
            case 1:
                ((ScheduledFuture) this.payload).cancel(false);
                return;
            default:
                Exception error = completedTask.getError();
                // The error is checked first, so a task with an error resumes with it even if its
                // cancelled flag is set; otherwise a cancelled task cancels the continuation and a
                // successful one resumes with its value.
                if (error == null) {
                    if (((TaskResultImpl) completedTask).cancelled) {
                        ((ResumableContinuation) this.payload).cancel(null);
                        return;
                    } else {
                        ((ResumableContinuation) this.payload).resumeWith(completedTask.getValue());
                        return;
                    }
                }
                ((ResumableContinuation) this.payload).resumeWith(kotlin.a_2.b(error));
                return;
        }
    }

    public AuthTelemetry(int level, Object payload) {
        this.level = level;
        this.payload = payload;
    }

    public AuthTelemetry(Object payload, int level) {
        this.payload = payload;
        this.level = level;
    }

    /**
     * Two int arguments select this constructor, as create() does with (8, 0). The second argument
     * is ignored, kinds 5, 6 and 8 leave level at 0, and any kind not listed throws
     * UnsupportedOperationException.
     */
    public AuthTelemetry(int kind, int unused) {
        switch (kind) {
            case 4:
                this.payload = Bitmap.CompressFormat.JPEG;
                this.level = 100;
                return;
            case 5:
                this.payload = FlushResult.SUCCESS;
                return;
            case 6:
                this.payload = zzr.DEFAULT;
                return;
            case 8:
                this.payload = Protobuf.IntEncoding.DEFAULT;
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
