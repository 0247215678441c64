/*
 * Backend stand-in (stands in for the app's remote backends): the community part's paths (CommunityApi).
 *   java POST /user/v1/user/getOtherUserInfo            {uid}: FriendsInfoResult of that user, with whether the user follows
 *                                                      them (attentionStatus) and they follow the user (beAttentionStatus)
 *   java POST /user/v1/user/attentionUser               {attentionUserUid, status}: status 1 follows, 0 unfollows
 *   java POST /social/friendsHome/getFriendsPostsList?pageNum&pageSize  {uid}: that user's posts ("posts" by uid), newest first
 *   java POST /social/posts/getPostsDetailV2             {postsId}: the post with its author, images, comments
 *                                                      ("postComments"), likes ("postLikes") and whether this user liked it
 *   java POST /social/posts/addPostsLike                 {postsId, isLike}: 1 likes the post, 0 takes the like back
 *   java POST /social/posts/addPostsComment              {postsId, content}: a comment of this user on the post
 *   java POST /social/posts/addPostsCommentReply         {postsId, commentId, content}: this user's reply to that comment
 *                                                      (commentType 2, cuid its author), listed under the comment
 *   java POST /social/posts/getPostsCommentList?pageNum&pageSize  {postsId}: the post's comments, each followed by its replies
 *   java POST /social/posts/delPosts                     {postsId}: the user's own post goes, with its comments and likes
 *   java POST /activity/attired/getFriendAvatarPropertiesInfo  {uid}: that user's avatar, scene and shoes in use (as the health
 *                                                      part keeps them: avatarCode, sceneCode on the user, "health".backpack)
 *   java POST /user/v1/user/getCanStealHealthy           {uid}: that user's health-value drops not yet collected ("healthGifts")
 *   java POST /user/v1/user/stealUserHealthy             {healthyNumberId, uid}: the drop's value goes to the user, from each
 *                                                      friend once a day (stealStatus 1 after that), kept in "healthSteals"
 *   java POST /social/report/getReportTypeList           the reasons a post can be reported for ("reportTypes" [{id, name}])
 *   java POST /social/report/articleReport               {postsId, reportType | reason}: a report of that post ("postReports"),
 *                                                      for one of the listed reasons or in the user's own words
 * Data: who follows whom in "attentions" ({uid, attentionUid}), posts in "posts" (by postsId), reports in "postReports".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class CommunityRoutes {
    private CommunityRoutes() {
    }

    static void register(Router r) {
        r.post(Router.JAVA, "/user/v1/user/getOtherUserInfo", CommunityRoutes::otherUserInfo);
        r.post(Router.JAVA, "/user/v1/user/attentionUser", CommunityRoutes::attention);
        r.post(Router.JAVA, "/social/friendsHome/getFriendsPostsList", CommunityRoutes::friendsPosts);
        r.post(Router.JAVA, "/social/report/getReportTypeList", req -> Reply.list(req.store().filter("reportTypes", o -> true),
                req.store().list("reportTypes").size()));
        r.post(Router.JAVA, "/social/report/articleReport", CommunityRoutes::report);
        r.post(Router.JAVA, "/social/posts/getPostsDetailV2", CommunityRoutes::postDetail);
        r.post(Router.JAVA, "/social/posts/addPostsLike", CommunityRoutes::like);
        r.post(Router.JAVA, "/social/posts/addPostsComment", CommunityRoutes::comment);
        r.post(Router.JAVA, "/social/posts/addPostsCommentReply", CommunityRoutes::reply);
        r.post(Router.JAVA, "/social/posts/getPostsCommentList", req -> {
            req.user();
            List<JsonObject> rows = comments(req, Reply.str(post(req), "postsId"));
            return Reply.list(Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), rows.size());
        });
        r.post(Router.JAVA, "/social/posts/delPosts", CommunityRoutes::deletePost);
        r.post(Router.JAVA, "/activity/attired/getFriendAvatarPropertiesInfo", CommunityRoutes::friendAvatar);
        r.post(Router.JAVA, "/user/v1/user/getCanStealHealthy", req -> {
            req.user();
            String uid = String.valueOf(Reply.num(req.body(), "uid", 0));
            List<JsonObject> drops = new ArrayList<>();
            for (JsonObject g : req.store().filter("healthGifts", o -> uid.equals(Reply.str(o, "uid")) && !o.has("collected"))) {
                drops.add(Reply.obj("uid", Reply.num(g, "uid", 0), "healthyNumberId", Reply.str(g, "healthyNumberId"),
                        "healthyNumber", Reply.num(g, "healthyNumber", 0)));
            }
            return Reply.list(drops, drops.size());
        });
        r.post(Router.JAVA, "/user/v1/user/stealUserHealthy", CommunityRoutes::takeHealth);
    }

    private static boolean follows(Request req, String uid, String other) {
        return !req.store().filter("attentions", o -> uid.equals(Reply.str(o, "uid"))
                && other.equals(Reply.str(o, "attentionUid"))).isEmpty();
    }

    private static Object otherUserInfo(Request req) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        String uid = String.valueOf(Reply.num(req.body(), "uid", 0));
        JsonObject other = req.store().find("users", "uid", uid);
        if (other == null) throw new ApiError(1007, "用户不存在");
        return Reply.obj("uid", Long.parseLong(uid), "name", Reply.str(other, "name"),
                "imUserName", Reply.str(other, "imUserName"), "photo", Reply.str(other, "photo"),
                "phone", Reply.str(other, "phone"), "introduction", Reply.str(other, "introduction"),
                "userLevelName", Reply.str(other, "userLevelName"),
                "attentionStatus", follows(req, me, uid) ? 1 : 0, "beAttentionStatus", follows(req, uid, me) ? 1 : 0);
    }

    private static Object attention(Request req) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        JsonObject body = req.body();
        String uid = String.valueOf(Reply.num(body, "attentionUserUid", 0));
        if (req.store().find("users", "uid", uid) == null) throw new ApiError(1007, "用户不存在");
        if (uid.equals(me)) throw new ApiError(1008, "不能关注自己");
        req.store().remove("attentions", o -> me.equals(Reply.str(o, "uid")) && uid.equals(Reply.str(o, "attentionUid")));
        if (Reply.num(body, "status", 0) == 1) {
            req.store().add("attentions", Reply.obj("uid", me, "attentionUid", uid, "createTime", System.currentTimeMillis()));
        }
        return null;
    }

    private static Object friendsPosts(Request req) throws ApiError {
        req.user();
        String uid = String.valueOf(Reply.num(req.body(), "uid", 0));
        List<JsonObject> rows = new ArrayList<>(req.store().filter("posts", o -> uid.equals(Reply.str(o, "uid"))));
        rows.sort(Comparator.comparingLong((JsonObject o) -> Reply.num(o, "publishTime", 0)).reversed());
        return Reply.list(Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), rows.size());
    }

    private static Object report(Request req) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        String postsId = req.required("postsId");
        if (req.store().find("posts", "postsId", postsId) == null) throw new ApiError(1002, "帖子不存在");
        String type = req.param("reportType");
        String reason = req.param("reason");
        if (type != null && req.store().find("reportTypes", "id", type) == null) throw new ApiError(1001, "举报类型不存在");
        if (type == null && (reason == null || reason.trim().isEmpty())) throw new ApiError(1001, "reason is required");
        req.store().add("postReports", Reply.obj("postsId", postsId, "uid", me, "reportType", type, "reason", reason,
                "createTime", System.currentTimeMillis()));
        return null;
    }

    private static JsonObject post(Request req) throws ApiError {
        JsonObject post = req.store().find("posts", "postsId", req.required("postsId"));
        if (post == null) throw new ApiError(1002, "帖子不存在");
        return post;
    }

    private static Object postDetail(Request req) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        JsonObject post = post(req);
        String postsId = Reply.str(post, "postsId");
        JsonObject out = post.deepCopy();
        JsonObject author = req.store().find("users", "uid", Reply.str(post, "uid"));
        if (author != null) {
            out.addProperty("userName", Reply.str(author, "name"));
            out.addProperty("photo", Reply.str(author, "photo"));
            out.addProperty("memberLevelName", Reply.str(author, "userLevelName"));
        }
        if (!out.has("imgUrlList")) out.add("imgUrlList", new JsonArray());
        JsonArray comments = new JsonArray();
        for (JsonObject row : comments(req, postsId)) comments.add(row);
        JsonArray likes = new JsonArray();
        boolean liked = false;
        for (JsonObject l : req.store().filter("postLikes", o -> postsId.equals(Reply.str(o, "postsId")))) {
            JsonObject user = req.store().find("users", "uid", Reply.str(l, "uid"));
            likes.add(Reply.obj("uid", Reply.num(l, "uid", 0), "userName", user == null ? null : Reply.str(user, "name"),
                    "photo", user == null ? null : Reply.str(user, "photo")));
            liked |= me.equals(Reply.str(l, "uid"));
        }
        out.add("postsCommentListRespVos", comments);
        out.add("getArticleLikeListVos", likes);
        out.addProperty("commentsCount", comments.size());
        out.addProperty("likeCount", likes.size());
        out.addProperty("isLike", liked ? 1 : 0);
        out.addProperty("isMyPosts", me.equals(Reply.str(post, "uid")) ? 1 : 0);
        return out;
    }

    private static Object like(Request req) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        String postsId = Reply.str(post(req), "postsId");
        req.store().remove("postLikes", o -> me.equals(Reply.str(o, "uid")) && postsId.equals(Reply.str(o, "postsId")));
        if (req.intParam("isLike", 0) == 1) {
            req.store().add("postLikes", Reply.obj("postsId", postsId, "uid", me, "createTime", System.currentTimeMillis()));
        }
        return null;
    }

    private static Object comment(Request req) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        String postsId = Reply.str(post(req), "postsId");
        String content = req.required("content");
        JsonObject c = req.store().add("postComments", Reply.obj("postsId", postsId, "uid", me, "content", content,
                "commentTime", System.currentTimeMillis()));
        c.addProperty("commentId", String.valueOf(Reply.num(c, "id", 0)));
        return null;
    }

    private static String name(Request req, String uid) {
        JsonObject user = req.store().find("users", "uid", uid);
        return user == null ? null : Reply.str(user, "name");
    }

    /** The post's comments in order, each followed by the replies under it, with the names of who wrote and who is answered. */
    private static List<JsonObject> comments(Request req, String postsId) {
        List<JsonObject> all = req.store().filter("postComments", o -> postsId.equals(Reply.str(o, "postsId")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : all) {
            if (c.has("rootId")) continue;
            String id = Reply.str(c, "commentId");
            for (JsonObject r : all) {
                if (r != c && (id == null || !id.equals(Reply.str(r, "rootId")))) continue;
                JsonObject row = r.deepCopy();
                row.addProperty("userName", name(req, Reply.str(r, "uid")));
                row.addProperty("commentType", r == c ? 1 : 2);
                if (r != c) row.addProperty("cuserName", name(req, Reply.str(r, "cuid")));
                rows.add(row);
            }
        }
        return rows;
    }

    private static Object reply(Request req) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        String postsId = Reply.str(post(req), "postsId");
        String commentId = req.required("commentId");
        String content = req.required("content");
        JsonObject to = null;
        for (JsonObject c : req.store().filter("postComments", o -> postsId.equals(Reply.str(o, "postsId")))) {
            if (commentId.equals(Reply.str(c, "commentId"))) to = c;
        }
        if (to == null) throw new ApiError(1002, "评论不存在");
        String root = to.has("rootId") ? Reply.str(to, "rootId") : commentId;
        JsonObject r = req.store().add("postComments", Reply.obj("postsId", postsId, "uid", me, "content", content,
                "cuid", Reply.str(to, "uid"), "rootId", root, "commentTime", System.currentTimeMillis()));
        r.addProperty("commentId", String.valueOf(Reply.num(r, "id", 0)));
        return null;
    }

    private static Object deletePost(Request req) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        JsonObject post = post(req);
        String postsId = Reply.str(post, "postsId");
        if (!me.equals(Reply.str(post, "uid"))) throw new ApiError(1009, "只能删除自己的帖子");
        req.store().remove("posts", o -> postsId.equals(Reply.str(o, "postsId")));
        req.store().remove("postComments", o -> postsId.equals(Reply.str(o, "postsId")));
        req.store().remove("postLikes", o -> postsId.equals(Reply.str(o, "postsId")));
        return null;
    }

    private static Object friendAvatar(Request req) throws ApiError {
        req.user();
        JsonObject friend = req.store().find("users", "uid", String.valueOf(Reply.num(req.body(), "uid", 0)));
        if (friend == null) throw new ApiError(1007, "用户不存在");
        String uid = Reply.str(friend, "uid");
        List<JsonObject> shoes = new ArrayList<>();
        for (JsonObject b : req.store().filter("health", "backpack", o -> uid.equals(Reply.str(o, "uid")) && Reply.num(o, "useStatus", 0) == 1)) {
            String propsId = Reply.str(b, "propsId");
            for (JsonObject p : req.store().filter("health", "props", o -> propsId.equals(Reply.str(o, "propsId")))) {
                shoes.add(Reply.obj("propsCode", Reply.str(p, "code")));
            }
        }
        return Reply.obj("avatarCode", Reply.str(friend, "avatarCode"), "sceneCode", Reply.str(friend, "sceneCode"),
                "friendPropsPropertiesInfoVos", shoes);
    }

    private static Object takeHealth(Request req) throws ApiError {
        JsonObject user = req.user();
        String me = Reply.str(user, "uid");
        String friend = String.valueOf(Reply.num(req.body(), "uid", 0));
        if (friend.equals(me)) throw new ApiError(1008, "不能收取自己的健康值");
        String id = req.required("healthyNumberId");
        List<JsonObject> found = req.store().filter("healthGifts", o -> friend.equals(Reply.str(o, "uid"))
                && id.equals(Reply.str(o, "healthyNumberId")) && !o.has("collected"));
        if (found.isEmpty()) throw new ApiError(1002, "健康值已被收取");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(System.currentTimeMillis());
        if (!req.store().filter("healthSteals", o -> me.equals(Reply.str(o, "uid")) && friend.equals(Reply.str(o, "stealUid"))
                && today.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Reply.num(o, "time", 0)))).isEmpty()) {
            return Reply.obj("stealStatus", 1, "stealHealthyNum", 0, "stealFailMsg", "今天已收取过TA的健康值，明天再来吧");
        }
        JsonObject drop = found.get(0);
        long n = Reply.num(drop, "healthyNumber", 0);
        drop.addProperty("collected", true);
        drop.addProperty("takenBy", me);
        user.addProperty("userHealthyNumber", Reply.num(user, "userHealthyNumber", 0) + n);
        req.store().add("healthRecords", Reply.obj("uid", me, "num", n, "numSource", "收取好友健康值", "createTime", System.currentTimeMillis()));
        req.store().add("healthSteals", Reply.obj("uid", me, "stealUid", friend, "num", n, "time", System.currentTimeMillis()));
        return Reply.obj("stealStatus", 0, "stealHealthyNum", n);
    }
}
