/*
 * Stand-in for the app's backend server (not part of the app): an HTTP server on 127.0.0.1 that
 * answers each <path>.action with the JSON document of that path from its data folder
 * (stubs/backend/data, or the folder the system property "ldms.backend.data" names). The reply is
 * the document with one more field, "responseData": the document encoded with Des3Util, so that
 * screens reading either form find it. Other paths are served as files of the data folder. Every
 * request is kept, with its form fields and its requestData decoded, for tests to read. It has no
 * logic per endpoint.
 */
package backend;

import com.cs.ldms.utils.Des3Util;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {

    /** One request as the stand-in received it. */
    public static class Request {
        public final String path;
        public final Map<String, String> params;
        /** The requestData field, decoded where it was encoded. */
        public final String requestData;
        public final Map<String, String> headers;

        Request(String path, Map<String, String> params, String requestData, Map<String, String> headers) {
            this.path = path;
            this.params = params;
            this.requestData = requestData;
            this.headers = headers;
        }

        /** requestData read as JSON. */
        public JSONObject json() throws JSONException {
            return new JSONObject(requestData);
        }
    }

    private static HttpServer server;
    private static File dataDir;
    private static final List<Request> requests = new ArrayList<>();
    private static final Map<String, String> answers = new ConcurrentHashMap<>();

    /**
     * Starts the stand-in once (port: system property "ldms.backend.port", else a free one) and
     * points the app at it through the system property "ldms.base.url". Returns its base URL.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            dataDir = new File(System.getProperty("ldms.backend.data", "stubs/backend/data"));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("ldms.backend.port", 0)), 0);
            server.createContext("/", Backend::handle);
            server.start();
        }
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("ldms.base.url", baseUrl);
        return baseUrl;
    }

    /** Answers path (without ".action") with this JSON instead of its document until reset(). */
    public static void answer(String path, String json) {
        answers.put(path, json);
    }

    /** Forgets the kept requests and the answers set by answer(). */
    public static synchronized void reset() {
        requests.clear();
        answers.clear();
    }

    public static synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request to path (without ".action"), or null. */
    public static synchronized Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(new String(body, StandardCharsets.UTF_8), contentType, params);
            } else if (contentType != null && contentType.startsWith("application/json")) {
                params.put("requestData", new String(body, StandardCharsets.UTF_8));
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (String name : exchange.getRequestHeaders().keySet()) {
                headers.put(name.toLowerCase(), exchange.getRequestHeaders().getFirst(name));
            }
            String name = path.endsWith(".action") ? path.substring(0, path.length() - ".action".length()) : path;
            synchronized (Backend.class) {
                requests.add(new Request(name, params, decoded(params.get("requestData")), headers));
            }
            if (!path.endsWith(".action") && !path.isEmpty()) {
                send(exchange, 200, fileType(path), new File(dataDir, path));
                return;
            }
            String document = answers.get(name);
            if (document == null) {
                File file = new File(dataDir, (name.isEmpty() ? "index" : name) + ".json");
                if (!file.isFile()) {
                    send(exchange, 404, "text/plain", "no document for " + name);
                    return;
                }
                document = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
            JSONObject reply = new JSONObject(document);
            reply.put("responseData", Des3Util.encode(document.trim()));
            send(exchange, 200, "application/json;charset=utf-8", reply.toString());
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** requestData is Des3Util-encoded hex, or plain JSON. */
    private static String decoded(String requestData) {
        if (requestData == null || !requestData.matches("([0-9A-Fa-f]{16})+")) {
            return requestData;
        }
        return Des3Util.decode(requestData);
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** The text fields of a multipart form; file parts are kept by name with their file name. */
    private static void parseMultipart(String body, String contentType, Map<String, String> params) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            params.put(name.group(1), fileName.find() ? fileName.group(1) : value);
        }
    }

    private static String fileType(String path) {
        if (path.endsWith(".html")) {
            return "text/html;charset=utf-8";
        }
        if (path.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, File file) throws IOException {
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "no file " + file.getName());
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
