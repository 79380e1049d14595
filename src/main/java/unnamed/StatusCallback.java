/*
 * Receives a numeric code with a status text.
 */
package unnamed;

public interface StatusCallback {
  void onStatus(int code, String statue);
}
