/*
 * Turns each HTTP request into a Req and sends it, with the shared State, to Api.dispatch, then
 * writes the Reply back, always with HTTP 200. parse reads the path after "/app/" and the query
 * fields, then either the multipart parts (file parts go to files, the others to form) or the form
 * body, whose MD5 "sign" is checked. Dispatch runs under the Backend class lock, so routes never
 * touch State at the same time. A Fail becomes its own resCode and message, and any other runtime
 * error becomes code 0. A file reply takes precedence over a page, and a page over the JSON
 * envelope. start must run first, because state and server are null until then.
 */
package com.tormezo.shangangjinfu.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (the real server can't be had), used by the runs and tests.
 * A JDK HTTP server on 127.0.0.1 (free port) serving, under /app/, every endpoint of the app's
 * service interfaces in the app's wire format: form-encoded (or multipart) POSTs in, HTTP 200
 * {"resCode":..,"resMsg":..,"resData":..} out, 39321 = success. Its answers come from the
 * in-memory {@link State} (start data from seed.json beside this file); the routes are in
 * {@link Api}. The bank-escrow (CBHB) pages are served as pages whose script reports the result
 * through the app's "webReturn" JS bridge.
 *
 * Use: {@code Backend.start()} (sets the system property "shangangjinfu.server" the app's
 * ApiFactory reads), {@code Backend.lastSmsCode(phoneOrEmail)} for the code a phone would get,
 * {@code Backend.expireSessions()} to let the tokens expire, {@code Backend.state()} to look at the
 * state, {@code Backend.stop()}.
 */
public final class Backend {

    public static final String PROPERTY = "shangangjinfu.server";
    static final int SUCCESS = 0x9999;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer server;
    private static State state;

    private Backend() {
    }

    /** Starts the server (once) and gives it fresh state; returns its base URL ".../app/". */
    public static synchronized String start() {
        try {
            state = new State(new File("stubs/server/com/tormezo/shangangjinfu/server/seed.json"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", Backend::handle);
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        String url = baseUrl();
        System.setProperty(PROPERTY, url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app/";
    }

    public static State state() {
        return state;
    }

    /** The last SMS (or e-mail) code sent to this phone number (or address), null if none. */
    public static String lastSmsCode(String phoneOrEmail) {
        return state.codes.get(phoneOrEmail);
    }

    /** Releases a new app version ("1" = forced update): versionControl offers it to older apps. */
    public static void releaseVersion(String number, String isUpdate) {
        JsonObject v = state.seed.getAsJsonObject("version");
        v.addProperty("number", number);
        v.addProperty("isUpdate", isUpdate);
    }

    /** Lets every session expire, as time would: member calls answer 0x8000 until the app refreshes its token. */
    public static synchronized void expireSessions() {
        state.expiredTokens.addAll(state.tokens.keySet());
        state.tokens.clear();
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    // ---- plumbing ----

    /** One request: its path (below /app/), form fields, uploaded parts, session. */
    static final class Req {
        String path;
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        HttpExchange ex;

        String get(String... names) {
            for (String n : names) {
                String v = form.get(n);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return null;
        }

        String cookie(String name) {
            String c = ex.getRequestHeaders().getFirst("Cookie");
            if (c != null) {
                for (String part : c.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) {
                        return kv[1];
                    }
                }
            }
            return null;
        }
    }

    /** What a route gives back: JSON envelope, a page, or a file. */
    static final class Reply {
        int code = SUCCESS;
        String msg = "成功";
        Object data;
        String html;
        byte[] file;
        String contentType;
        final Map<String, String> headers = new HashMap<>();
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = parse(ex);
            synchronized (Backend.class) {
                reply = Api.dispatch(state, req);
            }
        } catch (Fail f) {
            reply = new Reply();
            reply.code = f.code;
            reply.msg = f.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply();
            reply.code = 0;
            reply.msg = "服务器错误: " + e;
        }
        byte[] body;
        String type;
        if (reply.file != null) {
            body = reply.file;
            type = reply.contentType;
        } else if (reply.html != null) {
            body = reply.html.getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            JsonObject o = new JsonObject();
            o.addProperty("resCode", reply.code);
            o.addProperty("resMsg", reply.msg);
            o.add("resData", reply.data instanceof JsonElement ? (JsonElement) reply.data : GSON.toJsonTree(reply.data));
            body = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.ex = ex;
        String p = ex.getRequestURI().getPath();
        int at = p.indexOf("/app/");
        req.path = at >= 0 ? p.substring(at + 5) : p.replaceFirst("^/", "");
        if (ex.getRequestURI().getRawQuery() != null) {
            decodeForm(ex.getRequestURI().getRawQuery(), req.form);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            decodeForm(text, req.form);
            checkSign(text);
        }
        return req;
    }

    /** A signed form (the app's RequestSigner) ends with sign = MD5 hex of the text before "&sign=". */
    private static void checkSign(String text) {
        int at = text.lastIndexOf("sign=");
        if (at < 0 || (at > 0 && text.charAt(at - 1) != '&')) {
            return;
        }
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5")
                    .digest(text.substring(0, Math.max(0, at - 1)).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02x", b & 0xff));
            }
            if (!hex.toString().equals(text.substring(at + 5))) {
                throw new Fail(0x5004, "签名校验失败");
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static void decodeForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            try {
                into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                into.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) {
                continue;
            }
            String name = m.group(1);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                req.files.put(name, bytes);
            } else {
                req.form.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
