/*
 * Callbacks GsonRequest invokes with the request type and body or error text.
 */
package com.renladex.navigationcompass.compass.datasource.network;

public interface ResponseListener {
    void onSuccess(RequestType type, String response);
    void onError(RequestType type, String response);

}
