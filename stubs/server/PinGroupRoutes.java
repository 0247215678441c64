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
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class PinGroupRoutes {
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
        List<JsonObject> users = new ArrayList<>();
        boolean joined = false;
        JsonArray members = record.has("members") ? record.getAsJsonArray("members") : new JsonArray();
        for (int i = 0; i < members.size(); i++) {
            JsonObject m = members.get(i).getAsJsonObject();
            joined |= myUid != null && myUid.equals(Reply.str(m, "uid"));
            users.add(Reply.obj("headImg", Reply.str(m, "headImg"), "status", status == 1 ? 1 : 0));
        }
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
                "status", status, "partStatus", joined ? 1 : 0, "orderStatus", 0, "refundStatus", 0,
                "groupBuyLimit", 0, "groupBuyLimitMsg", "", "partUserList", users);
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
                "sliderPicUrls", pic == null ? new ArrayList<String>() : List.of(pic));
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
        String areaName = req.param("areaName");
        if (areaName != null) a.addProperty("areaName", areaName);
        else if (!a.has("areaName")) a.addProperty("areaName", Reply.str(a, "areaId"));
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
}
