/*
 * Converts bytes to uppercase hexadecimal text and parses such text back into bytes. Parsing
 * accepts either letter case.
 */
package unnamed;

public class HexUtils {
  public static String toHex(byte[] bytes) {
    char[] hexChars = new char[bytes.length * 2];
    for (int i = 0; i < bytes.length; i++) {
      // Takes the high nibble. For byte 0xAF this is 10, giving 'A', and the low nibble 15 below
      // gives 'F'.
      char val = (char) ((bytes[i] & 0xf0) >> 4 & 0xf);
      hexChars[i * 2] = (char) (val > 9 ? ('A' + val - 10) : ('0' + val));
      val = (char) (bytes[i] & 0xf);
      hexChars[i * 2 + 1] = (char) (val > 9 ? ('A' + val - 10) : ('0' + val));
    }
    return new String(hexChars);
  }

  /**
   * Reads the text two characters at a time, the first as the high nibble. For example, "1f" gives
   * (1 << 4) + 15 = 31.
   */
  public static byte[] fromHex(String hex) {
    byte[] data = hex.getBytes();
    int len = data.length;
    byte[] result = new byte[len / 2];
    for (int i = 0, j = 0, nextValue; j < ((len + 1) / 2); j++) {
      result[j] = hexNibble(data[i++]);
      if (i >= len) {
        nextValue = 0;
      } else {
        nextValue = hexNibble(data[i++]);
      }
      result[j] = (byte) (nextValue + (result[j] << 4));
    }
    return result;
  }

  private static byte hexNibble(byte b) {
    if (b >= '0' && b <= '9') {
      return (byte) (b - '0');
    } else if (b >= 'A' && b <= 'F') {
      return (byte) (b - 'A' + 10);
    } else if (b >= 'a' && b <= 'f') {
      return (byte) (b - 'a' + 10);
    } else {
      return (byte) (b - '0');
    }
  }
}
