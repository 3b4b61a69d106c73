/*
 * Shared static settings: a default scale of 1.0 and two mutable credential strings.
 */
package app.util;

public class AppConfig {
    public static final Float DEFAULT_SCALE = Float.valueOf(1.0f);
    public static String secretId = "YOUR_SECRET_ID";
    public static String secretKey = "YOUR_SECRET_KEY";
}
