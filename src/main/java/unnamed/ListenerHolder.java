/*
 * Wraps a single listener of a type bounded by View.OnCreateContextMenuListener and hands it back
 * unchanged.
 */
package unnamed;

import android.view.View;

/**
 * 事件处理器
 */
public class ListenerHolder<T extends View.OnCreateContextMenuListener> {
  private T listener;

  public ListenerHolder(T listener) {
    this.listener = listener;
  }

  public T getListener() {
    return listener;
  }
}
