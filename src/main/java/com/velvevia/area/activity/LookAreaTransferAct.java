/*
 * Shows one territory's transfer settings read-only. initData takes the tuId extra, getNetData
 * requests the transfer detail, and dealData writes the name, validity end, fee, starting price
 * and deadline into the views. The fields shown carry the same names AreaTransferAct submits.
 */
package com.velvevia.area.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velvevia.area.R;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.bean.AreaTransferDetailResult;
import com.velvevia.area.databinding.ActLookAreaTransferBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 领地转让详情
 */
public class LookAreaTransferAct extends BaseActivity {
    ActLookAreaTransferBinding mbinding;
    /**
     * The only request parameter; it is 0 when the extra is missing.
     */
    private int tuId;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_look_area_transfer);
    }

    /**
     * No view setup is needed, because all content comes from the detail request.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        tuId = getIntent().getIntExtra("tuId", 0);
        getNetData();
    }

    private void getNetData() {
        Map<String, Object> map = new HashMap<>();
        map.put("tuId", tuId);
        // The loading dialog covers the request and is dismissed in both callbacks. On failure
        // only a toast appears and the views keep their layout defaults.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class).territoryTransferDetail(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<AreaTransferDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<AreaTransferDetailResult> result) {
                        dismissLoadingDialog();
                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });

    }

    private void dealData(AreaTransferDetailResult data) {
        mbinding.tvAreaName.setText(data.provinceName + "-" + data.cityName + "-" + data.areaName);
        // endTime and deadline are timestamps formatted to the second; the amounts are shown as
        // the server returns them.
        mbinding.tvTime.setText("有效期至 " + TimeUtil.timestamp2DateString(data.endTime, "yyyy-MM-dd HH:mm:ss"));
        mbinding.tvPrice.setText(data.applyAmount);
        mbinding.tvStartPrice.setText(data.startingAmount);
        mbinding.tvEndTime.setText(TimeUtil.timestamp2DateString(data.deadline, "yyyy-MM-dd HH:mm:ss"));
    }

}
