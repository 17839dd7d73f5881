package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * STAND-IN: the app's backend (the HTTPS hosts under .example that the app calls). Not part of the
 * app: a test-scope source root. One small HTTPS server on 127.0.0.1:443 that answers the API paths
 * the app's Retrofit interfaces use, computing each answer from the state it loads from
 * stubs/backend/data.json and from what each request sends (requests change that state).
 *
 * <p>The app's URLs stay as written. The JVM that runs the app points them here with
 * {@code -Djdk.net.hosts.file=stubs/backend/hosts} (every .example host to 127.0.0.1) and trusts the
 * server through {@code -Djavax.net.ssl.trustStore=target/stub-backend.jks}: the server makes that
 * self-signed key store with the JDK's keytool on its first start, naming the hosts of the hosts
 * file. Start it with {@link #main} or {@link #start()}.
 */
public final class StubBackend {

    public static final int PORT = 443;
    /** The API bases the app's Retrofit instances use; a path is routed on what follows its base. */
    private static final String[] API_BASES = {"/index.php/", "/go/api/", "/api/nsd/v1/", "/api/csd/v1/", "/"};

    private static StubBackend running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The stored state; tests change it in place to set up what the app is served. */
    public final JsonObject data;
    private final HttpsServer server;
    private int nextPreClickToCallId = 1;

    private StubBackend(JsonObject data, HttpsServer server) {
        this.data = data;
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 1 && "key-store".equals(args[0])) {
            // the build's step before the tests: the test JVM reads its trust store once, at its first TLS use
            File keyStoreFile = new File(System.getProperty("javax.net.ssl.trustStore", "target/stub-backend.jks"));
            if (!keyStoreFile.exists()) {
                makeKeyStore(keyStoreFile, hostNames(new File(System.getProperty("jdk.net.hosts.file", "stubs/backend/hosts"))));
            }
            return;
        }
        start();
        System.out.println("stub-backend: serving https://*.example on 127.0.0.1:" + PORT);
    }

    /**
     * Starts the server once per class loader (later calls return the running one); null when the
     * port is already served.
     */
    public static synchronized StubBackend start() throws Exception {
        if (running != null) {
            return running;
        }
        File hostsFile = new File(System.getProperty("jdk.net.hosts.file", "stubs/backend/hosts"));
        File keyStoreFile = new File(System.getProperty("javax.net.ssl.trustStore", "target/stub-backend.jks"));
        File dataFile = new File(System.getProperty("stub.backend.data", "stubs/backend/data.json"));
        if (!keyStoreFile.exists()) {
            makeKeyStore(keyStoreFile, hostNames(hostsFile));
        }
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "changeit".toCharArray());
        // The first TLS provider: Conscrypt inside a Robolectric sandbox (the JDK's own TLS cannot
        // set itself up once Robolectric has put Conscrypt first among the providers), else the
        // JDK's, which the engine made here sets up at once, on the NIST curves (it cannot make
        // X25519 keys through Conscrypt once a sandbox starts later in this JVM).
        SSLContext ssl = SSLContext.getInstance("TLS");
        if ("SunJSSE".equals(ssl.getProvider().getName()) && System.getProperty("jdk.tls.namedGroups") == null) {
            System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1");
        }
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine();

        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (BindException e) {
            // a sandbox class loader of the same JVM, or another process, already serves the port
            System.out.println("stub-backend: 127.0.0.1:" + PORT + " is taken (" + e.getMessage() + "), not started");
            return null;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        StubBackend backend = new StubBackend(data, server);
        server.createContext("/", backend::handle);
        server.start();
        running = backend;
        return backend;
    }

    private static Set<String> hostNames(File hostsFile) throws IOException {
        Set<String> names = new LinkedHashSet<>();
        for (String line : Files.readAllLines(hostsFile.toPath())) {
            String[] parts = line.replaceAll("#.*", "").trim().split("\\s+");
            for (int i = 1; i < parts.length; i++) {
                names.add(parts[i]);
            }
        }
        return names;
    }

    private static void makeKeyStore(File file, Set<String> hosts) throws Exception {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
        for (String host : hosts) {
            san.append(",dns:").append(host);
        }
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub-backend", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=stub-backend",
                "-ext", san.toString(), "-storetype", "JKS", "-keystore", file.getPath(),
                "-storepass", "changeit", "-keypass", "changeit")
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0 || !file.exists()) {
            throw new IOException("keytool failed: " + out);
        }
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ") && !params.containsKey("AK")) {
            params.put("AK", auth.substring("Bearer ".length()).trim());
        }
        if (path.startsWith("/c2c/brimevia-") && path.endsWith(".apk")) {
            sendApk(exchange, path.substring("/c2c/brimevia-".length(), path.length() - ".apk".length()));
            return;
        }
        JsonElement answer;
        int code = 200;
        synchronized (this) {
            answer = route(method, endpoint(path), params);
        }
        if (answer == null) {
            code = 404;
            answer = status("404", "No such path: " + path);
        }
        System.out.println("stub-backend: " + method + " " + exchange.getRequestHeaders().getFirst("Host") + path + " -> " + code);
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String endpoint(String path) {
        for (String base : API_BASES) {
            if (path.startsWith(base)) {
                return path.substring(base.length());
            }
        }
        return path;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    // ---- the API ----

    private JsonElement route(String method, String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "login/isUserExist":
                return isUserExist(params);
            case "notification/getNotificationList":
                return notificationCount(params);
            case "clicktocall/preClickToCall":
                return preClickToCall(params);
            case "clicktocall/preCallCheck":
                return preCallCheck(params);
            case "clicktocall/callLog":
                return logCall(params);
            case "clicktocall/notifyCaller":
                return notifyCaller(params);
            case "clicktocall/registerDeviceToken":
                return registerDeviceToken(params);
            case "valtanex/salesProduction":
                return "GET".equals(method) ? salesProduction(params) : updateMaterialSources(params);
            case "remoteconfig/fetch":
                return remoteConfig();
            case "clicktocall/uploadCallData":
                return uploadCallData(params);
            case "meeting/productUnitSuggestion":
                return productUnitSuggestion(params);
            case "company/getCompanyArea":
                return companyArea(params);
            default:
                return null;
        }
    }

    /** Email -> the employee's profile and token; anything else gets a 204 whose one record is empty. */
    private JsonElement isUserExist(Map<String, String> params) {
        String email = params.getOrDefault("email", "").trim();
        String extrasec = params.get("extrasec");
        JsonObject employee = find("employees", "email", email);
        boolean signed = extrasec == null || extrasec.equals(md5(email)) || extrasec.equals(email);
        JsonObject record = new JsonObject();
        String status;
        String message;
        if (employee == null || !signed) {
            status = "204";
            message = employee == null ? "User does not exist" : "Invalid request";
        } else {
            status = "200";
            message = "User exists";
            record = employee.deepCopy();
            record.remove("email");
            employee.addProperty("device_id", params.getOrDefault("device_id", ""));
        }
        JsonObject model = status(status, message);
        JsonArray records = new JsonArray();
        records.add(record);
        model.add("data", records);
        JsonArray answer = new JsonArray();
        answer.add(model);
        return answer;
    }

    /** The unread count of the caller's notifications, as NotificationCount ("Unread"). */
    private JsonElement notificationCount(Map<String, String> params) {
        JsonObject employee = caller(params);
        JsonObject refused = refusal(employee, params);
        if (refused != null) {
            return refused;
        }
        int unread = 0;
        for (JsonElement n : data.getAsJsonArray("notifications")) {
            JsonObject notification = n.getAsJsonObject();
            if (str(notification, "empid").equals(str(employee, "empid")) && !notification.get("read").getAsBoolean()) {
                unread++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("Unread", String.valueOf(unread));
        JsonObject answer = status("200", "SUCCESS");
        answer.add("data", count);
        return answer;
    }

    /** 201 with a new pre_click_to_call_id when the company is known and a number is given, else 204. */
    private JsonElement preClickToCall(Map<String, String> params) {
        JsonObject employee = caller(params);
        if (employee != null && !authorised(employee, params)) {
            return status("401", "Session expired, please login again");
        }
        JsonObject company = find("companies", "glid", params.getOrDefault("fk_glusr_usr_id", ""));
        String did = params.getOrDefault("did", "").trim();
        if (company == null || did.isEmpty()) {
            return status("204", company == null ? "Company not found" : "No number to call");
        }
        JsonObject record = new JsonObject();
        record.addProperty("pre_click_to_call_id", String.valueOf(nextPreClickToCallId++));
        record.addProperty("glid", str(company, "glid"));
        record.addProperty("did", did);
        if (!data.has("pre_click_to_calls")) {
            data.add("pre_click_to_calls", new JsonArray());
        }
        data.getAsJsonArray("pre_click_to_calls").add(record);
        JsonObject model = new JsonObject();
        model.addProperty("pre_click_to_call_id", str(record, "pre_click_to_call_id"));
        JsonArray list = new JsonArray();
        list.add(model);
        JsonObject answer = status("201", "Call allowed");
        answer.add("data", list);
        return answer;
    }

    /**
     * 1031: the employee may call only the companies assigned to them; any other is refused (204)
     * with the text the app parses: company name from character 53, glid in the last parentheses.
     */
    private JsonElement preCallCheck(Map<String, String> params) {
        JsonObject employee = caller(params);
        JsonObject refused = refusal(employee, params);
        if (refused != null) {
            return refused;
        }
        String glid = params.getOrDefault("glid", "");
        JsonObject company = find("companies", "glid", glid);
        if (company == null || !str(company, "empid").equals(str(employee, "empid"))) {
            String name = company == null ? "" : str(company, "company_name");
            return status("204", "Call not accepted right now. Update the last call of " + name + " (" + glid + ")");
        }
        JsonObject answer = status("200", "SUCCESS");
        answer.add("data", callMessage("Call allowed for " + str(company, "company_name")));
        return answer;
    }

    /** 1048: stores the call (employee, glid, date) in "call_logs"; {@link #callLogs} reads them. */
    private JsonElement logCall(Map<String, String> params) {
        JsonObject employee = caller(params);
        JsonObject refused = refusal(employee, params);
        if (refused != null) {
            return refused;
        }
        String glid = params.getOrDefault("glid", "");
        String date = params.getOrDefault("date", "");
        if (glid.isEmpty() || date.isEmpty()) {
            return status("204", "glid and date are required");
        }
        JsonObject log = new JsonObject();
        log.addProperty("empid", str(employee, "empid"));
        log.addProperty("glid", glid);
        log.addProperty("date", date);
        table("call_logs").add(log);
        JsonObject answer = status("200", "SUCCESS");
        answer.add("data", callMessage("Call logged"));
        return answer;
    }

    /**
     * 1038: a notification of the caller's number to the employee's registered device, answered
     * as a push send result; 202 when the employee has no device token yet.
     */
    private JsonElement notifyCaller(Map<String, String> params) {
        JsonObject employee = caller(params);
        JsonObject refused = refusal(employee, params);
        if (refused != null) {
            return refused;
        }
        String callerNo = params.getOrDefault("caller_no", "");
        if (callerNo.isEmpty()) {
            return status("204", "caller_no is required");
        }
        if (str(employee, "device_token").isEmpty()) {
            return status("202", "No device registered, notification queued");
        }
        JsonArray notified = table("caller_notifications");
        JsonObject record = new JsonObject();
        record.addProperty("empid", str(employee, "empid"));
        record.addProperty("caller_no", callerNo);
        record.addProperty("device_token", str(employee, "device_token"));
        notified.add(record);
        JsonObject result = new JsonObject();
        result.addProperty("multicast_id", notified.size());
        result.addProperty("success", 1);
        result.addProperty("failure", 0);
        result.addProperty("canonical_ids", 0);
        JsonObject response = new JsonObject();
        response.addProperty("empid", str(employee, "empid"));
        response.add("notify_result", result);
        JsonObject answer = status("200", "SUCCESS");
        answer.add("data", response);
        return answer;
    }

    /** 1033: keeps the device token on the employee whose mobile the request names. */
    private JsonElement registerDeviceToken(Map<String, String> params) {
        JsonObject employee = caller(params);
        if (employee == null || !str(employee, "mobile").equals(params.getOrDefault("mobile", ""))) {
            return status("204", "Employee not found");
        }
        if (!authorised(employee, params)) {
            return status("401", "Session expired, please login again");
        }
        String token = params.getOrDefault("device_token", "");
        if (token.isEmpty()) {
            return status("204", "device_token is required");
        }
        employee.addProperty("device_token", token);
        employee.addProperty("unique_no", params.getOrDefault("unique_no", ""));
        JsonObject answer = status("200", "SUCCESS");
        answer.add("data", callMessage("Device token registered"));
        return answer;
    }

    private static JsonObject callMessage(String message) {
        JsonObject data = new JsonObject();
        data.addProperty("clicktocall_msg", message);
        return data;
    }

    /** The calls logged (request 1048) so far, each {empid, glid, date}; a copy. */
    public synchronized List<JsonObject> callLogs() {
        List<JsonObject> logs = new ArrayList<>();
        for (JsonElement e : table("call_logs")) {
            logs.add(e.getAsJsonObject().deepCopy());
        }
        return logs;
    }

    /** Type 1: the caller's work orders and the material source options. */
    private JsonElement salesProduction(Map<String, String> params) {
        JsonObject employee = caller(params);
        JsonObject refused = refusal(employee, params);
        if (refused != null) {
            return refused;
        }
        return salesAnswer(employee, "", "SUCCESS");
    }

    /** Type 2: stores the chosen material sources of one of the caller's work orders. */
    private JsonElement updateMaterialSources(Map<String, String> params) {
        JsonObject employee = caller(params);
        JsonObject refused = refusal(employee, params);
        if (refused != null) {
            return refused;
        }
        JsonObject order = find("work_orders", "wo_id", params.getOrDefault("woid", ""));
        if (order == null || !str(order, "empid").equals(str(employee, "empid"))) {
            return status("204", "Work order not found");
        }
        List<String> options = new ArrayList<>(Arrays.asList(params.getOrDefault("optionid", "").split(",")));
        options.removeIf(String::isEmpty);
        if (options.isEmpty()) {
            return status("204", "Select a material source");
        }
        for (String option : options) {
            if (find("material_sources", "option_id", option) == null) {
                return status("204", "Invalid material source " + option);
            }
        }
        order.addProperty("option_ids", String.join(",", options));
        order.addProperty("website_comments", params.getOrDefault("website_comments", ""));
        order.addProperty("mktplace_comments", params.getOrDefault("mktplace_comments", ""));
        order.addProperty("checklist_status", "Submitted");
        return salesAnswer(employee, "CL-" + str(order, "wo_id"), "Material sources saved");
    }

    private JsonElement salesAnswer(JsonObject employee, String checklistId, String message) {
        JsonArray sales = new JsonArray();
        for (JsonElement w : data.getAsJsonArray("work_orders")) {
            JsonObject order = w.getAsJsonObject();
            if (!str(order, "empid").equals(str(employee, "empid"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            JsonObject company = find("companies", "glid", str(order, "glid"));
            for (String key : new String[]{"wo_id", "glid", "seller_name", "sales_login_date", "tat", "sales_stage",
                    "production_stage", "checklist_status"}) {
                row.addProperty(key, str(order, key));
            }
            row.addProperty("company_name", company == null ? "" : str(company, "company_name"));
            sales.add(row);
        }
        JsonObject main = new JsonObject();
        main.add("sales_data", sales);
        main.add("material_source", data.getAsJsonArray("material_sources").deepCopy());
        main.addProperty("checklist_id", checklistId);
        main.addProperty("message", message);
        JsonObject answer = status("200", message);
        answer.add("data", main);
        return answer;
    }

    /**
     * The Remote Config fetch: {"entries": {key: value}} from the stored remote_config parameters,
     * a parameter that is not a string (the AppUpdate object) as its JSON text, as Remote Config
     * values are strings.
     */
    private JsonElement remoteConfig() {
        JsonObject entries = new JsonObject();
        for (Map.Entry<String, JsonElement> parameter : data.getAsJsonObject("remote_config").entrySet()) {
            JsonElement value = parameter.getValue();
            entries.addProperty(parameter.getKey(), value.isJsonPrimitive() ? value.getAsString() : gson.toJson(value));
        }
        JsonObject answer = new JsonObject();
        answer.add("entries", entries);
        return answer;
    }

    /**
     * The downloads host: brimevia-NAME.apk of a build in the stored app_builds list, a small file
     * naming the build; 404 for any other name.
     */
    private void sendApk(HttpExchange exchange, String versionName) throws IOException {
        JsonObject build;
        synchronized (this) {
            build = find("app_builds", "version_name", versionName);
        }
        byte[] bytes = build == null ? new byte[0]
                : ("brimevia " + versionName + " build " + str(build, "version_code") + "\n").getBytes(StandardCharsets.UTF_8);
        int code = build == null ? 404 : 200;
        System.out.println("stub-backend: GET " + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath() + " -> " + code);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(code, build == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * One recorded call of the caller (uploads host): stored under its call_id (a second upload of
     * the same call replaces the first) when the caller's token and the call's glid and call_id
     * are given.
     */
    private JsonElement uploadCallData(Map<String, String> params) {
        JsonObject employee = caller(params);
        JsonObject refused = refusal(employee, params);
        if (refused != null) {
            return refused;
        }
        String callId = params.getOrDefault("call_id", "");
        if (callId.isEmpty() || params.getOrDefault("glid", "").isEmpty()) {
            return status("204", "Call id and glid are required");
        }
        JsonObject call = new JsonObject();
        for (Map.Entry<String, String> field : params.entrySet()) {
            call.addProperty(field.getKey(), field.getValue());
        }
        call.remove("AK");
        JsonArray calls = data.getAsJsonArray("uploaded_calls");
        JsonObject earlier = find("uploaded_calls", "call_id", callId);
        if (earlier != null) {
            calls.remove(earlier);
        }
        calls.add(call);
        return status("200", "Call data saved");
    }

    /** The product units whose name contains q (any case). */
    private JsonElement productUnitSuggestion(Map<String, String> params) {
        String q = params.getOrDefault("q", "").trim().toLowerCase();
        JsonArray units = new JsonArray();
        for (JsonElement u : data.getAsJsonArray("product_units")) {
            if (!q.isEmpty() && str(u.getAsJsonObject(), "unit_name").toLowerCase().contains(q)) {
                units.add(u.deepCopy());
            }
        }
        if (units.size() == 0) {
            return status("204", "No unit found");
        }
        JsonObject answer = status("200", "SUCCESS");
        answer.add("data", units);
        return answer;
    }

    /** The companies of selected_empid with their stored location and area; the caller must be signed in. */
    private JsonElement companyArea(Map<String, String> params) {
        JsonObject employee = caller(params);
        JsonObject refused = refusal(employee, params);
        if (refused != null) {
            return refused;
        }
        String selected = params.getOrDefault("selected_empid", "");
        JsonArray companies = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("companies")) {
            JsonObject company = c.getAsJsonObject();
            JsonObject location = find("company_locations", "glid", str(company, "glid"));
            if (!str(company, "empid").equals(selected) || location == null) {
                continue;
            }
            JsonObject row = location.deepCopy();
            row.addProperty("empid", selected);
            companies.add(row);
        }
        if (companies.size() == 0) {
            return status("204", "No companies found");
        }
        JsonObject answer = status("200", "SUCCESS");
        answer.add("data", companies);
        return answer;
    }

    // ---- helpers over the stored data ----

    /** 204 when no employee is known for the request, 401 when its token is not the employee's, else null. */
    private JsonObject refusal(JsonObject employee, Map<String, String> params) {
        if (employee == null) {
            return status("204", "Employee not found");
        }
        return authorised(employee, params) ? null : status("401", "Session expired, please login again");
    }

    /** The employee named by the empid parameter, else the one whose token the request carries. */
    private JsonObject caller(Map<String, String> params) {
        String empId = params.get("empid");
        if (empId != null && !empId.isEmpty()) {
            return find("employees", "empid", empId);
        }
        return find("employees", "token", params.getOrDefault("AK", ""));
    }

    private static boolean authorised(JsonObject employee, Map<String, String> params) {
        return str(employee, "token").equals(params.getOrDefault("AK", ""));
    }

    /** The stored list under name, made empty on first use. */
    private JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    private JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject row = e.getAsJsonObject();
            if (value.equalsIgnoreCase(str(row, key))) {
                return row;
            }
        }
        return null;
    }

    private static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            String hex = new BigInteger(1, digest.digest(text.getBytes(StandardCharsets.UTF_8))).toString(16);
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            return hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
