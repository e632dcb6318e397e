package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/**
 * Stand-in backend, part 1 of 5: a local stand-in for the app's backend server, for running the
 * app and its tests on this machine only. It listens on 127.0.0.1:&lt;port&gt; (system property
 * "standin.port", else env STANDIN_PORT, else 8089) and serves there both the HTTP API (JDK
 * HttpServer, answered in the app's envelope {code,msg,data}) and the chat WebSocket at
 * /ws/im/{token} (ChatRelay). A small front on the public port hands each connection to one or
 * the other by its first request's Upgrade header. Data lives in memory (Store), seeded from
 * stubs/backend/seed.json (system property "standin.seed" or env STANDIN_SEED to use another).
 * Run standalone with main(); tests use start(port) and stop().
 */
public class StandInServer {
    public static final int DEFAULT_PORT = 8089;

    final Store store = new Store();
    final Map<String, Object> seed;
    final Map<String, Upload> files = new LinkedHashMap<>();
    final int port;
    private HttpServer http;
    private java.util.concurrent.ExecutorService workers;
    private ChatRelay chat;
    private ServerSocket front;
    private Routes routes;

    /** An uploaded file kept in memory. */
    static final class Upload {
        final String name;
        final String contentType;
        final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A business error: answered as {code,msg} in the envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One parsed request. Query, form and text multipart fields are merged in params. */
    static final class Req {
        String verb;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> pathVars = new LinkedHashMap<>();
        final List<Upload> uploads = new ArrayList<>();
        String body = "";
        String token;
        Map<String, Object> user;

        String p(String key) {
            String v = pathVars.get(key);
            if (v == null) v = params.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int i(String key, int def) {
            try {
                return p(key) == null ? def : Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The caller's id; "" for a guest, who owns nothing. */
        String userId() {
            return user == null ? "" : String.valueOf(user.get("id"));
        }
    }

    public StandInServer(int port) {
        this.port = port;
        this.seed = loadSeed();
        // Files the app names but never uploads, such as the default avatar "SysAvatar001".
        Object system = seed.get("systemFiles");
        if (system instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) system).entrySet()) {
                Map<?, ?> f = (Map<?, ?>) e.getValue();
                files.put(String.valueOf(e.getKey()), new Upload(String.valueOf(e.getKey()), String.valueOf(f.get("contentType")),
                        java.util.Base64.getDecoder().decode(String.valueOf(f.get("base64")))));
            }
        }
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.startServing();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(configuredPort());
        System.out.println("Stand-in backend on http://127.0.0.1:" + server.port + "/ (chat: ws://127.0.0.1:" + server.port + "/ws/im/{token})");
    }

    public static int configuredPort() {
        String value = System.getProperty("standin.port", System.getenv("STANDIN_PORT"));
        return value == null || value.isEmpty() ? DEFAULT_PORT : Integer.parseInt(value.trim());
    }

    /** The address the app reaches this server at; seed.json writes it as ${self}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        workers.shutdownNow();
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The answered endpoints as "VERB path" lines. */
    public java.util.List<String> routeTable() {
        return (routes != null ? routes : new Routes(this)).list();
    }

    /** Payment nonces the billing stand-in reports as paid: only a test's own call adds one. */
    final java.util.Set<String> paidNonces = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public void acceptPayment(String nonce) {
        paidNonces.add(nonce);
    }

    /**
     * No carrier here: a paid order is completed (status 4, delivered) only when a test's own call says so; it then
     * has a shipping link, its tracking page (logistics/{orderSn}) on this server.
     */
    public void deliverOrder(String orderId) {
        Map<String, Object> order = store.first("orders", o -> orderId.equals(String.valueOf(o.get("orderId"))) && Integer.valueOf(2).equals(o.get("orderStatus")));
        if (order == null) throw new IllegalStateException("no paid order " + orderId);
        order.put("orderStatus", 4);
        order.put("logisticsUrl", baseUrl() + "logistics/" + order.get("orderSn"));
    }

    /** Posts are dated when published; only a test's own call dates one back by the given days (the app cannot). */
    public void datePostBack(String postId, int days) {
        Map<String, Object> post = store.byId("posts", postId);
        if (post == null) throw new IllegalStateException("no post " + postId);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        post.put("releaseTime", format.format(new Date(System.currentTimeMillis() - days * 86400000L)));
    }

    /** A new app version published by the vendor (the app cannot): the version check lists it first. */
    @SuppressWarnings("unchecked")
    public void publishVersion(String version) {
        ((List<Object>) seed.computeIfAbsent("versions", k -> new ArrayList<>())).add(0, obj("platform", "ANDROID",
                "version", version, "apkId", "app-" + version + ".apk", "uploadOn", "2026-01-05 09:00:00", "updateContent", "Fixes"));
    }

    /** The verification code last sent to an account (mail or phone), as a mailbox would show it. */
    public String lastCode(String account) {
        Map<String, Object> code = store.first("codes", r -> account.equals(r.get("account")));
        return code == null ? null : (String) code.get("code");
    }

    private void startServing() throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        // The public port first, so the inner servers' free ports can never take it.
        front = new ServerSocket();
        front.setReuseAddress(true);
        front.setReceiveBufferSize(16 * 1024); // small: what the app sends waits on its side of the paced front (pump)
        front.bind(new InetSocketAddress(local, port));
        routes = new Routes(this);
        http = HttpServer.create(new InetSocketAddress(local, 0), 0);
        http.createContext("/", this::handle);
        workers = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(workers);
        http.start();
        chat = new ChatRelay(this, new InetSocketAddress(local, freePort(local)));
        chat.setReuseAddr(true);
        chat.start();
        try {
            chat.bound.await(10, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Thread acceptor = new Thread(this::acceptLoop, "standin-front");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private static int freePort(InetAddress local) throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, local)) {
            return s.getLocalPort();
        }
    }

    // ---- the front: one public port for HTTP and WebSocket ----

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                Thread t = new Thread(() -> bridge(client), "standin-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void bridge(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
                if (n > 65536) break;
            }
            String headers = head.toString(StandardCharsets.ISO_8859_1.name()).toLowerCase(Locale.ROOT);
            int target = headers.contains("upgrade: websocket") ? chat.getPort() : http.getAddress().getPort();
            Socket upstream = new Socket(InetAddress.getByName("127.0.0.1"), target);
            upstream.getOutputStream().write(head.toByteArray());
            Thread back = new Thread(() -> pump(upstream, client, false), "standin-pump");
            back.setDaemon(true);
            back.start();
            pump(client, upstream, true);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    /** Relays from one socket to the other; paced (what the app sends), at the speed test's pace, so that its upload reads near it as its download does. */
    private static void pump(Socket from, Socket to, boolean paced) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
                if (paced) java.util.concurrent.TimeUnit.MICROSECONDS.sleep(n * PACE_MILLIS * 1000L / PACE_BYTES);
            }
        } catch (IOException | InterruptedException ignored) {
        } finally {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = parse(ex);
            if (serveRaw(ex, req)) return;
            int status = 200;
            byte[] reply;
            // Handlers change records in place: one request at a time, answer written before the next.
            synchronized (store) {
                Object body;
                try {
                    body = envelope(200, "success", routes.dispatch(req));
                } catch (ApiError e) {
                    status = e.code == 401 ? 401 : 200;
                    body = envelope(e.code, e.getMessage(), null);
                }
                reply = json(body);
            }
            send(ex, status, JSON_TYPE, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("msg", msg);
        out.put("data", data);
        return out;
    }

    private static final String JSON_TYPE = "application/json; charset=utf-8";

    private static byte[] json(Object body) {
        return JSON.toJSONString(body, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, JSON_TYPE, json(body));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    /** Files, speed test and the terms pages: answered with bytes, not the envelope. */
    private boolean serveRaw(HttpExchange ex, Req req) throws IOException {
        String path = req.path;
        for (String prefix : new String[]{"files/download/", "im/files/download/", "im/files/thumbnail/", "app/oss/file/tmpUrl/"}) {
            if (path.startsWith(prefix) && "GET".equals(req.verb)) {
                Upload file = files.get(path.substring(prefix.length()));
                if (file == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, file.contentType, file.bytes);
                }
                return true;
            }
        }
        if (path.equals("public/app/speedtest/download")) {
            int size = Math.min(req.i("size", 4 * 1024 * 1024), 64 * 1024 * 1024);
            byte[] bytes = new byte[size];
            new java.util.Random(size).nextBytes(bytes);
            // At a steady pace (PACE_BYTES each PACE_MILLIS, about 25 Mbit/s), so that the app's 100 ms sampling windows close on it.
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                for (int off = 0; off < bytes.length; off += PACE_BYTES) {
                    os.write(bytes, off, Math.min(PACE_BYTES, bytes.length - off));
                    os.flush();
                    Thread.sleep(PACE_MILLIS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return true;
        }
        if (path.equals("public/app/speedtest/upload")) {
            long received = req.body.getBytes(StandardCharsets.ISO_8859_1).length;
            for (Upload u : req.uploads) received += u.bytes.length;
            sendJson(ex, 200, envelope(200, "success", Long.toString(received)));
            return true;
        }
        if (path.startsWith("logistics/")) {
            String sn = path.substring("logistics/".length());
            boolean known = store.first("orders", o -> sn.equals(String.valueOf(o.get("orderSn"))) && o.get("logisticsUrl") != null) != null;
            send(ex, known ? 200 : 404, "text/html; charset=utf-8", (known ? "<html><body><h1>Order " + sn + "</h1><p>Delivered.</p></body></html>"
                    : "not found").getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.startsWith("user-term/")) {
            String lang = path.substring("user-term/".length());
            Object html = ((Map<?, ?>) seed.get("userTerms")).get(lang);
            send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", String.valueOf(html).getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.verb = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String raw = ex.getRequestURI().getRawPath();
        req.path = raw.startsWith("/") ? raw.substring(1) : raw;
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), req.params);
        req.token = ex.getRequestHeaders().getFirst("Authorization");
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type, req);
        } else {
            req.body = new String(body, type.startsWith("application/json") || type.startsWith("text/") ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
        }
        return req;
    }

    /** The speed test's pace, both ways: 64 KiB each 20 ms. */
    private static final int PACE_BYTES = 64 * 1024, PACE_MILLIS = 20;

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.merge(key, value, (a, b) -> a + "," + b);
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void parseMultipart(byte[] body, String type, Req req) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] marker = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, marker, 0);
        while (pos >= 0) {
            int start = pos + marker.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, marker, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            boolean isFile = head.toLowerCase(Locale.ROOT).contains("filename=");
            if (isFile) {
                String filename = head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1");
                String partType = head.toLowerCase(Locale.ROOT).contains("content-type:")
                        ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                if (!filename.isEmpty() || content.length > 0) req.uploads.add(new Upload(filename, partType, content));
            } else if (!name.isEmpty()) {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- seed and JSON helpers ----

    @SuppressWarnings("unchecked")
    private Map<String, Object> loadSeed() {
        String configured = System.getProperty("standin.seed", System.getenv("STANDIN_SEED"));
        Path file = configured != null ? Paths.get(configured) : findSeed();
        try {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${self}", baseUrl()).replace("${port}", Integer.toString(port));
            return (Map<String, Object>) JSON.parseObject(text, LinkedHashMap.class, Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed file " + file, e);
        }
    }

    private static Path findSeed() {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/backend/seed.json");
            if (Files.exists(candidate)) return candidate;
            dir = dir.getParent();
        }
        return Paths.get("stubs/backend/seed.json");
    }

    /** A deep copy of seed or stored data, so answers never hand out the stored maps. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T value) {
        if (value == null) return null;
        return (T) JSON.parse(JSON.toJSONString(value, SerializerFeature.DisableCircularReferenceDetect), Feature.OrderedField);
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> out = new JSONObject(true);
        for (int i = 0; i + 1 < keyValues.length; i += 2) out.put((String) keyValues[i], keyValues[i + 1]);
        return out;
    }

    /** The customer's customer-service room, or null when the customer has none yet. */
    static Map<String, Object> ownRoom(Store store, Object userId) {
        return store.first("rooms", rr -> String.valueOf(userId).equals(String.valueOf(rr.get("userId"))));
    }

    /** The customer's customer-service room, opened (with the customer's name) when there is none yet. */
    static Map<String, Object> customerRoom(Store store, String userId, Object name) {
        Map<String, Object> room = ownRoom(store, userId);
        return room != null ? room : store.insert("rooms", obj("userId", userId, "chatStatus", 0, "createTime", now(),
                "userInfo", obj("id", userId, "name", name)));
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
