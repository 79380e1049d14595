/*
 * Fixed build constants: a release build with debugging off, an empty flavor, version code 13 and
 * version name 0.4.3.
 */
package unnamed;

/**
 * Build configuration constants.
 */
public final class BuildInfo {

  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "0.4.3";
  public static final String LIBRARY_PACKAGE = "com.timehop.stickyheadersrecyclerview";
}
