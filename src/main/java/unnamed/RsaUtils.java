/*
 * Encrypts a UTF-8 string with an RSA key in one PKCS#1 block. The result comes back either as
 * Base64 without line breaks or as upper-case hex, two digits per byte.
 */
package unnamed;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;

/**
 * RSA encryption of form values (PKCS#1 padding), as Base64 or as BCD (hex) text.
 */
public class RsaUtils {

    public static String encryptBase64(Key key, String text) throws Exception {
        return Base64.encodeToString(encrypt(key, text), Base64.NO_WRAP);
    }

    public static String encryptBcd(Key key, String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : encrypt(key, text)) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] encrypt(Key key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // This is a single doFinal call, so the text must fit one block: the key size in bytes
        // minus 11.
        return cipher.doFinal(text.getBytes("UTF-8"));
    }
}
