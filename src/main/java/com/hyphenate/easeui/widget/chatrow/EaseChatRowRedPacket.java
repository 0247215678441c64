/*
 * Shows a red-packet message as a bubble whose background and description depend on whether the
 * packet is still open. The packet content and description are read from the custom body's params,
 * and the open flag from the redPacket_unreb attribute. onSetUpView draws the row, stores the
 * bound packet id, content and flag, and registers a push listener once per row. When a push names
 * the bound packet, the listener rewrites the message body with a claimed-count description and
 * persists it. The static shownRows list tracks attached rows, so the helper's update callback can
 * redraw whichever shown row holds the updated message through updateView.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseCallBackHelper;
import com.hyphenate.easeui.EaseMsgHelper;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseChatRowRedPacket extends EaseChatRow {
    private static final String TAG = "EaseChatRowRedPacket";

    private EMCustomMessageBody redPacketBody;
    protected ImageView bubbleBg;
    protected LinearLayout bubbleLayout;
    protected TextView contentView;


    protected EaseImageView ivUserhead;

    protected TextView redPacketDesView;
    protected Context context;

    /**
     * This is created on the first onSetUpView and reused afterwards, so it reads the bound fields
     * rather than captured locals.
     */
    private EaseCallBackHelper.OnReceivePushListener pushListener;
    private String boundRedpacketId;
    private String boundRedPacketContent;
    private boolean boundUnreb;
    // The red packet rows now on screen; the update listener redraws the one holding the message.
    private static final List<EaseChatRowRedPacket> shownRows = new ArrayList<>();

    public EaseChatRowRedPacket(Context context, boolean isSender) {
        super(context, isSender);
        this.context = context;
    }

    public EaseChatRowRedPacket(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // The received layout is used when showSenderType is false, and the sent layout otherwise;
        // both must supply the bubble, background, content, description and percentage ids.
        inflater.inflate(!showSenderType ? R.layout.ease_row_received_red_packet : R.layout.ease_row_sent_red_packet, this);
    }

    @Override
    protected void onFindViewById() {
        bubbleLayout = (LinearLayout) findViewById(R.id.bubble);
        bubbleBg = findViewById(R.id.bubbleBg);
        contentView = (TextView) findViewById(R.id.tv_content);
        redPacketDesView = (TextView) findViewById(R.id.tv_des);
        percentageView = (TextView) findViewById(R.id.percentage);
        ivUserhead = (EaseImageView) findViewById(R.id.iv_userhead);
    }

    @Override
    public void updateView(EMMessage message) {
        super.updateView(message);

        // The body and attributes are read from this.message, not from the parameter.
        redPacketBody = (EMCustomMessageBody) this.message.getBody();
        Map<String, String> params = redPacketBody.getParams();
        String redPacketContent = params.get("redPacket_content");
        contentView.setText(redPacketContent);

        // The flag defaults to true, so a message without the attribute is drawn as an open
        // packet.
        boolean unreb = this.message.getBooleanAttribute("redPacket_unreb", true);
        if (unreb) {
            bubbleBg.setImageResource(R.drawable.ease_chat_bubble_send_red_packet_bg_normal);

            String type = EaseMsgHelper.getType(this.message);
            // In the open state, type "3" shows the exclusive-packet text naming the receiver, and
            // any other type clears the description.
            if (type.equals("3")) {
                redPacketDesView.setText(getContent(this.message));
            } else {
                redPacketDesView.setText("");
            }

        } else {
            String decContent = params.get("redPacket_des");
            redPacketDesView.setText(decContent);
            // A closed packet shows the stored description, such as a claimed count, on the
            // invalid background.
            bubbleBg.setImageResource(R.drawable.ease_chat_bubble_send_red_packet_bg_invalid);
        }


        String type = EaseMsgHelper.getType(this.message);
        // This runs after both branches, so a type "3" row always ends with the exclusive-packet
        // text, even when the packet is closed.
        if (type.equals("3")) {
            redPacketDesView.setText(getContent(this.message));
        }
    }

    @Override
    protected void onSetUpView() {
        redPacketBody = (EMCustomMessageBody) message.getBody();
        Map<String, String> params = redPacketBody.getParams();
        String redPacketContent = params.get("redPacket_content");
        String customDecContent = params.get("redPacket_des");

        String redpacketId;
        try {
            // A missing id attribute falls back to an empty string, so the push listener only
            // fires for a push whose id is also empty.
            redpacketId = message.getStringAttribute("redPacketId");
        } catch (HyphenateException e) {
            e.printStackTrace();
            redpacketId = "";
        }

        boolean unreb = message.getBooleanAttribute("redPacket_unreb", true);
        contentView.setText(redPacketContent);

        if (unreb) {
            String type = EaseMsgHelper.getType(message);
            if (type.equals("3")) {
                redPacketDesView.setText(getContent(message));
            } else {
                redPacketDesView.setText("");
            }
            bubbleBg.setImageResource(R.drawable.ease_chat_bubble_send_red_packet_bg_normal);
        } else {

            // Unlike updateView, setup shows redPacket_des for a closed packet even when the type
            // is "3".
            redPacketDesView.setText(customDecContent);
            bubbleBg.setImageResource(R.drawable.ease_chat_bubble_send_red_packet_bg_invalid);
        }


        // Kept in fields, so the listener always matches the message now bound to this row.
        boundRedpacketId = redpacketId;
        boundRedPacketContent = redPacketContent;
        boundUnreb = unreb;
        // Added, not set, so each row registers its push listener once, on its first setup.
        if (pushListener == null) {
        pushListener = new EaseCallBackHelper.OnReceivePushListener() {
            @Override
            public void onPush(String id, List grabList) {
                // The push matches the id bound at the latest setup, not the id at registration,
                // because it reads the field.
                if (id.equals(boundRedpacketId)) {
                    EMCustomMessageBody updateRedPacketBody = new EMCustomMessageBody("redPacket");
                    Map<String, String> updateParams = new HashMap<>();
                    updateParams.put("redPacket_content", boundRedPacketContent);

                    // grabList must hold at least two items; [2, 5] produces the claimed label
                    // followed by "(2/5)". The content and open flag are carried over unchanged,
                    // so the packet stays in the same open state.
                    String dec = "已领取" + "(" + grabList.get(0) + "/" + grabList.get(1) + ")";
                    updateParams.put("redPacket_des", dec);
                    updateRedPacketBody.setParams(updateParams);
                    message.addBody(updateRedPacketBody);
                    message.setAttribute("redPacket_unreb", boundUnreb);
                    message.setAttribute("redPacketId", boundRedpacketId);
                    // Persisting the rebuilt message through the chat manager stores the new
                    // description with the message.
                    EMClient.getInstance().chatManager().updateMessage(message);
                }
            }
        };
        EaseCallBackHelper.getInstance().addOnReceivePushListener(pushListener);
        }
        EaseCallBackHelper.getInstance().setOnMsgUpdateListener(new EaseCallBackHelper.OnMsgUpdateListener() {
            @Override
            public void onUpdate(EMMessage message) {
                // Redraws, through updateView, the shown row that holds the message from the
                // callback, whichever row set this listener.
                for (EaseChatRowRedPacket row : shownRows) {
                    if (row.message.getMsgId().equals(message.getMsgId())) {
                        row.updateView(message);
                    }
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only attached rows are in the list, so update callbacks never redraw a row that is off
        // screen.
        shownRows.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        shownRows.remove(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMessageCreate() {
        super.onMessageCreate();
        // While the message is being created, only the progress bar shows. The percentage and
        // status views are touched only when present.
        progressBar.setVisibility(View.VISIBLE);
        if (percentageView != null) {
            percentageView.setVisibility(View.INVISIBLE);
        }
        if (statusView != null) {
            statusView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onMessageSuccess() {
        super.onMessageSuccess();
        progressBar.setVisibility(View.INVISIBLE);
        if (percentageView != null) {
            percentageView.setVisibility(View.INVISIBLE);
        }
        if (statusView != null) {
            statusView.setVisibility(View.INVISIBLE);
        }

        message.direct();
    }

    @Override
    protected void onMessageError() {
        super.onMessageError();
        progressBar.setVisibility(View.INVISIBLE);
        if (percentageView != null) {
            percentageView.setVisibility(View.INVISIBLE);
        }
        if (statusView != null) {
            // On failure, only the status marker is shown.
            statusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onMessageInProgress() {
        super.onMessageInProgress();
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (percentageView != null) {
            percentageView.setVisibility(View.VISIBLE);
            // The percentage text comes from message.progress(); a value of 25 shows "25%".
            percentageView.setText(message.progress() + "%");
        }
        if (statusView != null) {
            statusView.setVisibility(View.INVISIBLE);
        }

    }


    private static String getContent(EMMessage eMMessage) {
        // Wraps the receiver name from EaseMsgHelper in the fixed exclusive-packet label; a null
        // name is concatenated as "null".
        return "给【" + EaseMsgHelper.getReceiveName(eMMessage) + "】发的专属红包";
    }

}
