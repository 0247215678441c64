/*
 * Backend stand-in (stands in for the app's remote backends): the account part's paths (UserApi),
 * including the UserApi calls the main screen and other parts make.
 *   java    POST /user/v1/user/userInfo                       UserInfoBean: the signed-in user (no password), userType
 *                                                             and userLevel 1 unless the user has others
 *   java    POST /user/userMessage/getNoReadMessageNum        {noReadMessageNum}: the user's messages with status 0
 *   java    POST /user/userMessage/getUserMessageList?pageNum&pageSize  the user's messages, newest first
 *   java    POST /user/userMessage/messageAlreadyRead         {messageId}: that message gets status 1
 *   java    POST /user/userMessage/delMessage                 {messageId}: that message goes
 *   java    POST /user/userMessage/getMessageDetail           {messageId}: that message
 *   java    POST /auth/v1/login/delete                        the account is deleted, its tokens no longer sign in
 *   java    GET  /user/userTeam/getUpdateTeamPidConfig        "account".updatePidNum a year, less the user's pidUpdates
 *   java    POST /user/v1/user/bindBankCard                   {bankName, cardNumber, phone, bankBranch}: the user's card (one, replaced)
 *   java    POST /user/v1/user/bankCardList                   the user's card, as BankInfoBean (userName = idName)
 *   java    POST /user/v1/user/bindWx                         {nickName, unionId}: the WeChat account, unless another user has it
 *   java    POST /user/v1/user/unbindWx                       the user's WeChat account is let go
 *   pingroup GET /app-api/promotion/order-rebate/rebateList?pageNo&pageSize  the group-buy records ("pingroupRecords") with
 *                                                             members the user brought in (member inviterUid), each member's
 *                                                             payment (the good's groupPrice, cents) and the user's rebate of it
 *                                                             ("account".groupRebateRate), settled once the group is done (status 1)
 *   pingroup GET /app-api/promotion/order-rebate/getRebateTotal   the sums of those rebates, settled and not yet
 *   java    POST /v1/rebate_order/list                        {status (tab: 0 all, 1 paid = order status 1 or 3, 2 settled = 2,
 *                                                             3 void = 0), page, rows}: the user's "account".rebateOrders, {count, list}
 *   java    GET  /user/v1/user/getUserWithdrawalStatus        idStatus, bankCardStatus, withdrawalPasswordStatus of the user
 *   java    GET  /user/v1/user/userRedAmountAndBank           the card (last 4 digits), "account".withdrawConfig, open while a card is bound
 *   java    POST /user/v1/user/redAmountDraw                  {password (MD5), redAmount, withdrawType 1 red packets | 2 wallet}:
 *                                                             the withdraw password checked, the amount taken from that balance
 *   java    GET  /user/v1/user/getUserRedAmountAccountRecord?type&pageNum&pageSize  red-packet balance, the sums of the
 *                                                             user's "redAmountFlows" by kind (1 territory, 2 received, 3 withdrawn),
 *                                                             the flows of the tab's kind (0 all), newest first
 *   java    GET  /activity/aidou/getAidouExchangeTask         "account".aidouTasks, taskStatus 1 when the user did it today
 *   java    POST /activity/aidou/updateAidouExchangeTaskStatus {taskId}: done today
 *   java    POST /activity/aidou/aidouExchangeAmount          once a day, every task done: the highest tier of aidouConfig.configList
 *                                                             the user's aidou reach is exchanged, exchangeNum aidou for exchangeAmount
 *                                                             yuan into the wallet (money); kept in "aidouRecords"
 *   java    GET  /user/v1/user/getUserAidouRecord?pageNum&pageSize&type  the user's aidouRecords (type 1 income, 2 paid, 0 all)
 *   java    GET  /user/userTeam/getTotalTeamNumAndAmount      the users below the user at any depth (by parentUid), its teamRebateAmount
 *   java    GET  /user/userTeam/getBelowUserList?pageNum&pageSize  the users directly below, newest first
 *   java    GET  /user/v1/user/getUserLevelCardList          a card per "account".levels; the user's own card (userLevel) carries
 *                                                             the next level's targets with the user's progress: 邀请用户 = users
 *                                                             directly below, 健康值 = userHealthyNumber, others the user's "counts"
 *   java    POST /user/userInvite/getInviteFriendRule         "account".inviteRule with inviteFriendCount = users directly below
 *   java    POST /user/userInvite/getPosterList               {backImgModuleCode}: "account".posters of that module
 *   java    POST /user/userTeam/createSubTeam                 {account (phone), name}: a member of the user's team asked to be a
 *                                                             branch company, kept in "account".subTeams as 待审核 (status 0)
 *   java    GET  /user/userTeam/getSubTeamRecord?pageNum&pageSize  the user's branch requests, newest first
 *   java    GET  /user/userTeam/getSubTeamList?pageNum&pageSize    the user's approved branches (status 1)
 *   java    GET  /user/userTeam/delSubTeam?id                 that branch of the user goes
 *   java    GET  /user/userInvite/getInviteUserList?page&size&mobile  the users the user invited (directly below), one phone
 *                                                             when mobile is given; levelUpgradeValid once they reached level 2
 *   java    GET  /user/userInvite/getInviteUserTotalNum       {totalNum, validNum} of those
 *   java    GET  /user/userTeam/getCompanyAmount              the company's redProfitAmount, shopProfitAmount and their sum
 *   java    GET  /user/userTeam/getCompanyAmountRecord?pageNum&pageSize  the company's profit records (the user's
 *                                                             "profitRecords" {amount, detail, createTime}), newest first
 *   java    POST /user/userTeam/getAllTeamTop                 {type 1 today, 2 this week, 3 this month, 4 three months, 5 a year,
 *                                                             6 startTime..endTime (yyyy-MM-dd)}: the teams of the users directly
 *                                                             below, by the sum of their members' "performances" {amount, date}
 *                                                             in that time, highest first
 *   java    POST /user/userTeam/getTeamDetail                 {teamId, type, startTime, endTime}: that team's members (the leader and
 *                                                             everyone below), those active today, and their performances in that
 *                                                             time by kind (receiveRed, sendRed, shop the default)
 *   java    POST /user/v1/user/userActiveReport               the user's active days (kept as "activeDays")
 *   java    GET  /user/areaNumStatistics/getAreaUserNum?areaCode  {areaName, userNum, show}: users who reported that area
 *   java    GET  /user/v1/user/getUserStatementAuth           the user's "statementAuth" (authType 0 when none)
 *   java    GET  /user/v1/user/getUserHealthyInfo             aidou, health value, red-packet amount, steps of the user
 *   subject GET  /app-api/pay/wallet/getUserWallet            {balance}: the user's "scholarship"
 *   java    GET  /user/v1/user/getUserWalletStat              walletAmount and the sums of "walletFlows" in, out, withdrawn
 *   java    GET  /user/v1/user/getUserWalletDetail?pageNum&pageSize&type  the user's wallet flows (type 1 in, 2 out, 0 all)
 *   java    GET  /activity/daily_sign_prizes/get_signed       SignInInfoResult: this 7-day round, the streak, health value
 *   java    GET  /activity/daily_sign_prizes/user_signing     signs today: 100 when signed already, 1 when a required task is open;
 *                                                             the day's prize goes to the health value
 *   java    GET  /activity/userSignTask/getSignTask           "account".signTasks with the user's finishCounts today, the
 *                                                             forwardFlag 1 of the articles shared and mini-programs opened
 *   java    GET  /activity/userSignTask/updateSignTask        {taskId, urlId | wechatId}: once more today, up to its target;
 *                                                             the tasks as getSignTask answers them
 *   java    GET  /activity/aidou/getAidouExchangeConfig       "account".aidouConfig with the user's receiveStatus for today
 *   java    POST /activity/openApi/appDeepLink                "account".appDeepLinks (partner-app tasks of the sign-in screen)
 *   java    GET  /thirdparty/pay/getAgreementUrl              {url}: "account".agreementUrl
 *   java    POST /user/v1/user/upIdentityInfo                 {name, idNumber, idFace, idBack (pictures this stand-in holds),
 *                                                             startDate, endDate}: the user's identity, idStatus 2 (verified)
 * Data: users carry aidouNumber, userHealthyNumber, redAmount, money, scholarship, signDates
 * (yyyy-MM-dd), walletFlows, areaCode (all optional); "account" holds messages (by uid),
 * signPrizes (values of days 1-7), signTasks and aidouConfig.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Has no fields: every route reads and writes the JSON held by the Store that each Request
 * carries, mostly the signed-in user's object and the shared "account" object, so what one route
 * changes is seen by the next.
 */
final class AccountRoutes {
    /**
     * The private constructor keeps the class from being instantiated; it is used only through
     * register and its static handlers.
     */
    private AccountRoutes() {
    }

    /**
     * Binds each path to its handler on the given router; the first argument names the backend the
     * path belongs to. Handlers return the value for the reply or throw ApiError with a code and
     * message; short ones are inline lambdas, the rest point at the private methods below.
     */
    static void register(Router r) {
        r.post(Router.JAVA, "/user/v1/user/userInfo", AccountRoutes::userInfo);
        r.post(Router.JAVA, "/user/userMessage/getNoReadMessageNum", AccountRoutes::noReadMessageNum);
        r.post(Router.JAVA, "/user/userMessage/getUserMessageList", AccountRoutes::messageList);
        r.post(Router.JAVA, "/user/userMessage/messageAlreadyRead", AccountRoutes::messageRead);
        r.post(Router.JAVA, "/user/userMessage/delMessage", AccountRoutes::messageDelete);
        r.post(Router.JAVA, "/user/userMessage/getMessageDetail", AccountRoutes::message);
        r.post(Router.JAVA, "/auth/v1/login/delete", AccountRoutes::deleteAccount);
        r.get(Router.JAVA, "/user/userTeam/getUpdateTeamPidConfig", AccountRoutes::teamPidConfig);
        r.post(Router.JAVA, "/user/v1/user/bindBankCard", AccountRoutes::bindBankCard);
        r.post(Router.JAVA, "/user/v1/user/bankCardList", AccountRoutes::bankCardList);
        r.get(Router.PINGROUP, "/app-api/promotion/order-rebate/rebateList", req -> {
            // groupRebates already drops records that have no member the user invited, so total
            // counts only records that carry a rebate for this user; pageNo falls back to 1 and
            // pageSize to 10.
            List<JsonObject> all = groupRebates(req);
            JsonArray list = new JsonArray();
            for (JsonObject o : Reply.page(all, req.intParam("pageNo", 1), req.intParam("pageSize", 10))) list.add(o);
            JsonObject out = Reply.obj("total", all.size());
            out.add("list", list);
            return out;
        });
        r.post(Router.JAVA, "/v1/rebate_order/list", req -> {
            String uid = Reply.str(req.user(), "uid");
            int tab = req.intParam("status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : req.store().object("account").getAsJsonArray("rebateOrders")) {
                JsonObject o = e.getAsJsonObject();
                long s = Reply.num(o, "status", 0);
                // && binds tighter than ||, so the test reads: the row is the user's, and either
                // tab 0, or tab 1 with status 1 or 3, or tab 2 with status 2, or tab 3 with status
                // 0. A row with no status counts as 0 and shows only under tabs 0 and 3; an
                // unknown tab such as 4 matches nothing.
                if (uid.equals(Reply.str(o, "uid")) && (tab == 0 || tab == 1 && (s == 1 || s == 3) || tab == 2 && s == 2 || tab == 3 && s == 0)) rows.add(o);
            }
            JsonArray list = new JsonArray();
            for (JsonObject o : Reply.page(rows, req.intParam("page", 1), req.intParam("rows", 10))) list.add(o);
            JsonObject out = Reply.obj("count", rows.size());
            out.add("list", list);
            return out;
        });
        r.get(Router.PINGROUP, "/app-api/promotion/order-rebate/getRebateTotal", req -> {
            double settled = 0, unsettled = 0;
            for (JsonObject o : groupRebates(req)) {
                for (JsonElement e : o.getAsJsonArray("rebateResource")) {
                    JsonObject r0 = e.getAsJsonObject();
                    // Each rebate's own status picks the bucket; groupRebates gives every rebate
                    // of one record that record's status, so a record lands wholly in one sum.
                    if (Reply.num(r0, "status", 0) == 1) settled += num(r0, "rebateAmount");
                    else unsettled += num(r0, "rebateAmount");
                }
            }
            return Reply.obj("totalSettledAmount", settled, "totalUnsettledAmount", unsettled);
        });
        r.post(Router.JAVA, "/user/v1/user/bindWx", req -> {
            JsonObject user = req.user();
            String unionId = req.required("unionId");
            JsonObject holder = req.store().find("users", "unionid", unionId);
            // holder is compared by reference with user, so rebinding a unionId the user already
            // holds passes only when find and req.user() yield the same stored object; when no one
            // holds it, holder is null and the bind goes ahead. A second bind overwrites the
            // user's earlier unionid.
            if (holder != null && holder != user) throw new ApiError(1044, "该微信已绑定其他账号");
            user.addProperty("unionid", unionId);
            user.addProperty("wxNickName", req.param("nickName"));
            user.addProperty("wxBindStatus", 1);
            return null;
        });
        r.post(Router.JAVA, "/user/v1/user/unbindWx", req -> {
            JsonObject user = req.user();
            // Unbinding with nothing bound fails with 1045; wxBindStatus is then set to 0 rather
            // than removed, so the field is still present after an unbind.
            if (!user.has("unionid")) throw new ApiError(1045, "未绑定微信");
            user.remove("unionid");
            user.remove("wxNickName");
            user.addProperty("wxBindStatus", 0);
            return null;
        });
        r.get(Router.JAVA, "/user/v1/user/getUserWithdrawalStatus", req -> {
            JsonObject u = req.user();
            // Each status is derived from what is stored: a card and a withdraw password count as
            // set when their fields exist, whatever their content, and idStatus and teamLeaderFlag
            // fall back to 0.
            return Reply.obj("idStatus", Reply.num(u, "idStatus", 0), "bankCardStatus", u.has("bankCard") ? 1 : 0,
                    "withdrawalPasswordStatus", u.has("withdrawPwd") ? 1 : 0, "isTeamLeader", Reply.num(u, "teamLeaderFlag", 0));
        });
        r.get(Router.JAVA, "/user/v1/user/userRedAmountAndBank", AccountRoutes::withdrawInfo);
        r.post(Router.JAVA, "/user/v1/user/redAmountDraw", AccountRoutes::withdraw);
        r.get(Router.JAVA, "/user/v1/user/getUserRedAmountAccountRecord", AccountRoutes::redAmountRecord);
        r.post(Router.JAVA, "/user/v1/user/userActiveReport", AccountRoutes::activeReport);
        r.get(Router.JAVA, "/user/areaNumStatistics/getAreaUserNum", AccountRoutes::areaUserNum);
        r.get(Router.JAVA, "/user/v1/user/getUserStatementAuth", AccountRoutes::statementAuth);
        r.get(Router.JAVA, "/user/v1/user/getUserHealthyInfo", AccountRoutes::healthyInfo);
        r.get(Router.SUBJECT, "/app-api/pay/wallet/getUserWallet",
                req -> Reply.obj("balance", num(req.user(), "scholarship")));
        r.get(Router.JAVA, "/user/v1/user/getUserWalletStat", AccountRoutes::walletStat);
        r.get(Router.JAVA, "/user/v1/user/getUserWalletDetail", AccountRoutes::walletDetail);
        r.get(Router.JAVA, "/activity/daily_sign_prizes/get_signed", req -> signInfo(req.store(), req.user()));
        r.get(Router.JAVA, "/activity/daily_sign_prizes/user_signing", AccountRoutes::signIn);
        r.get(Router.JAVA, "/activity/userSignTask/getSignTask", AccountRoutes::signTasks);
        r.get(Router.JAVA, "/activity/userSignTask/updateSignTask", AccountRoutes::updateSignTask);
        r.get(Router.JAVA, "/activity/aidou/getAidouExchangeConfig", AccountRoutes::aidouConfig);
        r.post(Router.JAVA, "/activity/openApi/appDeepLink", AccountRoutes::appDeepLinks);
        r.get(Router.JAVA, "/activity/aidou/getAidouExchangeTask", req -> {
            List<JsonObject> tasks = aidouTasks(req.store(), req.user());
            return Reply.list(tasks, tasks.size());
        });
        r.post(Router.JAVA, "/activity/aidou/updateAidouExchangeTaskStatus", req -> {
            JsonObject user = req.user();
            String id = req.required("taskId");
            // The id is checked against the seeded tasks only when the account has an aidouTasks
            // field; without one any taskId is recorded. The has() test must come first, because
            // array() would otherwise add an empty list and then every id would be rejected.
            if (req.store().object("account").has("aidouTasks")) {
                boolean known = false;
                for (JsonElement t : array(req.store().object("account"), "aidouTasks")) {
                    known |= id.equals(Reply.str(t.getAsJsonObject(), "id"));
                }
                if (!known) throw new ApiError(1030, "任务不存在");
            }
            // aidouTasksDone maps each task id to the day it was last done; storing the date
            // instead of a flag lets a new day reset it without clearing anything, since
            // aidouTasks compares it with today.
            JsonObject done = user.has("aidouTasksDone") ? user.getAsJsonObject("aidouTasksDone") : new JsonObject();
            done.addProperty(id, day(new Date()));
            user.add("aidouTasksDone", done);
            return null;
        });
        r.post(Router.JAVA, "/activity/aidou/aidouExchangeAmount", AccountRoutes::aidouExchange);
        r.get(Router.JAVA, "/thirdparty/pay/getAgreementUrl",
                req -> Reply.obj("url", Reply.str(req.store().object("account"), "agreementUrl")));
        r.post(Router.JAVA, "/user/v1/user/upIdentityInfo", AccountRoutes::identity);
        r.get(Router.JAVA, "/user/userTeam/getTotalTeamNumAndAmount", req -> {
            JsonObject user = req.user();
            // teamRebateAmount is optional on the user and is reported as 0.00 when absent.
            // totalTeamNum counts everyone below the user at any depth, not only direct invitees.
            String rebate = Reply.str(user, "teamRebateAmount");
            return Reply.obj("totalTeamNum", teamOf(req.store(), Reply.str(user, "uid")).size(),
                    "teamRebateAmount", money(rebate == null ? 0 : num(user, "teamRebateAmount")));
        });
        r.get(Router.JAVA, "/user/v1/user/getUserLevelCardList", AccountRoutes::levelCards);
        r.post(Router.JAVA, "/user/userInvite/getInviteFriendRule", req -> {
            String uid = Reply.str(req.user(), "uid");
            JsonObject rule = req.store().object("account").getAsJsonObject("inviteRule");
            // The seeded rule is deep-copied so that adding inviteFriendCount never writes into
            // the stored account; with no rule seeded, the reply carries only the count, sent as a
            // string.
            JsonObject out = rule == null ? new JsonObject() : rule.deepCopy();
            out.addProperty("inviteFriendCount",
                    String.valueOf(req.store().filter("users", u -> uid.equals(Reply.str(u, "parentUid"))).size()));
            return out;
        });
        r.post(Router.JAVA, "/user/userInvite/getPosterList", req -> {
            // req.user() is called only for what it does besides returning the user; the value is
            // dropped, since the posters depend only on the module code.
            req.user();
            String module = req.required("backImgModuleCode");
            List<JsonObject> posters = new ArrayList<>();
            for (JsonElement e : array(req.store().object("account"), "posters")) {
                if (module.equals(Reply.str(e.getAsJsonObject(), "backImgModuleCode"))) posters.add(e.getAsJsonObject());
            }
            return Reply.list(posters, posters.size());
        });
        r.post(Router.JAVA, "/user/userTeam/createSubTeam", AccountRoutes::createSubTeam);
        r.get(Router.JAVA, "/user/userTeam/getCompanyAmount", req -> {
            JsonObject u = req.user();
            // Both profits are read as numbers (0 when missing or unparsable) and profitAmount is
            // their sum, each formatted to two decimals, e.g. 12.5 and 3 give 15.50, 12.50 and
            // 3.00.
            double red = num(u, "redProfitAmount");
            double shop = num(u, "shopProfitAmount");
            return Reply.obj("profitAmount", money(red + shop), "redProfitAmount", money(red), "shopProfitAmount", money(shop));
        });
        r.get(Router.JAVA, "/user/userTeam/getCompanyAmountRecord", req -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : array(req.user(), "profitRecords")) records.add(e.getAsJsonObject());
            // Records are sorted newest first by createTime, a missing one counting as 0 and so
            // going last, before paging; the sort works on a new list, so the stored order of
            // profitRecords is left alone.
            records.sort((a, b) -> Long.compare(Reply.num(b, "createTime", 0), Reply.num(a, "createTime", 0)));
            return Reply.list(Reply.page(records, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), records.size());
        });
        r.post(Router.JAVA, "/user/userTeam/getAllTeamTop", AccountRoutes::teamTop);
        r.post(Router.JAVA, "/user/userTeam/getTeamDetail", AccountRoutes::teamDetail);
        r.get(Router.JAVA, "/user/userInvite/getInviteUserList", req -> {
            String mobile = req.param("mobile");
            List<JsonObject> fans = new ArrayList<>();
            for (JsonObject u : invited(req)) {
                // A non-empty mobile keeps only the invitee whose phone equals it exactly; null or
                // empty lists them all. levelUpgradeValid marks invitees at level 2 or above, a
                // missing level counting as 1.
                if (mobile != null && !mobile.isEmpty() && !mobile.equals(Reply.str(u, "phone"))) continue;
                fans.add(Reply.obj("inviteUserId", Reply.num(u, "uid", 0), "name", Reply.str(u, "name"),
                        "photo", Reply.str(u, "photo"), "invitedDate", Reply.num(u, "createTime", 0),
                        "levelUpgradeValid", Reply.num(u, "userLevel", 1) >= 2 ? 1 : 0));
            }
            // The sort runs after the projection, so its key is invitedDate, which carries the
            // invitee's createTime.
            fans.sort((a, b) -> Long.compare(Reply.num(b, "invitedDate", 0), Reply.num(a, "invitedDate", 0)));
            return Reply.list(Reply.page(fans, req.intParam("page", 1), req.intParam("size", 10)), fans.size());
        });
        r.get(Router.JAVA, "/user/userInvite/getInviteUserTotalNum", req -> {
            List<JsonObject> fans = invited(req);
            int valid = 0;
            // validNum uses the same level-2 test as levelUpgradeValid in getInviteUserList, so
            // the two routes agree; both totals are sent as strings.
            for (JsonObject u : fans) if (Reply.num(u, "userLevel", 1) >= 2) valid++;
            return Reply.obj("totalNum", String.valueOf(fans.size()), "validNum", String.valueOf(valid));
        });
        // -1 asks subTeams for every status, i.e. all requests; the next route's 1 keeps only
        // approved branches.
        r.get(Router.JAVA, "/user/userTeam/getSubTeamRecord", req -> subTeams(req, -1));
        r.get(Router.JAVA, "/user/userTeam/getSubTeamList", req -> subTeams(req, 1));
        r.get(Router.JAVA, "/user/userTeam/delSubTeam", req -> {
            String uid = Reply.str(req.user(), "uid");
            String id = req.required("id");
            // The store object is the lock that messages, createSubTeam and subTeams also take, so
            // this scan and removal by index cannot interleave with their edits of the same lists.
            synchronized (req.store()) {
                JsonArray all = array(req.store().object("account"), "subTeams");
                for (int i = 0; i < all.size(); i++) {
                    JsonObject t = all.get(i).getAsJsonObject();
                    // Both id and owner must match, so a user can remove only their own branch,
                    // pending or approved. Returning inside the loop stops at the first match;
                    // reaching the end throws 1041.
                    if (id.equals(Reply.str(t, "id")) && uid.equals(Reply.str(t, "ownerUid"))) {
                        all.remove(i);
                        return null;
                    }
                }
            }
            throw new ApiError(1041, "分公司不存在");
        });
        r.get(Router.JAVA, "/user/userTeam/getBelowUserList", req -> {
            String uid = Reply.str(req.user(), "uid");
            List<JsonObject> below = new ArrayList<>();
            // Only direct invitees (parentUid equal to the user's uid) are listed, and each is
            // rebuilt with just these fields, so the stored user's other fields, such as password,
            // are not sent.
            for (JsonObject u : req.store().filter("users", u -> uid.equals(Reply.str(u, "parentUid")))) {
                below.add(Reply.obj("uid", Reply.num(u, "uid", 0), "name", Reply.str(u, "name"), "phone", Reply.str(u, "phone"),
                        "photo", Reply.str(u, "photo"), "userLevel", Reply.num(u, "userLevel", 1),
                        "userLevelName", Reply.str(u, "userLevelName"), "createTime", Reply.num(u, "createTime", 0)));
            }
            below.sort((a, b) -> Long.compare(Reply.num(b, "createTime", 0), Reply.num(a, "createTime", 0)));
            // This list pages 20 by default, unlike the 10 of the other lists here.
            return Reply.list(Reply.page(below, req.intParam("pageNum", 1), req.intParam("pageSize", 20)), below.size());
        });
        r.get(Router.JAVA, "/user/v1/user/getUserAidouRecord", req -> {
            int type = req.intParam("type", 0);
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : array(req.user(), "aidouRecords")) {
                JsonObject r0 = e.getAsJsonObject();
                // A record without type counts as type 1 (income); type 0 keeps everything.
                if (type == 0 || Reply.num(r0, "type", 1) == type) records.add(r0);
            }
            records.sort((a, b) -> Long.compare(Reply.num(b, "createTime", 0), Reply.num(a, "createTime", 0)));
            return Reply.list(Reply.page(records, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), records.size());
        });
    }

    /**
     * Reads the field's text through Reply.str and parses it as a double; a missing field or text
     * that does not parse gives 0 instead of an error, e.g. "12.5" gives 12.5 and "abc" gives 0.
     */
    private static double num(JsonObject o, String name) {
        String s = Reply.str(o, name);
        if (s == null) return 0;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String day(Date date) {
        // A new SimpleDateFormat per call, because that class is not thread-safe and the
        // synchronized blocks here show routes may run at once; Locale.US keeps the digits ASCII.
        // The yyyy-MM-dd form sorts as text in date order, which teamTop and teamDetail rely on.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /**
     * Returns the named array; when the field is missing or not an array, it first puts a new
     * empty one on the object, so anything added to the result is stored. Even a plain read
     * therefore adds the empty field, e.g. a user with no redAmountFlows gains an empty one when
     * redAmountRecord runs.
     */
    private static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(name, e);
        }
        return e.getAsJsonArray();
    }

    private static Object userInfo(Request req) throws ApiError {
        // A deep copy, so removing the secret and bulky fields below changes only the reply, not
        // the stored user.
        JsonObject info = req.user().deepCopy();
        for (String secret : new String[]{"password", "passwordMd5", "withdrawPwd", "imToken", "signDates", "walletFlows"}) {
            info.remove(secret);
        }
        // Read from the stored user rather than the copy, because withdrawPwd has just been
        // removed from the copy.
        info.addProperty("withdrawalPasswordStatus", req.user().has("withdrawPwd") ? 1 : 0);
        // a user with no type or level seeded is an ordinary member (type 1) at level 1, as the other routes count it
        info.addProperty("userType", Reply.num(req.user(), "userType", 1));
        info.addProperty("userLevel", Reply.num(req.user(), "userLevel", 1));
        return info;
    }

    private static List<JsonObject> messages(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonObject> found = new ArrayList<>();
        synchronized (req.store()) {
            // Keeps the stored message objects themselves, not copies, so a status change made by
            // messageRead lands in the store.
            for (JsonElement e : array(req.store().object("account"), "messages")) {
                if (uid.equals(Reply.str(e.getAsJsonObject(), "uid"))) found.add(e.getAsJsonObject());
            }
        }
        // found is a local list, so sorting it newest first needs no lock; a missing createTime
        // counts as 0 and goes last.
        found.sort((a, b) -> Long.compare(Reply.num(b, "createTime", 0), Reply.num(a, "createTime", 0)));
        return found;
    }

    private static Object noReadMessageNum(Request req) throws ApiError {
        int n = 0;
        // A message without status counts as unread, since its status falls back to 0.
        for (JsonObject m : messages(req)) if (Reply.num(m, "status", 0) == 0) n++;
        return Reply.obj("noReadMessageNum", n);
    }

    private static Object messageList(Request req) throws ApiError {
        List<JsonObject> all = messages(req);
        return Reply.list(Reply.page(all, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), all.size());
    }

    private static JsonObject message(Request req) throws ApiError {
        // messageId is read first and id is the fallback, so a request carrying neither fails on
        // the required id. Only the user's own messages are searched, so another user's message id
        // gives 1004 just like an unknown one.
        String id = req.param("messageId") != null ? req.param("messageId") : req.required("id");
        for (JsonObject m : messages(req)) if (id.equals(Reply.str(m, "id"))) return m;
        throw new ApiError(1004, "消息不存在");
    }

    private static Object messageRead(Request req) throws ApiError {
        // message() returns the stored object, so setting status here marks it read in the store;
        // calling again leaves it at 1.
        message(req).addProperty("status", 1);
        return null;
    }

    private static Object messageDelete(Request req) throws ApiError {
        JsonObject m = message(req);
        synchronized (req.store()) {
            // JsonArray.remove drops the first element equal to m, and Gson compares JsonObjects
            // by content, so of two identical stored messages the earlier one goes.
            array(req.store().object("account"), "messages").remove(m);
        }
        return null;
    }

    private static Object deleteAccount(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        // The user record is removed first, then only the token of this request is revoked.
        req.store().remove("users", u -> uid.equals(Reply.str(u, "uid")));
        req.store().revoke(req.token());
        return null;
    }

    private static Object teamPidConfig(Request req) throws ApiError {
        JsonObject account = req.store().object("account");
        long perYear = Reply.num(account, "updatePidNum", 0);
        long used = Reply.num(req.user(), "pidUpdates", 0);
        // The remaining count never goes below 0, e.g. 2 a year with 3 used gives 0; the team
        // counts report the full yearly number with no usage subtracted.
        return Reply.obj("updatePidNum", perYear, "surplusUpdatePidNum", Math.max(0, perYear - used),
                "updateTeamNum", perYear, "surplusUpdateTeamNum", perYear);
    }

    private static Object bindBankCard(Request req) throws ApiError {
        JsonObject user = req.user();
        String number = req.required("cardNumber");
        // Only 12 to 19 plain digits pass, so spaces or dashes in the number are rejected with
        // 1020.
        if (!number.matches("\\d{12,19}")) throw new ApiError(1020, "银行卡号不正确");
        // The card always gets id 1 and replaces any earlier card, so a user has at most one;
        // bankBranch and phone are optional and may be null.
        JsonObject card = Reply.obj("id", 1, "bankName", req.required("bankName"), "bankNumber", number,
                "bankBranch", req.param("bankBranch"), "phone", req.param("phone"));
        user.add("bankCard", card);
        user.addProperty("bank", 1);
        return null;
    }

    private static Object identity(Request req) throws ApiError {
        JsonObject user = req.user();
        String name = req.required("name");
        String number = req.required("idNumber");
        // 17 digits followed by a digit or X in either case; the number is not checked further.
        if (!number.matches("\\d{17}[\\dXx]")) throw new ApiError(1026, "身份证号不正确");
        for (String side : new String[]{"idFace", "idBack"}) {
            String url = req.required(side);
            // The part from /static/upload/ on, e.g. /static/upload/a.jpg out of a full picture
            // URL, must be a stored file; a URL without that folder, or with an unknown file,
            // gives 1027.
            int at = url.indexOf("/static/upload/");
            if (at < 0 || req.store().find("files", "path", url.substring(at)) == null) {
                throw new ApiError(1027, "请上传身份证照片");
            }
            user.addProperty(side, url);
        }
        user.addProperty("idName", name);
        user.addProperty("idNumber", number);
        user.addProperty("idStartDate", req.param("startDate"));
        user.addProperty("idEndDate", req.param("endDate"));
        // idStatus 2 (verified) is set at once; this route has no separate review step.
        user.addProperty("idStatus", 2);
        return null;
    }

    private static Object bankCardList(Request req) throws ApiError {
        JsonObject user = req.user();
        List<JsonObject> cards = new ArrayList<>();
        if (user.has("bankCard")) {
            // Copied so that adding userName, the identity name, does not write it into the stored
            // card; with no card the list is empty and its total 0.
            JsonObject card = user.getAsJsonObject("bankCard").deepCopy();
            card.addProperty("userName", Reply.str(user, "idName"));
            cards.add(card);
        }
        return Reply.list(cards, cards.size());
    }

    private static Object withdrawInfo(Request req) throws ApiError {
        JsonObject user = req.user();
        JsonObject config = req.store().object("account").getAsJsonObject("withdrawConfig");
        JsonObject out = config == null ? new JsonObject() : config.deepCopy();
        double red = num(user, "redAmount");
        JsonArray amounts = new JsonArray();
        if (config != null && config.has("amounts")) {
            for (JsonElement a : config.getAsJsonArray("amounts")) {
                // Each configured amount is marked usable when it does not exceed the red-packet
                // balance, e.g. with 20.00 in hand, 10 and 20 get useFlag 1 and 50 gets 0.
                amounts.add(Reply.obj("amount", a.getAsString(), "useFlag", a.getAsDouble() <= red ? 1 : 0));
            }
        }
        // The raw amounts are dropped from the copy, so the reply carries only amountConfigList.
        out.remove("amounts");
        out.add("amountConfigList", amounts);
        out.addProperty("redAmount", money(red));
        JsonObject card = user.has("bankCard") ? user.getAsJsonObject("bankCard") : null;
        String number = card == null ? "" : Reply.str(card, "bankNumber");
        out.addProperty("bankName", card == null ? "" : Reply.str(card, "bankName"));
        // Only the last four digits of the card number are sent; a number of four or fewer, or the
        // empty string when no card is bound, is sent as it is.
        out.addProperty("bankNumber", number.length() > 4 ? number.substring(number.length() - 4) : number);
        out.addProperty("openFlag", card == null ? "0" : "1");
        return out;
    }

    private static Object withdraw(Request req) throws ApiError {
        JsonObject user = req.user();
        if (!user.has("withdrawPwd")) throw new ApiError(1021, "请先设置提现密码");
        // Compared without regard to case, so an MD5 hex digest in upper or lower case matches the
        // stored one.
        if (!req.required("password").equalsIgnoreCase(Reply.str(user, "withdrawPwd"))) {
            throw new ApiError(1022, "提现密码错误");
        }
        if (!user.has("bankCard")) throw new ApiError(1023, "请先绑定银行卡");
        double amount;
        try {
            amount = Double.parseDouble(req.required("redAmount"));
        } catch (NumberFormatException e) {
            throw new ApiError(1024, "提现金额不正确");
        }
        // withdrawType 2 draws from the wallet (money); any other value, or none, draws from the
        // red-packet balance.
        String balance = req.intParam("withdrawType", 1) == 2 ? "money" : "redAmount";
        // Both sides become whole cents before comparing, so float error cannot block an exact
        // withdrawal, e.g. 12.3 becomes 1230. A zero, negative or NaN amount rounds to 0 or below
        // and is refused; an infinite one rounds to Long.MAX_VALUE and exceeds the balance.
        long cents = Math.round(amount * 100);
        long have = Math.round(num(user, balance) * 100);
        if (cents <= 0 || cents > have) throw new ApiError(1025, "余额不足");
        // The new balance is stored as a two-decimal string, e.g. 50.00 less 12.30 leaves 37.70.
        user.addProperty(balance, money((have - cents) / 100.0));
        // The flow goes to the list of the balance drawn: a wallet withdrawal is an outgoing flow
        // also marked withdraw, which walletStat counts in both walletOut and walletWithdrawal; a
        // red-packet withdrawal is kind 3.
        if (balance.equals("money")) {
            array(user, "walletFlows").add(Reply.obj("amount", money(cents / 100.0), "incomType", 2, "withdraw", 1,
                    "title", "提现", "residueAmount", money((have - cents) / 100.0), "createTime", System.currentTimeMillis()));
        } else {
            array(user, "redAmountFlows").add(Reply.obj("amount", money(cents / 100.0), "kind", 3,
                    "sourceMsg", "提现", "redAmount", money((have - cents) / 100.0), "createTime", System.currentTimeMillis()));
        }
        return null;
    }

    private static Object redAmountRecord(Request req) throws ApiError {
        JsonObject user = req.user();
        int type = req.intParam("type", 0);
        // Indexed by kind, so only sums[1] to sums[3] are filled; a flow of any other kind is left
        // out of every sum but is still listed under tab 0 or its own type.
        double[] sums = new double[4];
        List<JsonObject> flows = new ArrayList<>();
        for (JsonElement e : array(user, "redAmountFlows")) {
            JsonObject f = e.getAsJsonObject();
            // A flow without kind counts as kind 2 (received).
            int kind = (int) Reply.num(f, "kind", 2);
            if (kind >= 1 && kind <= 3) sums[kind] += num(f, "amount");
            if (type == 0 || type == kind) flows.add(f);
        }
        flows.sort((a, b) -> Long.compare(Reply.num(b, "createTime", 0), Reply.num(a, "createTime", 0)));
        JsonArray page = new JsonArray();
        for (JsonObject f : Reply.page(flows, req.intParam("pageNum", 1), req.intParam("pageSize", 10))) page.add(f);
        // totalAmount is the stored balance, not a sum of the flows, so the two can differ.
        JsonObject out = Reply.obj("totalAmount", money(num(user, "redAmount")), "liegeAmount", money(sums[1]),
                "receiveAmount", money(sums[2]), "withdrawalAmount", money(sums[3]),
                "teamLeaderFlag", Reply.num(user, "teamLeaderFlag", 0));
        out.add("recordList", page);
        return out;
    }

    private static Object activeReport(Request req) throws ApiError {
        JsonObject user = req.user();
        JsonArray days = array(user, "activeDays");
        String today = day(new Date());
        boolean seen = false;
        // Today is added at most once, however often the route is called that day; teamDetail
        // reads activeDays to count members active today.
        for (JsonElement d : days) seen |= today.equals(d.getAsString());
        if (!seen) days.add(today);
        String area = req.param("areaCode");
        // An empty or absent areaCode keeps the stored one, so the last non-empty report wins;
        // getAreaUserNum counts users by this field.
        if (area != null && !area.isEmpty()) user.addProperty("areaCode", area);
        return null;
    }

    private static Object areaUserNum(Request req) throws ApiError {
        req.user();
        String area = req.param("areaCode");
        // Without an area the reply is zeros with show 0 rather than an error.
        if (area == null || area.isEmpty()) return Reply.obj("areaName", "", "userNum", 0, "show", 0);
        int n = req.store().filter("users", u -> area.equals(Reply.str(u, "areaCode"))).size();
        JsonObject named = req.store().find("areas", "areaCode", area);
        // The name comes from the areas table and is empty when the code is unknown; show is 1
        // only when at least one user reported the area.
        return Reply.obj("areaName", named == null ? "" : Reply.str(named, "areaName"), "userNum", n, "show", n > 0 ? 1 : 0);
    }

    private static Object statementAuth(Request req) throws ApiError {
        JsonElement auth = req.user().get("statementAuth");
        // A seeded statementAuth object is returned as stored; a missing one, or one that is not
        // an object, gives authType 0 and auth 0.
        if (auth != null && auth.isJsonObject()) return auth;
        return Reply.obj("authType", 0, "auth", 0);
    }

    private static Object healthyInfo(Request req) throws ApiError {
        JsonObject u = req.user();
        JsonObject aidou = req.store().object("account").getAsJsonObject("aidouConfig");
        String price = aidou == null ? "0" : Reply.str(aidou, "aidouPrice");
        // The long cast cuts counts to whole numbers before they are sent as strings, e.g. 12.9
        // aidou shows as 12; redAmount stays a double and todaySteps an int.
        return Reply.obj("aidouNumber", String.valueOf((long) num(u, "aidouNumber")), "aidouPrice", price == null ? "0" : price,
                "healthyNumber", String.valueOf((long) num(u, "userHealthyNumber")),
                "totalSteps", String.valueOf((long) num(u, "totalSteps")),
                "redAmount", num(u, "redAmount"), "todaySteps", (int) num(u, "todaySteps"));
    }

    private static String money(double v) {
        // Always two decimals with a dot, as Locale.US is given, e.g. 3 gives 3.00 and 0.1 + 0.2
        // gives 0.30.
        return String.format(Locale.US, "%.2f", v);
    }

    private static Object walletStat(Request req) throws ApiError {
        JsonObject u = req.user();
        double in = 0, out = 0, withdrawn = 0;
        for (JsonElement e : array(u, "walletFlows")) {
            JsonObject f = e.getAsJsonObject();
            double amount = num(f, "amount");
            // A flow without incomType counts as income; every other type counts as outgoing.
            if (Reply.num(f, "incomType", 1) == 1) in += amount;
            else out += amount;
            // The withdraw mark is tested on its own, so a withdrawal also counts in walletOut,
            // e.g. withdrawing 50 adds 50 to both walletOut and walletWithdrawal.
            if (Reply.num(f, "withdraw", 0) == 1) withdrawn += amount;
        }
        return Reply.obj("walletAmount", money(num(u, "money")), "walletIncome", money(in),
                "walletOut", money(out), "walletWithdrawal", money(withdrawn));
    }

    private static Object walletDetail(Request req) throws ApiError {
        int type = req.intParam("type", 0);
        List<JsonObject> flows = new ArrayList<>();
        for (JsonElement e : array(req.user(), "walletFlows")) {
            JsonObject f = e.getAsJsonObject();
            // type 0 keeps every flow; 1 or 2 keeps incomes or outgoings, a missing incomType
            // counting as 1.
            if (type == 0 || Reply.num(f, "incomType", 1) == type) flows.add(f);
        }
        flows.sort((a, b) -> Long.compare(Reply.num(b, "createTime", 0), Reply.num(a, "createTime", 0)));
        return Reply.list(Reply.page(flows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), flows.size());
    }

    private static Set<String> signDates(JsonObject user) {
        Set<String> dates = new HashSet<>();
        // A set, so a date stored twice counts once.
        for (JsonElement e : array(user, "signDates")) dates.add(e.getAsString());
        return dates;
    }

    /** Days signed in a row, ending today (or yesterday when today is not signed yet). */
    private static int streak(Set<String> dates) {
        Calendar c = Calendar.getInstance();
        // Starting from yesterday when today is unsigned keeps an open day from breaking the
        // streak, e.g. signed yesterday and the day before but not today gives 2, and with today
        // signed too it gives 3.
        if (!dates.contains(day(c.getTime()))) c.add(Calendar.DAY_OF_MONTH, -1);
        int n = 0;
        while (dates.contains(day(c.getTime()))) {
            n++;
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    /** The 7-day round the streak is in: day 1 is the streak's first day of this round. */
    private static JsonObject signInfo(Store store, JsonObject user) {
        Set<String> dates = signDates(user);
        int streak = streak(dates);
        boolean todaySigned = dates.contains(day(new Date()));
        // Worked cases: streak 10 with today signed gives 3 done, so todayIndex 2; streak 7 with
        // today signed gives 0, raised to 7, so today is the round's last day (index 6); streak 7
        // with today unsigned stays 0, so today opens a new round at index 0.
        int doneThisRound = streak % 7;
        if (todaySigned && doneThisRound == 0 && streak > 0) doneThisRound = 7;
        int todayIndex = todaySigned ? doneThisRound - 1 : doneThisRound;
        JsonArray prizes = array(store.object("account"), "signPrizes");
        Calendar c = Calendar.getInstance();
        // Going back todayIndex days puts the calendar on day 1 of the round, so the seven entries
        // run forward from there with today at todayIndex; later days show hadSigned false until
        // signed.
        c.add(Calendar.DAY_OF_MONTH, -todayIndex);
        JsonArray list = new JsonArray();
        String uid = Reply.str(user, "uid");
        for (int i = 0; i < 7; i++) {
            // Prizes are taken by position in signPrizes; days past the seeded list are worth 0.
            int value = i < prizes.size() ? prizes.get(i).getAsInt() : 0;
            String d = day(c.getTime());
            // The id joins the uid and the date, which signIn uses to find today's entry.
            list.add(Reply.obj("id", uid + "-" + d, "signPrizeId", i + 1, "signPrizeName", "第" + (i + 1) + "天",
                    "signPrizeDate", c.getTimeInMillis(), "userId", uid, "signPrizeValue", value,
                    "hadSigned", dates.contains(d)));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return Reply.obj("continueDays", streak, "todaySigned", todaySigned, "signedList", list,
                "hvalues", (long) num(user, "userHealthyNumber"));
    }

    private static Object signIn(Request req) throws ApiError {
        JsonObject user = req.user();
        String today = day(new Date());
        // Checked before the tasks, so a second sign-in on one day reports 100 even while required
        // tasks are open.
        if (signDates(user).contains(today)) throw new ApiError(100, "今日已签到");
        for (JsonObject task : tasksOf(req.store(), user)) {
            // Only tasks marked required block signing, each until its finishCounts reaches
            // taskTargetCounts, which is 1 when not seeded.
            if (task.has("required") && task.get("required").getAsBoolean()
                    && Reply.num(task, "finishCounts", 0) < Reply.num(task, "taskTargetCounts", 1)) {
                throw new ApiError(1, "请完成全部任务再签到");
            }
        }
        // The date is stored before signInfo runs, so the computed round already includes today
        // and its entry can be found below.
        array(user, "signDates").add(today);
        JsonObject info = signInfo(req.store(), user);
        long value = 0;
        for (JsonElement e : info.getAsJsonArray("signedList")) {
            JsonObject d = e.getAsJsonObject();
            // Picks the entry whose id ends with today's date; its prize is then added to the
            // health value, e.g. 120 plus a day prize of 5 gives 125.
            if (Reply.str(d, "id").endsWith(today)) value = Reply.num(d, "signPrizeValue", 0);
        }
        user.addProperty("userHealthyNumber", (long) num(user, "userHealthyNumber") + value);
        // hvalues in info was computed before the prize was added, so it is overwritten with the
        // new total.
        info.addProperty("hvalues", (long) num(user, "userHealthyNumber"));
        return info;
    }

    /**
     * The seeded tasks with this user's finishCounts today (kept on the user as taskCounts: by taskId, and
     * "taskId:urlId" / "taskId:wechatId" for the articles and mini-programs done).
     */
    private static List<JsonObject> tasksOf(Store store, JsonObject user) {
        JsonObject counts = taskCounts(user);
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement e : array(store.object("account"), "signTasks")) {
            // Each task is deep-copied so the per-user finishCounts and forwardFlag values, and
            // any empty lists array() adds, go only into the reply and never into the seeded
            // tasks.
            JsonObject t = e.getAsJsonObject().deepCopy();
            String id = Reply.str(t, "taskId");
            t.addProperty("finishCounts", Reply.num(counts, id, 0));
            for (JsonElement u : array(t, "taskForwardUrlList")) {
                // An article counts as shared today when counts has the key taskId:id, e.g. 3:17
                // after updateSignTask for task 3 with urlId 17.
                u.getAsJsonObject().addProperty("forwardFlag", counts.has(id + ":" + Reply.str(u.getAsJsonObject(), "id")) ? 1 : 0);
            }
            for (JsonElement a : array(t, "taskAppIdList")) {
                a.getAsJsonObject().addProperty("forwardFlag", counts.has(id + ":" + Reply.str(a.getAsJsonObject(), "wechatId")) ? 1 : 0);
            }
            tasks.add(t);
        }
        return tasks;
    }

    /** The user's task counts of today (a new day starts them again). */
    private static JsonObject taskCounts(JsonObject user) {
        String today = day(new Date());
        JsonObject counts = user.has("taskCounts") ? user.getAsJsonObject("taskCounts") : null;
        // A stored object of another day is replaced by a fresh one holding only today's date,
        // which resets every count on the first call of a new day, e.g. {day: yesterday, 5: 2}
        // becomes {day: today}.
        if (counts == null || !today.equals(Reply.str(counts, "day"))) {
            counts = Reply.obj("day", today);
            user.add("taskCounts", counts);
        }
        return counts;
    }

    private static Object updateSignTask(Request req) throws ApiError {
        JsonObject user = req.user();
        String id = req.required("taskId");
        JsonObject task = null;
        // If several tasks share the id, the last one wins; its finishCounts comes from today's
        // counts through tasksOf.
        for (JsonObject t : tasksOf(req.store(), user)) if (id.equals(Reply.str(t, "taskId"))) task = t;
        if (task == null) throw new ApiError(1034, "任务不存在");
        long done = Reply.num(task, "finishCounts", 0);
        // A task already at its target, 1 when none is seeded, is refused with 1035, so the count
        // never passes the target.
        if (done >= Reply.num(task, "taskTargetCounts", 1)) throw new ApiError(1035, "已经完成此项任务");
        JsonObject counts = taskCounts(user);
        // done was read from the same day's counts, so this adds one, e.g. 1 of 3 becomes 2.
        counts.addProperty(id, done + 1);
        // urlId is preferred over wechatId; with neither, the count still rises but no article or
        // mini-program is marked.
        String part = req.param("urlId") != null ? req.param("urlId") : req.param("wechatId");
        if (part != null) counts.addProperty(id + ":" + part, 1);
        // tasksOf runs again so the reply shows the counts just written.
        List<JsonObject> tasks = tasksOf(req.store(), user);
        return Reply.list(tasks, tasks.size());
    }

    private static Object signTasks(Request req) throws ApiError {
        List<JsonObject> tasks = tasksOf(req.store(), req.user());
        return Reply.list(tasks, tasks.size());
    }

    private static Object aidouConfig(Request req) throws ApiError {
        JsonObject user = req.user();
        JsonObject config = req.store().object("account").getAsJsonObject("aidouConfig");
        JsonObject out = config == null ? new JsonObject() : config.deepCopy();
        // receiveStatus is 1 once aidouExchange has run today, since that route stores the day in
        // aidouReceivedOn.
        out.addProperty("receiveStatus", day(new Date()).equals(Reply.str(user, "aidouReceivedOn")) ? 1 : 0);
        // The config's exchangeNum is replaced in the reply by the user's own aidou count.
        out.addProperty("exchangeNum", String.valueOf((long) num(user, "aidouNumber")));
        return out;
    }

    private static List<JsonObject> aidouTasks(Store store, JsonObject user) {
        JsonObject done = user.has("aidouTasksDone") ? user.getAsJsonObject("aidouTasksDone") : new JsonObject();
        String today = day(new Date());
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement e : array(store.object("account"), "aidouTasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            // Done only when the day stored for this task id is today; a task done yesterday shows
            // 0 again.
            t.addProperty("taskStatus", today.equals(Reply.str(done, Reply.str(t, "id"))) ? 1 : 0);
            tasks.add(t);
        }
        return tasks;
    }

    private static Object aidouExchange(Request req) throws ApiError {
        JsonObject user = req.user();
        String today = day(new Date());
        if (today.equals(Reply.str(user, "aidouReceivedOn"))) throw new ApiError(1031, "今日已领取");
        // Every seeded task must be done today; with no tasks seeded this check passes.
        for (JsonObject t : aidouTasks(req.store(), user)) {
            if (Reply.num(t, "taskStatus", 0) == 0) throw new ApiError(1032, "请先完成今日任务");
        }
        long have = (long) num(user, "aidouNumber");
        JsonObject tier = null;
        JsonObject config = req.store().object("account").getAsJsonObject("aidouConfig");
        if (config != null && config.has("configList")) {
            for (JsonElement e : config.getAsJsonArray("configList")) {
                JsonObject c = e.getAsJsonObject();
                // Keeps the tier with the highest limitNum not above the user's aidou, e.g. limits
                // 100, 500 and 1000 with 620 aidou choose 500; when none is reachable the next
                // line throws 1033.
                if (num(c, "limitNum") <= have && (tier == null || num(c, "limitNum") > num(tier, "limitNum"))) tier = c;
            }
        }
        if (tier == null) throw new ApiError(1033, "艾豆数不足");
        // The tier's exchangeNum is what is taken from the user, and it can differ from the tier's
        // limitNum.
        long spent = (long) num(tier, "exchangeNum");
        double amount = num(tier, "exchangeAmount");
        user.addProperty("aidouNumber", have - spent);
        user.addProperty("aidouReceivedOn", today);
        // The wallet balance is kept as a two-decimal string, and the flow below records that
        // string as residueAmount.
        user.addProperty("money", money(num(user, "money") + amount));
        long now = System.currentTimeMillis();
        array(user, "walletFlows").add(Reply.obj("amount", money(amount), "incomType", 1, "title", "艾豆兑换",
                "residueAmount", Reply.str(user, "money"), "createTime", now));
        // The spent amount is stored as a negative string, e.g. -500, under type 2 (paid), so the
        // type filter of getUserAidouRecord puts it in the paid tab.
        array(user, "aidouRecords").add(Reply.obj("type", 2, "num", "-" + spent, "numSource", "兑换" + money(amount) + "元",
                "currentNum", have - spent, "createTime", now));
        return Reply.obj("exchangeAmount", money(amount), "currentAidouNum", have - spent, "exchangeNum", spent,
                "exchangeStatus", 1);
    }

    private static Object levelCards(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        long level = Reply.num(user, "userLevel", 1);
        JsonArray levels = array(req.store().object("account"), "levels");
        List<JsonObject> cards = new ArrayList<>();
        for (int i = 0; i < levels.size(); i++) {
            JsonObject l = levels.get(i).getAsJsonObject();
            // cardLevel falls back to the position in the list, counting from 1.
            long cardLevel = Reply.num(l, "cardLevel", i + 1);
            // A card's progress is measured against the next level's targets; the last level has
            // no next and so no progress.
            JsonObject next = i + 1 < levels.size() ? levels.get(i + 1).getAsJsonObject() : null;
            JsonArray progress = new JsonArray();
            // allMet starts true only when a next level exists, so a next level without targets
            // counts as met, and the last level never gets the upgrade flag.
            boolean allMet = next != null;
            if (next != null) {
                for (JsonElement e : array(next, "targets")) {
                    JsonObject t = e.getAsJsonObject();
                    String name = Reply.str(t, "targetName");
                    long current;
                    if ("邀请用户".equals(name)) {
                        // Direct invitees only, the same count as getInviteFriendRule's
                        // inviteFriendCount.
                        current = req.store().filter("users", u -> uid.equals(Reply.str(u, "parentUid"))).size();
                    } else if ("健康值".equals(name)) {
                        current = (long) num(user, "userHealthyNumber");
                    } else {
                        // Any other target is looked up by its name in the user's counts object, 0
                        // when absent.
                        current = user.has("counts") ? Reply.num(user.getAsJsonObject("counts"), name, 0) : 0;
                    }
                    long target = Reply.num(t, "targetNum", 0);
                    allMet &= current >= target;
                    progress.add(Reply.obj("targetName", name, "targetNum", target, "currentNum", current));
                }
            }
            // Only the user's own card, and only when it is not the last level, is marked current
            // and carries the progress list; the others get an empty one, e.g. levels 1 to 3 with
            // the user at 2 fill card 2 with level 3's targets.
            boolean own = cardLevel == level && next != null;
            JsonObject card = Reply.obj("cardLevel", cardLevel, "cardLevelName", Reply.str(l, "cardLevelName"),
                    "cardLevelStatus", own ? 1 : 0, "nextCardLevelName", next == null ? "" : Reply.str(next, "cardLevelName"),
                    "showUpLevelFlag", own && allMet ? 1 : 0);
            card.add("levelProgressList", own ? progress : new JsonArray());
            cards.add(card);
        }
        return Reply.list(cards, cards.size());
    }

    private static Object createSubTeam(Request req) throws ApiError {
        JsonObject user = req.user();
        String uid = Reply.str(user, "uid");
        String phone = req.required("account");
        String name = req.required("name");
        JsonObject member = null;
        // The phone must belong to someone below the user at any depth; if several share the
        // phone, the last one found is used.
        for (JsonObject u : teamOf(req.store(), uid)) if (phone.equals(Reply.str(u, "phone"))) member = u;
        if (member == null) throw new ApiError(1040, "该账号不是你的团队成员");
        String memberUid = Reply.str(member, "uid");
        synchronized (req.store()) {
            JsonArray all = array(req.store().object("account"), "subTeams");
            // A member can be requested only once across all owners and statuses; a second
            // request, even by another user, gets 1042.
            for (JsonElement e : all) {
                if (memberUid.equals(Reply.str(e.getAsJsonObject(), "uid"))) throw new ApiError(1042, "该账号已申请分公司");
            }
            long id = 1;
            // The new id is one more than the highest stored, starting at 1, e.g. ids 1, 2 and 5
            // give 6; a removed id comes back only if it was the highest.
            for (JsonElement e : all) id = Math.max(id, Reply.num(e.getAsJsonObject(), "id", 0) + 1);
            // New requests start pending (status 0), which getSubTeamList leaves out until their
            // status is 1.
            all.add(Reply.obj("id", id, "ownerUid", uid, "uid", Reply.num(member, "uid", 0), "name", name, "phone", phone,
                    "photo", Reply.str(member, "photo"), "profitAmount", "0.00", "status", 0, "statusName", "待审核",
                    "createTime", System.currentTimeMillis()));
        }
        return null;
    }

    /** The user's branch companies of the status (-1 any), newest first. */
    private static Object subTeams(Request req, int status) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        List<JsonObject> found = new ArrayList<>();
        synchronized (req.store()) {
            for (JsonElement e : array(req.store().object("account"), "subTeams")) {
                JsonObject t = e.getAsJsonObject();
                // A status below 0 skips the status test; otherwise a missing status counts as 0.
                if (uid.equals(Reply.str(t, "ownerUid")) && (status < 0 || Reply.num(t, "status", 0) == status)) found.add(t);
            }
        }
        found.sort((a, b) -> Long.compare(Reply.num(b, "createTime", 0), Reply.num(a, "createTime", 0)));
        return Reply.list(Reply.page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10)), found.size());
    }

    /** The first and last day (yyyy-MM-dd) of the ranking's time type. */
    private static String[] period(Request req) throws ApiError {
        Calendar c = Calendar.getInstance();
        String end = day(c.getTime());
        // With no type given, this month is used. Type 1 starts today, 2 on this week's Monday, 3
        // on the first of the month, 4 three months back, 5 a year back, each ending today; any
        // other type needs both startTime and endTime, which are taken as given.
        switch (req.intParam("type", 3)) {
            case 1:
                break;
            case 2:
                // The first day of the week is set to Monday before moving to Monday, so on a
                // Sunday the start is the Monday six days earlier rather than the next day.
                c.setFirstDayOfWeek(Calendar.MONDAY);
                c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                break;
            case 3:
                c.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case 4:
                c.add(Calendar.MONTH, -3);
                break;
            case 5:
                c.add(Calendar.YEAR, -1);
                break;
            default:
                return new String[]{req.required("startTime"), req.required("endTime")};
        }
        return new String[]{day(c.getTime()), end};
    }

    private static Object teamTop(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        String[] range = period(req);
        List<JsonObject> teams = new ArrayList<>();
        // Each direct invitee leads a team made of themselves and everyone below them.
        for (JsonObject leader : req.store().filter("users", u -> uid.equals(Reply.str(u, "parentUid")))) {
            List<JsonObject> members = teamOf(req.store(), Reply.str(leader, "uid"));
            members.add(leader);
            double sum = 0;
            for (JsonObject m : members) {
                for (JsonElement e : array(m, "performances")) {
                    String date = Reply.str(e.getAsJsonObject(), "date");
                    // Dates are compared as yyyy-MM-dd text, whose order matches date order; both
                    // ends are included, so a performance dated on the first or last day counts.
                    if (date != null && date.compareTo(range[0]) >= 0 && date.compareTo(range[1]) <= 0) {
                        sum += num(e.getAsJsonObject(), "amount");
                    }
                }
            }
            teams.add(Reply.obj("teamId", Reply.num(leader, "uid", 0), "teamName", Reply.str(leader, "name"),
                    "teamPhoto", Reply.str(leader, "photo"), "profitAmount", money(sum)));
        }
        // Sorted highest first by the formatted amount read back as a number; List.sort is stable,
        // so teams with equal amounts keep the order they were found in.
        teams.sort((a, b) -> Double.compare(num(b, "profitAmount"), num(a, "profitAmount")));
        // Ranks are 1-based positions after the sort, so tied teams still get distinct ranks.
        for (int i = 0; i < teams.size(); i++) teams.get(i).addProperty("top", i + 1);
        return Reply.list(teams, teams.size());
    }

    private static Object teamDetail(Request req) throws ApiError {
        req.user();
        // teamId is the leader's uid, looked up among all users.
        JsonObject leader = req.store().find("users", "uid", req.required("teamId"));
        if (leader == null) throw new ApiError(1043, "团队不存在");
        String[] range = period(req);
        String today = day(new Date());
        List<JsonObject> members = teamOf(req.store(), Reply.str(leader, "uid"));
        members.add(leader);
        double receive = 0, send = 0, shop = 0;
        int active = 0;
        for (JsonObject m : members) {
            // A member counts as active at most once, when activeDays holds today; hence the
            // break.
            for (JsonElement d : array(m, "activeDays")) {
                if (today.equals(d.getAsString())) {
                    active++;
                    break;
                }
            }
            for (JsonElement e : array(m, "performances")) {
                JsonObject p = e.getAsJsonObject();
                String date = Reply.str(p, "date");
                if (date == null || date.compareTo(range[0]) < 0 || date.compareTo(range[1]) > 0) continue;
                String kind = Reply.str(p, "kind");
                // Performances without kind, or of any other kind, count as shop.
                if ("receiveRed".equals(kind)) receive += num(p, "amount");
                else if ("sendRed".equals(kind)) send += num(p, "amount");
                else shop += num(p, "amount");
            }
        }
        return Reply.obj("teamName", Reply.str(leader, "name"), "teamPhoto", Reply.str(leader, "photo"),
                "teamTotalNum", String.valueOf(members.size()), "teamActivityNum", String.valueOf(active),
                "totalReceiveRedAmount", receive, "totalSendRedAmount", send, "totalShopAmount", shop,
                "totalProfitAmount", receive + send + shop);
    }

    /** The group-buy records with members the user brought in, as RebateBean with the user's rebates. */
    private static List<JsonObject> groupRebates(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        // The rate is a fraction applied to the price in cents, e.g. price 9900 and rate 0.05 give
        // a rebate of 495 after rounding; with no rate seeded every rebate is 0.
        double rate = num(req.store().object("account"), "groupRebateRate");
        List<JsonObject> out = new ArrayList<>();
        // Only records that have a members field are read, so getAsJsonArray("members") below does
        // not return null.
        for (JsonObject record : req.store().filter("pingroupRecords", o -> o.has("members"))) {
            // The good is found by the record's groupId; a missing good gives price 0 and an empty
            // name and picture.
            JsonObject good = req.store().find("products", "id", Reply.num(record, "groupId", 0));
            long price = good == null ? 0 : Reply.num(good, "groupPrice", 0);
            // The record's status decides for all its rebates: 1 is settled, anything else
            // pending.
            int settled = Reply.num(record, "status", 0) == 1 ? 1 : 0;
            JsonArray rebates = new JsonArray();
            double total = 0;
            for (JsonElement e : record.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                // Only members this user brought in yield a rebate, one each.
                if (!uid.equals(Reply.str(m, "inviterUid"))) continue;
                long rebate = Math.round(price * rate);
                // total sums only settled rebates, so a pending record reports totalsettledAmount
                // 0.
                if (settled == 1) total += rebate;
                rebates.add(Reply.obj("groupOpenId", Reply.str(record, "id"), "actualPayment", price,
                        "provideName", Reply.str(m, "name"), "provideHeadimg", Reply.str(m, "headImg"),
                        "rebateAmount", rebate, "status", settled, "statusDesc", settled == 1 ? "已结算" : "待结算"));
            }
            // Records in which this user brought in no one are left out entirely.
            if (rebates.size() == 0) continue;
            // groupProductNum counts every member of the record, while totalPrice covers only the
            // user's members, e.g. 5 members, 2 of them invited by the user, at 9900 give 5 and
            // 19800.
            JsonObject bean = Reply.obj("groupOpenId", Reply.num(record, "id", 0), "groupRecordNum", Reply.str(record, "groupRecordNum"),
                    "groupProductNum", record.getAsJsonArray("members").size(),
                    "productName", good == null ? "" : Reply.str(good, "productName"),
                    "productPic", good == null ? "" : Reply.str(good, "productPic"),
                    "groupPrice", price, "totalPrice", price * rebates.size(), "totalsettledAmount", total);
            bean.add("rebateResource", rebates);
            out.add(bean);
        }
        return out;
    }

    /** The users the signed-in user invited: those directly below. */
    private static List<JsonObject> invited(Request req) throws ApiError {
        String uid = Reply.str(req.user(), "uid");
        // Direct invitees are those whose parentUid is the user's uid; deeper levels are not
        // included.
        return req.store().filter("users", u -> uid.equals(Reply.str(u, "parentUid")));
    }

    /** The users below uid at any depth, following parentUid. */
    private static List<JsonObject> teamOf(Store store, String uid) {
        List<JsonObject> team = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Walks the tree level by level: level holds the uids found in the last round, next
        // collects their children, and the loop ends when a round finds no one.
        List<String> level = new ArrayList<>();
        level.add(uid);
        // The start uid is marked seen first, so the user is never part of their own team, even if
        // parentUid links loop back.
        seen.add(uid);
        while (!level.isEmpty()) {
            List<String> next = new ArrayList<>();
            for (String parent : level) {
                // Each parent costs one full filter of users, so the work grows with the team size
                // times the number of users.
                for (JsonObject u : store.filter("users", u -> parent.equals(Reply.str(u, "parentUid")))) {
                    String id = Reply.str(u, "uid");
                    // seen.add is false for a uid already found, which stops a loop in parentUid
                    // links from running forever and keeps each user once.
                    if (seen.add(id)) {
                        team.add(u);
                        next.add(id);
                    }
                }
            }
            level = next;
        }
        return team;
    }

    private static Object appDeepLinks(Request req) throws ApiError {
        // req.user() is called only for what it does besides returning the user; the links are the
        // same for everyone.
        req.user();
        List<JsonObject> links = new ArrayList<>();
        // The stored link objects are returned as they are, in their stored order.
        for (JsonElement e : array(req.store().object("account"), "appDeepLinks")) links.add(e.getAsJsonObject());
        return Reply.list(links, links.size());
    }
}
