/*
 * Declares the endpoints as Retrofit suspend functions. Retrofit builds each request from the
 * annotations and returns the parsed BaseResponse. A non-2xx status or an I/O failure is thrown
 * from the call itself, so callers must catch errors inside their coroutine. Reads pass single
 * values through @Query and optional extras through @QueryMap; writes take a RequestBody that the
 * caller serializes. The literal paths have no leading slash, so each one resolves relative to the
 * base URL's path.
 */
package com.pellefen.sczs_c.net

import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import com.pellefen.core.net.ApiConst
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.confirmed.AcceptanceConfirmedBean
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.bean.YsDetailBean
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.evaluate.EvaluateBean
import com.pellefen.sczs_c.ui.main.dashboard.waitDoList.DashboardBean
import com.pellefen.sczs_c.ui.main.home.CusHouseBean
import com.pellefen.sczs_c.ui.main.home.CustomerLetterBean
import com.pellefen.sczs_c.ui.main.home.DynamicItemBean
import com.pellefen.sczs_c.ui.main.home.DynamicPageListBean
import com.pellefen.sczs_c.ui.main.home.auxiliaryMaterials.MaterialsListBean
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.ing.ConstructionConfirmBean
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.schedule.SgScheduleBean
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.DesignConfirmBean
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean.DesignIngBodyList
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean.DesignIngList
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.DesignDetail
import com.pellefen.sczs_c.ui.main.mine.advise.OssTokenBean
import com.pellefen.sczs_c.ui.main.mine.bean.ConstructDocBean
import com.pellefen.sczs_c.ui.main.mine.bean.ContractBean
import com.pellefen.sczs_c.ui.main.mine.bean.CreativeBean
import com.pellefen.sczs_c.ui.main.mine.bean.OrderListBean
import com.pellefen.sczs_c.ui.main.mine.bean.OrderTitleBean
import com.pellefen.sczs_c.ui.main.mine.bean.ProjectCollectionBean
import com.pellefen.sczs_c.ui.main.mine.bean.ProjectfileBean
import com.pellefen.sczs_c.ui.main.mine.bean.TeamMemberBean
import com.pellefen.sczs_c.ui.main.mine.contract.contractBean
import com.pellefen.sczs_c.ui.main.mine.order.OrderDetailBean
import com.pellefen.sczs_c.ui.main.mine.quotations.QuotationDetailBean
import com.pellefen.sczs_c.ui.main.mine.quotations.QuotationsListBean
import com.pellefen.sczs_c.ui.main.mine.quotations.QuotationsPageListBean
import com.pellefen.sczs_c.ui.main.mine.quotations.QuotationsTabBean
import com.pellefen.sczs_c.ui.main.mine.reconcile.ReconciliationsBean
import com.pellefen.sczs_c.ui.messageui.follow.FollowBean
import com.pellefen.sczs_c.ui.messageui.praise.PraiseBean
import com.pellefen.sczs_c.ui.messageui.subscribe.SubscribeBean
import com.pellefen.sczs_c.ui.other.appraise.AppraiseBean
import com.pellefen.sczs_c.ui.other.login.bean.BingAccountBean
import com.pellefen.sczs_c.ui.other.login.bean.CheckUserBean
import com.pellefen.sczs_c.ui.other.login.bean.CusSignBean
import com.pellefen.sczs_c.ui.other.login.bean.LoginSuccessBean
import com.pellefen.sczs_c.ui.other.login.bean.UpgradeBean
import com.pellefen.sczs_c.ui.upload.projectList.ProjectListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Old ("BPM") API behind [ModelClient]; success is errorCode 0 (a few "Java" endpoints answer 200).
 * Every path is "api/<methodName>". GET carries its values in the query; POST in a JSON body,
 * because SwitchUrlInterceptor drops the query string of every other method.
 */
interface ApiService {

    /**
     * The body is sent exactly as given; the caller chooses the JSON fields and the content type
     * when it builds the RequestBody.
     */
    @POST("api/achieveConfirm")
    suspend fun achieveConfirm(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Example: achieveConfirmDetails("A1") requests api/achieveConfirmDetails?achieveid=A1. The
     * query key is all lowercase and must match the server's spelling exactly.
     */
    @GET("api/achieveConfirmDetails")
    suspend fun achieveConfirmDetails(@Query("achieveid") achieveid: String): BaseResponse<DesignConfirmBean>

    @POST("api/addTalk")
    suspend fun addTalk(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/bindAccount")
    suspend fun bindAccount(@Body body: RequestBody): BaseResponse<Any>

    /**
     * This path is separate from bindAccount, but both take a caller-built body, so switching
     * between them changes only the URL.
     */
    @POST("api/bindAccountJava")
    suspend fun bindAccountJava(@Body body: RequestBody): BaseResponse<Any>

    /**
     * data decodes as LoginSuccessBean, the same type that login returns.
     */
    @POST("api/checkPsw")
    suspend fun checkPsw(@Body body: RequestBody): BaseResponse<LoginSuccessBean>

    @POST("api/confirmAccountStatement")
    suspend fun confirmAccountStatement(@Body body: RequestBody): BaseResponse<Any>

    /**
     * The key is cusCode, camel-cased, here. designprogress, getPmProgress and myteam send cuscode
     * instead, and the order endpoints send custcode. Each key must keep its own spelling.
     */
    @GET("api/customerLetter")
    suspend fun customerLetter(@Query("cusCode") cusCode: String): BaseResponse<CustomerLetterBean>

    @GET("api/designDetail")
    suspend fun designDetail(@Query("planid") planid: String): BaseResponse<DesignDetail>

    @GET("api/designprogress")
    suspend fun designprogress(@Query("cuscode") cuscode: String): BaseResponse<DesignIngList>

    /**
     * page is sent as text, so page 2 becomes page=2. The items come wrapped in
     * DynamicPageListBean rather than PageListBean.
     */
    @GET("api/dynamiclist")
    suspend fun dynamiclist(
        @Query("cusCode") cusCode: String,
        @Query("page") page: Int
    ): BaseResponse<DynamicPageListBean<DynamicItemBean>>

    @POST("api/editUserInfo")
    suspend fun editUserInfo(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/feedback")
    suspend fun feedback(@Body body: RequestBody): BaseResponse<Any>

    @GET("api/getBindAccount")
    suspend fun getBindAccount(): BaseResponse<BingAccountBean>

    /**
     * Each map entry is appended as its own query pair after cusCode, with its value turned into a
     * string. A map key also named cusCode sends that name twice. getToDoList, getCusSign,
     * getCuspmchecks, getYsdDetail and projectfilesList combine their maps in the same way.
     */
    @GET("api/getContract")
    suspend fun getContract(
        @Query("cusCode") cusCode: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<contractBean>

    /**
     * Takes no parameters, so the request carries no query string.
     */
    @GET("api/getCreative")
    suspend fun getCreative(): BaseResponse<CreativeBean>

    @GET("api/getCusHouse")
    suspend fun getCusHouse(): BaseResponse<ArrayList<CusHouseBean>>

    @GET("api/getCusSign")
    suspend fun getCusSign(
        @Query("contractid") contractid: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<CusSignBean>

    @GET("api/getCuspmchecks")
    suspend fun getCuspmchecks(
        @Query("checkid") checkid: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<AcceptanceConfirmedBean>

    /**
     * Only a QueryMap is taken, so every parameter comes from the map. An empty map sends
     * api/getEvaluates with no query at all.
     */
    @GET("api/getEvaluates")
    suspend fun getEvaluates(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<EvaluateBean>

    /**
     * The default HashMap sends no query. The value type allows null, but Retrofit throws
     * IllegalArgumentException for a null value in a QueryMap, so callers must pass non-null
     * values.
     */
    @GET("api/getLoginCode")
    suspend fun getLoginCode(@QueryMap map: Map<String, @JvmSuppressWildcards Any?> = HashMap()): BaseResponse<Any>

    /**
     * Example: keyword "" and page 1 send keyword=&page=1; an empty keyword still goes out as a
     * key with an empty value.
     */
    @GET("api/getMarketAppProjectList")
    suspend fun getMarketAppProjectList(
        @Query("keyword") keyword: String,
        @Query("page") page: Int
    ): BaseResponse<PageListBean<ProjectListBean>>

    /**
     * checkId is camel-cased while cuscode is lowercase in the same request; both names are sent
     * exactly as written.
     */
    @GET("api/getMaterialDetailList")
    suspend fun getMaterialDetailList(
        @Query("cuscode") cuscode: String,
        @Query("page") page: Int,
        @Query("checkId") checkId: String
    ): BaseResponse<PageListBean<MaterialsListBean>>

    @GET("api/getOrderDetail")
    suspend fun getOrderDetail(
        @Query("cusCode") cusCode: String,
        @Query("ordercode") ordercode: String
    ): BaseResponse<OrderDetailBean>

    @GET("api/getOssToken")
    suspend fun getOssToken(): BaseResponse<OssTokenBean>

    /**
     * The path comes from an ApiConst constant rather than api/<name>. Annotation arguments must
     * be compile-time constants, so this value has to be a const.
     */
    @GET(ApiConst.AUTH_GET_AUTH_RESULT)
    suspend fun getPersonalAuthResult(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<Any>

    /**
     * A POST to another ApiConst path with a caller-built body; the data in the answer stays
     * untyped.
     */
    @POST(ApiConst.AUTH_GET_AUTH_URL)
    suspend fun getPersonalAuthUrl(@Body body: RequestBody): BaseResponse<Any>

    /**
     * data is a bare String rather than a bean.
     */
    @GET("api/getPhone")
    suspend fun getPhone(): BaseResponse<String>

    @GET("api/getPmProgress")
    suspend fun getPmProgress(@Query("cuscode") cuscode: String): BaseResponse<ConstructionConfirmBean>

    @GET("api/getReconciliations")
    suspend fun getReconciliations(
        @Query("taskId") taskId: String,
        @Query("cusCode") cusCode: String
    ): BaseResponse<ReconciliationsBean>

    @GET("api/getSearchCusNPS")
    suspend fun getSearchCusNPS(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<AppraiseBean>

    /**
     * The body is caller-built here, while getSgdelays below sends a map that the converter
     * serializes.
     */
    @POST("api/getSgdelaypost")
    suspend fun getSgdelaypost(@Body body: RequestBody): BaseResponse<Any>

    /** The map's keys are not typed String, so it can only travel as a JSON body. */
    @POST("api/getSgdelays")
    suspend fun getSgdelays(@Body map: Map<@JvmSuppressWildcards Any, @JvmSuppressWildcards Any>): BaseResponse<SgScheduleBean>

    /**
     * Also takes its path from an ApiConst constant, with a caller-built body.
     */
    @POST(ApiConst.AUTH_GET_SIGNATURE_PAGE)
    suspend fun getSignaturePage(@Body body: RequestBody): BaseResponse<Any>

    @GET("api/getToDoList")
    suspend fun getToDoList(
        @Query("cusCode") cusCode: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<DashboardBean>

    /**
     * This and the three user-message lists after it are POSTs that return pages. Any paging
     * values must go inside the JSON body, since a POST loses its query. Both the comment list and
     * the praise-and-favourite list decode into PraiseBean items.
     */
    @POST("api/getUserMessageCommentList")
    suspend fun getUserMessageCommentList(@Body body: RequestBody): BaseResponse<PageListBean<PraiseBean>>

    @POST("api/getUserMessageFanList")
    suspend fun getUserMessageFanList(@Body body: RequestBody): BaseResponse<PageListBean<FollowBean>>

    @POST("api/getUserMessagePraiseAndFavoriteList")
    suspend fun getUserMessagePraiseAndFavoriteList(@Body body: RequestBody): BaseResponse<PageListBean<PraiseBean>>

    @POST("api/getUserMessageSubscribeList")
    suspend fun getUserMessageSubscribeList(@Body body: RequestBody): BaseResponse<PageListBean<SubscribeBean>>

    @GET("api/getYsdDetail")
    suspend fun getYsdDetail(
        @Query("checkid") checkid: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<YsDetailBean>

    /** cuscode rides in the path: a POST loses its query string on the way out. */
    @POST("api/identityIdnumber/{cuscode}")
    suspend fun identityIdnumber(
        @Path("cuscode") cuscode: String,
        @Body body: RequestBody
    ): BaseResponse<Any>

    /**
     * Untyped data; only the status fields of the BaseResponse carry meaning to callers that do
     * not cast it.
     */
    @POST("api/letterLookups")
    suspend fun letterLookups(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/login")
    suspend fun login(@Body body: RequestBody): BaseResponse<LoginSuccessBean>

    @GET("api/loginCheckUserAll")
    suspend fun loginCheckUserAll(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<CheckUserBean>

    @POST("api/modifyReadStatus")
    suspend fun modifyReadStatus(@Body body: RequestBody): BaseResponse<Any>

    /**
     * The Kotlin parameter is named code, but the query key is cusCode; only the annotation value
     * reaches the URL.
     */
    @GET("api/myContract")
    suspend fun myContract(
        @Query("cusCode") code: String,
        @Query("page") page: Int
    ): BaseResponse<PageListBean<ContractBean>>

    @GET("api/myteam")
    suspend fun myteam(@Query("cuscode") cuscode: String): BaseResponse<ArrayList<TeamMemberBean>>

    @POST("api/postSubmitCusNPS")
    suspend fun postSubmitCusNPS(@Body body: RequestBody): BaseResponse<Any>

    /**
     * As in myContract, the parameter name code does not matter; only the cusCode key is sent.
     */
    @GET("api/projectCollection")
    suspend fun projectCollection(@Query("cusCode") code: String): BaseResponse<ProjectCollectionBean>

    @GET("api/projectfilesList")
    suspend fun projectfilesList(
        @Query("cusCode") cusCode: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<PageListBean<ProjectfileBean>>

    /**
     * data is an ArrayList of ConstructDocBean decoded from the array.
     */
    @GET("api/projectfilesTitle")
    suspend fun projectfilesTitle(@Query("cusCode") cusCode: String): BaseResponse<ArrayList<ConstructDocBean>>

    /**
     * custcode, spelled with a t, is the key for the order list and for projectOrdersTitle; the
     * neighbouring projectfilesList uses cusCode.
     */
    @GET("api/projectOrdersList")
    suspend fun projectOrdersList(
        @Query("custcode") custcode: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<PageListBean<OrderListBean>>

    @GET("api/projectOrdersTitle")
    suspend fun projectOrdersTitle(@Query("custcode") custcode: String): BaseResponse<OrderTitleBean>

    /**
     * Three query values go out in declaration order, for example quoteID=Q1&taskId=T1&cusCode=C1;
     * quoteID keeps its capital ID.
     */
    @GET("api/quotationDetail")
    suspend fun quotationDetail(
        @Query("quoteID") quoteID: String,
        @Query("taskId") taskId: String,
        @Query("cusCode") cusCode: String
    ): BaseResponse<QuotationDetailBean>

    /**
     * Paging and filters all come from the map, and the result is wrapped in
     * QuotationsPageListBean rather than PageListBean.
     */
    @GET("api/quotationsList")
    suspend fun quotationsList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<QuotationsPageListBean<QuotationsListBean>>

    /**
     * data is a List of tabs decoded straight from a JSON array.
     */
    @GET("api/quotationsTab")
    suspend fun quotationsTab(@Query("cusCode") cusCode: String): BaseResponse<List<QuotationsTabBean>>

    /**
     * data is typed String for this call and for saveNewSpace and saveWorks, so the converter
     * expects a JSON string there, not an object.
     */
    @POST("api/saveArticle")
    suspend fun saveArticle(@Body body: RequestBody): BaseResponse<String>

    @POST("api/saveNewSpace")
    suspend fun saveNewSpace(@Body body: RequestBody): BaseResponse<String>

    @POST("api/saveWorks")
    suspend fun saveWorks(@Body body: RequestBody): BaseResponse<String>

    @POST("api/setFollowStatus")
    suspend fun setFollowStatus(@Body body: RequestBody): BaseResponse<Any>

    /** JPush device API; the interceptors leave this host alone. */
    @POST(ApiConst.JPUSH_DEVICE_CHANGE + "/{registration_id}")
    suspend fun setJpush(
        @Path("registration_id") registration_id: String,
        @Body body: RequestBody
    ): BaseResponse<Any>

    /**
     * Both keys are lowercase and are sent with stageid first.
     */
    @GET("api/stagelist")
    suspend fun stagelist(
        @Query("stageid") stageid: String,
        @Query("cuscode") cuscode: String
    ): BaseResponse<DesignIngBodyList>

    @POST("api/subEvaluates")
    suspend fun subEvaluates(@Body body: RequestBody): BaseResponse<Any>

    /**
     * This is the only form-encoded call. The field travels in the body as planid=<value>,
     * URL-encoded, with the application/x-www-form-urlencoded content type, so it is not lost with
     * a POST query.
     */
    @FormUrlEncoded
    @POST("api/submitProject")
    suspend fun submitProject(@Field("planid") planid: String): BaseResponse<Any>

    @POST("api/submitYsd")
    suspend fun submitYsd(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Takes no parameters; the answer decodes into UpgradeBean.
     */
    @GET("api/versionRecord")
    suspend fun versionRecord(): BaseResponse<UpgradeBean>
}
