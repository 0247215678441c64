/*
 * Runs checkout for a group-buy record whose number arrives in the launching intent. On start it
 * makes three independent requests: the first saved address, the settlement summary and the list
 * of pay methods. Each reply fills fields and views as it arrives. Pressing submit creates the
 * order once, keeping orderId and payOrderId, then branches on the selected method's channelType:
 * balance behind a password dialog, a mini-program route, an app payment route, or an external
 * Alipay link. Success from any path ends in dealPayResult, which posts an update event, opens the
 * success screen and finishes.
 */
package com.quavetro.pingroup.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.adapter.PinGroupPayTypeAdapter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.AddressBean;
import com.quavetro.pingroup.bean.JieSuanInfoResult;
import com.velvevia.common.bean.PayResult;
import com.quavetro.pingroup.bean.PinGroupUpdateEvent;
import com.quavetro.pingroup.bean.pay.CreateOrderResult;
import com.quavetro.pingroup.bean.pay.PayInfoResult;
import com.quavetro.pingroup.bean.pay.PayTypeBean;
import com.quavetro.pingroup.databinding.ActPingroupCreateOrderBinding;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.iterface.InputPassWord;
import com.velvevia.common.iterface.PswLisenter;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.GsonUtil;
import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checkout screen whose fields are filled by network callbacks and read later in onClick, so
 * submit relies on those replies having arrived.
 */
public class PinGroupCreateOrderAct extends BaseActivity implements View.OnClickListener {

    ActPingroupCreateOrderBinding mbinding;

    /**
     * Group record number from the "groupRecordNum" extra; it is sent both to the settlement query
     * and in the create-order body.
     */
    private String groupRecordNum;

    private PinGroupPayTypeAdapter adapter;
    /**
     * The same list instance is handed to the adapter; it is refilled in place and then redrawn
     * with notifyDataSetChanged.
     */
    private final List<PayTypeBean> mlist = new ArrayList<>();

    /**
     * Currently selected pay method. It stays null until the pay-method list arrives with at least
     * one entry, and onClick refuses to pay while it is null.
     */
    private PayTypeBean payTypeBean;

    /**
     * Id of the chosen address; 0 means none, which blocks submit with a toast.
     */
    private int addressId;

    /**
     * skuId and count come from the first settlement item and form the single entry of the
     * create-order items list.
     */
    private int skuId;
    private int count;

    /**
     * Amount due in yuan, the server's payPrice in cents divided by 100. It is compared against
     * the user's balance and shown in the password dialog.
     */
    private double payAmount;

    /**
     * Order id from createOrder; 0 means not yet created. The first submit creates the order, and
     * later submits reuse it and go straight to payment.
     */
    private int orderId;

    /**
     * Payment order id returned with the order; it keys pay-info requests, mini-program pay data
     * and the Alipay status poll.
     */
    private String payOrderId;

    /**
     * Set once the external Alipay link has been opened, telling onRestart to poll the payment
     * status.
     */
    private boolean isAliplay;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_create_order);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);

        adapter = new PinGroupPayTypeAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 0, 15, 0));

        // Single-choice selection: every entry is cleared before the tapped one is marked, so at
        // most one is_select is true, and the tapped bean becomes payTypeBean.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (PayTypeBean payTypeBean : mlist) {
                    payTypeBean.is_select = false;
                }
                mlist.get(position).is_select = true;
                payTypeBean = mlist.get(position);

                PinGroupCreateOrderAct.this.adapter.notifyDataSetChanged();
            }
        });

        // Another screen can signal that no address remains; resetting addressId to 0 makes submit
        // demand an address again.
        LiveDataBus.get().with("address_null", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    addressId = 0;
                    mbinding.rrlAddress.setVisibility(View.GONE);
                    mbinding.tvAddressNull.setVisibility(View.VISIBLE);
                }
            }
        });

        // Results from the WeChat and Alipay routes arrive here. Only true leads on; false is just
        // logged and the screen stays for another try.
        LiveDataBus.get().with("pay_result", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //支付成功
                    MyLog.d("支付成功");

                    dealPayResult(true);

                } else {
                    //支付失败
                    MyLog.d("支付失败");
                }
            }
        });

    }

    @Override
    protected void initData() {

        // The three loads below are async calls with no ordering between them.
        groupRecordNum = getIntent().getStringExtra("groupRecordNum");
        MyLog.d("groupRecordNum=" + groupRecordNum);
        getAddressData();
        getData();

        getPayWayList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        MyLog.d("PinGroupCreateOrderAct onRestart()");

        // Returning from the Alipay app restarts this activity. Only then, and only after a link
        // was opened, is the payment status fetched by payOrderId.
        if (isAliplay) {

            MyLog.d("去获取支付结果");
            PinGroupApi pinGroupApi = RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class);
            pinGroupApi.get(payOrderId).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<PayResult>>() {
                @Override
                public void onSuccess(HttpResult<PayResult> payResultHttpResult) {

                    // Status 10 is treated as paid; any other status shows a failure toast.
                    // isAliplay is cleared only here, so after a failed query the next restart
                    // polls again.
                    if (payResultHttpResult.getData().status == 10) {
                        //支付成功;
                        dealPayResult(true);
                    } else {
                        StyleToastUtil.showToastShort("支付失败");
                    }
                    isAliplay = false;
                }

                @Override
                public void onFail(int code, String msg) {
                    StyleToastUtil.showToastShort("支付失败");
                }
            });
        }
    }

    //获取待支付数据
    private void getData() {
        showLoadingDialog();
        PinGroupApi pinGroupApi = RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class);
        pinGroupApi.getGroupBuySettlement(groupRecordNum).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<JieSuanInfoResult>>() {
            @Override
            public void onSuccess(HttpResult<JieSuanInfoResult> jieSuanInfoResultHttpResult) {

                dismissLoadingDialog();

                dealData(jieSuanInfoResultHttpResult.getData());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void dealData(JieSuanInfoResult data) {
        List<JieSuanInfoResult.GoodBean> items = data.items;
        // An empty items list leaves the views, payAmount, skuId and count at their defaults, so
        // payAmount stays 0.0 and skuId 0.
        if (items.size() == 0) return;

        JieSuanInfoResult.GoodBean goodBean = items.get(0);
        Glide.with(this).load(goodBean.picUrl).skipMemoryCache(false).dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default).transform(new RoundedCornersTransform(6))
                .into(mbinding.ivGood);
        mbinding.tvGoodName.setText(goodBean.spuName);
        // Server prices are in cents; for example, price 2000 shows as 20.0.
        mbinding.PVprice.setPrice(goodBean.price / 100.00);
        mbinding.tvOriginPrice.setText("¥" + (goodBean.productCrossedPrice / 100.00));
        mbinding.tvOriginPrice.getPaint().setFlags(mbinding.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Savings are (crossed price − price) × count in yuan. For example, crossed 3000, price
        // 2000 and count 2 give (30.0 − 20.0) × 2 = 20.0, shown as 购2件，可省20.0元.
        mbinding.tvSaveAmount.setText("购" + goodBean.count + "件，可省" + (((goodBean.productCrossedPrice / 100.00) - (goodBean.price / 100.00)) * goodBean.count) + "元");

        payAmount = data.price.payPrice / 100.00;
        mbinding.tvPayPrice.setText("¥" + payAmount);

        skuId = goodBean.skuId;
        count = goodBean.count;
    }


    //获取默认地址数据
    private void getAddressData() {
        PinGroupApi pinGroupApi = RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class);
        pinGroupApi.addressList().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<List<AddressBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<AddressBean>> listHttpResult) {

                // Only the first address returned is used as the default; an empty list leaves
                // addressId at 0 and the views unchanged.
                if (listHttpResult.getData().size() > 0) {

                    AddressBean addressBean = listHttpResult.getData().get(0);

                    mbinding.rrlAddress.setVisibility(View.VISIBLE);
                    mbinding.tvAddressNull.setVisibility(View.GONE);

                    mbinding.tvName.setText(addressBean.name);
                    mbinding.tvPhone.setText(addressBean.mobile);
                    mbinding.tvAddress.setText(addressBean.areaName + " " + addressBean.detailAddress);

                    addressId = addressBean.id;
                }
            }

            @Override
            public void onFail(int code, String msg) {

                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both the filled address row and the empty placeholder open the address list in select
        // mode; its reply comes back in onActivityResult under request 0x01.
        if (view.getId() == R.id.rrlAddress) {
            Intent intent = new Intent(PinGroupCreateOrderAct.this, PinGroupAddressListAct.class);
            intent.putExtra("fromSelect", true);
            startActivityForResult(intent, 0x01);
        } else if (view.getId() == R.id.tvAddressNull) {
            Intent intent = new Intent(PinGroupCreateOrderAct.this, PinGroupAddressListAct.class);
            intent.putExtra("fromSelect", true);
            startActivityForResult(intent, 0x01);
        } else if (payTypeBean == null) {

            // This check runs before the submit-id check, so a click on any other bound view while
            // no pay method is selected also shows this toast.
            StyleToastUtil.showToastShort("支付方式为空");
        } else if (view.getId() == R.id.btnSubmit) {

            // An address is required first. Without an order, createOrder builds one and continues
            // into payment from its own success callback, so the branch below runs only when
            // submit is pressed again with an existing order.
            if (addressId == 0) {

                StyleToastUtil.showToastShort("请设置地址");
            } else if (orderId == 0) {
                //创建订单
                createOrder();
            } else {
                // Same dispatch as after createOrder. Channel 3 pays from balance: too low a
                // balance stops with a toast, password status 0 offers to set one, and status 1
                // asks for it; any other status does nothing.
                if (payTypeBean.channelType == 3) {
                    //余额支付
                    UserInfoBean bean = CommonApplication.getApplication().getUserInfoBean();
                    if (bean.money < payAmount) {
                        StyleToastUtil.showToastShort("余额不足，请选择其它支付方式");
                    } else if (bean.withdrawalPasswordStatus == 0) {
                        // 立即设置dialog
                        showTip();
                    } else if (bean.withdrawalPasswordStatus == 1) {
                        //输入交易密码
                        showPsdDialog(payAmount + "");
                    }
                } else if (payTypeBean.channelType == 4) {
                    //微信小程序支付
                    Map<String, String> map = new HashMap<>();
                    // Mini-program pay data is the pay order id plus the method's originId,
                    // serialized to JSON and passed along with the method code.
                    map.put("orderId", payOrderId);
                    map.put("originId", payTypeBean.originId);
                    ARouter.getInstance().build("/app/wxapi/WXEntryActivity").withBoolean("isFromPay", true).withString("code", payTypeBean.code).withString("payData", GsonUtil.GsonString(map)).navigation();
                } else {
                    //支付宝 微信 (获取支付数据)
                    getPayInfo("");
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 100 from the address list carries the chosen AddressBean under "address",
        // which replaces the shown address and addressId.
        if (requestCode == 0x01 && resultCode == 100) {

            //重选地址
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("address");

            mbinding.rrlAddress.setVisibility(View.VISIBLE);
            mbinding.tvAddressNull.setVisibility(View.GONE);

            mbinding.tvName.setText(addressBean.name);
            mbinding.tvPhone.setText(addressBean.mobile);
            mbinding.tvAddress.setText(addressBean.areaName + " " + addressBean.detailAddress);

            addressId = addressBean.id;
        }
    }

    //获取支付方式
    private void getPayWayList() {
        PinGroupApi pinGroupApi = RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class);
        pinGroupApi.getPayWayList(AppConstant.AppId, 2).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<List<PayTypeBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<PayTypeBean>> listHttpResult) {
                // Replacing rather than appending keeps the list equal to the server's reply. The
                // first method is preselected, so payTypeBean is set whenever any method exists.
                mlist.clear();
                mlist.addAll(listHttpResult.getData());

                if (mlist.size() > 0) {
                    payTypeBean = mlist.get(0);
                    payTypeBean.is_select = true;
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void createOrder() {

        Map<String, Object> map = new HashMap<>();
        map.put("groupRecordNum", groupRecordNum);
        // The body holds the group record, deliveryType 1, pointStatus false, the address id and
        // one item with the sku and count from the settlement.
        map.put("deliveryType", 1);
        map.put("pointStatus", false);
        map.put("addressId", addressId);

        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("skuId", skuId);
        map1.put("count", count);
        list.add(map1);

        map.put("items", list);

        showLoadingDialog();
        PinGroupApi pinGroupApi = RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class);
        pinGroupApi.createOrder(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<CreateOrderResult>>() {
            @Override
            public void onSuccess(HttpResult<CreateOrderResult> createOrderResultHttpResult) {
                dismissLoadingDialog();

                // Keeping both ids means a repeated submit skips creation; payment then proceeds
                // for the selected method exactly as in onClick.
                orderId = createOrderResultHttpResult.getData().id;
                payOrderId = createOrderResultHttpResult.getData().payOrderId;

                if (payTypeBean.channelType == 3) {
                    //余额支付
                    UserInfoBean bean = CommonApplication.getApplication().getUserInfoBean();
                    if (bean.money < payAmount) {
                        StyleToastUtil.showToastShort("余额不足，请选择其它支付方式");
                    } else if (bean.withdrawalPasswordStatus == 0) {
                        // 立即设置dialog
                        showTip();
                    } else if (bean.withdrawalPasswordStatus == 1) {
                        //输入交易密码
                        showPsdDialog(payAmount + "");
                    }
                } else if (payTypeBean.channelType == 4) {
                    //微信小程序支付
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", payOrderId);
                    map.put("originId", payTypeBean.originId);
                    ARouter.getInstance().build("/app/wxapi/WXEntryActivity").withBoolean("isFromPay", true).withString("code", payTypeBean.code).withString("payData", GsonUtil.GsonString(map)).navigation();
                } else {
                    //支付宝 微信 (获取支付数据)
                    getPayInfo("");
                }

            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    //获取支付参数
    private void getPayInfo(String psw) {

        Map<String, String> map = new HashMap<>();
        map.put("id", payOrderId);
        map.put("channelCode", payTypeBean.code);

        // A non-empty password, which comes only from the balance dialog, is sent as its MD5 hash
        // under hadWalletPwd. Other methods pass "" and omit the key.
        if (!TextUtils.isEmpty(psw)) {
            map.put("hadWalletPwd", Md5Util.getMd5(psw));
        }

        PinGroupApi pinGroupApi = RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class);
        pinGroupApi.payInfo(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<PayInfoResult>>() {
            @Override
            public void onSuccess(HttpResult<PayInfoResult> payInfoResultHttpResult) {

                // For channels 2 and 1, displayContent is the payment payload handed to the
                // matching route; their outcome comes back through "pay_result".
                if (payTypeBean.channelType == 2) {
                    //微信
                    ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity").withInt("type", 1).withString("payData", payInfoResultHttpResult.getData().displayContent).navigation();

                } else if (payTypeBean.channelType == 1) {
                    //支付宝
                    ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity").withString("payData", payInfoResultHttpResult.getData().displayContent).navigation();
                } else if (payTypeBean.channelType == 3) {

                    // Balance payment completes within this reply, so success is handled at once.
                    // "isUserUpdate" is posted so that balance views can refresh.
                    dealPayResult(true);

                    //余额成功通知刷新
                    LiveDataBus.get().with("isUserUpdate", Boolean.class).postValue(true);

                } else if (payTypeBean.channelType == 5) {
                    //支付宝三方链接

                    if (AppUtil.isInstallByread("com.eg.android.AlipayWidget", "com.eg.android.AlipayGphone")) {
                        try {

                            JSONObject jsonObject = new JSONObject(payInfoResultHttpResult.getData().displayContent);
                            String qrCode = jsonObject.getString("qrCode");

                            String jumpUrl = H5UrlConstant.alipays_jumpUrl + qrCode;

                            MyLog.d("jumpUrl:" + jumpUrl);
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri uri = Uri.parse(jumpUrl);
                            intent.setData(uri);
                            startActivity(intent);

                            // Set only after the link is launched, so onRestart polls only when
                            // the user actually left for Alipay.
                            isAliplay = true;

                        } catch (JSONException e) {
                            StyleToastUtil.showToastShort("支付失败");
                            throw new RuntimeException(e);
                        }

                    } else {

                        //未安装支付宝
                        StyleToastUtil.showToastShort("请先安装支付宝app");
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                StyleToastUtil.showToastShort(msg);
            }
        });
    }


    /**
     * Shown when the user has no transaction password. OK routes to the screen for setting one,
     * and payment is not resumed automatically.
     */
    private void showTip() {
        TipDialog1 dialog = new TipDialog1(this);
        dialog.setMessage("暂无交易密码", "去设置");
        dialog.setOkLisenter(new TipDialog1.onOkLisenter() {
            @Override
            public void OK() {
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }
        });
        dialog.show();
    }

    private void showPsdDialog(String money) {

        // The password dialog is obtained through ARouter as an InputPassWord service. The entered
        // password goes to getPayInfo, which sends its hash; the reset option routes to the same
        // password screen as showTip.
        ARouter.getInstance().navigation(InputPassWord.class).openInputPassWordDialog(this, money, new PswLisenter() {
            @Override
            public void OK(String psw) {

                //余额支付
                getPayInfo(psw);
            }

            @Override
            public void onResetPsd() {
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }
        });
    }


    /**
     * Only true has an effect: the EventBus event lets listening group-buy screens refresh, the
     * success screen receives orderId, and finish closes the checkout.
     */
    public void dealPayResult(boolean isSuccess) {
        MyLog.e("收到支付结果" + isSuccess);

        if (isSuccess) {

            //支付成功
            PinGroupUpdateEvent event = new PinGroupUpdateEvent();
            event.isUpdate = true;
            EventBus.getDefault().post(event);

            Intent intent = new Intent(PinGroupCreateOrderAct.this, PinGroupPaySuccessfulAct.class);
            intent.putExtra("orderId",orderId);
            startActivity(intent);
            finish();

        }
    }
}
