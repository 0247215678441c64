/*
 * Backend stand-in (stands in for the app's remote backends): the start path's paths.
 *   java     POST /user/im/getImUserToken             IMTokenBean {imUserName, accessToken} (signed in)
 *   java     GET  /user/common/getAppConfig           AppConfigBean (AppApi.getAppConfig)
 *   java     GET  /user/common/bannerList?type=N      List<BannerResult> of that type (AppApi.bannerList)
 *   java     POST /user/common/checkVersion           VersionResult against {type, version, appType} (AppApi.checkVersion)
 *   java     GET  /user/common/getLearnClassroomConfig LearnClassroomConfigResult (signed in)
 *   pingroup GET  /app-api/promotion/buy-activity/productList?pageNo&pageSize&sceneType  PinGroupGoodListResult {list, total}
 */
package server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(Router r) {
        r.post(Router.JAVA, "/user/im/getImUserToken", StartRoutes::imUserToken);
        r.get(Router.JAVA, "/user/common/getAppConfig", req -> req.store().object("appConfig"));
        r.get(Router.JAVA, "/user/common/bannerList", StartRoutes::bannerList);
        r.post(Router.JAVA, "/user/common/checkVersion", StartRoutes::checkVersion);
        r.get(Router.JAVA, "/user/common/getLearnClassroomConfig", StartRoutes::learnClassroomConfig);
        r.get(Router.PINGROUP, "/app-api/promotion/buy-activity/productList", StartRoutes::productList);
    }

    /** The signed-in user's chat account: its name, and a chat token made on first ask and kept. */
    private static Object imUserToken(Request req) throws ApiError {
        JsonObject user = req.user();
        if (Reply.str(user, "imUserName") == null) user.addProperty("imUserName", "had" + Reply.str(user, "uid"));
        if (Reply.str(user, "imToken") == null) user.addProperty("imToken", "im-" + UUID.randomUUID());
        return Reply.obj("imUserName", Reply.str(user, "imUserName"), "accessToken", Reply.str(user, "imToken"));
    }

    private static Object bannerList(Request req) throws ApiError {
        String type = req.required("type");
        return req.store().filter("banners", b -> type.equals(Reply.str(b, "type")));
    }

    /**
     * The newest version above the caller's for its type and appType: is_new "1" when there is
     * one, is_update 1 when any newer version is marked force.
     */
    private static Object checkVersion(Request req) throws ApiError {
        req.required("version");
        long current = req.intParam("version", 0);
        String type = req.param("type");
        String appType = req.param("appType");
        List<JsonObject> newer = req.store().filter("appVersions", v ->
                Reply.num(v, "versionCode", 0) > current
                        && (type == null || !v.has("type") || type.equals(Reply.str(v, "type")))
                        && (appType == null || !v.has("appType") || appType.equals(Reply.str(v, "appType"))));
        JsonObject latest = null;
        boolean force = false;
        for (JsonObject v : newer) {
            if (latest == null || Reply.num(v, "versionCode", 0) > Reply.num(latest, "versionCode", 0)) latest = v;
            force |= Reply.num(v, "force", 0) == 1;
        }
        if (latest == null) {
            return Reply.obj("title", "", "url", "", "description", "", "is_new", "0", "is_update", 0);
        }
        return Reply.obj("title", Reply.str(latest, "title"), "url", Reply.str(latest, "url"),
                "description", Reply.str(latest, "description"), "is_new", "1", "is_update", force ? 1 : 0);
    }

    private static Object learnClassroomConfig(Request req) throws ApiError {
        req.user();
        return req.store().object("learnClassroomConfig");
    }

    /** Group-buy goods of the scene (all when none is asked), one page of them and the count. */
    private static Object productList(Request req) {
        String scene = req.param("sceneType");
        List<JsonObject> all = req.store().filter("products", p ->
                scene == null || !p.has("sceneType") || scene.equals(Reply.str(p, "sceneType")));
        List<JsonObject> page = Reply.page(all, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        return Reply.obj("list", page, "total", all.size());
    }
}
