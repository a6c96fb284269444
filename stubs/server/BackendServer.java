// Stand-in for the app's backend server (the real one can't be had): a small in-memory HTTP server on
// 127.0.0.1 that answers the app's REST paths with the {"code","message","msg","data"} envelope.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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

/** The server: a router of "METHOD path" to handlers; every handler runs under the store's lock. */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public static final int PAGE_SIZE = 10;

    /** Answers one request; its result becomes {@code data} (a {@link Raw} is sent as it is). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Ends a request with a non-success code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A non-envelope answer: served files (images, media, downloads, uploads), H5 pages and outside services' JSON. */
    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** JSON without the app's envelope, as the outside services this server stands in for answer. */
    static Raw rawJson(Object body) {
        return new Raw("application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** An uploaded multipart file. */
    static final class Part {
        String name, fileName, type;
        byte[] data;
    }

    /** One parsed request: query, form, JSON body and multipart fields in {@link #params}. */
    final class Req {
        final String method, path;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        final String auth;
        String ip;
        JsonObject json;
        /** The success message: what the route did, where the app shows it; "ok" when it sets none. */
        String said;

        Req(String method, String path, String auth) {
            this.method = method;
            this.path = path;
            this.auth = auth;
        }

        String str(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        String str(String name, String def) {
            String v = str(name);
            return v == null ? def : v;
        }

        int num(String name, int def) {
            String v = str(name);
            if (v == null) return def;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误: " + name);
            }
        }

        double dbl(String name) {
            String v = str(name);
            try {
                return v == null ? 0 : Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String need(String name, String label) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, "请填写" + label);
            return v.trim();
        }

        int page() {
            return Math.max(1, num("page", 1));
        }

        /** The logged-in user, or code -10 (the app then asks for a new login). */
        Store.User user() {
            Store.User u = optUser();
            if (u == null) throw new Fail(-10, "登录已失效，请重新登录");
            return u;
        }

        Store.User optUser() {
            if (auth == null || !auth.startsWith("Bearer ")) return null;
            return store.userByToken(auth.substring(7).trim());
        }

        Part file() {
            if (files.isEmpty()) throw new Fail(400, "请选择文件");
            return files.get(0);
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    final Store store;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(baseUrl());
        HomeApi.register(this);
        LiveApi.register(this);
        OrderApi.register(this);
        UserApi.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1 at the port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    /** Starts at the port of the system property backend.port (default 8765) and blocks. */
    public static void main(String[] args) throws Exception {
        BackendServer s = start(Integer.getInteger("backend.port", 8765));
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The in-memory data, for tests that look at or change it. */
    public Store store() {
        return store;
    }

    /** Marks an order (order id/no or sub-order id/no) or a recharge (outNo) paid, as a payment notice would. */
    public boolean markPaid(String orderNo) {
        synchronized (store) {
            return store.markPaid(orderNo);
        }
    }

    /** Hands a paid order to the carrier (status wait-received), as the merchant would. */
    public boolean ship(String orderNo) {
        synchronized (store) {
            return store.ship(orderNo);
        }
    }

    /** How many analytics events were posted to {@code trace}. */
    public int traceCount() {
        synchronized (store) {
            return store.traces;
        }
    }

    /** Registers a handler; method "*" takes any verb. A path ending in "/" is a prefix. */
    void route(String method, String path, Handler h) {
        if (path.endsWith("/")) prefixes.put(path, h);
        else routes.put(method + " " + path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Req r = parse(ex, path);
            Handler h = routes.get(r.method + " " + path);
            if (h == null) h = routes.get("* " + path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                    if (path.startsWith(e.getKey())) h = e.getValue();
                }
            }
            Map<String, Object> env = new LinkedHashMap<>();
            if (h == null) {
                status = 404;
                env.put("code", 404);
                env.put("message", "no such path: " + path);
            } else {
                try {
                    Object data;
                    synchronized (store) {
                        data = h.handle(r);
                    }
                    if (data instanceof Raw) {
                        send(ex, status, ((Raw) data).type, ((Raw) data).body);
                        return;
                    }
                    env.put("code", 200);
                    env.put("message", r.said == null ? "ok" : r.said);
                    env.put("msg", r.said == null ? "ok" : r.said);
                    env.put("data", data);
                } catch (Fail f) {
                    env.put("code", f.code);
                    env.put("message", f.getMessage());
                    env.put("msg", f.getMessage());
                }
            }
            out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = ("{\"code\":500,\"message\":\"" + e + "\"}").replace("\\", "/").getBytes(StandardCharsets.UTF_8);
        }
        send(ex, status, type, out);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req(ex.getRequestMethod().toUpperCase(), path, ex.getRequestHeaders().getFirst("Authorization"));
        r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct.toLowerCase();
        if (body.length == 0) return r;
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (ct.startsWith("multipart/")) {
            multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        } else if (ct.contains("json") || body[0] == '{') {
            JsonElement el = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (el.isJsonObject()) {
                r.json = el.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                    JsonElement v = e.getValue();
                    r.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        return r;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body; text parts become params, file parts go to {@link Req#files}. */
    private static void multipart(byte[] body, String contentType, Req r) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = chunk.substring(0, head);
            String content = chunk.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.fileName = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    part.type = line.substring(13).trim();
                }
            }
            part.data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (part.fileName != null) r.files.add(part);
            else if (part.name != null) r.params.put(part.name, new String(part.data, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    /** A JSON object from key/value pairs (nulls are left out by Gson). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** One page of a list: {data, items, nextPage (0 = last), rowCount, timestamp}. */
    static Map<String, Object> page(List<?> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        List<?> slice = new ArrayList<>(all.subList(from, to));
        return m("data", slice, "items", slice, "nextPage", to < all.size() ? page + 1 : 0,
                "rowCount", all.size(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    }
}
