/*
 * Builds Typeface objects from font descriptions, using an implementation chosen once by SDK level
 * when the class loads. In createFromFontInfo, provider fonts first try a named system family. If
 * that fails, they go through FontLoader's shared cache, executor, lock and pending-reply map, and
 * either wait for a result or queue a reply. Resource fonts are built directly by impl. Results go
 * to fontCallback when one is given, and any non-null result is stored in typefaceCache under a
 * createResourceUid key.
 */
package compat.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.f0_2;
import android.util.Log;

import androidx.appcompat.widget.s_2;

import callbacks.ReplyRunnable;

import collection.BoundedCache;
import collection.KeyedMap;

import com.google.android.gms.internal.measurement.f3_2;

import fontinfo.FontInfo;
import fontinfo.ProviderFontInfo;
import fontinfo.ResourceFontInfo;

import fonts.DispatchRunnable;
import fonts.FontLoadTask;
import fonts.FontLoader;
import fonts.FontReplyConsumer;
import fonts.FontResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import util.ArrayListBuilder;

public abstract class TypefaceCompat {

    /**
     * Set once by the static block below, which checks the highest SDK level first; every
     * resource-font request in createFromFontInfo goes through it.
     */
    public static TypefaceCompatImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new TypefaceCompatApi29Impl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            impl = new TypefaceCompatApi28Impl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            impl = new TypefaceCompatApi26Impl();
        } else {
            boolean api24Usable = false;
            // On levels from N up to just below O, the API 24 implementation is used only if
            // requiredMethod was found. Otherwise a warning is logged and the base implementation
            // is used, as on all levels below N.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Method method = TypefaceCompatApi24Impl.requiredMethod;
                if (method == null) {
                    Log.w("TypefaceCompatApi24Impl",
                            "Unable to collect necessary private methods.Fallback to legacy implementation.");
                }
                api24Usable = method != null;
            }
            if (api24Usable) {
                impl = new TypefaceCompatApi24Impl();
            } else {
                impl = new TypefaceCompatBaseImpl();
            }
        }
    }

    public static final BoundedCache typefaceCache = new BoundedCache(16);

    public static Typeface createFromFontInfo(Context context, FontInfo interstitialFonts, Resources resources, int resId, String currentResourceFont, int filledWeight, int style, ArrayListBuilder fontCallback, boolean nonBlocking) {
        Typeface typeface = null;
        if (interstitialFonts instanceof ProviderFontInfo) {
            ProviderFontInfo providerFontInfo = (ProviderFontInfo) interstitialFonts;
            String string = providerFontInfo.systemFontFamilyName;
            Typeface systemFontFamily = (string == null || string.isEmpty()) ? null
                    : Typeface.create(string, 0);
            // A name that is null, empty, or resolves to the same typeface as
            // Typeface.create(Typeface.DEFAULT, 0) counts as not found, so the provider request is
            // used instead.
            if (!(systemFontFamily == null || systemFontFamily.equals(Typeface.create(Typeface.DEFAULT, 0)))) {
                typeface = systemFontFamily;
            }
            if (typeface != null) {
                if (fontCallback != null) {
                    fontCallback.deliverTypeface(typeface);
                }
                // This early return skips the typefaceCache write at the end of the method.
                return typeface;
            }
            // Example: with nonBlocking false and a null fontCallback, isBlocking is true and
            // timeout is -1, so the font loads on the calling thread. With nonBlocking true and
            // fetchStrategy 0, the call blocks for at most providerFontInfo.timeout milliseconds.
            boolean isBlocking = nonBlocking ? providerFontInfo.fetchStrategy == 0 : fontCallback == null;
            int timeout = nonBlocking ? providerFontInfo.timeout : -1;
            Handler handler = new Handler(Looper.getMainLooper());
            f0_2 callbackAdapter = new f0_2(fontCallback);
            s_2 request = providerFontInfo.request;
            f3_2 callbackWithHandler = new f3_2(callbackAdapter, 6, handler);
            if (isBlocking) {
                // Blocking request: load on this thread, or wait for the executor up to the timeout.
                String id = (String) request.g + "-" + style;
                // The key is the request.g string, a dash and the style, so the same request at
                // another style is a separate entry.
                Typeface cached = (Typeface) FontLoader.cache.get(id);
                if (cached == null) {
                    if (timeout == -1) {
                        // Loads on the calling thread with no time limit; the result goes to
                        // callbackWithHandler.I before its typeface is taken.
                        FontResult fontResult = FontLoader.loadFont(id, context, request, style);
                        callbackWithHandler.I(fontResult);
                        typeface = fontResult.typeface;
                    } else {
                        FontLoadTask task = new FontLoadTask(id, context, request, style, 0);
                        try {
                            Future future = FontLoader.executor.submit(task);
                            Object result;
                            try {
                                result = future.get(timeout, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            } catch (TimeoutException e) {
                                // A timeout is rethrown as InterruptedException so the catch below
                                // treats it like an interrupt: it posts a ReplyRunnable with -3
                                // and leaves typeface null. An ExecutionException escapes as a
                                // RuntimeException instead.
                                throw new InterruptedException("timeout");
                            }
                            FontResult fontResult = (FontResult) result;
                            callbackWithHandler.I(fontResult);
                            typeface = fontResult.typeface;
                        } catch (InterruptedException e) {
                            f0_2 callback = (f0_2) callbackWithHandler.b;
                            ((Handler) callbackWithHandler.c).post(new ReplyRunnable(callbackWithHandler, callback, -3, 5, 0));
                        }
                    }
                } else {
                    // On a cache hit, the typeface is returned at once and its delivery to the
                    // callback is posted to the handler, so the callback runs later.
                    f0_2 callback = (f0_2) callbackWithHandler.b;
                    ((Handler) callbackWithHandler.c).post(new DispatchRunnable(callbackWithHandler, callback, cached, 0));
                    typeface = cached;
                }
            } else {
                // Asynchronous request: queue the reply and start loading unless a load is already pending.
                String id = (String) request.g + "-" + style;
                Typeface cached = (Typeface) FontLoader.cache.get(id);
                if (cached == null) {
                    FontReplyConsumer reply = new FontReplyConsumer(callbackWithHandler, 0);
                    // The check and insert on pendingReplies happen together under
                    // FontLoader.lock, so concurrent requests for one id start only one load.
                    synchronized (FontLoader.lock) {
                        KeyedMap pendingReplies = FontLoader.pendingReplies;
                        ArrayList replies = (ArrayList) pendingReplies.getOrDefault(id, null);
                        if (replies != null) {
                            replies.add(reply);
                            // A load for this id is already pending, so this caller only appends
                            // its reply and gets null back.
                            return null;
                        }
                        ArrayList list = new ArrayList<>();
                        list.add(reply);
                        pendingReplies.put(id, list);
                    }
                    FontLoadTask task = new FontLoadTask(id, context, request, style, 1);
                    ThreadPoolExecutor executor = FontLoader.executor;
                    FontReplyConsumer finishReply = new FontReplyConsumer(id, 1);
                    // new Handler() needs a Looper, so a thread without one falls back to the main
                    // Looper.
                    Handler callerHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                            : new Handler();
                    // typeface stays null on this path, so the method returns null and caches
                    // nothing.
                    executor.execute(new DispatchRunnable(callerHandler, task, finishReply, 2));
                } else {
                    f0_2 callback = (f0_2) callbackWithHandler.b;
                    ((Handler) callbackWithHandler.c).post(new DispatchRunnable(callbackWithHandler, callback, cached, 0));
                    typeface = cached;
                }
            }
        } else {
            // A null result from impl is reported to fontCallback as failure code -3.
            Typeface typefaceFromFontInfo = impl.createFromFontFamily(context, (ResourceFontInfo) interstitialFonts, resources, style);
            if (fontCallback != null) {
                if (typefaceFromFontInfo != null) {
                    fontCallback.deliverTypeface(typefaceFromFontInfo);
                } else {
                    fontCallback.deliverFailure(-3);
                }
            }
            typeface = typefaceFromFontInfo;
        }
        if (typeface != null) {
            typefaceCache.put(createResourceUid(resources, resId, currentResourceFont, filledWeight, style), typeface);
        }
        return typeface;
    }

    /**
     * Joins the parts with dashes; for example, package "pkg", str "f", type 400, id 5 and style 1
     * give "pkg-f-400-5-1". An unknown id makes getResourcePackageName throw
     * Resources.NotFoundException.
     */
    public static String createResourceUid(Resources res, int id, String str,
                                           int type, int style) {
        return res.getResourcePackageName(id)
                + '-' + str
                + '-' + type
                + '-' + id
                + '-' + style;
    }
}
