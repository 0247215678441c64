/*
 * Shows the step-donation screen: the current campaign with the user's totals, a horizontal strip
 * of donation records, and a list of finished campaigns. initData reads the user's step count from
 * the intent and starts two independent requests that fill separate lists, so their arrival order
 * does not matter. The current campaign's id and minimum steps are stored from the first response
 * and later decide whether tapping donate submits or shows the shortfall dialog. A successful
 * donation opens a dialog whose confirmation reloads the campaign info so the totals refresh.
 */
package com.quavetro.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.health.R;
import com.quavetro.health.adapter.DonateStepAdapter;
import com.quavetro.health.adapter.StepAdapter1;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.CharityStepInfoResult;
import com.quavetro.health.bean.CharityStepRecordResult;
import com.quavetro.health.bean.DonatRecord;
import com.quavetro.health.databinding.ActCharityStepBinding;
import com.quavetro.health.dialog.CharityStepFailDialog;
import com.quavetro.health.dialog.CharityStepTipDialog;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.image.glide.EnumType;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 捐步
 */
public class CharityStepAct extends BaseActivity {

    ActCharityStepBinding mbinding;
    /**
     * Set from the current campaign in dealData and stays 0 until one has been loaded.
     */
    private int activityId;//捐步id
    /**
     * Stays 0 until dealData receives a current campaign.
     */
    private int minDonatSteps;//活动要求至少捐步步数
    /**
     * The caller passes this as a string, and it is parsed each time it is compared or handed to
     * the shortfall dialog.
     */
    private String steps;
    private DonateStepAdapter adapter;
    private StepAdapter1 stepAdapter1;

    /**
     * Records for the horizontal strip, shared with stepAdapter1 and refilled in place.
     */
    private final List<CharityStepInfoResult.DonatRecord> mlist_step = new ArrayList<>();
    /**
     * Finished campaigns for the vertical list, shared with adapter and refilled in place.
     */
    private final List<DonatRecord> mlist = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_charity_step);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The right title button opens the donation record screen.
        mbinding.titleView.settvRightTextBtn(v -> {
            Intent intent = new Intent(this, DonateStepRecordAct.class);
            startActivity(intent);
        }, "捐步记录", R.color.white);

        stepAdapter1 = new StepAdapter1(mlist_step);
        mbinding.recyclerView1.setAdapter(stepAdapter1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The horizontal orientation makes the record strip scroll sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mbinding.recyclerView1.setLayoutManager(manager);


        adapter = new DonateStepAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CharityStepAct.this, CharityStepDetailAct.class);
                // Opens details for the tapped finished campaign, using the same extra key that
                // charityStepDetail uses for the current campaign.
                intent.putExtra("activityId", mlist.get(position).id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Must hold a whole number, because toCharityStep and showTip2 parse it and would throw
        // otherwise.
        steps = getIntent().getStringExtra("steps");
        // The two loads run concurrently, and only the first one shows the loading dialog.
        getData();
        getData2();
    }

    /**
     * 查看详情
     */
    public void charityStepDetail(View view) {
        Intent intent = new Intent(this, CharityStepDetailAct.class);
        // Uses the current campaign id captured in dealData.
        intent.putExtra("activityId", activityId);
        startActivity(intent);
    }

    /**
     * 去捐步（判断达标未达标，提交接口或者show弹窗）
     */
    public void toCharityStep(View view) {
        // Equal counts qualify: 5000 steps against a minimum of 5000 submits, while 4999 opens the
        // shortfall dialog.
        if (Integer.parseInt(steps) >= minDonatSteps) {
            submitData();
        } else {
            showTip2();
        }
    }


    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(HealthApi.class)
                .getCurrentDonatInfo()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<CharityStepInfoResult>>() {
                    @Override
                    public void onSuccess(HttpResult<CharityStepInfoResult> result) {
                        dismissLoadingDialog();
                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }

                });
    }

    private void dealData(CharityStepInfoResult result) {
        // Total steps, today's steps and the day count are set exactly as the response carries
        // them.
        mbinding.tvTotalStep.setText(result.totalDonatSteps);
        // The amount comes with its unit ("0.0100 元"); the price view shows its number.
        mbinding.pvAmout.setPrice(StringUtil.StringTurnToDouble(result.totalDonatStepsAmount == null ? null : result.totalDonatStepsAmount.replace("元", "")));
        mbinding.tvTodayStep.setText(result.todaySteps);
        mbinding.tvDays.setText(result.donatDayNum);

        // The record strip is replaced on each load, including the reload after a donation.
        mlist_step.clear();
        mlist_step.addAll(result.donatRecord);
        stepAdapter1.notifyDataSetChanged();
        CharityStepInfoResult.CurrentActivity currentActivity = result.currentActivity;
        // Without a current campaign the card is hidden, and activityId and minDonatSteps keep
        // their earlier values.
        if (currentActivity != null) {
            activityId = currentActivity.id;

            mbinding.cl1.setVisibility(View.VISIBLE);
            // The placeholder and the error image are the same default picture, and only the top
            // corners are rounded, by 12.
            Glide.with(this)
                    .load(currentActivity.banner)
                    .dontAnimate()
                    .placeholder(R.mipmap.icon_good_default)
                    .error(R.mipmap.icon_good_default)
                    .transform(new RoundedCornersTransform(EnumType.top, 12f))
                    .into(mbinding.iv1);
            mbinding.tvActivityName.setText(currentActivity.name);
            mbinding.tvPersonAmount.setText(currentActivity.partakeNum + "参与");
            // Both timestamps are formatted as yyyy-MM-dd dates and joined into one range.
            mbinding.tvTime.setText(TimeUtil.timestamp2DateString(currentActivity.startTime, "yyyy-MM-dd") + " 至 " + TimeUtil.timestamp2DateString(currentActivity.endTime, "yyyy-MM-dd"));
            minDonatSteps = currentActivity.minDonatSteps;
        } else {
            mbinding.cl1.setVisibility(View.GONE);
        }
    }

    private void getData2() {
        RetrofitHelper.getInstance().getRetrofit()
                .create(HealthApi.class)
                .getFinishActivity(1, 50)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<CharityStepRecordResult>>() {
                    @Override
                    public void onSuccess(HttpResult<CharityStepRecordResult> result) {
                        // Each load replaces the list with the returned rows.
                        mlist.clear();
                        mlist.addAll(result.getData().rows);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    //用户捐步
    private void submitData() {
        HashMap<String, Object> map = new HashMap<>();
        // The request carries only the campaign id, not the step count.
        map.put("activityId", activityId);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(HealthApi.class)
                .userDonatSteps(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        // The result body is ignored on success; only the dialog follows.
                        showTip1();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


    /**
     * 捐步成功弹窗
     */
    private void showTip1() {
        CharityStepTipDialog dialog = new CharityStepTipDialog(this);
        dialog.setOkLisenter(new CharityStepTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                // Reloading after confirmation refreshes the totals, today's steps and the record
                // strip.
                getData();
            }
        });
        dialog.show();
    }


    /**
     * 捐步失败弹窗
     */
    private void showTip2() {
        // Passes both the user's step count and the required minimum so the dialog can show the
        // gap.
        CharityStepFailDialog dialog = new CharityStepFailDialog(this, Integer.valueOf(steps), minDonatSteps);
        dialog.show();
    }

}
