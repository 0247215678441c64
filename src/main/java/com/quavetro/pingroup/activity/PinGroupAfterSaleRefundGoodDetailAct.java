/*
 * Shows one after-sale refund request, picked by the int "id" intent extra, and lets the user act
 * on it. initData reads that id and calls getData. getData fetches the record and hands it to
 * dealData, which switches panels and fills fields by refund way and status. For a return awaiting
 * shipment, dealData also calls getReturnAddress. onClick routes taps to copying text, choosing a
 * logistics company, scanning a tracking number (through a camera permission check and
 * onActivityResult), submitting the shipment, opening the logistics screen, or cancelling through
 * showTip and cancel.
 */
package com.quavetro.pingroup.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.acker.simplezxing.activity.CaptureActivity;
import com.bumptech.glide.Glide;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.AfterSaleReasonResult;
import com.quavetro.pingroup.bean.aftersale.RefundResult;
import com.quavetro.pingroup.databinding.ActPingroupAftersaleRefundGoodDetailBinding;
import com.quavetro.pingroup.dialog.PinGroupSelectLogisticsDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.dialogs.TitleTipDialog1;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * The four fields below are written by the click handlers, the network callbacks and dealData, and
 * read by others, so what they hold depends on which of those ran last.
 */
public class PinGroupAfterSaleRefundGoodDetailAct extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned only in getMbinding, yet every other method dereferences it, so they all rely on
     * getMbinding having run first.
     */
    ActPingroupAftersaleRefundGoodDetailBinding mbinding;
    /**
     * Defaults to 0 when the intent lacks the "id" extra. The same value goes to the detail,
     * delivery and cancel requests, and to the logistics screen as "order_id".
     */
    private int id;
    /**
     * Set only by the logistics-company dialog's OK callback. Until the user picks a company it is
     * null, and delivery puts it into the request map as null.
     */
    private String logisticsId;
    /**
     * Filled by dealData only for way 20 with status 30 or 40, together with logisticsNo. Both are
     * forwarded to the logistics screen and otherwise stay null.
     */
    private String logisticsName;
    private String logisticsNo;

    @Override
    protected void getMbinding() {
        // Inflates the layout, sets it as this activity's content and returns the generated
        // binding in one call.
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_aftersale_refund_good_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Routes clicks from the layout's views to onClick below, which tells them apart by view
        // id.
        mbinding.setClickListener(this);
    }

    @Override
    protected void initData() {
        // With no extra, the id is 0 and getData still runs with it.
        id = getIntent().getIntExtra("id", 0);
        getData();
    }

    /**
     * Dispatches on view id. An id matching none of the branches does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rtv_refund_no_copy) {
            // Copies the refund number that dealData fills from refundResult.no.
            AppUtil.copyContent(mbinding.tvRefundNo.getText().toString());

        } else if (view.getId() == R.id.rtvCancel) {
            showTip();

        } else if (view.getId() == R.id.rtv_address_copy) {
            // The address text is set asynchronously by getReturnAddress. Until that response
            // arrives, whatever the layout shows is what gets copied.
            AppUtil.copyContent(mbinding.rtvAddress.getText().toString());

        } else if (view.getId() == R.id.ivScan) {
            // The camera permission must be granted before the scanner opens.
            XXPermissions.with(PinGroupAfterSaleRefundGoodDetailAct.this)
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Launches only when every requested permission (here only CAMERA) was
                            // granted.
                            if (all) {
                                Intent intent = new Intent(PinGroupAfterSaleRefundGoodDetailAct.this, CaptureActivity.class);
                                // This request code has to match the check in onActivityResult, or
                                // the scan result is ignored.
                                startActivityForResult(intent, 61680);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // On denial, the library's permission settings screen opens for the
                            // denied permissions, whatever the value of never.
                            XXPermissions.startPermissionActivity(PinGroupAfterSaleRefundGoodDetailAct.this, permissions);
                        }
                    });

        } else if (view.getId() == R.id.ll_logistics_company) {
            PinGroupSelectLogisticsDialog dialog = new PinGroupSelectLogisticsDialog(this);
            // The callback gets both an id and a name. The id is stored for delivery, while the
            // name is only shown and is not written to the logisticsName field.
            dialog.setOkLisenter(new PinGroupSelectLogisticsDialog.onOkLisenter() {
                @Override
                public void OK(String logisticsId, String logisticsName) {
                    PinGroupAfterSaleRefundGoodDetailAct.this.logisticsId = logisticsId;
                    mbinding.tvLogisticsCompany.setText(logisticsName);
                    // Switches the label to dark text once a company has been chosen.
                    mbinding.tvLogisticsCompany.setTextColor(Color.parseColor("#333333"));
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.rtvSubmitExpress) {
            // Sends the chosen company and the typed or scanned tracking number.
            delivery();

        } else if (view.getId() == R.id.rtv_logistics) {
            // Passes this request's id as "order_id", plus the logistics name and number that
            // dealData captured. Both are null unless the status was 30 or 40.
            Intent intent = new Intent(this, PinGroupRefundGoodLogisticsAct.class);
            intent.putExtra("order_id", id);
            intent.putExtra("logisticsName", logisticsName);
            intent.putExtra("logisticsNo", logisticsNo);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning early on a null intent means a scan closed without a result leaves the
        // tracking number field unchanged.
        if (data == null)
            return;

        if (requestCode == 61680) {
            String resultStr = data.getStringExtra("SCAN_RESULT");
            MyLog.d("扫描结果：" + resultStr);
            // Both RESULT_OK and RESULT_CANCELED write to the field. If the extra is absent,
            // getStringExtra gives null and the field is cleared.
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                mbinding.edtLogisticsNo.setText(resultStr);
            }
        }
    }

    /**
     * Shows the loading dialog and requests the detail for id. Both callbacks dismiss the dialog.
     * On failure only a toast with the server message appears, and the panels keep their layout
     * defaults.
     */
    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class)
                .get_aftersale_detail(id)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<RefundResult>>() {
                    @Override
                    public void onSuccess(HttpResult<RefundResult> rs) {
                        dismissLoadingDialog();

                        // dealData reads the result's fields straight away, so this path relies on
                        // the response carrying data.
                        dealData(rs.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();

                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * A way other than 10 or 20 changes no title or panel. Only the shared fields further down are
     * filled.
     */
    private void dealData(RefundResult refundResult) {

        // Way 10 shows ctl0 with status text and, except while refunding, the update time. Way 20 swaps whole panels per
        // status: 20 asks for shipping, 30/40 shows logistics, 61–63 failure, 50 success. Any
        // other status hides every panel.
        if (refundResult.way == 10) {
            mbinding.titleView.setTitle("仅退款详情");
            mbinding.ctl0.setVisibility(View.VISIBLE);

            // For way 10, a status other than 10 or 20 leaves the status text as the layout sets
            // it.
            if (refundResult.status == 10) {
                mbinding.tvRefundStatusStr.setText("退款中");
                mbinding.tvTime.setVisibility(View.GONE);

            } else if (refundResult.status == 20) {
                mbinding.tvRefundStatusStr.setText("退款成功");

            }

            // Sets visibility for every status, so status 20, or any non-10 status, shows the
            // update time.
            mbinding.tvTime.setVisibility(refundResult.status == 10 ? View.GONE : View.VISIBLE);
            mbinding.tvTime.setText(TimeUtil.timestamp2DateString(refundResult.updateTime, "yyyy-MM-dd HH:mm:ss"));
            // The remark row appears only when applyDescription is non-empty. The text is set in
            // both cases.
            mbinding.tvRefundRemark.setVisibility(!TextUtils.isEmpty(refundResult.applyDescription) ? View.VISIBLE : View.GONE);
            mbinding.tvRefundRemark.setText(refundResult.applyDescription);


        } else if (refundResult.way == 20) {
            mbinding.titleView.setTitle("退款退货详情");
            if (refundResult.status == 10) {
                mbinding.ctl1.setVisibility(View.VISIBLE);
                mbinding.ctl2.setVisibility(View.GONE);
                mbinding.ctl3.setVisibility(View.GONE);
                mbinding.ctlAddress.setVisibility(View.GONE);
                mbinding.llRefundFail.setVisibility(View.GONE);
                mbinding.llRefundSuccessful.setVisibility(View.GONE);
                mbinding.llLogistics.setVisibility(View.GONE);
                mbinding.ctlLookLogistics.setVisibility(View.GONE);

            } else if (refundResult.status == 20) {
                mbinding.ctl1.setVisibility(View.GONE);
                mbinding.ctl2.setVisibility(View.VISIBLE);
                mbinding.ctl3.setVisibility(View.GONE);
                mbinding.ctlAddress.setVisibility(View.VISIBLE);
                mbinding.llRefundFail.setVisibility(View.GONE);
                mbinding.llRefundSuccessful.setVisibility(View.GONE);
                mbinding.llLogistics.setVisibility(View.VISIBLE);
                mbinding.ctlLookLogistics.setVisibility(View.GONE);
                // The return address is fetched only in this branch. Status 20 is also the only
                // status where the submit-shipment button appears further down.
                getReturnAddress();
            } else if (refundResult.status == 30 || refundResult.status == 40) {
                mbinding.ctl1.setVisibility(View.GONE);
                mbinding.ctl2.setVisibility(View.GONE);
                mbinding.ctl3.setVisibility(View.VISIBLE);
                mbinding.ctlAddress.setVisibility(View.GONE);
                mbinding.llRefundFail.setVisibility(View.GONE);
                mbinding.llRefundSuccessful.setVisibility(View.GONE);
                mbinding.llLogistics.setVisibility(View.GONE);
                mbinding.ctlLookLogistics.setVisibility(View.VISIBLE);
                // Kept for the rtv_logistics click, which forwards them to the logistics screen.
                logisticsName = refundResult.logisticsName;
                logisticsNo = refundResult.logisticsNo;

            } else if (refundResult.status == 61 || refundResult.status == 62 || refundResult.status == 63) {
                mbinding.ctl1.setVisibility(View.GONE);
                mbinding.ctl2.setVisibility(View.GONE);
                mbinding.ctl3.setVisibility(View.GONE);
                mbinding.ctlAddress.setVisibility(View.GONE);
                mbinding.llRefundFail.setVisibility(View.VISIBLE);
                mbinding.llRefundSuccessful.setVisibility(View.GONE);
                mbinding.tvFailTime.setText(TimeUtil.timestamp2DateString(refundResult.updateTime, "yyyy-MM-dd HH:mm:ss"));
                mbinding.llLogistics.setVisibility(View.GONE);
                mbinding.ctlLookLogistics.setVisibility(View.GONE);

            } else if (refundResult.status == 50) {
                mbinding.ctl1.setVisibility(View.GONE);
                mbinding.ctl2.setVisibility(View.GONE);
                mbinding.ctl3.setVisibility(View.GONE);
                mbinding.ctlAddress.setVisibility(View.GONE);
                mbinding.llRefundFail.setVisibility(View.GONE);
                mbinding.llRefundSuccessful.setVisibility(View.VISIBLE);
                mbinding.tvSuccessfulTime.setText(TimeUtil.timestamp2DateString(refundResult.updateTime, "yyyy-MM-dd HH:mm:ss"));
                mbinding.llLogistics.setVisibility(View.GONE);
                mbinding.ctlLookLogistics.setVisibility(View.GONE);
                // refundPrice is divided by 100.0 and concatenated as a double. For example, 1999
                // shows "¥19.99" and 2000 shows "¥20.0".
                mbinding.tvPayAmount.setText("¥" + refundResult.refundPrice / 100.0d);
                mbinding.tvPayChannelName.setText(refundResult.payChannelName);

            }else {
                mbinding.ctl1.setVisibility(View.GONE);
                mbinding.ctl2.setVisibility(View.GONE);
                mbinding.ctl3.setVisibility(View.GONE);
                mbinding.ctlAddress.setVisibility(View.GONE);
                mbinding.llRefundFail.setVisibility(View.GONE);
                mbinding.llRefundSuccessful.setVisibility(View.GONE);
                mbinding.llLogistics.setVisibility(View.GONE);
                mbinding.ctlLookLogistics.setVisibility(View.GONE);
            }
        }

        // Loads the product image with rounded corners. The default icon shows while loading and
        // also when loading fails.
        Glide.with(this)
                .load(refundResult.picUrl)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new RoundedCornersTransform(6.0f))
                .into(mbinding.ivGood);
        mbinding.tvGoodName.setText(refundResult.spuName);
        // Joins properties as "name:value" pairs separated by ";". For example, Color:Red and
        // Size:M give "Color:Red;Size:M". The loop calls size() on properties, so the list must be
        // non-null.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < refundResult.properties.size(); i++) {
            RefundResult.AttrBean attrBean = refundResult.properties.get(i);
            if (i == 0) {
                sb.append(attrBean.propertyName + ":" + attrBean.valueName);
            } else {
                sb.append(";" + attrBean.propertyName + ":" + attrBean.valueName);
            }


        }


        mbinding.IVReason.setTvRight(refundResult.applyReason);
        // Appends the unit suffix to the item count.
        mbinding.IVcount.setTvRight(refundResult.count + "件");
        mbinding.IVamount.setTvRight("¥" + refundResult.refundPrice / 100.0d);
        // Apply time comes from createTime, while the status panels above use updateTime.
        mbinding.IVApplyTime.setTvRight(TimeUtil.timestamp2DateString(refundResult.createTime, "yyyy-MM-dd HH:mm:ss"));
        mbinding.tvRefundNo.setText(refundResult.no);

        // The bottom bar and cancel button appear only for status 10, 20 or 30, whatever the way.
        // The submit-shipment button appears only for status 20.
        mbinding.llBottom.setVisibility(refundResult.status == 10 || refundResult.status == 20 || refundResult.status == 30 ? View.VISIBLE : View.GONE);
        mbinding.rtvCancel.setVisibility(refundResult.status == 10 || refundResult.status == 20 || refundResult.status == 30 ? View.VISIBLE : View.GONE);
        mbinding.rtvSubmitExpress.setVisibility(refundResult.status == 20 ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs without a loading dialog. It calls the reason endpoint and uses only the returnAddress
     * field of its data.
     */
    private void getReturnAddress() {
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class)
                .get_aftesaler_reason()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<AfterSaleReasonResult>>() {
                    @Override
                    public void onSuccess(HttpResult<AfterSaleReasonResult> rs) {
                        mbinding.rtvAddress.setText(rs.getData().returnAddress);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * The map is sent as built: id, the chosen logisticsId and the edit field's text, with no
     * checks here.
     */
    private void delivery() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("logisticsId", logisticsId);
        map.put("logisticsNo", mbinding.edtLogisticsNo.getText().toString());

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class)
                .delivery(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> rs) {
                        dismissLoadingDialog();
                        TitleTipDialog1 dialog = new TitleTipDialog1(PinGroupAfterSaleRefundGoodDetailAct.this);
                        dialog.setMessage("提交成功", "平台验收货后将自动退款", "好的");
                        dialog.setOkLisenter(new TitleTipDialog1.onOkLisenter() {
                            @Override
                            public void OK() {
                                // Reloads only after the user confirms the dialog, so the panels
                                // then switch to whatever status the server now reports.
                                getData();
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


    private void showTip() {

        // Confirming starts the cancel request. Dismissing through the dialog's cancel callback
        // does nothing.
        final TipDialog dialog = new TipDialog(this);
        dialog.setMessage("是否取消售后申请？", "取消", "确定");

        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                // cancel the after-sale request through the activity, not this listener's cancel()
                PinGroupAfterSaleRefundGoodDetailAct.this.cancel();
            }

            @Override
            public void cancel() {
            }

        });
        dialog.show();

    }

    /**
     * Shows the loading dialog and cancels the request for id. On success it finishes one
     * PinGroupPrizeOrderDetailAct through ActivityCollector, then this screen. On failure it shows
     * a toast and stays open.
     */
    private void cancel() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class)
                .cancel_aftersale(id)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> rs) {
                        dismissLoadingDialog();
                        ActivityCollector.finishOneActivity(PinGroupPrizeOrderDetailAct.class);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
}
