package com.quavetro.exhibition.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.LocationInfo;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.common.utils.SPUtil;

/** The market tests' start: the stand-in backend, the seed user signed in to the app and the mall, a location fix by West Lake. */
final class ExhibitionTestSupport {
    private ExhibitionTestSupport() {
    }

    static void start() {
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        app.initThirdSdk();
        server.LocalBackend.startFresh();
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        SPUtil.setString(app, AppConstant.accessToken, "seed-token-10001");
        CommonUtils.getInstance().setLocationInfo(new LocationInfo("330106", "30.2741", "120.1551"));
    }

    /** Pieces of the product in the seed user's cart as the backend holds it (0 when none). */
    static long inCart(long productId) {
        JsonObject market = server.LocalBackend.store().object("exhibition");
        if (!market.has("carts")) return 0;
        for (JsonElement e : market.getAsJsonArray("carts")) {
            JsonObject o = e.getAsJsonObject();
            if ("10001".equals(o.get("uid").getAsString()) && o.get("productId").getAsLong() == productId) return o.get("num").getAsLong();
        }
        return 0;
    }

    /** Puts num pieces of a good of market 1 in the seed user's cart, as adding it in the app leaves it. */
    static void putInCart(long productId, long storeId, int num) {
        JsonObject market = server.LocalBackend.store().object("exhibition");
        if (!market.has("carts")) market.add("carts", new com.google.gson.JsonArray());
        JsonObject line = new JsonObject();
        line.addProperty("uid", "10001");
        line.addProperty("marketId", 1);
        line.addProperty("storeId", storeId);
        line.addProperty("productId", productId);
        line.addProperty("num", num);
        line.addProperty("isSelect", false);
        market.getAsJsonArray("carts").add(line);
    }

    /** The seed user's market orders as the backend holds them. */
    static java.util.List<JsonObject> orders() {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        JsonObject market = server.LocalBackend.store().object("exhibition");
        if (!market.has("orders")) return mine;
        for (JsonElement e : market.getAsJsonArray("orders")) {
            if ("10001".equals(e.getAsJsonObject().get("uid").getAsString())) mine.add(e.getAsJsonObject());
        }
        return mine;
    }

    /** Places an unpaid order of market 1 for the seed user, as buying at once does (submitOrder, source 0); returns its id. */
    static long placeOrder(long productId, int num) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                server.LocalBackend.baseUrl() + "/app-api/business/marketOrder/submitOrder").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("url_name", "pingroup");
        c.setRequestProperty("Authorization", "Bearer seed-token-10001");
        c.setRequestProperty("Content-Type", "application/json");
        String body = "{\"marketId\":1,\"source\":0,\"productMap\":{\"" + productId + "\":" + num + "}}";
        c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
        java.util.List<JsonObject> mine = orders();
        return mine.get(mine.size() - 1).get("id").getAsLong();
    }

    /** Row i of the list, bound as the list binds it. */
    static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(row, i);
        androidx.databinding.ViewDataBinding b = androidx.databinding.DataBindingUtil.getBinding(row.itemView);
        if (b != null) b.executePendingBindings();
        return row;
    }

    static boolean listed(RecyclerView list) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }
}
