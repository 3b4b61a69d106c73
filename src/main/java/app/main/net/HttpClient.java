/*
 * Runs each API call as a form POST on a shared thread pool. onStart fires on the calling thread.
 * A worker then sends data and key, requires HTTP 200, and parses the body with Gson into the type
 * the callback declares. It posts onSuccess or onFailure, always followed by onComplete, to the
 * main looper. The endpoint helpers differ only in path and result type. read, fail and onMain are
 * shared with HttpDownloader through package access.
 */
package app.main.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.AnchorPageBean;
import com.sylatro.bean.CountryBean;
import com.sylatro.bean.GiftBean;
import com.sylatro.bean.SearchAnchorBean;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.bean.VideoCallBean;
import com.sylatro.bean.SearchListBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts the encrypted params ("data") and the RSA-encrypted client key ("key") to the server and
 * hands the JSON answer, parsed into the callback's bean, to the callback on the main thread (an
 * empty answer, as any failure, to onFailure).
 * The server is the one setting "schat.server" (a system property), by default this machine.
 */
public class HttpClient {
    public static final String SERVER_PROPERTY = "schat.server";
    public static final String DEFAULT_SERVER = "http://localhost:8080";

    /**
     * A cached pool reuses idle threads and starts a new one whenever none is free, so concurrent
     * requests do not wait for each other.
     */
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static String baseUrl() {
        // Read on every request, so a changed property applies to the next call without a restart.
        return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
    }

    public static void getUserInfo(String params, String key, HttpCallback<UserInfoBean> callback) {
        post("/appusers/v2/get_user_info", params, key, callback);
    }

    public static void phoneLogin(String params, String key, HttpCallback<UserInfoBean> callback) {
        post("/appusers/v2/phone_login", params, key, callback);
    }

    public static void register(String params, String key, HttpCallback<UserInfoBean> callback) {
        post("/appusers/v2/register", params, key, callback);
    }

    public static void getCountryList(String params, String key, HttpCallback<CountryBean> callback) {
        post("/appusers/v2/get_country", params, key, callback);
    }

    public static void getSearchList(String params, String key, HttpCallback<SearchListBean> callback) {
        post("/anchor/v2/search_list", params, key, callback);
    }

    public static void searchAnchors(String params, String key, HttpCallback<SearchAnchorBean> callback) {
        post("/anchor/v2/search", params, key, callback);
    }

    /** The anchor "uid"'s profile, as "info". */
    public static void getAnchorInfo(String params, String key, HttpCallback<UserInfoBean> callback) {
        post("/anchor/v2/anchor_info", params, key, callback);
    }

    /** One page ("page" from 1, "pagesize") of the anchors of the live room. */
    public static void getAnchorList(String params, String key, HttpCallback<AnchorPageBean> callback) {
        post("/anchor/v2/anchor_list", params, key, callback);
    }

    public static void getGiftList(String params, String key, HttpCallback<GiftBean> callback) {
        post("/anchor/v2/gift_list", params, key, callback);
    }

    /** The check before a paid call with "anchorid": its id, cost, free seconds and heartbeat. */
    public static void preVideoCall(String params, String key, HttpCallback<VideoCallBean> callback) {
        post("/anchor/v2/pre_videocall", params, key, callback);
    }

    /**
     * Plain params with the user's token: sent encrypted like every other request; encryptParams
     * adds the cached user's token, which is the one callers give.
     */
    public static <T> void post(String path, Map<String, String> params, String token, HttpCallback<T> callback) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Every value is added as a JSON string property, and a null value as JSON null.
            json.addProperty(param.getKey(), param.getValue());
        }
        BaseApplication app = BaseApplication.getInstance();
        // BaseApplication encrypts the JSON and supplies the matching encrypted key, so the
        // request takes the same form as the String overload.
        post(path, app.encryptParams(json), app.getEncryptedKey(), callback);
    }

    public static <T> void post(String path, String params, String key, HttpCallback<T> callback) {
        // Runs synchronously on the caller's thread before the work is queued, so a caller on the
        // main thread can react at once.
        callback.onStart();
        EXECUTOR.execute(() -> {
            try {
                // Both values are URL-encoded because Base64 text holds '+', '/' and '='; an
                // unencoded '+' would be read back as a space in form data.
                String body = "data=" + URLEncoder.encode(params, "UTF-8")
                        + "&key=" + URLEncoder.encode(key, "UTF-8");
                HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
                // 10 s to connect and 15 s to read; exceeding either throws, and the call ends in
                // onFailure.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(15000);
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                String text = new String(read(conn), StandardCharsets.UTF_8);
                // Malformed JSON makes Gson throw, which also ends in fail.
                T result = new Gson().fromJson(text, callback.resultType());
                if (result == null) { // an empty body answers nothing: the request failed
                    throw new java.io.IOException("Empty answer from " + conn.getURL());
                }
                // Both callbacks run in one main-thread task, so onComplete always directly
                // follows onSuccess.
                onMain(() -> {
                    callback.onSuccess(result);
                    callback.onComplete();
                });
            } catch (Exception e) {
                fail(callback, e);
            }
        });
    }

    static byte[] read(HttpURLConnection conn) throws Exception {
        int code = conn.getResponseCode();
        // Any code other than 200, including other 2xx codes such as 204, becomes an IOException
        // naming the code and URL.
        if (code != HttpURLConnection.HTTP_OK) {
            throw new java.io.IOException("HTTP " + code + " from " + conn.getURL());
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read gives -1 at end of stream; with a nonempty buffer it never returns 0.
            for (int n; (n = in.read(buf)) > 0; ) {
                bos.write(buf, 0, n);
            }
            return bos.toByteArray();
        } finally {
            conn.disconnect();
        }
    }

    static void fail(HttpCallback<?> callback, Exception e) {
        // Like success, onFailure and then onComplete run in one main-thread task, whichever
        // worker thread failed.
        onMain(() -> {
            callback.onFailure(e);
            callback.onComplete();
        });
    }

    static void onMain(Runnable runnable) {
        // A Handler on the main looper queues the task for the UI thread, so the calling thread
        // needs no Looper of its own.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
