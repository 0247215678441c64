/*
 * Shows one group-buy order. initData reads the order id, getData fetches a
 * PinGroupOrderDetailResult, and dealData fills the product, price, status, participant avatars,
 * address, payment rows and HTML description. While status and orderStatus are both 0 with time
 * left, a CountDownTimer rewrites the hour, minute and second fields every second, then calls
 * getData again when it ends, so dealData may run more than once. The ivMore button toggles the
 * description with a rotating arrow, and imageGetter loads inline images through Glide, re-setting
 * the text as each one arrives. onDestroy cancels any running timer.
 */
package com.quavetro.pingroup.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.AddressBean;
import com.quavetro.pingroup.bean.JoinUserBean;
import com.quavetro.pingroup.bean.PinGroupOrderDetailResult;
import com.quavetro.pingroup.databinding.ActPingroupOrderDetailBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.image.glide.CircleCropTransform;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.List;

public class PinGroupOrderDetailAct extends BaseActivity implements View.OnClickListener {

    ActPingroupOrderDetailBinding mbinding;

    /**
     * 拼团订单id
     */
    private int orderId;
    /**
     * 拼团状态 0-拼团中,1-拼团成功,2-拼团失败（退款）
     */
    private int status = 0;
    /**
     * 剩余时间(秒)
     */
    private long residueTime;
    /**
     * Created by setResidueTime and cancelled in onDestroy, so that no tick writes to the binding
     * after the activity is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_order_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        // The right title button opens the web customer-service chat with the stored api_token
        // appended to the URL. When no token is stored, the click does nothing.
        mbinding.titleView.settvRightTextBtn(view -> {
            String api_token = SPUtil.getString(PinGroupOrderDetailAct.this, AppConstant.api_token, null);
            if (!TextUtils.isEmpty(api_token)) {
                Intent intent = new Intent(this, ChatWebSocketActivity.class);
                intent.putExtra("web_url", H5UrlConstant.service_h5_url + api_token);
                intent.putExtra("web_title", "在线客服");
                intent.putExtra("titleName", "在线客服");
                startActivity(intent);
            }
        }, "联系客服");
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent, and that 0 is still sent to orderDetails.
        orderId = getIntent().getIntExtra("id", 0);
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Called once from initData and again from the timer's onFinish, to reload the order once its
     * countdown runs out.
     */
    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(PinGroupApi.class)
                .orderDetails(orderId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<PinGroupOrderDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<PinGroupOrderDetailResult> result) {
                        dismissLoadingDialog();
                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });

    }

    private void dealData(PinGroupOrderDetailResult result) {
        mbinding.tvGroupRecordNum.setText(result.groupRecordNum);
        mbinding.tvStatus.setText(result.statusDesc);
        // 商品信息
        Glide.with(this)
                .load(result.productPic)
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                .error(com.velvevia.common.R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(6))
                .into(mbinding.ivGood);
        mbinding.tvGoodName.setText(result.productName);
        // Prices arrive in cents and are divided by 100.0 for display; for example, 1990 becomes
        // 19.9.
        mbinding.PVprice.setPrice(result.groupPrice / 100.0);
        mbinding.tvOriginPrice.setText("¥" + result.productCrossedPrice / 100.0);
        // OR-ing the flag adds strike-through while keeping the paint flags already set.
        mbinding.tvOriginPrice.getPaint().setFlags(mbinding.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The saving is (crossed price − group price) in yuan, times groupProductNum. For example,
        // 3000 and 2000 cents with 3 items give (30.0 − 20.0) × 3 = 30.0, shown as "购3件，可省30.0元".
        mbinding.tvSaveAmount.setText("购" + result.groupProductNum + "件，可省" + (result.productCrossedPrice / 100.0 - result.groupPrice / 100.0) * result.groupProductNum + "元");
        // Both values are stored in fields because setResidueTime reads residueTime from the field
        // rather than from result.
        residueTime = result.residueTime;
        status = result.status;
        // Only status 0 with orderStatus 0 shows the countdown. Status 1 with orderStatus 1 shows
        // the win text in orange. Status 1 with orderStatus 2 shows not-won refund text. Status 2
        // shows group-failed refund text. Any other case shows the status row without setting its
        // text.
        if (status == 0 && result.orderStatus == 0) {
            mbinding.rllRemainTime.setVisibility(View.VISIBLE);
            setResidueTime(); // 倒计时
            mbinding.rllPinGroupStatusStr.setVisibility(View.GONE);
        } else if (status == 0 && result.orderStatus == 0) {
            mbinding.rllRemainTime.setVisibility(View.VISIBLE);
            setResidueTime(); // 倒计时
            mbinding.rllPinGroupStatusStr.setVisibility(View.GONE);
        }else if(status == 1 && result.orderStatus == 1) {
            mbinding.rllRemainTime.setVisibility(View.GONE);
            mbinding.rllPinGroupStatusStr.setVisibility(View.VISIBLE);
            mbinding.tvPinGroupStatusStr.setText("恭喜你拼中啦！实惠带回家！");
            mbinding.tvPinGroupStatusStr.setTextColor(Color.parseColor("#FD531E"));
        }else if(status == 1 && result.orderStatus == 2) {
            mbinding.rllRemainTime.setVisibility(View.GONE);
            mbinding.rllPinGroupStatusStr.setVisibility(View.VISIBLE);
            // refundStatus 1 or 10 means refunding, 20 means refunded and 30 means the refund
            // failed. Any other value falls back to the refunding text.
            if(result.refundStatus == 1 || result.refundStatus == 10){
                mbinding.tvPinGroupStatusStr.setText("未中奖，退款中");
            }else if(result.refundStatus == 20){
                mbinding.tvPinGroupStatusStr.setText("未中奖，退款成功");
            }else if(result.refundStatus == 30){
                mbinding.tvPinGroupStatusStr.setText("未中奖，退款失败");
            }else{
                mbinding.tvPinGroupStatusStr.setText("未中奖，退款中");
            }
            mbinding.tvPinGroupStatusStr.setTextColor(Color.parseColor("#4C4C4C"));
        }else if(status == 2) {
            mbinding.rllRemainTime.setVisibility(View.GONE);
            mbinding.rllPinGroupStatusStr.setVisibility(View.VISIBLE);
            // One of the four branches below always replaces this text, using the same
            // refundStatus mapping as the not-won case.
            mbinding.tvPinGroupStatusStr.setText("参团人数未达标，退款中/已退款");
            if(result.refundStatus == 1 || result.refundStatus == 10){
                mbinding.tvPinGroupStatusStr.setText("参团人数未达标，退款中");
            }else if(result.refundStatus == 20){
                mbinding.tvPinGroupStatusStr.setText("参团人数未达标，已退款");
            }else if(result.refundStatus == 30){
                mbinding.tvPinGroupStatusStr.setText("参团人数未达标，退款失败");
            }else{
                mbinding.tvPinGroupStatusStr.setText("参团人数未达标，退款中");
            }
            mbinding.tvPinGroupStatusStr.setTextColor(Color.parseColor("#4C4C4C"));
        }else {
            mbinding.rllRemainTime.setVisibility(View.GONE);
            mbinding.rllPinGroupStatusStr.setVisibility(View.VISIBLE);
        }
        // 用户头像
        setAvertImages(result.partUserList, result.groupNum);

        // 地址信息
        if (result.address != null && result.address.size() > 0) {
            AddressBean addressBean = result.address.get(0);
            mbinding.tvAddressInfo.setText(addressBean.name + "， " + addressBean.mobile + "， " + addressBean.areaName + " " + addressBean.detailAddress);
            mbinding.llAddress.setVisibility(TextUtils.isEmpty(addressBean.name) ? View.GONE : View.VISIBLE);
        }


        mbinding.IVPayType.setTvRight(result.payType);
        mbinding.IVPayTime.setTvRight(TimeUtil.timestamp2DateString(result.payTime, "yyyy-MM-dd HH:mm:ss"));
        mbinding.IVrewardNo.setTvRight(result.orderNo);

        // The open-result time is shown only for status 1 with orderStatus 1 or 2. Status 1 with
        // any other orderStatus leaves the row's visibility unchanged.
        if (status == 1) {
            if (result.orderStatus == 1 || result.orderStatus == 2) {
                mbinding.IVopenRewardTime.setVisibility(View.VISIBLE);
                mbinding.IVopenRewardTime.setTvRight(TimeUtil.timestamp2DateString(result.resultTime, "yyyy-MM-dd HH:mm:ss"));
            }
        } else {
            mbinding.IVopenRewardTime.setVisibility(View.GONE);
        }

        // The refund time row shows the same resultTime as the open-result row.
        if (status == 1 && result.orderStatus == 2) {
            mbinding.IVrefundTime.setVisibility(View.VISIBLE);
            mbinding.IVrefundTime.setTvRight(TimeUtil.timestamp2DateString(result.resultTime, "yyyy-MM-dd HH:mm:ss"));
        } else {
            mbinding.IVrefundTime.setVisibility(View.GONE);
        }
        // 商品图文详情
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mbinding.tvPicture.setText(Html.fromHtml(result.groupDesc, Html.FROM_HTML_MODE_COMPACT, imageGetter, null));
        }
    }

    /**
     * 设置倒计时
     */
    private void setResidueTime() {
        // A zero or negative remaining time starts no timer, so the countdown fields keep their
        // previous text.
        if (residueTime <= 0) return;
        MyLog.d("倒计时进行");
        // residueTime is in seconds and is converted to milliseconds with a one-second tick; for
        // example, 90 gives a 90000 ms timer.
        countDownTimer = new CountDownTimer(residueTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                change(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the order is fetched again to pick up its new status,
                // which may start a fresh timer.
                if (countDownTimer != null) countDownTimer.cancel();
                getData();
            }
        }.start();
    }

    /**
     * 转换拼团的剩余时间
     */
    private void change(long time) {
        // Splits seconds into hours, minutes and seconds. For example, 3725 gives remainder 125,
        // then 1 h, 2 min, 5 s, and 3630 gives 1 h, 0 min, 30 s. Below one hour, 125 gives 0 h, 2
        // min, 5 s. Hours are not capped, so 90000 s gives 25 h.
        long hour = 0;
        long minute = 0;
        long second = 0;
        long remainder = time % 3600;
        if (time >= 3600) {
            hour = time / 3600;
            if (remainder != 0) {
                if (remainder >= 60) {
                    minute = remainder / 60;
                    second = remainder % 60;
                    if (second != 0) {
                        second = remainder % 60;
                    }
                } else {
                    second = remainder;
                }
            }
        } else {
            minute = time / 60;
            second = time % 60;
            if (second != 0) {
                second = time % 60;
            }
        }

        mbinding.tvHour.setText(StringUtil.judgeIsSingleNew2(hour));
        mbinding.tvMin.setText(StringUtil.judgeIsSingleNew2(minute));
        mbinding.tvSecond.setText(StringUtil.judgeIsSingleNew2(second));
    }

    /**
     * 设置参团用户头像
     */
    private void setAvertImages(List<JoinUserBean> joinUserList, int groupNum) {
        // Slots are capped at 7. When fewer users joined than that, beans with status -1 are
        // appended as empty placeholders. A list already longer than the cap is still shown in
        // full.
        if (groupNum > 7) groupNum = 7;
        if (joinUserList.size() < groupNum) {
            int emptySlots = groupNum - joinUserList.size();
            for (int k = 0; k < emptySlots; k++) {
                joinUserList.add(new JoinUserBean(-1));
            }
        }
        // Clearing first stops a refetch from stacking a second set of avatars.
        mbinding.pileView.removeAllViews();
        for (int i = 0; i < joinUserList.size(); i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_group_round_avatar, mbinding.pileView, false);
            ImageView imageView = view.findViewById(R.id.ivAvatar);
            ImageView ivAvatarNew = view.findViewById(R.id.ivAvatarNew);
            ImageView ivAvatarSucceful = view.findViewById(R.id.ivSucceful);

            JoinUserBean bean = joinUserList.get(i);
            // Status -1 marks a placeholder, which shows the "new" avatar in place of a photo.
            // Status 1 adds the success badge.
            if (bean.status == -1) {
                imageView.setVisibility(View.GONE);
                ivAvatarNew.setVisibility(View.VISIBLE);
            } else {
                Glide.with(this)
                        .load(bean.headImg)
                        .error(com.velvevia.resource.R.mipmap.icon_user_default)
                        .transform(new CircleCropTransform(1, ContextCompat.getColor(this, R.color.red)))
                        .into(imageView);
                imageView.setVisibility(View.VISIBLE);
                ivAvatarNew.setVisibility(View.GONE);
            }

            if (bean.status == 1) {
                ivAvatarSucceful.setVisibility(View.VISIBLE);
            } else {
                ivAvatarSucceful.setVisibility(View.GONE);
            }

            mbinding.pileView.addView(view);
        }

    }

    @Override
    public void onClick(View view) {
        // The record number is copied from the text view, so it is whatever dealData last wrote
        // there.
        if (view.getId() == R.id.ivCopy) {
            AppUtil.copyContent(mbinding.tvGroupRecordNum.getText().toString());
        } else if (view.getId() == R.id.ivMore) {
            // isShowMore starts false, so the first click expands the description.
            isShowMore = !isShowMore;
            if (isShowMore) {
                openLayout();
            } else {
                closeLayout();
            }
        }
    }

    private boolean isShowMore;

    /**
     * 展开布局
     */
    private void openLayout() {
        // The arrow turns 0→180 on open and 180→360 on close. Since 360 looks the same as 0, the
        // next open starts from 0 without a visible jump.
        ObjectAnimator imgMoreAnim = ObjectAnimator.ofFloat(mbinding.ivMore, "rotation", 0f, 180f);
        imgMoreAnim.setDuration(300);
        imgMoreAnim.start();
        mbinding.tvPicture.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭布局
     */
    private void closeLayout() {
        ObjectAnimator imgMoreAnim = ObjectAnimator.ofFloat(mbinding.ivMore, "rotation", 180f, 360f);
        imgMoreAnim.setDuration(300);
        imgMoreAnim.start();
        mbinding.tvPicture.setVisibility(View.GONE);
    }

    /**
     * Returns an empty LevelListDrawable at once, so Html can build its span before the image
     * arrives. When Glide delivers the bitmap, it is added at level 1 and scaled to screen width
     * while keeping its aspect ratio. For example, a 540×300 image on a 1080-wide screen becomes
     * 1080×600. Re-setting the text makes the TextView lay out again with the new bounds.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String s) {
            LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(PinGroupOrderDetailAct.this)
                    .asBitmap()
                    .load(s)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                drawable.addLevel(1, 1, bitmapDrawable);
                                int width = ScreenUtils.getScreenWidth(PinGroupOrderDetailAct.this);
                                int height = resource.getHeight() * width / resource.getWidth();
                                drawable.setBounds(0, 0, width, height);
                                drawable.setLevel(1);
                                mbinding.tvPicture.invalidate();
                                mbinding.tvPicture.setText(mbinding.tvPicture.getText());
                            }
                        }
                    });

            return drawable;
        }
    };
}
