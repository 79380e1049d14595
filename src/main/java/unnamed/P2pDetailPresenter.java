/*
 * Shows one investment product's detail page and handles the user's actions on it. A refresh calls
 * loadDetail, which picks one of three detail requests by matching uuid against two fixed
 * constants. Each bind method copies the reply into a new ProductViewModel, publishes it, shows a
 * dialog chosen by the server's click code and may start a countdown. The click handlers read that
 * published model, so they assume a detail reply has already been bound. One shared timer field
 * serves both the sale-start countdown and the sale-end countdown, and the sale-start ticks feed
 * elapsedMillis to the reservation handler.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.BondDetailRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.InvestmentProtocolRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pDetailRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RealizeDetailRec;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.P2pDetailAct;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProductViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;
import com.tormezo.shangangjinfu.payment.PaymentErrorHandler;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Needs a successful loadDetail before any click handler runs, because most handlers call
 * viewModel.get() without a null check.
 */
public class P2pDetailPresenter extends RefreshViewModel {

    /** 详情页头的交互视图模型 */
    public final ObservableField<ProductViewModel> viewModel = new ObservableField<>();
    /** 开售倒计时是否已结束 */
    private boolean countDownFinished = false;
    /** 倒计时 */
    private CountDownTimer timer;
    /** 开售倒计时已经过的毫秒数 */
    private long elapsedMillis;
    /** 关联的页面 */
    private P2pDetailAct activity;
    /** 产品id */
    private String projectId;
    /** 产品类型标识 */
    private String uuid;
    /** 详情Rec */
    private P2pDetailRec detail;
    /** 金交中心用户协议签署dialog */
    private ProtocolSignDialog signDialog;

    /**
     * Registers the listener that the base refresh view model drives from the swipe layout. Only a
     * pull-to-refresh reloads the detail; load-more only advances pageHelper.
     */
    public P2pDetailPresenter(P2pDetailAct activity, String projectId, String uuid) {
        this.activity = activity;
        this.projectId = projectId;
        this.uuid = uuid;
        refreshListener.set(new RefreshListener() {

            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void onRefresh() {
                // The page helper is reset before the detail is requested again, so paging state
                // starts fresh for every reload.
                pageHelper.refresh();
                loadDetail();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
            }
            
        });
    }

    /**
     * 开售倒计时是否已结束
     */
    public boolean getCountDownFinished() {
        return countDownFinished;
    }

    public void setCountDownFinished(boolean countDownFinished) {
        this.countDownFinished = countDownFinished;
    }
    
    public CountDownTimer getTimer() {
        return timer;
    }
    
    public void setTimer(CountDownTimer timer) {
        this.timer = timer;
    }
    
    /**
     * Sends one of three requests, depending on uuid. A reply with a null body or null data is
     * ignored, so the model already shown stays on screen. The swipe layout goes to ApiCallback so
     * the callback can end the refresh.
     */
    public void loadDetail() {
    	// A uuid that matches neither constant falls through to the general detail request.
    	if("a31bd335e12ac0dced8849a16fd4a894".equals(uuid)) {	// 债券
    		ApiFactory.create(FinancialService.class).getBondDetail(projectId).enqueue(new ApiCallback<ApiResponse<BondDetailRec>>(getSwipeLayout(), null) {

                @Override
                public void onSuccess(Call<ApiResponse<BondDetailRec>> call, Response<ApiResponse<BondDetailRec>> response) {
                    if (null != response.body() && null != response.body().getData()) {
                    	BondDetailRec rec = response.body().getData();
                    	bindBondDetail(rec);
                    }
                }
            });
    	} else if("090d5d939784fe33aceff143ba1c198c".equals(uuid)) {	// 已实现
    		ApiFactory.create(FinancialService.class).getRealizeDetail(projectId).enqueue(new ApiCallback<ApiResponse<RealizeDetailRec>>(getSwipeLayout(), null) {
    			
    			@Override
    			public void onSuccess(Call<ApiResponse<RealizeDetailRec>> call, Response<ApiResponse<RealizeDetailRec>> response) {
    				if (null != response.body() && null != response.body().getData()) {
    					RealizeDetailRec rec = response.body().getData();
    					bindRealizeDetail(rec);
    				}
    			}
    		});
    	} else {
    		ApiFactory.create(FinancialService.class).getDetail(projectId).enqueue(new ApiCallback<ApiResponse<P2pDetailRec>>(getSwipeLayout(), null) {

                @Override
                public void onSuccess(Call<ApiResponse<P2pDetailRec>> call, Response<ApiResponse<P2pDetailRec>> response) {
                    if (null != response.body() && null != response.body().getData()) {
                    	P2pDetailRec rec = response.body().getData();
                    	bindP2pDetail(rec);
                    }
                }
            });
    	}
    }
    
    /**
     * Sends the entered password for checking, then opens the invest page whenever the reply has a
     * body. The string in the reply is never read here.
     */
    private void verifyPassword(String pwd) {
    	ApiFactory.create(FinancialService.class).getCheckPwd(projectId, pwd).enqueue(new ApiCallback<ApiResponse<String>>() {
    		
    		@Override
    		public void onSuccess(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
    			if (null != response.body()) {
    				ARouter.getInstance().build("/shangangjinfu/financial/toInvest").withString(
    						"id", projectId).withString(
    								"uuid", uuid).navigation();
    			}
    		}
    	});
    }
    
    /**
     * The loading dialog is tied to this call, so cancelling the dialog can cancel the request.
     */
    private void signTradingCenter() {
    	Call<ApiResponse> call = ApiFactory.create(FinancialService.class).doUserTradingCenterSign(projectId);
        LoadingDialog.showCancellableLoading(AppContext.getCurrentActivity(), call);
        call.enqueue(new ApiCallback<ApiResponse>() {
            
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
            	// After the sign succeeds, the page is reloaded so that the refreshed needPopup
            	// value decides whether the sign dialog appears again.
            	signDialog.dismiss();
            	loadDetail();
            	ToastUtil.show(response.body().getMsg());
            }
        });
	}
    
    /**
     * Chooses a prompt from the server's click code. Code "1" always prompts. Codes "2" and "3"
     * prompt only when isClose is true. Code "5" and any other code show nothing.
     */
    private void showActionDialog(String clickCode, boolean isClose) {
    	if("1".equals(clickCode)) {	// 真实姓名绑定
			DialogUtils.showConfirmDialog(activity, R.string.payment_error_real_name, R.string.dialog_cancel,
					R.string.go_open, null, new OnSweetClickListener() {
				
				@Override
				public void onClick(SweetAlertDialog dialog) {
					dialog.dismiss();
					// Confirming here triggers the same ERROR_EVALUATE handling that onInvestClick
					// uses for code "1".
					new PaymentErrorHandler().onStatus(PaymentErrorHandler.ERROR_EVALUATE, null);
				}
			});
		} else if("2".equals(clickCode)) {	// 需要评估
			if (isClose) {
				DialogUtils.showConfirmDialog(activity, R.string.p2p_evaluate, R.string.dialog_cancel,
						R.string.go_evaluate, null, new OnSweetClickListener() {
					
					@Override
					public void onClick(SweetAlertDialog dialog) {
						dialog.dismiss();
						PaymentChannelFactory.getInstance().getChannel().startPayment(activity, new TreeMap<>(), null);
					}
				});
			}
		} else if("3".equals(clickCode)) {	// 需要绑定邮箱
			if (isClose) {
				DialogUtils.showConfirmDialog(activity, R.string.p2p_bind_mailbox, R.string.dialog_cancel,
						R.string.go_bind, null, new OnSweetClickListener() {
					
					@Override
					public void onClick(SweetAlertDialog dialog) {
						dialog.dismiss();
						ARouter.getInstance().build("/shangangjinfu/mine/bindEmail").navigation(
								activity, 1);
					}
				});
			}
		} else if("5".equals(clickCode)) {
		}
    }

    /**
     * Keeps rec in detail for onBespeakClick, builds and publishes the model, and then starts
     * either the sale-start countdown or the sale-end countdown. After that it shows the
     * protocol-sign dialog or the click-code dialog, never both.
     */
    private void bindP2pDetail(P2pDetailRec rec) {
    	detail = rec;
    	ProductViewModel model = new ProductViewModel();
    	model.setTitle(uuid);
    	model.setAutoInvest(true);
    	model.setCashback(true);
    	model.setSaleType(rec.getSaleStyle());
    	model.setOriginalRate(rec.getAccount());
    	model.setRateText(rec.getAddApr());
    	model.setLimitText(rec.getApr());
    	model.setNewUserFlag(rec.getBondUseful());
    	model.setNoticeFlag(rec.getRealizeUseful());
    	model.setAmountText(rec.getLowestAccount());
    	model.setCopiesText(rec.getLowestCopies());
    	model.setMinAmount(rec.getMostCopies());
    	model.setSpecialFlag(rec.getNovice());
    	model.setTagText(rec.getProjectName());
    	model.setNoticeFlag(rec.getRealizeUseful());
    	model.setCurrentValue(rec.getRemainAccount());
    	model.setEndTime(TimeFormatUtil.formatDuration(rec.getSaleTime(), rec.getTimeNow()));
    	model.setTimeUnit(rec.getTimeType());
    	model.setTimeText(rec.getTimeLimit());
    	model.setStartTime(rec.getRepayStyle());
    	model.setTradeNote(rec.getInterestStyle());
    	model.setCardNo(rec.getRiskLevel());
    	model.setBankName(rec.getTenderCondition());
    	model.setRegionName(rec.getRaiseTimeLimit());
    	model.setProductId(rec.getCopyAccount());
    	model.setLockPeriod(rec.getStopTime());
    	model.setMarketLabel(rec.getAccounts());
    	model.setRemainText(rec.getRaiseTimeLimits());
    	model.formatVipText(rec.getVipLevel());
    	model.setSerialState(rec.getSpecificSale());
    	// Must come after setSerialState, because the visibility is read back from the serial
    	// state set on the line before.
    	model.setSubmitVisible(model.isSerialOn());
    	model.setTradable(rec.getIsClick());
    	model.setSellStatus(rec.getClickTitle());
    	model.setBuyLimitCode(rec.getClickCode());
    	model.updateClosedState(rec.getIfSale());
    	model.setBespeakCount(AmountUtils.parseInt(rec.getBespeaNum()));
    	model.updateRemindState(rec.getBespeak());
    	model.setRefundable(rec.getIsTipe());
    	model.setProductType(rec.getBorrowFlag());
    	model.setCouponName(rec.getUserLevelTitle());
    	model.setExtraNote(rec.getVouchName());
    	model.setRedeemCode(rec.getIsVouch());
    	model.setEndDate(rec.getSaleEndTime());
    	model.setAutoRenew(rec.getIfSaleStatus());
    	model.setStartDate(rec.getTimeNow());
    	model.setUserLevelName(rec.getUserLevelName());
    	model.setMinInvest(rec.getTenderConditionstr());
		model.setMaxInvest(rec.getNeedPopup());	// 金交中心协议，为1时需签署
		model.setSubtitle(rec.getDistinctTenderNum());
    	// Evaluates to true only when uuid equals the constant that loadDetail sends to the bond
    	// request.
    	model.setFinished("a31bd335e12ac0dced8849a16fd4a894".equals(uuid));
    	
    	// Attaching the protocol spans before viewModel.set means bound views see the links on the
    	// first notification.
    	attachProtocolPdfs(model, rec.getProjectPdfList());
    	viewModel.set(model);
    	
    	long saleTimeSec = AmountUtils.parseLong(rec.getSaleTime());
		long timeNowSec = AmountUtils.parseLong(rec.getTimeNow());
    	long remainMil = saleTimeSec - timeNowSec;
    	// The sale-start countdown runs only when the difference is strictly between 0 and
    	// 10800000. For example, saleTime 5000 and timeNow 2000 give 3000, which starts a 3000 ms
    	// timer ticking every 1000 ms. A difference of zero or less, or of 10800000 or more, takes
    	// the sale-end branch instead.
    	if (remainMil < 10800000 && remainMil > 0) {
    		if (null == timer) {
    			timer = new CountDownTimer(remainMil, 1000) {
    				
    				@Override
    				public void onTick(long millisUntilFinished) {
    					// For example, with remainMil 3000 and millisUntilFinished 2000,
    					// elapsedMillis becomes 1000. The end-time text is then reformatted as if
    					// the server's clock had moved forward by that amount.
    					elapsedMillis = remainMil - millisUntilFinished;
    					viewModel.get().setEndTime(TimeFormatUtil.formatDuration(
    					        saleTimeSec, timeNowSec + elapsedMillis));
    				}
    				
    				@Override
    				public void onFinish() {
    					// The flag is raised before the reload, so code that reads
    					// getCountDownFinished during the new bind already sees true. The timer
    					// field keeps this finished timer, so that reload's null checks start no
    					// new timer.
    					countDownFinished = true;
    					loadDetail();
    				}
    			};
    			timer.start();
    		}
    	} else {
    		long remainMS = AmountUtils.parseLong(rec.getSaleEndTime()) - AmountUtils.parseLong(rec.getTimeNow());
    		int twoPointDay = TimeFormatUtil.diffDays(AmountUtils.parseLong(rec.getTimeNow()), AmountUtils.parseLong(rec.getSaleEndTime()));
    		// Counts down only when the remaining time is positive and the sale ends in under one
    		// day, or in exactly one day with the product sold out. For example, diffDays 1 with
    		// isSoldOut false passes false, which only sets the static remain text.
    		startCountdown((twoPointDay < 1 || twoPointDay == 1 && model.isSoldOut()) && remainMS > 0, remainMS);
    	}

		// 展示是否签署金交中心协议
    	if (model.getMaxInvest().equals("1")) {
    		signDialog = new ProtocolSignDialog(AppContext.getCurrentActivity(), R.style.CustomDialog, 
    				rec.getFinancialTradingCenter().getProtocolId(), rec.getFinancialTradingCenter().getName());
    		signDialog.setConfirmListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The sign request goes out only after the agree check in the dialog is set.
					// Otherwise a warning toast shows and the dialog stays open.
					if (!signDialog.isAgreed()) {
						ToastUtil.show(R.string.p2p_signing_protocol_warning);
					} else {
						signTradingCenter();
					}
				}
			});
    		signDialog.show();
    	} else {
    		showActionDialog(rec.getClickCode(), model.isClosed());
    	}
    }
    
    /**
     * Forces the closed state to "1" and always shows the submit button. It never starts a
     * sale-start countdown and never stores detail. The click-code dialog is shown before the
     * model is published.
     */
    private void bindRealizeDetail(RealizeDetailRec rec) {
    	ProductViewModel model = new ProductViewModel();
    	model.setTitle(uuid);
    	model.setAutoInvest(true);
    	model.setCashback(true);
    	model.setOriginalRate(rec.getAccount());
    	model.setRateText(rec.getAddApr());
    	model.setLimitText(rec.getApr());
    	model.setAmountText(rec.getLowestAccount());
    	model.setTagText(rec.getProjectName());
    	model.setCurrentValue(rec.getRemainAccount());
    	model.setEndTime(rec.getSaleTime());
    	model.setTimeUnit(rec.getTimeType());
    	model.setTimeText(rec.getTimeLimit());
    	model.setStartTime(rec.getRepayStyle());
    	model.setTradeNote(rec.getInterestStyle());
    	model.setCardNo(rec.getRiskLevel());
    	model.setBankName(rec.getTenderCondition());
    	model.setRegionName(rec.getRaiseTimeLimit());
    	model.setLockPeriod(rec.getStopTime());
    	model.setMarketLabel(rec.getAccounts());
    	model.setRemainText(rec.getRaiseTimeLimits());
    	model.updateClosedState("1");
    	model.setSubmitVisible(true);
    	model.setTradable(rec.getIsClick());
    	model.setSellStatus(rec.getClickTitle());
    	model.setBuyLimitCode(rec.getClickCode());
    	model.setRefundable(rec.getIsTipe());
    	model.setCouponName(rec.getUserLevelTitle());
    	model.setProductType(rec.getBorrowFlag());
    	model.setExtraNote(rec.getVouchName());
    	model.setRedeemCode(rec.getIsVouch());
    	model.setEndDate(rec.getSaleEndTime());
    	model.setAutoRenew(rec.getIfSaleStatus());
    	model.setStartDate(rec.getTimeNow());
    	// The settle-date and interest-date slots carry the invest id and the old project id.
    	// onDetailClick reads them back for the realize web page.
    	model.setSettleDate(rec.getInvestId());
    	model.setInterestDate(rec.getOldProjectId());
    	model.setUserLevelName(rec.getUserLevelName());
    	model.setMinInvest(rec.getTenderConditionstr());
    	model.setSubtitle(rec.getDistinctTenderNum());
    	model.setFinished("a31bd335e12ac0dced8849a16fd4a894".equals(uuid));
    	
    	showActionDialog(rec.getClickCode(), model.isClosed());
    	
    	viewModel.set(model);
    	long remainMS = AmountUtils.parseLong(rec.getSaleEndTime()) - AmountUtils.parseLong(rec.getTimeNow());
		int twoPointDay = TimeFormatUtil.diffDays(AmountUtils.parseLong(rec.getTimeNow()), AmountUtils.parseLong(rec.getSaleEndTime()));
		startCountdown((twoPointDay < 1 || twoPointDay == 1 && model.isSoldOut()) && remainMS > 0, remainMS);
    }
    
    /**
     * Fills fixed values where the bond reply has no field: time unit "1", auto-renew "1", product
     * type "1" and cashback false. The countdown rule matches the other two bind methods.
     */
    private void bindBondDetail(BondDetailRec rec) {
    	ProductViewModel model = new ProductViewModel();
    	model.setTitle(uuid);
    	model.setAutoInvest(true);
    	model.setCashback(false);
    	model.setOriginalRate(rec.getBondMostMoney());
    	model.setTagText(rec.getBondName());
    	model.setLimitText(rec.getApr());
    	model.setRateText(rec.getBondApr());
    	model.setAmountText(rec.getBondLowestMoney());
    	model.setTimeUnit("1");
    	model.setTimeText(rec.getRemainDay());
    	model.setTradeNote(rec.getInterestStyle());
    	model.setRemainText(rec.getRemainDays());
    	model.setCurrentValue(rec.getRemainMoney());	// 剩余额度
    	model.setMarketLabel(rec.getBondMostMoneys());
    	model.setStartTime(rec.getRepayStyle());
    	model.setCardNo(rec.getRiskLevel());
    	model.setBankName(rec.getTenderCondition());
    	model.updateClosedState("1");
    	model.setSubmitVisible(true);
    	model.setTradable(rec.getIsClick());
    	model.setSellStatus(rec.getClickTitle());
    	model.setBuyLimitCode(rec.getClickCode());
    	model.setRefundable(rec.getIsTipe());
    	model.setCouponName(rec.getUserLevelTitle());
    	model.setEndDate(rec.getSaleEndTime());
    	model.setAutoRenew("1");
    	model.setStartDate(rec.getTimeNow());
    	model.setInterestDate(rec.getOldProjectId());
    	model.setProductType("1");
    	model.setUserLevelName(rec.getUserLevelName());
    	model.setMinInvest(rec.getTenderConditionstr());	// 起投条件
    	model.setFinished("a31bd335e12ac0dced8849a16fd4a894".equals(uuid));
    	
    	showActionDialog(rec.getClickCode(), model.isClosed());
		
    	attachProtocolPdfs(model, rec.getProjectPdfList());
    	viewModel.set(model);
    	long remainMS = AmountUtils.parseLong(rec.getSaleEndTime()) - AmountUtils.parseLong(rec.getTimeNow());
		int twoPointDay = TimeFormatUtil.diffDays(AmountUtils.parseLong(rec.getTimeNow()), AmountUtils.parseLong(rec.getSaleEndTime()));
		startCountdown((twoPointDay < 1 || twoPointDay == 1 && model.isSoldOut()) && remainMS > 0, remainMS);
    }

    /**
     * Joins the protocol names as 《A》《BC》 and makes each bracketed name a link to its file. For
     * "A" and "BC", the first pass finds start 0 and remain 2 and spans [0,3); the remainder 《BC》
     * then gives start 0 and remain 3, offset by 3, which spans [3,7). Names must hold neither
     * bracket, or the pairing with pdfs shifts. An empty list gives an empty, link-free title.
     */
    private void attachProtocolPdfs(ProductViewModel model, List<InvestmentProtocolRec> pdfs) {
        String content = "";
        for (InvestmentProtocolRec pdf : pdfs) {
            content += "《" + pdf.getPdfName() + "》";
        }
        SpannableString spanTitle = new SpannableString(content);
        int length = 0;
        int index = 0;
        String subContent = content;
        while (subContent.toString().contains("《")) {
            int start = subContent.indexOf("《");
            int remain = subContent.indexOf("》");
            // The text handed to PdfLinkSpan keeps the opening bracket and drops the closing one,
            // while the span itself covers both brackets.
            spanTitle.setSpan(new PdfLinkSpan(
                    subContent.substring(start, remain), pdfs.get(index).getFilePath()), length + start,
                    length + remain + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subContent = subContent.substring(remain + 1);
            index++;
            // length tracks how much of content has been consumed, which turns indexes in the
            // shortened subContent back into indexes in spanTitle.
            length += remain + 1;
        }
        model.setSpanTitle(spanTitle);
    }

    /**
     * Always writes the static remain text, even when no countdown starts. A timer is created only
     * when isCountdown is true and no timer exists yet. When it finishes, the page reloads.
     */
    private void startCountdown(boolean isCountdown, long millis) {
        viewModel.get().setRemainText(activity.getString(
                R.string.p2p_remain) + TimeFormatUtil.formatCountdown(millis, ""));
        if (isCountdown && null == timer) {
            timer = new CountDownTimer(millis, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    viewModel.get().setRemainText(activity.getString(
                            R.string.p2p_remain) + TimeFormatUtil.formatCountdown(millisUntilFinished, ""));
                }

                @Override
                public void onFinish() {
                    loadDetail();
                }
            };
            timer.start();
        }
    }

    /**
     * 立即投资点击监听
     */
    public void onInvestClick(View view) {
        // Tested in order: codes "1" to "4" each take their own path; next a refundable product
        // shows a risk confirmation, which itself tests for "7"; then "7" alone asks for a
        // password; anything else opens the invest page.
        final String key = viewModel.get().getBuyLimitCode();
        if ("1".equals(key)) {	// 真实姓名
        	new PaymentErrorHandler().onStatus(PaymentErrorHandler.ERROR_EVALUATE, null);
        } else if ("2".equals(key)) {
        	PaymentChannelFactory.getInstance().getChannel().startPayment(activity, 
        			new TreeMap<>(), null);
        } else if ("3".equals(key)) {
        	ARouter.getInstance().build("/shangangjinfu/mine/bindEmail").navigation(activity, 1);
        } else if ("4".equals(key)) {
        	DialogUtils.showConfirmDialog(activity, R.string.p2p_bind_froze, R.string.dialog_cancel,
    				R.string.call_custom_service, null, new OnSweetClickListener() {
				
				@Override
				public void onClick(SweetAlertDialog dialog) {
					dialog.dismiss();
					try {
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("tel:" + activity.getString(R.string.app_hotline))));
					} catch (ActivityNotFoundException e) {
						// no app can dial: nothing opens
					}
				}
			});
		} else if (viewModel.get().isRefundable()) {
            // The hint is the coupon name plus the agree text. The min-invest and display-label
            // substrings are colored with the principal color, and the agree text is then colored
            // grey.
            String riskHint = viewModel.get().getCouponName() + activity.getString(R.string.p2p_risk_agree);
            int principalColor = ContextCompat.getColor(activity, R.color.app_color_principal);
            Spannable spannableString = SpanUtils.colorSubstring(
                    SpanUtils.colorSpan(riskHint, viewModel.get().getMinInvest(), principalColor), 
                    viewModel.get().getDisplayLabel(), principalColor);
            int color = ContextCompat.getColor(activity, R.color.text_grey);
            spannableString = SpanUtils.colorSubstring(spannableString, activity.getString(R.string.p2p_risk_agree), color);
            DialogUtils.showConfirmDialog(activity, spannableString, activity.getString(R.string.dialog_cancel), 
                    activity.getString(R.string.p2p_level_on), new OnSweetClickListener() {

                @Override
                public void onClick(SweetAlertDialog dialog) {
                	dialog.dismiss();
                }
            }, new OnSweetClickListener() {

                @Override
                public void onClick(SweetAlertDialog dialog) {
                	dialog.dismiss();
					// The password prompt appears only after the risk confirmation, so a
					// refundable product with code "7" passes both dialogs.
					if ("7".equals(key)) {
						DialogUtils.showPasswordDialog(activity, new OnSweetClickListener() {
							
							@Override
							public void onClick(SweetAlertDialog dialog) {
								// An empty value from j() shows a toast and leaves the dialog
								// open. Any other value is sent to verifyPassword and the dialog
								// closes.
								if ("".equals(dialog.j())) {
									ToastUtil.show(R.string.p2p_directional_pwd);
								} else {
									verifyPassword(dialog.j());
									dialog.dismiss();
								}
							}
						}, false);
					} else {
						openInvestPage(activity);
					}
                }
            });
        } else if ("7".equals(key)) {
        	DialogUtils.showPasswordDialog(activity, new OnSweetClickListener() {
				
				@Override
				public void onClick(SweetAlertDialog dialog) {
					if ("".equals(dialog.j())) {
						ToastUtil.show(R.string.p2p_directional_pwd);
					} else {
						verifyPassword(dialog.j());
						dialog.dismiss();
					}
				}
			}, false);
        } else {
            // This path takes its activity from the clicked view, while the risk-confirmation path
            // passes the stored page activity.
            openInvestPage(ActivityUtil.getActivity(view));
        }
    }
    
    /**
     * The bond constant routes to a page given only the id. Every other uuid routes to a page
     * given both id and uuid. Both routes use request code 1.
     */
    private void openInvestPage(Activity activity) {
    	if("a31bd335e12ac0dced8849a16fd4a894".equals(uuid)) {	// 债券
    		ARouter.getInstance().build("/shangangjinfu/financial/toBondInvest").withString(
					"id", projectId).navigation(
							activity, 1);
    	} else {
    		ARouter.getInstance().build("/shangangjinfu/financial/toInvest").withString(
					"id", projectId).withString(
							"uuid", uuid).navigation(
									activity, 1);
    	}
    }
    

    /**
     * 投资记录点击监听
     */
    public void onRecordClick(View view) {
    	// Passes projectId and uuid to the invest-record list.
    	ARouter.getInstance().build("/shangangjinfu/financial/projectInvestRecordList").withString(
    			"id", projectId).withString(
    					"uuid", uuid).navigation();
    }

    /**
     * 项目详情点击监听
     */
    public void onDetailClick(View view) {
        // Builds the parameters to sign. The realize product posts the invest id from
        // getSettleDate and passes getInterestDate as the extra id. For other products, a
        // fixed-type product sends borrowFlag "1" and, when set, replaces projectId with the
        // interest-date value. Non-fixed products send "0".
        TreeMap<String, String> map = new TreeMap<>();
        map.put("projectName", viewModel.get().getTagText());
        if ("090d5d939784fe33aceff143ba1c198c".equals(uuid)) {
        	map.put("investId", viewModel.get().getSettleDate());
        	openWebView(view.getContext(), "member/realize/appContent.html", map, R.string.p2p_view_item,
        	        viewModel.get().getInterestDate());
		} else {
			map.put("projectId", projectId);
			if (viewModel.get().isFixedType()) {
				map.put("borrowFlag", "1");
				if (!TextUtils.isEmpty(viewModel.get().getInterestDate())) {
					map.put("projectId", viewModel.get().getInterestDate());
				}
				// The bond constant puts the interest-date value into the path and returns early,
				// so the generic page below is skipped.
				if ("a31bd335e12ac0dced8849a16fd4a894".equals(uuid)) {
					openWebView(view.getContext(), String.format("/#/appH5/investDetail/%1$s/investInfo",
					        viewModel.get().getInterestDate()), map, R.string.p2p_view_item,
	                        viewModel.get().getInterestDate());
					return;
				}
			} else {
				map.put("borrowFlag", "0");
			}
			// The path always uses the projectId field, even when the map's projectId was replaced
			// above. A resInt of -1 and an empty id are passed here.
			openWebView(view.getContext(), String.format("/#/appH5/investDetail/%1$s/investInfo",
			        projectId), map, -1, "");
		}
    }

    /**
     * Signs the parameter map with RequestSigner and passes it as postData to the web-view route.
     * The given path is appended to a fixed host, and the title is always the same string
     * resource.
     */
    public void openWebView(@NonNull Context context, String url,
            @NonNull TreeMap<String, String> map, int stringRes, String extraValue) {
        ARouter.getInstance().build("/shangangjinfu/common/webView").withString(
                "title", context.getString(R.string.p2p_understand)).withString(
                        "url", "https://mobile.example" + url).withString(
                                "postData", RequestSigner.getInstance().signParams(map)).withInt(
                                    "resInt", stringRes).withString("id", 
                                        extraValue).navigation();
    }
    
    /**
     * 预约点击监听
     */
	public void onBespeakClick(View view) {
		// Works only after bindP2pDetail. Codes "2" and "3" pick a wording by remaining time:
		// saleTime 400000, timeNow 0 and elapsedMillis 150000 leave 250000, which is under 300000
		// and selects the second message. The reservation request goes out for every code,
		// including "2" and "3".
		if (null != detail) {
			final String clickCode = detail.getClickCode();
			long saleTimeSec = AmountUtils.parseLong(detail.getSaleTime());
			long timeNowSec = AmountUtils.parseLong(detail.getTimeNow());
			if ("2".equals(clickCode)) {	// 需要评估
				int resId;
				if ((saleTimeSec - timeNowSec - elapsedMillis) < 300000) {
					resId = R.string.p2p_evaluate2;
				} else {
					resId = R.string.p2p_evaluate1;
				}
				DialogUtils.showConfirmDialog(activity, resId, R.string.dialog_cancel,
						R.string.go_evaluate, null, new OnSweetClickListener() {
					
					@Override
					public void onClick(SweetAlertDialog dialog) {
						dialog.dismiss();
						PaymentChannelFactory.getInstance().getChannel().startPayment(activity, new TreeMap<>(), null);
					}
				});
			} else if ("3".equals(clickCode)) {	// 需要绑定邮箱
				int resId;
				if ((saleTimeSec - timeNowSec - elapsedMillis) < 300000) {
					resId = R.string.p2p_bind_mailbox2;
				} else {
					resId = R.string.p2p_bind_mailbox1;
				}
				DialogUtils.showConfirmDialog(activity, resId, R.string.dialog_cancel,
						R.string.go_bind, null, new OnSweetClickListener() {
					
					@Override
					public void onClick(SweetAlertDialog dialog) {
						dialog.dismiss();
						ARouter.getInstance().build("/shangangjinfu/mine/bindEmail").navigation(
								activity, 1);
					}
				});
			}
			ApiFactory.create(FinancialService.class).getInvestBespeak(projectId).enqueue(new ApiCallback<ApiResponse<String>>() {
		        
		        @Override
		        public void onSuccess(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
		        	if (null != response.body()) {
		        		// The server message is toasted only when no evaluate or mailbox dialog is
		        		// already showing.
		        		if (!"2".equals(clickCode) && !"3".equals(clickCode))
		        		ToastUtil.show(response.body().getMsg());
		        		viewModel.get().setBespeakEnabled(true);
		        		// The count shown is the current local count plus one, with no reload from
		        		// the server.
		        		viewModel.get().refreshBespeakText(viewModel.get().getBespeakCount() + 1);
		        		viewModel.get().setProductCycle(activity.getString(R.string.sale_remind2));
		        	}
		        }
		    });
		}
	}

}
