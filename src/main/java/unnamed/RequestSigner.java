/*
 * Builds signed form texts for requests. signParams turns a map into sorted key=value pairs and
 * hands the text to signQuery. signQuery appends the stored user's oauthToken when there is one,
 * then adds the sign field. The sign is computed after the token is added, so it covers the token.
 * It is also computed over the encoded text, because append encodes each value first. The token is
 * read from PrefsManager on every call, so a login or logout shows in the next signed text.
 */
package unnamed;

import android.text.TextUtils;

import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Adds the logged-in user's token (field oauthToken) to a form text and signs it: the last field,
 * sign, is the lower-case MD5 hex of the UTF-8 text before "&sign=".
 */
public class RequestSigner {
    /**
     * Created eagerly with the class, and the private constructor keeps it the only instance.
     */
    private static final RequestSigner INSTANCE = new RequestSigner();

    public static RequestSigner getInstance() {
        return INSTANCE;
    }

    private RequestSigner() {
    }

    public String signQuery(String params) {
        StringBuilder text = new StringBuilder(params == null ? "" : params);
        OauthTokenMo token = PrefsManager.getInstance().get(OauthTokenMo.class);
        if (token != null && !TextUtils.isEmpty(token.getOauthToken())) {
            append(text, "oauthToken", token.getOauthToken());
        }
        // For example, params "a=1" and token "t" hash "a=1&oauthToken=t" and return
        // "a=1&oauthToken=t&sign=" followed by 32 hex digits.
        String sign = md5(text.toString());
        append(text, "sign", sign);
        return text.toString();
    }

    /**
     * Form text of the pairs in key order (null values left out), signed as signQuery does; posted
     * by the web pages.
     */
    public String signParams(Map<String, ?> params) {
        StringBuilder text = new StringBuilder();
        // TreeMap orders the keys naturally, so {b=2, a=1} becomes "a=1&b=2". A null key makes
        // this TreeMap constructor throw.
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
            if (entry.getValue() != null) {
                append(text, entry.getKey(), entry.getValue().toString());
            }
        }
        return signQuery(text.toString());
    }

    /**
     * Only the value is URL-encoded (a space becomes "+"); the key goes in as it is. No '&' is
     * written before the first pair.
     */
    private static void append(StringBuilder text, String key, String value) {
        if (text.length() > 0) {
            text.append('&');
        }
        try {
            text.append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0..255, and %02x pads to two
                // digits, so the 16 MD5 bytes always give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
