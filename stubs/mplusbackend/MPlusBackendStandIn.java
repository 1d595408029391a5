/*
 * Stand-in for the M+ backend (device registration, opened-push tracking, check for update,
 * welcome message, push forward addresses), which cannot be had. A small HTTP server on this
 * machine, at the address the app's setting names (VariableUtility's M+ web service address),
 * speaking the corelib web services' protocol (form POSTs named after the action, JSON answers).
 * It answers from a data file (backend-data.json beside this file, or another a test gives): the
 * latest version and its texts, the welcome message, the forward addresses and the pages they
 * lead to. It keeps the devices it registers and the opened pushes it is told of in memory.
 */
package mplusbackend;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class MPlusBackendStandIn {

    private final ServerSocket server;
    private final String basePath;
    private final String baseUrl;
    private volatile File dataFile;
    private final Map<String, Map<String, String>> devices = Collections.synchronizedMap(new HashMap<>());
    private final List<String> openedCampaigns = Collections.synchronizedList(new ArrayList<>());
    private final List<String> answered = Collections.synchronizedList(new ArrayList<>());

    private MPlusBackendStandIn(String baseUrl, File dataFile) throws IOException {
        URI uri = URI.create(baseUrl);
        if (!"127.0.0.1".equals(uri.getHost()) && !"localhost".equals(uri.getHost())) {
            throw new IllegalArgumentException("The stand-in listens on this machine only: " + baseUrl);
        }
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.basePath = URI.create(this.baseUrl).getPath();
        this.dataFile = dataFile;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), uri.getPort()));
        Thread acceptor = new Thread(this::acceptLoop, "mplus-backend");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts the stand-in at the given address (on this machine), answering from the data file. */
    public static MPlusBackendStandIn start(String baseUrl, File dataFile) throws IOException {
        return new MPlusBackendStandIn(baseUrl, dataFile);
    }

    /** Answers from another data file from now on. */
    public void useData(File file) {
        dataFile = file;
    }

    /** The devices registered so far: identifier to the fields last received. */
    public Map<String, Map<String, String>> devices() {
        synchronized (devices) {
            return new HashMap<>(devices);
        }
    }

    /** The campaigns of the pushes devices reported opened, in order. */
    public List<String> openedCampaigns() {
        synchronized (openedCampaigns) {
            return new ArrayList<>(openedCampaigns);
        }
    }

    /** The actions answered so far, in order. */
    public List<String> answered() {
        synchronized (answered) {
            return new ArrayList<>(answered);
        }
    }

    public void stop() throws IOException {
        server.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread worker = new Thread(() -> handle(socket), "mplus-backend-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String requestLine = readLine(in);
            if (requestLine == null) {
                return;
            }
            int length = 0;
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                    length = Integer.parseInt(line.substring(colon + 1).trim());
                }
            }
            byte[] body = new byte[length];
            int read = 0;
            while (read < length) {
                int n = in.read(body, read, length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String[] parts = requestLine.split(" ");
            String path = URI.create(parts[1]).getPath();
            String action = path.startsWith(basePath) ? path.substring(basePath.length()) : path;
            Map<String, String> form = parseForm(new String(body, 0, read, StandardCharsets.UTF_8));
            String[] answer = answer(parts[0], action, form);
            answered.add(action);
            respond(s.getOutputStream(), answer[0], answer[1], answer[2]);
        } catch (Exception e) {
            // a broken request gets no answer
        }
    }

    /** Status, content type and body for a request. */
    private String[] answer(String method, String action, Map<String, String> form) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        if ("GET".equals(method) && action.startsWith("pages/")) {
            String page = data.getJSONObject("pages").optString(action.substring("pages/".length()), null);
            return page == null ? new String[]{"404 Not Found", "text/plain", "no page"}
                    : new String[]{"200 OK", "text/html; charset=utf-8", page};
        }
        JSONObject json;
        switch (action) {
            case "mpRegisterDevice":
                json = registerDevice(form);
                break;
            case "mpUpdateDeviceInformation":
                json = updateDevice(form);
                break;
            case "mpRegisterOpenedNotification":
                json = code(knownAndSigned(form, false) ? "200" : "401");
                if ("200".equals(json.getString("response_code"))) {
                    openedCampaigns.add(form.get("campaign_id"));
                }
                break;
            case "mpCheckForUpdate":
                json = checkForUpdate(data.getJSONObject("check_for_update"), form);
                break;
            case "mpGetWelcomeMessage":
                json = welcomeMessage(data.getJSONObject("welcome_message"), form);
                break;
            case "mpGetUrl":
                String target = data.getJSONObject("forward_urls").optString(form.get("av"), null);
                if (target == null) {
                    json = code("404");
                } else {
                    json = code("200").put("url", target.contains("://") ? target : baseUrl + target);
                }
                break;
            default:
                return new String[]{"404 Not Found", "text/plain", "unknown action " + action};
        }
        return new String[]{"200 OK", "application/json; charset=utf-8", json.toString()};
    }

    private JSONObject registerDevice(Map<String, String> form) throws JSONException {
        String id = "device-" + (devices.size() + 1);
        Map<String, String> fields = new HashMap<>(form);
        fields.put("authorization_key", UUID.randomUUID().toString());
        devices.put(id, fields);
        return code("200").put("device_id", id).put("authorization_key", fields.get("authorization_key"));
    }

    private JSONObject updateDevice(Map<String, String> form) throws Exception {
        if (!knownAndSigned(form, true)) {
            return code("401");
        }
        Map<String, String> fields = devices.get(form.get("device_id"));
        synchronized (devices) {
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (!e.getKey().equals("md5") && !e.getKey().equals("timestamp")) {
                    fields.put(e.getKey(), e.getValue());
                }
            }
        }
        return code("200");
    }

    /** A known device and, when asked, the request's signature: MD5 of "ID||TIMESTAMP||KEY" upper-cased. */
    private boolean knownAndSigned(Map<String, String> form, boolean checkSignature) throws Exception {
        Map<String, String> device = devices.get(form.get("device_id"));
        if (device == null) {
            return false;
        }
        if (!checkSignature) {
            return true;
        }
        String text = (form.get("device_id") + "||" + form.get("timestamp") + "||" + device.get("authorization_key"))
                .toUpperCase(Locale.ROOT);
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString().equals(form.get("md5"));
    }

    private static JSONObject checkForUpdate(JSONObject cfu, Map<String, String> form) throws JSONException {
        String latest = cfu.getString("latest_version");
        boolean newer = compareVersions(latest, form.getOrDefault("app_version", "0")) > 0;
        JSONObject json = new JSONObject().put("has_update", newer);
        JSONObject texts = texts(cfu.getJSONObject("texts"), form.get("culture"));
        return json.put("version", latest)
                .put("will_block", cfu.getBoolean("will_block"))
                .put("display_launch", cfu.getInt("display_launch"))
                .put("display_every", cfu.getInt("display_every"))
                .put("last_version_url", cfu.getString("last_version_url"))
                .put("title", texts.getString("title"))
                .put("description", texts.getString("description"))
                .put("cancel_button", texts.getString("cancel_button"))
                .put("accept_button", texts.getString("accept_button"));
    }

    private static JSONObject welcomeMessage(JSONObject wm, Map<String, String> form) throws JSONException {
        JSONObject texts = texts(wm.getJSONObject("texts"), form.get("culture"));
        if (texts == null || !wm.optBoolean("active", true)) {
            return new JSONObject().put("has_wm", "0");
        }
        return new JSONObject().put("has_wm", "1")
                .put("wm_id", wm.getString("wm_id"))
                .put("wm_title", texts.getString("title"))
                .put("wm_message", texts.getString("message"))
                .put("dismiss_btn_text", texts.getString("button"))
                .put("wm_display_launch", wm.getInt("display_launch"))
                .put("wm_display_every", wm.getInt("display_every"));
    }

    /** The texts for the culture ("es_ES"), its language ("es"), or "default". */
    private static JSONObject texts(JSONObject byCulture, String culture) {
        String c = culture == null ? "" : culture;
        String language = c.contains("_") ? c.substring(0, c.indexOf('_')) : c;
        JSONObject texts = byCulture.optJSONObject(c);
        if (texts == null) {
            texts = byCulture.optJSONObject(language);
        }
        return texts != null ? texts : byCulture.optJSONObject("default");
    }

    /** Compares dotted version numbers part by part ("2.10" is above "2.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static JSONObject code(String code) throws JSONException {
        return new JSONObject().put("response_code", code);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        if (body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(key, value);
        }
        return form;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return c == -1 && line.size() == 0 ? null : line.toString("UTF-8");
    }

    private static void respond(OutputStream out, String status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }
}
