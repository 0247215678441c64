/*
 * Binds each rebate order into an item_rebate_order_list row. Text fields come straight from the
 * OrderBean, with a prefix on the order code and a currency sign on the pay amount. Glide loads
 * the goods picture with rounded corners and the source user's avatar as a circle, each with a
 * default icon. The reward amount goes to a PriceView, and a copy icon hands the order code to
 * AppUtil.copyContent.
 */
package com.velvevia.user.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.view.PriceView;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.RebateOrderListResult;

import java.util.List;

public class RebateOrderlListAdapter extends BaseQuickAdapter<RebateOrderListResult.OrderBean, BaseViewHolder> {

    /**
     * The caller's list becomes the adapter's data, and every row inflates item_rebate_order_list.
     */
    public RebateOrderlListAdapter(List<RebateOrderListResult.OrderBean> list) {
        super(R.layout.item_rebate_order_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateOrderListResult.OrderBean item) {
        // The setters return the holder, so all six text fields are set in one chain, and the pay
        // amount gets "¥" in front of it.
        helper.setText(R.id.tv_order_number, "订单编号:" + item.order_code)
                .setText(R.id.tv_order_status_str, item.status_desc)
                .setText(R.id.tv_good_name, item.goods_name)
                .setText(R.id.tv_source_name, item.user_name)
                .setText(R.id.tv_time, item.order_time)
                .setText(R.id.tv_pay_amount, "¥" + item.pay_amount);

        ImageView iv_good = helper.getView(R.id.iv_good);
        // dontAnimate shows the loaded image with no transition. The default goods icon shows
        // while loading and stays if loading fails.
        Glide.with(mContext).load(item.goods_pic).dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(6f)).into(iv_good);

        TextView rtv_good_type = helper.getView(R.id.rtv_good_type);
        // Only out_goods 1, 2 and 3 set a label. Any other value clears the text.
        if (item.out_goods == 1) {
            rtv_good_type.setText("自营");
        } else if (item.out_goods == 2) {
            rtv_good_type.setText("星链");
        } else if (item.out_goods == 3) {
            rtv_good_type.setText("唯品尚");
        } else {
            rtv_good_type.setText("");
        }


        ImageView iv_source_avatar = helper.getView(R.id.iv_source_avatar);
        // The avatar uses the shared user default icon from the resource module, and CircleCrop
        // makes it round.
        Glide.with(mContext).load(item.photo).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop()).into(iv_source_avatar);

        // The PriceView shows reward_num, while the TextView above shows pay_amount.
        PriceView PVprice = helper.getView(R.id.PVprice);
        PVprice.setPrice(item.reward_num);

        // A new listener is set on each bind, so a recycled row copies the code of the order it
        // now shows, not an earlier one.
        helper.getView(R.id.iv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.copyContent(item.order_code);
            }
        });
    }
}
