/*
 * Drives red packet chat messages through three callbacks registered on EaseCallBackHelper: a
 * bubble tap, a bubble setup and a tap on a claim notice. Taps and setups both ask the server for
 * the packet's info through getChatRedPacketInfo. showRedpacketBaseInfo then maps the reply to a
 * dialog type and rewrites and stores the bubble of a settled packet; for a tap it also shows a
 * ChatRedPacketDialog. Opening that dialog posts an open request and rewrites the message again;
 * on success it shows a result dialog and posts an OpenRedPacketEvent on LiveDataBus. The fields
 * sendType, redPacketID, dialog and onBubbleClickMessage are shared by these asynchronous replies
 * and hold whatever the latest one wrote. Nothing runs until init registers the listeners.
 */
package cn.telnofen.im.section.chat.delegates.fragment;

import android.content.Context;
import android.content.Intent;

import cn.telnofen.im.HxImHelper;
import cn.telnofen.im.activity.RedPacketDetailSendActtivity;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.ChatRedPacketInfoResult;
import cn.telnofen.im.bean.OpenChatRedPacketResult;
import cn.telnofen.im.bean.RedPacketReceiveDetailResult;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.section.dialog.ChatRedPacketDialog;
import com.velvevia.common.utils.ButtonUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseCallBackHelper;
import com.hyphenate.easeui.EaseMsgHelper;
import com.hyphenate.easeui.OpenRedPacketEvent;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.exceptions.HyphenateException;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * One instance serves every red packet bubble of a chat. The Context given to the constructor
 * builds every dialog and starts the detail activity.
 */
public class ChatRedPackCallbackHandler {
    private final Context context;
    /**
     * 0 when the current user sent the message, 1 otherwise. It is rewritten on each tap and on
     * each info reply, including replies to bubble setups, and read when the detail page opens.
     */
    private int sendType = 0;
    /**
     * Stays an empty string until the first tap. It is rewritten by bubble taps and by claim
     * notice taps, which read different attribute names.
     */
    private String redPacketID = "";
    /**
     * The dialog from the latest tap's info reply. The open callbacks call setOpenFail and
     * stopAnim through this field, so a newer dialog becomes their target.
     */
    private ChatRedPacketDialog dialog;
    private ChatRedPacketDialog.ChatRedPacketDialogBuilder builder;
    private EMMessage onBubbleClickMessage;
    private EMCustomMessageBody redPacketBody;
    /**
     * Set on every info reply to whether the type is 3, so it reflects the last reply, whether it
     * came from a tap or a setup.
     */
    private boolean isExcluesive; // 是否是专属红包
    private final Map<String, Map> ReadPacketInfoMap = new HashMap<>();

    public ChatRedPackCallbackHandler(Context context) {
        this.context = context;
    }

    /**
     * Each call registers new listener objects bound to this instance.
     */
    public void init() {
        EaseCallBackHelper.getInstance().setOnBubbleClickListener(new EaseCallBackHelper.OnBubbleClickListener() {
            @Override
            public void onClick(EMMessage message) {
                // A second tap inside ButtonUtils' interval is dropped, so one tap starts one info
                // request and one dialog.
                if (ButtonUtils.isFastDoubleClick()) return;
                // Both fields are set before the request; showOpenResultDialog reads
                // onBubbleClickMessage.
                onBubbleClickMessage = message;
                // The body must be an EMCustomMessageBody; any other body type makes this cast
                // throw.
                redPacketBody = (EMCustomMessageBody) message.getBody();
                sendType = HxImHelper.getInstance().getCurrentUser().equals(message.getFrom()) ? 0 : 1;
                try {
                    // If the attribute is missing, the exception is only logged and redPacketID
                    // keeps its earlier value, which the request below then uses.
                    redPacketID = message.getStringAttribute("redPacketId");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                // showDialog is true, so the reply both refreshes the bubble and opens the dialog.
                getChatRedPacketInfo(redPacketID, message, true);
            }
        });

        // Runs for each red packet message being set up; a message without the attribute makes no
        // request. A setup only refreshes the bubble: the dialog belongs to a tap.
        EaseCallBackHelper.getInstance().setOnMsgSetupListener(new EaseCallBackHelper.OnMsgSetupListener() {
            @Override
            public void onSetup(EMMessage message) {
                try {
                    String id = message.getStringAttribute("redPacketId");
                    // showDialog is false, so only a settled packet's bubble gets rewritten and
                    // stored.
                    getChatRedPacketInfo(id, message, false);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        });
        // A claim notice carries the packet id under its own attribute name and goes straight to
        // the detail activity, with no server call.
        EaseCallBackHelper.getInstance().setOnClickRedPacketListener(new EaseCallBackHelper.OnClickRedPacketListener() {
            @Override
            public void onClick(EMMessage message) {
                try {
                    redPacketID = message.getStringAttribute("redpacket_cmd_redpacketid");
                    Intent intent = new Intent(context, RedPacketDetailSendActtivity.class);
                    intent.putExtra("id", redPacketID);
                    intent.putExtra("type", EaseMsgHelper.isMeSend(message) ? 0 : 1);
                    context.startActivity(intent);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Builds a fresh dialog from the server's receive detail. The tip and content come from the
     * redPacketBody field, which the last bubble tap set, not from the message argument.
     */
    private void getRedPacketReceiveDetail(String redPacketId, EMMessage message, int type, ChatRedPacketDialog.OnClickLisenter onClickLisenter) {
        IMApi imApi = RetrofitHelper.getInstance().getRetrofit().create(IMApi.class);
        imApi.getRedPacketReceiveDetail(redPacketId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<RedPacketReceiveDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<RedPacketReceiveDetailResult> result) {
                        // result.getData() is dereferenced without a check, so a success reply
                        // must carry data.
                        ChatRedPacketDialog.ChatRedPacketDialogBuilder builder = new ChatRedPacketDialog.ChatRedPacketDialogBuilder(context)
                                .setType(type)
                                .setSendname(result.getData().sendUserName)
                                .setContentTip(redPacketBody.getParams().get("redPacket_des"))
                                .setContentWord(redPacketBody.getParams().get("redPacket_content"))
                                .setPortrait(result.getData().sendUserPhoto)
                                .setNum(result.getData().receiveAmount + "")
                                .setOnClickListener(onClickLisenter);
                        builder.build().show();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed request only toasts the server's message, and no dialog is
                        // shown.
                        StyleToastUtil.showToastShort(msg);
                    }
                });

    }


    /**
     * Reuses the builder of the dialog that was just opened, resets its fields and shows a second
     * dialog built from it. Sender, body and avatar all come from onBubbleClickMessage, which the
     * caller sets just before this call.
     */
    private void showOpenResultDialog(ChatRedPacketDialog.ChatRedPacketDialogBuilder builder, int redPacketType, OpenChatRedPacketResult result, String redPacketId) {
        EMCustomMessageBody body = (EMCustomMessageBody) onBubbleClickMessage.getBody();

        // For example, type 3 gives EXCLUSIVE_ENABLE_HAS_RECEIVE; any other type, such as 1, gives
        // COMMCON_HAS_RECEIVE.
        int dialogType = redPacketType == 3 ? ChatRedPacketDialog.EXCLUSIVE_ENABLE_HAS_RECEIVE : ChatRedPacketDialog.COMMCON_HAS_RECEIVE;
        // The sender's profile comes from HxImHelper and must be non-null, because its nickname
        // and avatar are read right away.
        EaseUser userInfo = HxImHelper.getInstance().getUserInfo(onBubbleClickMessage.getFrom());

        builder.setType(dialogType)
                .setSendname(userInfo.getNickname())
                .setContentTip(body.getParams().get("redPacket_des"))
                .setContentWord(body.getParams().get("redPacket_content"))
                .setPortrait(userInfo.getAvatar())
                .setNum(result.receiveAmount + "")
                .setOnClickListener(new ChatRedPacketDialog.OnClickLisenter() {
                    // The result dialog has nothing left to open, so this callback does nothing.
                    @Override
                    public void onOpen() {

                    }

                    @Override
                    public void onViewDetails() {
                        Intent intent = new Intent(context, RedPacketDetailSendActtivity.class);
                        intent.putExtra("id", redPacketId);
                        // Here sendType holds whatever the most recent info reply wrote, not
                        // necessarily this packet's value.
                        intent.putExtra("type", sendType);
                        context.startActivity(intent);
                    }
                });
        builder.build().show();
    }

    /**
     * Shared by taps (showDialog true) and setups (false). Every call is its own request, so
     * replies can arrive in any order, and each one overwrites the shared fields.
     */
    private void getChatRedPacketInfo(String redPacketId, EMMessage message, boolean showDialog) {
        IMApi imApi = RetrofitHelper.getInstance().getRetrofit().create(IMApi.class);
        imApi.getChatRedPacketInfo(redPacketId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ChatRedPacketInfoResult>>() {
                    @Override
                    public void onSuccess(HttpResult<ChatRedPacketInfoResult> result) {
                        // The id and message captured by this call travel with the reply, so each
                        // reply updates its own message even when several are in flight.
                        showRedpacketBaseInfo(redPacketId, message, result.getData(), showDialog);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures toast even for setup requests, which have no dialog to report
                        // into.
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Turns the server status (0 unclaimed, 1 claimed, 2 all claimed, 3 expired), the packet type
     * (3 exclusive) and the viewer's role into a dialog type. For unclaimed packets: 1000 normal,
     * 1004 normal sent by me, 2000 exclusive receiver, 3000 other viewer, 4000 exclusive sender.
     * Claimed types end in 1 (1001, 2001, 3001, 4001). A normal packet that is all claimed is
     * 1003. Expired types end in 2. Any other status gives 0. A settled packet's bubble is
     * rewritten either way; the dialog opens only when showDialog is set.
     */
    private void showRedpacketBaseInfo(String redPacketId, EMMessage message, ChatRedPacketInfoResult info, boolean showDialog) {

        // Rewritten on every reply, including setups, so a setup landing after a tap changes the
        // value that the detail button will send.
        sendType = HxImHelper.getInstance().getCurrentUser().equals(message.getFrom()) ? 0 : 1;
        // Starts as the message's own content text. For exclusive packets seen by anyone but the
        // receiver, it is replaced below with text naming the receiver.
        String contentWord = ((EMCustomMessageBody) message.getBody()).getParams().get("redPacket_content");
        // acceptUserName is used only to build that receiver text.
        String receiveUserId = info.acceptUserName;
        int status = info.status;
        int finalRedPacketType = info.type;
        int acceptUserId = info.acceptUserId;
        int sendUserUid = info.sendUserUid;
        String sendUid = sendUserUid + "";
        isExcluesive = finalRedPacketType == 3;

        // The current user's id is matched against "had" followed by the numeric id; for example,
        // acceptUserId 42 matches the id "had42".
        boolean isAcceptUser = ("had" + acceptUserId).equals(HxImHelper.getInstance().getCurrentUser());
        final boolean finalIsMeSend = ("had" + info.sendUserUid).equals(HxImHelper.getInstance().getCurrentUser());
        // Each status branch below overrides this default.
        int dialogType = ChatRedPacketDialog.COMMCON_NOT_RECEIVE;
        String dialogTip = "";
        String redPocketDes = "已领取"; // 列表描述


        // An unclaimed packet goes through this branch and never reaches the bubble rewrite below,
        // so its bubble keeps its original body.
        if (status == 0) { // 领取
            if (finalRedPacketType == 3) {// 专属红包
                dialogType = isAcceptUser ? ChatRedPacketDialog.EXCLUSIVE_ENABLE_NOT_RECEIVE : ChatRedPacketDialog.EXCLUSIVE_UNENABLE_NOT_RECEIVE;
                if (!isAcceptUser) {
                    dialogType = finalIsMeSend ? ChatRedPacketDialog.MY_SEND_EXCLUSIVE_UNENABLE_NOT_RECEIVE : ChatRedPacketDialog.EXCLUSIVE_UNENABLE_NOT_RECEIVE;
                    contentWord = "仅" + receiveUserId + "可领取";
                }
            } else {// 正常红包
                dialogType = ChatRedPacketDialog.COMMCON_NOT_RECEIVE;
                if (finalIsMeSend) {
                    dialogType = ChatRedPacketDialog.COMMCON_NOT_RECEIVE_DEATIAL;
                }
            }
        } else {
            // A placeholder for every non-zero status; each branch below replaces it.
            dialogType = ChatRedPacketDialog.MY_SEND_EXCLUSIVE_UNENABLE_HAS_RECEIVE;
            if (status == 1) {// 已领取
                if (finalRedPacketType == 3) {// 专属红包
                    if (isAcceptUser) {
                        dialogType = ChatRedPacketDialog.EXCLUSIVE_ENABLE_HAS_RECEIVE;
                        dialogTip = "";
                        redPocketDes = "已领取";
                    } else {
                        dialogType = finalIsMeSend ? ChatRedPacketDialog.MY_SEND_EXCLUSIVE_UNENABLE_HAS_RECEIVE : ChatRedPacketDialog.EXCLUSIVE_UNENABLE_HAS_RECEIVE;
                        contentWord = "仅" + receiveUserId + "可领取";
                        // receiveNumArray needs at least two entries when the sender views it; for
                        // example [2, 5] gives the description 已领取(2/5).
                        redPocketDes = finalIsMeSend ? "已领取" + "(" + info.receiveNumArray.get(0) + "/" + info.receiveNumArray.get(1) + ")" : "已领取";
                    }
                } else {
                    dialogType = ChatRedPacketDialog.COMMCON_HAS_RECEIVE;
                    dialogTip = "";
                    // Normal packets give their sender the same two-number count; other viewers
                    // see the plain description.
                    redPocketDes = finalIsMeSend ? "已领取" + "(" + info.receiveNumArray.get(0) + "/" + info.receiveNumArray.get(1) + ")" : "已领取";
                }
            } else if (status == 2) {// 已领完
                if (finalRedPacketType == 3) {// 专属红包
                    if (isAcceptUser) {
                        dialogType = ChatRedPacketDialog.EXCLUSIVE_ENABLE_HAS_RECEIVE;
                        // The receiver gets the claimed type with no tip. The description is set
                        // after the branch.
                        dialogTip = "";
                    } else {
                        dialogType = finalIsMeSend ? ChatRedPacketDialog.MY_SEND_EXCLUSIVE_UNENABLE_HAS_RECEIVE : ChatRedPacketDialog.EXCLUSIVE_UNENABLE_HAS_RECEIVE;
                        contentWord = "仅" + receiveUserId + "可领取";
                        dialogTip = "红包已被领取";
                    }

                } else {
                    dialogType = ChatRedPacketDialog.COMMCON_RP_SEND_OUT;
                    dialogTip = "红包已被领完";
                }
                // Applies to both sides of the status 2 branch and overrides the receiver's
                // earlier setting.
                redPocketDes = "已领完";
            } else if (status == 3) {// 已过期

                if (finalRedPacketType == 3) {// 专属红包
                    if (isAcceptUser) {
                        dialogType = ChatRedPacketDialog.EXCLUSIVE_ENABLE_RP_OVERDUE;
                        dialogTip = "你可领取，红包已过期";
                    } else {
                        dialogType = finalIsMeSend ? ChatRedPacketDialog.MY_SEND_EXCLUSIVE_UNENABLE_RP_OVERDUE : ChatRedPacketDialog.EXCLUSIVE_UNENABLE_RP_OVERDUE;
                        contentWord = "仅" + receiveUserId + "可领取";
                        dialogTip = "红包已过期";
                    }
                } else {
                    dialogType = ChatRedPacketDialog.COMMCON_RP_OVERDUE;
                    dialogTip = "红包已过期";
                }
                // Applies to both sides of the expired branch.
                redPocketDes = "已过期";
            } else {
                // An unknown status gets dialog type 0 and an empty description. Its bubble is
                // still rewritten below, because the status is not 0.
                dialogType = 0;
                dialogTip = "";
                redPocketDes = "";
            }
        }

        // The new body keeps only the description and content params, so every other param of the
        // old body is dropped. The message is marked with redPacket_unreb false, passed to the
        // update listener, which must have been set, and stored through chatManager.
        if (status != 0) {
            // 订制消息
            EMCustomMessageBody messageBody = new EMCustomMessageBody("redPacket");
            final Map<String, String> params = new HashMap<>();
            params.put("redPacket_des", redPocketDes);
            params.put("redPacket_content", contentWord);
            messageBody.setParams(params);
            message.setBody(messageBody);
            message.setAttribute("redPacket_unreb", false);
            EaseCallBackHelper.getInstance().getOnMsgUpdateListener().onUpdate(message);
            EMClient.getInstance().chatManager().updateMessage(message);
            EaseEvent event = EaseEvent.create("message_change_change", EaseEvent.TYPE.MESSAGE);
            event.message = message.getMsgId();
        }


        // Setup requests end here; only taps go on to build a dialog.
        if (!showDialog) return;
        // The sender's profile is looked up twice and must be non-null both times.
        String username = HxImHelper.getInstance().getUserInfo(message.getFrom()).getNickname();
        String avatar = HxImHelper.getInstance().getUserInfo(message.getFrom()).getAvatar();

        // This local builder is captured by onOpen and later reused by showOpenResultDialog for
        // the result dialog.
        ChatRedPacketDialog.ChatRedPacketDialogBuilder builder = new ChatRedPacketDialog.ChatRedPacketDialogBuilder(context);
        if (status != 0 && finalIsMeSend) {
            Objects.toString(info.receiveNumArray.get(0));
            Objects.toString(info.receiveNumArray.get(1));
        }
        // A final copy lets the open callback write the same content text into the message again.
        final String finalContent = contentWord;
        // The dialog is stored in the field, and the open callbacks reach it only through that
        // field.
        dialog = builder.setType(dialogType)
                .setSendname(username) // 红包发送者用户名
                .setContentTip(dialogTip) // 红包提示
                .setContentWord(finalContent) // 红包内容
                .setPortrait(avatar) // 发送账号头像
                .isMeSend(finalIsMeSend)
                .setNum(info.acceptAmount)
                .setOnClickListener(new ChatRedPacketDialog.OnClickLisenter() {
                    @Override
                    public void onOpen() {
                        String redPacketId;
                        try {
                            // The id is read again from the message's attributes, and this local
                            // shadows the method parameter of the same name.
                            redPacketId = message.getStringAttribute("redPacketId");
                            HashMap params = new HashMap<>();
                            params.put("redPacketId", redPacketId);
                            IMApi imApi = RetrofitHelper.getInstance().getRetrofit().create(IMApi.class);
                            imApi.openChatRedPacket(params)
                                    .compose(RxUtils::toObservable)
                                    .subscribe(new DefaultObserver<HttpResult<OpenChatRedPacketResult>>() {
                                        @Override
                                        public void onSuccess(HttpResult<OpenChatRedPacketResult> result) {
                                            // Only the reply object is checked for null; getData()
                                            // is then used directly.
                                            if (result != null) {
                                                message.setUnread(false);
                                                String redPacketDes = "已领取";
                                                // Open status codes: 0 success, 1 already claimed, 2
                                                // all claimed, 3 expired. Codes 1 to 3 pass the
                                                // server's message to setOpenFail. redPacket_status
                                                // records 1 for both 0 and 1; for example, status 2
                                                // gives description 已领完 and stored status 2.
                                                if (result.getData().status == 0) {// 成功
                                                    redPacketDes = finalIsMeSend ? "已领取" + "(" + result.getData().receiveNumArray.get(0) + "/" + result.getData().receiveNumArray.get(1) + ")" : "已领取";
                                                    message.setAttribute("redPacket_status", 1);
                                                } else if (result.getData().status == 1) {// 已经领取过
                                                    redPacketDes = finalIsMeSend ? "已领取" + "(" + result.getData().receiveNumArray.get(0) + "/" + result.getData().receiveNumArray.get(1) + ")" : "已领取";
                                                    dialog.setOpenFail(result.getData().msg);
                                                    message.setAttribute("redPacket_status", 1);
                                                } else if (result.getData().status == 2) {// 已被领完
                                                    redPacketDes = "已领完";
                                                    dialog.setOpenFail(result.getData().msg);
                                                    message.setAttribute("redPacket_status", 2);
                                                } else if (result.getData().status == 3) {// 已过期
                                                    redPacketDes = "已过期";
                                                    dialog.setOpenFail(result.getData().msg);
                                                    message.setAttribute("redPacket_status", 3);
                                                } else { redPacketDes = "";}

                                                // 订制消息
                                                EMCustomMessageBody messageBody = new EMCustomMessageBody("redPacket");
                                                Map<String, String> params = new HashMap<>();
                                                params.put("redPacket_des", redPacketDes);
                                                params.put("redPacket_content", finalContent);
                                                messageBody.setParams(params);
                                                message.setBody(messageBody);
                                                message.setAttribute("redPacket_des", redPacketDes);
                                                message.setAttribute("redPacket_unreb", false);
                                                message.setAttribute("redPacket_content", finalContent);
                                                // Storing and notifying wait for onStop, so the
                                                // bubble changes only after the dialog's animation
                                                // ends.
                                                dialog.stopAnim(true, new ChatRedPacketDialog.OnAnimStopLisenter() {
                                                    @Override
                                                    public void onStop() {
                                                        // Only a successful open shows the result dialog and
                                                        // posts the claim event; the other codes only store
                                                        // the updated message.
                                                        if (result.getData().status == 0) {
                                                            // showOpenResultDialog reads this field for the
                                                            // sender and body. Setting it here ties the result
                                                            // to this message rather than to a bubble tapped
                                                            // later.
                                                            onBubbleClickMessage = message;
                                                            showOpenResultDialog(builder, finalRedPacketType, result.getData(), redPacketId);
                                                            // The logged-in user's name from CommonApplication
                                                            // is passed as the receiver name; the sender's
                                                            // nickname goes as the sender name.
                                                            String localName = CommonApplication.getApplication().getUserInfoBean().name;
                                                            sendCmdMessageEvevt(finalIsMeSend, localName, username, redPacketId, sendUid);
                                                        }

                                                        // The message is stored first, then the listener and
                                                        // LiveDataBus observers are told, so they read the
                                                        // stored version.
                                                        EMClient.getInstance().chatManager().updateMessage(message);
                                                        EaseCallBackHelper.getInstance().getOnMsgUpdateListener().onUpdate(message);

                                                        EaseEvent event = EaseEvent.create("message_change_change", EaseEvent.TYPE.MESSAGE);
                                                        event.message = message.getMsgId();
                                                        LiveDataBus.get().with("message_change_change").postValue(event);
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onFail(int code, String msg) {
                                            // On failure the animation stops unsuccessfully and
                                            // the toast appears only once it has ended; the
                                            // message is left unchanged.
                                            dialog.stopAnim(false, new ChatRedPacketDialog.OnAnimStopLisenter() {
                                                @Override
                                                public void onStop() {
                                                    StyleToastUtil.showToastShort(msg);
                                                }
                                            });

                                        }
                                    });
                        } catch (HyphenateException e) {
                            // A missing redPacketId attribute means no open request is sent.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onViewDetails() {
                        // Uses this dialog's packet id and the sendType of the latest info reply.
                        Intent intent = new Intent(context, RedPacketDetailSendActtivity.class);
                        intent.putExtra("id", redPacketId);
                        intent.putExtra("type", sendType);
                        context.startActivity(intent);
                    }
                }).build();
        dialog.show();


    }

    /**
     * 发布红包领取事件
     */
    private void sendCmdMessageEvevt(boolean isMineSend, String receiveName, String sendName, String redpacketId, String senduid) {
        // The event carries the receiver's display name, the current user's id and the packet id.
        // The sender's flags, id and name are set on its fields afterwards.
        OpenRedPacketEvent redPacketEvent = new OpenRedPacketEvent(receiveName, HxImHelper.getInstance().getCurrentUser(), redpacketId);
        redPacketEvent.isRedPacket = true;
        redPacketEvent.isMineSend = isMineSend;
        redPacketEvent.sendUserId = senduid;
        redPacketEvent.sendUserName = sendName;
        // Observers subscribed to the openRedPacketEvent channel receive the claim.
        LiveDataBus.get().with("openRedPacketEvent", OpenRedPacketEvent.class).postValue(redPacketEvent);
    }

}
