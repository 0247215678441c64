/*
 * Backend stand-in (stands in for the app's remote backends): the ground-push part's paths (backend
 * pingroup; com.quavetro.ground.api.GroundApi). Amounts are in fen, as the app divides them. An event's
 * status follows the clock: 0 not started, 1 in progress, 2 ended. An invitation's status: 0 waiting,
 * 1 accepted, 2 refused, 3 expired (still waiting when its event ended), 4 removed.
 *   GET  /app-api/business/groupPush/groupPushList?pageNo&pageSize&countryCode&status   the events of that county
 *        (without countryCode: those the user leads), of that status (none: all), latest start first, each with
 *        its members (userNum), the users they brought (inviteNum) and those users' verified amount (verifyAmount)
 *   GET  /app-api/business/groupPush/groupPushDetail?groupPushId
 *   GET  /app-api/business/groupPush/groupPushUserList?groupPushId             the members who accepted, first joined first
 *   GET  /app-api/business/groupPush/groupPushInviteStatistics?groupPushId     totals and one line per member
 *   GET  /app-api/business/groupPushUser/inviteGroupPushCount                  the user's waiting invitations
 *   GET  /app-api/business/groupPushUser/inviteGroupPushList?pageNo&pageSize&status   the user's invitations, newest first
 *   POST /app-api/business/groupPushUser/verifyGroupPushInvite {groupPushId, status}: 1 accepts, 2 refuses a waiting one
 * Data: "ground" holds pushes {id, name, mainBanner, countryCode, addressDetail, locationAddress, longitude, latitude,
 * ruleDesc, startTime, endTime, leaderUid, leaderMobile}, members {groupPushId, uid, name, mobile, photo, invitePhone,
 * status, createTime, joinTime, refuseTime, removeTime} and invitees {groupPushId, inviterUid, uid, verifyAmount}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class GroundRoutes {
    private static final String B = "/app-api/business/";

    private GroundRoutes() {
    }

    static void register(Router r) {
        String p = Router.PINGROUP;
        r.get(p, B + "groupPush/groupPushList", GroundRoutes::pushList);
        r.get(p, B + "groupPush/groupPushDetail", GroundRoutes::detail);
        r.get(p, B + "groupPush/groupPushUserList", GroundRoutes::userList);
        r.get(p, B + "groupPush/groupPushInviteStatistics", GroundRoutes::statistics);
        r.get(p, B + "groupPushUser/inviteGroupPushCount", req -> invitations(req, "0").size());
        r.get(p, B + "groupPushUser/inviteGroupPushList", GroundRoutes::inviteList);
        r.post(p, B + "groupPushUser/verifyGroupPushInvite", GroundRoutes::verify);
    }

    private static JsonObject push(Request req) throws ApiError {
        long id = Long.parseLong(req.required("groupPushId"));
        List<JsonObject> found = req.store().filter("ground", "pushes", o -> Reply.num(o, "id", 0) == id);
        if (found.isEmpty()) throw new ApiError(1004, "地推活动不存在");
        return found.get(0);
    }

    private static int status(JsonObject push) {
        long now = System.currentTimeMillis();
        if (now < Reply.num(push, "startTime", 0)) return 0;
        return now <= Reply.num(push, "endTime", 0) ? 1 : 2;
    }

    /** A member's invitation status: a waiting one whose event has ended is expired. */
    private static int status(Store store, JsonObject member) {
        int s = (int) Reply.num(member, "status", 0);
        if (s != 0) return s;
        long pushId = Reply.num(member, "groupPushId", 0);
        for (JsonObject push : store.filter("ground", "pushes", o -> Reply.num(o, "id", 0) == pushId)) {
            if (status(push) == 2) return 3;
        }
        return s;
    }

    private static List<JsonObject> joined(Store store, long pushId) {
        return store.filter("ground", "members", o -> Reply.num(o, "groupPushId", 0) == pushId && Reply.num(o, "status", 0) == 1);
    }

    /** The users brought to an event, by one member (inviterUid) or, with null, by all. */
    private static List<JsonObject> invitees(Store store, long pushId, String inviterUid) {
        return store.filter("ground", "invitees", o -> Reply.num(o, "groupPushId", 0) == pushId
                && (inviterUid == null || inviterUid.equals(Reply.str(o, "inviterUid"))));
    }

    private static long verified(List<JsonObject> invitees) {
        long sum = 0;
        for (JsonObject o : invitees) sum += Reply.num(o, "verifyAmount", 0);
        return sum;
    }

    private static Object pushList(Request req) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        String country = req.param("countryCode");
        String status = req.param("status");
        Store store = req.store();
        List<JsonObject> found = store.filter("ground", "pushes", o -> (country == null || country.isEmpty()
                ? me.equals(Reply.str(o, "leaderUid")) : country.equals(Reply.str(o, "countryCode")))
                && (status == null || status.isEmpty() || String.valueOf(status(o)).equals(status)));
        found.sort(Comparator.comparingLong((JsonObject o) -> Reply.num(o, "startTime", 0)).reversed());
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject o : Reply.page(found, req.intParam("pageNo", 1), req.intParam("pageSize", 10))) {
            long id = Reply.num(o, "id", 0);
            List<JsonObject> brought = invitees(store, id, null);
            JsonObject row = o.deepCopy();
            row.addProperty("status", status(o));
            row.addProperty("userNum", joined(store, id).size());
            row.addProperty("inviteNum", brought.size());
            row.addProperty("verifyAmount", verified(brought));
            page.add(row);
        }
        return Reply.list(page, found.size());
    }

    private static Object detail(Request req) throws ApiError {
        req.user();
        JsonObject row = push(req).deepCopy();
        row.addProperty("status", status(row));
        return row;
    }

    private static Object userList(Request req) throws ApiError {
        req.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : joined(req.store(), Reply.num(push(req), "id", 0))) {
            rows.add(Reply.obj("uid", Reply.num(m, "uid", 0), "name", Reply.str(m, "name"), "mobile", Reply.str(m, "mobile"),
                    "joinTime", Reply.num(m, "joinTime", 0), "status", 1));
        }
        rows.sort(Comparator.comparingLong(o -> Reply.num(o, "joinTime", 0)));
        return Reply.list(rows, rows.size());
    }

    private static Object statistics(Request req) throws ApiError {
        req.user();
        Store store = req.store();
        long id = Reply.num(push(req), "id", 0);
        JsonArray users = new JsonArray();
        for (JsonObject m : joined(store, id)) {
            List<JsonObject> brought = invitees(store, id, Reply.str(m, "uid"));
            users.add(Reply.obj("name", Reply.str(m, "name"), "mobile", Reply.str(m, "mobile"), "photo", Reply.str(m, "photo"),
                    "inviteNum", brought.size(), "verifyAmount", verified(brought)));
        }
        List<JsonObject> all = invitees(store, id, null);
        return Reply.obj("inviteNum", all.size(), "verifyAmount", verified(all), "userList", users);
    }

    /** The signed-in user's invitations of that status (null or empty: all). */
    private static List<JsonObject> invitations(Request req, String status) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        Store store = req.store();
        return store.filter("ground", "members", o -> me.equals(Reply.str(o, "uid"))
                && (status == null || status.isEmpty() || String.valueOf(status(store, o)).equals(status)));
    }

    private static Object inviteList(Request req) throws ApiError {
        Store store = req.store();
        List<JsonObject> found = invitations(req, req.param("status"));
        found.sort(Comparator.comparingLong((JsonObject o) -> Reply.num(o, "createTime", 0)).reversed());
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject m : Reply.page(found, req.intParam("pageNo", 1), req.intParam("pageSize", 10))) {
            long pushId = Reply.num(m, "groupPushId", 0);
            JsonObject push = store.filter("ground", "pushes", o -> Reply.num(o, "id", 0) == pushId).stream().findFirst().orElse(new JsonObject());
            page.add(Reply.obj("groupPushId", pushId, "invitePhone", Reply.str(m, "invitePhone"),
                    "mainBanner", Reply.str(push, "mainBanner"), "name", Reply.str(push, "name"),
                    "addressDetail", Reply.str(push, "addressDetail"),
                    "startTime", Reply.num(push, "startTime", 0), "endTime", Reply.num(push, "endTime", 0),
                    "createTime", Reply.num(m, "createTime", 0), "joinTime", Reply.num(m, "joinTime", 0),
                    "refuseTime", Reply.num(m, "refuseTime", 0), "removeTime", Reply.num(m, "removeTime", 0),
                    "status", status(store, m)));
        }
        return Reply.list(page, found.size());
    }

    private static Object verify(Request req) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        long pushId = Reply.num(push(req), "id", 0);
        int status = req.intParam("status", 0);
        if (status != 1 && status != 2) throw new ApiError(1001, "status is required");
        List<JsonObject> mine = req.store().filter("ground", "members", o -> me.equals(Reply.str(o, "uid"))
                && Reply.num(o, "groupPushId", 0) == pushId);
        if (mine.isEmpty()) throw new ApiError(1004, "没有该地推邀请");
        JsonObject m = mine.get(0);
        int now = status(req.store(), m);
        if (now == 3) throw new ApiError(1005, "邀请已过期");
        if (now != 0) throw new ApiError(1005, "邀请已处理");
        m.addProperty("status", status);
        m.addProperty(status == 1 ? "joinTime" : "refuseTime", System.currentTimeMillis());
        return true;
    }
}
