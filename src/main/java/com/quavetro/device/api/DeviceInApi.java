/*
 * Declares the two Retrofit calls behind the measurement feature. generateTestReport sends a
 * DetectionInfo as the request body and gets back the new report id in an HttpResult.
 * getMyTestReportData fetches past reports page by page. Both carry the same url_name header
 * value.
 */
package com.quavetro.device.api;

import com.quavetro.device.entity.DetectionInfo;
import com.quavetro.device.entity.DetectionRecordInfo;
import com.quavetro.device.entity.DetectionResultId;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeviceInApi {

    @Headers({"url_name:pingroup"})
    @POST("app-api/business/bodyTestReport/generateTestReport")
    Observable<HttpResult<DetectionResultId>> generateTestReport(@Body DetectionInfo detectionInfo);

    @Headers({"url_name:pingroup"})
    @GET("app-api/business/bodyTestReport/getMyTestReportData")
    Observable<HttpListResult<DetectionRecordInfo>> getMyTestReportData(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);
}
