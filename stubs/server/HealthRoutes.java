/*
 * Backend stand-in (stands in for the app's remote backends): the health part's paths (HealthApi).
 *   java GET  /user/userSport/getRecentSteps            RecentStepBean: today's and yesterday's reported steps of the user
 *   java POST /user/userSport/reportSportSteps          {originalSteps, steps}: today's steps of the user (todaySteps, totalSteps follow)
 *   java GET  /user/v1/user/getUserHealthyNumRecord?pageNum&pageSize  IntegralListResult: the user's health-value records, newest first
 *   java GET  /health/card/getHealthyCardNum             {cardNum}: the user's health cards
 *   java GET  /health/card/getCardList                   the user's health cards (HttpListResult)
 *   java GET  /health/card/getCardInfo?cardId            one card of the user
 *   java POST /health/card/addCard                       a card from the body, owned by the user
 *   java POST /health/card/updateCard                    the body's fields onto the user's card {id}
 *   java POST /health/card/delCard?cardId                the user's card goes
 *   php  POST /v1/pathology/list                         ComptomlistResult {pathology_list}: "health".symptoms
 *   java GET  user/v1/donatActivity/getCurrentDonatInfo   CharityStepInfoResult: the current activity (status 1), the user's totals, today's steps, the week's donation days
 *   java POST user/v1/donatActivity/getFinishActivity?pageNum&pageSize  {rows}: the finished activities (status 2)
 *   java POST user/v1/donatActivity/userDonatSteps        {activityId}: today's steps go to the activity, once a day, at least its minDonatSteps
 *   java POST user/v1/donatActivity/getActivityDetail     {activityId}: CharityStepDetailResult
 *   java GET  user/v1/donatActivity/getTotalDonatInfo     {totalDonatSteps, totalDonatStepsAmount} of the user
 *   java POST user/v1/donatActivity/getDonatRecord        {pageNum, pageSize}: {rows} the user's donations, newest first
 *   java GET  /user/v1/user/getStealHealthyLog           who took health value from the user (HealthBean), newest first
 *   java POST /user/v1/user/getCanStealAttentionList?pageNum&pageSize  HealthResult: the users the user follows ("attentions")
 *   java POST /user/v1/user/getAdviseStealHealthyList?pageNum&pageSize HealthResult: other users the user does not follow
 *          (can_steal: they have health value and the user took none from them today)
 *   php  POST /v1/pathology/user_pathology_list          {page, card_id, order_type}: ReportListResult, the card's reports (10 a page, newest first)
 *   php  POST /v1/pathology/user_pathology_detail        {user_subject_id, card_id}: ReportDetailResult
 * Data: exam reports in "healthReports" {id (user_subject_id), card_id, create_time, plans}; the person is the user's card.
 *   java GET  /user/v1/user/getSystemGiveHealthy         SystemGiveHealthyResult: the user's health-value bubbles not yet collected
 *   java POST /user/v1/user/collectSystemGiveHealthy     {healthyNumberId}: the bubble's value goes to the user (and a health-value record)
 * Data: bubbles in "healthGifts" {uid, healthyNumberId, healthyNumber, collected}.
 * Data: thefts in "healthSteals" {uid (who took), stealUid (from whom), num, time}.
 * Data: activities in "health".donatActivities (amount: yuanPer10kSteps), donations in "donations" (by uid).
 * Data: cards in "healthCards" (by uid), health-value records in "healthRecords" (by uid; the
 * account part adds to the user's userHealthyNumber), steps per day in the user's "stepDays".
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HealthRoutes {
    private HealthRoutes() {
    }

    static void register(Router r) {
        r.get(Router.JAVA, "/user/userSport/getRecentSteps", HealthRoutes::recentSteps);
        r.post(Router.JAVA, "/user/userSport/reportSportSteps", HealthRoutes::reportSteps);
        r.get(Router.JAVA, "/user/v1/user/getUserHealthyNumRecord", HealthRoutes::healthyRecords);
        r.get(Router.JAVA, "/health/card/getHealthyCardNum", req -> Reply.obj("cardNum", cards(req).size()));
        r.get(Router.JAVA, "/health/card/getCardList", req -> Reply.list(cards(req), cards(req).size()));
        r.get(Router.JAVA, "/health/card/getCardInfo", req -> card(req, req.required("cardId")));
        r.post(Router.JAVA, "/health/card/addCard", HealthRoutes::addCard);
        r.post(Router.JAVA, "/health/card/updateCard", HealthRoutes::updateCard);
        r.post(Router.JAVA, "/health/card/delCard", HealthRoutes::delCard);
        r.get(Router.JAVA, "/user/v1/donatActivity/getCurrentDonatInfo", HealthRoutes::currentDonatInfo);
        r.post(Router.JAVA, "/user/v1/donatActivity/getFinishActivity", req -> Reply.obj("rows",
                Reply.page(activities(req, a -> Reply.num(a, "status", 0) == 2), req.intParam("pageNum", 1), req.intParam("pageSize", 50))));
        r.post(Router.JAVA, "/user/v1/donatActivity/userDonatSteps", HealthRoutes::donateSteps);
        r.post(Router.JAVA, "/user/v1/donatActivity/getActivityDetail", req -> activity(req, Reply.num(req.body(), "activityId", 0)));
        r.get(Router.JAVA, "/user/v1/donatActivity/getTotalDonatInfo", req -> {
            long steps = 0;
            double amount = 0;
            for (JsonObject d : donations(req)) {
                steps += Reply.num(d, "donatSteps", 0);
                amount += Reply.num(d, "donatSteps", 0) * yuanPerStep(activity(req, Reply.num(d, "activityId", 0)));
            }
            return Reply.obj("totalDonatSteps", String.valueOf(steps), "totalDonatStepsAmount", String.format(Locale.US, "%.2f", amount));
        });
        r.post(Router.JAVA, "/user/v1/donatActivity/getDonatRecord", req -> {
            List<JsonObject> rows = new ArrayList<>(donations(req));
            Collections.reverse(rows);
            return Reply.obj("rows", Reply.page(rows, (int) Reply.num(req.body(), "pageNum", 1), (int) Reply.num(req.body(), "pageSize", 20)));
        });
        r.get(Router.JAVA, "/user/v1/user/getStealHealthyLog", HealthRoutes::stealLog);
        r.post(Router.JAVA, "/user/v1/user/getCanStealAttentionList", req -> stealable(req, true));
        r.post(Router.JAVA, "/user/v1/user/getAdviseStealHealthyList", req -> stealable(req, false));
        r.post(Router.PHP, "/v1/pathology/user_pathology_list", HealthRoutes::reportList);
        r.post(Router.PHP, "/v1/pathology/user_pathology_detail", HealthRoutes::reportDetail);
        r.get(Router.JAVA, "/user/v1/user/getSystemGiveHealthy", req -> {
            String uid = Reply.str(req.user(), "uid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : req.store().filter("healthGifts", o -> uid.equals(Reply.str(o, "uid")) && !o.has("collected"))) {
                list.add(Reply.obj("uid", Reply.num(g, "uid", 0), "healthyNumber", Reply.num(g, "healthyNumber", 0),
                        "healthyNumberId", Reply.str(g, "healthyNumberId")));
            }
            return Reply.obj("stealUserNum", req.store().filter("healthSteals", o -> uid.equals(Reply.str(o, "stealUid"))).size(), "healthyList", list);
        });
        r.post(Router.JAVA, "/user/v1/user/collectSystemGiveHealthy", HealthRoutes::collectGift);
        r.post(Router.PHP, "/v1/pathology/list", req -> Reply.obj("pathology_list", req.store().object("health").get("symptoms")));
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(time);
    }

    private static JsonObject stepDays(JsonObject user) {
        if (!user.has("stepDays") || !user.get("stepDays").isJsonObject()) user.add("stepDays", new JsonObject());
        return user.getAsJsonObject("stepDays");
    }

    /** Today's and yesterday's steps as last reported: times are the days' starts in ms. */
    private static Object recentSteps(Request req) throws ApiError {
        JsonObject days = stepDays(req.user());
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long today = c.getTimeInMillis();
        c.add(Calendar.DAY_OF_MONTH, -1);
        long before = c.getTimeInMillis();
        JsonObject t = days.getAsJsonObject(day(today));
        JsonObject b = days.getAsJsonObject(day(before));
        return Reply.obj("todayTime", today, "todaySteps", Reply.num(t, "steps", 0), "todayOriginalSteps", Reply.num(t, "originalSteps", 0),
                "dayBeforeTime", before, "dayBeforeSteps", Reply.num(b, "steps", 0), "dayBeforeOriginalSteps", Reply.num(b, "originalSteps", 0));
    }

    /** Today's count replaces the one reported before; totalSteps grows by the difference. */
    private static Object reportSteps(Request req) throws ApiError {
        JsonObject user = req.user();
        JsonObject body = req.body();
        long steps = Reply.num(body, "steps", -1);
        if (steps < 0) throw new ApiError(1001, "steps is required");
        JsonObject days = stepDays(user);
        String today = day(System.currentTimeMillis());
        long old = Reply.num(days.getAsJsonObject(today), "steps", 0);
        days.add(today, Reply.obj("steps", steps, "originalSteps", Reply.num(body, "originalSteps", steps)));
        user.addProperty("todaySteps", steps);
        user.addProperty("totalSteps", Reply.num(user, "totalSteps", 0) + steps - old);
        return null;
    }

    private static Object healthyRecords(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        List<JsonObject> rows = new ArrayList<>(req.store().filter("healthRecords", o -> uid.equals(Reply.str(o, "uid"))));
        Collections.reverse(rows);
        List<JsonObject> page = Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 20));
        return Reply.obj("healthyNum", Reply.num(user, "userHealthyNumber", 0),
                "recordList", Reply.obj("total", rows.size(), "rows", page));
    }

    private static List<JsonObject> activities(Request req, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject health = req.store().object("health");
        if (health.has("donatActivities")) {
            for (JsonElement e : health.getAsJsonArray("donatActivities")) {
                if (test.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject activity(Request req, long id) throws ApiError {
        List<JsonObject> found = activities(req, a -> Reply.num(a, "id", 0) == id);
        if (found.isEmpty()) throw new ApiError(1002, "活动不存在");
        JsonObject a = found.get(0);
        a.addProperty("donatAmount", Reply.num(a, "donatSteps", 0) * yuanPerStep(a));
        return a;
    }

    private static double yuanPerStep(JsonObject activity) {
        return activity.has("yuanPer10kSteps") ? activity.get("yuanPer10kSteps").getAsDouble() / 10000 : 0;
    }

    private static List<JsonObject> donations(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        return req.store().filter("donations", o -> uid.equals(Reply.str(o, "uid")));
    }

    /** The user's donation figures, the current activity and the last seven days (donated or not). */
    private static Object currentDonatInfo(Request req) throws ApiError {
        List<JsonObject> mine = donations(req);
        List<JsonObject> current = activities(req, a -> Reply.num(a, "status", 0) == 1);
        long steps = 0;
        double amount = 0;
        java.util.Set<String> days = new java.util.HashSet<>();
        for (JsonObject d : mine) {
            steps += Reply.num(d, "donatSteps", 0);
            amount += Reply.num(d, "donatSteps", 0) * yuanPerStep(activity(req, Reply.num(d, "activityId", 0)));
            days.add(day(Reply.num(d, "donatTime", 0)));
        }
        List<JsonObject> week = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++) {
            week.add(Reply.obj("dateStr", new SimpleDateFormat("MM.dd", Locale.US).format(c.getTime()),
                    "donatStatus", days.contains(day(c.getTimeInMillis()))));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject today = stepDays(req.user()).getAsJsonObject(day(System.currentTimeMillis()));
        return Reply.obj("currentActivity", current.isEmpty() ? null : current.get(0), "donatDayNum", String.valueOf(days.size()),
                "totalDonatSteps", String.valueOf(steps), "totalDonatStepsAmount", amount,
                "todaySteps", String.valueOf(Reply.num(today, "steps", 0)), "donatRecord", week);
    }

    /** Today's reported steps go to the current activity: once a day, and no fewer than its minimum. */
    private static Object donateSteps(Request req) throws ApiError {
        JsonObject user = req.user();
        JsonObject a = activity(req, Reply.num(req.body(), "activityId", 0));
        if (Reply.num(a, "status", 0) != 1) throw new ApiError(1003, "活动已结束");
        String today = day(System.currentTimeMillis());
        List<JsonObject> mine = donations(req);
        boolean joined = false;
        for (JsonObject d : mine) {
            if (today.equals(day(Reply.num(d, "donatTime", 0)))) throw new ApiError(1003, "今日已捐步");
            joined |= Reply.num(d, "activityId", 0) == Reply.num(a, "id", 0);
        }
        long steps = Reply.num(stepDays(user).getAsJsonObject(today), "steps", 0);
        if (steps < Reply.num(a, "minDonatSteps", 0)) throw new ApiError(1003, "步数不足");
        req.store().add("donations", Reply.obj("uid", Reply.str(user, "uid"), "activityId", Reply.num(a, "id", 0),
                "activityName", Reply.str(a, "name"), "activityBanner", Reply.str(a, "banner"),
                "donatSteps", steps, "donatTime", System.currentTimeMillis()));
        a.addProperty("donatSteps", Reply.num(a, "donatSteps", 0) + steps);
        if (!joined) a.addProperty("partakeNum", Reply.num(a, "partakeNum", 0) + 1);
        return null;
    }

    private static JsonObject healthBean(JsonObject user) {
        return Reply.obj("uid", Reply.num(user, "uid", 0), "name", Reply.str(user, "name"), "photo", Reply.str(user, "photo"),
                "phone", Reply.str(user, "phone"), "userLevel", Reply.num(user, "userLevel", 1),
                "userLevelName", user.has("userLevelName") ? Reply.str(user, "userLevelName") : "");
    }

    private static Object stealLog(Request req) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : req.store().filter("healthSteals", o -> me.equals(Reply.str(o, "stealUid")))) {
            JsonObject thief = req.store().find("users", "uid", Reply.str(t, "uid"));
            if (thief == null) continue;
            JsonObject b = healthBean(thief);
            b.addProperty("stealUserId", Reply.num(thief, "uid", 0));
            b.addProperty("stealCounts", String.valueOf(Reply.num(t, "num", 0)));
            b.addProperty("stealTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Reply.num(t, "time", 0)));
            rows.add(b);
        }
        Collections.reverse(rows);
        return rows;
    }

    /** Followed users (attention) or the others (advice), each with whether the user may take from them now. */
    private static Object stealable(Request req, boolean attention) throws ApiError {
        String me = Reply.str(req.user(), "uid");
        java.util.Set<String> followed = new java.util.HashSet<>();
        for (JsonObject a : req.store().filter("attentions", o -> me.equals(Reply.str(o, "uid")))) followed.add(Reply.str(a, "attentionUid"));
        String today = day(System.currentTimeMillis());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : req.store().filter("users", o -> !me.equals(Reply.str(o, "uid")))) {
            String uid = Reply.str(u, "uid");
            if (followed.contains(uid) != attention) continue;
            boolean takenToday = !req.store().filter("healthSteals", o -> me.equals(Reply.str(o, "uid"))
                    && uid.equals(Reply.str(o, "stealUid")) && today.equals(day(Reply.num(o, "time", 0)))).isEmpty();
            JsonObject b = healthBean(u);
            b.addProperty("can_steal", Reply.num(u, "userHealthyNumber", 0) > 0 && !takenToday);
            rows.add(b);
        }
        return Reply.obj("total", rows.size(), "rows", Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    private static Object reportList(Request req) throws ApiError {
        JsonObject c = card(req, String.valueOf(Reply.num(req.body(), "card_id", 0)));
        String cardId = Reply.str(c, "id");
        List<JsonObject> rows = new ArrayList<>(req.store().filter("healthReports", o -> cardId.equals(Reply.str(o, "card_id"))));
        Collections.reverse(rows);
        int page = (int) Reply.num(req.body(), "page", 1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : Reply.page(rows, page, 10)) {
            list.add(Reply.obj("user_subject_id", Reply.num(r, "id", 0), "name", Reply.str(c, "userName"),
                    "gender", Reply.num(c, "userSex", 1) == 1 ? "男" : "女", "age", Reply.num(c, "userAge", 0),
                    "height", Reply.str(c, "userHeight"), "weight", Reply.str(c, "userWeight"),
                    "create_time_string", Reply.str(r, "create_time")));
        }
        return Reply.obj("page_info", Reply.obj("rows", 10, "page_size", 10, "current_page", page, "total", rows.size(),
                "total_page", (rows.size() + 9) / 10), "user_subject_list", list);
    }

    private static Object reportDetail(Request req) throws ApiError {
        long id = Reply.num(req.body(), "user_subject_id", 0);
        JsonObject r = req.store().find("healthReports", "id", id);
        if (r == null) throw new ApiError(1002, "报告不存在");
        JsonObject c = card(req, Reply.str(r, "card_id"));
        return Reply.obj("user_subject_id", id, "user_info", Reply.obj("name", Reply.str(c, "userName"), "create_time", Reply.str(r, "create_time")),
                "plans", r.has("plans") ? r.get("plans") : new com.google.gson.JsonArray());
    }

    /** The bubble's value goes to the user once, with a record of it. */
    private static Object collectGift(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        String id = req.required("healthyNumberId");
        List<JsonObject> found = req.store().filter("healthGifts", o -> uid.equals(Reply.str(o, "uid")) && id.equals(Reply.str(o, "healthyNumberId")));
        if (found.isEmpty() || found.get(0).has("collected")) throw new ApiError(1002, "健康值已收取");
        JsonObject g = found.get(0);
        long n = Reply.num(g, "healthyNumber", 0);
        g.addProperty("collected", true);
        user.addProperty("userHealthyNumber", Reply.num(user, "userHealthyNumber", 0) + n);
        req.store().add("healthRecords", Reply.obj("uid", uid, "num", n, "numSource", "系统赠送", "createTime", System.currentTimeMillis()));
        return null;
    }

    private static List<JsonObject> cards(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        return req.store().filter("healthCards", o -> uid.equals(Reply.str(o, "uid")));
    }

    private static JsonObject card(Request req, String id) throws ApiError {
        for (JsonObject c : cards(req)) {
            if (id.equals(Reply.str(c, "id"))) return c;
        }
        throw new ApiError(1002, "健康卡不存在");
    }

    private static Object addCard(Request req) throws ApiError {
        JsonObject user = req.user();
        JsonObject body = req.body();
        if (Reply.str(body, "userName") == null) throw new ApiError(1001, "userName is required");
        JsonObject c = body.deepCopy();
        c.remove("id");
        c.addProperty("uid", Reply.num(user, "uid", 0));
        req.store().add("healthCards", c);
        return "success";
    }

    private static Object updateCard(Request req) throws ApiError {
        JsonObject body = req.body();
        JsonObject c = card(req, String.valueOf(Reply.num(body, "id", 0)));
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!"id".equals(e.getKey()) && !"uid".equals(e.getKey())) c.add(e.getKey(), e.getValue().deepCopy());
        }
        return "success";
    }

    private static Object delCard(Request req) throws ApiError {
        JsonObject c = card(req, req.required("cardId"));
        String id = Reply.str(c, "id");
        req.store().remove("healthCards", o -> id.equals(Reply.str(o, "id")));
        return "success";
    }
}
