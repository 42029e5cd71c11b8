/*
 * Answers POSTs by path name after reading the body as URL-encoded form pairs, dropping pairs with
 * no key, and records each name in calls; a GET returns a file under the data file's folder, or
 * 404 with an empty body when the normalized path leaves that folder or names no file. Every
 * non-GET reply is HTTP 200, with the outcome in the JSON code. Image and apkUrl addresses come
 * from the request's Host header, so they point back at the host and port the client used.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the platform backend (its server cannot be had here). It answers, on 127.0.0.1, the
 * calls that the app's jobs make, from a data file read at start (users, categories, games,
 * promotion images, rankings, version), and serves the files beside that data file (images and
 * the update package). Every answer is {code, msg, data}: 200 success, 401 token not valid,
 * 400/404 refused. Run alone: java backend.BackendServer [data.json] [port].
 */
public class BackendServer {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private final JsonObject data;
    private final Path dir;
    private final HttpServer server;
    /** The calls answered so far, in order, by name. */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    public BackendServer(Path dataFile, int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        dir = dataFile.toAbsolutePath().getParent();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(Path dataFile, int port) throws IOException {
        BackendServer backend = new BackendServer(dataFile, port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/backend/data.json"), args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("backend stand-in listening on 127.0.0.1:" + (args.length > 1 ? args[1] : "8765"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Path file = dir.resolve(name).normalize();
        if ("GET".equals(exchange.getRequestMethod())) {
            boolean found = file.startsWith(dir) && Files.isRegularFile(file);
            send(exchange, found ? 200 : 404, found ? Files.readAllBytes(file) : new byte[0]);
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        calls.add(name);
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JsonObject answer = answer(name, form, exchange.getRequestHeaders().getFirst("token"), host);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(String call, Map<String, String> form, String token, String host) {
        switch (call) {
            case "login": {
                for (JsonElement u : data.getAsJsonArray("users")) {
                    JsonObject user = u.getAsJsonObject();
                    if (str(user, "mobile").equals(form.get("phone")) && str(user, "password").equals(form.get("pwd"))) {
                        JsonObject login = new JsonObject();
                        login.addProperty("token", str(user, "token"));
                        return ok(login);
                    }
                }
                return fail(400, "手机号或密码错误");
            }
            case "userInfo": {
                JsonObject user = userByToken(token);
                if (user == null) return fail(401, "登录已失效");
                long days = user.get("vipDays").getAsLong();
                JsonObject info = new JsonObject();
                for (String key : new String[]{"id", "avatar", "nickName", "mobile", "nvMember", "integral", "isQue"}) {
                    info.add(key, user.get(key));
                }
                info.addProperty("expireTime", System.currentTimeMillis() + days * DAY_MS);
                info.addProperty("remainingDays", days);
                return ok(info);
            }
            case "getUserOpenInfo": {
                JsonObject user = userByToken(form.get("token"));
                if (user == null) return fail(401, "登录已失效");
                if (!str(user, "id").equals(form.get("userId"))) return fail(400, "用户不匹配");
                JsonObject open = new JsonObject();
                open.add("remainingDuration", user.get("minutes"));
                open.add("userID", user.get("id"));
                open.addProperty("ctoken", UUID.randomUUID().toString());
                return ok(open);
            }
            case "tvHomePageCategory": {
                JsonElement list = data.getAsJsonObject("categories").get(form.getOrDefault("TvMerchantId", ""));
                return ok(list == null ? new JsonArray() : list);
            }
            case "tvHomePage": {
                String categoryId = form.getOrDefault("gameCategoryId", "");
                JsonArray games = new JsonArray();
                for (JsonElement g : data.getAsJsonArray("games")) {
                    if (categoryId.isEmpty() || str(g.getAsJsonObject(), "categoryId").equals(categoryId)) games.add(g);
                }
                return ok(games);
            }
            case "detail": {
                for (JsonElement g : data.getAsJsonArray("games")) {
                    if (str(g.getAsJsonObject(), "id").equals(form.get("id"))) return ok(g);
                }
                return fail(404, "游戏不存在");
            }
            case "getYhhdImages":
                return ok(withUrls(data.getAsJsonArray("promos"), host));
            case "getFkImages": {
                JsonElement list = data.getAsJsonObject("rankings").get(form.getOrDefault("tvMerchantId", ""));
                return ok(list == null ? new JsonArray() : withUrls(list.getAsJsonArray(), host));
            }
            case "getAppVersion": {
                JsonObject version = data.getAsJsonObject("version").deepCopy();
                version.addProperty("apkUrl", host + str(version, "apk"));
                return ok(version);
            }
            default:
                return fail(404, "后台替身不支持该接口：" + call);
        }
    }

    private JsonObject userByToken(String token) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (str(u.getAsJsonObject(), "token").equals(token)) return u.getAsJsonObject();
        }
        return null;
    }

    /** A copy of the list whose "image" file names are turned into addresses on this server. */
    private static JsonArray withUrls(JsonArray list, String host) {
        JsonArray copy = list.deepCopy();
        for (JsonElement e : copy) {
            e.getAsJsonObject().addProperty("image", host + str(e.getAsJsonObject(), "image"));
        }
        return copy;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject answer = fail(200, "success");
        answer.add("data", payload);
        return answer;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
