/*
 * Volley request that decodes the response body as text and hands it to a ResponseListener, tagged
 * with the RequestType the request was built with. Parsing builds a String using the response
 * charset and Volley cache headers. Success passes that string to onSuccess, and errors are
 * printed and passed as text to onError. Headers and body type are declared as UTF-8 JSON.
 */
package com.renladex.navigationcompass.compass.datasource.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class GsonRequest<T> extends Request<T> {
    private Gson gson = new Gson();
    private Map<String, String> headers = new HashMap<String, String>();

    private final ResponseListener listener;
    private RequestType requestType;


    public GsonRequest(int method, String mUrl, ResponseListener listener, RequestType requestType) {
        // No Volley error listener is given; errors reach the caller only through the overridden
        // deliverError.
        super(method, mUrl, null);
        this.listener = listener;
        this.requestType = requestType;
    }


    @Override
    protected void deliverResponse(T response) {
        // response is the String built in parseNetworkResponse, so toString returns the body
        // unchanged.
        listener.onSuccess(requestType, response.toString());
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }

    @Override
    public boolean isCanceled() {
        return super.isCanceled();
    }

    @Override
    public void deliverError(VolleyError error) {
        error.printStackTrace();
        listener.onError(requestType, error.toString());
    }


    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        // A failure here reaches the listener once, through deliverError.
        try {
            // Volley uses its default charset when Content-Type names none; parseCacheHeaders
            // derives the cache entry from the response headers.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        } catch (Exception E) {
            E.printStackTrace();
            return Response.error(new ParseError(E));
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
