/*
 * Generic callback that delivers either a typed result or a Throwable.
 */
package unnamed;

/**
 * 接口请求回调
 */
public interface Callback2<T> {
  void onSuccess(T t);

  void onError(Throwable t);
}
