// Part of the AMap search SDK stand-in: the way to its server, which here is the backend stand-in (base URL
// from the system property "xf.api.base", default http://localhost:8080/). A GET runs on a background thread
// over HttpURLConnection, the JSON answer is read with Gson, and the reply comes on the main looper with
// AMapException.CODE_AMAP_SUCCESS, or CODE_AMAP_CLIENT_IO_EXCEPTION and no answer when the server can't be
// reached or answers otherwise than 200.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SearchServer {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "amap-search");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SearchServer() {
    }

    public interface Reply<T> {
        void deliver(T answer, int code);
    }

    /** GET route?k1=v1&k2=v2... (null values are sent empty). */
    public static <T> void get(final String route, final Class<T> type, final Reply<T> reply, final Object... keysAndValues) {
        WORKERS.execute(() -> {
            T answer = null;
            int code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
            try {
                String body = fetch(url(route, keysAndValues));
                if (body != null) {
                    answer = new Gson().fromJson(body, type);
                    code = answer != null ? AMapException.CODE_AMAP_SUCCESS : code;
                }
            } catch (IOException | RuntimeException e) {
                answer = null;
            }
            final T delivered = answer;
            final int deliveredCode = code;
            MAIN.post(() -> reply.deliver(delivered, deliveredCode));
        });
    }

    /** The backend stand-in's base URL, ending in '/'. */
    public static String baseUrl() {
        String base = System.getProperty("xf.api.base", "http://localhost:8080/");
        return base.endsWith("/") ? base : base + "/";
    }

    private static String url(String route, Object... keysAndValues) throws IOException {
        StringBuilder url = new StringBuilder(baseUrl()).append(route);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            url.append(i == 0 ? '?' : '&').append(keysAndValues[i]).append('=');
            Object value = keysAndValues[i + 1];
            if (value != null) {
                url.append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            }
        }
        return url.toString();
    }

    /** The body of a 200 answer, else null. */
    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
