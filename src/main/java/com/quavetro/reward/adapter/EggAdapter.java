/*
 * Binds each egg session to an item_egg row, showing its start time as hour:minute and choosing a
 * status label and background from its status code.
 */
package com.quavetro.reward.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.reward.R;
import com.quavetro.reward.bean.EggInfoResult;
import com.velvevia.common.utils.TimeUtil;

import java.util.List;

public class EggAdapter extends BaseQuickAdapter<EggInfoResult, BaseViewHolder> {
    public EggAdapter(List<EggInfoResult> data) {
        super(R.layout.item_egg, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,  EggInfoResult result) {
        helper.setText(R.id.rtv_time, TimeUtil.timestamp2DateString(result.startTime,"HH:mm"));
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        TextView rtv = helper.getView(R.id.rtv_status_str);
        // Status 0 (not started) and status 1 (in progress) share the first background, and status
        // 2 (ended) uses the second. Any other code sets neither the text nor the image, so a
        // recycled row keeps whatever it last showed.
        if(result.status == 0){
            rtv.setText("未开始");
            iv_bg.setImageResource(R.mipmap.bg_open_egg_01);
        }else if(result.status == 1){
            rtv.setText("进行中");
            iv_bg.setImageResource(R.mipmap.bg_open_egg_01);
        }else  if(result.status == 2){
            rtv.setText("已结束");
            iv_bg.setImageResource(R.mipmap.bg_open_egg_02);
        }


    }
}
