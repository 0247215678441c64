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
 *   java POST /activity/checkIn/applyCheckInPay            {periodId}: isRealPay while the period's deposit is to be paid (the
 *                                                        pay screen); {bizPayWayId, periodId, wayCode, tradePassword}: a sign-up
 *                                                        ("checkInRegs"); HAD_QB_APP pays the deposit from the user's "money"
 *                                                        with the pay password (withdrawPwd, MD5), other channels answer
 *                                                        payData and stay unpaid; once per user and period, before its check-in
 *   java POST /activity/checkIn/queryCheckInRegPayResult   {payOrder}: succeeds once that sign-up is paid
 *   java POST /activity/checkIn/getCurrentDayCheckInInfo   the user's card: 1 sign up for tomorrow (10 after taking part today), 4
 *                                                        until the check-in opens, 5 check in, 8 checked in until the lottery;
 *                                                        checkInFailedToday 3 missed, 5 waiting, 6 rewarded (prizeAmount)
 *   java POST /activity/checkIn/checkIn                    {cirId}: the user's sign-up of today checked in, inside its window
 *   java POST /activity/checkIn/getMonthlyAttendanceRecords  {yearMonth yyyy-MM}: the month's weeks, Monday to Sunday, a day
 *                                                        each: 0 none, 1 signed up, 2 checked in, 3 missed
 *   java POST /activity/checkIn/getTodayMatches            today's period: checked in and not; the first 3 up with their share
 * Periods are days: periodId yyyyMMdd of the check-in day, made from "checkInConfig" (regAmount, the window's minutes of the
 * day, the lottery's minute). A paid sign-up is a record ("checkInRecords": periodId, checkDate, status 1 signed up, 5 checked
 * in, 4 rewarded, 3 missed); once a period's time is past, its records are settled: the deposits are shared by those who
 * checked in.
 */
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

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
        r.post(Router.JAVA, "/activity/checkIn/getCurrentDayCheckInInfo", ClockInRoutes::card);
        r.post(Router.JAVA, "/activity/checkIn/checkIn", ClockInRoutes::checkIn);
        r.post(Router.JAVA, "/activity/checkIn/getMonthlyAttendanceRecords", ClockInRoutes::month);
        r.post(Router.JAVA, "/activity/checkIn/getTodayMatches", ClockInRoutes::todayMatches);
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
        if (!req.store().filter("checkInRegs", o -> uid.equals(Reply.str(o, "uid")) && periodId.equals(Reply.str(o, "periodId"))
                && o.get("paid").getAsBoolean()).isEmpty()) {
            throw new ApiError(1004, "已报名本期");
        }
        if (System.currentTimeMillis() >= Reply.num(period, "checkInStart", 0)) throw new ApiError(1012, "本期报名已截止");
        BigDecimal amount = new BigDecimal(Reply.str(period, "regAmount"));
        String wayCode = req.param("wayCode");
        if (wayCode == null || wayCode.isEmpty()) { // the sign-up itself: the deposit is paid on the pay screen
            return Reply.obj("isRealPay", amount.signum() > 0, "isPaySuccess", false);
        }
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
        if (paid) {
            req.store().add("checkInRecords", Reply.obj("uid", uid, "periodId", periodId, "checkDate", Reply.num(period, "checkDate",
                    Reply.num(period, "checkInStart", 0)), "status", 1));
        }
        return Reply.obj("payOrder", payOrder, "isPaySuccess", paid, "payData", paid ? null : wayCode + ":" + payOrder);
    }

    private static Object payResult(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject reg = req.store().find("checkInRegs", "payOrder", req.required("payOrder"));
        if (reg == null || !uid.equals(Reply.str(reg, "uid"))) throw new ApiError(1002, "订单不存在");
        if (!reg.get("paid").getAsBoolean()) throw new ApiError(1010, "支付未完成");
        return null;
    }

    private static long dayStart(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The period whose check-in day is today + offset, made from "checkInConfig" the first time it is asked for. */
    private static JsonObject periodOn(Request req, int offset) {
        long day = dayStart(offset);
        String id = new SimpleDateFormat("yyyyMMdd", Locale.US).format(day);
        JsonObject period = req.store().find("checkInPeriods", "periodId", id);
        if (period == null) {
            JsonObject c = req.store().object("checkInConfig");
            long number = LocalDate.parse(Reply.str(c, "firstDay")).until(LocalDate.now().plusDays(offset), ChronoUnit.DAYS) + 1;
            period = req.store().add("checkInPeriods", Reply.obj("periodId", Long.parseLong(id), "periodNumber", String.valueOf(number),
                    "regAmount", Reply.str(c, "regAmount"), "checkDate", day,
                    "checkInStart", day + Reply.num(c, "startMinute", 0) * 60_000L,
                    "checkInEnd", day + Reply.num(c, "endMinute", 0) * 60_000L,
                    "lotteryTime", day + Reply.num(c, "lotteryMinute", 0) * 60_000L));
        }
        return period;
    }

    private static List<JsonObject> records(Request req, JsonObject period) {
        String periodId = Reply.str(period, "periodId");
        return req.store().filter("checkInRecords", o -> periodId.equals(Reply.str(o, "periodId")));
    }

    /** Each one who checked in gets an equal share of the period's deposits (floored to the fen). */
    private static BigDecimal share(Request req, JsonObject period) {
        List<JsonObject> all = records(req, period);
        long done = all.stream().filter(o -> Reply.num(o, "status", 0) == 5 || Reply.num(o, "status", 0) == 4).count();
        if (done == 0) return BigDecimal.ZERO;
        return new BigDecimal(Reply.str(period, "regAmount")).multiply(BigDecimal.valueOf(all.size()))
                .divide(BigDecimal.valueOf(done), 2, RoundingMode.DOWN);
    }

    /** Records of periods whose time is past: missed once the window closed, rewarded once the lottery came. */
    private static void settle(Request req) {
        long now = System.currentTimeMillis();
        for (JsonObject r : req.store().filter("checkInRecords", o -> o.has("periodId"))) {
            JsonObject period = req.store().find("checkInPeriods", "periodId", Reply.str(r, "periodId"));
            if (period == null) continue;
            long status = Reply.num(r, "status", 0);
            if (status == 1 && now >= Reply.num(period, "checkInEnd", 0)) r.addProperty("status", 3);
            if (status == 5 && now >= Reply.num(period, "lotteryTime", 0)) {
                r.addProperty("prizeAmount", share(req, period).toPlainString());
                r.addProperty("status", 4);
            }
        }
    }

    private static JsonObject myRecord(Request req, String uid, JsonObject period) {
        for (JsonObject r : records(req, period)) if (uid.equals(Reply.str(r, "uid"))) return r;
        return null;
    }

    private static Object card(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        settle(req);
        long now = System.currentTimeMillis();
        JsonObject today = periodOn(req, 0);
        JsonObject next = periodOn(req, 1);
        JsonObject mine = myRecord(req, uid, today);
        JsonObject mineNext = myRecord(req, uid, next);
        long todayStatus = mine == null ? 0 : Reply.num(mine, "status", 0);
        int status;
        int failed = 0;
        JsonObject shown = next;
        if (todayStatus == 1) {
            status = now < Reply.num(today, "checkInStart", 0) ? 4 : 5;
            shown = today;
        } else if (todayStatus == 5) {
            status = 8;
            failed = 5;
            shown = today;
        } else {
            failed = todayStatus == 3 ? 3 : todayStatus == 4 ? 6 : 0;
            status = mineNext != null ? 4 : mine != null ? 10 : 1;
        }
        long done = mine(req, "checkInRecords").stream().filter(o -> Reply.num(o, "status", 0) == 4 || Reply.num(o, "status", 0) == 5).count();
        BigDecimal pool = new BigDecimal(Reply.str(next, "regAmount")).multiply(BigDecimal.valueOf(records(req, next).size()));
        return Reply.obj("serverTime", now, "periodId", Reply.num(next, "periodId", 0), "cirId", mine == null ? 0 : Reply.num(mine, "id", 0),
                "status", status, "checkInFailedToday", failed, "prizePoolAmount", pool.setScale(2, RoundingMode.DOWN).toPlainString(),
                "regCount", String.valueOf(records(req, next).size()), "totalCheckInCount", String.valueOf(done),
                "prizeAmount", mine == null ? null : Reply.str(mine, "prizeAmount"), "checkTime", mine == null ? 0 : Reply.num(mine, "checkInTime", 0),
                "checkInStart", Reply.num(shown, "checkInStart", 0), "checkInEnd", Reply.num(shown, "checkInEnd", 0),
                "lotteryTime", Reply.num(shown, "lotteryTime", 0));
    }

    private static Object checkIn(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject r = req.store().find("checkInRecords", "id", req.required("cirId"));
        if (r == null || !uid.equals(Reply.str(r, "uid"))) throw new ApiError(1002, "报名记录不存在");
        JsonObject period = req.store().find("checkInPeriods", "periodId", Reply.str(r, "periodId"));
        long now = System.currentTimeMillis();
        if (Reply.num(r, "status", 0) != 1) throw new ApiError(1013, "本期已打卡");
        if (now < Reply.num(period, "checkInStart", 0)) throw new ApiError(1014, "打卡未开始");
        if (now >= Reply.num(period, "checkInEnd", 0)) throw new ApiError(1015, "打卡已结束");
        r.addProperty("status", 5);
        r.addProperty("checkInTime", now);
        return Reply.obj("checkTime", now, "settlementTime", Reply.num(period, "lotteryTime", 0));
    }

    private static Object month(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        settle(req);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM", Locale.US).parse(req.required("yearMonth")));
        } catch (ParseException e) {
            throw new ApiError(1001, "yearMonth is yyyy-MM");
        }
        int month = c.get(Calendar.MONTH);
        while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) c.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        List<JsonObject> rows = new ArrayList<>();
        while (rows.size() % 7 != 0 || rows.isEmpty() || c.get(Calendar.MONTH) == month) {
            String periodId = day.format(c.getTime());
            long status = 0;
            for (JsonObject r : mine(req, "checkInRecords")) {
                if (periodId.equals(Reply.str(r, "periodId"))) status = Reply.num(r, "status", 0);
            }
            rows.add(Reply.obj("checkDate", c.getTimeInMillis(), "status", status == 1 ? 1 : status == 4 || status == 5 ? 2 : status == 3 ? 3 : 0,
                    "settlementStatus", status == 4 ? 1 : 0));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return Reply.list(rows, rows.size());
    }

    private static Object todayMatches(Request req) throws ApiError {
        req.user();
        JsonObject today = periodOn(req, 0);
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject r : records(req, today)) {
            if (Reply.num(r, "status", 0) == 5 || Reply.num(r, "status", 0) == 4) done.add(r);
        }
        done.sort(Comparator.comparingLong(o -> Reply.num(o, "checkInTime", 0)));
        String share = share(req, today).toPlainString();
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject r : done.subList(0, Math.min(3, done.size()))) {
            JsonObject u = req.store().find("users", "uid", Reply.str(r, "uid"));
            top.add(Reply.obj("uid", Reply.num(r, "uid", 0), "name", u == null ? null : Reply.str(u, "name"),
                    "photo", u == null ? null : Reply.str(u, "photo"), "prizeAmount", share, "ranking", top.size() + 1));
        }
        return Reply.obj("checkInCount", String.valueOf(done.size()),
                "notCheckedInCount", String.valueOf(records(req, today).size() - done.size()), "getTodayMatchesUserVoList", top);
    }
}
