/*
 * Each request runs through handle, which is synchronized, so only one request at a time touches
 * the token, favourite, read and feedback collections. answer reads a POST body's JSON and the
 * query string, then gives either the data for an API path or null, and null sends the path on to
 * serveFile. A refusal is thrown as IllegalArgumentException and sent back as code 1 with HTTP
 * status 200. start runs at most one server per JVM and also sets the app's base url property,
 * while main calls serve directly on a fixed port. Favourites and reads keep item ids in insertion
 * order, and re-adding an item removes it first so that it moves to the newest end.
 */
package com.jalvivan.backendstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.jalvivan.lib_net.HttpConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend: answers every path of UserApiService and HomeApiService on
 * 127.0.0.1 in the envelope {"code":0,"msg":..,"data":..} (a refused request has code 1 and the
 * reason in msg). Content comes from the data file (system property backend.data, default
 * stubs/backend-data.json), read again on every request, "{base}" in it standing for this server's
 * address; users, favourites, reads and feedback are kept in memory. Other paths are files under
 * stubs/web (system property backend.web): the agreement pages and cover images.
 */
public class BackendServer {
    public static final String DATA_PROPERTY = "backend.data";
    public static final String WEB_PROPERTY = "backend.web";
    private static final Gson GSON = new Gson();
    private static String address;

    private final String base;
    /** Token per app id and device. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Per token: item id to the time it was added, oldest first. */
    private final Map<String, LinkedHashMap<String, Long>> favorites = new HashMap<>();
    private final Map<String, LinkedHashMap<String, Long>> reads = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();

    private BackendServer(String base) {
        this.base = base;
    }

    /**
     * Starts the server once on a free port, points api.base.url at it and returns its address.
     */
    public static synchronized String start() {
        if (address == null) {
            address = serve(0);
            System.setProperty(HttpConfig.BASE_URL_PROPERTY, address);
        }
        return address;
    }

    /**
     * Command run: the port is the first argument (default 8089, the app's default address).
     */
    public static void main(String[] args) {
        System.out.println(serve(args.length > 0 ? Integer.parseInt(args[0]) : 8089));
    }

    private static String serve(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            BackendServer backend = new BackendServer(base);
            server.createContext("/", backend::handle);
            server.start();
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            JsonObject reply = new JsonObject();
            try {
                JsonElement data = answer(path, exchange);
                if (data == null) {
                    serveFile(path, exchange);
                    return;
                }
                reply.addProperty("code", 0);
                reply.addProperty("msg", "success");
                reply.add("data", data);
            } catch (IllegalArgumentException e) {
                reply.addProperty("code", 1);
                reply.addProperty("msg", e.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /**
     * The data of an API path's answer, or null when the path is not an API path.
     */
    private JsonElement answer(String path, HttpExchange exchange) throws IOException {
        JsonObject body = "POST".equals(exchange.getRequestMethod()) ? body(exchange) : new JsonObject();
        JsonObject param = body.has("param") ? body.getAsJsonObject("param") : new JsonObject();
        Map<String, String> query = query(exchange);
        switch (path) {
            case "user/login": {
                String appId = text(param, "appId");
                String device = text(param, "unionInfo");
                if (appId.isEmpty() || device.isEmpty()) {
                    throw new IllegalArgumentException("缺少应用或设备信息");
                }
                return new JsonPrimitive(tokens.computeIfAbsent(appId + "|" + device, k -> UUID.randomUUID().toString()));
            }
            case "app-v/check":
                return data().get("version");
            case "privacy/ht":
                return data().get("privacy");
            case "res-ext/list":
                return page(data().getAsJsonArray("resExt"), body);
            case "dict/list": {
                JsonObject dicts = data().getAsJsonObject("dicts");
                String code = text(param, "code");
                return page(dicts.has(code) ? dicts.getAsJsonArray(code) : new JsonArray(), body);
            }
            case "res/list": {
                JsonArray items = new JsonArray();
                for (JsonElement item : data().getAsJsonArray("items")) {
                    if (text(item.getAsJsonObject(), "type").equals(text(param, "type"))) {
                        items.add(item);
                    }
                }
                return page(items, body);
            }
            case "favorites/operate": {
                LinkedHashMap<String, Long> mine = userList(favorites, exchange);
                String resId = item(data(), query.get("resId")).get("id").getAsString();
                if ("1".equals(query.get("type"))) {
                    return record(mine, resId);
                } else if ("2".equals(query.get("type"))) {
                    Long addTime = mine.remove(resId);
                    if (addTime == null) {
                        throw new IllegalArgumentException("未收藏该内容");
                    }
                    return record(resId, addTime);
                }
                throw new IllegalArgumentException("type错误");
            }
            case "favorites/list":
                return userItems(userList(favorites, exchange), body);
            case "read/add":
                return record(userList(reads, exchange), item(data(), query.get("resId")).get("id").getAsString());
            case "read/list":
                return userItems(userList(reads, exchange), body);
            case "feedback/add": {
                if (text(param, "content").trim().isEmpty()) {
                    throw new IllegalArgumentException("反馈内容不能为空");
                }
                feedback.add(param);
                JsonObject saved = new JsonObject();
                saved.addProperty("id", feedback.size());
                return saved;
            }
            default:
                return null;
        }
    }

    private JsonObject data() throws IOException {
        File file = new File(System.getProperty(DATA_PROPERTY, "stubs/backend-data.json"));
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
    }

    private static JsonObject item(JsonObject data, String id) {
        for (JsonElement item : data.getAsJsonArray("items")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("内容不存在");
    }

    /**
     * The list kept for the user whose token the request carries.
     */
    private LinkedHashMap<String, Long> userList(Map<String, LinkedHashMap<String, Long>> lists, HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null || !tokens.containsValue(token)) {
            throw new IllegalArgumentException("请先登录");
        }
        return lists.computeIfAbsent(token, k -> new LinkedHashMap<>());
    }

    /**
     * Adds (or renews) an item in a user's list: it becomes the newest.
     */
    private static JsonObject record(LinkedHashMap<String, Long> list, String resId) {
        list.remove(resId);
        long addTime = System.currentTimeMillis();
        list.put(resId, addTime);
        return record(resId, addTime);
    }

    private static JsonObject record(String resId, long addTime) {
        JsonObject record = new JsonObject();
        record.addProperty("resId", resId);
        record.addProperty("addTime", addTime);
        return record;
    }

    /**
     * A user's list as items, sorted by add_time (newest first unless order is "asc"), paged.
     */
    private JsonArray userItems(LinkedHashMap<String, Long> list, JsonObject body) throws IOException {
        List<String> ids = new ArrayList<>(list.keySet());
        if (!"asc".equals(text(body, "order"))) {
            Collections.reverse(ids);
        }
        JsonObject data = data();
        JsonArray items = new JsonArray();
        for (String id : ids) {
            JsonObject item = item(data, id);
            item.addProperty("addTime", list.get(id));
            items.add(item);
        }
        return page(items, body);
    }

    /**
     * Page pageNum (from 1) of pageSize entries; pageSize 0 means all.
     */
    private static JsonArray page(JsonArray all, JsonObject body) {
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 0;
        if (size <= 0) {
            return all;
        }
        int from = (Math.max(body.has("pageNum") ? body.get("pageNum").getAsInt() : 1, 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject body(HttpExchange exchange) {
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static void serveFile(String path, HttpExchange exchange) throws IOException {
        File file = new File(System.getProperty(WEB_PROPERTY, "stubs/web"), path);
        if (path.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.endsWith(".html") ? "text/html; charset=utf-8" : path.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
