/*
 * Backend stand-in (stands in for the app's remote backends): the group-buy part's paths
 * (backend pingroup; PinGroupApi). Group-buy goods are the start part's "products"; open group
 * records are kept in "pingroupRecords", delivery addresses in "pingroupAddresses".
 *   GET    /app-api/promotion/buy-open/buyOpenRecordDetail?groupId | ?groupRecordNum  PinGroupDetailResult
 *          (by groupId: the good's open record, opened when it has none)
 *   GET    /app-api/promotion/buy-activity/productDetail?id&groupRecordNum             GoodDetailResult
 *   GET    /app-api/member/address/list                 the user's addresses, the default first (signed in)
 *   GET    /app-api/member/address/get?id               one of them
 *   POST   /app-api/member/address/create               {name, mobile, areaId, detailAddress, defaultStatus}
 *   PUT    /app-api/member/address/update               the same with id
 *   DELETE /app-api/member/address/delete?id
 *   POST   /app-api/promotion/buy-open/createShareBuyOpen   {groupId}: a new open record of the good, to share in a chat
 *   GET    /app-api/promotion/buy-open/getBuyOpenMessageDetail?messageId&messageSubType&serviceId
 *          the group record a group-buy message is about (serviceId = its groupRecordNum)
 *   GET    /app-api/product/spu/page?pageNo&pageSize&recommendType  {total, list}: the goods ("products") as the clock-in screen
 *          recommends them (name, picture, price in fen)
 * Orders (kept in "pingroupOrders"; one order is both the user's part in a group and, once won, the
 * trade order that is shipped to the user; amounts in fen):
 *   GET    /app-api/trade/order/getGroupBuySettlement?groupRecordNum    the good and its price for the record
 *   POST   /app-api/trade/order/create      {groupRecordNum, addressId, items [{skuId, count}]}: an unpaid order
 *          and its pay order (PayRoutes, kind "groupbuy"); paying it joins the user to the group. A group with
 *          groupNum members opens: the last winTotal members to join win (the stand-in draws no lots), the
 *          others' orders are refunded to their wallets
 *   GET    /app-api/promotion/buy-order/orderList?pageNo&pageSize&status   the user's paid orders (-1 all,
 *          0 grouping, 1 won, 2 not won, 3 failed)
 *   GET    /app-api/promotion/buy-order/orderDetails?id     POST .../buy-order/createOrderAddress {groupOrderId, ...}
 *   GET    /app-api/trade/order/page?pageNo&pageSize&status&type   the won orders (status 10 to ship, 20 shipped, 30 done)
 *   GET    /app-api/trade/order/get-detail?id, get-logistics?id, get-express-track-list?id
 *   POST   /app-api/trade/order/update-address {id, receiverName, receiverMobile, receiverAreaId, receiverDetailAddress}
 *   PUT    /app-api/trade/order/receive?id (shipped: done)        POST /app-api/trade/order/delay-receive {id}
 *   GET    /app-api/trade/config/get        "pingroup".tradeConfig (reasons, return address)
 *   GET    /app-api/trade/delivery/express/list     "pingroup".expressCompanies
 *   POST   /app-api/trade/after-sale/create {orderItemId (the order's id), way (10 refund, 20 return), refundPrice,
 *          applyReason, applyDescription, applyPicUrls}: kept in "pingroupAfterSales". The platform's review is
 *          not stood in for: a refund waits at 10 (退款中); a return is agreed at once (20) so the goods can be sent back
 *   GET    /app-api/trade/after-sale/get?id   DELETE .../cancel?id (61)   PUT .../delivery {id, logisticsId, logisticsNo} (30)
 *   GET    /app-api/trade/after-sale/get-express-track-list?id
 * Addresses carry the area's name, from "pingroup".areas by areaId. Goods' share settings: "pingroup".shareConfigs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class PinGroupRoutes {
    private static final String ORDERS = "pingroupOrders";
    private static final String AFTER_SALES = "pingroupAfterSales";
    /** An order's state in its group: grouping, won, not won, failed (the order list's status). */
    private static final String[] STATES = {"拼团中", "已拼中", "未拼中", "拼失败"};

    private PinGroupRoutes() {
    }

    static void register(Router r) {
        r.get(Router.PINGROUP, "/app-api/promotion/buy-open/buyOpenRecordDetail", PinGroupRoutes::recordDetail);
        r.get(Router.PINGROUP, "/app-api/promotion/buy-activity/productDetail", PinGroupRoutes::productDetail);
        r.get(Router.PINGROUP, "/app-api/member/address/list", PinGroupRoutes::addressList);
        r.get(Router.PINGROUP, "/app-api/member/address/get", req -> address(req, req.intParam("id", 0)));
        r.post(Router.PINGROUP, "/app-api/member/address/create", req -> saveAddress(req, new JsonObject()));
        r.any(Router.PINGROUP, "/app-api/member/address/update", req -> saveAddress(req, address(req, req.intParam("id", 0))));
        r.any(Router.PINGROUP, "/app-api/member/address/delete", PinGroupRoutes::deleteAddress);
        r.post(Router.PINGROUP, "/app-api/promotion/buy-open/createShareBuyOpen", req -> {
            req.user();
            JsonObject good = product(req, req.intParam("groupId", 0));
            return Reply.obj("groupRecordNum", Reply.str(openRecord(req.store(), good), "groupRecordNum"));
        });
        r.get(Router.PINGROUP, "/app-api/promotion/buy-open/getBuyOpenMessageDetail", PinGroupRoutes::messageDetail);
        r.get(Router.PINGROUP, "/app-api/product/spu/page", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject p : req.store().filter("products", o -> true)) {
                goods.add(Reply.obj("id", Reply.num(p, "id", 0), "name", Reply.str(p, "productName"),
                        "picUrl", Reply.str(p, "productPic"), "price", Reply.num(p, "groupPrice", 0)));
            }
            return Reply.obj("total", goods.size(), "list", Reply.page(goods, req.intParam("pageNo", 1), req.intParam("pageSize", 10)));
        });
        String p = Router.PINGROUP;
        r.get(p, "/app-api/trade/order/getGroupBuySettlement", PinGroupRoutes::settlement);
        r.post(p, "/app-api/trade/order/create", PinGroupRoutes::createOrder);
        PayRoutes.onPaid("groupbuy", PinGroupRoutes::paid);
        r.get(p, "/app-api/promotion/buy-order/orderList", PinGroupRoutes::orderList);
        r.get(p, "/app-api/promotion/buy-order/orderDetails", PinGroupRoutes::orderDetails);
        r.post(p, "/app-api/promotion/buy-order/createOrderAddress",
                req -> setReceiver(req, req.intParam("groupOrderId", 0), "name", "mobile", "areaId", "detailAddress"));
        r.post(p, "/app-api/trade/order/update-address", req -> setReceiver(req, req.intParam("id", 0),
                "receiverName", "receiverMobile", "receiverAreaId", "receiverDetailAddress"));
        r.get(p, "/app-api/trade/order/page", PinGroupRoutes::wonOrders);
        r.get(p, "/app-api/trade/order/get-detail", req -> wonOrder(req, myOrder(req, req.intParam("id", 0))));
        r.get(p, "/app-api/trade/order/get-logistics", req -> {
            JsonObject o = shipped(req);
            return Reply.obj("logisticsName", Reply.str(o, "logisticsName"), "logisticsId", Reply.num(o, "logisticsId", 0),
                    "logisticsNo", Reply.str(o, "logisticsNo"));
        });
        r.get(p, "/app-api/trade/order/get-express-track-list", req -> shipped(req).get("tracks"));
        r.any(p, "/app-api/trade/order/receive", PinGroupRoutes::receive);
        r.post(p, "/app-api/trade/order/delay-receive", req -> {
            JsonObject o = shipped(req);
            if (Reply.num(o, "status", 0) != 20 || o.has("delayReceive")) throw new ApiError(1001, "该订单不能延长收货");
            o.addProperty("delayReceive", true);
            return true;
        });
        r.get(p, "/app-api/trade/config/get", req -> req.store().object("pingroup").get("tradeConfig"));
        r.get(p, "/app-api/trade/delivery/express/list", req -> req.store().list("pingroup", "expressCompanies"));
        r.post(p, "/app-api/trade/after-sale/create", PinGroupRoutes::createAfterSale);
        r.get(p, "/app-api/trade/after-sale/get", req -> afterSaleDetail(req, afterSale(req)));
        r.any(p, "/app-api/trade/after-sale/cancel", PinGroupRoutes::cancelAfterSale);
        r.any(p, "/app-api/trade/after-sale/delivery", PinGroupRoutes::sendBack);
        r.get(p, "/app-api/trade/after-sale/get-express-track-list", req -> {
            List<JsonObject> tracks = new ArrayList<>();
            afterSale(req).getAsJsonArray("tracks").forEach(t -> tracks.add(t.getAsJsonObject()));
            return Reply.list(tracks, tracks.size());
        });
    }

    /** The good's share settings ("pingroup".shareConfigs); none shown when it has none. */
    private static JsonObject shareConfig(Request req, long groupId) {
        for (JsonObject c : req.store().filter("pingroup", "shareConfigs", o -> Reply.num(o, "groupId", 0) == groupId)) return c;
        return Reply.obj("showFlag", false);
    }

    private static JsonObject product(Request req, long id) throws ApiError {
        JsonObject p = req.store().find("products", "id", id);
        if (p == null) throw new ApiError(1004, "拼团商品不存在");
        return p;
    }

    /** The record asked for; by groupId the good's open one (status 0), opened when there is none. */
    private static Object recordDetail(Request req) throws ApiError {
        Store store = req.store();
        String num = req.param("groupRecordNum");
        JsonObject record;
        if (num != null && !num.isEmpty()) {
            record = store.find("pingroupRecords", "groupRecordNum", num);
            if (record == null) throw new ApiError(1004, "拼团记录不存在");
        } else {
            long groupId = req.intParam("groupId", 0);
            JsonObject good = product(req, groupId);
            List<JsonObject> open = store.filter("pingroupRecords", o ->
                    Reply.num(o, "groupId", 0) == groupId && Reply.num(o, "status", 0) == 0);
            if (open.isEmpty()) {
                record = openRecord(store, good);
            } else {
                record = open.get(0);
            }
        }
        JsonObject good = product(req, Reply.num(record, "groupId", 0));
        JsonObject me = req.store().userForToken(req.token());
        String myUid = me == null ? null : Reply.str(me, "uid");
        int status = (int) Reply.num(record, "status", 0);
        boolean joined = myUid != null && joined(record, myUid);
        JsonObject mine = null;
        for (JsonObject o : req.store().filter(ORDERS, o -> Reply.str(o, "uid").equals(myUid) && o.get("paid").getAsBoolean()
                && Reply.str(o, "groupRecordNum").equals(Reply.str(record, "groupRecordNum")))) mine = o;
        long endTime = Reply.num(record, "endTime", 0);
        return Reply.obj("id", Reply.num(record, "id", 0), "groupRecordNum", Reply.str(record, "groupRecordNum"),
                "groupId", Reply.num(good, "id", 0), "endTime", endTime,
                "productName", Reply.str(good, "productName"), "productPic", Reply.str(good, "productPic"),
                "groupPrice", Reply.num(good, "groupPrice", 0), "groupNum", Reply.num(good, "groupNum", 0),
                "groupProductNum", 1, "productCrossedPrice", Reply.num(good, "productCrossedPrice", 0),
                "groupDesc", good.has("description") ? Reply.str(good, "description") : "",
                "skuId", Reply.num(good, "skuId", Reply.num(good, "id", 0)),
                "noWinTotal", Reply.num(good, "noWinTotal", 0), "winTotal", Reply.num(good, "winTotal", 0),
                "residueTime", Math.max(0, (endTime - System.currentTimeMillis()) / 1000),
                "status", status, "partStatus", joined ? 1 : 0, "orderStatus", Reply.num(mine, "result", 0),
                "refundStatus", Reply.num(mine, "refundStatus", 0), "groupBuyLimit", 0, "groupBuyLimitMsg", "",
                "partUserList", users(record), "shareConfig", shareConfig(req, Reply.num(good, "id", 0)));
    }

    private static boolean joined(JsonObject record, String uid) {
        for (JsonElement m : record.getAsJsonArray("members")) if (uid.equals(Reply.str(m.getAsJsonObject(), "uid"))) return true;
        return false;
    }

    /** The members' avatars (JoinUserBean), marked 1 once the group has opened. */
    private static List<JsonObject> users(JsonObject record) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement m : record.getAsJsonArray("members")) {
            users.add(Reply.obj("headImg", Reply.str(m.getAsJsonObject(), "headImg"), "status", Reply.num(record, "status", 0) == 1 ? 1 : 0));
        }
        return users;
    }

    /** A new open record (status 0, nobody joined) of the good. */
    private static JsonObject openRecord(Store store, JsonObject good) {
        long groupId = Reply.num(good, "id", 0);
        JsonObject record = new JsonObject();
        long id = store.nextId("pingroupRecords", "id");
        record.addProperty("id", id);
        record.addProperty("groupRecordNum", "PT" + groupId + String.format("%06d", id));
        record.addProperty("groupId", groupId);
        record.addProperty("status", 0);
        record.addProperty("endTime", Reply.num(good, "endTime", System.currentTimeMillis() + 86400000L));
        record.add("members", new JsonArray());
        store.add("pingroupRecords", record);
        return record;
    }

    private static Object messageDetail(Request req) throws ApiError {
        req.user();
        JsonObject record = req.store().find("pingroupRecords", "groupRecordNum", req.required("serviceId"));
        if (record == null) throw new ApiError(1004, "拼团记录不存在");
        JsonObject good = product(req, Reply.num(record, "groupId", 0));
        return Reply.obj("groupRecordNum", Reply.str(record, "groupRecordNum"), "productName", Reply.str(good, "productName"),
                "groupNum", Reply.num(good, "groupNum", 0), "winNum", Reply.num(good, "winTotal", 0),
                "openTime", Reply.num(record, "openTime", 0));
    }

    private static Object productDetail(Request req) throws ApiError {
        JsonObject good = product(req, req.intParam("id", 0));
        long sold = 0;
        for (JsonObject r : req.store().filter("pingroupRecords", o -> Reply.num(o, "groupId", -1) == Reply.num(good, "id", 0))) {
            sold += r.has("members") ? r.getAsJsonArray("members").size() : 0;
        }
        String pic = Reply.str(good, "productPic");
        return Reply.obj("id", Reply.num(good, "id", 0), "spuId", Reply.num(good, "spuId", Reply.num(good, "id", 0)),
                "productName", Reply.str(good, "productName"), "productPic", pic,
                "productCrossedPrice", Reply.num(good, "productCrossedPrice", 0), "groupPrice", Reply.num(good, "groupPrice", 0),
                "groupNum", Reply.num(good, "groupNum", 0), "saleNum", sold, "productSource", 0,
                "description", good.has("description") ? Reply.str(good, "description") : "",
                "introduction", good.has("introduction") ? Reply.str(good, "introduction") : "",
                "skuName", good.has("skuName") ? Reply.str(good, "skuName") : "", "groupProductNum", 1, "out_goods", 0,
                "sliderPicUrls", pic == null ? new ArrayList<String>() : List.of(pic), "shareConfig", shareConfig(req, Reply.num(good, "id", 0)));
    }

    private static Object addressList(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonObject> mine = new ArrayList<>(req.store().filter("pingroupAddresses", a -> uid.equals(Reply.str(a, "uid"))));
        mine.sort((a, b) -> Boolean.compare(isDefault(b), isDefault(a)));
        return mine;
    }

    private static boolean isDefault(JsonObject a) {
        return a.has("defaultStatus") && a.get("defaultStatus").getAsBoolean();
    }

    private static JsonObject address(Request req, long id) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject a = req.store().find("pingroupAddresses", "id", id);
        if (a == null || !uid.equals(Reply.str(a, "uid"))) throw new ApiError(1004, "收件地址不存在");
        return a;
    }

    /** Fills the address from the request; the default one is the only default of the user. */
    private static Object saveAddress(Request req, JsonObject a) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        for (String field : new String[]{"name", "mobile", "areaId", "detailAddress"}) {
            a.addProperty(field, req.required(field));
        }
        String[] area = area(req.store(), Reply.str(a, "areaId"));
        a.addProperty("areaName", area[0]);
        a.addProperty("areaIds", area[1]);
        boolean isDefault = "true".equals(req.param("defaultStatus"));
        if (isDefault) {
            for (JsonObject o : req.store().filter("pingroupAddresses", o -> uid.equals(Reply.str(o, "uid")))) {
                o.addProperty("defaultStatus", false);
            }
        }
        a.addProperty("defaultStatus", isDefault);
        if (!a.has("uid")) {
            a.addProperty("uid", uid);
            req.store().add("pingroupAddresses", a);
        }
        return Reply.num(a, "id", 0);
    }

    private static Object deleteAddress(Request req) throws ApiError {
        JsonObject a = address(req, req.intParam("id", 0));
        req.store().remove("pingroupAddresses", o -> o == a);
        return true;
    }
    /** The area's name (province, city, district) and its ids, from "pingroup".areas; the code itself when unknown. */
    private static String[] area(Store store, String areaId) {
        for (JsonElement p : store.list("pingroup", "areas")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("children")) {
                    if (Reply.str(d.getAsJsonObject(), "id").equals(areaId)) {
                        JsonObject[] o = {p.getAsJsonObject(), c.getAsJsonObject(), d.getAsJsonObject()};
                        return new String[]{Reply.str(o[0], "name") + Reply.str(o[1], "name") + Reply.str(o[2], "name"),
                                Reply.str(o[0], "id") + "," + Reply.str(o[1], "id") + "," + areaId};
                    }
                }
            }
        }
        return new String[]{areaId, areaId};
    }

    private static JsonObject record(Request req, String groupRecordNum) throws ApiError {
        JsonObject record = req.store().find("pingroupRecords", "groupRecordNum", groupRecordNum);
        if (record == null) throw new ApiError(1004, "拼团记录不存在");
        return record;
    }

    /** What the user pays to join the record: its good, one piece at the group price. */
    private static Object settlement(Request req) throws ApiError {
        req.user();
        JsonObject good = product(req, Reply.num(record(req, req.required("groupRecordNum")), "groupId", 0));
        long price = Reply.num(good, "groupPrice", 0);
        JsonArray items = new JsonArray();
        items.add(Reply.obj("skuId", Reply.num(good, "skuId", Reply.num(good, "id", 0)), "spuId", Reply.num(good, "id", 0),
                "spuName", Reply.str(good, "productName"), "picUrl", Reply.str(good, "productPic"), "count", 1,
                "price", price, "productCrossedPrice", Reply.num(good, "productCrossedPrice", 0)));
        return Reply.obj("items", items, "price", Reply.obj("totalPrice", price, "payPrice", price));
    }

    /** An unpaid order to join the open record, sent to the user's address, and its pay order. */
    private static Object createOrder(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject record = record(req, req.required("groupRecordNum"));
        if (Reply.num(record, "status", 0) != 0) throw new ApiError(1001, "该拼团已结束");
        if (joined(record, uid)) throw new ApiError(1001, "您已参加该拼团");
        JsonObject good = product(req, Reply.num(record, "groupId", 0));
        JsonObject a = address(req, req.intParam("addressId", 0));
        JsonArray items = req.body().has("items") ? req.body().getAsJsonArray("items") : new JsonArray();
        long count = items.size() > 0 ? Reply.num(items.get(0).getAsJsonObject(), "count", 1) : 1;
        long amount = Reply.num(good, "groupPrice", 0) * count;
        long id = req.store().nextId(ORDERS, "id");
        long now = System.currentTimeMillis();
        JsonObject order = Reply.obj("id", id, "no", "GB" + now + id, "uid", uid, "groupRecordNum", Reply.str(record, "groupRecordNum"),
                "groupId", Reply.num(good, "id", 0), "count", count, "price", Reply.num(good, "groupPrice", 0), "payPrice", amount,
                "paid", false, "result", 0, "status", 0, "createTime", now,
                "payOrderId", PayRoutes.create(req, "groupbuy", amount, Reply.obj("groupOrderId", id)));
        receiver(order, Reply.str(a, "name"), Reply.str(a, "mobile"), Reply.str(a, "areaId"), Reply.str(a, "detailAddress"));
        req.store().add(ORDERS, order);
        return Reply.obj("id", id, "payOrderId", Reply.str(order, "payOrderId"));
    }

    /** A paid order joins its user to the group, which opens once it has groupNum members. */
    private static void paid(Request req, JsonObject payOrder, String channelName) throws ApiError {
        JsonObject user = req.user();
        JsonObject order = myOrder(req, Reply.num(payOrder, "groupOrderId", 0));
        order.addProperty("paid", true);
        order.addProperty("status", 10);
        order.addProperty("payTime", System.currentTimeMillis());
        order.addProperty("payChannelName", channelName);
        JsonObject record = record(req, Reply.str(order, "groupRecordNum"));
        JsonArray members = record.getAsJsonArray("members");
        members.add(Reply.obj("uid", Reply.str(user, "uid"), "name", Reply.str(user, "name"), "headImg", Reply.str(user, "photo"),
                "inviterUid", Reply.str(user, "parentUid")));
        JsonObject good = product(req, Reply.num(record, "groupId", 0));
        if (members.size() < Reply.num(good, "groupNum", 0)) return;
        // the group opens: the last winTotal members to join win, the others' orders are refunded
        long now = System.currentTimeMillis();
        record.addProperty("status", 1);
        record.addProperty("openTime", now);
        for (int i = 0; i < members.size(); i++) {
            String uid = Reply.str(members.get(i).getAsJsonObject(), "uid");
            boolean won = i >= members.size() - Reply.num(good, "winTotal", 1);
            for (JsonObject o : req.store().filter(ORDERS, o -> uid.equals(Reply.str(o, "uid")) && o.get("paid").getAsBoolean()
                    && Reply.str(o, "groupRecordNum").equals(Reply.str(record, "groupRecordNum")))) {
                o.addProperty("result", won ? 1 : 2);
                o.addProperty("resultTime", now);
                if (won) continue;
                o.addProperty("status", 40);
                o.addProperty("refundStatus", 20);
                JsonObject u = req.store().find("users", "uid", uid);
                double money = u.has("money") ? u.get("money").getAsDouble() : 0;
                u.addProperty("money", String.format(Locale.US, "%.2f", money + Reply.num(o, "payPrice", 0) / 100.0));
            }
        }
    }

    private static void receiver(JsonObject o, String name, String mobile, String areaId, String detail) {
        o.addProperty("receiverName", name);
        o.addProperty("receiverMobile", mobile);
        o.addProperty("receiverAreaId", areaId);
        o.addProperty("receiverDetailAddress", detail);
    }

    /** The order gets the address given under the four keys (name, mobile, area, detail), until it is shipped. */
    private static Object setReceiver(Request req, long id, String... keys) throws ApiError {
        JsonObject o = myOrder(req, id);
        if (Reply.num(o, "status", 0) > 10) throw new ApiError(1001, "订单已发货，不能修改地址");
        receiver(o, req.required(keys[0]), req.required(keys[1]), req.required(keys[2]), req.param(keys[3]));
        return true;
    }

    private static JsonObject myOrder(Request req, long id) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject o = req.store().find(ORDERS, "id", id);
        if (o == null || !uid.equals(Reply.str(o, "uid"))) throw new ApiError(1004, "订单不存在");
        return o;
    }

    /** The user's orders that pass the test, newest first. */
    private static List<JsonObject> myOrders(Request req, java.util.function.Predicate<JsonObject> test) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonObject> mine = req.store().filter(ORDERS, o -> uid.equals(Reply.str(o, "uid")) && test.test(o));
        mine.sort(Comparator.comparingLong((JsonObject o) -> Reply.num(o, "id", 0)).reversed());
        return mine;
    }

    /** 0 grouping, 1 won, 2 not won, 3 failed (the group closed without its members). */
    private static int state(JsonObject record, JsonObject order) {
        return Reply.num(record, "status", 0) == 2 ? 3 : (int) Reply.num(order, "result", 0);
    }

    /** The user's paid orders as the group-buy order list (OrderListResult), by state. */
    private static Object orderList(Request req) throws ApiError {
        int status = req.intParam("status", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : myOrders(req, o -> o.get("paid").getAsBoolean())) {
            JsonObject record = record(req, Reply.str(o, "groupRecordNum"));
            int state = state(record, o);
            if (status != -1 && state != status) continue;
            JsonObject good = product(req, Reply.num(o, "groupId", 0));
            rows.add(Reply.obj("id", Reply.num(o, "id", 0), "productName", Reply.str(good, "productName"),
                    "productPic", Reply.str(good, "productPic"), "skuName", good.has("skuName") ? Reply.str(good, "skuName") : "",
                    "groupPrice", Reply.num(o, "price", 0), "groupProductNum", Reply.num(o, "count", 1), "totalPrice", Reply.num(o, "payPrice", 0),
                    "participantsTime", Reply.num(o, "payTime", 0), "groupParticipantsNum", record.getAsJsonArray("members").size(),
                    "groupNum", Reply.num(good, "groupNum", 0), "statusDesc", STATES[state],
                    "isSetAddress", state == 1 && Reply.num(o, "status", 0) == 10 ? 1 : 0));
        }
        return Reply.obj("list", Reply.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10)), "total", rows.size());
    }

    /** One group-buy order with its record (PinGroupOrderDetailResult). */
    private static Object orderDetails(Request req) throws ApiError {
        JsonObject o = myOrder(req, req.intParam("id", 0));
        JsonObject record = record(req, Reply.str(o, "groupRecordNum"));
        JsonObject good = product(req, Reply.num(o, "groupId", 0));
        String areaId = Reply.str(o, "receiverAreaId");
        JsonObject address = Reply.obj("name", Reply.str(o, "receiverName"), "mobile", Reply.str(o, "receiverMobile"), "areaId", areaId,
                "areaName", area(req.store(), areaId)[0], "detailAddress", Reply.str(o, "receiverDetailAddress"));
        return Reply.obj("groupRecordNum", Reply.str(o, "groupRecordNum"), "orderNo", Reply.str(o, "no"),
                "groupDesc", good.has("description") ? Reply.str(good, "description") : "", "payType", Reply.str(o, "payChannelName"),
                "payTime", Reply.num(o, "payTime", 0), "residueTime", Math.max(0, (Reply.num(record, "endTime", 0) - System.currentTimeMillis()) / 1000),
                "groupNum", Reply.num(good, "groupNum", 0), "productName", Reply.str(good, "productName"), "productPic", Reply.str(good, "productPic"),
                "groupPrice", Reply.num(o, "price", 0), "productCrossedPrice", Reply.num(good, "productCrossedPrice", 0),
                "groupProductNum", Reply.num(o, "count", 1), "status", Reply.num(record, "status", 0), "statusDesc", STATES[state(record, o)],
                "resultTime", Reply.num(o, "resultTime", 0), "orderStatus", Reply.num(o, "result", 0),
                "refundStatus", Reply.num(o, "refundStatus", 0), "address", List.of(address), "partUserList", users(record));
    }

    private static final String[] ORDER_STATES = {"待付款", "待发货", "待收货", "已完成", "已关闭"};

    /** A won order as the trade order's detail and list row (PrizeOrderDetailResult, PrizeOrderListResult.OrderBean). */
    private static JsonObject wonOrder(Request req, JsonObject o) throws ApiError {
        JsonObject good = product(req, Reply.num(o, "groupId", 0));
        JsonArray items = new JsonArray();
        items.add(Reply.obj("id", Reply.num(o, "id", 0), "orderId", Reply.str(o, "id"), "spuId", Reply.num(good, "id", 0),
                "skuId", Reply.num(good, "skuId", Reply.num(good, "id", 0)), "count", Reply.num(o, "count", 1), "price", Reply.num(o, "price", 0),
                "spuName", Reply.str(good, "productName"), "picUrl", Reply.str(good, "productPic"), "type", 1, "properties", new JsonArray(),
                "afterSaleStatus", Reply.num(o, "afterSaleStatus", 0), "afterSaleId", Reply.num(o, "afterSaleId", 0)));
        String areaId = Reply.str(o, "receiverAreaId");
        return Reply.obj("id", Reply.num(o, "id", 0), "no", Reply.str(o, "no"), "status", Reply.num(o, "status", 0),
                "statusDesc", ORDER_STATES[(int) Reply.num(o, "status", 0) / 10], "createTime", Reply.num(o, "createTime", 0),
                "payTime", Reply.num(o, "payTime", 0), "payChannelName", Reply.str(o, "payChannelName"),
                "payPrice", Reply.num(o, "payPrice", 0), "deliveryPrice", 0, "totalPrice", Reply.num(o, "payPrice", 0),
                "receiverName", Reply.str(o, "receiverName"), "receiverMobile", Reply.str(o, "receiverMobile"),
                "receiverAreaId", Long.parseLong(areaId), "receiverAreaName", area(req.store(), areaId)[0],
                "receiverDetailAddress", Reply.str(o, "receiverDetailAddress"), "groupRecordNum", Reply.str(o, "groupRecordNum"),
                "logisticsName", Reply.str(o, "logisticsName"), "logisticsNo", Reply.str(o, "logisticsNo"),
                "deliveryTime", o.get("deliveryTime"), "finishTime", o.get("finishTime"), "items", items);
    }

    /** The user's won orders (type 100), by status (10 to ship, 20 shipped, 30 done). */
    private static Object wonOrders(Request req) throws ApiError {
        int status = req.intParam("status", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : myOrders(req, o -> Reply.num(o, "result", 0) == 1 && (status == -1 || Reply.num(o, "status", 0) == status))) {
            rows.add(wonOrder(req, o));
        }
        return Reply.obj("list", Reply.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10)), "total", rows.size());
    }

    private static JsonObject shipped(Request req) throws ApiError {
        JsonObject o = myOrder(req, req.intParam("id", 0));
        if (!o.has("logisticsNo")) throw new ApiError(1001, "订单未发货");
        return o;
    }

    /** The shipped order is received; a request for its money back in progress is closed. */
    private static Object receive(Request req) throws ApiError {
        JsonObject o = shipped(req);
        if (Reply.num(o, "status", 0) != 20) throw new ApiError(1001, "订单不是待收货状态");
        o.addProperty("status", 30);
        o.addProperty("finishTime", System.currentTimeMillis());
        for (JsonObject a : req.store().filter(AFTER_SALES, a -> Reply.num(a, "orderId", 0) == Reply.num(o, "id", 0)
                && Reply.num(a, "status", 0) <= 30)) {
            a.addProperty("status", 61);
            a.addProperty("updateTime", System.currentTimeMillis());
            o.addProperty("afterSaleStatus", 0);
        }
        return true;
    }

    /** A refund (way 10) or return (way 20) of a won order's item (its id is the order's). */
    private static Object createAfterSale(Request req) throws ApiError {
        JsonObject o = myOrder(req, req.intParam("orderItemId", 0));
        long way = req.intParam("way", 10);
        long status = Reply.num(o, "status", 0);
        if (Reply.num(o, "result", 0) != 1 || (status != 10 && status != 20) || Reply.num(o, "afterSaleStatus", 0) != 0) {
            throw new ApiError(1001, "该商品不能申请售后");
        }
        if (way == 20 && status != 20) throw new ApiError(1001, "商品未发货，请申请仅退款");
        long refund = Math.round(Double.parseDouble(req.required("refundPrice")));
        if (refund > Reply.num(o, "payPrice", 0)) throw new ApiError(1001, "退款金额不能大于实付金额");
        long now = System.currentTimeMillis();
        long id = req.store().nextId(AFTER_SALES, "id");
        JsonObject a = Reply.obj("id", id, "no", "SH" + now + id, "uid", Reply.str(o, "uid"), "orderId", Reply.num(o, "id", 0),
                "way", way, "status", way == 20 ? 20 : 10, "refundPrice", refund, "applyReason", req.required("applyReason"),
                "applyDescription", req.param("applyDescription"), "applyPicUrls", req.body().get("applyPicUrls"),
                "createTime", now, "updateTime", now, "tracks", new JsonArray());
        req.store().add(AFTER_SALES, a);
        o.addProperty("afterSaleStatus", 10);
        o.addProperty("afterSaleId", id);
        return id;
    }

    private static JsonObject afterSale(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject a = req.store().find(AFTER_SALES, "id", req.intParam("id", 0));
        if (a == null || !uid.equals(Reply.str(a, "uid"))) throw new ApiError(1004, "售后单不存在");
        return a;
    }

    /** An after-sale request with its order's good (RefundResult). */
    private static Object afterSaleDetail(Request req, JsonObject a) throws ApiError {
        JsonObject o = myOrder(req, Reply.num(a, "orderId", 0));
        JsonObject good = product(req, Reply.num(o, "groupId", 0));
        return Reply.obj("no", Reply.str(a, "no"), "way", Reply.num(a, "way", 10), "status", Reply.num(a, "status", 10),
                "orderId", Reply.num(o, "id", 0), "orderNo", Reply.str(o, "no"), "spuName", Reply.str(good, "productName"),
                "picUrl", Reply.str(good, "productPic"), "properties", new JsonArray(), "count", Reply.num(o, "count", 1),
                "refundPrice", Reply.num(a, "refundPrice", 0), "payChannelName", Reply.str(o, "payChannelName"),
                "applyReason", Reply.str(a, "applyReason"), "applyDescription", Reply.str(a, "applyDescription"),
                "logisticsName", Reply.str(a, "logisticsName"), "logisticsNo", Reply.str(a, "logisticsNo"),
                "createTime", Reply.num(a, "createTime", 0), "updateTime", Reply.num(a, "updateTime", 0));
    }

    /** The buyer withdraws a request in progress (61); the item may be asked for again. */
    private static Object cancelAfterSale(Request req) throws ApiError {
        JsonObject a = afterSale(req);
        if (Reply.num(a, "status", 0) > 30) throw new ApiError(1001, "售后单不能取消");
        a.addProperty("status", 61);
        a.addProperty("updateTime", System.currentTimeMillis());
        myOrder(req, Reply.num(a, "orderId", 0)).addProperty("afterSaleStatus", 0);
        return true;
    }

    /** The buyer sends the returned goods back (30), by the express company and tracking number given. */
    private static Object sendBack(Request req) throws ApiError {
        JsonObject a = afterSale(req);
        if (Reply.num(a, "status", 0) != 20) throw new ApiError(1001, "售后单不是待退货状态");
        String companyId = req.required("logisticsId");
        String no = req.required("logisticsNo");
        JsonObject company = null;
        for (JsonObject c : req.store().filter("pingroup", "expressCompanies", c -> companyId.equals(Reply.str(c, "id")))) company = c;
        if (company == null) throw new ApiError(1001, "请选择物流公司");
        long now = System.currentTimeMillis();
        a.addProperty("status", 30);
        a.addProperty("updateTime", now);
        a.addProperty("logisticsName", Reply.str(company, "name"));
        a.addProperty("logisticsNo", no);
        a.getAsJsonArray("tracks").add(Reply.obj("content", "买家已寄出，" + Reply.str(company, "name") + " " + no, "time", now));
        return true;
    }
}
