/*
 * Shows a group chat's settings screen. It loads the group's details from the app server, fills
 * the rows, switches and QR code from them, then loads a page of members into a grid and adds
 * invite and remove tiles based on the user's role. getData starts the chain and its success
 * handler calls dealData. dealData sets isGroupOwner and isGroupAdmin and only then calls
 * getGroupMember, which reads both. Switches and dialogs send single-field updates through
 * updateGroup, while leaving, disbanding and clearing history post LiveDataBus events and close
 * the screen.
 */
package cn.telnofen.im.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.telnofen.im.HxImHelper;
import cn.telnofen.im.R;
import cn.telnofen.im.adapter.GroupMemberAdapter;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.bean.GroupChatDetialBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.common.widget.SwitchItemView;
import cn.telnofen.im.databinding.ActGroupDetailBinding;
import cn.telnofen.im.section.chat.activity.ChatActivity;
import cn.telnofen.im.section.search.acticity.SearchGroupChatActivity;
import cn.telnofen.im.util.ShareUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.domain.ImGroupInfo;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.dialogs.EditNameDialog;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 聊天信息
 */
public class GroupChatDetailAct extends BaseActivity implements View .OnClickListener {
    /**
     * Assigned in getMbinding; every view access in this class goes through it, including the
     * switch listeners attached in dealData.
     */
    ActGroupDetailBinding mbinding;
    /**
     * Stays null until the first details response arrives; onClick ignores every tap while it is
     * null. getImGroupInfo and the announcement observer read it too.
     */
    private GroupChatDetialBean groupChatDetialBean;
    private String groupId;
    /**
     * Local group conversation whose ext field holds the pin marker read and written by the
     * switchToTop row in dealData.
     */
    private EMConversation conversation;
    /**
     * Shared by several click handlers and only ever holds the most recently launched intent.
     */
    private Intent intent;
    /**
     * Backing list handed to the adapter once in initView; getGroupMember clears and refills it in
     * place so the adapter keeps the same reference.
     */
    private final List<FriendBean> mlist = new ArrayList<>();
    private GroupMemberAdapter adapter;
    /**
     * Null for the first member request; each successful load sets it to the id of whatever entry
     * ends the list.
     */
    private String cursor;
    /**
     * Recomputed from imOwnerId on every details load in dealData.
     */
    private boolean isGroupOwner;   //是否是群主
    /**
     * Reset and recomputed from groupAdminList on every details load, before getGroupMember runs.
     */
    private boolean isGroupAdmin;   //是群管理员

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        adapter = new GroupMemberAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        // Five-column vertical grid, so members and the action tiles wrap five per row.
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                FriendBean bean = mlist.get(i);
                // Action tiles are told apart from members only by the nickName labels
                // getGroupMember gives them; every other entry is treated as a real member.
                if (bean.nickName.equals("邀请")) {
                    {
                        intent = new Intent(GroupChatDetailAct.this, GroupAddMemberAct.class);
                        intent.putExtra("groupId", groupId);
                        startActivity(intent);
                    }
                } else if (bean.nickName.equals("移出")) {
                    {
                        intent = new Intent(GroupChatDetailAct.this, GroupRemoveMemberAct.class);
                        // The removal screen gets the admin flag so it knows the caller's role
                        // without reloading the group.
                        intent.putExtra("isGroupAdmin", isGroupAdmin);
                        intent.putExtra("groupId", groupId);
                        startActivity(intent);
                    }
                } else {
                    // Tapping your own avatar opens your profile route instead of the friend
                    // detail screen.
                    if (TextUtils.equals(AppConstant.hx_userid,bean.imUserId)) {
                        ARouter.getInstance().build("/user/activity/UserInfoAct").navigation();
                        return;
                    }

                    ScanFriendDetailAct.actionStart(GroupChatDetailAct.this,bean.imUserId);
                }
            }
        });

        // Both refresh observers are bound to this activity's lifecycle; they show the loading
        // dialog because getData dismisses it on success and on failure.
        LiveDataBus.get().with("refresh_group_info", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                if (o) {
                    showLoadingDialog();
                    getData();
                }
            }
        });

        LiveDataBus.get().with("refresh_member", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                if (o) {
                    showLoadingDialog();
                    getData();
                }
            }
        });

        // Updates the cached bean and the notice row in place, with no reload. The instanceof
        // check is true for any non-null value.
        LiveDataBus.get().with("refresh_announcement", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                if (o instanceof String) {
                    groupChatDetialBean.announcement = o;
                    mbinding.IVgroupNotice.tvRight.setText(groupChatDetialBean.announcement);
                }
            }
        });
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        // Fetched before getData because dealData reads its ext field to set the pin switch.
        conversation = HxImHelper.getInstance().getConversation(groupId, EMConversation.EMConversationType.GroupChat, true);

        getData();
    }

    @Override
    public void onClick(View v) {
        // Blocks every row until the details have loaded, since several branches pass or read
        // groupChatDetialBean.
        if (groupChatDetialBean == null) return;

        if (v.getId() == R.id.IVgroupName) {    //群名称
            showTip1();
        } else if (v.getId() == R.id.ll_group_qr_code) {    //二维码
            Intent intent = new Intent(GroupChatDetailAct.this, GroupQrCodeAct.class);
            // The whole loaded bean is passed as an extra, not just the id.
            intent.putExtra("groupChatDetialBean", groupChatDetialBean);
            startActivity(intent);

        } else if (v.getId() == R.id.IVgroupMoreMember) {    //所有群成员
            intent = new Intent(GroupChatDetailAct.this, GroupMoreMemberAct.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("isGroupAdmin", isGroupAdmin);
            startActivity(intent);
        } else if (v.getId() == R.id.IVgroupTransfer) {    //转让群
            intent = new Intent(GroupChatDetailAct.this, GroupTransferAct.class);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        } else if (v.getId() == R.id.IVgroupNotice) {    //群公告
            intent = new Intent(GroupChatDetailAct.this, GroupNoticeAct.class);
            intent.putExtra("groupChatDetialBean", groupChatDetialBean);
            startActivity(intent);
        } else if (v.getId() == R.id.IVgroupManager) {    //群管理员
            intent = new Intent(GroupChatDetailAct.this, GroupManagerAct.class);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        } else if (v.getId() == R.id.IVgroupMute) {    //禁言
            intent = new Intent(GroupChatDetailAct.this, GroupMuteMemberAct.class);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        } else if (v.getId() == R.id.IVgroupChatRecord) {    //聊天内容
            SearchGroupChatActivity.actionStart(this, groupId);
        } else if (v.getId() == R.id.IVgroupcleanRecord) {    //清空聊天记录
            showClearConfirmDialog();
        }else if(v.getId() == R.id.tvExitsGroup){   //退出群聊
            TipDialog dialog = new TipDialog(this);
            // The same button disbands for the owner and leaves for anyone else; OK picks
            // destroyGroup or exitGroup from the same flag.
            dialog.setMessage(isGroupOwner ? "是否解散群聊？" :"是否退出群聊？","取消","确定");
            dialog.setOkLisenter(new TipDialog.onOkLisenter() {
                @Override
                public void OK() {
                    if(isGroupOwner){   //解散群聊
                        destroyGroup();
                    } else{    //退出群聊
                        exitGroup();
                    }
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show();
        }
    }

    /**
     * 获取群成员
     */
    private void getGroupMember() {
        // The request carries the group id and the current cursor, which is null on the first
        // call.
        Map<String,Object> map = new HashMap<>();
        map.put("imGroupId",groupId);
        map.put("cursor", cursor);

        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        IMApi userApi = retrofit.create(IMApi.class);
        // Called with the fixed arguments 1 and 10 plus the map, so one response fills the grid.
        userApi.getGroupMembers(1, 10, map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendBean> result) {
                        dismissLoadingDialog();
                        // Replaces the list rather than appending, so a refresh never duplicates
                        // members.
                        mlist.clear();
                        mlist.addAll(result.getRows());

                        // An invite tile is added for the owner, for any member of a public group
                        // (groupType 0), or in a private group when memberInvitation is 0.
                        // Example: a private group with memberInvitation 1 and a non-owner viewer
                        // gets no invite tile.
                        if (isGroupOwner) {            //自己是群主拉人
                            mlist.add(new FriendBean("", "邀请"));
                        } else if(groupChatDetialBean.groupType == 0) {     //如果是公开群  任何人都可以邀请好友进群
                            mlist.add(new FriendBean("", "邀请"));
                        }else{
                            if(groupChatDetialBean.memberInvitation == 0)   //所有成员都可邀请拉人
                                mlist.add(new FriendBean("", "邀请"));
                        }

                        // The size counts the invite tile. Example: one member plus the invite
                        // tile gives 2, so there is no remove tile; two members plus the invite
                        // tile gives 3, so an admin sees it. The owner gets the tile only if
                        // listed as an admin.
                        if (isGroupAdmin && mlist.size() > 2) {            //管理员可移出成员
                            mlist.add(new FriendBean("", "移出"));
                        }

                        adapter.notifyDataSetChanged();

                        // The last entry may be an action tile appended above, not a member.
                        if (mlist.size() > 0)
                            cursor = mlist.get(mlist.size() - 1).id;

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * 获取群详情
     */
    private void getData() {
        // Entry point of the load chain: details first, then members from inside dealData.
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        IMApi userApi = retrofit.create(IMApi.class);
        userApi.getGroupInfoByImGroupId(groupId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<GroupChatDetialBean>>() {
                    @Override
                    public void onSuccess(HttpResult<GroupChatDetialBean> result) {
                        dismissLoadingDialog();
                        // The loading dialog is dismissed here, and getGroupMember dismisses it
                        // again when the members arrive.
                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * 处理群详情
     */
    private void dealData(GroupChatDetialBean data) {
        // Must be assigned first, because getImGroupInfo, called a few lines below, reads this
        // field.
        groupChatDetialBean = data;

        // The title shows memberNum from the details response, not the size of the member list.
        mbinding.titleView.setTitle("聊天信息("+groupChatDetialBean.memberNum+")");

        //群名称
        mbinding.IVgroupName.setTvRight(data.name);

        //生成二维码
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(ShareUtil.createImGroupShare(getImGroupInfo(groupId,data.name)), ScreenUtils.dip2px(this, 25));
        // The bitmap encodes the share text built from the group id, name and member count, sized
        // at 25dp converted to pixels.
        mbinding.ivQRcode.setImageBitmap(bitmap);

        //显示公告
        if(data.announcement != null){
            // With a null announcement the row keeps whatever text it already had.
            mbinding.IVgroupNotice.setTvRight(data.announcement);
        }

        // Ownership is decided by comparing the logged-in id with imOwnerId; a null on either side
        // gives false.
        isGroupOwner = TextUtils.equals(AppConstant.hx_userid,data.imOwnerId );

        MyLog.d("AppConstant.hx_userid="+ AppConstant.hx_userid);
        MyLog.d("是群主：" + isGroupOwner);

        // The manager, mute and transfer rows and both settings switches are shown only to the
        // owner.
        mbinding.IVgroupNotice.showViewLine(isGroupOwner);
        mbinding.IVgroupManager.setVisibility(isGroupOwner? View.VISIBLE : View.GONE);
        mbinding.IVgroupMute.setVisibility(isGroupOwner? View.VISIBLE : View.GONE);
        mbinding.IVgroupTransfer.setVisibility(isGroupOwner? View.VISIBLE : View.GONE);

        mbinding.switchGroupPublic.setVisibility(isGroupOwner? View.VISIBLE : View.GONE);
        mbinding.switchGroupInvite.setVisibility(isGroupOwner? View.VISIBLE : View.GONE);

        // groupType 0 means public. In that case the second switch edits isReviewed; otherwise it
        // edits memberInvitation, and updateGroupInvite follows the same split.
        if(data.groupType == 0){            //公开群
            mbinding.switchGroupPublic.setCheck(true);
            mbinding.switchGroupPublic.getTvHint().setText(R.string.em_group_new_if_public_check_hint);
            // Checked when isReviewed is 0, the same value updateGroupInvite sends for a checked
            // switch.
            mbinding.switchGroupInvite.setCheck(data.isReviewed == 0);
            mbinding.switchGroupInvite.getTvTitle().setText(R.string.em_group_new_need_owner_approval_public);
            mbinding.switchGroupInvite.getTvHint().setText(R.string.em_group_new_need_owner_approval_uncheck_hint);
        }else {
            mbinding.switchGroupPublic.setCheck(false);
            mbinding.switchGroupInvite.setCheck(data.memberInvitation == 0);
            mbinding.switchGroupPublic.getTvHint().setText(R.string.em_group_new_if_public_uncheck_hint);
            mbinding.switchGroupInvite.getTvTitle().setText(R.string.em_group_new_open_invite);
            mbinding.switchGroupInvite.getTvHint().setText(R.string.em_group_new_open_invite_uncheck_hint);
        }


        //是否消息置顶
        String extField = conversation.getExtField();
        // Pinned means the ext field is non-empty and parses as a timestamp, the form written by
        // the listener below.
        mbinding.switchToTop.setChecked(!TextUtils.isEmpty(extField) && EaseCommonUtils.isTimestamp(extField));
        mbinding.tvExitsGroup.setText(isGroupOwner? "解散群聊":"退出群聊");
        // The states above are set before these listeners exist, so on the first load they don't
        // trigger update requests.
        mbinding.switchGroupPublic.setOnCheckedChangeListener(new SwitchItemView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchItemView buttonView, boolean isChecked) {
                // The invite switch is reset because its meaning changes between public and
                // private groups.
                mbinding.switchGroupInvite.getSwitch().setChecked(false);
                if(isChecked){
                    mbinding.switchGroupPublic.getTvHint().setText(R.string.em_group_new_if_public_check_hint);
                    mbinding.switchGroupInvite.getTvTitle().setText(R.string.em_group_new_need_owner_approval_public);
                    mbinding.switchGroupInvite.getTvHint().setText(R.string.em_group_new_need_owner_approval_uncheck_hint);
                }
                else{
                    mbinding.switchGroupPublic.getTvHint().setText(R.string.em_group_new_if_public_uncheck_hint);
                    mbinding.switchGroupInvite.getTvTitle().setText(R.string.em_group_new_open_invite);
                    mbinding.switchGroupInvite.getTvHint().setText(R.string.em_group_new_open_invite_uncheck_hint);
                }

                // Sends groupType for the new state: checked sends 0, unchecked sends 1.
                updateGroupOpen(isChecked);
            }
        });

        mbinding.switchGroupInvite.setOnCheckedChangeListener(new SwitchItemView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchItemView buttonView, boolean isChecked) {
                // The hint text depends on which meaning the invite switch has right now, read
                // from the public switch.
                if(  mbinding.switchGroupPublic.getSwitch().isChecked())
                    mbinding.switchGroupInvite.getTvHint().setText(isChecked ? R.string.em_group_new_need_owner_approval_check_hint : R.string.em_group_new_need_owner_approval_uncheck_hint);
                else
                    mbinding.switchGroupInvite.getTvHint().setText(isChecked ? R.string.em_group_new_open_invite_check_hint : R.string.em_group_new_open_invite_uncheck_hint);


                updateGroupInvite(isChecked);
            }
        });

        mbinding.switchToTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // A current timestamp marks the conversation as pinned and an empty string
                    // unpins it, matching the check used to set the switch.
                    conversation.setExtField("" + System.currentTimeMillis());
                } else {
                    conversation.setExtField("");
                }
                // Observers of group_change get a GROUP event after the ext field changes.
                LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP));
            }
        });


        // Must run before getGroupMember below, because the remove tile depends on isGroupAdmin.
        // Matches on the map values, not the keys. The flag is cleared first and then set to true
        // here on a match.
        isGroupAdmin = false;
        for(Map.Entry<String,String> entry : data.groupAdminList.entrySet()){
            if(TextUtils.equals(AppConstant.hx_userid,entry.getValue())){
                isGroupAdmin = true;
                break;
            }
        }

        //获取群成员
        getGroupMember();
    }

    /**
     * Builds the share payload from the cached bean, so it must run after groupChatDetialBean is
     * set. The count adds admins to memberNum: 8 members and 2 admins give 10.
     */
    private ImGroupInfo getImGroupInfo(String id, String name) {
        ImGroupInfo info = new ImGroupInfo();
        info.setId(id);
        info.setN(name);
        info.setC(groupChatDetialBean.memberNum + groupChatDetialBean.groupAdminList.size());
        return info;
    }

    private void showTip1() {
        // The dialog is prefilled with the name row's current text.
        EditNameDialog dialog = new EditNameDialog(this, "群名称", mbinding.IVgroupName.tvRight.getText().toString());
        dialog.setOkLisenter(new EditNameDialog.onOkLisenter() {
            @Override
            public void OK(String s) {
                // The row is updated only after the server accepts the name, inside
                // updateGroupName.
                updateGroupName(s);
            }
        });
        dialog.show();
    }

    private void showClearConfirmDialog() {
        TipDialog dialog = new TipDialog(this);
        dialog.setMessage(getString(R.string.em_chat_group_detail_clear_history_warning), "取消", "确定");
        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                // Runs only after the user confirms the warning dialog.
                clearHistory();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    /**
     * 清空聊天记录
     */
    private void clearHistory() {
        showLoadingDialog();
        EMClient.getInstance().chatManager().deleteConversationFromServer(groupId, EMConversation.EMConversationType.GroupChat, true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The work is posted to the main thread because the dialog, toasts, events and
                // finish all touch the UI.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // Two events tell other screens that the conversation was removed and the
                        // group list changed.
                        LiveDataBus.get().with("conversation_delete").postValue(new EaseEvent("contact_decline", EaseEvent.TYPE.MESSAGE));
                        LiveDataBus.get().with("group_change").postValue(new EaseEvent("group_change", EaseEvent.TYPE.GROUP));
                        StyleToastUtil.showToastShort("清除聊天记录成功");
                        // Returns a result code so ChatActivity can react to the cleared history
                        // after this screen finishes.
                        setResult(ChatActivity.RESULT_HISTORY_CLEARED);
                        finish();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // The SDK's error message is shown as is, and the screen stays open.
                        StyleToastUtil.showToastShort(s);
                    }
                });
            }
        });
    }
    /**
     * 修改群信息
     */
    private void updateGroupOpen(boolean isInvite) {
        Map<String,Object> map = new HashMap<>();
        map.put("imGroupId",groupId);
        // The parameter is true when the public switch is checked; true maps to groupType 0 and
        // false to 1.
        map.put("groupType",isInvite? 0 : 1);

        showLoadingDialog();
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        IMApi userApi = retrofit.create(IMApi.class);
        userApi.updateGroup(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        // Success only hides the dialog; the cached bean keeps its old groupType
                        // until the next details load.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });

    }


    /**
     * 修改群信息
     */
    private void updateGroupInvite(boolean isInvite) {
        Map<String,Object> map = new HashMap<>();
        map.put("imGroupId",groupId);

        // The field is chosen by the public switch's state at the time of the call: isReviewed for
        // public groups, memberInvitation otherwise. A checked switch sends 0 and an unchecked one
        // sends 1.
        if(  mbinding.switchGroupPublic.getSwitch().isChecked())
            map.put("isReviewed",isInvite? 0 : 1);
        else
            map.put("memberInvitation",isInvite? 0 : 1);


        showLoadingDialog();
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        IMApi userApi = retrofit.create(IMApi.class);
        userApi.updateGroup(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });

    }

    /**
     * 修改群信息
     */
    private void updateGroupName(String groupName) {
        Map<String,Object> map = new HashMap<>();
        map.put("imGroupId",groupId);
        map.put("name",groupName);

        showLoadingDialog();
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        IMApi userApi = retrofit.create(IMApi.class);
        userApi.updateGroup(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                        // The name row changes only after the server confirms the update; on
                        // failure it keeps the old name.
                        mbinding.IVgroupName.setTvRight(groupName);
                        // Tells other screens to refresh the group name.
                        LiveDataBus.get().with("update_group_name",Boolean.class).postValue(true);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });

    }

    /**
     * 解散群聊
     */
    private void destroyGroup(){
        Map<String,Object> map = new HashMap<>();
        map.put("imGroupId",groupId);

        showLoadingDialog();
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        IMApi userApi = retrofit.create(IMApi.class);
        // Disbanding sends the id in a map, while exitGroup passes the bare id to its own
        // endpoint.
        userApi.destroyGroup(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        // The group id is posted on exit_group before finishing, just as exitGroup
                        // does.
                        LiveDataBus.get().with("exit_group",String.class).postValue(groupId);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });

    }

    /**
     * 退出群聊
     */
    private void exitGroup(){
        showLoadingDialog();
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        IMApi userApi = retrofit.create(IMApi.class);
        // Leaving as a non-owner calls exitGroup with just the group id.
        userApi.exitGroup(groupId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();

                        // Posts the same exit_group event as destroyGroup, so listeners handle
                        // leaving and disbanding alike.
                        LiveDataBus.get().with("exit_group",String.class).postValue(groupId);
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
