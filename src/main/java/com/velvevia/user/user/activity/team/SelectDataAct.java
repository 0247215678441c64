/*
 * Lets the user pick a start date and an end date with two time pickers. Each pick is stored as a
 * yyyy-MM-dd string and shown in its text view. On submit, TimeUtil.Date1ToDate2 compares the two
 * strings, and only an accepted pair is returned to the caller with result code 100 under
 * "startData" and "endData".
 */
package com.velvevia.user.user.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActSelectDataBinding;

import java.util.Date;

/***
 * 选择时间
 */

public class SelectDataAct extends BaseActivity {
    ActSelectDataBinding mbinding;
    /**
     * Preset values that are submitted unchanged if the user never confirms a picker.
     */
    private String startData = "2023-5-01";
    private String endData = "2023-6-01";

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_select_data);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each tap; confirming it overwrites startData, and
                // dismissing it leaves the old value.
                new TimePickerBuilder(SelectDataAct.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        startData = (TimeUtil.formatToString(date, "yyyy-MM-dd"));
                        mbinding.tvStartTime.setText(startData);
                    }
                }).build().show();
            }
        });

        mbinding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerBuilder(SelectDataAct.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Same flow as the start picker; the two values are independent until
                        // submit compares them.
                        endData = (TimeUtil.formatToString(date, "yyyy-MM-dd"));
                        mbinding.tvEndTime.setText(endData);
                    }
                }).build().show();
            }
        });

        findViewById(R.id.btSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a negative return lets the screen close; any zero or positive value shows
                // the toast and keeps both dates for another try.
                Integer interval = TimeUtil.Date1ToDate2(startData, endData);

                if (interval >= 0) {
                    StyleToastUtil.showToastShort("结束时间要大于开始时间");
                    return;
                }
                // The caller receives both strings with result code 100 and has to check for that
                // code.
                Intent intent = new Intent();
                intent.putExtra("startData", startData);
                intent.putExtra("endData", endData);
                setResult(100, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
