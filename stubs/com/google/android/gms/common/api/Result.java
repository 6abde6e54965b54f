// Stand-in for Google Play services common (com.google.android.gms.common): a result carrying a Status.
package com.google.android.gms.common.api;

/** A result that carries its Status. */
public interface Result {
    Status getStatus();
}
