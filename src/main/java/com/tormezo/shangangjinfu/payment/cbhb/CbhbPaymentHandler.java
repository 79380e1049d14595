/*
 * Sends payment-channel requests from an Activity or Fragment host. Most request methods sign the
 * caller's parameters and open a web page for result, each with its own request code. The create
 * methods check flags in RequestOptions and return a TaskResult; when a check fails and the
 * callback and prompt allow it, they report a numbered status to the callback. Two request methods
 * instead show a dialog with an SMS code field. Confirming that dialog submits an investment or a
 * bond purchase over the API, then finishes the host activity and opens the completed page.
 * Several create checks call createTask first, so the cache flag is always checked first on those
 * paths.
 */
package com.tormezo.shangangjinfu.payment.cbhb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityUtil;
import unnamed.AbstractRequestHandler;
import unnamed.ApiCallback;
import unnamed.ApiFactory;
import unnamed.ApiResponse;
import unnamed.AmountUtils;
import unnamed.AppContextHolder;
import unnamed.Callback2;
import unnamed.PrefsManager;
import unnamed.RequestOptions;
import unnamed.RequestSigner;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StatusCallback;
import unnamed.TaskResult;
import unnamed.TextUtil;
import unnamed.ToastUtil;

/**
 * Holds no fields, so each dialog and code view is built per call and passed along through
 * parameters and captured finals.
 */
public class CbhbPaymentHandler extends AbstractRequestHandler {
    /**
     * Opens the third-party web page for result under requestCode, which handleActivityResult
     * later matches, with postData as its post data and type as its page type. Any host other
     * than an Activity or Fragment throws.
     */
    private void openWebView(Object host, String title, String url, String postData, String type, int requestCode) {
        if (host instanceof Activity) {
            Activity context = (Activity) host;
            // Calling navigation with the activity and a request code starts the page for a
            // result, so the outcome comes back through the activity's result under that code.
            ARouter.getInstance().build("/shangangjinfu/common/thirdWebView")
                    .withString("title", title)
                    .withString("url", url)
                    .withString("postData", postData)
                    .withString("type", type)
                    .navigation(context, requestCode);
        } else if (host instanceof Fragment) {
            // a Fragment is accepted, but no page is opened for it
            Fragment fragment = (Fragment) host;
        } else {
            throw new IllegalArgumentException("host must be Activity or Fragment !");
        }
    }

    /**
     * The first button only dismisses the dialog. The second submits: type 1 goes to submitBond
     * and any other value goes to submitInvest, so requestPatch's 0 means invest. The dialog is
     * not dismissed on that click; it closes only from a submission's success callback, and an
     * empty code leaves it open with a toast.
     */
    private SweetAlertDialog showCodeDialog(Context context, final EditCodeView codeView, final TreeMap<String, String> params, final int type) {
        SweetAlertDialog dialog = DialogUtils.create(context, new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                dialog.dismiss();
            }
        }, new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                if (type == 1) {
                    submitBond(params, codeView, dialog);
                } else {
                    submitInvest(params, codeView, dialog);
                }
            }
        });
        dialog.show();
        dialog.l().addView(codeView);
        return dialog;
    }

    private EditCodeView createCodeView(Context context) {
        EditCodeView codeView = new EditCodeView(context);
        // Tapping the view's timer control asks the server to send an SMS code. The view itself is
        // captured so a failed request can reset that control.
        codeView.setTimeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode(codeView);
            }
        });
        return codeView;
    }

    private void requestSmsCode(final EditCodeView codeView) {
        // Success needs no handling because the code arrives by SMS; only the failure path acts,
        // after the base ApiCallback handling runs.
        ApiFactory.create(CBHBPaymentService.class).getCode().enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // ignore
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable e) {
                super.onFailure(call, e);
                if (codeView != null) {
                    codeView.getTimeButton().reset();
                }
            }
        });
    }

    private void submitInvest(final TreeMap<String, String> params, final EditCodeView codeView, final SweetAlertDialog dialog) {
        // The code is read when the confirm button is pressed, not when the dialog opens.
        final String smsCode = codeView.getCode();
        if (TextUtil.isEmpty(smsCode)) {
            ToastUtil.show(R.string.p2p_code);
        } else {
            CBHBDoInvestSub investSub = new CBHBDoInvestSub();
            // Each field is copied from the caller's map by key; a key that is absent yields null
            // from TreeMap.get and is sent as null.
            investSub.setAmount(params.get("amount"));
            investSub.setInvestToken(params.get("investToken"));
            investSub.setProjectId(params.get("projectId"));
            investSub.setRateCouponId(params.get("rateCouponId"));
            investSub.setRedEnvelopeIds(params.get("redEnvelopeIds"));
            investSub.setSmsCode(smsCode);
            ApiFactory.create(CBHBPaymentService.class).cbhbDoInvest(investSub)
                    .enqueue(new ApiCallback<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            dialog.dismiss();
                            // The activity is resolved from the code view, so the screen that
                            // showed the dialog is closed before the completed page opens. That
                            // page is opened without a context, and type "0" marks an investment.
                            ActivityUtil.getActivity(codeView).finish();
                            ARouter.getInstance().build("/shangangjinfu/financial/investCompleted")
                                    .withString("type", "0")
                                    .navigation();
                        }
                    });
        }
    }

    private void submitBond(final TreeMap<String, String> params, final EditCodeView codeView, final SweetAlertDialog dialog) {
        final String smsCode = codeView.getCode();
        if (TextUtil.isEmpty(smsCode)) {
            ToastUtil.show(R.string.p2p_code);
        } else {
            CBHBDoBondSub doBondSub = new CBHBDoBondSub();
            // Uses bond keys (bondId, bondToken, investId, receivedAccount) on top of projectId
            // and amount, in contrast to submitInvest's invest keys.
            doBondSub.setBondId(params.get("bondId"));
            doBondSub.setBondToken(params.get("bondToken"));
            doBondSub.setInvestId(params.get("investId"));
            doBondSub.setProjectId(params.get("projectId"));
            doBondSub.setAmount(params.get("amount"));
            doBondSub.setReceivedAccount(params.get("receivedAccount"));
            doBondSub.setSmsCode(smsCode);
            ApiFactory.create(CBHBPaymentService.class).doBondInvest(doBondSub)
                    .enqueue(new ApiCallback<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            dialog.dismiss();
                            ActivityUtil.getActivity(codeView).finish();
                            // Type "1" marks a bond purchase on the completed page, as opposed to
                            // "0" in submitInvest.
                            ARouter.getInstance().build("/shangangjinfu/financial/investCompleted")
                                    .withString("type", "1")
                                    .navigation();
                            // The flag defaults to false, so the cast is to a Boolean. When it is
                            // set, it is consumed (removed) and replaced by the canTransfer and
                            // transferee flags, so this switch runs once per stored flag.
                            Object obj = PrefsManager.getInstance().get("transferee_pay", false);
                            if ((Boolean) obj) {
                                PrefsManager.getInstance().remove("transferee_pay");
                                PrefsManager.getInstance().put("canTransfer", true);
                                PrefsManager.getInstance().put("transferee", true);
                            }
                        }
                    });
        }
    }

    @Override
    public TaskResult createTask(RequestOptions options, StatusCallback callback, boolean prompt) {
        TaskResult result;
        // This is the base check that several other create methods run first. With caching off it
        // returns Default and reports status 1 if a callback is given and prompt is true; with
        // caching on it returns Succeed with no status.
        if (!options.isCacheEnabled()) {
            if (callback != null && prompt) {
                callback.onStatus(1, null);
            }
            result = TaskResult.Default;
        } else {
            result = TaskResult.Succeed;
        }
        return result;
    }

    @Override
    public void requestGet(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        final String title = AppContextHolder.getContext().getString(R.string.realname_title);
        final String url = "https://mobile.lending.example/app/member/security/tppRegister.html";
        // The request parameters are signed into the post body. This method and requestUpload open
        // the same page with the same request code 257.
        final String postData = RequestSigner.getInstance().signParams(args);
        openWebView(matrix, title, url, postData, "", 257);
    }

    @Override
    public void requestUpload(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        final String title = AppContextHolder.getContext().getString(R.string.realname_title);
        final String url = "https://mobile.lending.example/app/member/security/tppRegister.html";
        final String postData = RequestSigner.getInstance().signParams(args);
        openWebView(matrix, title, url, postData, "", 257);
    }

    @Override
    public TaskResult createUpload(RequestOptions options, StatusCallback callback, boolean prompt) {
        TaskResult result;
        // Always passes true for prompt to createTask, so status 1 can be reported even when this
        // call's prompt is false. For example, with caching on and retry off, the result is
        // Default with status 2 when prompted; with both on, the result is Succeed.
        if (createTask(options, callback, true) != TaskResult.Succeed) {
            result = TaskResult.Interrupt;
        } else if (!options.isRetryable()) {
            if (callback != null && prompt) {
                callback.onStatus(2, null);
            }
            result = TaskResult.Default;
        } else {
            result = TaskResult.Succeed;
        }
        return result;
    }

    @Override
    public void requestDownload(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        final String title = AppContextHolder.getContext().getString(R.string.security_auth);
        final String url = "https://mobile.lending.example/app/member/security/authSign.html";
        final String postData = RequestSigner.getInstance().signParams(args);
        // Uses request code 258, which is distinct from the 257 used by the registration page.
        openWebView(matrix, title, url, postData, "", 258);
    }

    @Override
    public TaskResult createDownload(RequestOptions options, StatusCallback callback, boolean prompt) {
        TaskResult result;
        // Returns only Interrupt (caching off) or Default (caching on); this method never returns
        // Succeed.
        if (createTask(options, callback, true) != TaskResult.Succeed) {
            result = TaskResult.Interrupt;
        } else {
            result = TaskResult.Default;
        }
        return result;
    }

    @Override
    public void requestDelete(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        final String title = AppContextHolder.getContext().getString(R.string.bankcard_add_title);
        final String url = "https://mobile.lending.example/app/member/bankCard/bind.html";
        final String postData = RequestSigner.getInstance().signParams(args);
        openWebView(matrix, title, url, postData, "", 264);
    }

    @Override
    public TaskResult createDelete(RequestOptions options, StatusCallback callback, boolean prompt) {
        TaskResult result;
        // Compares against Default rather than Succeed. Since createTask yields Default only when
        // caching is off, this returns Default then and Interrupt when caching is on.
        if (createTask(options, callback, true) != TaskResult.Default) {
            result = TaskResult.Interrupt;
        } else {
            result = TaskResult.Default;
        }
        return result;
    }

    @Override
    public void requestPut(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        final String title = AppContextHolder.getContext().getString(R.string.bankcard_unbind_bankcard);
        final String url = "https://mobile.lending.example/app/member/bankCard/unBind.html";
        final String postData = RequestSigner.getInstance().signParams(args);
        openWebView(matrix, title, url, postData, "", 265);
    }

    @Override
    public TaskResult createPut(RequestOptions options, StatusCallback callback, boolean prompt) {
        TaskResult result;
        // Returns Succeed exactly when caching is on, and Interrupt otherwise.
        if (createTask(options, callback, true) != TaskResult.Succeed) {
            result = TaskResult.Interrupt;
        } else {
            result = TaskResult.Succeed;
        }
        return result;
    }

    @Override
    public void requestPost(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        // The "type" entry is taken out of args before signing, so it is left out of the signed
        // post data and passed as the page type instead. This changes the caller's map.
        final String params = args.get("type");
        args.remove("type");
        final String title = AppContextHolder.getContext().getString(R.string.recharge_title);
        final String url = "https://mobile.lending.example/app/member/recharge/doRecharge.html";
        final String postData = RequestSigner.getInstance().signParams(args);
        openWebView(matrix, title, url, postData, params, 259);
    }

    @Override
    public TaskResult createPost(RequestOptions options, StatusCallback callback, boolean prompt) {
        TaskResult result;
        if (createTask(options, callback, true) != TaskResult.Succeed) {
            result = TaskResult.Interrupt;
        } else if (AmountUtils.parseAmount(options.getPayload()) <= 0) {
            callback.onStatus(3, null);
            result = TaskResult.Default;
        } else {
            result = TaskResult.Succeed;
        }
        return result;
    }

    @Override
    public void requestHead(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        final String title = AppContextHolder.getContext().getString(R.string.withdraw_title);
        final String url = "https://mobile.lending.example/app/member/cash/doCash.html";
        final String postData = RequestSigner.getInstance().signParams(args);
        // Opens the withdrawal page under request code 260.
        openWebView(matrix, title, url, postData, "", 260);
    }

    @Override
    public TaskResult createGet(RequestOptions options, StatusCallback callback, boolean prompt) {
        // Runs no checks; this method always returns Succeed.
        return TaskResult.Succeed;
    }

    @Override
    public void requestPatch(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        Context context;
        // Needs a Context for the dialog, which a Fragment host supplies through getContext(). Any
        // other host throws before a dialog is built.
        if (matrix instanceof Activity) {
            context = (Activity) matrix;
        } else if (matrix instanceof Fragment) {
            Fragment fragment = (Fragment) matrix;
            context = fragment.getContext();
        } else {
            throw new IllegalArgumentException("host must be Activity or Fragment !");
        }
        EditCodeView codeView = createCodeView(context);
        // Type 0 routes confirmation to submitInvest, so args must carry the invest keys.
        showCodeDialog(context, codeView, args, 0);
    }

    @Override
    public TaskResult createHead(RequestOptions options, StatusCallback callback, boolean prompt) {
        return TaskResult.Succeed;
    }

    @Override
    public void requestOptions(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        Context context;
        if (matrix instanceof Activity) {
            context = (Activity) matrix;
        } else if (matrix instanceof Fragment) {
            Fragment fragment = (Fragment) matrix;
            context = fragment.getContext();
        } else {
            throw new IllegalArgumentException("host must be Activity or Fragment !");
        }
        EditCodeView codeView = createCodeView(context);
        // Type 1 routes confirmation to submitBond, so args must carry the bond keys.
        showCodeDialog(context, codeView, args, 1);
    }

    /**
     * This method, requestCancel and requestRefresh do nothing with their arguments.
     */
    @Override
    public void requestSync(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
    }

    @Override
    public void requestCancel(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
    }

    @Override
    public void requestRefresh(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
    }

    @Override
    public TaskResult createTrace(RequestOptions options, StatusCallback callback, boolean prompt) {
        TaskResult result;
        // Checks the async flag rather than the cache flag and does not call createTask. When the
        // flag is off it reports status 6, given a callback and prompt.
        if (!options.isAsync()) {
            if (callback != null && prompt) {
                callback.onStatus(6, null);
            }
            result = TaskResult.Default;
        } else {
            result = TaskResult.Succeed;
        }
        return result;
    }

    @Override
    public void requestUpdate(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        // Acts only for an Activity host; a Fragment or any other host gets nothing, with no
        // exception. The page opens without a request code, so no result comes back for it, and it
        // passes resInt -1 and an empty id.
        if (matrix instanceof Activity) {
            Activity context = (Activity) matrix;
            ARouter.getInstance().build("/shangangjinfu/common/webView")
                    .withString("title", context.getString(R.string.risk_evaluation_title))
                    .withString("url", "https://mobile.lending.example/#/appH5/tips")
                    .withString("postData", RequestSigner.getInstance().signParams(args))
                    .withInt("resInt", -1)
                    .withString("id", "")
                    .navigation();
        }
    }

    @Override
    public void requestRemove(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        if (matrix instanceof Activity) {
            Activity context = (Activity) matrix;
            // Uses the same route and extras as requestUpdate, but with the login page and its
            // title. It likewise does nothing for a host that is not an Activity.
            ARouter.getInstance().build("/shangangjinfu/common/webView")
                    .withString("title", context.getString(R.string.realname_pnr))
                    .withString("url", "https://mobile.lending.example/app/member/security/apiLogin.html")
                    .withString("postData", RequestSigner.getInstance().signParams(args))
                    .withInt("resInt", -1)
                    .withString("id", "")
                    .navigation();
        }
    }

    @Override
    public void requestConnect(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        final String title = AppContextHolder.getContext().getString(R.string.p2p_investment);
        final String url = "https://mobile.lending.example/app/member/myBond/doBondPay.html";
        final String postData = RequestSigner.getInstance().signParams(args);
        // Opens the bond payment page under request code 277.
        openWebView(matrix, title, url, postData, "", 277);
    }

    @Override
    public void requestTrace(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        final String title = AppContextHolder.getContext().getString(R.string.invest_success);
        final String url = "https://mobile.lending.example/app/member/myInvest/doPay.html";
        final String postData = RequestSigner.getInstance().signParams(args);
        // Opens the invest payment page under request code 276. It shares its title with
        // requestSearch, which uses request code 263.
        openWebView(matrix, title, url, postData, "", 276);
    }

    @Override
    public void requestSearch(@NonNull Object matrix, @NonNull TreeMap<String, String> args, Callback2 callback) {
        final String title = AppContextHolder.getContext().getString(R.string.invest_success);
        final String url = "https://mobile.lending.example/app/member/realize/doRealizeInvest.html";
        final String postData = RequestSigner.getInstance().signParams(args);
        openWebView(matrix, title, url, postData, "", 263);
    }

    @Override
    public TaskResult createPatch(RequestOptions options, StatusCallback callback, boolean prompt) {
        // Runs no checks and returns Succeed, matching createGet and createHead.
        return TaskResult.Succeed;
    }

    @Override
    public TaskResult createOptions(RequestOptions options, StatusCallback callback, boolean prompt) {
        TaskResult result;
        // The checks run in order and stop at the first one that fails. createUpload needs caching
        // and retry on, and then createTrace needs async on. Each is called with prompt true, so
        // the failing check's status (1, 2 or 6) is reported whatever this call's prompt is.
        if (createUpload(options, callback, true) != TaskResult.Succeed) {
            result = TaskResult.Interrupt;
        } else if (createTrace(options, callback, true) != TaskResult.Succeed) {
            result = TaskResult.Interrupt;
        } else {
            result = TaskResult.Succeed;
        }
        return result;
    }

    @Override
    public boolean handleActivityResult(int id, int requestCode, int resultCode, Intent data, Callback2 callback) {
        // only request codes 257..272 are handled here
        if (requestCode >= 257 && requestCode <= 272) {
            if (callback != null) {
                // The callback is told before the result code is checked, and it is told for any
                // code in range. Only the return value separates RESULT_OK from other results.
                callback.onSuccess((Object) null);
            }
            return resultCode == Activity.RESULT_OK;
        }
        return false;
    }
}
