/*
 * Shows a user's avatar, name and phone, and offers either a chat or a friend request. The user
 * arrives either as a serialized UserInfoBean or as an IM id, depending on which actionStart
 * overload launched the screen. initData renders the bean directly, or first fetches it with
 * findImUidFriend; both paths end in dealData. toChat and addFriend then read the same
 * userInfoBean field, so they depend on one of those paths having filled it.
 */
package cn.telnofen.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.telnofen.im.R;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.UserInfoBean;
import cn.telnofen.im.databinding.ActScanFriendDetailBinding;
import cn.telnofen.im.section.chat.activity.ChatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hyphenate.easeui.constants.EaseConstant;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫码听过来的好友详情
 */
public class ScanFriendDetailAct extends BaseActivity {
    ActScanFriendDetailBinding mbinding;
    private UserInfoBean userInfoBean;
    private String imUid;

    /**
     * Passes the full bean, so the screen renders without a network call.
     */
    public static void actionStart(Context context, UserInfoBean userInfoBean) {
        Intent starter = new Intent(context, ScanFriendDetailAct.class);
        starter.putExtra("user", userInfoBean);
        context.startActivity(starter);
    }

    /**
     * Passes only the IM id, so initData loads the user from the server.
     */
    public static void actionStart(Context context, String imId) {
        Intent starter = new Intent(context, ScanFriendDetailAct.class);
        starter.putExtra("imUid", imId);
        context.startActivity(starter);
    }


    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_scan_friend_detail);
    }

    @Override
    protected void initData() {
        // The bean extra takes priority; imUid is read only when no bean was sent.
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("user");
        if (userInfoBean != null) {
            dealData();
        } else {
            imUid = getIntent().getStringExtra("imUid");
            getData();
        }
    }

    private void dealData() {
        // This guard matters on the network path, where the response data may be null; in that
        // case the views keep their layout defaults.
        if (userInfoBean == null) return;
        Glide.with(this).load(userInfoBean.photo)
                .dontAnimate().placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop()).into(mbinding.ivUserhead);
        mbinding.tvName.setText(userInfoBean.name);
        mbinding.tvPhone.setText(userInfoBean.phone);
        // Status 30 or 31 shows the send-message button and any other value shows the add-friend
        // button, so exactly one of the two is visible.
        if (userInfoBean.status == 30 || userInfoBean.status == 31) {
            mbinding.tvSendMessage.setVisibility(View.VISIBLE);
            mbinding.tvAddFriend.setVisibility(View.GONE);
        } else {
            mbinding.tvSendMessage.setVisibility(View.GONE);
            mbinding.tvAddFriend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取用户信息
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("imUid", imUid);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).findImUidFriend(params)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<UserInfoBean>>() {
            @Override
            public void onSuccess(HttpResult<UserInfoBean> result) {
                dismissLoadingDialog();
                // Assigns the field even when the data is null; dealData's guard then skips
                // rendering.
                userInfoBean = result.getData();
                dealData();
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    public void toChat(View view) {
        // Opens a one-to-one chat keyed by the user's imUserName.
        ChatActivity.actionStart(ScanFriendDetailAct.this, userInfoBean.imUserName, EaseConstant.CHATTYPE_SINGLE);
    }

    public void addFriend(View view) {
        Map<String, Object> map = new HashMap<>();
        // Sends the literal source type "60" with the target's uid; on success it only shows a
        // toast and leaves both buttons as they are.
        map.put("sourceType", "60");
        map.put("uid", userInfoBean.uid);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).addContactsUsers(map)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Boolean>>() {
            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort("已发送好友申请");
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }
}
