/*
 * Hook that receives the joined form string of a POST and returns the string to send in its place.
 */
package unnamed;

public interface ParamProcessor {
  String process(String paramUrlStr);
}
