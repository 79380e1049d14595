/*
 * Serializable box for one value that may be null. The value can be read and replaced after
 * construction.
 */
package unnamed;

import java.io.Serializable;

/**
 * 用于持有一个可以为null的值
 */
public class ValueHolder<T> implements Serializable {
  private T mValue;

  public ValueHolder(T value) {
    mValue = value;
  }

  public ValueHolder() {

  }

  public T get() {
    return mValue;
  }

  public void set(T value) {
    // Compares references, so an equal but distinct object still replaces the stored one.
    if (value != mValue) {
      mValue = value;
    }
  }

}
