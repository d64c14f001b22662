// Stand-in for the app's own HTTP backend (the server behind remote/ApiService), which can't be had here:
// a small in-memory server on the JDK's com.sun.net.httpserver, seeded from seed.json beside this class.
package com.tellelia.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's backend stand-in. start() binds 127.0.0.1 on a free port; every path of ApiService is answered
 * from the in-memory Store with the envelope {status, msg, data}. Outside hosts (WeChat, Taobao mtop, Qiniu)
 * are answered too once enableOutsideHosts() has pointed the JVM's proxy and trust-store settings here.
 */
public final class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Route {
        Object handle(Call c) throws Exception;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    private TlsProxy proxy;
    private final AtomicInteger inFlight = new AtomicInteger();

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        store = new Store(this);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AccountApi.register(this);
        GoodsApi.register(this);
        GoldApi.register(this);
        MessageApi.register(this);
        MoneyApi.register(this);
        OutsideApi.register(this);
    }

    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.http.start();
            log("listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for ApiConfig.BASE_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** "http://127.0.0.1:PORT/h5/", the value for ApiConfig.HTML_URL1 (H5 pages served by OutsideApi). */
    public String h5Url() {
        return baseUrl() + "h5/";
    }

    /** The clock the server dates everything by (sign-in days, order settlement); tests may move it. */
    public void setClock(Clock clock) {
        synchronized (store) {
            store.clock = clock;
        }
    }

    /**
     * Answers the outside https hosts the app names by absolute URL (api.weixin.qq.com, *.m.taobao.com,
     * the Qiniu hosts, the Taobao OAuth callback): starts the CONNECT proxy with a certificate made now and sets
     * https.proxyHost/https.proxyPort, http.proxyHost/http.proxyPort and javax.net.ssl.trustStore for this JVM.
     * Call before the app makes its first https request. Returns the proxy's port.
     */
    public synchronized int enableOutsideHosts() {
        if (proxy == null) {
            try {
                proxy = TlsProxy.start(port());
            } catch (Exception e) {
                throw new IllegalStateException("outside-host proxy could not start", e);
            }
        }
        // Set on every call: the settings are the JVM's, and another server of the same JVM may have taken them.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxy.port()));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("javax.net.ssl.trustStore", proxy.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", TlsProxy.PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return proxy.port();
    }

    /** Requests being answered now; the host waits for none before it runs the app's callbacks. */
    public int inFlight() {
        return inFlight.get();
    }

    /** The latest SMS code sent to the phone (the log line a user reads), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.sentSms(phone);
        }
    }

    public void stop() {
        if (proxy != null) {
            proxy.stop();
        }
        http.stop(0);
        pool.shutdownNow();
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    // ---- routing ----

    void get(String path, Route r) {
        routes.put(path, r);
    }

    /** Paths under a prefix (H5 pages, images, outside hosts). */
    void prefix(String prefix, Route r) {
        prefixRoutes.put(prefix, r);
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Object out;
        int code = 200;
        try {
            Call c = new Call(this, ex);
            Route r = routes.get(c.path);
            if (r == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (c.path.startsWith(e.getKey())) {
                        r = e.getValue();
                        break;
                    }
                }
            }
            if (r == null) {
                code = 404;
                out = env(404, "接口不存在: " + c.path, null);
            } else {
                synchronized (store) {
                    store.tick();
                    out = r.handle(c);
                }
            }
        } catch (Halt h) {
            out = h.body;
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = env(500, "服务器错误: " + e, null);
        }
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + summary(out));
        byte[] bytes;
        String type;
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            code = raw.code;
            bytes = raw.bytes;
            type = raw.type;
            raw.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        } else {
            bytes = GSON.toJson(out instanceof JsonElement ? out : GSON.toJsonTree(out)).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String summary(Object out) {
        if (out instanceof Raw) {
            return ((Raw) out).code + " " + ((Raw) out).type;
        }
        JsonObject o = out instanceof JsonObject ? (JsonObject) out : new JsonObject();
        return o.has("status") ? o.get("status") + " " + (o.has("msg") && !o.get("msg").isJsonNull() ? o.get("msg").getAsString() : "") : "json";
    }

    // ---- envelope and helpers ----

    static JsonObject env(int status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    static JsonObject ok(Object data) {
        return env(200, "成功", data);
    }

    static JsonObject ok(String msg, Object data) {
        return env(200, msg, data);
    }

    static Halt fail(int status, String msg) {
        return new Halt(env(status, msg, null));
    }

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** Page pageNum (1-based; 0 counts as 1) of size pageSize. */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        if (pageSize <= 0) {
            pageSize = 20;
        }
        int from = (Math.max(pageNum, 1) - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** An answer that ends a handler early. */
    static final class Halt extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final JsonObject body;

        Halt(JsonObject body) {
            super(null, null, false, false);
            this.body = body;
        }
    }

    /** A non-envelope answer: HTML, images, redirects. */
    static final class Raw {
        final int code;
        final String type;
        final byte[] bytes;
        final Map<String, String> headers = new HashMap<>();

        Raw(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }

        static Raw html(String html) {
            return new Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Raw redirect(String location) {
            Raw r = new Raw(302, "text/plain", new byte[0]);
            r.headers.put("Location", location);
            return r;
        }
    }

    /** One request: its path (no leading '/'), query and form parameters, headers and the caller. */
    static final class Call {
        final BackendServer srv;
        final Store st;
        final String method;
        final String path;
        final String host;
        final Headers headers;
        final Map<String, String> p = new HashMap<>();
        final byte[] body;

        Call(BackendServer srv, HttpExchange ex) throws IOException {
            this.srv = srv;
            this.st = srv.store;
            method = ex.getRequestMethod();
            headers = ex.getRequestHeaders();
            String h = headers.getFirst("Host");
            host = h == null ? "" : h.replaceFirst(":\\d+$", "");
            String raw = ex.getRequestURI().getRawPath();
            path = URLDecoder.decode(raw, "UTF-8").replaceFirst("^/+", "").trim();
            parse(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                in.transferTo(bo);
                body = bo.toByteArray();
            }
            String ct = headers.getFirst("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String q) throws IOException {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                p.put(k, v);
            }
        }

        String s(String k) {
            String v = p.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The caller's user; null for a guest (no token); 301 for an unknown token, 302 for an expired one. */
        Store.User userOrNull() {
            List<String> auth = headers.get("Authorization");
            if (auth == null) {
                return null;
            }
            boolean sent = false;
            for (String a : auth) {
                String t = a.trim();
                if (t.isEmpty() || t.regionMatches(true, 0, "Basic ", 0, 6)) {
                    continue;
                }
                sent = true;
                String token = t.substring(t.lastIndexOf(' ') + 1);
                Store.User u = st.userForToken(token);
                if (u != null) {
                    return u;
                }
                if (st.tokenExpired(token)) {
                    throw fail(302, "登录已过期，请重新登录");
                }
            }
            if (sent) {
                throw fail(301, "登录信息已失效，请重新登录");
            }
            return null;
        }

        /** The caller's user; 301 when no token was sent. */
        Store.User user() {
            Store.User u = userOrNull();
            if (u == null) {
                throw fail(301, "请先登录");
            }
            return u;
        }

        /** An absolute URL on this server for a path of the seed ("img/..", "h5/.."); absolute URLs stay. */
        String url(String rel) {
            return srv.abs(rel);
        }
    }

    String abs(String rel) {
        if (rel == null || rel.isEmpty() || rel.startsWith("http://") || rel.startsWith("https://")) {
            return rel;
        }
        return baseUrl() + rel;
    }
}
