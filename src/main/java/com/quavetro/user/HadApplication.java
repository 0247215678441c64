/*
 * Application class that stores itself for getApplication, writes backend addresses and tenant
 * settings into shared constant classes, and sets the VM policy. Third-party SDKs start only in
 * initThirdSdk, which onCreate calls when the stored agreement flag is true. Inside it, route
 * table names are written into ARouter's cache before ARouter.init, and onTerminate destroys
 * ARouter under the same flag.
 */
package com.quavetro.user;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import cn.telnofen.im.HxImHelper;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.PackageUtils;
import com.anythink.core.api.ATSDK;
import com.heytap.openid.sdk.OpenIDSDK;
import com.velvevia.advertisement.ADUtil;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5Url;
import com.velvevia.common.constant.UrlApiConstant;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.mango.bidding.ManGoMobi;
import com.mob.MobSDK;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class HadApplication extends CommonApplication {

    /**
     * Set in onCreate and never cleared, so it is null until onCreate has run.
     */
    private static HadApplication application;

    /**
     * ARouter's generated tables: arouter-api's own (its services), then the Root table of each
     * route group and the Providers tables of the parts in the build.
     */
    private static final String[] ROUTE_TABLES = {
            "Root$$arouterapi", "Providers$$arouterapi",
            "Root$$advertisement", "Root$$app", "Root$$area", "Root$$community", "Root$$health", "Root$$im", "Root$$login",
            "Root$$pingroup", "Root$$redpacket", "Root$$subject", "Root$$ticket", "Root$$user",
            "Providers$$advertisement", "Providers$$area", "Providers$$health", "Providers$$im", "Providers$$pingroup",
            "Providers$$redpacket", "Providers$$user"};

    static {
        // Runs once when the class loads, before any instance exists; only below API 21 does it
        // turn on AppCompat's loading of vector drawables from resources.
        if (Build.VERSION.SDK_INT < 21)
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called right after super so the extra dex files are installed before onCreate or any
        // class in them is used; on API 21 and later the platform loads them itself and this call
        // does nothing.
        MultiDex.install(this);//实现突破应用方法数的上限
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyLog.d("HadApplication onCreate()");
        // Assigned before any other setup so code reached from the init calls below can already
        // use getApplication.
        application = this;
        //初始化网络接口
        initNetworkEnvironment();
        // An empty VmPolicy builder enables no checks or penalties, so on API 24 and later this
        // replaces any earlier VM policy with one that detects nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // When SPUtil reads the stored flag as false, onCreate starts none of the SDKs in
        // initThirdSdk.
        if (SPUtil.getBoolean(this, AppConstant.agreement))
            initThirdSdk();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // ARouter is initialised with the other SDKs, once the agreement is stored
        if (SPUtil.getBoolean(this, AppConstant.agreement))
            ARouter.getInstance().destroy();
    }

    public static HadApplication getApplication() {
        return application;
    }

    /**
     * Starts the SDKs in a fixed order: registerRouteTables must come before ARouter.init, and
     * JPushInterface.getUdid is read only after JPushInterface.init.
     */
    public void initThirdSdk() {
        HxImHelper.getInstance().init(getApplicationContext());
        initX5();
        registerRouteTables();
        ARouter.init(this);
        MobSDK.submitPolicyGrantResult(true);//SDK同意隐私政策接口
        UMConfigure.init(this, AppConstant.UM_APP_KEY, AppConstant.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        // The OAID from OpenIDSDK is stored in AppConstant.UMENG_ID and then logged.
        AppConstant.UMENG_ID = OpenIDSDK.getOAID(getApplicationContext());
        MyLog.d("AppConstant.UMENG_ID=" + AppConstant.UMENG_ID);
        JPushInterface.init(this);            // 初始化 JPush
        AppConstant.JPUSH_ID = JPushInterface.getUdid(this);
        MyLog.d("AppConstant.JPUSH_ID=" + AppConstant.JPUSH_ID);
        // Application.getProcessName exists only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            try {
                // Android lets a WebView data directory serve one process only, so each process
                // other than the main one, whose name equals the package name, gets its own
                // suffix; this must run before any WebView is created in that process.
                if (!getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Exception e) {
                // Any exception here is printed and ignored, so the ad SDKs below still
                // initialise.
                e.printStackTrace();
            }
        }
        //ManGo聚合广告平台
        ManGoMobi.getInstance().init(this, ADUtil.ManGoMobi_id);
        //初始化方法
        ATSDK.init(this, ADUtil.AD_APP_ID, ADUtil.AD_APP_KEY);
        MyLog.d("聚合广告是否接入国内：" + ATSDK.isCnSDK());
        // 开发调试阶段，检查集成问题，预告问题，避免线上出现大规模报错
        ATSDK.integrationChecking(this);
    }

    /**
     * ARouter finds its tables by scanning the APK's dex files, or, while the app's version is
     * unchanged, in the class names it cached at the last scan. No build step registers them for
     * it, so the app names its tables in that cache before ARouter.init.
     */
    private void registerRouteTables() {
        // Builds each table's full class name from ARouter's Consts as routes package, dot, SDK
        // name, separator, table, so Root$$app becomes
        // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
        Set<String> tables = new HashSet<>();
        for (String table : ROUTE_TABLES) {
            tables.add(Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + table);
        }
        // putStringSet replaces the whole cached set; apply writes to disk later but updates the
        // in-memory preferences at once, so ARouter.init, called next, already reads the new set.
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables).apply();
        // and marks this version as scanned, so that ARouter reads that cache
        if (PackageUtils.isNewVersion(this))
            PackageUtils.updateVersion(this);
    }

    /**
     * 未同意隐私政策不能使用，loadClass 类加载器
     */
    private void initX5() {
        // Both callbacks are empty, so the outcome of the X5 initialisation is not observed here.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
        // These two options are passed to QbSdk.initTbsSettings only after initX5Environment has
        // been called.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }


    /**
     * 此处设置接口环境
     */
    private void initNetworkEnvironment() {
        // Runs on every onCreate before the agreement check, overwriting these static fields in
        // UrlApiConstant, H5Url and AppConstant each time.
        UrlApiConstant.APP_BASE_API_URL = "https://prdapi.service-one.example";
        UrlApiConstant.MALL_BASE_API_URL = "https://api2.service-two.example";
        H5Url.MALL_BASE_H5_URL = "https://jmall-h5.service-three.example";
        UrlApiConstant.PINGROUP_BASE_API_URL = "https://jmall-api.service-three.example";
        AppConstant.PINGROUP_TENANTID = "122";
        H5Url.REGISTER_BASE_H5_URL = "https://html.service-two.example/h5reg.html";

        UrlApiConstant.SUBJECT_BASE_API_URL = " https://kt-api.service-one.example";
        H5Url.SUBJECT_BASE_H5_URL = " https://kt-h5.service-one.example/";
        AppConstant.SUBJECT_TENANTID = "1";
        AppConstant.AppId = 2;//接入本系统ID
        AppConstant.miniprogramType = 0;//0:正式版;1:其他版本

        H5Url.AGREEMENT_BASE_H5_URL = "https://agreement.service-two.example/agreement/";
        H5Url.DETECT_BASE_H5_URL = "https://jmall-h5.service-three.example/#/pages/detect/report?id=";
    }
}
