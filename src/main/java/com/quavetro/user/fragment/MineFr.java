/*
 * Builds and fills the user's profile tab: header, a horizontally scrolling shortcut row, and
 * several icon grids, each routing taps to other screens. initView wires all adapters and click
 * handlers once. After the view exists, each onResume fetches the user profile. On success,
 * dealData stores the profile in the application, fills the header, and then starts two more
 * requests. The config request rebuilds the gift list and adds or removes a leading promotion
 * shortcut. The statement request decides whether the data-report entry is shown and where it
 * leads. Clicks read the shared fields these callbacks fill (invite_code, giftList,
 * userStatementAuth), so they act on the most recently loaded values.
 */
package com.quavetro.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.clockin.activity.ClockInRecordAct;
import com.quavetro.gift.activity.AllProvinceDataAct;
import com.quavetro.gift.activity.ProvinceDataAct;
import com.quavetro.gift.activity.ShopGiftH5Act;
import com.quavetro.gift.activity.ShopGiftOrderAct;
import com.quavetro.gift.activity.ShopPromotionAct;
import com.quavetro.health.activity.BodyExamActivity;
import com.quavetro.health.activity.BodyReportActivity;
import com.quavetro.health.activity.DonateStepRecordAct;
import com.quavetro.health.activity.HealCardListActivity;
import com.quavetro.health.activity.PersonInfoAct;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.GetHealthCardNumResult;
import com.quavetro.pingroup.activity.PinGroupOrderListAct;
import com.quavetro.subject.activity.SubjectH5Act;
import com.quavetro.user.R;
import com.quavetro.user.adapter.GiftAdapter;
import com.quavetro.user.adapter.HomeTapAdapter;
import com.quavetro.user.bean.GridTextBean;
import com.quavetro.user.databinding.FrMineBinding;
import com.quavetro.user.view.TitleTabView;
import com.velvevia.area.activity.MyAreaAct;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.AppConfigBean;
import com.velvevia.common.bean.GiftBean;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.user.activity.InviteFriendAct;
import com.velvevia.user.user.activity.LevelAct;
import com.velvevia.user.user.activity.MyAssetAct;
import com.velvevia.user.user.activity.RebateAct;
import com.velvevia.user.user.activity.SetAct;
import com.velvevia.user.user.activity.UserInfoAct;
import com.velvevia.user.user.activity.UserSelfShareActivity;
import com.velvevia.user.user.activity.team.TeamAct1;
import com.velvevia.user.user.activity.team.TeamAct2;
import com.velvevia.user.user.activity.team.TeamAct3;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.UserStatementAuthResult;
import com.velvevia.user.user.dialog.EnterPriseDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Every list and grid click, plus the click listener set on the binding in initView, is handled
 * here; server data arrives through the getUserInfo callback chain.
 */
public class MineFr extends BaseFragment implements View.OnClickListener {
    /**
     * One Intent field is reused by every click handler; each branch assigns a fresh Intent before
     * calling startActivity, so nothing carries over between clicks.
     */
    Intent intent;
    /**
     * Set in onViewCreated so that onResume only requests user info once the binding views exist.
     */
    private boolean hasInit;
    /**
     * Running sum of horizontal scroll deltas of the shortcut row, in pixels; it is reset to 0
     * only by tabLayout(false).
     */
    private int x;
    /**
     * Total pixel distance the shortcut row can scroll, computed by tabLayout; 0 when the row
     * fits, which disables indicator movement.
     */
    private int can_srcoll_x;
    /**
     * Filled by dealData from the profile and copied to the clipboard by the copy-invite-code
     * click; it stays null until the first profile load.
     */
    private String invite_code;
    /**
     * Shortcut row items; getAppConfig may insert an id-1 promotion item at index 0 or remove it,
     * so positions shift while ids stay fixed.
     */
    private final List<GridTextBean> tab_list = new ArrayList<>();
    private HomeTapAdapter adapter;

    /**
     * Only gifts whose status flag is set are kept, rebuilt on each config load; the gift list
     * adapter and the gift-level click read it.
     */
    private final List<GiftBean> giftList = new ArrayList<>();
    private GiftAdapter giftAdapter;
    /**
     * Null until getUserStatementAuth succeeds; the data-report click does nothing while it is
     * null.
     */
    private UserStatementAuthResult userStatementAuth;
    FrMineBinding mbinding;
    /**
     * Items of the order/record grid, keyed by id 1–5 in its click switch.
     */
    List<GridTextBean> orderList = new ArrayList<>();

    /**
     * Stores the two strings under the keys "type" and "data" in the fragment arguments, the
     * standard way for them to survive fragment recreation.
     */
    public static MineFr newInstance(String type, String data) {
        MineFr fragment = new MineFr();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false because the returned root is handed back as the
        // fragment's view; initView relies on mbinding having been set here first.
        mbinding = FrMineBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Routes clicks of views bound in the layout to onClick below, which dispatches on view
        // id.
        mbinding.setClickListener(this);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
        // The status bar spacer keeps its layout height unless a positive height is reported.
        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams layoutParams = mbinding.rlStatusBar.getLayoutParams();
            layoutParams.height = statusBarHeight;
        }

        giftAdapter = new GiftAdapter(giftList);
        mbinding.rvGift.setLayoutManager(new LinearLayoutManager(getContext()));
        mbinding.rvGift.setAdapter(giftAdapter);
        // Opens the tapped gift's URL in the gift web screen, but only when an access token is
        // stored; without a token the tap is silently ignored.
        giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String token =
                        SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");
                GiftBean giftBean = giftList.get(position);
                if (!TextUtils.isEmpty(token)) {
                    intent = new Intent(getActivity(), ShopGiftH5Act.class);
                    intent.putExtra("web_url", giftBean.getUrl());
                    startActivity(intent);
                }

            }
        });

        // Starts with four fixed shortcuts with ids 2–5; id 1 (promotion) is only inserted by
        // getAppConfig when the server enables it.
        tab_list.add(new GridTextBean(2, R.drawable.icon_mine_team, "我的团队"));
        tab_list.add(new GridTextBean(3, R.drawable.icon_mine_invite_friend, "邀请好友"));
        tab_list.add(new GridTextBean(4, R.drawable.icon_mine_service, "联系客服"));
        tab_list.add(new GridTextBean(5, R.drawable.icon_mine_recomment_good, "推荐好物"));
        adapter = new HomeTapAdapter(tab_list, 4);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mbinding.rvTopTab.setLayoutManager(linearLayoutManager);
        mbinding.rvTopTab.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch uses the item id rather than the position because inserting the
                // promotion item at index 0 shifts every position by one.
                switch (tab_list.get(position).getId()) {
                    case 1://礼包推广
                        intent = new Intent(getActivity(), ShopPromotionAct.class);
                        startActivity(intent);
                        break;
                    case 2://我的团队
                        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
                        // userType 8 opens TeamAct3, 5 opens TeamAct2, and any other value opens
                        // TeamAct1.
                        if (userInfoBean.userType == 8) {
                            intent = new Intent(getActivity(), TeamAct3.class);
                        } else if (userInfoBean.userType == 5) {
                            intent = new Intent(getActivity(), TeamAct2.class);
                        } else {
                            intent = new Intent(getActivity(), TeamAct1.class);
                        }
                        startActivity(intent);
                        MobclickAgent.onEvent(getContext(),"MyTeam");
                        break;
                    case 3://邀请好友
                        startActivity(new Intent(getActivity(), InviteFriendAct.class));
                        MobclickAgent.onEvent(getContext(),"InViteFriend");
                        break;
                    case 4://联系客服
                        // The chat URL is the service base URL with the api token appended; a
                        // missing or empty token skips navigation and the analytics event.
                        String api_token = SPUtil.getString(getContext(), AppConstant.api_token, null);
                        if (!TextUtils.isEmpty(api_token)) {
                            intent = new Intent(getActivity(), ChatWebSocketActivity.class);
                            intent.putExtra("web_url", H5UrlConstant.service_h5_url + api_token);
                            intent.putExtra("web_title", "在线客服");
                            startActivity(intent);
                            MobclickAgent.onEvent(getContext(),"CustomerService");
                        }
                        break;
                    case 5://推荐好物
                        // Id 5 only shows a short toast and opens no screen.
                        StyleToastUtil.showToastShort("敬请期待！");
                        break;
                }
            }
        });
        // Called with next=true so the scroll position is not reset; with the initial four items
        // this hides the indicator and sets can_srcoll_x to 0.
        tabLayout(true);
        mbinding.rvTopTab.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The guard skips the update while the row cannot scroll, which also avoids
                // dividing by zero below.
                if (can_srcoll_x > 0) {
                    x = x + dx;
                    // Converts the scroll into a 0–100 percentage with integer division, then maps
                    // it onto 15dp of indicator travel. Example: x=123 and can_srcoll_x=246 give
                    // 50, and with 15dp = 45px the indicator moves 50*45/100.0 = 22.5px.
                    int my_scroll_x = x * 100 / can_srcoll_x;
                    double v = my_scroll_x * (ScreenUtils.dip2px(getContext(), 15)) / 100.0;
                    mbinding.rrlView.setTranslationX((float) v);
                }
            }
        });

        orderList.add(new GridTextBean(1, R.mipmap.icon_mine_step_record, "捐步记录"));
        orderList.add(new GridTextBean(2, R.drawable.icon_mine_clockin_record, "打卡记录"));
        orderList.add(new GridTextBean(3, R.drawable.icon_mine_rebate_order, "返佣订单"));
        orderList.add(new GridTextBean(4, R.drawable.icon_mine_groupbuy_order, "拼团订单"));
        orderList.add(new GridTextBean(5, R.drawable.icon_mine_my_shop_gift, "我的礼包"));
        // Grid items are matched by id in the click switch below, so their order in the list only
        // affects layout.
        mbinding.tgvOrderRecord.setData(getContext(), orderList);
        mbinding.tgvOrderRecord.setOnItemClickListener(new TitleTabView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, GridTextBean gridTextBean) {
                switch (gridTextBean.getId()){
                    case 1://捐步记录
                        startActivity(new Intent(getActivity(), DonateStepRecordAct.class));
                        break;
                    case 2://打卡记录
                        startActivity(new Intent(getActivity(), ClockInRecordAct.class));
                        break;
                    case 3://返佣订单
                        intent = new Intent(getActivity(), RebateAct.class);
                        // The rebate screen is opened with type 0 in its extras.
                        intent.putExtra("type", 0);
                        startActivity(intent);
                        break;
                    case 4://拼团订单
                        startActivity(new Intent(getActivity(), PinGroupOrderListAct.class));
                        break;
                    case 5://我的礼包
                        String token =
                                SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");
                        // Like the gift list, the gift-order screen needs a stored access token;
                        // it is passed along as the "accessToken" extra.
                        if (!TextUtils.isEmpty(token)) {
                            intent = new Intent(getActivity(), ShopGiftOrderAct.class);
                            intent.putExtra("accessToken", token);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });


        List<GridTextBean> health_tab_list = new ArrayList<>();
        health_tab_list.add(new GridTextBean(1, R.drawable.icon_mine_health_card, "健康卡"));
        health_tab_list.add(new GridTextBean(2, R.drawable.icon_mine_physique_test, "体质测试"));
        health_tab_list.add(new GridTextBean(3, R.drawable.icon_mine_test_report, "测试报告"));
        health_tab_list.add(new GridTextBean(4, R.drawable.icon_mine_health_consultation, "养生咨询"));
        mbinding.titleGridView.setData(getContext(), health_tab_list);
        mbinding.titleGridView.setOnItemClickListener(new TitleTabView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, GridTextBean gridTextBean) {
                switch (gridTextBean.getId()){
                    case 1://健康卡
                        // The loading dialog is shown before the card-count request and dismissed
                        // in both onSuccess and onFail, so it cannot stay up after a reply.
                        showLoadingDialog();
                        HealthApi healthApi = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
                        healthApi.getHealthyCardNum().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<GetHealthCardNumResult>>() {
                            @Override
                            public void onSuccess(HttpResult<GetHealthCardNumResult> result) {
                                dismissLoadingDialog();
                                // A positive card count opens the card list; zero opens the
                                // personal-info form instead.
                                if (result.getData().cardNum > 0) {
                                    startActivity(new Intent(getContext(), HealCardListActivity.class));
                                } else {
                                    startActivity(new Intent(getContext(), PersonInfoAct.class));
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                dismissLoadingDialog();
                                StyleToastUtil.showToastShort(msg);
                            }
                        });
                        break;
                    case 2://体质测试
                        intent = new Intent(getActivity(), BodyExamActivity.class);
                        startActivity(intent);
                        MobclickAgent.onEvent(getContext(),"BodyExam");
                        break;
                    case 3://测试报告
                        intent = new Intent(getActivity(), BodyReportActivity.class);
                        startActivity(intent);
                        MobclickAgent.onEvent(getContext(),"BodyReport");
                        break;
                    case 4://养生咨询
                        String api_token = SPUtil.getString(getContext(), AppConstant.api_token, null);
                        // Same token rule as the customer-service shortcut, but with the
                        // health-consultation base URL and title.
                        if (!TextUtils.isEmpty(api_token)) {
                            intent = new Intent(getActivity(), ChatWebSocketActivity.class);
                            intent.putExtra("web_url", H5UrlConstant.health_service_h5_url + api_token);
                            intent.putExtra("web_title", "养生咨询");
                            startActivity(intent);
                            MobclickAgent.onEvent(getContext(),"Chat");
                        }
                        break;
                }
            }
        });

        List<GridTextBean> subject_tab_list = new ArrayList<>();
        subject_tab_list.add(new GridTextBean(1, R.drawable.icon_my_subject, "我的课程"));
        subject_tab_list.add(new GridTextBean(2, R.drawable.icon_collect_subject, "收藏课堂"));
        subject_tab_list.add(new GridTextBean(3, R.drawable.icon_subject_record, "测评记录"));
        subject_tab_list.add(new GridTextBean(4, R.drawable.icon_subject_honor, "获得荣誉"));
        // All four course items open the same web screen and differ only in the URL constant
        // passed as "web_url".
        mbinding.tgvSubject.setData(getContext(), subject_tab_list);
        mbinding.tgvSubject.setOnItemClickListener(new TitleTabView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, GridTextBean gridTextBean) {
                switch (gridTextBean.getId()){
                    case 1://我的课程
                        intent = new Intent(getActivity(), SubjectH5Act.class);
                        intent.putExtra("web_url", H5UrlConstant.MySubject);
                        startActivity(intent);
                        break;
                    case 2://收藏课堂
                        intent = new Intent(getActivity(), SubjectH5Act.class);
                        intent.putExtra("web_url", H5UrlConstant.CollectSubject);
                        startActivity(intent);
                        break;
                    case 3://测评记录
                        intent = new Intent(getActivity(), SubjectH5Act.class);
                        intent.putExtra("web_url", H5UrlConstant.SubjectTestRecord);
                        startActivity(intent);
                        break;
                    case 4://获得荣誉
                        intent = new Intent(getActivity(), SubjectH5Act.class);
                        intent.putExtra("web_url", H5UrlConstant.SubjectHonor);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Flag set after the base class has created the view; the first onResume after this loads
        // the profile.
        hasInit = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile on every resume, so edits made in opened screens appear on return;
        // this also refreshes the gift list and report entry.
        if (hasInit){
            getUserInfo();
        }
    }

    /**
     * Recomputes the scrollable width from the current tab count; next=false additionally rewinds
     * the row and indicator to the start, while every call in this class passes true.
     */
    private void tabLayout(boolean next) {
        if (tab_list.size() > 4) {
            mbinding.flTab.setVisibility(View.VISIBLE);
            // Each tab gets a quarter of the screen width minus 16dp margins on both sides, times
            // the number of tabs beyond four. Example: 1080px wide, 16dp = 48px, five tabs gives
            // (1080-96)/4*1 = 246px.
            can_srcoll_x = (ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 16) * 2) / 4 * (tab_list.size() - 4);
        } else {
            can_srcoll_x = 0;
            mbinding.flTab.setVisibility(View.GONE);
        }
        if (!next) {
            x = 0;
            mbinding.rvTopTab.scrollToPosition(0);
            mbinding.rrlView.setTranslationX(0);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id from the layout, set up through the binding's click listener in
        // initView.
        int i = view.getId();
        if (i == R.id.ivSet) {
            startActivity(new Intent(getActivity(), SetAct.class));
        } else if (i == R.id.ivCopyInviteCode) {
            // Copies whatever invite_code was last loaded, so it is the value from the most recent
            // profile response.
            AppUtil.copyContent(invite_code);
            MobclickAgent.onEvent(getContext(),"CopyInvite");
        } else if (i == R.id.ivUserHead) {
            startActivity(new Intent(getActivity(), UserInfoAct.class));
        } else if (i == R.id.ivQrCode) {
            startActivity(new Intent(getActivity(), UserSelfShareActivity.class));
        } else if (i == R.id.ivEnterprisePartner) {
            EnterPriseDialog enterPriseDialog = new EnterPriseDialog(getActivity());
            enterPriseDialog.show();
        } else if (i == R.id.ivUserLevel) {
            startActivity(new Intent(getActivity(), LevelAct.class));
        } else if (i == R.id.llMyAsset) {
            startActivity(new Intent(getActivity(), MyAssetAct.class));
        } else if (i == R.id.llMyArea) {
            startActivity(new Intent(getActivity(), MyAreaAct.class));
        } else if (i == R.id.ivShopGiftLevel) {
            // Picks the URL of the first gift marked current; if none is current, the gift screen
            // gets an empty URL.
            String gift_url = "";
            for (GiftBean giftBean : giftList) {
                if (giftBean.isCurrent()) {
                    gift_url = giftBean.getUrl();
                    break;
                }
            }
            String token =
                    SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");
            // Without a stored access token the tap does nothing, matching the other gift entry
            // points.
            if (!TextUtils.isEmpty(token)) {
                intent = new Intent(getActivity(), ShopGiftH5Act.class);
                intent.putExtra("web_url", gift_url);
                startActivity(intent);
            }

        } else if (i == R.id.llShopData) {
            // Nothing happens until getUserStatementAuth has returned data.
            if (userStatementAuth == null) {
                return;
            }
            // authType 1 lists all provinces, 2 opens one province's report with its code and
            // name, and 3 opens a city report in the web screen; any other value does nothing.
            if (userStatementAuth.authType == 1) {//所有省份的数据列表
                startActivity(new Intent(getActivity(), AllProvinceDataAct.class));
            } else if (userStatementAuth.authType == 2) {//某个省份的数据报表
                intent = new Intent(getActivity(), ProvinceDataAct.class);
                intent.putExtra("provinceCode", userStatementAuth.provinceCode);
                intent.putExtra("provinceName", userStatementAuth.provinceName);
                startActivity(intent);
            } else if (userStatementAuth.authType == 3) {//所在城市的数据报表（H5）
                String token =
                        SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");
                // Builds a query string by plain concatenation, e.g.
                // base?token=T&reportUserType=3&reportUserCityCode=C&source=HAD_APP, where T is
                // the stored access token and C is the city code.
                String url = H5UrlConstant.gift_area_statistics
                        + "?token=" + token
                        + "&reportUserType=" + userStatementAuth.authType
                        + "&reportUserCityCode=" + userStatementAuth.cityCode
                        + "&source=HAD_APP";
                intent = new Intent(getActivity(), H5Act.class);
                intent.putExtra("web_url", url);
                startActivity(intent);
            }
        }
    }

    /**
     * Public entry point for refreshing the profile; onResume calls it after hasInit is set.
     */
    public void getUserInfo() {
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.getUserInfo().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<UserInfoBean>>() {

            @Override
            public void onSuccess(HttpResult<UserInfoBean> result) {
                // Only a successful reply continues the chain, since dealData is what triggers the
                // config and statement requests.
                dealData(result.getData());
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed profile load only shows the server message; the header keeps its
                // previous values and the dependent requests are not made.
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void dealData(UserInfoBean bean) {
        CommonApplication application = CommonApplication.getApplication();
        // The profile is stored application-wide first, so other screens and the team shortcut
        // (which reads userType) see the same data.
        application.setUserInfoBean(bean);
        UserInfoBean userInfoBean = application.getUserInfoBean();

        // The enterprise-partner button is shown only when isOriginator is 1.
        mbinding.ivEnterprisePartner.setVisibility(userInfoBean.isOriginator == 1 ? View.VISIBLE : View.GONE);
        // The photo is loaded circle-cropped, with the default avatar as both placeholder and
        // error image.
        Glide.with(this).load(bean.photo).dontAnimate().placeholder(R.mipmap.icon_user_default)
                .error(R.mipmap.icon_user_default).transform(new CircleCrop()).into(mbinding.ivUserHead);
        mbinding.tvName.setText(userInfoBean.name);
        // A null or empty level code hides the gift-level badge. For a code other than "1", "2" or
        // "3", the badge is shown but keeps whatever image it already had.
        if (userInfoBean.levelCode == null || "".equals(userInfoBean.levelCode)) {
            mbinding.ivShopGiftLevel.setVisibility(View.GONE);
        } else {
            mbinding.ivShopGiftLevel.setVisibility(View.VISIBLE);
            if (TextUtils.equals("1", userInfoBean.levelCode)) {
                mbinding.ivShopGiftLevel.setImageResource(R.mipmap.icon_shop_gift_level_01);
            } else if (TextUtils.equals("2", userInfoBean.levelCode)) {
                mbinding.ivShopGiftLevel.setImageResource(R.mipmap.icon_shop_gift_level_02);
            } else if (TextUtils.equals("3", userInfoBean.levelCode)) {
                mbinding.ivShopGiftLevel.setImageResource(R.mipmap.icon_shop_gift_level_03);
            }
        }

        // Cached here for the copy-invite-code click.
        invite_code = userInfoBean.inviteCode;
        mbinding.tvInviteCode.setText("邀请码：" + invite_code);
        // userLevel 1–4 each pick a badge image; any other value leaves the current image
        // unchanged.
        if (userInfoBean.userLevel == 1) {
            mbinding.ivUserLevel.setImageResource(R.mipmap.icon_user_level_01);
        } else if (userInfoBean.userLevel == 2) {
            mbinding.ivUserLevel.setImageResource(R.mipmap.icon_user_level_02);
        } else if (userInfoBean.userLevel == 3) {
            mbinding.ivUserLevel.setImageResource(R.mipmap.icon_user_level_03);
        } else if (userInfoBean.userLevel == 4) {
            mbinding.ivUserLevel.setImageResource(R.mipmap.icon_user_level_04);
        }

        // Both follow-up requests are started only after a successful profile load, and each
        // updates the UI independently when it returns.
        getAppConfig();
        getUserStatementAuth();
    }

    @Override
    protected void initData() {

    }

    private void getAppConfig() {
        AppApi appApi = RetrofitHelper.getInstance().getRetrofit().create(AppApi.class);
        appApi.getAppConfig().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<AppConfigBean>>() {

            @Override
            public void onSuccess(HttpResult<AppConfigBean> result) {
                // Clearing before refilling keeps repeated resumes from duplicating gifts; only
                // entries whose status flag is set are added.
                giftList.clear();
                for (GiftBean giftBean : result.getData().getCenterGiftMenuList()) {
                    if (giftBean.isStatus()) {
                        giftList.add(giftBean);
                    }
                }
                giftAdapter.notifyDataSetChanged();
                // The gift list is hidden entirely when no enabled gift remains.
                mbinding.rvGift.setVisibility(giftList.size()>0?View.VISIBLE:View.GONE);

                // The promotion shortcut is kept only at index 0, and its id is checked there so
                // repeated config loads neither insert it twice nor remove a different item.
                if (result.getData().giftPromote) {//是否展示礼包推广
                    if (tab_list.get(0).getId() != 1) {
                        tab_list.add(0, new GridTextBean(1, R.drawable.icon_mine_gift, "礼包推广"));
                        adapter.notifyDataSetChanged();
                        // Recomputes scroll bounds after the count changes; going from four to
                        // five tabs makes the indicator visible and scrollable.
                        tabLayout(true);
                    }
                } else {
                    if (tab_list.get(0).getId() == 1) {
                        tab_list.remove(0);
                        adapter.notifyDataSetChanged();
                        tabLayout(true);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void getUserStatementAuth() {
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.getUserStatementAuth().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<UserStatementAuthResult>>() {
            @Override
            public void onSuccess(HttpResult<UserStatementAuthResult> result) {
                // Stored for the data-report click, which reads authType and the province and city
                // fields.
                userStatementAuth = result.getData();
                // auth 0 hides the data-report entry; any other value shows it.
                mbinding.llShopData.setVisibility(userStatementAuth.auth == 0 ? View.GONE : View.VISIBLE);
                // The entry's title depends on the scope: a generic title for type 1, the province
                // name for type 2, and province plus city for type 3.
                if (userStatementAuth.authType == 1) {
                    mbinding.tvCityName.setText("数据报表");
                } else if (userStatementAuth.authType == 2) {
                    mbinding.tvCityName.setText(userStatementAuth.provinceName + " 数据报表");
                } else if (userStatementAuth.authType == 3) {
                    mbinding.tvCityName.setText(userStatementAuth.provinceName + userStatementAuth.cityName + " 数据报表");
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
