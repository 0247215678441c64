/*
 * Shows one health-check report: it reads the report id and the selected person from the launching
 * intent, requests the report detail, and fills the header from both the server data and the
 * passed person. BMI and body-fat figures are computed locally from the person's weight, height,
 * age and sex rather than read from the response. The returned plans feed the list, and the first
 * plan's text fills the diagnosis view. The plans list is handed to the adapter once, so it is
 * refilled in place and the adapter is notified after each refill.
 */
package com.quavetro.health.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.health.R;
import com.quavetro.health.adapter.HealthReportAdapter;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.PersonInfoBean;
import com.quavetro.health.bean.ReportDetailResult;
import com.quavetro.health.databinding.ActHealthReportBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * @description: 体检报告详情
 */
public class BodyHealthReportDetailAct extends BaseActivity {
    /**
     * Set in getMbinding; initView and every callback below assume the binding already exists.
     */
    ActHealthReportBinding mbinding;

    private HealthReportAdapter adapter;
    private int user_subject_id;
    /**
     * Shared with the adapter; it is cleared and refilled rather than replaced so the adapter
     * keeps seeing the same instance.
     */
    private final List<ReportDetailResult.PlanBean> plans = new ArrayList<>();
    /**
     * Supplied by the caller; its weight and height drive the BMI and body-fat figures, and its id
     * is the card id sent with the request.
     */
    PersonInfoBean mSelectPerson;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_health_report);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 60 pixels of scroll the title bar switches to a dark back arrow and dark
                // text on white; at 60 or less it returns to white on transparent.
                if (scrollY > 60) {
                    mbinding.titleView.setLeftBackBtn(com.velvevia.common.R.drawable.icon_arrow_title_left_back);
                    mbinding.titleView.setTitleTextColor(ContextCompat.getColor(BodyHealthReportDetailAct.this, R.color.color333333));
                    mbinding.titleView.setBgColor(ContextCompat.getColor(BodyHealthReportDetailAct.this, R.color.white));
                } else {
                    mbinding.titleView.setLeftBackBtn(com.velvevia.common.R.drawable.icon_arrow_title_left_white);
                    mbinding.titleView.setTitleTextColor(ContextCompat.getColor(BodyHealthReportDetailAct.this, R.color.white));
                    mbinding.titleView.setBgColor(ContextCompat.getColor(BodyHealthReportDetailAct.this, R.color.transparent));
                }
            }
        });
        adapter = new HealthReportAdapter(plans);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 12, 12, 35));
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the extra is absent.
        user_subject_id = getIntent().getIntExtra("user_subject_id", 0);
        // The caller must supply this extra, because the lookup of its id just below would fail on
        // null.
        mSelectPerson = getIntent().getParcelableExtra("user");
        // The loading dialog opened here is dismissed in both request callbacks.
        showLoadingDialog();
        getPathologyDetail(mSelectPerson.id);
    }


    private void getPathologyDetail(int card_id) {
        HashMap<String, Object> map = new HashMap<>();
        // The request is keyed by the report's user_subject_id together with the selected person's
        // card id.
        map.put("user_subject_id", user_subject_id);
        map.put("card_id", mSelectPerson.id);
        RetrofitHelper.getInstance().getRetrofit()
                .create(HealthApi.class)
                .get_pathology_detail(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ReportDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<ReportDetailResult> result) {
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

    private void showData(int position) {
        ReportDetailResult.PlanBean bean = plans.get(position);
        // Shows the result text of the plan at the given index, so callers must pass an index
        // within plans.
        mbinding.tvDiagnose.setText(bean.result_text);
    }

    private void dealData(ReportDetailResult result) {
        //基本信息
        mbinding.userName.setText(getString(R.string.body_exam_name, result.user_info.name));
        // Sex and age come from the passed person, while name and test time come from the server's
        // user_info.
        mbinding.userSex.setText(getString(R.string.body_exam_sex, mSelectPerson.userSex == 1 ? "男" : "女"));
        mbinding.userAge.setText(getString(R.string.body_exam_age2, mSelectPerson.userAge + "岁"));
        mbinding.tvTime.setText(getString(R.string.body_exam_test_time, result.user_info.create_time));

        // Example: weight "70" and height "175" give 70 / 1.75² ≈ 22.857, which is rounded to
        // 22.86.
        double bmi = getBMI();

        // bmi + "" uses Double's own string form, so a rounded 22.80 shows as "22.8"; the label
        // beside it is the band chosen by getBmiResult.
        mbinding.bodyDMI.setText(getString(R.string.body_exam_bmi, bmi + "", getBmiResult(bmi)));
        // The percent sign is appended after the formatted string rather than placed inside it.
        mbinding.bodyBFP.setText(getString(R.string.body_exam_bfp, getBF(bmi)) + "%");

        plans.clear();
        plans.addAll(result.plans);
        adapter.notifyDataSetChanged();

        // Guards get(0), which would throw on an empty list.
        if (!plans.isEmpty()) {
            showData(0);
        }
    }

    private Double getBMI() {
        // US symbols keep the decimal separator a dot, so the formatted text parses back in
        // parseDouble whatever the device locale.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Both fields are numeric strings, and parseDouble throws on text that is not a number;
        // height is divided by 100 before squaring.
        double weight = Double.parseDouble(mSelectPerson.userWeight);
        double height = Double.parseDouble(mSelectPerson.userHeight) / 100;
        double bmi = weight / (height * height);
        return Double.parseDouble(df.format(bmi));
    }

    private String getBF(double bmi) {
        // Unlike getBMI, this formatter uses the default locale, so the decimal separator follows
        // the device setting.
        DecimalFormat df = new DecimalFormat("#.00");
        // Both cases share the base 1.2 × BMI + 0.23 × age − 5.4, and a further 10.8 is subtracted
        // when userSex is 1. For example, BMI 22.86 at age 30 gives 28.93, or 18.13 when userSex
        // is 1.
        return df.format(mSelectPerson.userSex == 1 ? ((bmi * 1.2) + (mSelectPerson.userAge * 0.23) - 5.4 - 10.8) : ((bmi * 1.2) + (mSelectPerson.userAge * 0.23) - 5.4));
    }

    private String getBmiResult(double bmi) {
        // Four bands with inclusive upper bounds of 18.4, 23.9 and 27.9, and anything above 27.9
        // takes the last label. For example, 22.86 lands in the second band and 23.95 in the
        // third.
        if (bmi <= 18.4) {
            return "偏瘦";
        } else if (bmi > 18.4 && bmi <= 23.9) {
            return "正常";
        } else if (bmi > 23.9 && bmi <= 27.9) {
            return "过重";
        } else
            return "肥胖";
    }
}
