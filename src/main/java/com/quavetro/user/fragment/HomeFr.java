/*
 * Builds a home screen from four lists and several server requests. initView fills a fixed
 * twelve-tile grid and sets up adapters for the activity grid, the gift list and the group-buy
 * product list; each click handler builds an Intent, sometimes with a stored access token put into
 * the web URL. Once initView has set hasInit, every onResume fires independent Retrofit/Rx
 * requests whose success callbacks refill the shared backing lists in place or update views in the
 * binding. checkRewardNotice picks one of three reward dialogs by status, and otherwise falls
 * through to getAppNoticeList, which shows only notices missing from a locally stored history. A
 * "location" value posted on LiveDataBus triggers another area-count request.
 */
package com.quavetro.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.clockin.activity.ClockInAct;
import com.quavetro.clockin.api.ClockInApi;
import com.quavetro.clockin.bean.rewardNotificationResult;
import com.quavetro.clockin.dialog.RewardDialog1;
import com.quavetro.clockin.dialog.RewardDialog3;
import com.quavetro.clockin.dialog.RewardDialog5;
import com.quavetro.clockin.dialog.RewardDialog6;
import com.quavetro.gift.activity.ShopGiftH5Act;
import com.quavetro.health.activity.CharityStepAct;
import com.quavetro.health.activity.SportHealthAct;
import com.quavetro.pingroup.activity.PinGroupAct;
import com.quavetro.pingroup.activity.PinGroupGoodListAct;
import com.quavetro.pingroup.adapter.HomePinGroupGoodAdapter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.GoodBean;
import com.quavetro.pingroup.bean.PinGroupGoodListResult;
import com.quavetro.redpacket.activity.MapRedPacketAct;
import com.quavetro.reward.activity.LuckyActivity;
import com.quavetro.reward.activity.SmashGoldenEggListAct;
import com.quavetro.subject.activity.SubjectH5Act;
import com.quavetro.user.R;
import com.quavetro.user.activity.MainActivity;
import com.quavetro.user.activity.MallH5Act;
import com.quavetro.user.adapter.GiftAdapter;
import com.quavetro.user.adapter.HomeActivityAdapter;
import com.quavetro.user.adapter.HomeTapAdapterNew;
import com.quavetro.user.bean.GridTextBean;
import com.quavetro.user.databinding.FrHomeBinding;
import com.quavetro.user.dialog.AppNoticeDialog;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.AppConfigBean;
import com.velvevia.common.bean.AppNoticeBean;
import com.velvevia.common.bean.GiftBean;
import com.velvevia.common.bean.HomeActivityBean;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5Url;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.GridePaceItemDecoration;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.user.user.activity.AidouAct;
import com.velvevia.user.user.activity.MessageNoticeAct;
import com.velvevia.user.user.activity.SignInAct;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.GetAreaUserNumberBean;
import com.velvevia.user.user.bean.LearnClassroomConfigResult;
import com.velvevia.user.user.bean.NoReadMessageNumResult;
import com.velvevia.user.user.bean.UserHealthInfoResult;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class HomeFr extends BaseFragment implements View.OnClickListener{

    /**
     * Set by initView and checked in onResume, so requests are only sent once the binding and
     * adapters exist; several success callbacks write into mbinding and the adapters directly.
     */
    protected boolean hasInit;

    FrHomeBinding mbinding;
    /**
     * Adapter for the fixed tile grid built from tabList; its click handler looks up each tile's
     * id to decide where to go.
     */
    private HomeTapAdapterNew adapter;
    private HomeActivityAdapter homeActivityAdapter;
    private GiftAdapter giftAdapter;
    /**
     * Backing list for the tile grid, declared final and rebuilt with clear-then-add in initView
     * so a second initView does not duplicate tiles.
     */
    private final List<GridTextBean> tabList =  new ArrayList<>();
    /**
     * Handed to homeActivityAdapter at construction; getAppConfig clears and refills this same
     * instance and then calls notifyDataSetChanged, so it must be mutated in place, not
     * reassigned, for the grid to redraw.
     */
    private List<HomeActivityBean> homeActivityBeanList = new ArrayList<>();
    /**
     * Same in-place rule as the activity list: filled by getAppConfig and read by position in the
     * gift click handler.
     */
    private final List<GiftBean> giftList =  new ArrayList<>();
    /**
     * Shared by several click handlers and dialog callbacks; each one assigns a fresh Intent
     * before starting it, so no extras carry over between clicks.
     */
    Intent intent;
    /**
     * Starts at 0 and is overwritten by getUserHealthInfo, clamped to zero or more; tile 10 sends
     * it as a string extra, so a click before the first answer sends "0".
     */
    private int toadySteps;//今日步数
    private HomePinGroupGoodAdapter pinGroupGoodAdapterNew;
    /**
     * Backing list for the group-buy product list, refilled in place by getpinGroupList and read
     * by position in its click handler.
     */
    private List<GoodBean> pinGroupList = new ArrayList<>();
    /**
     * Becomes true only after an app notice dialog is shown; checkRewardNotice tests it so the
     * notice list is not fetched again in this fragment instance. If every fetched notice was
     * already in history, it stays false and the next resume asks again.
     */
    private boolean isShowAppNoticeDialog=false;

    /**
     * Factory that stores its two strings in the arguments Bundle under the keys "type" and
     * "data"; nothing in this class reads them back.
     */
    public static HomeFr newInstance(String type, String param) {
        HomeFr hf = new HomeFr();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("data", param);
        hf.setArguments(args);
        return hf;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container because the framework adds the returned root
        // itself; mbinding is the handle every later view update goes through.
        mbinding = FrHomeBinding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Routes the binding's declared click views to onClick below, which dispatches on view id.
        mbinding.setClickListener(this);
        hasInit = true;

        // The status bar spacer only takes the measured height when it is positive; on zero or a
        // negative result the layout's own height is kept.
        int statusHeight = ScreenUtils.getStatusBarHeight(getActivity());
        if(statusHeight>0){
            mbinding.rlStatusBar.getLayoutParams().height = statusHeight;
        }

        // Tile ids 1 to 12 are what the click handler switches on, so a tile's target stays with
        // its id even if the add order changes.
        tabList.clear();
        tabList.add(new GridTextBean(1,R.mipmap.icon_home_signin,"每日签到"));
        tabList.add(new GridTextBean(2,R.mipmap.icon_home_map_redpacket,"地图红包"));
        tabList.add(new GridTextBean(3,R.mipmap.icon_home_clock,"早起打卡"));
        tabList.add(new GridTextBean(4,R.mipmap.icon_home_subject,"知识课堂"));
        tabList.add(new GridTextBean(5,R.mipmap.icon_home_mall,"商城"));
        tabList.add(new GridTextBean(6,R.mipmap.icon_home_gold_egg,"砸金蛋"));
        tabList.add(new GridTextBean(7,R.mipmap.icon_home_reward,"抽奖"));
        tabList.add(new GridTextBean(8,R.mipmap.icon_home_aidou,"艾豆"));
        tabList.add(new GridTextBean(9,R.mipmap.icon_home_today_step,"今日步数"));
        tabList.add(new GridTextBean(10,R.mipmap.icon_home_public_benefit,"公益有礼"));
        tabList.add(new GridTextBean(11,R.mipmap.icon_home_disease,"查病症"));
        tabList.add(new GridTextBean(12,R.mipmap.icon_home_acupoint,"查穴位"));
        adapter = new HomeTapAdapterNew(tabList);
        // Four columns, so the twelve tiles lay out as three rows of four.
        mbinding.rvTopTab.setLayoutManager(new GridLayoutManager(getContext(),4));
        mbinding.rvTopTab.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the bean id rather than on position; an id outside 1 to 12 matches
                // no branch and the click does nothing.
                int id = tabList.get(position).getId();
                if(id==1){
                    startActivity(new Intent(getActivity(), SignInAct.class));
                    MobclickAgent.onEvent(getContext(),"MineToSign");

                }else if(id==2){
                    startActivity(new Intent(getActivity(), MapRedPacketAct.class));
                }else if(id==3){
                    startActivity(new Intent(getActivity(), ClockInAct.class));
                }else if(id==4){
                    intent = new Intent(getActivity(), SubjectH5Act.class);
                    intent.putExtra("web_url",H5UrlConstant.subject);
                    startActivity(intent);
                }else if(id==5){
                    // The token falls back to an empty string, so a user without a stored token
                    // still opens the mall, with a URL such as mall + "?token=&source=HAD_APP".
                    String token = SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");
                    String urlStr =H5UrlConstant.mall+"?token="+token+"&source=HAD_APP";
                    intent = new Intent(getActivity(), MallH5Act.class);
                    intent.putExtra("web_url", urlStr);
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(),"MineToMall");
                }else if(id==6){
                    startActivity(new Intent(getActivity(), SmashGoldenEggListAct.class));
                }else if(id==7){
                    startActivity(new Intent(getActivity(), LuckyActivity.class));
                    MobclickAgent.onEvent(getContext(),"LuckyAward");
                }else if(id==8){
                    startActivity(new Intent(getActivity(), AidouAct.class));
                    MobclickAgent.onEvent(getContext(),"AiDou");

                }else if(id==9){
                    startActivity(new Intent(getActivity(), SportHealthAct.class));
                }else if(id==10){
                    // The charity screen gets the current step count as a String extra, not an
                    // int, so the receiver must read it with getStringExtra.
                    intent = new Intent(getActivity(), CharityStepAct.class);
                    intent.putExtra("steps",""+toadySteps);
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(),"ToPublicActivity");
                }else if(id==11){
                    intent = new Intent(getActivity(), H5Act.class);
                    intent.putExtra("web_url",H5UrlConstant.health_check_disease);
                    intent.putExtra("web_title","查病症");
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(),"ChaBingZheng");

                }else if(id==12){
                    intent = new Intent(getActivity(), H5Act.class);
                    intent.putExtra("web_url",H5UrlConstant.health_check_acupoint);
                    intent.putExtra("web_title","查穴位");
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(),"ChaXueWei");

                }

            }
        });

        //活动
        homeActivityAdapter = new HomeActivityAdapter(homeActivityBeanList);
        // Two-column grid with 8-unit spacing between cells; items come from the server menu list
        // loaded by getAppConfig.
        mbinding.rvActivity.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mbinding.rvActivity.setAdapter(homeActivityAdapter);
        mbinding.rvActivity.addItemDecoration(new GridePaceItemDecoration(getContext(), 8));
        homeActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The token is read at click time, not cached, so a login or logout since the list
                // loaded is picked up.
                String token = SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");
                HomeActivityBean bean = homeActivityBeanList.get(position);
                String urlStr;
                try {
                    // Appends query parameters with '&' straight after the bean's url, and only
                    // the name is URL-encoded in UTF-8, so a name such as "A B" is sent as "A+B".
                    urlStr = H5Url.MALL_BASE_H5_URL + bean.getUrl()+ "&token=" + token+"&source=HAD_APP"+ "&name="+ URLEncoder.encode(bean.getName(),"UTF-8");
                    intent = new Intent(getActivity(), MallH5Act.class);
                    intent.putExtra("web_url", urlStr);
                    startActivity(intent);
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this branch is not
                    // expected to run; the checked exception is wrapped only to satisfy the
                    // compiler.
                    throw new RuntimeException(e);
                }
            }
        });

        //商城礼品
        giftAdapter = new GiftAdapter(giftList);
        mbinding.rvGift.setLayoutManager(new LinearLayoutManager(getContext()));
        mbinding.rvGift.setAdapter(giftAdapter);
        giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String token = SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");
                // Gift clicks are ignored while no access token is stored; with a token the gift's
                // own URL is opened with gift type 20.
                if(!TextUtils.isEmpty(token)){
                    intent = new Intent(getActivity(), ShopGiftH5Act.class);
                    intent.putExtra("web_url", giftList.get(position).getUrl());
                    intent.putExtra("giftType",20);
                    startActivity(intent);
                }
            }
        });

        //商城热拼团
        pinGroupGoodAdapterNew = new HomePinGroupGoodAdapter(pinGroupList);
        mbinding.rvHotPinGroup.setAdapter(pinGroupGoodAdapterNew);
        mbinding.rvHotPinGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        // Vertical list of hot group-buy products with 8-unit spacing on the three sides that
        // PaceItemDecoration takes.
        mbinding.rvHotPinGroup.addItemDecoration(new PaceItemDecoration(getContext(),8,8,8));
        pinGroupGoodAdapterNew.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A local Intent that hides the shared field; it passes system=true and the
                // product's id to the group-buy detail screen.
                Intent intent = new Intent(getActivity(), PinGroupAct.class);
                intent.putExtra("system",true);
                intent.putExtra("id",pinGroupList.get(position).id);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        // Observed with the fragment as lifecycle owner, so values are delivered only while it is
        // active and the observer is removed on destroy.
        LiveDataBus.get().with("location", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String location) {
                // The check is true for any non-null String, so a non-null posted location
                // triggers a refresh of the area count; a null value is skipped.
                if(location instanceof String){
                    getAreaUserNum();
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from any screen launched here, repeats all the requests
        // below, so counts, icons and lists refresh after each visit.
        if(hasInit){
            MyLog.e("首页获取数据");
            getUserHealthInfo();
            getNoReadMessageNum();
            // Casts the host to MainActivity, so this fragment must live in that activity; reward
            // dialogs are only checked when isInitVersionUpdate is true and hasForceUpdate is
            // false.
            if(((MainActivity) getActivity()).isInitVersionUpdate && !((MainActivity) getActivity()).hasForceUpdate){
                checkRewardNotice();//检查打卡奖励通知
            }
            getAppConfig();
            getLearnClassroomConfig();
            getAreaUserNum();
            getpinGroupList();

        }
    }



    @Override
    public void onClick(View v) {
        // View ids not listed below fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.ivMessage://消息通知
                startActivity(new Intent(getActivity(), MessageNoticeAct.class));
                MobclickAgent.onEvent(getContext(),"MessageNotice");
                break;
            case R.id.ivSubject://知识课堂
                intent = new Intent(getActivity(), SubjectH5Act.class);
                intent.putExtra("web_url",H5UrlConstant.subject);
                startActivity(intent);
                break;
            case R.id.llMoreArea://区域
                // Two tokens are read from two different preference keys, each defaulting to an
                // empty string, and both are added to the area map URL along with the source tag.
                String token=SPUtil.getString(getActivity(), "SubjectAccessToken", "");
                String shopToken=SPUtil.getString(getActivity(), "accessToken", "");
                String url= H5UrlConstant.subject_map+"?&token="+token+ "&source=HAD_APP"+ "&shopToken="+shopToken;
                intent = new Intent(getActivity(), H5Act.class);
                intent.putExtra("web_title", "区域");
                intent.putExtra("web_url", url);
                startActivity(intent);
                break;
            case R.id.llMorePinGroupGood://更多
                startActivity(new Intent(getActivity(), PinGroupGoodListAct.class));
                break;
        }
    }

    /**
     * Fetches today's health data; its only effect here is storing the step count and clearing the
     * first-open preference.
     */
    private void getUserHealthInfo() {
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getUserHealthyInfo()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UserHealthInfoResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UserHealthInfoResult> result) {
                        // The answer can arrive after the fragment has left its activity
                        // (closed or destroyed); skip it then.
                        if (getActivity() == null) {
                            return;
                        }
                        //首次打开
                        boolean isFirstOpen = SPUtil.getBoolean(getActivity(),"first_open_step",true);
                        toadySteps=result.getData().todaySteps;
                        if (isFirstOpen == true){
                            SPUtil.setBoolean(getActivity(),"first_open_step",false);
                        }
                       // Negative counts are clamped, e.g. a server value of -5 is stored as 0 and
                       // tile 10 then sends "0".
                       if (toadySteps<=0){
                            toadySteps=0;
                            SPUtil.setBoolean(getActivity(),"first_open_step",false);
                       }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    /**
     * Sets the message icon from the unread count; unlike several other callbacks it does not
     * check getActivity before touching the binding.
     */
    private void getNoReadMessageNum() {
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getNoReadMessageNum()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<NoReadMessageNumResult>>() {
                    @Override
                    public void onSuccess(HttpResult<NoReadMessageNumResult> result) {
                        // Only an exact count of 0 shows the plain icon; any other value, negative
                        // ones included, shows the unread icon.
                        mbinding.ivMessage.setImageResource(result.getData().noReadMessageNum==0?R.drawable.icon_home_message:R.drawable.icon_message_has);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    /**
     * 获取知识课堂配置
     */
    private void getLearnClassroomConfig() {
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getLearnClassroomConfig()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<LearnClassroomConfigResult>>() {
                    @Override
                    public void onSuccess(HttpResult<LearnClassroomConfigResult> result) {
                        // The answer can arrive after the fragment has left its activity
                        // (closed or destroyed); skip it then.
                        if (getActivity() == null) {
                            return;
                        }
                        LearnClassroomConfigResult data = result.getData();
                        // show 0 hides the banner and 1 shows it; any other value leaves its
                        // visibility as it was.
                        if(data.show==0){//不显示
                            mbinding.ivSubject.setVisibility(View.GONE);
                        }else if(data.show ==1){//显示
                            mbinding.ivSubject.setVisibility(View.VISIBLE);
                            // The view's tag holds the URL of the last requested banner, so the
                            // image is reloaded only when the server sends a different URL, not on
                            // every resume.
                            if(!TextUtils.equals(data.bannerUrl,(String)mbinding.ivSubject.getTag())){
                                mbinding.ivSubject.setTag(null);
                                // skipMemoryCache(true) keeps the loaded banner out of Glide's
                                // memory cache; the placeholder and error images are the same
                                // local drawable.
                                Glide.with(getActivity())
                                        .load(data.bannerUrl)
                                        .placeholder(R.mipmap.icon_home_subject_bg)
                                        .error(R.mipmap.icon_home_subject_bg)
                                        .transform(new RoundedCornersTransform(12f))
                                        .skipMemoryCache(true)
                                        .into(mbinding.ivSubject);
                                // Recorded after the load starts, so the next answer with the same
                                // URL skips the block above.
                                mbinding.ivSubject.setTag(data.bannerUrl);
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * 获取区域人数
     */
    public void getAreaUserNum() {
        // Uses the area code held in CommonApplication at call time; it is called from onResume
        // and from the location observer, so each new location triggers a fresh count.
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getAreaUserNum(CommonApplication.areaCode)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<GetAreaUserNumberBean>>() {
                    @Override
                    public void onSuccess(HttpResult<GetAreaUserNumberBean> result) {
                        GetAreaUserNumberBean data = result.getData();
                        mbinding.tvLocation.setText(data.areaName);
                        // The count is shown with a suffix appended, e.g. userNum 1200 is
                        // displayed as "1200人".
                        mbinding.tvPersonNum.setText(data.userNum+"人");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * 检查打卡奖励通知
     */
    public void checkRewardNotice() {
        RetrofitHelper.getInstance().getRetrofit()
                .create(ClockInApi.class)
                .rewardNotification()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<rewardNotificationResult>>() {
                    @Override
                    public void onSuccess(HttpResult<rewardNotificationResult> result) {
                        // The answer can arrive after the fragment has left its activity
                        // (closed or destroyed); skip it then.
                        if (getActivity() == null) {
                            return;
                        }
                        rewardNotificationResult data = result.getData();
                        // operationStatus 1, 2 and 3 each open their own reward dialog; any other
                        // status falls through to the app notice check, so notices and reward
                        // dialogs are not shown together.
                        if(data.operationStatus==1){
                            showTipDialog1(data.prizeAmount,data.cirId);
                        }else if(data.operationStatus==2){
                            showTipDialog2(data.prizeAmount,data.cirId,data.periodId);
                        }else if(data.operationStatus==3){
                            showTipDialog3(data.prizeAmount,data.cirId);
                        }else{//展示首页app温馨提醒
                           if(!isShowAppNoticeDialog){
                               getAppNoticeList();
                           }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Shows the reward dialog for status 1 with the prize amount and id from the response.
     */
    private void showTipDialog1(String prizeAmount,int cirId){
        RewardDialog1 dialog1 = new RewardDialog1(getActivity(),prizeAmount,cirId);
        dialog1.show();
    }

    /**
     * Status 2 flow: confirming this dialog opens a second dialog from applyTomorrow, whose
     * confirm opens the clock-in screen for the given period.
     */
    private void showTipDialog2(String prizeAmount,int cirId,int periodId){
        RewardDialog5 dialog5 = new RewardDialog5(getActivity(),prizeAmount,cirId);
        dialog5.setOkLisenter(new RewardDialog5.onOkLisenter() {
            @Override
            public void OK() {
                applyTomorrow(periodId,cirId);
            }
        });
        // The OK listener must be set before show, since the dialog only calls what is registered
        // at the time the user confirms.
        dialog5.show();
    }

    /**
     * Shows the reward dialog for status 3 with the prize amount and id from the response.
     */
    private void showTipDialog3(String prizeAmount,int cirId){
        RewardDialog3 dialog3 = new RewardDialog3(getActivity(),prizeAmount,cirId);
        dialog3.show();
    }

    /**
     * Second step of the status 2 flow; confirming starts ClockInAct with apply=true and the
     * periodId carried through from the reward response.
     */
    private void applyTomorrow(int periodId, int cirId) {//明天继续挑战弹窗
        RewardDialog6 dialog = new RewardDialog6(getActivity(),cirId);
        dialog.setOkLisenter(new RewardDialog6.onOkLisenter() {
            @Override
            public void OK() {
                intent = new Intent(getActivity(),ClockInAct.class);
                intent.putExtra("apply",true);
                intent.putExtra("periodId",periodId);
                startActivity(intent);
            }
        });
        dialog.show();
    }


    /**
     * Requests notices with the fixed arguments 1 and 10, then shows only those whose number is
     * not in the stored "notice_list" history.
     */
    private void getAppNoticeList() {
        RetrofitHelper.getInstance().getRetrofit()
                .create(AppApi.class)
                .getAppNoticeList(1,10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<AppNoticeBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<AppNoticeBean> result) {
                        // The answer can arrive after the fragment has left its activity
                        // (closed or destroyed); skip it then.
                        if (getActivity() == null) {
                            return;
                        }
                       // An empty result does nothing and leaves isShowAppNoticeDialog false, so
                       // the next resume may fetch again.
                       if(result.getData().size()>0){
                           List<AppNoticeBean> list=new ArrayList<>();
                           List<String> historyList = SPUtil.getDataList(getContext(), "notice_list");
                           // A missing history is treated as empty, so every fetched notice counts
                           // as new.
                           if(historyList==null){
                               historyList=new ArrayList<>();
                           }else{
                               MyLog.d("多少个："+historyList.size());
                           }
                           // Keeps a notice unless its number equals a history entry; e.g. notices
                           // A, B and C against history [B] leave A and C. This method only reads
                           // the history and never writes it.
                           for(AppNoticeBean bean:result.getData()){
                               boolean alreadyExist=false;
                               for(String i:historyList){
                                   if(TextUtils.equals(i,bean.getNo())){
                                       alreadyExist=true;
                                       break;
                                   }
                               }
                               if(!alreadyExist){//本地看历史记录是否有没显示的通知
                                   list.add(bean);
                               }
                           }
                           // The dialog opens only when at least one notice is new.
                           if(list.size()>0){
                               showAppNoticeDialog(list);
                           }
                       }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
    private void showAppNoticeDialog(List<AppNoticeBean> list){
        AppNoticeDialog dialog = new AppNoticeDialog(getContext(),list);
        dialog.show();
        // Set after the dialog opens, so this instance will not fetch or show notices again on
        // later resumes.
        isShowAppNoticeDialog=true;
    }


    /**
     * 获取后台配置
     */
    private void getAppConfig() {
        // One config response feeds both the activity grid and the gift list.
        RetrofitHelper.getInstance().getRetrofit()
                .create(AppApi.class)
                .getAppConfig()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<AppConfigBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AppConfigBean> result) {
                        // Replaces the contents of the list the adapter was built on rather than
                        // swapping it, then redraws; an empty menu list hides the grid.
                        homeActivityBeanList.clear();
                        homeActivityBeanList.addAll(result.getData().getMainMenuList());
                        homeActivityAdapter.notifyDataSetChanged();
                        mbinding.rvActivity.setVisibility(homeActivityBeanList.size()>0?View.VISIBLE:View.GONE);
                        // Same replace-in-place for the gift list; the gift RecyclerView is hidden
                        // when the list is empty.
                        giftList.clear();
                        giftList.addAll(result.getData().getIndexGiftMenuList());
                        giftAdapter.notifyDataSetChanged();
                        mbinding.rvGift.setVisibility(giftList.size()>0?View.VISIBLE:View.GONE);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    //查询热门商品（拼团）
    private void getpinGroupList() {
        // Requests products with the fixed arguments 1, 10 and 1; the returned list replaces the
        // current contents in place.
        RetrofitHelper.getInstance().getRetrofit()
                .create(PinGroupApi.class)
                .productList(1,10,1)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<PinGroupGoodListResult>>() {
                    @Override
                    public void onSuccess(HttpResult<PinGroupGoodListResult> result) {
                        pinGroupList.clear();
                        pinGroupList.addAll(result.getData().list);
                        pinGroupGoodAdapterNew.notifyDataSetChanged();
                        // The whole hot group-buy container is hidden when no products come back
                        // and shown again once any arrive.
                        mbinding.llHotPinGroupGood.setVisibility(pinGroupList.size()>0?View.VISIBLE:View.GONE);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }



}
