/*
 * Binds the SKU rows of a prize order's detail screen: picture, name, joined spec text, count,
 * price, and a refund button whose visibility and label depend on the order and the item. The
 * adapter must run inside PinGroupPrizeOrderDetailAct, because it casts mContext to that type to
 * read the order status. Taps on the refund button reach the adapter's child-click listener.
 */
package com.quavetro.pingroup.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.activity.PinGroupPrizeOrderDetailAct;
import com.quavetro.pingroup.bean.PrizeOrderDetailResult;
import com.quavetro.pingroup.bean.PrizeOrderListResult;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.view.PriceView;

import java.util.List;

public class OrderDetaiGoodAdapter extends BaseQuickAdapter<PrizeOrderDetailResult.SkuBean, BaseViewHolder> {
    public OrderDetaiGoodAdapter(List<PrizeOrderDetailResult.SkuBean> data) {
        super(R.layout.item_order_detail_good, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PrizeOrderDetailResult.SkuBean mbean) {
        ImageView ivGood = baseViewHolder.getView(R.id.ivGood);

        Glide.with(mContext)
                .load(mbean.picUrl)
                .dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                .error(com.velvevia.common.R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform((float) 6))
                .into(ivGood);
        // Joins each property as name:value with ";" between entries, so Color:Red and Size:M
        // become "Color:Red;Size:M"; an empty list gives an empty spec.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mbean.properties.size(); i++) {
            PrizeOrderListResult.AttrBean bean = mbean.properties.get(i);
            if (i == 0) {
                stringBuffer.append(bean.propertyName + ":" + bean.valueName);
            } else {
                stringBuffer.append(";" + bean.propertyName + ":" + bean.valueName);
            }

        }

        baseViewHolder.setText(R.id.tvGoodName, mbean.spuName)
                .setText(R.id.tvSpe, stringBuffer)
                .setText(R.id.tvNum, "x " + mbean.count)
                .addOnClickListener(R.id.rtvRefund)
        ;
        PriceView PVprice = baseViewHolder.getView(R.id.PVprice);
        // The price is a double in cents, so 1999 shows as 19.99.
        PVprice.setPrice(mbean.price / 100);

        //商家退款判断是否显示
        TextView rtvRefund = baseViewHolder.getView(R.id.rtvRefund);

        // Order status 30 or 40 hides the button for every item; otherwise it shows only for
        // after-sale states 0, 10 and 20.
        rtvRefund.setVisibility(
                ((PinGroupPrizeOrderDetailAct) mContext).status == 30 || ((PinGroupPrizeOrderDetailAct) mContext).status == 40
                        ? View.GONE
                        : (mbean.afterSaleStatus == 0 || mbean.afterSaleStatus == 10 || mbean.afterSaleStatus == 20)
                        ? View.VISIBLE
                        : View.GONE);
        // The label is set only for the three states that show the button; in other states it
        // keeps older text but stays hidden.
        if (mbean.afterSaleStatus == 0) {
            rtvRefund.setText("退款");
        } else if (mbean.afterSaleStatus == 10) {
            rtvRefund.setText("退款中");
        } else if (mbean.afterSaleStatus == 20) {
            rtvRefund.setText("退款成功");
        }
    }
}
