/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the chat features call: red packet
 * lookup, opening and receive history, friend and follow relations, and group chat creation and
 * administration. Retrofit builds the implementation, and each method returns an RxJava Observable
 * that makes its request only when subscribed. Most list endpoints answer in HttpListResult and
 * single values in HttpResult, but the red packet record queries return a List inside HttpResult.
 * Every method sends the header url_name:java, and paged calls pass pageNum and pageSize as query
 * parameters.
 */
package cn.telnofen.im.api;

import cn.telnofen.im.bean.ChatRedPacketInfoResult;
import cn.telnofen.im.bean.CreateGroupResult;
import cn.telnofen.im.bean.FindFriendBean;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.bean.GroupBean;
import cn.telnofen.im.bean.GroupChatDetialBean;
import cn.telnofen.im.bean.MinGroupNumResult;
import cn.telnofen.im.bean.OpenChatRedPacketResult;
import cn.telnofen.im.bean.RedPacketReceiveDetailResult;
import cn.telnofen.im.bean.RedPacketReceiveRecordResult;
import cn.telnofen.im.bean.UserInfoBean;

import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IMApi {

    /**
     * @title(获取聊天红包信息)
     */
    @GET("/activity/chatRedPacket/getChatRedPacketInfo")
    @Headers({"url_name:java"})
    Observable<HttpResult<ChatRedPacketInfoResult>> getChatRedPacketInfo(@Query("redPacketId") String redPacketId);


    /**
     * @title(开启聊天红包)
     */
    @POST("/activity/chatRedPacket/openChatRedPacket")
    @Headers({"url_name:java"})
    Observable<HttpResult<OpenChatRedPacketResult>> openChatRedPacket(@Body Map map);


    /**
     * @title(获取红包领取详情)
     */
    @GET("/activity/chatRedPacket/getRedPacketReceiveDetail")
    @Headers({"url_name:java"})
    Observable<HttpResult<RedPacketReceiveDetailResult>> getRedPacketReceiveDetail(@Query("redPacketId") String redPacketId);

    /** The same detail for a record of the user's red packets (ChatRedpacketDetailAct): by red packet and record id. */
    @GET("/activity/chatRedPacket/getRedPacketReceiveDetail")
    @Headers({"url_name:java"})
    Observable<HttpResult<RedPacketReceiveDetailResult>> getRedPacketReceiveDetail(@Query("redPacketId") int redPacketId, @Query("id") int id);


    /**
     * @title(获取红包领取记录)
     */
    @GET("activity/chatRedPacket/getRedPacketReceiveRecord")
    @Headers({"url_name:java"})
    Observable<HttpResult<List<RedPacketReceiveRecordResult>>> getRedPacketReceiveRecord(@Query("redPacketId") String redPacketId,
                                                                                         @Query("pageNum") Integer pageNum,
                                                                                         @Query("pageSize") Integer pageSize);

    /** The same records, by a numeric red packet id (ChatRedpacketDetailAct). */
    @GET("activity/chatRedPacket/getRedPacketReceiveRecord")
    @Headers({"url_name:java"})
    Observable<HttpResult<List<RedPacketReceiveRecordResult>>> getRedPacketReceiveRecord(@Query("redPacketId") int redPacketId,
                                                                                         @Query("pageNum") Integer pageNum,
                                                                                         @Query("pageSize") Integer pageSize);

    /**
     * @title(查找好友 status : 1 已经是好友了 2 自己 0 可以添加为好友)
     */
    @POST("/user/im/findFriend")
    @Headers({"url_name:java"})
    Observable<HttpListResult<FindFriendBean>> findFriend(@Body Map map);

    /**
     * @title(创建群聊)
     */
    @POST("/user/imGroup/create")
    @Headers({"url_name:java"})
    Observable<HttpResult<CreateGroupResult>> createGroup(@Body Map map);


    /**
     * @title(聊天群发红包配置)
     */
    @GET("/user/im/getChatGroupConfig")
    @Headers({"url_name:java"})
    Observable<HttpResult<MinGroupNumResult>> getChatGroupConfig();


    /**
     * @title(发送自定义聊天消息)
     */
    @POST("/user/im/sendCustomChatMessage")
    @Headers({"url_name:java"})
    Observable<HttpResult<Object>> sendCustomChatMessage(@Body Map map);


    /**
     * @title(查找imUid星标好友)
     */
    @POST("/user/im/findImUidFriend")
    @Headers({"url_name:java"})
    Observable<HttpResult<UserInfoBean>> findImUidFriend(@Body Map map);


    /**
     * @title(批量确认SNS关注关系（登录后）)
     */
    @POST("/user/im/confirmMuchContactsUsers")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> confirmMuchContactsUsers(@Body Map map);


    /**
     * @title(查询粉丝关注数量)
     */
    @POST("/user/im/confirmContactsUserCount")
    @Headers({"url_name:java"})
    Observable<HttpResult<Integer>> confirmContactsUserCount();


    /**
     * @title(确认好友关系（登录后）)
     */
    @POST("/user/im/confirmContactsUsers")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> confirmContactsUsers(@Body Map map);

    /**
     * @title(用户关注好友列表)
     */
    @POST("/user/im/getFollowings")
    @Headers({"url_name:java"})
    Observable<HttpListResult<FindFriendBean>> getFollowings(@Body Map map, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    /**
     * @title(获取粉丝列表)
     */
    @POST("/user/im/getFansList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<FindFriendBean>> getFansList(@Body Map map, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    /**
     * @title(（登录后）添加店铺关注)
     */
    @POST("/user/im/addContactsUsers")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> addContactsUsers(@Body Map map);


    /**
     * @title(批量取消关注)
     */
    @POST("/user/im/delContactsUsers")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> delContactsUsers(@Body Map map);


    /**
     * @title(设置是否星标好友)
     */
    @POST("/user/im/configImExtStar")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> configImExtStar(@Body Map map);


    /**
     * @title(（登录后）获取关注列表)
     */
    @POST("/user/im/userContactsList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<FriendBean>> userContactsList();


    /**
     * @title(（登录后）获取粉丝下级列表)
     */
    @POST("/user/im/getSubordinateList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<FindFriendBean>> getSubordinateList(@Body Map map, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    /**
     * @title(获取部分信息用户群成员 列表)
     */
    @POST("/user/imGroup/getGroupMembers")
    @Headers({"url_name:java"})
    Observable<HttpListResult<FriendBean>> getGroupMembers(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Body Map map);


    /**
     * @title(好友申请列表)
     */
    @POST("/user/im/getApplyList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<FindFriendBean>> getApplyList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    /**
     * @title(查询我的群聊列表)
     */
    @POST("/user/imGroup/getMyAllGroupList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<GroupBean>> getMyAllGroupList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Body Map params);


    /**
     * @title(解散聊天群)
     */
    @POST("/user/imGroup/destroyGroup")
    @Headers({"url_name:java"})
    Observable<HttpResult<Object>> destroyGroup(@Body Map params);


    /**
     * @title(增加聊天群管理员)
     */
    @POST("/user/imGroup/addGroupAdmin")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> addGroupAdmin(@Body Map params);


    /**
     * @title(取消聊天群管理员)
     */
    @POST("/user/imGroup/removeGroupAdmin")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> removeGroupAdmin(@Body Map params);


    /**
     * @title(邀请入群)
     */
    @POST("/user/imGroup/inviteMembers")
    @Headers({"url_name:java"})
    Observable<HttpResult<Object>> inviteMembers(@Body Map params);


    /**
     * @title(申请入群)
     */
    @POST("/user/imGroup/joinGroupApply")
    @Headers({"url_name:java"})
    Observable<HttpResult<Object>> joinGroupApply(@Body Map params);


    /**
     * @title(群成员列表)
     */
    @POST("/user/imGroup/getGroupMemberImUidList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<String>> getGroupMemberImUidList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Body Map params);


    /**
     * @title(踢除群成员(此操作不会拉黑))
     */
    @POST("/user/imGroup/removeMembers")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> removeMembers(@Body Map params);


    /**
     * @title(修改群聊相关信息)
     */
    @POST("/user/imGroup/updateGroup")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> updateGroup(@Body Map params);


    /**
     * @title(群主转让)
     */
    @POST("/user/imGroup/ownerTransfer")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> ownerTransfer(@Body Map params);


    /**
     * @title(群禁言成员)
     */
    @POST("/user/imGroup/groupMuteMember")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> groupMuteMember(@Body Map params);


    /**
     * @title(解除群禁言成员)
     */
    @POST("/user/imGroup/removeGroupMuteMember")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> removeGroupMuteMember(@Body Map params);


    /**
     * @title(处理入群申请)
     */
    @POST("/user/imGroup/handleJoinApply")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> handleJoinApply(@Body Map params);


    /**
     * @title(获取禁言成员)
     */
    @GET("/user/imGroup/getGroupMuteMemberList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<FriendBean>> getGroupMuteMemberList(@Query("imGroupId") String imGroupId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    /**
     * @title(退出聊天群)
     */
    @GET("/user/imGroup/exitGroup")
    @Headers({"url_name:java"})
    Observable<HttpResult<Boolean>> exitGroup(@Query("imGroupId") String imGroupId);


    /**
     * @title(获取聊天群详情)
     */
    @GET("/user/imGroup/getGroupInfoByImGroupId")
    @Headers({"url_name:java"})
    Observable<HttpResult<GroupChatDetialBean>> getGroupInfoByImGroupId(@Query("imGroupId") String imGroupId);


    /**
     * @title(获取聊天群管理员列表)
     */
    @POST("/user/imGroup/getGroupAdminList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<FriendBean>> getGroupAdminList(@Body Map params);
}
