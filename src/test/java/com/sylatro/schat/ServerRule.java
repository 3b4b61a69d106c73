/*
 * Gives each Robolectric test its own stub HTTP server and the helpers to steer and watch it.
 * before() resets the prefs static, starts the server, points HttpClient at its URL through a
 * system property and runs the launcher screen; after() stops the server. Tests sign in with
 * signIn, reshape or record a route's answers by swapping entries in the server's private routes
 * map, and poll with waitFor or waitForAnswers. Both of those sleep and run the main looper,
 * because answers arrive on HttpClient's worker threads.
 */
package com.sylatro.schat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.schat.activity.SplashActivity;

import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.util.AppCache;
import app.util.SerialPrefs;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import server.StubServer;

/**
 * A fresh stub server on loopback for each test, the app pointed at it, its storage bound to this
 * test's application, and the launcher screen started once, as it is before any other screen.
 */
public class ServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Exception {
        // Cleared first so the prefs are set up again for this test's application instead of being
        // kept from an earlier test in the same JVM.
        SerialPrefs.prefs = null;
        server = StubServer.start(0);
        // Set before the launcher or any other screen sends a request, so every call reaches this
        // server.
        System.setProperty(HttpClient.SERVER_PROPERTY, server.url());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The returned intent is dropped; the call only takes the launcher's started screen off
        // the list that tests check.
        shadowOf(splash).getNextStartedActivity();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Logs the server's user with this phone in and caches it, as PhoneLoginActivity does. */
    public UserInfoBean signIn(String phone) throws InterruptedException {
        JsonObject params = new JsonObject();
        params.addProperty("phone", phone);
        // Takes the password the server stores for this phone. With no match the request carries
        // only the phone; with several matches the last one wins.
        for (JsonElement user : server.users) {
            if (user.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                params.add("password", user.getAsJsonObject().get("password"));
            }
        }
        UserInfoBean[] session = new UserInfoBean[1];
        HttpClient.phoneLogin(BaseApplication.getInstance().encryptParams(params),
                BaseApplication.getInstance().getEncryptedKey(), new HttpCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        session[0] = result;
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
        // Polls for at most 250 rounds of 20 ms. If the login never succeeds, the loop ends after
        // about 5 s and a null session goes on to the cache.
        waitFor(() -> session[0] != null);
        AppCache.saveUserInfo(session[0], RuntimeEnvironment.getApplication());
        BaseApplication.getInstance().refreshUserInfo();
        return session[0];
    }

    /** The text of the latest toast, the system's or utilcode's (whose text is in its own view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** From now on the server's answers on this route go through change (which may throw: the request fails). */
    public void answers(String path, Function<JsonObject, JsonObject> change) {
        // Reads the server's private route table by reflection. The path must already be in it,
        // because routes.get would give null and andThen would then throw.
        Map<String, Function<JsonObject, JsonObject>> routes = ReflectionHelpers.getField(server, "routes");
        // andThen makes change see the answer the current route built. Calling this twice on one
        // path chains both changes in call order.
        routes.put(path, routes.get(path).andThen(change));
    }

    /** The stub server's requests on this route, as they come; each waits (5 s at most) until hold opens. */
    public List<JsonObject> requests(String path, CountDownLatch hold) {
        Map<String, Function<JsonObject, JsonObject>> routes = ReflectionHelpers.getField(server, "routes");
        Function<JsonObject, JsonObject> route = routes.get(path);
        List<JsonObject> requests = Collections.synchronizedList(new ArrayList<>());
        routes.put(path, params -> {
            requests.add(params);
            try {
                // The timeout result is ignored: after 5 s the request goes on even if hold is
                // still closed, and a latch of count 0 never waits.
                hold.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return route.apply(params);
        });
        return requests;
    }

    /** The stub server's requests on this route, as they come; the answer to the first one fails. */
    public List<JsonObject> failingFirst(String path) {
        List<JsonObject> requests = requests(path, new CountDownLatch(0));
        // This wraps the recording route, so the request is already counted when the check runs.
        // The first request sees size 1 and throws; the second sees 2 and gets its answer.
        answers(path, answer -> {
            if (requests.size() == 1) {
                throw new IllegalStateException("the first request fails");
            }
            return answer;
        });
        return requests;
    }

    /** From now on the server answers this route with an empty body. */
    public void answersEmpty(String path) {
        HttpServer http = ReflectionHelpers.getField(server, "http");
        http.createContext(path, exchange -> {
            // A length of -1 tells HttpServer there is no body, so the client gets a 200 with
            // nothing to parse.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
    }

    /**
     * Waits until every request sent has been answered, then runs the answers on the main looper.
     * The pool is seen idle twice, as a request handed to a waiting thread shows as active a little later.
     */
    public static void waitForAnswers() throws InterruptedException {
        ThreadPoolExecutor pool = ReflectionHelpers.getStaticField(HttpClient.class, "EXECUTOR");
        for (int idle = 0; idle < 2; idle++) {
            Thread.sleep(20);
            // Each waitFor gives up after about 5 s, so a request still running then lets this
            // method return anyway.
            waitFor(() -> pool.getActiveCount() == 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each sleep, so one that already holds costs nothing.
        // After 250 rounds, about 5 s, it returns without failing, and the caller's assertions
        // decide.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
