/*
 * Shows one order item and lets the user choose between a refund-only request and a return-goods
 * request for it. initData reads the item's ids, status, picture, name, spec, price, count and
 * paid amount from the launching intent and shows them. The return-goods row is shown only for
 * order status 20. onClick sends the same details to the chosen request screen, with a type flag
 * of 0 for refund or 1 for return. The title bar's right button opens the online customer-service
 * web chat, but only when an API token is stored.
 */
package com.quavetro.pingroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.databinding.ActPingroupSelectAftersaleTypeBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.utils.SPUtil;

public class PinGroupSelectAfterSaleTypeAct extends BaseActivity implements View.OnClickListener {
    /**
     * Set in getMbinding; initView and initData both dereference it, so the layout must be
     * inflated before either of them runs.
     */
    ActPingroupSelectAftersaleTypeBinding mbinding;
    private int id;//订单商品id
    private int status;//订单状态
    private int order_id;//订单ID;
    String good_sku_pic;
    double good_sku_price;
    int count;
    String payAmount;
    /**
     * Shared by the title-bar handler and both onClick branches; each path builds a new Intent
     * here before starting it.
     */
    Intent intent;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_select_aftersale_type);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        mbinding.titleView.setRightImageBtn(v -> {
            //跳转到H5在线客服
            String token = SPUtil.getString(PinGroupSelectAfterSaleTypeAct.this, AppConstant.api_token, null);

            // With no stored token nothing happens on tap; otherwise the token is appended
            // straight onto the service page URL.
            if (!TextUtils.isEmpty(token)) {
                intent = new Intent(PinGroupSelectAfterSaleTypeAct.this, ChatWebSocketActivity.class);
                intent.putExtra("web_url", H5UrlConstant.service_h5_url + token);
                intent.putExtra("web_title", "在线客服");
                startActivity(intent);
            }
        }, R.mipmap.icon_service_02);
    }

    @Override
    protected void initData() {
        // Missing extras fall back to 0 for the numbers and null for the strings, so a missing
        // picture shows the default goods icon.
        id = getIntent().getIntExtra("id", 0);
        status = getIntent().getIntExtra("status", 0);
        order_id = getIntent().getIntExtra("order_id", 0);
        String good_name = getIntent().getStringExtra("good_name");
        good_sku_pic = getIntent().getStringExtra("good_sku_pic");
        good_sku_price = getIntent().getDoubleExtra("good_sku_price", 0);
        String good_sku_str = getIntent().getStringExtra("good_sku_str");
        count = getIntent().getIntExtra("count", 0);
        payAmount = getIntent().getStringExtra("payAmount");

        Glide.with(this)
                .load(good_sku_pic)
                .dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                .error(com.velvevia.common.R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform((float) 6))
                .into(mbinding.ivGood);

        mbinding.tvGoodName.setText(good_name);
        mbinding.tvSpe.setText(good_sku_str);
        mbinding.tvNum.setText("x " + count);
        // The price extra is a double and is divided by 100 before display, so 1999 shows as
        // 19.99.
        mbinding.PVprice.setPrice(good_sku_price / 100);

        // Only status 20 offers the return-goods option; any other status, including the default
        // 0, leaves refund as the only choice.
        mbinding.rlMoneyGood.setVisibility(status == 20 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rl_money) {
            intent = new Intent(PinGroupSelectAfterSaleTypeAct.this, PinGroupApplyRefundAct.class);
            intent.putExtra("id", id);
            intent.putExtra("order_id", order_id);
            // Name and spec are read back from the views, so they travel as CharSequence extras
            // rather than the String extras this screen received.
            intent.putExtra("good_name", mbinding.tvGoodName.getText());
            intent.putExtra("good_sku_pic", good_sku_pic);
            intent.putExtra("good_sku_price", good_sku_price);
            intent.putExtra("good_sku_str", mbinding.tvSpe.getText());
            intent.putExtra("count", count);
            intent.putExtra("payAmount", payAmount);
            // Type 0 marks a refund-only request for the next screen.
            intent.putExtra("type", 0);
            startActivity(intent);

        } else if (viewId == R.id.rl_money_good) {
            intent = new Intent(PinGroupSelectAfterSaleTypeAct.this, PinGroupApplyReturnGoodAct.class);
            intent.putExtra("id", id);
            intent.putExtra("order_id", order_id);
            intent.putExtra("good_name", mbinding.tvGoodName.getText());
            intent.putExtra("good_sku_pic", good_sku_pic);
            intent.putExtra("good_sku_price", good_sku_price);
            intent.putExtra("good_sku_str", mbinding.tvSpe.getText());
            intent.putExtra("count", count);
            intent.putExtra("payAmount", payAmount);
            // Type 1 marks a return-goods request; the rest of the payload matches the refund
            // branch.
            intent.putExtra("type", 1);
            startActivity(intent);

        }

    }
}
