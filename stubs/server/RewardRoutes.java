/*
 * Backend stand-in (stands in for the app's remote backends): the reward part's paths (RewardApi).
 *   java GET  /activity/lottery/getLotteryList?forceRefresh  LuckyPrizeResult: today's free draws left, videos watched,
 *                                                          the user's health value, a draw's price in health value, the prizes
 *   java GET  /activity/lottery/random                     LuckyResult: a prize drawn by weight; one draw left less
 *   java GET  /activity/lottery/randomByHealthy            LuckyValueResult: a prize drawn for "reward".consumeValue of health value
 *   java GET  /activity/ad/rewardLottery                   a watched video credits one draw (up to totalVideoCounts a day)
 *   java GET  /activity/lottery_log/getLotteryList?pageIndex&pageSize  LuckyLogResult: the user's draws, newest first
 *   java POST /activity/egg/getHomeEggSessionList          today's egg sessions ("reward".eggSessions, minutes of the day),
 *                                                          status 0 not started, 1 running, 2 ended
 *   java POST /activity/egg/getCurrentDaySessionList        {activityId}: today's sessions of that activity
 *   java POST /activity/egg/getSessionPrizeList?pageNum&pageSize  {sessionId}: that session's winners ("eggWinners"), by rank,
 *                                                          with each winner's name, photo, phone and level
 *   java POST /activity/egg/getMyEggPrizeRecordList?pageNum&pageSize  {activityId}: the user's prizes in the sessions of that
 *                                                          activity, newest first
 *   java POST /activity/egg/getEggSmashInfo               {sessionId}: the session today: times, the egg's life ("reward".eggLife),
 *                                                          a hit's damage (eggDamage), the life left (damageValue) after today's
 *                                                          reported hits; status 2 once its time is over or the egg is broken
 *   java POST /activity/egg/getEggPrizeList?pageNum&pageSize  the prizes of a session by rank ("reward".eggPrizes)
 *   java POST /activity/egg/reportEggSmashHp               {sessionId, count}: the user's hits while the session runs; the life left
 *   java POST /activity/egg/getEggRealTimeRankingList       {sessionId}: today's top 3 by hits, and the user's own place below them
 *   java POST /activity/egg/selectWinnerResult             {sessionId}: 10002 while the session runs; once it is over the session
 *                                                          gives its prizes by rank of hits ("eggWinners", once a day); the user's
 *                                                          prize, or 10001 without one
 * Data: "reward" in seed.json (prizes, dailyDraws, totalVideoCounts, consumeValue, eggSessions); per user the day's
 * draws in lotteryDay/lotteryRemain/lotteryVideos; draws in "lotteryLogs" (by uid). A prize of prizeType 1 adds its
 * prizeValue to the user's health value (userHealthyNumber). Egg prizes in "eggWinners" [{sessionId, uid, rank, prizeName,
 * prizeTime}]; hits in "eggHits" [{sessionId, uid, day, hits}].
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

final class RewardRoutes {
    private static final Random RANDOM = new Random();

    private RewardRoutes() {
    }

    static void register(Router r) {
        r.get(Router.JAVA, "/activity/lottery/getLotteryList", RewardRoutes::lottery);
        r.get(Router.JAVA, "/activity/lottery/random", req -> draw(req, false));
        r.get(Router.JAVA, "/activity/lottery/randomByHealthy", req -> draw(req, true));
        r.get(Router.JAVA, "/activity/ad/rewardLottery", RewardRoutes::rewardLottery);
        r.get(Router.JAVA, "/activity/lottery_log/getLotteryList", RewardRoutes::lotteryLogs);
        r.post(Router.JAVA, "/activity/egg/getHomeEggSessionList", RewardRoutes::eggSessions);
        r.post(Router.JAVA, "/activity/egg/getCurrentDaySessionList", RewardRoutes::activitySessions);
        r.post(Router.JAVA, "/activity/egg/getSessionPrizeList", RewardRoutes::sessionWinners);
        r.post(Router.JAVA, "/activity/egg/getMyEggPrizeRecordList", RewardRoutes::myEggPrizes);
        r.post(Router.JAVA, "/activity/egg/getEggSmashInfo", RewardRoutes::session);
        r.post(Router.JAVA, "/activity/egg/getEggPrizeList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : config(req).getAsJsonArray("eggPrizes")) rows.add(e.getAsJsonObject());
            return Reply.list(Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), rows.size());
        });
        r.post(Router.JAVA, "/activity/egg/reportEggSmashHp", RewardRoutes::reportHits);
        r.post(Router.JAVA, "/activity/egg/getEggRealTimeRankingList", RewardRoutes::liveRanking);
        r.post(Router.JAVA, "/activity/egg/selectWinnerResult", RewardRoutes::winnerResult);
    }

    private static JsonObject config(Request req) {
        return req.store().object("reward");
    }

    private static String day() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(System.currentTimeMillis());
    }

    /** The user's draw state, started afresh on a new day. */
    private static JsonObject today(Request req) throws ApiError {
        JsonObject user = req.user();
        String day = day();
        if (!day.equals(Reply.str(user, "lotteryDay"))) {
            user.addProperty("lotteryDay", day);
            user.addProperty("lotteryRemain", Reply.num(config(req), "dailyDraws", 0));
            user.addProperty("lotteryVideos", 0);
        }
        return user;
    }

    private static JsonArray prizes(Request req) {
        return config(req).getAsJsonArray("prizes");
    }

    private static Object lottery(Request req) throws ApiError {
        JsonObject user = today(req);
        JsonObject c = config(req);
        return Reply.obj("remainCounts", Reply.num(user, "lotteryRemain", 0),
                "videoCounts", Reply.num(user, "lotteryVideos", 0),
                "totalVideoCounts", Reply.num(c, "totalVideoCounts", 0),
                "hvalues", Reply.num(user, "userHealthyNumber", 0),
                "consumeValue", Reply.num(c, "consumeValue", 0),
                "prizePools", prizes(req), "lotteryConfigList", prizes(req));
    }

    private static Object rewardLottery(Request req) throws ApiError {
        JsonObject user = today(req);
        long videos = Reply.num(user, "lotteryVideos", 0);
        if (videos >= Reply.num(config(req), "totalVideoCounts", 0)) throw new ApiError(1003, "今日观看次数已用完");
        user.addProperty("lotteryVideos", videos + 1);
        user.addProperty("lotteryRemain", Reply.num(user, "lotteryRemain", 0) + 1);
        return null;
    }

    /** One prize by weight; paid by a free draw or by health value. */
    private static Object draw(Request req, boolean byHealth) throws ApiError {
        JsonObject user = today(req);
        if (byHealth) {
            long price = Reply.num(config(req), "consumeValue", 0);
            long health = Reply.num(user, "userHealthyNumber", 0);
            if (health < price) throw new ApiError(1004, "您的健康值太少了");
            user.addProperty("userHealthyNumber", health - price);
        } else {
            long remain = Reply.num(user, "lotteryRemain", 0);
            if (remain <= 0) throw new ApiError(1005, "今日抽奖次数已用完");
            user.addProperty("lotteryRemain", remain - 1);
        }
        JsonArray prizes = prizes(req);
        double total = 0;
        for (JsonElement p : prizes) total += p.getAsJsonObject().get("prizeWeight").getAsDouble();
        double pick = RANDOM.nextDouble() * total;
        JsonObject prize = prizes.get(prizes.size() - 1).getAsJsonObject();
        for (JsonElement p : prizes) {
            pick -= p.getAsJsonObject().get("prizeWeight").getAsDouble();
            if (pick < 0) {
                prize = p.getAsJsonObject();
                break;
            }
        }
        if (Reply.num(prize, "prizeType", 0) == 1) {
            user.addProperty("userHealthyNumber", Reply.num(user, "userHealthyNumber", 0)
                    + prize.get("prizeValue").getAsLong());
        }
        JsonObject log = Reply.obj("uid", Reply.num(user, "uid", 0), "lotteryId", Reply.num(prize, "id", 0),
                "lotteryTime", System.currentTimeMillis(), "lotteryValue", Reply.str(prize, "prizeValue"),
                "lotteryName", Reply.str(prize, "prizeName"));
        log.addProperty("id", req.store().nextId("lotteryLogs", "id"));
        req.store().add("lotteryLogs", log);
        JsonObject result = prize.deepCopy();
        result.addProperty("remainCounts", Reply.num(user, "lotteryRemain", 0));
        result.addProperty("createTime", System.currentTimeMillis());
        return result;
    }

    private static Object lotteryLogs(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonObject> rows = new ArrayList<>(req.store().filter("lotteryLogs", o -> uid.equals(Reply.str(o, "uid"))));
        Collections.reverse(rows);
        List<JsonObject> page = Reply.page(rows, req.intParam("pageIndex", 1), req.intParam("pageSize", 20));
        return Reply.obj("totalCounts", rows.size(), "lotteryLogList", page);
    }

    private static Object eggSessions(Request req) throws ApiError {
        req.user();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long dayStart = c.getTimeInMillis();
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : config(req).getAsJsonArray("eggSessions")) {
            JsonObject s = e.getAsJsonObject();
            long start = dayStart + Reply.num(s, "startMinute", 0) * 60000L;
            long end = dayStart + Reply.num(s, "endMinute", 0) * 60000L;
            rows.add(Reply.obj("activityId", Reply.num(s, "activityId", 0), "sessionId", Reply.num(s, "sessionId", 0),
                    "sessionName", Reply.str(s, "sessionName"), "startTime", start, "endTime", end,
                    "status", now < start ? 0 : now < end ? 1 : 2));
        }
        return Reply.list(rows, rows.size());
    }

    private static Object activitySessions(Request req) throws ApiError {
        String activityId = req.required("activityId");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : ((Reply) eggSessions(req)).envelope.getAsJsonArray("data")) {
            if (activityId.equals(Reply.str(e.getAsJsonObject(), "activityId"))) rows.add(e);
        }
        return Reply.list(rows, rows.size());
    }

    private static String sessionName(Request req, String sessionId) {
        for (JsonElement e : config(req).getAsJsonArray("eggSessions")) {
            if (sessionId.equals(Reply.str(e.getAsJsonObject(), "sessionId"))) return Reply.str(e.getAsJsonObject(), "sessionName");
        }
        return null;
    }

    private static Object sessionWinners(Request req) throws ApiError {
        req.user();
        String sessionId = req.required("sessionId");
        List<JsonObject> winners = req.store().filter("eggWinners", w -> sessionId.equals(Reply.str(w, "sessionId")));
        winners.sort((a, b) -> Long.compare(Reply.num(a, "rank", 0), Reply.num(b, "rank", 0)));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject w : winners) {
            JsonObject out = w.deepCopy();
            JsonObject user = req.store().find("users", "uid", Reply.str(w, "uid"));
            if (user != null) {
                out.addProperty("userName", Reply.str(user, "name"));
                out.addProperty("photo", Reply.str(user, "photo"));
                out.addProperty("phone", Reply.str(user, "phone"));
                out.addProperty("memberLevelName", Reply.str(user, "memberLevelName"));
            }
            out.addProperty("sessionName", sessionName(req, sessionId));
            rows.add(out);
        }
        return Reply.list(Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 20)), rows.size());
    }

    private static Object myEggPrizes(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        String activityId = req.param("activityId");
        List<String> sessions = new ArrayList<>();
        for (JsonElement e : config(req).getAsJsonArray("eggSessions")) {
            JsonObject s = e.getAsJsonObject();
            if (activityId == null || activityId.equals(Reply.str(s, "activityId"))) sessions.add(Reply.str(s, "sessionId"));
        }
        List<JsonObject> mine = req.store().filter("eggWinners",
                w -> uid.equals(Reply.str(w, "uid")) && sessions.contains(Reply.str(w, "sessionId")));
        mine.sort((a, b) -> Long.compare(Reply.num(b, "prizeTime", 0), Reply.num(a, "prizeTime", 0)));
        List<JsonElement> rows = new ArrayList<>(mine);
        return Reply.list(Reply.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 20)), rows.size());
    }

    /** Today's hits on a session, most first. */
    private static List<JsonObject> hits(Request req, String sessionId) {
        String day = day();
        List<JsonObject> rows = req.store().filter("eggHits", h -> sessionId.equals(Reply.str(h, "sessionId")) && day.equals(Reply.str(h, "day")));
        rows.sort((a, b) -> Long.compare(Reply.num(b, "hits", 0), Reply.num(a, "hits", 0)));
        return rows;
    }

    /** The session today with its egg: life, a hit's damage, the life left; over (2) when its time is up or the egg broken. */
    private static JsonObject session(Request req) throws ApiError {
        String sessionId = req.required("sessionId");
        for (JsonElement e : ((Reply) eggSessions(req)).envelope.getAsJsonArray("data")) {
            JsonObject s = e.getAsJsonObject();
            if (!sessionId.equals(Reply.str(s, "sessionId"))) continue;
            long life = Reply.num(config(req), "eggLife", 0);
            long damage = Reply.num(config(req), "eggDamage", 1);
            long hits = 0;
            for (JsonObject h : hits(req, sessionId)) hits += Reply.num(h, "hits", 0);
            long left = Math.max(0, life - hits * damage);
            s.addProperty("life", life);
            s.addProperty("basicDamageValue", damage);
            s.addProperty("damageValue", left);
            if (left == 0) s.addProperty("status", 2);
            return s;
        }
        throw new ApiError(1002, "场次不存在");
    }

    private static Object reportHits(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject s = session(req);
        if (Reply.num(s, "status", 0) == 0) throw new ApiError(1011, "活动未开始");
        if (Reply.num(s, "status", 0) == 1) {
            String sessionId = Reply.str(s, "sessionId");
            JsonObject mine = null;
            for (JsonObject h : hits(req, sessionId)) if (uid.equals(Reply.str(h, "uid"))) mine = h;
            if (mine == null) mine = req.store().add("eggHits", Reply.obj("sessionId", sessionId, "uid", uid, "day", day(), "hits", 0));
            mine.addProperty("hits", Reply.num(mine, "hits", 0) + Math.max(0, req.intParam("count", 0)));
            s = session(req);
        }
        return Reply.obj("damageValue", Reply.num(s, "damageValue", 0), "timestamp", System.currentTimeMillis());
    }

    private static Object liveRanking(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        long damage = Reply.num(session(req), "basicDamageValue", 1);
        List<JsonObject> hits = hits(req, req.required("sessionId"));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < hits.size(); i++) {
            JsonObject h = hits.get(i);
            boolean mine = uid.equals(Reply.str(h, "uid"));
            if (i >= 3 && !mine) continue;
            JsonObject user = req.store().find("users", "uid", Reply.str(h, "uid"));
            rows.add(Reply.obj("rank", i + 1, "isMyRank", mine ? 1 : 0, "userName", user == null ? null : Reply.str(user, "name"),
                    "smashHp", Reply.num(h, "hits", 0) * damage));
        }
        return Reply.list(rows, rows.size());
    }

    /** The codes the app knows: 10002 the prizes are being drawn, 10001 no prize (AppConstant.ACTIVITY_EGG_*). */
    private static Object winnerResult(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject s = session(req);
        if (Reply.num(s, "status", 0) != 2) throw new ApiError(10002, "开奖中");
        String sessionId = Reply.str(s, "sessionId");
        String day = day();
        if (req.store().filter("eggWinners", w -> sessionId.equals(Reply.str(w, "sessionId")) && day.equals(Reply.str(w, "day"))).isEmpty()) {
            List<JsonObject> hits = hits(req, sessionId);
            JsonArray prizes = config(req).getAsJsonArray("eggPrizes");
            for (int i = 0; i < Math.min(hits.size(), prizes.size()); i++) {
                JsonObject w = prizes.get(i).getAsJsonObject().deepCopy();
                w.addProperty("sessionId", sessionId);
                w.addProperty("uid", Reply.str(hits.get(i), "uid"));
                w.addProperty("rank", i + 1);
                w.addProperty("day", day);
                w.addProperty("prizeTime", System.currentTimeMillis());
                req.store().add("eggWinners", w);
            }
        }
        for (JsonObject w : req.store().filter("eggWinners", w -> sessionId.equals(Reply.str(w, "sessionId"))
                && day.equals(Reply.str(w, "day")) && uid.equals(Reply.str(w, "uid")))) {
            return w;
        }
        throw new ApiError(10001, "很遗憾，没有中奖");
    }
}
