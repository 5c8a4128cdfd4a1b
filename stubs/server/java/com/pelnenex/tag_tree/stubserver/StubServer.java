// Stand-in for the app's server (the real one can't be had): the HTTP server. Start it with
//   mvn -q test-compile exec:java -Dexec.classpathScope=test \
//       -Dexec.mainClass=com.pelnenex.tag_tree.stubserver.StubServer [-Dexec.args="8089 PHONE:PASSWORD"]
// or, in a test, StubServer.start(0) (a free port) and point the app at server.baseUrl().
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * A plain HTTP server on 127.0.0.1 that answers what the app sends:
 * <ul>
 * <li>{@code <base>dycxapp.action}: form (POST) or query (GET) fields taskType, version (sent
 * with app_upgrade, not read), data; data is decoded with the app's DES and the call goes to the
 * Handler of its taskType, which answers the {status, body} envelope (Reply).</li>
 * <li>{@code <base>dycxapp.upload}: multipart fields uid, token, fileType, file; keeps the file and
 * answers UploadBean {code: 200, imgUrls: the file's URL}.</li>
 * <li>{@code POST <base>im/send}: form fields uid, token, toUserId, dataContent, from the IM
 * client's stand-in (LocalDataSender): the IM server's hand-off of a message, kept as the
 * receiver's letter (PeopleHandlers.imLetter); answers {code} (0 kept).</li>
 * <li>{@code PUT <base>files/NAME}: keeps the body as the file NAME, as the site's staff put the
 * documents there (privacy.pdf, policy.pdf, App_Tencent.pdf, App服务协议.pdf).</li>
 * <li>{@code <base>files/NAME}: an uploaded or put file; with {@code ?x-oss-process=image/info} its size
 * as OSS answers it ({ImageWidth: {value}, ImageHeight: {value}}, read by ImgInfoBean).</li>
 * </ul>
 * All state is in one Store, in memory; calls run one at a time against it.
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 8089;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Map<String, Handler> handlers = Handlers.all();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        store.defaultHeadUrl = baseUrl() + "files/" + Store.DEFAULT_HEAD;
    }

    /** Starts a server on the port (0: a free one) and returns it running. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port);
        // further arguments PHONE:PASSWORD register users, e.g. for trying the app's login
        for (int i = 1; i < args.length; i++) {
            String[] account = args[i].split(":", 2);
            server.store().createUser(account[0], "86", account[1], "用户" + account[0]);
        }
        System.out.println("Stand-in server for the app at " + server.baseUrl()
                + "  (run the app with -Dtagtree.server=" + server.baseUrl() + "; Ctrl-C stops)");
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": the value for NetworkModule.URL (system property tagtree.server). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** Runs one call as the HTTP route would (for tests and tools): data is the plain JSON object. */
    public JsonObject call(String taskType, JsonObject data) {
        return dispatch(new Request(taskType, data == null ? new JsonObject() : data, baseUrl()));
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ================= routing =================

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("dycxapp.action")) {
                action(ex);
            } else if (path.endsWith("dycxapp.upload")) {
                upload(ex);
            } else if (path.endsWith("im/send") && "POST".equalsIgnoreCase(ex.getRequestMethod())) {
                imSend(ex);
            } else if (path.contains("/files/") && "PUT".equalsIgnoreCase(ex.getRequestMethod())) {
                byte[] bytes = readAll(ex.getRequestBody());
                synchronized (store) {
                    store.putFile(path.substring(path.lastIndexOf("/files/") + 7),
                            ex.getRequestHeaders().getFirst("Content-Type"), bytes);
                }
                send(ex, 201, "text/plain; charset=UTF-8", "stored".getBytes(StandardCharsets.UTF_8));
            } else if (path.contains("/files/")) {
                file(ex, path.substring(path.lastIndexOf("/files/") + 7));
            } else {
                send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void action(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        formFields(ex.getRequestURI().getRawQuery(), params);
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            formFields(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        String taskType = params.getOrDefault("taskType", "");
        JsonObject reply;
        JsonObject data = null;
        String raw = params.get("data");
        if (raw == null || raw.isEmpty()) {
            data = new JsonObject();
        } else {
            try {
                JsonElement parsed = JsonParser.parseString(Des.decode(raw));
                if (parsed.isJsonObject()) {
                    data = parsed.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                data = null;
            }
        }
        if (data == null) {
            reply = Reply.fail(Reply.BAD_REQUEST, "参数解析失败");
        } else {
            reply = dispatch(new Request(taskType, data, baseUrlOf(ex)));
        }
        System.out.println("[stub-server] taskType=" + taskType + " -> "
                + reply.getAsJsonObject("status").get("respCode").getAsString());
        sendJson(ex, reply);
    }

    private JsonObject dispatch(Request req) {
        Handler handler = handlers.get(req.taskType);
        if (handler == null) {
            return Reply.fail(Reply.BAD_REQUEST, "未知的 taskType: " + req.taskType);
        }
        synchronized (store) {
            return handler.handle(req, store);
        }
    }

    private void upload(HttpExchange ex) throws IOException {
        String boundary = Multipart.boundary(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject reply = new JsonObject();
        if (!"POST".equalsIgnoreCase(ex.getRequestMethod()) || boundary == null) {
            reply.addProperty("code", 400);
            reply.addProperty("msg", "需要 multipart 上传");
            sendJson(ex, reply);
            return;
        }
        List<Multipart.Part> parts = Multipart.parse(readAll(ex.getRequestBody()), boundary);
        Map<String, String> fields = new LinkedHashMap<>();
        Multipart.Part file = null;
        for (Multipart.Part part : parts) {
            if (part.fileName != null) {
                if (file == null) {
                    file = part;
                }
            } else if (part.name != null) {
                fields.put(part.name, part.text());
            }
        }
        synchronized (store) {
            Store.User user = store.session(fields.get("uid"), fields.get("token"));
            if (user == null) {
                reply.addProperty("code", 401);
                reply.addProperty("msg", "未登录");
            } else if (file == null || file.bytes.length == 0) {
                reply.addProperty("code", 400);
                reply.addProperty("msg", "没有文件");
            } else {
                Store.Upload up = store.addUpload(file.fileName, file.contentType, file.bytes, user.uid,
                        fields.getOrDefault("fileType", ""));
                reply.addProperty("code", 200);
                reply.addProperty("msg", "上传成功");
                reply.addProperty("imgUrls", baseUrlOf(ex) + "files/" + up.name);
            }
        }
        System.out.println("[stub-server] upload -> " + reply.get("code").getAsInt());
        sendJson(ex, reply);
    }

    private void imSend(HttpExchange ex) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        formFields(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), fields);
        JsonObject reply = new JsonObject();
        synchronized (store) {
            reply.addProperty("code", PeopleHandlers.imLetter(store, fields.getOrDefault("uid", ""),
                    fields.getOrDefault("token", ""), fields.getOrDefault("toUserId", ""), fields.getOrDefault("dataContent", "")));
        }
        System.out.println("[stub-server] im/send -> " + reply.get("code").getAsInt());
        sendJson(ex, reply);
    }

    private void file(HttpExchange ex, String name) throws IOException {
        Store.Upload up;
        synchronized (store) {
            up = store.uploads.get(name);
        }
        if (up == null) {
            // A missing file gets a plain-text 404 here, whereas OSS answers a missing object with
            // a 404 whose body is an XML NoSuchKey error.
            send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> query = new LinkedHashMap<>();
        formFields(ex.getRequestURI().getRawQuery(), query);
        // Only ImageWidth and ImageHeight are answered here; OSS's image/info also returns fields
        // such as FileSize and Format, each in the same {value} shape.
        if ("image/info".equals(query.get("x-oss-process"))) {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(up.bytes));
            if (image == null) {
                send(ex, 400, "text/plain; charset=UTF-8", "not an image".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject info = new JsonObject();
            info.add("ImageWidth", valueOf(image.getWidth()));
            info.add("ImageHeight", valueOf(image.getHeight()));
            sendJson(ex, info);
            return;
        }
        // Any other x-oss-process value, such as a resize, is ignored here and the stored bytes go
        // out unchanged, whereas OSS applies the processing before answering.
        String type = up.contentType == null || up.contentType.isEmpty() ? "application/octet-stream" : up.contentType;
        send(ex, 200, type, up.bytes);
    }

    // ================= helpers =================

    private static JsonObject valueOf(int n) {
        JsonObject v = new JsonObject();
        v.addProperty("value", String.valueOf(n));
        return v;
    }

    private String baseUrlOf(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isEmpty() ? baseUrl() : "http://" + host + "/";
    }

    private static void formFields(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
