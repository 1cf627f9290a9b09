// Replacement for the Qiniu upload SDK (com.qiniu.android.storage.UploadManager): Qiniu's storage can't be had,
// so put() sends the file to the backend stand-in instead (base URL from the system property "xf.api.base",
// default http://localhost:8080/): POST qiniu/upload?key=&token= with the file's bytes as the body, on a
// background thread. The server checks the token it issued, stores the file and answers {"key","hash"} (or 401
// {"error"}). The handler hears the key, the ResponseInfo and the JSON answer on the main looper.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UploadManager {
    private static final String ROUTE = "qiniu/upload";

    private final Configuration config;
    private final ExecutorService workers;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config, int threads) {
        this.config = config;
        this.workers = Executors.newFixedThreadPool(Math.max(1, threads), runnable -> {
            Thread thread = new Thread(runnable, "qiniu-upload");
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * options is ignored here, while Qiniu's UploadManager reads its params, MIME type and
     * progress handler.
     */
    public void put(final String filePath, final String key, final String token,
                    final UpCompletionHandler handler, UploadOptions options) {
        workers.execute(() -> {
            ResponseInfo info;
            JSONObject answer = null;
            String base = System.getProperty("xf.api.base", "http://localhost:8080/");
            String path = (base.endsWith("/") ? base : base + "/") + ROUTE;
            try {
                byte[] body = read(new FileInputStream(filePath));
                String url = path + "?key=" + URLEncoder.encode(key == null ? "" : key, "UTF-8")
                        + "&token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8");
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    connection.setConnectTimeout(config.connectTimeout * 1000);
                    connection.setReadTimeout(config.responseTimeout * 1000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/octet-stream");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                    int status = connection.getResponseCode();
                    answer = json(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                    String error = null;
                    if (status != 200) {
                        error = answer != null ? answer.optString("error", "HTTP " + status) : "HTTP " + status;
                    }
                    info = new ResponseInfo(status, error, path);
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                info = new ResponseInfo(ResponseInfo.NETWORK_ERROR, e.toString(), path);
            }
            final ResponseInfo delivered = info;
            final JSONObject deliveredAnswer = answer;
            main.post(() -> handler.complete(key, delivered, deliveredAnswer));
        });
    }

    /** The answer as JSON, or null when there is none or it is not a JSON object. */
    private static JSONObject json(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try {
            return new JSONObject(new String(read(in), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null;
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream source = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = source.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
