/*
 * Standard Base64 with padding and no line breaks, via java.util.Base64.
 */
package app.core.crypto.cipher;

import java.util.Base64;

public class Base64Util {
    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
