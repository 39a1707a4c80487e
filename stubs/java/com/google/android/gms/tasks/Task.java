// Stand-in for Play services' Task (Play services can't be had here).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A finished piece of work and its result. Listeners are called on the main thread, like the real
 * Task's.
 */
public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return result != null;
    }

    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
