/*
 * Shows the detail of one group-buy record and the actions the user can take on it. initData reads
 * the intent extras and picks one of two lookups: by system-message id, or by record number when
 * the screen is opened from a chat message. getData fetches the detail and dealData draws the
 * product, prices, countdown, member avatars and action buttons from the status fields of the
 * result. The result is kept in `data`, which the click handlers, share actions and countdown read
 * later. A CountDownTimer refetches when the time runs out, and a PinGroupUpdateEvent cancels that
 * timer and refetches with the update flag set. In the chat path the originating EMMessage is also
 * changed locally: it is marked overdue or has its join count raised.
 */
package com.quavetro.pingroup.activity;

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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.JoinUserBean;
import com.quavetro.pingroup.bean.PinGroupDetailResult;
import com.quavetro.pingroup.bean.PinGroupUpdateEvent;
import com.quavetro.pingroup.bean.ShareConfig;
import com.quavetro.pingroup.databinding.ActPingroupBinding;
import com.quavetro.pingroup.dialog.ShareDialog;
import com.quavetro.pingroup.util.PinGroupStatusUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseCallBackHelper;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TitleTipDialog1;
import com.velvevia.common.image.glide.CircleCropTransform;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des 拼团，拼团记录详情
 **/
public class PinGroupAct extends BaseActivity implements View.OnClickListener {
    /**
     * Set by getMbinding; every view read and write in this class goes through this binding.
     */
    ActPingroupBinding mbinding;
    @Override
    protected void getMbinding() {
        // Inflates act_pingroup as the content view and keeps the generated binding for later view
        // access.
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup);
    }

    /**
     * Decides which API getData calls and whether initData reads the record number and chat
     * message.
     */
    private boolean system;//是否是系统消息列表进入
    private int systemGroupId;//从系统消息进入具体的id
    /**
     * Copied from data.status in dealData and forwarded to the goods detail screen; stays 0 until
     * the first successful fetch.
     */
    private int status = 0;//拼团状态
    /**
     * Comes from the intent in the chat path and is overwritten by every result in dealData, so
     * shareTo sends the number from the latest response.
     */
    private String groupRecordNum;
    /**
     * Only ever set from a fetched result, so it is 0 if the goods detail were opened before any
     * load.
     */
    private int groupId;
    /**
     * Latest detail response; null until the first success and replaced on each refetch. A failed
     * refetch leaves the previous value in place.
     */
    PinGroupDetailResult data;
    /**
     * Created by setResidueTime whenever dealData takes one of the waiting branches. It is
     * cancelled by the update event, by onFinish and by onDestroy.
     */
    private CountDownTimer countDownTimer;


    /**
     * Read only when not opened from a system message. While it is null, setPingActionOverdue
     * returns at once.
     */
    EMMessage message;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Routes the clicks declared in the layout to onClick below.
        mbinding.setClickListener(this);
        // Paired with unregister in onDestroy; without this registration Event would never receive
        // updates.
        EventBus.getDefault().register(this);
        // Title-bar share button. It does nothing before the first load. When the share config's
        // show flag is set, a ShareDialog with the product picture, name and applet id and path is
        // shown, and its im callback forwards to shareTo. Otherwise shareTo runs directly.
        mbinding.titleView.setRightImageBtn(v -> {
            if (data == null) return;
            ShareConfig shareConfig = data.getShareConfig();
            if(shareConfig.isShowFlag()){
                ShareDialog dialog = new ShareDialog(this);
                dialog.setMessage(data.productPic,
                        data.productName,
                        shareConfig.getAppletOriginalId(),
                        shareConfig.getAppletBuyDetailPath());
                dialog.setOkLisenter(new ShareDialog.onOkLisenter() {
                    @Override
                    public void im() {
                        shareTo();
                    }
                });
                dialog.show();
            }else{
                shareTo();
            }
        },R.mipmap.icon_pingroup_share);
    }

    @Override
    protected void initData() {
        // With "system" true only the int "id" is read, defaulting to 0. Otherwise the String
        // record number and the Parcelable chat message are read.
        system = getIntent().getBooleanExtra("system", false);
        if (system) {
            systemGroupId = getIntent().getIntExtra("id", 0);
        } else {
            groupRecordNum = getIntent().getStringExtra("groupRecordNum");
            message = getIntent().getParcelableExtra("message");
        }
        // The first load passes false, so opening the screen never raises the chat message's join
        // count.
        getData(false);
    }

    //接收拼团更新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PinGroupUpdateEvent event) {
        // Runs on the main thread. Cancelling the running timer first stops its onFinish from
        // starting a second fetch. The refetch passes true, which in the chat path adds a reaction
        // and bumps the message's join count.
        MyLog.d("************PinGroupAct收到事件总线**************");
        if (event.isUpdate) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            getData(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering and cancelling the timer keep both the event handler and onFinish from
        // calling getData after the screen is gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * Shared by the onClick branches; it only holds the most recently started intent.
     */
    Intent intent;
    @Override
    public void onClick(View v) {
        // Branches on the clicked view id. Most branches need a loaded result and return early
        // without one.
        if (v.getId() == R.id.ivCopy){
            // Copies the record number as currently displayed, which is empty text before the
            // first load.
            AppUtil.copyContent(mbinding.tvGroupRecordNum.getText().toString());
        }else if (v.getId() == R.id.ctlGoodDetail){
            if (data == null) return;
            // Mixes the groupId and status fields with values read straight from data. Both fields
            // were set from the same result in dealData.
            intent = new Intent(this, PinGroupGoodDetailAct.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("groupRecordNum", data.groupRecordNum);
            intent.putExtra("skuId", data.skuId);
            intent.putExtra("groupBuyLimit", data.groupBuyLimit);
            intent.putExtra("groupBuyLimitMsg", data.groupBuyLimitMsg);
            intent.putExtra("status", status);
            intent.putExtra("partStatus", data.partStatus);
            intent.putExtra("orderStatus", data.orderStatus);
            startActivity(intent);
        }else if (v.getId() == R.id.rtvSubmit){
            if (data == null) return;
            // Only a groupBuyLimit of 0 opens order creation for this record. Any other value
            // shows errerTip, which displays the server's groupBuyLimitMsg.
            if (data.groupBuyLimit == 0) {
                intent = new Intent(this, PinGroupCreateOrderAct.class);
                intent.putExtra("groupRecordNum", data.groupRecordNum);
                startActivity(intent);
            } else {
                errerTip();
            }
        }else if (v.getId() == R.id.rtvOrder){
            startActivity(new Intent(this, PinGroupOrderListAct.class));
        }else if (v.getId() == R.id.rtvInviteFriend){
            shareTo();
        }else if (v.getId() == R.id.rtvReaward){
            // Opens the rebate screen through the router with type 1.
            ARouter.getInstance().build("/user/activity/RebateAct")
                    .withInt("type", 1)
                    .navigation();
        }
    }

    /**
     * 获取数据 -> 1系统消息，2拼团聊天
     *
     * @param isUpdate 是否为更新后重新获取
     */
    private void getData(boolean isUpdate) {
        // The loading dialog is dismissed in both onSuccess and onFail of either branch. The two
        // branches differ only in the request: by systemGroupId or by groupRecordNum. On failure,
        // data keeps its previous value and only a toast with errMsg is shown.
        showLoadingDialog();
        if (system) {
            PinGroupApi api = RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class);
            api.buyOpenRecordDetailBySystem(systemGroupId)
                    .compose(RxUtils::toObservable)
                    .subscribe(new DefaultObserver<HttpResult<PinGroupDetailResult>>() {
                        @Override
                        public void onSuccess(HttpResult<PinGroupDetailResult> httpResult) {
                            dismissLoadingDialog();
                            data = httpResult.getData();
                            if (!system && isUpdate) {
                                updateMessageInfo();
                            }
                            dealData();
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort(errMsg);
                        }
                    });
        } else {
            PinGroupApi api = RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class);
            api.buyOpenRecordDetail(groupRecordNum)
                    .compose(RxUtils::toObservable)
                    .subscribe(new DefaultObserver<HttpResult<PinGroupDetailResult>>() {
                        @Override
                        public void onSuccess(HttpResult<PinGroupDetailResult> httpResult) {
                            dismissLoadingDialog();
                            data = httpResult.getData();
                            // Only a refetch started by an update event changes the chat message;
                            // the first load and the countdown refetch pass false.
                            if (!system && isUpdate) {
                                updateMessageInfo();
                            }
                            dealData();
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort(errMsg);
                        }
                    });
        }
    }

    /**
     * 通过Html.ImageGetter获取到的图片
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            // Returns an empty LevelListDrawable at once so Html.fromHtml can build the text
            // without waiting. Glide then loads the bitmap asynchronously and adds it as level 1
            // when it is ready.
            LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(PinGroupAct.this)
                    .asBitmap()
                    .load(source)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {
                                BitmapDrawable mBitmapDrawable = new BitmapDrawable(bitmap);
                                drawable.addLevel(1, 1, mBitmapDrawable);
                                // Example: a 750x1500 bitmap on a 1080-pixel-wide screen gets
                                // bounds 0,0,1080,2160. Multiplying before dividing keeps integer
                                // precision.
                                int screenWidth = ScreenUtils.getScreenWidth(PinGroupAct.this);
                                //按屏幕宽度等比缩放
                                int drawableHeight = bitmap.getHeight() * screenWidth / bitmap.getWidth();
                                drawable.setBounds(0, 0, screenWidth, drawableHeight);
                                drawable.setLevel(1);
                                //更新TextView，刷新图片
                                mbinding.tvPicture.invalidate();
                                mbinding.tvPicture.setText(mbinding.tvPicture.getText());
                            }
                        }
                    });
            return drawable;
        }
    };

    private void dealData() {
        // Needs data to be non-null; both getData callbacks set it just before calling this
        // method.
        groupId = data.groupId;
        groupRecordNum = data.groupRecordNum;
        mbinding.tvGroupRecordNum.setText(data.groupRecordNum);
        // PinGroupStatusUtil.status1 turns the numeric status into the label shown at the top.
        mbinding.tvStatus.setText(PinGroupStatusUtil.status1(data.status));
        Glide.with(this)
                .load(data.productPic)
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                .error(com.velvevia.common.R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(4))
                .into(mbinding.ivGood);
        mbinding.tvGoodName.setText(data.productName);
        // Prices arrive in cents, so a groupPrice of 1990 is shown as 19.9.
        mbinding.PVprice.setPrice(data.groupPrice/100.00);
        mbinding.tvOriginPrice.setText("¥" + data.productCrossedPrice / 100.00);
        // ORing the strike-through flag into the current flags keeps any paint flags already set
        // on the original-price text.
        mbinding.tvOriginPrice.getPaint().setFlags(mbinding.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//原价中间来一条线
        // Example: crossed price 3000, group price 2000 and a product count of 2 give (30.0 -
        // 20.0) * 2, shown as "购2件，可省20.0元".
        mbinding.tvSaveAmount.setText("购" + data.groupProductNum + "件，可省" + (data.productCrossedPrice / 100.00 - data.groupPrice/100.00) * data.groupProductNum + "元");
        status = data.status;
        //拼团支付中
        if (status == 0 && data.partStatus == 0) {
            mbinding.rllRemainTime.setVisibility(View.VISIBLE);
            setResidueTime();
            mbinding.rllPinGroupStatusStr.setVisibility(View.GONE);
            mbinding.tvPinGroupPersonTip.setVisibility(View.VISIBLE);
            mbinding.tvPinGroupPersonTip.setText(data.groupNum + "人成团，人数不足自动退款");
            mbinding.rtvSubmit.setVisibility(View.VISIBLE);
            mbinding.rtvOrder.setVisibility(View.GONE);
            mbinding.rtvInviteFriend.setVisibility(View.GONE);
            mbinding.rtvReaward.setVisibility(View.GONE);
            mbinding.rtvNotJoin.setVisibility(View.GONE);
        } else
            //支付成功
            if (status == 0 && data.partStatus == 1 && data.orderStatus == 0) {
                mbinding.rllRemainTime.setVisibility(View.VISIBLE);
                setResidueTime();
                mbinding.rllPinGroupStatusStr.setVisibility(View.GONE);
                mbinding.tvPinGroupPersonTip.setVisibility(View.VISIBLE);
                mbinding.tvPinGroupPersonTip.setText(data.groupNum + "人成团，人数不足自动退款");
                mbinding.rtvSubmit.setVisibility(View.GONE);
                mbinding.rtvOrder.setVisibility(View.VISIBLE);
                mbinding.rtvInviteFriend.setVisibility(View.VISIBLE);
                mbinding.rtvReaward.setVisibility(View.GONE);
                mbinding.rtvNotJoin.setVisibility(View.GONE);
            } else
                //拼团成功
                if (status == 1 && data.partStatus == 1 && data.orderStatus == 1) {
                    mbinding.rllRemainTime.setVisibility(View.GONE);
                    mbinding.rllPinGroupStatusStr.setVisibility(View.VISIBLE);
                    mbinding.tvPinGroupStatusStr.setText("恭喜你拼中啦！实惠带回家！");
                    mbinding.tvPinGroupStatusStr.setTextColor(Color.parseColor("#FD531E"));
                    mbinding.tvPinGroupPersonTip.setVisibility(View.GONE);
                    mbinding.rtvSubmit.setVisibility(View.GONE);
                    mbinding.rtvOrder.setVisibility(View.VISIBLE);
                    mbinding.rtvInviteFriend.setVisibility(View.GONE);
                    mbinding.rtvReaward.setVisibility(View.GONE);
                    mbinding.rtvNotJoin.setVisibility(View.GONE);
                } else
                    //未中奖,退款中,成功,失败
                    if (status == 1 && data.partStatus == 1 && data.orderStatus == 2) {
                        mbinding.rllRemainTime.setVisibility(View.GONE);
                        mbinding.rllPinGroupStatusStr.setVisibility(View.VISIBLE);
                        if (data.refundStatus == 1 || data.refundStatus == 10) {
                            mbinding.tvPinGroupStatusStr.setText("未中奖，退款中");
                        } else if (data.refundStatus == 20) {
                            mbinding.tvPinGroupStatusStr.setText("未中奖，退款成功");
                        } else if (data.refundStatus == 30) {
                            mbinding.tvPinGroupStatusStr.setText("未中奖，退款失败");
                        } else {
                            mbinding.tvPinGroupStatusStr.setText("未中奖，退款中");
                        }
                        mbinding.tvPinGroupStatusStr.setTextColor(Color.parseColor("#4C4C4C"));
                        mbinding.tvPinGroupPersonTip.setVisibility(View.GONE);
                        mbinding.rtvSubmit.setVisibility(View.GONE);
                        mbinding.rtvOrder.setVisibility(View.VISIBLE);
                        mbinding.rtvInviteFriend.setVisibility(View.GONE);
                        mbinding.rtvReaward.setVisibility(View.VISIBLE);
                        mbinding.rtvNotJoin.setVisibility(View.GONE);
                    } else
                        //拼团失败，退款中,成功,失败
                        if (status == 2) {
                            setPingActionOverdue();
                            mbinding.rllRemainTime.setVisibility(View.GONE);
                            mbinding.rllPinGroupStatusStr.setVisibility(View.VISIBLE);
                            if (data.refundStatus == 1 || data.refundStatus == 10) {
                                mbinding.tvPinGroupStatusStr.setText("参团人数未达标，退款中");
                            } else if (data.refundStatus == 20) {
                                mbinding.tvPinGroupStatusStr.setText("参团人数未达标，已退款");
                            } else if (data.refundStatus == 30) {
                                mbinding.tvPinGroupStatusStr.setText("参团人数未达标，退款失败");
                            } else {
                                mbinding.tvPinGroupStatusStr.setText("参团人数未达标，退款中");
                            }
                            mbinding.tvPinGroupStatusStr.setTextColor(Color.parseColor("#4C4C4C"));
                            mbinding.tvPinGroupPersonTip.setVisibility(View.GONE);
                            mbinding.rtvSubmit.setVisibility(View.GONE);
                            mbinding.rtvOrder.setVisibility(View.VISIBLE);
                            mbinding.rtvInviteFriend.setVisibility(View.GONE);
                            mbinding.rtvReaward.setVisibility(View.GONE);
                            mbinding.rtvNotJoin.setVisibility(View.GONE);
                        } else
                            //拼团结束（拼团已失效）
                            if (data.partStatus == 0) {
                                setPingActionOverdue();
                                mbinding.rllRemainTime.setVisibility(View.GONE);
                                mbinding.rllPinGroupStatusStr.setVisibility(View.VISIBLE);
                                mbinding.tvPinGroupStatusStr.setText("拼团已结束");
                                mbinding.tvPinGroupStatusStr.setTextColor(Color.parseColor("#999999"));
                                mbinding.tvPinGroupPersonTip.setVisibility(View.GONE);
                                mbinding.rtvSubmit.setVisibility(View.GONE);
                                mbinding.rtvOrder.setVisibility(View.GONE);
                                mbinding.rtvInviteFriend.setVisibility(View.GONE);
                                mbinding.rtvReaward.setVisibility(View.GONE);
                                mbinding.rtvNotJoin.setVisibility(View.VISIBLE);
                            } else {
                                mbinding.rllRemainTime.setVisibility(View.GONE);
                                mbinding.rllPinGroupStatusStr.setVisibility(View.VISIBLE);
                                mbinding.tvPinGroupPersonTip.setVisibility(View.GONE);
                                mbinding.rtvSubmit.setVisibility(View.GONE);
                                mbinding.rtvReaward.setVisibility(View.GONE);
                                mbinding.rtvNotJoin.setVisibility(View.GONE);
                            }
        //拼团信息
        setAvertImages(data.partUserList, data.groupNum);

        MyLog.d("版本："+ Build.VERSION.SDK_INT);
        //拼图文描述
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!TextUtils.isEmpty(data.groupDesc)){
                mbinding.tvPicture.setText(Html.fromHtml(data.groupDesc, Html.FROM_HTML_MODE_COMPACT, imageGetter, null));
            }
        }
    }

    /**
     * 处理倒计时
     */
    private void setResidueTime() {
        // residueTime is in seconds. With a value of zero or less no timer is started and the
        // countdown labels are not updated.
        if (data.residueTime <= 0) return;
        long cha = 1000L * data.residueTime;//剩余时间
        MyLog.d("倒计时进行");
        // Example: a residueTime of 90 gives a 90000 ms timer ticking every 1000 ms. The timer is
        // stored in the field before start so the update event and onDestroy can cancel it.
        countDownTimer = new CountDownTimer(cha, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Truncates to whole seconds, so 89999 ms shows as 89 seconds.
                long l = millisUntilFinished / 1000;
                change(l);
            }

            @Override
            public void onFinish() {
                // When the time is up the detail is fetched again, and dealData redraws from the
                // server's new state, possibly starting a new timer.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                getData(false);
            }
        };
        countDownTimer.start();
    }

    /**
     * 倒计时转换秒
     */
    private void change(long l) {
        // Splits a count of seconds into hours, minutes and seconds. Example: 3725 gives h 1; the
        // remainder 125 gives m 2 and s 5. Under an hour, 125 gives m 2 and s 5 directly.
        long h = 0; //时
        long m = 0; //分
        long s = 0; //秒
        // Only used when l is at least 3600; the under-an-hour branch works from l itself.
        long remainder = l % 3600;//剩的秒
        if (l >= 3600) {
            h = l / 3600;
            if (remainder != 0) {
                if (remainder >= 60) {
                    m = remainder / 60;
                    remainder = remainder % 60;
                    if (remainder != 0) {
                        s = remainder;
                    }
                } else {
                    m = 0;
                    s = remainder;
                }
            } else {
                h = l / 3600;
                m = 0;
                s = 0;
            }
        } else {
            m = l / 60;
            s = l % 60;
            if (s != 0) {
                s = s;
            } else {
                s = 0;
            }
        }
        mbinding.tvHour.setText(StringUtil.judgeIsSingleNew2(h));
        mbinding.tvMin.setText(StringUtil.judgeIsSingleNew2(m));
        mbinding.tvSecond.setText(StringUtil.judgeIsSingleNew2(s));
    }


    /**
     * 处理拼图
     */
    private void setAvertImages(List<JoinUserBean> partUserList, int groupNum) {
        // The slot count is groupNum capped at 7. The list is padded with status -1 placeholders
        // up to that count, but a longer list is never trimmed. Example: groupNum 10 with 3
        // members gives 7 slots, 4 of them empty. groupNum 3 with 5 members shows all 5.
        int hasSetGroupNum = 0;
        if (groupNum > 7) {//把多余的限制在7个
            hasSetGroupNum = 7;
        } else {
            hasSetGroupNum = groupNum;
        }
        if (partUserList.size() < hasSetGroupNum) {
            int diff = hasSetGroupNum - partUserList.size();
            for (int i = 0; i < diff; i++) {
                partUserList.add(new JoinUserBean(-1));
            }
        }
        // Clearing first keeps a refetch from stacking a second row of avatars onto the first.
        mbinding.pileView.removeAllViews();
        for (int i = 0; i < partUserList.size(); i++) {
            // Inflated without attaching so the explicit addView at the end of the loop adds it
            // exactly once.
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_group_round_avatar, mbinding.pileView, false);
            ImageView ivAvatar = itemView.findViewById(R.id.ivAvatar);//头像
            ImageView ivAvatarNew = itemView.findViewById(R.id.ivAvatarNew);//空位
            ImageView ivSucceful = itemView.findViewById(R.id.ivSucceful);//拼团成功与否
            JoinUserBean user = partUserList.get(i);
            // A placeholder shows the empty-slot image instead of an avatar.
            if (user.status == -1) {//空位
                ivAvatar.setVisibility(View.GONE);
                ivAvatarNew.setVisibility(View.VISIBLE);
            } else {
                // Real members get their head image circle-cropped with the red color resource; a
                // failed load shows the default user icon.
                Glide.with(this)
                        .load(user.headImg)
                        .error(com.velvevia.resource.R.mipmap.icon_user_default)
                        .transform(new CircleCropTransform(1, ContextCompat.getColor(this, R.color.red)))
                        .into(ivAvatar);
                ivAvatar.setVisibility(View.VISIBLE);
                ivAvatarNew.setVisibility(View.GONE);
            }
            // Only status 1 shows the success badge; placeholders and every other status hide it.
            if (user.status == 1) {//拼团成功
                ivSucceful.setVisibility(View.VISIBLE);
            } else {//拼团未成功
                ivSucceful.setVisibility(View.GONE);
            }
            mbinding.pileView.addView(itemView);
        }
    }

    /**
     * 邀请好友
     */
    private void shareTo() {
        // Prices are passed as cent values converted to strings, not divided by 100. joinNum
        // excludes the padded placeholders.
        if (data == null) return;
        ARouter.getInstance().build("/im/activity/ShareToPinGroupChatAct")
                .withString("groupRecordNum", groupRecordNum)
                .withString("goodName", data.productName)
                .withString("goodPic", data.productPic)
                .withString("goodPrice", data.groupPrice + "")
                .withString("goodOriginPrice", data.productCrossedPrice + "")
                .withInt("groupNum", data.groupNum)
                .withInt("joinNum", joinedCount())
                .navigation();
    }

    private int joinedCount() {
        // Counts only entries whose status is not -1. This is needed because setAvertImages pads
        // this same list; 7 entries with 4 placeholders count as 3.
        int count = 0;
        for (JoinUserBean user : data.partUserList) {
            if (user.status != -1) count++;
        }
        return count;
    }

    /**
     * 拼团失败，到时间,消息更新
     */
    private void setPingActionOverdue() {
        // Only acts in the chat path. The overdue attribute is stored through updateMessage, and
        // the message is then handed to the update listener held by EaseCallBackHelper.
        if (message == null) return;
        message.setAttribute("pingroup_is_overdue", true);//拼团是否失效
        EMClient.getInstance().chatManager().updateMessage(message);
        EaseCallBackHelper.getInstance().getOnPingMsgUpdateListener().onUpdate(message);
    }

    /**
     * 增加点赞
     */
    private void updateMessageInfo() {
        // Adds a reaction to the chat message, using its message id both as the target and as the
        // reaction value. If that fails, only an error is logged and the join count is left
        // unchanged.
        EMClient.getInstance().chatManager().asyncAddReaction(message.getMsgId(), message.getMsgId(), new EMCallBack() {
            @Override
            public void onSuccess() {//修改本地成功
                MyLog.d("onSuccess");
                // Example: a stored join count of 2 becomes 3, and a message without the attribute
                // starts from 0 and becomes 1. updateMessage then stores the change locally.
                int joinNum = message.getIntAttribute("pingroup_joinNum", 0) + 1;
                message.setAttribute("pingroup_joinNum", joinNum);
                EMClient.getInstance().chatManager().updateMessage(message);
            }

            @Override
            public void onError(int code, String error) {//修改失败
                MyLog.e("onError:" + error);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    private void errerTip() {
        // Shows a no-permission title, the server's groupBuyLimitMsg as the message, and a single
        // dismiss button.
        TitleTipDialog1 dialog = new TitleTipDialog1(this);
        dialog.setMessage("您暂无拼团权限",
                data.groupBuyLimitMsg,
                "我知道了");
        dialog.show();
    }
}
