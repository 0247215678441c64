/*
 * Backend stand-in (stands in for the app's remote backends): the health part's paths (HealthApi).
 *   java GET  /user/userSport/getRecentSteps            RecentStepBean: today's and yesterday's reported steps of the user
 *   java POST /user/userSport/reportSportSteps          {originalSteps, steps}: today's steps of the user (todaySteps, totalSteps follow)
 *   java GET  /user/v1/user/getUserHealthyNumRecord?pageNum&pageSize  IntegralListResult: the user's health-value records, newest first,
 *          with the sums gained (addHealthyNum) and spent (reduceHealthyNum)
 *   java GET  /user/userSport/getSportStepsConfig        the step tiers ("health".stepTiers) with today's box status
 *          (1 not reached, 2 reached, 3 opened)
 *   java POST /user/userSport/openStepsBox               {configId}: a reached tier's box opens once a day; its health value goes
 *          to the user (and a record)
 *   java POST /user/userSport/getSportStepsRecord        {dateType}: the user's steps a day for the last 7 (1) or 30 (2) days,
 *          or a month for the last 12 months (3); createDate is the day's or month's start in ms
 *   java GET  /user/userSport/getSportStepsTop?version   today's ranking: the user's place, steps, km and share of users
 *          beaten; the users (the user first); teams (a user and all below by parentUid) by their members' steps
 *   java POST activity/attired/getAvatarPropertiesInfo   the user's avatar, scene and shoes in use
 *   java POST activity/attired/getScenesList, getAppearanceList  "health".scenes, .appearances (is_select: the user's)
 *   java POST activity/attired/getPropsList?pageNum&pageSize  the user's shoes ("health".backpack with "health".props)
 *   java POST activity/attired/useScenes {sceneId}, useAppearance {avatarId}  the user's scene, avatar
 *   java POST activity/attired/useProps {propsBackpackId}  that pair of the user's shoes in use, the others not
 *   java GET  /health/card/getHealthyCardNum             {cardNum}: the user's health cards
 *   java GET  /health/card/getCardList                   the user's health cards (HttpListResult)
 *   java GET  /health/card/getCardInfo?cardId            one card of the user
 *   java POST /health/card/addCard                       a card from the body, owned by the user
 *   java POST /health/card/updateCard                    the body's fields onto the user's card {id}
 *   java POST /health/card/delCard?cardId                the user's card goes
 *   php  POST /v1/pathology/list                         ComptomlistResult {pathology_list}: "health".symptoms
 *   php  POST /v1/pathology/get_subject                  {pathology_id, ...}: that symptom's questions ("health".subjects)
 *   php  POST /v1/pathology/user_submit_result           {card_id, pathology_id, result_list (JSON)}: the answers' scores
 *          summed pick the subject's plan (the highest minScore reached); a report of the card is kept
 *   java GET  user/v1/donatActivity/getCurrentDonatInfo   CharityStepInfoResult: the current activity (status 1), the user's totals (the amount as "0.0100 元"), today's steps, the week's donation days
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
 * Data: opened boxes in "stepBoxes" {uid, configId, day}; the user's avatarCode and sceneCode on the user.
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
        r.post(Router.PHP, "/v1/pathology/get_subject", req -> {
            JsonObject s = subject(req);
            JsonObject info = Reply.obj("pathology_id", Reply.str(s, "pathology_id"), "subject_id", Reply.str(s, "subject_id"),
                    "sign_index", Reply.str(s, "sign_index"), "subject_list", s.get("subject_list"));
            return Reply.obj("subject_info", info);
        });
        r.post(Router.PHP, "/v1/pathology/user_submit_result", HealthRoutes::submitAnswers);
        r.get(Router.JAVA, "/user/userSport/getSportStepsConfig", HealthRoutes::stepTiers);
        r.post(Router.JAVA, "/user/userSport/openStepsBox", HealthRoutes::openBox);
        r.post(Router.JAVA, "/user/userSport/getSportStepsRecord", HealthRoutes::stepsRecord);
        r.get(Router.JAVA, "/user/userSport/getSportStepsTop", HealthRoutes::stepsTop);
        r.post(Router.JAVA, "/activity/attired/getAvatarPropertiesInfo", HealthRoutes::dressInfo);
        r.post(Router.JAVA, "/activity/attired/getScenesList", req -> dressList(req, "scenes", "sceneCode"));
        r.post(Router.JAVA, "/activity/attired/getAppearanceList", req -> dressList(req, "appearances", "avatarCode"));
        r.post(Router.JAVA, "/activity/attired/getPropsList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : backpack(req)) {
                JsonObject o = prop(req, Reply.num(b, "propsId", 0)).deepCopy();
                for (Map.Entry<String, JsonElement> e : b.entrySet()) o.add(e.getKey(), e.getValue());
                rows.add(o);
            }
            return Reply.list(Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 100)), rows.size());
        });
        r.post(Router.JAVA, "/activity/attired/useScenes", req -> useDress(req, "scenes", "sceneId", "sceneCode"));
        r.post(Router.JAVA, "/activity/attired/useAppearance", req -> useDress(req, "appearances", "avatarId", "avatarCode"));
        r.post(Router.JAVA, "/activity/attired/useProps", req -> {
            long id = Reply.num(req.body(), "propsBackpackId", 0);
            List<JsonObject> mine = backpack(req);
            if (mine.stream().noneMatch(b -> Reply.num(b, "propsBackpackId", 0) == id && Reply.num(b, "useStatus", 0) != 2)) {
                throw new ApiError(1002, "道具不可用");
            }
            for (JsonObject b : mine) {
                if (Reply.num(b, "useStatus", 0) != 2) b.addProperty("useStatus", Reply.num(b, "propsBackpackId", 0) == id ? 1 : 0);
            }
            return null;
        });
    }

    /** The user's steps on a day, as last reported. */
    private static long steps(JsonObject user, String day) {
        JsonObject days = user.getAsJsonObject("stepDays");
        return days == null ? 0 : Reply.num(days.getAsJsonObject(day), "steps", 0);
    }

    private static List<JsonObject> tiers(Request req) {
        return req.store().filter("health", "stepTiers", t -> true);
    }

    private static boolean opened(Request req, String uid, long configId) {
        String today = day(System.currentTimeMillis());
        return !req.store().filter("stepBoxes", b -> uid.equals(Reply.str(b, "uid")) && Reply.num(b, "configId", 0) == configId
                && today.equals(Reply.str(b, "day"))).isEmpty();
    }

    private static Object stepTiers(Request req) throws ApiError {
        JsonObject user = req.user();
        long today = steps(user, day(System.currentTimeMillis()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : tiers(req)) {
            boolean reached = today >= Reply.num(t, "steps", 0);
            JsonObject o = t.deepCopy();
            o.addProperty("healthyNumberStatus", reached ? 1 : 0);
            o.addProperty("boxStatus", opened(req, Reply.str(user, "uid"), Reply.num(t, "configId", 0)) ? 3 : reached ? 2 : 1);
            rows.add(o);
        }
        return rows;
    }

    /** A tier reached today opens once: its health value goes to the user, with a record. */
    private static Object openBox(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        long configId = Reply.num(req.body(), "configId", 0);
        List<JsonObject> found = req.store().filter("health", "stepTiers", t -> Reply.num(t, "configId", 0) == configId);
        if (found.isEmpty()) throw new ApiError(1002, "宝箱不存在");
        JsonObject t = found.get(0);
        if (steps(user, day(System.currentTimeMillis())) < Reply.num(t, "steps", 0)) throw new ApiError(1003, "步数未达标，宝箱无法开启");
        if (opened(req, uid, configId)) throw new ApiError(1003, "宝箱已开启");
        long n = Reply.num(t, "healthyNumber", 0);
        req.store().add("stepBoxes", Reply.obj("uid", uid, "configId", configId, "day", day(System.currentTimeMillis())));
        user.addProperty("userHealthyNumber", Reply.num(user, "userHealthyNumber", 0) + n);
        req.store().add("healthRecords", Reply.obj("uid", uid, "num", n, "numSource", "步数宝箱", "createTime", System.currentTimeMillis()));
        return Reply.obj("boxHealthyNumber", n);
    }

    /** Steps a day over the last 7 or 30 days, or a month over the last 12 months. */
    private static Object stepsRecord(Request req) throws ApiError {
        JsonObject user = req.user();
        long dateType = Reply.num(req.body(), "dateType", 1);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        List<JsonObject> rows = new ArrayList<>();
        if (dateType == 3) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, -11);
            for (int i = 0; i < 12; i++) {
                long start = c.getTimeInMillis();
                String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(start);
                long sum = 0;
                for (Map.Entry<String, JsonElement> e : stepDays(user).entrySet()) {
                    if (e.getKey().startsWith(month)) sum += Reply.num(e.getValue().getAsJsonObject(), "steps", 0);
                }
                rows.add(Reply.obj("createDate", start, "steps", sum));
                c.add(Calendar.MONTH, 1);
            }
            return rows;
        }
        int days = dateType == 2 ? 30 : 7;
        c.add(Calendar.DAY_OF_MONTH, 1 - days);
        for (int i = 0; i < days; i++) {
            rows.add(Reply.obj("createDate", c.getTimeInMillis(), "steps", steps(user, day(c.getTimeInMillis()))));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return rows;
    }

    /** The topmost user above u (by parentUid): the head of u's team. */
    private static JsonObject teamHead(Request req, JsonObject u) {
        java.util.Set<String> seen = new java.util.HashSet<>();
        while (u.has("parentUid") && seen.add(Reply.str(u, "uid"))) {
            JsonObject up = req.store().find("users", "uid", Reply.str(u, "parentUid"));
            if (up == null) break;
            u = up;
        }
        return u;
    }

    /** Today's ranking of users and of teams by steps. */
    private static Object stepsTop(Request req) throws ApiError {
        JsonObject me = req.user();
        String today = day(System.currentTimeMillis());
        List<JsonObject> users = new ArrayList<>(req.store().filter("users", u -> true));
        users.sort((a, b) -> Long.compare(steps(b, today), steps(a, today)));
        List<JsonObject> userTop = new ArrayList<>();
        JsonObject mine = null;
        Map<String, JsonObject> teams = new java.util.LinkedHashMap<>();
        for (int i = 0; i < users.size(); i++) {
            JsonObject u = users.get(i);
            long s = steps(u, today);
            JsonObject row = Reply.obj("top", i + 1, "uid", Reply.num(u, "uid", 0), "name", Reply.str(u, "name"), "photo", Reply.str(u, "photo"),
                    "phone", Reply.str(u, "phone"), "steps", String.valueOf(s), "stepsMileage", String.format(Locale.US, "%.2f", s * 0.0007),
                    "levelName", u.has("userLevelName") ? Reply.str(u, "userLevelName") : "");
            if (Reply.str(u, "uid").equals(Reply.str(me, "uid"))) {
                mine = row.deepCopy();
                long beaten = users.stream().filter(o -> steps(o, today) < s).count();
                mine.addProperty("winRate", users.size() > 1 ? beaten * 100f / (users.size() - 1) : 0f);
            }
            if (i < 50) userTop.add(row);
            JsonObject head = teamHead(req, u);
            JsonObject team = teams.computeIfAbsent(Reply.str(head, "uid"), k -> Reply.obj("teamId", Reply.num(head, "uid", 0),
                    "name", Reply.str(head, "name"), "photo", Reply.str(head, "photo"), "steps", 0L, "totalUserNum", 0L));
            team.addProperty("steps", Reply.num(team, "steps", 0) + s);
            team.addProperty("totalUserNum", Reply.num(team, "totalUserNum", 0) + 1);
        }
        userTop.add(0, mine);
        List<JsonObject> teamTop = new ArrayList<>(teams.values());
        teamTop.sort((a, b) -> Long.compare(Reply.num(b, "steps", 0), Reply.num(a, "steps", 0)));
        JsonObject myTeam = null;
        String myHead = Reply.str(teamHead(req, me), "uid");
        for (int i = 0; i < teamTop.size(); i++) {
            teamTop.get(i).addProperty("top", i + 1);
            if (myHead.equals(Reply.str(teamTop.get(i), "teamId"))) myTeam = teamTop.get(i);
        }
        return Reply.obj("userSteps", mine, "userStepsTop", userTop, "teamSteps", myTeam, "teamStepsTop", teamTop);
    }

    private static JsonObject prop(Request req, long propsId) throws ApiError {
        List<JsonObject> p = req.store().filter("health", "props", o -> Reply.num(o, "propsId", 0) == propsId);
        if (p.isEmpty()) throw new ApiError(1002, "道具不存在");
        return p.get(0);
    }

    private static List<JsonObject> backpack(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        return req.store().filter("health", "backpack", b -> uid.equals(Reply.str(b, "uid")));
    }

    /** The user's avatar (the first appearance until one is picked), scene and the shoes in use. */
    private static Object dressInfo(Request req) throws ApiError {
        JsonObject user = req.user();
        List<JsonObject> inUse = new ArrayList<>();
        for (JsonObject b : backpack(req)) {
            if (Reply.num(b, "useStatus", 0) == 1) inUse.add(Reply.obj("propsCode", Reply.str(prop(req, Reply.num(b, "propsId", 0)), "code")));
        }
        List<JsonObject> avatars = req.store().filter("health", "appearances", a -> true);
        String avatar = user.has("avatarCode") ? Reply.str(user, "avatarCode") : avatars.isEmpty() ? null : Reply.str(avatars.get(0), "code");
        return Reply.obj("avatarCode", avatar, "sceneCode", Reply.str(user, "sceneCode"), "avatarPropsPropertiesInfoVos", inUse);
    }

    private static Object dressList(Request req, String list, String userField) throws ApiError {
        String code = Reply.str(req.user(), userField);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : req.store().filter("health", list, x -> true)) {
            JsonObject row = o.deepCopy();
            row.addProperty("is_select", Reply.str(o, "code").equals(code));
            rows.add(row);
        }
        return Reply.list(rows, rows.size());
    }

    private static Object useDress(Request req, String list, String idName, String userField) throws ApiError {
        String id = req.required(idName);
        List<JsonObject> found = req.store().filter("health", list, o -> id.equals(Reply.str(o, idName)));
        if (found.isEmpty()) throw new ApiError(1002, "装扮不存在");
        req.user().addProperty(userField, Reply.str(found.get(0), "code"));
        return null;
    }

    private static JsonObject subject(Request req) throws ApiError {
        long id = Reply.num(req.body(), "pathology_id", 0);
        List<JsonObject> found = req.store().filter("health", "subjects", s -> Reply.num(s, "pathology_id", 0) == id);
        if (found.isEmpty()) throw new ApiError(1002, "暂无题库，请联系客服");
        return found.get(0);
    }

    /** The chosen answers' scores summed pick the plan; the report is kept for the card. */
    private static Object submitAnswers(Request req) throws ApiError {
        JsonObject s = subject(req);
        JsonObject c = card(req, req.required("card_id"));
        long score = 0;
        for (JsonElement e : com.google.gson.JsonParser.parseString(req.required("result_list")).getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            for (JsonElement q : s.getAsJsonArray("subject_list")) {
                if (Reply.num(q.getAsJsonObject(), "subject_detail_id", 0) != Reply.num(a, "subject_detail_id", -1)) continue;
                for (JsonElement choice : q.getAsJsonObject().getAsJsonArray("answer_list")) {
                    if (Reply.str(choice.getAsJsonObject(), "choose_index").equals(Reply.str(a, "choose_index"))) {
                        score += Reply.num(choice.getAsJsonObject(), "score", 0);
                    }
                }
            }
        }
        JsonObject plan = null;
        for (JsonElement p : s.getAsJsonArray("plans")) {
            if (score >= Reply.num(p.getAsJsonObject(), "minScore", 0)) plan = p.getAsJsonObject().deepCopy();
        }
        com.google.gson.JsonArray plans = new com.google.gson.JsonArray();
        if (plan != null) plans.add(plan);
        JsonObject report = req.store().add("healthReports", Reply.obj("card_id", Reply.num(c, "id", 0),
                "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(System.currentTimeMillis()), "plans", plans));
        return Reply.obj("user_subject_id", Reply.num(report, "id", 0));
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
        long add = 0, reduce = 0;
        for (JsonObject o : rows) {
            long n = Reply.num(o, "num", 0);
            if (n > 0) add += n;
            else reduce -= n;
        }
        return Reply.obj("healthyNum", Reply.num(user, "userHealthyNumber", 0), "addHealthyNum", add, "reduceHealthyNum", reduce,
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
                "totalDonatSteps", String.valueOf(steps), "totalDonatStepsAmount", String.format(Locale.US, "%.4f 元", amount),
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
