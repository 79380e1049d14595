/*
 * Drives the bond transfer settings screen: it loads the bond's transfer limits, fills an
 * InvestFormVM, caps the entered amount and lets the user pick a rate adjustment before
 * submitting. The constructor creates the picker, attaches the amount watcher and starts
 * loadBondSettings. On success, populateFromInit fills the view model, copies ids and the commit
 * token into transferSubmit, and builds the picker options. commitBondSet later sends the view
 * model's rate and amount together with those fields, so it relies on the load having finished.
 * The context must be a TransferAct, which is closed when setup is refused or the transfer
 * succeeds.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.common.KeyValueBean;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.TransferInitRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.submit.TransferSub;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.TransferAct;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestFormVM;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.ArrayList;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class TransferSettingController {

    private TransferAct activity;

    /**
     * Observable holder for the form state. It is set once in the constructor and read by every
     * step afterwards.
     */
    public ObservableField<InvestFormVM> viewModel = new ObservableField<>();

    private OptionsPicker pickerDialog;//收益率选择器
    /**
     * First picker column: a "+" entry, a "-" entry, or both, in the order they were added.
     * amountOptions is the second column, with one value list per sign at the matching index.
     */
    private ArrayList<KeyValueBean> signOptions;
    private ArrayList<ArrayList<KeyValueBean>> amountOptions;
    /**
     * Raw lists of rate steps, split into values at or above zero and values below zero. Each is
     * created on first use in buildPickerOptions and stays null if no value of that sign occurs.
     */
    private ArrayList positiveOptions;
    private ArrayList negativeOptions;

    private ClearEditText amountInput; // 金额输入框
    /**
     * Created in the constructor. populateFromInit adds the ids and token, and commitBondSet adds
     * the rate and amount just before sending.
     */
    private TransferSub transferSubmit; // 债券设置提交数据

    public TransferSettingController(String bondId, Context context, ClearEditText amountInput) {
        // The cast throws ClassCastException if the context is not a TransferAct.
        this.activity = (TransferAct) context;
        viewModel.set(new InvestFormVM());
        transferSubmit = new TransferSub();
        initPicker(context);
        // The picker is created before loadBondSettings because its success path ends in
        // buildPickerOptions, which configures pickerDialog.
        bindAmountWatcher(amountInput);
        loadBondSettings(bondId); // 初始化数据,填充界面
    }

    /**
     * 初始化选择器
     *
     * @param context Context对象
     */
    private void initPicker(Context context) {
        pickerDialog = new OptionsPicker(context);
    }

    /**
     * 监听输入情况
     *
     * @param amountInput 金额输入框
     */
    private void bindAmountWatcher(ClearEditText amountInput) {
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the typed amount at the balance shown on screen. The balance text has its
                // commas and the escaped character removed, is formatted, and is then parsed. If
                // the input is larger, the field is replaced with that formatted balance and the
                // cursor moves to the end. For example, a balance of "1,000" with input "1500"
                // resets the field to the formatted 1000.
                String amount = s.toString();

                String total = PhoneUtil.formatAmount(viewModel.get().getBalanceText()
                        .replace(",", "").replace("\u5143", ""));

                if (TextUtil.isEmpty(amount)) {
                    // Empty input, such as after the field is cleared, is left unchecked.
                    return;
                }

                //设定最大输入金额为已购金额
                double investDouble = AmountUtils.toDouble(amount);
                double totalDouble = AmountUtils.parseAmount(total);
                if (investDouble > totalDouble) {
                    s = total;
                    amountInput.setText(s);
                    amountInput.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 显示收益率选择器
     *
     * @param v 点击控件
     */
    public void showPicker(View v) {
        // Does nothing if the picker is already open. Otherwise it hides the soft keyboard when
        // the input method is active and then shows the picker.
        if (!pickerDialog.isShowing()) {
            // 关闭键盘
            InputMethodManager inm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inm.isActive()) {
                inm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }

            pickerDialog.show();
        }
    }

    /**
     * 从服务端获取初始化数据
     * @param bondId 债券id
     */
    public void loadBondSettings(String bondId) {
        ApiFactory.<FinancialService>create(FinancialService.class)
                .toBondSet(bondId).enqueue(new ApiCallback<ApiResponse<TransferInitRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<TransferInitRec>> call, Response<ApiResponse<TransferInitRec>> response) {
                // With no body or no data the form stays unfilled and the picker gets no options.
                if (response.body() != null && response.body().getData() != null) {
                    populateFromInit(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<TransferInitRec>> call, Throwable t) {
                // A result code of 4 brings up an alert with the server's message, and tapping it
                // closes the activity. Any other failure falls back to ApiCallback's default
                // handling.
                if (t instanceof ApiException && ((ApiException) t).getResult().getCode() == 4) {
                    DialogUtils.showAlert(activity, ((ApiException) t).getResult().getMsg(), activity.getString(R.string.step_know), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetDialog) {
                            sweetDialog.dismiss();
                            activity.finish(); /* 转让无法设置则关闭转让页面 */
                        }
                    });
                } else {
                    super.onFailure(call, t);
                }
            }
        });
    }

    /**
     * 确定转让:提交数据
     *
     * @param v 点击控件
     */
    public void commitBondSet(View v) {
        // The rate comes from the picker selection via getRateInput and the amount from
        // getBaseAmount. Rule, project, token, period and invest id must already have been filled
        // by populateFromInit.
        transferSubmit.setBondApr(viewModel.get().getRateInput());
        transferSubmit.setBondMoney(viewModel.get().getBaseAmount());
        ApiFactory.<FinancialService>create(FinancialService.class)
                .bondSetCommit(transferSubmit)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        DialogUtils.showAlert(activity, activity.getString(R.string.transfer_success), activity.getString(R.string.dialog_know), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetDialog) {
                                sweetDialog.dismiss();
                                activity.finish();
                            }
                        });

                        //页面状态缓存等待处理
                        PrefsManager.getInstance().put("canTransfer", true);
                        PrefsManager.getInstance().put("transferIn", true);
                        PrefsManager.getInstance().put("transferred", true);
                        PrefsManager.getInstance().put("transferee", true);
                    }
                });
    }

    /**
     * 填充初始化数据
     *
     * @param data 初始化用的数据bean
     */
    private void populateFromInit(TransferInitRec data) {
        // Some form fields take server values under unrelated names: setSuffix holds the protocol
        // id that openProtocol reads, and setUnit holds the rule id.
        viewModel.get().setBalance(data.getBondValue());
        viewModel.get().setSelected(data.isSellAll());
        // buildPickerOptions reads getMin and getMax directly and does not rely on these two.
        viewModel.get().setMin(data.getMin());
        viewModel.get().setMax(data.getMax());
        viewModel.get().setSuffix(data.getProtocolId());
        viewModel.get().setUnit(data.getRuleId());
        viewModel.get().setErrorText(data.getWarmTips());

        // These fields are copied only into the submit data and are sent later by commitBondSet.
        transferSubmit.setRuleId(data.getRuleId());
        transferSubmit.setProjectId(data.getProjectId());
        transferSubmit.setCommitBondToken(data.getCommitBondToken());
        transferSubmit.setStartPeriod(data.getStartPeriod());
        transferSubmit.setInvestId(data.getInvestId());
        buildPickerOptions(data);
    }

    /**
     * 打开债权转让协议
     *
     * @param v 点击控件
     */
    public void openProtocol(View v) {
        Context context = v.getContext();
        // The protocol id is sent to the web view as JSON post data built from a TreeMap. resInt
        // -1 and an empty id are passed along as given.
        TreeMap<String, String> treemap = new TreeMap<>();
        treemap.put("protocolId", viewModel.get().getSuffix());
        ARouter.getInstance().build("/shangangjinfu/common/webView")
                .withString("title", context.getString(R.string.protocol))
                .withString("url", "https://mobile.p2p-lender.example/app/member/myBond/getBondProtocolContent.html")
                .withString("postData", JsonUtil.getInstance().toJson(treemap))
                .withInt("resInt", -1)
                .withString("id", "")
                .navigation();
    }

    /**
     * 构建选择器选项
     *
     * @param data 初始化数据
     */
    private void buildPickerOptions(TransferInitRec data) {
        signOptions = new ArrayList<>();
        amountOptions = new ArrayList<>();

        // 根据之前最大最小构建列表
        double min = AmountUtils.parseAmount(data.getMin()) * 10;
        double max = AmountUtils.parseAmount(data.getMax()) * 10;
        for (double amount = max; amount >= min; amount -= 1) {
            // 区分正数和负数
            if (amount >= 0) {
                // A sign entry is added only with the first value of that sign. Because the loop
                // counts down from max, "+" always comes before "-", and each sign's index in
                // signOptions matches its list's index in amountOptions.
                if (positiveOptions == null) {
                    signOptions.add(new KeyValueBean(0L, 0L, "+"));
                    positiveOptions = new ArrayList();
                }
                // The key stores the scaled value as an int and the label stores its absolute
                // value divided by ten. The sign is kept separately in the second field: 0 for
                // positive, 1 for negative.
                positiveOptions.add(new KeyValueBean((int) amount, 0L, String.valueOf(Math.abs(amount / 10))));
            } else {
                if (negativeOptions == null) {
                    signOptions.add(new KeyValueBean(1L, 0L, "-"));
                    negativeOptions = new ArrayList();
                }
                negativeOptions.add(new KeyValueBean((int) amount, 1L, String.valueOf(Math.abs(amount / 10))));
            }
        }

        // 汇聚第二列数据
        if (positiveOptions != null) {
            amountOptions.add(positiveOptions);
        }
        if (negativeOptions != null) {
            amountOptions.add(negativeOptions);
        }

        pickerDialog.setPicker(signOptions, amountOptions, true);
        pickerDialog.setCyclic(false);
        pickerDialog.setOnOptionSelectedListener(new OptionsPicker.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int firstPosition, int secondPosition, int thirdPosition) {
                // firstPosition picks the sign and the value list at the same index, and
                // secondPosition picks the entry within that list. thirdPosition is not used.
                KeyValueBean signOption = signOptions.get(firstPosition); // 获取符号参数
                ArrayList<KeyValueBean> amounts = amountOptions.get(firstPosition);
                KeyValueBean amountOption = amounts.get(secondPosition); // 获取值参数
                // The "+" sign entry marks the positive side. For the negative side, the sign text
                // is put in front of the label, as in "-" + "1.5".
                if ("+".equals(signOption.getValue())) { // 正数
                    viewModel.get().setRateInput(amountOption.getValue());
                } else { // 负数
                    viewModel.get().setRateInput(signOption.getValue() + amountOption.getValue());
                }
            }
        });
    }
}
