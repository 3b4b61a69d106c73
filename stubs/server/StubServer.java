/*
 * Stand-in for the app's backend (not available here): a small JDK HttpServer on loopback. It
 * decrypts each request as the app makes it (form fields "data": AES/CBC text under the client
 * key, "key": that client key RSA-encrypted with the public half of stubs/stub-keypair.properties),
 * does the work on its own data set (stubs/server/data.json, loaded fresh at each start) and
 * answers JSON. Run alone: java server.StubServer [port] (default 8080).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sylatro.utils.JNI;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    /** Error codes: a token of no user, a wrong phone or password, a phone already registered. */
    public static final int CODE_BAD_TOKEN = 1001;
    public static final int CODE_WRONG_PASSWORD = 1002;
    public static final int CODE_PHONE_EXISTS = 1003;
    /** Error code of a field or value that a change does not take. */
    public static final int CODE_BAD_VALUE = 1004;
    /** Error code of a uid of no anchor. */
    public static final int CODE_NO_ANCHOR = 1005;
    /** Error code of a balance short of a price, and of a call id of no call of the caller. */
    public static final int CODE_SHORT_BALANCE = 1006;
    public static final int CODE_NO_CALL = 1007;
    /** Error code of a wrong SMS code. */
    public static final String CODE_WRONG_SMS = "0x10000003";

    private final HttpServer http;
    private final PrivateKey privateKey;
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The users, as in data.json: phone, password, token and the profile "info". */
    public final JsonArray users;
    /** The anchors, as in data.json: profile, country and "isbest" (shown as hot). */
    private final JsonArray anchors;
    /** The countries, and the one that callers on this machine are in. */
    private final JsonArray countries;
    private final String callerCountry;
    /** The VIP plans (type 0) and rose packs (type 1). */
    private final JsonArray rules;
    /** The gifts (price in roses), and the calls' cost per minute, free seconds and heartbeat. */
    private final JsonArray gifts;
    private final JsonObject call;
    /** The calls under way by id: the caller's token, the start (ms) and the minutes paid. */
    private final Map<Long, JsonObject> calls = new HashMap<>();
    private long lastVid;
    /** The store orders already credited. */
    private final java.util.Set<String> creditedOrders = new java.util.HashSet<>();
    /** The upload region and bucket handed to signed-in users. */
    private final JsonObject cos;
    /** The last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new HashMap<>();

    private StubServer(int port) throws Exception {
        byte[] der = Base64.getDecoder().decode(JNI.keyPair().getProperty("private"));
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        JsonObject data;
        try (InputStream in = StubServer.class.getResourceAsStream("/server/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        users = data.getAsJsonArray("users");
        anchors = data.getAsJsonArray("anchors");
        countries = data.getAsJsonArray("countries");
        callerCountry = data.get("callerCountry").getAsString();
        cos = data.getAsJsonObject("cos");
        rules = data.getAsJsonArray("rules");
        gifts = data.getAsJsonArray("gifts");
        call = data.getAsJsonObject("call");
        routes.put("/appusers/v2/get_user_info", this::userInfo);
        routes.put("/appusers/v2/phone_login", this::phoneLogin);
        routes.put("/appusers/v2/register", this::register);
        routes.put("/appusers/v2/get_country", this::countryList);
        routes.put("/appusers/v2/sendsms", this::sendSms);
        routes.put("/appusers/v2/checksms", this::checkSms);
        routes.put("/appusers/v2/reset_password", this::resetPassword);
        routes.put("/appusers/v2/change_user_info", this::changeUserInfo);
        routes.put("/appusers/v2/get_rules", this::rules);
        routes.put("/appusers/add_vip", this::addVip);
        routes.put("/appusers/v2/google_pay", this::googlePay);
        routes.put("/anchor/v2/search_list", this::searchList);
        routes.put("/anchor/v2/search", this::search);
        routes.put("/anchor/v2/anchor_info", this::anchorInfo);
        routes.put("/anchor/v2/anchor_list", this::anchorList);
        routes.put("/anchor/v2/follow", this::follow);
        routes.put("/anchor/v2/report", this::report);
        routes.put("/anchor/v2/gift_list", this::giftList);
        routes.put("/anchor/v2/givegift", this::giveGift);
        routes.put("/anchor/v2/pre_videocall", this::preVideoCall);
        routes.put("/anchor/v2/update_videocall", this::updateVideoCall);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.createContext("/gift.gif", this::gif);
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
        answer(exchange, code, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, int code, String type, byte[] bytes) {
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.getResponseHeaders().set("Content-Type", type);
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

    private static String text(JsonObject params, String name) {
        return params.has(name) ? params.get(name).getAsString() : "";
    }

    private static JsonObject status(int status) {
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        return result;
    }

    private static JsonObject error(Object code) {
        JsonObject result = status(1);
        result.add("code", new Gson().toJsonTree(code));
        return result;
    }

    /** Status 0 with the user's token, profile and upload bucket. */
    private JsonObject session(JsonObject user) {
        JsonObject result = status(0);
        result.addProperty("token", user.get("token").getAsString());
        result.addProperty("cos_region", cos.get("region").getAsString());
        result.addProperty("cos_bucket", cos.get("bucket").getAsString());
        result.add("info", user.get("info").deepCopy());
        result.addProperty("live_try_time", call.get("live_try_time").getAsInt());
        return result;
    }

    private JsonObject userWith(String field, String value) {
        for (JsonElement user : users) {
            if (!value.isEmpty() && value.equals(user.getAsJsonObject().get(field).getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user whose token the app sends: status 0 with token and profile, else status 1. */
    private JsonObject userInfo(JsonObject params) {
        JsonObject user = userWith("token", text(params, "token"));
        return user == null ? error(CODE_BAD_TOKEN) : session(user);
    }

    private JsonObject phoneLogin(JsonObject params) {
        JsonObject user = userWith("phone", text(params, "phone"));
        if (user == null || !user.get("password").getAsString().equals(text(params, "password"))) {
            return error(CODE_WRONG_PASSWORD);
        }
        return session(user);
    }

    /** A new user with a new uid and token; a phone that has a user already is refused. */
    private JsonObject register(JsonObject params) {
        String phone = text(params, "phone");
        if (userWith("phone", phone) != null) {
            return error(CODE_PHONE_EXISTS);
        }
        int uid = 10000;
        for (JsonElement user : users) {
            uid = Math.max(uid, user.getAsJsonObject().getAsJsonObject("info").get("uid").getAsInt());
        }
        JsonObject info = new JsonObject();
        info.addProperty("uid", uid + 1);
        info.addProperty("nickname", text(params, "nickname"));
        info.addProperty("gender", params.has("gender") ? params.get("gender").getAsInt() : 0);
        info.addProperty("country", callerCountry);
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", text(params, "password"));
        user.addProperty("token", UUID.randomUUID().toString());
        user.add("info", info);
        users.add(user);
        return session(user);
    }

    /** Every country, and the caller's own. */
    private JsonObject countryList(JsonObject params) {
        JsonObject result = status(0);
        result.add("data", countries.deepCopy());
        for (JsonElement country : countries) {
            if (country.getAsJsonObject().get("country").getAsString().equals(callerCountry)) {
                result.add("country", country.deepCopy());
            }
        }
        return result;
    }

    /** Keeps a new 4-digit code for the phone (the SMS itself is not sent). */
    private JsonObject sendSms(JsonObject params) {
        smsCodes.put(text(params, "phone"), String.format("%04d", random.nextInt(10000)));
        return status(0);
    }

    private JsonObject checkSms(JsonObject params) {
        String code = smsCodes.get(text(params, "phone"));
        return code != null && code.equals(text(params, "smscode")) ? status(0) : error(CODE_WRONG_SMS);
    }

    /** Sets the password of the phone's user, only with the code last sent to that phone (used up). */
    private JsonObject resetPassword(JsonObject params) {
        String phone = text(params, "phone");
        JsonObject user = userWith("phone", phone);
        String code = smsCodes.get(phone);
        if (user == null || code == null || !code.equals(text(params, "smscode"))) {
            return error(CODE_BAD_VALUE);
        }
        smsCodes.remove(phone);
        user.addProperty("password", text(params, "password"));
        return status(0);
    }

    /** Sets one profile field of the caller: signature, nickname, age, height or avatar (headpic). */
    private JsonObject changeUserInfo(JsonObject params) {
        JsonObject user = userWith("token", text(params, "token"));
        if (user == null) {
            return error(CODE_BAD_TOKEN);
        }
        String type = text(params, "type");
        String value = text(params, "value");
        JsonObject info = user.getAsJsonObject("info");
        switch (type) {
            case "age":
            case "height":
                if (!value.matches("\\d{1,3}")) {
                    return error(CODE_BAD_VALUE);
                }
                info.addProperty(type, Integer.parseInt(value));
                break;
            case "signature":
            case "nickname":
                info.addProperty(type, value);
                break;
            case "avatar":
                info.addProperty("headpic", value);
                break;
            default:
                return error(CODE_BAD_VALUE);
        }
        return status(0);
    }

    private JsonObject ruleWith(String field, String value) {
        for (JsonElement rule : rules) {
            if (rule.getAsJsonObject().get(field).getAsString().equals(value)) {
                return rule.getAsJsonObject();
            }
        }
        return null;
    }

    /** The rules of the type asked for. */
    private JsonObject rules(JsonObject params) {
        JsonArray list = new JsonArray();
        for (JsonElement rule : rules) {
            if (rule.getAsJsonObject().get("type").getAsString().equals(text(params, "type"))) {
                list.add(rule.deepCopy());
            }
        }
        JsonObject result = status(0);
        result.addProperty("count", list.size());
        result.add("list", list);
        return result;
    }

    /** Makes the caller VIP for the plan's months (the plan's payment is not checked here). */
    private JsonObject addVip(JsonObject params) {
        JsonObject user = userWith("token", text(params, "token"));
        JsonObject rule = ruleWith("id", text(params, "ruleid"));
        if (user == null || rule == null || rule.get("type").getAsInt() != 0) {
            return error(user == null ? CODE_BAD_TOKEN : CODE_BAD_VALUE);
        }
        JsonObject info = user.getAsJsonObject("info");
        long from = Math.max(System.currentTimeMillis() / 1000, info.has("vipTime") ? info.get("vipTime").getAsLong() : 0);
        info.addProperty("viplevel", 1);
        info.addProperty("vipTime", from + rule.get("num").getAsLong() * 30 * 24 * 3600);
        return status(0);
    }

    /** Credits a store order for a rose pack once: the pack's roses go to the caller's balance. */
    private JsonObject googlePay(JsonObject params) {
        JsonObject user = userWith("token", text(params, "token"));
        JsonObject rule = ruleWith("product_id", text(params, "productid"));
        String order = text(params, "orderid");
        if (user == null || rule == null || order.isEmpty() || !creditedOrders.add(order)) {
            return error(user == null ? CODE_BAD_TOKEN : CODE_BAD_VALUE);
        }
        JsonObject info = user.getAsJsonObject("info");
        int cntdia = cntdia(user) + rule.get("num").getAsInt();
        info.addProperty("cntdia", cntdia);
        JsonObject result = status(0);
        result.addProperty("cntdia", cntdia);
        return result;
    }

    /** The hot anchors (isbest) and every country as a tag. */
    private JsonObject searchList(JsonObject params) {
        JsonArray hot = new JsonArray();
        for (JsonElement anchor : anchors) {
            if (anchor.getAsJsonObject().get("isbest").getAsBoolean()) {
                hot.add(anchor.deepCopy());
            }
        }
        JsonObject result = status(0);
        result.add("hot_list", hot);
        result.add("country_list", countries.deepCopy());
        return result;
    }

    /**
     * One page ("page" from 1, "pagesize") of the anchors of the "country" (when given) whose
     * nickname contains the "keyword", case-insensitive.
     */
    private JsonObject search(JsonObject params) {
        String country = text(params, "country");
        String keyword = text(params, "keyword").toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement anchor : anchors) {
            JsonObject info = anchor.getAsJsonObject();
            if ((country.isEmpty() || country.equals(info.get("country").getAsString()))
                    && info.get("nickname").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(info.deepCopy());
            }
        }
        int size = params.get("pagesize").getAsInt();
        int from = (params.get("page").getAsInt() - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < found.size() && i < from + size; i++) {
            page.add(found.get(i));
        }
        JsonObject result = status(0);
        result.add("list", page);
        return result;
    }

    /** The profile of the anchor "uid". */
    private JsonObject anchorInfo(JsonObject params) {
        long uid = params.get("uid").getAsLong();
        for (JsonElement anchor : anchors) {
            if (anchor.getAsJsonObject().get("uid").getAsLong() == uid) {
                JsonObject result = status(0);
                result.add("info", anchor.deepCopy());
                return result;
            }
        }
        return error(CODE_NO_ANCHOR);
    }

    /** The uids of the anchors the user follows, kept on the user as "follows". */
    private static JsonArray follows(JsonObject user) {
        if (!user.has("follows")) {
            user.add("follows", new JsonArray());
        }
        return user.getAsJsonArray("follows");
    }

    private static int cntdia(JsonObject user) {
        JsonObject info = user.getAsJsonObject("info");
        return info.has("cntdia") ? info.get("cntdia").getAsInt() : 0;
    }

    /** One page ("page" from 1, "pagesize") of the anchors, "follow" 1 where the caller follows. */
    private JsonObject anchorList(JsonObject params) {
        JsonObject user = userWith("token", text(params, "token"));
        if (user == null) {
            return error(CODE_BAD_TOKEN);
        }
        int size = params.get("pagesize").getAsInt();
        int page = params.get("page").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < anchors.size() && i < page * size; i++) {
            JsonObject anchor = anchors.get(i).getAsJsonObject().deepCopy();
            anchor.addProperty("follow", follows(user).contains(anchor.get("uid")) ? 1 : 0);
            list.add(anchor);
        }
        JsonObject result = status(0);
        result.add("list", list);
        result.addProperty("pageNumber", page);
        result.addProperty("pageSize", size);
        result.addProperty("currentSize", list.size());
        result.addProperty("totalCounts", anchors.size());
        result.addProperty("totalPages", (anchors.size() + size - 1) / size);
        return result;
    }

    /** The caller follows ("follow" 1) or unfollows the anchor "anchorid"; cntfollow counts it. */
    private JsonObject follow(JsonObject params) {
        JsonObject user = userWith("token", text(params, "token"));
        JsonPrimitive uid = new JsonPrimitive(params.get("anchorid").getAsLong());
        boolean known = false;
        for (JsonElement anchor : anchors) {
            known |= anchor.getAsJsonObject().get("uid").equals(uid);
        }
        if (user == null || !known) {
            return error(user == null ? CODE_BAD_TOKEN : CODE_NO_ANCHOR);
        }
        boolean follow = params.get("follow").getAsInt() == 1;
        JsonArray follows = follows(user);
        if (follow != follows.contains(uid)) {
            if (follow) {
                follows.add(uid);
            } else {
                follows.remove(uid);
            }
            JsonObject info = user.getAsJsonObject("info");
            info.addProperty("cntfollow", (info.has("cntfollow") ? info.get("cntfollow").getAsInt() : 0) + (follow ? 1 : -1));
        }
        return status(0);
    }

    /** Keeps the caller's report of the anchor "anchorid" for a "reason" on the caller, as "reports". */
    private JsonObject report(JsonObject params) {
        JsonObject user = userWith("token", text(params, "token"));
        if (user == null) {
            return error(CODE_BAD_TOKEN);
        }
        if (!user.has("reports")) {
            user.add("reports", new JsonArray());
        }
        JsonObject report = new JsonObject();
        report.addProperty("anchorid", text(params, "anchorid"));
        report.addProperty("reason", text(params, "reason"));
        user.getAsJsonArray("reports").add(report);
        return status(0);
    }

    /** The gifts, their animations' paths on this server answered as URLs at its own address. */
    private JsonObject giftList(JsonObject params) {
        JsonArray list = gifts.deepCopy();
        for (JsonElement gift : list) {
            for (String gif : new String[]{"send_gif", "receive_gif"}) {
                gift.getAsJsonObject().addProperty(gif, url() + gift.getAsJsonObject().get(gif).getAsString());
            }
        }
        JsonObject result = status(0);
        result.addProperty("count", gifts.size());
        result.add("list", list);
        return result;
    }

    /** The gifts' one animation: stubs/server/gift.gif, a plain placeholder. */
    private void gif(HttpExchange exchange) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/gift.gif")) {
            answer(exchange, 200, "image/gif", in.readAllBytes());
        }
    }

    /** The caller pays the gift "giftid" from its balance; a balance short of the price is refused. */
    private JsonObject giveGift(JsonObject params) {
        JsonObject user = userWith("token", text(params, "token"));
        JsonObject gift = null;
        for (JsonElement each : gifts) {
            if (each.getAsJsonObject().get("id").getAsString().equals(text(params, "giftid"))) {
                gift = each.getAsJsonObject();
            }
        }
        if (user == null || gift == null) {
            return error(user == null ? CODE_BAD_TOKEN : CODE_BAD_VALUE);
        }
        int cntdia = cntdia(user) - gift.get("price").getAsInt();
        if (cntdia < 0) {
            return error(CODE_SHORT_BALANCE);
        }
        user.getAsJsonObject("info").addProperty("cntdia", cntdia);
        JsonObject result = status(0);
        result.addProperty("cntdia", cntdia);
        return result;
    }

    /**
     * The check before a paid call or live view of "anchorid": a new call "vid" (in its own room,
     * "roomid") that the heartbeats pay for; a balance that pays a minute gets status 0 and
     * consume 1, a shorter one status 1 (the free seconds, then a recharge or the end). Both tell
     * the cost per minute, the free seconds, the heartbeat seconds and the balance.
     */
    private JsonObject preVideoCall(JsonObject params) {
        JsonObject user = userWith("token", text(params, "token"));
        if (user == null) {
            return error(CODE_BAD_TOKEN);
        }
        int minCost = call.get("min_cost").getAsInt();
        boolean pays = cntdia(user) >= minCost;
        JsonObject result = status(pays ? 0 : 1);
        long vid = openCall(text(params, "token"));
        result.addProperty("vid", vid);
        result.addProperty("roomid", vid);
        result.addProperty("consume", pays ? 1 : 0);
        result.addProperty("minCost", minCost);
        result.addProperty("tryTime", call.get("try_time").getAsInt());
        result.addProperty("requestTime", call.get("request_time").getAsInt());
        result.addProperty("cntdia", cntdia(user));
        return result;
    }

    /** A new call of the caller, from now, none of it paid yet: its vid. */
    private long openCall(String token) {
        JsonObject record = new JsonObject();
        record.addProperty("token", token);
        record.addProperty("start", System.currentTimeMillis());
        record.addProperty("paid", 0);
        calls.put(++lastVid, record);
        return lastVid;
    }

    /**
     * A heartbeat of the caller's call "vid": every minute begun since the start costs min_cost,
     * paid once. A balance short of what is due ends the call (status 1); "prompt" 1 when what is
     * left does not pay another minute. The answer tells the call's vid and the balance.
     */
    private JsonObject updateVideoCall(JsonObject params) {
        JsonObject user = userWith("token", text(params, "token"));
        if (user == null) {
            return error(CODE_BAD_TOKEN);
        }
        long vid = params.get("vid").getAsLong();
        JsonObject record = calls.get(vid);
        if (record == null || !record.get("token").getAsString().equals(text(params, "token"))) {
            JsonObject result = error(CODE_NO_CALL);
            result.addProperty("cntdia", cntdia(user));
            return result;
        }
        int minCost = call.get("min_cost").getAsInt();
        long minutes = (System.currentTimeMillis() - record.get("start").getAsLong()) / 60000 + 1;
        int cntdia = cntdia(user) - (int) (minutes - record.get("paid").getAsLong()) * minCost;
        if (cntdia < 0) {
            calls.remove(vid);
            JsonObject result = status(1);
            result.addProperty("cntdia", cntdia(user));
            return result;
        }
        record.addProperty("paid", minutes);
        user.getAsJsonObject("info").addProperty("cntdia", cntdia);
        JsonObject result = status(0);
        result.addProperty("vid", vid);
        result.addProperty("cntdia", cntdia);
        result.addProperty("prompt", cntdia < minCost ? 1 : 0);
        return result;
    }
}
