/*
 * Bundles unrelated callbacks behind one class: each constructor sets opcode and stores a matching
 * target in obj, and the instance methods cast obj to the type their role needs. Only
 * readTaskResult, forwardResult and size2 branch on opcode; the others assume the delegate was
 * built for their role, and a mismatched cast throws ClassCastException. Roles include reading and
 * forwarding task results, turning analytics events into Crashlytics breadcrumbs, detecting an app
 * restore through shared preferences, UPC-A barcode encoding, JSON writing, auth callbacks and
 * banner-channel lookups.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsConnector;
import analytics.AnalyticsConnectorImpl;

import authflow.AuthResult;
import authflow.TokenAction;
import authflow.TokenCallback;

import barcode.Ean13Writer;

import breadcrumbs.BreadcrumbSource;

import callbacks.AuthHandler;
import auth.callbacks.AuthorizeErrorListener;

import checks.Preconditions;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.gson.e_2;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.k_2;
import com.google.zxing.BarcodeFormat;

import content.ContextSupport;

import crashreport.BreadcrumbLogger;
import crashreport.CrashReporter;
import crashreport.LogWriteTask;

import encoder.BarcodeWriter;

import events.EventLogger;
import events.EventReceiver;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import json.JsonEncoderConfig;
import json.JsonEncoderContext;

import keys.KeyAccess;

import matrix.BitMatrix;

import net.openid.appauth.AuthorizationException;

import org.json.JSONException;
import org.json.JSONObject;

import pool.ConnectionPool;

import pt.nos.libraries.data_repository.localsource.entities.BannerChannel;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.nosauth.managers.NOSAuthErrorManager$NOSAuthErrorType;

import scheduling.TaskRunner;

import storage.StorageDirs;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskContinuation;
import tasks.TaskForwarder;
import tasks.TaskImpl;

/**
 * Multi-purpose delegate; {@code opcode} selects the role and {@code obj} holds the wrapped target.
 */
public final class Delegate implements EventReceiver, BreadcrumbSource, EventLogger, TaskContinuation, k_2, e_2, BarcodeWriter, TokenCallback {
    /**
     * Role selector set only by the constructors; most methods never read it and rely on obj
     * already holding their type.
     */
    public int opcode;
    /**
     * Role-specific target; registerBreadcrumbHandler replaces it, and it stays null for roles
     * whose constructor sets nothing.
     */
    public Object obj;

    public Delegate() {
        opcode = 1;
        // Stores the class object itself, not an instance.
        obj = ComponentDiscoveryService.class;
    }
    public Delegate(TreeTypeAdapter treeTypeAdapter) {
        opcode = 12;
        obj = treeTypeAdapter;
    }
    public Delegate(Object obj, int opcode) {
        this.opcode = opcode;
        this.obj = obj;
    }


    /**
     * counter is never read; only opcodes 13 and 16 build a target, so every other opcode, 10
     * included, leaves obj null. For example, new Delegate(16, 0) gets a connection pool with a
     * five-minute limit.
     */
    public Delegate(int opcode, int counter) {
        this.opcode = opcode;
        switch (opcode) {
            case 10:
                break;
            case 13:
                obj = new Ean13Writer(0);
                break;
            case 16:
                obj = new ConnectionPool(TaskRunner.INSTANCE, 5, TimeUnit.MINUTES);
                break;
            default:
                break;
        }
    }

    /**
     * Same role as opcode 16 above but with a caller-chosen limit; a null timeUnit is rejected
     * before the pool is built.
     */
    public Delegate(int timeLimit, TimeUnit timeUnit) {
        opcode = 16;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        obj = new ConnectionPool(TaskRunner.INSTANCE, timeLimit, timeUnit);
    }

    public Delegate(Context context) {
        opcode = 9;
        // Mode 0 opens the preferences privately. obj must be set before checkRestoredState runs,
        // because that method reads and may clear these preferences.
        obj = context.getSharedPreferences("com.google.android.gms.appid", 0);
        checkRestoredState(context);
    }

    public Delegate(ChannelsRepository channelsRepository) {
        opcode = 17;
        obj = channelsRepository;
    }

    /**
     * variant is ignored; the list starts with capacity 2, and size2 reports its element count.
     */
    public Delegate(int variant) {
        opcode = 14;
        obj = new ArrayList<>(2);
    }

    public Delegate(Field field) {
        opcode = 11;
        Objects.requireNonNull(field);
        obj = field;
    }

    /**
     * access is only null-checked and never stored. data is copied through Bytes.copyOf, so a null
     * array throws NullPointerException. Opcode 0 makes size2 return the byte length.
     */
    public static Delegate create(byte[] data, KeyAccess access) {
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return new Delegate(Bytes.copyOf(data), 0);
    }

    public static String tokenPrefix(String first, String second) {
        // String.valueOf counts a null argument as the four characters of "null". The extra 5
        // covers the "|T|" and "|*" separators, so "a" and "bc" presize the builder to 1 + 5 + 2 =
        // 8.
        int firstLength = String.valueOf(first).length();
        int secondLength = String.valueOf(second).length();
        return android.support.v4.media.DataClassHelpers.k(new StringBuilder(firstLength + 5 + secondLength), first, "|T|", second, "|*");
    }

    /** Serializes an analytics event as {@code {"name": ..., "parameters": {...}}}. */
    public static String serializeEvent(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            // Each bundle value is copied as is; a JSONException from put propagates to the
            // caller.
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public final void notifyAuthorizationComplete(AuthResult result, AuthorizationException authorizationException) {
        // Requires obj to be the auth state. j runs first so that a() and d() read tokens from the
        // new result; on failure both tokens stay null and only the error is passed on.
        net.openid.appauth.a_2 state = (net.openid.appauth.a_2) this.obj;
        state.j(result, authorizationException);
        String idToken;
        AuthorizationException error;
        String accessToken;
        if (authorizationException == null) {
            accessToken = state.a();
            idToken = state.d();
            error = null;
        } else {
            idToken = null;
            error = authorizationException;
            accessToken = null;
        }
        List pending;
        // The pending list is taken and cleared under state.l, so each queued action receives this
        // result once. The actions then run outside the lock.
        synchronized (state.l) {
            pending = state.m;
            state.m = null;
        }
        for (TokenAction action : (List<TokenAction>) pending) {
            action.execute(accessToken, idToken, error);
        }
    }

    @Override
    public final void onEvent(Bundle bundle, String name) {
        // Events arriving before registerBreadcrumbHandler sets obj are dropped silently.
        BreadcrumbLogger handler = (BreadcrumbLogger) this.obj;
        if (handler != null) {
            try {
                String breadcrumb = "$A$:" + serializeEvent(bundle, name);
                CrashReporter reporter = handler.reporter;
                // The breadcrumb is timed in milliseconds since the reporter's startTime, not in
                // wall-clock time.
                long elapsed = System.currentTimeMillis() - reporter.startTime;
                com.google.firebase.crashlytics.internal.common.a_2 controller = reporter.controller;
                LogWriteTask task = new LogWriteTask(controller, elapsed, breadcrumb);
                controller.d.I(task);
            } catch (JSONException e) {
                // On a serialization failure the event is dropped and only a warning is logged.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * A marker file in the no-backup directory records that the app has already run on this
     * install. If the file is missing but the preferences are not empty, the data came from a
     * restore, so the preferences are cleared. If the file already exists, or createNewFile
     * returns false, nothing is checked.
     */
    public final void checkRestoredState(Context context) {
        Object lock = ContextSupport.lock;
        File file = new File(StorageDirs.noBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
        if (file.exists()) {
            return;
        }
        try {
            if (file.createNewFile()) {
                boolean empty;
                // Reads under the same monitor that clearPreferences holds, so the emptiness check
                // and the clear do not interleave with each other.
                synchronized (this) {
                    empty = ((SharedPreferences) obj).getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPreferences();
                    return;
                }
            }
        } catch (IOException e) {
            // Level 3 is Log.DEBUG; a failure to create the file is otherwise ignored, and the
            // preferences are kept.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                String valueOf = String.valueOf(e.getMessage());
                Log.d("FirebaseMessaging", valueOf.length() != 0 ? "Error creating file in no backup dir: ".concat(valueOf) : new String("Error creating file in no backup dir: "));
            }
        }
    }

    public final synchronized void clearPreferences() {
        ((SharedPreferences) obj).edit().clear().commit();
    }

    @Override
    public final void recordEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl) (AnalyticsConnector) this.obj).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        Ean13Writer writer = (Ean13Writer) this.obj;
        return writer.encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13, width, height, hints);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbLogger handler) {
        this.obj = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public final void writeJson(Writer writer, Object value) throws IOException {
        JsonEncoderConfig config = (JsonEncoderConfig) this.obj;
        // A fresh context is built from the config's encoders on each call. close comes before
        // flush, so the output reaches the writer before the method returns.
        JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        context.add(value);
        context.close();
        context.jsonWriter.flush();
    }

    public final void onAuthError(Error error) {
        // With no listener registered, the error is dropped; otherwise it is always reported as
        // the APP_AUTH_OTHER type.
        AuthorizeErrorListener listener = ((AuthHandler) this.obj).client.authorizeListener;
        if (listener != null) {
            listener.onAuthorizeFailed(error, NOSAuthErrorManager$NOSAuthErrorType.APP_AUTH_OTHER, null);
        }
    }

    public final void updateBanner(BannerChannel bannerChannel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerChannel, "bannerChannel");
        ((ChannelsRepository) this.obj).updateBannerChannel(bannerChannel);
    }

    @Override
    public final Object readTaskResult(Task task) throws IOException {
        switch (opcode) {
            case 4:
                forwardResult(task);
                return null;
            case 5:
                forwardResult(task);
                return null;
            default:
                TaskImpl taskImpl = (TaskImpl) task;
                Object result;
                synchronized (taskImpl.lock) {
                    Preconditions.checkState("Task is not yet complete", taskImpl.complete);
                    if (taskImpl.canceled) {
                        throw new CancellationException("Task is already canceled.");
                    }
                    if (IOException.class.isInstance(taskImpl.exception)) {
                        throw IOException.class.cast(taskImpl.exception);
                    }
                    Exception exc = taskImpl.exception;
                    if (exc != null) {
                        throw new RuntimeExecutionException(exc);
                    }
                    result = taskImpl.result;
                }
                // A non-Bundle result throws ClassCastException; a null result means the service
                // gave no answer.
                BaseBundle bundle = (Bundle) result;
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // "registration_id" is preferred over "unregistered". If neither is present, "RST"
                // maps to INSTANCE_ID_RESET and any other error text becomes the message, so
                // {error: "TIMEOUT"} throws IOException("TIMEOUT"). With no error either, a
                // warning with a stack trace is logged.
                String token = bundle.getString("registration_id");
                if (token == null) {
                    token = bundle.getString("unregistered");
                    if (token == null) {
                        String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        String response = bundle.toString();
                        Log.w("FirebaseMessaging", "Unexpected response: ".concat(response), new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return token;
        }
    }

    public final void forwardResult(Task task) {
        // Opcode 4 discards the task. Other opcodes copy either the result or the exception into
        // the forwarder's completion source, whichever isSuccessful selects.
        switch (opcode) {
            case 4:
                return;
            default:
                if (task.isSuccessful()) {
                    ((TaskCompletionSource) ((TaskForwarder) this.obj).source).setResult(task.getResult());
                } else {
                    ((TaskCompletionSource) ((TaskForwarder) this.obj).source).setException(task.getException());
                }
                return;
        }
    }

    public final int size2() {
        switch (opcode) {
            // Opcode 0 comes from create and holds Bytes. Every other opcode needs obj to be an
            // ArrayList, which only the opcode 14 constructor supplies.
            case 0:
                return ((Bytes) this.obj).data.length;
            default:
                return ((ArrayList) this.obj).size();
        }
    }

    public Delegate(ConnectionPool connectionPool) {
        opcode = 16;
        this.obj = connectionPool;
    }

    public final BannerChannel findBannerChannel(String key) {
        // A null key returns null without querying the repository.
        if (key == null) {
            return null;
        }
        return ((ChannelsRepository) this.obj).getBannerChannel(key);
    }

}
