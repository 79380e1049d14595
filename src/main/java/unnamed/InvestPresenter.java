/*
 * Drives the investment screen for one project. On construction it requests the project's
 * investment data, copies it into a fresh InvestViewModel, checks the purchase limits and then
 * attaches a watcher to the amount field. Each edit clamps the input, turns copies into money when
 * the sale mode is "2", clears any chosen coupon and envelopes, and asks the server for the
 * projected interest. checkLimits fills maxAmount, minAmount, availableBalance and unitRate, and
 * the watcher, onSelectChoice and onSubmit read them, so those give sensible results only after
 * the first response is bound. Submission validates the amount again, may offer a recharge, and
 * hands key-sorted parameters to the payment channel.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.views.ExplainEditField;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig2;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.InvestmentProtocolRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.InvestmentRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RateProfitRec;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.InvestmentAct;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;
import com.tormezo.shangangjinfu.payment.PaymentErrorHandler;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class InvestPresenter {

    /**
     * Starts as an empty view model so bindings have a target before the response arrives.
     * bindInvestment swaps in a new instance rather than updating this one.
     */
    public ObservableField<InvestViewModel> viewModel = new ObservableField<>(new InvestViewModel());
    private String projectId;

    /**
     * Compared with REALIZE_MODE to choose between the realize and invest flows. It sets both the
     * request type and the payment calls used.
     */
    private String mode;

    /**
     * Used for strings and dialogs, and to close the screen when loading fails or the limits rule
     * out any purchase.
     */
    private InvestmentAct activity;

    private InvestmentRec investmentRec;
    /**
     * The field whose text drives inputAmount. Its watcher is installed only after requestInvest
     * gets a reply.
     */
    private ExplainEditField inputField;


    /**
     * 输入的份数或者金额
     */
    private double inputAmount;


    /**
     * Asks the server for the project's investment data with type "realize" or "invest". On
     * success it binds the data, when present, and then installs the input watcher, so typing
     * changes nothing until a reply arrives.
     */
    public void requestInvest() {
        // realize 变现 invest 投资
        String type = REALIZE_MODE.equals(mode) ? "realize" : "invest";
        ApiFactory.create(FinancialService.class)
                .toInvest(projectId, type)
                .enqueue(new ApiCallback<ApiResponse<InvestmentRec>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<InvestmentRec>> call, Response<ApiResponse<InvestmentRec>> response) {
                        //进入成功
                        if (response.body() != null && response.body().getData() != null) {
                            bindInvestment(response.body().getData());
                        }
                        // The watcher is installed even when the body or its data is missing, so
                        // later edits run against whatever view model is current.
                        bindInputWatcher();
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<InvestmentRec>> call, Throwable e) {
                        // Result code 0 ends the screen at once and reports RESULT_OK to the
                        // caller.
                        if (e instanceof ApiException && ((ApiException) e).getResult().getCode() == 0) {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                            return;
                        }
                        // Code 4 shows the server's message in an alert and closes the screen only
                        // once the user acknowledges it.
                        if (e instanceof ApiException && ((ApiException) e).getResult().getCode() == 4) {
                            DialogUtils.showAlert(activity, ((ApiException) e).getResult().getMsg(),
                                    activity.getString(R.string.step_know),
                                    new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog dialog) {
                                            dialog.dismiss();
                                            activity.finish();
                                        }
                                    });
                            return;
                        }
                        // Any other failure goes to the base callback's default handling.
                        super.onFailure(call, e);
                    }
                });
    }

    /**
     * 请求利息
     */
    public void loadInterest(String rateCouponAmount, String investAmount) {
        // The service takes the invest amount before the coupon amount, which is the reverse of
        // this method's parameter order.
        ApiFactory
                .create(FinancialService.class)
                .getInterest(projectId, investAmount, rateCouponAmount)
                .enqueue(new ApiCallback<ApiResponse<RateProfitRec>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<RateProfitRec>> call, Response<ApiResponse<RateProfitRec>> response) {
                        // A reply without data leaves the previous profit text and rate on screen.
                        if (response.body() != null && response.body().getData() != null) {
                            String rate = response.body().getData().getInterest();
                            String income = response.body().getData().getAddAprInterest();
                            InvestViewModel vm = viewModel.get();
                            vm.setProfitText(PhoneUtil.formatProfit(AmountUtils.parseDouble(income)));
                            vm.setProfitRate(PhoneUtil.formatRate(rate));
                        }
                    }
                });
    }

    /**
     * The network request starts here, so activity, projectId, mode and inputField are assigned
     * first. inputField must not be null, because the success path attaches a watcher to it.
     */
    public InvestPresenter(InvestmentAct activity, String projectId, String mode, ExplainEditField inputField) {
        this.activity = activity;
        this.projectId = projectId;
        this.mode = mode;
        this.inputField = inputField;
        requestInvest();
    }

    /**
     * 可投资金额
     */
    private double maxAmount;

    /**
     * 最小购买单位
     */
    private double minAmount;

    public void setInputAmount(double inputAmount) {
        this.inputAmount = inputAmount;
    }

    /**
     * After each watcher run this holds a money amount, because in copy mode the count is
     * multiplied by the copy price before it is kept.
     */
    public double getInputAmount() {
        return inputAmount;
    }

    /**
     * Copied from the view model in checkLimits. onSubmit opens the recharge dialog when payAmount
     * exceeds it.
     */
    private double availableBalance;

    /**
     * Read only in the non-submittable branch of checkLimits, as the floor that maxAmount is
     * compared with before any dialog.
     */
    private double minAccount;

    //实际支付的金额
    private double payAmount;

    /**
     * Price of one copy. It divides maxAmount in the copy-mode toast, so a maximum of 5000 at 100
     * per copy reports 50 copies.
     */
    private double unitRate;

    /**
     * When mode equals this marker the screen runs the realize flow. requestInvest then sends type
     * "realize", and startPayment uses checkRealize and payRealize.
     */
    private final static String REALIZE_MODE = "090d5d939784fe33aceff143ba1c198c";

    /**
     * Each text change recomputes inputAmount from the raw text, so the clamping below never
     * builds on a previous result.
     */
    private void bindInputWatcher() {
        inputField.setInputTextWatcherListener(new ExplainEditField.InputTextWatcherListener() {
            @Override
            public void onTextChanged(final EditText editText, CharSequence numberStr) {
                // Any edit drops the chosen rate coupon and red envelopes with their amounts,
                // because they were chosen for the old amount. The user must pick them again.
                resetViewModel();

                inputAmount = AmountUtils.parseDouble(numberStr.toString().trim());
                InvestViewModel vm = viewModel.get();

                // Copy mode reads the text as a number of copies. Example: with at most 50 copies
                // at 100 each, an input of 60 is clamped to 50, the display is reset and a toast
                // shown, and 50 × 100 = 5000 is kept as inputAmount.
                if ("2".equals(vm.getInvestMode())) {
                    // stepText holds the project's largest copy count, set from getMostCopies in
                    // bindInvestment.
                    int mostUnit = AmountUtils.parseInt(vm.getStepText());
                    //输入大于该项目可接受的最大份数
                    if (inputAmount > mostUnit) {
                        inputAmount = mostUnit;
                        vm.setDisplayAmount(vm.getStepText());
                        ToastUtil.show(String.format(activity.getString(R.string.p2p_inv_can_p), PhoneUtil.formatAmount(maxAmount / unitRate)));
                    }

                    // From here on inputAmount is money, which is what loadInterest, the pay
                    // description and the later checks expect.
                    inputAmount = inputAmount * vm.getCopiesPrice();
                } else {
                    // Money mode clamps only when the project is submittable. Otherwise the typed
                    // value passes through, and onSubmit checks it against maxAmount.
                    double _max = vm.getAvailable();
                    //投资金额不能大于最大的投资金额
                    if (vm.isSubmittable() && inputAmount > _max) {
                        //当前输入框的值大于规定可输入的最大值
                        inputAmount = _max;
                        vm.setDisplayAmount(PhoneUtil.formatAmount(vm.getAmount()));
                        ToastUtil.show(String.format(activity.getString(R.string.p2p_inv_can), PhoneUtil.formatAmount(maxAmount)));
                    }
                }
                // Moves the cursor to the end of the typed text.
                editText.setSelection(numberStr.length());

                // A positive amount requests interest from the server and marks the view model
                // checked. Zero or a negative value shows zero profit and rate without any
                // request.
                if (inputAmount > 0) {
                    loadInterest(String.valueOf(vm.getRateCouponAmount()), String.valueOf(inputAmount));
                    vm.setChecked(true);
                } else {
                    vm.setProfitText(PhoneUtil.formatProfit("0"));
                    vm.setProfitRate(PhoneUtil.formatRate("0"));
                    vm.setChecked(false);
                }

                // Shows the final money value, after clamping and copy conversion.
                vm.setPayDescription(String.valueOf(inputAmount));
            }
        });
    }

    /**
     * Appends each protocol's name in 《》 to the agreement prefix and makes every bracketed name a
     * link to that record's file. Brackets are paired with records by position, so the pairing
     * holds only while neither the prefix nor any name contains 《 or 》. Example: prefix "P" and
     * names A and BC give "P《A》《BC》". The first span covers offsets 1 to 4 (end exclusive).
     * preStart then becomes 4, and the remainder "《BC》" gives offsets 4 to 8.
     */
    private void setProtocolSpans(InvestViewModel vm, final List<InvestmentProtocolRec> protocolRecs) {

        //协议pdf
        String content = AppContextHolder.getContext().getString(R.string.invest_protocol_agree_pdf);
        for (InvestmentProtocolRec rec : protocolRecs) {
            String name = rec.getPdfName();
            content += "《" + name + "》";
        }
        SpannableString spannableString = new SpannableString(content);

        int index = 0;
        int preStart = 0;
        String protocolNameTemp = content;
        // The loop cuts off each consumed pair, and preStart adds back the removed length so the
        // offsets index the full content.
        while (protocolNameTemp.toString().contains("《")) {
            int start = protocolNameTemp.indexOf("《");
            int end = protocolNameTemp.indexOf("》");
            // The link's name keeps the opening 《 but not the closing 》, while the span range
            // covers both brackets.
            String name = protocolNameTemp.substring(start, end);
            spannableString.setSpan(
                    new PdfLinkSpan(name, protocolRecs.get(index).getFilePath()),
                    preStart + start,
                    preStart + end + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            preStart = preStart + end + 1;
            protocolNameTemp = protocolNameTemp.substring(end + 1);
            index++;
        }
        vm.setRateCouponSpan(spannableString);
    }

    /**
     * Clears the coupon id (noticeText) and the envelope ids (inputText), which startPayment sends
     * as rateCouponId and redEnvelopeIds, together with their amounts.
     */
    private void resetViewModel() {
        viewModel.get().setNoticeText("");
        viewModel.get().setInputText("");
        viewModel.get().setRateCouponAmount(0);
        viewModel.get().setRedPacketAmount(0);
    }

    /**
     * Validates the amount before opening a coupon or envelope picker. A picker opens only for a
     * nonzero amount between minAmount and maxAmount. In mode "1" the messages speak of money, in
     * other modes of copies.
     */
    public void onSelectChoice(View view) {
        final Activity activity = ActivityUtil.getActivity(view);
        if (inputAmount == 0) {
            if ("1".equals(viewModel.get().getInvestMode())) {
                ToastUtil.show(activity.getString(R.string.p2p_input_inv_money));
            } else {
                ToastUtil.show(activity.getString(R.string.p2p_input_inv_copies));
            }
            return;
        } else if (inputAmount < minAmount) {
            if ("1".equals(viewModel.get().getInvestMode())) {
                ToastUtil.show(String.format(activity.getString(R.string.p2p_lowest_amount),
                        PhoneUtil.formatAmount(minAmount)));
            } else {
                ToastUtil.show(String.format(activity.getString(R.string.p2p_lowest_copies),
                        viewModel.get().getCopiesText()));
            }
            return;
        } else if (inputAmount > maxAmount) {
            ToastUtil.show(String.format(activity.getString(R.string.p2p_inv_can),
                    PhoneUtil.formatAmount(maxAmount)));
            return;
        }
        // The step test applies only in money mode and only for a positive step. Example: with a
        // minimum of 100 and a step of 50, 175 leaves 75 % 50 = 25 and is refused, while 200
        // leaves 0 and passes.
        final int step = viewModel.get().getStep();
        //取得购买步长
        if (step > 0 && "1".equals(viewModel.get().getInvestMode())
                && (inputAmount - minAmount) % step != 0) {
            ToastUtil.show(R.string.p2p_step_integer);
            return;
        }
        switch (view.getId()) {
            // Opens the envelope list with request code 2. It passes the amount, the currently
            // chosen ids, the envelope rate (payText) and the current envelope total, from which
            // the list restores its selection and computes its cap.
            case R.id.available_Red:
                ARouter.getInstance().build("/shangangjinfu/financial/selectRedList")
                        .withString("id", projectId)
                        .withString("money", "" + inputAmount)
                        .withString("choiceId", viewModel.get().getInputText())
                        .withString("rate", viewModel.get().getPayText())
                        .withString("amount",
                                "" + viewModel.get().getRedPacketAmount())
                        .navigation(activity, 2);
                break;
            // Opens the rate coupon list with request code 1, passing the current coupon id and
            // amount.
            case R.id.available_Rate:
                ARouter.getInstance().build("/shangangjinfu/financial/selectRateList")
                        .withString("id", projectId)
                        .withString("money", "" + inputAmount)
                        .withString("choiceId", viewModel.get().getNoticeText())
                        .withString("amount",
                                "" + viewModel.get().getRateCouponAmount()).
                        navigation(activity, 1);
                break;
        }
    }

    /**
     * Computes payAmount, then validates by project state, and leads to startPayment only when
     * every check passes. A submittable project gets the minimum, maximum, step and balance
     * checks. Any other project gets only the maximum and balance checks.
     */
    public void onSubmit(final View view) {
        final Activity activity = ActivityUtil.getActivity(view);
        if (!AppConfig2.getInstance().isLogin()) {
            // A visitor has no envelope; a logged-in user pays the amount less the chosen envelope.
            payAmount = inputAmount;
        } else {
            // Example: an input of 1000 with 30 in envelopes gives a payAmount of 970.
            payAmount = inputAmount - viewModel.get().getRedPacketAmount();
        }
        //判断当前项目的状态
        if (viewModel.get().isSubmittable()) {
            if (inputAmount < minAmount) {
                if ("1".equals(viewModel.get().getInvestMode())) {
                    ToastUtil.show(String.format(activity.getString(R.string.p2p_lowest_amount),
                            PhoneUtil.formatAmount(minAmount)));
                } else {
                    ToastUtil.show(String.format(activity.getString(R.string.p2p_lowest_copies),
                            viewModel.get().getCopiesText()));
                }
                return;
            } else if (inputAmount > maxAmount) {
                ToastUtil.show(String.format(activity.getString(R.string.p2p_inv_can),
                        PhoneUtil.formatAmount(maxAmount)));
                return;
            }
            final int step = viewModel.get().getStep();
            //取得购买步长
            if (step > 0 && "1".equals(viewModel.get().getInvestMode()) && viewModel.get().isSubmittable()) {
                if ((inputAmount - minAmount) % step != 0) {
                    ToastUtil.show(R.string.p2p_step_integer);
                    return;
                }
            }
            //余额
            if (payAmount > availableBalance) {
                // The balance test uses payAmount, so envelopes cover part of the cost. A balance
                // of 970 lets the 1000-with-30 example through.
                showRechargeDialog(activity);
                return;
            }
        } else {
            //项目不可投 ，只能投资最大可投金额
            if (inputAmount > maxAmount) {
                ToastUtil.show(String.format(this.activity.getString(R.string.p2p_inv_can),
                        PhoneUtil.formatAmount(maxAmount)));
                return;
            }
            if (payAmount > availableBalance) {
                showRechargeDialog(activity);
                return;
            }
        }
        // Reached only when every check for the current project state has passed.
        startPayment(view);
    }

    //点击确定 充值
    private void showRechargeDialog(final Activity activity) {
        // Confirming loads the account info asynchronously and opens recharge with request code
        // 259, but only if the channel's recharge check succeeds. The dialog is dismissed at once,
        // without waiting for the load.
        DialogUtils.showAlertWithButtons(activity,
                R.string.p2p_inv_low, R.string.re_input,
                R.string.to_recharge, null, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        AccountManager.getInstance().loadBasicInfo(null, new AccountManager.BasicInfoCallback() {
                            @Override
                            public void onBasicInfoLoaded(BasicInfoRec basicInfoRec) {
                                RequestOptions options = AccountManager.getInstance().toAccountInfo(basicInfoRec);
                                if (PaymentChannelFactory.getInstance().getChannel().checkRecharge(options, new PaymentErrorHandler(), false)
                                        == TaskResult.Succeed) {
                                    ARouter.getInstance().build("/shangangjinfu/account/recharge").withString("type", "1")
                                            .navigation(activity, 259);
                                }
                            }
                        });
                        dialog.dismiss();
                    }
                });
    }


    /**
     * An alert whose only button closes the whole screen. checkLimits uses it when no purchase is
     * possible.
     */
    private void showMessageDialog(final Activity activity, String tips) {
        DialogUtils.showAlert(activity, tips, activity.getString(R.string.dialog_confirm),
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        dialog.dismiss();
                        activity.finish();
                    }
                });
    }

    /**
     * Loads the account info first, because the channel's checks need the request options built
     * from it. The parameters go into a TreeMap, so they iterate in key order. Payment starts only
     * when the channel's check for the current flow succeeds. The project name and amount are then
     * saved as productName and productAmount, which InvestResultPresenter reads.
     */
    private void startPayment(final View view) {
        AccountManager.getInstance().loadBasicInfo(view, new AccountManager.BasicInfoCallback() {
            @Override
            public void onBasicInfoLoaded(BasicInfoRec basicInfoRec) {
                RequestOptions options = AccountManager.getInstance().toAccountInfo(basicInfoRec);
                if (viewModel == null) {
                    return;
                }
                TreeMap<String, String> params = new TreeMap<>();
                params.put("projectId", projectId);
                // The token comes from getInvestToken, stored as productTag by bindInvestment.
                params.put("investToken", viewModel.get().getProductTag());
                //利率券id
                params.put("rateCouponId", viewModel.get().getNoticeText());
                //红包id列表 逗号分隔
                params.put("redEnvelopeIds", viewModel.get().getInputText());
                params.put("amount", String.valueOf(inputAmount));
                Activity activity = ActivityUtil.getActivity(view);
                if (REALIZE_MODE.equals(mode)) {
                    if (PaymentChannelFactory.getInstance().getChannel()
                            .checkRealize(options, new PaymentErrorHandler(), false) == TaskResult.Succeed) {
                        PaymentChannelFactory.getInstance().getChannel().payRealize(activity, params, null);
                        // annualRate holds the project name, set in bindInvestment.
                        PrefsManager.getInstance().put("productName", viewModel.get().getAnnualRate());
                        PrefsManager.getInstance().put("productAmount", inputAmount);
                    }
                } else {
                    if (PaymentChannelFactory.getInstance().getChannel()
                            .checkInvest(options, new PaymentErrorHandler(), false) == TaskResult.Succeed) {
                        PaymentChannelFactory.getInstance().getChannel().payInvest(activity, params, null);
                        PrefsManager.getInstance().put("productName", viewModel.get().getAnnualRate());
                        PrefsManager.getInstance().put("productAmount", inputAmount);
                    }
                }
            }
        });

    }

    /**
     * Builds a new view model and runs checkLimits on it before publishing it. The limit fields
     * therefore reflect the new data, and viewModel.set runs even when checkLimits has shown a
     * closing dialog.
     */
    private void bindInvestment(InvestmentRec rec) {
        investmentRec = rec;
        InvestViewModel vm = new InvestViewModel();
        //开始投资
        vm.setEnabled(true);
        // The sale style decides how input is read: the watcher treats "2" as copies, and the
        // other checks treat "1" as money.
        vm.setInvestMode(rec.getSaleStyle());

        vm.setAnnualRate(rec.getProjectName());
        vm.setCopiesText(rec.getLowestCopies());
        //项目最大可以投的份数
        vm.setStepText(rec.getMostCopies());
        vm.setCopiesPrice(AmountUtils.parseDouble(rec.getCopyAccount()));

        vm.setBalanceText(rec.getMostAccount());
        vm.setAccountText(rec.getLowestAccount());
        vm.setAmount(rec.getUserCanInvestAmount());

        vm.setPayText(rec.getRedEnvelopeRate());
        vm.setInputValue(rec.getRemainAccount());


        vm.setBonusText(rec.getUserInvestAmount());
        vm.setExtraText(rec.getUserInvestAmounty());
        vm.setTotalText(rec.getUserMoney());
        vm.setBonusAmount(AmountUtils.parseDouble(rec.getTotalInterest()));

        vm.setMaxInvest(AmountUtils.parseDouble(rec.getAccount()));
        vm.setOverText(rec.getOrderEnableTime());


        vm.setStepHint(rec.getStepAccount());
        vm.setProductTag(rec.getInvestToken());
        vm.setRateCouponEnabled(rec.getAdditionalRateUseful());
        vm.setRedPacketEnabled(rec.getRedEnvelopeUseful());
        vm.setInvestType(rec.getBuyStyle());

        vm.setRateCouponValid(rec.getIfAdditionalRate());
        vm.setRedPacketValid(rec.getIfRedEnvelopestatus());
        // The pay description and the coupon and envelope amounts start at zero until the user
        // types.
        vm.setPayDescription("0");

        //上面设置默认值，先显示出来

        vm.setRedPacketAmount(0);
        vm.setRateCouponAmount(0);
        vm.setProfitRate(PhoneUtil.formatRate(0));

        setProtocolSpans(vm, rec.getProtocolList());

        // Fills the limit fields that the watcher, onSelectChoice and onSubmit read later.
        checkLimits(vm);
        viewModel.set(vm);
    }

    /**
     * 购买份数/投资金额的范围不满足限制
     * 1.最大投资金额=0
     * 2.可投金额<最小投资金额
     */
    private void checkLimits(InvestViewModel vm) {
        //可用余额
        availableBalance = vm.getMaxRedPacket();
        //每次最小可投资数额
        minAmount = vm.getMinAmount();
        //当前可购买的最小份数
        minAccount = vm.getInvestAmount();
        //当前项目最大可投资金额
        maxAmount = vm.getAvailable();
        //每份的价格
        unitRate = vm.getCopiesPrice();
        // For a non-submittable project, a dialog appears only when maxAmount is below minAccount
        // and is either zero or below minAmount. Other combinations return without any dialog.
        if (!vm.isSubmittable()) {
            //只可查看
            if (maxAmount < minAccount) {
                if (maxAmount == 0) {
                    showMessageDialog(activity, activity.getString(R.string.p2p_inv_most));
                    return;
                } else if (minAmount > maxAmount) {
                    showMessageDialog(activity, String.format(activity.getString(R.string.p2p_inv_less),
                            PhoneUtil.formatAmount(maxAmount), PhoneUtil.formatAmount(minAmount)));
                    return;
                }
            }
        } else if ("1".equals(vm.getInvestType())) {
            // Invest type "1" skips the range check entirely.
            return;
        } else if (maxAmount < minAmount) {
            // Example: a maximum of 50 against a minimum of 100 shows p2p_inv_less with both
            // values, and a maximum of 0 shows p2p_inv_most. Confirming either dialog closes the
            // screen.
            if (maxAmount == 0) {
                showMessageDialog(activity, activity.getString(R.string.p2p_inv_most));
            } else {
                showMessageDialog(activity, String.format(activity.getString(R.string.p2p_inv_less),
                        PhoneUtil.formatAmount(maxAmount), PhoneUtil.formatAmount(minAmount)));
            }
        }
    }

}
