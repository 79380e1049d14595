/*
 * Turns one reflected field of a form object into a key/value pair, or into null when the field
 * should be left out. The key comes from FormName or the field name. A File value is passed back
 * untouched. Any other value becomes its string form, optionally stripped of whitespace and
 * encoded. Encoding uses the RSA routines only when a key has been stored through setKey;
 * otherwise it falls back to ByteEncoder.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Key;

/**
 * 用于表单提交对象提值
 */
public class FieldValueExtractor {
  /**
   * Static, so one key applies to every extraction in the process. It stays null until setKey is
   * called.
   */
  private static Key key = null;

  public static void setKey(Key secKey) {
    key = secKey;
  }

  public static Object[] extractFieldValue(Object object, Field field) throws Exception {
    FormField formField = field.getAnnotation(FormField.class);
    if (formField != null) {
      // Fields marked FormField are skipped entirely, which callers see as a null result.
      return null;
    }
    FormName formName = field.getAnnotation(FormName.class);
    String key;
    if (formName != null) {
      key = formName.value();
    } else {
      key = field.getName();
    }
    Object value = field.get(object);
    // An empty key or a null field value yields null, so the field contributes nothing to the
    // form.
    if (TextUtils.isEmpty(key) || value == null) {
      return null;
    }
    if (value instanceof File) {
      return new Object[]{key, value};
    } else {
      String str = value.toString();
      FormExclude formExclude = field.getAnnotation(FormExclude.class);
      if (formExclude != null) {
        // Removes every whitespace character, so "12 34 56" becomes "123456" before any encoding.
        str = str.replaceAll("\\s*", "");
      }
      FieldEncoding fieldEncoding = field.getAnnotation(FieldEncoding.class);
      if (fieldEncoding != null) {
        // Both RSA branches need a stored key and an exact encoding name.
        if (FieldValueExtractor.key != null && fieldEncoding.encoding().equals("RSA-Base64")) {
          str = RsaUtils.encryptBase64(FieldValueExtractor.key, str);
        } else if (FieldValueExtractor.key != null && fieldEncoding.encoding().equals("RSA-BCD")) {
          str = RsaUtils.encryptBcd(FieldValueExtractor.key, str);
        } else {
          // Reached when no key is stored or the encoding name matches neither RSA option, so a
          // field tagged for RSA is still encoded, just without the key.
          str = ByteEncoder.encode(str.getBytes());
        }
      }
      return new Object[]{key, str};
    }
  }
}
