package com.velvevia.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvevia.common.R;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.BannerResult;
import com.velvevia.common.bean.LocationInfo;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.view.StyleToastUtil;

/**
 * Shared helpers: the last known location, navigation to an address, banner clicks, the
 * certificate-error question and same-origin check of web pages, and the layout look of a reused
 * level label.
 */
public class CommonUtils {
    private static CommonUtils instance;
    private LocationInfo locationInfo;

    public static CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    /**
     * The last location fix; with an empty area code until there is one.
     */
    public LocationInfo getLocationInfo() {
        if (locationInfo == null) {
            return new LocationInfo("", "", "");
        }
        return locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    /**
     * Opens route guidance to the place in the map app (AMap), else in any app that shows a geo URI.
     */
    public static void goNavigation(Context context, String longitude, String latitude, String address) {
        String name = address == null ? "" : Uri.encode(address);
        Intent amap = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat=" + latitude
                + "&dlon=" + longitude + "&dname=" + name + "&dev=0&t=0"));
        amap.setPackage("com.autonavi.minimap");
        try {
            context.startActivity(amap);
            return;
        } catch (Exception ignored) {
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:" + latitude + "," + longitude + "?q=" + name)));
        } catch (Exception e) {
            StyleToastUtil.showToastShort("未安装地图应用");
        }
    }

    /**
     * A banner tap: jumpType 1 opens jumpUrl as a web page, 2 opens the app page at the ARouter
     * path jumpUrl; other banners only show.
     */
    public static void bannerClick(Context context, BannerResult banner) {
        if (banner == null || TextUtils.isEmpty(banner.jumpUrl)) return;
        if (banner.jumpType == 1) {
            Intent intent = new Intent(context, H5Act.class);
            intent.putExtra("web_url", banner.jumpUrl);
            intent.putExtra("web_title", banner.bannerName);
            context.startActivity(intent);
        } else if (banner.jumpType == 2) {
            ARouter.getInstance().build(banner.jumpUrl).navigation(context);
        }
    }

    /**
     * Asks whether to go on to a page whose certificate failed.
     */
    public static void showWebProcessDialog(Activity activity, SslErrorHandler handler, SslError error) {
        TipDialog dialog = new TipDialog(activity);
        dialog.setMessage("网页的安全证书有问题，是否继续访问？", "取消", "继续");
        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                handler.proceed();
            }

            @Override
            public void cancel() {
                handler.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Whether a web origin (scheme, host and port) is that of the given page URL, as a page's
     * location prompt is answered only for the app's own page.
     */
    public static boolean isSameOrigin(String pageUrl, String origin) {
        Uri o = Uri.parse(origin);
        Uri app = Uri.parse(pageUrl);
        return app.getHost() != null && app.getHost().equalsIgnoreCase(o.getHost())
                && app.getScheme() != null && app.getScheme().equalsIgnoreCase(o.getScheme())
                && app.getPort() == o.getPort();
    }

    /**
     * A link from a page with a JavaScript bridge: one to another origin than the page's opens
     * outside the app, away from the bridge, and true is returned; one to the page's own origin
     * gives false, for the web view to load.
     */
    public static boolean openOtherOriginOutside(Context context, String pageUrl, String url) {
        if (isSameOrigin(pageUrl, url)) return false;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            MyLog.d("no activity for url=" + url);
        }
        return true;
    }

    /**
     * Gives a level label in a reused row the text colour and background that its layout gave it,
     * remembered at its first bind. Levels 1 to 4 restyle it afterwards, so any other level shows
     * the layout's look instead of an earlier row's.
     */
    public static void resetLevelLabel(TextView label) {
        Object[] layout = (Object[]) label.getTag(R.id.tv_level);
        if (layout == null) {
            label.setTag(R.id.tv_level, new Object[]{label.getTextColors(), label.getBackground()});
        } else {
            label.setTextColor((ColorStateList) layout[0]);
            label.setBackground((Drawable) layout[1]);
        }
    }
}
