// Stand-in for Google Play services common (com.google.android.gms.common): names an API a client asks for.
package com.google.android.gms.common.api;

/** Names an API that GoogleApiClient.Builder.addApi adds. */
public final class Api {
    final String name;

    public Api(String name) {
        this.name = name;
    }
}
