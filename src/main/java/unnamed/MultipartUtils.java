/*
 * Builds maps of okhttp multipart bodies, either from a map of files or from the fields of a form
 * object read by reflection. A File becomes a file body whose map key also carries the file name.
 * Any other value becomes a text body. Entries with an empty key or a null value are left out.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 多媒体工具类
 */
public class MultipartUtils {
  public static Map<String, RequestBody> createFileParts(Map<String, File> files) {
    Map<String, RequestBody> parts = new HashMap<>();
    // The map is viewed as holding any values, so a non-File entry reaches the String branch
    // instead of failing the File check.
    for (Map.Entry<String, ?> entry : ((Map<String, ?>) files).entrySet()) {
      if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
        if (entry.getValue() instanceof File) {
          File file = (File) entry.getValue();
          RequestBody filePart = RequestBody.create(MultipartBody.FORM, file);
          // The key is extended so that, written between quotes as a part name, it also supplies a
          // filename. For example, key "avatar" and file "a.png" give avatar"; filename="a.png.
          parts.put(entry.getKey() + "\"; filename=\"" + file.getName(), filePart);
        } else {
          parts.put(entry.getKey(), RequestBody.create(MultipartBody.FORM, (String) entry.getValue()));
        }
      }
    }
    return parts;
  }

  public static Map<String, RequestBody> createMultipartParts(Object object) {
    Map<String, RequestBody> parts = new HashMap<>();
    Field[] fields = object.getClass().getDeclaredFields();
    // Makes private fields readable before FieldValueExtractor calls get on them.
    Field.setAccessible(fields, true);
    for (Field field : fields) {
      try {
        // Returns null for fields to leave out, and otherwise a key plus either a File or an
        // already encoded string.
        Object[] keyValue = FieldValueExtractor.extractFieldValue(object, field);
        if (keyValue != null) {
          String key = keyValue[0].toString();
          Object value = keyValue[1];
          if (value instanceof File) {
            File file = (File) value;
            RequestBody filePart = RequestBody.create(MultipartBody.FORM, file);
            parts.put(key + "\"; filename=\"" + file.getName(), filePart);
          } else {
            parts.put(key, RequestBody.create(MultipartBody.FORM, value.toString()));
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return parts;
  }
}
