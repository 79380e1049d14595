/*
 * A Retrofit interface for the logged-in user's endpoints. Each method maps to a POST path
 * resolved against the Retrofit base URL and returns a Call that runs only when the caller
 * executes or enqueues it. Typed results come in ApiResponse, and lists come in PageResult, with
 * paging sent as a PageHelper body. The contract downloads return a streamed ResponseBody instead.
 * Methods without parameters send an empty POST, @Field methods send url-encoded form fields, and
 * @Body methods serialize an object with the configured converter.
 */
package com.tormezo.shangangjinfu.network.api;

import com.tormezo.shangangjinfu.module.account.dataModel.receive.AccountRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.AutoDetailRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.AutoInitRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.AutoInvestRuleRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.BatchSetRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.CashRecordRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.ChargeAccountInfo;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.GiftRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.MsgCenterItemRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.RechargeItemRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.RechargeRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.WithdrawItemRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.WithdrawRec;
import com.tormezo.shangangjinfu.module.account.dataModel.submit.AutoSetupSub;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.OneQuestionRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.PwdQuestionrListRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.submit.PwdQuestionSub;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RateItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RedItemRec;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import unnamed.ApiResponse;
import unnamed.PageHelper;
import unnamed.PageResult;

/**
 * The logged-in user's account: balances, recharge and withdraw, logs, coupons, messages,
 * security questions, auto-invest and contract files.
 */
public interface AccountService {

    /**
     * Takes no arguments, so the account is not chosen by any value passed here.
     */
    @POST("member/account/getAccountInfo.html")
    Call<ApiResponse<AccountRec>> getAccountInfo();

    @POST("member/account/doVipGift.html")
    Call<ApiResponse<GiftRec>> doVipGift();

    @POST("member/recharge/rechargeInit.html")
    Call<ApiResponse<RechargeRec>> rechargeInit();

    @POST("member/recharge/getchargeAccount.html")
    Call<ApiResponse<ChargeAccountInfo>> getchargeAccount();

    /**
     * ApiResponse has no type argument, so only the wrapper's status part is typed and the data is
     * not read as a model.
     */
    @POST("member/recharge/doChargeAccount.html")
    Call<ApiResponse> doChargeAccount();

    @POST("member/cash/withdrawInit.html")
    Call<ApiResponse<WithdrawRec>> withdrawInit();

    /**
     * Paging travels as a PageHelper body here, whereas FinancialService's product lists send page
     * and pageSize as form fields.
     */
    @POST("member/recharge/getRechargeLogList.html")
    Call<ApiResponse<PageResult<RechargeItemRec>>> getRechargeLogList(@Body PageHelper pageHelper);

    @POST("member/cash/getWithdrawLogList.html")
    Call<ApiResponse<PageResult<WithdrawItemRec>>> getWithdrawLogList(@Body PageHelper pageHelper);

    @POST("member/account/getLogList.html")
    Call<ApiResponse<PageResult<CashRecordRec>>> getLogList(@Body PageHelper pageHelper);

    @POST("member/coupon/userRedenvelopeList.html")
    Call<ApiResponse<PageResult<RedItemRec>>> userRedenvelopeList(@Body PageHelper pageHelper);

    @POST("member/coupon/userRateCouponList.html")
    Call<ApiResponse<PageResult<RateItemRec>>> userRateCouponList(@Body PageHelper pageHelper);

    @POST("member/letter/getLetterList.html")
    Call<ApiResponse<PageResult<MsgCenterItemRec>>> getLetterList(@Body PageHelper pageHelper);

    @FormUrlEncoded
    @POST("member/letter/batchSet.html")
    Call<ApiResponse<BatchSetRec>> batchSet(@Field("type") String type);

    /**
     * uuid selects one letter. The reply reuses MsgCenterItemRec, the type of the list rows.
     */
    @FormUrlEncoded
    @POST("member/letter/letterInfo.html")
    Call<ApiResponse<MsgCenterItemRec>> letterInfo(@Field("uuid") String uuid);

    /**
     * type is sent as a raw string form field; the interface does not restrict its values.
     */
    @FormUrlEncoded
    @POST("member/security/getPwdQuestion.html")
    Call<ApiResponse<PwdQuestionrListRec>> getPwdQuestion(@Field("type") String type);

    @POST("member/security/getOnePwdQuestion.html")
    Call<ApiResponse<OneQuestionRec>> getOnePwdQuestion();

    /**
     * Setting questions and answering them share the PwdQuestionSub body type and differ only in
     * path.
     */
    @POST("member/security/doSetPwdQuestion.html")
    Call<ApiResponse> doSetPwdQuestion(@Body PwdQuestionSub sub);

    @POST("member/security/doAnswerPwdQuestion.html")
    Call<ApiResponse> doAnswerPwdQuestion(@Body PwdQuestionSub sub);

    /**
     * toSet, autoInvestRule and autoInvestDetails only read data. addAutoInvest posts an
     * AutoSetupSub body, and closeAutoInvest takes no argument.
     */
    @POST("member/autoInvest/toSet.html")
    Call<ApiResponse<AutoInitRec>> toSet();

    @POST("member/autoInvest/autoInvestRule.html")
    Call<ApiResponse<AutoInvestRuleRec>> autoInvestRule();

    @POST("member/autoInvest/autoInvestDetails.html")
    Call<ApiResponse<AutoDetailRec>> autoInvestDetails();

    @POST("member/autoInvest/addAutoInvest.html")
    Call<ApiResponse> addAutoInvest(@Body AutoSetupSub sub);

    @POST("member/autoInvest/closeAutoInvest.html")
    Call<ApiResponse> closeAutoInvest();

    @Streaming
    @FormUrlEncoded
    @POST("member/myInvest/downloadInvestProtocol.html")
    Call<ResponseBody> downloadInvestProtocol(@Field("uuid") String uuid);

    /**
     * Same streaming contract as downloadInvestProtocol, for the contract of a loan the user took.
     */
    @Streaming
    @FormUrlEncoded
    @POST("member/myLoan/downloadProjectProtocol.html")
    Call<ResponseBody> downloadProjectProtocol(@Field("uuid") String uuid);

    /**
     * Same streaming contract, for the bond contracts of the given uuid.
     */
    @Streaming
    @FormUrlEncoded
    @POST("member/myBond/downloadAllBondProtocol.html")
    Call<ResponseBody> downloadAllBondProtocol(@Field("uuid") String uuid);

    /**
     * Same streaming contract, for the subscription list of the given uuid.
     */
    @Streaming
    @FormUrlEncoded
    @POST("member/myBond/downloadSubscriptionList.html")
    Call<ResponseBody> downloadSubscriptionList(@Field("uuid") String uuid);
}
