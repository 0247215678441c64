/*
 * Renders a custom red-packet command message as a centred notice row instead of a chat bubble.
 * onSetUpView hands off to showCmdView, which hides the avatar and nickname, shows a fixed
 * red-packet label whose click goes to the red-packet listener held by EaseCallBackHelper, and
 * decides whether to show the claim line. The claim line is filled only when the message has a
 * receiver id and the current user, as judged by EaseMsgHelper, sent or received the packet. Its
 * wording comes from the send_name and redpacket_cmd_reveice_name attributes. removeMessage
 * deletes a message from the conversation named by its recipient.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseCallBackHelper;
import com.hyphenate.easeui.EaseMsgHelper;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.exceptions.HyphenateException;

public class EaseChatRowCmd extends EaseChatRow {
    private static final String TAG = "EaseChatRowCmd";
    private EMCustomMessageBody redPacketBody;
    protected ImageView bubbleBg;
    protected RelativeLayout bubbleLayout;
    protected TextView contentView;

    protected TextView chatContentView;
    protected EaseImageView ivUserhead;

    private LinearLayout llBody;

    protected TextView redPacketView;
    protected Context context;

    public EaseChatRowCmd(Context context, boolean isSender) {
        super(context, isSender);
        this.context = context;
    }

    public EaseChatRowCmd(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_cmd, this);
    }

    @Override
    protected void onFindViewById() {
        bubbleLayout = (RelativeLayout) findViewById(R.id.bubble);
        chatContentView = (TextView) findViewById(R.id.tv_chatcontent);
        contentView = (TextView) findViewById(R.id.tv_content);
        llBody = findViewById(R.id.ll_body);

        redPacketView = (TextView) findViewById(R.id.tv_rp);
    }

    @Override
    public void updateView(EMMessage message) {
        super.updateView(message);
    }

    @Override
    protected void onSetUpView() {
        showCmdView();
    }

    @Override
    protected void onMessageCreate() {
        super.onMessageCreate();
    }

    @Override
    protected void onMessageSuccess() {
        super.onMessageSuccess();
    }

    @Override
    protected void onMessageError() {
        super.onMessageError();
    }

    @Override
    protected void onMessageInProgress() {
        super.onMessageInProgress();
    }

    /**
     * Runs on every setup of the row, so the hidden avatar and nickname and the visible label are
     * reapplied each time a message is bound.
     */
    private void showCmdView() {
        userAvatarView.setVisibility(View.GONE);
        usernickView.setVisibility(View.GONE);

        redPacketView.setVisibility(View.VISIBLE);
        chatContentView.setVisibility(View.GONE);
        // The cast throws ClassCastException if the bound message does not carry a custom body.
        redPacketBody = (EMCustomMessageBody) message.getBody();

        // The listener is looked up from the helper when the label is tapped, not when the row is
        // built, so it reaches whatever listener is registered at click time; the row's current
        // message is passed to it.
        redPacketView.setOnClickListener(view -> {
            //打开红包
            EaseCallBackHelper.getInstance().getOnClickRedPacketListener().onClick(message);
        });
        redPacketBody.event();
        redPacketView.setText("红包");

        String receId = EaseMsgHelper.getReveiveId(message);
        EaseMsgHelper.getSendId(message);

        boolean meSend = EaseMsgHelper.isMeSend(message);
        boolean meReceive = EaseMsgHelper.isMeReceive(message);

        // An empty or null receiver id hides the claim line before the sender and receiver checks
        // are made.
        if (TextUtils.isEmpty(receId)) {
            llBody.setVisibility(View.GONE);
        } else if (meSend || meReceive) {
            //我是工单创建者或者抢单者
            llBody.setVisibility(View.VISIBLE);


            String sendName;
            String receive_name;
            String msgContent = "";
            try {
                // getStringAttribute throws when the attribute is missing; both names then fall
                // back to an empty string so the wording can still be built.
                sendName = message.getStringAttribute("send_name");//发红包的用户名
            } catch (HyphenateException e) {
                e.printStackTrace();
                sendName = "";
            }

            try {
                receive_name = message.getStringAttribute("redpacket_cmd_reveice_name");
            } catch (HyphenateException e) {
                e.printStackTrace();
                receive_name = "";
            }

            // The wording depends on the current user's role. Sender and claimer gives a fixed
            // self-claim text. Sender only puts receive_name in front of the suffix. Claimer only
            // places sendName inside the text. For example, meSend true, meReceive false and
            // receive_name "X" yields "X" followed by the you-sent suffix.
            if (meReceive && meSend) {//是抢单者&&是发单者

                msgContent = "你领取了自己发的";

            } else if (meSend && !meReceive) {//是发单者不是抢单者

                msgContent = receive_name + "领取了你发的";

            } else if (!meSend && meReceive) {//不是发单者是抢单者

                msgContent = "你领取了" + sendName + "发的";

            } else {
                //都不是则删除
                this.removeMessage(message);
            }


            contentView.setText(msgContent);

        } else {
            // The receiver id is set, but the current user neither sent nor claimed the packet, so
            // the claim line stays hidden.
            llBody.setVisibility(View.GONE);
        }
    }


    /**
     * 删除某条消息
     * @param mesgs
     */
    private boolean removeMessage(EMMessage mesgs) {
        // Returns false only for a null message. Otherwise the message is looked up in the
        // conversation whose id is the message's getTo() value and removed by its message id.
        if (mesgs == null) return false;
        EMClient.getInstance().chatManager().getConversation(mesgs.getTo()).removeMessage(mesgs.getMsgId());
        return true;
    }


}
