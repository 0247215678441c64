/*
 * Builds one OkHttp client and one Retrofit for the app, and routes each call through
 * BackendInterceptor, which rewrites the URL and adds login headers before the call leaves.
 * Callers take getInstance().getRetrofit() and create their Api interfaces from it. Each call then
 * passes intercept, which runs baseUrlOf and then addAuth. Base URLs, tokens and tenant ids are
 * read on every request, so a change to them applies to the next call without rebuilding anything.
 */
package com.velvevia.common.retrofit;

import android.text.TextUtils;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.UrlApiConstant;
import com.velvevia.common.retrofit.cover.GsonConverterFactory;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The one Retrofit of the app. Each Api method names its backend in the header url_name
 * (java, pingroup, subject, php); the interceptor sends the call to that backend's base URL,
 * read from UrlApiConstant at call time (the header stays on the call), and adds the login the
 * backend reads:
 * <ul>
 * <li>java, php: header {@code token} = SP api_token</li>
 * <li>pingroup: {@code Authorization: Bearer} SP accessToken, {@code tenant-id} = AppConstant.PINGROUP_TENANTID</li>
 * <li>subject: {@code Authorization: Bearer} SP SubjectAccessToken, {@code tenant-id} = AppConstant.SUBJECT_TENANTID</li>
 * </ul>
 */
public class RetrofitHelper {
    public static final String URL_NAME = "url_name";
    public static final String JAVA = "java";
    public static final String PINGROUP = "pingroup";
    public static final String SUBJECT = "subject";
    public static final String PHP = "php";
    /** stands for every base until the interceptor puts the real one in */
    private static final String PLACEHOLDER_BASE = "http://localhost/";

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * helper.
     */
    private static volatile RetrofitHelper instance;
    private final Retrofit retrofit;

    private RetrofitHelper() {
        // addInterceptor registers an application interceptor, so the rewrite and the auth headers
        // run once per call.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new BackendInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(PLACEHOLDER_BASE)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * The base URL of a backend by its url_name; java when the name is missing or unknown.
     */
    static String baseUrlOf(String urlName) {
        // Null, "java" and any unknown name all fall through to APP_BASE_API_URL.
        String base;
        if (PINGROUP.equals(urlName)) {
            base = UrlApiConstant.PINGROUP_BASE_API_URL;
        } else if (SUBJECT.equals(urlName)) {
            base = UrlApiConstant.SUBJECT_BASE_API_URL;
        } else if (PHP.equals(urlName)) {
            base = UrlApiConstant.MALL_BASE_API_URL;
        } else {
            base = UrlApiConstant.APP_BASE_API_URL;
        }
        // A null field becomes "". Both "" and a malformed value make HttpUrl.parse return null.
        return base == null ? "" : base.trim();
    }

    private static class BackendInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String urlName = request.header(URL_NAME);
            HttpUrl base = HttpUrl.parse(baseUrlOf(urlName));
            Request.Builder builder = request.newBuilder();
            // When there is no usable base, the URL is left as Retrofit built it and only the auth
            // headers are added.
            if (base != null) {
                // Only scheme, host and port come from the base. The request's own path and query
                // are kept.
                HttpUrl.Builder url = request.url().newBuilder()
                        .scheme(base.scheme())
                        .host(base.host())
                        .port(base.port());
                String basePath = base.encodedPath();
                // A base path of "/v1/" becomes "/v1", so "/user/common/bannerList" turns into
                // "/v1/user/common/bannerList". A root path "/" has length 1 and leaves the
                // request path untouched.
                if (basePath.length() > 1) {
                    if (basePath.endsWith("/")) {
                        basePath = basePath.substring(0, basePath.length() - 1);
                    }
                    url.encodedPath(basePath + request.url().encodedPath());
                }
                builder.url(url.build());
            }
            // Auth is added after the URL rewrite and uses the same url_name, so headers match the
            // chosen backend.
            addAuth(builder, urlName);
            Request out = builder.build();
            MyLog.d("http " + out.method() + " " + out.url());
            return chain.proceed(out);
        }

        private void addAuth(Request.Builder builder, String urlName) {
            CommonApplication app;
            // If getting the application throws a RuntimeException, the request goes on with no
            // auth headers.
            try {
                app = CommonApplication.getApplication();
            } catch (RuntimeException e) {
                return;
            }
            // These branches follow baseUrlOf: php, java, null and unknown names all get the plain
            // token header.
            if (PINGROUP.equals(urlName)) {
                bearer(builder, SPUtil.getString(app, AppConstant.accessToken, ""));
                tenant(builder, AppConstant.PINGROUP_TENANTID);
            } else if (SUBJECT.equals(urlName)) {
                bearer(builder, SPUtil.getString(app, "SubjectAccessToken", ""));
                tenant(builder, AppConstant.SUBJECT_TENANTID);
            } else {
                String token = SPUtil.getString(app, AppConstant.api_token, "");
                // An empty token adds no header, so signed-out calls go out without one.
                if (!TextUtils.isEmpty(token)) {
                    builder.header("token", token);
                }
            }
        }

        private void bearer(Request.Builder builder, String token) {
            if (!TextUtils.isEmpty(token)) {
                // Request.Builder.header replaces any header of the same name, so the request ends
                // up with only this value.
                builder.header("Authorization", "Bearer " + token);
            }
        }

        private void tenant(Request.Builder builder, String tenantId) {
            // The tenant ids start as "" and are only sent once something at run time has filled
            // them in.
            if (!TextUtils.isEmpty(tenantId)) {
                builder.header("tenant-id", tenantId);
            }
        }
    }
}
