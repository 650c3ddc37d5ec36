/*
 * Declares the HTTP endpoints as a Retrofit interface, so a Retrofit instance generates the
 * implementation and calling a method sends nothing by itself; the request goes out when the
 * returned Observable is subscribed or the Call is executed or enqueued. Paths are relative to the
 * instance's base URL: @Path arguments fill the placeholders, @Header arguments become request
 * headers, @Query arguments form the query string, and results arrive wrapped in BaseBean. Most
 * methods return an RxJava Observable, which needs an RxJava call adapter on that instance. Many
 * reads carry userId, sign, timestamp and nonce headers supplied by the caller, while every PUT
 * and POST sends no per-call headers, only a body.
 */
package com.dornera.relax.others.Retrofit.apiService;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.NewAppBean;
import com.dornera.relax.bean.SmsToken;
import com.dornera.relax.bean.category.CategoryImageBean;
import com.dornera.relax.bean.category.CategoryVideoBean;
import com.dornera.relax.bean.type.WallTypeWithBanner;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.bean.wallpaper.WallPaperTypeImageWithSecondBean;
import com.dornera.relax.bean.wallpaper.WallPaperTypeParallaxWithSecondBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IApiService {
    /**
     * The three ints fill the path in declaration order, so rankingRange 1, page 2, offset 20
     * requests ranking/1/2/20 relative to the base URL; the four leading strings go out only as
     * headers and none appears in the path.
     */
    @GET("ranking/{rankingRange}/{page}/{offset}")
    Observable<BaseBean<WallPagerData>> getWallPaperByRankingApi(@Header("userId") String header_userId,
                                                                 @Header("sign") String md5,
                                                                 @Header("timestamp") String timestamp,
                                                                 @Header("nonce") String nonce,
                                                                 @Path("rankingRange") int rankingRange,
                                                                 @Path("page") int page,
                                                                 @Path("offset") int offset);

    /**
     * The path userId and the userId header are separate arguments that Retrofit does not tie
     * together; for example user "u1", page 1, offset 10 yields wall/my_favorite/u1/1/10.
     */
    @GET("wall/my_favorite/{userId}/{page}/{offset}")
    Observable<BaseBean<WallPagerData>> getLikeWallPaperList(@Header("userId") String header_userId,
                                                             @Header("sign") String md5,
                                                             @Header("timestamp") String timestamp,
                                                             @Header("nonce") String nonce,
                                                             @Path("userId") String userId,
                                                             @Path("page") int page,
                                                             @Path("offset") int offset);

    /**
     * Same favorites path shape under wallLive, parsed into WallPaperParallaxData rather than
     * WallPagerData; getLikeWallPaperLiveList requests the same path with its arguments in another
     * order.
     */
    @GET("wallLive/my_favorite/{userId}/{page}/{offset}")
    Observable<BaseBean<WallPaperParallaxData>> getFourDLikeWallPaperList(@Header("userId") String header_userId,
                                                                          @Header("sign") String md5,
                                                                          @Header("timestamp") String timestamp,
                                                                          @Header("nonce") String nonce,
                                                                          @Path("userId") String userId,
                                                                          @Path("page") int page,
                                                                          @Path("offset") int offset);

    /**
     * PUT with no headers: the id is placed in the path (id 7 gives wall/7), the body keeps its
     * own media type, and the raw BaseBean leaves any payload untyped by this declaration.
     */
    @PUT("wall/{id}")
    Observable<BaseBean> updateRemark(@Path("id") int id, @Body RequestBody body);

    /**
     * wallLive counterpart of updateRemark; only the path prefix differs.
     */
    @PUT("wallLive/{id}")
    Observable<BaseBean> updateLiveRemark(@Path("id") int id, @Body RequestBody body);

    /**
     * Takes no path or query values, so the four headers are the only inputs and two calls with
     * equal header values build identical requests.
     */
    @GET("getNewApplicationList")
    Observable<BaseBean<NewAppBean>> getNewAppList(@Header("userId") String header_userId,
                                                   @Header("sign") String md5,
                                                   @Header("timestamp") String timestamp,
                                                   @Header("nonce") String nonce);

    /**
     * Favorites in the Hd set, parsed into WallPaperImageData; argument order is userId, sign,
     * timestamp, nonce, then the path values.
     */
    @GET("wallHd/my_favorite/{userId}/{page}/{offset}")
    Observable<BaseBean<WallPaperImageData>> getHdLikeWallPaperList(@Header("userId") String header_userId,
                                                                    @Header("sign") String md5,
                                                                    @Header("timestamp") String timestamp,
                                                                    @Header("nonce") String nonce,
                                                                    @Path("userId") String userId,
                                                                    @Path("page") int page,
                                                                    @Path("offset") int offset);

    /**
     * Builds the same path and header set as getHdLikeWallPaperList, but sign comes after the path
     * userId, so switching between the two means reordering arguments; swapping two strings
     * compiles fine and just sends the wrong header.
     */
    @GET("wallHd/my_favorite/{userId}/{page}/{offset}")
    Observable<BaseBean<WallPaperImageData>> getLikeWallPaperHdList(@Header("userId") String header_userId,
                                                                    @Header("timestamp") String timestamp,
                                                                    @Header("nonce") String nonce,
                                                                    @Path("userId") String userId,
                                                                    @Header("sign") String signature,
                                                                    @Path("page") int page,
                                                                    @Path("offset") int offset);

    /**
     * Requests the same path as getFourDLikeWallPaperList, using the argument layout of
     * getLikeWallPaperHdList: signature is the fifth parameter, between the path userId and the
     * page.
     */
    @GET("wallLive/my_favorite/{userId}/{page}/{offset}")
    Observable<BaseBean<WallPaperParallaxData>> getLikeWallPaperLiveList(@Header("userId") String header_userId,
                                                                         @Header("timestamp") String timestamp,
                                                                         @Header("nonce") String nonce,
                                                                         @Path("userId") String userId,
                                                                         @Header("sign") String signature,
                                                                         @Path("page") int page,
                                                                         @Path("offset") int offset);

    /**
     * Carries sign, timestamp and nonce but no userId header, and detailId fills the path, so
     * detailId 42 requests wallHd/favorite/42.
     */
    @GET("wallHd/favorite/{detailId}")
    Observable<BaseBean<LikeBean>> getHdLikeStatus(@Header("sign") String md5,
                                                   @Header("timestamp") String timestamp,
                                                   @Header("nonce") String nonce,
                                                   @Path("detailId") int detailId);

    /**
     * Same shape as getHdLikeStatus under the wall prefix; the three headers plus the id are the
     * whole request.
     */
    @GET("wall/favorite/{detailId}")
    Observable<BaseBean<LikeBean>> getLikeStatus(@Header("sign") String md5,
                                                 @Header("timestamp") String timestamp,
                                                 @Header("nonce") String nonce,
                                                 @Path("detailId") int detailId);


    /**
     * wallLive variant of the like-status lookup; all three return LikeBean, so one result handler
     * can serve every set.
     */
    @GET("wallLive/favorite/{detailId}")
    Observable<BaseBean<LikeBean>> getLiveLikeStatus(@Header("sign") String md5,
                                                     @Header("timestamp") String timestamp,
                                                     @Header("nonce") String nonce,
                                                     @Path("detailId") int detailId);

    /**
     * The generic BaseBean<List<CategoryVideoBean>> type is what the registered converter uses to
     * build the list elements.
     */
    @GET("category/getWallPagerCategory")
    Observable<BaseBean<List<CategoryVideoBean>>> getCateGory(@Header("userId") String header_userId,
                                                              @Header("sign") String md5,
                                                              @Header("timestamp") String timestamp,
                                                              @Header("nonce") String nonce);

    /**
     * Hd counterpart of getCateGory, returning CategoryImageBean elements under the categoryHd
     * prefix with the same four headers.
     */
    @GET("categoryHd/getWallPagerCategory")
    Observable<BaseBean<List<CategoryImageBean>>> getCateGoryHd(@Header("userId") String header_userId,
                                                                @Header("sign") String md5,
                                                                @Header("timestamp") String timestamp,
                                                                @Header("nonce") String nonce);

    /**
     * Deletion goes out as a PUT to a fixed path; what to delete is carried only in the request
     * body, and no header identifies the user.
     */
    @PUT("wall/delete")
    Observable<BaseBean> deleteWall(
            @Body RequestBody requestBody);

    /**
     * wallLive deletion, same PUT-with-body shape as deleteWall.
     */
    @PUT("wallLive/delete")
    Observable<BaseBean> deleteWallLive(
            @Body RequestBody requestBody);

    /**
     * wallHd deletion, same PUT-with-body shape as deleteWall.
     */
    @PUT("wallHd/delete")
    Observable<BaseBean> deleteWallHd(
            @Body RequestBody requestBody);

    /**
     * Search uses query parameters instead of path segments, so name "sea", page 1, offset 20
     * gives wall/search?name=sea&page=1&offset=20; the name is URL-encoded and a null name is left
     * out of the query string.
     */
    @GET("wall/search")
    Observable<BaseBean<WallPagerData>> getWallPaperBySearch(@Query("name") String name,
                                                             @Query("page") int page,
                                                             @Query("offset") int offset);

    /**
     * Hd search, with the same query layout as getWallPaperBySearch and no headers.
     */
    @GET("wallHd/search")
    Observable<BaseBean<WallPaperImageData>> getWallHdPaperBySearch(@Query("name") String name,
                                                                    @Query("page") int page,
                                                                    @Query("offset") int offset);

    /**
     * Live search, with the same query layout and no headers; results come as
     * WallPaperParallaxData.
     */
    @GET("wallLive/search")
    Observable<BaseBean<WallPaperParallaxData>> getWallLivePaperBySearch(@Query("name") String name,
                                                                         @Query("page") int page,
                                                                         @Query("offset") int offset);


    /**
     * Returns a Retrofit Call instead of an Observable, so the caller runs it with execute() on
     * its own thread or with enqueue(); it sends no headers or body.
     */
    @GET("sms/refresh")
    Call<BaseBean<SmsToken>> refreshSmsToken();


    /**
     * The fixed Content-Type declared here is applied to the request in place of the media type on
     * the RequestBody.
     */
    @Headers("Content-Type: application/json")
    @POST("sms/verify")
    Observable<BaseBean> verify(
            @Body RequestBody requestBody);

    /**
     * Five ints fill the path in declaration order, so typeId 3, page 1, offset 20, age 25, sex 1
     * requests wall/getWallPagerByType/3/1/20/25/1.
     */
    @GET("wall/getWallPagerByType/{typeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPagerData>> getWallPaperList(@Header("userId") String header_userId,
                                                         @Header("sign") String md5,
                                                         @Header("timestamp") String timestamp,
                                                         @Header("nonce") String nonce,
                                                         @Path("typeId") int typeId,
                                                         @Path("page") int page,
                                                         @Path("offset") int offset,
                                                         @Path("age") int age,
                                                         @Path("sex") int sex);

    /**
     * Shares the wall/getWallPagerByType prefix with getWallPaperList and differs only by having
     * six path segments instead of five; currentIndex comes before firstTypeId.
     */
    @GET("wall/getWallPagerByType/{currentIndex}/{firstTypeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPagerData>> getWallPaperByFirstLevelApi(@Header("userId") String header_userId,
                                                                    @Header("sign") String md5,
                                                                    @Header("timestamp") String timestamp,
                                                                    @Header("nonce") String nonce,
                                                                    @Path("currentIndex") int currentIndex,
                                                                    @Path("firstTypeId") int firstTypeId,
                                                                    @Path("page") int page,
                                                                    @Path("offset") int offset,
                                                                    @Path("age") int age,
                                                                    @Path("sex") int sex);

    /**
     * Uses the separate getWallPagerBySecondTypeId path with the same six-segment layout, taking
     * secondTypeId where the first-level call takes firstTypeId.
     */
    @GET("wall/getWallPagerBySecondTypeId/{currentIndex}/{secondTypeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPagerData>> getWallPaperBySecondLevelApi(@Header("userId") String header_userId,
                                                                     @Header("sign") String md5,
                                                                     @Header("timestamp") String timestamp,
                                                                     @Header("nonce") String nonce,
                                                                     @Path("currentIndex") int currentIndex,
                                                                     @Path("secondTypeId") int secondTypeId,
                                                                     @Path("page") int page,
                                                                     @Path("offset") int offset,
                                                                     @Path("age") int age,
                                                                     @Path("sex") int sex);

    /**
     * Hd version of getWallPaperList: five path ints in the same order under
     * wallHd/getWallPagerHdByType, parsed into WallPaperImageData.
     */
    @GET("wallHd/getWallPagerHdByType/{typeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperImageData>> getWallPaperHdList(@Header("userId") String header_userId,
                                                                @Header("sign") String md5,
                                                                @Header("timestamp") String timestamp,
                                                                @Header("nonce") String nonce,
                                                                @Path("typeId") int typeId,
                                                                @Path("page") int page,
                                                                @Path("offset") int offset,
                                                                @Path("age") int age,
                                                                @Path("sex") int sex);

    /**
     * Six-segment form of the Hd type path, mirroring getWallPaperByFirstLevelApi with the same
     * argument order.
     */
    @GET("wallHd/getWallPagerHdByType/{currentIndex}/{firstTypeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperImageData>> getWallPaperHdByFirstLevelApi(@Header("userId") String header_userId,
                                                                           @Header("sign") String md5,
                                                                           @Header("timestamp") String timestamp,
                                                                           @Header("nonce") String nonce,
                                                                           @Path("currentIndex") int currentIndex,
                                                                           @Path("firstTypeId") int firstTypeId,
                                                                           @Path("page") int page,
                                                                           @Path("offset") int offset,
                                                                           @Path("age") int age,
                                                                           @Path("sex") int sex);

    /**
     * Hd second-level lookup, same layout as getWallPaperBySecondLevelApi under the wallHd prefix.
     */
    @GET("wallHd/getWallPagerHdBySecondTypeId/{currentIndex}/{secondTypeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperImageData>> getWallPaperHdBySecondLevelApi(@Header("userId") String header_userId,
                                                                            @Header("sign") String md5,
                                                                            @Header("timestamp") String timestamp,
                                                                            @Header("nonce") String nonce,
                                                                            @Path("currentIndex") int currentIndex,
                                                                            @Path("secondTypeId") int secondTypeId,
                                                                            @Path("page") int page,
                                                                            @Path("offset") int offset,
                                                                            @Path("age") int age,
                                                                            @Path("sex") int sex);

    /**
     * Live version of getWallPaperList, returning WallPaperParallaxData from the five-segment
     * wallLive type path.
     */
    @GET("wallLive/getWallPagerLiveByType/{typeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperParallaxData>> getWallPaperLiveList(@Header("userId") String header_userId,
                                                                     @Header("sign") String md5,
                                                                     @Header("timestamp") String timestamp,
                                                                     @Header("nonce") String nonce,
                                                                     @Path("typeId") int typeId,
                                                                     @Path("page") int page,
                                                                     @Path("offset") int offset,
                                                                     @Path("age") int age,
                                                                     @Path("sex") int sex);

    /**
     * Six-segment form of the live type path; like the other first-level calls it differs from the
     * type-list call only by the extra segment.
     */
    @GET("wallLive/getWallPagerLiveByType/{currentIndex}/{firstTypeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperParallaxData>> getWallPaperLiveByFirstLevelApi(@Header("userId") String header_userId,
                                                                                @Header("sign") String md5,
                                                                                @Header("timestamp") String timestamp,
                                                                                @Header("nonce") String nonce,
                                                                                @Path("currentIndex") int currentIndex,
                                                                                @Path("firstTypeId") int firstTypeId,
                                                                                @Path("page") int page,
                                                                                @Path("offset") int offset,
                                                                                @Path("age") int age,
                                                                                @Path("sex") int sex);

    /**
     * Live second-level lookup, closing the nine paged type queries: three sets, each with a list,
     * first-level and second-level form.
     */
    @GET("wallLive/getWallPagerLiveBySecondTypeId/{currentIndex}/{secondTypeId}/{page}/{offset}/{age}/{sex}")
    Observable<BaseBean<WallPaperParallaxData>> getWallPaperLiveBySecondLevelApi(@Header("userId") String header_userId,
                                                                                 @Header("sign") String md5,
                                                                                 @Header("timestamp") String timestamp,
                                                                                 @Header("nonce") String nonce,
                                                                                 @Path("currentIndex") int currentIndex,
                                                                                 @Path("secondTypeId") int secondTypeId,
                                                                                 @Path("page") int page,
                                                                                 @Path("offset") int offset,
                                                                                 @Path("age") int age,
                                                                                 @Path("sex") int sex);


    @GET
    Observable<ResponseBody> downLoadImg(
            @Url String fileUrl);

    /**
     * Login POST with a JSON body; the raw BaseBean leaves any returned data untyped at this
     * layer.
     */
    @Headers("Content-Type: application/json")
    @POST("user/login")
    Observable<BaseBean> putLogin(
            @Body RequestBody requestBody);

    /**
     * Type list for the wall set, delivered as WallTypeWithBanner; only the four headers are sent.
     */
    @GET("type/getWallType")
    Observable<BaseBean<WallTypeWithBanner>> getWallPaperTypeList(@Header("userId") String header_userId,
                                                                  @Header("sign") String md5,
                                                                  @Header("timestamp") String timestamp,
                                                                  @Header("nonce") String nonce);

    /**
     * Hd type list, parsed into WallPaperTypeImageWithSecondBean.
     */
    @GET("typeHd/getWallType")
    Observable<BaseBean<WallPaperTypeImageWithSecondBean>> getWallPaperTypeHdList(@Header("userId") String header_userId,
                                                                                  @Header("sign") String md5,
                                                                                  @Header("timestamp") String timestamp,
                                                                                  @Header("nonce") String nonce);

    /**
     * Live type list, parsed into WallPaperTypeParallaxWithSecondBean; the three type-list calls
     * differ only in path prefix and result type.
     */
    @GET("typeLive/getWallType")
    Observable<BaseBean<WallPaperTypeParallaxWithSecondBean>> getWallPaperTypeLiveList(@Header("userId") String header_userId,
                                                                                       @Header("sign") String md5,
                                                                                       @Header("timestamp") String timestamp,
                                                                                       @Header("nonce") String nonce);

    /**
     * Posts a JSON body with no headers beyond Content-Type, so any user details travel only
     * inside the body.
     */
    @Headers("Content-Type: application/json")
    @POST("feedback")
    Observable<BaseBean> feedBack(
            @Body RequestBody requestBody);

    /**
     * POST to wall/saveMostLike; like the other body-only POSTs without a typed result, it returns
     * a raw BaseBean.
     */
    @Headers("Content-Type: application/json")
    @POST("wall/saveMostLike")
    Observable<BaseBean> clickToTop(
            @Body RequestBody requestBody);

    /**
     * Posts a JSON body to user/login/one_click; the returned BaseBean is raw, so its payload is
     * read without a declared type.
     */
    @Headers("Content-Type: application/json")
    @POST("user/login/one_click")
    Observable<BaseBean> getPhoneNumber(
            @Body RequestBody requestBody);

    /**
     * Like request for the wall set; unlike the watch and download POSTs it returns a typed
     * LikeBean.
     */
    @Headers("Content-Type: application/json")
    @POST("wall/like")
    Observable<BaseBean<LikeBean>> postLike(
            @Body RequestBody requestBody);

    /**
     * POST to wall/watch; the item is identified only through the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("wall/watch")
    Observable<BaseBean> postWatchNum(
            @Body RequestBody requestBody);

    /**
     * POST to wall/downLoad, same body-only shape as postWatchNum.
     */
    @Headers("Content-Type: application/json")
    @POST("wall/downLoad")
    Observable<BaseBean> postDownLoadNum(
            @Body RequestBody requestBody);

    /**
     * Hd like request, returning LikeBean like postLike.
     */
    @Headers("Content-Type: application/json")
    @POST("wallHd/like")
    Observable<BaseBean<LikeBean>> postHdLike(
            @Body RequestBody requestBody);

    /**
     * POST to wallHd/watch, same shape as postWatchNum.
     */
    @Headers("Content-Type: application/json")
    @POST("wallHd/watch")
    Observable<BaseBean> postWatchHdNum(
            @Body RequestBody requestBody);

    /**
     * POST to wallHd/downLoad, same shape as postDownLoadNum.
     */
    @Headers("Content-Type: application/json")
    @POST("wallHd/downLoad")
    Observable<BaseBean> postHdDownLoadNum(
            @Body RequestBody requestBody);

    /**
     * Built the same way as updateRemark and updateLiveRemark: a PUT with the id in the path and
     * no Content-Type override.
     */
    @PUT("wallHd/{id}")
    Observable<BaseBean> updateHdRemark(@Path("id") int id, @Body RequestBody body);

    /**
     * Live like request, completing the like POSTs for all three sets; this interface has no
     * wallLive watch or download POST.
     */
    @Headers("Content-Type: application/json")
    @POST("wallLive/like")
    Observable<BaseBean<LikeBean>> postLiveLike(
            @Body RequestBody requestBody);
}
