/*
 * Backend stand-in (stands in for the app's remote backends): the areas part's paths (AreaApi).
 *   java POST /activity/territory/myTerritoryUserList     the signed-in user's territories ("area".territories with uid)
 *   java POST /activity/territory/territoryUserInfo       {tuId}: that territory with its owner's name and photo, the
 *                                                          number of bidders and whether this user has applied
 *   java POST /activity/territory/territoryRaiseAmount    {taId, amount}: a bid; latestAmount and personCount follow it
 *   java POST /activity/territory/territoryAuctionRecordAllList  {taId}: the bids on that auction, newest first
 * Data: "area".territories [{tuId, taId, uid, provinceName, cityName, areaName, status, statusName, startTime, endTime,
 * isTerritoryAuction, isSystemTerritory, applyAmount, latestAmount, deadline, introduction, wxCode, imageUrlList}],
 * "area".bids (added by territoryRaiseAmount), "area".applies.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AreaRoutes {
    private AreaRoutes() {
    }

    static void register(Router r) {
        r.post(Router.JAVA, "/activity/territory/myTerritoryUserList", AreaRoutes::myTerritories);
        r.post(Router.JAVA, "/activity/territory/territoryUserInfo", AreaRoutes::territoryInfo);
        r.post(Router.JAVA, "/activity/territory/territoryRaiseAmount", AreaRoutes::raise);
        r.post(Router.JAVA, "/activity/territory/territoryAuctionRecordAllList", AreaRoutes::bids);
    }

    private static JsonArray list(Store store, String name) {
        JsonObject area = store.object("area");
        JsonElement e = area.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            area.add(name, e);
        }
        return e.getAsJsonArray();
    }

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

    private static Object territoryInfo(Request req) throws ApiError {
        JsonObject user = req.user();
        JsonObject t = byField(req.store(), "territories", "tuId", req.required("tuId"));
        if (t == null) throw new ApiError(1002, "领地不存在");
        JsonObject out = t.deepCopy();
        JsonObject owner = req.store().find("users", "uid", Reply.str(t, "uid"));
        if (owner != null) {
            out.addProperty("userName", Reply.str(owner, "name"));
            out.addProperty("photo", Reply.str(owner, "photo"));
        }
        String taId = Reply.str(t, "taId");
        int count = 0;
        for (JsonElement e : list(req.store(), "bids")) {
            if (taId != null && taId.equals(Reply.str(e.getAsJsonObject(), "taId"))) count++;
        }
        out.addProperty("personCount", count);
        boolean applied = false;
        for (JsonElement e : list(req.store(), "applies")) {
            JsonObject a = e.getAsJsonObject();
            if (Reply.str(user, "uid").equals(Reply.str(a, "uid")) && Reply.str(t, "tuId").equals(Reply.str(a, "tuId"))) {
                applied = true;
            }
        }
        out.addProperty("territoryApplyStatus", applied ? 1 : 0);
        return out;
    }

    private static Object raise(Request req) throws ApiError {
        JsonObject user = req.user();
        String taId = req.required("taId");
        String amount = req.required("amount");
        JsonObject t = byField(req.store(), "territories", "taId", taId);
        if (t == null || !t.has("isTerritoryAuction") || !t.get("isTerritoryAuction").getAsBoolean()) {
            throw new ApiError(1002, "该领地不在争拍中");
        }
        double latest = Reply.num(t, "latestAmount", 0);
        if (Double.parseDouble(amount) <= latest) throw new ApiError(1003, "出价需高于当前价");
        JsonObject bid = Reply.obj("taId", taId, "uid", Reply.str(user, "uid"), "userName", Reply.str(user, "name"),
                "photo", Reply.str(user, "photo"), "amount", amount, "createTime", System.currentTimeMillis());
        list(req.store(), "bids").add(bid);
        t.addProperty("latestAmount", amount);
        return null;
    }

    private static Object bids(Request req) throws ApiError {
        req.user();
        String taId = req.required("taId");
        List<JsonElement> found = new ArrayList<>();
        JsonArray all = list(req.store(), "bids");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (taId.equals(Reply.str(all.get(i).getAsJsonObject(), "taId"))) found.add(all.get(i));
        }
        return Reply.list(Reply.page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), found.size());
    }
}
