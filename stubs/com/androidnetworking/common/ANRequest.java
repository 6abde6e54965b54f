// Stand-in for Fast Android Networking (com.androidnetworking): a GET request made with HttpURLConnection.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** A GET request run on a small shared pool; results arrive on the main Looper. */
public class ANRequest {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "an-request");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final String url;
    /**
     * tag and priority are kept but never read in this stub; the library uses the priority to
     * order queued requests and the tag to cancel them.
     */
    private final Object tag;
    private final Priority priority;
    private final String userAgent;

    ANRequest(GetRequestBuilder builder) {
        url = builder.url;
        tag = builder.tag;
        priority = builder.priority;
        userAgent = builder.userAgent;
    }

    /** Fetches the URL; 2xx bodies go to onResponse, anything else to onError. */
    public void getAsString(final StringRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(30000);
                    if (userAgent != null) {
                        connection.setRequestProperty("User-Agent", userAgent);
                    }
                    int code = connection.getResponseCode();
                    if (code / 100 == 2) {
                        final String body = read(connection.getInputStream());
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResponse(body);
                            }
                        });
                    } else {
                        deliverError(main, listener, new ANError(code, "responseFromServerError", null));
                    }
                } catch (IOException e) {
                    deliverError(main, listener, new ANError(0, "connectionError", e));
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    private static void deliverError(Handler main, final StringRequestListener listener, final ANError error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        try (in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    /** Builds a GET request. */
    public static class GetRequestBuilder {
        private final String url;
        private Object tag;
        private Priority priority = Priority.MEDIUM;
        private String userAgent;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public GetRequestBuilder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
