/*
 * Provider that maps kind to one of five results, each derived from the single wrapped provider's
 * value. Kind 0 gives an io.livekit.android.audio.a_2 built from a Context, 1 a new registered
 * EglBase, 2 a ContextService, 3 the provided HttpClient or a fallback, and any other kind the
 * provided HttpClient unchanged.
 */
package audio.control;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import di.providers.ScopedProvider;

import http.HttpClient;
import http.HttpClientBuilder;

import httputil.Durations;

import inject.DaggerProvider;

import java.util.concurrent.TimeUnit;

import memory.MemoryManager;

import org.webrtc.EglBase;

import services.ContextService;

/**
 * Supplies one of several injected objects, chosen by {@code kind}, from the wrapped provider.
 */
public final class ProviderFactory implements ScopedProvider {

    /**
     * Fixed at construction; it selects both what get returns and which type the wrapped
     * provider's value is cast to.
     */
    public final int kind;

    public final DaggerProvider provider;

    public ProviderFactory(DaggerProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        DaggerProvider provider = this.provider;
        switch (kind) {
            case 0:
                Context context = (Context) provider.get();
                return new io.livekit.android.audio.a_2(context);
            case 1:
                MemoryManager memoryManager = (MemoryManager) provider.get();
                Intrinsics.checkNotNullParameter(memoryManager, "memoryManager");
                // The EGL base is registered with the memory manager along with a callback that
                // releases it, so that manager holds its release.
                EglBase eglBase = org.webrtc.e_2.b();
                Intrinsics.checkNotNullExpressionValue(eglBase, "eglBase");
                memoryManager.register(eglBase, () -> eglBase.release());
                return eglBase;
            case 2:
                Context serviceContext = (Context) provider.get();
                Intrinsics.checkNotNullParameter(serviceContext, "context");
                return new ContextService(serviceContext);
            case 3:
                HttpClient client = (HttpClient) provider.get();
                HttpClientBuilder builder = new HttpClientBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // The fallback client is built on each call, before the provided client is
                // checked.
                builder.interval = Durations.checkDuration("interval", 20L, timeUnit);
                HttpClient intervalClient = new HttpClient(builder);
                // A null provided client is replaced by an HttpClient with a 20-second interval.
                return client == null ? intervalClient : client;
            default:
                // Any kind outside 0 to 3 returns the provided client unchanged after a null
                // check.
                HttpClient okHttpClient = (HttpClient) provider.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                return okHttpClient;
        }
    }
}
