/*
 * Encrypts with RSA under a public key given as X.509 SubjectPublicKeyInfo bytes, either raw or as
 * Base64 text.
 */
package app.core.crypto.rsa;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA with PKCS#1 padding under an X.509-encoded public key.
 */
public class CryptoUtil {

    /**
     * Null when the text is not a Base64 X.509 RSA public key.
     */
    public static PublicKey parsePublicKey(String base64Key) {
        try {
            // The MIME decoder skips line breaks and other characters outside the Base64 alphabet,
            // so wrapped key text decodes.
            return publicKey(Base64.getMimeDecoder().decode(base64Key));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encryptWithKey(byte[] data, byte[] encodedPublicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey(encodedPublicKey));
        // PKCS#1 v1.5 padding takes 11 bytes, so a 2048-bit key accepts at most 245 bytes of data,
        // and longer input throws.
        return cipher.doFinal(data);
    }

    private static PublicKey publicKey(byte[] encoded) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }
}
