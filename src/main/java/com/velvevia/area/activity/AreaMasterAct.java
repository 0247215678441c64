/*
 * Shows one territory, chosen by the tuId extra, and runs the apply and bid flows for it. initData
 * and onNewIntent set tuId and call getAreaInfo, which passes the result to dealData. dealData
 * fills the views and stores taId, applyAmount, pic_url and wechat_no, which later clicks read.
 * The main button's label comes from territoryApplyStatus and decides what a click does. Applying
 * runs the agreement dialog, then the pay-way fetch, then the pay-type dialog, then apply, which
 * opens a payment screen chosen by type. A true "pay_result" event on the bus reloads the
 * territory.
 */
package com.velvevia.area.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.velvevia.area.R;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.bean.AreaDetailResult;
import com.velvevia.area.bean.GetPayDataResult;
import com.velvevia.area.bean.PayType;
import com.velvevia.area.databinding.ActAreaMasterBinding;
import com.velvevia.area.dialog.InputMoneyDialog;
import com.velvevia.area.dialog.PayTypeDialog;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.H5Dialog;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邦主界面
 */
public class AreaMasterAct extends BaseActivity implements View.OnClickListener {
    ActAreaMasterBinding mbinding;
    /**
     * Territory-user id from the launching intent, or 0 when the extra is missing; it is the only
     * parameter of the detail request.
     */
    private int tuId;
    private Intent intent;
    /**
     * Set by dealData only for territories that are not official; the add-wechat button copies it,
     * so it stays null or keeps an earlier value for official ones.
     */
    private String wechat_no;
    /**
     * First image URL of the last load; an empty image list leaves it unchanged because dealData
     * then only hides the image view.
     */
    private String pic_url;
    /**
     * Auction id, refreshed by dealData only while the territory is in auction; the record screen,
     * the bid dialog and the apply request all read it.
     */
    private int taId;
    /**
     * Application fee text shown by the pay-type dialog; it is updated together with taId.
     */
    private String applyAmount;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_area_master);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);

        // The title's right button opens the rules page in the shared web-view activity.
        mbinding.titleView.settvRightTextBtn(v -> {
            intent = new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.area_rule);
            startActivity(intent);
        }, "规则");

        // Observed with this activity as owner; true reloads the detail so price and button show
        // the state after payment, and false is only logged.
        LiveDataBus.get().with("pay_result", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    MyLog.d("支付成功");
                    getAreaInfo();
                } else {
                    MyLog.d("支付失败");
                }
            }
        });

    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which is still sent to the server.
        tuId = getIntent().getIntExtra("tuId", 0);
        getAreaInfo();
    }

    @Override
    public void onClick(View v) {
        // One handler for every view bound through setClickListener, dispatched by view id.
        int id = v.getId();
        if (id == R.id.iv) {
            // The image view is visible only when the last load had an image, so pic_url is set
            // whenever this can be tapped.
            ImagePreview.getInstance().setContext(this).setIndex(0).setImage(pic_url).setShowDownButton(false).start();
        } else if (id == R.id.rll_auction) {
            intent = new Intent(this, AuctionRecordAct.class);
            intent.putExtra("taId", taId);
            // The record screen gets the full province, city and area text currently shown.
            intent.putExtra("area_name", mbinding.tvAreaName.getText().toString());
            startActivity(intent);
        } else if (id == R.id.rtv_add_wechat) {
            StringUtil.copyContent(wechat_no);
        } else if (id == R.id.rtv_other_area) {
            startActivity(new Intent(this, OtherAreaAct.class));
        } else if (id == R.id.rtv_become_area_master) {
            // Any idStatus other than 0 lets the flows continue.
            if (CommonApplication.getApplication().getUserInfoBean().idStatus == 0) {
                //未实名，去实名认证
                ARouter.getInstance().build("/user/activity/PersonIdentificationAct").navigation();
            } else {
                // The flow is chosen by the label dealData set: "成为领主" (status 1) starts applying,
                // "出价" (status 3) opens the bid dialog, and any other label, such as "报名中" (status
                // 2), does nothing.
                if (TextUtils.equals(mbinding.rtvBecomeAreaMaster.getText().toString(), "成为领主")) {
                    showDialog0();
                } else if (TextUtils.equals(mbinding.rtvBecomeAreaMaster.getText().toString(), "出价")) {
                    showDialog2();
                }


            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new launch into this instance replaces tuId and reloads. Fields that dealData sets in
        // only some branches keep their earlier values.
        super.onNewIntent(intent);
        MyLog.d("-------------------AreaMasterAct-----------------------onNewIntent()");
        tuId = intent.getIntExtra("tuId", 0);
        getAreaInfo();
    }

    private void showDialog0() {
        // Step one of applying is the agreement dialog; only its ok callback goes on to fetch pay
        // ways.
        H5Dialog dialog = new H5Dialog(this, "领地协议", H5UrlConstant.area_police, "拒绝", "我已阅读");
        dialog.setOkLisenter(new H5Dialog.onOkLisenter() {
            @Override
            public void OK() {
                getPayWayList();
            }
        });
        dialog.show();
    }

    private void showDialog1(List<PayType> list) {
        // Step three shows the fee with the fetched pay types; the chosen type string and pay-way
        // id go to apply.
        PayTypeDialog dialog = new PayTypeDialog(this, applyAmount, list);
        dialog.setOkLisenter(new PayTypeDialog.onOkLisenter() {
            @Override
            public void OK(String type, int bizPayWayId) {
                apply(type, bizPayWayId);
            }
        });
        dialog.show();
    }

    private void showDialog2() {
        // The bid dialog gets the latest amount shown on screen and taId. Its ok callback closes
        // it and opens the auction-record screen with type 1.
        InputMoneyDialog dialog = new InputMoneyDialog(this, mbinding.tvStartPrice.getText().toString(), taId);
        dialog.setOkLisenter(new InputMoneyDialog.onOkLisenter() {
            @Override
            public void OK() {
                dialog.dismiss();
                Intent intent = new Intent(AreaMasterAct.this, AreaAuctionRecordAct.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    private void getAreaInfo() {
        // The loading dialog is shown before the request and dismissed in both callbacks.
        Map<String, Object> map = new HashMap<>();
        map.put("tuId", tuId);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class)
                .territoryUserInfo(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<AreaDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<AreaDetailResult> result) {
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

    /**
     * isTerritoryAuction decides whether the price, the button, taId and applyAmount are updated.
     * isSystemTerritory decides between the official panel and the owner panel, which shows
     * avatar, name, introduction and wxCode.
     */
    private void dealData(AreaDetailResult data) {
        mbinding.titleView.setTitle(data.areaName);
        if (data.imageUrlList != null && data.imageUrlList.size() > 0) {
            Glide.with(this)
                    .load(data.imageUrlList.get(0))
                    .dontAnimate()
                    .placeholder(R.mipmap.icon_good_default)
                    .error(R.mipmap.icon_good_default)
                    .transform(new RoundedCornersTransform(12.0F))
                    .into(mbinding.iv);
            mbinding.iv.setVisibility(View.VISIBLE);
            pic_url = data.imageUrlList.get(0);
        } else {
            mbinding.iv.setVisibility(View.GONE);
        }

        // The title shows only areaName; this line joins province, city and area with no
        // separator.
        mbinding.tvAreaName.setText(data.provinceName + data.cityName + data.areaName);
        if (data.isTerritoryAuction) {
            mbinding.tvStartPriceStr.setVisibility(View.VISIBLE);
            mbinding.tvStartPrice.setVisibility(View.VISIBLE);
            mbinding.rtvBecomeAreaMaster.setVisibility(View.VISIBLE);
            // showDialog2 reads this latestAmount back from the view as the bid dialog's price.
            mbinding.tvStartPrice.setText(data.latestAmount);
            if (data.isSystemTerritory) {
                //官方
                mbinding.rllSystem.setVisibility(View.VISIBLE);
                // Concatenating with "" turns the count into text for setText.
                mbinding.tvPersonCount.setText(data.personCount + "");
                // deadline is a timestamp formatted here to the date only.
                mbinding.tvDeadTime.setText("预计" + TimeUtil.timestamp2DateString(data.deadline, "yyyy-MM-dd") + "公布结果，价高者得");

                mbinding.rllUserInfo.setVisibility(View.GONE);
            } else {
                mbinding.rllSystem.setVisibility(View.GONE);

                mbinding.rllUserInfo.setVisibility(View.VISIBLE);
                // In this branch the owner avatar is circle-cropped; the non-auction branch loads
                // it without a crop.
                Glide.with(this)
                        .load(data.photo)
                        .dontAnimate()
                        .placeholder(R.mipmap.icon_good_default)
                        .error(R.mipmap.icon_good_default)
                        .transform(new CircleCrop())
                        .into(mbinding.ivUserHead);
                mbinding.ivUserName.setText(data.userName);
                mbinding.tvBrief.setText(data.introduction);
                wechat_no = data.wxCode;
            }

            // Status values other than 1, 2 and 3 leave the label as it was, from the layout or an
            // earlier load.
            if (data.territoryApplyStatus == 1) {
                //展示“成为领主”
                mbinding.rtvBecomeAreaMaster.setText("成为领主");
            } else if (data.territoryApplyStatus == 3) {
                //展示“出价”
                mbinding.rtvBecomeAreaMaster.setText("出价");
            } else if (data.territoryApplyStatus == 2) {
                //展示“报名中”
                mbinding.rtvBecomeAreaMaster.setText("报名中");
            }
            // taId and applyAmount are refreshed only here, so a non-auction load keeps the
            // previous values.
            taId = data.taId;
            applyAmount = data.applyAmount;
        } else {
            //不在拍卖中，不展示拍卖信息
            mbinding.tvStartPriceStr.setVisibility(View.GONE);
            mbinding.tvStartPrice.setVisibility(View.GONE);
            if (data.isSystemTerritory) {
                mbinding.rllSystem.setVisibility(View.VISIBLE);
                mbinding.rllUserInfo.setVisibility(View.GONE);
            } else {
                mbinding.rllSystem.setVisibility(View.GONE);
                mbinding.rllUserInfo.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(data.photo)
                        .dontAnimate()
                        .placeholder(R.mipmap.icon_good_default)
                        .error(R.mipmap.icon_good_default)
                        .into(mbinding.ivUserHead);
                mbinding.ivUserName.setText(data.userName);
                mbinding.tvBrief.setText(data.introduction);
                wechat_no = data.wxCode;
            }
            mbinding.rllSystem.setVisibility(View.GONE);
            // Without an auction the action button is hidden, so neither flow can start.
            mbinding.rtvBecomeAreaMaster.setVisibility(View.GONE);
        }

    }


    private void getPayWayList() {
        Map<String, Object> map = new HashMap<>();
        // bizId 1000 is the fixed query value. Unlike the other requests, this one shows no
        // loading dialog.
        map.put("bizId", 1000);
        RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class).getPayWayList(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<PayType>>() {
                    @Override
                    public void onSuccess(HttpListResult<PayType> result) {
                        // The rows of the list result feed step three.
                        showDialog1(result.getRows());
                    }

                    // A failure shows the message and opens no dialog, so the apply flow
                    // stops.
                    @Override
                    public void onFail(int code, String message) {
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * Last step: requests payment data for taId with the chosen pay way, then routes by type.
     * "WX_APP" opens the WXPayEntryActivity route with type 1, and "ALI_APP" opens the
     * AlipayEntryActivity route, each with payData. Any other type opens nothing.
     */
    private void apply(String type, int bizPayWayId) {
        Map<String, Object> map = new HashMap<>();
        map.put("bizPayWayId", bizPayWayId);
        map.put("taId", taId);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class)
                .territoryApplyAmount(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<GetPayDataResult>>() {
                    @Override
                    public void onSuccess(HttpResult<GetPayDataResult> result) {
                        dismissLoadingDialog();
                        if (type.equals("WX_APP")) {
                            //调起微信支付
                            ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity")
                                    .withInt("type", 1)
                                    .withString("payData", result.getData().payData)
                                    .navigation();
                        } else if (type.equals("ALI_APP")) {
                            //支付宝
                            ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity")
                                    .withString("payData", result.getData().payData)
                                    .navigation();
                        }

                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }
}
