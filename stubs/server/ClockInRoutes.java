/*
 * Backend stand-in (stands in for the app's remote backends): the clock-in part's paths (ClockInApi).
 *   java POST /activity/checkIn/rewardNotification        rewardNotificationResult: the user's first notice not yet handled
 *                                                        ("checkInNotices" by uid), else operationStatus 0
 *   java POST /activity/checkIn/skipRegistration          {cirId}: that notice is handled
 *   java POST /activity/checkIn/confirm                   {cirId}: that notice is handled
 *   java POST /activity/checkIn/calculateCheckInStats      the user's records summed: participations, completions (every
 *                                                        day checked in: status 1, 4, 5), rate in %, prizes
 *   java POST /activity/checkIn/getCheckInRecordsList?pageNum&pageSize  the user's records ("checkInRecords" by uid), newest first
 *   java POST /activity/checkIn/getCheckInPayInfo          {periodId}: that period ("checkInPeriods": periodId, periodNumber,
 *                                                        regAmount, checkInStart, checkInEnd, lotteryTime)
 *   java POST /activity/checkIn/applyCheckInPay            {bizPayWayId, periodId, wayCode, tradePassword}: a sign-up
 *                                                        ("checkInRegs"); HAD_QB_APP pays the deposit from the user's "money"
 *                                                        with the pay password (withdrawPwd, MD5), other channels answer
 *                                                        payData and stay unpaid; once per user and period
 *   java POST /activity/checkIn/queryCheckInRegPayResult   {payOrder}: succeeds once that sign-up is paid
 */
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ClockInRoutes {
    private ClockInRoutes() {
    }

    static void register(Router r) {
        r.post(Router.JAVA, "/activity/checkIn/rewardNotification", ClockInRoutes::rewardNotification);
        r.post(Router.JAVA, "/activity/checkIn/skipRegistration", ClockInRoutes::handleNotice);
        r.post(Router.JAVA, "/activity/checkIn/confirm", ClockInRoutes::handleNotice);
        r.post(Router.JAVA, "/activity/checkIn/calculateCheckInStats", ClockInRoutes::stats);
        r.post(Router.JAVA, "/activity/checkIn/getCheckInRecordsList", ClockInRoutes::records);
        r.post(Router.JAVA, "/activity/checkIn/getCheckInPayInfo", ClockInRoutes::period);
        r.post(Router.JAVA, "/activity/checkIn/applyCheckInPay", ClockInRoutes::apply);
        r.post(Router.JAVA, "/activity/checkIn/queryCheckInRegPayResult", ClockInRoutes::payResult);
    }

    private static List<JsonObject> mine(Request req, String list) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        return req.store().filter(list, o -> uid.equals(Reply.str(o, "uid")));
    }

    private static Object rewardNotification(Request req) throws ApiError {
        for (JsonObject n : mine(req, "checkInNotices")) {
            if (!n.has("handled")) return n;
        }
        return Reply.obj("operationStatus", 0);
    }

    private static Object handleNotice(Request req) throws ApiError {
        long cirId = Reply.num(req.body(), "cirId", -1);
        for (JsonObject n : mine(req, "checkInNotices")) {
            if (Reply.num(n, "cirId", -2) == cirId) {
                n.addProperty("handled", true);
                return null;
            }
        }
        throw new ApiError(1006, "通知不存在");
    }

    private static Object stats(Request req) throws ApiError {
        List<JsonObject> rows = mine(req, "checkInRecords");
        int done = 0;
        BigDecimal prizes = BigDecimal.ZERO;
        for (JsonObject o : rows) {
            long status = Reply.num(o, "status", 0);
            if (status == 1 || status == 4 || status == 5) done++;
            String amount = Reply.str(o, "prizeAmount");
            if (amount != null && !amount.isEmpty()) prizes = prizes.add(new BigDecimal(amount));
        }
        int rate = rows.isEmpty() ? 0 : done * 100 / rows.size();
        return Reply.obj("participationCount", String.valueOf(rows.size()), "completionCount", String.valueOf(done),
                "achievementRate", String.valueOf(rate), "totalPrizeAmount", prizes.toPlainString());
    }

    private static Object records(Request req) throws ApiError {
        List<JsonObject> rows = new ArrayList<>(mine(req, "checkInRecords"));
        rows.sort(Comparator.comparingLong((JsonObject o) -> Reply.num(o, "checkDate", 0)).reversed());
        return Reply.list(Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), rows.size());
    }

    private static JsonObject periodOf(Request req) throws ApiError {
        JsonObject period = req.store().find("checkInPeriods", "periodId", req.required("periodId"));
        if (period == null) throw new ApiError(1002, "该期不存在");
        return period;
    }

    private static Object period(Request req) throws ApiError {
        req.user();
        return periodOf(req);
    }

    private static Object apply(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        JsonObject period = periodOf(req);
        String periodId = Reply.str(period, "periodId");
        String wayCode = req.required("wayCode");
        if (!req.store().filter("checkInRegs", o -> uid.equals(Reply.str(o, "uid")) && periodId.equals(Reply.str(o, "periodId"))
                && o.get("paid").getAsBoolean()).isEmpty()) {
            throw new ApiError(1004, "已报名本期");
        }
        BigDecimal amount = new BigDecimal(Reply.str(period, "regAmount"));
        boolean paid = false;
        if ("HAD_QB_APP".equals(wayCode)) {
            if (!user.has("withdrawPwd")) throw new ApiError(1021, "请先设置交易密码");
            if (!Reply.str(user, "withdrawPwd").equalsIgnoreCase(req.param("tradePassword"))) throw new ApiError(1005, "交易密码错误");
            BigDecimal balance = new BigDecimal(Reply.str(user, "money") == null ? "0" : Reply.str(user, "money"));
            if (balance.compareTo(amount) < 0) throw new ApiError(1004, "余额不足");
            user.addProperty("money", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            paid = true;
        }
        String payOrder = "CI" + req.store().nextId("checkInRegs", "id");
        req.store().add("checkInRegs", Reply.obj("payOrder", payOrder, "uid", uid, "periodId", periodId,
                "amount", amount.toPlainString(), "wayCode", wayCode, "paid", paid, "createTime", System.currentTimeMillis()));
        return Reply.obj("payOrder", payOrder, "isPaySuccess", paid, "payData", paid ? null : wayCode + ":" + payOrder);
    }

    private static Object payResult(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject reg = req.store().find("checkInRegs", "payOrder", req.required("payOrder"));
        if (reg == null || !uid.equals(Reply.str(reg, "uid"))) throw new ApiError(1002, "订单不存在");
        if (!reg.get("paid").getAsBoolean()) throw new ApiError(1010, "支付未完成");
        return null;
    }
}
