/*
 * Renders a prize order as a card showing creation time, the first SKU's image, name, attributes,
 * count and unit price, the order's paid total, an after-sale label, and action buttons. The
 * visibility of each button follows the order status. The four buttons are registered as child
 * click targets, so their taps reach the adapter's item-child click listener. getAttrStr flattens
 * the SKU's attribute list into the attribute line.
 */
package com.quavetro.pingroup.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.PrizeOrderListResult;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.PriceView;

import java.util.List;

public class PinGroupPrizeGoodAdapter extends BaseQuickAdapter<PrizeOrderListResult.OrderBean, BaseViewHolder> {
    public PinGroupPrizeGoodAdapter(List<PrizeOrderListResult.OrderBean> data) {
        super(R.layout.item_pingroup_prize_good, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PrizeOrderListResult.OrderBean item) {
        //创建时间
        helper.setText(R.id.tvTime, TimeUtil.timestamp2DateString(item.createTime, "yyyy-MM-dd HH:mm:ss"));
        //item.items 只取第一个
        PrizeOrderListResult.SkuBean skuBean = item.items.get(0);
        //商品图片
        ImageView ivGood = helper.getView(R.id.iv);
        // Binding needs items to hold at least one entry, because the image and every SKU field
        // below are read from the first one.
        Glide.with(mContext)
                .load(skuBean.picUrl)
                .dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                .error(com.velvevia.common.R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(6))
                .into(ivGood);
        //订单状态
        helper.setText(R.id.tvOrderStatus, item.statusDesc)
                //商品名字
                .setText(R.id.tvGoodName, skuBean.spuName)
                //规格
                .setText(R.id.tvAttr, getAttrStr(skuBean.properties))
                //数量
                .setText(R.id.tvNumber, "x" + skuBean.count)
                //延长收货
                .addOnClickListener(R.id.rtvDelayReceive)
                //确认收货
                .addOnClickListener(R.id.rtvSureReceive)
                //编辑地址
                .addOnClickListener(R.id.rtvEditAddress)
                //查看物流
                .addOnClickListener(R.id.rtvLogistics);

        //商品价格
        PriceView PVprice = helper.getView(R.id.PVprice);
        // Unit price and paid total are both in cents, so a price of 2500 shows as 25.0 before
        // PriceView formats it.
        PVprice.setPrice(skuBean.price / 100.0);
        //合计价格
        PriceView PVallPrice = helper.getView(R.id.PVallPrice);
        // The total comes from the order's payPrice, not from unit price times count.
        PVallPrice.setPrice(item.payPrice / 100.0);

        //售后状态
        TextView tv_refund_status = helper.getView(R.id.tv_refund_status);
        // Orders in status 30 or 40 always hide the after-sale label. Other statuses show it only
        // for a positive afterSaleStatus, so status 20 with afterSaleStatus 10 shows "退款中".
        if (item.status == 30 || item.status == 40) { //待发货,  待发货退款全额
            tv_refund_status.setVisibility(View.GONE);
        } else {
            tv_refund_status.setVisibility(skuBean.afterSaleStatus > 0 ? View.VISIBLE : View.GONE);
        }
        // Only 10 and 20 set text. Any other nonzero status clears the text.
        if (skuBean.afterSaleStatus != 0) {
            // When afterSaleStatus is 0 the text is left as it was, while the visibility rule
            // above already hides the label for that value.
            if (skuBean.afterSaleStatus == 10) {
                tv_refund_status.setText("退款中");
            } else if (skuBean.afterSaleStatus == 20) {
                tv_refund_status.setText("退款成功");
            } else {
                tv_refund_status.setText("");
            }
        }


        //编辑地址
        TextView rtvEditAddress = helper.getView(R.id.rtvEditAddress);
        // Edit-address appears only for status 10, one of the statuses for which the bottom bar
        // below is also shown.
        rtvEditAddress.setVisibility((item.status == 10) ? View.VISIBLE : View.GONE);

        //底部按钮viewGroup
        View llBottom = helper.getView(R.id.llBottom);
        // The bottom bar shows for statuses 10, 20 and 30. Inside it, status 10 leaves only
        // edit-address, 20 shows delay, confirm and logistics, and 30 shows only logistics.
        llBottom.setVisibility((item.status == 20/*待收货*/|| item.status == 10/*待支付*/|| item.status == 30/*待发货*/) ? View.VISIBLE : View.GONE);

        //延长收货
        View rtvDelayReceive = helper.getView(R.id.rtvDelayReceive);
        // Delay and confirm receipt share the same condition, status 20.
        rtvDelayReceive.setVisibility((item.status == 20) ? View.VISIBLE : View.GONE);
        //确认收货
        View rtvSureReceive = helper.getView(R.id.rtvSureReceive);
        rtvSureReceive.setVisibility((item.status == 20) ? View.VISIBLE : View.GONE);
        //查看物流
        View rtvLogistics = helper.getView(R.id.rtvLogistics);
        // Each button's visibility is set in both directions on every bind, because recycled rows
        // would otherwise keep the previous order's buttons.
        rtvLogistics.setVisibility((item.status == 20 || item.status == 30) ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the properties as name:value pairs joined by semicolons, so color/red and size/L give
     * "color:red;size:L", and an empty list gives an empty string.
     */
    @SuppressLint("SetTextI18n")
    private StringBuffer getAttrStr(List<PrizeOrderListResult.AttrBean> attrs) {

        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < attrs.size(); i++) {
            PrizeOrderListResult.AttrBean attrBean = attrs.get(i);
            // The first pair gets no leading separator, which keeps the string from starting with
            // ";".
            if (i == 0) {
                stringBuffer.append(attrBean.propertyName + ":" + attrBean.valueName);
            } else {
                stringBuffer.append(";" + attrBean.propertyName + ":" + attrBean.valueName);
            }
        }
        // Returned as a StringBuffer, which setText accepts as a CharSequence.
        return stringBuffer;
    }
}
