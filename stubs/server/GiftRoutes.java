/*
 * Backend stand-in (stands in for the app's remote backends): the gift part's paths (GiftApi).
 *   pingroup GET /app-api/member/had-user-info/getUserStoreLevelInfo2   UserStoreLevelInfoResult: the user's store level
 *            (user "storeLevel", named by "gift".levelNames; 0 is none; upgraded at "storeLevelTime"), gift packs bought
 *            ("giftOrders" by uid), rebates paid (status 20) and waiting (status 10) summed from the user's rebates
 *   pingroup GET /app-api/member/had-user-info/getGiftRebateRecord?pageNo&pageSize   the user's rebates ("giftRebates" by
 *            uid), newest first
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class GiftRoutes {
    private GiftRoutes() {
    }

    static void register(Router r) {
        r.get(Router.PINGROUP, "/app-api/member/had-user-info/getUserStoreLevelInfo2", GiftRoutes::storeLevel);
        r.get(Router.PINGROUP, "/app-api/member/had-user-info/getGiftRebateRecord", GiftRoutes::rebates);
    }

    private static List<JsonObject> mine(Request req, String list) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        return req.store().filter(list, o -> uid.equals(Reply.str(o, "uid")));
    }

    private static Object storeLevel(Request req) throws ApiError {
        JsonObject user = req.user();
        int level = (int) Reply.num(user, "storeLevel", 0);
        JsonArray names = req.store().object("gift").getAsJsonArray("levelNames");
        String name = level > 0 && level <= names.size() ? names.get(level - 1).getAsString() : "";
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal waiting = BigDecimal.ZERO;
        for (JsonObject o : mine(req, "giftRebates")) {
            BigDecimal amount = new BigDecimal(Reply.str(o, "amount"));
            long status = Reply.num(o, "status", 10);
            if (status == 20) paid = paid.add(amount);
            else if (status == 10) waiting = waiting.add(amount);
        }
        return Reply.obj("currentLevel", level, "currentLevelName", name,
                "upgradeTime", Reply.num(user, "storeLevelTime", 0),
                "buyNum", mine(req, "giftOrders").size(),
                "rebateAmount", paid.toPlainString(), "waitAmount", waiting.toPlainString());
    }

    private static Object rebates(Request req) throws ApiError {
        List<JsonObject> rows = new ArrayList<>(mine(req, "giftRebates"));
        rows.sort(Comparator.comparingLong((JsonObject o) -> Reply.num(o, "createTime", 0)).reversed());
        return Reply.list(Reply.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10)), rows.size());
    }
}
