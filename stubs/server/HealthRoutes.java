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
