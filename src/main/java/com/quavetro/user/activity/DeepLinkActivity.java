/*
 * Turns the data URI of the incoming intent into navigation, then closes itself. initView reads
 * the URI and passes it to parseData, which does all the routing. parseData first requires a saved
 * access token. It then picks a screen from the URI host and, for some hosts, from the path and
 * query parameters. goActivity starts screens that need no extras, while isMallUrl and sameOrigin
 * decide which web addresses from the link may open in the mall and subject web pages. Numeric
 * query values go through Integer.parseInt, so a missing or non-numeric value aborts routing.
 */
package com.quavetro.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.clockin.activity.ClockInAct;
import com.quavetro.gift.activity.ShopGiftH5Act;
import com.quavetro.health.activity.CharityStepAct;
import com.quavetro.health.activity.CharityStepDetailAct;
import com.quavetro.health.activity.SportHealthAct;
import com.quavetro.pingroup.activity.PinGroupAct;
import com.quavetro.pingroup.activity.PinGroupGoodDetailAct;
import com.quavetro.pingroup.activity.PinGroupGoodListAct;
import com.quavetro.redpacket.activity.MapRedPacketAct;
import com.quavetro.reward.activity.LuckyActivity;
import com.quavetro.reward.activity.SmashGoldenEggListAct;
import com.quavetro.subject.activity.SubjectH5Act;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5Url;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.user.login.activity.WechatLoginAct;
import com.velvevia.user.user.activity.AidouAct;
import com.velvevia.user.user.activity.SignInAct;

import java.net.URLEncoder;

public class DeepLinkActivity extends BaseActivity {
    @Override
    protected void getMbinding() {
        // Only ARouter field injection runs here; no layout is set, because the activity only
        // forwards and finishes.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Uri mUri = getIntent().getData();
        // With no data URI there is nothing to route, so the activity closes at once.
        if (mUri == null) {
            finish();
            return;
        }
        Uri uri = Uri.parse(mUri.toString());
        // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text,
        // e.g. a pintuan/details link with no id or with id=abc; the catch closes this screen, and
        // no target is started for that link.
        try {
            parseData(uri);
        } catch (NumberFormatException e) {
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    private void parseData(Uri uri) {
        if (uri == null) {
            return;
        }
        String accessToken = SPUtil.getString(this, AppConstant.accessToken, "");
        // Without a saved token the link is not followed: the login screen opens and every
        // activity except the login one is closed.
        if (TextUtils.isEmpty(accessToken)) {
            startActivity(new Intent(this, WechatLoginAct.class));
            ActivityCollector.closeAllActivityExceptLoginActivity();
            finish();
            return;
        }
        //解析scheme
        String host = uri.getHost();
        // A URI with no host cannot be matched to any route.
        if (host == null) {
            finish();
            return;
        }
        String scheme = uri.getScheme();
        String path = uri.getPath();
        path = uri.getPath();
        String codePath = uri.getEncodedPath();
        String query = uri.getQuery();
        // Same stored value checked above, so it is non-empty here; it is appended to mall
        // addresses below.
        String token = SPUtil.getString(this, AppConstant.accessToken, "");

        if (host.equals("signin")) {//签到
            goActivity(SignInAct.class);
        } else if (host.equals("mapredpacket")) { //点亮地图
            // The /areamaster path routes by ARouter path string with the id query value as int
            // extra tuId; any other path opens the map screen.
            if ("/areamaster".equals(path)) {
                String userId = uri.getQueryParameter("id");
                ARouter.getInstance().build("/area/activity/AreaMasterAct")
                        .withInt("tuId", Integer.parseInt(userId))
                        .navigation();
            } else {
                goActivity(MapRedPacketAct.class);
            }
        } else if (host.equals("clockin")) {//打卡
            goActivity(ClockInAct.class);
        } else if (host.equals("subjecth5") || host.equals("商城")) {//商城
        } else if (host.equals("smashgoldeneggs")) {//砸金蛋
            goActivity(SmashGoldenEggListAct.class);
        } else if (host.equals("lucky")) {//幸运签
            goActivity(LuckyActivity.class);
        } else if (host.equals("web")) {//跳转web
            // Under the web host the path selects the page; /gift and /giftdetails both open the
            // gift page with giftType 20, and an unknown path starts nothing before the final
            // finish.
            if ("/live".equals(path)) {
                String weburl = uri.getQueryParameter("weburl");
                Intent intent = new Intent(this, LiveH5Act.class);
                intent.putExtra("web_url", weburl);
                startActivity(intent);
            } else if ("/gift".equals(path)) {
                String weburl = uri.getQueryParameter("weburl");
                Intent intent = new Intent(this, ShopGiftH5Act.class);
                intent.putExtra("web_url", weburl);
                intent.putExtra("giftType", 20);
                startActivity(intent);
            } else if ("/giftdetails".equals(path)) {
                String weburl = uri.getQueryParameter("weburl");
                Intent intent = new Intent(this, ShopGiftH5Act.class);
                intent.putExtra("web_url", weburl);
                intent.putExtra("giftType", 20);
                startActivity(intent);
            } else if ("/mall".equals(path)) {
                String weburl = uri.getQueryParameter("weburl");
                // An absent weburl, or one whose scheme and host match neither mall base, is
                // replaced by the mall home with the token; a matching one is kept.
                if (!isMallUrl(weburl)) {
                    String mall = H5UrlConstant.mall + "?token=" + token + "&source=HAD_APP";
                    Intent intent = new Intent(this, MallH5Act.class);
                    intent.putExtra("web_url", mall);
                    startActivity(intent);
                } else {
                    // The separator depends on whether a query already exists: a weburl without
                    // '?' gets '?token=…&source=HAD_APP', one with '?' gets
                    // '&token=…&source=HAD_APP'.
                    if (weburl.contains("?")) {
                        weburl += "&token=" + token + "&source=HAD_APP";
                    } else {
                        weburl += "?token=" + token + "&source=HAD_APP";
                    }
                    Intent intent = new Intent(this, MallH5Act.class);
                    intent.putExtra("web_url", weburl);
                    startActivity(intent);
                }
            } else if ("/mallbase".equals(path)) {
                String weburl = uri.getQueryParameter("weburl");
                try {
                    String tel = uri.getQueryParameter("name");
                    if (!TextUtils.isEmpty(tel)) {
                        // The token joins the URL only when base plus weburl still has a mall
                        // scheme and host.
                        String tokenParam = isMallUrl(H5Url.MALL_BASE_H5_URL + weburl) ? "&token=" + token : "";
                        // A name already holding '%' is URL-encoded as UTF-8 (so '%' becomes
                        // '%25'); otherwise it is appended unchanged. The suffix starts with '&',
                        // so weburl has to carry a query of its own.
                        if (tel.contains("%")) {
                            weburl = H5Url.MALL_BASE_H5_URL + weburl + tokenParam + "&source=HAD_APP&name=" + URLEncoder.encode(tel, "UTF-8");
                        } else {
                            weburl = H5Url.MALL_BASE_H5_URL + weburl + tokenParam + "&source=HAD_APP&name=" + tel;
                        }
                    } else {
                        weburl = H5Url.MALL_BASE_H5_URL + weburl;
                    }

                    // The page opens only if the final address still has a mall origin; otherwise
                    // nothing starts.
                    if (isMallUrl(weburl)) {
                        Intent intent = new Intent(this, MallH5Act.class);
                        intent.putExtra("web_url", weburl);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // URLEncoder.encode declares UnsupportedEncodingException; any exception here
                    // is only logged, and control still reaches the final finish.
                    e.printStackTrace();
                }
            } else if ("/subjecth5".equals(path)) {
                Intent intent = new Intent(this, SubjectH5Act.class);
                intent.putExtra("web_url", H5UrlConstant.subject);
                startActivity(intent);
            } else if ("/subjecth5details".equals(path)) {
                String weburl = uri.getQueryParameter("weburl");
                // Only a weburl with the subject page's scheme and host is kept; an empty or
                // foreign value falls back to the subject home.
                if (TextUtils.isEmpty(weburl) || !sameOrigin(Uri.parse(weburl.trim()), H5UrlConstant.subject)) {
                    weburl = H5UrlConstant.subject;
                }
                Intent intent = new Intent(this, SubjectH5Act.class);
                intent.putExtra("web_url", weburl);
                startActivity(intent);
            }
        } else if (host.equals("daystep")) {//天天运动
            goActivity(SportHealthAct.class);
        } else if (host.equals("charitystep")) {
            // The /details path needs a numeric id query value, sent as activityId; other paths
            // open the list screen.
            if ("/details".equals(path)) {
                String id = uri.getQueryParameter("id");
                Intent intent = new Intent(this, CharityStepDetailAct.class);
                intent.putExtra("activityId", Integer.parseInt(id));
                startActivity(intent);
            } else {
                goActivity(CharityStepAct.class);
            }
        } else if (host.equals("checkdisease")) {//查病症
            Intent intent = new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.health_check_disease);
            intent.putExtra("web_title", "查病症");
            startActivity(intent);
        } else if (host.equals("checkacupoint")) {//查穴位
            Intent intent = new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.health_check_acupoint);
            intent.putExtra("web_title", "查穴位");
            startActivity(intent);
        } else if (host.equals("aidou")) {//爱豆
            goActivity(AidouAct.class);
        } else if (host.equals("限时秒杀")) {//限时秒杀
        } else if (host.equals("9.9包邮")) {//9.9包邮
        } else if (host.equals("门店大礼包")) {//门店大礼包
        } else if (host.equals("pintuan")) {//拼团
            // The path chooses the list, the detail page (flagged system=true with an int id) or
            // the order detail page; any other path opens nothing.
            if ("/list".equals(path)) {
                goActivity(PinGroupGoodListAct.class);
            } else if ("/details".equals(path)) {
                String id = uri.getQueryParameter("id");
                Intent intent = new Intent(this, PinGroupAct.class);
                intent.putExtra("system", true);
                intent.putExtra("id", Integer.parseInt(id));
                startActivity(intent);
            } else if ("/orderdetails".equals(path)) {
                String groupId = uri.getQueryParameter("groupId");
                String groupRecordNum = uri.getQueryParameter("groupRecordNum");
                String skuId = uri.getQueryParameter("skuId");
                String groupBuyLimit = uri.getQueryParameter("groupBuyLimit");
                String groupBuyLimitMsg = uri.getQueryParameter("groupBuyLimitMsg");
                String status = uri.getQueryParameter("status");
                String partStatus = uri.getQueryParameter("partStatus");
                String orderStatus = uri.getQueryParameter("orderStatus");
                // groupId, skuId, groupBuyLimit, status, partStatus and orderStatus must all be
                // numeric or the whole link is dropped through the caught NumberFormatException;
                // groupRecordNum and groupBuyLimitMsg pass through as strings.
                Intent intent = new Intent(this, PinGroupGoodDetailAct.class);
                intent.putExtra("groupId", Integer.parseInt(groupId));
                intent.putExtra("groupRecordNum", groupRecordNum);
                intent.putExtra("skuId", Integer.parseInt(skuId));
                intent.putExtra("groupBuyLimit", Integer.parseInt(groupBuyLimit));
                intent.putExtra("groupBuyLimitMsg", groupBuyLimitMsg);
                intent.putExtra("status", Integer.parseInt(status));
                intent.putExtra("partStatus", Integer.parseInt(partStatus));
                intent.putExtra("orderStatus", Integer.parseInt(orderStatus));
                startActivity(intent);
            }
        }
        // Reached after every host branch, matched or not, so this routing screen does not stay on
        // the back stack once parsing completes.
        finish();
    }


    /**
     * Starts cls with no extras.
     */
    private void goActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    /**
     * A URL counts as a mall URL when its scheme and host match either mall base; empty input
     * never does.
     */
    private boolean isMallUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri target = Uri.parse(url.trim());
        return sameOrigin(target, H5Url.MALL_BASE_H5_URL) || sameOrigin(target, H5UrlConstant.mall);
    }

    /**
     * Compares only scheme and host, ignoring case, not port or path. A target with no scheme or
     * host, such as a relative path, never matches. A target whose scheme and host differ from the
     * base's only in letter case does match.
     */
    private boolean sameOrigin(Uri target, String base) {
        if (TextUtils.isEmpty(base) || target.getHost() == null || target.getScheme() == null) {
            return false;
        }
        Uri baseUri = Uri.parse(base.trim());
        return target.getHost().equalsIgnoreCase(baseUri.getHost())
                && target.getScheme().equalsIgnoreCase(baseUri.getScheme());
    }

}
