/*
 * Shows the details of one purchased coupon, chosen by the "id" intent extra, and lets the user
 * pay for it, cancel it or ask for a refund. getMyCouponDetail loads the coupon through TicketApi,
 * stores it in mInfo and hands it to updateUI; the click handlers read mInfo and do nothing while
 * it is still null. The coupon status decides which buttons show: an active coupon offers cancel
 * or refund, and an unpaid one offers cancel-payment or pay. Payment runs getPayWayList, then the
 * pay-type dialog, then submit, then either the password dialog, a router screen or getPayInfo,
 * which passes the server's displayContent to a handler for that channel. Paid results come from a
 * direct call, the "pay_result" LiveDataBus key, the MSEPay callback or the onRestart query, and
 * each ends in dealPayResult.
 */
package com.quavetro.ticket.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.iclans.dialogs.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quavetro.ticket.R;
import com.quavetro.ticket.adapter.TicketRecordTagAdapter;
import com.quavetro.ticket.adapter.TicketServiceProductAdapter;
import com.quavetro.ticket.api.TicketApi;
import com.quavetro.ticket.databinding.ActivityCancelOrderBinding;
import com.quavetro.ticket.dialog.TicketCancelOrderReasonDialogFragment;
import com.quavetro.ticket.dialog.TicketPayTypeBottomDialogFragment;
import com.quavetro.ticket.dialog.TicketUsedInfoDialogFragment;
import com.quavetro.ticket.dialog.TicketUsedProduceInfoDialogFragment;
import com.quavetro.ticket.entity.OtherShopInfo;
import com.quavetro.ticket.entity.TicketRecordDetailsInfo;
import com.quavetro.ticket.entity.pay.PayInfoResult;
import com.quavetro.ticket.entity.pay.PayTypeBean;
import com.quavetro.ticket.utils.ReportUtils;
import com.quavetro.ticket.utils.TicketUtils;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.GlideUtils;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.PayResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.iterface.InputPassWord;
import com.velvevia.common.iterface.PswLisenter;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.common.utils.GsonUtil;
import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.tencent.msepay.sdk.openapi.MSEPayAPIFactory;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick method handles every clickable view, choosing the action by view id, so any new
 * button must be registered in initView and given a branch there.
 */
public class CancelOrderActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCancelOrderBinding mBinding;
    /**
     * Created on the first successful updateUI and reused after that, so a reload only swaps the
     * image list instead of rebuilding the banner.
     */
    private BannerImageAdapter mBannerImageAdapter;
    /**
     * The coupon id from the launching intent; it is sent to the detail request, the refund-reason
     * dialog and both cancel calls, and stays 0 when the extra is missing.
     */
    private long mId = 0;
    /**
     * Null until the first detail response arrives; replaced whole on every reload.
     */
    private TicketRecordDetailsInfo mInfo;
    /**
     * Index into the applicable store list for the store currently shown; navigation and the store
     * picker result both read it.
     */
    private int mPosition = 0;

    @Override
    protected void getMbinding() {
        // The layout is inflated through data binding before the status bar view is used, because
        // initStatusBar reads viewSb from the binding.
        mBinding = DataBindingUtil.setContentView(CancelOrderActivity.this, R.layout.activity_cancel_order);
        initStatusBar(mBinding.viewSb);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without an intent nothing is wired up: there are no click listeners, no request and no
        // payment observer.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra gives 0, which is still sent to the server as the coupon id.
        mId = intent.getLongExtra("id", 0);
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewShopTv.setOnClickListener(this);
        mBinding.viewOtherShopTv.setOnClickListener(this);
        mBinding.viewCheckInfoTv.setOnClickListener(this);
        mBinding.viewCancelTv.setOnClickListener(this);
        mBinding.viewConfirmTv.setOnClickListener(this);
        mBinding.viewGoTv.setOnClickListener(this);
        // The request is started only after the listeners are set; taps that arrive before the
        // response are ignored by the mInfo null checks.
        getMyCouponDetail();

        // The observer is tied to this activity's lifecycle, so values posted under "pay_result"
        // arrive only while the screen is active and stop once it is destroyed.
        LiveDataBus.get().with("pay_result", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                    MyLog.d("支付成功");
                    // A successful result opens the success screen and closes this one; a failed
                    // result is only logged and the page stays as it is.
                    dealPayResult(true);
                } else {
                    MyLog.d("支付失败");
                }
            }
        });

    }

    /**
     * Left empty; loading starts from initView and onNewIntent instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The activity is reused with a new coupon id, so the id is read again and the detail is
        // fetched and drawn over the existing views.
        super.onNewIntent(intent);
        mId = intent.getLongExtra("id", 0);
        getMyCouponDetail();
    }

    /**
     * Fetches the coupon detail for mId and stores the result in mInfo before drawing it, so the
     * click handlers and updateUI work on the same object.
     */
    private void getMyCouponDetail() {
        TicketApi ticketApi = RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class);
        ticketApi.getMyCouponDetail(mId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<TicketRecordDetailsInfo>>() {


                    @Override
                    public void onSuccess(HttpResult<TicketRecordDetailsInfo> result) {
                        // A response with no data sets mInfo to null; updateUI then returns early
                        // and the later click handlers do nothing.
                        mInfo = result.getData();
                        updateUI(mInfo);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure only the server message is shown; the page keeps whatever it
                        // showed before.
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Fills every section of the page from one detail object. It only changes views and never
     * resets them, so each state relies on the layout defaults or on what an earlier call left
     * behind.
     */
    private void updateUI(TicketRecordDetailsInfo detailsInfo) {
        if (detailsInfo == null) {
            return;
        }
        RequestOptions options;
        // The same options object is captured by the banner adapter when it is first created and
        // is used for every image bind after that.
        options = GlideUtils.getActiveOptions(this, com.velvevia.resource.R.drawable.std_preview_4, 0);

        if (mBannerImageAdapter == null) {
            mBannerImageAdapter = new BannerImageAdapter<String>(detailsInfo.getBrochureImg()) {
                // Each banner image is stretched to fill its view with FIT_XY and loaded by Glide
                // with the captured options.
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    holder.imageView.setAdjustViewBounds(true);
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(holder.imageView).load(data).apply(options).into(holder.imageView);
                }
            };
            mBinding.viewBn.setAdapter(mBannerImageAdapter);
            mBinding.viewBn.setIndicator(new CircleIndicator(this));
        } else {
            // On a reload the existing adapter gets the new image list and is told to redraw, so
            // the indicator and banner setup stay as they are.
            mBannerImageAdapter.setDatas(detailsInfo.getBrochureImg());
            mBannerImageAdapter.notifyDataSetChanged();
        }
        mBinding.viewTicketNameTv.setText(detailsInfo.getName());

        /**
         * 券类型：1.满减券 2.折扣券 3.代金券 4.产品券
         */
        int couponType = detailsInfo.getType();
        // Type 0 hides the tip line and types 1 to 4 each set the reward text; any other value
        // leaves both views as they were.
        if (couponType == 0) {
            mBinding.viewTipTv.setVisibility(View.GONE);
        } else if (couponType == 1) {
            // The value is shown with a half-size unit after it. For a worth of "50" the builder
            // holds "50元", and the span runs from index 2 to 3, which covers just the unit
            // character.
            String money = TicketUtils.stripTrailingZeros(detailsInfo.getWorth());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(money);
            builder.append("元");
            builder.setSpan(new RelativeSizeSpan(0.5f), money.length()
                    , money.length() + 1
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.viewRewardTv.setText(builder);
            // The threshold is parsed as a float, so "0" and "0.00" both count as no threshold; a
            // null or non-numeric threshold makes parseFloat throw NumberFormatException.
            if (Float.parseFloat(detailsInfo.getThreshold()) == 0) {
                mBinding.viewTipTv.setText("无门槛");
            } else {
                mBinding.viewTipTv.setText("满" + TicketUtils.stripTrailingZeros(detailsInfo.getThreshold()) + "元可用");
            }

        } else if (couponType == 2) {
            // Same layout as type 1, but with the 折 suffix, and it also makes the tip line
            // visible.
            String money = TicketUtils.stripTrailingZeros(detailsInfo.getWorth());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(money);
            builder.append("折");
            builder.setSpan(new RelativeSizeSpan(0.5f), money.length()
                    , money.length() + 1
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.viewRewardTv.setText(builder);
            mBinding.viewTipTv.setVisibility(View.VISIBLE);
            if (Float.parseFloat(detailsInfo.getThreshold()) == 0) {
                mBinding.viewTipTv.setText("无门槛");
            } else {
                mBinding.viewTipTv.setText("满" + TicketUtils.stripTrailingZeros(detailsInfo.getThreshold()) + "元可用");
            }
        } else if (couponType == 3) {
            // Shows the value in yuan with a fixed "代金券" label and no threshold check.
            String money = TicketUtils.stripTrailingZeros(detailsInfo.getWorth());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(money);
            builder.append("元");
            builder.setSpan(new RelativeSizeSpan(0.5f), money.length()
                    , money.length() + 1
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.viewRewardTv.setText(builder);
            mBinding.viewTipTv.setVisibility(View.VISIBLE);
            mBinding.viewTipTv.setText("代金券");
        } else if (couponType == 4) {
            // A product coupon shows a text label instead of an amount and has no tip line.
            mBinding.viewRewardTv.setText("产品券");
            mBinding.viewTipTv.setVisibility(View.GONE);
        }
        mBinding.viewBusinessTimeTv.setText(TicketUtils.changeBusinessTime(detailsInfo.getTradeTime()));
        List<OtherShopInfo> applicableStoreList = detailsInfo.getApplicableStoreList();
        // An empty store list leaves mPosition and the other-store views unchanged.
        if (!applicableStoreList.isEmpty()) {
            if (applicableStoreList.size() > 1) {
                mBinding.viewDivider.setVisibility(View.VISIBLE);
                mBinding.viewOtherShopTv.setVisibility(View.VISIBLE);
                // Picks the index of the coupon's own store so that navigation starts from it. If
                // no entry matches, mPosition keeps its earlier value.
                for (int i = 0; i < applicableStoreList.size(); i++) {
                    if (applicableStoreList.get(i).getStoreId() == mInfo.getStoreId()) {
                        mPosition = i;
                        break;
                    }
                }
            } else {
                // With a single store there is nothing to choose from, so the index is fixed at 0
                // and the other-store entry is hidden.
                mPosition = 0;
                mBinding.viewDivider.setVisibility(View.GONE);
                mBinding.viewOtherShopTv.setVisibility(View.GONE);
            }
        }

        // A new tag adapter is built and attached on every update and replaces the previous one.
        TicketRecordTagAdapter mTicketTagAdapter = new TicketRecordTagAdapter(this, detailsInfo.getTagName(), false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.viewTagRv.setLayoutManager(manager);
        mBinding.viewTagRv.setAdapter(mTicketTagAdapter);

        // The QR payload joins the signed-in user's uid and the coupon's verify code, and the
        // bitmap is rendered 230dp square after conversion to pixels.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode("had://hexiaoma?uid=" + CommonApplication.getApplication().getUserInfoBean().getUid() + "&code=" + detailsInfo.getVerifyCode(), ScreenUtils.dip2px(this, 230));
        mBinding.viewQrcodeIv.setImageBitmap(bitmap);
        mBinding.viewQrcodeTv.setText("券码：" + detailsInfo.getVerifyCode());
        // The status value picks one of six layouts; a value outside 0 to 5 leaves the status
        // views untouched.
        int status = detailsInfo.getStatus();
        /**
         * 状态（0:生效中 1:已使用 2:退款中 3:已退款 4:已作废 5:待支付）
         */
        switch (status) {
            case 0:
                mBinding.viewStatusTv.setText("生效中");
                mBinding.layoutQrInfoFirstLl.setVisibility(View.VISIBLE);
                // A free coupon offers order cancellation. A paid coupon with several uses of
                // which at least one is spent hides the button, and any other paid coupon offers a
                // refund. For example, serviceNum 3 with verifyNum 1 hides the button and shows
                // "共3次，已使用1次".
                if (mInfo.getPrice() == 0) {
                    mBinding.viewCancelTv.setText("取消订单");
                } else if (detailsInfo.getServiceNum() > 1 && detailsInfo.getVerifyNum() > 0) {
                    mBinding.viewCancelTv.setVisibility(View.GONE);
                } else {
                    mBinding.viewCancelTv.setText("申请退款");
                }

                // The usage-count row shows only for multi-use coupons that have been used at
                // least once.
                if (detailsInfo.getServiceNum() > 1 && detailsInfo.getVerifyNum() > 0) {
                    mBinding.viewQrSecondDivider.setVisibility(View.VISIBLE);
                    mBinding.layoutQrSecondLl.setVisibility(View.VISIBLE);
                    mBinding.viewQrSecondStatusTv.setText("共" + detailsInfo.getServiceNum() + "次，已使用" + detailsInfo.getVerifyNum() + "次");
                } else {
                    mBinding.viewQrSecondDivider.setVisibility(View.GONE);
                    mBinding.layoutQrSecondLl.setVisibility(View.GONE);
                }
                break;
            case 1:
                // A used coupon has no actions. The QR code is covered by the "used" mask, and the
                // expiry text is dimmed and struck through.
                mBinding.layoutBtnLl.setVisibility(View.GONE);
                mBinding.viewQrcodeTv.setVisibility(View.VISIBLE);
                mBinding.layoutQrInfoFirstLl.setVisibility(View.VISIBLE);
                mBinding.layoutQrSecondLl.setVisibility(View.VISIBLE);
                mBinding.viewQrSecondDivider.setVisibility(View.VISIBLE);
                mBinding.viewQrSecondStatusTv.setText("共" + detailsInfo.getServiceNum() + "次，已使用" + detailsInfo.getVerifyNum() + "次");
                mBinding.viewQrcodeMaskIv.setBackgroundResource(R.mipmap.ic_ticket_qrcode_used);
                mBinding.viewCancelTimeTv.setAlpha(0.2f);
                mBinding.viewStatusTv.setText("已使用");
                mBinding.viewCancelTimeTv.setPaintFlags(mBinding.viewCancelTimeTv.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 2:
                // While a refund is pending, the actions and usage row are hidden, and the QR code
                // text is struck through and dimmed under the refund mask.
                mBinding.layoutBtnLl.setVisibility(View.GONE);
                mBinding.viewQrSecondStatusTv.setVisibility(View.GONE);
                mBinding.layoutQrInfoFirstLl.setVisibility(View.VISIBLE);
                mBinding.layoutQrSecondLl.setVisibility(View.GONE);
                mBinding.viewQrcodeMaskIv.setBackgroundResource(R.mipmap.ic_ticket_qrcode_refund);
                mBinding.viewQrcodeTv.setPaintFlags(mBinding.viewQrcodeTv.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.viewQrcodeTv.setAlpha(0.2f);
                mBinding.viewCancelTimeTv.setAlpha(0.2f);
                mBinding.viewStatusTv.setText("退款中");
                mBinding.viewCancelTimeTv.setPaintFlags(mBinding.viewCancelTimeTv.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 3:
                // A refunded coupon looks like the pending-refund case but uses its own mask and
                // also hides the usage divider.
                mBinding.viewQrSecondDivider.setVisibility(View.GONE);
                mBinding.layoutQrSecondLl.setVisibility(View.GONE);
                mBinding.layoutBtnLl.setVisibility(View.GONE);
                mBinding.viewQrSecondStatusTv.setVisibility(View.GONE);
                mBinding.layoutQrInfoFirstLl.setVisibility(View.VISIBLE);
                mBinding.viewQrcodeMaskIv.setBackgroundResource(R.mipmap.ic_ticket_qrcode_refunded);
                mBinding.viewQrcodeTv.setPaintFlags(mBinding.viewQrcodeTv.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.viewQrcodeTv.setAlpha(0.2f);
                mBinding.viewCancelTimeTv.setAlpha(0.2f);
                mBinding.viewStatusTv.setText("已退款");
                mBinding.viewCancelTimeTv.setPaintFlags(mBinding.viewCancelTimeTv.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 4:
                // A voided coupon also hides the cancel button itself, on top of the whole button
                // row.
                mBinding.viewQrSecondDivider.setVisibility(View.GONE);
                mBinding.layoutQrSecondLl.setVisibility(View.GONE);
                mBinding.layoutBtnLl.setVisibility(View.GONE);
                mBinding.viewQrSecondStatusTv.setVisibility(View.GONE);
                mBinding.layoutQrInfoFirstLl.setVisibility(View.VISIBLE);
                mBinding.viewCancelTv.setVisibility(View.GONE);
                mBinding.viewQrcodeMaskIv.setBackgroundResource(R.mipmap.ic_ticket_qrcode_cancellation);
                mBinding.viewQrcodeTv.setPaintFlags(mBinding.viewQrcodeTv.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.viewQrcodeTv.setAlpha(0.2f);
                mBinding.viewCancelTimeTv.setAlpha(0.2f);
                mBinding.viewStatusTv.setText("已作废");
                mBinding.viewCancelTimeTv.setPaintFlags(mBinding.viewCancelTimeTv.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 5:
                // An unpaid coupon hides the QR block entirely and shows the pay button, and the
                // cancel button becomes cancel-payment.
                mBinding.viewQrSecondDivider.setVisibility(View.GONE);
                mBinding.layoutQrLl.setVisibility(View.GONE);
                mBinding.viewQrSecondStatusTv.setVisibility(View.GONE);
                mBinding.layoutBtnLl.setVisibility(View.VISIBLE);
                mBinding.viewConfirmTv.setVisibility(View.VISIBLE);
                mBinding.viewCancelTv.setText("取消支付");
                break;
        }
        long cancelTime = detailsInfo.getExpireTime();
        // An expire time of 0 means the coupon never expires; any other value is formatted as a
        // timestamp followed by 失效.
        if (cancelTime == 0) {
            mBinding.viewCancelTimeTv.setText("永久有效");
        } else {
            mBinding.viewCancelTimeTv.setText(TimeUtil.timestamp2DateString(cancelTime, "yyyy-MM-dd HH:mm") + " 失效");
        }

        mBinding.viewShopTv.setText(detailsInfo.getStoreName());

        String address = detailsInfo.getStoreAddressDetail();
        // The detail address is appended after the location address only when it is present;
        // otherwise only the location address is shown.
        if (TextUtils.isEmpty(address)) {
            mBinding.viewPosTv.setText(detailsInfo.getStoreLocationAddress());
        } else {
            mBinding.viewPosTv.setText(detailsInfo.getStoreLocationAddress() + " " + address);
        }

        mBinding.viewLimitNumTv.setText(detailsInfo.getLimitNum() + "张");
        mBinding.viewUseReceiveTimeTv.setText(TimeUtil.timestamp2DateString(detailsInfo.getReceiveStartTime(), "yyyy-MM-dd HH:mm")
                + " 至 " + TimeUtil.timestamp2DateString(detailsInfo.getReceiveEndTime(), "yyyy-MM-dd HH:mm"));

        /***
         * 有效类型 0：永久有效 1：指定时间 2：指定天数
         */
        int validType = detailsInfo.getValidType();
        // Valid type 0 shows never-expiring, 1 shows a start and end range, and 2 shows a day
        // count after receipt; other values leave the text as it was.
        if (validType == 0) {
            mBinding.viewUseTimeTv.setText("永久有效");
        } else if (validType == 1) {
            mBinding.viewUseTimeTv.setText(TimeUtil.timestamp2DateString(detailsInfo.getValidStartTime(), "yyyy-MM-dd HH:mm")
                    + " 至 " + TimeUtil.timestamp2DateString(detailsInfo.getValidEndTime(), "yyyy-MM-dd HH:mm"));
        } else if (validType == 2) {
            mBinding.viewUseTimeTv.setText("领取后" + detailsInfo.getValidDay() + "天内可用");
        }

        mBinding.viewRuleTv.setText(detailsInfo.getUseRule());
        mBinding.viewReceiveNumTv.setText(detailsInfo.getReceiveNum() + "张");
        mBinding.viewReceiveTimeTv.setText(TimeUtil.timestamp2DateString(detailsInfo.getReceiveTime(), "yyyy-MM-dd HH:mm"));
        // The pay amount is in hundredths, so 1990 becomes "19.9" before TicketUtils.coinTransUp
        // is applied with 2 as its second argument.
        String amount = TicketUtils.coinTransUp(String.valueOf(detailsInfo.getPayAmount() / 100.0), 2);
        mBinding.viewPayAmountTv.setText("￥" + amount);
        // A pay time of 0 means no payment was recorded, so the row and its divider are hidden.
        if (detailsInfo.getPayTime() == 0) {
            mBinding.viewPayTimeDivider.setVisibility(View.GONE);
            mBinding.layoutPayTimeTv.setVisibility(View.GONE);
        } else {
            mBinding.viewPayTimeTv.setText(TimeUtil.timestamp2DateString(detailsInfo.getPayTime(), "yyyy-MM-dd HH:mm"));
        }

        // The service section shows only when the list has entries, and it gets a new vertical
        // adapter each time.
        if (detailsInfo.getServiceList().isEmpty()) {
            mBinding.layoutServiceLl.setVisibility(View.GONE);
        } else {
            mBinding.layoutServiceLl.setVisibility(View.VISIBLE);
            TicketServiceProductAdapter mTicketServiceProductAdapter = new TicketServiceProductAdapter(this, detailsInfo.getServiceList());
            LinearLayoutManager serviceManager = new LinearLayoutManager(this);
            serviceManager.setOrientation(RecyclerView.VERTICAL);
            mBinding.viewServiceRv.setLayoutManager(serviceManager);
            mBinding.viewServiceRv.setAdapter(mTicketServiceProductAdapter);
        }
    }

    /**
     * Loads the refund reasons before showing the reason dialog. The loading dialog is dismissed
     * on both the success and the failure path.
     */
    private void getRefundReason() {
        showLoadingDialog();
        TicketApi ticketApi = RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class);
        ticketApi.getRefundReason()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<String>>() {


                    @Override
                    public void onSuccess(HttpListResult<String> result) {
                        dismissLoadingDialog();
                        List<String> stringList = result.getData();
                        // An empty reason list shows an error toast instead of an empty dialog.
                        if (stringList.isEmpty()) {
                            StyleToastUtil.showToastShort("获取数据失败");
                        } else {
                            showCancelDialog(stringList);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Hands the reasons and the coupon id to the reason dialog, which makes the refund request
     * itself.
     */
    private void showCancelDialog(List<String> stringList) {
        try {
            TicketCancelOrderReasonDialogFragment mTicketCancelOrderReasonDialogFragment = new TicketCancelOrderReasonDialogFragment();
            Bundle bd = new Bundle();
            // The cast needs the list to be an ArrayList; any exception while building or showing
            // the dialog is only printed, so no dialog appears.
            bd.putStringArrayList("list", (ArrayList<String>) stringList);
            bd.putLong("id", mId);
            mTicketCancelOrderReasonDialogFragment.setArguments(bd);
            mTicketCancelOrderReasonDialogFragment.show(getSupportFragmentManager(), "reason");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转支付宝支付后，返回页面时需查询支付结果
     */
    private boolean mIsAliplay;

    /**
     * The flag is set only after the payment app was opened from getPayInfo, so this query runs
     * only when the user comes back from it. mInfo is already loaded at that point.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mIsAliplay) {
            MyLog.d("去获取支付结果");
            TicketApi ticketApi = RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class);
            ticketApi.get(String.valueOf(mInfo.getPayOrderId()))
                    .compose(RxUtils::toObservable)
                    .subscribe(new DefaultObserver<HttpResult<PayResult>>() {

                        @Override
                        public void onSuccess(HttpResult<PayResult> result) {
                            // A returned status of 10 is treated as paid; any other value shows a
                            // failure toast.
                            if (result.getData().status == 10) {
                                dealPayResult(true);
                            } else {
                                StyleToastUtil.showToastShort("支付失败");
                            }
                            // The flag is cleared on both outcomes so the next restart does not
                            // query again.
                            mIsAliplay = false;
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            mIsAliplay = false;
                            StyleToastUtil.showToastShort("支付失败");
                        }
                    });
        }
    }

    /**
     * Sends the whole detail object as a Serializable argument to the usage-info dialog.
     */
    private void showInfoDialog() {
        try {
            TicketUsedInfoDialogFragment mTicketUsedInfoDialogFragment = new TicketUsedInfoDialogFragment();
            Bundle bd = new Bundle();
            bd.putSerializable("info", mInfo);
            mTicketUsedInfoDialogFragment.setArguments(bd);
            mTicketUsedInfoDialogFragment.show(getSupportFragmentManager(), "used");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Product coupons use their own info dialog but share the "used" fragment tag.
     */
    private void showUsedProductInfoDialog() {
        try {
            TicketUsedProduceInfoDialogFragment mTicketUsedProduceInfoDialogFragment = new TicketUsedProduceInfoDialogFragment();
            Bundle bd = new Bundle();
            bd.putSerializable("info", mInfo);
            mTicketUsedProduceInfoDialogFragment.setArguments(bd);
            mTicketUsedProduceInfoDialogFragment.show(getSupportFragmentManager(), "used");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The override has an empty body, so providers passed to this overload are never added.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.viewActionBarBackIv) {
            finish();
        } else if (id == R.id.viewShopTv) {
            if (mInfo == null) {
                return;
            }
            // Opens the detail screen of the coupon's own store, not the one picked from the
            // other-store list.
            Intent intent = new Intent(this, ShopDetailsActivity.class);
            intent.putExtra("storeId", mInfo.getStoreId());
            startActivity(intent);
        } else if (id == R.id.viewGoTv) {
            if (mInfo == null) {
                return;
            }
            // Navigation targets the store at mPosition, which may come from updateUI or from the
            // store picker result.
            List<OtherShopInfo> applicableStoreList = mInfo.getApplicableStoreList();
            if (applicableStoreList.isEmpty()) {
                return;
            }
            OtherShopInfo info = applicableStoreList.get(mPosition);
            CommonUtils.goNavigation(this, info.getLongitude(), info.getLatitude(), info.getStoreAddressDetail());
        } else if (id == R.id.viewCheckInfoTv) {
            if (mInfo == null) {
                return;
            }
            // Type 4 product coupons get the product usage dialog; every other type gets the
            // general one.
            if (mInfo.getType() == 4) {
                showUsedProductInfoDialog();
            } else {
                showInfoDialog();
            }
        } else if (id == R.id.viewCancelTv) {
            cancelOrRefund();
        } else if (id == R.id.viewOtherShopTv) {
            if (mInfo == null) {
                return;
            }
            if (mInfo.getApplicableStoreList().isEmpty()) {
                return;
            }
            // The full store list is passed as a Serializable extra, and the chosen index comes
            // back through mLauncher.
            Intent intent = new Intent(this, OtherShopActivity.class);
            intent.putExtra("list", (Serializable) mInfo.getApplicableStoreList());
            mLauncher.launch(intent);
        } else if (id == R.id.viewConfirmTv) {
            getPayWayList();
        }
    }

    /**
     * Only statuses 0 and 5 lead anywhere. A free active coupon gets a confirm dialog, a paid
     * active coupon fetches refund reasons first, an unpaid coupon gets the cancel-payment dialog,
     * and any other status does nothing.
     */
    private void cancelOrRefund() {
        if (mInfo == null) {
            return;
        }
        int status = mInfo.getStatus();
        if (status == 0) {
            if (mInfo.getPrice() == 0) {
                showCancelOrderDialog();
            } else {
                getRefundReason();
            }
        } else if (status == 5) {
            showCancelPayDialog();
        }
    }

    private void showCancelPayDialog() {
        AlertDialog mDialog = new AlertDialog(this);
        mDialog.setMessage("取消支付后，该券失效");
        // The negative button has an empty action, so pressing it only closes the dialog.
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "暂不取消", (dialog, which) -> {
        });
        // Confirming hands mId to ReportUtils.cancelPay; this screen is not reloaded here.
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) ->
                ReportUtils.INSTANCE.cancelPay(this, mId));
        mDialog.show();
    }

    private void showCancelOrderDialog() {
        AlertDialog mDialog = new AlertDialog(this);
        mDialog.setMessage("取消订单后，该券失效");
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "暂不取消", (dialog, which) -> {
        });
        // A free order is cancelled through the refund call with an empty reason.
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                (dialog, which) -> ReportUtils.INSTANCE.applyRefund(this, mId, ""));
        mDialog.show();
    }


    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * AndroidX requires for registerForActivityResult.
     */
    private final ActivityResultLauncher<Intent> mLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                result.getResultCode();
                Intent data = result.getData();
                if (data == null) {
                    return;
                }
                // The picked index is stored before the null checks, so it is kept even when the
                // detail has not loaded yet; a result without a "pos" extra selects index 0.
                mPosition = data.getIntExtra("pos", 0);
                if (mInfo == null) {
                    return;
                }
                List<OtherShopInfo> applicableStoreList = mInfo.getApplicableStoreList();
                if (applicableStoreList.isEmpty()) {
                    return;
                }
                // Only the store name, business hours and address change; the QR code, coupon
                // store id and other sections stay as updateUI left them.
                OtherShopInfo info = applicableStoreList.get(mPosition);
                mBinding.viewShopTv.setText(info.getStoreName());
                mBinding.viewBusinessTimeTv.setText(TicketUtils.changeBusinessTime(info.getTradeTime()));

                String address = info.getStoreAddressDetail();
                if (TextUtils.isEmpty(address)) {
                    mBinding.viewPosTv.setText(info.getStoreLocationAddress());
                } else {
                    mBinding.viewPosTv.setText(info.getStoreLocationAddress() + " " + address);
                }
            });


    /**
     * Fetches the available payment channels for the coupon's app id, passing 2 as the second
     * argument, then opens the pay-type sheet with the amounts.
     */
    private void getPayWayList() {
        if (mInfo == null) {
            return;
        }
        showLoadingDialog();
        TicketApi ticketApi = RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class);
        ticketApi.getPayWayList(mInfo.getAppId(), 2)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<List<PayTypeBean>>>() {

                    @Override
                    public void onSuccess(HttpResult<List<PayTypeBean>> result) {
                        dismissLoadingDialog();
                        List<PayTypeBean> list = result.getData();
                        // Both amounts are converted from hundredths the same way, for example
                        // 1990 to "19.9", before TicketUtils.coinTransUp.
                        String payAmount = TicketUtils.coinTransUp(String.valueOf(mInfo.getPayAmount() / 100.0), 2);
                        String discountAmount = TicketUtils.coinTransUp(String.valueOf(mInfo.getDiscountAmount() / 100.0), 2);
                        TicketPayTypeBottomDialogFragment ticketPayTypeBottomDialogFragment = new TicketPayTypeBottomDialogFragment();
                        Bundle bd = new Bundle();
                        // The channel list goes into the bundle as a Gson JSON string, so the
                        // dialog has to parse it back.
                        bd.putString("list", new Gson().toJson(list));
                        bd.putString("price", payAmount);
                        bd.putString("discount", discountAmount);
                        ticketPayTypeBottomDialogFragment.setArguments(bd);
                        ticketPayTypeBottomDialogFragment.show(getSupportFragmentManager(), "pay");
                        // The confirm listener is attached after show(); the selected channel is
                        // passed to submit.
                        ticketPayTypeBottomDialogFragment.setOnConfirmClick(payTypeBean -> {
                            submit(payTypeBean);
                        });
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * 提交
     */
    private void submit(PayTypeBean payTypeBean) {
        // Channel type 3 pays from the in-app balance and is checked on the device before any
        // request; the other types go to the router or to getPayInfo.
        if (payTypeBean.channelType == 3) {
            //余额支付
            UserInfoBean userInfo = CommonApplication.getApplication().getUserInfoBean();
            // The balance is scaled to hundredths to match the pay amount. A balance of 12.5
            // becomes 1250, which is below a pay amount of 1300, so the insufficient-balance toast
            // is shown.
            double amount = (userInfo.money) * 100;
            if (amount < mInfo.getPayAmount()) {
                StyleToastUtil.showToastShort("余额不足，请选择其它支付方式");
            } else {
                // Flag 0 prompts the user to set a password, and flag 1 asks for it with the
                // amount in yuan, such as "19.9" for 1990. Any other value does nothing.
                int withdrawalPasswordFlag = userInfo.withdrawalPasswordStatus;
                if (withdrawalPasswordFlag == 0) {
                    showTip();
                } else if (withdrawalPasswordFlag == 1) {
                    showPsdDialog(payTypeBean, mInfo.getPayAmount() / 100.0 + "");
                }
            }
        } else {
            // Channel type 4 skips getPayInfo and opens the WXEntryActivity route, with the order
            // id and originId as a JSON payData string and the channel code.
            if (payTypeBean.channelType == 4) {
                Map<String, Object> params = new HashMap<>();
                params.put("orderId", mInfo.getPayOrderId());
                params.put("originId", payTypeBean.originId);
                ARouter.getInstance().build("/app/wxapi/WXEntryActivity")
                        .withBoolean("isFromPay", true)
                        .withString("code", payTypeBean.code)
                        .withString("payData", GsonUtil.GsonString(params))
                        .navigation();
            } else {
                // All remaining channels request pay data without a password.
                getPayInfo(payTypeBean, "");
            }
        }
    }

    /**
     * Asks the server for channel-specific pay data for the coupon's pay order, then acts on
     * displayContent according to the channel type. Unlike the other requests, it shows no loading
     * dialog.
     */
    private void getPayInfo(PayTypeBean payTypeBean, String walletPwd) {
        HashMap params = new HashMap<>();
        params.put("id", mInfo.getPayOrderId());
        params.put("channelCode", payTypeBean.code);
        if (!TextUtils.isEmpty(walletPwd)) {
            // The password is sent only as an MD5 hash and only when one was entered, which
            // happens only on the balance path.
            params.put("hadWalletPwd", Md5Util.getMd5(walletPwd));
        }
        // Channel type 13 also sends a return URL for the SDK flow used in the success handler.
        if (payTypeBean.channelType == 13) {
            params.put("returnUrl", "pay://msepay");
        }
        TicketApi ticketApi = RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class);
        ticketApi.payInfo(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<PayInfoResult>>() {


                    @Override
                    public void onSuccess(HttpResult<PayInfoResult> result) {
                        // Channel types 2 and 1 forward displayContent unchanged to their router
                        // screens, and the result then comes back through the "pay_result" key
                        // that initView observes.
                        if (payTypeBean.channelType == 2) {
                            //微信
                            ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity")
                                    .withInt("type", 1)
                                    .withString("payData", result.getData().displayContent)
                                    .navigation();
                        } else if (payTypeBean.channelType == 1) {
                            ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity")
                                    .withString("payData", result.getData().displayContent)
                                    .navigation();
                        } else if (payTypeBean.channelType == 3) {
                            //余额支付成功，直接跳转
                            dealPayResult(true);
                            // After a balance payment, true is also posted under "isUserUpdate"
                            // for any observer that refreshes the stored balance.
                            LiveDataBus.get().with("isUserUpdate", Boolean.class).postValue(true);
                        } else if (payTypeBean.channelType == 5) {
                            //跳转支付宝支付
                            if (AppUtil.isInstallByread("com.eg.android.AlipayWidget", "com.eg.android.AlipayGphone")) {
                                // displayContent must be a JSON object with a qrCode field. Its
                                // value is appended to H5UrlConstant.alipays_jumpUrl and opened
                                // with a VIEW intent, and a parse error shows the failure toast.
                                try {
                                    JSONObject qrObject = new JSONObject(result.getData().displayContent);
                                    String qrCode = qrObject.getString("qrCode");
                                    String jumpUrl = H5UrlConstant.alipays_jumpUrl + qrCode;
                                    MyLog.d("jumpUrl:" + jumpUrl);
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri uri = Uri.parse(jumpUrl);
                                    intent.setData(uri);
                                    startActivity(intent);
                                    // Set only after startActivity succeeds, so onRestart queries
                                    // the result when the user returns.
                                    mIsAliplay = true;
                                } catch (JSONException e) {
                                    StyleToastUtil.showToastShort("支付失败");
                                    MyLog.d("支付失败:" + e.getMessage());
                                }
                            } else {
                                StyleToastUtil.showToastShort("请先安装支付宝app");
                            }
                        } else if (payTypeBean.channelType == 13) {
                            // The MSEPay SDK is started with displayContent, and its callback
                            // reads pay_status. A null status is ignored, SUCCEEDED finishes the
                            // flow, and every other value shows a toast.
                            try {
                                String displayContent = result.getData().displayContent;
                                MSEPayAPIFactory.createMSEPayAPI(CancelOrderActivity.this, AppConstant.APP_ID)
                                        .start(displayContent, (statusCode, msePayResult) -> {
                                    String payStatus = msePayResult.get("pay_status");
                                    if (payStatus != null) {
                                        if (payStatus.equals("SUCCEEDED")) {
                                            dealPayResult(true);
                                        } else if (payStatus.equals("FAILED")) {
                                            // 支付失败
                                            StyleToastUtil.showToastShort("支付失败");
                                        } else {
                                            // 支付结果未知
                                            StyleToastUtil.showToastShort("支付结果未知");
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                // Any exception while creating or starting the SDK is reported
                                // with the same fixed toast, whatever its cause.
                                StyleToastUtil.showToastShort("微信未安装");
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failure shows the server message, and no payment step is started.
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * The dialog has only a positive button, which opens the password setup route.
     */
    private void showTip() {
        AlertDialog mDialog = new AlertDialog(this);
        mDialog.setMessage("暂无交易密码");
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去设置",
                (dialog, which) -> ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation());
        mDialog.show();
    }

    /***
     * 密码框
     * */
    private void showPsdDialog(PayTypeBean payTypeBean, String amount) {
        // The password dialog service is looked up through ARouter. OK passes the plain password
        // to getPayInfo, which hashes it, and reset opens the same setup route as showTip.
        ARouter.getInstance().navigation(InputPassWord.class).openInputPassWordDialog(this, amount, new PswLisenter() {
            @Override
            public void OK(String psw) {
                getPayInfo(payTypeBean, psw);
            }

            @Override
            public void onResetPsd() {
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }
        });
    }

    /**
     * 处理支付结果
     */
    public void dealPayResult(boolean isSuccess) {
        // Every payment path ends here, and it does nothing while the detail is unloaded or when
        // the result is false. On success it opens the success screen with the coupon's id and
        // finishes, so Back does not return to the unpaid page.
        MyLog.e("收到支付结果" + isSuccess);
        if (mInfo == null) {
            return;
        }
        if (isSuccess) {
            Intent intent = new Intent(this, PaySuccessfulActivity.class);
            intent.putExtra("id", mInfo.getId());
            startActivity(intent);
            finish();
        }
    }

}
