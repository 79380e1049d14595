/*
 * Drives buying a transferred bond. It loads the bond's details, packs them into a LoanPaymentVM
 * published through an ObservableField, and builds the clickable protocol and PDF texts. A watcher
 * on the amount field clamps entries above the limit. For positive amounts it asks the server for
 * the payable amount and expected profit, which updateProfit applies only while the input still
 * matches. onInvestClick checks the amount against the bounds and the payable total against
 * getTotalValue(), then either offers a recharge or opens the payment channel and submits the
 * investment parameters. The view model and bondInfo stay null until loadBondInfo succeeds.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;

import com.erongdu.wireless.views.ExplainEditField;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.BondInvestRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.BondProfitRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.InvestmentProtocolRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.LoanPaymentVM;
import com.tormezo.shangangjinfu.network.api.FinancialService;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;
import com.tormezo.shangangjinfu.payment.PaymentErrorHandler;

import java.util.List;
import java.util.TreeMap;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Call;
import retrofit2.Response;

public class BondInvestPresenter {

    private String bondId;
    /**
     * Copied from the view model's maturity field in onInvestClick just before confirmInvest sends
     * it.
     */
    private String bondToken;
    private int protocolType;
    /**
     * Total payable from the bond info. onInvestClick stores it and confirmInvest sends it as
     * receivedAccount.
     */
    private double receivedAmount;
    /**
     * Parsed input amount stored by onInvestClick. It is sent as amount and saved as
     * productAmount.
     */
    private double investAmount;
    /**
     * Last loaded bond details. onInvestClick and setAgreeProtocol read it, so both need a
     * completed load.
     */
    private BondInvestRec bondInfo;

    /**
     * Set as a whole object only after bindBondInfo has filled every field, so observers never see
     * a half-built view model.
     */
    public final android.databinding.ObservableField<LoanPaymentVM> viewModel = new android.databinding.ObservableField<>();

    public BondInvestPresenter(String bondId, ExplainEditField editField, int protocolType) {
        this.bondId = bondId;
        this.protocolType = protocolType;

        // The load is asynchronous; until it finishes, the watcher's null check makes edits do
        // nothing.
        loadBondInfo();

        editField.setInputTextWatcherListener(new ExplainEditField.InputTextWatcherListener() {
            @Override
            public void onTextChanged(EditText editText, CharSequence s) {
                String inputInvest = s.toString().trim();
                if (viewModel.get() == null) {
                    return;
                }
                // Input above getLimit() is replaced with the payAmount string, and the cursor
                // moves to its end.
                if (viewModel.get().getLimit() < AmountUtils.parseDouble(inputInvest)) {
                    String afterText = viewModel.get().getPayAmount();
                    editText.setText(afterText);
                    editText.setSelection(afterText.length());
                } else {
                    // A positive input shows the payment area and queries the server. A zero or
                    // negative value hides the area and resets the secondary text, payment and tip
                    // to 0.
                    if (AmountUtils.parseDouble(inputInvest) > 0) {
                        viewModel.get().setShowPayment(true);
                        loadInvestData(bondId, inputInvest);
                    } else {
                        viewModel.get().setShowPayment(false);
                        viewModel.get().setSecondaryText(PhoneUtil.formatAmount("0"));
                        viewModel.get().setPayment("0");
                        viewModel.get().setTipText(PhoneUtil.formatAmount("0"));
                    }
                }
            }
        });
    }

    /**
     * 查询转让标信息
     */
    public void loadBondInfo() {
        Call<ApiResponse<BondInvestRec>> call =
                ApiFactory.create(FinancialService.class).toBondInvest(bondId);

        call.enqueue(new ApiCallback<ApiResponse<BondInvestRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<BondInvestRec>> call, Response<ApiResponse<BondInvestRec>> response) {
                // Only a body with data is bound; any other reply leaves the view model unset.
                if (response.body() != null && response.body().getData() != null) {
                    bindBondInfo(response.body().getData());
                }
            }
        });
    }

    /**
     * 查询金额计算数据
     */
    private void loadInvestData(String bondId, String amount) {
        // Each change to a positive amount sends its own request. Replies can arrive out of order,
        // so updateProfit compares amounts before applying one.
        Call<ApiResponse<BondProfitRec>> call =
                ApiFactory.create(FinancialService.class).getInvestData(bondId, amount);

        call.enqueue(new ApiCallback<ApiResponse<BondProfitRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<BondProfitRec>> call, Response<ApiResponse<BondProfitRec>> response) {
                updateProfit(response.body().getData());
            }
        });
    }

    /**
     * 协议展示点击事件
     */
    private void setAgreeProtocol(LoanPaymentVM viewModel) {
        String protocol = AppContext.getInstance().getString(R.string.invest_protocol_agree);
        // The last character of the string is dropped. Then the text from the first 《 to the first
        // 》, brackets included, is made clickable. For "agree 《X》!" the kept text is "agree 《X》",
        // startSpan is 6 and endSpan is 8, so the span covers 6 to 9 and the link title is "X".
        String protocolAgree = protocol.substring(0, protocol.length() - 1);

        SpannableString spannableString = new SpannableString(protocolAgree);

        int startSpan = protocolAgree.indexOf("《");
        int endSpan = protocolAgree.indexOf("》");
        TreeMap<String, String> params = new TreeMap<>();
        params.put("bondId", bondId);
        // The protocol id comes from bondInfo, so this needs a completed load.
        params.put("protocolId", bondInfo.getProtocolId());
        spannableString.setSpan(new ProtocolLinkSpan(protocolAgree.substring(startSpan + 1, endSpan)
                , params
                , protocolType) /*type 协议类型*/, startSpan, endSpan + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewModel.setFirstSpan(spannableString);
    }

    /**
     * 投标事件
     */
    private void confirmInvest(View view) {
        // Loads basic account info, then runs the channel's pay check. Only TaskResult.Succeed
        // goes on to submit the investment.
        AccountManager.getInstance().loadBasicInfo(view, new AccountManager.BasicInfoCallback() {
            @Override
            public void onBasicInfoLoaded(BasicInfoRec rec) {
                RequestOptions order = AccountManager.getInstance().toAccountInfo(rec);

                TaskResult result = PaymentChannelFactory.getInstance().getChannel().pay(order, new PaymentErrorHandler(), false);
                if (result == TaskResult.Succeed) {
                    LoanPaymentVM viewModel = BondInvestPresenter.this.viewModel.get();
                    TreeMap<String, String> params = new TreeMap<>();
                    params.put("bondId", bondId);
                    params.put("bondToken", bondToken);
                    // investId and projectId are read from the period and fee fields, which
                    // bindBondInfo filled with those values. The amounts are the ones
                    // onInvestClick stored.
                    params.put("investId", viewModel.getPeriod());
                    params.put("projectId", viewModel.getFee());
                    params.put("amount", String.valueOf(investAmount));
                    params.put("receivedAccount", String.valueOf(receivedAmount));

                    PaymentChannelFactory.getInstance().getChannel().requestOptions(view.getContext(), params, null);

                    // The bond name and the amount are saved in PrefsManager under productName and
                    // productAmount after the payment request is made.
                    PrefsManager.getInstance().put("productName", viewModel.getInterest());
                    PrefsManager.getInstance().put("productAmount", investAmount);
                }
            }
        });
    }

    /**
     * 绑定数据到视图层
     */
    private void bindBondInfo(BondInvestRec bondInvestRec) {
        // Keeps the raw record for onInvestClick and setAgreeProtocol.
        this.bondInfo = bondInvestRec;
        // LoanPaymentVM fields are reused under other names: amount=apr, maxAmount=bondApr,
        // balance=lowest money, interest=bond name, maturity=token, payAmount=remaining money,
        // period=investId, fee=projectId. onInvestClick and confirmInvest depend on this mapping.
        LoanPaymentVM viewModel = new LoanPaymentVM();
        viewModel.setVisible(true);
        viewModel.setRateText(bondInvestRec.getApr());
        viewModel.setMaxAmount(AmountUtils.parseDouble(bondInvestRec.getBondApr()));
        viewModel.setAccount(bondInvestRec.getBondLowestMoney());      //购买门槛 最小
        viewModel.setPrincipalText(bondInvestRec.getBondMostMoney());                    //购买门槛 最大
        viewModel.setInterest(bondInvestRec.getBondName());               //转让项目名称
        viewModel.setMaturity(bondInvestRec.getBondToken());            //token
        viewModel.setOverdueHeader(bondInvestRec.getOrderEnableTime());
        viewModel.setPayAmount(bondInvestRec.getRemainMoney());           //项目剩余金额
        viewModel.setRemark(bondInvestRec.getSellStyle());
        viewModel.setPrincipal(AmountUtils.parseDouble(bondInvestRec.getTotalInterest()));
        viewModel.setTotalText(bondInvestRec.getUserMoney());             //个人账户余额
        viewModel.setPeriod(bondInvestRec.getInvestId());
        viewModel.setFee(bondInvestRec.getProjectId());
        viewModel.setPayText(bondInvestRec.getTotalrealPayAmount());      //总应付金额
        // Tip, secondary text and payment start at zero until the first profit reply arrives.
        viewModel.setTipText(PhoneUtil.formatAmount("0"));               //预计收益
        viewModel.setSecondaryText(PhoneUtil.formatAmount("0"));         //预计收益
        viewModel.setPayment("0");                            //应付金额

        List<InvestmentProtocolRec> item = bondInvestRec.getProjectPdfList();
        // The PDF spans are set before the view model is published, so the first binding already
        // has them.
        bindPdfProtocols(viewModel, item);

        this.viewModel.set(viewModel);
    }

    /**
     * 绑定pdf列表
     */
    private void bindPdfProtocols(LoanPaymentVM viewModel, List<InvestmentProtocolRec> pdfList) {
        // Appends each PDF name wrapped in 《》 to the prefix text. It then walks the string one
        // bracket pair at a time, linking pair i to the file path of pdfList.get(i). offset is how
        // much of the original text has been cut off the working copy, and it turns local indices
        // back into positions in originTxt.
        int offset = 0;
        int pdfStart;
        int pdfEnd;
        int i = 0;
        String protocolInvest = AppContext.getInstance().getString(R.string.invest_protocol_agree_pdf);
        String protocols = protocolInvest;
        for (InvestmentProtocolRec rec : pdfList) {
            protocols = protocols + "《" + rec.getPdfName() + "》";
        }
        String originTxt = protocols;
        SpannableString spannableString = new SpannableString(originTxt);
        // Worked example: prefix "P:" with names A and BC gives "P:《A》《BC》". The first pass spans
        // 2 to 5 and sets offset to 5. The remainder "《BC》" then gives 0 to 3, placed at 5 to 9.
        while (protocols.toString().contains("《")) {
            pdfStart = protocols.indexOf("《");
            pdfEnd = protocols.indexOf("》");
            spannableString.setSpan(new PdfLinkSpan(originTxt.substring(pdfStart, pdfEnd)
                            , pdfList.get(i).getFilePath())/*onclick listener*/, pdfStart + offset, pdfEnd + offset + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Cutting past the closing bracket makes the next indexOf find the following pair.
            protocols = protocols.substring(pdfEnd + 1);
            i++;
            offset = pdfEnd + 1 + offset;
        }

        viewModel.setSecondSpan(spannableString);
    }

    /**
     * 更新收益
     */
    private void updateProfit(BondProfitRec profitRec) {
        // Applies the reply only if its amount equals the view model's current display text, so a
        // late reply for an older input is dropped.
        if (AmountUtils.parseDouble(profitRec.getAmount()) == AmountUtils.parseDouble(viewModel.get().getDisplayText())) {
            LoanPaymentVM viewModel = this.viewModel.get();
            // The secondary text is the amount times getAmount(), divided by 100. For example,
            // 10000 with getAmount() of 8 gives 800.
            viewModel.setSecondaryText(PhoneUtil.formatAmount((AmountUtils.parseDouble(profitRec.getAmount()) * viewModel.getAmount()) / 100));
            viewModel.setPayment(profitRec.getRealPayAmount());
            viewModel.setTipText(PhoneUtil.formatAmount(profitRec.getPreInterest()));
        }
    }

    public void onInvestClick(View view) {
        Context context = view.getContext();
        investAmount = AmountUtils.parseDouble(viewModel.get().getDisplayText());
        // The three bounds come from getTotalValue, getBalance and getLimit. Any failing check
        // shows a toast or the recharge dialog and returns before confirmInvest.
        double bottomLimit = viewModel.get().getTotalValue();
        double balance = viewModel.get().getBalance();
        double topLimit = viewModel.get().getLimit();

        if (viewModel.get().getReady()) {
            // When getReady() is true, take getBalance() 100, getTotalValue() 50 and getLimit()
            // 1000. Then 40 gets p2p_inv_curr, 80 gets p2p_inv_curr_please, 1200 gets
            // p2p_inv_curr, and 500 goes on to the payable check.
            if (investAmount < balance) {
                if (investAmount <= bottomLimit) {
                    ToastUtil.show(String.format(context.getString(R.string.p2p_inv_curr), String.valueOf(balance)));
                    return;
                }
                ToastUtil.show(String.format(context.getString(R.string.p2p_inv_curr_please), String.valueOf(balance)));
                return;
            }
            if (investAmount > topLimit) {
                ToastUtil.show(String.format(context.getString(R.string.p2p_inv_curr), String.valueOf(balance)));
                return;
            }
            receivedAmount = AmountUtils.parseDouble(bondInfo.getTotalrealPayAmount());
            // A payable total above getTotalValue() opens the low balance dialog instead of
            // paying.
            if (receivedAmount > bottomLimit) {
                showLowBalanceDialog(view);
                return;
            }
        } else {
            // When getReady() is false, the amount checks are skipped and only the payable total
            // is compared.
            receivedAmount = AmountUtils.parseDouble(bondInfo.getTotalrealPayAmount());
            if (receivedAmount > bottomLimit) {
                showLowBalanceDialog(view);
                return;
            }
        }

        // The token is read from the maturity field, which bindBondInfo filled with the bond
        // token.
        bondToken = viewModel.get().getMaturity();
        confirmInvest(view);
    }

    /**
     * 显示余额不足对话框
     */
    private void showLowBalanceDialog(View view) {
        Activity activity = ActivityUtil.getActivity(view);
        // The cancel button has no listener. Confirming loads basic info without a view and runs
        // the channel's recharge check. If that succeeds, it routes to the recharge page with type
        // "1" and request code 0x103.
        DialogUtils.showConfirm(activity, R.string.p2p_inv_low
                , R.string.re_input
                , R.string.to_recharge
                , null
                , new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        AccountManager.getInstance().loadBasicInfo(null, new AccountManager.BasicInfoCallback() {
                            @Override
                            public void onBasicInfoLoaded(BasicInfoRec rec) {
                                RequestOptions order = AccountManager.getInstance().toAccountInfo(rec);
                                TaskResult result = PaymentChannelFactory.getInstance().getChannel().recharge(order, new PaymentErrorHandler(), false);
                                if (result == TaskResult.Succeed) {
                                    ARouter.getInstance().build("/shangangjinfu/account/recharge")
                                            .withString("type", "1")
                                            .navigation(activity, 0x103);
                                }
                            }
                        });
                        // The dialog closes at once, while the info load and the navigation happen
                        // later in the callback.
                        sweetAlertDialog.dismiss();
                    }
                });

    }
}
