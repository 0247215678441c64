/*
 * Shows one friend's avatar, nickname, phone and star flag from a FriendBean passed in the
 * launching Intent, and lets the user open a single chat, delete the friend, or toggle the star.
 * actionStart stores the bean under "user", and initData reads it back and fills the views. The
 * switch listener is attached only after the initial setChecked, so opening the screen sends no
 * request. Toggling the switch sends configImExtStar, and a failure flips the switch back while
 * revertingXing is set. Deleting goes through a confirm dialog, then delContactsUsers, then a
 * "refresh_friend_delete" post on LiveDataBus before the screen closes.
 */
package cn.telnofen.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.telnofen.im.R;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.databinding.ActImFriendDetailBinding;
import cn.telnofen.im.section.chat.activity.ChatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hyphenate.easeui.constants.EaseConstant;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 好友详情
 */
public class IMFriendDetailAct extends BaseActivity {

    /**
     * Created in getMbinding; initData dereferences it, so the layout must be bound before data is
     * loaded.
     */
    ActImFriendDetailBinding mbinding;
    /**
     * Read from the "user" extra; its star field is rewritten by the switch listener on every
     * change, including reverts.
     */
    FriendBean friendBean;
    /**
     * True only while onFail restores the switch, so the listener does not send a second request
     * for the restore and start a request-revert loop.
     */
    private boolean revertingXing;

    /**
     * The key "user" must match the getSerializableExtra call in initData.
     */
    public static void actionStart(Context mContext, FriendBean mFriendBean) {
        Intent intent = new Intent(mContext, IMFriendDetailAct.class);
        intent.putExtra("user", mFriendBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_im_friend_detail);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Precondition: the Intent carries a FriendBean under "user", as actionStart provides;
        // nothing below checks for null.
        friendBean = (FriendBean) getIntent().getSerializableExtra("user");

        // Circular avatar; the default user icon shows while loading and when loading fails.
        Glide.with(this).load(friendBean.avatar)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(mbinding.ivUserhead);

        mbinding.tvName.setText(friendBean.nickName);
        mbinding.tvPhone.setText(friendBean.mobile);
        // Set before the listener exists, so this initial state does not trigger setXing.
        mbinding.switchXing.setChecked(friendBean.star);

        mbinding.switchXing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bean is updated before the guard, so it follows the switch even when a
                // failed request reverts it.
                friendBean.star = isChecked;
                if (!revertingXing) {
                    setXing();
                }
            }
        });
    }

    public void toChat(View view) {
        // Single chat is addressed by the friend's IM user id, not by uid.
        ChatActivity.actionStart(this, friendBean.imUserId, EaseConstant.CHATTYPE_SINGLE);
    }

    public void toDelete(View view) {
        showTip();
    }

    private void showTip() {
        TipDialog myDialog = new TipDialog(this);
        myDialog.setMessage("您确定删除该好友？", "取消", "确定");
        myDialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                myDialog.dismiss();
                delete();
            }

            @Override
            public void cancel() {

            }
        });
        myDialog.show();
    }

    private void delete() {
        Map<String, Object> map = new HashMap<>();
        // The server identifies the friend to delete by uid.
        map.put("uid", friendBean.uid);

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .delContactsUsers(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                        // Other screens learn of the deletion through this bus key before the
                        // screen closes; on failure the screen stays open and only a toast is
                        // shown.
                        LiveDataBus.get().with("refresh_friend_delete",Boolean.class).postValue(true);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private  void setXing(){
        Map<String, Object> map = new HashMap<>();
        // Captured now so onFail can restore the opposite value. Example: the user turns the star
        // on (star = true) and the request fails; the switch is set to false, the listener sees
        // revertingXing true, sets bean.star = false, and sends nothing.
        final boolean star = mbinding.switchXing.isChecked();
        map.put("star", star);
        // Prefers imUserId and falls back to imUserName when the id is null or empty.
        if(!TextUtils.isEmpty(friendBean.imUserId)) {
            map.put("userName", friendBean.imUserId);
        }else{
            map.put("userName", friendBean.imUserName);
        }

        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .configImExtStar(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        // Posts the switch's state at response time, which can differ from the
                        // sent value if the user toggled again meanwhile.
                        LiveDataBus.get().with("refresh_friend_star",Boolean.class).postValue(mbinding.switchXing.isChecked());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                        // The flag must be set before setChecked and cleared after it, because
                        // setChecked calls the listener synchronously.
                        revertingXing = true;
                        mbinding.switchXing.setChecked(!star);
                        revertingXing = false;
                    }
                });
    }

}
