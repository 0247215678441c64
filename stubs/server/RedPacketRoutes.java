/*
 * Backend stand-in (stands in for the app's remote backends): the red-packet part's paths (RedPacketApi).
 *   java GET  /activity/chatRedPacket/getRedPacketConfig       "redpacket".chatConfig (limits of a chat red packet)
 *   java POST /thirdparty/pay/getPayWayList                    {bizId}: the pay channels of "redpacket".payWays with that bizId
 *   java POST /activity/chatRedPacket/sendChatGroupRedPacket   {groupId, payChannel, payChannelId, tradePassword, type,
 *                                                               acceptUid, content, num, totalAmount, unitPrice}: a group
 *                                                               packet; HAD_HB_APP pays from the user's "money" (type 2 is
 *                                                               num x unitPrice, the others totalAmount), other channels
 *                                                               answer payData for the pay screen
 *   java GET  /user/v1/user/getUserRedAmountRecord?pageNum&pageSize   the packets the user received ("redpacket".receives)
 *   java GET  /activity/redPacket/getSendRedPacketRecord?pageNum&pageSize  the packets the user sent
 *   java GET  /activity/redPacket/getAllPublishTaskList?pageNum&pageSize  the task packets ("redpacket".tasks) still open,
 *                                                               newest first, with how many signed up and whether this user did
 *                                                               (signStatus 0 not yet, 1 signed up)
 *   java POST /activity/redPacket/getTaskRedPacketDetail     {redPacketId}: the task with this user's sign-up (signStatus -1 none,
 *                                                               0 signed up, 2 submitted, 3 rejected, 4 passed), the seconds
 *                                                               left to submit and the counts of sign-ups, submissions and passes
 *   java GET  /activity/redPacket/signRedPacketTask?redPacketId  a sign-up ("redpacket".taskSigns) while places are left; not
 *                                                               one's own task, once per user; answers the places left
 *   java GET  /activity/redPacket/getMyReceiveTaskList?pageNum&pageSize  the tasks this user signed up for, newest first
 *   java GET  /activity/redPacket/getMyPublishTaskList?pageNum&pageSize  the tasks this user published, with their counts
 * Data: "redpacket" holds chatConfig, payWays [{bizId, id, wayCode, channelName}], receives [{uid, id, recordId,
 * redPacketId, sourceType, sourceMsg, amount, createTime}], sent (added by sendChatGroupRedPacket),
 * tasks [{redPacketId, uid, userName, userPhoto, taskType, taskName, taskWxCode,
 * introduction, content, imgList, num, unitPrice, submitHours, createTime}] and taskSigns [{recordId, redPacketId, uid, status,
 * signTime, failMsg}].
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class RedPacketRoutes {
    private RedPacketRoutes() {
    }

    static void register(Router r) {
        r.get(Router.JAVA, "/activity/chatRedPacket/getRedPacketConfig",
                req -> req.store().object("redpacket").get("chatConfig"));
        r.post(Router.JAVA, "/thirdparty/pay/getPayWayList", RedPacketRoutes::payWays);
        r.post(Router.JAVA, "/activity/chatRedPacket/sendChatGroupRedPacket", RedPacketRoutes::sendChatPacket);
        r.get(Router.JAVA, "/user/v1/user/getUserRedAmountRecord", RedPacketRoutes::received);
        r.get(Router.JAVA, "/activity/redPacket/getSendRedPacketRecord", RedPacketRoutes::sent);
        r.get(Router.JAVA, "/activity/redPacket/getAllPublishTaskList", RedPacketRoutes::taskHall);
        r.post(Router.JAVA, "/activity/redPacket/getTaskRedPacketDetail", RedPacketRoutes::taskDetail);
        r.get(Router.JAVA, "/activity/redPacket/signRedPacketTask", RedPacketRoutes::signTask);
        r.get(Router.JAVA, "/activity/redPacket/getMyReceiveTaskList", RedPacketRoutes::myReceivedTasks);
        r.get(Router.JAVA, "/activity/redPacket/getMyPublishTaskList", RedPacketRoutes::myPublishedTasks);
    }

    private static JsonArray list(Store store, String name) {
        JsonObject rp = store.object("redpacket");
        JsonElement e = rp.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            rp.add(name, e);
        }
        return e.getAsJsonArray();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal decimal(String s) {
        try {
            return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static Object payWays(Request req) {
        String bizId = req.param("bizId");
        List<JsonElement> ways = new ArrayList<>();
        for (JsonElement e : list(req.store(), "payWays")) {
            if (bizId == null || bizId.equals(Reply.str(e.getAsJsonObject(), "bizId"))) ways.add(e);
        }
        return Reply.list(ways, ways.size());
    }

    private static Object sendChatPacket(Request req) throws ApiError {
        JsonObject user = req.user();
        String channel = req.required("payChannel");
        int type = req.intParam("type", 1);
        int num = req.intParam("num", 1);
        if (num < 1) throw new ApiError(1001, "num is required");
        BigDecimal total = type == 2 ? decimal(req.required("unitPrice")).multiply(BigDecimal.valueOf(num))
                : decimal(req.required("totalAmount"));
        if (total.signum() <= 0) throw new ApiError(1001, "totalAmount is required");
        boolean paid = false;
        if (channel.contains("HAD_HB_APP")) {
            String password = Reply.str(user, "tradePassword");
            if (password != null && !password.equals(req.param("tradePassword"))) {
                throw new ApiError(1005, "交易密码错误");
            }
            BigDecimal balance = decimal(Reply.str(user, "money"));
            if (balance.compareTo(total) < 0) throw new ApiError(1004, "余额不足");
            user.addProperty("money", money(balance.subtract(total)));
            paid = true;
        }
        long next = 1;
        for (JsonElement e : list(req.store(), "sent")) next = Math.max(next, Reply.num(e.getAsJsonObject(), "redPacketId", 0) + 1);
        String id = String.valueOf(next);
        JsonObject packet = Reply.obj("redPacketId", id, "uid", Reply.str(user, "uid"), "groupId", req.param("groupId"),
                "type", type, "typeName", type == 3 ? "专属红包" : type == 2 ? "普通红包" : "拼手气红包",
                "totalAmount", money(total), "totalNum", String.valueOf(num), "receiveNum", "0",
                "content", req.param("content"), "acceptUid", req.param("acceptUid"),
                "status", paid ? 1 : 0, "statusName", paid ? "进行中" : "待支付", "sendTime", System.currentTimeMillis());
        list(req.store(), "sent").add(packet);
        return Reply.obj("redPacketId", id, "isPaySuccess", paid, "payOrder", "RP" + id,
                "payData", paid ? null : channel + ":RP" + id);
    }

    private static Object received(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonElement> mine = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        JsonArray all = list(req.store(), "receives");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (!uid.equals(Reply.str(r, "uid"))) continue;
            mine.add(r);
            sum = sum.add(decimal(Reply.str(r, "amount")));
        }
        JsonArray page = new JsonArray();
        for (JsonElement e : Reply.page(mine, req.intParam("pageNum", 1), req.intParam("pageSize", 10))) page.add(e.deepCopy());
        return Reply.obj("totalAmount", money(sum), "receiveAmount", money(sum), "receiveNum", String.valueOf(mine.size()),
                "teamLeaderFlag", 0, "recordList", page);
    }

    private static Object sent(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        List<JsonElement> mine = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        JsonArray all = list(req.store(), "sent");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i).getAsJsonObject();
            if (!uid.equals(Reply.str(p, "uid"))) continue;
            mine.add(p);
            sum = sum.add(decimal(Reply.str(p, "totalAmount")));
        }
        JsonArray page = new JsonArray();
        for (JsonElement e : Reply.page(mine, req.intParam("pageNum", 1), req.intParam("pageSize", 10))) page.add(e.deepCopy());
        return Reply.obj("sendAmount", money(sum), "sendNum", String.valueOf(mine.size()), "userName", Reply.str(user, "name"),
                "userPhoto", Reply.str(user, "photo"), "recordList", page);
    }

    private static JsonObject task(Store store, String redPacketId) throws ApiError {
        for (JsonElement e : list(store, "tasks")) {
            if (redPacketId.equals(Reply.str(e.getAsJsonObject(), "redPacketId"))) return e.getAsJsonObject();
        }
        throw new ApiError(1002, "任务不存在");
    }

    private static List<JsonObject> signs(Store store, String redPacketId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(store, "taskSigns")) {
            if (redPacketId.equals(Reply.str(e.getAsJsonObject(), "redPacketId"))) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static JsonObject signOf(Store store, String redPacketId, String uid) {
        for (JsonObject sign : signs(store, redPacketId)) {
            if (uid.equals(Reply.str(sign, "uid"))) return sign;
        }
        return null;
    }

    /** The task with its counts: signNum, submitNum (submitted or judged), receiveNum (passed), verifyNum (waiting). */
    private static JsonObject counted(Store store, JsonObject task) {
        JsonObject out = task.deepCopy();
        int signNum = 0, submitNum = 0, receiveNum = 0, verifyNum = 0;
        for (JsonObject sign : signs(store, Reply.str(task, "redPacketId"))) {
            long status = Reply.num(sign, "status", 0);
            signNum++;
            if (status >= 2) submitNum++;
            if (status == 4) receiveNum++;
            if (status == 2) verifyNum++;
        }
        out.addProperty("signNum", signNum);
        out.addProperty("submitNum", submitNum);
        out.addProperty("receiveNum", receiveNum);
        out.addProperty("verifyNum", verifyNum);
        return out;
    }

    private static Object taskHall(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonElement> open = new ArrayList<>();
        JsonArray all = list(req.store(), "tasks");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = counted(req.store(), all.get(i).getAsJsonObject());
            if (Reply.num(t, "signNum", 0) >= Reply.num(t, "num", 0)) continue;
            JsonObject sign = signOf(req.store(), Reply.str(t, "redPacketId"), uid);
            t.addProperty("signStatus", sign == null ? 0 : 1);
            open.add(t);
        }
        return Reply.list(Reply.page(open, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), open.size());
    }

    private static long secondsLeft(JsonObject task, JsonObject sign) {
        long end = Reply.num(sign, "signTime", 0) + Reply.num(task, "submitHours", 24) * 3600_000L;
        return Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }

    private static Object taskDetail(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject t = counted(req.store(), task(req.store(), req.required("redPacketId")));
        JsonObject sign = signOf(req.store(), Reply.str(t, "redPacketId"), uid);
        long status = sign == null ? -1 : Reply.num(sign, "status", 0);
        if (status == 0 && secondsLeft(t, sign) == 0) status = 1;
        t.addProperty("signStatus", status);
        t.addProperty("submitExpireTime", sign == null ? 0 : secondsLeft(t, sign));
        if (sign != null) {
            t.addProperty("recordId", Reply.num(sign, "recordId", 0));
            if (sign.has("submitTaskData")) t.add("submitTaskData", sign.get("submitTaskData").deepCopy());
        }
        if (!t.has("imgList")) t.add("imgList", new JsonArray());
        return t;
    }

    private static Object signTask(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject t = counted(req.store(), task(req.store(), req.required("redPacketId")));
        String id = Reply.str(t, "redPacketId");
        if (uid.equals(Reply.str(t, "uid"))) throw new ApiError(1004, "不能报名自己发布的任务");
        if (signOf(req.store(), id, uid) != null) throw new ApiError(1004, "已报名");
        long left = Reply.num(t, "num", 0) - Reply.num(t, "signNum", 0);
        if (left <= 0) throw new ApiError(1004, "名额已满");
        long recordId = 1;
        for (JsonElement e : list(req.store(), "taskSigns")) recordId = Math.max(recordId, Reply.num(e.getAsJsonObject(), "recordId", 0) + 1);
        list(req.store(), "taskSigns").add(Reply.obj("recordId", recordId, "redPacketId", id, "uid", uid, "status", 0,
                "signTime", System.currentTimeMillis()));
        return Reply.obj("surplusTaskNum", left - 1);
    }

    private static Object myReceivedTasks(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonElement> mine = new ArrayList<>();
        JsonArray all = list(req.store(), "taskSigns");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject sign = all.get(i).getAsJsonObject();
            if (!uid.equals(Reply.str(sign, "uid"))) continue;
            JsonObject t = task(req.store(), Reply.str(sign, "redPacketId"));
            long status = Reply.num(sign, "status", 0);
            if (status == 0 && secondsLeft(t, sign) == 0) status = 1;
            mine.add(Reply.obj("redPacketId", Reply.str(t, "redPacketId"), "taskName", Reply.str(t, "taskName"),
                    "unitPrice", Reply.str(t, "unitPrice"), "userName", Reply.str(t, "userName"),
                    "userPhoto", Reply.str(t, "userPhoto"), "status", status, "submitExpireTime", secondsLeft(t, sign),
                    "failMsg", Reply.str(sign, "failMsg")));
        }
        return Reply.list(Reply.page(mine, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), mine.size());
    }

    private static Object myPublishedTasks(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonElement> mine = new ArrayList<>();
        JsonArray all = list(req.store(), "tasks");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (uid.equals(Reply.str(t, "uid"))) mine.add(counted(req.store(), t));
        }
        return Reply.list(Reply.page(mine, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), mine.size());
    }
}
