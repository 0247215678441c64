/*
 * Backend stand-in (stands in for the app's remote backends): the clock-in part's paths (ClockInApi).
 *   java POST /activity/checkIn/rewardNotification        rewardNotificationResult: the user's first notice not yet handled
 *                                                        ("checkInNotices" by uid), else operationStatus 0
 *   java POST /activity/checkIn/skipRegistration          {cirId}: that notice is handled
 *   java POST /activity/checkIn/confirm                   {cirId}: that notice is handled
 *   java POST /activity/checkIn/calculateCheckInStats      the user's records summed: participations, completions (every
 *                                                        day checked in: status 1, 4, 5), rate in %, prizes
 *   java POST /activity/checkIn/getCheckInRecordsList?pageNum&pageSize  the user's records ("checkInRecords" by uid), newest first
 */
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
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
}
