/*
 * Mutable set of per-request flags plus a tag and a payload string. The boolean flags start false,
 * and the tag and payload start null until set.
 */
package unnamed;

/**
 * 请求属性
 */
public class RequestOptions {
  private boolean retryable;
  private String tag;
  private boolean cacheEnabled;
  private boolean secure;
  private boolean async;
  /**
   * Free-form string carried alongside the flags.
   */
  private String payload;

  public boolean isRetryable() {
    return retryable;
  }

  public void setRetryable(boolean retryable) {
    this.retryable = retryable;
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public boolean isCacheEnabled() {
    return cacheEnabled;
  }

  public void setCacheEnabled(boolean cacheEnabled) {
    this.cacheEnabled = cacheEnabled;
  }

  public boolean isSecure() {
    return secure;
  }

  public void setSecure(boolean secure) {
    this.secure = secure;
  }

  public boolean isAsync() {
    return async;
  }

  public void setAsync(boolean async) {
    this.async = async;
  }

  public String getPayload() {
    return payload;
  }

  public void setPayload(String payload) {
    this.payload = payload;
  }
}
