/*
 * Declares the Retrofit endpoints the app uses for investment products: product lists and details,
 * the invest flow with its coupon lists, the borrower's repayments, realizing a held claim and
 * transferring bonds. Every method only builds a Call, and nothing is sent until the caller runs
 * execute() or enqueue(). Relative paths resolve against the Retrofit instance's base URL. Some
 * flows chain their calls: the tests read a realizable item's uuid from getRealizeAbleList, fetch
 * a commit token with toRealizationSet, and pass both to doRealizationSet.
 */
package com.tormezo.shangangjinfu.network.api;

import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.BondDetailRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.BondInvestRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.BondItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.BondProfitRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.BorrowBespeakRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.CanTransferItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.CashRealizableItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.CashRealizationItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.CashRealizedItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.InvestmentRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.InvestmentRecordItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.MaterialItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pDetailRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pLoanItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pPaymentItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pPaymentRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pRecordItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pRepayItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pTypeListRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.ProtocolPreviewRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RateItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RateProfitRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RealizationRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RealizeDetailRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RealizeItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RedItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RepayPlanItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.TransferInItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.TransferInitRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.TransfereeItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.TransferredItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.submit.BorrowBespeakSub;
import com.tormezo.shangangjinfu.module.p2p.dataModel.submit.PaymentSub;
import com.tormezo.shangangjinfu.module.p2p.dataModel.submit.TransferSub;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import unnamed.ApiResponse;
import unnamed.PageHelper;
import unnamed.PageResult;

/**
 * Products (loans, realizations, bonds), investing, repaying, realizing and transferring.
 */
public interface FinancialService {

    /**
     * Takes no parameters, so the POST goes out with an empty body.
     */
    @POST("open/invest/getProjectTypeList.html")
    Call<ApiResponse<P2pTypeListRec>> getProjectTypeList();

    /**
     * The int page and pageSize go out as their decimal text in the form body. The tests start
     * counting at page 1 and pass "" as type to list without a filter.
     */
    @FormUrlEncoded
    @POST("open/invest/getProjectP2pList.html")
    Call<ApiResponse<PageResult<P2pItemRec>>> getProjectP2pList(@Field("type") String type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Takes the same fields as getProjectP2pList, with type, page and pageSize. The tests read the
     * newest realized product from index 0 of page 1.
     */
    @FormUrlEncoded
    @POST("open/realize/getRealizeP2pList.html")
    Call<ApiResponse<PageResult<RealizeItemRec>>> getRealizeP2pList(@Field("type") String type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Takes no type field, so every bond page comes back unfiltered.
     */
    @FormUrlEncoded
    @POST("open/bond/getBondListDataList.html")
    Call<ApiResponse<PageResult<BondItemRec>>> getBondListDataList(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("open/invest/getDetail.html")
    Call<ApiResponse<P2pDetailRec>> getDetail(@Field("projectId") String projectId);

    @FormUrlEncoded
    @POST("open/bond/getBondDetail.html")
    Call<ApiResponse<BondDetailRec>> getBondDetail(@Field("projectId") String projectId);

    @FormUrlEncoded
    @POST("open/realize/getRealizeDetail.html")
    Call<ApiResponse<RealizeDetailRec>> getRealizeDetail(@Field("projectId") String projectId);

    /**
     * The result is typed ApiResponse<String>, so any payload is read as plain text.
     */
    @FormUrlEncoded
    @POST("member/invest/getCheckPwd.html")
    Call<ApiResponse<String>> getCheckPwd(@Field("projectId") String projectId, @Field("pwd") String pwd);

    /**
     * Uses the raw ApiResponse type, so the data has no declared type and callers can only rely on
     * the envelope.
     */
    @FormUrlEncoded
    @POST("member/invest/doUserTradingCenterSign.html")
    Call<ApiResponse> doUserTradingCenterSign(@Field("projectId") String projectId);

    @FormUrlEncoded
    @POST("member/invest/getInvestBespeak.html")
    Call<ApiResponse<String>> getInvestBespeak(@Field("projectId") String projectId);

    /**
     * Sends no pageSize, so the page length is whatever the server uses by default.
     */
    @FormUrlEncoded
    @POST("open/invest/getBorrowPic.html")
    Call<ApiResponse<PageResult<MaterialItemRec>>> getBorrowPic(@Field("projectId") String projectId, @Field("page") int page);

    @FormUrlEncoded
    @POST("open/invest/getRecordList.html")
    Call<ApiResponse<PageResult<InvestmentRecordItemRec>>> getRecordList(@Field("projectId") String projectId, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("open/bond/getBondInvestPage.html")
    Call<ApiResponse<PageResult<InvestmentRecordItemRec>>> getBondInvestPage(@Field("projectId") String projectId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Form fields are matched by name, so page coming before projectId in the parameter list has
     * no effect on the request.
     */
    @FormUrlEncoded
    @POST("open/invest/getPaymentList.html")
    Call<ApiResponse<PageResult<P2pPaymentItemRec>>> getPaymentList(@Field("page") int page, @Field("projectId") String projectId);

    /**
     * The tests pass "invest" as type and read getUserMoney() and getUserInvestAmount() from the
     * reply to check balances after an investment.
     */
    @FormUrlEncoded
    @POST("member/invest/toInvest.html")
    Call<ApiResponse<InvestmentRec>> toInvest(@Field("projectId") String projectId, @Field("type") String type);

    /**
     * Amounts go out as the caller's strings, unparsed, so the caller controls their decimal
     * format.
     */
    @FormUrlEncoded
    @POST("member/invest/getInterest.html")
    Call<ApiResponse<RateProfitRec>> getInterest(@Field("projectId") String projectId, @Field("amount") String amount, @Field("rateCouponAmount") String rateCouponAmount);

    /**
     * Sends the amount as well, so the list can depend on how much is being invested.
     */
    @FormUrlEncoded
    @POST("member/invest/getAvailableRedList.html")
    Call<ApiResponse<PageResult<RedItemRec>>> getAvailableRedList(@Field("projectId") String projectId, @Field("amount") String amount, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("member/invest/getAvailableRateList.html")
    Call<ApiResponse<PageResult<RateItemRec>>> getAvailableRateList(@Field("projectId") String projectId, @Field("projectType") String projectType, @Field("page") int page, @Field("pageSize") int pageSize);

    @Streaming
    @GET
    Call<ResponseBody> doDownloadPDFProtocol(@Url String url);

    @FormUrlEncoded
    @POST("open/invest/doProtocolPreview.html")
    Call<ApiResponse<ProtocolPreviewRec>> doProtocolPreview(@Field("protocolId") String protocolId);

    @FormUrlEncoded
    @POST("member/bond/toBondInvest.html")
    Call<ApiResponse<BondInvestRec>> toBondInvest(@Field("bondId") String bondId);

    @FormUrlEncoded
    @POST("member/bond/getInvestData.html")
    Call<ApiResponse<BondProfitRec>> getInvestData(@Field("bondId") String bondId, @Field("amount") String amount);

    /**
     * The paging values travel as a serialized request body, not as form fields like the public
     * lists above.
     */
    @POST("member/myInvest/getInvestApply.html")
    Call<ApiResponse<PageResult<P2pRecordItemRec>>> getInvestApply(@Body PageHelper pageHelper);

    @POST("member/myInvest/getBorrowHolding.html")
    Call<ApiResponse<PageResult<P2pRecordItemRec>>> getBorrowHolding(@Body PageHelper pageHelper);

    @POST("member/myInvest/getInvestClosed.html")
    Call<ApiResponse<PageResult<P2pRecordItemRec>>> getInvestClosed(@Body PageHelper pageHelper);

    @POST("member/myLoan/getMyLoanList.html")
    Call<ApiResponse<PageResult<P2pLoanItemRec>>> getMyLoanList(@Body PageHelper pageHelper);

    @FormUrlEncoded
    @POST("member/myLoan/getMyRepaymentList.html")
    Call<ApiResponse<PageResult<P2pRepayItemRec>>> getMyRepaymentList(@Field("status") String status, @Field("page") int page);

    /**
     * Unlike the other lists, page is declared as a String here.
     */
    @FormUrlEncoded
    @POST("member/myInvest/getProjectCollectionList.html")
    Call<ApiResponse<PageResult<RepayPlanItemRec>>> getProjectCollectionList(@Field("projectId") String projectId, @Field("page") String page);

    /**
     * Identifies the installment by uuid together with the project and the amount.
     */
    @FormUrlEncoded
    @POST("member/myLoan/toRepay.html")
    Call<ApiResponse<P2pPaymentRec>> toRepay(@Field("uuid") String uuid, @Field("projectId") String projectId, @Field("amount") String amount);

    @FormUrlEncoded
    @POST("member/myLoan/getRepayCode.html")
    Call<ApiResponse> getRepayCode(@Field("uuid") String uuid);

    /**
     * The whole PaymentSub is serialized as the request body.
     */
    @POST("member/myLoan/doRepay.html")
    Call<ApiResponse> doRepay(@Body PaymentSub sub);

    @POST("member/myRealize/getRealizeAbleList.html")
    Call<ApiResponse<PageResult<CashRealizableItemRec>>> getRealizeAbleList(@Body PageHelper pageHelper);

    @POST("member/myRealize/getRealizingList.html")
    Call<ApiResponse<PageResult<CashRealizationItemRec>>> getRealizingList(@Body PageHelper pageHelper);

    @POST("member/myRealize/getRealizedList.html")
    Call<ApiResponse<PageResult<CashRealizedItemRec>>> getRealizedList(@Body PageHelper pageHelper);

    /**
     * Its RealizationRec carries the commit token that doRealizationSet expects, as used in
     * realiseClaimOfP1.
     */
    @FormUrlEncoded
    @POST("member/myRealize/toRealizationSet.html")
    Call<ApiResponse<RealizationRec>> toRealizationSet(@Field("projectId") String projectId);

    /**
     * Takes the item's id, the token from toRealizationSet, and the amount, rate and sellStyle as
     * text. The tests send "1000", "8" and "1".
     */
    @FormUrlEncoded
    @POST("member/myRealize/doRealizationSet.html")
    Call<ApiResponse<String>> doRealizationSet(@Field("projectId") String projectId, @Field("commitRealizeToken") String commitRealizeToken,
                                               @Field("amount") String amount, @Field("rate") String rate, @Field("sellStyle") String sellStyle);

    @POST("member/myBond/ableBondList.html")
    Call<ApiResponse<PageResult<CanTransferItemRec>>> ableBondList(@Body PageHelper pageHelper);

    /**
     * Keyed by investId, where the other bond calls use bondId.
     */
    @FormUrlEncoded
    @POST("member/myBond/toBondSet.html")
    Call<ApiResponse<TransferInitRec>> toBondSet(@Field("investId") String investId);

    /**
     * Returns a raw ApiResponse, so success can only be read from the envelope.
     */
    @POST("member/myBond/bondSetCommit.html")
    Call<ApiResponse> bondSetCommit(@Body TransferSub sub);

    @POST("member/myBond/sellingBondList.html")
    Call<ApiResponse<PageResult<TransferInItemRec>>> sellingBondList(@Body PageHelper pageHelper);

    /**
     * Withdraws a listed bond by its bondId.
     */
    @FormUrlEncoded
    @POST("member/myBond/cancleBond.html")
    Call<ApiResponse> cancleBond(@Field("bondId") String bondId);

    @POST("member/myBond/soldBondList.html")
    Call<ApiResponse<PageResult<TransferredItemRec>>> soldBondList(@Body PageHelper pageHelper);

    @POST("member/myBond/boughtBondList.html")
    Call<ApiResponse<PageResult<TransfereeItemRec>>> boughtBondList(@Body PageHelper pageHelper);

    /**
     * Takes no parameters and returns the BorrowBespeakRec.
     */
    @POST("open/borrow/bespeak.html")
    Call<ApiResponse<BorrowBespeakRec>> bespeak();

    /**
     * The whole BorrowBespeakSub is sent as the request body.
     */
    @POST("open/borrow/bespeakAdd.html")
    Call<ApiResponse> bespeakAdd(@Body BorrowBespeakSub sub);
}
