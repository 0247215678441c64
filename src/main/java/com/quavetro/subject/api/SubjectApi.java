package com.quavetro.subject.api;

import com.quavetro.subject.bean.SubjectTokenBean;
import com.velvevia.common.bean.HttpResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The knowledge classroom backend (url_name subject).
 */
public interface SubjectApi {

    /** Signs in to the classroom with the app's token ({hadToken}); answers the classroom's own token. */
    @Headers({"url_name:subject"})
    @POST("/app-api/member/auth/inner-had-login")
    Observable<HttpResult<SubjectTokenBean>> innerHadSubjectLogin(@Body Map map);
}
