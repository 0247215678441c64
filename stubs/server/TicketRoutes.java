/*
 * Backend stand-in (stands in for the app's remote backends): the coupon part's paths (backend
 * pingroup; com.quavetro.ticket.api.TicketApi). Amounts are in fen, as the app divides them.
 *   POST /app-api/business/store-coupon/getCouponPageNewByCity?pageNum&pageSize {areaCode, latitude, longitude}
 *        the city's stores that have coupons, nearest first, each with its coupons (CardTicketInfo)
 *   POST /app-api/business/store-message/getStorePageByCity?pageNum&pageSize    {areaCode, latitude, longitude}
 *        the city's stores, nearest first (NearbyShopInfo)
 *   GET  /app-api/business/store-message/{storeId}                               a store (ShopDetailsRecord)
 *   POST /app-api/business/store-coupon/getCouponByStore                        {storeId, latitude, longitude}: its coupons
 *   POST /app-api/business/store-coupon/getCouponDetail                         {couponId, latitude, longitude}
 *        the coupon with the stores it applies to, nearest first
 *   POST /app-api/business/store-coupon/receiveCoupon                           {couponId, storeId}: a free coupon
 *        becomes the user's at once (status 0); a paid one waits for payment (status 5) of its pay order
 *        (PayRoutes, kind "coupon"), which makes it the user's (status 0)
 *   GET  /app-api/business/store-user-coupon/getMyCouponList?pageNo&pageSize&statusType
 *        the user's coupons, newest first; statusType 0 all, 1 active or unpaid, 2 used, 3 void
 *   GET  /app-api/business/store-user-coupon/getMyCouponDetail?id
 *   GET  /app-api/business/store-user-coupon/applyRefund?id&reason              an active free coupon is cancelled
 *        (status 4), an active paid one goes to refunding (status 2)
 *   GET  /app-api/business/store-user-coupon/cancelPay?id                       an unpaid coupon becomes void (4)
 * (getRefundReason is shared with the market part and answered there; the /app-api/pay/* paths by PayRoutes.)
 * Data: "ticket" holds stores, coupons {storeIds, ...} and userCoupons {id, uid, couponId, storeId, status, ...}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class TicketRoutes {
    private static final String B = "/app-api/business/";
    private static final long DAY = 24L * 60 * 60 * 1000;

    private TicketRoutes() {
    }

    static void register(Router r) {
        String p = Router.PINGROUP;
        r.post(p, B + "store-coupon/getCouponPageNewByCity", TicketRoutes::couponsByCity);
        r.post(p, B + "store-message/getStorePageByCity", TicketRoutes::storesByCity);
        r.get(p, B + "store-message/{storeId}", req -> storeDetail(store(req, Long.parseLong(req.pathParams.get("storeId")))));
        r.post(p, B + "store-coupon/getCouponByStore", TicketRoutes::couponsOfStore);
        r.post(p, B + "store-coupon/getCouponDetail", TicketRoutes::couponDetail);
        r.post(p, B + "store-coupon/receiveCoupon", TicketRoutes::receive);
        r.get(p, B + "store-user-coupon/getMyCouponList", TicketRoutes::myCoupons);
        r.get(p, B + "store-user-coupon/getMyCouponDetail", req -> myCouponDetail(req, mine(req, req.intParam("id", 0))));
        r.get(p, B + "store-user-coupon/applyRefund", TicketRoutes::applyRefund);
        r.get(p, B + "store-user-coupon/cancelPay", TicketRoutes::cancelPay);
        PayRoutes.onPaid("coupon", (req, po, channelName) -> {
            JsonObject u = mine(req, Reply.num(po, "userCouponId", 0));
            u.addProperty("status", 0);
            u.addProperty("payTime", System.currentTimeMillis());
        });
    }

    private static JsonObject store(Request req, long id) throws ApiError {
        List<JsonObject> s = req.store().filter("ticket", "stores", o -> Reply.num(o, "id", 0) == id);
        if (s.isEmpty()) throw new ApiError(1004, "店铺不存在");
        return s.get(0);
    }

    private static JsonObject coupon(Request req, long id) throws ApiError {
        List<JsonObject> c = req.store().filter("ticket", "coupons", o -> Reply.num(o, "id", 0) == id);
        if (c.isEmpty()) throw new ApiError(1004, "优惠券不存在");
        return c.get(0);
    }

    private static boolean sells(JsonObject coupon, long storeId) {
        for (JsonElement e : coupon.getAsJsonArray("storeIds")) {
            if (e.getAsLong() == storeId) return true;
        }
        return false;
    }

    private static List<JsonObject> couponsOf(Request req, long storeId) {
        return req.store().filter("ticket", "coupons", c -> sells(c, storeId));
    }

    private static String uid(Request req) throws ApiError {
        return Reply.str(req.user(), "uid");
    }

    private static double number(JsonObject o, String name) {
        String s = Reply.str(o, name);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Distance in km from the request's point (latitude, longitude of the body), near enough for a list order. */
    private static double distance(JsonObject store, JsonObject from) {
        double dx = number(store, "longitude") - number(from, "longitude");
        double dy = number(store, "latitude") - number(from, "latitude");
        return Math.sqrt(dx * dx + dy * dy) * 111.0;
    }

    /** The stores of the body's city (the area code's first four digits), nearest first. */
    private static List<JsonObject> storesOfCity(Request req, JsonObject b) {
        String area = Reply.str(b, "areaCode");
        String city = area == null || area.length() < 4 ? "" : area.substring(0, 4);
        List<JsonObject> found = req.store().filter("ticket", "stores", s -> Reply.str(s, "storeCityCode").startsWith(city));
        found.sort(Comparator.comparingDouble(s -> distance(s, b)));
        return found;
    }

    private static String first(JsonObject o, String name) {
        JsonArray a = o.getAsJsonArray(name);
        return a == null || a.size() == 0 ? "" : a.get(0).getAsString();
    }

    private static String tagText(JsonObject coupon) {
        StringBuilder s = new StringBuilder();
        for (JsonElement e : coupon.getAsJsonArray("tag")) s.append(s.length() > 0 ? "," : "").append(e.getAsString());
        return s.toString();
    }

    private static String typeName(long type) {
        switch ((int) type) {
            case 1: return "满减券";
            case 2: return "折扣券";
            case 3: return "代金券";
            case 4: return "产品券";
            default: return "兑换券";
        }
    }

    private static Object couponsByCity(Request req) {
        JsonObject b = req.body();
        List<JsonObject> withCoupons = new ArrayList<>();
        for (JsonObject s : storesOfCity(req, b)) {
            if (!couponsOf(req, Reply.num(s, "id", 0)).isEmpty()) withCoupons.add(s);
        }
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject s : Reply.page(withCoupons, req.intParam("pageNum", 1), req.intParam("pageSize", 10))) {
            JsonArray coupons = new JsonArray();
            for (JsonObject c : couponsOf(req, Reply.num(s, "id", 0))) {
                coupons.add(Reply.obj("id", Reply.num(c, "id", 0), "couponType", Reply.num(c, "type", 0),
                        "positionType", Reply.num(c, "positionType", 1), "level", Reply.num(c, "level", 1),
                        "name", Reply.str(c, "name"), "worth", Reply.str(c, "worth"), "threshold", Reply.str(c, "threshold"),
                        "originalPrice", Reply.num(c, "originalPrice", 0), "price", Reply.num(c, "price", 0),
                        "brochureImg", first(c, "brochureImg"), "tagIds", c.get("tag"), "tag", tagText(c),
                        "shareRebate", Reply.num(c, "shareRebate", 0), "shareAppId", Reply.str(c, "shareAppId"),
                        "shareCouponDetailPath", Reply.str(c, "shareCouponDetailPath"),
                        "couponQrCodePath", Reply.str(c, "couponQrCodePath")));
            }
            page.add(Reply.obj("id", Reply.num(s, "id", 0), "storeName", Reply.str(s, "storeName"),
                    "storeCityCode", Reply.str(s, "storeCityCode"), "longitude", Reply.str(s, "longitude"),
                    "latitude", Reply.str(s, "latitude"), "distance", String.format("%.2f", distance(s, b)),
                    "couponList", coupons));
        }
        return Reply.list(page, withCoupons.size());
    }

    private static String tradeTimeStr(JsonObject s) {
        StringBuilder t = new StringBuilder();
        for (JsonElement e : s.getAsJsonArray("tradeTime")) {
            JsonObject o = e.getAsJsonObject();
            t.append(o.get("dayList").getAsJsonArray().get(0).getAsString()).append("-")
                    .append(lastOf(o.getAsJsonArray("dayList"))).append(" ").append(o.getAsJsonArray("timeList").get(0).getAsString());
        }
        return t.toString();
    }

    private static String lastOf(JsonArray a) {
        return a.get(a.size() - 1).getAsString();
    }

    private static Object storesByCity(Request req) {
        JsonObject b = req.body();
        List<JsonObject> stores = storesOfCity(req, b);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject s : Reply.page(stores, req.intParam("pageNum", 1), req.intParam("pageSize", 10))) {
            page.add(Reply.obj("id", Reply.num(s, "id", 0), "storeName", Reply.str(s, "storeName"),
                    "distance", String.format("%.2f", distance(s, b)), "storeLocationAddress", Reply.str(s, "storeLocationAddress"),
                    "storeAddressDetail", Reply.str(s, "storeAddressDetail"), "storeUserId", Reply.num(s, "storeUserId", 0),
                    "tradeTime", s.get("tradeTime"), "tradeTimeStr", tradeTimeStr(s)));
        }
        return Reply.list(page, stores.size());
    }

    private static JsonObject storeDetail(JsonObject s) {
        return Reply.obj("storeId", Reply.num(s, "id", 0), "storeName", Reply.str(s, "storeName"),
                "tradeTime", s.get("tradeTime"), "storeLocationAddress", Reply.str(s, "storeLocationAddress"),
                "storeAddressDetail", Reply.str(s, "storeAddressDetail"), "storeBanner", s.get("storeBanner"),
                "storeIntroduce", s.get("storeIntroduce"), "concatPhone", s.get("concatPhone"),
                "fixedPhone", s.get("fixedPhone"), "longitude", Reply.str(s, "longitude"), "latitude", Reply.str(s, "latitude"));
    }

    private static Object couponsOfStore(Request req) throws ApiError {
        JsonObject b = req.body();
        JsonObject s = store(req, Reply.num(b, "storeId", 0));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : couponsOf(req, Reply.num(s, "id", 0))) {
            rows.add(Reply.obj("couponId", Reply.num(c, "id", 0), "couponName", Reply.str(c, "name"),
                    "couponType", Reply.num(c, "type", 0), "distance", String.format("%.2f", distance(s, b)),
                    "img", first(c, "brochureImg"), "positionType", Reply.num(c, "positionType", 1),
                    "storeId", Reply.num(s, "id", 0), "storeName", Reply.str(s, "storeName"), "tag", c.get("tag"),
                    "validDay", Reply.num(c, "validDay", 0), "validEndTime", String.valueOf(Reply.num(c, "validEndTime", 0)),
                    "validStartTime", String.valueOf(Reply.num(c, "validStartTime", 0)), "validType", Reply.num(c, "validType", 1),
                    "price", Reply.num(c, "price", 0), "originalPrice", Reply.num(c, "originalPrice", 0),
                    "shareRebate", Reply.num(c, "shareRebate", 0), "shareAppId", Reply.str(c, "shareAppId"),
                    "shareCouponDetailPath", Reply.str(c, "shareCouponDetailPath"),
                    "couponQrCodePath", Reply.str(c, "couponQrCodePath")));
        }
        return Reply.list(rows, rows.size());
    }

    /** The stores a coupon applies to, nearest to the given point first (OtherShopInfo). */
    private static JsonArray applicableStores(Request req, JsonObject c, JsonObject from) {
        List<JsonObject> stores = req.store().filter("ticket", "stores", s -> sells(c, Reply.num(s, "id", 0)));
        stores.sort(Comparator.comparingDouble(s -> distance(s, from)));
        JsonArray a = new JsonArray();
        for (JsonObject s : stores) {
            a.add(Reply.obj("storeId", Reply.num(s, "id", 0), "storeName", Reply.str(s, "storeName"),
                    "storeScore", Reply.str(s, "storeScore"), "tradeTime", s.get("tradeTime"),
                    "storeAddressDetail", Reply.str(s, "storeAddressDetail"),
                    "storeLocationAddress", Reply.str(s, "storeLocationAddress"),
                    "distance", String.format("%.2f", distance(s, from)),
                    "longitude", Reply.str(s, "longitude"), "latitude", Reply.str(s, "latitude")));
        }
        return a;
    }

    private static Object couponDetail(Request req) throws ApiError {
        JsonObject b = req.body();
        JsonObject c = coupon(req, Reply.num(b, "couponId", 0));
        JsonArray stores = applicableStores(req, c, b);
        JsonObject o = c.deepCopy();
        o.remove("storeIds");
        o.addProperty("storeName", stores.size() == 0 ? "" : Reply.str(stores.get(0).getAsJsonObject(), "storeName"));
        o.addProperty("storeScore", stores.size() == 0 ? "" : Reply.str(stores.get(0).getAsJsonObject(), "storeScore"));
        o.addProperty("applicableStoreFlag", stores.size() > 1);
        o.add("applicableStoreList", stores);
        return o;
    }

    private static Object receive(Request req) throws ApiError {
        JsonObject b = req.body();
        String uid = uid(req);
        JsonObject c = coupon(req, Reply.num(b, "couponId", 0));
        long couponId = Reply.num(c, "id", 0);
        long storeId = Reply.num(b, "storeId", 0);
        if (!sells(c, storeId)) throw new ApiError(1004, "该店铺不适用此券");
        long held = req.store().filter("ticket", "userCoupons", u -> uid.equals(Reply.str(u, "uid"))
                && Reply.num(u, "couponId", 0) == couponId && Reply.num(u, "status", 0) != 4).size();
        if (held >= Reply.num(c, "limitNum", 1)) throw new ApiError(1005, "已达领取上限");
        long price = Reply.num(c, "price", 0);
        long id = 1;
        for (JsonObject u : req.store().filter("ticket", "userCoupons", u -> true)) id = Math.max(id, Reply.num(u, "id", 0) + 1);
        long now = System.currentTimeMillis();
        long payOrderId = price == 0 ? 0 : PayRoutes.create(req, "coupon", price, Reply.obj("userCouponId", id));
        JsonObject mine = Reply.obj("id", id, "uid", uid, "couponId", couponId, "storeId", storeId,
                "status", price == 0 ? 0 : 5, "payAmount", price, "discountAmount", 0, "payOrderId", payOrderId,
                "verifyCode", String.format("%08d", 20240000 + id), "receiveTime", now, "payTime", 0,
                "verifyTime", 0, "verifyNum", 0, "verifyList", new JsonArray());
        req.store().list("ticket", "userCoupons").add(mine);
        JsonObject info = Reply.obj("userCouponId", id, "payOrderId", Reply.num(mine, "payOrderId", 0), "appId", 1,
                "payAmount", price, "discountAmount", 0);
        return info;
    }

    private static JsonObject mine(Request req, long id) throws ApiError {
        String uid = uid(req);
        List<JsonObject> m = req.store().filter("ticket", "userCoupons", u -> uid.equals(Reply.str(u, "uid")) && Reply.num(u, "id", 0) == id);
        if (m.isEmpty()) throw new ApiError(1004, "卡券不存在");
        return m.get(0);
    }

    private static boolean ofStatusType(JsonObject u, long statusType) {
        long status = Reply.num(u, "status", 0);
        switch ((int) statusType) {
            case 1: return status == 0 || status == 5;
            case 2: return status == 1;
            case 3: return status == 4;
            default: return true;
        }
    }

    private static Object myCoupons(Request req) throws ApiError {
        String uid = uid(req);
        long statusType = req.intParam("statusType", 0);
        List<JsonObject> found = req.store().filter("ticket", "userCoupons", u -> uid.equals(Reply.str(u, "uid")) && ofStatusType(u, statusType));
        found.sort(Comparator.comparingLong((JsonObject u) -> Reply.num(u, "id", 0)).reversed());
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject u : Reply.page(found, req.intParam("pageNo", 1), req.intParam("pageSize", 10))) {
            JsonObject c = coupon(req, Reply.num(u, "couponId", 0));
            JsonObject s = store(req, Reply.num(u, "storeId", 0));
            page.add(Reply.obj("brochureImg", first(c, "brochureImg"), "couponId", Reply.num(c, "id", 0),
                    "id", Reply.num(u, "id", 0), "name", Reply.str(c, "name"), "status", Reply.num(u, "status", 0),
                    "storeId", Reply.num(s, "id", 0), "storeName", Reply.str(s, "storeName"), "tagName", c.get("tag"),
                    "type", Reply.num(c, "type", 0), "typeName", typeName(Reply.num(c, "type", 0)),
                    "price", Reply.num(c, "price", 0), "serviceNum", Reply.num(c, "serviceNum", 1),
                    "verifyNum", Reply.num(u, "verifyNum", 0)));
        }
        return Reply.list(page, found.size());
    }

    private static Object myCouponDetail(Request req, JsonObject u) throws ApiError {
        JsonObject c = coupon(req, Reply.num(u, "couponId", 0));
        JsonObject s = store(req, Reply.num(u, "storeId", 0));
        long received = Reply.num(u, "receiveTime", 0);
        long validDay = Reply.num(c, "validDay", 0);
        JsonObject o = Reply.obj("tradeTime", s.get("tradeTime"), "brochureImg", c.get("brochureImg"),
                "couponId", Reply.num(c, "id", 0), "expireTime", received + validDay * DAY, "id", Reply.num(u, "id", 0),
                "limitNum", Reply.num(c, "limitNum", 1), "name", Reply.str(c, "name"),
                "receiveEndTime", Reply.num(c, "receiveEndTime", 0), "receiveStartTime", Reply.num(c, "receiveStartTime", 0),
                "receiveNum", 1, "receiveTime", received, "status", Reply.num(u, "status", 0),
                "storeLocationAddress", Reply.str(s, "storeLocationAddress"), "storeAddressDetail", Reply.str(s, "storeAddressDetail"),
                "storeId", Reply.num(s, "id", 0), "storeName", Reply.str(s, "storeName"), "tagName", c.get("tag"),
                "type", Reply.num(c, "type", 0), "typeName", typeName(Reply.num(c, "type", 0)), "useRule", Reply.str(c, "useRule"),
                "validDay", validDay, "validEndTime", received + validDay * DAY, "validStartTime", received,
                "validType", Reply.num(c, "validType", 1), "verifyCode", Reply.str(u, "verifyCode"),
                "verifyTime", Reply.num(u, "verifyTime", 0), "worth", Reply.str(c, "worth"), "threshold", Reply.str(c, "threshold"),
                "verifyStoreName", Reply.num(u, "verifyTime", 0) == 0 ? "" : Reply.str(s, "storeName"),
                "price", Reply.num(c, "price", 0), "payAmount", Reply.num(u, "payAmount", 0),
                "discountAmount", Reply.num(u, "discountAmount", 0), "payTime", Reply.num(u, "payTime", 0),
                "payOrderId", Reply.num(u, "payOrderId", 0), "appId", 1,
                "applicableStoreList", applicableStores(req, c, s), "serviceNum", Reply.num(c, "serviceNum", 1),
                "verifyNum", Reply.num(u, "verifyNum", 0),
                "serviceList", services(c, u),
                "verifyList", u.get("verifyList"));
        return o;
    }

    private static JsonArray services(JsonObject c, JsonObject u) {
        JsonArray a = new JsonArray();
        a.add(Reply.obj("serviceName", Reply.str(c, "name"), "serviceNum", Reply.num(c, "serviceNum", 1),
                "verifyNum", Reply.num(u, "verifyNum", 0)));
        return a;
    }

    private static Object applyRefund(Request req) throws ApiError {
        JsonObject u = mine(req, req.intParam("id", 0));
        if (Reply.num(u, "status", 0) != 0) throw new ApiError(1006, "该券不可退款");
        u.addProperty("status", Reply.num(u, "payAmount", 0) == 0 ? 4 : 2);
        u.addProperty("refundReason", req.param("reason"));
        return true;
    }

    private static Object cancelPay(Request req) throws ApiError {
        JsonObject u = mine(req, req.intParam("id", 0));
        if (Reply.num(u, "status", 0) != 5) throw new ApiError(1006, "该券无需取消支付");
        u.addProperty("status", 4);
        return true;
    }
}
