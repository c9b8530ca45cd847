// Stand-in for the app's server: the /api-... HTTP API (envelope {code,msg,data,count}, token from
// /api-uaa/oauth/token, see shared/notes/core.md Part A) and the Aliyun OSS bucket the app uploads to.
// It is a stand-in for local runs and tests, not the real service: it answers from seed JSON files and
// keeps uploaded objects in a folder. Usage: java stubserver.StubServer <port> <seed folder> <storage folder>
// It speaks plain HTTP/1.1 over a ServerSocket (one exchange per connection) rather than through
// com.sun.net.httpserver, because that one rewrites header names ("x-oss-hash-crc64ecma" -> "X-oss-...",
// "ETag" -> "Etag") and the OSS SDK looks those up case-sensitively.
package stubserver;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Besides /api-uaa/ and -anon/: a call the app makes before it holds a token (the agreement pages). */
    private static final String NO_TOKEN = "/api-multiple/softwarevipfee/queryCompanyAgreementByPlace";

    private static final String LOGIN = "/api-uaa/oauth/token";

    /**
     * The fixed hosts the app loads pictures and media from by object key (grep '\.example/' src/main/java). Sent
     * here as to an HTTP proxy (the JVM's http.proxyHost/http.proxyPort), a GET or HEAD for them is answered from
     * the object storage as GET /<key>; any other proxied request gets 502 (the stand-in reaches no other host).
     */
    private static final Set<String> MEDIA_HOSTS = Set.of("images.example", "files.example", "media.example",
            "oss.example", "oss.cdn.example", "oss.mall.example", "oss.media.example", "oss.media-host.example",
            "oss.media-storage.example", "oss.media-store.example");

    private final ServerSocket socket;
    private final ExecutorService executor;
    private final Path seed;
    private final Path storage;
    /** access_token -> user record of seed/_users.json */
    private final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> users = new ArrayList<>();

    private StubServer(int port, Path seed, Path storage) throws IOException {
        this.seed = seed.toAbsolutePath().normalize();
        this.storage = storage.toAbsolutePath().normalize();
        Files.createDirectories(this.storage);
        Path usersFile = this.seed.resolve("_users.json");
        if (Files.exists(usersFile)) {
            for (Object o : (List<?>) Json.parse(new String(Files.readAllBytes(usersFile), StandardCharsets.UTF_8))) {
                @SuppressWarnings("unchecked")
                Map<String, Object> user = (Map<String, Object>) o;
                users.add(user);
                if (user.get("access_token") instanceof String) {
                    tokens.put((String) user.get("access_token"), user);
                }
            }
        }
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port, see {@link #port()}). */
    public static StubServer start(int port, Path seed, Path storage) throws IOException {
        StubServer s = new StubServer(port, seed, storage);
        s.executor.execute(s::acceptLoop);
        return s;
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: java stubserver.StubServer <port> <seed folder> <storage folder>");
            System.exit(2);
        }
        StubServer s = start(Integer.parseInt(args[0]), Paths.get(args[1]), Paths.get(args[2]));
        System.out.println("stub server listening on http://127.0.0.1:" + s.port()
                + " (seed " + s.seed + ", storage " + s.storage + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        while (true) {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                executor.execute(() -> {
                    try {
                        Http.serve(client, this::handle);
                    } catch (IOException | RuntimeException e) {
                        log("connection failed: " + e);
                    }
                });
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    log("accept failed: " + e);
                }
            }
        }
    }

    private Http.Response handle(Http.Request req) {
        Http.Response res = new Http.Response();
        String result;
        try {
            if (req.proxiedHost != null) {
                result = proxied(req, res);
            } else if (req.path.startsWith("/api-")) {
                result = api(req, res);
            } else {
                result = oss(req, res);
            }
        } catch (IOException | RuntimeException e) {
            res = new Http.Response();
            res.status = 500;
            res.headers.put("Content-Type", "text/plain; charset=utf-8");
            res.body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            result = "-> failed: " + e;
        }
        log(req.method + " " + (req.proxiedHost != null ? "http://" + req.proxiedHost : "") + req.path + " " + result);
        return res;
    }

    // ---------------------------------------------------------------- the API

    private String api(Http.Request req, Http.Response res) throws IOException {
        String path = req.path;
        Map<String, String> params = new LinkedHashMap<>();
        decodeForm(req.rawQuery, params);
        String contentType = String.valueOf(req.header("Content-Type"));
        String shown;
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(req.body, StandardCharsets.UTF_8), params);
            shown = params.toString();
        } else if (contentType.startsWith("application/json")) {
            shown = params + " json=" + new String(req.body, StandardCharsets.UTF_8);
        } else if (req.body.length > 0) {
            shown = params + " body=" + contentType + " (" + req.body.length + " bytes)";
        } else {
            shown = params.toString();
        }
        String kind = Kinds.KIND.getOrDefault(path, "object");
        Map<String, Object> reply;
        if (path.equals(LOGIN)) {
            reply = login(params);
        } else if (!path.startsWith("/api-uaa/") && !path.contains("-anon/") && !path.equals(NO_TOKEN)
                && bearer(req) == null) {
            reply = envelope(kind, 401, "登录过期,需重新登录", null);
        } else {
            reply = fromSeed(req, path, kind, params);
        }
        String other = Kinds.OTHER.get(path);
        if (other != null && reply.get("otherData") == null) {
            reply.put("otherData", other.equals("list") ? new ArrayList<>() : new LinkedHashMap<>());
        }
        res.headers.put("Content-Type", "application/json; charset=utf-8");
        res.body = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        return shown + " -> " + reply.get("code");
    }

    private Map<String, Object> login(Map<String, String> params) {
        String grant = params.get("grant_type");
        Map<String, Object> user = null;
        for (Map<String, Object> u : users) {
            if (String.valueOf(u.get("mobile")).equals(params.get("mobile"))) {
                user = u;
            }
        }
        if ("mobile_password".equals(grant)) {
            Object password = user == null ? null : user.get("password");
            if (password instanceof List ? !((List<?>) password).contains(params.get("password"))
                    : user == null || !String.valueOf(password).equals(params.get("password"))) {
                return envelope("object", 500, "手机号或密码错误", null);
            }
        } else if ("mobile_smscode".equals(grant)) {
            if (user == null) {
                return envelope("object", 500, "该手机号未注册", null);
            }
        } else if ("company_mobile_smscode".equals(grant)) {
            // sign-up of a new company (any code): a new user with the given mobile and password
            if (user != null) {
                return envelope("object", 500, "该手机已被注册", null);
            }
            user = new LinkedHashMap<>();
            user.put("mobile", params.get("mobile"));
            user.put("password", params.get("password"));
            users.add(user);
        } else {
            return envelope("object", 500, "不支持的登录方式", null);
        }
        String token = user.get("access_token") instanceof String
                ? (String) user.get("access_token") : UUID.randomUUID().toString();
        tokens.put(token, user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", token);
        data.put("token_type", "bearer");
        data.put("expires_in", new BigDecimal(43199));
        return envelope("object", 200, "success", data);
    }

    /** The user of the request's "Authorization: bearer <token>" header, or null. */
    private Map<String, Object> bearer(Http.Request req) {
        for (String v : req.headers("Authorization")) {
            String[] parts = v.trim().split("\\s+");
            if (parts.length == 2 && parts[0].equalsIgnoreCase("bearer") && tokens.containsKey(parts[1])) {
                return tokens.get(parts[1]);
            }
        }
        return null;
    }

    /**
     * The seed file seed/<path>.json: a JSON object with a "code" key is a whole envelope (missing data/count
     * are filled in), anything else is the data. ${BASE} in it becomes http://<host the request was sent to>.
     * A list (or a page object's "list") is cut to the requested page when page and limit are given; count is the
     * full length.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> fromSeed(Http.Request req, String path, String kind, Map<String, String> params)
            throws IOException {
        Path file = seed.resolve(path.substring(1) + ".json").normalize();
        if (!file.startsWith(seed) || !Files.isRegularFile(file)) {
            return envelope(kind, 200, "success", null);
        }
        String host = req.header("Host");
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                .replace("${BASE}", "http://" + (host != null ? host : "127.0.0.1:" + port()));
        Object value = Json.parse(text);
        Map<String, Object> reply;
        if (value instanceof Map && ((Map<String, Object>) value).containsKey("code")) {
            Map<String, Object> seeded = (Map<String, Object>) value;
            reply = envelope(kind, 200, "success", seeded.get("data"));
            Object data = reply.get("data");
            reply.putAll(seeded);
            if (reply.get("data") == null) {
                reply.put("data", data);
            }
        } else {
            reply = envelope(kind, 200, "success", value);
        }
        // a page's rows are the data itself, or its "list" (a page object beside other fields)
        Object rows = reply.get("data") instanceof Map ? ((Map<String, Object>) reply.get("data")).get("list") : reply.get("data");
        if (rows instanceof List && params.containsKey("page") && params.containsKey("limit")) {
            List<Object> all = (List<Object>) rows;
            try {
                long page = Long.parseLong(params.get("page"));
                long limit = Long.parseLong(params.get("limit"));
                int from = (int) Math.min(all.size(), Math.max(0, (page - 1) * limit));
                int to = (int) Math.min(all.size(), from + limit);
                if (rows == reply.get("data")) {
                    reply.put("data", new ArrayList<>(all.subList(from, to)));
                } else {
                    Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) reply.get("data"));
                    data.put("list", new ArrayList<>(all.subList(from, to)));
                    reply.put("data", data);
                }
            } catch (NumberFormatException e) {
                // not a number: the whole list is sent
            }
        }
        return reply;
    }

    /**
     * An envelope; null data becomes the empty value of the call's kind ([] {} "" 0 false, never null). The raw
     * kinds (beans and text that map the whole envelope themselves) get code as the string "200" like the real
     * server's raw replies; count is the length of list data, else 0.
     */
    private static Map<String, Object> envelope(String kind, int code, String msg, Object data) {
        if (data == null) {
            switch (kind) {
                case "list":
                case "rawlist":
                    data = new ArrayList<>();
                    break;
                case "string":
                    data = "";
                    break;
                case "number":
                    data = BigDecimal.ZERO;
                    break;
                case "boolean":
                case "rawboolean":
                    data = Boolean.FALSE;
                    break;
                default:
                    data = new LinkedHashMap<>();
            }
        }
        boolean raw = kind.startsWith("raw") || kind.equals("text");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", raw ? (Object) String.valueOf(code) : new BigDecimal(code));
        m.put("msg", msg);
        m.put("data", data);
        m.put("count", new BigDecimal(data instanceof List ? ((List<?>) data).size() : 0));
        return m;
    }

    // ---------------------------------------------------------------- object storage (OSS, path style)

    /** A request sent here as to a proxy: a GET/HEAD for one of the media hosts is an object GET, else 502. */
    private String proxied(Http.Request req, Http.Response res) throws IOException {
        if (MEDIA_HOSTS.contains(req.proxiedHost) && (req.method.equals("GET") || req.method.equals("HEAD"))) {
            return oss(req, res);
        }
        res.status = 502;
        res.headers.put("Content-Type", "text/plain; charset=utf-8");
        res.body = ("the stand-in reaches no host " + req.proxiedHost).getBytes(StandardCharsets.UTF_8);
        return "-> 502";
    }

    private String oss(Http.Request req, Http.Response res) throws IOException {
        String key = req.path.substring(1);
        Path file = storage.resolve(key).normalize();
        if (!file.startsWith(storage) || file.equals(storage)) {
            return ossError(res, 400, "InvalidObjectName", req.path);
        }
        switch (req.method) {
            case "PUT":
                Files.createDirectories(file.getParent());
                Files.write(file, req.body);
                ossHeaders(res, req.body);
                return "(" + req.body.length + " bytes) -> 200";
            case "GET":
            case "HEAD":
                Path found = Files.isRegularFile(file) ? file : inSomeBucket(key);
                if (found == null) {
                    return ossError(res, 404, "NoSuchKey", req.path);
                }
                byte[] content = Files.readAllBytes(found);
                String type = URLConnection.guessContentTypeFromName(found.getFileName().toString());
                res.headers.put("Content-Type", type != null ? type : "application/octet-stream");
                ossHeaders(res, content);
                res.body = content;
                return "(" + content.length + " bytes) -> 200";
            default:
                return ossError(res, 405, "MethodNotAllowed", req.path);
        }
    }

    /** A GET without the bucket (a display URL built as host + object key) finds the key in any bucket folder. */
    private Path inSomeBucket(String key) throws IOException {
        try (DirectoryStream<Path> buckets = Files.newDirectoryStream(storage, Files::isDirectory)) {
            for (Path bucket : buckets) {
                Path f = bucket.resolve(key).normalize();
                if (f.startsWith(bucket) && Files.isRegularFile(f)) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The headers OSS sends with an object, spelt as OSS spells them (the SDK reads them case-sensitively). */
    private static void ossHeaders(Http.Response res, byte[] content) {
        byte[] md5;
        try {
            md5 = MessageDigest.getInstance("MD5").digest(content);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : md5) {
            hex.append(String.format("%02X", b));
        }
        res.headers.put("ETag", "\"" + hex + "\"");
        res.headers.put("Content-MD5", Base64.getEncoder().encodeToString(md5));
        res.headers.put("x-oss-hash-crc64ecma", Crc64.ofBytes(content));
        res.headers.put("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
    }

    private static String ossError(Http.Response res, int status, String code, String path) {
        String requestId = UUID.randomUUID().toString().replace("-", "");
        res.status = status;
        res.headers.put("Content-Type", "application/xml");
        res.headers.put("x-oss-request-id", requestId);
        res.body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId><Key>"
                + path.replace("&", "&amp;").replace("<", "&lt;") + "</Key></Error>").getBytes(StandardCharsets.UTF_8);
        return "-> " + status + " " + code;
    }

    // ---------------------------------------------------------------- plumbing

    private static void decodeForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static synchronized void log(String line) {
        System.out.println(LocalTime.now().truncatedTo(ChronoUnit.MILLIS) + " " + line);
    }
}
