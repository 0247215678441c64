/*
 * Backend stand-in (stands in for the app's remote backends): the main app's paths (MainActivity,
 * HomeFr, the classroom's SubjectApi, the mall sign-in of common's AppApi).
 *   pingroup POST /app-api/member/auth/inner-had-login        {hadToken}: MallToken {accessToken, refreshToken} of that app user
 *   subject  POST /app-api/member/auth/inner-had-login        {hadToken}: SubjectTokenBean {accessToken} of that app user
 *   pingroup POST /app-api/member/auth/refresh-token?refreshToken  a new MallToken for a refresh token issued here
 *   java     GET  /user/common/getAppNoticeList?pageNum&pageSize    "app".notices, newest first
 *   java     POST /user/common/reportLocation              {countyCode}: becomes the user's areaCode (area head counts)
 * Data: "app".notices {no, title, content, alertModel (10 = web page), createTime}; users get
 * "mallRefreshToken" once signed in to the mall.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class AppRoutes {
    private AppRoutes() {
    }

    static void register(Router r) {
        r.post(Router.PINGROUP, "/app-api/member/auth/inner-had-login", AppRoutes::mallLogin);
        r.post(Router.SUBJECT, "/app-api/member/auth/inner-had-login",
                req -> Reply.obj("accessToken", req.store().issueToken(appUser(req))));
        r.post(Router.PINGROUP, "/app-api/member/auth/refresh-token", AppRoutes::refreshToken);
        r.get(Router.JAVA, "/user/common/getAppNoticeList", AppRoutes::notices);
        r.post(Router.JAVA, "/user/common/reportLocation", AppRoutes::reportLocation);
    }

    /** The app user whose token the body's hadToken is. */
    private static JsonObject appUser(Request req) throws ApiError {
        String hadToken = Reply.str(req.body(), "hadToken");
        JsonObject user = req.store().userForToken(hadToken);
        if (user == null) throw new ApiError(1002, "hadToken无效");
        return user;
    }

    private static Object mallLogin(Request req) throws ApiError {
        return mallToken(req.store(), appUser(req));
    }

    private static Object refreshToken(Request req) throws ApiError {
        String refresh = req.required("refreshToken");
        List<JsonObject> users = req.store().filter("users", u -> refresh.equals(Reply.str(u, "mallRefreshToken")));
        if (users.isEmpty()) throw new ApiError(401, "refreshToken无效");
        return mallToken(req.store(), users.get(0));
    }

    /** A new access token, and a new refresh token that replaces the user's last one. */
    private static JsonObject mallToken(Store store, JsonObject user) {
        String refresh = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("mallRefreshToken", refresh);
        return Reply.obj("accessToken", store.issueToken(user), "refreshToken", refresh);
    }

    private static Object notices(Request req) throws ApiError {
        req.user();
        List<JsonObject> notices = new ArrayList<>();
        store(req).getAsJsonArray("notices").forEach(n -> notices.add(n.getAsJsonObject()));
        notices.sort((a, b) -> String.valueOf(Reply.str(b, "createTime")).compareTo(String.valueOf(Reply.str(a, "createTime"))));
        return Reply.list(Reply.page(notices, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), notices.size());
    }

    private static Object reportLocation(Request req) throws ApiError {
        JsonObject user = req.user();
        String countyCode = Reply.str(req.body(), "countyCode");
        if (countyCode == null || countyCode.isEmpty()) throw new ApiError(500, "countyCode不能为空");
        user.addProperty("areaCode", countyCode);
        return null;
    }

    private static JsonObject store(Request req) {
        return req.store().object("app");
    }
}
