/*
 * Backend stand-in (stands in for the app's remote backends): the login part's paths (LoginApi).
 *   java POST /auth/user/captcha/isCaptchaEnable   Boolean: "login".captchaEnable of the seed
 *   java POST /auth/user/captcha/get               CaptchaGetIt: a picture with a gap, its piece, token, AES key
 *   java POST /auth/user/captcha/check             CaptchaGetIt {result}: the slid x (AES pointJson) within 5px of the gap
 *   java POST /auth/v1/login/sendSmsVerifyCode     {phoneNumber, type, captchaVerification?}: a code is "sent" (kept in "smsCodes")
 *   java POST /auth/v1/login/getCode               {phone, type}: the same; BindingWXGetCodeBean {userInfo 1 = phone registered}
 *   java POST /auth/v1/login/verifySmsCode         {phone, codeType, code}
 *   java POST /auth/v1/login/login                 {phone, type 1 password (MD5) | 2 code+codeType} -> LoginBean
 *   java POST /auth/v1/login/register              {phone, code, codeType, password, password_confirm, inviteCode} -> RegisterBean
 *   java POST /auth/v1/login/registerUpdateSex     {regUpdateSexEnc, sex}
 *   java POST /auth/v1/login/wechatLogin           {unionid} -> LoginBean of the user bound to it, else 1002
 *   java POST /auth/v1/login/bindWechat            {phone, code, unionid, wxNickName, inviteCode?} -> LoginBean
 *   java POST /auth/v1/login/forgetPwd             type 1 {phone, code | oldPassword} -> ForgotBean; type 2 {phone, password, forgetPwdEnc}
 *   java POST /user/v1/user/edituserInfo           the signed-in user's fields as sent; parentInviteCode: the
 *                                                  superior, an other user's invite code, while changes are left
 *   java POST /user/v1/user/reportUserDeviceInfo   {brand, model, pushId, source, version}, kept on the user
 *   java GET  /user/v1/user/getLoginAttentionList  the other users, as LoginAttentionBean
 *   java POST /user/v1/user/attentionMuchUser      {uidList}: the signed-in user follows them
 *   java GET  /user/v1/user/updateWithdrawPwd?Pwd= the withdraw password, after verifySmsCode or
 *                                                  with oldPwd, the current one (MD5)
 * Users are "users" (uid, phone, password as typed or passwordMd5, sex, unionid ...); a new user
 * has sexFlag (no sex yet) and attentionFlag (follows no one yet) set on its first login.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Registers the login and user-account paths on the Router; each handler reads the request's
 * parameters and changes JSON records in the shared Store under "users", "smsCodes" and
 * "captchas". An SMS code is removed by checkCode once it matches, and a captcha is removed by
 * captchaCheck as soon as its token is found, so a second check with the same code or token fails.
 * registerUser and forgetPwd type 1 hand out a random UUID that the next step, registerUpdateSex
 * or forgetPwd type 2, must send back, and signIn gets a token for the user from the Store.
 */
final class LoginRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int PICTURE_W = 310;
    private static final int PICTURE_H = 155;
    private static final int PIECE = 47;

    private LoginRoutes() {
    }

    static void register(Router r) {
        r.post(Router.JAVA, "/auth/user/captcha/isCaptchaEnable",
                req -> req.store().object("login").has("captchaEnable")
                        && req.store().object("login").get("captchaEnable").getAsBoolean());
        r.post(Router.JAVA, "/auth/user/captcha/get", LoginRoutes::captchaGet);
        r.post(Router.JAVA, "/auth/user/captcha/check", LoginRoutes::captchaCheck);
        r.post(Router.JAVA, "/auth/v1/login/sendSmsVerifyCode", req -> {
            sendCode(req, req.required("phoneNumber"), req.required("type"));
            return null;
        });
        r.post(Router.JAVA, "/auth/v1/login/getCode", req -> {
            String phone = req.required("phone");
            sendCode(req, phone, req.required("type"));
            return Reply.obj("userInfo", userByPhone(req, phone) != null ? 1 : 0);
        });
        r.post(Router.JAVA, "/auth/v1/login/verifySmsCode", req -> {
            checkCode(req, req.required("phone"), req.required("codeType"), req.required("code"));
            JsonObject user = req.user();
            user.addProperty("withdrawPwdAllowed", true);
            return null;
        });
        r.post(Router.JAVA, "/auth/v1/login/login", LoginRoutes::login);
        r.post(Router.JAVA, "/auth/v1/login/register", LoginRoutes::registerUser);
        r.post(Router.JAVA, "/auth/v1/login/registerUpdateSex", req -> {
            JsonObject user = req.store().find("users", "regUpdateSexEnc", req.required("regUpdateSexEnc"));
            if (user == null) throw new ApiError(1003, "注册信息已失效");
            user.addProperty("sex", req.intParam("sex", 0));
            user.remove("regUpdateSexEnc");
            return null;
        });
        r.post(Router.JAVA, "/auth/v1/login/wechatLogin", req -> {
            JsonObject user = req.store().find("users", "unionid", req.required("unionid"));
            if (user == null) throw new ApiError(1002, "微信未绑定手机号");
            return signIn(req, user);
        });
        r.post(Router.JAVA, "/auth/v1/login/bindWechat", LoginRoutes::bindWechat);
        r.post(Router.JAVA, "/auth/v1/login/forgetPwd", LoginRoutes::forgetPwd);
        r.post(Router.JAVA, "/user/v1/user/edituserInfo", LoginRoutes::editUserInfo);
        r.post(Router.JAVA, "/user/v1/user/reportUserDeviceInfo", req -> {
            JsonObject user = req.user();
            user.add("device", Reply.obj("brand", req.param("brand"), "model", req.param("model"),
                    "pushId", req.param("pushId"), "source", req.param("source"), "version", req.param("version")));
            return null;
        });
        r.get(Router.JAVA, "/user/v1/user/getLoginAttentionList", req -> {
            JsonObject me = req.user();
            JsonArray list = new JsonArray();
            for (JsonObject u : req.store().filter("users", u -> !Reply.str(u, "uid").equals(Reply.str(me, "uid")))) {
                list.add(Reply.obj("uid", Reply.num(u, "uid", 0), "name", Reply.str(u, "name"),
                        "photo", Reply.str(u, "photo"), "phone", Reply.str(u, "phone"),
                        "userLevel", Reply.num(u, "userLevel", 1), "userLevelName", Reply.str(u, "userLevelName"),
                        "is_select", true));
            }
            return list;
        });
        r.post(Router.JAVA, "/user/v1/user/attentionMuchUser", req -> {
            JsonObject me = req.user();
            JsonArray follows = me.has("follows") ? me.getAsJsonArray("follows") : new JsonArray();
            JsonElement uids = req.body().get("uidList");
            if (uids != null && uids.isJsonArray()) {
                for (JsonElement uid : uids.getAsJsonArray()) {
                    if (!follows.contains(uid)) follows.add(uid);
                }
            }
            me.add("follows", follows);
            return null;
        });
        r.get(Router.JAVA, "/user/v1/user/updateWithdrawPwd", req -> {
            JsonObject user = req.user();
            String pwd = req.required("Pwd");
            String oldPwd = req.param("oldPwd");
            if (oldPwd != null && user.has("withdrawPwd") && !oldPwd.equalsIgnoreCase(Reply.str(user, "withdrawPwd"))) {
                throw new ApiError(1022, "原提现密码错误");
            }
            if (oldPwd == null && !user.has("withdrawPwdAllowed") && user.has("withdrawPwd")) {
                throw new ApiError(1004, "请先验证手机号");
            }
            user.addProperty("withdrawPwd", pwd);
            user.addProperty("withdrawalPasswordStatus", 1);
            user.remove("withdrawPwdAllowed");
            return true;
        });
    }

    // ---- SMS codes -------------------------------------------------------------------------

    /** A new 6-digit code for the phone and type, replacing an earlier one; kept in "smsCodes". */
    private static void sendCode(Request req, String phone, String type) throws ApiError {
        if (phone.length() != 11) throw new ApiError(1005, "手机号码格式不正确");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        req.store().remove("smsCodes", c -> phone.equals(Reply.str(c, "phone")) && type.equals(Reply.str(c, "type")));
        req.store().add("smsCodes", Reply.obj("phone", phone, "type", type, "code", code));
    }

    /** The code sent to the phone for the type; used once. */
    private static void checkCode(Request req, String phone, String type, String code) throws ApiError {
        List<JsonObject> sent = req.store().filter("smsCodes",
                c -> phone.equals(Reply.str(c, "phone")) && type.equals(Reply.str(c, "type")));
        if (sent.isEmpty() || !sent.get(0).get("code").getAsString().equals(code)) {
            throw new ApiError(1006, "验证码错误");
        }
        req.store().remove("smsCodes", c -> c == sent.get(0));
    }

    // ---- users -----------------------------------------------------------------------------

    private static JsonObject userByPhone(Request req, String phone) {
        return req.store().find("users", "phone", phone);
    }

    private static boolean passwordMatches(JsonObject user, String md5) {
        String kept = Reply.str(user, "passwordMd5");
        if (kept == null && Reply.str(user, "password") != null) kept = md5(Reply.str(user, "password"));
        return kept != null && kept.equalsIgnoreCase(md5);
    }

    /** A token for the user and the flags of what it still has to do. */
    private static JsonObject signIn(Request req, JsonObject user) {
        boolean sexFlag = !user.has("sex");
        boolean attentionFlag = user.has("newUser") && !user.has("follows");
        user.remove("newUser");
        return Reply.obj("token", req.store().issueToken(user), "sexFlag", sexFlag, "attentionFlag", attentionFlag);
    }

    private static Object login(Request req) throws ApiError {
        String phone = req.required("phone");
        JsonObject user = userByPhone(req, phone);
        if (req.intParam("type", 1) == 2) {
            checkCode(req, phone, req.required("codeType"), req.required("code"));
            if (user == null) throw new ApiError(1007, "该手机号未注册");
        } else {
            String password = req.required("password");
            if (user == null || !passwordMatches(user, password)) throw new ApiError(1008, "手机号或密码错误");
        }
        return signIn(req, user);
    }

    private static Object registerUser(Request req) throws ApiError {
        String phone = req.required("phone");
        String password = req.required("password");
        if (!password.equals(req.param("password_confirm"))) throw new ApiError(1009, "两次密码不一致");
        // RegisterAct's code is sent with type 102 (codeType 102), WechatRegisterAct's with getCode type 2
        checkCode(req, phone, req.param("codeType") == null ? "2" : req.param("codeType"), req.required("code"));
        if (userByPhone(req, phone) != null) throw new ApiError(1010, "该手机号已注册");
        JsonObject user = newUser(req, phone, password, req.param("inviteCode"));
        String enc = UUID.randomUUID().toString();
        user.addProperty("regUpdateSexEnc", enc);
        return Reply.obj("regUpdateSexEnc", enc);
    }

    private static JsonObject newUser(Request req, String phone, String passwordMd5, String inviteCode) throws ApiError {
        JsonObject parent = null;
        if (inviteCode != null && !inviteCode.isEmpty()) {
            parent = req.store().find("users", "inviteCode", inviteCode);
            if (parent == null) throw new ApiError(1011, "邀请码不存在");
        }
        long uid = Math.max(req.store().nextId("users", "uid"), 10001);
        JsonObject user = Reply.obj("uid", String.valueOf(uid), "phone", phone, "name", "用户" + phone.substring(7),
                "inviteCode", "HX" + uid, "newUser", true);
        if (passwordMd5 != null) user.addProperty("passwordMd5", passwordMd5);
        if (parent != null) user.addProperty("parentUid", Reply.str(parent, "uid"));
        return req.store().add("users", user);
    }

    private static Object bindWechat(Request req) throws ApiError {
        String phone = req.required("phone");
        String unionid = req.required("unionid");
        JsonObject user = userByPhone(req, phone);
        if (user == null && req.param("inviteCode") == null) {
            // the phone is not registered: the app moves on to the WeChat registration
            throw new ApiError(1007, "该手机号未注册");
        }
        if (user == null) user = newUser(req, phone, null, req.param("inviteCode"));
        checkCode(req, phone, "5", req.required("code"));
        user.addProperty("unionid", unionid);
        user.addProperty("wxNickName", req.param("wxNickName"));
        user.addProperty("wxBindStatus", 1);
        return signIn(req, user);
    }

    private static Object forgetPwd(Request req) throws ApiError {
        String phone = req.required("phone");
        JsonObject user = userByPhone(req, phone);
        if (user == null) throw new ApiError(1007, "该手机号未注册");
        if (req.intParam("type", 1) == 1) {
            if (req.param("oldPassword") != null) {
                if (!passwordMatches(user, req.param("oldPassword"))) throw new ApiError(1012, "原密码错误");
            } else {
                checkCode(req, phone, "3", req.required("code"));
            }
            String enc = UUID.randomUUID().toString();
            user.addProperty("forgetPwdEnc", enc);
            return Reply.obj("forgetPwdEnc", enc);
        }
        String enc = req.required("forgetPwdEnc");
        if (!enc.equals(Reply.str(user, "forgetPwdEnc"))) throw new ApiError(1013, "请重新验证");
        String password = req.required("password");
        if (!password.equals(req.param("password_confirm"))) throw new ApiError(1009, "两次密码不一致");
        user.addProperty("passwordMd5", password);
        user.remove("password");
        user.remove("forgetPwdEnc");
        return null;
    }

    private static Object editUserInfo(Request req) throws ApiError {
        JsonObject user = req.user();
        String parentCode = req.param("parentInviteCode");
        if (parentCode != null) {
            JsonObject parent = req.store().find("users", "inviteCode", parentCode);
            if (parent == null || parent == user) throw new ApiError(1011, "邀请码不存在");
            long used = Reply.num(user, "pidUpdates", 0);
            if (used >= Reply.num(req.store().object("account"), "updatePidNum", 0)) {
                throw new ApiError(1014, "修改次数已用完");
            }
            user.addProperty("parentUid", Reply.str(parent, "uid"));
            user.addProperty("pinfo", Reply.str(parent, "name"));
            user.addProperty("pidUpdates", used + 1);
            return null;
        }
        for (Map.Entry<String, JsonElement> e : req.body().entrySet()) {
            if (!e.getKey().equals("uid") && !e.getKey().equals("phone")) user.add(e.getKey(), e.getValue().deepCopy());
        }
        return null;
    }

    // ---- slider captcha --------------------------------------------------------------------

    private static Object captchaGet(Request req) throws ApiError {
        int x = PIECE + RANDOM.nextInt(PICTURE_W - 2 * PIECE);
        int y = 5;
        BufferedImage picture = new BufferedImage(PICTURE_W, PICTURE_H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(new Color(0x7FA7C9));
        g.fillRect(0, 0, PICTURE_W, PICTURE_H);
        g.setColor(new Color(0x3B5E7A));
        g.fillRect(x, y, PIECE, PIECE);
        g.dispose();
        BufferedImage piece = new BufferedImage(PIECE, PICTURE_H, BufferedImage.TYPE_INT_ARGB);
        g = piece.createGraphics();
        g.setColor(new Color(0xFFD27F));
        g.fillRect(0, y, PIECE, PIECE);
        g.dispose();
        String token = UUID.randomUUID().toString().replace("-", "");
        String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        req.store().add("captchas", Reply.obj("token", token, "secretKey", key, "x", x));
        return Reply.obj("originalImageBase64", png(picture), "jigsawImageBase64", png(piece),
                "token", token, "secretKey", key, "result", false);
    }

    private static Object captchaCheck(Request req) throws ApiError {
        String token = req.required("token");
        JsonObject captcha = req.store().find("captchas", "token", token);
        if (captcha == null) throw new ApiError(1014, "验证码已失效，请重新获取");
        req.store().remove("captchas", c -> c == captcha);
        boolean ok;
        try {
            JsonObject point = JsonParser.parseString(aesDecode(req.required("pointJson"),
                    Reply.str(captcha, "secretKey"))).getAsJsonObject();
            ok = Math.abs(point.get("x").getAsDouble() - Reply.num(captcha, "x", -100)) <= 5;
        } catch (RuntimeException | GeneralSecurityException e) {
            ok = false;
        }
        if (!ok) throw new ApiError(1015, "验证失败");
        return Reply.obj("token", token, "result", true);
    }

    private static String png(BufferedImage image) throws ApiError {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new ApiError(500, e.getMessage());
        }
    }

    /** The inverse of the app's AESUtil.encode (AES/ECB, PKCS padding, Base64). */
    private static String aesDecode(String base64, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
