/*
 * Declares the 2.0 endpoints as Retrofit suspend functions; Retrofit builds the implementation,
 * and each call must run inside a coroutine. Every result comes wrapped in BaseResponse. Its data
 * is the bean for that screen, a list, a PageListBean for paged lists, or Any where only the
 * status matters. Requests take one of three shapes: query values for GET, a ready-made
 * RequestBody that the caller builds, or form fields through @FormUrlEncoded. A non-2xx HTTP reply
 * makes the suspend call throw instead of returning a BaseResponse.
 */
package com.pellefen.sczs_c.net

import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import com.pellefen.sczs_c.bean.AllControlBean
import com.pellefen.sczs_c.bean.BottomMenuBean
import com.pellefen.sczs_c.bean.CommentListBean
import com.pellefen.sczs_c.ui.article.bean.ArticleDetailBean
import com.pellefen.sczs_c.ui.article.bean.ArticleListBean
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.ui.designer.ApprovedImgAllVo
import com.pellefen.sczs_c.ui.designer.DesignerAboutAlbumBean
import com.pellefen.sczs_c.ui.designer.DesignerArticleBean
import com.pellefen.sczs_c.ui.designer.DynamicBean
import com.pellefen.sczs_c.ui.designer.MyArticleListBean
import com.pellefen.sczs_c.ui.designer.UserAccountBean
import com.pellefen.sczs_c.ui.inspiration.InspirationDetailBean
import com.pellefen.sczs_c.ui.inspiration.InspirationListBean
import com.pellefen.sczs_c.ui.moment.bean.MomentArticleListBean
import com.pellefen.sczs_c.ui.newhome.NewHomeBean
import com.pellefen.sczs_c.ui.other.editUser.UserInfoBean
import com.pellefen.sczs_c.ui.search.HistorySearchBean
import com.pellefen.sczs_c.ui.search.SearchDesignerBean
import com.pellefen.sczs_c.ui.search.SearchIdeaBean
import com.pellefen.sczs_c.ui.search.SearchResultBean
import com.pellefen.sczs_c.ui.topic.TopicDetailBean
import com.pellefen.sczs_c.ui.topic.TopicListBean
import com.pellefen.sczs_c.ui.upload.edit.FirstSpaceBean
import com.pellefen.sczs_c.ui.upload.edit.SecondSpaceBean
import com.pellefen.sczs_c.ui.upload.upArticle.RTalkBean
import com.pellefen.sczs_c.ui.upload.upArticle.TalkBean
import com.pellefen.sczs_c.ui.upload.upWorks.ArticleBean
import com.pellefen.sczs_c.ui.upload.upWorks.HouseTypeBean
import com.pellefen.sczs_c.ui.upload.upWorks.WorksDraftBean
import com.pellefen.sczs_c.ui.works.MyWorkListBean
import com.pellefen.sczs_c.ui.works.WorkDetailBean
import com.pellefen.sczs_c.ui.works.WorkListBean
import com.pellefen.sczs_c.widget.pop.LocationBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 2.0 ("market") API behind [ModelClientVersion2]; success is errorCode 200.
 * Every path is "v2/<methodName>". GET carries its values in the query; POST in a JSON or form
 * body, because SwitchUrlInterceptor drops the query string of every other method.
 */
interface ApiServiceVersion2 {

    @FormUrlEncoded
    @POST("v2/addSearchItem")
    suspend fun addSearchItem(@Field("searchName") searchName: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("v2/articleDel")
    suspend fun articleDel(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<Any>

    /**
     * The id is URL-encoded into the query, so articleId 42 gives v2/articleDetail?articleId=42.
     */
    @GET("v2/articleDetail")
    suspend fun articleDetail(@Query("articleId") articleId: String): BaseResponse<ArticleDetailBean.Data>

    /**
     * Each map entry turns into one query pair through toString(), so an Int page 2 is sent as
     * page=2. The reply is a plain list of strings.
     */
    @GET("v2/associativeSearch")
    suspend fun associativeSearch(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<String>>

    /**
     * The caller supplies the whole body, including its content type, and Retrofit passes a
     * RequestBody through without converting it. The reply is a list rather than a page.
     */
    @POST("v2/commentReply")
    suspend fun commentReply(@Body body: RequestBody): BaseResponse<List<CommentListBean.Data.Children.ReplyResp>>

    @POST("v2/getAllControlStatus")
    suspend fun getAllControlStatus(@Body body: RequestBody): BaseResponse<AllControlBean.Data>

    /**
     * Reads a draft through GET, so every value the caller puts in the map goes into the query
     * string.
     */
    @GET("v2/getArticleDraft")
    suspend fun getArticleDraft(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<ArticleBean>

    /**
     * Returns one PageListBean page. Any paging values travel inside the caller's JSON body,
     * because this POST has no query parameters.
     */
    @POST("v2/getArticleListData")
    suspend fun getArticleListData(@Body body: RequestBody): BaseResponse<PageListBean<ArticleListBean.Data.Children>>

    @POST("v2/getBottomMenuInfo")
    suspend fun getBottomMenuInfo(@Body body: RequestBody): BaseResponse<BottomMenuBean.Data>

    @POST("v2/getCommentList")
    suspend fun getCommentList(@Body body: RequestBody): BaseResponse<PageListBean<CommentListBean.Data.Children>>

    @GET("v2/getDesignerMyArticleList")
    suspend fun getDesignerMyArticleList(@Query("accountId") accountId: String): BaseResponse<DesignerArticleBean>

    @GET("v2/getDesignerMyWorkList")
    suspend fun getDesignerMyWorkList(@Query("accountId") accountId: String): BaseResponse<PageListBean<MyWorkListBean>>

    @GET("v2/getDesignerPhotoAlbum")
    suspend fun getDesignerPhotoAlbum(@Query("accountId") accountId: String): BaseResponse<DesignerAboutAlbumBean>

    @GET("v2/getDesignerPhotoAlbumList")
    suspend fun getDesignerPhotoAlbumList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<PageListBean<ApprovedImgAllVo>>

    @GET("v2/getFirstSpace")
    suspend fun getFirstSpace(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<FirstSpaceBean>>

    @GET("v2/getFTalk")
    suspend fun getFTalk(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<TalkBean>>

    /**
     * limitSize goes out as a decimal query value, for example limitSize=10.
     */
    @GET("v2/getHistorySearchItem")
    suspend fun getHistorySearchItem(@Query("limitSize") limitSize: Int): BaseResponse<List<HistorySearchBean.Data>>

    @GET("v2/getHomePage")
    suspend fun getHomePage(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<PageListBean<NewHomeBean.Data.Children>>

    /**
     * The elements are declared nullable, so readers of this list must handle null entries.
     */
    @GET("v2/getHouseType")
    suspend fun getHouseType(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<HouseTypeBean?>>

    /**
     * Both ids are sent together on one GET, and neither is optional in the signature.
     */
    @GET("v2/getInspirationDetail")
    suspend fun getInspirationDetail(
        @Query("inspirationId") inspirationId: String,
        @Query("worksId") worksId: String
    ): BaseResponse<InspirationDetailBean>

    @POST("v2/getInspirationList")
    suspend fun getInspirationList(@Body body: RequestBody): BaseResponse<PageListBean<InspirationListBean>>

    /**
     * Takes no arguments, so the request carries no query string at all.
     */
    @GET("v2/getLocationData")
    suspend fun getLocationData(): BaseResponse<List<LocationBean>>

    @GET("v2/getLTalk")
    suspend fun getLTalk(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<TalkBean>>

    @POST("v2/getMomentArticleList")
    suspend fun getMomentArticleList(@Body body: RequestBody): BaseResponse<PageListBean<MomentArticleListBean.Data.Children>>

    @POST("v2/getMyArticleList")
    suspend fun getMyArticleList(@Body body: RequestBody): BaseResponse<PageListBean<MyArticleListBean>>

    @POST("v2/getMyWorkList")
    suspend fun getMyWorkList(@Body body: RequestBody): BaseResponse<PageListBean<MyWorkListBean>>

    /**
     * Three separate query values. page is an Int, so a request for page 3 reads
     * cateId=…&page=3&topicName=… after URL encoding.
     */
    @GET("v2/getRTalk")
    suspend fun getRTalk(
        @Query("cateId") cateId: String,
        @Query("page") page: Int,
        @Query("topicName") topicName: String
    ): BaseResponse<PageListBean<RTalkBean>>

    /**
     * Declared as MutableList, so the caller may add to or reorder the returned items in place.
     */
    @GET("v2/getScreenItem")
    suspend fun getScreenItem(@Query("pageId") pageId: Int): BaseResponse<MutableList<ScreenItemBean.Data>>

    @GET("v2/getSecondSpace")
    suspend fun getSecondSpace(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<SecondSpaceBean>>

    @GET("v2/getTopicDetail")
    suspend fun getTopicDetail(@Query("id") id: String): BaseResponse<TopicDetailBean>

    @GET("v2/getTopicList")
    suspend fun getTopicList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<PageListBean<TopicListBean>>

    @GET("v2/getUserAccountEcho")
    suspend fun getUserAccountEcho(@Query("accountId") accountId: String): BaseResponse<UserAccountBean>

    @GET("v2/getUserInfo")
    suspend fun getUserInfo(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<UserInfoBean>

    @POST("v2/getUserTrendsListResp")
    suspend fun getUserTrendsListResp(@Body body: RequestBody): BaseResponse<PageListBean<DynamicBean>>

    @GET("v2/getWorkDetail")
    suspend fun getWorkDetail(@Query("id") id: String): BaseResponse<WorkDetailBean>

    @POST("v2/getWorkList")
    suspend fun getWorkList(@Body body: RequestBody): BaseResponse<PageListBean<WorkListBean>>

    @GET("v2/getWorksDraft")
    suspend fun getWorksDraft(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<WorksDraftBean>

    /**
     * Sends the history entry's id as a form field. The reply data is not typed beyond Any.
     */
    @FormUrlEncoded
    @POST("v2/removeSearchItem")
    suspend fun removeSearchItem(@Field("id") id: String): BaseResponse<Any>

    /**
     * Like setFollowStatus, this call declares its data as Boolean, while setFavoriteStatus,
     * setPraiseStatus and setSubscribeStatus leave it as Any.
     */
    @POST("v2/replyComment")
    suspend fun replyComment(@Body body: RequestBody): BaseResponse<Boolean>

    /**
     * Retrofit URL-encodes the keywords, so spaces or Chinese characters typed by the user arrive
     * intact.
     */
    @GET("v2/searchAll")
    suspend fun searchAll(@Query("keyWords") keyWords: String): BaseResponse<SearchResultBean.Data>

    @GET("v2/searchDesigner")
    suspend fun searchDesigner(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<PageListBean<SearchDesignerBean.Data.Children>>

    @GET("v2/searchIdea")
    suspend fun searchIdea(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<PageListBean<SearchIdeaBean.Data.Children>>

    @POST("v2/setFavoriteStatus")
    suspend fun setFavoriteStatus(@Body body: RequestBody): BaseResponse<Any>

    @POST("v2/setFollowStatus")
    suspend fun setFollowStatus(@Body body: RequestBody): BaseResponse<Boolean>

    @POST("v2/setPraiseStatus")
    suspend fun setPraiseStatus(@Body body: RequestBody): BaseResponse<Any>

    @POST("v2/setSubscribeStatus")
    suspend fun setSubscribeStatus(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Deletes by a single form field id, whereas articleDel takes a whole field map.
     */
    @FormUrlEncoded
    @POST("v2/workDel")
    suspend fun workDel(@Field("id") id: String): BaseResponse<Any>
}
