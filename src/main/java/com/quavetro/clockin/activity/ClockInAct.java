/*
 * Drives the clock-in home screen. On start it either submits an enrollment for the period passed
 * in the intent, or loads four independent data sets from ClockInApi: the day's card state, the
 * month's attendance records, today's top three ranking and a recommended goods list. Each request
 * is a Retrofit call run through RxUtils and a DefaultObserver, and each success handler writes
 * straight into the binding or into lists shared with two RecyclerView adapters. The card state
 * picks one fragment for frameLayout from a status code. The records feed both a seven-day row and
 * a full-month grid, and the show-all button toggles between them.
 */
package com.quavetro.clockin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavetro.clockin.R;
import com.quavetro.clockin.adapter.DataAdapter1;
import com.quavetro.clockin.adapter.RecommendGoodAdapter;
import com.quavetro.clockin.api.ClockInApi;
import com.quavetro.clockin.bean.ApplyResult;
import com.quavetro.clockin.bean.ClockInInfoResult;
import com.quavetro.clockin.bean.ClockInTata;
import com.quavetro.clockin.bean.HomeRecommendGoodResult;
import com.quavetro.clockin.bean.RankResult;
import com.quavetro.clockin.databinding.ActClockinBinding;
import com.quavetro.clockin.fragment.ClockInFr1;
import com.quavetro.clockin.fragment.ClockInFr10;
import com.quavetro.clockin.fragment.ClockInFr11;
import com.quavetro.clockin.fragment.ClockInFr4;
import com.quavetro.clockin.fragment.ClockInFr5;
import com.quavetro.clockin.fragment.ClockInFr8;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.image.glide.CircleCropTransform;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.StaggeredGridPaceItemDecoration;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//打卡首页
public class ClockInAct extends BaseActivity implements View.OnClickListener{
    /**
     * Set in getMbinding and read by almost every method, so it must be assigned before initView
     * runs.
     */
    ActClockinBinding mbinding;
    private Intent intent;
    /**
     * Starts as the intent's "periodId" extra (0 when absent), is sent by apply, and is
     * overwritten by dealData with the period reported in the card info.
     */
    private int periodId;//期编号
    private DataAdapter1 dataAdapter1;
    /**
     * All records of the month shown in tvCurrentMonth, rebuilt on each record fetch and copied
     * into mlist when the month grid is shown.
     */
    private final List<ClockInTata> monthList = new ArrayList<>();
    /**
     * The seven-day row, built once from the first record fetch and copied into mlist by
     * showSevenDate.
     */
    private final List<ClockInTata> data1 = new ArrayList<>();
    /**
     * Set by showSevenDate so the seven-day row in data1 is filled only once; later month changes
     * reuse the same entries.
     */
    private boolean isWeekBuilt = false;
    /**
     * today holds the "M-d" label without leading zeros, matched against record dates; current_ym
     * holds the "yyyy年MM月" label that the week view resets tvCurrentMonth to.
     */
    String  today,current_ym;
    /**
     * Backing list of dataAdapter1; it is cleared and refilled from either data1 or monthList,
     * never replaced, so the adapter keeps the same reference.
     */
    private final List<ClockInTata>  mlist = new ArrayList<>();
    /**
     * Backing list of goodsAdapter, also read by the item click handler to find the clicked good's
     * id.
     */
    private final List<HomeRecommendGoodResult.GoodBean> listRecommend = new ArrayList<>();
    private RecommendGoodAdapter goodsAdapter;
    private  final   int page = 1 ;
    private boolean apply;

    @Override
    protected void getMbinding() {
        // Inflates act_clockin and sets it as the content view; initView dereferences mbinding, so
        // this has to have run before it.
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_clockin);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();

        // Reads the cached user info from the application, so the wallet balance reflects that
        // cache rather than a fresh request.
        mbinding.rtvBalance.setText("钱包¥"+userInfoBean.money);

        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        int year = ca.get(Calendar.YEAR);

        // Calendar.MONTH is zero-based, hence the +1 to get a 1-12 month for the today label.
        int   month=ca.get(Calendar.MONTH)+1;

        int day=ca.get(Calendar.DAY_OF_MONTH);

        // Built from plain ints, so no padding: the 7th of March gives "3-7", the same form
        // dealClockInRecordData builds for each record.
        today = month + "-" + day;
        MyLog.d("今日是："+today);

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月");
        Date date1 = ca.getTime();
        // This label is also the input that TimeUtil parses on month changes and record requests,
        // so the text in tvCurrentMonth must stay in this pattern.
        current_ym = sdf1.format(date1);
        MyLog.d("年月是："+current_ym);

        mbinding.tvCurrentMonth.setText(current_ym);

        dataAdapter1 = new DataAdapter1(mlist);
        mbinding.recyclerView.setAdapter(dataAdapter1);
        // Seven columns, so the month grid lays out one week per row and the week view fills
        // exactly one row.
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this,7,RecyclerView.VERTICAL ,false));

        //计算排行榜的宽高
        ViewGroup.LayoutParams layoutParams = mbinding.ctlRank.getLayoutParams();
        // Width is the screen width less 15dp on each side, and height keeps a 328:300 ratio; on a
        // 1080px screen at density 3, width is 1080 - 45*2 = 990 and height is 990*300/328 = 905
        // after integer division.
        layoutParams.height = (layoutParams.width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 15) * 2) * 300 / 328;

        goodsAdapter = new RecommendGoodAdapter(listRecommend);
        mbinding.rvRecommend.setAdapter(goodsAdapter);
        mbinding.rvRecommend.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // Two-column staggered grid with a 9dp gap in both directions between cards.
        mbinding.rvRecommend.addItemDecoration(new StaggeredGridPaceItemDecoration(ScreenUtils.dip2px(this, 9), ScreenUtils.dip2px(this, 9)));

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The stored access token defaults to an empty string when none is saved, and it
                // is passed to the H5 good detail page along with the source tag and the good's
                // id.
                String token = SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");
                String url = H5UrlConstant.good_detail + "?token=" + token + "&source=HAD_APP&id="+listRecommend.get(position).id;
                // Opens the mall web page through an ARouter path, so the target activity is
                // resolved at runtime by route string.
                ARouter.getInstance().build("/app/activity/MallH5Act").withString("web_url",url).navigation();
            }
        });

        // The three view lists are index-aligned, position 0 being first place; dealRankData fills
        // them by rank index, so the order of adds here is the display order.
        top_heads.clear();
        top_heads.add(mbinding.ivTop1Head);
        top_heads.add(mbinding.ivTop2Head);
        top_heads.add(mbinding.ivTop3Head);

        top_names.clear();
        top_names.add(mbinding.tvTop1Name);
        top_names.add(mbinding.tvTop2Name);
        top_names.add(mbinding.tvTop3Name);

        top_amounts.clear();
        top_amounts.add(mbinding.tvTop1Amount);
        top_amounts.add(mbinding.tvTop2Amount);
        top_amounts.add(mbinding.tvTop3Amount);

        // Lifecycle-bound observer: whenever a Boolean is posted on "is_clockin" while this screen
        // is active, the card state and the current month's records are fetched again, whatever
        // the posted value.
        LiveDataBus.get().with("is_clockin", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getCurrentDayCheckInInfo();
                getClockInRecord();
            }
        });
    }

    @Override
    protected void initData() {
        // With "apply" true only the enrollment request runs; the card, records, ranking and goods
        // are not loaded on this path.
        apply = getIntent().getBooleanExtra("apply",false);
        periodId = getIntent().getIntExtra("periodId", 0);
        if(apply) {
            apply();
        } else {
            //获取卡片信息
            getCurrentDayCheckInInfo();
            //获取打卡记录
            getClockInRecord();
            //获取今日排行
            getTodayMatches();
            //获取推荐商品
            getRecommentGoods();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }




    private void showApplySucesfulDialog(){
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        // Inflated with a null parent, so the root's layout params come from the dialog's content
        // container.
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_clockin_apply_sucessful, null);
        dialog.setContentView(rootView);
        rootView.findViewById(R.id.tvOK).setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Clears the bottom sheet container's default background so only the inflated layout's own
        // background shows.
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch is chosen by view id, and ids not listed here do nothing.
        if (id == R.id.iv_left_return) {
            finish();
        } else if (id == R.id.rtv_balance) {
            ARouter.getInstance().build("/user/activity/MyWalletAct").navigation();
        } else if (id == R.id.rtv_rule) {
            intent = new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.clockin_rule);
            startActivity(intent);
        } else if (id == R.id.iv_month_minus ) {
            try {
                // The displayed label is parsed and shifted by one month; on ParseException the
                // label is left as it was and no records are requested.
                String  on_time = TimeUtil.decrementMonth(mbinding.tvCurrentMonth.getText().toString());
                mbinding.tvCurrentMonth.setText(on_time);
                // Fetches records for the new label; dealClockInRecordData then shows the month
                // grid if it is visible, and the week row stays as first built.
                getClockInRecord();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        else if (id == R.id.iv_month_add) {
            try {
                String  on_time = TimeUtil.incrementMonth(mbinding.tvCurrentMonth.getText().toString());
                mbinding.tvCurrentMonth.setText(on_time);
                getClockInRecord();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        else if (id == R.id.iv_show_all) {
            // Going back to the week view also resets the month label to the current month and
            // refetches, so the month grid holds this month's records next time it is opened.
            if (mbinding.llMonth.getVisibility() == View.VISIBLE){
                  showSevenDate();
                  mbinding.tvCurrentMonth.setText(current_ym);
                  getClockInRecord();
            }else {
                showAllDate();
            }
        }else if (id == R.id.tvMoreGood) {
            // Same token lookup as the item click, but it opens the mall's main page without a
            // good id.
            String token = SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "");
            String url = H5UrlConstant.mall + "?token=" + token + "&source=HAD_APP";
            ARouter.getInstance().build("/app/activity/MallH5Act").withString("web_url",url).navigation();
        }
    }

    /**
     * 获取打卡信息
     */
    private void getCurrentDayCheckInInfo() {
        // The loading dialog is dismissed in both onSuccess and onFail, so every call closes the
        // dialog it opened.
        showLoadingDialog();
        ClockInApi clockInApi = RetrofitHelper.getInstance().getRetrofit().create(ClockInApi.class);
        clockInApi.getCurrentDayCheckInInfo()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ClockInInfoResult>>() {
                    @Override
                    public void onSuccess( HttpResult<ClockInInfoResult> result) {
                        dismissLoadingDialog();
                        ClockInInfoResult data = result.getData();
                        // The card data goes straight to dealData, which swaps the fragment and
                        // updates the result panels.
                        dealData(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errMessage);
                    }
                });
    }

    /**
     * 加载fragment
     */
    private void dealData( ClockInInfoResult data) {
        //先删除fragment
        FragmentManager fm = getSupportFragmentManager();
        // One transaction removes every fragment hosted in frameLayout, and changeFragment then
        // runs a second transaction for the new card; if the status matches none of the branches
        // below, the frame is left empty.
        FragmentTransaction transaction = fm.beginTransaction();
        List<Fragment> fragments = fm.getFragments();
        // Removes every card fragment held in frameLayout through the transaction committed after
        // it; the new card is then added by the replace in changeFragment.
        for (Fragment fragment : fragments) {
            if (fragment.getId() == R.id.frameLayout) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();

        // Stores the period reported by the server so a later apply call sends it.
        periodId = data.periodId;
        if(data.status == 1) {
            changeFragment(ClockInFr1.newInstance(data.prizePoolAmount, data.regCount));
        } else if(data.status == 10 ) {
            changeFragment(ClockInFr10.newInstance(data.prizePoolAmount, data.regCount));
        } else if(data.status == 4) {
            // Passes the gap between checkInStart and serverTime, in whatever unit those fields
            // use; for example 1000 and 400 give 600.
            changeFragment(ClockInFr4.newInstance(data.checkInStart - data.serverTime, null));
        } else if(data.status == 5) {
            changeFragment(ClockInFr5.newInstance(data.cirId, data.serverTime));
        } else if(data.status == 8) {
            // Same subtraction as above, with lotteryTime in place of checkInStart.
            changeFragment(ClockInFr8.newInstance(data.lotteryTime - data.serverTime, null));
        }
        else if(data.status == 11) {
            changeFragment(ClockInFr11.newInstance(null, null));
        }

        //xxx天
        mbinding.tvClockinDays.setText(data.totalCheckInCount);
        //结算
        mbinding.llJiesuan.setVisibility(data.checkInFailedToday == 5 || data.checkInFailedToday == 6 ? View.VISIBLE : View.GONE);

        //等待奖励
        mbinding.rflWaitReward.setVisibility(data.checkInFailedToday == 5 ? View.VISIBLE : View.GONE);

        //领取奖励
        mbinding.rflOpenReward.setVisibility(data.checkInFailedToday == 6  ? View.VISIBLE : View.GONE);
        //奖励xx元
        if (data.checkInFailedToday == 6 ){
            // Filled only for value 6, so with any other value the amount text keeps whatever it
            // held before.
            mbinding.tvRewardAmount.setText("¥" +data.prizeAmount);
        }

        //今日打卡xx：xx：xx
        if (data.checkInFailedToday == 5 || data.checkInFailedToday == 6){
            // checkTime is formatted as a 24-hour time, and only for values 5 and 6.
            String  time5 = TimeUtil.timestamp2DateString(data.checkTime,"HH:mm:ss");
            mbinding.tvClockinTime.setText(time5);
        }

        //打卡成功的ui
        mbinding.llClockinSuccesful.setVisibility(data.checkInFailedToday == 3 ? View.GONE : View.VISIBLE);
        //打卡失败的ui
        mbinding.llClockinFail.setVisibility(data.checkInFailedToday == 3 ? View.VISIBLE : View.GONE);
        // Hidden after any card response that reaches dealData, whatever the status.
        mbinding.emptyView.setVisibility(View.GONE);
    }

    //获取今日排行
    private void getTodayMatches(){
        // No loading dialog here, unlike the card request; a failure only shows the error text.
        ClockInApi clockInApi = RetrofitHelper.getInstance().getRetrofit().create(ClockInApi.class);
        clockInApi.getTodayMatches()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<RankResult>>() {
                    @Override
                    public void onSuccess( HttpResult<RankResult> result) {
                        RankResult data = result.getData();
                        dealRankData(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        StyleToastUtil.showToastShort(errMessage);
                    }
                });
    }
  //处理排行数据
    private void dealRankData( RankResult data){
        // A null payload leaves the counts, heads and rank panel exactly as they were.
        if (data == null){
            return;
        }
        mbinding.tvSuccesful.setText(data.checkInCount);
        mbinding.tvFail.setText(data.notCheckedInCount);
        //今日排行
        for (int i = 0 ; i<data.getTodayMatchesUserVoList.size() ; i++){
            RankResult.RankBean rankBean = data.getTodayMatchesUserVoList.get(i);
            // An empty photo loads the default icon, and the same icon serves as placeholder and
            // error image, so each head always shows something.
            Glide.with(this).load(TextUtils.isEmpty(rankBean.photo)?R.mipmap.icon_user_default:rankBean.photo)
                    .dontAnimate().placeholder(R.mipmap.icon_user_default)
                    .error(R.mipmap.icon_user_default)
                    .transform(new CircleCropTransform(2, ContextCompat.getColor(this,  i==0 ?  R.color.yellow1 : R.color.orange2 )))
                    .into(top_heads.get(i));
            top_names.get(i).setText(rankBean.name);
            top_amounts.get(i).setText(rankBean.prizeAmount + "元");
        }
        // The rank card is shown only when at least one user is listed; with an empty list the
        // loop above does nothing and the card is hidden.
        mbinding.ctlRank.setVisibility(data.getTodayMatchesUserVoList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * fragment替换
     *
     * @param targetFragment
     */
    private void changeFragment(Fragment targetFragment) {
        // replace removes whatever fragment is in frameLayout and adds the target; commit
        // schedules the transaction instead of running it immediately.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, targetFragment);
        transaction.commit();
    }

    /**
     * 获取打卡记录
     */
    private void getClockInRecord() {
        // The only parameter is the month derived from the current label, so the records always
        // follow what tvCurrentMonth shows.
        Map<String, Object> params = new HashMap();
        String yearMonth = null;
        try {
            // When parsing fails, yearMonth stays null and is sent as is.
            yearMonth = TimeUtil.convertDateFormat(mbinding.tvCurrentMonth.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        params.put("yearMonth", yearMonth);
        ClockInApi clockInApi = RetrofitHelper.getInstance().getRetrofit().create(ClockInApi.class);
        // The reply is a list result whose entries go to dealClockInRecordData unchanged.
        clockInApi.getMonthlyAttendanceRecords(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<ClockInTata>>() {
                    @Override
                    public void onSuccess( HttpListResult<ClockInTata> result) {
                        List< ClockInTata> data = result.getData();
                        //去处理数据
                        dealClockInRecordData(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        StyleToastUtil.showToastShort(errMessage);
                    }
                });
    }

    /**
     * Updates both views from one fetch: monthList is always rebuilt, while data1 is filled only
     * on the first call.
     */
    private void dealClockInRecordData(List< ClockInTata> data) {
        // Stamps each record's display label and gathers the month list. Entries are mutated in
        // place, so data and monthList share the same objects.
        mbinding.llClockinRecord.setVisibility(View.VISIBLE);
        monthList.clear();
        int index = 0;
        // parseInt drops leading zeros so the label matches today's "M-d" form. For example, "03"
        // and "07" become "3-7".
        for (int i = 0; i < data.size(); i++) {
            ClockInTata s = data.get(i);
            // Formats the same checkDate twice, once as month and once as day, to build the "M-d"
            // label.
            int mon = Integer.parseInt(TimeUtil.timestamp2DateString(s.checkDate, "MM"));
            int day = Integer.parseInt(TimeUtil.timestamp2DateString(s.checkDate, "dd"));
            String fromApi = mon + "-" + day;
            // The matching record is labelled "今天" instead of its date, and its position is saved
            // as index; if no record matches, index stays 0.
            if (today.equals(fromApi)){
                s.date = "今天";
                index = i;
            }else {
                s.date = fromApi;
            }
            monthList.add(s);
        }

        // Picks how many days before today to take so the row runs Monday to Sunday: the offset
        // taken back from index equals today's weekday position (Monday 0 through Sunday 6),
        // reached through the intermediate code below.
        if (!isWeekBuilt){
            int day = 0;
            // The weekday name selects an intermediate code, and the second switch maps that code
            // to a slice; for example "周三" gives code 1, which takes index-2 through index+4,
            // putting today third.
            String s = TimeUtil.get_week();
            switch (s) {
                case "周一":
                    day = 0;
                    break;
                case "周二":
                    day = 2;
                    break;
                case "周三":
                    day = 1;
                    break;
                case "周四":
                    day = 5;
                    break;
                case "周五":
                    day = 3;
                    break;
                case "周六":
                    day = 4;
                    break;
                case "周日":
                    day = 6;
                    break;
                default:
                    // An unrecognised weekday name gives -1, which no case below handles, so data1
                    // stays empty.
                    day = -1;
                    break;
            }
            // Every case reads seven consecutive entries around index, so the month list must hold
            // today and the whole Monday-to-Sunday week around it.
            switch (day) {
                //周一
                case 0:
                    // Monday: today is the first of seven, taken with the six entries after it.
                    data1.add(data.get(index));
                    data1.add(data.get(index + 1));
                    data1.add(data.get(index + 2));
                    data1.add(data.get(index + 3));
                    data1.add(data.get(index + 4));
                    data1.add(data.get(index + 5));
                    data1.add(data.get(index + 6));
                    break;
                //周三
                case 1:
                    data1.add(data.get(index - 2));
                    data1.add(data.get(index - 1));
                    data1.add(data.get(index));
                    data1.add(data.get(index + 1));
                    data1.add(data.get(index + 2));
                    data1.add(data.get(index + 3));
                    data1.add(data.get(index + 4));
                    break;
                //周二
                case 2:
                    // Tuesday: one entry before today and five after, putting today second.
                    data1.add(data.get(index - 1));
                    data1.add(data.get(index));
                    data1.add(data.get(index + 1));
                    data1.add(data.get(index + 2));
                    data1.add(data.get(index + 3));
                    data1.add(data.get(index + 4));
                    data1.add(data.get(index + 5));
                    break;
                //周五
                case 3:
                    // Friday: four entries before today and two after, putting today fifth.
                    data1.add(data.get(index - 4));
                    data1.add(data.get(index - 3));
                    data1.add(data.get(index - 2));
                    data1.add(data.get(index - 1));
                    data1.add(data.get(index));
                    data1.add(data.get(index + 1));
                    data1.add(data.get(index + 2));
                    break;
                //周六
                case 4:
                    // Saturday: five entries before today and one after, putting today sixth.
                    data1.add(data.get(index - 5));
                    data1.add(data.get(index - 4));
                    data1.add(data.get(index - 3));
                    data1.add(data.get(index - 2));
                    data1.add(data.get(index - 1));
                    data1.add(data.get(index));
                    data1.add(data.get(index + 1));
                    break;
                //周四
                case 5:
                    // Thursday: three entries before today and three after, putting today in the
                    // middle.
                    data1.add(data.get(index - 3));
                    data1.add(data.get(index - 2));
                    data1.add(data.get(index - 1));
                    data1.add(data.get(index));
                    data1.add(data.get(index + 1));
                    data1.add(data.get(index + 2));
                    data1.add(data.get(index + 3));
                    break;
                 //周日
                case 6:
                    // Sunday: the six entries before today, putting today last.
                    data1.add(data.get(index - 6));
                    data1.add(data.get(index - 5));
                    data1.add(data.get(index - 4));
                    data1.add(data.get(index - 3));
                    data1.add(data.get(index - 2));
                    data1.add(data.get(index - 1));
                    data1.add(data.get(index));
                    break;
                default:
                    break;
            }

            // Shows the week row and sets isWeekBuilt, so this block runs only once per screen.
            showSevenDate();
        }
        // Checked after the week block, whose showSevenDate hides llMonth, so on the first fetch
        // the week row stays shown; on later fetches the grid is refreshed only if the user has it
        // open.
        if (mbinding.llMonth.getVisibility() == View.VISIBLE){
            showAllDate();
        }
    }

    //显示周
    private void showSevenDate(){
        // Hides the month header, weekday header and divider, which the month grid shows; the
        // arrow points down to offer expanding.
        mbinding.llMonth.setVisibility(View.GONE);
        mbinding.llWeek.setVisibility(View.GONE);
        mbinding.viewLine.setVisibility(View.GONE);
        mlist.clear();
        // Copies references, not records, so the row shows the entries labelled on the first
        // fetch.
        mlist.addAll(data1);
        dataAdapter1.notifyDataSetChanged();
        mbinding.ivShowAll.setImageResource(R.mipmap.icon_arrows_down_red);
        isWeekBuilt = true;
    }

    //显示月
    private void showAllDate(){
        mbinding.llMonth.setVisibility(View.VISIBLE);
        mbinding.llWeek.setVisibility(View.VISIBLE);
        mbinding.viewLine.setVisibility(View.VISIBLE);
        mlist.clear();
        // The grid shows whatever month was last fetched, and the arrow flips to point up.
        mlist.addAll(monthList);
        dataAdapter1.notifyDataSetChanged();
        mbinding.ivShowAll.setImageResource(com.velvevia.resource.R.mipmap.icon_arrows_up);
    }

    /**
     * 报名
     */
    public void apply() {
        Map<String, Object> params = new HashMap();
        // Sends the periodId from the intent, or the one stored by dealData if the card info
        // arrived first.
        params.put("periodId", periodId);

        showLoadingDialog();
        ClockInApi mApi = RetrofitHelper.getInstance().getRetrofit().create(ClockInApi.class);
        mApi.applyCheckInPay(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ApplyResult>>() {
                    @Override
                    public void onSuccess(HttpResult<ApplyResult> result) {
                        dismissLoadingDialog();
                        // isRealPay takes priority: it opens ClockinApplyAct with the period id
                        // without checking isPaySuccess; only otherwise does isPaySuccess decide
                        // between the success dialog and the failure toast.
                        if (result.getData().isRealPay) {
                            Intent intent = new Intent(ClockInAct.this, ClockinApplyAct.class);
                            intent.putExtra("periodId", periodId);
                            startActivity(intent);
                        } else if (result.getData().isPaySuccess) {
                            //报名成功
                            if(apply) {
                                showApplySucesfulDialog();
                            }
                        } else {
                            StyleToastUtil.showToastShort("报名失败");
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errMessage);
                    }
                });
    }

 /*
 * 获取推荐商品
 * */
    private void getRecommentGoods() {
        ClockInApi mApi = RetrofitHelper.getInstance().getRetrofit().create(ClockInApi.class);
        // Always requests with the arguments 1, 10 and "hot", so only that one batch of goods is
        // ever loaded.
        mApi.getUserRecommendGoods(1, 10, "hot")
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<HomeRecommendGoodResult>>() {
                    @Override
                    public void onSuccess(HttpResult<HomeRecommendGoodResult> result) {
                        // Replaces the list instead of appending, so a repeated call does not
                        // duplicate goods.
                        listRecommend.clear();
                        List<HomeRecommendGoodResult.GoodBean> data = result.getData().list;
                        listRecommend.addAll(data);
                        goodsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        StyleToastUtil.showToastShort(errMessage);
                    }
                });
    }

    /**
     * Filled in initView in rank order and read by index in dealRankData.
     */
    List<ImageView> top_heads =  new ArrayList<>();
    List<TextView> top_names =  new ArrayList<>();
    List<TextView> top_amounts =  new ArrayList<>();
}
