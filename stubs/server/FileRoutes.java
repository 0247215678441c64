/*
 * Backend stand-in (stands in for the app's remote backends): picture uploads that several parts
 * share, their content check, and a plain stand-in for OCR.
 *   java     POST /thirdparty/files/uploadImage?category   multipart "file": {url}
 *   java     POST /thirdparty/files/uploadHeadImage        multipart "file": {url}
 *   pingroup POST /app-api/infra/file/upload               multipart: the URL as data
 *   java     GET  /thirdparty/files/scanFile?code&url      false (passed) for a file the stand-in holds
 *   java     POST /thirdparty/ocr/identityCardOcr?side&imageUrl, POST /thirdparty/ocr/bankCardOcr?imageUrl
 * An upload keeps the file's bytes in "files" {path, type, category, data (base64)}; the router serves
 * them at GET {path} (/static/upload/...), the URL answered. OCR, reading text out of a picture, is a
 * service that can't be had here: it answers success with no field read (the identity card's answer
 * carries the picture's URL, as the app submits it), so the user types the fields into the screen.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class FileRoutes {
    private FileRoutes() {
    }

    static void register(Router r) {
        String j = Router.JAVA;
        r.post(j, "/thirdparty/files/uploadImage", req -> Reply.obj("url", upload(req)));
        r.post(j, "/thirdparty/files/uploadHeadImage", req -> Reply.obj("url", upload(req)));
        r.post(Router.PINGROUP, "/app-api/infra/file/upload", FileRoutes::upload);
        r.get(j, "/thirdparty/files/scanFile", req -> {
            if (held(req, req.required("url")) == null) throw new ApiError(1004, "图片不存在");
            return false;
        });
        r.post(j, "/thirdparty/ocr/identityCardOcr", req -> {
            String url = req.required("imageUrl");
            if (held(req, url) == null) throw new ApiError(1004, "图片不存在");
            return Reply.obj("url", url);
        });
        r.post(j, "/thirdparty/ocr/bankCardOcr", req -> {
            if (held(req, req.required("imageUrl")) == null) throw new ApiError(1004, "图片不存在");
            return new JsonObject();
        });
    }

    /** The stored file of an URL this stand-in answered, or null. */
    private static JsonObject held(Request req, String url) {
        int at = url.indexOf("/static/upload/");
        return at < 0 ? null : req.store().find("files", "path", url.substring(at));
    }

    /** Keeps the multipart body's file part; returns the URL it is served at. */
    private static String upload(Request req) throws ApiError {
        int b = req.contentType.indexOf("boundary=");
        if (b < 0) throw new ApiError(1001, "file is required");
        String boundary = "--" + req.contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so positions in the text are positions in the body
        String body = new String(req.rawBody, StandardCharsets.ISO_8859_1);
        for (String part : body.split(boundary)) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || !part.substring(0, end).contains("filename=")) continue;
            String head = part.substring(0, end);
            String content = part.substring(end + 4, part.lastIndexOf("\r\n"));
            String name = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String type = head.contains("Content-Type:") ? head.replaceAll("(?s).*Content-Type:\\s*([^\\r\\n]*).*", "$1") : "image/png";
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String path = "/static/upload/" + req.store().nextId("files", "id") + ext;
            req.store().add("files", Reply.obj("path", path, "type", type.contains("*") ? "image/png" : type,
                    "category", req.param("category"),
                    "data", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1))));
            return "http://" + req.header("Host") + path;
        }
        throw new ApiError(1001, "file is required");
    }
}
