/*
 * Backend stand-in (stands in for the app's remote backends): the red-packet part's paths (RedPacketApi).
 *   java GET  /activity/chatRedPacket/getRedPacketConfig       "redpacket".chatConfig (limits of a chat red packet)
 *   java POST /thirdparty/pay/getPayWayList                    {bizId}: the pay channels of "redpacket".payWays with that bizId;
 *                                                               the wallet (HAD_QB_APP) with the user's balance (balanceMoney)
 *   java POST /activity/chatRedPacket/sendChatGroupRedPacket   {groupId, payChannel, payChannelId, tradePassword, type,
 *                                                               acceptUid, content, num, totalAmount, unitPrice}: a group
 *                                                               packet; HAD_HB_APP, with the user's pay password (withdrawPwd,
 *                                                               MD5), pays from the user's "money" (type 2 is
 *                                                               num x unitPrice, the others totalAmount), other channels
 *                                                               answer payData for the pay screen
 *   java GET  /user/v1/user/getUserRedAmountRecord?pageNum&pageSize   the packets the user received ("redpacket".receives)
 *                                                               under the user's red-packet balance (redAmount)
 *   java GET  /activity/redPacket/getSendRedPacketRecord?pageNum&pageSize  the packets the user sent
 *   java GET  /activity/redPacket/getAllPublishTaskList?pageNum&pageSize  the paid task packets ("redpacket".tasks) still open,
 *                                                               newest first, with how many signed up and whether this user did
 *                                                               (signStatus 0 not yet, 1 signed up)
 *   java POST /activity/redPacket/getTaskRedPacketDetail     {redPacketId}: the task with this user's sign-up (signStatus -1 none,
 *                                                               0 signed up, 2 submitted, 3 rejected, 4 passed), the seconds
 *                                                               left to submit, what was submitted (empty before), and the counts
 *                                                               of sign-ups, submissions and passes
 *   java GET  /activity/redPacket/signRedPacketTask?redPacketId  a sign-up ("redpacket".taskSigns) while places are left; not
 *                                                               one's own task, once per user; answers the places left
 *   java GET  /activity/redPacket/getMyReceiveTaskList?pageNum&pageSize  the tasks this user signed up for, newest first
 *   java GET  /activity/redPacket/getMyPublishTaskList?pageNum&pageSize  the tasks this user published, with their counts
 *   java POST /activity/redPacket/submitRedPacketTask         {redPacketId, wxCodeImg | taskForwardImg}: the signed-up user's
 *                                                               screenshots (status 2, waiting)
 *   java GET  /activity/redPacket/getTaskRedPacketSubmitRecord?pageNum&pageSize&redPacketId&type  the task's submissions:
 *                                                               type 0 all, 1 waiting, 2 passed, 3 rejected
 *   java GET  /activity/redPacket/getTaskRedPacketSubmitDetail?recordId  one submission
 *   java POST /activity/redPacket/verifyTaskSubmitData        {redPacketId, verifyStatus 1|0, recordId | recordIdList, failMsg}:
 *                                                               the publisher passes (the unit price goes into the submitter's
 *                                                               red-packet balance) or rejects waiting submissions
 *   java POST /activity/redPacket/reportRedPacket             {redPacketId, reportContent}: kept in "redpacket".reports
 *   java GET  /activity/redPacket/getDeductRateConfig          "redpacket".deductRate (the task fee, addRate %)
 *   java POST /activity/redPacket/getRedPacketNumAmountConfig  "redpacket".numAmountConfig (count and unit-price limits)
 *   java POST /activity/redPacket/sendLuckyAndTaskRedPacket   {bizPayWayId, content, imgList, num, totalAmount, receiveAreaType,
 *                                                               receiveAreaProvince/City/County, redPacketUrl, receiveAttention,
 *                                                               receiveOpenUrl, receiveUserSex, existTaskRedPacket, taskRedPacket
 *                                                               {taskNum, taskType, taskUnitPrice, taskWxCode}}: a map packet
 *                                                               ("sent", kind lucky) and its task ("tasks"); HAD_HB_APP pays
 *                                                               totalAmount plus the tasks and their fee from "money" at once,
 *                                                               other channels answer payData and the packet waits unpaid
 *   java POST /activity/redPacket/selectRedPacket             {areaCode, latitude, longitude}: what the map shows there: the
 *                                                               paid map packets not used up nor opened by this user whose area
 *                                                               (0 everywhere, 1 the city, 2 the district of areaCode) holds it,
 *                                                               others' open tasks this user has not signed up for (type 2), the
 *                                                               coupons of stores within 10 km (type 5)
 *   java POST /activity/redPacket/redPacketDetail             {redPacketId}: a map packet's or task's claim rules; attentionStatus
 *                                                               1 when the user follows its publisher ("attentions")
 *   java POST /activity/redPacket/openRedPacket               {redPacketId, password}: once per user an equal share of what is
 *                                                               left (the last one takes the rest) into the user's red-packet
 *                                                               balance (redAmount, a received flow in redAmountFlows, a receive)
 *   java POST /activity/redPacket/getLuckyRedPacketDetail     {redPacketId}: the packet, whether and what this user received,
 *                                                               who received it and its task's counts
 *   java GET  /activity/redPacket/getRedPacketReceiveUser?redPacketId&pageNum&pageSize  a packet's receivers, newest first
 *   java GET  /activity/redPacket/getUserRedPacketData         the user's red-packet balance and today's receives;
 *                                                               "redpacket".videoPercent
 *   java GET  /activity/redPacket/getBarrageList               the latest map packets received, with who received them
 * Data: "redpacket" holds chatConfig, payWays [{bizId, id, wayCode, channelName}], receives [{uid, id, recordId,
 * redPacketId, sourceType, sourceMsg, amount, createTime}], sent (added by sendChatGroupRedPacket),
 * tasks [{redPacketId, uid, userName, userPhoto, taskType, taskName, taskWxCode,
 * introduction, content, imgList, num, unitPrice, submitHours, createTime}] and taskSigns [{recordId, redPacketId, uid, status,
 * signTime, failMsg, submitTime, submitTaskData}]. Map packets sit in sent with kind "lucky", type 1 (open), 3 (password:
 * password, passwordSource, passwordUrl, receiveRemark) or 4, status 1 once paid, the receive rules, and, for a publisher
 * not among "users", userName and userPhoto.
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
        r.post(Router.JAVA, "/activity/redPacket/submitRedPacketTask", RedPacketRoutes::submitTask);
        r.get(Router.JAVA, "/activity/redPacket/getTaskRedPacketSubmitRecord", RedPacketRoutes::submissions);
        r.get(Router.JAVA, "/activity/redPacket/getTaskRedPacketSubmitDetail", RedPacketRoutes::submission);
        r.post(Router.JAVA, "/activity/redPacket/verifyTaskSubmitData", RedPacketRoutes::verify);
        r.post(Router.JAVA, "/activity/redPacket/reportRedPacket", RedPacketRoutes::report);
        r.get(Router.JAVA, "/activity/redPacket/getDeductRateConfig", req -> req.store().object("redpacket").get("deductRate"));
        r.post(Router.JAVA, "/activity/redPacket/getRedPacketNumAmountConfig",
                req -> req.store().object("redpacket").get("numAmountConfig"));
        r.post(Router.JAVA, "/activity/redPacket/sendLuckyAndTaskRedPacket", RedPacketRoutes::sendLucky);
        r.post(Router.JAVA, "/activity/redPacket/selectRedPacket", RedPacketRoutes::around);
        r.post(Router.JAVA, "/activity/redPacket/redPacketDetail", RedPacketRoutes::claimRules);
        r.post(Router.JAVA, "/activity/redPacket/openRedPacket", RedPacketRoutes::open);
        r.post(Router.JAVA, "/activity/redPacket/getLuckyRedPacketDetail", RedPacketRoutes::luckyDetail);
        r.get(Router.JAVA, "/activity/redPacket/getRedPacketReceiveUser", RedPacketRoutes::receivers);
        r.get(Router.JAVA, "/activity/redPacket/getUserRedPacketData", RedPacketRoutes::userData);
        r.get(Router.JAVA, "/activity/redPacket/getBarrageList", RedPacketRoutes::barrage);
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
            JsonObject way = e.getAsJsonObject();
            if (bizId != null && !bizId.equals(Reply.str(way, "bizId"))) continue;
            way = way.deepCopy();
            if ("HAD_QB_APP".equals(Reply.str(way, "wayCode"))) way.addProperty("balanceMoney", PayRoutes.balance(req));
            ways.add(way);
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
            PayRoutes.checkPayPassword(user, req.param("tradePassword"));
            BigDecimal balance = decimal(Reply.str(user, "money"));
            if (balance.compareTo(total) < 0) throw new ApiError(1004, "余额不足");
            user.addProperty("money", money(balance.subtract(total)));
            paid = true;
        }
        String id = String.valueOf(nextPacketId(req.store()));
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
        return Reply.obj("totalAmount", money(decimal(Reply.str(req.user(), "redAmount"))), "receiveAmount", money(sum),
                "receiveNum", String.valueOf(mine.size()), "teamLeaderFlag", 0, "recordList", page);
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

    /** The entries of the "redpacket" list name that belong to one packet. */
    private static List<JsonObject> ofPacket(Store store, String name, String redPacketId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(store, name)) {
            if (redPacketId.equals(Reply.str(e.getAsJsonObject(), "redPacketId"))) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** The entry of uid among entries, or null. */
    private static JsonObject ofUser(List<JsonObject> entries, String uid) {
        for (JsonObject entry : entries) {
            if (uid.equals(Reply.str(entry, "uid"))) return entry;
        }
        return null;
    }

    private static List<JsonObject> signs(Store store, String redPacketId) {
        return ofPacket(store, "taskSigns", redPacketId);
    }

    private static JsonObject signOf(Store store, String redPacketId, String uid) {
        return ofUser(signs(store, redPacketId), uid);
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
            if (Reply.num(t, "status", 1) != 1 || Reply.num(t, "signNum", 0) >= Reply.num(t, "num", 0)) continue;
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
            t.add("submitTaskData", sign.has("submitTaskData") ? sign.get("submitTaskData").deepCopy() : new JsonObject());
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

    /** One number for every packet and task, so a packet and its task never share an id. */
    private static long nextPacketId(Store store) {
        long next = 1;
        for (String name : new String[]{"sent", "tasks"}) {
            for (JsonElement e : list(store, name)) next = Math.max(next, Reply.num(e.getAsJsonObject(), "redPacketId", 0) + 1);
        }
        return next;
    }

    private static JsonObject signByRecord(Store store, String recordId) throws ApiError {
        for (JsonElement e : list(store, "taskSigns")) {
            if (recordId.equals(Reply.str(e.getAsJsonObject(), "recordId"))) return e.getAsJsonObject();
        }
        throw new ApiError(1002, "提交记录不存在");
    }

    private static final String[] SIGN_STATUS = {"已报名", "已过期", "待审核", "未通过", "已通过"};

    /** A submission as the lists show it, with the submitter's name and photo. */
    private static JsonObject submissionOf(Store store, JsonObject sign) throws ApiError {
        JsonObject t = task(store, Reply.str(sign, "redPacketId"));
        JsonObject u = store.find("users", "uid", Reply.str(sign, "uid"));
        int status = (int) Reply.num(sign, "status", 0);
        JsonObject data = sign.has("submitTaskData") ? sign.getAsJsonObject("submitTaskData") : new JsonObject();
        JsonObject out = Reply.obj("recordId", Reply.num(sign, "recordId", 0), "redPacketId", Reply.str(sign, "redPacketId"),
                "unitPrice", Reply.str(t, "unitPrice"), "taskType", Reply.num(t, "taskType", 1),
                "userName", u == null ? "用户" + Reply.str(sign, "uid") : Reply.str(u, "name"), "userPhoto", u == null ? null : Reply.str(u, "photo"),
                "status", status, "statusName", SIGN_STATUS[Math.min(status, 4)], "submitTime", Reply.num(sign, "submitTime", 0),
                "wxCodeImg", Reply.str(data, "wxCodeImg"));
        out.add("taskForwardImg", data.has("taskForwardImg") ? data.get("taskForwardImg").deepCopy() : new JsonArray());
        return out;
    }

    private static Object submitTask(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject t = task(req.store(), req.required("redPacketId"));
        JsonObject sign = signOf(req.store(), Reply.str(t, "redPacketId"), uid);
        if (sign == null) throw new ApiError(1004, "请先报名");
        long status = Reply.num(sign, "status", 0);
        if (status == 0 && secondsLeft(t, sign) == 0) throw new ApiError(1004, "提交时间已过");
        if (status != 0 && status != 3) throw new ApiError(1004, "已提交");
        JsonObject data = new JsonObject();
        JsonElement forward = req.body().get("taskForwardImg");
        if (Reply.num(t, "taskType", 1) == 2) {
            if (forward == null || !forward.isJsonArray() || forward.getAsJsonArray().size() < 2) throw new ApiError(1001, "请上传截图");
            data.add("taskForwardImg", forward.deepCopy());
        } else {
            data.addProperty("wxCodeImg", req.required("wxCodeImg"));
        }
        sign.add("submitTaskData", data);
        sign.addProperty("status", 2);
        sign.addProperty("submitTime", System.currentTimeMillis());
        return null;
    }

    private static Object submissions(Request req) throws ApiError {
        req.user();
        String id = req.required("redPacketId");
        int type = req.intParam("type", 0);
        int wanted = type == 1 ? 2 : type == 2 ? 4 : type == 3 ? 3 : -1;
        List<JsonElement> found = new ArrayList<>();
        List<JsonObject> all = signs(req.store(), id);
        for (int i = all.size() - 1; i >= 0; i--) {
            long status = Reply.num(all.get(i), "status", 0);
            if (status >= 2 && (wanted < 0 || status == wanted)) found.add(submissionOf(req.store(), all.get(i)));
        }
        return Reply.list(Reply.page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), found.size());
    }

    private static Object submission(Request req) throws ApiError {
        req.user();
        return submissionOf(req.store(), signByRecord(req.store(), req.required("recordId")));
    }

    private static Object verify(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject t = task(req.store(), req.required("redPacketId"));
        if (!uid.equals(Reply.str(t, "uid"))) throw new ApiError(1003, "不是你发布的任务");
        List<String> ids = new ArrayList<>();
        JsonElement many = req.body().get("recordIdList");
        if (many != null && many.isJsonArray()) {
            for (JsonElement e : many.getAsJsonArray()) ids.add(e.getAsString());
        } else {
            ids.add(req.required("recordId"));
        }
        boolean pass = req.intParam("verifyStatus", 0) == 1;
        for (String recordId : ids) {
            JsonObject sign = signByRecord(req.store(), recordId);
            if (!Reply.str(t, "redPacketId").equals(Reply.str(sign, "redPacketId")) || Reply.num(sign, "status", 0) != 2) {
                throw new ApiError(1004, "该提交已审核");
            }
            sign.addProperty("status", pass ? 4 : 3);
            sign.addProperty("failMsg", pass ? "" : req.param("failMsg"));
            if (pass) {
                JsonObject worker = req.store().find("users", "uid", Reply.str(sign, "uid"));
                if (worker != null) credit(worker, decimal(Reply.str(t, "unitPrice")), "任务红包");
            }
        }
        return null;
    }

    /**
     * Into the user's red-packet balance, with a received flow (kind 2) and the balance after it, as the wallet lists
     * them (chat packets too, ImRoutes).
     */
    static void credit(JsonObject user, BigDecimal amount, String source) {
        user.addProperty("redAmount", money(decimal(Reply.str(user, "redAmount")).add(amount)));
        if (!user.has("redAmountFlows")) user.add("redAmountFlows", new JsonArray());
        user.getAsJsonArray("redAmountFlows").add(Reply.obj("amount", money(amount), "kind", 2, "sourceMsg", source,
                "redAmount", Reply.str(user, "redAmount"), "createTime", System.currentTimeMillis()));
    }

    private static Object report(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        String id = req.required("redPacketId");
        task(req.store(), id);
        JsonElement content = req.body().get("reportContent");
        if (content == null || !content.isJsonArray() || content.getAsJsonArray().size() == 0) throw new ApiError(1001, "请选择投诉原因");
        list(req.store(), "reports").add(Reply.obj("uid", uid, "redPacketId", id, "reportContent", content.deepCopy(),
                "createTime", System.currentTimeMillis()));
        return null;
    }

    private static JsonObject payWay(Store store, String id) throws ApiError {
        for (JsonElement e : list(store, "payWays")) {
            if (id.equals(Reply.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw new ApiError(1001, "支付方式不存在");
    }

    private static Object sendLucky(Request req) throws ApiError {
        JsonObject user = req.user();
        JsonObject b = req.body();
        JsonObject way = payWay(req.store(), req.required("bizPayWayId"));
        JsonObject config = req.store().object("redpacket").getAsJsonObject("numAmountConfig");
        int num = req.intParam("num", 0);
        BigDecimal total = decimal(req.param("totalAmount"));
        if (num < Reply.num(config, "luckyRedPacketMinNum", 1) || num > Reply.num(config, "luckyRedPacketMaxNum", 10000)) {
            throw new ApiError(1001, "红包个数不正确");
        }
        if (total.divide(BigDecimal.valueOf(num), 2, RoundingMode.DOWN).doubleValue() < Double.parseDouble(Reply.str(config, "luckyRedPacketMinUnitPrice"))) {
            throw new ApiError(1001, "红包单价太低");
        }
        JsonElement images = b.get("imgList");
        if (images == null || !images.isJsonArray() || images.getAsJsonArray().size() == 0) throw new ApiError(1001, "请上传图片");
        String uid = Reply.str(user, "uid");
        long id = nextPacketId(req.store());
        int areaType = req.intParam("receiveAreaType", 0);
        JsonObject packet = Reply.obj("redPacketId", String.valueOf(id), "id", id, "kind", "lucky", "uid", uid,
                "userName", Reply.str(user, "name"), "userPhoto", Reply.str(user, "photo"), "type", 1, "typeName", "地图红包",
                "totalAmount", money(total), "totalNum", String.valueOf(num), "receiveNum", "0", "content", req.param("content"),
                "redPacketUrl", req.param("redPacketUrl"), "receiveAttention", req.intParam("receiveAttention", 0),
                "receiveOpenUrl", req.intParam("receiveOpenUrl", 0), "receiveUserSex", req.intParam("receiveUserSex", 0),
                "receiveAreaType", areaType, "receiveAreaProvince", req.param("receiveAreaProvince"),
                "receiveAreaCity", req.param("receiveAreaCity"), "receiveAreaCounty", req.param("receiveAreaCounty"),
                "receiveAreaTypeName", areaType == 0 ? "全国" : areaType == 1 ? "指定城市" : "指定区县",
                "status", 0, "statusName", "待支付", "sendTime", System.currentTimeMillis());
        packet.add("imgList", images.deepCopy());
        BigDecimal due = total;
        JsonObject task = null;
        if (req.intParam("existTaskRedPacket", 0) == 1) {
            JsonObject spec = b.getAsJsonObject("taskRedPacket");
            int taskType = (int) Reply.num(spec, "taskType", 0);
            long taskNum = Reply.num(spec, "taskNum", 0);
            BigDecimal unit = decimal(Reply.str(spec, "taskUnitPrice"));
            if (taskType < 1 || taskNum < 1 || unit.signum() <= 0) throw new ApiError(1001, "任务信息不完整");
            long addRate = Reply.num(req.store().object("redpacket").getAsJsonObject("deductRate"), "addRate", 0);
            due = due.add(unit.multiply(BigDecimal.valueOf(taskNum)).multiply(BigDecimal.valueOf(100 + addRate))
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
            task = Reply.obj("redPacketId", String.valueOf(id + 1), "uid", uid, "userName", Reply.str(user, "name"),
                    "userPhoto", Reply.str(user, "photo"), "taskType", taskType, "taskName", taskType == 1 ? "添加指定微信号" : "转发朋友圈",
                    "taskWxCode", Reply.str(spec, "taskWxCode"), "introduction", req.param("content"), "content", req.param("content"),
                    "num", taskNum, "unitPrice", money(unit), "submitHours", 24, "createTime", System.currentTimeMillis(), "status", 0);
            task.add("imgList", images.deepCopy());
            packet.addProperty("taskRedPacketId", String.valueOf(id + 1));
        }
        boolean paid = false;
        if ("HAD_HB_APP".equals(Reply.str(way, "wayCode"))) {
            BigDecimal balance = decimal(Reply.str(user, "money"));
            if (balance.compareTo(due) < 0) throw new ApiError(1004, "余额不足");
            user.addProperty("money", money(balance.subtract(due)));
            paid = true;
        }
        packet.addProperty("status", paid ? 1 : 0);
        packet.addProperty("statusName", paid ? "进行中" : "待支付");
        list(req.store(), "sent").add(packet);
        if (task != null) {
            task.addProperty("status", paid ? 1 : 0);
            list(req.store(), "tasks").add(task);
        }
        return Reply.obj("payOrder", "RP" + id, "payData", paid ? "" : Reply.str(way, "wayCode") + ":RP" + id);
    }

    private static List<JsonObject> receivesOf(Store store, String redPacketId) {
        return ofPacket(store, "receives", redPacketId);
    }

    private static JsonObject receiveOf(Store store, String redPacketId, String uid) {
        return ofUser(receivesOf(store, redPacketId), uid);
    }

    private static JsonObject packet(Store store, String redPacketId) throws ApiError {
        for (JsonElement e : list(store, "sent")) {
            if (redPacketId.equals(Reply.str(e.getAsJsonObject(), "redPacketId"))) return e.getAsJsonObject();
        }
        throw new ApiError(1002, "红包不存在");
    }

    private static boolean follows(Store store, String uid, String other) {
        return !store.filter("attentions", a -> uid.equals(Reply.str(a, "uid")) && other.equals(Reply.str(a, "attentionUid"))).isEmpty();
    }

    /** The publisher's name and photo: from "users", else as the packet holds them. */
    private static void publisher(Store store, JsonObject from, JsonObject into) {
        JsonObject u = store.find("users", "uid", Reply.str(from, "uid"));
        into.addProperty("userName", u == null ? Reply.str(from, "userName") : Reply.str(u, "name"));
        into.addProperty("userPhoto", u == null ? Reply.str(from, "userPhoto") : Reply.str(u, "photo"));
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** Whether a map packet's receive area holds the place of adcode areaCode, and its sex rule the user. */
    private static boolean reaches(JsonObject p, String areaCode, JsonObject user) {
        long sex = Reply.num(p, "receiveUserSex", 0);
        if (sex != 0 && user.has("sex") && Reply.num(user, "sex", 0) != sex) return false;
        long type = Reply.num(p, "receiveAreaType", 0);
        if (type == 0) return true;
        if (areaCode == null || areaCode.length() < 6) return false;
        return type == 1 ? (areaCode.substring(0, 4) + "00").equals(Reply.str(p, "receiveAreaCity"))
                : areaCode.equals(Reply.str(p, "receiveAreaCounty"));
    }

    private static Object around(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        String areaCode = req.param("areaCode");
        List<JsonObject> found = new ArrayList<>();
        JsonArray sent = list(req.store(), "sent");
        for (int i = sent.size() - 1; i >= 0; i--) {
            JsonObject p = sent.get(i).getAsJsonObject();
            if (!"lucky".equals(Reply.str(p, "kind")) || Reply.num(p, "status", 0) != 1) continue;
            if (receivesOf(req.store(), Reply.str(p, "redPacketId")).size() >= Reply.num(p, "totalNum", 1)) continue;
            if (receiveOf(req.store(), Reply.str(p, "redPacketId"), uid) != null || !reaches(p, areaCode, user)) continue;
            JsonObject bean = Reply.obj("id", Reply.num(p, "id", 0), "redPacketId", Reply.str(p, "redPacketId"), "uid", Reply.num(p, "uid", 0),
                    "type", Reply.num(p, "type", 1), "typeName", Reply.str(p, "typeName"), "content", Reply.str(p, "content"),
                    "receiveAttention", Reply.num(p, "receiveAttention", 0), "receiveOpenUrl", Reply.num(p, "receiveOpenUrl", 0),
                    "attentionStatus", follows(req.store(), uid, Reply.str(p, "uid")) ? 1 : 0);
            publisher(req.store(), p, bean);
            found.add(bean);
        }
        JsonArray tasks = list(req.store(), "tasks");
        for (int i = tasks.size() - 1; i >= 0; i--) {
            JsonObject t = counted(req.store(), tasks.get(i).getAsJsonObject());
            if (Reply.num(t, "status", 1) != 1 || Reply.num(t, "signNum", 0) >= Reply.num(t, "num", 0)) continue;
            if (uid.equals(Reply.str(t, "uid")) || signOf(req.store(), Reply.str(t, "redPacketId"), uid) != null) continue;
            JsonObject bean = Reply.obj("id", Reply.num(t, "redPacketId", 0), "redPacketId", Reply.str(t, "redPacketId"),
                    "uid", Reply.num(t, "uid", 0), "type", 2, "typeName", "悬赏红包", "taskName", Reply.str(t, "taskName"),
                    "unitPrice", Reply.str(t, "unitPrice"));
            publisher(req.store(), t, bean);
            found.add(bean);
        }
        double lat = Double.parseDouble(req.required("latitude")), lon = Double.parseDouble(req.required("longitude"));
        for (JsonObject c : req.store().filter("ticket", "coupons", o -> true)) {
            for (JsonElement storeId : c.getAsJsonArray("storeIds")) {
                JsonObject shop = null;
                for (JsonObject s : req.store().filter("ticket", "stores", o -> storeId.getAsString().equals(Reply.str(o, "id")))) shop = s;
                if (shop == null) continue;
                double d = km(lat, lon, Double.parseDouble(Reply.str(shop, "latitude")), Double.parseDouble(Reply.str(shop, "longitude")));
                if (d > 10) continue;
                JsonObject bean = Reply.obj("id", Reply.num(c, "id", 0), "couponId", Reply.str(c, "id"), "type", 5, "typeName", "优惠券",
                        "userName", Reply.str(shop, "storeName"), "content", Reply.str(c, "name"), "distance", String.format("%.1f", d));
                found.add(bean);
                break;
            }
        }
        return Reply.list(found, found.size());
    }

    private static Object claimRules(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        String id = req.required("redPacketId");
        for (JsonElement e : list(req.store(), "tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!id.equals(Reply.str(t, "redPacketId"))) continue;
            JsonObject out = Reply.obj("id", Reply.num(t, "redPacketId", 0), "redPacketId", id, "type", 2,
                    "taskName", Reply.str(t, "taskName"), "unitPrice", Reply.str(t, "unitPrice"), "content", Reply.str(t, "introduction"));
            publisher(req.store(), t, out);
            return out;
        }
        JsonObject p = packet(req.store(), id);
        JsonObject out = Reply.obj("id", Reply.num(p, "id", 0), "redPacketId", id, "type", Reply.num(p, "type", 1),
                "receiveOpenUrl", Reply.num(p, "receiveOpenUrl", 0), "receiveAttention", Reply.num(p, "receiveAttention", 0),
                "attentionStatus", follows(req.store(), uid, Reply.str(p, "uid")) ? 1 : 0,
                "passwordSource", Reply.num(p, "passwordSource", 0), "passwordUrl", Reply.str(p, "passwordUrl"),
                "receiveRemark", Reply.str(p, "receiveRemark"), "title", Reply.str(p, "title"), "content", Reply.str(p, "content"));
        publisher(req.store(), p, out);
        return out;
    }

    private static Object open(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        JsonObject p = packet(req.store(), req.required("redPacketId"));
        String id = Reply.str(p, "redPacketId");
        if (!"lucky".equals(Reply.str(p, "kind")) || Reply.num(p, "status", 0) != 1) throw new ApiError(1002, "红包不存在");
        JsonObject mine = receiveOf(req.store(), id, uid);
        List<JsonObject> claims = receivesOf(req.store(), id);
        long total = Reply.num(p, "totalNum", 1);
        JsonObject out = Reply.obj("redPacketId", Reply.num(p, "id", 0), "redPacketNum", Math.max(0, total - claims.size()));
        if (mine != null) {
            out.addProperty("status", 2);
            out.addProperty("msg", "已经领取过");
            out.addProperty("recordId", Reply.num(mine, "recordId", 0));
            return out;
        }
        if (claims.size() >= total) {
            out.addProperty("status", 3);
            out.addProperty("msg", "红包已被领完");
            return out;
        }
        if (Reply.num(p, "type", 1) == 3 && !String.valueOf(Reply.str(p, "password")).equals(req.param("password"))) {
            throw new ApiError(1005, "口令错误");
        }
        if (Reply.num(p, "receiveAttention", 0) == 1 && !follows(req.store(), uid, Reply.str(p, "uid"))) {
            throw new ApiError(1006, "请先关注");
        }
        BigDecimal left = decimal(Reply.str(p, "totalAmount"));
        for (JsonObject c : claims) left = left.subtract(decimal(Reply.str(c, "amount")));
        BigDecimal share = total - claims.size() == 1 ? left
                : left.divide(BigDecimal.valueOf(total - claims.size()), 2, RoundingMode.DOWN);
        long recordId = 1;
        for (JsonElement e : list(req.store(), "receives")) recordId = Math.max(recordId, Reply.num(e.getAsJsonObject(), "recordId", 0) + 1);
        list(req.store(), "receives").add(Reply.obj("uid", uid, "id", recordId, "recordId", recordId, "redPacketId", id,
                "sourceType", 1, "sourceMsg", "地图红包", "amount", money(share), "redAmount", money(share),
                "createTime", System.currentTimeMillis()));
        credit(user, share, "地图红包");
        p.addProperty("receiveNum", String.valueOf(claims.size() + 1));
        if (claims.size() + 1 >= total) {
            p.addProperty("status", 2);
            p.addProperty("statusName", "已领完");
        }
        out.addProperty("status", 1);
        out.addProperty("msg", "领取成功");
        out.addProperty("redPacketAmount", money(share));
        out.addProperty("redPacketNum", total - claims.size() - 1);
        out.addProperty("recordId", recordId);
        return out;
    }

    /** The receivers of a packet, newest first: {receiveAmount, receiveTime, userName, userPhoto}. */
    private static List<JsonElement> receiverList(Store store, String redPacketId) {
        List<JsonElement> found = new ArrayList<>();
        List<JsonObject> claims = receivesOf(store, redPacketId);
        for (int i = claims.size() - 1; i >= 0; i--) {
            JsonObject c = claims.get(i);
            JsonObject u = store.find("users", "uid", Reply.str(c, "uid"));
            found.add(Reply.obj("receiveAmount", Reply.str(c, "amount"), "receiveTime", Reply.num(c, "createTime", 0),
                    "userName", u == null ? "用户" + Reply.str(c, "uid") : Reply.str(u, "name"), "userPhoto", u == null ? null : Reply.str(u, "photo")));
        }
        return found;
    }

    private static Object luckyDetail(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject p = packet(req.store(), req.required("redPacketId"));
        String id = Reply.str(p, "redPacketId");
        JsonObject mine = receiveOf(req.store(), id, uid);
        JsonObject out = Reply.obj("uid", Reply.str(p, "uid"), "content", Reply.str(p, "content"),
                "receiveAreaTypeName", Reply.str(p, "receiveAreaTypeName"), "receiveAmount", mine == null ? null : Reply.str(mine, "amount"),
                "receiveStatus", mine == null ? 0 : 1, "receiveAttention", Reply.num(p, "receiveAttention", 0),
                "attentionStatus", follows(req.store(), uid, Reply.str(p, "uid")) ? 1 : 0,
                "receiveOpenUrl", Reply.num(p, "receiveOpenUrl", 0), "redPacketUrl", Reply.str(p, "redPacketUrl"),
                "existTaskRedPacket", p.has("taskRedPacketId") ? 1 : 0);
        publisher(req.store(), p, out);
        out.add("imgList", p.has("imgList") ? p.get("imgList").deepCopy() : new JsonArray());
        JsonArray receivers = new JsonArray();
        for (JsonElement e : receiverList(req.store(), id)) receivers.add(e);
        out.add("receiveUserList", receivers);
        if (p.has("taskRedPacketId")) {
            JsonObject t = counted(req.store(), task(req.store(), Reply.str(p, "taskRedPacketId")));
            out.addProperty("wxCode", Reply.str(t, "taskWxCode"));
            out.add("taskRedPacketData", Reply.obj("redPacketId", Reply.str(t, "redPacketId"), "num", Reply.num(t, "num", 0),
                    "submitNum", Reply.num(t, "submitNum", 0), "unitPrice", Reply.str(t, "unitPrice"),
                    "receiveNum", Reply.num(t, "receiveNum", 0)));
        }
        return out;
    }

    private static Object receivers(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject p = packet(req.store(), req.required("redPacketId"));
        String id = Reply.str(p, "redPacketId");
        List<JsonElement> all = receiverList(req.store(), id);
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject c : receivesOf(req.store(), id)) sum = sum.add(decimal(Reply.str(c, "amount")));
        JsonObject mine = receiveOf(req.store(), id, uid);
        JsonObject out = Reply.obj("totalAmount", Reply.str(p, "totalAmount"), "totalNum", Reply.num(p, "totalNum", 1),
                "receiveNum", all.size(), "receiveAmount", money(sum), "receiveAreaTypeName", Reply.str(p, "receiveAreaTypeName"),
                "curReceiveAmount", mine == null ? null : Reply.str(mine, "amount"), "whetherOfficial", false);
        publisher(req.store(), p, out);
        JsonArray page = new JsonArray();
        for (JsonElement e : Reply.page(all, req.intParam("pageNum", 1), req.intParam("pageSize", 10))) page.add(e);
        out.add("receiveUserList", page);
        return out;
    }

    private static Object userData(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        long today = System.currentTimeMillis() / 86_400_000L;
        int count = 0;
        for (JsonElement e : list(req.store(), "receives")) {
            JsonObject r = e.getAsJsonObject();
            if (uid.equals(Reply.str(r, "uid")) && Reply.num(r, "createTime", 0) / 86_400_000L == today) count++;
        }
        return Reply.obj("redAmount", money(decimal(Reply.str(user, "redAmount"))), "receiveRedCount", count,
                "videoPercent", Reply.num(req.store().object("redpacket"), "videoPercent", 0));
    }

    private static Object barrage(Request req) throws ApiError {
        req.user();
        List<JsonElement> found = new ArrayList<>();
        JsonArray all = list(req.store(), "receives");
        for (int i = all.size() - 1; i >= 0 && found.size() < 10; i--) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (Reply.num(r, "sourceType", 0) != 1) continue;
            JsonObject u = req.store().find("users", "uid", Reply.str(r, "uid"));
            found.add(Reply.obj("headImg", u == null ? null : Reply.str(u, "photo"),
                    "name", u == null ? "用户" + Reply.str(r, "uid") : Reply.str(u, "name"), "amount", Reply.str(r, "amount") + "元"));
        }
        return Reply.list(found, found.size());
    }
}
