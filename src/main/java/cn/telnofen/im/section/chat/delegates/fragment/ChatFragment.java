/*
 * Customizes the inherited chat screen: initView styles the message list, and initData rebuilds
 * the extend and long-press menus, restores the saved draft and subscribes to LiveDataBus keys
 * that refresh the list or send a red-packet notice. Extend-menu clicks either ask for permissions
 * through XXPermissions or EasyPermissions before calling inherited pickers, or open other
 * activities with startActivityForResult. onActivityResult then turns the returned extras into
 * custom EMMessages that go out through chatLayout.sendMessage. Long-press handling is split in
 * two: onPreMenu decides which popup items are visible, and onMenuItemClick forwards, deletes,
 * recalls, retranslates or reports. The recall progress dialog is kept in a field so the recall
 * callbacks can close it, and chat errors and typing notices are passed to an optional
 * OnFragmentInfoListener.
 */
package cn.telnofen.im.section.chat.delegates.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.telnofen.im.HxImHelper;
import cn.telnofen.im.R;
import cn.telnofen.im.activity.GroupMemberListAct;
import cn.telnofen.im.activity.IMFriendDetailAct;
import cn.telnofen.im.activity.ScanFriendDetailAct;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.bean.UserInfoBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.common.model.EmojiconExampleGroupData;
import cn.telnofen.im.section.base.BaseActivity;
import cn.telnofen.im.section.chat.ChatPresenter;
import cn.telnofen.im.section.chat.activity.ForwardMessageActivity;
import cn.telnofen.im.section.chat.viewmodel.MessageViewModel;
import cn.telnofen.im.section.dialog.DemoDialogFragment;
import cn.telnofen.im.section.dialog.DemoListDialogFragment;
import cn.telnofen.im.section.dialog.FullEditDialogFragment;
import cn.telnofen.im.section.dialog.LabelEditDialogFragment;
import cn.telnofen.im.section.dialog.SimpleDialogFragment;
import cn.telnofen.im.section.group.GroupHelper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.OpenRedPacketEvent;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.util.EMLog;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * IM聊天界面
 */
public class ChatFragment extends EaseChatFragment implements EasyPermissions.PermissionCallbacks, OnRecallMessageResultListener {
    /**
     * Log tag used by the EMLog calls in this class.
     */
    private static final String TAG = "ChatFragment";
    /**
     * Permission request codes passed to EasyPermissions through checkIfHasPermissions. The same
     * code comes back in onPermissionsGranted, where it picks the action to resume, and it also
     * picks the rationale text shown to the user.
     */
    private static final int REQUEST_CODE_CAMERA = 110;
    private static final int REQUEST_CODE_STORAGE_PICTURE = 111;
    private static final int REQUEST_CODE_STORAGE_VIDEO = 112;
    private static final int REQUEST_CODE_STORAGE_FILE = 113;
    private static final int REQUEST_CODE_LOCATION = 114;
    private static final int REQUEST_CODE_VOICE = 115;

    /**
     * Activity request codes for startActivityForResult. onActivityResult switches on them to
     * decide which extras to read and which custom message to build.
     */
    private static final int REQUEST_CODE_SELECT_AT_USER = 15;
    private static final int REQUEST_CODE_SELECT_USER_CARD = 20;
    private static final int REQUEST_CODE_SEND_RED_PACKET = 21;
    private static final int REQUEST_CODE_SELECT_RECOMMENT_GOOD = 22;
    private static final int REQUEST_CODE_SELECT_PINGROUP_GOOD = 23;

    /**
     * Obtained from the host activity in initView.
     */
    protected ClipboardManager clipboard;

    /**
     * Progress dialog shown while a recall is in flight. Each showProgressBar call replaces this
     * reference, and recallSuccess or recallFail dismisses it only if it is still showing.
     */
    private Dialog dialog;

    /**
     * Optional host callback. While it is null, onChatError only logs and onOtherTyping drops the
     * notice.
     */
    private OnFragmentInfoListener infoListener;

    /**
     * Created in initView and scoped to this fragment.
     */
    private MessageViewModel viewModel;

    /**
     * Report categories shown by showLabelDialog; the tapped position indexes this array to get
     * the label sent with the report. Because the field is static final, the strings are resolved
     * once from the application context when the class is initialized, so a later language change
     * is not reflected while the process lives.
     */
    private static final String[] labels = {CommonApplication.getApplication().getApplicationContext().getString(R.string.tab_politics)
            , CommonApplication.getApplication().getApplicationContext().getString(R.string.tab_yellow_related)
            , CommonApplication.getApplication().getApplicationContext().getString(R.string.tab_advertisement)
            , CommonApplication.getApplication().getApplicationContext().getString(R.string.tab_abuse)
            , CommonApplication.getApplication().getApplicationContext().getString(R.string.tab_violent)
            , CommonApplication.getApplication().getApplicationContext().getString(R.string.tab_contraband)
            , CommonApplication.getApplication().getApplicationContext().getString(R.string.tab_other)};

    /**
     * super.initView() runs first; the lines after it use chatLayout and mContext from the base
     * class.
     */
    @Override
    public void initView() {
        super.initView();
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // ViewModelProvider(this) ties the MessageViewModel to this fragment's lifetime rather
        // than the activity's.
        viewModel = new ViewModelProvider(this).get(MessageViewModel.class);

        // 聊天界面样式设置
        EaseChatMessageListLayout messageListLayout = this.chatLayout.getChatMessageListLayout();

        // Paints a light gray background behind the message bubbles.
        messageListLayout.setBackground(new ColorDrawable(Color.parseColor("#F2F2F2")));

        // Sizes are given in sp and converted to pixels so they follow the user's font scale: 18sp
        // for bubble text, 14sp for timestamps.
        messageListLayout.setItemTextSize((int) EaseCommonUtils.sp2px(mContext, 18));
        messageListLayout.setTimeTextSize((int) EaseCommonUtils.sp2px(mContext, 14));
        // Translation target comes from the stored settings model and is used when messages are
        // translated or retranslated.
        chatLayout.setTargetLanguageCode(HxImHelper.getInstance().getModel().getTargetLanguage());
    }

    /**
     * Adds the forward and report entries to the long-press popup. onPreMenu later shows or hides
     * forward for each message, and onMenuItemClick matches both ids.
     */
    private void addItemMenuAction() {
        // Uses the app's action_chat_forward id, the same id that onPreMenu toggles and
        // onMenuItemClick checks.
        MenuItemBean forwardItem = new MenuItemBean(0, R.id.action_chat_forward, 11, getString(com.hyphenate.easeui.R.string.action_forward));
        forwardItem.setResourceId(com.hyphenate.easeui.R.drawable.ease_chat_item_menu_forward);
        chatLayout.addItemMenu(forwardItem);

        // Uses the library's action_chat_label id; onMenuItemClick maps it to showLabelDialog.
        MenuItemBean reportLabel = new MenuItemBean(0, com.hyphenate.easeui.R.id.action_chat_label, 12, getString(R.string.action_report_label));
        reportLabel.setResourceId(R.drawable.d_exclamationmark_in_triangle);
        chatLayout.addItemMenu(reportLabel);
    }

    //添加自定义view
    private void resetChatExtendMenu() {
        // clear() removes the library's default entries, so only the items registered below appear
        // in the extend panel.
        IChatExtendMenu chatExtendMenu = chatLayout.getChatInputMenu().getChatExtendMenu();
        // clear all default menu
        chatExtendMenu.clear();
        // add new menu item
        // register item
        //image
        chatExtendMenu.registerMenuItem(com.hyphenate.easeui.R.string.attach_picture, com.hyphenate.easeui.R.drawable.ease_chat_image_selector,
                com.hyphenate.easeui.R.id.extend_item_picture);
        //take picture
        chatExtendMenu.registerMenuItem(com.hyphenate.easeui.R.string.attach_take_pic, com.hyphenate.easeui.R.drawable.ease_chat_takepic_selector,
                com.hyphenate.easeui.R.id.extend_item_take_picture);
        //video
        chatExtendMenu.registerMenuItem(com.hyphenate.easeui.R.string.attach_video, com.hyphenate.easeui.R.drawable.em_chat_video_selector,
                com.hyphenate.easeui.R.id.extend_item_video);
        //file
        chatExtendMenu.registerMenuItem(com.hyphenate.easeui.R.string.attach_file, com.hyphenate.easeui.R.drawable.em_chat_file_selector,
                com.hyphenate.easeui.R.id.extend_item_file);
        // red packet only in group chat
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            // Registered only in group chats, because the click branch looks up the EMGroup for
            // conversationId and reads its member count.
            chatExtendMenu.registerMenuItem(R.string.red_packet, com.hyphenate.easeui.R.drawable.em_chat_red_packet_selector, R.id.extend_item_red_packet);
        }
        // These two entries are registered for every chat type. The group-buy click itself rejects
        // non-group chats with a toast.
        chatExtendMenu.registerMenuItem(com.hyphenate.easeui.R.string.search_red, com.hyphenate.easeui.R.drawable.im_icon_search_red_packet, R.id.extend_item_search_red_packet);
        chatExtendMenu.registerMenuItem(com.hyphenate.easeui.R.string.groupbuy_good, R.drawable.im_icon_groupbuy_good, R.id.extend_item_groupbuy_good);

        // add your menu item
        chatLayout.getChatInputMenu().getEmojiconMenu().addEmojiconGroup(EmojiconExampleGroupData.getData());
    }

    /**
     * After the base listeners are set, registers this fragment for recall results so
     * recallSuccess and recallFail can close the progress dialog, and sets up red-packet click
     * handling.
     */
    @Override
    public void initListener() {
        super.initListener();
        chatLayout.setOnRecallMessageResultListener(this);
        // Builds a new ChatRedPackCallbackHandler for the host activity on each call.
        initRedPackOnClickListener();
    }

    /**
     * Order matters: the base data is set up first, then the menus are rebuilt, the draft is
     * restored and the bus observers are attached. Every observer uses the view lifecycle, so it
     * is removed when the view is destroyed and added again when a new view is created.
     */
    @Override
    public void initData() {
        super.initData();

        resetChatExtendMenu();
        addItemMenuAction();
        // Restores the draft saved for this conversationId by saveUnSendMsg in onStop.
        chatLayout.getChatInputMenu().getPrimaryMenu().getEditText().setText(getUnSendMsg());
        // The typing indicator is on or off according to the stored settings model.
        chatLayout.turnOnTypingMonitor(HxImHelper.getInstance().getModel().isShowMsgTyping());

        // 消息变更
        LiveDataBus.get().with("message_change_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            // event.message carries a message id. Only that one message is looked up in the local
            // store and redrawn, and the null check covers ids the chat manager cannot find.
            if (event == null) {
                return;
            }
            if (event.isMessageChange()) {
                EMMessage message = EMClient.getInstance().chatManager().getMessage(event.message);
                if (message != null) {
                    chatLayout.getChatMessageListLayout().refreshMessage(message);
                }
            }
        });
        // 语录接收
        LiveDataBus.get().with("message_call_save", Boolean.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
        });
        // 消息变更
        LiveDataBus.get().with("message_change_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            // A second observer on the same key reloads the whole list. Each message_change_change
            // event with isMessageChange therefore triggers both the single-message refresh above
            // and this full refresh.
            if (event == null) {
                return;
            }
            if (event.isMessageChange()) {
                chatLayout.getChatMessageListLayout().refreshMessages();
            }
        });
        //红点变更
        LiveDataBus.get().with("conversation_read", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            // A read-state change reloads the whole list so the read markers update.
            if (event == null) {
                return;
            }
            if (event.isMessageChange()) {
                chatLayout.getChatMessageListLayout().refreshMessages();
            }
        });
        //添加联系人
        LiveDataBus.get().with("contact_add", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            // Any non-null event on this key reloads the list; isMessageChange is not checked
            // here.
            if (event == null) {
                return;
            }
            if (event != null) {
                chatLayout.getChatMessageListLayout().refreshMessages();
            }
        });
        //更新联系人
        LiveDataBus.get().with("contact_update", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            // Same rule as contact_add: any non-null event reloads the list.
            if (event == null) {
                return;
            }
            if (event != null) {
                chatLayout.getChatMessageListLayout().refreshMessages();
            }
        });

        // Observed with the view lifecycle as owner, like the observers above. It stays
        // active until the fragment's view is destroyed.
        LiveDataBus.get().with("openRedPacketEvent", OpenRedPacketEvent.class).observe(getViewLifecycleOwner(), new Observer<OpenRedPacketEvent>() {
            @Override
            public void onChanged(OpenRedPacketEvent event) {
                // instanceof is false for null, so a null posted value is ignored without a
                // separate null check.
                if (event instanceof OpenRedPacketEvent) {
                    //红包被查看了,显示消息给发送和接受双方
                    sendCmdMessage(event.isMineSend, event.receiveUserName, event.sendUserName, event.receiveUserId, event.redPacketId, event.sendUserId);
                }
            }
        });

        // Tells the shared ChatPresenter which conversation is open. Opening another chat fragment
        // overwrites this value.
        ChatPresenter.getInstance().setConversationId(conversationId);

    }

    @Override
    public void onDestroy() {
        // Only logs after the base class has done its own teardown.
        super.onDestroy();
        MyLog.d("---销毁碎片 ChatFragment");
    }

    /**
     * dialog of message delivery read
     */
    private void showDeliveryDialog() {
        // mContext is cast to BaseActivity, so the host activity must be a BaseActivity or this
        // throws ClassCastException.
        new FullEditDialogFragment.Builder((BaseActivity) mContext)
                .setTitle(R.string.em_chat_group_read_ack)
                .setOnConfirmClickListener(R.string.em_chat_group_read_ack_send, new FullEditDialogFragment.OnSaveClickListener() {
                    @Override
                    public void onSaveClick(View view, String input) {
                        // The typed text is sent with the second argument set to true, unlike a
                        // normal text send.
                        chatLayout.sendTextMessage(input, true);
                    }
                })
                .setConfirmColor(R.color.em_color_brand)
                .setHint(R.string.em_chat_group_read_ack_hint)
                .show();
    }

    /**
     * For another user, fetches their profile from the server by IM id, then opens one of two
     * detail screens depending on status. Tapping your own avatar opens the user-info route
     * instead.
     */
    @Override
    public void onUserAvatarClick(String username) {
        if (!TextUtils.equals(username, HxImHelper.getInstance().getCurrentUser())) {

            HashMap<String, String> map = new HashMap<>();
            // The server looks the user up by the "imUid" field, which holds the Hyphenate
            // username.
            map.put("imUid", username);
            RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).findImUidFriend(map)
                    .compose(RxUtils::toObservable)
                    .subscribe(new DefaultObserver<HttpResult<UserInfoBean>>() {

                        @Override
                        public void onSuccess(HttpResult<UserInfoBean> result) {
                            UserInfoBean userInfo = result.getData();
                            // Status 30 or 31 opens IMFriendDetailAct with a FriendBean copied
                            // field by field from the response. Any other status opens
                            // ScanFriendDetailAct with the raw UserInfoBean.
                            if (userInfo.status == 30 || userInfo.status == 31) {
                                FriendBean friendBean = new FriendBean();
                                friendBean.imUserId = userInfo.imUserName;
                                friendBean.nickName = userInfo.name;
                                friendBean.avatar = userInfo.photo;
                                friendBean.mobile = userInfo.phone;
                                friendBean.star = userInfo.star;
                                friendBean.uid = userInfo.uid;
                                IMFriendDetailAct.actionStart(getActivity(), friendBean);
                            } else {
                                ScanFriendDetailAct.actionStart(getContext(), userInfo);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            // On failure, only the server's message is shown as a toast and no
                            // screen opens.
                            StyleToastUtil.showToastShort(msg);
                        }
                    });

        } else {
            // Tapping your own avatar navigates by ARouter path to the user-info activity.
            ARouter.getInstance().build("/user/activity/UserInfoAct").navigation();
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!chatLayout.getChatMessageListLayout().isGroupChat()) {
            return;
        }
        // "@"
        if (count == 1 && "@".equals(String.valueOf(s.charAt(start)))) {
            // Opens the member list for this group with this fragment as the result target.
            GroupMemberListAct.actionStartForResult(this, conversationId, GroupMemberListAct.PICK_USER);
        }
    }

    /**
     * Dispatches an extend-panel tap by item id. Media branches request runtime permissions first,
     * and the other branches open pickers, show dialogs or send a message directly.
     */
    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {

        if (itemId == com.hyphenate.easeui.R.id.extend_item_take_picture) {
            // The camera needs all four permissions. If only some are granted, onGranted gets all
            // == false and nothing opens, so the user must tap again.
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                selectPicFromCamera();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // The callback can arrive after the fragment is detached; without an
                            // activity, the settings page cannot be opened.
                            if (getActivity() == null) return;
                            // On denial, opens the system permission page for the denied
                            // permissions instead of retrying the request.
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    });
        } else if (itemId == com.hyphenate.easeui.R.id.extend_item_picture) {
            // Only image read access is requested, and the gallery opens whenever onGranted fires.
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            selectPicFromLocal();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (getActivity() == null) return;
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    });
        } else if (itemId == com.hyphenate.easeui.R.id.extend_item_location) {
            // Uses the EasyPermissions path. If the permission is missing, the request is sent and
            // this returns false; startMapLocation(1) then resumes from onPermissionsGranted under
            // REQUEST_CODE_LOCATION.
            if (checkIfHasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_CODE_LOCATION)) {
                //location
                startMapLocation(1);
            }

        } else if (itemId == com.hyphenate.easeui.R.id.extend_item_video) {
            // Only video read access is requested, and the video picker opens whenever onGranted
            // fires.
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            selectVideoFromLocal();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (getActivity() == null) return;
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    });
        } else if (itemId == com.hyphenate.easeui.R.id.extend_item_file) {
            // The file picker opens only when all three media permissions are granted (all ==
            // true).
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .permission(Manifest.permission.READ_MEDIA_AUDIO)
                    .permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                selectFileFromLocal();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (getActivity() == null) return;
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    });
        } else if (itemId == R.id.extend_item_video_call || itemId == R.id.extend_item_conference_call) {
            // calls are not handled here
        } else if (itemId == R.id.extend_item_delivery) {
            // Opens the dialog that sends a text message with the second sendTextMessage argument
            // set to true.
            showDeliveryDialog();
        } else if (itemId == R.id.extend_item_user_card) {
            EMLog.d(TAG, "select user card");
        } else if (itemId == R.id.extend_item_red_packet) {
            //发送红包
            EMGroup group = HxImHelper.getInstance().getGroupManager().getGroup(conversationId);
            // LogisticsCenter.completion resolves the ARouter path to its Activity class. That
            // lets a plain Intent be started with startActivityForResult, so the result returns to
            // this fragment's onActivityResult.
            Postcard postcard = ARouter.getInstance().build("/redpacket/activity/ChatSendRedPacketAct");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            // The send screen gets the conversation id, the group id and the current member count.
            // The group comes from the local group manager.
            intent.putExtra("toUser", conversationId);
            intent.putExtra("groupId", group.getGroupId());
            intent.putExtra("num", group.getMemberCount());
            // The returned red packet is sent in the REQUEST_CODE_SEND_RED_PACKET case of
            // onActivityResult.
            startActivityForResult(intent, REQUEST_CODE_SEND_RED_PACKET);
        } else if (itemId == R.id.extend_item_recomment_good) {
            MyLog.d("推荐好物");
        } else if (itemId == R.id.extend_item_search_red_packet) {
            MyLog.d("发送一起找红包");
            // Builds and sends the search-red-packet message at once, with no picker or
            // confirmation.
            sendSearchRedPacketMessage();
        } else if (itemId == R.id.extend_item_groupbuy_good) {
            // Checks run in order: group chat, then group owner, then member count, and only then
            // the picker opens. The count check is a strict less-than, so a group whose size
            // equals AppConstant.groupBuyShareMinNum passes.
            if (chatType == EaseConstant.CHATTYPE_GROUP) {
                EMGroup group = HxImHelper.getInstance().getGroupManager().getGroup(conversationId);
                if (!GroupHelper.isOwner(group)) {
                    //不是群主
                    TipDialog1 tipDialog = new TipDialog1(getActivity());
                    tipDialog.setMessage("该功能只对群主开放", "我知道了");
                    tipDialog.show();
                    return;
                }

                if (group.getMemberCount() < AppConstant.groupBuyShareMinNum) {
                    //群人数不够
                    TipDialog1 tipDialog = new TipDialog1(getActivity());
                    tipDialog.setMessage("群聊超过" + AppConstant.groupBuyShareMinNum + "人才能分享商品", "我知道了");
                    tipDialog.show();
                    return;
                }

                // The chosen product comes back in the REQUEST_CODE_SELECT_PINGROUP_GOOD case of
                // onActivityResult.
                fragmentNavigation(ARouter.getInstance().build("/pingroup/activity/SelectPinGroupGoodAct"), REQUEST_CODE_SELECT_PINGROUP_GOOD);

            } else {
                StyleToastUtil.showToastShort("拼团购只对群聊开放");
            }
        }
    }


    //统一跳转处理
    private void fragmentNavigation(Postcard postcard, int requestCode) {
        // Uses the same completion-then-Intent pattern as the red-packet branch, so the result
        // reaches onActivityResult with requestCode.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getActivity(), postcard.getDestination());
        startActivityForResult(intent, requestCode);
    }

    /**
     * Returns true if the permission is already held. Otherwise it starts an EasyPermissions
     * request and returns false so the caller stops; the action is then resumed from
     * onPermissionsGranted. The chained ternary picks the rationale by request code: for example,
     * REQUEST_CODE_VOICE selects the audio text, and a code not listed gets an empty string.
     */
    private boolean checkIfHasPermissions(String permission, int requestCode) {
        boolean isAccessible = EasyPermissions.hasPermissions(mContext, permission);
        if (!isAccessible) {
            // 没有权限，申请权限。
            EasyPermissions.requestPermissions(this,
                    requestCode == REQUEST_CODE_CAMERA
                            ? getString(R.string.demo_chat_request_camera_permission) : requestCode == REQUEST_CODE_STORAGE_PICTURE
                            ? getString(R.string.demo_chat_request_read_external_storage_permission, getString(R.string.demo_chat_photo)) : requestCode == REQUEST_CODE_STORAGE_VIDEO
                            ? getString(R.string.demo_chat_request_read_external_storage_permission, getString(R.string.demo_chat_video)) : requestCode == REQUEST_CODE_STORAGE_FILE
                            ? getString(R.string.demo_chat_request_read_external_storage_permission, getString(R.string.demo_chat_file)) : requestCode == REQUEST_CODE_LOCATION
                            ? getString(R.string.demo_chat_request_location_permission) : requestCode == REQUEST_CODE_VOICE
                            ? getString(R.string.demo_chat_request_audio_permission) : ""
                    , requestCode,
                    permission);
            return false;
        }
        return true;
    }

    /**
     * Only logs after the base class handles a successful send.
     */
    @Override
    public void onChatSuccess(EMMessage message) {
        super.onChatSuccess(message);
        MyLog.d("onChatSuccess()");
    }

    /**
     * super is not called, so this fragment replaces the base class's error handling. The error
     * goes only to the host listener, or to the log if none is set.
     */
    @Override
    public void onChatError(int code, String errorMsg) {
        MyLog.d("onChatError()" + "    code=" + code + "   errorMsg:" + errorMsg);
        if (infoListener != null) {
            infoListener.onChatError(code, errorMsg);
        } else {
            MyLog.d("infoListener == null");
        }

    }

    /**
     * Forwards the other side's typing action to the host. It is dropped when no listener is set.
     */
    @Override
    public void onOtherTyping(String action) {
        if (infoListener != null) {
            infoListener.onOtherTyping(action);
        }
    }

    /**
     * Without the record permission, the touch is not consumed and recording does not start. Once
     * the permission is granted, recording starts on the next press, because onPermissionsGranted
     * does not resume anything for REQUEST_CODE_VOICE.
     */
    @Override
    public boolean onRecordTouch(View v, MotionEvent event) {
        if (!checkIfHasPermissions(Manifest.permission.RECORD_AUDIO, REQUEST_CODE_VOICE)) {
            return false;
        }
        return super.onRecordTouch(v, event);
    }

    /**
     * The base class sees every result first. This method then acts only on RESULT_OK with
     * non-null data, so a cancelled picker sends nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.d("onActivityResult");
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_AT_USER:
                    if (data != null) {
                        String username = data.getStringExtra("username");
                        // Inserts the picked member into the input as an @ mention.
                        chatLayout.inputAtUsername(username, false);
                    }
                    break;
                case REQUEST_CODE_SELECT_USER_CARD:
                    if (data != null) {
                        // The user card comes back as a Serializable EaseUser. A missing extra
                        // yields null, and nothing is sent.
                        EaseUser easeUser = (EaseUser) data.getSerializableExtra("user");
                        if (easeUser != null) {
                            sendUserCardMessage(easeUser);
                        }
                    }
                    break;
                case REQUEST_CODE_SEND_RED_PACKET:
                    if (data != null) {
                        String redPacketId = data.getStringExtra("redPacketId");
                        String redPacket_content = data.getStringExtra("redPacket_content");
                        String acceptUserName = data.getStringExtra("acceptUserName");
                        // A missing redPacket_type defaults to 0. A missing or empty redPacketId
                        // means no message is sent.
                        int redPacket_type = data.getIntExtra("redPacket_type", 0);
                        if (!TextUtils.isEmpty(redPacketId)) {
                            sendRedPacketMessage(redPacketId, redPacket_content, redPacket_type, acceptUserName);
                        }
                    }
                    break;
                case REQUEST_CODE_SELECT_RECOMMENT_GOOD:
                    if (data != null) {
                        // Missing numeric extras default to 0 or 0.0, and missing strings stay
                        // null in the message params.
                        int goodId = data.getIntExtra("goodId", 0);
                        String goodName = data.getStringExtra("goodName");
                        String goodPic = data.getStringExtra("goodPic");
                        double goodPrice = data.getDoubleExtra("goodPrice", 0);
                        double goodOriginPrice = data.getDoubleExtra("goodOriginPrice", 0);
                        String agent_id = data.getStringExtra("agent_id");
                        String aidou = data.getStringExtra("aidou");

                        sendRecommentGoodMessage(goodId, goodName, goodPic, goodPrice, goodOriginPrice, agent_id, aidou);
                    }
                    break;
                case REQUEST_CODE_SELECT_PINGROUP_GOOD:
                    if (data != null) {
                        // Unlike the recommended-good case, this case identifies the item by a
                        // groupRecordNum string rather than an int id.
                        String groupRecordNum = data.getStringExtra("groupRecordNum");
                        String goodName = data.getStringExtra("goodName");
                        String goodPic = data.getStringExtra("goodPic");
                        double goodPrice = data.getDoubleExtra("goodPrice", 0);
                        double goodOriginPrice = data.getDoubleExtra("goodOriginPrice", 0);
                        int groupNum = data.getIntExtra("groupNum", 0);
                        int joinNum = data.getIntExtra("joinNum", 0);

                        sendPinGroupGoodMessage(groupRecordNum, goodName, goodPic, goodPrice, goodOriginPrice, groupNum, joinNum);
                    }
                    break;
            }
        }
    }


    //发送红包消息
    private void sendRedPacketMessage(String redPacketId, String content, int redPacketType, String acceptUserName) {
        //创建一条自定义消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        // A custom message whose event is "redPacket". The body params hold the text, and the
        // message attributes carry the red-packet id, type and flags.
        EMCustomMessageBody body = new EMCustomMessageBody("redPacket");
        Map<String, String> params = new HashMap<>();
        params.put("redPacket_des", "");
        params.put("redPacket_content", content);
        body.setParams(params);
        message.setBody(body);
        message.setAttribute("redPacketId", redPacketId);//设置红包id
        // Status starts as "0", and the int type is turned into a string, so type 2 is stored as
        // "2".
        message.setAttribute("redPacket_status", "0");
        message.setAttribute("redPacket_type", redPacketType + "");
        message.setAttribute("redPacket_unreb", true);
        message.setAttribute("redPacket_isred", true);//是红包消息
        message.setAttribute("acceptUserName", acceptUserName);
        // Embeds the sender's avatar, read from the current user's cached info, so the bubble can
        // show it.
        message.setAttribute("red_packet_avatar", HxImHelper.getInstance().getUserInfo(HxImHelper.getInstance().getCurrentUser()).getAvatar());
        message.setUnread(true);
        message.setFrom(HxImHelper.getInstance().getCurrentUser());
        // Addressed to the open conversation, which is a group id or a user id.
        message.setTo(conversationId);//setTo为群id或环信id
        chatLayout.sendMessage(message);
    }

    //发送推荐好物消息
    private void sendRecommentGoodMessage(int goodId, String goodName, String goodPic,
                                          double goodPrice, double goodOriginPrice, String agent_id, String aidou) {

        // Builds a "recomment_good" custom message. Because params is a String-to-String map,
        // numbers are turned into text: goodId 5 becomes "5", and a goodPrice of 10 becomes
        // "10.0".
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("recomment_good");
        Map<String, String> params = new HashMap<>();
        params.put("goodId", "" + goodId);
        params.put("goodName", goodName);
        params.put("goodPic", goodPic);
        params.put("goodPrice", "" + goodPrice);
        params.put("goodOriginPrice", "" + goodOriginPrice);
        params.put("aidou", aidou);
        params.put("agent_id", agent_id);

        body.setParams(params);

        message.addBody(body);

        // The boolean attribute marks this as a recommended-good message.
        message.setAttribute("recomment_good", true);//是推荐好物消息
        message.setUnread(true);
        message.setFrom(HxImHelper.getInstance().getCurrentUser());
        message.setTo(conversationId);

        // Maps the fragment's chat type to the SDK's. A chat room matches neither branch and
        // leaves the type as created.
        if (chatType == EaseConstant.CHATTYPE_SINGLE) message.setChatType(EMMessage.ChatType.Chat);
        else if (chatType == EaseConstant.CHATTYPE_GROUP) message.setChatType(EMMessage.ChatType.GroupChat);

        chatLayout.sendMessage(message);
    }

    //发送拼团购消息
    private void sendPinGroupGoodMessage(String groupRecordNum, String goodName, String goodPic,
                                         double goodPrice, double goodOriginPrice, int groupNum, int joinNum) {

        // Builds a "pingroup_good" custom message. onPreMenu and onMenuItemClick recognize a
        // group-buy message by a non-empty groupNum param, so that key is what enables forwarding
        // it.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("pingroup_good");
        Map<String, String> params = new HashMap<>();
        params.put("groupRecordNum", groupRecordNum);
        params.put("goodName", goodName);
        params.put("goodPic", goodPic);
        params.put("goodPrice", "" + goodPrice);
        params.put("goodOriginPrice", "" + goodOriginPrice);
        params.put("groupNum", "" + groupNum);
        params.put("joinNum", "" + joinNum);

        body.setParams(params);

        message.setBody(body);

        message.setAttribute("pingroup_good", true);//是消息
        // The attribute starts at int 0, while the joinNum param carries the count returned by the
        // picker.
        message.setAttribute("pingroup_joinNum", 0);
        message.setUnread(true);
        message.setFrom(HxImHelper.getInstance().getCurrentUser());
        message.setTo(conversationId);

        if (chatType == EaseConstant.CHATTYPE_SINGLE) message.setChatType(EMMessage.ChatType.Chat);
        else if (chatType == EaseConstant.CHATTYPE_GROUP) message.setChatType(EMMessage.ChatType.GroupChat);

        chatLayout.sendMessage(message);
    }


    private void sendSearchRedPacketMessage() {
        // A "searchRedPacket" custom message with a placeholder param. The search_redPacket_isred
        // attribute marks its kind.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("searchRedPacket");
        Map<String, String> params = new HashMap<>();
        params.put("TEST111", "");
        body.setParams(params);

        message.addBody(body);
        // Chat type is set the same way as in the other group-capable builders.
        message.setAttribute("search_redPacket_isred", true);//是消息
        message.setUnread(true);
        message.setFrom(HxImHelper.getInstance().getCurrentUser());
        message.setTo(conversationId);//setTo为群id或环信id

        if (chatType == EaseConstant.CHATTYPE_SINGLE) message.setChatType(EMMessage.ChatType.Chat);
        else if (chatType == EaseConstant.CHATTYPE_GROUP) message.setChatType(EMMessage.ChatType.GroupChat);

        chatLayout.sendMessage(message);
    }


    //发送个人名片消息
    private void sendUserCardMessage(EaseUser easeUser) {
        // A "userCard" custom message built from the picked EaseUser's username, nickname and
        // avatar. Only the recipient is set; no chat type or attributes are added.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("userCard");
        Map<String, String> params = new HashMap<>();
        params.put("uid", easeUser.getUsername());
        params.put("nickname", easeUser.getNickname());
        params.put("avatar", easeUser.getAvatar());
        body.setParams(params);
        message.setBody(body);
        message.setTo(conversationId);
        chatLayout.sendMessage(message);
    }


    /**
     * The draft is saved only when the host activity is finishing. Merely moving to the background
     * keeps the text in the input without writing it. mContext is an Activity here, since
     * isFinishing is called on it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mContext != null && mContext.isFinishing()) {
            if (chatLayout.getChatInputMenu() != null) {
                saveUnSendMsg(chatLayout.getInputContent());
                // Tells observers of "message_not_send" that a draft may have been stored.
                LiveDataBus.get().with("message_not_send").postValue(true);
            }
        }
    }

    private void initRedPackOnClickListener() {
        ChatRedPackCallbackHandler handler = new ChatRedPackCallbackHandler(getActivity());
        handler.init();
    }

    /**
     * Drafts are stored per conversationId in the settings model, so each chat keeps its own
     * unsent text.
     */
    private void saveUnSendMsg(String msg) {
        HxImHelper.getInstance().getModel().saveUnSendMsg(conversationId, msg);
    }

    private String getUnSendMsg() {
        return HxImHelper.getInstance().getModel().getUnSendMsg(conversationId);
    }

    /**
     * Runs before the long-press popup opens and only toggles item visibility. Forward starts
     * hidden, is turned back on for certain types, and is forced off at the end for chat rooms.
     */
    @Override
    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v) {

        //超过两分钟先不支持消息撤回
        if (System.currentTimeMillis() - message.getMsgTime() > 1000 * 120) {
            // The recall entry is hidden after 120000 ms. For example, a message sent 121 s ago
            // (121000 ms) loses recall, while one at exactly 120000 ms keeps it.
            helper.findItemVisible(R.id.action_chat_recall, false);
        }

        EMMessage.Type type = message.getType();
        MyLog.d("长按：" + type.name());
        // Forward starts hidden, so any type not listed below, such as voice or location, cannot
        // be forwarded.
        helper.findItemVisible(R.id.action_chat_forward, false);
        switch (type) {
            case TXT:
                //这两个是自定义的语音和视频消息，不让转发了
                if (!message.getBooleanAttribute("is_video_call", false)
                        && !message.getBooleanAttribute("is_voice_call", false)) {
                    // Text messages flagged as voice or video call records stay non-forwardable.
                    helper.findItemVisible(R.id.action_chat_forward, true);
                }

                // A long press on the subBubble view hides forward again, even for plain text.
                if (v.getId() == com.hyphenate.easeui.R.id.subBubble) {
                    helper.findItemVisible(R.id.action_chat_forward, false);
                }
                break;
            case IMAGE:
                helper.findItemVisible(R.id.action_chat_forward, true);
                break;
            case FILE:
                helper.findItemVisible(R.id.action_chat_forward, true);
                break;
            case VIDEO:
                helper.findItemVisible(R.id.action_chat_forward, true);
                break;
            case CUSTOM:
                // getParams() is read as a map, and groupNum is looked up to detect group-buy
                // messages.
                EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                Map<String, String> params = body.getParams();
                String groupNum = params.get("groupNum");
                if (!TextUtils.isEmpty(groupNum)) {
                    //拼团购消息
                    helper.findItemVisible(R.id.action_chat_forward, true);
                }
                break;
        }
        // chat room
        if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            // Checked last, so in chat rooms forward is hidden whatever the message type.
            helper.findItemVisible(R.id.action_chat_forward, false);
        }
    }

    /**
     * Returning false lets the base class handle bubble taps.
     */
    @Override
    public boolean onBubbleClick(EMMessage message) {
        //消息框点击事件，这里不做覆盖，如需覆盖，return true
        return false;
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        //消息框长按
        return false;
    }

    @Override
    public void onUserAvatarLongClick(String username) {
        //用户头像长按
    }

    /**
     * Returns true when one of these ids is handled, and false to let the caller handle any other
     * item.
     */
    @Override
    public boolean onMenuItemClick(MenuItemBean item, EMMessage message) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_chat_forward) {
            // A custom message that is not a group-buy one hits no branch here, yet the click
            // still counts as handled.
            if (message.getType() == EMMessage.Type.CUSTOM) {
                EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                Map<String, String> params = body.getParams();
                String groupNum = params.get("groupNum");
                if (!TextUtils.isEmpty(groupNum)) {
                    //拼团购消息
                    try {
                        // Shares through an implicit action intent. Every failure is caught and
                        // shown as a toast: for example, a missing joinNum makes
                        // Integer.parseInt(null) throw NumberFormatException, and a missing
                        // handler for the action throws ActivityNotFoundException.
                        Intent intent = new Intent("com.example.pingroup.share.ACTION_START");
                        intent.putExtra("groupRecordNum", params.get("groupRecordNum"));
                        intent.putExtra("goodName", params.get("goodName"));
                        intent.putExtra("goodPic", params.get("goodPic"));
                        intent.putExtra("goodPrice", params.get("goodPrice"));
                        intent.putExtra("goodOriginPrice", params.get("goodOriginPrice"));
                        intent.putExtra("groupNum", Integer.parseInt(groupNum));
                        intent.putExtra("joinNum", Integer.parseInt(params.get("joinNum")));

                        startActivity(intent);
                    } catch (Exception e) {
                        StyleToastUtil.showToastShort("数据有误");
                    }
                }
            } else {
                // Every non-custom type opens the forward screen with only the message id.
                ForwardMessageActivity.actionStart(mContext, message.getMsgId());
            }
            return true;
        } else if (itemId == R.id.action_chat_delete) {
            showDeleteDialog(message);
            return true;
        } else if (itemId == R.id.action_chat_recall) {
            //消息撤回
            showProgressBar();
            // The progress dialog is shown first; recallSuccess or recallFail closes it when the
            // SDK reports back.
            chatLayout.recallMessage(message);
            return true;
        } else if (itemId == com.hyphenate.easeui.R.id.action_chat_reTranslate) {
            //翻译
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // Asks for confirmation before translating the message again.
            builder.setTitle(mContext.getString(R.string.using_translate));
            builder.setMessage(mContext.getString(R.string.retranslate_prompt));
            builder.setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Calls translateMessage with false as its second argument.
                    chatLayout.translateMessage(message, false);
                }
            });
            builder.show();
            return true;
        } else if (itemId == com.hyphenate.easeui.R.id.action_chat_label) {
            //举报
            showLabelDialog(message);
            return true;
        }
        return false;
    }


    /**
     * show progress bar for message recall
     */
    private void showProgressBar() {
        // Creates a new non-cancelable Dialog around the recall progress layout and stores it in
        // the dialog field for the recall callbacks.
        View view = View.inflate(mContext, R.layout.demo_layout_progress_recall, null);
        dialog = new Dialog(mContext, R.style.dialog_recall);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, layoutParams);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * delete bubble
     */
    private void showDeleteDialog(EMMessage message) {
        // Deletes the message only after the user confirms in the dialog.
        new SimpleDialogFragment.Builder((BaseActivity) mContext)
                .setTitle(getString(R.string.em_chat_delete_title))
                .setConfirmColor(R.color.red)
                .setOnConfirmClickListener(getString(R.string.delete), new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        chatLayout.deleteMessage(message);
                    }
                })
                .showCancelButton(true)
                .show();
    }

    /**
     * all label of Report Message
     */
    private void showLabelDialog(EMMessage message) {
        // Lists the report categories. The tapped position indexes labels, and that label is
        // passed on to the reason dialog.
        new DemoListDialogFragment.Builder((BaseActivity) mContext)
                .setData(labels)
                .setCancelColorRes(R.color.black)
                .setWindowAnimations(R.style.animate_dialog)
                .setOnItemClickListener(new DemoListDialogFragment.OnDialogItemClickListener() {
                    @Override
                    public void OnItemClick(View view, int position) {
                        showLabelDialog(message, labels[position]);
                    }
                }).show();
    }

    /**
     * dialog of Report Message
     */
    private void showLabelDialog(EMMessage message, String label) {
        // A three-step flow: enter a reason, confirm, then call asyncReportMessage with the
        // message id, label and reason. The result toasts are posted through runOnUiThread so they
        // show on the main thread.
        new LabelEditDialogFragment.Builder((BaseActivity) mContext)
                .setOnConfirmClickListener(new LabelEditDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(View view, String reason) {
                        // The report details are logged before the confirmation dialog is shown.
                        EMLog.e("ReportMessage：", "msgId: " + message.getMsgId() + "label: " + label + " reason: " + reason);
                        new SimpleDialogFragment.Builder((BaseActivity) mContext)
                                .setTitle(getString(R.string.report_delete_title))
                                .setConfirmColor(R.color.em_color_brand)
                                .setOnConfirmClickListener(getString(R.string.confirm), new DemoDialogFragment.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick(View view) {
                                        // The report goes to the server under the message's id,
                                        // the chosen label and the typed reason.
                                        EMClient.getInstance().chatManager().asyncReportMessage(message.getMsgId(), label, reason, new EMCallBack() {
                                            @Override
                                            public void onSuccess() {
                                                EMLog.e("ReportMessage：", "onSuccess 举报成功");
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(getContext(), "举报成功", Toast.LENGTH_SHORT).show();
                                                    }
                                                });

                                            }

                                            @Override
                                            public void onError(int code, String error) {
                                                EMLog.e("ReportMessage：", "onError 举报失败: code " + code + "  : " + error);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The failure toast shows both the SDK error code
                                                        // and its description.
                                                        Toast.makeText(getContext(), "举报失败： code: " + code + " desc: " + error, Toast.LENGTH_SHORT).show();

                                                    }
                                                });
                                            }

                                            @Override
                                            public void onProgress(int progress, String status) {

                                            }
                                        });
                                    }
                                })
                                .showCancelButton(true)
                                .show();
                    }
                }).show();
    }

    /**
     * The host sets this to receive chat errors and typing notices. Passing null turns both back
     * into log-only or ignored.
     */
    public void setOnFragmentInfoListener(OnFragmentInfoListener listener) {
        infoListener = listener;
    }

    /**
     * Closes the progress dialog if it is still up; the list itself is updated by the base layout.
     */
    @Override
    public void recallSuccess(EMMessage message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void recallFail(int code, String errorMsg) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the SDK's error text with a trailing period in a dialog with a single confirm button.
     */
    @Override
    public void translateMessageFail(EMMessage message, int errorCode, String errorMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(mContext.getString(R.string.unable_translate));
        builder.setMessage(errorMsg + ".");
        builder.setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        super.setOnChatLayoutListener(listener);
    }


    /**
     * Passes the system result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this fragment with the same request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, ChatFragment.this);
    }

    /**
     * Resumes the action that checkIfHasPermissions interrupted, chosen by request code.
     * REQUEST_CODE_VOICE has no branch, so recording waits for the next touch.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            selectPicFromCamera();
        } else if (requestCode == REQUEST_CODE_STORAGE_PICTURE) {
            selectPicFromLocal();
        } else if (requestCode == REQUEST_CODE_STORAGE_VIDEO) {
            selectVideoFromLocal();
        } else if (requestCode == REQUEST_CODE_STORAGE_FILE) {
            selectFileFromLocal();
        } else if (requestCode == REQUEST_CODE_LOCATION) {
            // Uses the same argument as the location branch of onChatExtendMenuItemClick.
            startMapLocation(1);
        }
    }

    /**
     * A denial does nothing; the user must trigger the action again to be asked again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    //接口 红包被查看了
    public void sendCmdMessage(boolean isMineSend, String receiveName, String sendName, String uid, String redpacketId, String sendUid) {
        //创建消息
        EMMessage checkRedPacketMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        // Despite the method name, this is a CUSTOM message, not a CMD-type one. The "cmd"
        // attribute and the event name are what mark it. The uid parameter is stored as
        // red_packet_cmd_received_uid, and sendUid as red_packet_cmd_send_uid.
        checkRedPacketMessage.addBody(new EMCustomMessageBody("red_packet_cmd_receive_event"));
        checkRedPacketMessage.setAttribute("send_name", sendName);
        checkRedPacketMessage.setAttribute("redpacket_cmd_reveice_name", receiveName);
        checkRedPacketMessage.setAttribute("red_packet_cmd_send_uid", sendUid);
        checkRedPacketMessage.setAttribute("redpacket_cmd_redpacketid", redpacketId);
        checkRedPacketMessage.setAttribute("red_packet_cmd_received_uid", uid);
        checkRedPacketMessage.setAttribute("cmd", true);
        // Only the recipient is set; the chat type is left as created.
        checkRedPacketMessage.setTo(conversationId);
        chatLayout.sendMessage(checkRedPacketMessage);
    }

    /**
     * Implemented by the host and set through setOnFragmentInfoListener.
     */
    public interface OnFragmentInfoListener {
        /**
         * Receives the error code and message that onChatError gets from the base chat layout.
         */
        void onChatError(int code, String errorMsg);

        /**
         * Receives the typing action text reported for the other party.
         */
        void onOtherTyping(String action);
    }
}
