/*
 * Process-wide values held in static ValueHolders: userName starts null and debugMode starts true.
 */
package unnamed;

/**
 * 应用属性表
 */
public class Settings {
  public static ValueHolder<String> userName = new ValueHolder<>(null);

  // app mode
  public static ValueHolder<Boolean> debugMode = new ValueHolder<>(Boolean.valueOf(true));
}
