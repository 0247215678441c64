package com.velvevia.common.api;

import com.velvevia.common.bean.AppConfigBean;
import com.velvevia.common.bean.AppNoticeBean;
import com.velvevia.common.bean.BannerResult;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.MallToken;
import com.velvevia.common.bean.UploadResult;
import com.velvevia.common.update.VersionResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Calls every part shares: app config, banners, notices, version check, mall login, location
 * report and image upload.
 */
public interface AppApi {

    /**
     * Banners of one place (1 home, 3 map red packets).
     */
    @Headers({"url_name:java"})
    @GET("/user/common/bannerList")
    Observable<HttpResult<List<BannerResult>>> bannerList(@Query("type") int type);

    /**
     * Newest version of the app: {type, version (version code), appType}.
     */
    @Headers({"url_name:java"})
    @POST("/user/common/checkVersion")
    Observable<HttpResult<VersionResult>> checkVersion(@Body Map map);

    @Headers({"url_name:java"})
    @GET("/user/common/getAppConfig")
    Observable<HttpResult<AppConfigBean>> getAppConfig();

    @Headers({"url_name:java"})
    @GET("/user/common/getAppNoticeList")
    Observable<HttpListResult<AppNoticeBean>> getAppNoticeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Mall login with the app login: {hadToken}.
     */
    @Headers({"url_name:pingroup"})
    @POST("/app-api/member/auth/inner-had-login")
    Observable<HttpResult<MallToken>> innerHadLogin(@Body Map map);

    @Headers({"url_name:pingroup"})
    @POST("/app-api/member/auth/refresh-token")
    Observable<HttpResult<MallToken>> refreshToken(@Query("refreshToken") String refreshToken);

    /**
     * Where the user is: {countyCode}.
     */
    @Headers({"url_name:java"})
    @POST("/user/common/reportLocation")
    Observable<HttpResult<Object>> reportLocation(@Body Map map);

    /**
     * Content check of an uploaded image; true when it passes.
     */
    @Headers({"url_name:java"})
    @GET("/thirdparty/files/scanFile")
    Observable<HttpResult<Boolean>> scanFile(@Query("code") String code, @Query("url") String url);

    @Headers({"url_name:java"})
    @Multipart
    @POST("/thirdparty/files/uploadImage")
    Observable<HttpResult<UploadResult>> uploadImage(@Part MultipartBody.Part file, @Query("category") String category);
}
