/*
 * Runs a map screen that gets a one-shot position from the AMap location client, draws a circle
 * marker there, asks the server for nearby red packets and shows at most five of them in the
 * ripple view. Each tapped packet goes through a detail request, a dialog chosen by its type, an
 * optional video ad, the open request and a detail screen. Coupons (type 5) take a separate path:
 * detail, dialog, receive, then a pay-channel choice and payment. Fields hold the state these
 * steps share: the tapped redBean and its index, the last coordinates and area codes, the open
 * result and the received-coupon order. LiveDataBus keys and an EventBus event carry results back
 * from other screens.
 */
package com.quavetro.redpacket.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavetro.exhibition.fragment.ExhibitionCenterFragment;
import com.quavetro.redpacket.activity.OpenMapRedPacketDetailAct;
import com.quavetro.redpacket.activity.RedPacketRecordAct;
import com.quavetro.redpacket.activity.RewardRedDetailAct;
import com.quavetro.redpacket.activity.SendRedPacketAct;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.GetRedpacketInfo;
import com.quavetro.redpacket.bean.GetUserRedPacketDataResult;
import com.quavetro.redpacket.bean.ImageTextBean;
import com.quavetro.redpacket.bean.OpenRedpacketResult;
import com.quavetro.redpacket.bean.RedBean;
import com.quavetro.redpacket.databinding.FragmentMapRedPacketBinding;
import com.quavetro.redpacket.dialog.OpenRedpackDialogNew;
import com.quavetro.redpacket.dialog.PasswordRedpacketDialog;
import com.quavetro.redpacket.dialog.SettingGPSDialog;
import com.quavetro.redpacket.dialog.TaskRedDialog;
import com.quavetro.redpacket.view.CircleView;
import com.quavetro.ticket.R;
import com.quavetro.ticket.activity.CancelOrderActivity;
import com.quavetro.ticket.activity.PaySuccessfulActivity;
import com.quavetro.ticket.api.TicketApi;
import com.quavetro.ticket.databinding.DialogTicketBinding;
import com.quavetro.ticket.databinding.ItemTicketTabBinding;
import com.quavetro.ticket.dialog.TicketPayTypeBottomDialogFragment;
import com.quavetro.ticket.entity.CardTicketDetailsInfo;
import com.quavetro.ticket.entity.OtherShopInfo;
import com.quavetro.ticket.entity.ReceiveCouponInfo;
import com.quavetro.ticket.entity.pay.PayInfoResult;
import com.quavetro.ticket.entity.pay.PayTypeBean;
import com.quavetro.ticket.fragment.NearbyShopListFragment;
import com.quavetro.ticket.fragment.TicketListFragment;
import com.quavetro.ticket.utils.TicketUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.GlideUtils;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.BannerResult;
import com.velvevia.common.bean.EventBusEvent;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.LocationInfo;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.iterface.InputPassWord;
import com.velvevia.common.iterface.PswLisenter;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.BitmapUtil;
import com.velvevia.common.utils.ButtonUtils;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.common.utils.GsonUtil;
import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ResourcesUtils;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.tencent.msepay.sdk.openapi.MSEPayAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MapRedPacketFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MapRedPacketFragment extends BaseFragment implements View.OnClickListener {

    /**
     * True once initMap has run and built a location client. initLocation resets it to false, so
     * the next permission grant calls initMap again instead of only restarting the old client.
     */
    private boolean isInitMap = false;

    /**
     * Message codes for the main-thread handler: DELAY_LOCATION makes it call initMap, and
     * MAP_ADD_MARKER redraws the position marker.
     */
    private final int DELAY_LOCATION = 10001;
    private final int MAP_ADD_MARKER = 1;

    /**
     * Filled from each successful location fix and sent with the search, detail, open and receive
     * requests. They stay null until the first fix arrives.
     */
    private String cityCode;
    private String areaCode;

    /**
     * Set by lookVideoAd and cleared by the look_video observer, so only a video started from this
     * fragment goes on to claim the packet.
     */
    private boolean isGoLookVideo = false;

    /**
     * Index of the tapped packet inside the ripple view. It is removed from there after a
     * successful open or password claim, and each new tap overwrites it.
     */
    private int onClickRedPacketIndex;
    private RedBean redBean;
    private int tuId;
    /**
     * Claim rules copied from the detail response in getRedpacketInfo. showDialog1 and the
     * look_video observer read them to choose between opening the packet and going to the detail
     * screen.
     */
    private int receiveAttention;//1关注领取
    private int receiveOpenUrl;//1跳链接
    private Intent intent;
    /**
     * While non-null, turnTo takes recordId and redPacketId from this result instead of from
     * redBean. It is set by openRedpacket and by the password dialog, and cleared at each tap.
     */
    private OpenRedpacketResult mOpenRedpacketResult;
    /**
     * Chance, out of 100, that a type 1 packet asks for a video first. It is refreshed by
     * getUserRedPacketData, and showDialog1 compares a random draw against it.
     */
    private int videoPercent;//看广告概率
    private int attentionStatus;//关注状态
    /**
     * Only cancelled and cleared in onDestroy.
     */
    private CountDownTimer countDownTimer;


    /**
     * Whether the banner is showing. It changes the bottom sheet's maximum height in initView and
     * how far onSlide moves the banner. updateBanner and the close button set it.
     */
    private boolean mShowBanner = false;
    private FragmentMapRedPacketBinding mBinding;
    private BannerImageAdapter<BannerResult> mBannerImageAdapter;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * When true, initView takes one 56dp bar off the sheet height instead of two. mParam2 is
     * stored but not read anywhere else in this class.
     */
    private boolean mParam1;
    private String mParam2;

    public MapRedPacketFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MapRedPacketFragment.
     */
    public static MapRedPacketFragment newInstance(boolean param1, String param2) {
        // Packs both parameters into the arguments Bundle so that onCreate gets them back even
        // after the fragment is recreated.
        MapRedPacketFragment fragment = new MapRedPacketFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no arguments were set, the defaults stay: false for mParam1 and null for mParam2.
        if (getArguments() != null) {
            mParam1 = getArguments().getBoolean(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View setDefaultView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two privacy calls come before any AMapLocationClient is built. mapView.onCreate
        // receives the saved state here and is paired with the onResume, onPause and onDestroy
        // forwarding further down.
        mBinding = FragmentMapRedPacketBinding.inflate(inflater, container, false);
        initStatusBar(getContext(), mBinding.viewSb);
        AMapLocationClient.updatePrivacyShow(getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getContext(), true);
        mBinding.mapView.onCreate(savedInstanceState);
        return mBinding.getRoot();
    }

    //初始化View
    @Override
    public void initView() {
        // EventBus is registered here and unregistered in onDestroy. getAppState only receives
        // events between those two calls.
        mBinding.setClickListener(this);
        EventBus.getDefault().register(this);

        Context context = getContext();
        if (context == null) return;

        //圆圈视图居中放置（位图大小为4000x4000）
        circleView = new CircleView(context);
        circleView.setX(ScreenUtils.getScreenWidth(context) / 2.0f - 2000.0f);
        circleView.setY(ScreenUtils.getScreenHeight(context) / 2.0f - 2000.0f);
        mBinding.rl.addView(circleView);

        //红包点击事件
        mBinding.rippleBackground.setOnClickItemListener((index, content) -> {
            MyLog.d("点击红包：");

            // A second tap inside the double-click window is dropped, so no second detail request
            // starts while one is pending.
            if (ButtonUtils.isFastDoubleClick()) return;//防止快速点击

            // The tapped packet and its index are stored before any request, because the later
            // callbacks (dialogs, video result, open, remove) read these fields rather than
            // parameters.
            redBean = (RedBean) content;
            onClickRedPacketIndex = index;
            mOpenRedpacketResult = null;

            // Type 5 goes through the coupon detail request. Every other type goes through the
            // red-packet detail request, which picks a dialog by the type the server returns.
            if (redBean.type == 5) {//优惠券
                getTicketInfo();
            } else {//其他红包
                getRedpacketInfo();
            }
        });
        //看视频回调
        LiveDataBus.get()
                .with("look_video", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Fires on any look_video post, but acts only after lookVideoAd set the
                        // flag. It clears the flag at once so a repeated post cannot claim twice.
                        // It then applies the same attention, link and open order as showDialog1,
                        // without the random video draw.
                        if (isGoLookVideo) {//观看视频回调
                            isGoLookVideo = false;
                            if (receiveAttention == 1) {//1关注领取
                                if (attentionStatus == 1) {//1已关注
                                    openRedpacket();
                                } else {
                                    turnTo(null);
                                }
                            } else if (receiveOpenUrl == 1) {
                                turnTo(null);
                            } else {
                                openRedpacket();
                            }
                        }
                    }
                });

        //可以领取红包
        LiveDataBus.get()
                .with("open_redpacket", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Posted by another screen once a packet may be taken. It removes the last
                        // tapped index from the ripple view and refreshes the balance text.
                        MyLog.d("移出地图红包" + onClickRedPacketIndex);
                        mBinding.rippleBackground.remove(onClickRedPacketIndex);
                        getUserRedPacketData();
                    }
                });
        //支付结果
        LiveDataBus.get()
                .with("pay_result", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // A failed payment is only logged. A successful one opens the pay-success
                        // screen for the coupon order held in mReceiveCouponInfo.
                        if (aBoolean) {
                            MyLog.d("支付成功");
                            dealPayResult(true);
                        } else {
                            MyLog.d("支付失败");
                        }
                    }
                });

        //请求轮播图
        bannerList();

        // Tab titles and page count come from this one array. Any position outside 1 and 2 falls
        // back to the exhibition page.
        String[] title = new String[]{"集市会场", "优惠券", "附近门店"};

        mBinding.viewVp.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                    default:
                        return ExhibitionCenterFragment.newInstance(null, null);
                    case 1:
                        return TicketListFragment.newInstance(null, null);
                    case 2:
                        return NearbyShopListFragment.newInstance(null, null);
                }
            }

            @Override
            public int getItemCount() {
                return title.length;
            }
        });
        // The callback restyles the tab custom views whenever a page is selected.
        mBinding.viewVp.registerOnPageChangeCallback(mChangeCallback);

        // Each tab gets an inflated custom view whose text comes from title[position].
        // mChangeCallback later finds the text and underline views inside it.
        new TabLayoutMediator(mBinding.viewTl, mBinding.viewVp, (tab, position) -> {
            ItemTicketTabBinding binding = ItemTicketTabBinding.inflate(getLayoutInflater());
            binding.viewTabTv.setText(title[position]);
            tab.setCustomView(binding.getRoot());
        }).attach();

        // A ViewPager2's first child is its internal RecyclerView. Turning off its nested
        // scrolling keeps page swipes from being fed into the bottom sheet's nested scroll
        // handling.
        if (mBinding.viewVp.getChildAt(0) instanceof RecyclerView) {
            mBinding.viewVp.getChildAt(0).setNestedScrollingEnabled(false);
        }

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(mBinding.layoutBottomSheetLl);

        // The sheet height is the real screen height minus the status bar, minus the navigation
        // bar when there is one, minus one 56dp bar when mParam1 is true or two when false. At
        // density 3 with 2400 px, an 80 px status bar and no navigation bar this gives 2400 - 80 -
        // 168 = 2152, or 1984 with two bars.
        int maxHeight = 0;
        boolean hasNavigationBar = ScreenUtils.hasNavigationBar(context);

        if (mParam1) {
            if (hasNavigationBar) {
                maxHeight = ScreenUtils.getRealScreenHeight(context) - ScreenUtils.getStatusBarHeight(context) - ScreenUtils.getNavigationBarHeight(context) - ScreenUtils.dip2px(context, 56);
            } else {
                maxHeight = ScreenUtils.getRealScreenHeight(context) - ScreenUtils.getStatusBarHeight(context) - ScreenUtils.dip2px(context, 56);
            }
        } else {
            if (hasNavigationBar) {
                maxHeight = ScreenUtils.getRealScreenHeight(context) - ScreenUtils.getStatusBarHeight(context) - ScreenUtils.getNavigationBarHeight(context) - ScreenUtils.dip2px(context, 56) * 2;
            } else {
                maxHeight = ScreenUtils.getRealScreenHeight(context) - ScreenUtils.getStatusBarHeight(context) - ScreenUtils.dip2px(context, 56) * 2;
            }
        }

        // A shown banner adds 94dp minus 12dp, that is 82dp (246 px at density 3). Only a cached
        // banner list can have set mShowBanner by now, since the network reply arrives later.
        if (mShowBanner) {
            maxHeight = maxHeight + ScreenUtils.dip2px(context, 94) - ScreenUtils.dip2px(context, 12);
        }
        behavior.setMaxHeight(maxHeight);

        ViewGroup.LayoutParams layoutParams = mBinding.viewVp.getLayoutParams();
        // The pager takes the whole sheet except a 56dp strip, which is left for the tab row above
        // it.
        layoutParams.height = maxHeight - ScreenUtils.dip2px(context, 56);
        mBinding.viewVp.setLayoutParams(layoutParams);

        // The top bar starts fully transparent, and onSlide fades it in as the sheet rises.
        mBinding.layoutTopLl.getBackground().setAlpha(0);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Offsets up to 0.8 map linearly onto the alpha, so 0.5 gives 127 and 0.8 gives
                // 204. Above 0.8 the last alpha set is kept.
                if (slideOffset <= 0.8) {
                    mBinding.layoutTopLl.getBackground().setAlpha((int) (255 * slideOffset));
                }

                // The banner moves down by the slide offset times 94dp when shown, or times 8dp
                // when hidden. At offset 0.5 and density 3 that is 141 px or 12 px.
                if (mShowBanner) {
                    mBinding.layoutBannerLl.setY(ScreenUtils.dip2px(context, 94) * slideOffset);
                } else {
                    mBinding.layoutBannerLl.setY(ScreenUtils.dip2px(context, 8) * slideOffset);
                }
            }
        });
    }

    //初始化数据
    @Override
    public void initData() {
        // The balance request goes out before the context check, so it runs even if the fragment
        // is detached.
        getUserRedPacketData();

        Context context = getContext();
        if (context == null) return;


        // With both location providers off, the dialog opens the system location settings with
        // request code 6000, and onActivityResult checks again when the user returns. Otherwise
        // the permission and map setup start right away.
        if (!isLocationServiceEnable(context)) {
            //定位未打开
            new SettingGPSDialog(context, new SettingGPSDialog.OnOKListener() {
                @Override
                public void OK() {
                    intent = new Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 6000);
                }

            }).show();

        } else {
            initLocation();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        MyLog.d("onResume()");

        // Forwards the lifecycle to the map view, paired with onPause below.
        mBinding.mapView.onResume();

        try {
            // The barrage list is requested on every resume, so the scrolling banner restarts with
            // fresh data each time the screen comes back.
            getBarrageList();

            Context context = getContext();
            if (context == null) return;

            // The avatar comes from the cached user JSON. A missing cache or missing user leaves
            // the avatar as it is, and an empty photo loads the default icon. Any parse error is
            // caught below and only printed.
            String userJson = SPUtil.getString(context, "user_info", "");

            if (TextUtils.isEmpty(userJson)) return;

            UserInfoBean userInfoBean = new Gson().fromJson(userJson, UserInfoBean.class);

            if (userInfoBean == null) return;

            int icon = com.velvevia.resource.R.mipmap.icon_user_default;

            RequestOptions avatarOptions = GlideUtils.getAvatarOptions(context, 50);

            Glide.with(this)
                    .load(TextUtils.isEmpty(userInfoBean.photo) ? (Object) icon : (Object) userInfoBean.photo)
                    .apply(avatarOptions)
                    .into(mBinding.viewAvatarIv);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the map view together with the fragment, matching the onResume forwarding.
        mBinding.mapView.onPause();
    }

    //收到tag为1的事件时刷新地图红包
    @Subscribe(priority = 1000, threadMode = ThreadMode.MAIN)
    public void getAppState(EventBusEvent o) {
        // Only tag 1 events are handled, at EventBus priority 1000 on the main thread. The rest
        // repeats the find button's logic: search again if a client exists, set up the map if not,
        // or ask for permission when location is off.
        if (o.getTag() != 1) {
            return;
        }

        Context context = getContext();
        if (context == null) return;

        if (isLocationServiceEnable(context)) {
            // A search only starts when the ripple animation has stopped and the find button id is
            // not inside its double-click window, so overlapping searches are skipped.
            if (mBinding.rippleBackground.isAnimStop()
                    && !ButtonUtils.isFastDoubleClick(com.quavetro.redpacket.R.id.viewFindRedPacketIv)) {
                if (isInitMap && mLocationClient != null) {
                    selectRedPacket();
                } else {
                    initMap();
                }
                MobclickAgent.onEvent(context, "FM_Find_RP");
            }
        } else {
            requestLocationPermission();
        }

    }


    //销毁地图
    @Override
    public void onDestroy() {
        // Teardown order: stop events first, then destroy the map view and the location client, drop pending handler
        // messages so no marker is drawn on a dead map, cancel the timer, and recycle the circle
        // bitmap before super.onDestroy.
        EventBus.getDefault().unregister(this);

        if (mBinding != null) {
            mBinding.mapView.onDestroy();
        }

        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }

        super.onDestroy();
    }


    //--------------------------------高德地图-----------------------------

    //地图
    private AMap mAMap;
    //定位对象
    private AMapLocationClient mLocationClient = null;
    //定位参数
    private AMapLocationClientOption mLocationOption = null;
    private double lat = 0;
    private double lon = 0;

    /**
     * Runs on the main looper, so marker drawing and view visibility changes happen on the UI
     * thread even though the message comes from the location callback.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MAP_ADD_MARKER:
                    MyLog.d("地图添加覆盖物");
                    // lat still being 0 means no location fix has arrived yet, so nothing is
                    // drawn.
                    if (lat != 0) {
                        if (!isFirst) {
                            // The first draw renders the on-screen circle view into a 4000x4000
                            // bitmap once and keeps its descriptor for every later draw. The
                            // bitmap is recycled in onDestroy.
                            if (bitmap == null) {
                                //圆圈视图转为bitmap
                                bitmap = BitmapUtil.createBitmap(circleView, 4000, 4000);
                            }
                            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                            markerOptions.icon(bitmapDescriptor);

                            markerOptions.position(new LatLng(lat, lon));
                            //可见
                            markerOptions.visible(true);
                            markerOptions.anchor(0.5f, 0.5f);
                            // clear() runs before addMarker, so the map always holds exactly one
                            // marker at the latest fix. The camera then centers there at zoom 19.
                            mAMap.clear();
                            mAMap.addMarker(markerOptions);

                            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 19));

                            //隐藏展示圈圈
                            circleView.setVisibility(View.GONE);
                            // From now on the else branch reuses bitmapDescriptor instead of
                            // rendering the view again.
                            isFirst = true;
                        } else {
                            markerOptions.position(new LatLng(lat, lon));
                            //可见
                            markerOptions.visible(true);
                            markerOptions.icon(bitmapDescriptor);
                            markerOptions.anchor(0.5f, 0.5f);
                            mAMap.clear();
                            mAMap.addMarker(markerOptions);
                            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 19));
                        }
                        //显示中间点点击标识
                        mBinding.flCenter.setVisibility(View.VISIBLE);
                        mBinding.rippleBackground.setVisibility(View.VISIBLE);

                    }

                    break;
                case DELAY_LOCATION:
                    initMap();
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * The map instance and gesture listener are set up only once. setUpMap runs on every call and
     * builds a new location client each time, and isInitMap is set last to mark that a client
     * exists.
     */
    private void initMap() {
        if (mAMap == null) {
            mAMap = mBinding.mapView.getMap();
            //监听地图手势
            mAMap.setAMapGestureListener(new AMapGestureListener() {
                //The 1st finger moves
                @Override
                public void onScroll(float v, float v1) {
                    // While the map is dragged the center marker is hidden, and onUp shows it
                    // again.
                    mBinding.flCenter.setVisibility(View.GONE);

                }

                //The 1st finger singlely presses once
                @Override
                public void onSingleTap(float v, float v1) {
                }

                //The 1st or 2nd fingers singlely press twice
                @Override
                public void onDoubleTap(float v, float v1) {
                }

                //The 1st or 2nd finger presses down
                @Override
                public void onDown(float v, float v1) {
                }

                //The 1st or 2nd finger presses for a long time
                @Override
                public void onLongPress(float v, float v1) {
                }

                //The 1st or 2nd finger lifts up
                @Override
                public void onUp(float v, float v1) {
                    // Lifting the finger shows the center marker again and relocates. If location
                    // is off the settings dialog appears; if a client exists it restarts the
                    // one-shot fix, whose callback searches again and redraws; otherwise
                    // initLocation asks for permission first.
                    mBinding.flCenter.setVisibility(View.VISIBLE);
                    //获得当前位置
                    Context context = getContext();
                    if (context == null) return;
                    //获取位置
                    if (!isLocationServiceEnable(context)) {
                        //定位未打开
                        new SettingGPSDialog(context, new SettingGPSDialog.OnOKListener() {
                            @Override
                            public void OK() {
                                intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, 6000);
                            }

                        }).show();
                    } else {
                        if (isInitMap) {
                            mLocationClient.startLocation();
                            return;
                        }
                        initLocation();
                    }
                }

                //fling 手势执行的方向和大致的速率。velocityX：X轴方向上梅秒移动像素；velocityY：Y轴方向梅秒移动像素
                @Override
                public void onFling(float v, float v1) {
                }

                //地图完成了当次手势操作，并且地图当前状态稳定
                @Override
                public void onMapStable() {

                }
            });
        }
        // Runs even when the map already existed, so every initMap call replaces mLocationClient.
        setUpMap();
        mAMap.getUiSettings().setZoomControlsEnabled(false);

        isInitMap = true;
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Sets the privacy flags again before constructing the client, uses high accuracy with
        // address data, and runs in one-shot mode, so each later search comes from a fresh
        // startLocation call. Any exception is only printed, and mLocationClient then keeps its
        // previous value.
        try {
            Context context = getContext();
            if (context == null) return;

            //设置用户已同意隐私政策
            AMapLocationClient.updatePrivacyAgree(context, true);
            //设置SDK 隐私政策弹窗展示状态
            AMapLocationClient.updatePrivacyShow(context, true, true);

            //初始化定位
            AMapLocationClient oldClient = mLocationClient;
            mLocationClient = new AMapLocationClient(context);
            if (oldClient != null) {
                oldClient.stopLocation();
                oldClient.onDestroy();
            }
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置只定位一次
            mLocationOption.setOnceLocation(true);
            //设置强制刷新WIFI
            mLocationOption.setWifiActiveScan(true);
            //设置不允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //关闭后台定位
            mLocationClient.disableBackgroundLocation(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One options object is reused for every draw; its position and icon are set again each time
     * before addMarker.
     */
    MarkerOptions markerOptions = new MarkerOptions();

    BitmapDescriptor bitmapDescriptor;

    /**
     * False until the first marker draw has turned circleView into bitmapDescriptor; the handler
     * reads it to choose between rendering and reusing.
     */
    private boolean isFirst = false;
    /**
     * Created in initView and added over the map; shown until the first fix, then hidden once it
     * has become the marker image.
     */
    private CircleView circleView;
    private Bitmap bitmap;

    //定位初始化
    private void initLocation() {
        // Clearing the flag makes the permission grant go through initMap and build a new client
        // instead of restarting the old one.
        isInitMap = false;
        requestLocationPermission();
    }

    private void requestLocationPermission() {
        //请求定位权限
        XXPermissions.with(this).permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    Context context = getContext();
                    if (context == null) return;
                    //获取位置
                    if (isLocationServiceEnable(context)) {
                        // With a client already built, the one-shot fix is simply restarted;
                        // otherwise the map and client are set up, which also starts a fix.
                        if (isInitMap && mLocationClient != null) {
                            mLocationClient.startLocation();
                        } else {
                            //地图初始化
                            initMap();
                        }
                    } else {
                        MyLog.e("requestLocationPermission null");
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                Context context = getContext();
                if (context == null) return;

                // On denial the user is told to allow location, then taken to the system
                // permission page for the denied permissions.
                StyleToastUtil.showToastShort("请打开定位相关权限");
                //跳入调到设置位置
                XXPermissions.startPermissionActivity(context, permissions);
            }
        });

    }


    //定位监听
    private final AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Error code 0 is a successful fix. The coordinates and the area and city codes are
            // stored, and the location is shared through CommonUtils for other screens. Failures
            // are only logged, keeping the old coordinates.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    lat = location.getLatitude();//获取维度信息
                    lon = location.getLongitude();//获取经度
                    areaCode = location.getAdCode();
                    cityCode = location.getCityCode();

                    LocationInfo locationInfo = new LocationInfo(areaCode, String.valueOf(lat), String.valueOf(lon));
                    CommonUtils.getInstance().setLocationInfo(locationInfo);
                    // A detached fragment still stores the coordinates but skips the search and
                    // the marker draw.
                    if (null == getContext()) {
                        return;
                    }

                    // The search is sent before the marker message, so the ripple animation starts
                    // while the marker is still being drawn.
                    selectRedPacket();
                    handler.sendEmptyMessage(MAP_ADD_MARKER);
                } else {
                    //定位失败
                    MyLog.e("location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };
    //查询附近红包 刷新地图
    private void selectRedPacket() {
        // Sends the current area codes and coordinates with newVersion set to "true". The ripple
        // animation starts only if it is not already running.
        Map<String, Object> params = new HashMap<>();
        params.put("areaCode", areaCode);
        params.put("cityCode", cityCode);
        params.put("latitude", lat);
        params.put("longitude", lon);
        params.put("newVersion", "true");
        if (!mBinding.rippleBackground.isRippleAnimationRunning()) {
            mBinding.rippleBackground.startRippleAnimation();
        }
        // The ripple view gets the result one second after the reply arrives. Lists longer than
        // five keep only the first five items, so eight results show items 0 to 4. An empty reply
        // still calls general with an empty list.
        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class)
                .selectRedPacket(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<RedBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<RedBean> result) {
                        //生成红包 并加入地图
                        if (mBinding == null) {
                            MyLog.d("当前活动已销毁  mBinding == null");
                            return;
                        }

                        //给出延迟
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!result.getData().isEmpty()) {
                                    List<RedBean> redPacketList = result.getData();
                                    if (redPacketList.size() > 5) {
                                        List<RedBean> redPacketListSubList = new ArrayList<>();


                                        redPacketListSubList.add(redPacketList.get(0));
                                        redPacketListSubList.add(redPacketList.get(1));
                                        redPacketListSubList.add(redPacketList.get(2));
                                        redPacketListSubList.add(redPacketList.get(3));
                                        redPacketListSubList.add(redPacketList.get(4));

                                        mBinding.rippleBackground.general(redPacketListSubList);
                                    } else {
                                        mBinding.rippleBackground.general(result.getData());
                                    }

                                } else {
                                    List<RedBean> redPacketList = new ArrayList<>();
                                    mBinding.rippleBackground.general(redPacketList);
                                }
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    //优惠券信息
    private void getTicketInfo() {
        // Requests the tapped coupon's details together with the current coordinates. A null data
        // field only shows the server message, and no dialog appears.
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", redBean.couponId);
        params.put("longitude", lon);
        params.put("latitude", lat);
        RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class)
                .getCouponDetail(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<CardTicketDetailsInfo>>() {
                    @Override
                    public void onSuccess(HttpResult<CardTicketDetailsInfo> result) {
                        CardTicketDetailsInfo info = result.getData();
                        if (info != null) {
                            showTicketDialog(info);
                        } else {
                            StyleToastUtil.showToastShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    //展示优惠券
    private void showTicketDialog(CardTicketDetailsInfo info) {
        try {
            Context context = getContext();
            if (context == null) return;

            // show() comes before setContentView so that the inflated layout replaces the one
            // AlertDialog installs when first shown. A ColorDrawable with no color makes the
            // window background transparent.
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable());
            }
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            final DialogTicketBinding binding = DialogTicketBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding.getRoot());

            // The dialog window is widened to the activity's display width in pixels.
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置宽度
            DisplayMetrics metrics = new DisplayMetrics();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(metrics);
            }
            params.width = metrics.widthPixels;
            window.setAttributes(params);

            binding.viewNameTv.setText(info.getName());

            // Coupon type picks the headline. For cash, discount and voucher the unit character
            // after the stripped amount is drawn at half size: for "12元" the span covers index 2
            // to 3.
            switch (info.getType()) {
                case 0://兑换券
                    binding.viewRewardTv.setText("兑换券");
                    binding.viewTipTv.setVisibility(View.INVISIBLE);
                    break;
                case 1://现金券
                    String sub1 = TicketUtils.stripTrailingZeros(info.getWorth());
                    SpannableStringBuilder cashBuilder = new SpannableStringBuilder();
                    cashBuilder.append(sub1);
                    cashBuilder.append("元");
                    cashBuilder.setSpan(new RelativeSizeSpan(0.5f), sub1.length(), sub1.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    binding.viewRewardTv.setText(cashBuilder);
                    binding.viewTipTv.setVisibility(View.VISIBLE);
                    // A threshold that parses to 0 shows the no-threshold label. Otherwise the
                    // stripped threshold is shown, for example "100.00" shown as 100.
                    if (Float.parseFloat(info.getThreshold()) == 0) {
                        binding.viewTipTv.setText("无门槛");
                    } else {
                        binding.viewTipTv.setText("满" + TicketUtils.stripTrailingZeros(info.getThreshold()) + "元可用");
                    }
                    break;
                case 2://折扣券
                    String sub2 = TicketUtils.stripTrailingZeros(info.getWorth());
                    SpannableStringBuilder discountBuilder = new SpannableStringBuilder();
                    discountBuilder.append(sub2);
                    discountBuilder.append("折");
                    discountBuilder.setSpan(new RelativeSizeSpan(0.5f), sub2.length(), sub2.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    binding.viewRewardTv.setText(discountBuilder);
                    binding.viewTipTv.setVisibility(View.VISIBLE);
                    if (Float.parseFloat(info.getThreshold()) == 0) {
                        binding.viewTipTv.setText("无门槛");
                    } else {
                        binding.viewTipTv.setText("满" + TicketUtils.stripTrailingZeros(info.getThreshold()) + "元可用");
                    }
                    break;
                case 3://代金券
                    String sub3 = TicketUtils.stripTrailingZeros(info.getWorth());
                    SpannableStringBuilder vouchersBuilder = new SpannableStringBuilder();
                    vouchersBuilder.append(sub3);
                    vouchersBuilder.append("元");
                    vouchersBuilder.setSpan(new RelativeSizeSpan(0.5f), sub3.length(), sub3.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    binding.viewRewardTv.setText(vouchersBuilder);
                    binding.viewTipTv.setVisibility(View.VISIBLE);
                    binding.viewTipTv.setText("代金券");
                    break;
                case 4://产品券
                    binding.viewRewardTv.setText("产品券");
                    binding.viewTipTv.setVisibility(View.INVISIBLE);
                    break;
            }


            // Price is in cents. Zero shows the free-receive label; 1990 becomes 19.9, which is
            // stripped of trailing zeros and shown with the buy label.
            if (info.getPrice() == 0) {
                binding.viewConfirmTv.setText("开始收下");
            } else {
                String sub = TicketUtils.stripTrailingZeros(String.valueOf((info.getPrice() / 100d)));
                binding.viewConfirmTv.setText(sub + "元购买");
            }

            // A true store flag shows the multi-store label. Otherwise the first applicable
            // store's name is shown, and an empty list leaves the placeholder text.
            if (info.getApplicableStoreFlag()) {
                binding.viewAddressTv.setText("多店可用");
            } else {
                List<OtherShopInfo> storeInfoList = info.getApplicableStoreList();
                if (!storeInfoList.isEmpty()) {
                    binding.viewAddressTv.setText(storeInfoList.get(0).getStoreName());
                }
            }

            // Validity type 1 shows the end timestamp formatted as yyyy-MM-dd HH:mm, type 2 shows
            // the day count after receiving, and 0 or any other value shows the permanent label.
            switch (info.getValidType()) {
                case 1://截止日期的有效期
                    binding.viewBottomTipTv.setText("- 有效期至" + TimeUtil.timestamp2DateString(info.getValidEndTime(), "yyyy-MM-dd HH:mm") + " -");
                    break;
                case 2://领取后多少天有效
                    binding.viewBottomTipTv.setText("- 领取后" + info.getValidDay() + "天可用 -");
                    break;
                case 0:
                default://永久有效
                    binding.viewBottomTipTv.setText("- 永久有效 -");
                    break;
            }

            // A free coupon keeps the dialog open, because receiveCoupon later turns this button
            // into a view-details button. A paid coupon closes the dialog first and goes on to the
            // pay sheet.
            binding.viewConfirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (info.getPrice() == 0) {
                        receiveCoupon(dialog, binding, info);
                    } else {
                        //领取
                        dialog.dismiss();
                        receiveCoupon(dialog, binding, info);
                    }

                }
            });
            binding.viewCloseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //领取优惠券
    private void receiveCoupon(AlertDialog dialog, DialogTicketBinding binding, CardTicketDetailsInfo info) {
        // Sends the first applicable store's id, when there is one, and the distance of the tapped packet. The loading
        // dialog shown here is dismissed in both callbacks.
        Map<String, Object> params = new HashMap<>();
        params.put("areaCode", areaCode);
        params.put("couponId", info.getId());
        List<OtherShopInfo> storeList = info.getApplicableStoreList();
        if (!storeList.isEmpty()) {
            params.put("storeId", storeList.get(0).getStoreId());
        }
        params.put("distance", redBean.distance);

        showLoadingDialog();

        RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class)
                .receiveCoupon(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ReceiveCouponInfo>>() {
                    @Override
                    public void onSuccess(HttpResult<ReceiveCouponInfo> result) {
                        dismissLoadingDialog();

                        ReceiveCouponInfo dataInfo = result.getData();
                        if (dataInfo == null) {
                            return;
                        }

                        Context context = getContext();
                        if (context == null) return;

                        //获取位置
                        if (isLocationServiceEnable(context)) {
                            // After a successful receive the nearby search runs again with the
                            // same guards as the find button, so the map reflects the taken
                            // coupon.
                            if (mBinding.rippleBackground.isAnimStop()
                                    && !ButtonUtils.isFastDoubleClick(com.quavetro.redpacket.R.id.viewFindRedPacketIv)) {
                                if (isInitMap && mLocationClient != null) {
                                    selectRedPacket();
                                } else {
                                    initMap();
                                }
                                MobclickAgent.onEvent(context, "FM_Find_RP");
                            }
                        } else {
                            requestLocationPermission();
                        }

                        // For a free coupon the same confirm button is restyled into a details
                        // button that opens the order screen for the new user coupon id. A paid
                        // coupon stores the order and loads the pay channels.
                        if (info.getPrice() == 0) {
                            binding.viewConfirmTv.setBackgroundResource(R.mipmap.dialog_bg_ticket_button_yellow);
                            binding.viewConfirmTv.setTextColor(0xFF491D00);
                            binding.viewConfirmTv.setText("查看详情");
                            binding.viewConfirmTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    Context context = getContext();
                                    if (context == null) return;
                                    Intent intent = new Intent(context, CancelOrderActivity.class);
                                    intent.putExtra("id", dataInfo.getUserCouponId());
                                    startActivity(intent);
                                }
                            });

                        } else {
                            mReceiveCouponInfo = dataInfo;
                            getPayWayList(info);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * The order returned by a paid receive, holding the pay order id, amounts in cents and user
     * coupon id. The pay sheet, submit, getPayInfo and dealPayResult all read it.
     */
    private ReceiveCouponInfo mReceiveCouponInfo;

    private void getPayWayList(CardTicketDetailsInfo info) {
        // Without a received order there is nothing to pay, so the loading dialog is closed and
        // the method returns.
        if (mReceiveCouponInfo == null) {
            dismissLoadingDialog();
            return;
        }

        // Pay channels are loaded for the order's app id with a second argument of 2. The amounts
        // are converted from cents, so 1990 becomes "19.9" before coinTransUp formats it to two
        // places.
        RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class)
                .getPayWayList(mReceiveCouponInfo.getAppId(), 2)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<List<PayTypeBean>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<PayTypeBean>> result) {
                        dismissLoadingDialog();
                        String payAmount = TicketUtils.coinTransUp(String.valueOf((mReceiveCouponInfo.getPayAmount() / 100d)), 2);
                        String discountAmount = TicketUtils.coinTransUp(String.valueOf((mReceiveCouponInfo.getDiscountAmount() / 100d)), 2);

                        if (getContext() == null) {
                            dismissLoadingDialog();
                            return;
                        }
                        // The sheet gets the channel list as JSON plus both formatted amounts.
                        // Choosing a channel calls submit with the chosen bean.
                        TicketPayTypeBottomDialogFragment dialog = new TicketPayTypeBottomDialogFragment();

                        Bundle bundle = new Bundle();
                        bundle.putString("list", new Gson().toJson(result.getData()));
                        bundle.putString("price", payAmount);
                        bundle.putString("discount", discountAmount);
                        dialog.setArguments(bundle);

                        dialog.show(getChildFragmentManager(), "pay");
                        dialog.setOnConfirmClick(bean -> {
                            submit(info, bean);
                        });
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Picks the payment path from channelType: 3 pays from the balance after checks, 4 routes to
     * the WeChat entry activity with the pay order id and originId, and every other value requests
     * pay info directly without a password.
     */
    private void submit(CardTicketDetailsInfo info, PayTypeBean bean) {
        // 3 余额支付 4 微信 1支付宝
        // 13 微信小程序支付，5 支付宝直链
        if (bean.channelType == 3) {
            //余额支付 需要验证密码
            UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
               /*
                * 是否设置提现密码 0=没设置  1=已设置
                * */
            if (userInfoBean.money * 100.0 < info.getPrice()) {
                // Balance is compared in cents: a balance of 12.5 becomes 1250, which is below a
                // price of 1990, so only the toast appears.
                StyleToastUtil.showToastShort("余额不足，请选择其它支付方式");
            } else if (userInfoBean.withdrawalPasswordStatus == 0) {
                // Status 0 shows the set-password prompt. Status 1 opens the password dialog with
                // the order amount in yuan, and the method returns first if no order is held.
                TicketUtils.showNoPasswordDialog(getContext());
            } else if (userInfoBean.withdrawalPasswordStatus == 1) {
                //已有密码
                if (mReceiveCouponInfo == null) {
                    return;
                }

                showPsdDialog(info, bean, "" + mReceiveCouponInfo.getPayAmount() / 100d);
            }
        } else if (bean.channelType == 4) {
            //微信
            Map<String, Object> payData = new HashMap<>();
            payData.put("orderId", mReceiveCouponInfo.getPayOrderId());
            payData.put("originId", bean.originId);
            ARouter.getInstance().build("/app/wxapi/WXEntryActivity")
                    .withBoolean("isFromPay", true)
                    .withString("code", bean.code)
                    .withString("payData", GsonUtil.GsonString(payData))
                    .navigation();
        } else {
            //直接调取支付
            getPayInfo(info, bean, "");
        }
    }

    /**
     * The password dialog comes through an ARouter service. OK passes the entered password on to
     * getPayInfo, and reset opens the withdraw-code screen.
     */
    private void showPsdDialog(CardTicketDetailsInfo info, PayTypeBean bean, String amount) {
        Context context = getContext();
        if (context == null) return;

        ARouter.getInstance().navigation(InputPassWord.class)
                .openInputPassWordDialog(context, amount, new PswLisenter() {
                    @Override
                    public void OK(String pwd) {
                        getPayInfo(info, bean, pwd);
                    }

                    @Override
                    public void onResetPsd() {
                        ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
                    }
                });
    }

    private void getPayInfo(CardTicketDetailsInfo info, PayTypeBean bean, String pwd) {
        // The password is only sent as an MD5 hash, and only when it is non-empty. Channel 13 also
        // sends the return URL that its SDK flow uses.
        Map<String, Object> params = new HashMap<>();
        params.put("id", mReceiveCouponInfo.getPayOrderId());
        params.put("channelCode", bean.code);

        if (!TextUtils.isEmpty(pwd)) {
            params.put("hadWalletPwd", Md5Util.getMd5(pwd));
        }

        if (bean.channelType == 13) {
            params.put("returnUrl", "pay://msepay");
        }

        RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class)
                .payInfo(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<PayInfoResult>>() {
                    // The reply's displayContent is handed on according to channelType: 2 and 1 go
                    // to their entry activities, 3 is finished at once, 5 opens a URL built from a
                    // QR code, and 13 starts the MSEPay SDK.
                    @Override
                    public void onSuccess(HttpResult<PayInfoResult> result) {
                        Context context = getContext();
                        if (context == null) return;
                        //3 余额支付 1支付宝 2微信

                        if (bean.channelType == 2) {
                            //wx
                            ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity")
                                    .withInt("type", 1)
                                    .withString("payData", result.getData().displayContent)
                                    .navigation();
                        } else if (bean.channelType == 1) {
                            //alipay
                            ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity")
                                    .withString("payData", result.getData().displayContent)
                                    .navigation();
                        } else if (bean.channelType == 3) {
                            //余额支付
                            dealPayResult(true);
                            // Balance payment is complete once this reply arrives, so the success
                            // screen opens and isUserUpdate is posted so the user data gets
                            // refreshed.
                            LiveDataBus.get().with("isUserUpdate", Boolean.class).postValue(true);
                        } else if (bean.channelType == 5) {
                            //支付宝直链

                            if (!AppUtil.isInstallByread("com.eg.android.AlipayWidget", "com.eg.android.AlipayGphone")) {
                                StyleToastUtil.showToastShort("请先安装支付宝app");
                                return;
                            }

                            try {
                                // displayContent is read as JSON, and its qrCode field is appended
                                // to the fixed jump prefix and opened with a VIEW intent. A parse
                                // failure shows the payment-failed toast.
                                JSONObject jsonObject = new JSONObject(result.getData().displayContent);
                                String qrCode = jsonObject.getString("qrCode");

                                String jumpUrl = H5UrlConstant.alipays_jumpUrl + qrCode;

                                MyLog.d("jumpUrl:" + jumpUrl);

                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(jumpUrl);
                                intent.setData(content_url);
                                startActivity(intent);
                            } catch (JSONException e) {
                                StyleToastUtil.showToastShort("支付失败");
                                e.printStackTrace();
                            }
                        } else if (bean.channelType == 13) {
                            //微信小程序支付，跳转小程序支付

                            String payData;
                            try {
                                payData = result.getData().displayContent;

                                MSEPayAPIFactory.createMSEPayAPI(context, AppConstant.APP_ID)
                                        .start(payData, (resultCode, resultMap) -> {
                                    //支付结果处理，在resultMap获取具体的支付状态
                                    String status = resultMap.get("pay_status");
                                    if (status != null) {
                                        if (status.equals("SUCCEEDED")) {
                                            //支付完成
                                            dealPayResult(true);
                                        } else if (status.equals("FAILED")) {
                                            //支付失败
                                            StyleToastUtil.showToastShort("支付失败");
                                        } else {
                                            //支付结果未知
                                            StyleToastUtil.showToastShort("支付结果未知");
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                StyleToastUtil.showToastShort("微信未安装");
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Only a true result acts: it opens the pay-success screen for the user coupon id of the held
     * order. Callers are the pay_result observer, the balance path and the MSEPay callback.
     */
    public void dealPayResult(boolean result) {
        Context context = getContext();
        if (context == null) return;

        if (result) {
            Intent intent = new Intent(context, PaySuccessfulActivity.class);
            intent.putExtra("id", mReceiveCouponInfo.getUserCouponId());
            startActivity(intent);
        }
    }

    //获取红包详细
    private void getRedpacketInfo() {
        // Looks up the tapped packet by id and redPacketId, and copies its claim rules into fields
        // before choosing a dialog. Types 1 and 4 use the standard dialog, 2 the reward dialog and
        // 3 the password dialog; any other type shows nothing.
        Map<String, Object> params = new HashMap<>();
        params.put("areaCode", areaCode);
        params.put("id", redBean.id);
        params.put("redPacketId", redBean.redPacketId);
        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class)
                .redPacketDetail(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<GetRedpacketInfo>>() {
                    @Override
                    public void onSuccess(HttpResult<GetRedpacketInfo> result) {
                        GetRedpacketInfo data = result.getData();
                        receiveAttention = data.getReceiveAttention();
                        attentionStatus = data.getAttentionStatus();
                        receiveOpenUrl = data.getReceiveOpenUrl();

                        if (data.getType() == 1) {
                            showDialog1(data);
                        } else if (data.getType() == 2) {
                            showDialog2(data);
                        } else if (data.getType() == 3) {
                            showDialog3(data);
                        } else if (data.getType() == 4) {//无比例现金回馈
                            showDialog1(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    //领取普通红包
    private void openRedpacket() {
        // On success the detail screen opens first, then the tapped packet is removed from the
        // ripple view and the balance is refreshed. A null result returns right after the loading
        // dialog is dismissed, leaving the packet in place.
        Map<String, Object> params = new HashMap<>();
        params.put("areaCode", areaCode);
        params.put("id", redBean.id);
        params.put("redPacketId", redBean.redPacketId);

        showLoadingDialog();

        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class)
                .openRedPacket2(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<OpenRedpacketResult>>() {

                    @Override
                    public void onSuccess(HttpResult<OpenRedpacketResult> result) {
                        dismissLoadingDialog();

                        mOpenRedpacketResult = result.getData();
                        if (mOpenRedpacketResult == null) {
                            return;
                        }

                        turnTo(null);

                        MyLog.d("移出地图红包" + onClickRedPacketIndex);
                        mBinding.rippleBackground.remove(onClickRedPacketIndex);
                        getUserRedPacketData();

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();

                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    //显示普通红包弹框
    private void showDialog1(GetRedpacketInfo data) {
        //默认样式
        Context context = getContext();
        if (context == null) return;

        OpenRedpackDialogNew dialog = new OpenRedpackDialogNew(context, data);
        dialog.setOnClickLisenter(new OpenRedpackDialogNew.OnClickLisenter() {
            @Override
            public void receive() {
                // Type 1 draws a number from StringUtil.getRandom(0, 100) and goes to a video when
                // it is below videoPercent: with videoPercent 30, a draw of 12 sends the user to
                // the ad and 45 moves on to the rules. After that, the attention rule comes before
                // the link rule.
                if (data.getType() == 1) {
                    int per = StringUtil.getRandom(0, 100);
                    if (per < videoPercent) {//是否看视频
                        lookVideoAd();
                        return;
                    }
                    if (receiveAttention == 1) {//1关注领取
                        if (attentionStatus == 1) {//1已关注
                            openRedpacket();
                        } else {
                            turnTo(null);
                        }
                        return;
                    }

                    if (receiveOpenUrl == 1) {//1跳链接
                        turnTo(null);
                    } else {
                        openRedpacket();
                    }

                } else if (data.getType() == 4) {
                    //无比例现金回馈，只要求看视频
                    lookVideoAd();
                }
            }
        });
        dialog.show();
    }

    private void lookVideoAd() {
        //看视频
        Random r = new Random();
        // Both ad types are equally likely, since nextInt(2) returns 0 or 1 and that value decides
        // the type extra.
        int j = r.nextInt(2);//产生0-2的随机数，其中可以产生0不能产生2
        if (j == 1) {
            //跳转看广告视频
            ARouter.getInstance().build("/advertisement/activity/VideoAdAct")
                    .withInt("type", 1)
                    .navigation();
        } else {
            //跳转看广告视频
            ARouter.getInstance().build("/advertisement/activity/VideoAdAct")
                    .withInt("type", 0)
                    .navigation();
        }

        // Set after navigating, so the look_video observer treats the next post as this fragment's
        // video result.
        isGoLookVideo = true;
    }

    //显示悬赏红包弹框
    private void showDialog2(GetRedpacketInfo data) {
        Context context = getContext();
        if (context == null) return;

        // The unit price is shown with the yuan suffix. Confirming opens the reward detail screen
        // for the tapped packet's redPacketId.
        TaskRedDialog dialog = new TaskRedDialog(context,
                data.getUserName(),
                data.getTaskName(),
                data.getUnitPrice() + "元",
                data.getUserPhoto()
        );
        dialog.setOkLisenter(new TaskRedDialog.onOkLisenter() {

            @Override
            public void OK() {
                //跳转悬赏红包详情
                intent = new Intent(context, RewardRedDetailAct.class);
                intent.putExtra("id", redBean.redPacketId);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    //显示口令红包弹框
    private void showDialog3(GetRedpacketInfo data) {
        Context context = getContext();
        if (context == null) return;

        // The password dialog gets areaCode and returns an open result plus the entered password.
        // The fragment then opens the detail screen, removes the tapped packet and refreshes the
        // balance.
        PasswordRedpacketDialog dialog = new PasswordRedpacketDialog(context, data, areaCode);
        dialog.setOkLisenter(new PasswordRedpacketDialog.onOkLisenter() {

            @Override
            public void OK(OpenRedpacketResult openRedpacketResult, String password) {
                mOpenRedpacketResult = openRedpacketResult;
                //跳转
                turnTo(password);

                MyLog.d("移出地图红包" + onClickRedPacketIndex);
                mBinding.rippleBackground.remove(onClickRedPacketIndex);
                getUserRedPacketData();
            }
        });

        dialog.show();
    }


    @Override
    public void onClick(View view) {
        Context context = getContext();
        if (context == null) return;

        // Dispatches by view id. The find button reuses the search guards from getAppState, and
        // the close button hides the banner frame.
        int viewId = view.getId();
        if (viewId == com.quavetro.redpacket.R.id.layoutWithdrawLl) {
            Intent intent = new Intent(context, RedPacketRecordAct.class);
            startActivity(intent);
        } else if (viewId == com.quavetro.redpacket.R.id.viewTicketRecordIv) {
            ARouter.getInstance().build("/ticket/activity/CardListActivity").navigation();
        } else if (viewId == com.quavetro.redpacket.R.id.viewSendRedPacketIv) {
            Intent intent = new Intent(context, SendRedPacketAct.class);
            startActivity(intent);
            MobclickAgent.onEvent(context, "FM_Send_RP");
        } else if (viewId == com.quavetro.redpacket.R.id.viewFindRedPacketIv) {
            if (isLocationServiceEnable(context)) {
                if (mBinding.rippleBackground.isAnimStop() && !ButtonUtils.isFastDoubleClick(com.quavetro.redpacket.R.id.viewFindRedPacketIv)) {
                    if (isInitMap && mLocationClient != null) {
                        selectRedPacket();
                    } else {
                        initMap();
                    }
                    MobclickAgent.onEvent(context, "FM_Find_RP");
                }
            } else {
                requestLocationPermission();
            }
        } else if (viewId == com.quavetro.redpacket.R.id.viewBalanceCloseIv) {
            // Closing the banner sets the bottom margin to zero and shrinks the sheet's maximum
            // height by 86dp minus 12dp, that is 74dp (222 px at density 3). It also clears
            // mShowBanner so that onSlide uses the smaller offset.
            mBinding.layoutBannerFl.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) mBinding.layoutBannerLl.getLayoutParams();
            layoutParams1.bottomMargin = 0;
            mBinding.layoutBannerLl.setLayoutParams(layoutParams1);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(mBinding.layoutBottomSheetLl);
            int maxHeight = behavior.getMaxHeight();
            behavior.setMaxHeight(maxHeight - ScreenUtils.dip2px(context, 86) + ScreenUtils.dip2px(context, 12));

            mShowBanner = false;
        }


    }

    /**
     * password is null for every path except the password dialog. Both branches open the same
     * detail screen and only differ in where the record and packet ids come from.
     */
    private void turnTo(String password) {

        Context context = getContext();
        if (context == null) return;

        if (mOpenRedpacketResult == null) {
            //跳转
            intent = new Intent(context, OpenMapRedPacketDetailAct.class);
            intent.putExtra("areaCode", areaCode);
            intent.putExtra("recordId", redBean.recordId);
            intent.putExtra("redPacketId", Integer.parseInt(redBean.redPacketId));
            intent.putExtra("password", password);
            startActivity(intent);
        } else {
            intent = new Intent(context, OpenMapRedPacketDetailAct.class);
            intent.putExtra("areaCode", areaCode);
            intent.putExtra("recordId", mOpenRedpacketResult.getRecordId());
            intent.putExtra("redPacketId", mOpenRedpacketResult.getRedPacketId());
            intent.putExtra("password", password);
            startActivity(intent);
        }

    }

    private void getBarrageList() {
        // A failed request is ignored, so the previous barrage stays as it was.
        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class)
                .getBarrageList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<ImageTextBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<ImageTextBean> result) {
                        if (getContext() == null) return;

                        animScrolling(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the barrage animation on the old view when the fragment's view is torn down.
        mBinding.layoutScrollingLl.clearAnimation();
    }

    /**
     * Consumes the list in place: it shows the head item, animates it, then on animation end
     * removes that item and calls itself again. Three items give three runs, and the final call
     * with an empty list hides the bar.
     */
    private void animScrolling(List<ImageTextBean> list) {
        Context context = getContext();
        if (context == null) return;

        if (list.isEmpty()) {
            mBinding.layoutScrollingLl.setVisibility(View.GONE);
        } else {
            mBinding.layoutScrollingLl.setVisibility(View.VISIBLE);

            updateScrollingUI(list.get(0));

            Animation animation = AnimationUtils.loadAnimation(context, com.quavetro.redpacket.R.anim.map_scrolling_anim);
            mBinding.layoutScrollingLl.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }


                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    list.remove(0);
                    animScrolling(list);
                }
            });
        }
    }

    private void updateScrollingUI(ImageTextBean content) {
        Context context = getContext();
        if (context == null) return;

        mBinding.viewScrollingUserNameTv.setText(content.getName());
        mBinding.viewScrollingAmountTv.setText(content.getAmount());

        // The avatar is cropped to a circle, with the default user icon shown while loading and on
        // error.
        Glide.with(context)
                .load(content.getHeadImg())
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(mBinding.viewScrollingAvatarIv);
    }

    private void getUserRedPacketData() {
        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class)
                .getUserRedPacketData()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<GetUserRedPacketDataResult>>() {
                    @Override
                    public void onSuccess(HttpResult<GetUserRedPacketDataResult> result) {
                        // Also closes the loading dialog that openRedpacket shows, since a
                        // successful open calls this method.
                        dismissLoadingDialog();

                        GetUserRedPacketDataResult dataResult = result.getData();

                        if (mBinding == null) return;

                        // On valid data the video chance is updated and the balance is shown as
                        // the yen sign followed by redAmount.
                        if ((result != null) && (result.getData() != null)) {
                            videoPercent = dataResult.getVideoPercent();
                            mBinding.viewAmountTv.setText("¥" + dataResult.redAmount);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.e("onActivityResult");
        Context context = getContext();
        if (context == null) return;

        // Request code 6000 is the return from the location settings opened in initData, onUp or
        // here. If location is still off the dialog is shown again; otherwise the permission and
        // map setup start.
        if (requestCode == 6000) {
            //打开设置返回
            if (!isLocationServiceEnable(context)) {
                new SettingGPSDialog(context, new SettingGPSDialog.OnOKListener() {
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


    private boolean isLocationServiceEnable(Context context) {
        // Counts location as available when either the GPS or the network provider is enabled.
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    private final ViewPager2.OnPageChangeCallback mChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Restyles every tab: the selected one gets bold orange text and a visible underline,
            // the others plain gray text and a hidden underline. The loop returns at the first tab
            // without a custom view, leaving later tabs unchanged.
            int tabCount = mBinding.viewTl.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tabAt = mBinding.viewTl.getTabAt(i);
                if (tabAt == null) return;
                View customView = tabAt.getCustomView();
                if (customView == null) return;
                TextView tv = customView.findViewById(R.id.viewTabTv);
                ImageView iv = customView.findViewById(R.id.viewTabLineIv);
                iv.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(com.velvevia.resource.R.color.std_default_orange)));
                if (tabAt.getPosition() == position) {
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                    tv.setTextColor(ResourcesCompat.getColor(getResources(), com.velvevia.resource.R.color.std_default_orange, null));
                    iv.setVisibility(View.VISIBLE);
                } else {
                    tv.setTypeface(Typeface.DEFAULT);
                    tv.setTextColor(ResourcesCompat.getColor(getResources(), com.velvevia.resource.R.color.std_dark_gray_2, null));
                    iv.setVisibility(View.INVISIBLE);
                }
            }
        }
    };

    private void bannerList() {

        Context context = getContext();
        if (context == null) return;

        // Any cached banner list is shown first, before the network request for banner list 3
        // replaces it. The cache key is only read in this class.
        String jsonCache = SPUtil.getString(context, "map_banner_info", "");
        if (!TextUtils.isEmpty(jsonCache)) {
            Type type = new TypeToken<List<BannerResult>>() {
            }.getType();

            List<BannerResult> list = new Gson().fromJson(jsonCache, type);
            updateBanner(list);
        }


        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .bannerList(3)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<List<BannerResult>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<BannerResult>> result) {
                        updateBanner(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void updateBanner(List<BannerResult> data) {
        Context context = getContext();
        if (context == null) return;

        // An empty list hides the banner frame, zeroes the bottom margin and grows the sheet's
        // maximum height by 12dp.
        if (data.isEmpty()) {
            mBinding.layoutBannerFl.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) mBinding.layoutBannerLl.getLayoutParams();
            layoutParams1.bottomMargin = 0;
            mBinding.layoutBannerLl.setLayoutParams(layoutParams1);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(mBinding.layoutBottomSheetLl);
            int maxHeight = behavior.getMaxHeight();
            behavior.setMaxHeight(maxHeight + ScreenUtils.dip2px(context, 12));

            mShowBanner = false;
        } else {
            mShowBanner = true;

            mBinding.viewBn.setVisibility(View.VISIBLE);

            // Banner images are center-cropped with 12dp rounded top corners, and the same
            // placeholder is used while loading, on error and for a null URL.
            MultiTransformation<Bitmap> bitmapMultiTransformation = new MultiTransformation<>(new CenterCrop(), new GranularRoundedCorners(ResourcesUtils.dp2px(context, 12), ResourcesUtils.dp2px(context, 12), 0, 0));

            RequestOptions options = RequestOptions.placeholderOf(com.velvevia.resource.R.drawable.std_preview_top_12)
                    .error(com.velvevia.resource.R.drawable.std_preview_top_12)
                    .fallback(com.velvevia.resource.R.drawable.std_preview_top_12)
                    .transform(bitmapMultiTransformation);

            // The adapter, indicator and click handler are set up once. Later lists only replace
            // the adapter data and notify the change.
            if (mBannerImageAdapter == null) {
                mBannerImageAdapter = new BannerImageAdapter<BannerResult>(data) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerResult data, int position, int size) {
                        holder.imageView.setAdjustViewBounds(true);
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(holder.imageView)
                                .load(data.bannerUrl)
                                .apply(options)
                                .into(holder.imageView);
                    }
                };

                mBinding.viewBn.setAdapter(mBannerImageAdapter);
                mBinding.viewBn.setIndicator(new CircleIndicator(context));
                mBinding.viewBn.setOnBannerListener((OnBannerListener<BannerResult>) (bannerResult, position) -> {
                    //触屏点击
                    CommonUtils.bannerClick(context, bannerResult);
                });

            } else {
                mBannerImageAdapter.setDatas(data);
                mBannerImageAdapter.notifyDataSetChanged();
            }
        }
    }
}
