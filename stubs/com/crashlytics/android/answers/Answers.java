// Stand-in for Fabric Answers (com.crashlytics.android.answers, not served): the old version's
// custom events are written to the device log.
package com.crashlytics.android.answers;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        android.util.Log.i("Answers", event.toString());
    }
}
