/*
 * Backend stand-in (stands in for the app's remote backends): JSON helpers and the HttpResult
 * envelope. A route returns its data (a JsonElement, or any object Gson can write); it returns a
 * Reply when the envelope carries more than data, as HttpListResult reads it (data and rows both
 * hold the list, total counts all matches).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

public final class Reply {
    public static final Gson GSON = new Gson();

    final JsonObject envelope;

    private Reply(JsonObject envelope) {
        this.envelope = envelope;
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** HttpListResult: one page of items as data and rows, total = all matches. */
    public static Reply list(List<? extends JsonElement> page, int total) {
        JsonArray items = new JsonArray();
        for (JsonElement e : page) items.add(e.deepCopy());
        JsonObject o = envelope(0, "success", items);
        o.add("rows", items.deepCopy());
        o.addProperty("total", total);
        return new Reply(o);
    }

    /** Any object as JSON; JsonElements are copied so the store's own objects don't leak out. */
    public static JsonElement tree(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return ((JsonElement) o).deepCopy();
        return GSON.toJsonTree(o);
    }

    /** A JSON object from name, value pairs: obj("a", 1, "b", "x"). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    /** Items of page pageNo (from 1) of size pageSize. */
    public static <T> List<T> page(List<T> items, int pageNo, int pageSize) {
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 10;
        int from = Math.min(items.size(), (pageNo - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        return items.subList(from, to);
    }

    /** String value of a member, or null when absent or JSON null. */
    public static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Number value of a member, or def when absent, null or not a number. */
    public static long num(JsonObject o, String name, long def) {
        String s = str(o, name);
        if (s == null) return def;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
