package start;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.robolectric.util.ReflectionHelpers;
import pt.nos.nosauth.NOSAuth;
import pt.nos.nosauth.managers.AuthStateManager;

/**
 * Tests share one JVM: each app start begins, as a new process does, without the sign-in library's per-process instances
 * and with no activity counted as started (activities that earlier tests left open would keep the process in front), its
 * start-up initializers not yet run.
 */
public final class NewProcess {
    @SuppressWarnings("unchecked")
    public static void reset() {
        ((AtomicReference<Object>) ReflectionHelpers.getStaticField(NOSAuth.class, "INSTANCE_REF")).set(null);
        ((AtomicReference<Object>) ReflectionHelpers.getStaticField(AuthStateManager.class, "INSTANCE_REF")).set(new WeakReference<>(null));
        ReflectionHelpers.setStaticField(androidx.startup.AppInitializer.class, "sInstance", null);
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(process, "startedCounter", 0);
        ReflectionHelpers.setField(process, "resumedCounter", 0);
        ReflectionHelpers.setField(process, "pauseSent", true);
        ReflectionHelpers.setField(process, "stopSent", true);
        LifecycleRegistry registry = (LifecycleRegistry) process.getLifecycle();
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) registry.setCurrentState(Lifecycle.State.CREATED);
    }
}
