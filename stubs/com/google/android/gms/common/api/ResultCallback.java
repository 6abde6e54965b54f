// Stand-in for Google Play services common (com.google.android.gms.common): receives a PendingResult's result.
package com.google.android.gms.common.api;

/** Receives the result of a PendingResult. */
public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
