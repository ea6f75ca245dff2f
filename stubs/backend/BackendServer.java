// Stand-in for the app's backend servers (bootstrap document, REST API "ottnextgen", OAuth2/OIDC
// sign-in server, "Mage" image server): not the real service. One loopback HTTP server; every URL
// it hands out points back at itself.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final int requestedPort;
    private final Store store = new Store();
    private final Auth auth = new Auth(store);
    private final Api api = new Api(store, auth);
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer() { this(0); }

    /** port 0 takes any free port. */
    public BackendServer(int port) { this.requestedPort = port; }

    /** Starts on the loopback address and returns the base URL, e.g. http://127.0.0.1:PORT/ */
    public synchronized String start() throws IOException {
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
            pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
            http.setExecutor(pool);
            http.createContext("/", this::handle);
            http.start();
            System.out.println("[backend] listening on " + baseUrl() + " (bootstrap " + bootstrapUrl() + "); sign-in numbers: " + store.phoneNumbers());
        }
        return baseUrl();
    }

    public synchronized void stop() {
        if (http != null) { http.stop(0); pool.shutdownNow(); http = null; pool = null; }
    }

    public synchronized String baseUrl() {
        if (http == null) throw new IllegalStateException("not started");
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** The URL to give the app as its bootstrap URL setting. */
    public String bootstrapUrl() { return baseUrl() + "bootstrap"; }

    /** For tests only: lets purchases, rentals and subscriptions go through (default: refused, unpaid; a good voucher code needs no payment). */
    public void setPurchasesAllowed(boolean allowed) { synchronized (store) { store.purchasesAllowed = allowed; } }

    /** For tests only: the value of a custom setting of the bootstrap document it serves (e.g. aggregation_enabled). */
    public void setCustomSetting(String name, String value) {
        synchronized (store) { for (JsonElement s : store.bootstrap.getAsJsonArray("custom.settings")) if (name.equals(s.getAsJsonObject().get("name").getAsString())) s.getAsJsonObject().addProperty("value", value); }
    }

    /** For tests only: the last sign-in code "sent" to a number (it is also printed to the log). */
    public String lastCodeSentTo(String phoneNumber) { synchronized (store) { return auth.lastCode(phoneNumber); } }

    /** The content last sent to the household's box DeviceId (send to TV), or null. */
    public String contentSentTo(String deviceId) { synchronized (store) { return store.sentToTv.get(deviceId); } }

    /** For tests only: the bookmark (seconds) kept for a content, the largest over the profiles (0 when none). */
    public long bookmarkOf(String contentId) { synchronized (store) { return store.bookmarks.values().stream().mapToLong(m -> m.getOrDefault(contentId, 0L)).max().orElse(0); } }

    private final Map<String, Req> lastByPath = new java.util.concurrent.ConcurrentHashMap<>();

    /** For tests only: a header of the last request whose path ends with pathEnd, or null (no such request or header). */
    public String lastHeader(String pathEnd, String name) {
        return lastByPath.entrySet().stream().filter(e -> e.getKey().endsWith(pathEnd)).map(e -> e.getValue().header(name)).filter(java.util.Objects::nonNull).findFirst().orElse(null);
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        Req req = null;
        try {
            req = new Req(ex, ex.getLocalAddress().getPort());
            lastByPath.put(req.path, req);
            if (heldPath != null && req.path.startsWith(heldPath)) synchronized (held) { }
            resp = route(req);
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.error(500, "SERVER", "Erro", String.valueOf(e));
        }
        if (Boolean.getBoolean("backend.verbose") && req != null) System.out.println("[backend] " + req.method + " /" + req.path + " -> " + resp.status);
        Headers h = ex.getResponseHeaders();
        resp.headers.forEach(h::set);
        byte[] out = resp.bytes != null ? resp.bytes
                : resp.text == null ? new byte[0]
                : resp.text.replace("{base}", req != null ? req.base : "").getBytes(StandardCharsets.UTF_8);
        if (resp.type != null) h.set("Content-Type", resp.type);
        boolean empty = out.length == 0 || resp.status == 204 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.status, empty ? -1 : out.length);
        if (!empty) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    private Resp route(Req r) {
        String p = r.path;
        if (p.equals("bootstrap") && r.method.equals("GET")) return Resp.json(200, store.bootstrap);
        if (p.equals("publicip")) return Resp.text(200, "text/plain", r.remoteIp);
        if (p.startsWith("api/")) { synchronized (store) { return api.handle(r, p.substring(4)); } }
        if (p.startsWith("oauth2/")) { synchronized (store) { return auth.handle(r, p.substring(7)); } }
        if (p.equals("mage/Images")) return Images.png(r.query.getOrDefault("sourceUri", ""), r.query.get("profile"));
        if (p.startsWith("img/")) return Images.png(p, null);
        if (p.startsWith("stream/") && (p.endsWith(".mpd") || p.endsWith(".m3u8"))) { synchronized (store) { if (store.streamsInUse) return Resp.error(403, "SESSION-LIMIT", "Sessões em simultâneo", "Stream recusado."); } }
        if (p.startsWith("stream/")) return Api.stream(p.substring(7));
        // Licence/DRM server stand-in: always refuses.
        if (p.startsWith("drm/")) return Resp.error(403, "DRM-REFUSED", "Licença", "Licença recusada.");
        if (p.startsWith("account/")) { synchronized (store) { return api.accountPage(r, p.substring(8)); } }
        return Resp.error(404, "NOT-FOUND", "Não encontrado", "Caminho desconhecido: /" + p);
    }

    /** One HTTP request, read whole. */
    static final class Req {
        final String method, path, body, base, remoteIp;
        final Map<String, String> query;
        private final Headers headers;
        private Map<String, String> form;

        Req(HttpExchange ex, int port) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            String raw = ex.getRequestURI().getRawPath();
            path = raw.replaceAll("/{2,}", "/").replaceFirst("^/", "");
            query = parseForm(ex.getRequestURI().getRawQuery());
            headers = ex.getRequestHeaders();
            try (InputStream in = ex.getRequestBody()) { body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            String host = headers.getFirst("Host");
            base = "http://" + (host == null || host.isEmpty() ? InetAddress.getLoopbackAddress().getHostAddress() + ":" + port : host) + "/";
            remoteIp = ex.getRemoteAddress().getAddress().getHostAddress();
        }

        String header(String name) { return headers.getFirst(name); }

        /** Form body parameter, else query parameter. */
        String param(String name) {
            if (form == null) form = parseForm(body);
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }

        JsonElement json() {
            try { return JsonParser.parseString(body.isEmpty() ? "null" : body); } catch (Exception e) { return com.google.gson.JsonNull.INSTANCE; }
        }

        JsonObject jsonObject() { JsonElement e = json(); return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }

        static Map<String, String> parseForm(String s) {
            Map<String, String> m = new LinkedHashMap<>();
            if (s == null || s.isEmpty()) return m;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return m;
        }
    }

    /** One HTTP answer; "{base}" in a text body is replaced by the request's base URL. */
    static final class Resp {
        final int status;
        String type, text;
        byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status) { this.status = status; }

        static Resp json(int status, JsonElement body) {
            Resp r = new Resp(status); r.type = "application/json; charset=utf-8"; r.text = Store.GSON.toJson(Store.publicView(body)); return r;
        }
        static Resp text(int status, String type, String text) { Resp r = new Resp(status); r.type = type; r.text = text; return r; }
        static Resp bytes(String type, byte[] b) { Resp r = new Resp(200); r.type = type; r.bytes = b; return r; }
        static Resp noContent() { return new Resp(204); }
        static Resp redirect(String location) { Resp r = new Resp(302); r.headers.put("Location", location); return r; }

        /** The API's error body: {"Error":{"Code","Title","Message"}}. */
        static Resp error(int status, String code, String title, String message) {
            JsonObject e = new JsonObject();
            e.addProperty("Code", code); e.addProperty("Title", title); e.addProperty("Message", message); e.addProperty("HttpCode", String.valueOf(status));
            JsonObject o = new JsonObject(); o.add("Error", e);
            return json(status, o);
        }

        /** The gateway's fault body, read by the app's token renewal on 401. */
        static Resp fault(int status, String faultString, String errorCode) {
            JsonObject d = new JsonObject(); d.addProperty("errorcode", errorCode);
            JsonObject f = new JsonObject(); f.addProperty("faultstring", faultString); f.add("detail", d);
            JsonObject o = new JsonObject(); o.add("fault", f);
            return json(status, o);
        }

        /** OAuth2 error body (RFC 6749 5.2). */
        static Resp oauthError(int status, String error, String description) {
            JsonObject o = new JsonObject(); o.addProperty("error", error); o.addProperty("error_description", description);
            return json(status, o);
        }
    }

    /** For tests only: a profile as "nickname|avatar id|PIN", or null when the account has no such profile. */
    public String profileSummary(String profileId) {
        synchronized (store) {
            com.google.gson.JsonObject p = store.profiles.get(profileId);
            return p == null ? null : Store.str(p, "Nickname") + "|" + Store.str(p, "AvatarId") + "|" + Store.str(p, "Pin");
        }
    }

    /** For tests only: whether any user has marked the release notes ("what's new") read. */
    public boolean releaseNotesRead() { synchronized (store) { return !store.notesRead.isEmpty(); } }

    /** For tests only: the household removes a device (as on the account's devices page). */
    public void removeDevice(String deviceId) { synchronized (store) { store.devices.removeIf(d -> deviceId.equals(Store.str(d, "DeviceId"))); } }

    /** For tests only: the household lacks the package (as a subscription the household ended). */
    public void removePackage(String name) { synchronized (store) { store.packages.remove(name); } }

    /** For tests only: runs step while the API and sign-in requests wait for their answers (they go on once it returns). */
    public void holding(java.util.concurrent.Callable<?> step) throws Exception { synchronized (store) { step.call(); } }

    private final Object held = new Object();
    private volatile String heldPath;

    /** For tests only: runs step while the requests whose path starts with path wait for their answers (the others go on). */
    public void holding(String path, java.util.concurrent.Callable<?> step) throws Exception {
        synchronized (held) { heldPath = path; try { step.call(); } finally { heldPath = null; } }
    }

    /** For tests only: the household's other devices use all its video sessions: a video path still opens one, but its stream is refused and the session check answers that the limit is reached. */
    public void setStreamsInUse(boolean inUse) { synchronized (store) { store.streamsInUse = inUse; } }

    /** For tests only: another device of the household signs in elsewhere, taking one of its places (maxDevices). */
    public void addDevice(String deviceId) {
        com.google.gson.JsonObject d = new com.google.gson.JsonObject();
        d.addProperty("DeviceId", deviceId);
        synchronized (store) { store.devices.add(d); }
    }
}
