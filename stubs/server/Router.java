/*
 * Backend stand-in (stands in for the app's remote backends): the routing table. A request goes
 * to the backend its url_name header names (java, pingroup, subject, php); without the header, to
 * the one backend that has the path. Each part registers its paths in its own file, one line each
 * in the constructor. Answers are HttpResult JSON with HTTP 200; an unknown path gets HTTP 404.
 * GET /static/<anything> (any backend) answers an uploaded file kept there (FileRoutes), else a small
 * placeholder PNG for image URLs in the seed.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class Router implements HttpHandler {
    public static final String JAVA = "java";
    public static final String PINGROUP = "pingroup";
    public static final String SUBJECT = "subject";
    public static final String PHP = "php";

    /** A route answers with its data (or a Reply), or throws ApiError. */
    public interface Route {
        Object answer(Request req) throws ApiError;
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4c+YMAATMAmU5mmUsAAAAAElFTkSuQmCC");

    private static final class Entry {
        final String backend;
        final String method;
        final String[] segments;
        final Route route;

        Entry(String backend, String method, String path, Route route) {
            this.backend = backend;
            this.method = method;
            this.segments = split(path);
            this.route = route;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
        // one line per part
        StartRoutes.register(this);
        PinGroupRoutes.register(this);
        LoginRoutes.register(this);
        ImRoutes.register(this);
        AccountRoutes.register(this);
        HealthRoutes.register(this);
        AppRoutes.register(this);
        RewardRoutes.register(this);
        ClockInRoutes.register(this);
        GiftRoutes.register(this);
        CommunityRoutes.register(this);
        RedPacketRoutes.register(this);
        AreaRoutes.register(this);
        ExhibitionRoutes.register(this);
        TicketRoutes.register(this);
        GroundRoutes.register(this);
        DeviceRoutes.register(this);
        PayRoutes.register(this);
        FileRoutes.register(this);
    }

    public void get(String backend, String path, Route route) {
        entries.add(new Entry(backend, "GET", path, route));
    }

    public void post(String backend, String path, Route route) {
        entries.add(new Entry(backend, "POST", path, route));
    }

    /** Any HTTP method; path segments written {name} match anything and go to req.pathParams. */
    public void any(String backend, String path, Route route) {
        entries.add(new Entry(backend, "*", path, route));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if (method.equals("GET") && path.startsWith("/static/")) {
                JsonObject file = store.find("files", "path", path); // an upload (FileRoutes)
                if (file == null) send(ex, 200, "image/png", PNG);
                else send(ex, 200, Reply.str(file, "type"), Base64.getDecoder().decode(Reply.str(file, "data")));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String backend = ex.getRequestHeaders().getFirst("url_name");
            Request req = new Request(method, path, ex.getRequestURI().getRawQuery(),
                    backend, ex.getRequestHeaders(), body, store);
            Entry entry = match(backend, method, path, req);
            if (entry == null) {
                String msg = "no stand-in route: " + backend + " " + method + " " + path;
                System.err.println("[backend] " + msg);
                sendJson(ex, 404, Reply.envelope(404, msg, null));
                return;
            }
            JsonObject answer;
            try {
                Object data = entry.route.answer(req);
                answer = data instanceof Reply ? ((Reply) data).envelope : Reply.envelope(0, "success", Reply.tree(data));
            } catch (ApiError e) {
                answer = Reply.envelope(e.code, e.getMessage(), null);
            }
            if (Boolean.getBoolean("backend.log")) {
                System.err.println("[backend] " + entry.backend + " " + method + " " + ex.getRequestURI() + " -> " + answer);
            }
            sendJson(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, Reply.envelope(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    /** The entry for the request; a path written out wins over a {name} pattern. */
    private Entry match(String backend, String method, String path, Request req) {
        String[] got = split(path);
        Entry found = null;
        int foundWild = Integer.MAX_VALUE;
        boolean twoBackends = false;
        for (Entry e : entries) {
            if (backend != null && !backend.equals(e.backend)) continue;
            if (!e.method.equals("*") && !e.method.equals(method)) continue;
            int wild = wildcards(e.segments, got);
            if (wild < 0) continue;
            if (found != null && wild == foundWild && !found.backend.equals(e.backend)) twoBackends = true;
            if (wild < foundWild) {
                found = e;
                foundWild = wild;
                twoBackends = false;
            }
        }
        if (found == null || twoBackends) return null; // without the header, two backends have the path
        for (int i = 0; i < got.length; i++) {
            String s = found.segments[i];
            if (isParam(s)) req.pathParams.put(s.substring(1, s.length() - 1), got[i]);
        }
        return found;
    }

    /** How many {name} segments it took to match, or -1 when the path doesn't match. */
    private static int wildcards(String[] pattern, String[] got) {
        if (pattern.length != got.length) return -1;
        int wild = 0;
        for (int i = 0; i < got.length; i++) {
            if (isParam(pattern[i])) wild++;
            else if (!pattern[i].equals(got[i])) return -1;
        }
        return wild;
    }

    private static boolean isParam(String segment) {
        return segment.startsWith("{") && segment.endsWith("}");
    }

    private static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) parts.add(s);
        return parts.toArray(new String[0]);
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject answer) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
