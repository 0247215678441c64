/*
 * Backend stand-in (stands in for the app's remote backends): the IM part's paths (IMApi, all on
 * the java backend). Friendships and requests live in the collection imContacts
 * {id, fromUid, toUid, status, sourceType, star}: status 10 waits for toUid, 31 accepted, 50
 * refused; groups in imGroups {id, imGroupId, name, imGroupOwnerUid, members[uid]}.
 *   GET  /user/im/getChatGroupConfig          MinGroupNumResult (seed imChatGroupConfig)
 *   POST /user/im/confirmContactsUserCount    requests waiting for the signed-in user
 *   POST /user/im/findFriend {phone}          users of that phone (status 1 may add, 2 self, 10/20 asked, 30 friend)
 *   POST /user/im/findImUidFriend {imUid}     the user of that chat name (status 30 friend, else 0)
 *   POST /user/im/getSubordinateList {phone}?pageNum&pageSize  the users below the signed-in user (parentUid), as findFriend
 *   POST /user/im/getFollowings {phone}?pageNum&pageSize       the users the signed-in user follows ("attentions")
 *   POST /user/im/getFansList {phone}?pageNum&pageSize         the users who follow the signed-in user
 *   POST /user/im/addContactsUsers {uid, sourceType}  a request to uid
 *   POST /user/im/getApplyList                requests to and from the signed-in user (20 waits for them)
 *   POST /user/im/confirmContactsUsers {id, status}   answer one request (31 accept, 50 refuse)
 *   POST /user/im/confirmMuchContactsUsers {idArray, status}  answer several
 *   POST /user/im/userContactsList            the signed-in user's friends (FriendBean)
 *   POST /user/im/delContactsUsers {uid}      end a friendship
 *   POST /user/im/configImExtStar {userName, star}    star a friend
 *   POST /user/imGroup/create {name, groupType, members{uid: imUserName}}  a group of the owner and members
 *   POST /user/imGroup/getMyAllGroupList      the groups the signed-in user is in
 *   GET  /user/imGroup/getGroupInfoByImGroupId?imGroupId   the group (isJoined 1 for a member; groupAdminList: the
 *        owner and the admins, uid: chat name)
 *   POST /user/imGroup/getGroupMembers {imGroupId, cursor}  members (groupRole 10 owner, 20 admin, 30)
 *   POST /user/imGroup/getGroupMemberImUidList {imGroupId} the members' chat names
 *   POST /user/imGroup/joinGroupApply {imGroupId}  joins (groupType 2: an application to the owner)
 *   POST /user/imGroup/updateGroup {imGroupId, name, groupAnnouncement, groupType, ...}  owner/admins
 *   POST /user/imGroup/inviteMembers {imGroupId, imUserIdList{uid: imName}}
 *   POST /user/imGroup/removeMembers {imGroupId, imUserIdList[imName]}
 *   POST /user/imGroup/addGroupAdmin, removeGroupAdmin {imGroupId, uid}; ownerTransfer {imGroupId, userId}
 *   POST /user/imGroup/getGroupAdminList {imGroupId}   the owner and the admins (groupRole 10, 20)
 *   GET  /user/imGroup/exitGroup?imGroupId; POST destroyGroup {imGroupId} (owner)
 *   POST /user/imGroup/groupMuteMember, removeGroupMuteMember {imGroupId, imUserIdList{uid: imName}};
 *   GET  /user/imGroup/getGroupMuteMemberList?imGroupId  the muted members (owner/admins)
 *   POST /user/im/sendCustomChatMessage {fromUser, customEvent, customBody, toUser[imName], toGroup[imGroupId]}
 *        one message per chat in imCustomMessages {from, to | toGroup, customEvent, customBody}, sent on the chat
 *        server too: the body's fields as its params, the event a true attribute
 * Chat red packets (sent ones live in "redpacket".sent, see RedPacketRoutes; claims in "redpacket".receives):
 *   GET  /activity/chatRedPacket/getChatRedPacketInfo?redPacketId   status 0 may open, 1 opened, 2 all taken
 *   POST /activity/chatRedPacket/openChatRedPacket {redPacketId}    claims a share (exclusive: its acceptUid only;
 *        normal: totalAmount/totalNum; lucky: an equal share of what is left), paid into the user's red-packet
 *        balance (redAmount, with a received flow in redAmountFlows)
 *   GET  /activity/chatRedPacket/getRedPacketReceiveDetail?redPacketId   sender, counts, sums, the user's share
 *   GET  /activity/chatRedPacket/getRedPacketReceiveRecord?redPacketId&pageNum&pageSize   the claims
 * Group extras: admins[uid], muted[uid], applies[uid], announcement, groupType, memberInvitation, isReviewed.
 * The backend keeps the chat server's groups: a group created, joined, changed or dissolved here is so on the chat
 * stand-in (com.hyphenate.chat.ChatServer), and a custom message sent here reaches its chats there.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ImRoutes {
    private static final String CONTACTS = "imContacts";
    private static final String GROUPS = "imGroups";

    private ImRoutes() {
    }

    static void register(Router r) {
        r.get(Router.JAVA, "/user/im/getChatGroupConfig", req -> req.store().object("imChatGroupConfig"));
        r.post(Router.JAVA, "/user/im/confirmContactsUserCount", ImRoutes::requestCount);
        r.post(Router.JAVA, "/user/im/findFriend", ImRoutes::findFriend);
        r.post(Router.JAVA, "/user/im/findImUidFriend", ImRoutes::findImUidFriend);
        r.post(Router.JAVA, "/user/im/getSubordinateList", req -> related(req, (me, u) -> me.equals(Reply.str(u, "parentUid"))));
        r.post(Router.JAVA, "/user/im/getFollowings", req -> related(req, (me, u) -> follows(req.store(), me, uid(u))));
        r.post(Router.JAVA, "/user/im/getFansList", req -> related(req, (me, u) -> follows(req.store(), uid(u), me)));
        r.post(Router.JAVA, "/user/im/addContactsUsers", ImRoutes::addContact);
        r.post(Router.JAVA, "/user/im/getApplyList", ImRoutes::applyList);
        r.post(Router.JAVA, "/user/im/confirmContactsUsers", ImRoutes::confirm);
        r.post(Router.JAVA, "/user/im/confirmMuchContactsUsers", ImRoutes::confirmMuch);
        r.post(Router.JAVA, "/user/im/userContactsList", ImRoutes::contactList);
        r.post(Router.JAVA, "/user/im/delContactsUsers", ImRoutes::deleteContact);
        r.post(Router.JAVA, "/user/im/configImExtStar", ImRoutes::star);
        r.post(Router.JAVA, "/user/imGroup/create", ImRoutes::createGroup);
        r.post(Router.JAVA, "/user/imGroup/getMyAllGroupList", ImRoutes::myGroups);
        r.get(Router.JAVA, "/user/imGroup/getGroupInfoByImGroupId", ImRoutes::groupInfo);
        r.post(Router.JAVA, "/user/imGroup/getGroupMembers", ImRoutes::groupMembers);
        r.post(Router.JAVA, "/user/imGroup/getGroupMemberImUidList", ImRoutes::groupMemberNames);
        r.post(Router.JAVA, "/user/imGroup/joinGroupApply", ImRoutes::joinGroup);
        r.post(Router.JAVA, "/user/imGroup/updateGroup", ImRoutes::updateGroup);
        r.post(Router.JAVA, "/user/imGroup/inviteMembers", ImRoutes::inviteMembers);
        r.post(Router.JAVA, "/user/imGroup/removeMembers", ImRoutes::removeMembers);
        r.post(Router.JAVA, "/user/imGroup/addGroupAdmin", req -> setAdmin(req, true));
        r.post(Router.JAVA, "/user/imGroup/removeGroupAdmin", req -> setAdmin(req, false));
        r.post(Router.JAVA, "/user/imGroup/getGroupAdminList", ImRoutes::adminList);
        r.post(Router.JAVA, "/user/imGroup/ownerTransfer", ImRoutes::ownerTransfer);
        r.get(Router.JAVA, "/user/imGroup/exitGroup", ImRoutes::exitGroup);
        r.post(Router.JAVA, "/user/imGroup/destroyGroup", ImRoutes::destroyGroup);
        r.post(Router.JAVA, "/user/imGroup/groupMuteMember", req -> mute(req, true));
        r.post(Router.JAVA, "/user/imGroup/removeGroupMuteMember", req -> mute(req, false));
        r.get(Router.JAVA, "/user/imGroup/getGroupMuteMemberList", ImRoutes::mutedMembers);
        r.post(Router.JAVA, "/user/im/sendCustomChatMessage", ImRoutes::sendCustomMessage);
        r.get(Router.JAVA, "/activity/chatRedPacket/getChatRedPacketInfo", ImRoutes::packetInfo);
        r.post(Router.JAVA, "/activity/chatRedPacket/openChatRedPacket", ImRoutes::openPacket);
        r.get(Router.JAVA, "/activity/chatRedPacket/getRedPacketReceiveDetail", ImRoutes::packetDetail);
        r.get(Router.JAVA, "/activity/chatRedPacket/getRedPacketReceiveRecord", ImRoutes::packetClaims);
    }

    private static String uid(JsonObject user) {
        return Reply.str(user, "uid");
    }

    /** The user's chat name ("had" + uid unless the store names one). */
    private static String imName(JsonObject user) {
        String name = Reply.str(user, "imUserName");
        return name != null ? name : "had" + uid(user);
    }

    private static JsonObject friendship(Store store, String a, String b) {
        for (JsonObject c : store.filter(CONTACTS, c -> Reply.num(c, "status", 0) == 31)) {
            String from = Reply.str(c, "fromUid");
            String to = Reply.str(c, "toUid");
            if ((a.equals(from) && b.equals(to)) || (a.equals(to) && b.equals(from))) return c;
        }
        return null;
    }

    private static Object requestCount(Request req) throws ApiError {
        String me = uid(req.user());
        return req.store().filter(CONTACTS, c -> me.equals(Reply.str(c, "toUid")) && Reply.num(c, "status", 0) == 10).size();
    }

    private static JsonObject findBean(JsonObject user, int status, Object id) {
        return Reply.obj("id", id == null ? uid(user) : id, "status", status, "imUserName", imName(user),
                "name", Reply.str(user, "name"), "phone", Reply.str(user, "phone"), "photo", Reply.str(user, "photo"),
                "uid", uid(user));
    }

    private static Object findFriend(Request req) throws ApiError {
        String me = uid(req.user());
        String phone = req.required("phone");
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject u : req.store().filter("users", u -> phone.equals(Reply.str(u, "phone")))) {
            found.add(findBean(u, searchStatus(req.store(), me, uid(u)), null));
        }
        return Reply.list(found, found.size());
    }

    /** As the search rows read it: 2 self, 30 friend, 10 asked by me, 20 asked by them, 1 may add. */
    private static int searchStatus(Store store, String me, String other) {
        if (me.equals(other)) return 2;
        if (friendship(store, me, other) != null) return 30;
        for (JsonObject c : store.filter(CONTACTS, c -> Reply.num(c, "status", 0) == 10)) {
            if (me.equals(Reply.str(c, "fromUid")) && other.equals(Reply.str(c, "toUid"))) return 10;
            if (other.equals(Reply.str(c, "fromUid")) && me.equals(Reply.str(c, "toUid"))) return 20;
        }
        return 1;
    }

    private static Object findImUidFriend(Request req) throws ApiError {
        String me = uid(req.user());
        String imUid = req.required("imUid");
        for (JsonObject u : req.store().filter("users", u -> true)) {
            if (imUid.equals(imName(u))) {
                return Reply.obj("uid", Long.parseLong(uid(u)), "photo", Reply.str(u, "photo"), "name", Reply.str(u, "name"),
                        "status", friendship(req.store(), me, uid(u)) != null ? 30 : 0, "imUserName", imName(u),
                        "phone", Reply.str(u, "phone"), "star", false);
            }
        }
        throw new ApiError(1, "用户不存在");
    }

    private static boolean follows(Store store, String uid, String other) {
        return !store.filter("attentions", a -> uid.equals(Reply.str(a, "uid")) && other.equals(Reply.str(a, "attentionUid"))).isEmpty();
    }

    /** The other users related to the signed-in one, of the phone when given, as the search rows read them. */
    private static Object related(Request req, java.util.function.BiPredicate<String, JsonObject> related) throws ApiError {
        String me = uid(req.user());
        String phone = req.param("phone");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject u : req.store().filter("users", u -> !me.equals(uid(u)) && related.test(me, u)
                && (phone == null || phone.isEmpty() || phone.equals(Reply.str(u, "phone"))))) {
            rows.add(findBean(u, searchStatus(req.store(), me, uid(u)), null));
        }
        return Reply.list(Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), rows.size());
    }

    private static Object addContact(Request req) throws ApiError {
        String me = uid(req.user());
        String to = req.required("uid");
        if (me.equals(to)) throw new ApiError(1, "不能添加自己为好友");
        if (req.store().find("users", "uid", to) == null) throw new ApiError(1, "用户不存在");
        if (friendship(req.store(), me, to) != null) throw new ApiError(1, "已经是好友了");
        req.store().remove(CONTACTS, c -> me.equals(Reply.str(c, "fromUid")) && to.equals(Reply.str(c, "toUid"))
                && Reply.num(c, "status", 0) == 10);
        req.store().add(CONTACTS, Reply.obj("fromUid", me, "toUid", to, "status", 10,
                "sourceType", req.param("sourceType"), "star", false));
        return true;
    }

    private static Object applyList(Request req) throws ApiError {
        String me = uid(req.user());
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject c : req.store().filter(CONTACTS, c -> me.equals(Reply.str(c, "toUid")) || me.equals(Reply.str(c, "fromUid")))) {
            boolean toMe = me.equals(Reply.str(c, "toUid"));
            JsonObject from = req.store().find("users", "uid", Reply.str(c, toMe ? "fromUid" : "toUid"));
            if (from != null) {
                // as the rows read it: to me 20 waiting for my answer, 31 agreed, 50 refused;
                // sent by me 10 waiting, 30 agreed, 51 refused
                int status = (int) Reply.num(c, "status", 0);
                if (toMe && status == 10) status = 20;
                else if (!toMe && status == 31) status = 30;
                else if (!toMe && status == 50) status = 51;
                JsonObject bean = findBean(from, status, Reply.str(c, "id"));
                bean.addProperty("sourceType", Reply.str(c, "sourceType"));
                rows.add(bean);
            }
        }
        List<JsonElement> page = Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        return Reply.list(page, rows.size());
    }

    private static void answer(Request req, String me, String id, int status) throws ApiError {
        JsonObject c = req.store().find(CONTACTS, "id", id);
        if (c == null || !me.equals(Reply.str(c, "toUid"))) throw new ApiError(1, "申请不存在");
        c.addProperty("status", status);
    }

    private static Object confirm(Request req) throws ApiError {
        String me = uid(req.user());
        answer(req, me, req.required("id"), req.intParam("status", 0));
        return true;
    }

    private static Object confirmMuch(Request req) throws ApiError {
        String me = uid(req.user());
        JsonElement ids = req.body().get("idArray");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) answer(req, me, id.getAsString(), req.intParam("status", 0));
        }
        return true;
    }

    private static Object contactList(Request req) throws ApiError {
        String me = uid(req.user());
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject c : req.store().filter(CONTACTS, c -> Reply.num(c, "status", 0) == 31
                && (me.equals(Reply.str(c, "fromUid")) || me.equals(Reply.str(c, "toUid"))))) {
            String other = me.equals(Reply.str(c, "fromUid")) ? Reply.str(c, "toUid") : Reply.str(c, "fromUid");
            JsonObject u = req.store().find("users", "uid", other);
            if (u == null) continue;
            boolean star = c.has("star_" + me) && c.get("star_" + me).getAsBoolean();
            rows.add(Reply.obj("uid", Long.parseLong(other), "avatar", Reply.str(u, "photo"), "nickName", Reply.str(u, "name"),
                    "imUserName", imName(u), "imUserId", imName(u), "star", star, "mobile", Reply.str(u, "phone"),
                    "id", Reply.str(c, "id")));
        }
        return Reply.list(rows, rows.size());
    }

    private static Object deleteContact(Request req) throws ApiError {
        String me = uid(req.user());
        String other = req.required("uid");
        JsonObject c = friendship(req.store(), me, other);
        if (c == null) throw new ApiError(1, "不是好友");
        String id = Reply.str(c, "id");
        req.store().remove(CONTACTS, o -> id.equals(Reply.str(o, "id")));
        return true;
    }

    private static Object star(Request req) throws ApiError {
        String me = uid(req.user());
        String userName = req.required("userName");
        for (JsonObject u : req.store().filter("users", u -> true)) {
            if (userName.equals(imName(u))) {
                JsonObject c = friendship(req.store(), me, uid(u));
                if (c == null) throw new ApiError(1, "不是好友");
                c.addProperty("star_" + me, Boolean.parseBoolean(req.param("star")));
                return true;
            }
        }
        throw new ApiError(1, "用户不存在");
    }

    private static Object createGroup(Request req) throws ApiError {
        String me = uid(req.user());
        JsonArray members = new JsonArray();
        members.add(me);
        JsonElement m = req.body().get("members");
        if (m != null && m.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : m.getAsJsonObject().entrySet()) {
                if (!e.getKey().equals(me)) members.add(e.getKey());
            }
        }
        long id = req.store().nextId(GROUPS, "id");
        JsonObject group = Reply.obj("id", id, "imGroupId", String.valueOf(900000000L + id), "name", req.required("name"),
                "imGroupOwnerUid", me, "avatar", req.param("groupAvatar"), "groupType", req.intParam("groupType", 1));
        group.add("members", members);
        req.store().add(GROUPS, group);
        toChatServer(req.store(), group);
        return Reply.obj("id", String.valueOf(id), "imGroupId", Reply.str(group, "imGroupId"));
    }

    private static Object myGroups(Request req) throws ApiError {
        String me = uid(req.user());
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject g : req.store().filter(GROUPS, g -> g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(me)))) {
            rows.add(Reply.obj("id", Reply.str(g, "id"), "name", Reply.str(g, "name"), "imGroupId", Reply.str(g, "imGroupId"),
                    "memberNum", g.getAsJsonArray("members").size(), "avatar", Reply.str(g, "avatar"),
                    "imGroupOwnerUid", ownerImName(req.store(), g), "cursor", Reply.str(g, "id")));
        }
        return Reply.list(rows, rows.size());
    }

    private static JsonObject group(Request req) throws ApiError {
        JsonObject g = req.store().find(GROUPS, "imGroupId", req.required("imGroupId"));
        if (g == null) throw new ApiError(1, "群不存在");
        return g;
    }

    private static JsonArray uids(JsonObject g, String field) {
        if (!g.has(field)) g.add(field, new JsonArray());
        return g.getAsJsonArray(field);
    }

    private static boolean has(JsonArray a, String uid) {
        return a.contains(new com.google.gson.JsonPrimitive(uid));
    }

    private static void drop(JsonArray a, String uid) {
        a.remove(new com.google.gson.JsonPrimitive(uid));
    }

    private static boolean manages(JsonObject g, String uid) {
        return uid.equals(Reply.str(g, "imGroupOwnerUid")) || has(uids(g, "admins"), uid);
    }

    /** The uid of a chat name, or null. */
    private static String uidOfIm(Store store, String imName) {
        for (JsonObject u : store.filter("users", u -> true)) if (imName.equals(imName(u))) return uid(u);
        return null;
    }

    private static Object groupInfo(Request req) throws ApiError {
        String me = uid(req.user());
        JsonObject g = group(req);
        JsonObject owner = req.store().find("users", "uid", Reply.str(g, "imGroupOwnerUid"));
        JsonObject admins = new JsonObject();
        if (owner != null) admins.addProperty(uid(owner), imName(owner));
        for (JsonElement a : uids(g, "admins")) {
            JsonObject u = req.store().find("users", "uid", a.getAsString());
            if (u != null) admins.addProperty(a.getAsString(), imName(u));
        }
        JsonObject bean = Reply.obj("imGroupId", Reply.str(g, "imGroupId"), "name", Reply.str(g, "name"),
                "announcement", Reply.str(g, "announcement"), "avatar", Reply.str(g, "avatar"), "maxMemberNum", 500,
                "memberNum", uids(g, "members").size(), "imOwnerId", owner == null ? null : imName(owner),
                "ownerId", Long.parseLong(Reply.str(g, "imGroupOwnerUid")), "isJoined", has(uids(g, "members"), me) ? 1 : 0,
                "groupType", Reply.num(g, "groupType", 1), "memberInvitation", Reply.num(g, "memberInvitation", 0),
                "isReviewed", Reply.num(g, "isReviewed", 0));
        bean.add("groupAdminList", admins);
        return bean;
    }

    private static JsonObject member(JsonObject g, JsonObject u) {
        String uid = uid(u);
        int role = uid.equals(Reply.str(g, "imGroupOwnerUid")) ? 10 : has(uids(g, "admins"), uid) ? 20 : 30;
        return Reply.obj("id", uid, "uid", Long.parseLong(uid), "nickName", Reply.str(u, "name"), "avatar", Reply.str(u, "photo"),
                "imUserName", imName(u), "imUserId", imName(u), "mobile", Reply.str(u, "phone"), "groupRole", role);
    }

    /** Members after the one whose id is the cursor, pageSize of them. */
    private static Object groupMembers(Request req) throws ApiError {
        JsonObject g = group(req);
        String cursor = req.param("cursor");
        List<JsonElement> rows = new ArrayList<>();
        boolean after = cursor == null || cursor.isEmpty();
        for (JsonElement m : uids(g, "members")) {
            JsonObject u = req.store().find("users", "uid", m.getAsString());
            if (u == null) continue;
            if (after) rows.add(member(g, u));
            else if (m.getAsString().equals(cursor)) after = true;
        }
        int size = req.intParam("pageSize", 20);
        return Reply.list(rows.size() > size ? rows.subList(0, size) : rows, uids(g, "members").size());
    }

    private static Object groupMemberNames(Request req) throws ApiError {
        JsonObject g = group(req);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement m : uids(g, "members")) {
            JsonObject u = req.store().find("users", "uid", m.getAsString());
            if (u != null) rows.add(new com.google.gson.JsonPrimitive(imName(u)));
        }
        return Reply.list(rows, rows.size());
    }

    private static Object joinGroup(Request req) throws ApiError {
        String me = uid(req.user());
        JsonObject g = group(req);
        if (has(uids(g, "members"), me)) throw new ApiError(1, "已在群中");
        if (Reply.num(g, "groupType", 1) == 2) {
            if (!has(uids(g, "applies"), me)) uids(g, "applies").add(me);
        } else {
            uids(g, "members").add(me);
            toChatServer(req.store(), g);
        }
        return true;
    }

    private static Object updateGroup(Request req) throws ApiError {
        JsonObject g = group(req);
        if (!manages(g, uid(req.user()))) throw new ApiError(1, "没有权限");
        String name = req.param("name");
        if (name != null) g.addProperty("name", name);
        String announcement = req.param("groupAnnouncement");
        if (announcement != null) g.addProperty("announcement", announcement);
        for (String f : new String[]{"groupType", "memberInvitation", "isReviewed"}) {
            if (req.param(f) != null) g.addProperty(f, req.intParam(f, 0));
        }
        toChatServer(req.store(), g);
        return true;
    }

    private static Object inviteMembers(Request req) throws ApiError {
        String me = uid(req.user());
        JsonObject g = group(req);
        if (!has(uids(g, "members"), me)) throw new ApiError(1, "不在群中");
        JsonElement list = req.body().get("imUserIdList");
        if (list != null && list.isJsonObject()) {
            for (String uid : list.getAsJsonObject().keySet()) {
                if (req.store().find("users", "uid", uid) != null && !has(uids(g, "members"), uid)) uids(g, "members").add(uid);
            }
        }
        toChatServer(req.store(), g);
        return true;
    }

    private static Object removeMembers(Request req) throws ApiError {
        JsonObject g = group(req);
        if (!manages(g, uid(req.user()))) throw new ApiError(1, "没有权限");
        JsonElement list = req.body().get("imUserIdList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement name : list.getAsJsonArray()) {
                String uid = uidOfIm(req.store(), name.getAsString());
                if (uid != null && !uid.equals(Reply.str(g, "imGroupOwnerUid"))) {
                    drop(uids(g, "members"), uid);
                    drop(uids(g, "admins"), uid);
                }
            }
        }
        toChatServer(req.store(), g);
        return true;
    }

    private static Object setAdmin(Request req, boolean admin) throws ApiError {
        JsonObject g = group(req);
        if (!uid(req.user()).equals(Reply.str(g, "imGroupOwnerUid"))) throw new ApiError(1, "只有群主可以设置管理员");
        String uid = req.required("uid");
        if (!has(uids(g, "members"), uid)) throw new ApiError(1, "不是群成员");
        if (admin && !has(uids(g, "admins"), uid)) uids(g, "admins").add(uid);
        if (!admin) drop(uids(g, "admins"), uid);
        toChatServer(req.store(), g);
        return true;
    }

    private static Object ownerTransfer(Request req) throws ApiError {
        JsonObject g = group(req);
        if (!uid(req.user()).equals(Reply.str(g, "imGroupOwnerUid"))) throw new ApiError(1, "只有群主可以转让");
        String uid = req.required("userId");
        if (!has(uids(g, "members"), uid)) throw new ApiError(1, "不是群成员");
        drop(uids(g, "admins"), uid);
        g.addProperty("imGroupOwnerUid", uid);
        toChatServer(req.store(), g);
        return true;
    }

    private static Object exitGroup(Request req) throws ApiError {
        String me = uid(req.user());
        JsonObject g = group(req);
        if (me.equals(Reply.str(g, "imGroupOwnerUid"))) throw new ApiError(1, "群主不能退群");
        drop(uids(g, "members"), me);
        drop(uids(g, "admins"), me);
        toChatServer(req.store(), g);
        return true;
    }

    private static Object destroyGroup(Request req) throws ApiError {
        JsonObject g = group(req);
        if (!uid(req.user()).equals(Reply.str(g, "imGroupOwnerUid"))) throw new ApiError(1, "只有群主可以解散");
        String id = Reply.str(g, "imGroupId");
        req.store().remove(GROUPS, o -> id.equals(Reply.str(o, "imGroupId")));
        com.hyphenate.chat.ChatServer.removeGroup(id);
        return true;
    }

    private static Object mute(Request req, boolean muted) throws ApiError {
        JsonObject g = group(req);
        if (!manages(g, uid(req.user()))) throw new ApiError(1, "没有权限");
        JsonElement list = req.body().get("imUserIdList");
        if (list != null && list.isJsonObject()) {
            for (String uid : list.getAsJsonObject().keySet()) {
                if (muted && has(uids(g, "members"), uid) && !has(uids(g, "muted"), uid)) uids(g, "muted").add(uid);
                if (!muted) drop(uids(g, "muted"), uid);
            }
        }
        toChatServer(req.store(), g);
        return true;
    }

    private static Object adminList(Request req) throws ApiError {
        JsonObject g = group(req);
        if (!has(uids(g, "members"), uid(req.user()))) throw new ApiError(1, "不在群中");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement m : uids(g, "members")) {
            JsonObject u = req.store().find("users", "uid", m.getAsString());
            if (u != null && manages(g, uid(u))) rows.add(member(g, u));
        }
        return Reply.list(rows, rows.size());
    }

    /** The group on the chat server as the backend keeps it: owner, admins, other members and the muted by chat name. */
    private static void toChatServer(Store store, JsonObject g) {
        String owner = Reply.str(g, "imGroupOwnerUid");
        List<String> admins = new ArrayList<>();
        List<String> members = new ArrayList<>();
        List<String> muted = new ArrayList<>();
        for (JsonElement m : uids(g, "members")) {
            JsonObject u = store.find("users", "uid", m.getAsString());
            if (u == null || m.getAsString().equals(owner)) continue;
            (has(uids(g, "admins"), m.getAsString()) ? admins : members).add(imName(u));
            if (has(uids(g, "muted"), m.getAsString())) muted.add(imName(u));
        }
        JsonObject o = store.find("users", "uid", owner);
        com.hyphenate.chat.ChatServer.putGroup(Reply.str(g, "imGroupId"), Reply.str(g, "name"), o == null ? null : imName(o),
                admins, members, muted);
    }

    private static Object mutedMembers(Request req) throws ApiError {
        JsonObject g = group(req);
        if (!manages(g, uid(req.user()))) throw new ApiError(1, "没有权限");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement m : uids(g, "muted")) {
            JsonObject u = req.store().find("users", "uid", m.getAsString());
            if (u != null) rows.add(member(g, u));
        }
        List<JsonElement> page = Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 20));
        return Reply.list(page, rows.size());
    }

    private static Object sendCustomMessage(Request req) throws ApiError {
        JsonObject me = req.user();
        if (!imName(me).equals(req.required("fromUser"))) throw new ApiError(1, "发送者不是当前用户");
        String event = req.required("customEvent");
        String body = req.param("customBody");
        List<JsonObject> out = new ArrayList<>();
        JsonElement to = req.body().get("toUser");
        if (to != null && to.isJsonArray()) {
            for (JsonElement name : to.getAsJsonArray()) {
                if (uidOfIm(req.store(), name.getAsString()) == null) throw new ApiError(1, "用户不存在");
                out.add(Reply.obj("from", imName(me), "to", name.getAsString(), "customEvent", event, "customBody", body));
            }
        }
        JsonElement groups = req.body().get("toGroup");
        if (groups != null && groups.isJsonArray()) {
            for (JsonElement id : groups.getAsJsonArray()) {
                JsonObject g = req.store().find(GROUPS, "imGroupId", id.getAsString());
                if (g == null || !has(uids(g, "members"), uid(me))) throw new ApiError(1, "不在群中");
                out.add(Reply.obj("from", imName(me), "toGroup", id.getAsString(), "customEvent", event, "customBody", body));
            }
        }
        if (out.isEmpty()) throw new ApiError(1, "请选择聊天");
        Map<String, String> params = new java.util.HashMap<>();
        JsonElement parsed = body == null ? null : com.google.gson.JsonParser.parseString(body);
        if (parsed != null && parsed.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        // marked with its event as a true attribute, which the app's chat rows read (a group-buy good starts with no joins)
        Map<String, Object> ext = new java.util.HashMap<>();
        ext.put(event, true);
        if ("pingroup_good".equals(event)) ext.put("pingroup_joinNum", 0);
        for (JsonObject m : out) {
            req.store().add("imCustomMessages", m);
            boolean toGroup = m.has("toGroup");
            com.hyphenate.chat.ChatServer.sendCustomMessage(imName(me), Reply.str(m, toGroup ? "toGroup" : "to"), toGroup, event, params, ext);
        }
        return true;
    }

    /** The owner's chat name (the list rows compare it with the signed-in chat name). */
    private static String ownerImName(Store store, JsonObject g) {
        JsonObject owner = store.find("users", "uid", Reply.str(g, "imGroupOwnerUid"));
        return owner == null ? null : imName(owner);
    }

    private static JsonObject packet(Request req) throws ApiError {
        String id = req.required("redPacketId");
        for (JsonElement e : req.store().object("redpacket").getAsJsonArray("sent") == null ? new JsonArray()
                : req.store().object("redpacket").getAsJsonArray("sent")) {
            if (id.equals(Reply.str(e.getAsJsonObject(), "redPacketId"))) return e.getAsJsonObject();
        }
        throw new ApiError(1, "红包不存在");
    }

    private static List<JsonObject> claims(Request req, JsonObject packet) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject rp = req.store().object("redpacket");
        if (!rp.has("receives")) rp.add("receives", new JsonArray());
        String id = Reply.str(packet, "redPacketId");
        for (JsonElement e : rp.getAsJsonArray("receives")) {
            if (id.equals(Reply.str(e.getAsJsonObject(), "redPacketId"))) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static java.math.BigDecimal amount(String s) {
        return s == null || s.isEmpty() ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(s);
    }

    private static JsonObject claimOf(List<JsonObject> claims, String uid) {
        for (JsonObject c : claims) if (uid.equals(Reply.str(c, "uid"))) return c;
        return null;
    }

    private static java.math.BigDecimal claimed(List<JsonObject> claims) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JsonObject c : claims) sum = sum.add(amount(Reply.str(c, "amount")));
        return sum;
    }

    private static int packetStatus(JsonObject packet, List<JsonObject> claims, String me) {
        if (claimOf(claims, me) != null) return 1;
        return claims.size() >= Reply.num(packet, "totalNum", 1) ? 2 : 0;
    }

    private static JsonArray pair(Object a, Object b) {
        JsonArray arr = new JsonArray();
        arr.add(Reply.tree(a));
        arr.add(Reply.tree(b));
        return arr;
    }

    private static Object packetInfo(Request req) throws ApiError {
        String me = uid(req.user());
        JsonObject p = packet(req);
        List<JsonObject> claims = claims(req, p);
        JsonObject mine = claimOf(claims, me);
        String accept = Reply.str(p, "acceptUid");
        JsonObject acceptUser = accept == null ? null : req.store().find("users", "uid", accept);
        JsonObject info = Reply.obj("status", packetStatus(p, claims, me), "content", Reply.str(p, "content"),
                "acceptUserId", accept == null || accept.isEmpty() ? 0 : Long.parseLong(accept), "type", Reply.num(p, "type", 1),
                "acceptAmount", mine == null ? null : Reply.str(mine, "amount"),
                "acceptUserName", acceptUser == null ? null : Reply.str(acceptUser, "name"),
                "redPacketId", Reply.str(p, "redPacketId"), "sendUserUid", Long.parseLong(Reply.str(p, "uid")));
        info.add("receiveNumArray", pair(claims.size(), Reply.num(p, "totalNum", 1)));
        return info;
    }

    private static Object openPacket(Request req) throws ApiError {
        JsonObject user = req.user();
        String me = uid(user);
        JsonObject p = packet(req);
        List<JsonObject> claims = claims(req, p);
        long total = Reply.num(p, "totalNum", 1);
        int status = packetStatus(p, claims, me);
        String accept = Reply.str(p, "acceptUid");
        if (status == 0 && Reply.num(p, "type", 1) == 3 && accept != null && !accept.isEmpty() && !accept.equals(me)) {
            throw new ApiError(1, "这是专属红包");
        }
        String got = null;
        if (status == 0) {
            java.math.BigDecimal left = amount(Reply.str(p, "totalAmount")).subtract(claimed(claims));
            long leftNum = total - claims.size();
            java.math.BigDecimal share = Reply.num(p, "type", 1) == 2
                    ? amount(Reply.str(p, "totalAmount")).divide(java.math.BigDecimal.valueOf(total), 2, java.math.RoundingMode.DOWN)
                    : leftNum == 1 ? left : left.divide(java.math.BigDecimal.valueOf(leftNum), 2, java.math.RoundingMode.DOWN);
            got = share.setScale(2, java.math.RoundingMode.DOWN).toPlainString();
            JsonObject claim = Reply.obj("uid", me, "redPacketId", Reply.str(p, "redPacketId"), "sourceType", 1,
                    "sourceMsg", "聊天红包", "amount", got, "createTime", System.currentTimeMillis());
            req.store().object("redpacket").getAsJsonArray("receives").add(claim);
            claims.add(claim);
            RedPacketRoutes.credit(user, share, "聊天红包");
            p.addProperty("receiveNum", String.valueOf(claims.size()));
        }
        JsonObject out = Reply.obj("status", status, "msg", status == 0 ? "领取成功" : status == 1 ? "已经领取过" : "已被领完",
                "receiveAmount", got);
        out.add("receiveNumArray", pair(claims.size(), total));
        return out;
    }

    private static Object packetDetail(Request req) throws ApiError {
        String me = uid(req.user());
        JsonObject p = packet(req);
        List<JsonObject> claims = claims(req, p);
        JsonObject sender = req.store().find("users", "uid", Reply.str(p, "uid"));
        JsonObject mine = claimOf(claims, me);
        JsonObject d = Reply.obj("receiveFlag", 1, "sendUserName", sender == null ? null : Reply.str(sender, "name"),
                "content", Reply.str(p, "content"), "sendUserPhoto", sender == null ? null : Reply.str(sender, "photo"),
                "receiveAmount", mine == null ? null : Reply.str(mine, "amount"), "type", Reply.num(p, "type", 1),
                "sendUserUid", Long.parseLong(Reply.str(p, "uid")));
        d.add("receiveNumArray", pair(claims.size(), Reply.num(p, "totalNum", 1)));
        d.add("receiveAmountArray", pair(claimed(claims).doubleValue(), amount(Reply.str(p, "totalAmount")).doubleValue()));
        return d;
    }

    private static Object packetClaims(Request req) throws ApiError {
        req.user();
        JsonObject p = packet(req);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject c : claims(req, p)) {
            JsonObject u = req.store().find("users", "uid", Reply.str(c, "uid"));
            rows.add(Reply.obj("userName", u == null ? null : Reply.str(u, "name"), "receiveAmount", Reply.str(c, "amount"),
                    "userPhoto", u == null ? null : Reply.str(u, "photo"), "receiveTime", Reply.num(c, "createTime", 0)));
        }
        JsonArray page = new JsonArray();
        for (JsonElement e : Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10))) page.add(e);
        return page;
    }
}
