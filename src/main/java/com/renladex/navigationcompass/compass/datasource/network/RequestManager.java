/*
 * Lazily created holder of one Volley RequestQueue built on the application context. send tags
 * each request, gives it a short timeout with one retry and queues it.
 * BaseApplication.getAppContext must return a context before first use.
 */
package com.renladex.navigationcompass.compass.datasource.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.renladex.navigationcompass.compass.BaseApplication;

public class RequestManager {
    private static final String defaultTag = "a";
    private static final Integer timeoutMillis = 3000;
    private static RequestManager instance;
    private Context context;
    private RequestQueue queue;

    private RequestManager() {
        context = BaseApplication.getAppContext();
        queue = getRequestQueue();
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public <T> void send(Request<T> request, String tag) {
        // A null or empty tag becomes "a", so untagged requests share one tag.
        tag = TextUtils.isEmpty(tag) ? defaultTag : tag;
        request.setTag(tag);
        // 3000 ms timeout, one retry, backoff 1: the retry waits 3000 + 3000 × 1 = 6000 ms, so a
        // request fails after at most two attempts.
        final DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(timeoutMillis, 1, 1);
        request.setRetryPolicy(retryPolicy);
        getRequestQueue().add(request);
    }

    public RequestQueue getRequestQueue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(context);
        }
        return queue;
    }

    public <T> void send(Request<T> request) {
        send(request, null);
    }

    public void cancelAll() {
        // Clears the queue's response cache, so later requests cannot be answered from it.
        queue.getCache().clear();
    }
}
