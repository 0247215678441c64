/*
 * Declares the community HTTP endpoints as a Retrofit service. Each method returns an RxJava
 * Observable that sends its POST when subscribed and emits one parsed response: HttpResult for a
 * single object, HttpListResult for a list. Every method carries the same static url_name:java
 * header. Request data travels as a loosely typed map body whose keys the caller must supply, and
 * two list endpoints also take page number and size as query parameters.
 */
package com.quavetro.community.api;

import com.quavetro.community.bean.CommentListInfo;
import com.quavetro.community.bean.CommunityEntity;
import com.quavetro.community.bean.FriendAvatarProperties;
import com.quavetro.community.bean.FriendsInfoResult;
import com.quavetro.community.bean.PostsDetaiEntity;
import com.quavetro.community.bean.ReportTypeEntity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommunityApi {

    @Headers("url_name:java")
    @POST("social/posts/getPostsDetailV2")
    Observable<HttpResult<PostsDetaiEntity>> getPostsDetail(@Body Map body);

    /**
     * Retrofit leaves a null pageNum or pageSize out of the query string instead of sending a
     * literal value.
     */
    @Headers("url_name:java")
    @POST("social/posts/getPostsCommentList")
    Observable<HttpListResult<CommentListInfo>> getPostsComment(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Body Map body);

    @Headers("url_name:java")
    @POST("social/posts/delPosts")
    Observable<HttpResult<Object>> delPosts(@Body Map body);

    @Headers("url_name:java")
    @POST("social/posts/addPostsComment")
    Observable<HttpResult<Object>> addPostsComment(@Body Map body);

    @Headers("url_name:java")
    @POST("social/posts/addPostsCommentReply")
    Observable<HttpResult<Object>> addPostsCommentReply(@Body Map body);

    @Headers("url_name:java")
    @POST("social/posts/addPostsLike")
    Observable<HttpResult<Object>> addPostsLike(@Body Map body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL that the other relative paths keep.
     */
    @Headers("url_name:java")
    @POST("/activity/attired/getFriendAvatarPropertiesInfo")
    Observable<HttpResult<FriendAvatarProperties>> getFriendProfile(@Body Map body);

    @Headers("url_name:java")
    @POST("user/v1/user/getOtherUserInfo")
    Observable<HttpResult<FriendsInfoResult>> getFriendsInfo(@Body Map body);

    @Headers("url_name:java")
    @POST("social/friendsHome/getFriendsPostsList")
    Observable<HttpListResult<CommunityEntity>> getFriendsPostsList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Body Map body);

    @Headers("url_name:java")
    @POST("user/v1/user/attentionUser")
    Observable<HttpResult<Object>> attentionUser(@Body Map body);

    /**
     * Takes no arguments, so the POST carries no query or body fields from the caller.
     */
    @Headers("url_name:java")
    @POST("social/report/getReportTypeList")
    Observable<HttpListResult<ReportTypeEntity>> getReportTypeList();

    /**
     * Declared with HashMap rather than Map, so a caller holding only a Map must copy it into a
     * HashMap first.
     */
    @Headers("url_name:java")
    @POST("social/report/articleReport")
    Observable<HttpResult<Object>> articleReport(@Body HashMap body);
}
