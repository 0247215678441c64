/*
 * Backend stand-in (stands in for the app's remote backends): the market part's paths (backend
 * pingroup; com.quavetro.exhibition.api.ExhibitionApi). Amounts are in fen, as the app divides them.
 *   POST   /app-api/business/marketMessage/getMarketList          {pageNo, pageSize, marketStatus, longitude, latitude}: markets, nearest first
 *   GET    /app-api/business/marketMessage/marketDetail?marketId
 *   GET    /app-api/business/marketJoinStore/marketJoinStoreList?pageNo&pageSize&marketId   the market's exhibitors
 *   GET    /app-api/business/marketStoreProduct/getMarketProductList?pageNo&pageSize&marketId&productName
 *   GET    /app-api/business/marketStoreProduct/getMarketStoreDetailById?marketId&storeId
 *   GET    /app-api/business/marketStoreProduct/getProductListInMarketStore?pageNo&pageSize&marketId&storeId
 *   GET    /app-api/business/marketStoreProduct/getMarketProductDetail?marketId&productId
 *   GET    /app-api/business/marketShopCart/getMarketShopCartProductCount?marketId   (signed in: the cart's pieces)
 *   POST   /app-api/business/marketShopCart/saveMarketShopCart    {marketId, storeId, storeGoodsId, status, sureNum?, fromShopCart}
 *          adds one piece, or sets the number to sureNum; status 2 takes one away
 *   GET    /app-api/business/marketShopCart/getMarketShopCartDetail?marketId           the cart by exhibitor
 *   DELETE /app-api/business/marketShopCart/deleteMarketShopCartProduct {marketId, productIdList}
 *   POST   /app-api/business/marketShopCart/computeMarketShopCartAmount {marketId, productIdList}: their total
 *   POST   /app-api/business/marketShopCart/checkoutMarketShopCart {marketId, productIdList}: those lines as a cart detail
 *   POST   /app-api/business/marketOrder/submitOrder              {marketId, productMap {productId: num}, source (1: from the cart)}
 *          one order per exhibitor (status 0, unpaid) and one pay order over them
 *   (the pay channels and the pay order's submit and state: PayRoutes; paying from the wallet marks the orders paid)
 *   GET    /app-api/business/marketOrder/page?pageNo&pageSize&status   the user's orders (-1: all), newest first
 *   GET    /app-api/business/marketOrder/marketOrderDetail?orderId
 *   GET    /app-api/business/marketOrder/getPayOrderId?orderId
 *   POST   /app-api/business/marketOrder/cancelMarketOrder        {marketOrderIds}: unpaid orders become 5 (expired)
 *   GET    /app-api/business/store-user-coupon/getRefundReason    "exhibition".refundReasons
 *   GET    /app-api/business/marketOrder/applyRefund?id&reason    a paid order becomes 3 (refunding)
 * Data: "exhibition" holds markets, stores {marketId, storeId, storeName, storeBanner}, products
 * {marketId, storeId, productId, productName, originalPrice, price, img, brochureImgList, detailImgList},
 * payChannels, refundReasons; the store adds carts {uid, marketId, storeId, productId, num, isSelect}
 * and orders; their pay orders are PayRoutes' (kind "market", {orderIds}).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class ExhibitionRoutes {
    private static final String B = "/app-api/business/";

    private ExhibitionRoutes() {
    }

    static void register(Router r) {
        String p = Router.PINGROUP;
        r.post(p, B + "marketMessage/getMarketList", ExhibitionRoutes::marketList);
        r.get(p, B + "marketMessage/marketDetail", req -> market(req, req.intParam("marketId", 0)));
        r.get(p, B + "marketJoinStore/marketJoinStoreList", ExhibitionRoutes::joinStores);
        r.get(p, B + "marketStoreProduct/getMarketProductList", ExhibitionRoutes::productList);
        r.get(p, B + "marketStoreProduct/getMarketStoreDetailById", ExhibitionRoutes::storeDetail);
        r.get(p, B + "marketStoreProduct/getProductListInMarketStore", ExhibitionRoutes::productList);
        r.get(p, B + "marketStoreProduct/getMarketProductDetail", ExhibitionRoutes::productDetail);
        r.get(p, B + "marketShopCart/getMarketShopCartProductCount", ExhibitionRoutes::cartCount);
        r.post(p, B + "marketShopCart/saveMarketShopCart", ExhibitionRoutes::saveCart);
        r.get(p, B + "marketShopCart/getMarketShopCartDetail", req -> cartDetail(req, req.intParam("marketId", 0), null));
        r.any(p, B + "marketShopCart/deleteMarketShopCartProduct", ExhibitionRoutes::deleteCart);
        r.post(p, B + "marketShopCart/computeMarketShopCartAmount", req -> {
            JsonObject b = req.body();
            return ((JsonObject) cartDetail(req, Reply.num(b, "marketId", 0), ids(b))).get("amount").getAsInt();
        });
        r.post(p, B + "marketShopCart/checkoutMarketShopCart", req -> {
            JsonObject b = req.body();
            return cartDetail(req, Reply.num(b, "marketId", 0), ids(b));
        });
        r.post(p, B + "marketOrder/submitOrder", ExhibitionRoutes::submitOrder);
        PayRoutes.onPaid("market", ExhibitionRoutes::paid);
        r.get(p, B + "marketOrder/page", ExhibitionRoutes::orderPage);
        r.get(p, B + "marketOrder/marketOrderDetail", req -> order(req, req.intParam("orderId", 0)));
        r.get(p, B + "marketOrder/getPayOrderId", req -> Reply.num(order(req, req.intParam("orderId", 0)), "payOrderId", 0));
        r.post(p, B + "marketOrder/cancelMarketOrder", ExhibitionRoutes::cancelOrders);
        r.get(p, B + "store-user-coupon/getRefundReason", req -> {
            List<JsonElement> reasons = new ArrayList<>();
            req.store().list("exhibition", "refundReasons").forEach(reasons::add);
            return Reply.list(reasons, reasons.size());
        });
        r.get(p, B + "marketOrder/applyRefund", ExhibitionRoutes::applyRefund);
    }

    private static JsonObject market(Request req, long id) throws ApiError {
        List<JsonObject> m = req.store().filter("exhibition", "markets", o -> Reply.num(o, "id", 0) == id);
        if (m.isEmpty()) throw new ApiError(1004, "集市不存在");
        return m.get(0);
    }

    private static JsonObject product(Request req, long marketId, long productId) throws ApiError {
        List<JsonObject> p = req.store().filter("exhibition", "products", o -> Reply.num(o, "marketId", 0) == marketId
                && Reply.num(o, "productId", 0) == productId);
        if (p.isEmpty()) throw new ApiError(1004, "商品不存在");
        return p.get(0);
    }

    private static String uid(Request req) throws ApiError {
        return Reply.str(req.user(), "uid");
    }

    private static double distance(JsonObject m, double lon, double lat) {
        double dx = Double.parseDouble(Reply.str(m, "longitude")) - lon;
        double dy = Double.parseDouble(Reply.str(m, "latitude")) - lat;
        return Math.sqrt(dx * dx + dy * dy) * 111.0; // km, near enough for a list order
    }

    /** Markets of the asked status, nearest first, each with its distance (km) from the given point. */
    private static Object marketList(Request req) {
        JsonObject b = req.body();
        long status = Reply.num(b, "marketStatus", 1);
        double lon = Double.parseDouble(orZero(Reply.str(b, "longitude")));
        double lat = Double.parseDouble(orZero(Reply.str(b, "latitude")));
        List<JsonObject> found = req.store().filter("exhibition", "markets", o -> Reply.num(o, "marketStatus", 1) == status);
        found.sort(Comparator.comparingDouble(o -> distance(o, lon, lat)));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject m : Reply.page(found, (int) Reply.num(b, "pageNo", 1), (int) Reply.num(b, "pageSize", 10))) {
            JsonObject o = m.deepCopy();
            o.addProperty("distance", String.format("%.2f", distance(m, lon, lat)));
            page.add(o);
        }
        return Reply.list(page, found.size());
    }

    private static String orZero(String s) {
        return s == null || s.isEmpty() ? "0" : s;
    }

    private static Object joinStores(Request req) throws ApiError {
        long marketId = req.intParam("marketId", 0);
        String banner = Reply.str(market(req, marketId), "mainBanner");
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject s : req.store().filter("exhibition", "stores", o -> Reply.num(o, "marketId", 0) == marketId)) {
            stores.add(Reply.obj("storeId", Reply.num(s, "storeId", 0), "storeName", Reply.str(s, "storeName"),
                    "marketMainBanner", banner));
        }
        return Reply.list(Reply.page(stores, req.intParam("pageNo", 1), req.intParam("pageSize", 10)), stores.size());
    }

    /** The market's goods; by exhibitor (storeId) or by name (productName contains). */
    private static Object productList(Request req) {
        long marketId = req.intParam("marketId", 0);
        long storeId = req.intParam("storeId", 0);
        String name = req.param("productName");
        List<JsonObject> found = req.store().filter("exhibition", "products", o -> Reply.num(o, "marketId", 0) == marketId
                && (storeId == 0 || Reply.num(o, "storeId", 0) == storeId)
                && (name == null || name.isEmpty() || Reply.str(o, "productName").contains(name)));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject p : Reply.page(found, req.intParam("pageNo", 1), req.intParam("pageSize", 10))) {
            JsonObject o = p.deepCopy();
            o.addProperty("storeName", storeName(req.store(), Reply.num(p, "storeId", 0)));
            page.add(o);
        }
        return Reply.list(page, found.size());
    }

    private static String storeName(Store store, long storeId) {
        for (JsonObject s : store.filter("exhibition", "stores", o -> Reply.num(o, "storeId", 0) == storeId)) {
            return Reply.str(s, "storeName");
        }
        return null;
    }

    private static Object storeDetail(Request req) throws ApiError {
        long marketId = req.intParam("marketId", 0);
        long storeId = req.intParam("storeId", 0);
        for (JsonObject s : req.store().filter("exhibition", "stores", o -> Reply.num(o, "marketId", 0) == marketId
                && Reply.num(o, "storeId", 0) == storeId)) {
            return Reply.obj("marketId", marketId, "storeId", String.valueOf(storeId), "storeBanner", Reply.str(s, "storeBanner"));
        }
        throw new ApiError(1004, "展商不存在");
    }

    private static Object productDetail(Request req) throws ApiError {
        long marketId = req.intParam("marketId", 0);
        JsonObject p = product(req, marketId, req.intParam("productId", 0)).deepCopy();
        JsonObject m = market(req, marketId);
        p.addProperty("storeName", storeName(req.store(), Reply.num(p, "storeId", 0)));
        p.addProperty("shareAppId", Reply.str(m, "shareAppId"));
        p.addProperty("sharePath", Reply.str(m, "sharePath"));
        return p;
    }

    private static List<JsonObject> cart(Request req, long marketId) throws ApiError {
        String uid = uid(req);
        return req.store().filter("exhibition", "carts", o -> uid.equals(Reply.str(o, "uid")) && Reply.num(o, "marketId", 0) == marketId);
    }

    private static Object cartCount(Request req) throws ApiError {
        int n = 0;
        for (JsonObject c : cart(req, req.intParam("marketId", 0))) n += (int) Reply.num(c, "num", 0);
        return n;
    }

    /** One more piece (status 1), one less (status 2), or sureNum pieces of a good in the user's cart. */
    private static Object saveCart(Request req) throws ApiError {
        JsonObject b = req.body();
        long marketId = Reply.num(b, "marketId", 0);
        long productId = Reply.num(b, "storeGoodsId", 0);
        JsonObject p = product(req, marketId, productId);
        JsonObject line = null;
        for (JsonObject c : cart(req, marketId)) {
            if (Reply.num(c, "productId", 0) == productId) line = c;
        }
        if (line == null) {
            line = Reply.obj("uid", uid(req), "marketId", marketId, "storeId", Reply.num(p, "storeId", 0),
                    "productId", productId, "num", 0, "isSelect", false);
            req.store().list("exhibition", "carts").add(line);
        }
        long num = Reply.num(line, "num", 0);
        if (b.has("sureNum")) {
            num = Reply.num(b, "sureNum", num);
        } else {
            num += Reply.num(b, "status", 1) == 2 ? -1 : 1;
        }
        JsonObject keep = line;
        if (num <= 0) {
            removeCart(req.store(), c -> c == keep);
        } else {
            line.addProperty("num", num);
        }
        return true;
    }

    private static void removeCart(Store store, Predicate<JsonObject> test) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : store.list("exhibition", "carts")) if (!test.test(e.getAsJsonObject())) kept.add(e);
        store.object("exhibition").add("carts", kept);
    }

    private static List<Long> ids(JsonObject b) {
        List<Long> ids = new ArrayList<>();
        if (b.has("productIdList") && b.get("productIdList").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("productIdList")) ids.add(e.getAsLong());
        }
        return ids;
    }

    private static Object deleteCart(Request req) throws ApiError {
        JsonObject b = req.body();
        long marketId = Reply.num(b, "marketId", 0);
        List<Long> ids = ids(b);
        String uid = uid(req);
        removeCart(req.store(), c -> uid.equals(Reply.str(c, "uid")) && Reply.num(c, "marketId", 0) == marketId
                && ids.contains(Reply.num(c, "productId", 0)));
        return true;
    }

    /** ShopCartDetailsInfo of the user's cart (only the goods in only, when given): lines by exhibitor, count and amount. */
    private static Object cartDetail(Request req, long marketId, List<Long> only) throws ApiError {
        JsonArray stores = new JsonArray();
        int count = 0;
        int amount = 0;
        for (JsonObject c : cart(req, marketId)) {
            long productId = Reply.num(c, "productId", 0);
            if (only != null && !only.contains(productId)) continue;
            JsonObject p = product(req, marketId, productId);
            long storeId = Reply.num(p, "storeId", 0);
            JsonObject store = null;
            for (JsonElement s : stores) {
                if (Reply.num(s.getAsJsonObject(), "storeId", 0) == storeId) store = s.getAsJsonObject();
            }
            if (store == null) {
                store = Reply.obj("storeId", storeId, "storeName", storeName(req.store(), storeId), "productList", new JsonArray(), "isSelect", false);
                stores.add(store);
            }
            int num = (int) Reply.num(c, "num", 0);
            int price = (int) Reply.num(p, "price", 0);
            store.getAsJsonArray("productList").add(Reply.obj("productId", productId, "productName", Reply.str(p, "productName"),
                    "price", price, "num", num, "img", Reply.str(p, "img"), "status", 2, "isSelect", false)); // 2: on sale
            count += num;
            amount += num * price;
        }
        return Reply.obj("marketId", marketId, "count", count, "amount", amount, "storeList", stores);
    }

    /** Unpaid orders, one per exhibitor, and the pay order over them (PayOrderInfo). */
    private static Object submitOrder(Request req) throws ApiError {
        JsonObject b = req.body();
        String uid = uid(req);
        long marketId = Reply.num(b, "marketId", 0);
        JsonObject m = market(req, marketId);
        JsonObject map = b.has("productMap") && b.get("productMap").isJsonObject() ? b.getAsJsonObject("productMap") : new JsonObject();
        if (map.size() == 0) throw new ApiError(1001, "请选择商品");
        Store store = req.store();
        JsonArray orderIds = new JsonArray();
        int total = 0;
        List<JsonObject> orders = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : map.entrySet()) {
            long productId = Long.parseLong(e.getKey());
            int num = e.getValue().getAsInt();
            JsonObject p = product(req, marketId, productId);
            long storeId = Reply.num(p, "storeId", 0);
            JsonObject order = null;
            for (JsonObject o : orders) if (Reply.num(o, "storeId", 0) == storeId) order = o;
            if (order == null) {
                long id = nextId(store, "orders") + orders.size();
                order = Reply.obj("id", id, "no", "JS" + System.currentTimeMillis() + id, "userId", Long.parseLong(uid), "uid", uid,
                        "marketId", marketId, "marketName", Reply.str(m, "name"), "storeId", storeId,
                        "storeName", storeName(store, storeId), "status", 0, "totalAmount", 0, "discountAmount", 0, "payAmount", 0,
                        "platformAmount", 0, "createTime", System.currentTimeMillis(), "appId", 1, "orderItem", new JsonArray());
                orders.add(order);
            }
            int price = (int) Reply.num(p, "price", 0);
            order.getAsJsonArray("orderItem").add(Reply.obj("productId", productId, "productName", Reply.str(p, "productName"),
                    "productImg", Reply.str(p, "img"), "price", price, "num", num));
            int sum = (int) Reply.num(order, "totalAmount", 0) + price * num;
            order.addProperty("totalAmount", sum);
            order.addProperty("payAmount", sum);
            total += price * num;
        }
        for (JsonObject o : orders) {
            store.list("exhibition", "orders").add(o);
            orderIds.add(Reply.num(o, "id", 0));
        }
        long payOrderId = PayRoutes.create(req, "market", total, Reply.obj("orderIds", orderIds));
        for (JsonObject o : orders) {
            o.addProperty("payOrderId", String.valueOf(payOrderId));
            o.addProperty("marketPayOrderId", payOrderId);
        }
        if (Reply.num(b, "source", 0) == 1) {
            removeCart(store, c -> uid.equals(Reply.str(c, "uid")) && Reply.num(c, "marketId", 0) == marketId
                    && map.has(Reply.str(c, "productId")));
        }
        return Reply.obj("payOrderId", payOrderId, "appId", 1, "payAmount", total, "discountAmount", 0);
    }

    private static long nextId(Store store, String name) {
        long max = 0;
        for (JsonElement e : store.list("exhibition", name)) max = Math.max(max, Reply.num(e.getAsJsonObject(), "id", 0));
        return max + 1;
    }

    /** A market pay order paid from the wallet: its orders are paid. */
    private static void paid(Request req, JsonObject po, String channelName) throws ApiError {
        for (JsonElement id : po.getAsJsonArray("orderIds")) {
            JsonObject o = order(req, id.getAsLong());
            o.addProperty("status", 1);
            o.addProperty("payTime", System.currentTimeMillis());
            o.addProperty("payChannelName", channelName);
            o.addProperty("verifyCode", String.format("%08d", Reply.num(o, "id", 0) * 7919 % 100000000));
        }
    }

    private static JsonObject order(Request req, long id) throws ApiError {
        String uid = uid(req);
        List<JsonObject> o = req.store().filter("exhibition", "orders", x -> Reply.num(x, "id", 0) == id && uid.equals(Reply.str(x, "uid")));
        if (o.isEmpty()) throw new ApiError(1004, "订单不存在");
        return o.get(0);
    }

    private static Object orderPage(Request req) throws ApiError {
        String uid = uid(req);
        int status = req.intParam("status", -1);
        List<JsonObject> found = req.store().filter("exhibition", "orders", o -> uid.equals(Reply.str(o, "uid"))
                && (status == -1 || Reply.num(o, "status", 0) == status));
        found.sort(Comparator.comparingLong((JsonObject o) -> Reply.num(o, "id", 0)).reversed());
        return Reply.list(Reply.page(found, req.intParam("pageNo", 1), req.intParam("pageSize", 10)), found.size());
    }

    private static Object cancelOrders(Request req) throws ApiError {
        JsonObject b = req.body();
        if (!b.has("marketOrderIds") || !b.get("marketOrderIds").isJsonArray()) throw new ApiError(1001, "请选择订单");
        for (JsonElement id : b.getAsJsonArray("marketOrderIds")) {
            JsonObject o = order(req, id.getAsLong());
            if (Reply.num(o, "status", 0) != 0) throw new ApiError(1001, "订单不可取消");
            o.addProperty("status", 5);
            o.addProperty("cancelTime", System.currentTimeMillis());
        }
        return true;
    }

    private static Object applyRefund(Request req) throws ApiError {
        JsonObject o = order(req, req.intParam("id", 0));
        if (Reply.num(o, "status", 0) != 1) throw new ApiError(1001, "订单不可退款");
        o.addProperty("status", 3);
        o.addProperty("refundMsg", req.param("reason"));
        return true;
    }
}
