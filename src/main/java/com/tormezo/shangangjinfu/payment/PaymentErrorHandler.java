/*
 * Turns a payment precondition status code into a prompt on the current activity, mostly a dialog
 * whose confirm button sends the user on to resolve it. Several buttons call the shared channel
 * from PaymentChannelFactory. The real-name prompt loops back into onStatus with ERROR_EVALUATE,
 * which loads basic account info and requests an upload when the channel's createTask reports
 * TaskResult.Default. Statuses with no case of their own, including ERROR_UNHANDLED, do nothing.
 */
package com.tormezo.shangangjinfu.payment;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;

import java.util.TreeMap;

import unnamed.AccountManager;
import unnamed.AppContext;
import unnamed.RequestOptions;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StatusCallback;
import unnamed.TaskResult;
import unnamed.ToastUtil;

public class PaymentErrorHandler implements StatusCallback {

    /**
     * Values for the status argument of onStatus; they must stay distinct because each one picks a
     * single switch case.
     */
    public static final int ERROR_REAL_NAME = 1;
    public static final int ERROR_AUTH = 2;
    public static final int ERROR_BANK_CARD = 3;
    public static final int ERROR_PAY_PASSWORD = 4;
    public static final int ERROR_UNHANDLED = 5;
    public static final int ERROR_RISK = 6;
    public static final int ERROR_EVALUATE = 7;

    @Override
    public void onStatus(int status, String desc) {

        // Read once, so every listener below acts on the activity that was current when onStatus
        // ran, not on the one current at click time.
        final Activity activity = AppContext.getCurrentActivity();
        switch (status) {
            case ERROR_REAL_NAME:
                DialogUtils.showConfirmDialog(activity, R.string.payment_error_real_name, R.string.dialog_cancel, R.string.go_open, null, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Confirming re-enters onStatus, so the same account-info load and upload
                        // request as ERROR_EVALUATE start before the dialog closes.
                        onStatus(ERROR_EVALUATE, null);
                        sweetAlertDialog.dismiss();
                    }
                });
                break;
            case ERROR_AUTH:
                DialogUtils.showAlertDialog(activity, activity.getString(R.string.payment_error_auth), activity.getString(R.string.go_auth), true, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        PaymentChannelFactory.getInstance().getChannel().requestDownload(activity, new TreeMap<String, String>(), null);
                        sweetAlertDialog.dismiss();
                    }
                });
                break;
            case ERROR_BANK_CARD:
                DialogUtils.showAlertDialog(activity, activity.getString(R.string.payment_error_bankcard), activity.getString(R.string.go_bind_card), true, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Opens the bank card list by ARouter path, which must match the @Route
                        // path of that page.
                        ARouter.getInstance().build("/shangangjinfu/mine/bankcardList").navigation();
                        sweetAlertDialog.dismiss();
                    }
                });
                break;
            case ERROR_PAY_PASSWORD:
                // Answered with a toast instead of a dialog, so the user gets no button leading
                // onward.
                ToastUtil.show("请先设置支付密码");
                break;
            case ERROR_RISK:
                DialogUtils.showAlertDialog(activity, activity.getString(R.string.payment_error_risk), activity.getString(R.string.go_evaluate), true, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        PaymentChannelFactory.getInstance().getChannel().requestUpdate(activity, new TreeMap<String, String>(), null);
                        sweetAlertDialog.dismiss();
                    }
                });
                break;
            case ERROR_EVALUATE:
                // Loads account info asynchronously, so the later steps run in the callback after
                // onStatus has already returned.
                AccountManager.getInstance().loadBasicInfo(null, new AccountManager.BasicInfoCallback() {
                    @Override
                    public void onBasicInfoLoaded(BasicInfoRec info) {
                        RequestOptions options = AccountManager.getInstance().toAccountInfo(info);
                        TaskResult result = PaymentChannelFactory.getInstance().getChannel().createTask(options, null, false);
                        // Only a Default result leads to the upload request; any other TaskResult
                        // ends the flow with nothing shown here.
                        if (result == TaskResult.Default) {
                            PaymentChannelFactory.getInstance().getChannel().requestUpload(activity, new TreeMap<String, String>(), null);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
