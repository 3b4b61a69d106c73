/*
 * AES-128 in CBC mode with PKCS5 padding, giving Base64 of the IV followed by the cipher text. One
 * lazily built shared instance holds two keys. The native key is read once at construction and is
 * used by encrypt(byte[]) and by decrypt. The client key is made on the first getKey call and then
 * kept. The two-argument encrypt takes any key, but decrypt only reverses data made under the
 * native key.
 */
package app.core.crypto.cipher;

import com.sylatro.utils.JNI;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with a random IV in front of the cipher text, Base64 text out. The request body is
 * encrypted under the client key that getKey hands out; what the app stores locally is encrypted
 * under the native library's key, which stays the same across restarts.
 */
public class CryptoHelper {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static CryptoHelper instance;

    private final SecureRandom random = new SecureRandom();
    private final String localKey = new JNI().getKey();
    private String clientKey;

    public static synchronized CryptoHelper getInstance() {
        if (instance == null) {
            instance = new CryptoHelper();
        }
        return instance;
    }

    /**
     * The client key of this run: 16 random characters, made once per instance.
     */
    public synchronized String getKey() {
        if (clientKey == null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                // Each of the 16 picks is uniform over the 62 letters and digits.
                sb.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
            }
            clientKey = sb.toString();
        }
        return clientKey;
    }

    public String encrypt(byte[] data) {
        return encrypt(data, localKey);
    }

    public String decrypt(String data) {
        try {
            byte[] all = Base64.getDecoder().decode(data);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 decoded bytes are the IV; shorter input throws, which surfaces as
            // IllegalStateException.
            cipher.init(Cipher.DECRYPT_MODE, keySpec(localKey), new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(byte[] data, String key) {
        try {
            byte[] iv = new byte[16];
            // A fresh IV on every call, so the same bytes encrypt to different text each time.
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data);
            // For 5 input bytes, padding gives 16 cipher bytes, which is 32 with the IV and 44
            // Base64 characters.
            byte[] all = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, all, iv.length, body.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec keySpec(String key) {
        // The key's UTF-8 bytes are cut or zero-padded to exactly 16, so a 16-character ASCII key
        // maps byte for byte.
        return new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
    }
}
