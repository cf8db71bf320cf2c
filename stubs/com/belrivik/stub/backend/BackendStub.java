/*
 * Stand-in for the company's HTTP backend (every base URL of core.net.URL in the forDev block of
 * assets/urlConfig.json points here). A local HTTPS server on 127.0.0.1 only, certificate in
 * stubs/backend/localhost.p12. It answers each request from data given for the run, chosen by method
 * and path: given(...) calls first, then the file <dataDir>/<METHOD>/<path>.json; otherwise the app's
 * plain success envelope {"Code":1,"Message":"","Data":null}. Every request is recorded (requests(),
 * and one JSON line per request in the record file when one is set).
 */
package com.belrivik.stub.backend;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendStub {

    public static final String KEYSTORE = "stubs/backend/localhost.p12";
    public static final String PASSWORD = "changeit";
    public static final String SUCCESS = "{\"Code\":1,\"Message\":\"\",\"Data\":null}";

    /** One request as the app sent it. */
    public static class Request {
        public String method, path, query, body;
        public Map<String, List<String>> headers;
    }

    private final HttpsServer server;
    private final File dataDir;
    private final File recordFile;
    private final Map<String, Object[]> given = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private BackendStub(int port, String dataDir, String recordFile) throws Exception {
        this.dataDir = dataDir == null || dataDir.isEmpty() ? null : new File(dataDir);
        this.recordFile = recordFile == null || recordFile.isEmpty() ? null : new File(recordFile);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", KEYSTORE))) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** port 0 takes any free port; dataDir and recordFile may be null. */
    public static BackendStub start(int port, String dataDir, String recordFile) throws Exception {
        return new BackendStub(port, dataDir, recordFile);
    }

    /** Settings: -Dbackend.port (default 8443), -Dbackend.data, -Dbackend.record. */
    public static BackendStub startFromSettings() throws Exception {
        return start(Integer.getInteger("backend.port", 8443), System.getProperty("backend.data"),
                System.getProperty("backend.record"));
    }

    /** args: [port [dataDir [recordFile]]] */
    public static void main(String[] args) throws Exception {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8443),
                args.length > 1 ? args[1] : System.getProperty("backend.data"),
                args.length > 2 ? args[2] : System.getProperty("backend.record"));
        System.out.println("backend stand-in on " + stub.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + port() + "/";
    }

    /** The answer (HTTP 200) to every later METHOD path request, the query left aside. */
    public void given(String method, String path, String json) {
        given(method, path, 200, json);
    }

    public void given(String method, String path, int code, String body) {
        given.put(key(method, path), new Object[]{code, body});
    }

    /** As given(method, path, json), answered only after millis, as a slow server would. */
    public void given(String method, String path, String json, long millis) {
        given.put(key(method, path), new Object[]{200, json, millis});
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** Requests to this method and path, in the order they came. */
    public List<Request> requests(String method, String path) {
        List<Request> out = new ArrayList<>();
        for (Request r : requests) {
            if (key(r.method, r.path).equals(key(method, path))) out.add(r);
        }
        return out;
    }

    public void reset() {
        given.clear();
        requests.clear();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * For a stand-in on another port than the one in urlConfig.json (tests on port 0): rewrites every
     * static String field of holder (e.g. core.net.URL) that starts with https://127.0.0.1:N/ to this port.
     */
    public void pointAt(Class<?> holder) throws IllegalAccessException {
        for (Field f : holder.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == String.class) {
                f.setAccessible(true);
                String v = (String) f.get(null);
                if (v != null) f.set(null, v.replaceFirst("^https://127\\.0\\.0\\.1:\\d+/", baseUrl()));
            }
        }
    }

    private static String key(String method, String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (!p.startsWith("/")) p = "/" + p;
        return method.toUpperCase() + " " + p;
    }

    private void handle(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod();
        // Read from the raw request line: URI takes a path starting "//" for an authority.
        String uri = ex.getRequestURI().toString();
        int q = uri.indexOf('?');
        r.path = URLDecoder.decode((q < 0 ? uri : uri.substring(0, q)).replace("+", "%2B"), "UTF-8");
        r.query = q < 0 ? null : uri.substring(q + 1);
        r.headers = new LinkedHashMap<>(ex.getRequestHeaders());
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) != -1; ) buf.write(b, 0, n);
        }
        r.body = buf.toString("UTF-8");
        requests.add(r);
        if (recordFile != null) {
            synchronized (this) {
                try (OutputStream out = new FileOutputStream(recordFile, true)) {
                    out.write((JSON.toJSONString(r) + "\n").getBytes(StandardCharsets.UTF_8));
                }
            }
        }

        int code = 200;
        String body = SUCCESS;
        String k = key(r.method, r.path);
        Object[] answer = given.get(k);
        File file = dataDir == null ? null : new File(dataDir, r.method.toUpperCase() + k.substring(k.indexOf(' ') + 1) + ".json");
        if (answer != null) {
            code = (Integer) answer[0];
            body = (String) answer[1];
            if (answer.length > 2) {
                try {
                    Thread.sleep((Long) answer[2]);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        } else if (file != null && file.isFile()) {
            body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
