// Stand-in for Play services Tasks (not served here): only the members the app calls.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Makes a Task and completes it once with a result or an exception. */
public class TaskCompletionSource<TResult> {
    private final Impl<TResult> task = new Impl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }

    private static final class Impl<T> extends Task<T> {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private final List<Runnable> waiting = new ArrayList<>();
        private boolean complete;
        private T result;
        private Exception exception;

        void complete(T value, Exception e) {
            List<Runnable> toRun;
            synchronized (this) {
                if (complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                complete = true;
                result = value;
                exception = e;
                toRun = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Runnable r : toRun) {
                MAIN.post(r);
            }
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized T getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            return whenComplete(() -> listener.onComplete(this));
        }

        /**
         * Play services removes a listener tied to an activity when that activity stops. This stub
         * keeps the listener until the task completes, and then skips it only if the activity is
         * finishing or destroyed.
         */
        @Override
        public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
            return whenComplete(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    listener.onComplete(this);
                }
            });
        }

        private Task<T> whenComplete(Runnable r) {
            synchronized (this) {
                if (!complete) {
                    waiting.add(r);
                    return this;
                }
            }
            MAIN.post(r);
            return this;
        }
    }
}
