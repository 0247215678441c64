/*
 * Retrofit contract for the login module's server calls: verification codes, registration,
 * password and third-party login, binding, password resets, captcha, SMS checks, the IM token,
 * device reporting and the follow list shown after login. Each method returns a cold RxJava
 * Observable of HttpResult carrying a typed payload, so no request is sent until something
 * subscribes. Most calls are POSTs whose body is an untyped Map, and the caller supplies the field
 * names. Every method sends the header url_name:java.
 */
package com.velvevia.user.login.api;

import cn.pelveno.verification_code.widget.model.CaptchaGetIt;

import com.velvevia.common.bean.HttpResult;
import com.velvevia.user.login.bean.BindingWXGetCodeBean;
import com.velvevia.user.login.bean.ForgotBean;
import com.velvevia.user.login.bean.IMTokenBean;
import com.velvevia.user.login.bean.LoginAttentionBean;
import com.velvevia.user.login.bean.LoginBean;
import com.velvevia.user.login.bean.RegisterBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

    /**
     * Uses the same path as get_code, but this variant reads the payload only as Object.
     */
    @Headers({"url_name:java"})
    @POST("/auth/v1/login/getCode")
    Observable<HttpResult<Object>> getCode(@Body Map map);

    /**
     * Takes no arguments and returns the IM user name and access token in IMTokenBean.
     */
    @Headers({"url_name:java"})
    @POST("/user/im/getImUserToken")
    Observable<HttpResult<IMTokenBean>> getImUserToken();

    /**
     * Shares its path with reset_password. This variant parses the reply into ForgotBean to read
     * forgetPwdEnc.
     */
    @Headers({"url_name:java"})
    @POST("/auth/v1/login/forgetPwd")
    Observable<HttpResult<ForgotBean>> forgetPwd(@Body Map map);

    @Headers({"url_name:java"})
    @POST("/auth/v1/login/register")
    Observable<HttpResult<RegisterBean>> register(@Body Map map);
    @Headers({"url_name:java"})
    @POST("/auth/v1/login/registerUpdateSex")
    Observable<HttpResult<Object>> registerUpdateSex(@Body Map map);
    @Headers({"url_name:java"})
    @POST("/auth/v1/login/login")
    Observable<HttpResult<LoginBean>> login(@Body Map map);
    @Headers({"url_name:java"})
    @POST("/auth/v1/login/wechatLogin")
    Observable<HttpResult<LoginBean>> wechat_login(@Body Map map);
    @Headers({"url_name:java"})
    @POST("/auth/v1/login/bindWechat")
    Observable<HttpResult<LoginBean>> bindWechat(@Body Map map);
    @Headers({"url_name:java"})
    @POST("/user/v1/user/edituserInfo")
    Observable<HttpResult<Object>> edit_user_info(@Body Map map);
    @Headers({"url_name:java"})
    @POST("/auth/v1/login/forgetPwd")
    Observable<HttpResult<Object>> reset_password(@Body Map map);
    /**
     * Uses the same getCode path as getCode, but is typed to read the integer userInfo from the
     * reply.
     */
    @Headers({"url_name:java"})
    @POST("/auth/v1/login/getCode")
    Observable<HttpResult<BindingWXGetCodeBean>> get_code(@Body Map map);
    @Headers({"url_name:java"})
    @POST("user/v1/user/reportUserDeviceInfo")
    Observable<HttpResult<Object>> reportUserDeviceInfo(@Body Map map);
    /**
     * Sends the new withdraw password as query parameter Pwd with no oldPwd. The payload is a
     * Boolean.
     */
    @GET("/user/v1/user/updateWithdrawPwd")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> updateWithdrawPwd(@Query("Pwd") String psd);
    /**
     * The same, proved by the current withdraw password (MD5) as query parameter oldPwd.
     */
    @GET("/user/v1/user/updateWithdrawPwd")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> updateWithdrawPwd(@Query("Pwd") String psd, @Query("oldPwd") String oldPsd);
    /**
     * Takes no body and returns its answer as a Boolean payload.
     */
    @Headers({"url_name:java"})
    @POST("/auth/user/captcha/isCaptchaEnable")
    Observable<HttpResult<Boolean>> isCaptchaEnable();
    /**
     * This call and checkAsync share the CaptchaGetIt response type, and the request Map carries
     * the captcha fields.
     */
    @Headers({"url_name:java"})
    @POST("/auth/user/captcha/get")
    Observable<HttpResult<CaptchaGetIt>> getAsync(@Body Map map);
    @Headers({"url_name:java"})
    @POST("/auth/user/captcha/check")
    Observable<HttpResult<CaptchaGetIt>> checkAsync(@Body Map map);
    @Headers({"url_name:java"})
    @POST("user/v1/user/attentionMuchUser")
    Observable<HttpResult<Object>> attentionMuchUser(@Body Map map);
    /**
     * A GET with no parameters that returns the LoginAttentionBean rows which
     * LoginAttentionAdapter displays.
     */
    @GET("user/v1/user/getLoginAttentionList")
    @Headers({"url_name:java"})
    Observable<HttpResult<List<LoginAttentionBean>>> getLoginAttentionList();
    /**
     * Neither this call nor verifySmsCode types its payload, so callers read only the HttpResult
     * wrapper.
     */
    @Headers({"url_name:java"})
    @POST("/auth/v1/login/sendSmsVerifyCode")
    Observable<HttpResult<Object>> sendSmsVerifyCode(@Body Map map);
    @Headers({"url_name:java"})
    @POST("/auth/v1/login/verifySmsCode")
    Observable<HttpResult<Object>> verifySmsCode(@Body Map map);

}
