/*
 * Hosts the app's four-tab main screen and drives the session work that runs when it opens.
 * initView fills a ViewPager2 with one fragment per bottom-navigation tab and requests location
 * (and, on Android 10+, activity-recognition) permission, which starts the location and step
 * services. It also listens on LiveDataBus for location and profile updates. initData checks for
 * an app update and obtains mall and subject tokens, loads the user profile and chat-group limits,
 * then handles a deep link. Later intents, the back key and EventBus token-loss events are routed
 * through onNewIntent, onKeyDown and Event.
 */
package com.quavetro.user.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import cn.telnofen.im.HxImHelper;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.MinGroupNumResult;
import cn.telnofen.im.section.conversation.ConversationListFragment;

import com.google.android.material.navigation.NavigationBarView;
import com.quavetro.health.activity.CharityStepAct;
import com.quavetro.health.step.StepManager;
import com.quavetro.redpacket.util.MapLocationUtil;
import com.quavetro.reward.activity.LuckyActivity;
import com.quavetro.reward.activity.SmashGoldenEggListAct;
import com.quavetro.subject.activity.SubjectH5Act;
import com.quavetro.subject.api.SubjectApi;
import com.quavetro.subject.bean.SubjectTokenBean;
import com.quavetro.user.HadApplication;
import com.quavetro.user.R;
import com.quavetro.user.databinding.ActMainBinding;
import com.quavetro.user.fragment.BankFragment;
import com.quavetro.user.fragment.HealthFr;
import com.quavetro.user.fragment.HomeFr;
import com.quavetro.user.fragment.MineFr;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hyphenate.EMCallBack;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.adapter.FragmentAdapter;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.MallToken;
import com.velvevia.common.bean.UpdateEvent;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.update.UpdateManager;
import com.velvevia.common.update.VersionResult;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.login.activity.WechatLoginAct;
import com.velvevia.user.user.activity.SignInAct;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.util.CleanDataUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subscribes to EventBus in initView and unsubscribes in onDestroy, so Event only receives
 * UpdateEvent posts between those two calls.
 */
public class MainActivity extends BaseActivity {
    /**
     * Page order matters: positions 0 to 3 are addressed by the tab listener, and index 0 is cast
     * to HomeFr when an update dialog is cancelled.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Set only inside the IM logout callbacks, just before it is started to open the login screen.
     */
    private Intent intent;//token失效后跳转登录页的Intent
    ActMainBinding mbinding;
    /**
     * These three fields are static, so they outlive this activity instance and keep their values
     * for any MainActivity created later in the same process.
     */
    public static boolean isInitVersionUpdate;//是否已经完成了版本检测
    public static boolean hasForceUpdate;//是否需要强制更新
    /**
     * Holds the last successful version-check payload; it stays null if every check has failed,
     * and onResume then skips its re-prompt.
     */
    public static VersionResult versionData;

    /**
     * Inflates act_main through data binding; every other method reaches views through mbinding,
     * so it must be set before initView runs.
     */
    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_main);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Home is added first so it sits at index 0, the page the home tab selects and the
        // fragment later cast to HomeFr.
        mFragments.add(HomeFr.newInstance(null, null));
        //有IM token时第二页显示会话列表，否则显示健康页
        if (!TextUtils.isEmpty(SPUtil.getString(HadApplication.getApplication()
                .getApplicationContext(), AppConstant.im_token, null))) {
            // With a stored IM token, page 1 (the chat tab) becomes the conversation list.
            mFragments.add(new ConversationListFragment());
        } else {
            // Without an IM token, the same chat tab shows the health page instead, so tab 1's
            // content depends on login state at creation time.
            mFragments.add(HealthFr.newInstance(null, null));
        }
        mFragments.add(BankFragment.newInstance(null, null));
        mFragments.add(MineFr.newInstance(null, null));
        // The adapter is given the fragment manager and lifecycle so ViewPager2 can create and
        // keep the fragments built above.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), mFragments);
        mbinding.viewPager2.setAdapter(fragmentAdapter);
        // Swiping is disabled, so pages change only when a bottom-navigation item is selected.
        mbinding.viewPager2.setUserInputEnabled(false);
        mbinding.viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The offscreen limit equals the page count (4), so every page stays alive and keeps its
        // state when the user switches tabs.
        mbinding.viewPager2.setOffscreenPageLimit(mFragments.size());
        mbinding.viewPager2.setCurrentItem(0);
        // A null tint list leaves the menu icons in their own drawable colours instead of tinting
        // them.
        mbinding.bottomNavigationView.setItemIconTintList(null);
        // Tapping the tab that is already selected lands here and only logs, so the page is not
        // reset or reloaded.
        mbinding.bottomNavigationView.setOnItemReselectedListener(new NavigationBarView.OnItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_Home:
                        MyLog.d("onNavigationItemReselected 首页");
                        break;
                    case R.id.navigation_chat:
                        MyLog.d("onNavigationItemReselected 聊天");
                        break;
                    case R.id.navigation_community:
                        MyLog.d("onNavigationItemReselected 社区");
                        break;
                    case R.id.navigation_mine:
                        MyLog.d("onNavigationItemReselected 我的");
                        break;
                    default:
                        break;
                }
            }
        });
        // Maps each menu id to a fixed page index and records a Umeng analytics event for the tab;
        // the ids must stay in the same order as mFragments.
        mbinding.bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_Home:
                    MyLog.d("首页");
                    // Passing false jumps to the page without a scroll animation.
                    mbinding.viewPager2.setCurrentItem(0, false);
                    MobclickAgent.onEvent(MainActivity.this, "TabIndex");
                    break;
                    case R.id.navigation_chat:
                    MyLog.d("聊天");
                    mbinding.viewPager2.setCurrentItem(1, false);
                    MobclickAgent.onEvent(MainActivity.this, "TabIM");
                    break;
                    case R.id.navigation_community:
                        MyLog.d("社区");
                        mbinding.viewPager2.setCurrentItem(2, false);
                        MobclickAgent.onEvent(MainActivity.this, "TabSocial");
                        break;
                    case R.id.navigation_mine:
                        mbinding.viewPager2.setCurrentItem(3, false);
                        MobclickAgent.onEvent(MainActivity.this, "TabMine");
                        break;
                    default:
                        break;
                }
                // Returning true for every item, including unknown ids, lets the navigation bar
                // mark the tapped item as selected.
                return true;
            }
        });
        // Long-pressing a tab selects it just as a tap does; returning true marks the long press
        // as handled. The three listeners below follow the same pattern.
        mbinding.bottomNavigationView.findViewById(R.id.navigation_Home).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mbinding.bottomNavigationView.setSelectedItemId(R.id.navigation_Home);
                return true;
            }
        });
        mbinding.bottomNavigationView.findViewById(R.id.navigation_chat).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mbinding.bottomNavigationView.setSelectedItemId(R.id.navigation_chat);
                return true;
            }
        });

        mbinding.bottomNavigationView.findViewById(R.id.navigation_community).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mbinding.bottomNavigationView.setSelectedItemId(R.id.navigation_community);
                return true;
            }
        });
        mbinding.bottomNavigationView.findViewById(R.id.navigation_mine).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mbinding.bottomNavigationView.setSelectedItemId(R.id.navigation_mine);
                return true;
            }
        });
        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q), so step counting
        // is gated on it there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // Services start only when every requested permission was granted; a
                            // partial grant starts neither service.
                            if (allGranted) {
                                MapLocationUtil.getInstance().startLocalService();
                                StepManager.getInstance().startServices();
                            }
                        }

                        // A denial still reports the user as active, without location, because no
                        // location event will arrive to trigger that report.
                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            userActiveReport();
                        }
                    });
        } else {
            // Below Android 10 only location permission is requested.
            XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                MapLocationUtil.getInstance().startLocalService();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            userActiveReport();
                        }
                    });
            // On these versions step counting needs no runtime permission, so the step service
            // starts at once, whatever the location answer.
            StepManager.getInstance().startServices();
        }
        //定位成功，上报定位获取自己所在地区
        LiveDataBus.get().with("location", String.class).observe(this, new Observer<String>() {
            // Fires each time a location string is posted. It reports the area and then sends the
            // active-user report, which by then can include coordinates.
            @Override
            public void onChanged(String object) {
                if (object instanceof String) {
                    reportPosition();
                    userActiveReport();
                }
            }
        });
        //用户信息修改完成，更新本地数据
        LiveDataBus.get().with("isUserUpdate", Boolean.class).observe(this, new Observer<Boolean>() {
            // Refreshes the cached profile when another screen posts that the user's information
            // has changed.
            @Override
            public void onChanged(Boolean isUpdate) {
                if (isUpdate) {
                    getUserInfo();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The version check, token logins, profile load and group config all run asynchronously,
        // so their results may arrive in any order.
        checkVersion();
        subjectInnerHadLogin();
        //刷新token
        String refreshToken = SPUtil.getString(this, AppConstant.refreshToken, "");
        // With no stored refresh token, a fresh mall login is done from the app token; otherwise
        // the stored refresh token is exchanged for a new pair.
        if (TextUtils.isEmpty(refreshToken)) {
            innerHadLogin();
        } else {
            refreshToken(refreshToken);
        }
        // Stores the current profile on the application object for other screens to read.
        getUserInfo();
        getChatGroupConfig();
        // Handles a deep link in the launching intent; later intents go through onNewIntent.
        onDeepLink(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyLog.d("MainActivity onResume()");
        // Re-shows the update dialog on every resume while a forced update is pending, so the user
        // cannot leave it behind by backgrounding the app.
        if (isInitVersionUpdate && hasForceUpdate && versionData != null) {
            UpdateManager update = UpdateManager.getInstance(this);
            update.getVersionsInfo(versionData, new UpdateManager.onCancelUpDateLisenter() {
                @Override
                public void cancelUpDate() {
                    ((HomeFr) mFragments.get(0)).checkRewardNotice();
                }
            });
        }
    }

    /**
     * Sends the installed version code and takes the server's answer as the source of update state
     * for the whole process.
     */
    private void checkVersion() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("version", AppUtil.getVersionCode(this));
        map.put("appType", 1);
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .checkVersion(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<VersionResult>>() {
                    @Override
                    public void onSuccess(HttpResult<VersionResult> result) {
                        // Marks the check as done before the dialog is shown, so onResume can
                        // safely read the fields set next.
                        isInitVersionUpdate = true;
                        // Only is_update == 1 counts as forced; any other value clears the flag
                        // but still passes the data to the update dialog.
                        hasForceUpdate = result.getData().is_update == 1;
                        versionData = result.getData();
                        UpdateManager update = UpdateManager.getInstance(MainActivity.this);
                        update.getVersionsInfo(versionData, new UpdateManager.onCancelUpDateLisenter() {
                            @Override
                            public void cancelUpDate() {
                                //用户选择不更新 检查是否有红包显示
                                ((HomeFr) mFragments.get(0)).checkRewardNotice();
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed check is also marked done, but hasForceUpdate and versionData
                        // are left unchanged, so no forced prompt follows.
                        isInitVersionUpdate = true;
                        MyLog.d("code=" + code + "  msg:" + msg);
                    }
                });
    }

    /**
     * A successful fetch replaces the user bean on the application object; a failure shows the
     * server message as a toast.
     */
    private void getUserInfo() {
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .getUserInfo()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UserInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResult<UserInfoBean> result) {
                        CommonApplication.getApplication().setUserInfoBean(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Exchanges the stored app token for mall access and refresh tokens. An empty string is sent
     * when none is stored, and failures are ignored.
     */
    private void innerHadLogin() {
        String token = SPUtil.getString(HadApplication.getApplication(), AppConstant.api_token, "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("hadToken", token);
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .innerHadLogin(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<MallToken>>() {
                    @Override
                    public void onSuccess(HttpResult<MallToken> result) {
                        // Both tokens are written together, so the next launch finds a refresh
                        // token and calls refreshToken instead of this login.
                        SPUtil.setString(CommonApplication.getApplication(),
                                AppConstant.accessToken, result.getData().accessToken);
                        SPUtil.setString(CommonApplication.getApplication(),
                                AppConstant.refreshToken, result.getData().refreshToken);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * On success, replaces both stored tokens with the new pair; on failure, the old tokens stay
     * as they were.
     */
    private void refreshToken(String token) {
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .refreshToken(token)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<MallToken>>() {
                    @Override
                    public void onSuccess(HttpResult<MallToken> result) {
                        SPUtil.setString(CommonApplication.getApplication(),
                                AppConstant.accessToken, result.getData().accessToken);
                        SPUtil.setString(CommonApplication.getApplication(),
                                AppConstant.refreshToken, result.getData().refreshToken);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Exchanges the app token for a subject-module access token; it runs at startup and again when
     * Event reports the subject token as lost.
     */
    private void subjectInnerHadLogin() {
        String token = SPUtil.getString(HadApplication.getApplication(), AppConstant.api_token, "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("hadToken", token);
        RetrofitHelper.getInstance().getRetrofit().create(SubjectApi.class)
                .innerHadSubjectLogin(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<SubjectTokenBean>>() {
                    @Override
                    public void onSuccess(HttpResult<SubjectTokenBean> result) {
                        // Stored under the literal key SubjectAccessToken, not an AppConstant key,
                        // so readers must use the same string.
                        SPUtil.setString(MainActivity.this, "SubjectAccessToken", result.getData().accessToken);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLog.e("Maintivity onDestroy()");
        // Pairs with the register call in initView; without it EventBus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        // Stops step counting when this screen goes, even though StepManager is a singleton.
        StepManager.getInstance().stopService();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String data;
        MyLog.e("----------MainActivity--------------onNewIntent()------------------------");
        // Deep-link extras are handled first, so an intent that also carries push data can open
        // two screens.
        onDeepLink(intent);
        //离线消息或者在线时点击推送消息打开APP的跳转,调用Intent getData()获取数据
        if (intent.getData() != null) {
            // A push that opened the app while offline carries its payload as the intent's data
            // URI.
            data = intent.getData().toString();
        } else {
            data = null;
        }
        //前台在线消息点击跳转
        if (TextUtils.isEmpty(data)) {
            // When there is no URI, the payload is read from the JMessageExtra extra; a missing
            // bundle or key leaves data empty and nothing opens.
            if (intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                data = bundle.getString("JMessageExtra");//自定义键值对
            }
        }
        MyLog.d("推送获取到的Extra数据：  " + data);
        // The payload must be JSON holding an n_extras object with a string key1. For example,
        // {"n_extras":{"key1":"abc"}} opens SubjectH5Act with url "abc".
        if (!TextUtils.isEmpty(data)) {
            //解析Extra
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject extraObject = jsonObject.getJSONObject("n_extras");
                String string = extraObject.getString("key1");
                Intent subjectIntent = new Intent(this, SubjectH5Act.class);
                subjectIntent.putExtra("url", string);
                subjectIntent.putExtra("web_url", H5UrlConstant.subject);
                startActivity(subjectIntent);
            } catch (JSONException e) {
                // Bad JSON or a missing n_extras or key1 lands here and is only logged, so no
                // screen opens.
                MyLog.d("解析有误");
            }
        }
    }

    /**
     * Runs only when a deeplink extra exists. A value that matches no case, including the default
     * 100 returned when the extra is not an int, does nothing.
     */
    private void onDeepLink(Intent intent) {
        if (intent.hasExtra("deeplink")) {
            int type = intent.getIntExtra("deeplink", 100);
            switch (type) {
                case 10:
                    // Opens the web page given by the url extra; a missing extra puts a null
                    // web_url into H5Act.
                    Intent h5Act = new Intent(this, H5Act.class);
                    h5Act.putExtra("web_url", intent.getStringExtra("url"));
                    startActivity(h5Act);
                    break;
                // Code 101 switches to the chat tab by selecting its menu item, which also runs
                // the tab listener and its analytics event.
                case 101:
                    //chat
                    mbinding.bottomNavigationView.setSelectedItemId(R.id.navigation_chat);
                    break;
                case 103:
                    //community
                    mbinding.bottomNavigationView.setSelectedItemId(R.id.navigation_community);
                    break;
                case 200:
                    //签到
                    Intent signInAct = new Intent(this, SignInAct.class);
                    startActivity(signInAct);
                    break;
                case 300:
                    //幸运抽奖
                    Intent luck = new Intent(this, LuckyActivity.class);
                    startActivity(luck);
                    break;
                case 400:
                    //商城
                    Intent mall = new Intent(this, MallH5Act.class);
                    // The mall URL carries the stored mall access token and a fixed source tag. An
                    // empty token is sent if none has been stored yet.
                    mall.putExtra("web_url", H5UrlConstant.mall + "?token=" + SPUtil.getString(this, AppConstant.accessToken, "") + "&source=HAD_APP");
                    startActivity(mall);
                    break;
                case 500:
                    //砸金蛋
                    Intent golden = new Intent(this, SmashGoldenEggListAct.class);
                    startActivity(golden);
                    break;
                case 600:
                    //公益步数
                    Intent charity = new Intent(this, CharityStepAct.class);
                    // The step count is passed as the string "0", not as a number.
                    charity.putExtra("steps", "0");
                    startActivity(charity);
                    break;
            }
        }
    }

    /**
     * The back key never closes this screen directly. It is always consumed, and the app exits
     * only when StyleToastUtil.doubleClickExit() returns true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 重复点击退出程序
            if (StyleToastUtil.doubleClickExit()) {
                // Finishes every tracked activity, then kills the process, so no background work
                // in this process keeps running.
                ActivityCollector.finishAll();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            return true;
        } else {
            // Keys other than back, and back key-up events, keep their default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Runs on the main thread because it shows toasts and starts activities; the flags are checked
     * in order and only the first true one is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UpdateEvent eventInfo) {
        MyLog.d("===================MainActivty  事件总线 =====================");
        if (eventInfo.isTokenLose) {
            StyleToastUtil.showToastShort("token失效");
            // Local session data is cleared before the IM logout, so the login screen opens with
            // no stale tokens.
            CleanDataUtil.clean();
            // Both callbacks do the same thing, so a failed IM logout still sends the user to the
            // login screen.
            HxImHelper.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    MyLog.d("环信退出登录成功");
                    intent = new Intent(MainActivity.this, WechatLoginAct.class);
                    intent.putExtra("isTokenLose", true);
                    startActivity(intent);
                    // Closes the rest of the stack except the login screen just started, then
                    // finishes this activity too.
                    ActivityCollector.closeAllActivityExceptLoginActivity();
                    MainActivity.this.finish();
                }

                @Override
                public void onError(int i, String s) {
                    MyLog.d("code=" + i + "   error:" + s);
                    intent = new Intent(MainActivity.this, WechatLoginAct.class);
                    intent.putExtra("isTokenLose", true);
                    startActivity(intent);
                    ActivityCollector.closeAllActivityExceptLoginActivity();
                    MainActivity.this.finish();
                }
            });
        } else if (eventInfo.isPinGroupTokenLose) {
            // A lost mall token is renewed by repeating the app-token login.
            innerHadLogin();
        } else if (eventInfo.isSubjectTokenLose) {
            // A lost subject token is renewed the same way through the subject login.
            subjectInnerHadLogin();
        }
    }

    /**
     * Sends the county code from the application object; success is only logged and failure is
     * ignored.
     */
    private void reportPosition() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("countyCode", CommonApplication.areaCode);
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .reportLocation(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        MyLog.d("上报位置成功");
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void userActiveReport() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appVersion", "V" + AppUtil.getVersionName(this) + "." + AppUtil.getVersionCode(this));
        map.put("deviceModel", Build.MODEL);
        map.put("deviceType", Build.BRAND);
        // Coordinates are added only when an area code is known. The denial path therefore reports
        // without location, while the location observer reports with it.
        if (!TextUtils.isEmpty(CommonApplication.areaCode)) {
            map.put("latitude", CommonApplication.latitude);
            map.put("longitude", CommonApplication.longitude);
            map.put("areaCode", CommonApplication.areaCode);
        }
        map.put("os", "android");
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .userActiveReport(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Copies the server's minimum group sizes into static AppConstant fields; on failure the
     * existing values stay as they are.
     */
    private void getChatGroupConfig() {
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getChatGroupConfig()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<MinGroupNumResult>>() {
                    @Override
                    public void onSuccess(HttpResult<MinGroupNumResult> result) {
                        AppConstant.adviseGoodsMinGroupNum =
                                result.getData().adviseGoodsMinGroupNum;
                        AppConstant.groupBuyShareMinNum = result.getData().groupBuyShareMinNum;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
}
