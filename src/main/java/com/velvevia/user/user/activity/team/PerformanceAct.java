/*
 * Shows one team's performance figures. initData reads the team id, team type, period type and
 * date strings from the launching Intent, then getNetData posts them to getTeamDetail. On success,
 * setChartData fills the header, a three-slice pie chart and a three-row list from the
 * PerformanceResult. The adapter built in initView wraps mlist, which setChartData empties and
 * refills in place. When the total profit is zero, the chart is hidden and an empty-data view is
 * shown instead.
 */
package com.velvevia.user.user.activity.team;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActPerformanceBinding;
import com.velvevia.user.user.adapter.PerformanceAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.PerformanceBean;
import com.velvevia.user.user.bean.PerformanceResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceAct extends BaseActivity {
    /**
     * Assigned in getMbinding; every other method reaches the views through it, so it must be set
     * before they run.
     */
    ActPerformanceBinding mbinding;
    private PerformanceAdapter adapter;
    /**
     * Final and shared with the adapter: it is only cleared and refilled, so the adapter's
     * reference stays valid.
     */
    private final List<PerformanceBean> mlist = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_performance);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter keeps this list itself; setChartData mutates mlist and then calls
        // notifyDataSetChanged.
        adapter = new PerformanceAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initData() {
        // Missing extras fall back to 0 for the ints and null for the strings; a type of 0 makes
        // getNetData leave the period out of the request.
        teamId = getIntent().getIntExtra("teamId", 0);
        teamType = getIntent().getIntExtra("teamType", 0);
        type = getIntent().getIntExtra("type", 0);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        time = getIntent().getStringExtra("time");
        // A positive type shows the passed time text after the prefix; otherwise the header is a
        // fixed label.
        if (type > 0) {
            mbinding.tvTime.setText("统计时间：" + time);
        } else {
            mbinding.tvTime.setText("业绩");
        }
        // Must run after the fields above are read, because the request parameters come from them.
        getNetData();
    }

    /**
     * Filled from Intent extras in initData and read only by getNetData and the header text.
     */
    private int teamId;
    private int teamType;
    private int type;
    private String startTime;
    private String endTime;
    private String time;

    private void setChartData(PerformanceResult result) {
        // The team photo is circle-cropped, and the default user icon is used both while loading
        // and if loading fails.
        Glide.with(this).load(result.teamPhoto)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(mbinding.ivUserHead);
        mbinding.tvUserName.setText(result.teamName);
        mbinding.tv1Total.setName(result.teamTotalNum);
        mbinding.tv1Today.setName(result.teamActivityNum);
        List<PieEntry> entries = new ArrayList<>();
        if (result.totalProfitAmount > 0) {
            // Each amount becomes its ratio to the total, and the slice value is that ratio times
            // 100, so a ratio of 0.3 gives a slice of 30; the chart sizes slices by their relative
            // values.
            double ht2 = result.totalReceiveRedAmount / result.totalProfitAmount;
            double ht3 = result.totalSendRedAmount / result.totalProfitAmount;
            double ht4 = result.totalShopAmount / result.totalProfitAmount;
            entries.add(new PieEntry((float) (ht2 * 100), ""));
            entries.add(new PieEntry((float) (ht3 * 100), ""));
            entries.add(new PieEntry((float) (ht4 * 100), ""));
            PieDataSet dataSet = new PieDataSet(entries, "Label");
            // Colors apply in entry order: received, sent, then shop, which is the same order as
            // the list rows below.
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(Color.parseColor("#FFCD1B"));
            colors.add(Color.parseColor("#0BD86E"));
            colors.add(Color.parseColor("#FF8125"));
            dataSet.setColors(colors);
            PieData data = new PieData(dataSet);
            data.setDrawValues(true);
            // The font dimension is read in pixels and converted with ScreenUtils.px2sp before it
            // is passed as the value text size.
            data.setValueTextSize(ScreenUtils.px2sp(this, getResources().getDimension(R.dimen.font_13)));
            // An empty Description replaces the chart's default description label.
            Description description = new Description();
            description.setText("");
            // The center text is the label, a line break, the currency sign and the raw total.
            mbinding.pieChart.setCenterText("累计业绩\n¥" + result.totalProfitAmount);
            mbinding.pieChart.setData(data);
            mbinding.pieChart.setDescription(description);
            mbinding.pieChart.invalidate();
            mbinding.pieChart.getLegend().setEnabled(false);
        }
        // The rows are rebuilt whatever the total is, so the three amounts still show when the
        // chart is hidden.
        mlist.clear();
        mlist.add(new PerformanceBean("领取红包返佣", result.totalReceiveRedAmount + ""));
        mlist.add(new PerformanceBean("发出红包返佣", result.totalSendRedAmount + ""));
        mlist.add(new PerformanceBean("商城返佣", result.totalShopAmount + ""));
        adapter.notifyDataSetChanged();
        // Only an exact zero total switches to the empty-data view; these two visibilities are
        // always opposite.
        mbinding.pieChart.setVisibility(result.totalProfitAmount == 0 ? View.GONE : View.VISIBLE);
        mbinding.rllNullData.setVisibility(result.totalProfitAmount == 0 ? View.VISIBLE : View.GONE);


    }

    private void getNetData() {
        Map<String, Object> param = new HashMap<>();
        param.put("teamId", teamId);
        param.put("teamType", teamType);
        // type is sent only when it is positive; a zero type asks for the team's data without a
        // period.
        if (type > 0) {
            param.put("type", type);
            // type 6 is a custom date range
            if (type == 6) {
                param.put("startTime", startTime);
                param.put("endTime", endTime);
            }
        }
        // Dismissed in both callbacks, so the dialog closes whether the request succeeds or fails.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getTeamDetail(param)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<PerformanceResult>>() {
                    @Override
                    public void onSuccess(HttpResult<PerformanceResult> result) {
                        dismissLoadingDialog();
                        // The data object is passed straight on, and setChartData reads its fields
                        // without a null check.
                        setChartData(result.getData());

                    }

                    @Override
                    public void onFail(int error, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });

    }
}
