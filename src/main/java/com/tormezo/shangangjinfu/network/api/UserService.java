/*
 * Declares the Retrofit calls for logging in, registering, resetting a password and checking the
 * version, all built through ApiFactory.create. Most calls are POSTs that answer in ApiResponse.
 * Login, registration and token refresh return an OauthTokenMo, and the code-sending steps return
 * a SessionRec. validimg is the only GET, and its raw bytes skip the converter.
 */
package com.tormezo.shangangjinfu.network.api;

import com.tormezo.shangangjinfu.module.user.dataModel.receive.ForgotRec;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.RegisterProtocolRec;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.SessionRec;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.versionControlRec;
import com.tormezo.shangangjinfu.module.user.dataModel.submit.LoginSub;
import com.tormezo.shangangjinfu.module.user.dataModel.submit.RegisterSub;
import com.tormezo.shangangjinfu.module.user.dataModel.submit.ResetPwdSub;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import unnamed.ApiResponse;
import unnamed.PageResult;

/**
 * Login, registration and password reset; open/ paths need no login, member/ paths do.
 */
public interface UserService {

    @POST("open/user/doLogin.html")
    Call<ApiResponse<OauthTokenMo>> doLogin(@Body LoginSub sub);

    @POST("open/user/registerProtocol.html")
    Call<ApiResponse<PageResult<RegisterProtocolRec>>> registerProtocol();

    @FormUrlEncoded
    @POST("open/user/registerPhoneCode.html")
    Call<ApiResponse<SessionRec>> getRegisterCode(@Field("phone") String phone);

    @POST("open/user/submitRegisterInfo.html")
    Call<ApiResponse<SessionRec>> submitRegisterInfo(@Body RegisterSub sub);

    /**
     * The session id goes out in a field named "__sid", while valicode names its field "sid"; each
     * name is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("open/user/doRegister.html")
    Call<ApiResponse<OauthTokenMo>> doRegister(@Field("__sid") String sid, @Field("code") String code);

    /**
     * The body comes back unparsed as a ResponseBody. The caller reads the bytes and must close
     * the body to free the connection.
     */
    @GET("open/user/validimg.html")
    Call<ResponseBody> validimg();

    @FormUrlEncoded
    @POST("open/user/valicode.html")
    Call<ApiResponse> valicode(@Field("code") String code, @Field("sid") String sid);

    @FormUrlEncoded
    @POST("open/user/getForgotCode.html")
    Call<ApiResponse> getForgotCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("open/user/checkCode.html")
    Call<ApiResponse<ForgotRec>> checkCode(@Field("phone") String phone, @Field("code") String code);

    @POST("open/user/resetPwd.html")
    Call<ApiResponse> resetPwd(@Body ResetPwdSub sub);

    /**
     * This call sits under open/ and takes only the refresh token as a form field.
     */
    @FormUrlEncoded
    @POST("open/user/refreshToken.html")
    Call<ApiResponse<OauthTokenMo>> refreshToken(@Field("refreshToken") String refreshToken);

    @FormUrlEncoded
    @POST("open/user/versionControl.html")
    Call<ApiResponse<versionControlRec>> versionControl(@Field("version") String version, @Field("type") String type);

    @POST("member/user/doClickGesture.html")
    Call<ApiResponse> doClickGesture();
}
