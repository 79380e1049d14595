/*
 * Backs the account screen through data binding. refresh() fires three independent requests whose
 * callbacks fill the header model, the gift icon and the VIP fields. List taps flow from the
 * adapter listener into handleItemClick, which matches the tapped item's title resource id to one
 * of the open methods. Recharge, withdrawal and auto-invest first load basic info and ask the
 * current payment channel for a check, and they navigate only when it succeeds. The VIP gift flow
 * reads vipLevel and vipGiftCount written by refresh() and uses giftRequesting to allow one claim
 * request at a time.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.AccountRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.GiftRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.network.api.AccountService;
import com.tormezo.shangangjinfu.network.api.MineService;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;
import com.tormezo.shangangjinfu.payment.PaymentErrorHandler;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class AccountViewModel extends android.databinding.BaseObservable {
    /**
     * Built in init() and handed to the header model, so taps on the header's list reach
     * handleItemClick.
     */
    RecyclerAdapter.OnItemClickListener itemClickListener;
    public AccountViewModel2 accountHeader;

    /**
     * Kept in fields rather than locals so the click listener created with each dialog can dismiss
     * the dialog it belongs to; giftDialog serves gift type "0" and vipGiftDialog serves type "1".
     */
    VipGiftDialog vipGiftDialog;
    VipGiftDialog giftDialog;

    /**
     * vipLevel and vipGiftCount are written by the basicInfo callback in refresh() and read when a
     * gift is claimed; before the first response they are null and 0.
     */
    private String vipLevel;
    private int vipGiftCount = 0;
    /**
     * Set when a gift claim is sent and cleared when that request ends in any way; onVipGiftClick
     * ignores taps while it is true.
     */
    private boolean giftRequesting = false;

    /**
     * giftIcon and binding come from the constructor and are used inside the network callbacks
     * after the requests finish.
     */
    private ImageView giftIcon;
    AccountFragBinding binding;

    public AccountViewModel(ImageView giftIcon, AccountFragBinding binding) {
        this.giftIcon = giftIcon;
        this.binding = binding;
        init();
    }

    private void init() {
        // The listener reads accountHeader only when an item is tapped, so it can be created
        // before the header model it is passed to; position indexes the header's current items
        // list, and the item's title is an int resource id matched in handleItemClick.
        itemClickListener = new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                handleItemClick(view, accountHeader.items.get(position).getTitle());
            }
        };

        accountHeader = new AccountViewModel2(itemClickListener);
    }

    /**
     * 点击了消息按钮
     */
    public void openMessageList(View view) {
        // Started through the Activity found from the view with request code 0, so any result
        // returns to that Activity; the other routes in this class navigate without a result.
        ARouter.getInstance().build("/shangangjinfu/account/messageList").navigation(ActivityUtil.getActivity(view), 0);
    }

    /**
     * 资金记录
     */
    public void openFundLog(View view) {
        ARouter.getInstance().build("/shangangjinfu/account/fundLogList").navigation();
    }

    /**
     * 出借/债转
     */
    public void openInvestLog(View view) {
        // Opens the list at tab index 0; openBondLog, openRealizeLog, openLoanLog and
        // openCouponLog pass the same index.
        ARouter.getInstance().build("/shangangjinfu/account/investLog").withInt("index", 0).navigation();
    }

    /**
     * 可转记录
     */
    public void openBondLog(View view) {
        ARouter.getInstance().build("/shangangjinfu/account/bondLog").withInt("index", 0).navigation();
    }

    /**
     * 债匹记录
     */
    public void openRealizeLog(View view) {
        ARouter.getInstance().build("/shangangjinfu/account/realizeLog").withInt("index", 0).navigation();
    }

    /**
     * 借款记录
     */
    public void openLoanLog(View view) {
        ARouter.getInstance().build("/shangangjinfu/account/loanLog").withInt("index", 0).navigation();
    }

    /**
     * 安全管理
     */
    public void openAccountSecurity(View view) {
        ARouter.getInstance().build("/shangangjinfu/mine/accountSecurity").navigation();
    }

    /**
     * 自动投标
     */
    public void openAutoInvest(View view) {
        // Basic info is loaded first because the payment check is built from the account options;
        // the auto-invest screen opens only when the check returns Succeed.
        AccountManager.getInstance().loadBasicInfo(view, new AccountManager.BasicInfoCallback() {
            @Override
            public void onBasicInfoLoaded(BasicInfoRec data) {
                RequestOptions options = AccountManager.getInstance().toAccountInfo(data);
                TaskResult result = PaymentChannelFactory.getInstance().getChannel()
                        .checkAutoInvest(options, new PaymentErrorHandler(), false);
                if (result == TaskResult.Succeed) {
                    ARouter.getInstance().build("/shangangjinfu/account/autoInvest").navigation();
                }
            }
        });
    }

    /**
     * 优惠券
     */
    public void openCouponLog(View view) {
        ARouter.getInstance().build("/shangangjinfu/account/couponLog").withInt("index", 0).navigation();
    }

    /**
     * 我的积分
     */
    public void openIntegral(View view) {
        // Opens the shared web view with a fixed page address, a localized title and postData
        // produced by signing an empty parameter map; resInt is passed as -1.
        ARouter.getInstance().build("/shangangjinfu/common/webView")
                .withString("url", "https://mobile.example/#/appH5/shop/index")
                .withString("title", AppContextHolder.getContext().getResources().getString(R.string.account_my_integral))
                .withString("postData", RequestSigner.getInstance().signParams(new TreeMap<String, String>()))
                .withInt("resInt",-1)
                .navigation();
    }

    /**
     * 列表点击
     */
    public void handleItemClick(View view, int id) {
        // Ids that have no case here are ignored, so a tap on such an item does nothing.
        switch (id) {
            case R.string.account_invest_record:
                openFundLog(view);
                break;
            case R.string.account_my_invest:    // 出借/债转
                openInvestLog(view);
                break;
            case R.string.account_my_obligatory:    // 可转
                openBondLog(view);
                break;
            case R.string.account_can_cash:     // 债匹记录
                openRealizeLog(view);
                break;
            case R.string.account_my_loan:      // 借款记录
                openLoanLog(view);
                break;
            case R.string.account_my_discount:      // 我的优惠券
                openCouponLog(view);
                break;
            case R.string.account_my_integral:      // 我的积分
                openIntegral(view);
                break;
            case R.string.account_manager:      // 安全管理
                openAccountSecurity(view);
                break;
            case R.string.account_auto:     // 自动投标
                openAutoInvest(view);
                break;
        }
    }

    /**
     * 请求接口、填充页面数据
     */
    public void refresh() {
        // The three requests run independently and their callbacks can arrive in any order; each
        // writes different state, so no ordering between them is needed.
        ApiFactory.create(AccountService.class).getAccountInfo().enqueue(new ApiCallback<ApiResponse<AccountRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<AccountRec>> call, Response<ApiResponse<AccountRec>> response) {
                bindAccount(response.body().getData());
            }
        });

        ApiFactory.create(MineService.class).basicInfo().enqueue(new ApiCallback<ApiResponse<BasicInfoRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<BasicInfoRec>> call, Response<ApiResponse<BasicInfoRec>> response) {
                vipLevel = response.body().getData().getVipLevel();
                vipGiftCount = response.body().getData().getVipGiftCount();
                // The icon is shown and shaken only when the vipGift flag is the string "1"; any
                // other value, including null, hides it.
                if ("1".equals(response.body().getData().getVipGift())) {
                    giftIcon.setVisibility(View.VISIBLE);
                    Animation shake = AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.shake);//加载动画资源文件
                    giftIcon.startAnimation(shake);
                } else {
                    giftIcon.setVisibility(View.GONE);
                }
            }
        });

        // Fills the header's avatar, masked mobile number and VIP icon; unlike the click handlers,
        // no view is passed to the loader.
        AccountManager.getInstance().loadBasicInfo(null, new AccountManager.BasicInfoCallback() {
            @Override
            public void onBasicInfoLoaded(BasicInfoRec data) {
                accountHeader.setSubtitle(data.getAvatarPhoto());
                accountHeader.setTipText(PhoneUtil.maskMobile(data.getMobile()));
                accountHeader.setVipIcon(data.getVipLevel());
            }
        });
    }

    /**
     * 触发vip礼物
     */
    public void onVipGiftClick(View v) {
        // Repeat taps are dropped while a claim is in flight, so a double tap sends one request.
        if (!giftRequesting) {
            receiveVipGift();
        }
    }

    /**
     * 领取重置礼物数量
     */
    private void receiveVipGift() {
        giftRequesting = true;
        ApiFactory.create(AccountService.class).doVipGift().enqueue(new ApiCallback<ApiResponse<GiftRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<GiftRec>> call, Response<ApiResponse<GiftRec>> response) {
                // Each successful claim uses up one gift: a count of 1 becomes 0 and the icon is
                // hidden, while a count of 3 becomes 2 and the icon stays.
                vipGiftCount--;
                if (vipGiftCount <= 0) {
                    giftIcon.setVisibility(View.GONE);
                }

                // The gift type picks the dialog: "0" shows the plain dialog and "1" the VIP
                // dialog built with vipLevel, while any other value shows nothing. Both dialog
                // buttons dismiss and open the coupon list at index 0.
                if ("0".equals(response.body().getData().getGiftType())) {
                    giftDialog = new VipGiftDialog(giftIcon.getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            giftDialog.dismiss();
                            ARouter.getInstance().build("/shangangjinfu/account/couponLog").withInt("index", 0).navigation();
                        }
                    });
                    giftDialog.showAtLocation(binding.getRoot().getRootView(), Gravity.CENTER, 0, 0);
                } else if ("1".equals(response.body().getData().getGiftType())) {
                    vipGiftDialog = new VipGiftDialog(giftIcon.getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            vipGiftDialog.dismiss();
                            ARouter.getInstance().build("/shangangjinfu/account/couponLog").withInt("index", 0).navigation();
                        }
                    }, vipLevel);
                    vipGiftDialog.showAtLocation(binding.getRoot().getRootView(), Gravity.CENTER, 0, 0);
                }
            }

            @Override
            public void onResponse(Call<ApiResponse<GiftRec>> call, Response<ApiResponse<GiftRec>> response) {
                super.onResponse(call, response);
                // The flag is cleared in onResponse, handleHttpError and onFailure so the next tap
                // works again after success, an HTTP error or a network failure.
                giftRequesting = false;
            }

            @Override
            public void handleHttpError(Call<ApiResponse<GiftRec>> call, Response<ApiResponse<GiftRec>> response) {
                super.handleHttpError(call, response);
                giftRequesting = false;
            }

            @Override
            public void onFailure(Call<ApiResponse<GiftRec>> call, Throwable t) {
                super.onFailure(call, t);
                giftRequesting = false;
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindAccount(AccountRec data) {
        accountHeader.setAssets(data.getEarnAmount());
        accountHeader.setIncome(data.getNoUseMoney());
        accountHeader.setFrozen(data.getTotalMoney());
        accountHeader.setEarnings(data.getUseMoney());
        accountHeader.setRate(data.getUnreadMessageCount());
        accountHeader.setHint(data.getCollectAmount());
        // The notice is the sum of use money, no-use money and collect amount turned into a
        // string, for example 100.5 + 20 + 0 gives "120.5".
        accountHeader.setNotice("" + (AmountUtils.toDouble(data.getUseMoney()) + AmountUtils.toDouble(data.getNoUseMoney()) + AmountUtils.toDouble(data.getCollectAmount())));

        // The message button shows the new-message drawable when the unread count converts to more
        // than zero, for example "3"; "0" keeps the plain icon.
        if(Double.valueOf(AmountUtils.toDouble(data.getUnreadMessageCount()))>0){
            binding.messageButton.setImageDrawable(ContextCompat.getDrawable(AppContext.getContext(),R.drawable.icon_new_message));
        }else{
            binding.messageButton.setImageDrawable(ContextCompat.getDrawable(AppContext.getContext(),R.drawable.icon_message));
        }
    }

    /**
     * 充值
     */
    public void onRechargeClick(final View view) {
        AccountManager.getInstance().loadBasicInfo(view, new AccountManager.BasicInfoCallback() {
            @Override
            public void onBasicInfoLoaded(BasicInfoRec data) {
                // The tapped view is made clickable again before the recharge check runs, whatever
                // the check returns.
                view.setClickable(true);
                RequestOptions options = AccountManager.getInstance().toAccountInfo(data);
                TaskResult result = PaymentChannelFactory.getInstance().getChannel()
                        .checkRecharge(options, new PaymentErrorHandler(), false);
                if (result == TaskResult.Succeed) {
                    ARouter.getInstance().build("/shangangjinfu/account/rechargeTab").withString("type", "0").navigation();
                }
            }
        });
    }

    /**
     * 提现
     */
    public void onCashClick(View view) {
        AccountManager.getInstance().loadBasicInfo(view, new AccountManager.BasicInfoCallback() {
            @Override
            public void onBasicInfoLoaded(BasicInfoRec data) {
                RequestOptions options = AccountManager.getInstance().toAccountInfo(data);
                TaskResult result = PaymentChannelFactory.getInstance().getChannel()
                        .checkCash(options, new PaymentErrorHandler(), false);
                if (result == TaskResult.Succeed) {
                    ARouter.getInstance().build("/shangangjinfu/account/cash").navigation();
                }
            }
        });
    }

    /**
     * 切换显示
     */
    public void onToggleEye(View v) {
        // Flips the header's visibility flag and swaps the eye icon to match: hiding the amounts
        // shows icon_show and showing them shows icon_hide. The view is cast to ImageView, so this
        // handler must be bound to an ImageView.
        if (accountHeader.isVisible()) {
            accountHeader.setVisible(false);
            ((ImageView) v).setImageResource(R.drawable.icon_show);
        } else {
            accountHeader.setVisible(true);
            ((ImageView) v).setImageResource(R.drawable.icon_hide);
        }
    }

}
