// Stand-in for the app's own backend, which can't be had here: a small HTTP server (JDK HttpServer + Gson)
// that answers the form POSTs the app sends to <server>/topapi/, from in-memory state seeded by seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Entry point and plumbing: binds 127.0.0.1:port, parses url-encoded and multipart forms, dispatches on the
 * "method" field and wraps the handler's result in the envelope of that method's generation:
 * dotted methods get {errorcode, msg, data}, Controller/action methods get {Head:{RetCode,RetMessage}, Body}.
 * The handlers themselves live in Catalog (goods, cart, trades, pages) and Members (accounts and wallet).
 */
public class BackendStub {

    /** One request's form fields, uploaded files and the host it was sent to. */
    public static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String host;
        BackendStub stub;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The logged-in user: accessToken, else Token, else the plain user id the old methods send. */
        JsonObject userOrNull() {
            for (String k : new String[]{"accessToken", "Token"}) {
                Integer id = stub.tokens.get(s(k));
                if (id != null) return stub.userById(id);
            }
            for (String k : new String[]{"user_id", "UserId"}) {
                if (!s(k).isEmpty()) return stub.userById(i(k, -1));
            }
            return null;
        }

        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Refusal(401, "请先登录");
            return u;
        }
    }

    /** A refusal: errorcode (or RetCode) and a message the app shows. */
    public static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        JsonElement handle(Req r);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();   // mobile|type -> code
    final Map<String, String> lastSms = new HashMap<>();    // mobile -> last code sent
    final Map<String, String> flowTokens = new HashMap<>(); // one-time token -> mobile|step
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Random random = new Random();
    JsonObject db;
    int port;
    private HttpServer server;
    private int seq = 5000;

    public static BackendStub start(int port) throws IOException {
        BackendStub stub = new BackendStub();
        Catalog.register(stub);
        Members.register(stub);
        stub.reset();
        // Only the loopback address is bound, so other machines can't reach it. A port of 0 lets
        // the system pick a free one, which is read back into port just after start().
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        stub.server.createContext("/", stub::serve);
        stub.server.setExecutor(Executors.newCachedThreadPool());
        stub.server.start();
        stub.port = stub.server.getAddress().getPort();
        System.out.println("[stub] backend stand-in listening on http://127.0.0.1:" + stub.port + "/topapi/");
        return stub;
    }

    /** Back to the state of the seed file (the tests start each case from it). */
    public synchronized void reset() throws IOException {
        String seed = System.getProperty("stub.seed", "stubs/server/seed.json");
        db = (JsonObject) nowTimes(JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)));
        for (JsonElement t : arr("trades")) Catalog.fillTrade(t.getAsJsonObject());
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] a) throws IOException {
        start(a.length > 0 ? Integer.parseInt(a[0]) : 8765);
    }

    /** The last SMS code "sent" to this mobile (written to the log instead of an SMS gateway). */
    public synchronized String lastSmsCode(String mobile) {
        return lastSms.get(mobile);
    }

    void on(String method, Handler h) {
        handlers.put(method, h);
    }

    synchronized int nextId() {
        return ++seq;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isEmpty()) host = "127.0.0.1:" + port;
            if (path.startsWith("/img/")) {
                reply(ex, 200, "image/png", placeholder(path));
            } else if (path.startsWith("/files/") && uploads.containsKey(path)) {
                reply(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", uploads.get(path));
            } else if (path.startsWith("/page/") || path.startsWith("/topapi/") && path.length() > "/topapi/".length()) {
                // Web pages the app opens: seeded pages by name, and Article/getScoreArticle under the API root.
                String name = path.substring(path.lastIndexOf('/') + 1);
                JsonObject page = db.getAsJsonObject("pages").getAsJsonObject(name);
                String html = "<html><head><meta charset=\"utf-8\"><title>" + str(page, "title") + "</title></head><body><h3>"
                        + str(page, "title") + "</h3>" + str(page, "html") + "</body></html>";
                reply(ex, page == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/topapi") || path.startsWith("/test2/repo/html/shop")) {
                Req r = readForm(ex);
                r.host = host;
                r.stub = this;
                String json;
                // One lock on the stub covers every API call. Handlers therefore run one at a time
                // and share db, tokens and the SMS maps without locking of their own.
                synchronized (this) {
                    json = path.startsWith("/test2") ? GSON.toJson(Members.uploadFile(r)) : dispatch(r);
                }
                reply(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else {
                reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String dispatch(Req r) {
        String method = r.s("method");
        boolean legacy = method.contains("/");
        Handler h = handlers.get(method);
        JsonObject out = new JsonObject();
        try {
            if (h == null) throw new Refusal(404, "未知接口：" + method);
            JsonElement data = absolute(h.handle(r), r.host);
            if (legacy) {
                out.add("Head", o("RetCode", 200, "RetMessage", "成功"));
                out.add("Body", data);
            } else {
                out.addProperty("errorcode", 0);
                out.addProperty("msg", "");
                out.add("data", data);
            }
        } catch (Refusal e) {
            if (legacy) {
                // Legacy replies keep only 401 from a refusal's code and report every other code
                // as 400. Dotted methods pass the code through. For example, need() refusing with
                // 2 gives errorcode 2, but RetCode 400.
                out.add("Head", o("RetCode", e.code == 401 ? 401 : 400, "RetMessage", e.getMessage()));
                out.add("Body", JsonNull.INSTANCE);
            } else {
                out.addProperty("errorcode", e.code);
                out.addProperty("msg", e.getMessage());
                out.add("data", JsonNull.INSTANCE);
            }
        }
        System.out.println("[stub] " + method + " -> " + (legacy ? out.get("Head") : out.get("errorcode") + " " + out.get("msg")));
        return GSON.toJson(out);
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Query string plus the body, url-encoded or multipart/form-data. */
    private static Req readForm(HttpExchange ex) throws IOException {
        Req r = new Req();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), r);
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.ISO_8859_1), r.p);
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // A delimiter followed by "--" is the closing one, so parsing stops there even if
            // bytes follow.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            // Each value runs from after the blank line to just before the CRLF that precedes the
            // next delimiter. A part with no bytes gets an empty array, because of the Math.max
            // below.
            int end = next - 2; // the CRLF before the next delimiter
            byte[] value = new byte[Math.max(0, end - headEnd - 4)];
            System.arraycopy(body, headEnd + 4, value, 0, value.length);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (file.find()) {
                    r.files.put(name.group(1), value);
                    r.fileNames.put(name.group(1), file.group(1));
                } else {
                    r.p.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A small PNG of one plain colour, picked from the image name. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Stores an upload in memory; it is served back by GET at the returned URL. */
    synchronized String store(byte[] bytes, String ext, String host) {
        String path = "/files/" + nextId() + "." + ext;
        uploads.put(path, bytes);
        return "http://" + host + path;
    }

    static byte[] base64Image(String dataUri) {
        String b64 = dataUri.contains(",") ? dataUri.substring(dataUri.indexOf(',') + 1) : dataUri;
        return Base64.getMimeDecoder().decode(b64.replace(' ', '+'));
    }

    // ---------------------------------------------------------------- state helpers

    JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    JsonObject userById(int id) {
        return find(arr("users"), "user_id", String.valueOf(id));
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    static JsonObject need(JsonArray list, String key, String value, String what) {
        JsonObject o = find(list, key, value);
        if (o == null) throw new Refusal(2, what + "不存在");
        return o;
    }

    String sendSms(String mobile, String type) {
        // The code is always six digits, zero-padded; for example, 4821 becomes "004821".
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "|" + type, code);
        lastSms.put(mobile, code);
        System.out.println("[stub] SMS to " + mobile + " (" + type + "): 验证码 " + code);
        return code;
    }

    void checkSms(String mobile, String type, String code) {
        String want = smsCodes.get(mobile + "|" + type);
        if (want == null || !want.equals(code)) throw new Refusal(3, "验证码错误");
        // A code is used up once it matches. A wrong code leaves it in place for another try.
        smsCodes.remove(mobile + "|" + type);
    }

    String flowToken(String value) {
        String t = UUID.randomUUID().toString().replace("-", "");
        flowTokens.put(t, value);
        return t;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(el(i));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static int num(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static JsonArray list(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonElement copy(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }

    /** Seed times written as "now", "now-3d", "now+2h" or "now-30m" become epoch seconds at load. */
    private static JsonElement nowTimes(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(nowTimes(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray arr = e.getAsJsonArray();
            for (int i = 0; i < arr.size(); i++) arr.set(i, nowTimes(arr.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = Pattern.compile("now(?:([+-]\\d+)([dhm]))?").matcher(e.getAsString());
            if (m.matches()) {
                // "now-3d" gives now() plus -3 times 86400. A bare "now" has no offset, so its
                // unit is 0. Strings such as "nowhere" don't match the whole pattern and are left
                // as they are.
                long unit = m.group(2) == null ? 0 : m.group(2).equals("d") ? 86400 : m.group(2).equals("h") ? 3600 : 60;
                return new JsonPrimitive(now() + (m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * unit));
            }
        }
        return e;
    }

    /**
     * Paths kept relative in the state ("/img/x.png", "/page/x") are sent as URLs on the host the app asked,
     * but for modules' "pic_url", which the app reads relative to its picture host (Urls.PICURL).
     */
    private static JsonElement absolute(JsonElement e, String host) {
        if (e == null) return JsonNull.INSTANCE;
        e = e.deepCopy();
        return absoluteInPlace(e, host);
    }

    private static JsonElement absoluteInPlace(JsonElement e, String host) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().equals("pic_url")) en.setValue(absoluteInPlace(en.getValue(), host));
            }
        } else if (e.isJsonArray()) {
            JsonArray arr = e.getAsJsonArray();
            for (int i = 0; i < arr.size(); i++) arr.set(i, absoluteInPlace(arr.get(i), host));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && (e.getAsString().startsWith("/img/") || e.getAsString().startsWith("/page/"))) {
            return new JsonPrimitive("http://" + host + e.getAsString());
        }
        return e;
    }
}
