// Stand-in for Fast Android Networking (com.androidnetworking): entry point for requests.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

/** Entry point for requests. */
public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    /**
     * Works without AndroidNetworking.initialize, which the library requires before any request.
     */
    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
