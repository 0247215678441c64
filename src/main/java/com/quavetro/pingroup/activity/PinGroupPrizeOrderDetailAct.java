/*
 * Shows one group-buy prize order, fetched by the id passed in the launching Intent, and lets the
 * user act on it. initData reads order_id and calls getData; its success handler passes the result
 * to dealData. dealData stores the status, order number, group number and first item's after-sale
 * status in fields, refills the item list shared with the adapter, and shows or hides the address,
 * logistics and receipt controls by status. Item taps, copy buttons, address edits and receipt
 * actions all read those fields, and a changed address or confirmed receipt re-runs getData so the
 * screen follows the server.
 */
package com.quavetro.pingroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.adapter.OrderDetaiGoodAdapter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.AddressBean;
import com.quavetro.pingroup.bean.PrizeOrderDetailResult;
import com.quavetro.pingroup.bean.PrizeOrderListResult;
import com.quavetro.pingroup.databinding.ActPingroupPrizeOrderDetailBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.dialogs.TitleTipDialog;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 拼团 订单详情
 */
public class PinGroupPrizeOrderDetailAct extends BaseActivity implements View.OnClickListener {
    /**
     * Set in getMbinding; every other method reaches the views through it.
     */
    ActPingroupPrizeOrderDetailBinding mbinding;
    private OrderDetaiGoodAdapter adapter;
    /**
     * Handed to the adapter in initView; dealData clears and refills this same instance and then
     * notifies the adapter.
     */
    public List<PrizeOrderDetailResult.SkuBean> mlist = new ArrayList<>();
    /**
     * Defaults to 0 when the Intent has no order_id extra; it is sent as the order id in every
     * request and in the extras for the logistics and after-sale screens.
     */
    int order_id;
    String order_no;
    String groupNo;
    private int afterSaleStatus; //第一个商品的维权状态
    Intent intent;
    /**
     * Status code from the last load; dealData uses it to pick the visible bottom controls, and it
     * is forwarded to the after-sale type screen.
     */
    public int status;
    private AddressBean addressBean;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_prize_order_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        adapter = new OrderDetaiGoodAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only taps on the refund control are handled: an item whose afterSaleStatus is 0 opens
        // the after-sale type picker, and any other value opens the existing after-sale detail by
        // afterSaleId.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rtvRefund) {
                    PrizeOrderDetailResult.SkuBean skuBean = mlist.get(position);
                    if (skuBean.afterSaleStatus == 0) {
                        // Joins the item's properties as name:value pairs separated by semicolons,
                        // with no leading separator: Color/Red and Size/L give "Color:Red;Size:L",
                        // and an empty list gives an empty string.
                        StringBuffer properties = new StringBuffer();
                        for (int i = 0; i < skuBean.properties.size(); i++) {
                            PrizeOrderListResult.AttrBean propertiesBean = skuBean.properties.get(i);
                            if (i == 0) {
                                properties.append(propertiesBean.propertyName + ":" + propertiesBean.valueName);
                            } else {
                                properties.append(";" + propertiesBean.propertyName + ":" + propertiesBean.valueName);
                            }
                        }
                        intent = new Intent(PinGroupPrizeOrderDetailAct.this, PinGroupSelectAfterSaleTypeAct.class);
                        intent.putExtra("id", skuBean.id);
                        intent.putExtra("status", status);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("good_name", skuBean.spuName);
                        intent.putExtra("good_sku_pic", skuBean.picUrl);
                        intent.putExtra("good_sku_price", skuBean.price);
                        intent.putExtra("good_sku_str", properties.toString());
                        intent.putExtra("count", skuBean.count);
                        // Read back from the price view that dealData filled, so this is the whole
                        // order's pay price, not this item's.
                        intent.putExtra("payAmount", mbinding.PVPayMonay.getPrice());
                        startActivity(intent);
                    } else {
                        intent = new Intent(PinGroupPrizeOrderDetailAct.this, PinGroupAfterSaleRefundGoodDetailAct.class);
                        intent.putExtra("id", skuBean.afterSaleId);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which is still sent to the server.
        order_id = getIntent().getIntExtra("order_id", 0);
        getData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rtvEditAddress) {
            Intent intent = new Intent(PinGroupPrizeOrderDetailAct.this, PinGroupAddressListAct.class);
            intent.putExtra("fromSelect", true);
            // Request code 1 is matched in onActivityResult, which also requires the address list
            // to return result code 100 with an "address" extra.
            startActivityForResult(intent, 1);
        } else if (view.getId() == R.id.rtvCopy) {
            // order_no and groupNo stay null until dealData has run.
            AppUtil.copyContent(order_no);
        } else if (view.getId() == R.id.rtvCopyGroupNo) {
            AppUtil.copyContent(groupNo);
        } else if (view.getId() == R.id.rtvLogistics) {
            intent = new Intent(PinGroupPrizeOrderDetailAct.this, PinGroupLogisticsAct.class);
            intent.putExtra("order_id", order_id);
            startActivity(intent);
        } else if (view.getId() == R.id.rtv_sure_receive) {
            // Only the first item's after-sale status is checked: 0 leads to the plain confirm
            // dialog, and any other value leads to the dialog that warns refunds will be closed.
            if (afterSaleStatus == 0) {
                showTip2();
            } else {
                showTip3("该订单存在退款中的商品确认收货将关闭退款");
            }
        } else if (view.getId() == R.id.rtvDelayReceive) {
            showTip1();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when both codes match; updateOrderAddress returns early if the
        // "address" extra is absent.
        if (requestCode == 1 && resultCode == 100) {
            updateOrderAddress((AddressBean) data.getSerializableExtra("address"));
        }
    }

    private void getData() {
        showLoadingDialog();
        // The API is created from the shared Retrofit instance; the loading dialog shown here is
        // closed in both callbacks.
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class)
                .prizeOrderDetail(order_id)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<PrizeOrderDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<PrizeOrderDetailResult> result) {
                        dismissLoadingDialog();
                        // The returned payload goes straight to dealData, which reads its fields
                        // directly.
                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(PrizeOrderDetailResult data) {
        status = data.status;
        order_no = data.no;
        groupNo = data.groupRecordNum;
        // Re-registered on every load. The support chat opens only when a stored api_token exists,
        // and the token is appended to the support page URL.
        mbinding.titleView.settvRightTextBtn(v -> {
            String api_token = SPUtil.getString(this, AppConstant.api_token, null);
            if (!TextUtils.isEmpty(api_token)) {
                intent = new Intent(this, ChatWebSocketActivity.class);
                intent.putExtra("web_url", H5UrlConstant.service_h5_url + api_token);
                intent.putExtra("web_title", "在线客服");
                startActivity(intent);
            }
        }, "联系客服");
        addressBean = new AddressBean();
        addressBean.name = data.receiverName;
        addressBean.mobile = data.receiverMobile;
        addressBean.detailAddress = data.receiverDetailAddress;
        addressBean.areaName = data.receiverAreaName;
        // The address block is hidden whenever the area name is empty, even if the name and detail
        // address are set.
        mbinding.rrlAddress.setVisibility(TextUtils.isEmpty(data.receiverAreaName) ? View.GONE : View.VISIBLE);
        mbinding.tvName.setText(data.receiverName);
        mbinding.tvPhone.setText(data.receiverMobile);
        mbinding.tvAddress.setText(data.receiverAreaName + data.receiverDetailAddress);
        mbinding.tvTime.setText(TimeUtil.timestamp2DateString(data.createTime, "yyyy-MM-dd HH:mm:ss"));
        // With no items, afterSaleStatus keeps its previous value, which is 0 on the first load.
        if (data.items.size() > 0) {
            afterSaleStatus = data.items.get(0).afterSaleStatus;
        }
        mlist.clear();
        mlist.addAll(data.items);
        adapter.notifyDataSetChanged();
        // Amounts arrive in cents and are divided by 100.0 with no fixed decimals, so a totalPrice
        // of 1990 shows as "¥19.9".
        mbinding.IVTotalprice.tvRight.setText("¥" + data.totalPrice / 100.0);
        mbinding.IVfee.tvRight.setText("¥" + data.deliveryPrice / 100.0);
        mbinding.PVPayMonay.setPrice(data.payPrice / 100.0);

        mbinding.rtvAddress.setText(data.receiverName +
                " " + data.receiverMobile + " ，" +
                data.receiverAreaName + data.receiverDetailAddress);
        mbinding.tvOrderNo.setText("订单编号：" + data.no);
        mbinding.tvGroupNo.setText("拼团编号：" + data.groupRecordNum);
        mbinding.tvOrderTime.setText("创建时间：" + TimeUtil.timestamp2DateString(data.createTime, "yyyy-MM-dd HH:mm:ss"));
        mbinding.tvPayTime.setText("付款时间：" + TimeUtil.timestamp2DateString(data.payTime, "yyyy-MM-dd HH:mm:ss"));
        mbinding.tvOrderPayType.setText("支付方式：" + data.payChannelName);
        // Delivery and finish times may be null; the text is set only when a time is present, and
        // the row is hidden otherwise.
        if (data.deliveryTime != null) {
            mbinding.tvSendGooTime.setText("发货时间：" + TimeUtil.timestamp2DateString(data.deliveryTime, "yyyy-MM-dd HH:mm:ss"));
        }
        mbinding.tvSendGooTime.setVisibility(data.deliveryTime != null ? View.VISIBLE : View.GONE);
        if (data.finishTime != null) {
            mbinding.tvCompleteTime.setText("成交时间：" + TimeUtil.timestamp2DateString(data.finishTime, "yyyy-MM-dd HH:mm:ss"));
        }
        mbinding.tvCompleteTime.setVisibility(data.finishTime != null ? View.VISIBLE : View.GONE);
        // The bottom bar appears for status 10, 20 or 30; any other code hides it along with every
        // button inside.
        mbinding.llBottom.setVisibility(status == 20
                || status == 10
                || status == 30 ? View.VISIBLE : View.GONE);
        //延迟收货、确认收货仅在状态20时可用
        mbinding.rtvDelayReceive.setVisibility(status == 20
                ? View.VISIBLE : View.GONE);
        mbinding.rtvSureReceive.setVisibility(status == 20
                ? View.VISIBLE : View.GONE);

        mbinding.rtvEditAddress.setVisibility(status == 10
                ? View.VISIBLE : View.GONE);  //其他状态地址不可编辑
        // Logistics is offered once the status is 20 or 30, and it opens the tracking screen with
        // order_id.
        mbinding.rtvLogistics.setVisibility(status == 20
                || status == 30 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the chosen address with the order id. The area goes out as areaId rather than the area
     * name that dealData displays. On success the whole order is reloaded rather than patched
     * locally.
     */
    private void updateOrderAddress(AddressBean addressBean) {
        if (addressBean == null) {
            return;
        }
        HashMap map = new HashMap();
        map.put("id", order_id);
        map.put("receiverName", addressBean.name);
        map.put("receiverMobile", addressBean.mobile);
        map.put("receiverAreaId", addressBean.areaId);
        map.put("receiverDetailAddress", addressBean.detailAddress);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class)
                .set_address(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        getData();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * TipDialog used when the first item has an after-sale in progress; confirming calls receive.
     */
    private void showTip3(String content) {
        TipDialog myDialog = new TipDialog(this);
        String s = "该订单中存在退款的商品确认收货将关闭退款？";
        myDialog.setMessage(s, "取消", "确定");
        myDialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                receive();
            }

            @Override
            public void cancel() {
            }
        });
        myDialog.show();
    }

    /**
     * On confirm, closes the dialog and posts only the order id. On success only the loading
     * dialog closes, and the order is not reloaded.
     */
    private void showTip1() {//延迟收货
        TitleTipDialog myDialog = new TitleTipDialog(this);
        String s = "您是否延迟收货？";
        myDialog.setMessage(s, "取消", "确定");
        myDialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                myDialog.dismiss();
                HashMap map = new HashMap();
                map.put("id", order_id);
                showLoadingDialog();
                RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class)
                        .delay_receive(map)
                        .compose(RxUtils::toObservable)
                        .subscribe(new DefaultObserver<HttpResult<Object>>() {
                            @Override
                            public void onSuccess(HttpResult<Object> result) {
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                dismissLoadingDialog();
                                StyleToastUtil.showToastShort(msg);
                            }
                        });
            }

            @Override
            public void Cancle() {
                myDialog.dismiss();
            }
        });

        myDialog.show();
    }

    /**
     * On confirm, closes the dialog first and then calls receive.
     */
    private void showTip2() {// 确认收货
        TitleTipDialog myDialog = new TitleTipDialog(this);
        String s = "您是否已经收到货物？";
        myDialog.setMessage(s, "取消", "确定");
        myDialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                myDialog.dismiss();
                receive();
            }

            @Override
            public void Cancle() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * Confirms receipt for order_id; on success getData reloads the order so the status and
     * visible buttons update.
     */
    private void receive() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class)
                .receive(order_id)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        getData();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
}
