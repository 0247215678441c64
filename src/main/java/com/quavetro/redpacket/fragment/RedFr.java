/*
 * Shows a map centred on the device's location with an avatar marker, lists nearby red packets
 * from the server in a ripple view, and runs the claim flow when one is tapped. A fix from the
 * location listener fills location_map and lat/lon, then starts the territory query and the packet
 * query and posts MAP_ADD_MARKER to the handler. Tapping a packet stores it in redBean and
 * onClickRedPacketIndex and refreshes user data; that refresh opens a claim dialog because redBean
 * is set. A claim may first play a rewarded video, then report it to the server, then open the
 * packet or start RedPacketDetailAct for result 1000, which removes the packet from the ripple
 * view. The marker is drawn only after both the avatar bitmap and a non-zero latitude exist,
 * whichever comes second.
 */
package com.quavetro.redpacket.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bumptech.glide.Glide;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.activity.RedPacketDetailAct;
import com.quavetro.redpacket.activity.RedPacketRecordAct;
import com.quavetro.redpacket.activity.RewardRedDetailAct;
import com.quavetro.redpacket.activity.RewardTaskRecordAct;
import com.quavetro.redpacket.activity.SendRedPacketAct;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.GetUserRedPacketDataResult;
import com.quavetro.redpacket.bean.LocationAreaResult;
import com.quavetro.redpacket.bean.OpenLuckyRedPacketResult;
import com.quavetro.redpacket.bean.SelectRedPacketResult;
import com.quavetro.redpacket.databinding.FrRedBinding;
import com.quavetro.redpacket.dialog.CommRedDialog;
import com.quavetro.redpacket.dialog.SettingGPSDialog;
import com.quavetro.redpacket.dialog.TaskRedDialog;
import com.quavetro.redpacket.view.CircleView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.advertisement.ADUtil;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.StatusConstant;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.image.glide.CircleCropTransform;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.BitmapUtil;
import com.velvevia.common.utils.ButtonUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.ThreadPoolUtil;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.mango.bidding.adverts.MGRewardAd;
import com.mango.bidding.listener.OnRewardVideoListener;
import com.mango.wakeupsdk.open.error.ErrorMessage;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

/**
 * Fragment holding the map, the packet ripple view, the user's balance header and the task
 * countdown; it handles its own clicks through the binding.
 */
public class RedFr extends BaseFragment implements View.OnClickListener {
    FrRedBinding mbinding;
    /**
     * Request body for getLocationTerritory and selectRedPacket, holding areaCode, cityCode,
     * latitude and longitude; it is filled in the listener before either call is made.
     */
    private final HashMap location_map = new HashMap();
    /**
     * Second rewarded-video ad, built and loaded in initMap; the no-task claim branch shows it
     * when the first ad reports an error.
     */
    private ATRewardVideoAd mRewardVideoAd;
    /**
     * Built on the first video tap in showDialog1 and kept; each tap replaces its listener.
     */
    private MGRewardAd mgRewardAd;

    /**
     * Latest user data from getUserRedPacketData; getShowBtnType and showDialog1 read its counts,
     * so it stays null until the first successful response.
     */
    private GetUserRedPacketDataResult getUserRedPacketDataResult;

    private CountDownTimer countDownTimer;

    /**
     * True once initMap has run; initLocation sets it back to false, so the next permission grant
     * runs initMap again and rebuilds the location client.
     */
    private boolean isInitMap = false;
    /**
     * Ripple-view index of the tapped packet, used to remove it after opening or after
     * RedPacketDetailAct returns.
     */
    private int onClickRedPacketIndex;
    /**
     * The tapped packet. While non-null, a successful user-data refresh opens its dialog; it is
     * cleared after opening and when the refresh fails.
     */
    private SelectRedPacketResult redBean;

    /**
     * Button type from the last dialog tap, kept so rewardReceiveRed can reuse it after the video
     * closes.
     */
    private int mType;

    private AMapLocationClient mLocationClient;
    /**
     * Message code whose handler case calls initMap.
     */
    private final int DELAY_LOCATION = 10001;
    /**
     * Marker icon rendered from circleView at 4000 by 4000 pixels on the background thread in
     * initData.
     */
    private Bitmap bitmap;
    BitmapDescriptor bitmapDescriptor;

    /**
     * Avatar downloaded as a bitmap and drawn into circleView before that view is rendered to
     * bitmap.
     */
    private Bitmap headBitmap;
    private final int MAP_ADD_MARKER = 1;
    /**
     * Latest fix; a latitude of 0 makes the marker handler return without drawing.
     */
    private double lat = 0;
    private double lon = 0;
    private double lastLat = 0;
    private double lastLon = 0;

    /**
     * Territory id from getLocationTerritory, passed to the area route in onClick; it stays 0
     * until that call succeeds.
     */
    private int tuId;

    private TaskRedDialog taskRedDialog;
    private CommRedDialog commRedDialog;
    /**
     * Shared intent field reused by several launches; some branches build a local intent instead.
     */
    private Intent intent;
    private AMap mAMap;
    /**
     * 定位监听
     */
    private final AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Only a fix with error code 0 is used; other errors are logged, and because the client is
        // in once-location mode nothing retries until startLocation is called again.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null != amapLocation) {
                if (amapLocation.getErrorCode() == 0) {
                    location_map.put("areaCode", amapLocation.getAdCode());
                    location_map.put("cityCode", amapLocation.getCityCode());
                    location_map.put("latitude", amapLocation.getLatitude());
                    location_map.put("longitude", amapLocation.getLongitude());

                    lat = amapLocation.getLatitude();
                    lon = amapLocation.getLongitude();

                    lastLat = lat;
                    lastLon = lon;
                    // The two queries run independently; each updates its own part of the screen
                    // when it answers.
                    getLocationTerritory();
                    selectRedPacket();
                    // If the avatar bitmap is still rendering this message does nothing, and the
                    // render's own message draws the marker later.
                    handler.sendEmptyMessage(MAP_ADD_MARKER);
                } else {
                    MyLog.e("location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public RedFr() {
    }

    /**
     * Stores the two strings under keys param1 and param2 in the argument bundle.
     */
    public static RedFr newInstance(String param1, String param2) {
        RedFr fragment = new RedFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the root view is returned to the fragment, which attaches
        // it itself.
        mbinding = FrRedBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Clicks bound in the layout go to onClick in this class.
        mbinding.setClickListener(this);

        // MapView must get onCreate with the saved state before use; the other lifecycle overrides
        // below forward to it too.
        mbinding.mapView.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        // Header avatar in ivHead is cropped to a circle with a border of width 2; the default
        // icon shows while loading and on error.
        Glide.with(getActivity()).load(userInfoBean.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCropTransform(2, ContextCompat.getColor(getContext(), R.color.white2)))
                .into(mbinding.ivHead);
        // Runs on a pool thread because Glide's submit().get() blocks until the download finishes.
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(userInfoBean.photo)) {

                    try {
                        // Blocks this worker thread until the avatar bitmap arrives or loading
                        // throws.
                        headBitmap = Glide.with(getActivity())
                                .asBitmap()
                                .load(userInfoBean.photo)
                                .submit().get();
                        circleView.setBitmap(headBitmap);
                        // Renders the whole 4000 by 4000 circleView, avatar included, into the
                        // marker bitmap.
                        bitmap = BitmapUtil.createBitmap(circleView, 4000, 4000);
                        // The marker is built on the handler's looper, which draws only once a fix
                        // exists too.
                        handler.sendEmptyMessage(MAP_ADD_MARKER);
                    } catch (ExecutionException e) {
                        MyLog.e(e + "");
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        MyLog.e(e + "");
                        e.printStackTrace();
                    } catch (Exception e) {
                        MyLog.e(e + "");
                        e.printStackTrace();
                    }
                } else {
                    // With no photo URL, circleView is rendered without an avatar so a marker
                    // still appears.
                    try {
                        bitmap = BitmapUtil.createBitmap(circleView, 4000, 4000);
                        handler.sendEmptyMessage(MAP_ADD_MARKER);
                    } catch (Exception e) {
                        MyLog.e(e + "");
                        e.printStackTrace();
                    }
                }

            }
        });

        // When neither GPS nor network location is on, the dialog opens system location settings
        // with request code 6000; onActivityResult checks again on return.
        if (!isLocationServiceEnable(getActivity())) {
            new SettingGPSDialog(getActivity(), new SettingGPSDialog.OnOKListener() {
                @Override
                public void OK() {
                    intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 6000);

                }
            }).show();
        } else {
            initLocation();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // circleView is positioned so its 4000-pixel square is centred on the screen; for a screen
        // width of 1080, x = 540 - 2000 = -1460.
        circleView = new CircleView(getActivity());
        circleView.setX((ScreenUtils.getScreenWidth(getContext()) / 2) - 2000);
        circleView.setY((ScreenUtils.getScreenHeight(getContext()) / 2) - 2000);
        // Added to the layout so it has a parent while it is rendered to bitmap; the marker
        // handler hides it after the first draw.
        mbinding.rl.addView(circleView);
    }

    private void initLocation() {
        // Resetting the flag makes the grant path call initMap, which replaces any existing
        // location client.
        isInitMap = false;
        requestLocationPermission();
    }

    private void requestLocationPermission() {
        // Fine and coarse location are asked for together; onGranted acts only when both are
        // granted.
        XXPermissions.with(this)
                // 申请定位权限
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant (all false) does nothing.
                        if (all) {
                            if (isLocationServiceEnable(getActivity())) {
                                // An existing client only starts a new fix; otherwise initMap
                                // builds the map listeners, the client and the ad.
                                if (isInitMap && mLocationClient != null) {
                                    mLocationClient.startLocation();
                                } else {
                                    initMap();
                                }
                            } else {
                                // Permission granted while location services are off is only
                                // logged.
                                MyLog.e("requestLocationPermission null");
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // 跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(RedFr.this, permissions);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps MapView in step with the fragment; the map pauses and resumes its rendering
        // through these calls.
        mbinding.mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mbinding.mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mbinding.mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        // Stops the countdown, destroys the location client and destroys the map before the
        // superclass call; mbinding is checked because the view may never have been created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        if (mbinding != null) {
            mbinding.mapView.onDestroy();
        }
        super.onDestroy();
    }

    private void initMap() {
        // Refreshes the header first; redBean is normally null here, so no dialog opens from this
        // refresh.
        getUserRedPacketData();
        /**
         * 初始化AMap对象
         */
        if (mAMap == null) {
            // The AMap and its gesture listener are set up only once, even though initMap may run
            // again.
            mAMap = mbinding.mapView.getMap();
            mAMap.setAMapGestureListener(new AMapGestureListener() {
                @Override
                public void onDown(float v, float v1) {

                }

                @Override
                public void onUp(float v, float v1) {
                    // Lifting a finger shows the header avatar again and requests a new fix, whose
                    // marker message moves the camera back to the user.
                    mbinding.ivHead.setVisibility(View.VISIBLE);
                    if (!isLocationServiceEnable(getActivity())) {
                        new SettingGPSDialog(getActivity(), new SettingGPSDialog.OnOKListener() {
                            @Override
                            public void OK() {
                                intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, 6000);

                            }
                        }).show();
                    } else {
                        if (isInitMap) {
                            // isInitMap true means setUpMap has run, so the existing client is
                            // restarted instead of rebuilt.
                            mLocationClient.startLocation();
                        } else {
                            initLocation();
                        }
                    }

                }

                @Override
                public void onScroll(float v, float v1) {
                    // The avatar overlay is hidden while the map is dragged.
                    mbinding.ivHead.setVisibility(View.GONE);
                }

                @Override
                public void onFling(float v, float v1) {

                }

                @Override
                public void onSingleTap(float v, float v1) {

                }

                @Override
                public void onDoubleTap(float v, float v1) {

                }

                @Override
                public void onLongPress(float v, float v1) {

                }

                @Override
                public void onMapStable() {

                }
            });
        }

        // Builds a new location client and starts the first fix.
        setUpMap();
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        // Set after setup so the next location request reuses the client.
        isInitMap = true;

        // 点击红包后刷新用户数据并弹出对应的领取弹窗
        mbinding.rippleBackground.setOnClickItemListener((index, redBean) -> {
            MyLog.d("点击红包：" + onClickRedPacketIndex + "   " + redBean.typeName + "    " + redBean.content);
            RedFr.this.redBean = redBean;
            onClickRedPacketIndex = index;
            showLoadingDialog();
            getUserRedPacketData();
        });

        // A new ad object is created and loaded on each initMap call.
        mRewardVideoAd = new ATRewardVideoAd(getContext(), ADUtil.AD_ID);
        mRewardVideoAd.load();
        mRewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                MyLog.d("onRewardedVideoAdPlayFailed:" + adError.toString());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                MyLog.d("onRewardedVideoAdClosed");
                // Closing this ad always takes the open path, whether or not onReward fired, since
                // onReward is empty.
                rewardReceiveRed(true);

                // Loads the next ad so isAdReady can be true for the next fallback.
                mRewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                MyLog.d("onRewardedVideoAdFailed:" + adError.toString());
                MyLog.d("onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }
        });
    }

    /**
     * 设置AMap对象
     */
    private void setUpMap() {
        try {
            // Privacy consent flags are set before the client is constructed, the order the
            // location SDK expects.
            AMapLocationClient.updatePrivacyAgree(getActivity().getApplicationContext(), true);
            AMapLocationClient.updatePrivacyShow(getActivity().getApplicationContext(), true, true);
            // The old client is destroyed first so two clients do not both deliver fixes to the
            // listener.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取地址信息
            mLocationOption.setNeedAddress(true);
            //单次定位
            mLocationOption.setOnceLocation(true);
            //WIFI扫描
            mLocationOption.setWifiActiveScan(true);
            //不允许模拟
            mLocationOption.setMockEnable(false);
            //定位2秒扫描一次
            mLocationOption.setInterval(2000);
            // Background location is turned off for this client.
            mLocationClient.disableBackgroundLocation(false);

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // With once-location on, each startLocation yields one fix; later fixes come only from
            // further startLocation calls in onUp, the find button or the permission grant.
            mLocationClient.startLocation();
        } catch (Exception e) {
            // A failure here leaves location unstarted and is only printed.
            e.printStackTrace();
        }
    }

    private CircleView circleView;

    /**
     * Dialog for a common packet; showBtnType from getShowBtnType decides which claim buttons
     * appear, and receive(type) picks the path.
     */
    private void showDialog1(int showBtnType) {

        commRedDialog = new CommRedDialog(getActivity(), redBean.userName, redBean.content, redBean.userPhoto, redBean.receiveAttention);
        commRedDialog.setOnClickLisenter(new CommRedDialog.OnClickLisenter() {
            @Override
            public void receive(int type) {
                mType = type;
                // No task is needed when the packet asks neither for a follow nor for opening a
                // URL, or asks for a follow the user already has; for example receiveAttention 1
                // with attentionStatus 1 claims directly.
                if ((redBean.receiveAttention == 0 && redBean.receiveOpenUrl == 0) || (redBean.receiveAttention == 1 && redBean.attentionStatus == 1)) { //不需要接受任何任务的单机领取
                    // Type 0 is the video claim; any other type opens the packet at once.
                    if (type == 0) {  //接受视频
                        // The MGRewardAd is created once and kept. Its listener is set again on
                        // each tap, so showAd or loadAd reports to this branch's listener.
                        if (mgRewardAd == null) {
                            mgRewardAd = new MGRewardAd(getActivity(), ADUtil.AD_REWAR_ID);
                        }
                            mgRewardAd.setOnRewardVideoListener(new OnRewardVideoListener() {
                                @Override
                                public void onLoad() {
                                    // The ad is shown as soon as it loads, so loadAd below leads
                                    // straight to playback.
                                    mgRewardAd.showAd();
                                }

                                @Override
                                public void onClose() {
                                    MyLog.d("onRewardedVideoAdClosed");
                                    // Closing the video records the reward and then opens the
                                    // packet with mType.
                                    rewardReceiveRed(true);
                                }

                                @Override
                                public void onError(ErrorMessage errorMessage) {
                                    // On error the second ad is shown only if it is already
                                    // loaded; otherwise the tap ends with no result.
                                    if (mRewardVideoAd != null) {
                                        if (mRewardVideoAd.isAdReady()) {
                                            mRewardVideoAd.show(getActivity());
                                        }
                                    }
                                }

                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onReward() {

                                }

                                @Override
                                public void onClick() {

                                }

                                @Override
                                public void onPlayFinished() {

                                }
                            });
                        // A ready ad plays now; otherwise loadAd is called and onLoad shows it.
                        if (mgRewardAd.isReady()) {
                            mgRewardAd.showAd();
                        } else {
                            mgRewardAd.loadAd();
                        }

                    } else {//打开红包
                        // The loading dialog is dismissed by openLuckyRedPacket on success or
                        // failure.
                        showLoadingDialog();
                        openLuckyRedPacket(type);
                    }
                } else { //接受任务
                    if (type == 0) {
                        if (mgRewardAd == null) {
                            mgRewardAd = new MGRewardAd(getActivity(), ADUtil.AD_REWAR_ID);
                        }
                            mgRewardAd.setOnRewardVideoListener(new OnRewardVideoListener() {
                                @Override
                                public void onLoad() {
                                    mgRewardAd.showAd();
                                }

                                @Override
                                public void onClose() {
                                    MyLog.d("onRewardedVideoAdClosed");
                                    // false makes rewardReceiveRed open RedPacketDetailAct instead
                                    // of opening the packet here.
                                    rewardReceiveRed(false);
                                }

                                @Override
                                public void onError(ErrorMessage errorMessage) {
                                    // If the video fails, the detail screen opens anyway with the
                                    // same extras.
                                    Intent intent = new Intent(getActivity(), RedPacketDetailAct.class);
                                    intent.putExtra("redpacket", redBean);
                                    intent.putExtra("type", type);
                                    startActivityForResult(intent, 1000);
                                }

                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onReward() {

                                }

                                @Override
                                public void onClick() {

                                }

                                @Override
                                public void onPlayFinished() {

                                }
                            });
                        if (mgRewardAd.isReady()) {
                            mgRewardAd.showAd();
                        } else {
                            mgRewardAd.loadAd();
                        }
                    } else {
                        // Non-video task claims skip the ad and go straight to the detail screen;
                        // its return removes the packet.
                        Intent intent = new Intent(getActivity(), RedPacketDetailAct.class);
                        intent.putExtra("redpacket", redBean);
                        intent.putExtra("type", type);
                        startActivityForResult(intent, 1000);
                    }

                }
            }

            @Override
            public void cancel() {

            }
        });
        commRedDialog.show();
        // Video and energy counts and the button layout are applied after show(), from the data
        // fetched just before.
        commRedDialog.setNum(getUserRedPacketDataResult.videoReceiveRedCount, getUserRedPacketDataResult.consumeValue);
        commRedDialog.showReceiveType(showBtnType);
    }

    private void showDialog2() {

        // Task packet dialog; the price is shown with the currency suffix, so unitPrice 1.5 reads
        // "1.5元".
        taskRedDialog = new TaskRedDialog(getActivity(), redBean.userName, redBean.taskName,
                redBean.unitPrice + "元", redBean.userPhoto);
        taskRedDialog.setOkLisenter(new TaskRedDialog.onOkLisenter() {
            @Override
            public void OK() {
                // Opens the task detail with a plain startActivity, so returning does not remove
                // the packet or refresh data.
                Intent intent = new Intent(getActivity(), RewardRedDetailAct.class);
                intent.putExtra("id", redBean.redPacketId);
                startActivity(intent);
            }
        });
        taskRedDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rll_location || id == R.id.rl_user_info) {
            // Both the system-territory row and the owner card open the area screen with tuId,
            // which is 0 before the territory query answers.
            ARouter.getInstance().build("/area/activity/AreaMasterAct").withInt("tuId", tuId).navigation();
        } else if (id == R.id.rll_red_record) {
            startActivity(new Intent(getActivity(), RedPacketRecordAct.class));
        } else if (id == R.id.rll_timer) {
            // The timer row and the reward button open the same task record screen with type 0.
            intent = new Intent(getActivity(), RewardTaskRecordAct.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (id == R.id.reward) {
            intent = new Intent(getActivity(), RewardTaskRecordAct.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (id == R.id.send) {
            startActivity(new Intent(getActivity(), SendRedPacketAct.class));

            // Counts a send tap in analytics.
            MobclickAgent.onEvent(getActivity(), "FM_Send_RP");
        } else if (id == R.id.find) {

            if (!isLocationServiceEnable(getActivity())) {
                // With location services off, the permission request runs; its grant path only
                // logs, since services are still off.
                requestLocationPermission();
            } else {
                // Searching again only starts once the ripple animation has stopped, and fast
                // double taps on this button are ignored.
                if (mbinding.rippleBackground.isAnimStop() && !ButtonUtils.isFastDoubleClick(R.id.find)) {
                    if (isInitMap && mLocationClient != null) {
                        // A new fix re-runs the territory and packet queries and redraws the
                        // marker.
                        mLocationClient.startLocation();
                    } else {
                        initMap();
                    }
                    MobclickAgent.onEvent(getActivity(), "FM_Find_RP");

                }

            }
        }
    }

    /**
     * 获取定位领域
     */
    private void getLocationTerritory() {
        // A new service proxy is built on each call from the shared Retrofit instance.
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.getLocationTerritory(location_map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<LocationAreaResult>>() {
                    @Override
                    public void onSuccess(HttpResult<LocationAreaResult> result) {
                        LocationAreaResult data = result.getData();
                        // A system territory shows its place name; otherwise the owning user's
                        // photo, name and place are shown instead.
                        if (data.isSystemTerritory) {

                            mbinding.rllLocation.setVisibility(View.VISIBLE);
                            mbinding.rlUserInfo.setVisibility(View.GONE);
                            // Names are joined with no separator, province then city then area.
                            mbinding.location1.setText(data.provinceName + data.cityName + data.areaName);
                        } else {
                            mbinding.rllLocation.setVisibility(View.GONE);
                            mbinding.rlUserInfo.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(data.photo)
                                    .dontAnimate()
                                    .placeholder(R.mipmap.icon_good_default)
                                    .error(R.mipmap.icon_good_default)
                                    .transform(new CircleCropTransform(2, ContextCompat.getColor(getContext(), R.color.white)))
                                    .into(mbinding.portrait);
                            mbinding.tvUserName.setText(data.userName);
                            mbinding.tvLocation.setText(data.cityName + data.areaName);
                        }

                        tuId = data.tuId;

                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
    }

    /**
     * 获取红包
     */
    private void selectRedPacket() {
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.selectRedPacket(location_map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<SelectRedPacketResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<SelectRedPacketResult> result) {
                        // The view may be gone by the time the response arrives.
                        if (null == mbinding) return;
                        // The ripple starts at once and the packets are placed 1000 ms later, so
                        // they appear after a second of animation.
                        mbinding.rippleBackground.startRippleAnimation();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mbinding.rippleBackground.general(result.getData());
                            }
                        }, 1000);

                    }

                    @Override
                    public void onFail(int code, String message) {
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * 单机领取
     */
    private void openLuckyRedPacket(int type) {
        // Request body for opening the tapped packet; it reads redBean, so redBean must still be
        // set.
        HashMap map = new HashMap();
        // Type 1 sends openWayType 1 and any other type sends 0; after a video claim mType is 0,
        // so 0 is sent.
        if (type == 1) {
            map.put("openWayType", 1);
        } else {
            map.put("openWayType", 0);
        }
        map.put("receiveAttention", redBean.receiveAttention);
        map.put("redPacketId", redBean.redPacketId);
        map.put("redPacketUid", redBean.uid);

        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.openLuckyRedPacket(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<OpenLuckyRedPacketResult>>() {
                    @Override
                    public void onSuccess(HttpResult<OpenLuckyRedPacketResult> result) {
                        // The loading dialog is closed before the binding check so it never stays
                        // open.
                        dismissLoadingDialog();
                        if (null == mbinding) return;
                        // The header is refreshed; redBean is cleared below, so a refresh
                        // answering later does not reopen a dialog.
                        getUserRedPacketData();
                        MyLog.d("移出红包" + onClickRedPacketIndex);
                        // Removes the opened packet from the ripple view using the stored index.
                        mbinding.rippleBackground.remove(onClickRedPacketIndex);

                        intent = new Intent(getActivity(), RedPacketDetailAct.class);
                        intent.putExtra("redpacket", redBean);
                        intent.putExtra("type", type);
                        // The server's message, amount and status go to the detail screen along
                        // with the packet.
                        intent.putExtra("msg", result.getData().msg);
                        intent.putExtra("redPacketAmount", result.getData().redPacketAmount);
                        intent.putExtra("status", result.getData().status);
                        startActivity(intent);
                        redBean = null;
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void getUserRedPacketData() {
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.getUserRedPacketData()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<GetUserRedPacketDataResult>>() {
                    @Override
                    public void onSuccess(HttpResult<GetUserRedPacketDataResult> result) {
                        // Dismisses the loading dialog from a packet tap or an open; this runs on
                        // every success.
                        dismissLoadingDialog();
                        getUserRedPacketDataResult = result.getData();
                        if (null == mbinding) return;
                        if (result != null && result.getData() != null) {
                            // Balance shown as the raw number from redAmount.
                            mbinding.tvMoney.setText(result.getData().redAmount + "");

                            // No pending task hides the countdown row.
                            if (result.getData().needSubmitTask == null) {
                                mbinding.rllTimer.setVisibility(View.GONE);
                            } else {
                                mbinding.rllTimer.setVisibility(View.VISIBLE);

                                // Each refresh cancels the previous timer and starts a new one
                                // with this response's duration, for example 90 s when
                                // submitExpireTime is 90 (90000 ms, ticking each 1000 ms).
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                countDownTimer = new CountDownTimer(1000L * result.getData().needSubmitTask.submitExpireTime, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        // Shows whole seconds left; with 89500 ms left, l / 1000
                                        // gives 89, formatted by TimeUtil.change.
                                        mbinding.time.setText(
                                                "倒计时 " + TimeUtil.change((int) (l / 1000))
                                        );
                                    }

                                    @Override
                                    public void onFinish() {
                                        // The row hides when the countdown ends.
                                        mbinding.rllTimer.setVisibility(View.GONE);

                                    }
                                }.start();
                            }
                        }
                        // A pending tap turns into a dialog here; common packets get the button
                        // choice, any other packet type gets the task dialog.
                        if (redBean != null) {
                            int showBtnType = getShowBtnType();
                            if (redBean.type == StatusConstant.COMM_RED_PACKET) {
                                showDialog1(showBtnType);
                            } else {
                                showDialog2();
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                        // A failed refresh drops the pending tap, so the user must tap the packet
                        // again.
                        redBean = null;
                    }
                });
    }

    /**
     * Chooses the claim buttons for the common dialog: 0 when free claims remain, 2 for video, 3
     * for health energy, 4 when neither is possible.
     */
    private int getShowBtnType() {

        // Any remaining free claim wins over video and energy.
        if (getUserRedPacketDataResult.receiveRedCount > 0) {
            // For example receiveRedCount 1 returns 0 regardless of the other counts.
            return 0;
        } else if (getUserRedPacketDataResult.videoReceiveRedCount > 0 && getUserRedPacketDataResult.healthyNum >= getUserRedPacketDataResult.consumeValue) {
            // When both video and energy are possible, one value in five from nextInt(5) picks
            // video; for example videoReceiveRedCount 2, healthyNum 50, consumeValue 30 gives
            // video with chance 1 in 5, energy otherwise.
            int nextInt = new Random().nextInt(5);
            if (nextInt == 0) {
                // 显示视频
                return 2;
            } else {
                // 显示健康能量
                return 3;
            }
        } else if (getUserRedPacketDataResult.videoReceiveRedCount > 0) {
            // 显示视频
            return 2;
        } else if (getUserRedPacketDataResult.healthyNum >= getUserRedPacketDataResult.consumeValue) {
            // 显示健康能量
            return 3;
        } else if (getUserRedPacketDataResult.videoReceiveRedCount <= 0 &&
                getUserRedPacketDataResult.healthyNum < getUserRedPacketDataResult.consumeValue) {
            // 被禁止
            return 4;
        }
        // Fallback button type 0.
        return 0;
    }

    /**
     * 视频领取红包
     */
    private void
    rewardReceiveRed(boolean isopen) {
        // Tells the server a video claim was used; on success it continues with mType and the
        // current redBean.
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.rewardReceiveRed()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        // true opens the packet here; false goes to the detail screen, whose
                        // return removes the packet and refreshes data.
                        if (isopen) {
                            showLoadingDialog();
                            openLuckyRedPacket(mType);
                        } else {
                            Intent intent = new Intent(getActivity(), RedPacketDetailAct.class);
                            intent.putExtra("redpacket", redBean);
                            intent.putExtra("type", mType);
                            startActivityForResult(intent, 1000);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // On failure the user sees the server message and the claim does not go
                        // on.
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode 1000 comes from RedPacketDetailAct and 6000 from the location settings
        // screen; resultCode is not checked.
        MyLog.e("onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // The tapped packet is removed from the ripple view and the balance refreshed after
            // the detail screen closes.
            mbinding.rippleBackground.remove(onClickRedPacketIndex);
            getUserRedPacketData();

        } else if (requestCode == 6000) {
            // While location stays off, the settings dialog shows again each time the user
            // returns.
            if (!isLocationServiceEnable(getActivity())) {
                new SettingGPSDialog(getActivity(), new SettingGPSDialog.OnOKListener() {
                    @Override
                    public void OK() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 6000);

                    }
                }).show();
            } else {
                initLocation();
            }
        }
    }


    private AMapLocationClientOption mLocationOption;
    /**
     * One MarkerOptions instance is reused for every draw, changing only its position.
     */
    MarkerOptions markerOptions = new MarkerOptions();
    /**
     * False until the first marker is drawn; the first draw builds the icon descriptor and hides
     * circleView.
     */
    private boolean isFirst = false;
    /**
     * Bound to the looper of the thread that creates the fragment, so the background render in
     * initData posts its marker work back here.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DELAY_LOCATION:
                    // Runs the same setup as the find button's first use.
                    initMap();
                    break;


                case MAP_ADD_MARKER:
                    // Both the icon and a fix are needed; whichever of the render or the location
                    // arrives second triggers the draw.
                    if (null == bitmap || lat == 0) return;
                    if (!isFirst) {
                        // The descriptor is built once from bitmap; later draws reuse it.
                        bitmapDescriptor = BitmapDescriptorFactory
                                .fromBitmap(bitmap);

                        markerOptions.position(new LatLng(lat,
                                lon));
                        markerOptions.visible(true);
                        markerOptions.icon(bitmapDescriptor);
                        markerOptions.anchor(0.5f, 0.5f);
                        // clear removes every overlay before the single marker is added, and the
                        // camera jumps to zoom level 19 on the fix.
                        mAMap.clear();
                        mAMap.addMarker(markerOptions);
                        mAMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(new LatLng(lat,
                                        lon), 19));
                        // circleView has served its purpose once its image is in the descriptor.
                        circleView.setVisibility(View.GONE);
                        isFirst = true;
                    } else {
                        // Later fixes move the same marker icon to the new position and recentre
                        // the camera.
                        markerOptions.position(new LatLng(lat,
                                lon));
                        markerOptions.visible(true);
                        markerOptions.icon(bitmapDescriptor);
                        markerOptions.anchor(0.5f, 0.5f);
                        mAMap.clear();
                        mAMap.addMarker(markerOptions);
                        mAMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(new LatLng(lat,
                                        lon), 19));
                    }
                    // The header avatar and ripple view appear once the map shows the user.
                    mbinding.ivHead.setVisibility(View.VISIBLE);
                    mbinding.rippleBackground.setVisibility(View.VISIBLE);


                default:
                    break;
            }
        }
    };

    /**
     * True when either the GPS or the network provider is enabled, false only when both are off.
     */
    private boolean isLocationServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }
}
