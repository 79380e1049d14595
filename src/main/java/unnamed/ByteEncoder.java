/*
 * Turns bytes into one-line Base64 text; NO_WRAP leaves out line breaks.
 */
package unnamed;

import android.util.Base64;

/**
 * Base64 text of form values that have no key to encrypt them with.
 */
public class ByteEncoder {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
