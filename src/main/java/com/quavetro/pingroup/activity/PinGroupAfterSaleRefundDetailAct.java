/*
 * Shows one after-sale refund record, fetched by the "id" extra through get_aftersale_detail, and
 * offers actions chosen by its status. Status 20 shows the return address and a shipping form: the
 * company comes from PinGroupSelectLogisticsDialog into logisticsId, and the tracking number is
 * typed or filled from a camera scan via CaptureActivity. delivery() sends the id, company and
 * number, and its success dialog refetches the record so the new status is shown. Status 10 shows
 * a cancel button; cancel() also asks ActivityCollector to finish PinGroupPrizeOrderDetailAct and
 * then closes this screen.
 */
package com.quavetro.pingroup.activity;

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
import com.quavetro.pingroup.bean.aftersale.RefundResult;
import com.quavetro.pingroup.databinding.ActPingroupAftersaleRefundDetailBinding;
import com.quavetro.pingroup.dialog.PinGroupSelectLogisticsDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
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

public class PinGroupAfterSaleRefundDetailAct extends BaseActivity implements View.OnClickListener {
    /**
     * Defaults to 0 when the extra is absent; getData, delivery and cancel all send this value.
     */
    private int id;
    ActPingroupAftersaleRefundDetailBinding mbinding;
    /**
     * Stays null until a company is confirmed in the dialog; delivery puts whatever it holds into
     * its params.
     */
    private String logisticsId;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_aftersale_refund_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
    }

    @Override
    protected void initData() {
        // Read here, before the first fetch, so getData sends the right id.
        id = getIntent().getIntExtra("id", 0);
        getData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rtv_refund_no_copy) {
            // Copies the displayed number, which dealData fills from orderNo.
            AppUtil.copyContent(mbinding.tvRefundNo.getText().toString());
        } else if (v.getId() == R.id.ivScan) {
            // Camera permission is requested on each tap; the scanner starts only when every
            // requested permission is granted.
            XXPermissions.with(this)
                    .permission("android.permission.CAMERA")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                Intent i = new Intent(PinGroupAfterSaleRefundDetailAct.this, CaptureActivity.class);
                                // This request code is matched in onActivityResult to pick up the
                                // scan text.
                                startActivityForResult(i, 61680);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // On denial the denied permissions are passed to
                            // XXPermissions.startPermissionActivity instead of starting the
                            // scanner.
                            XXPermissions.startPermissionActivity(PinGroupAfterSaleRefundDetailAct.this, permissions);
                        }
                    });

        } else if (v.getId() == R.id.ll_logistics_company) {
            PinGroupSelectLogisticsDialog dialog = new PinGroupSelectLogisticsDialog(this);
            dialog.setOkLisenter(new PinGroupSelectLogisticsDialog.onOkLisenter() {
                @Override
                public void OK(String id, String name) {
                    logisticsId = id;
                    mbinding.tvLogisticsCompany.setText(name);
                    // The chosen name is shown in #333333, and the id is kept for delivery.
                    mbinding.tvLogisticsCompany.setTextColor(Color.parseColor("#333333"));
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.rtvSubmitExpress) {
            delivery();
        } else if (v.getId() == R.id.rtvCancel) {
            cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored, so nothing below can read extras from a null
        // Intent.
        if (data == null) return;
        if (requestCode == 61680) {
            String result = data.getStringExtra("SCAN_RESULT");
            MyLog.d("扫描结果：" + result);
            // Both OK and canceled results copy SCAN_RESULT into the tracking field, which may be
            // null if the extra is missing.
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                mbinding.edtLogisticsNo.setText(result);
            }
        }
    }

    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).get_aftersale_detail(id)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<RefundResult>>() {
            @Override
            public void onSuccess(HttpResult<RefundResult> objectHttpResult) {
                dismissLoadingDialog();
                dealData(objectHttpResult.getData());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void dealData(RefundResult data) {
        mbinding.tvRefundStatusStr.setText(data.statusDesc);
        // Status 10 hides the update time; every other status shows updateTime formatted as
        // yyyy-MM-dd HH:mm:ss.
        if (data.status == 10) {
            mbinding.tvTime.setVisibility(View.GONE);
        } else {
            mbinding.tvTime.setVisibility(View.VISIBLE);
            mbinding.tvTime.setText(TimeUtil.timestamp2DateString(data.updateTime, "yyyy-MM-dd HH:mm:ss"));
        }
        // The remark row is hidden when applyDescription is null or empty, but its text is set
        // either way.
        mbinding.tvRefundRemark.setVisibility(TextUtils.isEmpty(data.applyDescription) ? View.GONE : View.VISIBLE);
        mbinding.tvRefundRemark.setText(data.applyDescription);

        // The default goods icon shows while loading and on failure; corners are rounded with
        // radius 6.
        Glide.with(this).load(data.picUrl)
                .dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default).error(com.velvevia.common.R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(6)).into(mbinding.ivGood);
        mbinding.tvGoodName.setText(data.spuName);
        StringBuffer sb = new StringBuffer();

        // Joins the properties as name:value pairs separated by ";", e.g. [(Color, Red), (Size,
        // L)] gives "Color:Red;Size:L".
        for (int i = 0; i < data.properties.size(); i++) {
            RefundResult.AttrBean attrBean = data.properties.get(i);
            if (i == 0) {
                sb.append(attrBean.propertyName + ":" + attrBean.valueName);
            } else {
                sb.append(";" + attrBean.propertyName + ":" + attrBean.valueName);
            }
        }

        mbinding.IVReason.setTvRight(data.applyReason);
        mbinding.IVcount.setTvRight(data.count + "件");
        // refundPrice is divided by 100.00 as a double, so 1999 shows "¥19.99" and 1990 shows
        // "¥19.9".
        mbinding.IVamount.setTvRight("¥" + data.refundPrice / 100.00);
        mbinding.IVApplyTime.setTvRight(TimeUtil.timestamp2DateString(data.createTime, "yyyy-MM-dd HH:mm:ss"));
        mbinding.tvRefundNo.setText(data.orderNo);

        // Status 20 shows the address, the shipping form and the submit button; status 10 shows
        // only cancel; any other status shows none of these.
        mbinding.ctlAddressInfo.setVisibility(data.status == 20 ? View.VISIBLE : View.GONE);
        mbinding.llLogistics.setVisibility(data.status == 20 ? View.VISIBLE : View.GONE);
        mbinding.rtvCancel.setVisibility(data.status == 10 ? View.VISIBLE : View.GONE);
        mbinding.rtvSubmitExpress.setVisibility(data.status == 20 ? View.VISIBLE : View.GONE);
    }

    private void delivery() {
        // Sends the refund id, the chosen company id and the tracking number from the edit field,
        // whether typed or scanned.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("logisticsId", logisticsId);
        params.put("logisticsNo", mbinding.edtLogisticsNo.getText().toString());
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).delivery(params)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> objectHttpResult) {
                dismissLoadingDialog();
                TitleTipDialog1 dialog = new TitleTipDialog1(PinGroupAfterSaleRefundDetailAct.this);
                // On success the server is not asked again until the user taps OK, which calls
                // getData to redraw the page with the new status.
                dialog.setMessage("提交成功", "平台验收货后将自动退款", "好的");
                dialog.setOkLisenter(new TitleTipDialog1.onOkLisenter() {
                    @Override
                    public void OK() {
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

    private void cancel() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).cancel_aftersale(id)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> objectHttpResult) {
                dismissLoadingDialog();
                // Only after a successful cancel is the order detail screen finished through
                // ActivityCollector, followed by this one; on failure both stay open and a toast
                // shows the message.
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
