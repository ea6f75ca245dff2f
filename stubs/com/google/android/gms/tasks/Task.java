// Stand-in for Play services Tasks (not served here): only the members the app calls.
package com.google.android.gms.tasks;

import android.app.Activity;

/** The result of an asynchronous operation; listeners run on the main thread once it completes. */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** The listener is dropped if the activity is finishing or destroyed by the time the task completes. */
    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);
}
