// Stand-in for the shop server, which can't be had: HTTP front (routing, form parsing, cookies, store-id and sign-in checks).
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers the app's {@code ServiceUrlManager} URLs at {@code /api/NAME}. Replies are
 * {@code {"err_code": n, "err_msg": ...}}; 30001 for an unknown store_id (err_msg = our store id, err_dom "1"
 * = reload with it, which is how the app's callers read 30001), 10000 when an endpoint
 * needs a session and the request has neither the SESSION cookie nor a live {@code ticket}.
 */
public final class ShopServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String COOKIE = "SESSION";

    /** One endpoint: returns a JsonElement (sent as JSON) or a {@link Text} (sent as plain text or HTML). */
    interface Handler { Object handle(Req req); }
    record Endpoint(boolean needsLogin, Handler handler) {}
    record Text(String body, String type) {
        Text(String body) { this(body, "text/plain"); }
    }
    /** A file sent as is (an uploaded image). */
    record Bytes(byte[] body, String type) {}

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    final ShopState state;

    private ShopServer(int port, ShopState state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        LoginApi.register(this);
        HomeApi.register(this);
        GoodsApi.register(this);
        PersonalApi.register(this);
        OrderApi orders = OrderApi.register(this);
        MemberApi members = MemberApi.register(this, orders);
        ShopPageApi.register(this, members);
        AnchorApi.register(this);
        LiveApi.register(this);
        CartApi.register(this);
        ReservationApi.register(this);
        SocietyApi.register(this, orders);
        WalletApi.register(this, members);
        OfferApi.register(this);
        PointsApi.register(this);
    }

    public static ShopServer start(int port, Path dataFile) {
        try {
            ShopServer s = new ShopServer(port, ShopState.load(dataFile));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() { return http.getAddress().getPort(); }

    public String getBaseUrl() { return "http://127.0.0.1:" + getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(System.getProperty("shop.port", "8765"));
        Path data = Path.of(System.getProperty("shop.data", "stubs/shopserver/shop-data.json"));
        ShopServer s = start(port, data);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Shop server stand-in listening on " + s.getBaseUrl());
    }

    void add(String name, boolean needsLogin, Handler h) { endpoints.put(name, new Endpoint(needsLogin, h)); }

    static JsonObject reply(int code, Object msg) {
        JsonObject o = new JsonObject();
        o.addProperty("err_code", code);
        o.add("err_msg", msg instanceof JsonElement e ? e : GSON.toJsonTree(msg));
        return o;
    }

    static JsonObject ok(Object msg) { return reply(0, msg); }

    // ---- request handling ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req req = new Req(ex);
            Object out;
            if (path.equals("/debug/sms")) {            // server helper for tests, not an app endpoint
                String code;
                synchronized (state) { code = state.latestSmsCode(req.p("phone")); }
                if (code == null) { send(ex, 404, new Text("no code for this phone")); return; }
                out = new Text(code);
            } else {
                Endpoint ep = path.startsWith("/api/") ? endpoints.get(path.substring(5)) : null;
                if (ep == null) { send(ex, 404, new Text("not found: " + path)); return; }
                synchronized (state) { out = dispatch(ep, req); }
            }
            System.out.println("[shop] " + ex.getRequestMethod() + " " + path + " -> "
                    + (out instanceof JsonObject o && o.has("err_code") ? o.get("err_code")
                    : out instanceof Text t && !t.type().equals("text/plain") ? t.type() : out));
            send(ex, 200, out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, reply(500, "服务器错误: " + e));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Endpoint ep, Req req) {
        String storeId = req.params.get("store_id");
        if (storeId != null && !state.isStore(storeId)) {
            JsonObject o = reply(30001, state.storeId());
            o.addProperty("err_dom", "1");
            return o;
        }
        req.session = state.findSession(req.cookie(COOKIE), req.p("ticket"));
        if (ep.needsLogin() && req.session == null) return reply(10000, "请先登录");
        return ep.handler().handle(req);
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] b;
        if (body instanceof Bytes y) {
            b = y.body();
            ex.getResponseHeaders().set("Content-Type", y.type());
        } else if (body instanceof Text t) {
            b = t.body().getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", t.type() + "; charset=utf-8");
        } else {
            b = GSON.toJson((JsonElement) body).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
    }

    /** One request: query + form/multipart parameters, uploaded files, and the session found for it. */
    final class Req {
        final HttpExchange ex;
        final Map<String, String> params = new HashMap<>();
        final Map<String, java.util.List<String>> repeated = new HashMap<>();   // every value of a name sent more than once ("cart_id[]")
        final Map<String, byte[]> files = new HashMap<>();
        ShopState.Session session;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            parseUrlEncoded(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.startsWith("multipart/") && m.find()) parseMultipart(body, m.group(1));
            else parseUrlEncoded(new String(body, UTF_8));
        }

        /** Parameter value, trimmed; "" when absent. */
        String p(String name) { return params.getOrDefault(name, "").trim(); }

        /** All values of a repeated parameter, in the order sent. */
        java.util.List<String> all(String name) { return repeated.getOrDefault(name, java.util.List.of()); }

        ShopState.User user() { return session == null ? null : state.users.get(session.uid()); }

        /** True when the client asks for a page (a WebView's GET) rather than JSON. */
        boolean wantsHtml() {
            return String.valueOf(ex.getRequestHeaders().getFirst("Accept")).contains("text/html");
        }

        /** Scheme and host the client used, so a URL we hand out keeps the cookie's host. */
        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return host == null ? getBaseUrl() : "http://" + host;
        }

        String cookie(String name) {
            for (String header : ex.getRequestHeaders().getOrDefault("Cookie", java.util.List.of()))
                for (String c : header.split(";")) {
                    int eq = c.indexOf('=');
                    if (eq > 0 && c.substring(0, eq).trim().equals(name)) return c.substring(eq + 1).trim();
                }
            return "";
        }

        void setSessionCookie(ShopState.Session s) {
            ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + s.id() + "; Path=/; HttpOnly");
        }

        void clearSessionCookie() {
            ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=; Path=/; Max-Age=0");
        }

        private void parseUrlEncoded(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
                repeated.computeIfAbsent(URLDecoder.decode(k, UTF_8), x -> new java.util.ArrayList<>()).add(URLDecoder.decode(v, UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String all = new String(body, ISO_8859_1);           // byte-preserving view
            for (String part : all.split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    files.put(name.group(1), value.getBytes(ISO_8859_1));
                    params.put(name.group(1), new String(file.group(1).getBytes(ISO_8859_1), UTF_8));
                } else {
                    params.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
                }
            }
        }
    }
}
