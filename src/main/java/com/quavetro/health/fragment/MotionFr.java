/*
 * Shows the user's step statistics: a line chart of step records for a week, month or year, a
 * ranking list that switches between individual and team entries, and an animated ring and text
 * for the user's win rate. getSportStepsRecord refills the shared values list and rebuilds the
 * chart through initChart. getSportSteps stores the ranking result, fills userList for the current
 * rankType and starts the handler animation. Requests fire when the page becomes visible after its
 * view exists, when the period button changes, and on pull-to-refresh. The fields dateType,
 * rankType and p carry state between these callbacks.
 */
package com.quavetro.health.fragment;

import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.quavetro.health.R;
import com.quavetro.health.adapter.RankListAdapter;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.RankBean;
import com.quavetro.health.bean.SportStepsRecordResult;
import com.quavetro.health.bean.SportStepsTopResult;
import com.quavetro.health.databinding.FrMotionBinding;
import com.quavetro.health.util.SportXAxisValueFormatter;
import com.quavetro.health.util.StepUtil;
import com.quavetro.health.view.switchlib.SwitchView;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.RecycleViewDivider;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MotionFr extends BaseFragment {

    FrMotionBinding mbinding;
    private RankListAdapter adapter;
    protected boolean hasInit;
    /**
     * Period code: 1 week, 2 month, 3 year, as set by the radio group. initChart reads this field
     * for the placeholder count, the label count and the axis formatter, so it must match the data
     * being drawn.
     */
    private int dateType = 1;
    /**
     * Ranking kind: 1 reads userStepsTop and 2 reads teamStepsTop. The switch sets it, and it is
     * reused when a fresh ranking response arrives.
     */
    private int rankType = 1;
    /**
     * This is the same list instance handed to the adapter; it is cleared and refilled in place,
     * so each change is followed by notifyDataSetChanged.
     */
    private final List<RankBean> userList = new ArrayList<>();
    /**
     * Chart entries are reused across redraws: initChart fills this list with zero placeholders
     * when it is empty, and a records response clears it before adding real points.
     */
    private final List<Entry> values = new ArrayList<>();
    /**
     * The handler advances p by 0.51 per step. Only pull-to-refresh resets it, so a reload on
     * becoming visible resumes from where the last animation stopped.
     */
    private float p = 0;//百分比进度
    /**
     * Last ranking response; null until getSportSteps succeeds, so the switch and the handler
     * check it before use.
     */
    private SportStepsTopResult sportStepsTopResult;

    public static MotionFr newInstance(String param1, String param2) {
        MotionFr fragment = new MotionFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrMotionBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Shows 0% before any ranking arrives; initChart with the still-empty list draws a flat
        // placeholder line.
        mbinding.process.setText(String.format(getString(R.string.process_tip), "0%"));
        initChart(values);

        //rankList
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.recyclerView.setNestedScrollingEnabled(false);
        mbinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity()));
        adapter = new RankListAdapter(userList);
        mbinding.recyclerView.setAdapter(adapter);

        mbinding.switch1.setOnClickCheckedListener(new SwitchView.onClickCheckedListener() {
            @Override
            public void onClick(boolean isChecked) {
                // With no ranking response yet there is nothing to show, so the list is emptied
                // and the empty view shown.
                if (sportStepsTopResult == null || sportStepsTopResult == null) {
                    userList.clear();
                    mbinding.emptyView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    return;
                }

                // Checked selects team ranking and unchecked selects individual ranking; in both
                // cases a null or empty source list shows the empty view.
                if (isChecked) {
                    rankType = 2;
                    if (sportStepsTopResult.teamStepsTop != null && sportStepsTopResult.teamStepsTop.size() > 0) {
                        userList.clear();
                        userList.addAll(sportStepsTopResult.teamStepsTop);
                        mbinding.emptyView.setVisibility(View.GONE);
                    } else {
                        userList.clear();
                        mbinding.emptyView.setVisibility(View.VISIBLE);
                    }

                } else {
                    rankType = 1;
                    if (sportStepsTopResult.userStepsTop != null && sportStepsTopResult.userStepsTop.size() > 0) {
                        userList.clear();
                        userList.addAll(sportStepsTopResult.userStepsTop);
                        mbinding.emptyView.setVisibility(View.GONE);
                    } else {
                        userList.clear();
                        mbinding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
                // The adapter gets the new type before the refresh, so rows are bound for the
                // selected ranking kind.
                adapter.setType(rankType);
                adapter.notifyDataSetChanged();
            }
        });

        // Each branch stores dateType before requesting, because the response redraws the chart
        // using the field, not the request argument.
        mbinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int id = group.getCheckedRadioButtonId();
            if (id == R.id.week) {
                dateType = 1;
                showLoadingDialog();
                getSportStepsRecord(1);
            } else if (id == R.id.month) {
                dateType = 2;
                showLoadingDialog();
                getSportStepsRecord(2);
            } else if (id == R.id.year) {
                dateType = 3;
                showLoadingDialog();
                getSportStepsRecord(3);
            }
        });


        // Resetting p makes the ring animation start again from zero when the ranking response
        // arrives.
        mbinding.swipeLayout.setOnRefreshListener(() -> {
            p = 0;
            getSportStepsRecord(dateType);
            getSportSteps();
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUserVisibleHint can run before the view and mbinding exist; this flag keeps it from
        // loading until then.
        hasInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both requests run each time the page becomes visible after creation; p is not reset
        // here.
        if (hasInit && isVisibleToUser) {
            showLoadingDialog();
            getSportStepsRecord(dateType);
            getSportSteps();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Rebuilds the whole chart from list: it sizes the y axis from the largest value, sets x
     * labels and the formatter for the current dateType, then sets the data, zoom and animation.
     */
    private void initChart(List<Entry> list) {
        float dataMax = 0;

        // Empty input gets zero-valued points at x = 1..n, with n = 7, 30 or 12 for week, month or
        // year. The points are added to the passed list itself, so values keeps them until a
        // response clears it.
        if (list.size() == 0) {
            if (dateType == 1) {
                for (int i = 0; i < 7; i++) {
                    list.add(new Entry(i + 1, 0));
                }
            }
            if (dateType == 2) {
                for (int i = 0; i < 30; i++) {
                    list.add(new Entry(i + 1, 0));
                }
            }
            if (dateType == 3) {
                for (int i = 0; i < 12; i++) {
                    list.add(new Entry(i + 1, 0));
                }
            }

        } else {
            // Only the peak step count is needed, to size the y axis; the placeholder path leaves
            // dataMax at 0.
            for (Entry entry : list) {
                if (entry.getY() > dataMax) {
                    dataMax = entry.getY();
                }
            }
        }

        XAxis x = mbinding.chart.getXAxis();
        x.setTextSize(11f);//设置字体大小
        x.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color1));
        x.setDrawGridLines(true);//绘制线条
        x.setDrawAxisLine(true);//绘制坐标轴线
        x.setDrawLabels(true);//x坐标显示文本内容
        // Week and year force exactly 7 and 12 labels to match their point counts; month asks for
        // about 10 labels without forcing them.
        if (dateType == 1) {
            x.setLabelCount(7, true);//设置有几个文本
        } else if (dateType == 2) {
            x.setLabelCount(10, false);//设置有几个文本
        } else if (dateType == 3) {
            x.setLabelCount(12, true);//设置有几个文本
        } else {
            x.setLabelCount(7, true);//设置有几个文本
        }
        x.setAvoidFirstLastClipping(false);//不避免首尾标签被裁剪
        x.setPosition(XAxis.XAxisPosition.BOTTOM);//x坐标显示位置
        x.setValueFormatter(new SportXAxisValueFormatter(dateType));

        //Y轴
        YAxis y = mbinding.chart.getAxisLeft();
        y.setTextColor(ColorTemplate.getHoloBlue());

        // Adds headroom above the peak using float division, so the maximum is not rounded: 7300
        // gives (1.46 + 1) × 5000 = 12300, 800 gives (4 + 1) × 200 = 1000, and an all-zero chart
        // gets 200.
        if (dataMax >= 5000) {
            y.setAxisMaximum((dataMax / 5000 + 1) * 5000);
        } else if (dataMax >= 1000) {
            y.setAxisMaximum((dataMax / 500 + 1) * 500);
        } else {
            y.setAxisMaximum((dataMax / 200 + 1) * 200);
        }
        y.setLabelCount(5);
        y.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color1));
        y.setAxisMinimum(0);////最小刻度
        y.setDrawGridLines(false);//去掉Y轴网格线
        y.setGranularityEnabled(true);//是否粒度
        y.setDrawZeroLine(false);//不绘制零点线

        //右侧Y轴
        YAxis rightAxis = mbinding.chart.getAxisRight();
        rightAxis.setEnabled(false);

        /*设置折线*/
        LineDataSet set1 = new LineDataSet(list, "总步数");
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);  // 折线图展示方式
        set1.setDrawValues(false);  //去掉文字展示
        set1.setDrawCircles(false); //去掉小圆圈
        set1.setLineWidth(3f);
        set1.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
        set1.setCircleRadius(3f);

        //底部说明布局
        Legend legend = mbinding.chart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);//设置Legend的位置
        legend.setForm(Legend.LegendForm.LINE);//图示的形状(Lengend的图形)
        legend.setFormLineWidth(5f);//图示的大小
        legend.setFormToTextSpace(10f);//图示和desc之间的空间大小
        legend.setFormSize(30f);
        legend.setEnabled(true);//图例可用

        //右下角的描述
        Description description = new Description();
        description.setText("");
        mbinding.chart.setDescription(description);
        LineData data2 = new LineData(set1);
        mbinding.chart.setExtraBottomOffset(10);
        mbinding.chart.setTouchEnabled(true);//支持触摸事件
        mbinding.chart.setData(data2);
        mbinding.chart.invalidate();//刷新

        // Zooms the x axis by 1.5, so part of the line lies off screen and can be scrolled to. The
        // false flag skips an immediate redraw, which the animation then performs.
        Matrix svm = new Matrix();
        svm.postScale(1.5f, 1f);//设置比例
        mbinding.chart.getViewPortHandler().refresh(svm, mbinding.chart, false);

        // 数据显示的动画 - 在x轴
        mbinding.chart.animateX(1000);
    }

    /**
     * Wraps the percentage in a coloured font tag and renders it with Html.fromHtml, so only the
     * number is highlighted.
     */
    private void processSetText(String result) {
        String sub = "您击败了全国 <font color='#0BD86E'>" + result + "</font> 的用户";
        mbinding.process.setText(Html.fromHtml(sub));
    }

    /**
     * Callers always pass the current dateType field, which initChart reads again on success. Each
     * record becomes one point with createDate as x and steps as y. Both outcomes dismiss the
     * loading dialog.
     */
    private void getSportStepsRecord(int dateType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dateType", dateType);
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class).getSportStepsRecord(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<List<SportStepsRecordResult>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<SportStepsRecordResult>> result) {
                        dismissLoadingDialog();
                        values.clear();
                        for (SportStepsRecordResult item : result.getData()) {
                            values.add(new Entry(item.createDate, item.steps));
                        }
                        initChart(values);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * Both outcomes stop the pull-to-refresh spinner. The loading dialog shown beside this call is
     * dismissed by the records request.
     */
    private void getSportSteps() {
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class).getSportStepsTop(2)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<SportStepsTopResult>>() {
                    @Override
                    public void onSuccess(HttpResult<SportStepsTopResult> result) {
                        mbinding.swipeLayout.setRefreshing(false);
                        sportStepsTopResult = result.getData();
                        userList.clear();
                        // The list is refilled from the source that matches the current rankType.
                        // The empty view follows the resulting size, so a null result or a null
                        // list shows it.
                        if (rankType == 1) {
                            if (sportStepsTopResult != null && sportStepsTopResult.userSteps != null) {
                                MyLog.d("个人名次：" + sportStepsTopResult.userSteps.top);
                            }
                            if (sportStepsTopResult != null && sportStepsTopResult.userStepsTop != null) {
                                userList.addAll(sportStepsTopResult.userStepsTop);
                            }
                            adapter.setType(rankType);
                            adapter.notifyDataSetChanged();
                            mbinding.emptyView.setVisibility(userList.size() > 0 ? View.GONE : View.VISIBLE);
                        } else if (rankType == 2) {
                            if (sportStepsTopResult != null && sportStepsTopResult.teamStepsTop != null) {
                                userList.addAll(sportStepsTopResult.teamStepsTop);
                            }
                            adapter.setType(rankType);
                            adapter.notifyDataSetChanged();
                            mbinding.emptyView.setVisibility(userList.size() > 0 ? View.GONE : View.VISIBLE);
                        }

                        // When the user's own stats exist, message 1 starts the ring animation and
                        // the steps, mileage and rank fields are filled. Otherwise message 0 shows
                        // 0%.
                        if (sportStepsTopResult != null && sportStepsTopResult.userSteps != null) {
                            handler.sendEmptyMessage(1);
                            mbinding.stepNum.setText(StepUtil.formatSteps(sportStepsTopResult.userSteps.steps));
                            mbinding.stepKm.setText(sportStepsTopResult.userSteps.stepsMileage);
                            mbinding.rank.setText(sportStepsTopResult.userSteps.top + "");
                        } else {
                            handler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        mbinding.swipeLayout.setRefreshing(false);
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * Runs on the looper of the thread that creates the fragment. Message 0 resets the ring and
     * the text; message 1 performs one animation step and reposts itself until the rate is
     * reached.
     */
    private
    final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mbinding.spv.setPercent(0);
                    processSetText("0" + "%");
                    break;
                case 1:
                    if (sportStepsTopResult == null || sportStepsTopResult == null || sportStepsTopResult.userSteps == null) {
                        return;
                    }

                    // Trace with winRate 1.2: the ring is drawn at 0, p becomes 0.51 and the text
                    // shows 0.51%; then it is drawn at 0.51 and p becomes 1.02; then it is drawn
                    // at 1.02, p becomes 1.53 ≥ 1.2, and the text stops at 1.20%.
                    if (p < sportStepsTopResult.userSteps.winRate + 0.51f) {
                        // Once p reaches 99 while the rate is below 100, the ring holds at 97 and
                        // the text keeps counting.
                        if (p >= 99 && sportStepsTopResult.userSteps.winRate < 100) {
                            mbinding.spv.setPercent(97);
                        } else {
                            mbinding.spv.setPercent(p);
                        }
                        p += 0.51f;
                        if (p >= sportStepsTopResult.userSteps.winRate) {
                            String str1 = String.format("%.2f", sportStepsTopResult.userSteps.winRate);
                            processSetText(str1 + "%");
                        } else {
                            // A 1 ms delay between steps, so the speed depends on how fast the
                            // looper delivers messages.
                            handler.sendEmptyMessageDelayed(1, 1);
                            String str = String.format("%.2f", p);
                            processSetText(str + "%");
                        }
                    } else {
                        // p is already past the rate, as after a reload without refresh, so the
                        // final value is shown without animating.
                        String str1 = String.format("%.2f", sportStepsTopResult.userSteps.winRate);
                        processSetText(str1 + "%");
                    }
                    break;
            }
        }
    };
}
