// Stand-in for the app's backend (CommonConfig.SERVER_URL / IMG_SERVER_URL): an in-memory HTTP server on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Request parsing (query, JSON, form and multipart bodies, the Authorization token), the
 * {status, msg, data} envelope and file/image serving. Endpoints and state live in {@link Backend}.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Backend backend;
    boolean log;

    private StubServer(HttpServer http) {
        // All starting data comes from the bundled /seed.json resource, and nothing persists
        // beyond this process's memory.
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                StubServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        backend = new Backend(seed, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer s = new StubServer(http);
        http.createContext("/", s::handle);
        http.setExecutor(s.pool);
        http.start();
        return s;
    }

    /** Base URL with a trailing slash, for CommonConfig.SERVER_URL. */
    public String url() {
        return backend.base;
    }

    /** Image host without the trailing slash, for CommonConfig.IMG_SERVER_URL (paths start with "/"). */
    public String imgUrl() {
        return backend.host();
    }

    /** The last code "sent by SMS" to this phone, or null. */
    public String lastCode(String phone) {
        synchronized (backend) {
            JsonObject c = backend.codes.get(phone);
            return c == null ? null : c.get("code").getAsString();
        }
    }

    /** Replaces the seed data under key (e.g. "events") for the requests and new users that follow; returns the old value to put back. */
    public JsonElement seed(String key, JsonElement value) {
        synchronized (backend) {
            JsonElement old = backend.seed.get(key);
            backend.seed.add(key, value);
            return old;
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.log = true;
        System.out.println("stub server at " + s.url());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange x) throws IOException {
        try (x) {
            byte[] out;
            String type = "application/json;charset=UTF-8";
            int code = 200;
            synchronized (backend) {
                Req r = parse(x);
                Backend.Stored file = r.method.equals("GET") ? serveFile(r.path) : null;
                if (file != null) {
                    out = file.bytes();
                    type = file.type();
                } else {
                    JsonObject env = new JsonObject();
                    Backend.Route route = backend.routes.get(r.method + " " + r.path);
                    try {
                        if (route == null) {
                            code = 404;
                            throw new Backend.Fail("404", "no such endpoint: " + r.method + " " + r.path);
                        }
                        r.user = backend.userOf(r.token);
                        if (route.login() && r.user == null) throw new Backend.Fail("401", "请先登录");
                        Object data = route.h().run(r);
                        // Every successful call gets status "200" and the same fixed msg, whatever
                        // the endpoint did; only a thrown Backend.Fail yields another status, with
                        // null data.
                        env.addProperty("status", "200");
                        env.addProperty("msg", "操作成功");
                        env.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                    } catch (Backend.Fail f) {
                        env.addProperty("status", f.status);
                        env.addProperty("msg", f.getMessage());
                        env.add("data", null);
                    }
                    out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
                    if (log) System.out.println("[stub] " + r.method + " /" + r.path + " -> " + env.get("status").getAsString());
                }
            }
            x.getResponseHeaders().set("Content-Type", type);
            // Robolectric's clock stands still for the app's OkHttp pool, which would reuse a connection this server has long closed.
            x.getResponseHeaders().set("Connection", "close");
            x.sendResponseHeaders(code, out.length);
            x.getResponseBody().write(out);
        }
    }

    /** Uploaded files under files/, generated placeholder images under img/, news pages under news/. */
    private Backend.Stored serveFile(String path) throws IOException {
        if (path.startsWith("files/")) return backend.files.get(path.substring(6));
        if (path.startsWith("news/")) {
            JsonObject n = backend.news(path.substring(5));
            if (n == null) return null;
            String title = n.get("title").getAsString();
            String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>" + n.get("content").getAsString() + "</p></body></html>";
            return new Backend.Stored("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (!path.startsWith("img/")) return null;
        // Any img/ path, whether or not anything was uploaded under it, gets a generated 64x64
        // single-colour PNG rather than a stored image; the colour is the low 24 bits of the
        // path's hash, so the same path always gives the same picture.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(new Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new Backend.Stored("image/png", png.toByteArray());
    }

    private Req parse(HttpExchange x) throws IOException {
        // From the raw text: a path starting with "//" would otherwise be read as an authority.
        String path = URLDecoder.decode(x.getRequestURI().toString().replaceAll("[?#].*", ""), StandardCharsets.UTF_8);
        Req r = new Req(x.getRequestMethod().toUpperCase(), path.replaceAll("^/+", "").replaceAll("/{2,}", "/"));
        form(x.getRequestURI().getRawQuery(), r);
        byte[] body = x.getRequestBody().readAllBytes();
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (ct.contains("multipart/") && b.find()) {
            multipart(body, b.group(1), r);
        } else if (body.length > 0) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) {
                JsonParser.parseString(s).getAsJsonObject().entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
            } else {
                form(s, r);
            }
        }
        List<String> auth = x.getRequestHeaders().getOrDefault("Authorization", List.of());
        for (String h : auth) {
            String t = h.replaceFirst("(?i)^\\s*bearer\\s*", "").trim();
            if (r.token == null || backend.userOf(t) != null) r.token = t;
        }
        return r;
    }

    private static void form(String s, Req r) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            r.p.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(body, delim, 0);
        while (i >= 0) {
            int start = i + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) return;
            start += 2;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) return;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, next - 2);
            String name = find(headers, "(?<![A-Za-z])name=\"([^\"]*)\""), filename = find(headers, "filename=\"([^\"]*)\"");
            if (filename == null) {
                r.p.addProperty(name, new String(content, StandardCharsets.UTF_8));
            } else {
                r.files.add(new Part(name, filename, find(headers, "(?im)^content-type:\\s*(\\S+)"), content));
            }
            i = next;
        }
    }

    private static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** One uploaded file part. */
    record Part(String name, String filename, String type, byte[] bytes) {
    }

    /** A parsed request: all query, JSON, form and multipart text fields merged in {@code p}. */
    static final class Req {
        final String method, path;
        final JsonObject p = new JsonObject();
        final List<Part> files = new ArrayList<>();
        String token;
        JsonObject user;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String s(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String s(String k, String def) {
            String v = s(k);
            return v == null ? def : v;
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(s(k).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        long l(String k, long def) {
            return (long) d(k, def);
        }

        int i(String k, int def) {
            return (int) d(k, def);
        }
    }
}
