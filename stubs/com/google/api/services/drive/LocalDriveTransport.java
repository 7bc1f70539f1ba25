/*
 * Stand-in for the Google Drive server (the Drive REST API v3 is not reachable here). It is an
 * HttpTransport for the real Drive client library: the requests the client builds are answered
 * from a local folder instead of www.googleapis.com, one folder per signed-in account, with each
 * file stored as its content and a JSON metadata record.
 *
 * Served calls (the ones this app makes): files.list, files.get (metadata and alt=media),
 * files.create and files.update (multipart uploads), files.delete. There is no authorisation:
 * the transport is made for one account and only ever sees that account's files.
 */
package com.google.api.services.drive;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;
import com.google.api.client.util.DateTime;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class LocalDriveTransport extends HttpTransport {
    private static final String FILES_PATH = "/drive/v3/files";
    private static final String UPLOAD_PATH = "/upload/drive/v3/files";
    /** Media downloads (files.get with alt=media) go to this path. */
    private static final String DOWNLOAD_PATH = "/download/drive/v3/files";

    private final File root;

    /** The account's Drive, kept under the folder {@code <files dir>/local_drive/<account>}. */
    public LocalDriveTransport(android.content.Context context, String accountName) {
        this(new File(new File(context.getFilesDir(), "local_drive"), sanitize(accountName)));
    }

    public LocalDriveTransport(File root) {
        this.root = root;
    }

    @Override
    public boolean supportsMethod(String method) {
        return Arrays.asList("DELETE", "GET", "PATCH", "POST", "PUT").contains(method);
    }

    @Override
    protected LowLevelHttpRequest buildRequest(String method, String url) {
        return new Request(method, url);
    }

    private static String sanitize(String name) {
        return name == null ? "default" : name.replaceAll("[^A-Za-z0-9@._-]", "_");
    }

    private final class Request extends LowLevelHttpRequest {
        private final String method;
        private final String url;
        private final Map<String, String> headers = new HashMap<>();

        Request(String method, String url) {
            this.method = method;
            this.url = url;
        }

        @Override
        public void addHeader(String name, String value) {
            headers.put(name.toLowerCase(Locale.ROOT), value);
        }

        @Override
        public LowLevelHttpResponse execute() throws IOException {
            byte[] body = new byte[0];
            if (getStreamingContent() != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                getStreamingContent().writeTo(out);
                body = out.toByteArray();
                // The client gzips request bodies unless told not to.
                if ("gzip".equalsIgnoreCase(getContentEncoding())
                        || "gzip".equalsIgnoreCase(headers.get("content-encoding"))) {
                    body = readAll(new java.util.zip.GZIPInputStream(new ByteArrayInputStream(body)));
                }
            }
            String effectiveMethod = headers.containsKey("x-http-method-override")
                    ? headers.get("x-http-method-override") : method;
            try {
                synchronized (LocalDriveTransport.this) {
                    return serve(effectiveMethod, URI.create(url), getContentType(), body);
                }
            } catch (JSONException e) {
                return Response.error(400, "Bad request: " + e.getMessage());
            }
        }
    }

    private LowLevelHttpResponse serve(String method, URI uri, String contentType, byte[] body)
            throws IOException, JSONException {
        String path = uri.getRawPath();
        Map<String, String> query = parseQuery(uri.getRawQuery());
        boolean upload = path.startsWith(UPLOAD_PATH);
        String base = upload ? UPLOAD_PATH : path.startsWith(DOWNLOAD_PATH) ? DOWNLOAD_PATH : FILES_PATH;
        if (!path.startsWith(base)) {
            return Response.error(404, "Not found: " + path);
        }
        String rest = path.substring(base.length());
        String fileId = rest.startsWith("/") ? URLDecoder.decode(rest.substring(1), "UTF-8") : null;
        if (fileId != null && fileId.isEmpty()) {
            fileId = null;
        }

        if (fileId == null && "GET".equals(method)) {
            return list(query);
        }
        if (fileId == null && "POST".equals(method)) {
            return write(null, contentType, body);
        }
        if (fileId == null) {
            return Response.error(405, "Method not allowed");
        }
        if (!metaFile(fileId).exists()) {
            return Response.error(404, "File not found: " + fileId);
        }
        switch (method) {
            case "GET":
                if ("media".equals(query.get("alt"))) {
                    return new Response(200, "application/octet-stream", readBytes(dataFile(fileId)));
                }
                return Response.json(200, readMeta(fileId));
            case "PATCH":
            case "PUT":
                return write(fileId, contentType, body);
            case "DELETE":
                dataFile(fileId).delete();
                metaFile(fileId).delete();
                return new Response(204, null, new byte[0]);
            default:
                return Response.error(405, "Method not allowed");
        }
    }

    /** files.list: every file of the account (in the requested space), newest first. */
    private LowLevelHttpResponse list(Map<String, String> query) throws IOException, JSONException {
        String spaces = query.get("spaces");
        List<JSONObject> files = new ArrayList<>();
        File[] entries = root.listFiles();
        if (entries != null) {
            for (File entry : entries) {
                if (!entry.getName().endsWith(".json")) {
                    continue;
                }
                JSONObject meta = new JSONObject(new String(readBytes(entry), StandardCharsets.UTF_8));
                if (spaces != null && spaces.contains("appDataFolder") && !isInAppData(meta)) {
                    continue;
                }
                files.add(meta);
            }
        }
        java.util.Collections.sort(files, (a, b) -> b.optString("modifiedTime").compareTo(a.optString("modifiedTime")));
        JSONArray array = new JSONArray();
        for (JSONObject file : files) {
            array.put(file);
        }
        return Response.json(200, new JSONObject().put("kind", "drive#fileList").put("files", array));
    }

    private static boolean isInAppData(JSONObject meta) {
        JSONArray parents = meta.optJSONArray("parents");
        if (parents == null) {
            return false;
        }
        for (int i = 0; i < parents.length(); i++) {
            if ("appDataFolder".equals(parents.optString(i))) {
                return true;
            }
        }
        return false;
    }

    /** files.create (fileId null) and files.update: metadata and content of a multipart upload. */
    private LowLevelHttpResponse write(String fileId, String contentType, byte[] body) throws IOException, JSONException {
        JSONObject request = new JSONObject();
        byte[] content = null;
        if (contentType != null && contentType.startsWith("multipart/")) {
            List<byte[]> parts = multipartBodies(contentType, body);
            if (!parts.isEmpty()) {
                request = new JSONObject(new String(parts.get(0), StandardCharsets.UTF_8));
            }
            if (parts.size() > 1) {
                content = parts.get(1);
            }
        } else if (contentType != null && contentType.startsWith("application/json")) {
            request = new JSONObject(new String(body, StandardCharsets.UTF_8));
        } else {
            content = body;
        }

        JSONObject meta;
        if (fileId == null) {
            if (!root.exists() && !root.mkdirs()) {
                throw new IOException("Cannot create " + root);
            }
            fileId = UUID.randomUUID().toString().replace("-", "");
            meta = new JSONObject()
                    .put("kind", "drive#file")
                    .put("id", fileId)
                    .put("name", request.optString("name", "Untitled"))
                    .put("mimeType", request.optString("mimeType", "application/octet-stream"))
                    .put("parents", request.has("parents") ? request.getJSONArray("parents") : new JSONArray().put("root"));
            if (content == null) {
                content = new byte[0];
            }
        } else {
            meta = readMeta(fileId);
            if (request.has("name")) {
                meta.put("name", request.getString("name"));
            }
            if (request.has("mimeType")) {
                meta.put("mimeType", request.getString("mimeType"));
            }
        }
        if (content != null) {
            writeBytes(dataFile(fileId), content);
            meta.put("md5Checksum", md5(content));
            meta.put("size", String.valueOf(content.length));
        }
        // A client may set the modified time itself (as Drive allows); otherwise it is now.
        String modifiedTime = request.optString("modifiedTime", null);
        meta.put("modifiedTime", modifiedTime != null ? modifiedTime : new DateTime(System.currentTimeMillis()).toStringRfc3339());
        writeBytes(metaFile(fileId), meta.toString().getBytes(StandardCharsets.UTF_8));
        return Response.json(200, meta);
    }

    private JSONObject readMeta(String fileId) throws IOException, JSONException {
        return new JSONObject(new String(readBytes(metaFile(fileId)), StandardCharsets.UTF_8));
    }

    private File metaFile(String fileId) {
        return new File(root, sanitize(fileId) + ".json");
    }

    private File dataFile(String fileId) {
        return new File(root, sanitize(fileId) + ".data");
    }

    private static byte[] readBytes(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    private static void writeBytes(File file, byte[] content) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
    }

    private static String md5(byte[] content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.put(key, value);
        }
        return query;
    }

    /** The bodies of the parts of a multipart message, in order (part headers dropped). */
    private static List<byte[]> multipartBodies(String contentType, byte[] body) {
        List<byte[]> parts = new ArrayList<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
        int semicolon = boundary.indexOf(';');
        if (semicolon >= 0) {
            boundary = boundary.substring(0, semicolon);
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            byte[] part = Arrays.copyOfRange(body, partStart, next);
            int headerEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            int contentStart = headerEnd >= 0 ? headerEnd + 4 : 0;
            int contentEnd = part.length;
            if (contentEnd >= 2 && part[contentEnd - 2] == '\r' && part[contentEnd - 1] == '\n') {
                contentEnd -= 2;
            }
            parts.add(Arrays.copyOfRange(part, contentStart, Math.max(contentStart, contentEnd)));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static final class Response extends LowLevelHttpResponse {
        private final int status;
        private final String contentType;
        private final byte[] content;

        Response(int status, String contentType, byte[] content) {
            this.status = status;
            this.contentType = contentType;
            this.content = content;
        }

        static Response json(int status, JSONObject json) {
            return new Response(status, "application/json; charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Response error(int status, String message) {
            try {
                JSONObject error = new JSONObject().put("error", new JSONObject()
                        .put("code", status)
                        .put("message", message)
                        .put("errors", new JSONArray().put(new JSONObject().put("message", message))));
                return json(status, error);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public InputStream getContent() {
            return new ByteArrayInputStream(content);
        }

        @Override
        public String getContentEncoding() {
            return null;
        }

        @Override
        public long getContentLength() {
            return content.length;
        }

        @Override
        public String getContentType() {
            return contentType;
        }

        @Override
        public String getStatusLine() {
            return "HTTP/1.1 " + status + " " + getReasonPhrase();
        }

        @Override
        public int getStatusCode() {
            return status;
        }

        @Override
        public String getReasonPhrase() {
            switch (status) {
                case 200:
                    return "OK";
                case 204:
                    return "No Content";
                case 400:
                    return "Bad Request";
                case 404:
                    return "Not Found";
                default:
                    return "Error";
            }
        }

        @Override
        public int getHeaderCount() {
            return contentType != null ? 1 : 0;
        }

        @Override
        public String getHeaderName(int index) {
            return "Content-Type";
        }

        @Override
        public String getHeaderValue(int index) {
            return contentType;
        }
    }
}
