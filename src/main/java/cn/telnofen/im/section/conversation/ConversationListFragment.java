package cn.telnofen.im.section.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.telnofen.im.HxImHelper;
import cn.telnofen.im.R;
import cn.telnofen.im.activity.AddFriendAct;
import cn.telnofen.im.activity.ContactListAct;
import cn.telnofen.im.activity.CreateGroupAct;
import cn.telnofen.im.activity.JoinGroupAct;
import cn.telnofen.im.activity.ScanFriendDetailAct;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.BaseUserInfo;
import cn.telnofen.im.common.interfaceOrImplement.OnResourceParseCallback;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.common.net.Resource;
import cn.telnofen.im.common.utils.PreferenceManager;
import cn.telnofen.im.common.utils.ToastUtils;
import cn.telnofen.im.popwindow.TipsPopupWindow6;
import cn.telnofen.im.section.base.BaseActivity;
import cn.telnofen.im.section.chat.activity.ChatActivity;
import cn.telnofen.im.section.chat.viewmodel.MessageViewModel;
import cn.telnofen.im.section.conversation.viewmodel.ConversationListViewModel;
import cn.telnofen.im.section.dialog.DemoDialogFragment;
import cn.telnofen.im.section.dialog.SimpleDialogFragment;
import cn.telnofen.im.section.message.SystemMsgsActivity;
import cn.telnofen.im.util.ShareUtil;

import com.henley.zxing.activity.CaptureActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.domain.ImGroupInfo;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.view.TitleView3;
import com.hyphenate.util.EMLog;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

public class ConversationListFragment extends EaseConversationListFragment implements View.OnClickListener {
    private final String TAG = "ConversationListFragment";
    private ConversationListViewModel mViewModel;
    /**
     * Stays false until the first onResume after a view is built, so each new view triggers
     * exactly one onRefresh; initView resets it for a recreated view.
     */
    private volatile boolean firstLoad = false;
    private Intent intent;
    protected boolean hasInit;
    private TitleView3 titleView3;

    /**
     * The type and data arguments are stored in the bundle; nothing in this class reads them back.
     */
    public static ConversationListFragment newInstance(String type, String data) {
        ConversationListFragment fragment = new ConversationListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        firstLoad = false;
        initViewModel();
        titleView3 =  findViewById(R.id.titleView);
        titleView3.setRightImageBtn(v -> {
            intent = new Intent(getActivity(), ContactListAct.class);
            startActivity(intent);
        });
        titleView3.setRightImageBtn1(v -> {
            TipsPopupWindow6 window = new TipsPopupWindow6(getActivity());
            window.setOkLisenter(new TipsPopupWindow6.onOkLisenter() {
                @Override
                public void friend() {//添加朋友
                    intent = new Intent(getActivity(), AddFriendAct.class);
                    startActivity(intent);
                }

                @Override
                public void group() {//群聊
                    intent = new Intent(getActivity(), CreateGroupAct.class);
                    startActivity(intent);
                }

                @Override
                public void scan() {//扫一扫
                    // The context is captured once, and the scan is skipped when the fragment is
                    // no longer attached.
                    Context context = getContext();
                    if (context == null) {
                        return;
                    }
                    XXPermissions.with(context)
                            .permission(Permission.READ_MEDIA_IMAGES, Permission.CAMERA)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant starts nothing; the scanner opens only when
                                    // both image and camera access are granted.
                                    if (all) {
                                        Intent intent = new Intent();
                                        intent.setClass(context, CaptureActivity.class);
                                        // CLEAR_TOP reuses an existing CaptureActivity in the task
                                        // by finishing the activities above it, instead of
                                        // stacking a second scanner.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivityForResult(intent, 1);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    // On denial, the user is sent to the permission settings
                                    // screen for the permissions that were refused.
                                    XXPermissions.startPermissionActivity(context, permissions);
                                }
                            });
                }
            });
            window.show(titleView3.iv_right_btn1);
        });
        // An empty conversation list shows the default no-data layout.
        conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.ease_layout_default_no_data);
        intSelfDate();
    }

    private void intSelfDate() {
        // Fetches only the current user's nickname and avatar on every initView, and caches them
        // in preferences.
        String[] uIds = {EMClient.getInstance().getCurrentUser()};
        EMUserInfo.EMUserInfoType[] userInfoTypes = new EMUserInfo.EMUserInfoType[]{
                EMUserInfo.EMUserInfoType.NICKNAME,
                EMUserInfo.EMUserInfoType.AVATAR_URL
        };
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(
                uIds,
                userInfoTypes,
                new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> value) {
                        EMUserInfo info = value.get(EMClient.getInstance().getCurrentUser());
                        // Only non-empty values overwrite the cached nickname and avatar, so a
                        // blank server field keeps the previous cached value.
                        if (info != null && info.getNickName() != null && info.getNickName().length() > 0) {
                            PreferenceManager.getInstance().setCurrentUserNick(info.getNickName());
                        }
                        if (info != null && info.getAvatarUrl() != null && info.getAvatarUrl().length() > 0) {
                            PreferenceManager.getInstance().setCurrentUserAvatar(info.getAvatarUrl());
                        }
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        EMLog.e(TAG, "fetchUserInfoByIds error:" + error + " errorMsg:" + errorMsg);
                    }
                });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        EaseConversationInfo conversation = conversationListLayout.getItem(position);
        // Top, cancel-top and delete are handled only for EMConversation items; every other item
        // and menu id falls through to the base class.
        if (conversation.getInfo() instanceof EMConversation) {
            int itemId = item.getItemId();
            if (itemId == com.hyphenate.easeui.R.id.action_con_make_top) {
                conversationListLayout.makeConversationTop(position, conversation);
                return true;
            } else if (itemId == com.hyphenate.easeui.R.id.action_con_cancel_top) {
                conversationListLayout.cancelConversationTop(position, conversation);
                return true;
            } else if (itemId == com.hyphenate.easeui.R.id.action_con_delete) {
                showDeleteDialog(position, conversation);
                return true;
            }
        }
        return super.onMenuItemClick(item, position);
    }

    private void showDeleteDialog(int position, EaseConversationInfo conversation) {
        new SimpleDialogFragment.Builder((AppCompatActivity) mContext)
                .setTitle(R.string.delete_conversation)
                .setOnConfirmClickListener(R.string.delete, new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        conversationListLayout.deleteConversation(position, conversation);
                        // Announces the deletion on the conversation_delete channel, which
                        // initViewModel also subscribes to through loadList.
                        LiveDataBus.get().with("conversation_delete").postValue(
                                new EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE)
                        );
                    }
                })
                .showCancelButton(true)
                .show();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        EMLog.e(TAG, "initData");
        // The server fetch runs only on a first install with no local conversations; any local
        // conversation means the base class loads from the local store instead.
        if (HxImHelper.getInstance().isFirstInstall() && EMClient.getInstance().chatManager().getAllConversations().isEmpty()) {
            EMLog.e(TAG, "mViewModel.fetchConversationsFromServer();");
            firstLoad = false;
            mViewModel.fetchConversationsFromServer();
        } else {
            EMLog.e(TAG, " super.initData();");
            super.initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstLoad) {
            EMLog.e(TAG, "firstLoad=" + firstLoad);
            onRefresh();
            firstLoad = true;
        }
        // hasInit becomes true in onViewCreated and is never cleared, so the badge fetch waits
        // until titleView3 has been found.
        if (hasInit) {
            getUnReadMessageCount();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when launching CaptureActivity from the scan menu.
        // RESULT_OK carries the text under scan_result, while result code 103 carries it under
        // qr_content.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("scan_result");
            parseQrResult(result);
        } else if (requestCode == 1 && resultCode == 103) {
            String result = data.getStringExtra("qr_content");
            parseQrResult(result);
        }
    }

    private void parseQrResult(String input) {
        MyLog.d("Scan Info:" + input);
        if (!TextUtils.isEmpty(input)) {
            try {
                Uri uri = Uri.parse(input);
                // A missing t or d parameter makes getQueryParameter return null, so trim throws;
                // that lands in the catch below and shows the generic failure toast.
                String type = uri.getQueryParameter("t").trim();
                String parma = uri.getQueryParameter("d").trim();

                MyLog.d("type:" + type);
                MyLog.d("parma:" + parma);

                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(parma)) {
                    // Percent-escapes in d are decoded before ShareUtil parses the payload.
                    String decodeStr = URLDecoder.decode(parma);

                    // A t of im_g opens the join-group screen and a t of im_c opens the friend
                    // detail screen; any other value is rejected with the generic toast.
                    if ("im_g".equals(type)) {
                        ImGroupInfo imGroupInfo = ShareUtil.getImGroupInfo(decodeStr);
                        if (imGroupInfo != null) {
                            Intent intent = new Intent(getActivity(), JoinGroupAct.class);
                            intent.putExtra("IM_GROUP", imGroupInfo);
                            startActivity(intent);
                        } else {
                            StyleToastUtil.showToastShort("二维码识别失败，请重新扫描");
                        }
                    } else if ("im_c".equals(type)) {
                        BaseUserInfo imContactInfo = ShareUtil.getImContactInfo(decodeStr);
                        if (imContactInfo != null) {
                            // A scanned contact card whose id equals the logged-in id cannot be
                            // added as a friend.
                            if (!AppConstant.hx_userid.equals(imContactInfo.getId())) {
                                ScanFriendDetailAct.actionStart(getContext(), imContactInfo.getId());
                            } else {
                                StyleToastUtil.showToastShort("不能添加自己为好友！");
                            }
                        } else {
                            StyleToastUtil.showToastShort("二维码识别失败，请重新扫描");
                        }
                    } else {
                        StyleToastUtil.showToastShort("识别失败，请使用好艾多App提供的二维码来做扫描");
                    }
                } else {
                    StyleToastUtil.showToastShort("识别失败，请使用好艾多App提供的二维码来做扫描");
                }
            } catch (Exception e) {
                e.printStackTrace();
                StyleToastUtil.showToastShort("识别失败，请使用好艾多App提供的二维码来做扫描");
            }
        } else {
            StyleToastUtil.showToastShort("识别失败，请使用好艾多App提供的二维码来做扫描");
        }
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // are registered again on the next initView.
        mViewModel.getDeleteObservable().observe(getViewLifecycleOwner(),
                response -> parseResource(response, new OnResourceParseCallback<Boolean>() {
                    @Override
                    public void onSuccess(@Nullable Boolean data) {
                        LiveDataBus.get().with("message_change_change").postValue(
                                new EaseEvent("message_change_change", EaseEvent.TYPE.MESSAGE)
                        );
                        // After a delete, both the view model list and the layout's own data are
                        // reloaded.
                        mViewModel.loadConversationList();
                        conversationListLayout.loadDefaultData();
                    }
                }));

        mViewModel.getReadObservable().observe(getViewLifecycleOwner(),
                response -> parseResource(response, new OnResourceParseCallback<Boolean>() {
                    @Override
                    public void onSuccess(@Nullable Boolean data) {
                        LiveDataBus.get().with("message_change_change").postValue(
                                new EaseEvent("message_change_change", EaseEvent.TYPE.MESSAGE)
                        );
                        conversationListLayout.loadDefaultData();
                    }
                }));

        mViewModel.getConversationInfoObservable().observe(getViewLifecycleOwner(),
                response -> parseResource(response, new OnResourceParseCallback<List<EaseConversationInfo>>(true) {
                    @Override
                    public void onSuccess(@Nullable List<EaseConversationInfo> data) {
                        EMLog.e(TAG, "getConversationInfoObservable,data.size():" + data.size());
                        conversationListLayout.setData(data);
                    }
                }));
        // register change listener
        LiveDataBus messageChange = new ViewModelProvider(this).get(MessageViewModel.class).getMessageChange();
        // Every EaseEvent channel funnels into loadList, which reloads only for the event kinds it
        // tests; other events are logged and ignored.
        messageChange.with("notify_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("message_change_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("group_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("chat_room_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_delete",EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_read",EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_change", EaseEvent.class)
                .observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_add", EaseEvent.class)
                .observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_update", EaseEvent.class)
                .observe(getViewLifecycleOwner(), this::loadList);
        // The Boolean channels go to refreshList, which reloads only on true; null and false do
        // nothing.
        messageChange.with("message_call_save", Boolean.class).observe(getViewLifecycleOwner(), this::refreshList);
        messageChange.with("message_not_send", Boolean.class).observe(getViewLifecycleOwner(), this::refreshList);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasInit = true;
    }

    private void refreshList(Boolean event) {
        EMLog.e(TAG, "refreshList,event:" + event);
        if (event == null) {
            return;
        }

        if (event) {
            conversationListLayout.loadDefaultData();
        }
    }

    private void loadList(EaseEvent change) {
        if (change == null) {
            return;
        }
        EMLog.e(TAG, "loadList,EaseEvent:" + change.event);
        // Message, notify, group, chat-room and contact events reload the default data; other
        // types are ignored.
        if (change.isMessageChange() || change.isNotifyChange() || change.isGroupLeave() || change.isChatRoomLeave() ||
                change.isContactChange() || change.type == EaseEvent.TYPE.CHAT_ROOM || change.isGroupChange()) {
            conversationListLayout.loadDefaultData();
        }
    }

    public <T> void parseResource(Resource<T> response, @NonNull OnResourceParseCallback<T> callback) {
        // Resources are only parsed when the host is a BaseActivity; under any other host the
        // callbacks never run and the observed list, read and delete results are dropped.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).parseResource(response, callback);
        }
    }

    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        EaseConversationInfo conversationInfo = conversationListLayout.getItem(position);
        Object info = conversationInfo.getInfo();
        if (info instanceof EMConversation) {
            // The system conversation opens the system-messages screen rather than a chat.
            if (EaseSystemMsgManager.getInstance().isSystemConversation((EMConversation) info)) {
                SystemMsgsActivity.actionStart(mContext);
            } else {
                ChatActivity.actionStart(mContext, ((EMConversation) info).conversationId(), EaseCommonUtils.getChatType((EMConversation) info));
            }
        }
    }

    @Override
    public void notifyItemChange(int position) {
        super.notifyItemChange(position);
        // Besides the base refresh, this posts message_change_change, which this fragment also
        // observes, so the whole list reloads after any single-item change.
        LiveDataBus.get().with("message_change_change").postValue(
                new EaseEvent("message_change_change", EaseEvent.TYPE.MESSAGE)
        );
    }

    @Override
    public void notifyAllChange() {
        super.notifyAllChange();
    }

    public void getUnReadMessageCount() {
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .confirmContactsUserCount()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Integer>>() {
                    @Override
                    public void onSuccess(HttpResult<Integer> result) {
                        // The badge shows the server count and is hidden when the count is zero or
                        // less; onFail leaves the badge as it was.
                        titleView3.rtvMessageCount.setText("" + String.valueOf(result.getData()));
                        titleView3.rtvMessageCount.setVisibility(result.getData() > 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

}
