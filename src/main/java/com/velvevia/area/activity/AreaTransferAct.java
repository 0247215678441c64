/*
 * Lets a territory be put up for transfer. It shows the territory passed as the "bean" extra, lets
 * the user pick a deadline with a time picker, and submits the application fee, starting price and
 * deadline. selectEndTime and submitData take a View, as layout click handlers do. submitData
 * reads the deadline back from the text that selectEndTime writes.
 */
package com.velvevia.area.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.velvevia.area.R;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.bean.AreaBean;
import com.velvevia.area.databinding.ActAreaTransferBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 交易的时候的一些设置
 */
public class AreaTransferAct extends BaseActivity {
    ActAreaTransferBinding mbinding;
    /**
     * Comes from the "bean" extra in initData; it supplies tuId for the request and the header
     * text.
     */
    private AreaBean areaBean;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_area_transfer);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pan mode shifts the window so the focused price field stays above the keyboard without
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initData() {
        // Callers must pass an AreaBean under "bean"; the next lines read its fields directly.
        areaBean = (AreaBean) getIntent().getSerializableExtra("bean");
        mbinding.tvAreaName.setText(areaBean.provinceName + "-" + areaBean.cityName + "-" + areaBean.areaName);
        mbinding.tvTime.setText("有效期至 " + TimeUtil.timestamp2DateString(areaBean.endTime, "yyyy-MM-dd HH:mm:ss"));
    }

    public void selectEndTime(View view) {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is stored only as this text; submitData later turns it into a
                // timestamp with dateToStamp.
                String time = TimeUtil.formatToString(date, "yyyy-MM-dd HH:mm:ss");
                mbinding.tvEndTime.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .build();
        pvTime.show();
    }

    public void submitData(View view) {
        // Checks run in order and stop at the first failure with a toast: fee, then starting
        // price, then deadline.
        if (TextUtils.isEmpty(mbinding.edtPrice.getText().toString())) {
            StyleToastUtil.showToastShort("请输入报名金额");
            return;
        }
        if (TextUtils.isEmpty(mbinding.edtStartPrice.getText().toString())) {
            StyleToastUtil.showToastShort("请输入起拍价");
            return;
        }
        // The deadline counts as unset while the label still holds the placeholder "请选择时间"; any
        // picked time replaces it.
        if (TextUtils.equals("请选择时间", mbinding.tvEndTime.getText().toString())) {
            StyleToastUtil.showToastShort("请设置截止时间");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tuId", areaBean.tuId);
        // Amounts are sent as the raw typed text; only emptiness is checked.
        map.put("applyAmount", mbinding.edtPrice.getText().toString());
        map.put("startingAmount", mbinding.edtStartPrice.getText().toString());
        map.put("deadline", TimeUtil.dateToStamp(mbinding.tvEndTime.getText().toString()));
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class)
                .createTerritoryTransfer(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        // Success closes the screen; failure keeps it open with the inputs intact.
                        finish();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }
}
