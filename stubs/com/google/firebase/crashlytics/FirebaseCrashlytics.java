// Stand-in for Firebase Crashlytics (not served here): only the members the app calls.
// Nothing is sent: recorded exceptions are kept in memory so tests can read them back.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Keeps a non-fatal report. */
    public void recordException(Throwable throwable) {
        if (throwable != null) {
            recorded.add(throwable);
        }
    }

    /** Stand-in only: the non-fatal reports recorded so far, oldest first. */
    public List<Throwable> getRecordedExceptions() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }
}
