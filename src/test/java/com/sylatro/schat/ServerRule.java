package com.sylatro.schat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.main.net.HttpClient;
import app.util.SerialPrefs;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * A fresh stub server on loopback for each test, the app pointed at it, and the app's storage
 * bound to this test's application.
 */
public class ServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Exception {
        SerialPrefs.prefs = null;
        server = StubServer.start(0);
        System.setProperty(HttpClient.SERVER_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
