/*
 * Backend stand-in (stands in for the app's remote backends): the pay orders that every part which
 * sells something shares (backend pingroup; the market, coupon and group-buy Apis call these paths).
 * Amounts are in fen, as the app divides them; the user's wallet ("money") is in yuan.
 *   GET  /app-api/pay/channel/get-enable-code-list01?appId&version   "exhibition".payChannels, the wallet
 *        channel (channelType 3) with the signed-in user's balance
 *   POST /app-api/pay/order/submit    {id (pay order), channelCode, hadWalletPwd}: the wallet, with the user's
 *        pay password (withdrawPwd, MD5), pays at once from the user's money and the part that made the order is
 *        told; other channels answer their pay data
 *   GET  /app-api/pay/order/get?id    {status} (10 = paid)
 * A part makes a pay order with create(req, kind, amount, refs) and learns of its payment through the
 * handler it gave onPaid(kind, ...). Data: "payOrders" {id, uid, kind, amount, status, + the part's refs}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PayRoutes {
    /** What a part does when one of its pay orders is paid. */
    interface Paid {
        void paid(Request req, JsonObject payOrder, String channelName) throws ApiError;
    }

    private static final Map<String, Paid> HANDLERS = new HashMap<>();

    private PayRoutes() {
    }

    static void register(Router r) {
        String p = Router.PINGROUP;
        r.get(p, "/app-api/pay/channel/get-enable-code-list01", PayRoutes::channels);
        r.post(p, "/app-api/pay/order/submit", PayRoutes::pay);
        r.get(p, "/app-api/pay/order/get", req -> Reply.obj("status", Reply.num(payOrder(req, req.intParam("id", 0)), "status", 0)));
    }

    /** Tells the part of kind when one of its pay orders is paid. */
    static void onPaid(String kind, Paid handler) {
        HANDLERS.put(kind, handler);
    }

    /** A new unpaid pay order of the signed-in user over amount fen, carrying the part's refs; returns its id. */
    static long create(Request req, String kind, long amount, JsonObject refs) throws ApiError {
        JsonObject po = refs.deepCopy();
        po.addProperty("id", req.store().nextId("payOrders", "id"));
        po.addProperty("uid", Reply.str(req.user(), "uid"));
        po.addProperty("kind", kind);
        po.addProperty("amount", amount);
        po.addProperty("status", 0);
        return Reply.num(req.store().add("payOrders", po), "id", 0);
    }

    private static Object channels(Request req) {
        JsonArray found = req.store().list("exhibition", "payChannels").deepCopy();
        for (JsonElement c : found) {
            if (Reply.num(c.getAsJsonObject(), "channelType", 0) == 3) c.getAsJsonObject().addProperty("balance", balance(req));
        }
        return found;
    }

    /** The signed-in user's wallet balance (money, yuan) as the wallet channels show it. */
    static String balance(Request req) {
        JsonObject user = req.store().userForToken(req.token());
        double money = user != null && user.has("money") ? user.get("money").getAsDouble() : 0;
        return String.format("%.2f", money);
    }

    private static JsonObject payOrder(Request req, long id) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonObject> p = req.store().filter("payOrders", o -> Reply.num(o, "id", 0) == id && uid.equals(Reply.str(o, "uid")));
        if (p.isEmpty()) throw new ApiError(1004, "支付单不存在");
        return p.get(0);
    }

    /** Pays a pay order: the wallet channel from the user's money at once; others answer their pay data. */
    private static Object pay(Request req) throws ApiError {
        JsonObject b = req.body();
        JsonObject user = req.user();
        JsonObject po = payOrder(req, Reply.num(b, "id", 0));
        if (Reply.num(po, "status", 0) == 10) throw new ApiError(1001, "订单已支付");
        String code = Reply.str(b, "channelCode");
        JsonObject channel = null;
        for (JsonObject c : req.store().filter("exhibition", "payChannels", o -> String.valueOf(code).equals(Reply.str(o, "code")))) channel = c;
        if (channel == null) throw new ApiError(1001, "支付方式不可用");
        long amount = Reply.num(po, "amount", 0);
        if (Reply.num(channel, "channelType", 0) == 3) {
            checkPayPassword(user, Reply.str(b, "hadWalletPwd"));
            double money = user.has("money") ? user.get("money").getAsDouble() : 0;
            if (money * 100 < amount) throw new ApiError(1001, "余额不足");
            user.addProperty("money", (Math.round(money * 100) - amount) / 100.0);
            po.addProperty("status", 10);
            Paid handler = HANDLERS.get(Reply.str(po, "kind"));
            if (handler != null) handler.paid(req, po, Reply.str(channel, "name"));
            return Reply.obj("displayContent", "");
        }
        return Reply.obj("displayContent", Reply.obj("payOrderId", Reply.num(po, "id", 0), "amount", amount).toString());
    }

    /** The wallet pays only with the user's pay password (withdrawPwd, MD5), as the app's pay dialogs send it. */
    static void checkPayPassword(JsonObject user, String given) throws ApiError {
        if (!user.has("withdrawPwd")) throw new ApiError(1021, "请先设置支付密码");
        if (!Reply.str(user, "withdrawPwd").equalsIgnoreCase(given)) throw new ApiError(1022, "支付密码错误");
    }
}
