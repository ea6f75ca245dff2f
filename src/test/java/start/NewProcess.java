package start;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.util.ReflectionHelpers;
import pt.nos.nosauth.NOSAuth;
import pt.nos.nosauth.managers.AuthStateManager;

/** Tests share one JVM: each app start begins, as a new process does, without the sign-in library's per-process instances. */
public final class NewProcess {
    @SuppressWarnings("unchecked")
    public static void reset() {
        ((AtomicReference<Object>) ReflectionHelpers.getStaticField(NOSAuth.class, "INSTANCE_REF")).set(null);
        ((AtomicReference<Object>) ReflectionHelpers.getStaticField(AuthStateManager.class, "INSTANCE_REF")).set(new WeakReference<>(null));
    }
}
