/*
 * Shows the invite-friends screen, with a pulsing invite button, reward ratios loaded from the
 * server and a share dialog. initView wires the click handler, fixed labels and the endless scale
 * animation, and initData starts one request for the invite rule. A successful response fills the
 * count and ratio views and stores register_url, title, content and logoUrl. onClick later reads
 * those fields when it opens InviteDialog, whose QR choice hands register_url on to PosterAct, so
 * a tap before the response arrives uses the initial values.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActInviteFriendBinding;
import com.velvevia.user.user.activity.team.TeamAct1;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.InviteInfoResult;
import com.velvevia.user.user.dialog.InviteDialog;

/**
 * 邀请好友
 */
public class InviteFriendAct extends BaseActivity implements View.OnClickListener {

    /**
     * Created in getMbinding; initView and the network callback dereference it, so it must be set
     * before either runs.
     */
    ActInviteFriendBinding mbinding;
    Intent intent;
    private ScaleAnimation scaleAnimation;
    InviteDialog dialog;
    /**
     * Until getNetData succeeds, register_url keeps "jga" and title, content and logoUrl stay
     * null, and these are what the dialog receives on an early tap.
     */
    String register_url = "jga", title, content, logoUrl;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_invite_friend);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);

        // Html.fromHtml renders the two font spans in their own colours inside one TextView.
        mbinding.rtvGet28.setText(Html.fromHtml("<font color='#333333'>如何获得</font><font color='#FE322B'>28元</font>"));
        mbinding.pv2Rob.setPrice("6");
        mbinding.pv2Send.setPrice("22");

        //调节大小
        scaleAnimation = new ScaleAnimation(1,1.1f,1,1.1f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        //重复模式
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        //持续时间
        scaleAnimation.setDuration(1500);
        //重复次数
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // Scales 1.0 to 1.1 about the view centre over 1500 ms, then reverses; one grow-and-shrink
        // cycle takes 3000 ms and repeats until cancelled.
        mbinding.tvInvite.startAnimation(scaleAnimation);
    }

    @Override
    protected void initData() {
        getNetData();
    }

    @Override
    protected void onDestroy() {
        // The animation repeats infinitely, so it is cancelled here rather than left to end by
        // itself.
        if (scaleAnimation != null) scaleAnimation.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on view id; any id not matched below is ignored.
        if (id == R.id.ll_invite_number) {
            //邀请详情
            intent = new Intent(InviteFriendAct.this, TeamAct1.class);
            startActivity(intent);
        } else if (id == R.id.tv_invite) {
            //立即邀请
            dialog = new InviteDialog(this, title, content, logoUrl, register_url, mbinding.tvRobRedRatio.getText().toString(), mbinding.tvSendRedRatio.getText().toString());
            // The dialog was given the ratio texts as read from the TextViews at tap time, so it
            // shows whatever onSuccess last wrote, or the layout's initial text.
            dialog.setOkListener(new InviteDialog.OnOKListener() {
                @Override
                public void qrCode() {
                    dialog.dismiss();
                    // 二维码
                    intent = new Intent(InviteFriendAct.this, PosterAct.class);
                    // register_url is read when the QR option is chosen, so it carries the value
                    // built in onSuccess if that has run.
                    intent.putExtra("register_url", register_url);
                    startActivity(intent);
                }
            });
            dialog.show();
        } else if (id == R.id.ll_2) {
            //了解更多
            intent = new Intent(InviteFriendAct.this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.invite_help);
            startActivity(intent);
        }
    }

    //获取网络数据，邀请好友的奖励规则
    private void getNetData() {
        // The loading dialog is closed on both the success and the failure path.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getInviteFriendRule()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<InviteInfoResult>>() {
                    @Override
                    public void onSuccess(HttpResult<InviteInfoResult> response) {
                        dismissLoadingDialog();
                        InviteInfoResult bean = response.getData();

                        //已邀请好友人数
                        mbinding.tvInviteNum.setText(bean.inviteFriendCount);

                        //当前等级-被邀请人首次注册领取红包比例：
                        mbinding.tvRobRedRatio.setText(bean.getRedRatio + "%");
                        //当前等级-邀请人获得的红包比例：
                        mbinding.tvSendRedRatio.setText(bean.releaseRedRatio + "%");


                        //规则
                        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
                        // Combines the server page with the logged-in user's code from
                        // CommonApplication; for regH5Url R and inviteCode AB12 the result is
                        // R?inviteCode=AB12.
                        register_url = bean.regH5Url + "?inviteCode=" + userInfoBean.inviteCode;
                        title = bean.title;
                        content = bean.content;
                        logoUrl = bean.logoUrl;

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure only the server message is shown; the views and stored share
                        // fields keep their earlier values.
                        StyleToastUtil.showToastShort(msg);
                    }

                });
    }
}
