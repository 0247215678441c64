package com.quavetro.exhibition.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.LocationInfo;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.common.utils.SPUtil;

import java.util.function.BooleanSupplier;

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

    /** Row i of the list, bound as the list binds it. */
    static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(row, i);
        androidx.databinding.ViewDataBinding b = androidx.databinding.DataBindingUtil.getBinding(row.itemView);
        if (b != null) b.executePendingBindings();
        return row;
    }

    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    static boolean listed(RecyclerView list) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }
}
