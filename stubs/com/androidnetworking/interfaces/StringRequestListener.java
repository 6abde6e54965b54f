// Stand-in for Fast Android Networking (com.androidnetworking): receives a text response.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Receives a request's body as text, or its error. */
public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
