/*
 * Stand-in for the app's native key library (a .so that is not here) behind com.sylatro.utils.JNI:
 * it hands out the library's fixed key and the server's RSA public key, whose private half the
 * stub server holds (both halves in stubs/stub-keypair.properties).
 */
package com.sylatro.utils;

import java.io.InputStream;
import java.util.Properties;

public class JNI {
    private static final String KEY = "sChatNativeKey01";

    public String getKey() {
        return KEY;
    }

    public String getRsPubKey() {
        return keyPair().getProperty("public");
    }

    public static Properties keyPair() {
        Properties properties = new Properties();
        try (InputStream in = JNI.class.getResourceAsStream("/stub-keypair.properties")) {
            properties.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("stub-keypair.properties is not on the class path", e);
        }
        return properties;
    }
}
