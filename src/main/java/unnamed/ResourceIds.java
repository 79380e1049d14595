/*
 * Keeps an integer resource id for the app name string as a constant.
 */
package unnamed;

/**
 * 资源ID
 */
public final class ResourceIds {
  public static final class StringIds {
    public static final int app_name = 2131296307;
  }
}
