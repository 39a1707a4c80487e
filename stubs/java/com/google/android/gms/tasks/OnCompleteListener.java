// Stand-in for Play services' OnCompleteListener (Play services can't be had here).
package com.google.android.gms.tasks;

/** Called when a Task is done. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
