/*
 * Stand-in for the app's backend, which cannot be reached here. It serves, over plain HTTP:
 *  - the old ("BPM") API of ModelClient at /api/<methodName>  (success errorCode 0, except the "Java"
 *    endpoints in OLD200 which answer 200 as their callers check),
 *  - the 2.0 ("market") API of ModelClientVersion2 at /v2/<methodName>  (success errorCode 200),
 *  - the e-sign calls at ApiConst.AUTH_* (/api/Contract/GetPersonalAuthUrl, ...GetPersonalAuthResult,
 *    ...GetSignaturePage) plus the pages they hand out (/esign/auth/<id>, /esign/sign/<contractId>),
 *  - an OSS stand-in: PUT/POST /oss/<bucket>/<key> stores the bytes, GET of the same URL returns them
 *    (getOssToken names endpoint http://<this host>/oss),
 *  - GET /img/<name>.png: a small generated solid-colour PNG (the images the data names),
 *  - GET /<path>.html: the web pages of the seed's "pages" (about us, service agreement, privacy policy),
 *  - GET /app/<name>.apk: the app package of the release that versionRecord names (fixed 256 KiB),
 *  - POST /v3/devices/<id> (the JPush device call, acknowledged).
 * Every answer is HTTP 200 {errorCode, message, data, isSuccess}; data is never null on success and absent
 * on an error (so it parses whatever type the call expects). 30001 = the
 * Authorization token is missing/unknown on a call that needs login; 10001 = the detail item doesn't exist.
 * The keywords of the article and work lists also match their category, topic and label names (a tag opens its list by name).
 * Params of the query string, a form body and a JSON body are merged (keys case-insensitive); a value
 * passed as an extra path segment (/api/<method>/<v1>/<v2>) is used when the named param is absent.
 *
 * Data: loaded at start from the JSON seed file (system property backend.seed, else
 * <user.dir>/stubs/backend/seed.json, else classpath resource "seed.json") and changed in memory by the calls.
 * Login code: getLoginCode makes a random 6-digit code for the phone, keeps it, and returns it in
 * data.mvCode (also printed to stdout and readable in-process with lastCode(mobile)); login accepts it once, and
 * accepts the universal code 666666 (which the app sends without asking for a code) for any known, active user.
 * Image URLs in the seed are written "{host}/img/x.png"; {host} becomes http://<Host header> of the request.
 *
 * Run: java -cp <classes>:<gson jar> com.pellefen.stub.backend.BackendServer [port, default 8080]  (binds 127.0.0.1)
 * In-process: BackendServer s = BackendServer.start(0); s.getUrl() / s.getPort(); s.stop().
 * s.set(name, json) replaces a top-level entry of the data (e.g. "version" to publish a newer release).
 */
package com.pellefen.stub.backend;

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
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class BackendServer {

    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    /** Old-API (ModelClient) methods whose callers check 200. */
    static final Set<String> OLD200 = new HashSet<>(Arrays.asList("addTalk", "bindAccountJava", "editUserInfo",
            "getCreative", "getUserMessageCommentList", "getUserMessageFanList", "getUserMessagePraiseAndFavoriteList",
            "getUserMessageSubscribeList", "modifyReadStatus", "saveArticle", "saveNewSpace", "saveWorks", "setFollowStatus"));
    /** Methods that answer without login; every other method needs a known Authorization token. */
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("getLoginCode", "login", "loginCheckUserAll",
            "checkPsw", "versionRecord", "getPhone", "setJpush", "getPersonalAuthUrl", "getPersonalAuthResult",
            "getSignaturePage", "getScreenItem", "getLocationData", "getHomePage", "articleDetail", "getArticleListData",
            "getBottomMenuInfo", "getCommentList", "getAllControlStatus", "getInspirationDetail", "getInspirationList",
            "getWorkDetail", "getWorkList", "searchAll", "searchDesigner", "searchIdea", "associativeSearch",
            "getTopicDetail", "getTopicList", "getDesignerMyArticleList", "getDesignerMyWorkList",
            "getDesignerPhotoAlbum", "getDesignerPhotoAlbumList", "getUserAccountEcho", "getUserTrendsListResp",
            "getMomentArticleList", "getFirstSpace", "getSecondSpace", "getHouseType", "getLTalk", "getFTalk", "getRTalk"));
    static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

    final JsonObject db;
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    final Map<String, byte[]> oss = new ConcurrentHashMap<>();
    final Map<String, byte[]> pngs = new ConcurrentHashMap<>();
    final Map<String, H> api = new HashMap<>();
    final AtomicLong seq = new AtomicLong(1000);
    HttpServer server;

    interface H { Object h(C c) throws Exception; }

    static final class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: merged params, path segments after the method, the logged-in user, the host. */
    static final class C {
        final Map<String, JsonElement> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final List<String> seg = new ArrayList<>();
        JsonObject user;
        String host, message = "成功", cookie;

        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = p.get(k);
                if (e != null && !e.isJsonNull()) {
                    String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    if (!v.isEmpty() && !"null".equals(v)) return v;
                }
            }
            return "";
        }
        /** Named param, else the path segment at idx (idx < 0: none). */
        String k(int idx, String... keys) {
            String v = s(keys);
            return !v.isEmpty() || idx < 0 || idx >= seg.size() ? v : seg.get(idx);
        }
        int i(String key, int def) {
            String v = s(key);
            try { return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }
        JsonElement e(String key) { return p.get(key); }
        String uid() { return user == null ? "" : str(user, "id"); }
        /** The accountId asked about; empty means the caller's own (the app opens its own card with ""). */
        String owner() { String a = k(0, "accountId"); return a.isEmpty() ? uid() : a; }
    }

    // ------------------------------------------------------------------ start / main

    BackendServer(JsonObject seed) { this.db = seed; routes(); }

    /** Starts on 127.0.0.1:port (0 = a free port) with a fresh copy of the seed data. */
    public static BackendServer start(int port) throws Exception {
        BackendServer b = new BackendServer(loadSeed());
        b.listen(port);
        return b;
    }

    public int getPort() { return server.getAddress().getPort(); }

    /** http://127.0.0.1:PORT, the value for the app's BASE_URL_TAG setting. */
    public String getUrl() { return "http://127.0.0.1:" + getPort(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on " + s.getUrl());
    }

    /** Replaces a top-level entry of the data with the given JSON (e.g. "version" for a new release). */
    public synchronized void set(String name, String json) { db.add(name, JsonParser.parseString(json)); }

    /** A top-level entry of the data as JSON (e.g. "feedback" after a submission), or null. */
    public synchronized String get(String name) { return db.has(name) ? G.toJson(db.get(name)) : null; }

    /** The code last issued by getLoginCode for this phone (for in-process tests). */
    public static String lastCode(String mobile) { return LAST_CODES.get(mobile); }

    HttpServer listen(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    static JsonObject loadSeed() throws Exception {
        String prop = System.getProperty("backend.seed");
        File f = new File(prop != null ? prop : System.getProperty("user.dir") + "/stubs/backend/seed.json");
        if (f.isFile()) {
            try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
        }
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("seed.json not found: " + f + " (set -Dbackend.seed=<path>)");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
    }

    // ------------------------------------------------------------------ HTTP

    void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath();
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            String host = "http://" + (hostHeader != null && !hostHeader.isEmpty() ? hostHeader : "127.0.0.1:" + server.getAddress().getPort());
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/img/")) { send(ex, 200, "image/png", png(path.substring(5))); return; }
            if (path.endsWith(".html") && db.has("pages") && db.getAsJsonObject("pages").has(path.substring(1))) {
                send(ex, 200, "text/html; charset=utf-8", str(db.getAsJsonObject("pages"), path.substring(1)).getBytes(StandardCharsets.UTF_8)); return;
            }
            if (path.startsWith("/app/") && path.endsWith(".apk")) { send(ex, 200, "application/vnd.android.package-archive", apk()); return; }
            if (path.startsWith("/oss/")) { oss(ex, path, body); return; }
            if (path.startsWith("/esign/")) { esignPage(ex, path, host); return; }
            String method; int ok; List<String> seg = new ArrayList<>();
            String[] parts = path.split("/");
            if (path.startsWith("/api/Contract/")) {
                String n = parts.length > 3 ? parts[3] : "";
                method = n.isEmpty() ? n : Character.toLowerCase(n.charAt(0)) + n.substring(1);
                ok = 0;
            } else if (path.startsWith("/v3/devices/")) {
                method = "setJpush"; ok = 0; seg.add(parts[3]);
            } else if (parts.length >= 3 && ("api".equals(parts[1]) || "v2".equals(parts[1]))) {
                method = parts[2];
                ok = "v2".equals(parts[1]) || OLD200.contains(method) ? 200 : 0;
                for (int i = 3; i < parts.length; i++) seg.add(URLDecoder.decode(parts[i], "UTF-8"));
            } else { send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8)); return; }
            H h = api.get(method);
            if (h == null) { send(ex, 404, "text/plain", ("no such method " + method).getBytes(StandardCharsets.UTF_8)); return; }
            C c = new C();
            c.host = host;
            c.seg.addAll(seg);
            parseParams(c, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
            String uid = token == null ? null : sessions.get(token.trim());
            if (uid != null) c.user = find("users", "id", uid);
            JsonObject env = new JsonObject();
            JsonElement data;
            int code = ok;
            synchronized (this) {
                try {
                    if (c.user == null && !PUBLIC.contains(method)) throw new Err(30001, "登录已失效，请重新登录");
                    data = toJ(h.h(c));
                    if (data == null || data.isJsonNull()) data = new JsonPrimitive(true);
                } catch (Err e) {
                    code = e.code; c.message = e.getMessage(); data = JsonNull.INSTANCE;
                }
            }
            env.addProperty("errorCode", code);
            env.addProperty("message", c.message);
            env.add("data", data);
            env.addProperty("isSuccess", code == ok);
            env.addProperty("errorDomain", "SCZS.APP.Service");
            if (c.cookie != null) ex.getResponseHeaders().add("Set-Cookie", c.cookie);
            send(ex, 200, "application/json; charset=utf-8", G.toJson(env).replace("{host}", host).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    static void parseParams(C c, String query, String ctype, byte[] body) throws Exception {
        form(c, query);
        String b = new String(body, StandardCharsets.UTF_8).trim();
        if (b.isEmpty()) return;
        if ((ctype != null && ctype.contains("json")) || b.startsWith("{") || b.startsWith("[")) {
            JsonElement e = JsonParser.parseString(b);
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) c.p.put(en.getKey(), en.getValue());
            else c.p.put("_body", e);
        } else if (ctype == null || ctype.contains("form-urlencoded")) form(c, b);
    }

    static void form(C c, String s) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
            if (!k.isEmpty()) c.p.put(k, new JsonPrimitive(v));
        }
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    /** The release named by "version": a 256 KiB package file (the same bytes every time). */
    static byte[] apk() {
        byte[] b = new byte[256 * 1024];
        new Random(7).nextBytes(b);
        b[0] = 'P'; b[1] = 'K'; b[2] = 3; b[3] = 4;
        return b;
    }

    byte[] png(String name) throws Exception {
        return pngs.computeIfAbsent(name, n -> {
            try {
                BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                int rgb = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65535f, 0.35f, 0.9f);
                for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                ImageIO.write(img, "png", bo);
                return bo.toByteArray();
            } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    void oss(HttpExchange ex, String path, byte[] body) throws Exception {
        String m = ex.getRequestMethod();
        // Any PUT or POST is stored under its path without checking a request signature, unlike
        // OSS, which refuses an unsigned or wrongly signed upload with 403.
        if ("PUT".equals(m) || "POST".equals(m)) {
            oss.put(path, body);
            // This ETag is the hex of Java's array hash of the bytes, unlike OSS, whose ETag for a
            // simple upload is the upper-case MD5 hex of the content.
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
            send(ex, 200, "text/plain", new byte[0]);
        } else if ("DELETE".equals(m)) {
            oss.remove(path);
            send(ex, 204, "text/plain", new byte[0]);
        } else {
            byte[] b = oss.get(path);
            // A missing key answers a plain-text body here, unlike OSS, which answers 404 with an
            // XML error document whose Code is NoSuchKey.
            if (b == null) send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, path.endsWith(".png") ? "image/png" : path.matches("(?i).*\\.jpe?g$") ? "image/jpeg" : "application/octet-stream", b);
        }
    }

    /** The e-sign vendor's pages: visiting them completes the real-name check / the signature, then goes back. */
    void esignPage(HttpExchange ex, String path, String host) throws Exception {
        String[] parts = path.split("/");
        String back = "";
        synchronized (this) {
            if (parts.length > 3 && "auth".equals(parts[2])) {
                JsonObject a = find("auths", "authId", parts[3]);
                if (a != null) { a.addProperty("status", "SUCCESS"); back = str(a, "callbackUrl"); }
            } else if (parts.length > 3 && "sign".equals(parts[2])) {
                JsonObject k = find("contracts", "contractId", parts[3]);
                if (k != null) {
                    k.addProperty("state", "已签署");
                    k.addProperty("signedDate", now().substring(0, 10));
                    doneTask(str(k, "sn"));
                    doneTask(parts[3]); // the sign to-do carries the contractId as its sn (the app's idKey)
                }
                String q = ex.getRequestURI().getRawQuery();
                if (q != null && q.startsWith("cb=")) back = URLDecoder.decode(q.substring(3), "UTF-8");
            }
        }
        if (back.startsWith("http")) {
            ex.getResponseHeaders().set("Location", back);
            send(ex, 302, "text/plain", new byte[0]);
        } else send(ex, 200, "text/html; charset=utf-8", "<html><body>完成</body></html>".getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ store helpers

    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String f) {
        try { return (int) Double.parseDouble(str(o, f)); } catch (NumberFormatException e) { return 0; }
    }

    static JsonElement toJ(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(toJ(x));
            return a;
        }
        return G.toJsonTree(v);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], toJ(kv[i + 1]));
        return o;
    }

    JsonArray col(String n) {
        if (!db.has(n) || !db.get(n).isJsonArray()) db.add(n, new JsonArray());
        return db.getAsJsonArray(n);
    }

    List<JsonObject> all(String n) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : col(n)) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> where(String n, Predicate<JsonObject> f) {
        return all(n).stream().filter(f).collect(Collectors.toList());
    }

    JsonObject find(String n, String f, String v) {
        if (v == null || v.isEmpty()) return null;
        for (JsonObject o : all(n)) if (v.equals(str(o, f))) return o;
        return null;
    }

    JsonObject need(String n, String f, String v) {
        JsonObject o = find(n, f, v);
        if (o == null) throw new Err(10001, "内容不存在或已下架");
        return o;
    }

    void remove(String n, Predicate<JsonObject> f) {
        JsonArray a = col(n);
        for (int i = a.size() - 1; i >= 0; i--) if (f.test(a.get(i).getAsJsonObject())) a.remove(i);
    }

    JsonObject cfg(String n) { return db.has(n) && db.get(n).isJsonObject() ? db.getAsJsonObject(n) : new JsonObject(); }

    String id(String prefix) { return prefix + seq.incrementAndGet(); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static boolean has(String hay, String kw) { return kw.isEmpty() || hay.toLowerCase().contains(kw.toLowerCase()); }

    static List<JsonObject> newest(List<JsonObject> l, String f) {
        l.sort((a, b) -> str(b, f).compareTo(str(a, f)));
        return l;
    }

    /** PageListBean: page echoed, limit/size, total, isLastPage, children. Size from size/limit (strings ok). */
    static JsonObject page(C c, List<? extends JsonElement> l, int defSize) {
        int page = Math.max(1, c.i("page", 1));
        int size = c.i("size", c.i("limit", defSize));
        if (size <= 0) size = defSize;
        int from = Math.min(l.size(), (page - 1) * size), to = Math.min(l.size(), from + size);
        JsonArray ch = new JsonArray();
        for (JsonElement e : l.subList(from, to)) ch.add(e);
        return o("page", page, "limit", size, "size", size, "total", l.size(), "isLastPage", to >= l.size(), "children", ch);
    }

    static Err bad(String msg) { return new Err(1, msg); }

    // ------------------------------------------------------------------ users, content, relations

    JsonObject userOf(String id) { return find("users", "id", id); }

    static JsonArray userLabels(JsonObject u) {
        JsonArray a = new JsonArray();
        if (u != null && u.has("labelLists")) for (JsonElement e : u.getAsJsonArray("labelLists")) {
            JsonObject l = e.getAsJsonObject();
            a.add(o("id", str(l, "labelId"), "labelId", str(l, "labelId"), "labelName", str(l, "labelName"), "groupType", "1", "properties", "1"));
        }
        return a;
    }

    boolean follows(C c, String accountId) {
        return c.user != null && find2("follows", "userId", c.uid(), "accountId", accountId) != null;
    }

    JsonObject find2(String n, String f1, String v1, String f2, String v2) {
        for (JsonObject o : all(n)) if (v1.equals(str(o, f1)) && v2.equals(str(o, f2))) return o;
        return null;
    }

    /** The small user block of the 2.0 beans (User / UserInfo / Children). */
    JsonObject mini(C c, String uid) {
        JsonObject u = userOf(uid);
        if (u == null) u = new JsonObject();
        return o("userId", uid, "userName", str(u, "nickName"), "userImgUrl", str(u, "imgUrl"), "identification", str(u, "identification"),
                "userLabels", userLabels(u), "isFollow", follows(c, uid) ? 1 : 0);
    }

    JsonObject profile(C c, JsonObject u) {
        JsonObject r = o("account", str(u, "account"), "id", str(u, "id"), "accountId", str(u, "id"), "identification", str(u, "identification"),
                "imgUrl", str(u, "imgUrl"), "introduction", str(u, "introduction"), "job", str(u, "job"), "mobile", str(u, "mobile"),
                "name", str(u, "name"), "nickName", str(u, "nickName"), "yearsService", str(u, "yearsService"), "sex", num(u, "sex"),
                "province", str(u, "province"), "city", str(u, "city"),
                "isInterest", follows(c, str(u, "id")) ? "1" : "0", "isInterestButton", c.uid().equals(str(u, "id")) ? "0" : "1");
        r.add("labelLists", u.has("labelLists") ? u.get("labelLists").deepCopy() : new JsonArray());
        r.add("adminLabelLists", u.has("adminLabelLists") ? u.get("adminLabelLists").deepCopy() : new JsonArray());
        return r;
    }

    static final String[] CONTENT = {"", "articles", "works", "inspirations", "topics"};
    static final String[] CONTENT_ID = {"", "articleId", "id", "id", "topicId"};

    JsonObject content(String type, String id) {
        int t = (int) Double.parseDouble(type.isEmpty() ? "0" : type);
        return t >= 1 && t <= 4 ? find(CONTENT[t], CONTENT_ID[t], id) : null;
    }

    static String author(JsonObject content) { return str(content, "accountId"); }

    static String cover(JsonObject x) {
        for (String f : new String[]{"files", "workFiles"})
            if (x.has(f) && x.getAsJsonArray(f).size() > 0) return str(x.getAsJsonArray(f).get(0).getAsJsonObject(), "url");
        return str(x, x.has("topicCover") ? "topicCover" : "url");
    }

    static boolean visible(JsonObject x, C c) {
        return "3".equals(str(x, "approvalStatus")) || (c.user != null && c.uid().equals(str(x, "accountId")));
    }

    boolean did(C c, String kind, String type, String id) {
        if (c.user == null) return false;
        for (JsonObject a : all("actions"))
            if (kind.equals(str(a, "kind")) && c.uid().equals(str(a, "userId")) && type.equals(str(a, "contentType")) && id.equals(str(a, "contentId"))) return true;
        return false;
    }

    int count(String kind, String type, String id) {
        int n = 0;
        for (JsonObject a : all("actions"))
            if (kind.equals(str(a, "kind")) && type.equals(str(a, "contentType")) && id.equals(str(a, "contentId"))) n++;
        return n;
    }

    /** praise / favorite / subscribe: status 1 sets, 0 clears; a message goes to the author on set. */
    Object toggle(C c, String kind) {
        String type = c.s("contentType"), id = c.s("contentId");
        if ("subscribe".equals(kind) && type.isEmpty()) type = "4";
        JsonObject x = content(type, id);
        if (x == null) throw new Err(10001, "内容不存在或已下架");
        boolean on = !"0".equals(c.s("status"));
        String uid = c.uid(), t = type;
        boolean had = did(c, kind, type, id);
        remove("actions", a -> kind.equals(str(a, "kind")) && uid.equals(str(a, "userId")) && t.equals(str(a, "contentType")) && id.equals(str(a, "contentId")));
        if (on) {
            col("actions").add(o("userId", uid, "kind", kind, "contentType", type, "contentId", id, "createTime", now()));
            if (!had && !uid.equals(author(x)) && !"subscribe".equals(kind))
                message(author(x), c.user, "praise", o("messageType", "praise".equals(kind) ? 1 : 3, "contentId", id, "contentType", Integer.parseInt(type),
                        "contentUrl", cover(x), "title", title(x)));
        }
        c.message = on ? "操作成功" : "已取消";
        return true;
    }

    static String title(JsonObject x) {
        for (String f : new String[]{"title", "topicName", "inspirationName"}) if (!str(x, f).isEmpty()) return str(x, f);
        return "";
    }

    void message(String to, JsonObject from, String box, JsonObject extra) {
        if (to.isEmpty()) return;
        JsonObject m = o("id", id("m"), "box", box, "beAccountId", to, "accountId", str(from, "id"), "accountName", str(from, "nickName"),
                "accountUrl", str(from, "imgUrl"), "createTime", now(), "readStatus", 1);
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) m.add(e.getKey(), e.getValue());
        col("messages").add(m);
    }

    static final Map<String, String> GROUP = new HashMap<>();
    static { GROUP.put("1", "praise"); GROUP.put("2", "comment"); GROUP.put("3", "fan"); GROUP.put("4", "subscribe"); }

    Object messages(C c, String box) {
        List<JsonObject> l = newest(where("messages", m -> box.equals(str(m, "box")) && c.uid().equals(str(m, "beAccountId"))), "createTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : l) {
            JsonObject v = m.deepCopy();
            if ("fan".equals(box)) {
                v.addProperty("fanAccountId", str(m, "accountId"));
                v.addProperty("fanAccountName", str(m, "accountName"));
                v.addProperty("fanAccountUrl", str(m, "accountUrl"));
                v.addProperty("isFans", follows(c, str(m, "accountId")) ? 1 : 0);
            }
            if ("comment".equals(box) && !v.has("messageType")) v.addProperty("messageType", 2);
            out.add(v);
        }
        return page(c, out, 20);
    }

    // ----- content views

    JsonArray files(JsonObject x, String f) {
        JsonArray a = new JsonArray();
        if (x.has(f)) for (JsonElement e : x.getAsJsonArray(f)) {
            JsonObject s = e.getAsJsonObject();
            a.add(o("fileType", num(s, "fileType") == 0 ? 1 : num(s, "fileType"), "id", str(s, "id"), "url", str(s, "url"),
                    "smallUrl", str(s, "smallUrl").isEmpty() ? str(s, "url") : str(s, "smallUrl"), "width", num(s, "width"), "height", num(s, "height"),
                    "spaceId", str(s, "spaceId"), "spaceName", str(s, "spaceName"), "designWorksId", str(x, "id")));
        }
        return a;
    }

    /** Normalises uploaded WorkFilesBean items: keeps what was sent, adds id/spaceId/spaceName found in a nested space. */
    JsonArray normFiles(JsonElement e) {
        JsonArray a = new JsonArray();
        if (e == null || !e.isJsonArray()) return a;
        for (JsonElement x : e.getAsJsonArray()) {
            if (!x.isJsonObject()) continue;
            JsonObject f = x.getAsJsonObject().deepCopy();
            for (Map.Entry<String, JsonElement> en : x.getAsJsonObject().entrySet())
                if (en.getValue().isJsonObject() && en.getValue().getAsJsonObject().has("spaceName")) {
                    JsonObject s = en.getValue().getAsJsonObject();
                    if (str(f, "spaceId").isEmpty()) f.addProperty("spaceId", str(s, "id"));
                    if (str(f, "spaceName").isEmpty()) f.addProperty("spaceName", str(s, "spaceName"));
                }
            if (!f.has("id")) f.addProperty("id", id("f"));
            a.add(f);
        }
        return a;
    }

    JsonArray articleLabels(JsonObject a) {
        return a.has("labels") ? a.getAsJsonArray("labels").deepCopy() : new JsonArray();
    }

    JsonObject articleItem(C c, JsonObject a) {
        String id = str(a, "articleId");
        return o("id", id, "articleId", id, "title", str(a, "title"), "content", str(a, "content"), "approvalTime", str(a, "approvalTime"),
                "articleType", str(a, "articleType"), "categoryId", str(a, "categoryId"), "categoryName", str(a, "categoryName"),
                "publishDuration", str(a, "createTime").length() >= 10 ? str(a, "createTime").substring(0, 10) : "",
                "files", files(a, "files"), "labels", articleLabels(a), "total", count("praise", "1", id), "user", mini(c, author(a)),
                "accountId", author(a), "approvalStatus", str(a, "approvalStatus"), "approvalRemarks", str(a, "approvalRemarks"),
                "createTime", str(a, "createTime"));
    }

    JsonObject workItem(C c, JsonObject w) {
        JsonArray f = files(w, "workFiles");
        JsonObject first = f.size() > 0 ? f.get(0).getAsJsonObject() : new JsonObject();
        JsonArray vos = new JsonArray();
        for (JsonElement e : f) {
            JsonObject x = e.getAsJsonObject();
            vos.add(o("spaceId", str(x, "spaceId"), "spaceName", str(x, "spaceName"), "url", str(x, "url"), "worksFileId", str(x, "id"),
                    "height", num(x, "height"), "width", num(x, "width"), "createTime", str(w, "createTime"), "worksId", str(w, "id"), "spaceDescribe", ""));
        }
        JsonArray labels = w.has("labels") ? w.getAsJsonArray("labels").deepCopy() : new JsonArray();
        JsonObject u = userOf(author(w));
        return o("id", str(w, "id"), "title", str(w, "title"), "atlas", str(first, "url"), "url", str(first, "url"),
                "width", num(first, "width"), "height", num(first, "height"), "approvalStatus", num(w, "approvalStatus"),
                "approvalRemarks", str(w, "approvalRemarks"), "approvalTime", str(w, "approvalTime"), "createName", str(u, "nickName"),
                "createTime", str(w, "createTime"), "isDraft", num(w, "isDraft"), "publishDuration", str(w, "createTime").length() >= 10 ? str(w, "createTime").substring(0, 10) : "",
                "worksLabelVos", labels, "label", labels, "accountId", author(w), "area", str(w, "area"), "companyCode", str(w, "companyCode"),
                "companyName", str(w, "companyName"), "houseType", str(w, "houseType"), "realEstate", str(w, "realEstate"), "worksVos", vos);
    }

    /** An inspiration set: its own photo first, then the other photos of its work for the same space. */
    JsonObject inspItem(JsonObject i) {
        JsonArray vos = new JsonArray();
        List<JsonObject> set = where("inspirations", x -> x != i && str(i, "worksId").equals(str(x, "worksId")) && str(i, "spaceId").equals(str(x, "spaceId")));
        set.add(0, i);
        for (JsonObject p : set) vos.add(o("spaceId", str(p, "spaceId"), "spaceName", str(p, "spaceName"), "url", str(p, "url"), "worksFileId", str(p, "id"),
                "height", num(p, "height"), "width", num(p, "width"), "createTime", str(p, "createTime"), "worksId", str(p, "worksId"), "spaceDescribe", str(p, "spaceDescribe")));
        JsonObject u = userOf(author(i));
        return o("id", str(i, "id"), "accountId", author(i), "createName", str(u, "nickName"), "createTime", str(i, "createTime"),
                "isWorks", "0", "url", str(i, "url"), "height", num(i, "height"), "width", num(i, "width"),
                "worksId", str(i, "worksId"), "title", str(i, "inspirationName"), "label", i.has("labels") ? i.get("labels").deepCopy() : new JsonArray(),
                "companyRefs", new JsonArray(), "worksVos", vos);
    }

    /** Filters from getScreenItem: each value (comma separated ids or names) must match one of the item's labels or its category/houseType. */
    static boolean matches(JsonObject x, C c) {
        JsonElement fs = c.e("filters");
        if (fs == null || !fs.isJsonArray()) return true;
        String hay = x.toString();
        for (JsonElement e : fs.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            String v = str(e.getAsJsonObject(), "value");
            if (v.isEmpty()) continue;
            boolean any = false;
            for (String one : v.split(",")) if (!one.trim().isEmpty() && hay.contains("\"" + one.trim() + "\"")) any = true;
            if (!any) return false;
        }
        return true;
    }

    List<JsonObject> articlesVisible(C c, Predicate<JsonObject> f) {
        return newest(where("articles", a -> "3".equals(str(a, "approvalStatus")) && f.test(a)), "createTime");
    }

    List<JsonObject> worksVisible(Predicate<JsonObject> f) {
        return newest(where("works", w -> "3".equals(str(w, "approvalStatus")) && f.test(w)), "createTime");
    }

    JsonObject topicView(C c, JsonObject t) {
        String id = str(t, "topicId");
        return o("topicId", id, "topicName", str(t, "topicName"), "topicCover", str(t, "topicCover"), "categoryId", str(t, "categoryId"),
                "contentCount", String.valueOf(articlesVisible(c, a -> id.equals(str(a, "topicId"))).size()),
                "isSubscribe", did(c, "subscribe", "4", id) ? "1" : "0", "parentName", str(t, "categoryName"));
    }

    JsonObject commentView(JsonObject m) {
        JsonObject u = userOf(str(m, "accountId"));
        return o("commentId", str(m, "commentId"), "accountId", str(m, "accountId"), "account", str(u, "nickName"), "accountImgUrl", str(u, "imgUrl"),
                "content", str(m, "content"), "commentTime", str(m, "commentTime"), "replyRespList", replies(m));
    }

    JsonArray replies(JsonObject m) {
        JsonArray a = new JsonArray();
        if (m.has("replies")) for (JsonElement e : m.getAsJsonArray("replies")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject u = userOf(str(r, "replyAccountId")), to = userOf(str(r, "beReplyAccountId"));
            a.add(o("replyId", str(r, "replyId"), "replyAccountId", str(r, "replyAccountId"), "replyAccount", str(u, "nickName"), "replyImgUrl", str(u, "imgUrl"),
                    "replyTime", str(r, "replyTime"), "beReplyAccount", str(to, "nickName"), "content", str(r, "content")));
        }
        return a;
    }

    // ----- old-API helpers

    JsonObject house(C c, String cusCode) {
        JsonObject h = find("houses", "cusCode", cusCode);
        if (h == null || !c.uid().equals(str(h, "userId"))) throw new Err(10001, "未找到该房屋");
        return h;
    }

    String cus(C c, int idx) { return c.k(idx, "cusCode", "custcode", "code"); }

    /** The item of collection n keyed by f for one of the user's houses (detail of an old-API call). */
    JsonObject ofHouse(C c, String n, String f, String v) {
        JsonObject x = need(n, f, v);
        house(c, str(x, "cusCode"));
        return x;
    }

    void doneTask(String taskid) {
        for (JsonObject t : all("todos"))
            if (taskid.equals(str(t, "taskid")) || taskid.equals(str(t, "sn"))) { t.addProperty("isdone", 1); t.addProperty("state", "已处理"); }
    }

    JsonObject loginBean(JsonObject u, C c) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, str(u, "id"));
        c.cookie = "SESSION=" + t + "; Path=/";
        return o("token", t, "type", "1".equals(str(u, "isCustomer")) || "true".equals(str(u, "isCustomer")) ? "customer" : "staff",
                "profile", o("account", str(u, "account"), "appFace", str(u, "imgUrl"), "auths", 1, "expires", 7 * 24 * 3600,
                        "mobile", str(u, "mobile"), "name", str(u, "name"), "userID", str(u, "id"), "skey", Integer.toHexString(t.hashCode())));
    }

    static boolean yes(JsonObject o, String f) { String v = str(o, f); return "true".equals(v) || "1".equals(v); }

    void on(String name, H h) { api.put(name, h); }

    // ------------------------------------------------------------------ routes

    void routes() {
        // ---------- login & account
        on("getLoginCode", c -> {
            String m = c.s("mobile", "phone");
            if (m.isEmpty()) throw bad("请输入手机号");
            String code = String.format("%06d", new Random().nextInt(1000000));
            col("loginCodes").add(o("mobile", m, "code", code, "createTime", now()));
            LAST_CODES.put(m, code);
            System.out.println("[backend] login code for " + m + ": " + code);
            c.message = "验证码已发送";
            return o("BizId", id("biz"), "Code", "OK", "Message", "OK", "RequestId", UUID.randomUUID().toString(), "mvCode", code);
        });
        on("loginCheckUserAll", c -> {
            JsonObject u = find("users", "mobile", c.s("mobile"));
            boolean dep = yes(u, "isDepart");
            return o("isHave", u != null, "isCustomer", yes(u, "isCustomer"), "isStaff", yes(u, "isStaff"), "isDepart", dep,
                    "msg", u == null ? "该手机号未注册" : dep ? "该账号已离职" : "");
        });
        on("login", c -> {
            String m = c.s("mobile"), code = c.s("mvCode", "code");
            JsonObject u = find("users", "mobile", m);
            if (u == null) throw bad("该手机号未注册");
            if (yes(u, "isDepart")) throw bad("该账号已离职");
            List<JsonObject> codes = where("loginCodes", x -> m.equals(str(x, "mobile")));
            if (!"666666".equals(code) && (codes.isEmpty() || !str(codes.get(codes.size() - 1), "code").equals(code))) throw bad("验证码错误");
            remove("loginCodes", x -> m.equals(str(x, "mobile")));
            c.message = "登录成功";
            return loginBean(u, c);
        });
        on("checkPsw", c -> {
            JsonObject a = find2("accounts", "account", c.s("account"), "password", c.s("password"));
            if (a == null) throw new Err(30001, "账号或密码错误");
            JsonObject u = find("users", "mobile", str(a, "mobile"));
            if (u == null) throw bad("账号未关联手机号");
            return loginBean(u, c);
        });
        on("getBindAccount", c -> {
            JsonArray acc = new JsonArray();
            for (JsonObject a : where("accounts", a -> str(c.user, "mobile").equals(str(a, "mobile"))))
                acc.add(o("account", str(a, "account"), "post", str(a, "post"), "userName", str(a, "userName"), "companyCode", str(a, "companyCode")));
            return o("accounts", acc, "cusMobile", str(c.user, "mobile"), "isBind", !str(c.user, "boundAccount").isEmpty(),
                    "isCustomer", yes(c.user, "isCustomer"), "isHasAccount", acc.size() > 0, "isPerfectInfo", !str(c.user, "nickName").isEmpty(),
                    "userId", c.uid());
        });
        on("bindAccount", c -> {
            JsonObject a = find("accounts", "account", c.s("account"));
            if (a == null || !str(a, "mobile").equals(str(c.user, "mobile"))) throw bad("账号不存在");
            c.user.addProperty("boundAccount", str(a, "account"));
            c.user.addProperty("account", str(a, "account"));
            c.user.addProperty("companyCode", str(a, "companyCode"));
            c.message = "绑定成功";
            return true;
        });
        on("bindAccountJava", c -> {
            if (!c.s("jobName").isEmpty()) c.user.addProperty("job", c.s("jobName"));
            c.user.addProperty("isStaff", true);
            c.message = "绑定成功";
            return true;
        });
        on("versionRecord", c -> cfg("version"));
        on("getPhone", c -> str(db, "servicePhone"));
        on("setJpush", c -> o("registration_id", c.k(0, "registration_id"), "alias", c.s("alias")));
        on("getOssToken", c -> o("stsKeyId", "STS.stub" + c.uid(), "stsSecret", UUID.randomUUID().toString().replace("-", ""),
                "token", UUID.randomUUID().toString(), "endpoint", c.host + "/oss", "bucketName", "sczs",
                "expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(System.currentTimeMillis() + 3600_000))));
        on("getUserInfo", c -> profile(c, c.user));
        on("editUserInfo", c -> {
            for (String f : new String[]{"imgUrl", "introduction", "nickName", "yearsService", "province", "city", "sex"})
                if (c.e(f) != null && !c.e(f).isJsonNull()) c.user.addProperty(f, c.s(f));
            JsonElement ls = c.e("labelLists");
            if (ls != null && ls.isJsonArray()) {
                JsonArray keep = new JsonArray();
                for (JsonElement e : ls.getAsJsonArray()) {
                    JsonObject l = e.getAsJsonObject();
                    keep.add(o("labelId", str(l, "labelId").isEmpty() ? id("l") : str(l, "labelId"), "labelName", str(l, "labelName"),
                            "isAdd", false, "isNew", false, "position", num(l, "position")));
                }
                c.user.add("labelLists", keep);
            }
            c.message = "保存成功";
            return true;
        });
        on("getCreative", c -> {
            String me = c.uid();
            int fav = 0, praise = 0;
            for (JsonObject a : all("actions")) {
                JsonObject x = content(str(a, "contentType"), str(a, "contentId"));
                if (x == null || !me.equals(author(x))) continue;
                if ("favorite".equals(str(a, "kind"))) fav++;
                if ("praise".equals(str(a, "kind"))) praise++;
            }
            return o("fansNumber", String.valueOf(where("follows", f -> me.equals(str(f, "accountId"))).size()),
                    "favoriteNumber", String.valueOf(fav), "praiseNumber", String.valueOf(praise),
                    "subscribeNumber", String.valueOf(where("follows", f -> me.equals(str(f, "userId"))).size()));
        });

        // ---------- houses & progress (old API, scoped by cusCode)
        on("getCusHouse", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject h : where("houses", h -> c.uid().equals(str(h, "userId")))) {
                JsonObject v = h.deepCopy();
                v.remove("team");
                a.add(v);
            }
            return a;
        });
        on("customerLetter", c -> {
            house(c, cus(c, 0));
            JsonObject l = need("letters", "cusCode", cus(c, 0)).deepCopy();
            if (num(l, "isConfirm") == 0) l.addProperty("confirmationTime", now()); // unconfirmed: the date of the request
            return l;
        });
        on("letterLookups", c -> {
            JsonObject l = need("letters", "cusCode", cus(c, 0));
            house(c, cus(c, 0));
            if (num(l, "isConfirm") == 0) { l.addProperty("isConfirm", 1); l.addProperty("confirmationTime", now()); }
            return true;
        });
        on("designprogress", c -> { house(c, cus(c, 0)); return need("designProgress", "cusCode", cus(c, 0)); });
        on("stagelist", c -> {
            JsonObject d = ofHouse(c, "designProgress", "cusCode", c.k(1, "cuscode", "cusCode"));
            String sid = c.k(0, "stageid", "stageId");
            for (JsonElement e : d.getAsJsonArray("stages")) {
                JsonObject s = e.getAsJsonObject();
                if (sid.equals(str(s, "projectStageId"))) return o("explain", str(s, "explain"), "items", s.get("items"), "stageName", str(s, "stageName"));
            }
            throw new Err(10001, "阶段不存在");
        });
        on("designDetail", c -> ofHouse(c, "designDetails", "planid", c.k(0, "planid", "planId")));
        on("submitProject", c -> {
            JsonObject d = ofHouse(c, "designDetails", "planid", c.k(0, "planid", "planId"));
            d.addProperty("state", "已确认");
            doneTask(str(d, "planid"));
            c.message = "确认成功";
            return true;
        });
        on("getPmProgress", c -> { house(c, cus(c, 0)); return need("construction", "cusCode", cus(c, 0)); });
        on("dynamiclist", c -> {
            JsonObject h = house(c, cus(c, 0));
            JsonObject pg = page(c, newest(where("dynamics", d -> str(h, "cusCode").equals(str(d, "cusCode"))), "createTime"), 10);
            pg.addProperty("lastUpdatedTime", str(h, "lastUpdatedTime"));
            return pg;
        });
        on("getToDoList", c -> {
            String cc = cus(c, 0);
            house(c, cc);
            int done = c.i("isdone", 0);
            return page(c, newest(where("todos", t -> cc.equals(str(t, "cusCode")) && num(t, "isdone") == done), "createTime"), 10);
        });
        on("achieveConfirmDetails", c -> ofHouse(c, "achieves", "achieveid", c.k(0, "achieveid", "achieveId")));
        on("achieveConfirm", c -> {
            JsonObject a = ofHouse(c, "achieves", "achieveid", c.s("achieveid"));
            int type = c.i("type", 1);
            a.addProperty("state", type);
            a.addProperty("isHasPower", "true".equals(c.s("isHasPower")));
            a.addProperty("stateName", type == 1 ? "已通过" : type == 2 ? "待整改" : "申请换人");
            a.addProperty("cusAdvice", c.s("cusAdvice"));
            a.addProperty("cusConfirmTime", now());
            a.addProperty("isApplySuperiorsTalk", "true".equals(c.s("isApplySuperiorsTalk")));
            doneTask(str(a, "achieveid"));
            c.message = "提交成功";
            return true;
        });
        on("getSgdelays", c -> ofHouse(c, "delays", "taskId", c.k(0, "taskId", "taskID")));
        on("getSgdelaypost", c -> {
            JsonObject d = ofHouse(c, "delays", "taskId", c.s("taskID", "taskId"));
            boolean accept = c.i("confirmResult", 1) == 1;
            d.addProperty("conifrmState", accept ? "1" : "2");
            d.addProperty("status", accept ? "已同意" : "已拒绝");
            d.addProperty("confirmTime", now());
            d.addProperty("refusedReason", accept ? "" : c.s("comments"));
            doneTask(str(d, "taskId"));
            c.message = "提交成功";
            return true;
        });
        on("getCuspmchecks", c -> {
            JsonObject k = ofHouse(c, "checks", "checkid", c.k(0, "checkid", "checkId"));
            JsonObject v = k.deepCopy();
            v.remove("ysd");
            v.addProperty("materialNum", String.valueOf(where("materials", m -> str(k, "checkid").equals(str(m, "checkId"))).size()));
            return v;
        });
        on("getYsdDetail", c -> ofHouse(c, "checks", "checkid", c.k(0, "checkid", "checkId")).get("ysd"));
        on("submitYsd", c -> {
            JsonObject k = ofHouse(c, "checks", "checkid", c.s("Id", "checkid"));
            boolean pass = c.i("ConfirmResult", 1) == 1;
            k.addProperty("conifrmState", pass ? 1 : 2);
            k.addProperty("isConfirmed", true);
            k.addProperty("confirmTime", now());
            k.addProperty("refusedReason", pass ? "" : c.s("RefusedReason"));
            doneTask(str(k, "checkid"));
            c.message = "提交成功";
            return true;
        });
        on("getMaterialDetailList", c -> {
            String cc = c.k(0, "cuscode", "cusCode"), ck = c.k(2, "checkId", "checkid");
            house(c, cc);
            // no checkId (a check not yet confirmed): the materials of all the house's checks
            return page(c, where("materials", m -> ck.isEmpty() ? cc.equals(str(find("checks", "checkid", str(m, "checkId")), "cusCode"))
                    : ck.equals(str(m, "checkId"))), 10);
        });
        on("getEvaluates", c -> {
            JsonObject k = ofHouse(c, "checks", "checkid", c.k(0, "CheckId", "checkid"));
            JsonObject saved = find("evaluations", "checkId", str(k, "checkid"));
            if (saved != null) return o("qmRabioTypes", saved.get("qmRabioReturnInputs"), "teamMembers", saved.get("teamMembers"));
            JsonArray team = new JsonArray();
            for (JsonElement e : house(c, str(k, "cusCode")).getAsJsonArray("team")) {
                JsonObject m = e.getAsJsonObject();
                team.add(o("name", str(m, "name"), "position", str(m, "position"), "image", str(m, "image"), "score", "0"));
            }
            return o("qmRabioTypes", cfg("evaluateTemplate").get("qmRabioTypes"), "teamMembers", team);
        });
        on("subEvaluates", c -> {
            JsonObject k = ofHouse(c, "checks", "checkid", c.s("checkId"));
            remove("evaluations", e -> str(k, "checkid").equals(str(e, "checkId")));
            JsonArray team = new JsonArray();
            JsonElement in = c.e("teamMemberEvaluateReturnInputs");
            if (in != null && in.isJsonArray()) for (JsonElement e : in.getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                team.add(o("name", str(m, "memberName"), "position", str(m, "postName"), "image", "", "score", str(m, "score")));
            }
            col("evaluations").add(o("checkId", str(k, "checkid"), "userId", c.uid(), "serviceComment", c.s("serviceComment"),
                    "qmRabioReturnInputs", c.e("qmRabioReturnInputs") == null ? new JsonArray() : c.e("qmRabioReturnInputs"), "teamMembers", team, "createTime", now()));
            doneTask(str(k, "checkid"));
            c.message = "评价成功";
            return true;
        });
        on("getSearchCusNPS", c -> {
            String cc = cus(c, 0);
            house(c, cc);
            JsonObject n = find("nps", "cusCode", cc);
            return n == null ? o("npsEvaluation", "", "remarks", "") : o("npsEvaluation", str(n, "npsEvaluation"), "remarks", str(n, "remarks"));
        });
        on("postSubmitCusNPS", c -> {
            String cc = c.s("cuscode", "cusCode");
            house(c, cc);
            remove("nps", n -> cc.equals(str(n, "cusCode")));
            col("nps").add(o("cusCode", cc, "npsEvaluation", c.s("npsEvaluation"), "remarks", c.s("remarks"), "createTime", now()));
            doneTask(cc); // the survey to-do carries the cusCode as its sn (the app's idKey)
            c.message = "感谢您的评价";
            return true;
        });
        on("myteam", c -> house(c, c.k(0, "cuscode", "cusCode")).get("team"));

        // ---------- contracts, e-sign, orders, payments, documents, statements
        on("myContract", c -> {
            String cc = cus(c, 0);
            house(c, cc);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject k : where("contracts", k -> cc.equals(str(k, "cusCode")))) {
                JsonObject v = k.deepCopy();
                v.remove("detail");
                l.add(v);
            }
            return page(c, l, 10);
        });
        on("getContract", c -> {
            String sn = c.k(1, "sn");
            JsonObject k = ofHouse(c, "contracts", "sn", sn);
            return k.get("detail");
        });
        on("getCusSign", c -> {
            JsonObject k = ofHouse(c, "contracts", "contractId", c.k(0, "contractid", "contractId"));
            JsonObject h = find("houses", "cusCode", str(k, "cusCode"));
            return o("companyCode", 1, "companyName", str(db, "companyName"), "contractId", str(k, "contractId"), "contractName", str(k, "title"),
                    "cusCode", str(k, "cusCode"), "cusName", str(h, "cusName"), "cusTel", str(c.user, "mobile"), "idNumber", str(k, "idNumber"));
        });
        on("identityIdnumber", c -> {
            JsonObject k = ofHouse(c, "contracts", "contractId", c.s("contractId"));
            if (c.s("idNumber").isEmpty()) throw bad("请输入身份证号");
            k.addProperty("idNumber", c.s("idNumber"));
            return true;
        });
        on("getPersonalAuthUrl", c -> {
            JsonElement u = c.e("user");
            String contact = u != null && u.isJsonObject() ? str(u.getAsJsonObject(), "contact") : c.s("contact");
            String aid = id("auth");
            col("auths").add(o("authId", aid, "contact", contact, "username", c.s("username"), "idCardNo", c.s("idCardNo"),
                    "callbackUrl", c.s("callbackPage", "callbackUrl"), "status", "INIT", "createTime", now()));
            return o("authId", aid, "authUrl", c.host + "/esign/auth/" + aid);
        });
        on("getPersonalAuthResult", c -> {
            String contact = c.s("contact");
            List<JsonObject> l = where("auths", a -> contact.equals(str(a, "contact")));
            String st = l.isEmpty() ? "NONE" : str(l.get(l.size() - 1), "status");
            return o("realName", "SUCCESS".equals(st), "status", st);
        });
        on("getSignaturePage", c -> {
            String cid = c.s("contractId");
            if (find("contracts", "contractId", cid) == null) throw new Err(10001, "合同不存在");
            String url = c.host + "/esign/sign/" + cid + "?cb=" + URLEncoder.encode(c.s("callbackPage"), "UTF-8");
            return o("pageUrl", Base64.getEncoder().encodeToString(url.getBytes(StandardCharsets.UTF_8)));
        });
        on("projectOrdersTitle", c -> { house(c, cus(c, 0)); return cfg("orderTitle"); });
        on("projectOrdersList", c -> {
            String cc = cus(c, 0), from = c.s("fromcode"), st = c.s("stateCode"), kw = c.s("keyword");
            house(c, cc);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : newest(where("orders", r -> cc.equals(str(r, "cusCode")) && (from.isEmpty() || from.equals(str(r, "categoryCode")))
                    && (st.isEmpty() || st.equals(str(r, "stateCode"))) && has(str(r, "brand") + str(r, "category") + str(r, "orderCode"), kw)), "orderTime")) {
                JsonObject v = r.deepCopy();
                v.remove("detail");
                l.add(v);
            }
            return page(c, l, 20);
        });
        on("getOrderDetail", c -> {
            JsonObject r = ofHouse(c, "orders", "orderCode", c.k(1, "ordercode", "orderCode"));
            JsonObject d = r.getAsJsonObject("detail").deepCopy();
            d.addProperty("category", str(r, "category"));
            d.addProperty("orderTime", str(r, "orderTime"));
            return d;
        });
        on("projectCollection", c -> {
            String cc = cus(c, 0);
            house(c, cc);
            List<JsonObject> pays = newest(where("payments", p -> cc.equals(str(p, "cusCode"))), "payTime");
            Map<String, Double> sum = new LinkedHashMap<>();
            sum.put("设计款", 0d); sum.put("工程款", 0d); sum.put("产品款", 0d);
            JsonArray list = new JsonArray();
            for (JsonObject p : pays) {
                sum.merge(str(p, "kind"), Double.parseDouble(str(p, "amount")), Double::sum);
                list.add(o("payName", str(p, "payName"), "payTime", str(p, "payTime"), "amount", str(p, "amount")));
            }
            JsonArray tot = new JsonArray();
            for (Map.Entry<String, Double> e : sum.entrySet()) tot.add(o("key", e.getKey(), "value", String.format("%.2f", e.getValue())));
            return o("list", list, "total", tot);
        });
        on("projectfilesTitle", c -> { house(c, cus(c, 0)); return db.get("fileTitles"); });
        on("projectfilesList", c -> {
            String cc = cus(c, 0), mt = c.s("menutype"), from = c.s("fromcode");
            house(c, cc);
            return page(c, newest(where("files", f -> cc.equals(str(f, "cusCode")) && (mt.isEmpty() || mt.equals(str(f, "menutype")))
                    && (from.isEmpty() || from.equals(str(f, "fromCode")))), "createTime"), 20);
        });
        on("getReconciliations", c -> ofHouse(c, "reconciliations", "taskId", c.k(0, "taskId", "taskID")));
        on("confirmAccountStatement", c -> {
            String tid = c.s("taskID", "taskId");
            JsonObject r = find("reconciliations", "taskId", tid);
            if (r == null) r = find("quotations", "taskId", tid);
            if (r == null) throw new Err(10001, "单据不存在");
            house(c, str(r, "cusCode"));
            String st = c.s("confirmState");
            r.addProperty("isConfirmed", "1".equals(st));
            r.addProperty("confirmResult", "1".equals(st) ? 1 : r.has("billStatus") ? 0 : 2);
            r.addProperty("confirmTime", now());
            r.addProperty("signature", c.s("confirmImage"));
            r.addProperty("remark", c.s("comments"));
            r.addProperty("billStatusName", "1".equals(st) ? "已确认" : "已驳回");
            r.addProperty("statusName", "1".equals(st) ? "已确认" : "已驳回");
            doneTask(tid);
            c.message = "提交成功";
            return true;
        });
        on("quotationsTab", c -> db.get("quotationTabs"));
        on("quotationsList", c -> {
            String tc = c.s("typeCode"), cc = cus(c, -1);
            Set<String> mine = where("houses", h -> c.uid().equals(str(h, "userId"))).stream().map(h -> str(h, "cusCode")).collect(Collectors.toSet());
            List<JsonObject> l = newest(where("quotations", q -> mine.contains(str(q, "cusCode")) && (cc.isEmpty() || cc.equals(str(q, "cusCode")))
                    && (tc.isEmpty() || tc.equals(str(q, "typeCode")))), "createTime");
            double[] t = new double[4];
            String[] f = {"totalChangeAmount", "totalCost", "totalManagerFee", "totalTaxes"};
            for (JsonObject q : l) for (int i = 0; i < 4; i++) t[i] += Double.parseDouble(str(q, f[i]).isEmpty() ? "0" : str(q, f[i]));
            JsonObject pg = page(c, l.stream().map(q -> o("createTime", str(q, "createTime"), "nodeName", str(q, "nodeName"), "quoteID", str(q, "quoteID"),
                    "quoteTotalAmount", str(q, "quoteTotalAmount"), "statusName", str(q, "statusName"), "title", str(q, "title"), "taskId", str(q, "taskId")))
                    .collect(Collectors.toList()), 20);
            pg.addProperty("lastUpdatedTime", l.isEmpty() ? "" : str(l.get(0), "createTime"));
            for (int i = 0; i < 4; i++) pg.addProperty(f[i], String.format("%.2f", t[i]));
            return pg;
        });
        on("quotationDetail", c -> {
            JsonObject q = ofHouse(c, "quotations", "quoteID", c.k(0, "quoteID", "quoteId"));
            boolean done = num(q, "confirmResult") != 0;
            JsonArray prog = new JsonArray();
            String[] steps = {"提交报价", "客户确认", "完成"};
            int cur = done ? 2 : 1;
            for (int i = 0; i < steps.length; i++)
                prog.add(o("progressName", steps[i], "isComplete", i < cur || (done && i == cur) ? 1 : 0, "isCurrentNode", i == cur ? 1 : 0,
                        "nextNodeComplete", i + 1 < cur ? 1 : 0, "nextNodeCurrent", i + 1 == cur ? 1 : 0));
            JsonObject r = o("taskId", str(q, "taskId"), "isShowBtn", done ? "0" : "1", "returnInfo", str(q, "remark"), "quotationProgress", prog,
                    "cusconfirmationInfo", o("title", "客户确认", "type", "sign", "data", o("cusConfirmSignImg", str(q, "signature"),
                            "cusConfirmState", done ? (num(q, "confirmResult") == 1 ? "已确认" : "已驳回") : "待确认", "cusConfirmTime", str(q, "confirmTime"))));
            for (String f : new String[]{"quotationItemInfo", "quotationAmountInfo", "auxiliaryInfo"}) if (q.has(f)) r.add(f, q.get(f));
            return r;
        });
        on("feedback", c -> {
            col("feedback").add(o("id", id("fb"), "userId", c.uid(), "cusCode", cus(c, 0), "type", c.s("type"), "content", c.s("content"),
                    "picList", c.e("picList") == null ? new JsonArray() : c.e("picList"), "createTime", now()));
            c.message = "提交成功";
            return true;
        });
        on("getMarketAppProjectList", c -> {
            String kw = c.k(0, "keyword");
            return page(c, where("houses", h -> has(str(h, "propertyName") + str(h, "cusName") + str(h, "propertyAddress") + str(h, "cusCode"), kw))
                    .stream().map(h -> o("city", str(h, "city"), "cusCode", str(h, "cusCode"), "cusName", str(h, "cusName"), "district", str(h, "district"),
                            "projectAddress", str(h, "propertyAddress"), "propertyName", str(h, "propertyName"), "province", str(h, "province"),
                            "housingCategory", str(h, "housingCategory"), "coveredArea", str(h, "coveredArea"))).collect(Collectors.toList()), 10);
        });

        // ---------- message centre
        on("getUserMessagePraiseAndFavoriteList", c -> messages(c, "praise"));
        on("getUserMessageCommentList", c -> messages(c, "comment"));
        on("getUserMessageFanList", c -> messages(c, "fan"));
        on("getUserMessageSubscribeList", c -> messages(c, "subscribe"));
        on("modifyReadStatus", c -> {
            String box = GROUP.getOrDefault(c.s("messageType"), ""), mid = c.s("id");
            boolean allOfType = "1".equals(c.s("type"));
            for (JsonObject m : all("messages"))
                if (c.uid().equals(str(m, "beAccountId")) && (allOfType ? box.equals(str(m, "box")) : mid.equals(str(m, "id")))) m.addProperty("readStatus", 0);
            return true;
        });

        // ---------- 2.0: follow / praise / favourite / subscribe
        H follow = c -> {
            String to = c.s("accountId");
            if (userOf(to) == null) throw new Err(10001, "用户不存在");
            if (to.equals(c.uid())) throw bad("不能关注自己");
            boolean on = !"0".equals(c.s("careType"));
            boolean had = follows(c, to);
            remove("follows", f -> c.uid().equals(str(f, "userId")) && to.equals(str(f, "accountId")));
            if (on) {
                col("follows").add(o("userId", c.uid(), "accountId", to, "createTime", now()));
                if (!had) message(to, c.user, "fan", o("messageType", 3));
            }
            c.message = on ? "关注成功" : "已取消关注";
            return true;
        };
        on("setFollowStatus", follow);
        on("setPraiseStatus", c -> toggle(c, "praise"));
        on("setFavoriteStatus", c -> toggle(c, "favorite"));
        on("setSubscribeStatus", c -> toggle(c, "subscribe"));
        on("getAllControlStatus", c -> {
            String t = c.s("contentType"), id = c.s("contentId");
            JsonObject x = content(t, id);
            if (x == null) throw new Err(10001, "内容不存在或已下架");
            String topic = "4".equals(t) ? id : str(x, "topicId");
            return o("isPraise", did(c, "praise", t, id) ? 1 : 0, "isFavorite", did(c, "favorite", t, id) ? 1 : 0,
                    "isFollow", follows(c, author(x)) ? 1 : 0, "isSubscribe", did(c, "subscribe", "4", topic) ? 1 : 0);
        });
        on("getBottomMenuInfo", c -> {
            String t = c.s("contentType"), id = c.s("contentId");
            if (content(t, id) == null) throw new Err(10001, "内容不存在或已下架");
            return o("praiseNum", count("praise", t, id), "favoriteNum", count("favorite", t, id), "subscribeNum", count("subscribe", t, id),
                    "commentNum", where("comments", m -> t.equals(str(m, "contentType")) && id.equals(str(m, "contentId"))).size());
        });

        // ---------- 2.0: comments
        on("getCommentList", c -> {
            String t = c.s("contentType"), id = c.s("contentId");
            return page(c, newest(where("comments", m -> t.equals(str(m, "contentType")) && id.equals(str(m, "contentId"))), "commentTime")
                    .stream().map(this::commentView).collect(Collectors.toList()), 10);
        });
        on("replyComment", c -> {
            String t = c.s("contentType"), id = c.s("contentId");
            JsonObject x = content(t, id);
            if (x == null) throw new Err(10001, "内容不存在或已下架");
            if (c.s("content").isEmpty()) throw bad("请输入评论内容");
            col("comments").add(o("commentId", id("c"), "contentId", id, "contentType", t, "accountId", c.uid(), "content", c.s("content"),
                    "commentTime", now(), "replies", new JsonArray()));
            if (!c.uid().equals(author(x)))
                message(author(x), c.user, "comment", o("messageType", 2, "contentId", id, "contentType", Integer.parseInt(t), "contentUrl", cover(x), "title", c.s("content")));
            c.message = "评论成功";
            return true;
        });
        on("commentReply", c -> {
            JsonObject m = need("comments", "commentId", c.s("commentId"));
            if (c.s("replyContent").isEmpty()) throw bad("请输入回复内容");
            String to = c.s("replyAccountId").isEmpty() ? str(m, "accountId") : c.s("replyAccountId");
            if (!m.has("replies")) m.add("replies", new JsonArray());
            m.getAsJsonArray("replies").add(o("replyId", id("r"), "replyAccountId", c.uid(), "beReplyAccountId", to, "content", c.s("replyContent"), "replyTime", now()));
            if (!c.uid().equals(to)) message(to, c.user, "comment", o("messageType", 2, "contentId", str(m, "contentId"),
                    "contentType", num(m, "contentType"), "contentUrl", "", "title", c.s("replyContent")));
            return replies(m);
        });

        // ---------- 2.0: articles
        on("articleDetail", c -> {
            JsonObject a = find("articles", "articleId", c.k(0, "articleId", "id"));
            if (a == null || !visible(a, c)) throw new Err(10001, "内容不存在或已下架");
            String id = str(a, "articleId"), tid = str(a, "topicId");
            JsonArray others = new JsonArray();
            if (!tid.isEmpty()) for (JsonObject b : articlesVisible(c, b -> tid.equals(str(b, "topicId")) && !id.equals(str(b, "articleId"))))
                others.add(o("articleCover", cover(b), "articleId", str(b, "articleId"), "articleType", num(b, "articleType"), "title", str(b, "title")));
            return o("articleId", id, "title", str(a, "title"), "content", str(a, "content"), "createTime", str(a, "createTime"),
                    "categoryId", str(a, "categoryId"), "categoryName", str(a, "categoryName"), "files", files(a, "files"), "labels", articleLabels(a),
                    "specialSubjectDetVos", new JsonArray(), "topicId", tid, "topicName", str(a, "topicName"), "topicArticles", others,
                    "isFavorite", did(c, "favorite", "1", id) ? 1 : 0, "isPraise", did(c, "praise", "1", id) ? 1 : 0,
                    "isInterestButton", c.uid().equals(author(a)) ? "0" : "1", "user", mini(c, author(a)));
        });
        on("getArticleListData", c -> {
            String kw = c.s("keywords", "keyWords", "keyword");
            return page(c, articlesVisible(c, a -> has(str(a, "title") + str(a, "content") + str(a, "categoryName") + str(a, "topicName") + a.get("labels"), kw) && matches(a, c))
                    .stream().map(a -> articleItem(c, a)).collect(Collectors.toList()), 10);
        });
        on("getMyArticleList", c -> {
            String who = c.s("accountId").isEmpty() ? c.uid() : c.s("accountId"), kw = c.s("keywords");
            if (who.isEmpty()) throw new Err(30001, "请先登录");
            boolean own = who.equals(c.uid());
            return page(c, newest(where("articles", a -> who.equals(author(a)) && (own || "3".equals(str(a, "approvalStatus")))
                    && has(str(a, "title") + str(a, "content"), kw) && matches(a, c)), "createTime")
                    .stream().map(a -> { JsonObject v = articleItem(c, a); v.addProperty("approvalStatus", num(a, "approvalStatus")); return v; })
                    .collect(Collectors.toList()), 20);
        });
        on("saveArticle", c -> {
            String aid = c.s("articleId");
            JsonObject a;
            if (aid.isEmpty()) {
                aid = id("a");
                a = o("articleId", aid, "accountId", c.uid(), "createTime", now(), "articleType", c.s("articleType").isEmpty() ? "3" : c.s("articleType"),
                        "labels", new JsonArray(), "categoryId", "", "categoryName", "");
                col("articles").add(a);
            } else {
                a = need("articles", "articleId", aid);
                if (!c.uid().equals(author(a))) throw bad("无权编辑");
            }
            boolean draft = "1".equals(c.s("isDraft"));
            if (!draft && c.s("title").isEmpty()) throw bad("请输入标题");
            a.addProperty("title", c.s("title"));
            a.addProperty("content", c.s("content"));
            a.addProperty("topicId", c.s("topicId"));
            a.addProperty("topicName", c.s("topicName"));
            a.addProperty("isDraft", draft ? 1 : 0);
            a.addProperty("approvalStatus", draft ? 0 : 3);
            a.addProperty("approvalTime", draft ? "" : now());
            a.add("files", normFiles(c.e("files")));
            JsonObject topic = find("topics", "topicId", c.s("topicId"));
            if (!draft && topic != null)
                for (JsonObject sub : where("actions", x -> "subscribe".equals(str(x, "kind")) && "4".equals(str(x, "contentType"))
                        && str(topic, "topicId").equals(str(x, "contentId")) && !c.uid().equals(str(x, "userId"))))
                    message(str(sub, "userId"), c.user, "subscribe", o("messageType", 8, "articleId", aid, "contentId", str(topic, "topicId"),
                            "contentType", 4, "imgUrl", cover(a), "title", str(a, "title"), "titleUrl", str(topic, "topicCover")));
            c.message = draft ? "已保存草稿" : "发布成功";
            return aid;
        });
        on("getArticleDraft", c -> {
            JsonObject a = need("articles", "articleId", c.k(0, "articleId"));
            if (!c.uid().equals(author(a))) throw new Err(10001, "内容不存在");
            return o("articleId", str(a, "articleId"), "title", str(a, "title"), "content", str(a, "content"), "topicId", str(a, "topicId"),
                    "topicName", str(a, "topicName"), "files", a.has("files") ? a.get("files") : new JsonArray());
        });
        on("articleDel", c -> {
            JsonObject a = need("articles", "articleId", c.k(0, "articleId"));
            if (!c.uid().equals(author(a))) throw bad("无权删除");
            remove("articles", x -> x == a);
            c.message = "删除成功";
            return true;
        });
        on("getMomentArticleList", c -> page(c, articlesVisible(c, a -> true).stream().map(a -> {
            JsonObject u = userOf(author(a));
            String id = str(a, "articleId");
            JsonArray imgs = new JsonArray();
            for (JsonElement f : files(a, "files")) imgs.add(o("url", str(f.getAsJsonObject(), "url")));
            List<String> labels = new ArrayList<>();
            for (JsonElement l : userLabels(u)) labels.add(str(l.getAsJsonObject(), "labelName"));
            return o("contentId", id, "contentType", "1", "accountId", author(a), "name", str(u, "nickName"), "imgUrl", str(u, "imgUrl"),
                    "userLableName", labels, "identification", str(u, "identification"), "articleTitle", str(a, "title"), "content", str(a, "content"),
                    "lastTime", str(a, "createTime"), "imgs", imgs, "isCare", follows(c, author(a)) ? 1 : 0, "isPraise", did(c, "praise", "1", id) ? 1 : 0,
                    "praise", did(c, "praise", "1", id) ? 1 : 0, "praiseNum", count("praise", "1", id),
                    "commentNum", where("comments", m -> "1".equals(str(m, "contentType")) && id.equals(str(m, "contentId"))).size());
        }).collect(Collectors.toList()), 10));

        // ---------- 2.0: works & inspirations
        on("getWorkDetail", c -> {
            JsonObject w = find("works", "id", c.k(0, "id", "worksId"));
            if (w == null || !visible(w, c)) throw new Err(10001, "内容不存在或已下架");
            String id = str(w, "id"), who = author(w);
            JsonObject u = userOf(who);
            Map<String, JsonArray> bySpace = new LinkedHashMap<>();
            for (JsonElement f : files(w, "workFiles")) bySpace.computeIfAbsent(str(f.getAsJsonObject(), "spaceName"), k -> new JsonArray()).add(f);
            JsonArray wf = new JsonArray();
            for (Map.Entry<String, JsonArray> e : bySpace.entrySet()) wf.add(o("space", e.getKey(), "files", e.getValue()));
            JsonArray other = new JsonArray(), similar = new JsonArray();
            for (JsonObject x : worksVisible(x -> !id.equals(str(x, "id")))) {
                JsonObject v = workItem(c, x);
                JsonObject card = o("id", str(x, "id"), "spaceId", "", "spaceName", "", "quantity", String.valueOf(files(x, "workFiles").size()),
                        "title", str(x, "title"), "height", v.get("height"), "width", v.get("width"), "url", str(v, "url"));
                if (who.equals(author(x))) other.add(card);
                else if (str(w, "houseType").equals(str(x, "houseType"))) similar.add(card);
            }
            JsonArray accLabels = new JsonArray();
            for (JsonElement l : userLabels(u)) { JsonObject lo = l.getAsJsonObject(); lo.addProperty("userId", who); accLabels.add(lo); }
            JsonObject r = o("account", str(u, "account"), "accountId", who, "accountImgUrl", str(u, "imgUrl"), "accountLabels", accLabels,
                    "accountName", str(u, "nickName"), "identification", str(u, "identification"), "coverPicture", cover(w), "createBy", who,
                    "isFavorite", did(c, "favorite", "2", id) ? "1" : "0", "isPraise", did(c, "praise", "2", id) ? "1" : "0",
                    "isFollow", follows(c, who) ? "1" : "0", "isInterestButton", c.uid().equals(who) ? "0" : "1",
                    "labels", w.has("labels") ? w.get("labels") : new JsonArray(), "otherWorks", other, "similarWorks", similar, "worksFiles", wf,
                    "projectEngineeringId", str(w, "cuscode"));
            for (String f : new String[]{"id", "title", "worksDescribe", "realEstate", "articleSource", "approvalStatus", "area", "city", "province",
                    "regions", "companyCode", "companyName", "createTime", "cuscode", "customerName", "houseType", "projectAddress"}) r.addProperty(f, str(w, f));
            return r;
        });
        on("getWorkList", c -> {
            String kw = c.s("keywords", "keyWords");
            return page(c, worksVisible(w -> has(str(w, "title") + str(w, "worksDescribe") + str(w, "realEstate") + w.get("labels"), kw) && matches(w, c))
                    .stream().map(w -> workItem(c, w)).collect(Collectors.toList()), 20);
        });
        on("getMyWorkList", c -> {
            String who = c.s("accountId").isEmpty() ? c.uid() : c.s("accountId"), kw = c.s("keywords");
            if (who.isEmpty()) throw new Err(30001, "请先登录");
            boolean own = who.equals(c.uid());
            return page(c, newest(where("works", w -> who.equals(author(w)) && (own || "3".equals(str(w, "approvalStatus")))
                    && has(str(w, "title"), kw) && matches(w, c)), "createTime").stream().map(w -> workItem(c, w)).collect(Collectors.toList()), 20);
        });
        on("getDesignerMyWorkList", c -> {
            String who = c.owner();
            return page(c, worksVisible(w -> who.equals(author(w))).stream().map(w -> workItem(c, w)).collect(Collectors.toList()), 4);
        });
        on("saveWorks", c -> {
            String wid = c.s("id");
            JsonObject w;
            if (wid.isEmpty()) {
                wid = id("w");
                w = o("id", wid, "accountId", c.uid(), "createTime", now(), "labels", new JsonArray(), "companyCode", str(c.user, "companyCode"),
                        "companyName", str(db, "companyName"));
                col("works").add(w);
            } else {
                w = need("works", "id", wid);
                if (!c.uid().equals(author(w))) throw bad("无权编辑");
            }
            boolean draft = "1".equals(c.s("isDraft"));
            if (!draft && c.s("title").isEmpty()) throw bad("请输入作品标题");
            for (String f : new String[]{"title", "worksDescribe", "realEstate", "articleSource"}) w.addProperty(f, c.s(f));
            w.addProperty("isDraft", draft ? 1 : 0);
            w.addProperty("approvalStatus", draft ? 0 : 3);
            w.addProperty("approvalTime", draft ? "" : now());
            w.add("workFiles", normFiles(c.e("workFiles")));
            JsonElement bp = c.e("bpmProject");
            if (bp != null && bp.isJsonObject()) {
                w.add("bpmProject", bp);
                for (String f : new String[]{"area", "province", "city", "regions", "cuscode", "customerName", "houseType", "projectAddress"})
                    w.addProperty(f, str(bp.getAsJsonObject(), f));
            }
            c.message = draft ? "已保存草稿" : "发布成功";
            return wid;
        });
        on("getWorksDraft", c -> {
            JsonObject w = need("works", "id", c.k(0, "id"));
            if (!c.uid().equals(author(w))) throw new Err(10001, "内容不存在");
            JsonObject bp = w.has("bpmProject") ? w.getAsJsonObject("bpmProject") : o("area", str(w, "area"), "province", str(w, "province"),
                    "city", str(w, "city"), "regions", str(w, "regions"), "cuscode", str(w, "cuscode"), "customerName", str(w, "customerName"),
                    "houseType", str(w, "houseType"), "projectAddress", str(w, "projectAddress"), "projectName", str(w, "realEstate"));
            return o("id", str(w, "id"), "isDraft", str(w, "isDraft"), "realEstate", str(w, "realEstate"), "title", str(w, "title"),
                    "worksDescribe", str(w, "worksDescribe"), "articleSource", str(w, "articleSource"), "workFiles", w.has("workFiles") ? w.get("workFiles") : new JsonArray(),
                    "bpmProject", bp);
        });
        on("workDel", c -> {
            JsonObject w = need("works", "id", c.k(0, "id"));
            if (!c.uid().equals(author(w))) throw bad("无权删除");
            remove("works", x -> x == w);
            remove("inspirations", i -> str(w, "id").equals(str(i, "worksId")));
            c.message = "删除成功";
            return true;
        });
        on("getInspirationList", c -> {
            String kw = c.s("keywords", "keyWord");
            return page(c, newest(where("inspirations", i -> has(str(i, "inspirationName") + str(i, "spaceName"), kw) && matches(i, c)), "createTime")
                    .stream().map(this::inspItem).collect(Collectors.toList()), 20);
        });
        on("getInspirationDetail", c -> {
            JsonObject i = find("inspirations", "id", c.k(0, "inspirationId", "id"));
            if (i == null) throw new Err(10001, "内容不存在或已下架");
            String id = str(i, "id"), who = author(i);
            JsonObject u = userOf(who);
            JsonArray other = new JsonArray();
            for (JsonObject x : where("inspirations", x -> str(i, "worksId").equals(str(x, "worksId")) && !id.equals(str(x, "id"))))
                other.add(o("designWorksId", str(x, "worksId"), "fileType", "1", "id", str(x, "id"), "smallUrl", str(x, "url"),
                        "spaceId", str(x, "spaceId"), "spaceName", str(x, "spaceName"), "url", str(x, "url")));
            List<String> labels = new ArrayList<>();
            for (JsonElement l : userLabels(u)) labels.add(str(l.getAsJsonObject(), "labelName"));
            return o("id", id, "inspirationName", str(i, "inspirationName"), "createTime", str(i, "createTime"), "account", str(u, "account"),
                    "accountId", who, "accountImgUrl", str(u, "imgUrl"), "accountName", str(u, "nickName"), "accountLabelName", labels,
                    "identification", str(u, "identification"), "isFavorite", did(c, "favorite", "3", id) ? 1 : 0, "isFollow", follows(c, who) ? 1 : 0,
                    "isPraise", did(c, "praise", "3", id) ? 1 : 0, "isInterestButton", c.uid().equals(who) ? "0" : "1",
                    "worksVos", inspItem(i).get("worksVos"), "itemOtherInspiration", other);
        });

        // ---------- 2.0: designers / users
        on("getUserAccountEcho", c -> {
            JsonObject u = userOf(c.owner());
            if (u == null) throw new Err(10001, "用户不存在");
            return profile(c, u);
        });
        on("getDesignerMyArticleList", c -> {
            String who = c.owner();
            List<JsonObject> l = articlesVisible(c, a -> who.equals(author(a)));
            JsonArray vos = new JsonArray();
            for (JsonObject a : l.subList(0, Math.min(4, l.size()))) {
                JsonArray f = files(a, "files");
                JsonObject f0 = f.size() > 0 ? f.get(0).getAsJsonObject() : new JsonObject();
                vos.add(o("articleId", str(a, "articleId"), "title", str(a, "title"), "url", str(f0, "url"), "width", num(f0, "width"), "height", num(f0, "height")));
            }
            return o("articleNumber", String.valueOf(l.size()), "articleMobileVoList", vos);
        });
        on("getDesignerPhotoAlbum", c -> {
            List<JsonObject> ph = photos(c.owner());
            return o("pictureNumber", String.valueOf(ph.size()), "url", ph.subList(0, Math.min(6, ph.size())));
        });
        on("getDesignerPhotoAlbumList", c -> {
            Map<String, JsonArray> byYear = new LinkedHashMap<>();
            for (JsonObject p : photos(c.owner())) byYear.computeIfAbsent(str(p, "year"), k -> new JsonArray()).add(p);
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, JsonArray> e : byYear.entrySet()) l.add(o("year", e.getKey(), "url", e.getValue()));
            return page(c, l, 20);
        });
        on("getUserTrendsListResp", c -> {
            String who = c.owner();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : articlesVisible(c, a -> who.equals(author(a)))) {
                List<String> urls = new ArrayList<>();
                for (JsonElement f : files(a, "files")) urls.add(str(f.getAsJsonObject(), "url"));
                l.add(o("contentId", str(a, "articleId"), "contentType", "1", "title", str(a, "title"), "createTime", str(a, "createTime"), "urls", urls));
            }
            for (JsonObject w : worksVisible(w -> who.equals(author(w)))) {
                List<String> urls = new ArrayList<>();
                for (JsonElement f : files(w, "workFiles")) urls.add(str(f.getAsJsonObject(), "url"));
                l.add(o("contentId", str(w, "id"), "contentType", "2", "title", str(w, "title"), "createTime", str(w, "createTime"), "urls", urls));
            }
            return page(c, newest(l, "createTime"), 20);
        });

        // ---------- 2.0: search
        on("searchAll", c -> {
            String kw = c.k(0, "keyWords", "keywords", "keyWord");
            JsonArray arts = new JsonArray(), ins = new JsonArray(), users = new JsonArray();
            articlesVisible(c, a -> has(str(a, "title") + str(a, "content"), kw)).stream().limit(4).forEach(a -> arts.add(articleItem(c, a)));
            where("inspirations", i -> has(str(i, "inspirationName") + str(i, "spaceName"), kw)).stream().limit(6)
                    .forEach(i -> ins.add(o("id", str(i, "id"), "url", str(i, "url"), "width", num(i, "width"), "height", num(i, "height"), "worksId", str(i, "worksId"))));
            designers(kw).stream().limit(4).forEach(u -> users.add(mini(c, str(u, "id"))));
            return o("articleDetDtos", arts, "inspirations", ins, "users", users);
        });
        on("searchDesigner", c -> page(c, designers(c.s("keyWord", "keywords")).stream().map(u -> mini(c, str(u, "id"))).collect(Collectors.toList()), 10));
        on("searchIdea", c -> {
            String kw = c.s("keyWord", "keywords");
            return page(c, where("inspirations", i -> has(str(i, "inspirationName") + str(i, "spaceName"), kw)).stream()
                    .map(i -> o("id", str(i, "id"), "url", str(i, "url"), "width", num(i, "width"), "height", num(i, "height"), "worksId", str(i, "worksId")))
                    .collect(Collectors.toList()), 10);
        });
        on("associativeSearch", c -> {
            String kw = c.k(0, "keywords", "keyWords", "keyWord");
            int lim = c.i("limitSize", 10);
            Set<String> out = new LinkedHashSet<>();
            if (!kw.isEmpty()) {
                for (JsonObject a : articlesVisible(c, a -> true)) if (has(str(a, "title"), kw)) out.add(str(a, "title"));
                for (JsonObject w : worksVisible(w -> true)) if (has(str(w, "title"), kw)) out.add(str(w, "title"));
                for (JsonObject t : all("topics")) if (has(str(t, "topicName"), kw)) out.add(str(t, "topicName"));
                for (JsonObject u : designers(kw)) out.add(str(u, "nickName"));
            }
            return out.stream().limit(lim).collect(Collectors.toList());
        });
        on("addSearchItem", c -> {
            String q = c.k(0, "searchName").trim();
            if (q.isEmpty()) throw bad("请输入搜索内容");
            remove("searchHistory", h -> c.uid().equals(str(h, "userId")) && q.equals(str(h, "searchName")));
            col("searchHistory").add(o("id", id("h"), "userId", c.uid(), "searchName", q, "createTime", now() + String.format("%06d", seq.get())));
            return true;
        });
        on("getHistorySearchItem", c -> newest(where("searchHistory", h -> c.uid().equals(str(h, "userId"))), "createTime").stream()
                .limit(Math.max(1, c.i("limitSize", 10)))
                .map(h -> o("id", str(h, "id"), "searchName", str(h, "searchName"))).collect(Collectors.toList()));
        on("removeSearchItem", c -> {
            String id = c.k(0, "id");
            remove("searchHistory", h -> c.uid().equals(str(h, "userId")) && (id.isEmpty() || id.equals(str(h, "id"))));
            return true;
        });

        // ---------- 2.0: topics, talk categories, spaces, config
        on("getTopicDetail", c -> {
            JsonObject t = need("topics", "topicId", c.k(0, "id", "topicId"));
            return topicView(c, t);
        });
        on("getTopicList", c -> {
            String tid = c.s("topicId");
            List<JsonObject> l = articlesVisible(c, a -> tid.equals(str(a, "topicId")));
            if ("2".equals(c.s("selectType"))) l.sort((a, b) -> count("praise", "1", str(b, "articleId")) - count("praise", "1", str(a, "articleId")));
            return page(c, l.stream().map(a -> {
                JsonObject v = articleItem(c, a);
                JsonObject u = v.getAsJsonObject("user");
                u.addProperty("isFollow", str(u, "isFollow"));
                return v;
            }).collect(Collectors.toList()), 20);
        });
        on("addTalk", c -> {
            if (c.s("topicName").isEmpty()) throw bad("请输入话题名称");
            if (find("topics", "topicName", c.s("topicName")) != null) throw bad("话题已存在");
            col("topics").add(o("topicId", id("t"), "topicName", c.s("topicName"), "topicCover", c.s("topicCover"), "categoryId", c.s("categoryId"),
                    "categoryName", c.s("categoryName"), "accountId", c.uid(), "createTime", now()));
            c.message = "话题创建成功";
            return true;
        });
        on("getLTalk", c -> where("talkCategories", t -> str(t, "parentId").isEmpty() || "0".equals(str(t, "parentId")))
                .stream().map(t -> o("categoryId", str(t, "categoryId"), "categoryName", str(t, "categoryName"))).collect(Collectors.toList()));
        on("getFTalk", c -> {
            String pid = c.k(0, "cateParentId");
            return where("talkCategories", t -> pid.equals(str(t, "parentId")))
                    .stream().map(t -> o("categoryId", str(t, "categoryId"), "categoryName", str(t, "categoryName"))).collect(Collectors.toList());
        });
        on("getRTalk", c -> {
            String cat = c.k(0, "cateId", "categoryId"), name = c.k(2, "topicName");
            Set<String> cats = new HashSet<>(Collections.singleton(cat));
            for (JsonObject t : where("talkCategories", t -> cat.equals(str(t, "parentId")))) cats.add(str(t, "categoryId"));
            return page(c, where("topics", t -> (cat.isEmpty() || cats.contains(str(t, "categoryId"))) && has(str(t, "topicName"), name))
                    .stream().map(t -> topicView(c, t)).collect(Collectors.toList()), 20);
        });
        on("getFirstSpace", c -> where("spaces", s -> str(s, "parentId").isEmpty() || "0".equals(str(s, "parentId")))
                .stream().map(s -> o("id", str(s, "id"), "spaceName", str(s, "spaceName"))).collect(Collectors.toList()));
        on("getSecondSpace", c -> {
            String sid = c.k(0, "spaceId");
            return where("spaces", s -> sid.equals(str(s, "parentId"))).stream().map(s -> {
                JsonObject v = s.deepCopy();
                v.add("childSpaces", toJ(where("spaces", x -> str(s, "id").equals(str(x, "parentId")))));
                return v;
            }).collect(Collectors.toList());
        });
        on("saveNewSpace", c -> {
            if (c.s("spaceName").isEmpty()) throw bad("请输入空间名称");
            String sid = id("s");
            col("spaces").add(o("id", sid, "spaceName", c.s("spaceName"), "parentId", c.s("parentId"), "orderSort", c.s("orderSort"),
                    "spaceType", "2", "accountId", c.uid()));
            c.message = "添加成功";
            return sid;
        });
        on("getHouseType", c -> db.get("houseTypes"));
        on("getLocationData", c -> db.get("locations"));
        on("getScreenItem", c -> {
            JsonObject s = cfg("screens");
            String pid = c.k(0, "pageId");
            return s.has(pid) ? s.get(pid) : s.get("default");
        });
        on("getHomePage", c -> page(c, all("homeModules"), 10));
    }

    List<JsonObject> designers(String kw) {
        return where("users", u -> yes(u, "isStaff") && !yes(u, "isDepart") && has(str(u, "nickName") + str(u, "name") + str(u, "introduction"), kw));
    }

    /** A designer's approved work photos, newest first (ApprovedImgVo). */
    List<JsonObject> photos(String who) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : worksVisible(w -> who.equals(author(w))))
            for (JsonElement f : files(w, "workFiles"))
                l.add(o("createTime", str(w, "createTime"), "url", str(f.getAsJsonObject(), "url"), "year", str(w, "createTime").length() >= 4 ? str(w, "createTime").substring(0, 4) : ""));
        return l;
    }
}
