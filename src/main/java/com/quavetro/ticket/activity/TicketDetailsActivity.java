/*
 * Shows one coupon's details and lets the user claim it, paying first when it has a price.
 * initData reads the coupon and store ids from the intent and the cached location, then
 * getTicketInfo fetches the details and updateUI fills the banner, reward text, store block,
 * dates, share label, buy label and HTML description. The buy button runs receiveCoupon, then
 * getPayWayList shows a pay-type sheet, and the chosen type goes through submit and getPayInfo.
 * From there it leads to a wallet password dialog, a routed pay screen, the Alipay app or the
 * MSEPay SDK. The fields mInfo, mPosition and mReceiveCouponInfo carry state along this chain, and
 * every success path ends in dealPayResult.
 */
package com.quavetro.ticket.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MenuProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quavetro.ticket.R;
import com.quavetro.ticket.adapter.TicketRecordTagAdapter;
import com.quavetro.ticket.api.TicketApi;
import com.quavetro.ticket.databinding.ActivityTicketDetailsBinding;
import com.quavetro.ticket.dialog.TicketPayTypeBottomDialogFragment;
import com.quavetro.ticket.dialog.TicketShareDialogFragment;
import com.quavetro.ticket.entity.BusinessTimeInfo;
import com.quavetro.ticket.entity.CardTicketDetailsInfo;
import com.quavetro.ticket.entity.OtherShopInfo;
import com.quavetro.ticket.entity.ReceiveCouponInfo;
import com.quavetro.ticket.entity.ShareInfo;
import com.quavetro.ticket.entity.pay.PayInfoResult;
import com.quavetro.ticket.entity.pay.PayTypeBean;
import com.quavetro.ticket.utils.TicketUtils;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.GlideUtils;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.LocationInfo;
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
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.tencent.msepay.sdk.openapi.MSEPayAPIFactory;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡券详情
 */
public class TicketDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set by getMbinding from the activity_ticket_details layout; every view read or write in this
     * class goes through it.
     */
    private ActivityTicketDetailsBinding mBinding;
    /**
     * Built on the first updateUI and kept, so a later refresh swaps the image list and notifies
     * instead of attaching a second adapter and indicator.
     */
    private BannerImageAdapter mBannerImageAdapter;
    /**
     * Details from the last successful fetch; null until then, and every click handler returns
     * early while it is null.
     */
    private CardTicketDetailsInfo mInfo;
    /**
     * Index into mInfo's applicable store list for the store on screen. updateUI sets it by
     * matching mStoreId, and the result callback sets it from the "pos" extra. The shop,
     * navigation and claim actions all read the store at this index.
     */
    private int mPosition = 0;
    /**
     * Coupon id from the intent extra, 0 when missing; sent to the detail request.
     */
    private long mCouponId = 0;
    /**
     * Store id from the intent, used only to preselect the matching store in updateUI.
     */
    private long mStoreId = 0;
    /**
     * Area code and coordinates come from the cached LocationInfo and stay null when none exists,
     * in which case they go into the requests as null values.
     */
    private String mAreaCode;
    private String mLatitude;
    private String mLongitude;
    /**
     * Order created by receiveCoupon for a paid coupon. The later pay steps read its pay order id,
     * amounts and app id, and dealPayResult reads its user coupon id.
     */
    private ReceiveCouponInfo mReceiveCouponInfo;
    /**
     * Set after the Alipay app is opened for channel type 5, so onRestart knows to poll the order
     * status when the user comes back.
     */
    private boolean mIsAliplay;
    /**
     * Receives the store picked in OtherShopActivity. The result code is never checked, so any
     * returned Intent is read for its "pos" extra.
     */
    private final ActivityResultLauncher mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        // A missing "pos" extra falls back to index 0, the first store.
        mPosition = data.getIntExtra("pos", 0);
        if (mInfo == null) {
            return;
        }
        List<OtherShopInfo> list = mInfo.getApplicableStoreList();
        // The list is checked for emptiness before get is called on it.
        if (list.isEmpty()) {
            return;
        }
        OtherShopInfo info = list.get(mPosition);
        mBinding.viewShopTv.setText(info.getStoreName());
        // Here the hours come from changeBusinessTime on the whole trade-time list, while updateUI
        // builds the same text entry by entry with changeTradeTime.
        mBinding.viewBusinessTimeTv.setText(TicketUtils.changeBusinessTime(info.getTradeTime()));
        String detailAddress = info.getStoreAddressDetail();
        // The address shows the location address alone, or the location address, a space and the
        // detail address when the detail is non-empty.
        if (TextUtils.isEmpty(detailAddress)) {
            mBinding.viewPosTv.setText(info.getStoreLocationAddress());
        } else {
            mBinding.viewPosTv.setText(info.getStoreLocationAddress() + " " + detailAddress);
        }
    });

    @Override
    protected void getMbinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_details);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Observed with this activity as lifecycle owner, so values reach it only while it is
        // active. A true value is handled like any other successful payment, and a false one is
        // only logged.
        LiveDataBus.get().with("pay_result", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                    MyLog.d("支付成功");
                    dealPayResult(true);
                } else {
                    MyLog.d("支付失败");
                }
            }
        });

        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewShopTv.setOnClickListener(this);
        mBinding.viewOtherShopTv.setOnClickListener(this);
        mBinding.viewCancelTv.setOnClickListener(this);
        mBinding.layoutShareLl.setOnClickListener(this);
        mBinding.viewConfirmTv.setOnClickListener(this);
        mBinding.viewGoTv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Both ids default to 0 when the extras are absent.
        mCouponId = intent.getLongExtra("couponId", 0);
        mStoreId = intent.getLongExtra("storeId", 0);
        // Location is optional; without it the coordinates and area code stay null.
        LocationInfo info = CommonUtils.getInstance().getLocationInfo();
        if (info != null) {
            mAreaCode = info.getAreaCode();
            mLatitude = info.getLatitude();
            mLongitude = info.getLongitude();
        }
        // Details are fetched only here, once per creation, not again on restart.
        getTicketInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Nothing to check until a paid order exists.
        if (mReceiveCouponInfo == null) {
            return;
        }
        //从支付宝返回时，按订单编号查询支付结果
        if (mIsAliplay) {
            MyLog.d("去获取支付结果");
            TicketApi ticketApi = RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class);
            // The order status is looked up by pay order id; a status of 10 counts as paid, and
            // anything else or a failed request shows a failure toast.
            ticketApi.get(String.valueOf(mReceiveCouponInfo.getPayOrderId())).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<PayResult>>() {
                @Override
                public void onSuccess(HttpResult<PayResult> result) {
                    if (result.getData().status == 10) {
                        // 支付成功
                        dealPayResult(true);
                    } else {
                        StyleToastUtil.showToastShort("支付失败");
                    }
                    // The flag is cleared on every result, so the status query runs once per
                    // return from the app.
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

    private void getTicketInfo() {
        // The request carries the coupon id and the user's coordinates.
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", mCouponId);
        map.put("longitude", mLongitude);
        map.put("latitude", mLatitude);
        TicketApi ticketApi = RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class);
        ticketApi.getCouponDetail(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<CardTicketDetailsInfo>>() {
            @Override
            public void onSuccess(HttpResult<CardTicketDetailsInfo> result) {
                CardTicketDetailsInfo info = result.getData();
                // mInfo is stored before updateUI so click handlers can use it; on failure only
                // the server message is shown and mInfo stays as it was.
                mInfo = info;
                updateUI(info);
            }

            @Override
            public void onFail(int code, String msg) {
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void updateUI(CardTicketDetailsInfo info) {
        if (info == null) {
            return;
        }
        // Glide options with a placeholder drawable, shared by every banner page.
        RequestOptions options = GlideUtils.getActiveOptions(TicketDetailsActivity.this, com.velvevia.resource.R.drawable.std_preview_4, 0);
        if (mBannerImageAdapter == null) {
            mBannerImageAdapter = new BannerImageAdapter<String>(info.getBrochureImg()) {
                @Override
                public void onBindView(BannerImageHolder holder, String path, int position, int size) {
                    // FIT_XY stretches each brochure image to fill its banner page.
                    holder.imageView.setAdjustViewBounds(true);
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(holder.imageView).load(path).apply(options).into(holder.imageView);
                }
            };
            mBinding.viewBn.setAdapter(mBannerImageAdapter);
            mBinding.viewBn.setIndicator(new CircleIndicator(TicketDetailsActivity.this));
        } else {
            mBannerImageAdapter.setDatas(info.getBrochureImg());
            mBannerImageAdapter.notifyDataSetChanged();
        }

        mBinding.viewTicketNameTv.setText(info.getName());
        //满减
        int type = info.getType();
        // The type chooses the reward text: 0 hides the tip, 1 and 3 show the worth in yuan, 2
        // shows it as a discount, and 4 shows the fixed label. Any other value leaves the reward
        // views as laid out.
        if (type == 0) {
            mBinding.viewTipTv.setVisibility(View.GONE);
        } else if (type == 1) {
            String worth = TicketUtils.stripTrailingZeros(info.getWorth());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(worth);
            builder.append("元");
            // Only the unit character is shrunk to half size; for worth "50" the text is "50元" and
            // the span covers index 2 to 3, which is "元".
            builder.setSpan(new RelativeSizeSpan(0.5f), worth.length(), worth.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.viewRewardTv.setText(builder);
            // The threshold is parsed as a float: 0 shows "无门槛", and any other value shows "满",
            // the stripped threshold and "元可用".
            float aFloat = Float.parseFloat(info.getThreshold());
            if (aFloat == 0) {
                mBinding.viewTipTv.setText("无门槛");
            } else {
                mBinding.viewTipTv.setText("满" + TicketUtils.stripTrailingZeros(info.getThreshold()) + "元可用");
            }
        } else if (type == 2) {
            //折扣
            String worth = TicketUtils.stripTrailingZeros(info.getWorth());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(worth);
            builder.append("折");
            builder.setSpan(new RelativeSizeSpan(0.5f), worth.length(), worth.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.viewRewardTv.setText(builder);
            mBinding.viewTipTv.setVisibility(View.VISIBLE);
            float aFloat = Float.parseFloat(info.getThreshold());
            if (aFloat == 0) {
                mBinding.viewTipTv.setText("无门槛");
            } else {
                mBinding.viewTipTv.setText("满" + TicketUtils.stripTrailingZeros(info.getThreshold()) + "元可用");
            }
        } else if (type == 3) {
            //代金卷
            String worth = TicketUtils.stripTrailingZeros(info.getWorth());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(worth);
            builder.append("元");
            builder.setSpan(new RelativeSizeSpan(0.5f), worth.length(), worth.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.viewRewardTv.setText(builder);
            mBinding.viewTipTv.setVisibility(View.VISIBLE);
            mBinding.viewTipTv.setText("代金券");
        } else if (type == 4) {
            //兑换卷
            mBinding.viewTipTv.setVisibility(View.GONE);
            mBinding.viewRewardTv.setText("产品券");
        }

        //标签
        TicketRecordTagAdapter tagAdapter = new TicketRecordTagAdapter(TicketDetailsActivity.this, info.getTag(), false);
        // A new horizontal layout manager and tag adapter are set on every update.
        LinearLayoutManager manager = new LinearLayoutManager(TicketDetailsActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.viewTagRv.setLayoutManager(manager);
        mBinding.viewTagRv.setAdapter(tagAdapter);
        //适用门店
        List<OtherShopInfo> list = info.getApplicableStoreList();
        // With an empty store list the shop name, hours and address keep their layout values.
        if (!list.isEmpty()) {
            //门店信息不为空
            if (list.size() > 1) {
                //有两个或两个以上门店信息
                mBinding.viewDivider.setVisibility(View.VISIBLE);
                // The other-shops link and its divider appear only when there are two or more
                // stores.
                mBinding.viewOtherShopTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewDivider.setVisibility(View.GONE);
                mBinding.viewOtherShopTv.setVisibility(View.GONE);
            }
            // The first store whose id equals mStoreId wins; with store ids [11, 42] and mStoreId
            // 42, mPosition becomes 1. With no match mPosition keeps its value, 0 on first load.
            for (int i = 0; i < list.size(); i++) {
                OtherShopInfo shopInfo = list.get(i);
                if (mStoreId == shopInfo.getStoreId()) {
                    mPosition = i;
                    break;
                }
            }
            OtherShopInfo shopInfo = list.get(mPosition);
            mBinding.viewShopTv.setText(shopInfo.getStoreName());
            StringBuilder shopTimeBuilder = new StringBuilder();
            List<BusinessTimeInfo> businessTimeInfos = shopInfo.getTradeTime();
            // Each trade-time entry adds its converted days, a space, its converted times and a
            // trailing space. Two entries give "days1 times1 days2 times2 ".
            for (int i = 0; i < businessTimeInfos.size(); i++) {
                BusinessTimeInfo businessTimeInfo = businessTimeInfos.get(i);
                List<String> dayList = businessTimeInfo.getDayList();
                List<String> timeList = businessTimeInfo.getTimeList();
                String weekday = TicketUtils.changeTradeTime(dayList);
                String tiemStr = TicketUtils.changeTradeTime(timeList);
                if (i == businessTimeInfos.size() - 1) {
                    shopTimeBuilder.append(weekday);
                    shopTimeBuilder.append(" ");
                    shopTimeBuilder.append(tiemStr);
                    shopTimeBuilder.append(" ");
                } else {
                    shopTimeBuilder.append(weekday);
                    shopTimeBuilder.append(" ");
                    shopTimeBuilder.append(tiemStr);
                    shopTimeBuilder.append(" ");
                }
            }
            mBinding.viewBusinessTimeTv.setText(shopTimeBuilder);

            String detailAddress = shopInfo.getStoreAddressDetail();
            if (TextUtils.isEmpty(detailAddress)) {
                mBinding.viewPosTv.setText(shopInfo.getStoreLocationAddress());
            } else {
                mBinding.viewPosTv.setText(shopInfo.getStoreLocationAddress() + " " + detailAddress);
            }
        }
        //每人限领
        mBinding.viewLimitNumTv.setText(info.getLimitNum() + "张");
        //领取时间
        mBinding.viewUseReceiveTimeTv.setText(TimeUtil.timestamp2DateString(info.getReceiveStartTime(), "yyyy-MM-dd HH:mm") + " 至 " + TimeUtil.timestamp2DateString(info.getReceiveEndTime(), "yyyy-MM-dd HH:mm"));
        //使用时间 validType 0永久有效 1时间段 2领取后day多少天内可用
        int validTepe = info.getValidType();
        // validType 0 shows a permanent label, 1 shows the start and end timestamps formatted to
        // minutes, and 2 shows the day count after claiming. Other values leave the text unset.
        if (validTepe == 0) {
            mBinding.viewUseTimeTv.setText("永久有效");
        } else if (validTepe == 1) {
            mBinding.viewUseTimeTv.setText(TimeUtil.timestamp2DateString(info.getValidStartTime(), "yyyy-MM-dd HH:mm") + " 至 " + TimeUtil.timestamp2DateString(info.getValidEndTime(), "yyyy-MM-dd HH:mm"));
        } else if (validTepe == 2) {
            mBinding.viewUseTimeTv.setText("领取后" + info.getValidDay() + "天内可用");
        }
        //券规则
        mBinding.viewRuleTv.setText(info.getUseRule());
        //分享返利
        double shareRebate = info.getShareRebate() / 100.;
        // The rebate is divided by 100 into a double before formatting, so 250 becomes 2.5. When
        // the stripped string equals "0", the tip is hidden and the label becomes plain "分享" at
        // 16dp.
        String shareRebatePrice = TicketUtils.stripTrailingZeros(String.valueOf(shareRebate));
        if (shareRebatePrice.equals("0")) {
            mBinding.viewShareTipTv.setVisibility(View.GONE);
            mBinding.viewShareTv.setText("分享");
            mBinding.viewShareTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            SpannableString ss = new SpannableString("分享赚" + shareRebatePrice + "元");
            int color = ResourcesCompat.getColor(getResources(), com.velvevia.resource.R.color.std_default_orange, null);
            // Only the amount is colored. "分享赚" fills indexes 0 to 2, so for "2.5" the span
            // runs from 3 to 6.
            ss.setSpan(new ForegroundColorSpan(color), 3, shareRebatePrice.length() + 3, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
            mBinding.viewShareTv.setText(ss);
        }
        //去购买
        if (info.getPrice() == 0) {
            // A price of 0 shows the free-grab label, and buying still goes through receiveCoupon.
            mBinding.viewConfirmTv.setText("免费抢");
        } else {
            // The price is divided by 100, so 1990 becomes 19.9, and the label reads "￥", the
            // stripped amount and "抢".
            double doublePrice = info.getPrice() / 100.;
            String finalPrice = TicketUtils.stripTrailingZeros(String.valueOf(doublePrice));
            mBinding.viewConfirmTv.setText("￥" + finalPrice + "抢");
        }
        // Returning true only for ACTION_MOVE consumes drags, so the WebView itself does not
        // scroll while taps still reach it.
        mBinding.viewWv.setOnTouchListener((v, event) -> {
            return event.getAction() == MotionEvent.ACTION_MOVE; //消费事件
        });
        // The height drops to 0 when a page starts and returns to WRAP_CONTENT when it finishes,
        // so the view resizes to each loaded document.
        mBinding.viewWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ViewGroup.LayoutParams params = mBinding.viewWv.getLayoutParams();
                params.height = 0;
                mBinding.viewWv.setLayoutParams(params);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewGroup.LayoutParams params = mBinding.viewWv.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mBinding.viewWv.setLayoutParams(params);
            }
        });
        // An empty description hides the section; otherwise the fragment is wrapped by getHtmlData
        // and loaded as UTF-8 HTML with no base URL.
        if (TextUtils.isEmpty(info.getDescDetail())) {
            mBinding.layoutPicTextLl.setVisibility(View.GONE);
        } else {
            mBinding.layoutPicTextLl.setVisibility(View.VISIBLE);
            mBinding.viewWv.loadDataWithBaseURL(null, getHtmlData(info.getDescDetail()), "text/html", "utf-8", null);
        }
    }

    /**
     * Wraps the body fragment in a full document. The header sets a device-width viewport with
     * zoom disabled, caps images at the view width with automatic height, and sets default text
     * color, size and word wrapping.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\">" +
                " <style>img{max-width: 100%; width:auto; height:auto!important;}" +
                "img{max-width: ; width:auto; height:auto!important;}" +
                "body{color:#333333;font-size:14px;word-wrap: break-word;}" +
                "</style></head><body>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }

    private void receiveCoupon(CardTicketDetailsInfo info) {
        // The claim is for the store at mPosition and sends its id and distance along with the
        // area code.
        if (info.getApplicableStoreList().isEmpty()) return;
        OtherShopInfo shopInfo = info.getApplicableStoreList().get(mPosition);
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", mAreaCode);
        map.put("couponId", info.getId());
        map.put("storeId", shopInfo.getStoreId());
        map.put("distance", shopInfo.getDistance());
        // The loading dialog stays up across this request and the pay-way request. It is dismissed
        // on a free claim, on either failure, or once the pay sheet is shown.
        showLoadingDialog();
        TicketApi ticketApi = RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class);
        ticketApi.receiveCoupon(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<ReceiveCouponInfo>>() {
            @Override
            public void onSuccess(HttpResult<ReceiveCouponInfo> result) {
                ReceiveCouponInfo couponInfo = result.getData();
                if (couponInfo == null) {
                    dismissLoadingDialog();
                    return;
                }
                // A free coupon is done once claimed, and the server's message is shown. A paid
                // one keeps the order and moves on to the pay types.
                if (info.getPrice() == 0) {
                    dismissLoadingDialog();
                    StyleToastUtil.showToastShort(result.getMsg());
                } else {
                    mReceiveCouponInfo = couponInfo;
                    getPayWayList(info);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void getPayWayList(CardTicketDetailsInfo info) {
        // Needs the order from receiveCoupon; without it the dialog is dismissed and nothing is
        // shown.
        if (mReceiveCouponInfo == null) {
            dismissLoadingDialog();
            return;
        }
        TicketApi ticketApi = RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class);
        ticketApi.getPayWayList(mReceiveCouponInfo.getAppId(), 2).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<List<PayTypeBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<PayTypeBean>> result) {
                dismissLoadingDialog();
                // Both amounts are cents turned into yuan before coinTransUp with 2, so a
                // payAmount of 990 is passed as "9.9".
                String payAmount = TicketUtils.coinTransUp(String.valueOf((mReceiveCouponInfo.getPayAmount() / 100.0d)), 2);
                String discountAmount = TicketUtils.coinTransUp(String.valueOf((mReceiveCouponInfo.getDiscountAmount() / 100.0d)), 2);
                TicketPayTypeBottomDialogFragment dialogFragment = new TicketPayTypeBottomDialogFragment();
                Bundle bundle = new Bundle();
                // The sheet receives the pay types as JSON and the formatted price and discount.
                // Its confirm callback passes the chosen PayTypeBean to submit.
                bundle.putString("list", new Gson().toJson(result.getData()));
                bundle.putString("price", payAmount);
                bundle.putString("discount", discountAmount);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), "pay");
                dialogFragment.setOnConfirmClick(bean -> {
                    submit(info, bean);
                });
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    // 确认支付
    private void submit(CardTicketDetailsInfo info, PayTypeBean bean) {
        // channelType picks the flow: 3 pays from the in-app balance behind the wallet password,
        // and 4 routes to WXEntryActivity with the order id and originId. Every other type
        // requests pay info at once with no password.
        if (bean.channelType == 3) {
            UserInfoBean userInfo = CommonApplication.getApplication().getUserInfoBean();
            // The balance in yuan is scaled to cents and compared with the order's pay amount; a
            // balance of 12.5 becomes 1250, which covers a pay amount of 990.
            if (userInfo.money * 100.0 >= mReceiveCouponInfo.getPayAmount()) {
                // Status 0 shows the no-password prompt, and 1 asks for the password. Any other
                // value does nothing.
                if (userInfo.withdrawalPasswordStatus == 0) {
                    //无钱包密码
                    TicketUtils.showNoPasswordDialog(this);
                } else if (userInfo.withdrawalPasswordStatus == 1) {
                    if (mReceiveCouponInfo == null) {
                        return;
                    }
                    // The amount shown in the password dialog is in yuan, so 990 becomes "9.9".
                    double payAmount = mReceiveCouponInfo.getPayAmount() / 100.0d;
                    showPsdDialog(info, bean, payAmount + "");
                }
            } else {
                StyleToastUtil.showToastShort("余额不足，请选择其它支付方式");
            }

        } else if (bean.channelType == 4) {
            Map<String, Object> payData = new HashMap<>();
            payData.put("orderId", mReceiveCouponInfo.getPayOrderId());
            payData.put("originId", bean.originId);
            ARouter.getInstance().build("/app/wxapi/WXEntryActivity")
                    .withBoolean("isFromPay", true)
                    .withString("code", bean.code)
                    .withString("payData", GsonUtil.GsonString(payData))
                    .navigation();
        } else {
            getPayInfo(info, bean, "");
        }
    }

    //输入钱包密码，进行二次验证；
    private void showPsdDialog(CardTicketDetailsInfo info, PayTypeBean bean, String coin) {
        // The InputPassWord implementation is looked up through ARouter. OK continues payment with
        // the entered password, and onResetPsd opens the withdraw-code screen.
        ARouter.getInstance().navigation(InputPassWord.class).openInputPassWordDialog(this, coin, new PswLisenter() {
            @Override
            public void OK(String password) {
                getPayInfo(info, bean, password);
            }

            @Override
            public void onResetPsd() {
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }
        });
    }

    private void getPayInfo(CardTicketDetailsInfo info, PayTypeBean bean, String psd) {
        Map<String, Object> map = new HashMap<>();
        // The request carries the pay order id and the chosen channel code.
        map.put("id", mReceiveCouponInfo.getPayOrderId());
        map.put("channelCode", bean.code);
        if (!TextUtils.isEmpty(psd)) {
            // The password is sent only as its MD5 hash and is left out when empty, which is the
            // case for every type except 3.
            map.put("hadWalletPwd", Md5Util.getMd5(psd));
        }
        //支付完成后的返回地址
        if (bean.channelType == 13) {
            // Type 13 also gets a return URL so the payment flow can come back to the app.
            map.put("returnUrl", "pay://msepay");
        }
        TicketApi ticketApi = RetrofitHelper.getInstance().getRetrofit().create(TicketApi.class);
        ticketApi.payInfo(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<PayInfoResult>>() {
            @Override
            public void onSuccess(HttpResult<PayInfoResult> result) {
                // The response's displayContent goes to the flow for the channel type: routed pay
                // pages for 2 and 1, the Alipay app for 5, the MSEPay SDK for 13. For 3 the
                // response counts as paid at once, and other types get no action.
                if (bean.channelType == 2) {
                    ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity").withInt("type", 1).withString("payData", result.getData().displayContent).navigation();
                } else if (bean.channelType == 1) {
                    ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity").withString("payData", result.getData().displayContent).navigation();
                } else if (bean.channelType == 3) {
                    dealPayResult(true);
                    // After a balance payment, true is posted on the isUserUpdate channel.
                    LiveDataBus.get().with("isUserUpdate", Boolean.class).postValue(true);
                } else if (bean.channelType == 5) {
                    // Both package names are checked before the Alipay app is opened; if neither
                    // is installed, only a toast is shown.
                    boolean install = AppUtil.isInstallByread("com.eg.android.AlipayWidget", "com.eg.android.AlipayGphone");
                    if (install) {
                        try {
                            // displayContent must be JSON with a qrCode field, and that value is
                            // appended to H5UrlConstant.alipays_jumpUrl and opened with a VIEW
                            // intent.
                            JSONObject jsonObject = new JSONObject(result.getData().displayContent);
                            String qrCode = jsonObject.getString("qrCode");
                            String jumpUrl = H5UrlConstant.alipays_jumpUrl + qrCode;
                            MyLog.d("jumpUrl:" + jumpUrl);
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(jumpUrl);
                            intent.setData(content_url);
                            startActivity(intent);
                            // Set only after startActivity, so onRestart polls the order when the
                            // user returns from the app.
                            mIsAliplay = true;
                        } catch (JSONException e) {
                            StyleToastUtil.showToastShort("支付失败");
                            MyLog.d("支付失败:" + e.getMessage());
                        }
                    } else {
                        StyleToastUtil.showToastShort("请先安装支付宝app");
                    }
                } else if (bean.channelType == 13) {
                    try {
                        String jsonString = result.getData().displayContent;
                        // The SDK is started with AppConstant.APP_ID. Its callback reads
                        // pay_status: SUCCEEDED goes to dealPayResult, FAILED shows a toast, and
                        // other values show an unknown-result toast. A missing status shows
                        // nothing.
                        MSEPayAPIFactory.createMSEPayAPI(TicketDetailsActivity.this, AppConstant.APP_ID).start(jsonString, (code, resultMap) -> {
                            String payStatus = resultMap.get("pay_status");
                            if (payStatus != null) {
                                if (payStatus.equals("SUCCEEDED")) {
                                    // 支付成功；
                                    dealPayResult(true);
                                } else if (payStatus.equals("FAILED")) {
                                    // 支付失败；
                                    StyleToastUtil.showToastShort("支付失败");
                                } else {
                                    // 支付结果未知；
                                    StyleToastUtil.showToastShort("支付结果未知");
                                }
                            }
                        });
                    } catch (Exception e) {
                        StyleToastUtil.showToastShort("微信未安装");
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    //处理支付结果，成功则跳转到支付成功页
    public void dealPayResult(boolean isPay) {
        // Needs mReceiveCouponInfo, whose user coupon id goes to PaySuccessfulActivity. The call
        // to finish then removes this screen from the back stack, and a false argument does
        // nothing.
        if (isPay) {
            //支付成功
            Intent intent = new Intent(TicketDetailsActivity.this, PaySuccessfulActivity.class);
            intent.putExtra("id", mReceiveCouponInfo.getUserCouponId());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clicks are dispatched by view id.
        if (id == R.id.viewActionBarBackIv) {
            finish();
        } else if (id == R.id.viewShopTv) {
            //商家
            if (mInfo == null) {
                return;
            }
            List<OtherShopInfo> list = mInfo.getApplicableStoreList();
            if (list.isEmpty()) return;
            // Opens ShopDetailsActivity for the store currently selected by mPosition.
            OtherShopInfo info = list.get(mPosition);
            Intent intent = new Intent(TicketDetailsActivity.this, ShopDetailsActivity.class);
            intent.putExtra("storeId", info.getStoreId());
            startActivity(intent);
        } else if (id == R.id.viewOtherShopTv) {
            //查看其它商家
            if (mInfo == null) {
                return;
            }
            // Started through mLauncher so the chosen index comes back to the result callback and
            // updates the shop block.
            Intent intent = new Intent(TicketDetailsActivity.this, OtherShopActivity.class);
            intent.putExtra("list", (Serializable) mInfo.getApplicableStoreList());
            mLauncher.launch(intent);
        } else if (id == R.id.viewCancelTv) {
            //分享
            if (mInfo == null) {
                return;
            }
            // Shows the share dialog with the first brochure image, the name, share app id, detail
            // path and QR code path.
            String path = mInfo.getBrochureImg().get(0);
            TicketShareDialogFragment fragment = new TicketShareDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", new ShareInfo(mInfo.getName(), path, mInfo.getShareAppId(), mInfo.getShareCouponDetailPath(), mInfo.getCouponQrCodePath()));
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "share");
        } else if (id == R.id.layoutShareLl) {
            //分享
            if (mInfo == null) {
                return;
            }

            // Same share dialog as the viewCancelTv branch.
            String path = mInfo.getBrochureImg().get(0);
            TicketShareDialogFragment fragment = new TicketShareDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", new ShareInfo(mInfo.getName(), path, mInfo.getShareAppId(), mInfo.getShareCouponDetailPath(), mInfo.getCouponQrCodePath()));
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "share");
        } else if (id == R.id.viewConfirmTv) {
            if (mInfo == null) {
                return;
            }
            // Starts the claim-then-pay chain with the loaded details.
            receiveCoupon(mInfo);
        } else if (id == R.id.viewGoTv) {
            if (mInfo == null) {
                return;
            }
            List<OtherShopInfo> list = mInfo.getApplicableStoreList();
            if (list.isEmpty()) return;
            OtherShopInfo info = list.get(mPosition);
            // Passes the selected store's longitude, latitude and detail address to
            // CommonUtils.goNavigation.
            CommonUtils.goNavigation(TicketDetailsActivity.this, info.getLongitude(), info.getLatitude(), info.getStoreAddressDetail());
        }
    }

    // 不注册菜单
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
    }
}
