/*
 * Backend stand-in (stands in for the app's remote backends): the body-test device part's paths (backend
 * pingroup; com.quavetro.device.api.DeviceInApi).
 *   POST /app-api/business/bodyTestReport/generateTestReport   {age, sex, tall, weight, left/rightCompressBlood,
 *        left/rightDiastoleBlood, heartRate, deviceMac}: a report of the user's measurement, answered {reportId}.
 *        Blood pressure is the higher arm's; BMI = kg / m²; body state by BMI (偏瘦 < 18.5 ≤ 正常 < 24 ≤ 超重 < 28 ≤ 肥胖);
 *        risk by blood pressure (高: ≥ 160 / 100, 中: ≥ 140 / 90, else 低)
 *   GET  /app-api/business/bodyTestReport/getMyTestReportData?pageNo&pageSize   the user's reports, newest first
 * Data: "device".reports {id, uid, age, sex, tall, weight, heartRate, risk, bmi, compressBlood, diastoleBlood,
 * bodyStatusName, deviceMac, createTime}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class DeviceRoutes {
    private static final String B = "/app-api/business/bodyTestReport/";

    private DeviceRoutes() {
    }

    static void register(Router r) {
        r.post(Router.PINGROUP, B + "generateTestReport", DeviceRoutes::generate);
        r.get(Router.PINGROUP, B + "getMyTestReportData", DeviceRoutes::reports);
    }

    private static JsonArray all(Store store) {
        JsonObject device = store.object("device");
        JsonElement e = device.get("reports");
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            device.add("reports", e);
        }
        return e.getAsJsonArray();
    }

    private static double dbl(JsonObject o, String name) {
        String s = Reply.str(o, name);
        return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static String oneDecimal(double v) {
        return BigDecimal.valueOf(v).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    private static Object generate(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        JsonObject b = req.body();
        double tall = dbl(b, "tall");
        double weight = dbl(b, "weight");
        if (tall <= 0 || weight <= 0) throw new ApiError(1001, "身高体重数据异常");
        long compress = Math.max(Reply.num(b, "leftCompressBlood", 0), Reply.num(b, "rightCompressBlood", 0));
        long diastole = Math.max(Reply.num(b, "leftDiastoleBlood", 0), Reply.num(b, "rightDiastoleBlood", 0));
        double bmi = weight / Math.pow(tall / 100, 2);
        String state = bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "超重" : "肥胖";
        String risk = compress >= 160 || diastole >= 100 ? "高" : compress >= 140 || diastole >= 90 ? "中" : "低";
        Store store = req.store();
        JsonArray all = all(store);
        long next = 1;
        for (JsonElement e : all) next = Math.max(next, Long.parseLong(Reply.str(e.getAsJsonObject(), "id").replaceAll("\\D", "")) + 1);
        String id = "R" + next;
        all.add(Reply.obj("id", id, "uid", uid, "age", Reply.num(b, "age", 0), "sex", Reply.num(b, "sex", 0),
                "tall", oneDecimal(tall), "weight", oneDecimal(weight), "heartRate", String.valueOf(Reply.num(b, "heartRate", 0)),
                "risk", risk, "bmi", oneDecimal(bmi), "compressBlood", String.valueOf(compress),
                "diastoleBlood", String.valueOf(diastole), "bodyStatusName", state, "deviceMac", Reply.str(b, "deviceMac"),
                "createTime", System.currentTimeMillis()));
        return Reply.obj("reportId", id);
    }

    private static Object reports(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : all(req.store())) {
            if (uid.equals(Reply.str(e.getAsJsonObject(), "uid"))) rows.add(e.getAsJsonObject());
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> Reply.num(o, "createTime", 0)).reversed());
        return Reply.list(Reply.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10)), rows.size());
    }
}
