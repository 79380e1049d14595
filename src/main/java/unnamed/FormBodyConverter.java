/*
 * Turns a request object into a URL-encoded form body for Retrofit by reading its declared fields
 * through reflection. Each field goes through FieldValueExtractor, which returns a key and value
 * pair or null. Non-empty pairs become key=value, joined by '&'.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class FormBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");
    private static final Charset CHARSET = Charset.forName("UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return toFormBody(value);
    }

    public RequestBody toFormBody(T value) throws IOException {
        StringBuilder bodyBuilder = new StringBuilder();

        // Only fields declared on the value's own class are read, not inherited ones; a null value
        // throws here.
        Field[] fields = value.getClass().getDeclaredFields();
        Field.setAccessible(fields, true);

        for (Field field : fields) {
            try {
                Object[] res = FieldValueExtractor.extractFieldValue(value, field);
                if (res != null) {
                    String key = res[0].toString();
                    String v = res[1].toString();

                    // Pairs with an empty key or value are left out, so blank fields never appear
                    // in the body.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(v)) {
                        bodyBuilder.append(key);
                        bodyBuilder.append("=");
                        // Only the value is URL-encoded; the key is written as it is.
                        bodyBuilder.append(URLEncoder.encode(v, "UTF-8"));
                        bodyBuilder.append("&");
                    }
                }
            } catch (Exception e) {
                // A failing field is logged and skipped, so the rest of the body is still built.
                e.printStackTrace();
            }
        }
        // drop the trailing '&'
        long length = bodyBuilder.length() - 1;
        // For "a=1&" length is 3 and index 3 is deleted, giving "a=1"; with no pairs length is -1
        // and an empty body is sent.
        byte[] content = length >= 0 ? bodyBuilder.deleteCharAt((int) length).toString().getBytes(CHARSET) : bodyBuilder.toString().getBytes(CHARSET);

        return RequestBody.create(MEDIA_TYPE, content);
    }
}
