// Stand-in for Google Play services common (com.google.android.gms.common): the result of a failed connection.
package com.google.android.gms.common;

/** Outcome of a connection attempt; the stand-in client never fails, so none is made. */
public final class ConnectionResult {
}
