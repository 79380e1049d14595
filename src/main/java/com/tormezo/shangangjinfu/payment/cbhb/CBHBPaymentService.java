/*
 * Retrofit endpoints for the payment flow, each a POST that returns an ApiResponse call, with
 * paths relative to the client's base URL.
 */
package com.tormezo.shangangjinfu.payment.cbhb;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ApiResponse;

public interface CBHBPaymentService {

    @POST("member/invest/getCode.html")
    Call<ApiResponse> getCode();

    @POST("member/invest/cbhbDoInvest.html")
    Call<ApiResponse> cbhbDoInvest(@Body CBHBDoInvestSub sub);

    @POST("member/bond/doBondInvest.html")
    Call<ApiResponse> doBondInvest(@Body CBHBDoBondSub sub);
}
