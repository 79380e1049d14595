/*
 * Declares the home screen's Retrofit calls, made into a working client by ApiFactory.create. Each
 * is a POST with no arguments and no body, sent to a path relative to the base URL. Every answer
 * comes wrapped in ApiResponse, and the banner list is also paged in a PageResult.
 */
package com.tormezo.shangangjinfu.network.api;

import com.tormezo.shangangjinfu.module.home.dataModel.ArticleItemRec;
import com.tormezo.shangangjinfu.module.home.dataModel.BannerRec;
import com.tormezo.shangangjinfu.module.home.dataModel.CountInfoRec;
import com.tormezo.shangangjinfu.module.home.dataModel.ProjectListRec;
import com.tormezo.shangangjinfu.module.home.dataModel.ServerRec;

import retrofit2.Call;
import retrofit2.http.POST;
import unnamed.ApiResponse;
import unnamed.PageResult;

/**
 * Home page data; all public.
 */
public interface HomeServer {

    /**
     * Executing or enqueueing the returned Call sends the request, and a Call can run only once,
     * so clone it to send the request again.
     */
    @POST("open/home/getBanner.html")
    Call<ApiResponse<PageResult<BannerRec>>> getBanner();

    @POST("open/home/getWxSiteData.html")
    Call<ApiResponse<CountInfoRec>> getWxSiteData();

    @POST("open/home/getProjectList.html")
    Call<ApiResponse<ProjectListRec>> getProjectList();

    @POST("open/home/getArticleList.html")
    Call<ApiResponse<ArticleItemRec>> getArticleList();

    @POST("open/home/servers.html")
    Call<ApiResponse<ServerRec>> servers();
}
