/*
 * Declares the logged-in member's Retrofit calls, made into a working client by ApiFactory.create.
 * Calls without parameters post an empty body. @FormUrlEncoded calls send their @Field arguments
 * as form fields, and @Body calls hand a submit object to the converter that ApiFactory installs.
 * Results come back in ApiResponse, typed when the answer carries data and raw when only its
 * status matters, with lists paged in PageResult.
 */
package com.tormezo.shangangjinfu.network.api;

import com.tormezo.shangangjinfu.module.mine.dataModel.receive.AvatarRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BankcardListRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.InviteRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.MyInvitedItemRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.NoticeDetailRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.NoticeItemRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.RiskLevelRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.SignRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.submit.BindingEmailSub;
import com.tormezo.shangangjinfu.module.mine.dataModel.submit.ModifyPhoneSub;
import com.tormezo.shangangjinfu.module.mine.dataModel.submit.ModifyPwdSub;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.SessionRec;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;
import unnamed.ApiResponse;
import unnamed.PageResult;

/**
 * The user's profile, bank cards, phone/e-mail binding, password, invites and notices.
 * doModifyPhone/doModifyEmail take a type ("01" phone code, "02" e-mail code, "03"/"04" security
 * answer) and then the proof for that type.
 */
public interface MineService {

    @POST("member/mine/basicInfo.html")
    Call<ApiResponse<BasicInfoRec>> basicInfo();

    @POST("member/bankCard/getBankCardList.html")
    Call<ApiResponse<BankcardListRec>> getBankCardList();

    @POST("member/bankCard/bindBankcard.html")
    Call<ApiResponse> bindBankcard();

    @POST("member/security/appSignCard.html")
    Call<ApiResponse<SignRec>> appSignCard();

    /**
     * The full upload address is passed at call time: an absolute value replaces the base URL and
     * a relative one is resolved against it. Each map key becomes a part name, and its RequestBody
     * supplies the part's content and media type. When the shangangjinfu.server property is set,
     * ApiFactory's HostRedirect sends an absolute address on another host to that server as well.
     */
    @Multipart
    @POST
    Call<ApiResponse<AvatarRec>> toImage(@Url String url, @PartMap Map<String, RequestBody> parts);

    @FormUrlEncoded
    @POST("member/mine/uploadAvatar.html")
    Call<ApiResponse> uploadAvatar(@Field("imgUrl") String imgUrl);

    @FormUrlEncoded
    @POST("member/security/bindPhoneCode.html")
    Call<ApiResponse<SessionRec>> bindPhoneCode(@Field("phone") String phone);

    /**
     * The ModifyPhoneSub goes out as the request body, encoded by the converter factory that
     * ApiFactory adds, not as form fields.
     */
    @POST("member/security/doBindPhone.html")
    Call<ApiResponse> doBindPhone(@Body ModifyPhoneSub sub);

    @FormUrlEncoded
    @POST("member/security/bindEmailCode.html")
    Call<ApiResponse<SessionRec>> bindEmailCode(@Field("email") String email);

    @POST("member/security/doBindEmail.html")
    Call<ApiResponse> doBindEmail(@Body BindingEmailSub sub);

    @POST("member/security/modifyPhoneCode.html")
    Call<ApiResponse> modifyPhoneCode();

    @POST("member/security/modifyEmailCode.html")
    Call<ApiResponse> modifyEmailCode();

    /**
     * The three doModifyPhone overloads post to one path and differ only in the fields they send.
     * Retrofit leaves a field out of the form when its value is null, so each overload sends
     * exactly the fields it names.
     */
    @FormUrlEncoded
    @POST("member/security/doModifyPhone.html")
    Call<ApiResponse<SessionRec>> doModifyPhone(@Field("type") String type, @Field("code") String code);

    @FormUrlEncoded
    @POST("member/security/doModifyPhone.html")
    Call<ApiResponse<SessionRec>> doModifyPhone(@Field("type") String type, @Field("email") String email, @Field("code") String code);

    @FormUrlEncoded
    @POST("member/security/doModifyPhone.html")
    Call<ApiResponse<SessionRec>> doModifyPhone(@Field("type") String type, @Field("questionId") String questionId,
                                                @Field("answer") String answer, @Field("question") String question);

    /**
     * These follow the same pattern as doModifyPhone but lack the e-mail variant: two fields carry
     * a code, and four carry a security answer.
     */
    @FormUrlEncoded
    @POST("member/security/doModifyEmail.html")
    Call<ApiResponse<SessionRec>> doModifyEmail(@Field("type") String type, @Field("code") String code);

    @FormUrlEncoded
    @POST("member/security/doModifyEmail.html")
    Call<ApiResponse<SessionRec>> doModifyEmail(@Field("type") String type, @Field("questionId") String questionId,
                                                @Field("answer") String answer, @Field("question") String question);

    @FormUrlEncoded
    @POST("member/security/doResetPwdQuestion.html")
    Call<ApiResponse> doResetPwdQuestion(@Field("type") String type, @Field("code") String code);

    /**
     * The ModifyPwdSub is sent as the body through the converter, like doBindPhone's submit
     * object.
     */
    @POST("member/security/doModifyPwd.html")
    Call<ApiResponse> doModifyPwd(@Body ModifyPwdSub sub);

    @FormUrlEncoded
    @POST("member/mine/doUserRiskPapers.html")
    Call<ApiResponse<RiskLevelRec>> doUserRiskPapers(@Field("resCode") String resCode, @Field("resMsg") String resMsg);

    @FormUrlEncoded
    @POST("member/mine/feedback.html")
    Call<ApiResponse> feedback(@Field("content") String content);

    @POST("member/mine/userInvite.html")
    Call<ApiResponse<InviteRec>> userInvite();

    /**
     * The int page goes out as its decimal text, so page 2 is sent as "2".
     */
    @FormUrlEncoded
    @POST("member/mine/getInvitedList.html")
    Call<ApiResponse<PageResult<MyInvitedItemRec>>> getInvitedList(@Field("userId") String userId, @Field("page") int page);

    /**
     * This call sits under open/ like the home calls, while the rest of this interface is under
     * member/. All three values are sent as form fields, for example page 1 with pageSize 10.
     */
    @FormUrlEncoded
    @POST("open/notice/getNoticeList.html")
    Call<ApiResponse<PageResult<NoticeItemRec>>> getNoticeList(@Field("type") String type, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("open/notice/getNoticeDetail.html")
    Call<ApiResponse<NoticeDetailRec>> getNoticeDetail(@Field("id") String id);
}
