/*
 * Handles opening a group from an ImGroupInfo passed as a Parcelable under "IM_GROUP". It first
 * asks getGroupInfoByImGroupId whether the current user has joined. If isJoined is 1, it opens the
 * group chat and closes. If isJoined is 0, or the first request fails, getData repeats the same
 * request and shows the group's avatar and name. JoinGroup sends a joinGroupApply request for the
 * same group id and closes the screen on success. Any other isJoined value leaves the screen
 * without group details.
 */
package cn.telnofen.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.telnofen.im.R;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.GroupChatDetialBean;
import cn.telnofen.im.databinding.ActJoinGroupBinding;
import cn.telnofen.im.section.chat.activity.ChatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hyphenate.easeui.domain.ImGroupInfo;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 加入群聊
 */
public class JoinGroupAct extends BaseActivity {

    ActJoinGroupBinding mbinding;

    /**
     * Read from the Intent in initData; its id is the key for every request made here.
     */
    private ImGroupInfo imGroupInfo;

    /**
     * The key "IM_GROUP" must match the getParcelableExtra call in initData.
     */
    public static void actionStart(Context mContext, ImGroupInfo mImGroupInfo) {
        Intent intent = new Intent(mContext, JoinGroupAct.class);
        intent.putExtra("IM_GROUP", mImGroupInfo);
        mContext.startActivity(intent);
    }

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_join_group);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        imGroupInfo = getIntent().getParcelableExtra("IM_GROUP");
        // With no group supplied, the screen closes, and the return keeps any request from running
        // on a null group.
        if (imGroupInfo == null) {
            finish();
            return;
        }

        getGroupInfoByImGroupId();
    }

    private void getGroupInfoByImGroupId(){
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getGroupInfoByImGroupId(imGroupInfo.getId())
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<GroupChatDetialBean>>() {
                    @Override
                    public void onSuccess(HttpResult<GroupChatDetialBean> result) {
                        dismissLoadingDialog();
                        // Assumes the response carries data. A value of 1 means already joined, so
                        // the user goes straight into the chat with chat type 2 and this screen
                        // closes.
                        if(result.getData().isJoined==1){
                            ChatActivity.actionStart(JoinGroupAct.this, imGroupInfo.getId(), 2);
                            finish();
                        }else  if(result.getData().isJoined==0){
                            getData();
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                        // After a failed check, the screen still tries to show the group, and
                        // getData repeats the same endpoint. If that also fails, a second toast
                        // appears.
                        getData();
                    }
                });
    }

    /**
     * Calls the same endpoint as the membership check, but uses the result only for display and
     * ignores isJoined.
     */
    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getGroupInfoByImGroupId(imGroupInfo.getId())
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<GroupChatDetialBean>>() {
                    @Override
                    public void onSuccess(HttpResult<GroupChatDetialBean> result) {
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

    private void dealData(GroupChatDetialBean data) {
        // Circular group avatar, with the easeui group icon as placeholder and error image.
        Glide.with(this).load(data.avatar)
                .dontAnimate()
                .placeholder(com.hyphenate.easeui.R.drawable.ease_group_icon)
                .error(com.hyphenate.easeui.R.drawable.ease_group_icon)
                .transform(new CircleCrop())
                .into(mbinding.ivGroupAvatar);
        mbinding.tvGroupName.setText(data.name);
    }

    /**
     * Sends only the group id. On success the screen just closes, with no navigation to the chat;
     * on failure it stays open with a toast.
     */
    public void JoinGroup(View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("imGroupId", imGroupInfo.getId());

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .joinGroupApply(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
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
