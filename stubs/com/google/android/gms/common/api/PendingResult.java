// Stand-in for Google Play services common (com.google.android.gms.common): a result that is handed to a callback.
package com.google.android.gms.common.api;

/** A result handed to the callback set on it. */
public abstract class PendingResult<R extends Result> {
    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
