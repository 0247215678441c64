/*
 * Backend stand-in (stands in for the app's remote backends): the in-memory data, seeded from
 * server/seed.json on the class path (stubs/server/seed.json). Top-level members are collections
 * (arrays of objects, e.g. "users", "banners", "products") or single objects (e.g. "appConfig");
 * "sessions" maps issued tokens to user ids ("users" by "uid"). The router runs one request at a time, so a route may
 * change the objects it gets; other threads (tests) go through these synchronized methods.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {
    private JsonObject root = new JsonObject();

    /** Loads the seed file; "{base}" in it becomes the server's base URL (images, links). */
    synchronized void load(String baseUrl) {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("server/seed.json is not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            String text = out.toString(StandardCharsets.UTF_8).replace("{base}", baseUrl);
            root = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The collection called name (created empty when the seed has none). */
    public synchronized JsonArray list(String name) {
        return arrayIn(root, name);
    }

    /** The collection called name inside the part's object (created empty when the seed has none). */
    public synchronized JsonArray list(String part, String name) {
        return arrayIn(object(part), name);
    }

    private static JsonArray arrayIn(JsonObject holder, String name) {
        JsonElement e = holder.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            holder.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The single object called name (created empty when the seed has none). */
    public synchronized JsonObject object(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** Objects of a collection that match, in stored order. */
    public synchronized List<JsonObject> filter(String name, Predicate<JsonObject> test) {
        return objectsIn(list(name), test);
    }

    /** The objects of the part's collection called name that pass the test. */
    public synchronized List<JsonObject> filter(String part, String name, Predicate<JsonObject> test) {
        return objectsIn(list(part, name), test);
    }

    private static List<JsonObject> objectsIn(JsonArray array, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** The first object of a collection whose field has this value (compared as text). */
    public synchronized JsonObject find(String name, String field, Object value) {
        String want = String.valueOf(value);
        for (JsonObject o : filter(name, o -> want.equals(Reply.str(o, field)))) return o;
        return null;
    }

    /** Adds item to a collection; an item without "id" gets the next number. Returns item. */
    public synchronized JsonObject add(String name, JsonObject item) {
        if (!item.has("id")) item.addProperty("id", nextId(name, "id"));
        list(name).add(item);
        return item;
    }

    /** One more than the largest numeric value of field in the collection (1 when empty). */
    public synchronized long nextId(String name, String field) {
        long max = 0;
        for (JsonObject o : filter(name, o -> true)) max = Math.max(max, Reply.num(o, field, 0));
        return max + 1;
    }

    /** Removes the matching objects; returns how many went. */
    public synchronized int remove(String name, Predicate<JsonObject> test) {
        JsonArray kept = new JsonArray();
        int removed = 0;
        for (JsonElement e : list(name)) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) removed++;
            else kept.add(e);
        }
        root.add(name, kept);
        return removed;
    }

    /** A new token for the user (by "uid"), valid until revoked. */
    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        object("sessions").addProperty(token, Reply.str(user, "uid"));
        return token;
    }

    public synchronized void revoke(String token) {
        object("sessions").remove(token);
    }

    /** The user a token was issued to (seeded in "sessions" or by issueToken), or null. */
    public synchronized JsonObject userForToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String uid = Reply.str(object("sessions"), token);
        return uid == null ? null : find("users", "uid", uid);
    }
}
