// Stands in for the app's own backend (api-uaa, app-user, api-shop, api-apply), which can't be had, and for the
// servers behind the AMap search and Qiniu upload stand-ins (amap/*, qiniu/upload, files/*). JDK HTTP server + Gson
// over an in-memory Store seeded from backend/seed.json. Reached as the HTTP proxy, it also stands in for the
// picture hosts the app names (images.example ...): uploaded files by key, else a plain placeholder picture.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Store store = Store.load();
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        AccountRoutes.register(this, store);
        MapRoutes.register(this, store);
        ShopRoutes.register(this, store);
        FeedRoutes.register(this, store);
        ApplyRoutes.register(this, store);
        StandInRoutes.register(this, store);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The code the SMS stand-in last printed for this mobile, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.lastSms.get(mobile);
        }
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8080));
        System.out.println("backend stand-in listening on " + s.baseUrl());
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        /** Path parameters when the path matches; {x} takes digits only, {*x} the rest of the path. */
        Map<String, String> match(String[] path) {
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.startsWith("{*")) {
                    if (i >= path.length) return null;
                    params.put(p.substring(2, p.length() - 1), String.join("/", List.of(path).subList(i, path.length)));
                    return params;
                }
                if (i >= path.length) return null;
                if (p.startsWith("{")) {
                    if (!path[i].matches("-?\\d+")) return null;
                    params.put(p.substring(1, p.length() - 1), path[i]);
                } else if (!p.equals(path[i])) {
                    return null;
                }
            }
            return parts.length == path.length ? params : null;
        }
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            if (PICTURE_HOSTS.contains(host)) {
                synchronized (store) {
                    byte[] file = store.files.get(URLDecoder.decode(path, StandardCharsets.UTF_8));
                    send(ex, new Raw(200, file == null ? "image/png" : "application/octet-stream",
                            file == null ? placeholder(path) : file));
                }
                return;
            }
            String[] segs = path.split("/");
            for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
            Object out = null;
            boolean found = false;
            for (Route r : routes) {
                Map<String, String> params = r.method.equals(ex.getRequestMethod()) ? r.match(segs) : null;
                if (params == null) continue;
                found = true;
                Req req = new Req(ex, params, store);
                try {
                    synchronized (store) {
                        out = r.handler.handle(req);
                    }
                } catch (ApiError e) {
                    out = e.code == 401 ? new Raw(401, envelope(401, e.getMessage(), null)) : new Reply(e.code, e.getMessage(), null);
                }
                break;
            }
            if (!found) out = new Raw(404, envelope(404, "no such route: " + ex.getRequestMethod() + " /" + path, null));
            if (out instanceof Raw) {
                send(ex, (Raw) out);
            } else if (out instanceof Reply) {
                Reply rep = (Reply) out;
                send(ex, new Raw(200, envelope(rep.code, rep.msg, rep.data)));
            } else {
                send(ex, new Raw(200, envelope(200, "success", out)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, new Raw(500, envelope(500, "server error: " + e, null)));
        } finally {
            ex.close();
        }
    }

    /** The picture hosts the app builds its image and video addresses on. */
    private static final List<String> PICTURE_HOSTS = List.of("images.example", "media.example", "images.foodcdn.example");

    /** A plain placeholder picture: one solid square, its colour taken from the name. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 256f, 0.45f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return GSON.toJson(m);
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    // ---- results ----

    /** A business error, answered as {code, msg} (401 also as HTTP 401). */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An enveloped answer with a code other than 200 that still carries data (701). */
    static class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** An answer without the envelope. */
    static class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        Raw(int status, String json) {
            this(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Raw json(int status, Object o) {
            return new Raw(status, GSON.toJson(o));
        }
    }

    // ---- requests ----

    static class Req {
        final HttpExchange ex;
        final Map<String, String> path;
        final Map<String, String> query = new HashMap<>();
        final Store store;
        final byte[] bytes;
        private final JsonObject json;

        Req(HttpExchange ex, Map<String, String> path, Store store) throws IOException {
            this.ex = ex;
            this.path = path;
            this.store = store;
            parseForm(ex.getRequestURI().getRawQuery(), query);
            bytes = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject j = new JsonObject();
            if (type.contains("x-www-form-urlencoded")) {
                parseForm(new String(bytes, StandardCharsets.UTF_8), query);
            } else if (type.contains("json") && bytes.length > 0) {
                JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                if (e.isJsonObject()) j = e.getAsJsonObject();
            }
            json = j;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        int pathInt(String name) {
            return Integer.parseInt(path.get(name));
        }

        /** A query, form or JSON body value as text; "" when absent or null. */
        String str(String name) {
            if (query.containsKey(name)) return query.get(name).trim();
            JsonElement e = json.get(name);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int num(String name, int def) {
            try {
                return (int) Double.parseDouble(str(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A number, or null when absent or not a number. */
        Double dbl(String name) {
            try {
                return Double.valueOf(str(name));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        JsonObject body() {
            return json;
        }

        /** Texts of a JSON array value (empty when absent). */
        List<String> strings(String name) {
            List<String> out = new ArrayList<>();
            JsonElement e = json.get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
            }
            return out;
        }

        /** The signed-in user, or null for an anonymous caller. */
        Store.User viewer() {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? query.get("access_token") : auth.replaceFirst("(?i)^\\s*bearer\\s+", "").trim();
            return token == null || token.isEmpty() ? null : store.userByToken(token);
        }

        /** The signed-in user; 401 when the token is missing or unknown. */
        Store.User need() {
            Store.User u = viewer();
            if (u == null) throw new ApiError(401, "请先登录");
            return u;
        }
    }

    // ---- small JSON helpers ----

    /** An ordered map from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A PageHelper-shaped page of all (pageNum from 1; pageSize 0 or less = everything). */
    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int total = all.size();
        if (pageNum < 1) pageNum = 1;
        if (pageSize <= 0) pageSize = Math.max(total, 1);
        int pages = (total + pageSize - 1) / pageSize;
        int from = Math.min((pageNum - 1) * pageSize, total);
        List<?> list = new ArrayList<>(all.subList(from, Math.min(from + pageSize, total)));
        List<Integer> nums = new ArrayList<>();
        int first = Math.max(1, Math.min(pageNum - 4, pages - 7));
        for (int i = first; i <= pages && nums.size() < 8; i++) nums.add(i);
        return obj("total", total, "pageNum", pageNum, "pageSize", pageSize, "size", list.size(),
                "startRow", list.isEmpty() ? 0 : from + 1, "endRow", list.isEmpty() ? 0 : from + list.size(),
                "pages", pages, "prePage", pageNum > 1 ? pageNum - 1 : 0, "nextPage", pageNum < pages ? pageNum + 1 : 0,
                "isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages,
                "hasPreviousPage", pageNum > 1, "hasNextPage", pageNum < pages, "navigatePages", 8,
                "navigateFirstPage", nums.isEmpty() ? 0 : nums.get(0),
                "navigateLastPage", nums.isEmpty() ? 0 : nums.get(nums.size() - 1),
                "list", list, "navigatepageNums", nums);
    }

    /** The slice of one page, for routes that answer a plain list. */
    static <T> List<T> slice(List<T> all, int pageNum, int pageSize) {
        if (pageSize <= 0) return all;
        int from = Math.min((Math.max(pageNum, 1) - 1) * pageSize, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size())));
    }
}
