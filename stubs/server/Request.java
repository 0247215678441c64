/*
 * Backend stand-in (stands in for the app's remote backends): one request as a route sees it.
 * param() reads, in order, path parameters, the query string, a JSON body's members and a
 * form body's fields, so a route works whether the Api method sends @Query, @Body or @FieldMap.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Request {
    public final String method;
    public final String path;
    /** java, pingroup, subject or php. */
    public final String backend;
    public final Headers headers;
    public final Map<String, String> query;
    public final Map<String, String> pathParams = new HashMap<>();
    public final byte[] rawBody;
    public final String contentType;
    private final Store store;
    private JsonObject json;
    private Map<String, String> form;

    Request(String method, String path, String rawQuery, String backend, Headers headers, byte[] rawBody, Store store) {
        this.method = method;
        this.path = path;
        this.backend = backend;
        this.headers = headers;
        this.rawBody = rawBody;
        this.store = store;
        String type = headers.getFirst("Content-Type");
        this.contentType = type == null ? "" : type;
        this.query = decodeForm(rawQuery);
    }

    public Store store() {
        return store;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The body as a JSON object (empty when the body is not a JSON object). */
    public JsonObject body() {
        if (json == null) {
            json = new JsonObject();
            if (contentType.contains("json") && rawBody.length > 0) {
                JsonElement e = JsonParser.parseString(new String(rawBody, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            }
        }
        return json;
    }

    /** Parameter by name from path, query, JSON body or form body; null when absent. */
    public String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (query.containsKey(name)) return query.get(name);
        String v = Reply.str(body(), name);
        if (v != null) return v;
        if (form == null) {
            form = contentType.contains("x-www-form-urlencoded")
                    ? decodeForm(new String(rawBody, StandardCharsets.UTF_8)) : new HashMap<>();
        }
        return form.get(name);
    }

    public int intParam(String name, int def) {
        String v = param(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A parameter the route cannot do without: 1001 "xxx is required" otherwise. */
    public String required(String name) throws ApiError {
        String v = param(name);
        if (v == null || v.isEmpty()) throw new ApiError(1001, name + " is required");
        return v;
    }

    /**
     * The token the request carries, as RetrofitHelper sends it: header token (java, php) or
     * Authorization: Bearer (pingroup, subject); either one when url_name is missing. Null if none.
     */
    public String token() {
        String token = null;
        if (!Router.PINGROUP.equals(backend) && !Router.SUBJECT.equals(backend)) token = header("token");
        String auth = header("Authorization");
        if ((token == null || token.isEmpty()) && !Router.JAVA.equals(backend) && !Router.PHP.equals(backend)
                && auth != null && auth.startsWith("Bearer ")) {
            token = auth.substring(7);
        }
        return token == null || token.trim().isEmpty() ? null : token.trim();
    }

    /** The signed-in user, or code 999 (the app's "token lost") when the token is missing or unknown. */
    public JsonObject user() throws ApiError {
        JsonObject user = store.userForToken(token());
        if (user == null) throw new ApiError(999, "登录已失效，请重新登录");
        return user;
    }

    private static Map<String, String> decodeForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
