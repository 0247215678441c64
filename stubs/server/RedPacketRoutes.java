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
 * Data: "redpacket" holds chatConfig, payWays [{bizId, id, wayCode, channelName}], receives [{uid, id, recordId,
 * redPacketId, sourceType, sourceMsg, amount, createTime}] and sent (added by sendChatGroupRedPacket).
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
}
