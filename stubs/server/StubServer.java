/*
 * Stand-in for the app's backend (not available here): a small JDK HttpServer on loopback. It
 * decrypts each request as the app makes it (form fields "data": AES/CBC text under the client
 * key, "key": that client key RSA-encrypted with the public half of stubs/stub-keypair.properties),
 * does the work on its own data set (stubs/server/data.json, loaded fresh at each start) and
 * answers JSON. Run alone: java server.StubServer [port] (default 8080).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sylatro.utils.JNI;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    /** Error code of a token that belongs to no user. */
    public static final int CODE_BAD_TOKEN = 1001;

    private final HttpServer http;
    private final PrivateKey privateKey;
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    /** The users, as in data.json: phone, password, token and the profile "info". */
    public final JsonArray users;

    private StubServer(int port) throws Exception {
        byte[] der = Base64.getDecoder().decode(JNI.keyPair().getProperty("private"));
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        JsonObject data;
        try (InputStream in = StubServer.class.getResourceAsStream("/server/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        users = data.getAsJsonArray("users");
        routes.put("/appusers/v2/get_user_info", this::userInfo);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) throws Exception {
        return new StubServer(port);
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + server.url());
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) {
        try {
            Function<JsonObject, JsonObject> route = routes.get(exchange.getRequestURI().getPath());
            if (route == null) {
                answer(exchange, 404, "{}");
                return;
            }
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            JsonObject params = params(form.get("data"), form.get("key"));
            JsonObject result;
            synchronized (this) {
                result = route.apply(params);
            }
            answer(exchange, 200, result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            answer(exchange, 400, "{}");
        }
    }

    private static void answer(HttpExchange exchange, int code, String json) {
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length);
            out.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A request's params from its "data" and "key" fields. */
    public JsonObject params(String data, String key) throws Exception {
        return JsonParser.parseString(decrypt(data, clientKey(key))).getAsJsonObject();
    }

    /** The client key: RSA with the private half, as CryptoUtil.encryptWithKey encrypts it. */
    private String clientKey(String key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return new String(cipher.doFinal(Base64.getDecoder().decode(key)), StandardCharsets.UTF_8);
    }

    /** The params: AES/CBC, the IV in front, as the app's CryptoHelper.encrypt(data, key) makes them. */
    private static String decrypt(String data, String key) throws Exception {
        byte[] all = Base64.getDecoder().decode(data);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"),
                new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    private JsonObject userByToken(JsonObject params) {
        String token = params.has("token") ? params.get("token").getAsString() : "";
        for (JsonElement user : users) {
            if (!token.isEmpty() && token.equals(user.getAsJsonObject().get("token").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user whose token the app sends: status 0 with token and profile, else status 1. */
    private JsonObject userInfo(JsonObject params) {
        JsonObject user = userByToken(params);
        JsonObject result = new JsonObject();
        if (user == null) {
            result.addProperty("status", 1);
            result.addProperty("code", CODE_BAD_TOKEN);
            return result;
        }
        result.addProperty("status", 0);
        result.addProperty("token", user.get("token").getAsString());
        result.add("info", user.get("info").deepCopy());
        return result;
    }
}
