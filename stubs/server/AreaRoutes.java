/*
 * Backend stand-in (stands in for the app's remote backends): the areas part's paths (AreaApi).
 *   java POST /activity/territory/myTerritoryUserList     the signed-in user's territories ("area".territories with uid)
 *   java POST /activity/territory/territoryUserInfo       {tuId}: that territory with its owner's name and photo, the
 *                                                          number of bidders and this user's territoryApplyStatus: 1 not
 *                                                          applied (成为领主), 2 applied, apply fee unpaid (报名中), 3 paid (出价)
 *   java POST /activity/territory/territoryApplyAmount    {taId, bizPayWayId}: an application to that auction ("area".applies)
 *                                                          for its applyAmount, paid as territoryAuctionPay pays
 *   java POST /activity/territory/myTerritoryApplyRecordList?pageNum&pageSize  the user's applications, newest first
 *   java POST /activity/territory/territoryAdList?pageNum&pageSize  the ad of each of the user's territories (territoryAdId
 *                                                          is its tuId; status 1 once a picture is set)
 *   java POST /activity/territory/configTerritoryAd       {territoryAdId, imageUrlList}: that territory's pictures (shown on
 *                                                          its area-master page)
 *   java POST /activity/territory/territoryRaiseAmount    {taId, amount}: a user whose application is paid raises the
 *                                                          latest amount by amount: a bid of the new total
 *   java POST /activity/territory/territoryAuctionRecordAllList  {taId}: the bids on that auction, newest first
 *   java POST /activity/territory/territoryAuctionRecordList?pageNum&pageSize  {taId}: the same, for the owner's transfer
 *   java POST /activity/territory/createTerritoryTransfer  {tuId, applyAmount, startingAmount, deadline}: the user's
 *                                                          occupied (status 1) territory goes on transfer (status 2)
 *   java POST /activity/territory/territoryTransferDetail  {tuId}: that territory's transfer terms
 *   java POST /activity/territory/territoryTransferList?pageNum&pageSize  the user's territories on transfer
 *   java POST /activity/territory/cancelTerritoryAuction   {taId}: the user's transfer of that territory ends (status 1)
 *   java POST /activity/territory/territoryAuctionInList?pageNum&pageSize  territories in auction, with bidders, the
 *                                                          latest amount and this user's territoryApplyStatus
 *   java POST /activity/territory/territoryAuctionFinishList?pageNum&pageSize  occupied territories with their owners
 *   java POST /activity/territory/myTerritoryAuctionRecordList?pageNum&pageSize  the user's bids, newest first: status 1
 *                                                          leading, 2 won (deadline passed, highest), 3 outbid;
 *                                                          payStatus 10 unpaid, 20 paid
 *   java POST /activity/territory/territoryAuctionPay      {bizPayWayId, tarId}: pays for an auction the user won, with a pay
 *                                                          way of "redpacket".payWays: HAD_HB_APP from the user's "money"
 *                                                          (paid at once), other channels answer payData for the pay screen
 * Data: "area".territories [{tuId, taId, uid, provinceName, cityName, areaName, status, statusName, startTime, endTime,
 * isTerritoryAuction, isSystemTerritory, applyAmount, latestAmount, deadline, introduction, wxCode, imageUrlList, and,
 * for an owner not among "users", userName and photo}], "area".bids (added by territoryRaiseAmount, numbered by tarId),
 * "area".applies [{applyId, uid, tuId, taId, amount, payStatus 10 unpaid | 20 paid, createTime}].
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Every handler reads and changes the shared JSON under store.object("area") in place through
 * list(), so whatever one request changes (a bid, an application, a territory's status) is what
 * the next request sees. Each handler goes through req.user(), directly or via mine(). List
 * answers are paged with Reply.page and carry the unpaged count as their total.
 */
final class AreaRoutes {
    private AreaRoutes() {
    }

    /**
     * Both record-list paths go to bids, so territoryAuctionRecordAllList is paged as well, with
     * the same defaults of page 1 and size 10.
     */
    static void register(Router r) {
        r.post(Router.JAVA, "/activity/territory/myTerritoryUserList", AreaRoutes::myTerritories);
        r.post(Router.JAVA, "/activity/territory/territoryUserInfo", AreaRoutes::territoryInfo);
        r.post(Router.JAVA, "/activity/territory/territoryRaiseAmount", AreaRoutes::raise);
        r.post(Router.JAVA, "/activity/territory/territoryAuctionRecordAllList", AreaRoutes::bids);
        r.post(Router.JAVA, "/activity/territory/territoryAuctionRecordList", AreaRoutes::bids);
        r.post(Router.JAVA, "/activity/territory/createTerritoryTransfer", AreaRoutes::createTransfer);
        r.post(Router.JAVA, "/activity/territory/territoryTransferDetail", AreaRoutes::transferDetail);
        r.post(Router.JAVA, "/activity/territory/territoryTransferList", AreaRoutes::transfers);
        r.post(Router.JAVA, "/activity/territory/cancelTerritoryAuction", AreaRoutes::cancelTransfer);
        r.post(Router.JAVA, "/activity/territory/territoryAuctionInList", AreaRoutes::inAuction);
        r.post(Router.JAVA, "/activity/territory/territoryAuctionFinishList", AreaRoutes::occupied);
        r.post(Router.JAVA, "/activity/territory/myTerritoryAuctionRecordList", AreaRoutes::myBids);
        r.post(Router.JAVA, "/activity/territory/territoryAuctionPay", AreaRoutes::payAuction);
        r.post(Router.JAVA, "/activity/territory/territoryApplyAmount", AreaRoutes::apply);
        r.post(Router.JAVA, "/activity/territory/myTerritoryApplyRecordList", AreaRoutes::myApplies);
        r.post(Router.JAVA, "/activity/territory/territoryAdList", AreaRoutes::ads);
        r.post(Router.JAVA, "/activity/territory/configTerritoryAd", AreaRoutes::configAd);
    }

    /**
     * Gives the named array of the "area" object and stores an empty one there when the entry is
     * missing or not an array. Callers can therefore loop over it or add to it without null
     * checks, and an add() lands in the stored data.
     */
    private static JsonArray list(Store store, String name) {
        JsonObject area = store.object("area");
        JsonElement e = area.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            area.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /**
     * Linear search that gives the first element whose field, read through Reply.str, equals
     * value. A null value matches nothing. Every element must be a JSON object, since Gson's
     * getAsJsonObject throws on anything else.
     */
    private static JsonObject byField(Store store, String list, String field, String value) {
        for (JsonElement e : list(store, list)) {
            if (value != null && value.equals(Reply.str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    private static Object myTerritories(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement e : list(req.store(), "territories")) {
            if (uid.equals(Reply.str(e.getAsJsonObject(), "uid"))) mine.add(e);
        }
        return Reply.list(mine, mine.size());
    }

    /**
     * Adds the owner's name and photo only when the owner is found among "users"; otherwise the
     * userName and photo stored on the territory stay as they are.
     */
    private static Object territoryInfo(Request req) throws ApiError {
        JsonObject user = req.user();
        JsonObject t = byField(req.store(), "territories", "tuId", req.required("tuId"));
        if (t == null) throw new ApiError(1002, "领地不存在");
        // The answer is a deep copy, so the added owner, count and status fields are never written
        // back into the stored territory.
        JsonObject out = t.deepCopy();
        JsonObject owner = req.store().find("users", "uid", Reply.str(t, "uid"));
        if (owner != null) {
            out.addProperty("userName", Reply.str(owner, "name"));
            out.addProperty("photo", Reply.str(owner, "photo"));
        }
        // personCount counts bid records on the territory's taId, not applications.
        out.addProperty("personCount", bidCount(req.store(), Reply.str(t, "taId")));
        out.addProperty("territoryApplyStatus", applyStatus(req.store(), Reply.str(user, "uid"), t));
        return out;
    }

    /**
     * A null territory or a missing flag counts as not in auction. That is how raise and apply
     * turn an unknown taId into error 1002.
     */
    private static boolean inAuction(JsonObject t) {
        return t != null && t.has("isTerritoryAuction") && t.get("isTerritoryAuction").getAsBoolean();
    }

    /** The user's application to territory t's auction, or null. */
    private static JsonObject applyOf(Store store, String uid, JsonObject t) {
        for (JsonElement e : list(store, "applies")) {
            JsonObject a = e.getAsJsonObject();
            // An application is matched by user and auction (taId), and only the first match
            // counts. apply() reuses an existing record instead of adding a second one.
            if (uid.equals(Reply.str(a, "uid")) && Reply.str(t, "taId").equals(Reply.str(a, "taId"))) return a;
        }
        return null;
    }

    /** 1 not applied (成为领主), 2 applied with the fee unpaid (报名中), 3 paid: may bid (出价). */
    private static int applyStatus(Store store, String uid, JsonObject t) {
        JsonObject a = applyOf(store, uid, t);
        // Example: no record gives 1; a record without payStatus defaults to 10 and gives 2;
        // payStatus 20 gives 3.
        return a == null ? 1 : Reply.num(a, "payStatus", 10) == 20 ? 3 : 2;
    }

    private static Object raise(Request req) throws ApiError {
        JsonObject user = req.user();
        String taId = req.required("taId");
        String amount = req.required("amount");
        JsonObject t = byField(req.store(), "territories", "taId", taId);
        if (!inAuction(t)) throw new ApiError(1002, "该领地不在争拍中");
        // Only a paid application (status 3) may bid; status 1 and 2 both get 1004.
        if (applyStatus(req.store(), Reply.str(user, "uid"), t) != 3) throw new ApiError(1004, "请先报名");
        BigDecimal raise;
        try {
            raise = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            throw new ApiError(1001, "加价金额不正确");
        }
        // Zero and negative raises are rejected after the parse, so "0" and "-5" both end here
        // with 1003.
        if (raise.signum() <= 0) throw new ApiError(1003, "加价金额需大于0");
        // The bid stores the new total, not the increment. Example: latestAmount "100.5" and
        // amount "0.005" give 100.505, rounded HALF_UP to "100.51". A missing latestAmount starts
        // from 0.
        String total = new BigDecimal(Reply.str(t, "latestAmount") == null ? "0" : Reply.str(t, "latestAmount")).add(raise)
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
        long tarId = 1;
        // The next tarId is one more than the largest stored one, and at least 1. Example: stored
        // 1, 2 and 5 give 6; gaps are never reused.
        for (JsonElement e : list(req.store(), "bids")) tarId = Math.max(tarId, Reply.num(e.getAsJsonObject(), "tarId", 0) + 1);
        JsonObject bid = Reply.obj("tarId", tarId, "taId", taId, "uid", Reply.str(user, "uid"), "userName", Reply.str(user, "name"),
                "photo", Reply.str(user, "photo"), "amount", total, "createTime", System.currentTimeMillis());
        list(req.store(), "bids").add(bid);
        // latestAmount is updated only after the bid is stored, so the next raise adds to this
        // total.
        t.addProperty("latestAmount", total);
        return null;
    }

    private static Object bids(Request req) throws ApiError {
        req.user();
        String taId = req.required("taId");
        List<JsonElement> found = new ArrayList<>();
        JsonArray all = list(req.store(), "bids");
        // Walks the array from the end. raise appends bids, so this gives the newest bid first by
        // insertion order, not by createTime.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (taId.equals(Reply.str(all.get(i).getAsJsonObject(), "taId"))) found.add(all.get(i));
        }
        return Reply.list(Reply.page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), found.size());
    }

    /**
     * Looks the territory up by any field, then checks ownership. An unknown territory gives 1002
     * before the owner check can give 1003.
     */
    private static JsonObject mine(Request req, String field, String value) throws ApiError {
        JsonObject t = byField(req.store(), "territories", field, value);
        if (t == null) throw new ApiError(1002, "领地不存在");
        if (!Reply.str(req.user(), "uid").equals(Reply.str(t, "uid"))) throw new ApiError(1003, "不是你的领地");
        return t;
    }

    private static Object createTransfer(Request req) throws ApiError {
        JsonObject t = mine(req, "tuId", req.required("tuId"));
        String applyAmount = req.required("applyAmount");
        String startingAmount = req.required("startingAmount");
        // deadline is epoch milliseconds, compared with System.currentTimeMillis below. The two
        // amounts are stored as the strings sent.
        long deadline = Long.parseLong(req.required("deadline"));
        if (Reply.num(t, "status", 0) != 1) throw new ApiError(1004, "该领地不能转让");
        if (deadline <= System.currentTimeMillis()) throw new ApiError(1001, "截止时间需晚于现在");
        // Only status 1 (occupied) may move to 2. The auction lists go by isTerritoryAuction,
        // which this does not set, so status 2 alone does not put the territory into
        // territoryAuctionInList.
        t.addProperty("status", 2);
        t.addProperty("statusName", "转让中");
        t.addProperty("applyAmount", applyAmount);
        t.addProperty("startingAmount", startingAmount);
        t.addProperty("deadline", deadline);
        return null;
    }

    private static Object transferDetail(Request req) throws ApiError {
        req.user();
        JsonObject t = byField(req.store(), "territories", "tuId", req.required("tuId"));
        // Answers the stored territory itself, not a copy.
        if (t == null || Reply.num(t, "status", 0) != 2) throw new ApiError(1002, "该领地不在转让中");
        return t;
    }

    private static Object transfers(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : list(req.store(), "territories")) {
            JsonObject t = e.getAsJsonObject();
            // Only the user's own territories that are in status 2 count.
            if (uid.equals(Reply.str(t, "uid")) && Reply.num(t, "status", 0) == 2) found.add(t);
        }
        return Reply.list(Reply.page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), found.size());
    }

    private static Object cancelTransfer(Request req) throws ApiError {
        // Unlike createTransfer, which looks up by tuId, the transfer is found by taId here.
        JsonObject t = mine(req, "taId", req.required("taId"));
        if (Reply.num(t, "status", 0) != 2) throw new ApiError(1004, "该领地不在转让中");
        t.addProperty("status", 1);
        t.addProperty("statusName", "占领中");
        // Only startingAmount is dropped; applyAmount and deadline stay on the territory.
        t.remove("startingAmount");
        return null;
    }

    /**
     * Counts bid records, not distinct users, so one user who raises three times counts 3. A null
     * taId counts 0.
     */
    private static int bidCount(Store store, String taId) {
        int count = 0;
        for (JsonElement e : list(store, "bids")) {
            if (taId != null && taId.equals(Reply.str(e.getAsJsonObject(), "taId"))) count++;
        }
        return count;
    }

    private static Object inAuction(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : list(req.store(), "territories")) {
            JsonObject t = e.getAsJsonObject();
            if (!inAuction(t)) continue;
            JsonObject out = t.deepCopy();
            // The latest amount is copied under the key laTestAmount as well. personCount is a
            // string here, but a number in territoryInfo.
            out.addProperty("laTestAmount", Reply.str(t, "latestAmount"));
            out.addProperty("personCount", String.valueOf(bidCount(req.store(), Reply.str(t, "taId"))));
            out.addProperty("territoryApplyStatus", applyStatus(req.store(), uid, t));
            found.add(out);
        }
        return Reply.list(Reply.page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), found.size());
    }

    private static Object occupied(Request req) throws ApiError {
        req.user();
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : list(req.store(), "territories")) {
            JsonObject t = e.getAsJsonObject();
            // Only occupied territories (status 1) are listed. The owner's phone is added here,
            // which territoryInfo leaves out.
            if (Reply.num(t, "status", 0) != 1) continue;
            JsonObject out = t.deepCopy();
            JsonObject owner = req.store().find("users", "uid", Reply.str(t, "uid"));
            if (owner != null) {
                out.addProperty("userName", Reply.str(owner, "name"));
                out.addProperty("photo", Reply.str(owner, "photo"));
                out.addProperty("phone", Reply.str(owner, "phone"));
            }
            found.add(out);
        }
        return Reply.list(Reply.page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), found.size());
    }

    private static Object myBids(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonElement> found = new ArrayList<>();
        JsonArray all = list(req.store(), "bids");
        // Newest bid first, as in bids. status is worked out on each call and never stored.
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i).getAsJsonObject();
            if (!uid.equals(Reply.str(b, "uid"))) continue;
            String taId = Reply.str(b, "taId");
            JsonObject t = byField(req.store(), "territories", "taId", taId);
            boolean highest = true;
            // A bid counts as highest unless another bid on the same auction is strictly larger.
            // Equal amounts both count as highest. A user's own earlier, lower bid shows as outbid
            // (3) once that user raises again. Amounts are compared as doubles.
            for (JsonElement o : all) {
                JsonObject other = o.getAsJsonObject();
                if (taId.equals(Reply.str(other, "taId"))
                        && Double.parseDouble(Reply.str(other, "amount")) > Double.parseDouble(Reply.str(b, "amount"))) {
                    highest = false;
                }
            }
            // A missing territory, or one with no deadline (read as 0), counts as ended. Example:
            // the highest bid after the deadline gives 2; before it, 1.
            boolean ended = t == null || Reply.num(t, "deadline", 0) <= System.currentTimeMillis();
            int status = !highest ? 3 : ended ? 2 : 1;
            // Defaults to 10 until pay() sets 20 on this bid record.
            int payStatus = (int) Reply.num(b, "payStatus", 10);
            JsonObject out = b.deepCopy();
            if (t != null) {
                out.addProperty("provinceName", Reply.str(t, "provinceName"));
                out.addProperty("cityName", Reply.str(t, "cityName"));
                out.addProperty("areaName", Reply.str(t, "areaName"));
            }
            out.addProperty("status", status);
            out.addProperty("statusName", status == 1 ? "领先" : status == 2 ? "竞拍成功" : "出局");
            out.addProperty("payStatus", payStatus);
            out.addProperty("payStatusName", payStatus == 20 ? "已支付" : "待支付");
            out.addProperty("payAmount", Reply.str(b, "amount"));
            found.add(out);
        }
        return Reply.list(Reply.page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), found.size());
    }

    private static Object payAuction(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        JsonObject bid = byField(req.store(), "bids", "tarId", req.required("tarId"));
        // A bid that belongs to another user is answered exactly like a missing one.
        if (bid == null || !uid.equals(Reply.str(bid, "uid"))) throw new ApiError(1002, "竞拍记录不存在");
        String taId = Reply.str(bid, "taId");
        JsonObject t = byField(req.store(), "territories", "taId", taId);
        double amount = Double.parseDouble(Reply.str(bid, "amount"));
        for (JsonElement o : list(req.store(), "bids")) {
            JsonObject other = o.getAsJsonObject();
            // Same strict comparison as in myBids, so a tied highest bid may also pay.
            if (taId.equals(Reply.str(other, "taId")) && Double.parseDouble(Reply.str(other, "amount")) > amount) {
                throw new ApiError(1004, "未竞拍成功");
            }
        }
        // The deadline is checked only when the territory exists; a missing deadline reads as 0,
        // which counts as passed.
        if (t != null && Reply.num(t, "deadline", 0) > System.currentTimeMillis()) throw new ApiError(1004, "竞拍尚未结束");
        if (Reply.num(bid, "payStatus", 10) == 20) throw new ApiError(1004, "已支付");
        // The order number is "TA" plus tarId, and the amount comes from the bid's stored string.
        return pay(req, user, "TA" + Reply.str(bid, "tarId"), new BigDecimal(Reply.str(bid, "amount")), bid);
    }

    /**
     * Pays amount with the pay way bizPayWayId of "redpacket".payWays: HAD_HB_APP from the user's "money" at once (the
     * record's payStatus becomes 20), other channels answer payData for the pay screen.
     */
    private static Object pay(Request req, JsonObject user, String order, BigDecimal amount, JsonObject record) throws ApiError {
        JsonObject way = null;
        for (JsonElement e : req.store().object("redpacket").getAsJsonArray("payWays")) {
            // The loop does not stop at a match, so if several pay ways share an id, the last one
            // wins.
            if (req.required("bizPayWayId").equals(Reply.str(e.getAsJsonObject(), "id"))) way = e.getAsJsonObject();
        }
        if (way == null) throw new ApiError(1001, "支付方式不存在");
        if ("HAD_HB_APP".equals(Reply.str(way, "wayCode"))) {
            BigDecimal balance = new BigDecimal(Reply.str(user, "money") == null ? "0" : Reply.str(user, "money"));
            // Example: money "50.00" and amount 30 leave "20.00"; money 20 against 30 gives 1004
            // and changes nothing. A missing money counts as 0.
            if (balance.compareTo(amount) < 0) throw new ApiError(1004, "余额不足");
            user.addProperty("money", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            record.addProperty("payStatus", 20);
            return Reply.obj("payOrder", order);
        }
        // Other channels leave the record's payStatus at 10 and answer payData as wayCode, a colon
        // and the order number.
        return Reply.obj("payOrder", order, "payData", Reply.str(way, "wayCode") + ":" + order);
    }

    private static Object apply(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        JsonObject t = byField(req.store(), "territories", "taId", req.required("taId"));
        if (!inAuction(t)) throw new ApiError(1002, "该领地不在争拍中");
        // An owner cannot apply to their own territory's auction.
        if (uid.equals(Reply.str(t, "uid"))) throw new ApiError(1004, "不能报名自己的领地");
        JsonObject a = applyOf(req.store(), uid, t);
        // A paid application blocks a second one, while an unpaid one is reused. Its amount is
        // then the applyAmount captured when it was first made.
        if (a != null && Reply.num(a, "payStatus", 10) == 20) throw new ApiError(1004, "已报名");
        if (a == null) {
            long applyId = 1;
            // applyId is the largest stored one plus one, as tarId is in raise.
            for (JsonElement e : list(req.store(), "applies")) applyId = Math.max(applyId, Reply.num(e.getAsJsonObject(), "applyId", 0) + 1);
            a = Reply.obj("applyId", applyId, "uid", uid, "tuId", Reply.num(t, "tuId", 0),
                    "taId", Reply.str(t, "taId"), "amount", Reply.str(t, "applyAmount"), "payStatus", 10,
                    "createTime", System.currentTimeMillis());
            list(req.store(), "applies").add(a);
        }
        // The order number is "AP" plus applyId. With HAD_HB_APP, pay() marks this application 20,
        // which lifts applyStatus to 3.
        return pay(req, user, "AP" + Reply.str(a, "applyId"), new BigDecimal(Reply.str(a, "amount")), a);
    }

    private static Object myApplies(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonElement> found = new ArrayList<>();
        JsonArray all = list(req.store(), "applies");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject a = all.get(i).getAsJsonObject();
            if (!uid.equals(Reply.str(a, "uid"))) continue;
            JsonObject t = byField(req.store(), "territories", "taId", Reply.str(a, "taId"));
            boolean paid = Reply.num(a, "payStatus", 10) == 20;
            // uid must parse as a long. status here is 1 when paid and 0 otherwise, unlike the
            // stored payStatus of 20 or 10.
            found.add(Reply.obj("uid", Long.parseLong(uid), "provinceName", Reply.str(t, "provinceName"),
                    "cityName", Reply.str(t, "cityName"), "areaName", Reply.str(t, "areaName"), "amount", Reply.str(a, "amount"),
                    "createTime", Reply.num(a, "createTime", 0), "status", paid ? 1 : 0, "statusName", paid ? "报名成功" : "待支付"));
        }
        return Reply.list(Reply.page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), found.size());
    }

    private static Object ads(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : list(req.store(), "territories")) {
            JsonObject t = e.getAsJsonObject();
            if (!uid.equals(Reply.str(t, "uid"))) continue;
            // The ad status is 1 only when imageUrlList exists and is non-empty; territoryAdId is
            // the territory's tuId.
            boolean set = t.has("imageUrlList") && t.getAsJsonArray("imageUrlList").size() > 0;
            found.add(Reply.obj("territoryAdId", Reply.num(t, "tuId", 0), "provinceName", Reply.str(t, "provinceName"),
                    "cityName", Reply.str(t, "cityName"), "areaName", Reply.str(t, "areaName"), "status", set ? 1 : 0,
                    "statusName", set ? "已设置" : "未设置", "startTime", Reply.num(t, "startTime", 0), "endTime", Reply.num(t, "endTime", 0)));
        }
        return Reply.list(Reply.page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), found.size());
    }

    private static Object configAd(Request req) throws ApiError {
        // territoryAdId is looked up as tuId, and mine() rejects territories the user does not
        // own.
        JsonObject t = mine(req, "tuId", req.required("territoryAdId"));
        JsonElement images = req.body().get("imageUrlList");
        // An empty or missing list is rejected, so this path can never set an ad back to status 0.
        if (images == null || !images.isJsonArray() || images.getAsJsonArray().size() == 0) {
            throw new ApiError(1001, "imageUrlList is required");
        }
        // The list is deep-copied, so the stored pictures do not share objects with the request
        // body.
        t.add("imageUrlList", images.deepCopy());
        return null;
    }
}
