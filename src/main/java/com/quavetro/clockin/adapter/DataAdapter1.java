/*
 * Renders each monthly attendance entry as a date label with an icon, and picks the icon and the
 * label colour from the entry's status code. Statuses 0 and 1 share a grey label, 2 uses green and
 * 3 uses red.
 */
package com.quavetro.clockin.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.clockin.R;
import com.quavetro.clockin.bean.ClockInTata;

import java.util.List;

public class DataAdapter1 extends BaseQuickAdapter<ClockInTata, BaseViewHolder> {

    public DataAdapter1(List<ClockInTata> items){
        super(R.layout.item_data1,items);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInTata item) {

        helper.setText(R.id.tv,item.date);
        TextView tv=  helper.getView(R.id.tv);

         ImageView iv  = helper.getView(R.id.iv);
        // A status outside 0 to 3 matches no branch, so the icon and colour from the row's
        // previous binding stay in place.
        if(item.status == 0){
            iv.setImageResource(R.mipmap.icon_clockin_000);
            tv.setTextColor(Color.parseColor("#666666"));
        }else if(item.status == 1){
            iv.setImageResource(R.mipmap.icon_clockin_001);
            tv.setTextColor(Color.parseColor("#666666"));
        }else if(item.status == 2){
            iv.setImageResource(R.mipmap.icon_clockin_003);
            tv.setTextColor(Color.parseColor("#00FF7B"));
        }else if(item.status == 3){
            iv.setImageResource(R.mipmap.icon_clockin_002);
            tv.setTextColor(Color.parseColor("#FF0000"));
        }
    }
}
