/*
 * Declares abstract operations in two families, and maps screen-facing method names onto them. The
 * create* methods take RequestOptions, report through StatusCallback and return a TaskResult at
 * once. The request* methods take a target object and a sorted parameter map, and answer later
 * through Callback2. The concrete methods at the end only forward to one abstract method each. A
 * subclass therefore supplies the abstract methods, and the forwarding table decides which of them
 * each screen name reaches.
 */
package unnamed;

import android.content.Intent;

import java.util.TreeMap;

/**
 * 处理请求事务
 */
public abstract class AbstractRequestHandler {
  public static final String EMPTY_VALUE = "";
  /**
   * The codes form four runs of consecutive values: 1 to 9, 16 to 21, 257 to 265 and 272 to 277.
   * Each name only repeats its value.
   */
  public static final int CODE_1 = 1;
  public static final int CODE_2 = 2;
  public static final int CODE_3 = 3;
  public static final int CODE_4 = 4;
  public static final int CODE_5 = 5;
  public static final int CODE_6 = 6;
  public static final int CODE_7 = 7;
  public static final int CODE_8 = 8;
  public static final int CODE_9 = 9;
  public static final int CODE_16 = 16;
  public static final int CODE_17 = 17;
  public static final int CODE_18 = 18;
  public static final int CODE_19 = 19;
  public static final int CODE_20 = 20;
  public static final int CODE_21 = 21;
  public static final int CODE_257 = 257;
  public static final int CODE_258 = 258;
  public static final int CODE_259 = 259;
  public static final int CODE_260 = 260;
  public static final int CODE_261 = 261;
  public static final int CODE_262 = 262;
  public static final int CODE_263 = 263;
  public static final int CODE_264 = 264;
  public static final int CODE_265 = 265;
  public static final int CODE_272 = 272;
  public static final int CODE_273 = 273;
  public static final int CODE_274 = 274;
  public static final int CODE_275 = 275;
  public static final int CODE_276 = 276;
  public static final int CODE_277 = 277;

  /**
   * The create/request pairs follow one pattern per verb name. The create form hands back a
   * TaskResult directly, and the request form passes its outcome to Callback2's onSuccess or
   * onError. Keys in the TreeMap are kept in sorted order.
   */
  public abstract TaskResult createGet(RequestOptions options, StatusCallback callback, boolean cancelable);
  public abstract void requestGet(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract TaskResult createHead(RequestOptions options, StatusCallback callback, boolean cancelable);
  public abstract void requestHead(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract TaskResult createPost(RequestOptions options, StatusCallback callback, boolean cancelable);
  public abstract void requestPost(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract TaskResult createPut(RequestOptions options, StatusCallback callback, boolean cancelable);
  public abstract void requestPut(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract TaskResult createDelete(RequestOptions options, StatusCallback callback, boolean cancelable);
  public abstract void requestDelete(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract TaskResult createPatch(RequestOptions options, StatusCallback callback, boolean cancelable);
  public abstract void requestPatch(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract TaskResult createUpload(RequestOptions options, StatusCallback callback, boolean cancelable);
  public abstract void requestUpload(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract TaskResult createDownload(RequestOptions options, StatusCallback callback, boolean cancelable);
  public abstract void requestDownload(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract TaskResult createOptions(RequestOptions options, StatusCallback callback, boolean cancelable);
  public abstract void requestOptions(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract TaskResult createTrace(RequestOptions options, StatusCallback callback, boolean cancelable);
  public abstract void requestTrace(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  /**
   * This pair breaks the naming pattern: createTask sits beside requestConnect, and there is no
   * createConnect or requestTask.
   */
  public abstract TaskResult createTask(RequestOptions options, StatusCallback callback, boolean cancelable);
  public abstract void requestConnect(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  /**
   * requestSearch through requestRemove exist only in the request form, with no matching create
   * method.
   */
  public abstract void requestSearch(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract void requestSync(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract void requestCancel(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract void requestRefresh(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract void requestUpdate(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  public abstract void requestRemove(@android.support.annotation.NonNull Object object, @android.support.annotation.NonNull TreeMap<String, String> treeMap, Callback2 callback);

  // Activity result
  public abstract boolean handleActivityResult(int requestCode, int resultCode, int code, Intent data, Callback2 callback);

  /**
   * The names the screens call the channel by, each joined to the check or page it means.
   */
  public TaskResult checkAccount(RequestOptions options, StatusCallback callback, boolean cancelable) { return createPost(options, callback, cancelable); }
  /**
   * checkAccount, checkRecharge and recharge all forward to createPost. An implementation cannot
   * tell them apart by the method it receives, only by the options passed.
   */
  public TaskResult checkRecharge(RequestOptions options, StatusCallback callback, boolean cancelable) { return createPost(options, callback, cancelable); }
  public TaskResult recharge(RequestOptions options, StatusCallback callback, boolean cancelable) { return createPost(options, callback, cancelable); }
  /**
   * checkCash is the only name routed to createHead.
   */
  public TaskResult checkCash(RequestOptions options, StatusCallback callback, boolean cancelable) { return createHead(options, callback, cancelable); }
  public TaskResult checkInvest(RequestOptions options, StatusCallback callback, boolean cancelable) { return createPatch(options, callback, cancelable); }
  /**
   * This pay overload goes through createOptions. The pay overload that takes an object and a map
   * goes through requestTrace instead.
   */
  public TaskResult pay(RequestOptions options, StatusCallback callback, boolean cancelable) { return createOptions(options, callback, cancelable); }
  /**
   * checkRealize is the only caller of createTask.
   */
  public TaskResult checkRealize(RequestOptions options, StatusCallback callback, boolean cancelable) { return createTask(options, callback, cancelable); }
  public TaskResult checkAutoInvest(RequestOptions options, StatusCallback callback, boolean cancelable) { return createUpload(options, callback, cancelable); }
  public TaskResult checkOrder(RequestOptions options, StatusCallback callback, boolean cancelable) { return createDownload(options, callback, cancelable); }
  /**
   * payOrder goes through createTrace, the same verb the other pay overload reaches in the request
   * family.
   */
  public TaskResult payOrder(RequestOptions options, StatusCallback callback, boolean cancelable) { return createTrace(options, callback, cancelable); }
  /**
   * prepare is routed to createDelete.
   */
  public TaskResult prepare(RequestOptions options, StatusCallback callback, boolean cancelable) { return createDelete(options, callback, cancelable); }

  /**
   * This recharge overload is chosen by its object/map/callback parameters and forwards to
   * requestPost.
   */
  public void recharge(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestPost(object, treeMap, callback); }
  public void withdraw(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestHead(object, treeMap, callback); }
  public void payInvest(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestPatch(object, treeMap, callback); }
  /**
   * payRealize reaches requestSearch, which has no create counterpart.
   */
  public void payRealize(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestSearch(object, treeMap, callback); }
  public void pay(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestTrace(object, treeMap, callback); }
  /**
   * payInvestOrder is the only route to requestConnect.
   */
  public void payInvestOrder(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestConnect(object, treeMap, callback); }
  public void payOnline(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestUpload(object, treeMap, callback); }
  public void openAuthorization(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestDownload(object, treeMap, callback); }
  /**
   * openAddBankcard forwards to requestDelete, while unbindBankcard below forwards to requestPut.
   */
  public void openAddBankcard(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestDelete(object, treeMap, callback); }
  public void unbindBankcard(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestPut(object, treeMap, callback); }
  /**
   * startPayment, openCashier and confirm all land in requestUpdate. Any difference between them
   * must come from the object and map passed in.
   */
  public void startPayment(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestUpdate(object, treeMap, callback); }
  public void openCashier(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestUpdate(object, treeMap, callback); }
  public void confirm(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestUpdate(object, treeMap, callback); }
  /**
   * query forwards to requestRemove.
   */
  public void query(Object object, TreeMap<String, String> treeMap, Callback2 callback) { requestRemove(object, treeMap, callback); }
}
