/*
 * Shows a group-buy product card and keeps a joined-user count for it from the message's
 * reactions. onSetUpView draws the product from the custom body's params, with prices in
 * hundredths. It takes the count from the stored pingroup_joinNum attribute, a per-row cache, or
 * an async reaction-detail query. New counts come in from that query or from reactionListener.
 * They are written back to the message, persisted through the chat manager, and sent to handler,
 * which calls setProgressInfo. The listener is registered with the chat manager only between
 * attach and detach, and a helper callback reruns onSetUpView when the helper reports an update.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageReaction;
import com.hyphenate.chat.EMMessageReactionChange;
import com.hyphenate.easeui.EaseCallBackHelper;
import com.hyphenate.easeui.R;
import com.hyphenate.exceptions.HyphenateException;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.view.PriceView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品item
 */
public class EaseChatRowPinGroupGood extends EaseChatRow {

    private static final String TAG = "EaseChatRowPinGroupGood";
    private EMCustomMessageBody pingBody;
    private String groupNum;
    private Handler handler;
    /**
     * Holds counts keyed by message id and belongs to this row instance only. A key present here
     * stops onSetUpView from querying the server again for that message.
     */
    private final Map<String/*msgId*/, Integer/*joinNum*/> joinNumMap = new HashMap<>();
    private final Context mContext;
    /**
     * Registered while the row is attached to a window, so a row no longer shown is not kept by
     * the chat manager.
     */
    private EMMessageListener reactionListener;
    ImageView ivGood;
    TextView tvGoodName;
    PriceView PVprice;
    TextView tvOriginPrice;
    TextView tvPinGroupAmount;
    TextView tvStatus;

    public EaseChatRowPinGroupGood(Context context, boolean isSender) {
        super(context, isSender);
        this.mContext = context;

    }

    public EaseChatRowPinGroupGood(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
        this.mContext = context;
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ?
                R.layout.ease_row_sent_pingroup_good : R.layout.ease_row_received_pingroup_good, this);
    }

    @Override
    protected void onFindViewById() {
        ivGood = (ImageView) findViewById(R.id.ivGood);
        tvGoodName = (TextView) findViewById(R.id.tvGoodName);
        PVprice = (PriceView) findViewById(R.id.PVprice);
        tvOriginPrice = (TextView) findViewById(R.id.tvOriginPrice);
        tvPinGroupAmount = (TextView) findViewById(R.id.tvPinGroupAmount);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
        // The handler carries the count in msg.what, so the count reaches setProgressInfo as a
        // decimal string, such as 7 becoming "7". Both the query callback and the reaction
        // listener post to it and do not touch views themselves.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                setProgressInfo(msg.what + "");
            }
        };
        // A new listener is built each time this method runs; onAttachedToWindow registers it and
        // onDetachedFromWindow removes it.
        reactionListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {

            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object change) {
                EMMessageListener.super.onMessageChanged(emMessage, change);
            }

            @Override
            public void onReactionChanged(List<EMMessageReactionChange> messageReactionChanges) {
                // Only changes whose message id equals this row's message are kept. Each reaction
                // in such a change overwrites the map entry, so the last reaction listed wins:
                // counts 3 then 5 store 5.
                for (EMMessageReactionChange change : messageReactionChanges) {
                    List<EMMessageReaction> list = change.getMessageReactionList();
                    for (EMMessageReaction reaction : list) {
                        if (change.getMessageId().equals(message.getMsgId())) {
                            joinNumMap.put(message.getMsgId(), reaction.getUserCount());
                        }
                    }
                }
                // Persisting the count as an attribute lets a later onSetUpView read it directly
                // from the message, even in a new row with an empty cache.
                if (joinNumMap.containsKey(message.getMsgId())) {
                    int joinNum = joinNumMap.get(message.getMsgId());
                    message.setAttribute("pingroup_joinNum", joinNum);
                    EMClient.getInstance().chatManager().updateMessage(message);
                    handler.sendEmptyMessage(joinNum);
                }
            }
        };
        // Each time the views are found, a callback is registered with the helper that redraws
        // this row through onSetUpView when it is invoked.
        EaseCallBackHelper.getInstance().setOnPingMsgUpdateListener(new EaseCallBackHelper.OnPingMsgUpdateListener() {
            @Override
            public void onUpdate(EMMessage pingMessage) {
                onSetUpView();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration Listener
        EMClient.getInstance().chatManager().addMessageListener(reactionListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is removed before the superclass detaches, matching the registration made
        // after the superclass attached.
        EMClient.getInstance().chatManager().removeMessageListener(reactionListener);
        super.onDetachedFromWindow();
    }

    @Override
    public void updateView(EMMessage message) {
        super.updateView(message);
    }

    @Override
    protected void onSetUpView() {
        pingBody = (EMCustomMessageBody) message.getBody();
        Map<String, String> params = pingBody.getParams();
        Glide.with(mContext)
                .load(params.get("goodPic"))
                .dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(6f))
                .into(ivGood);
        tvGoodName.setText(params.get("goodName"));
        String goodPrice = params.get("goodPrice");
        if (!TextUtils.isEmpty(goodPrice)) {
            // Prices are stored in hundredths; "2990" is shown as 29.9. A non-numeric value throws
            // NumberFormatException.
            PVprice.setPrice((Double.parseDouble(goodPrice) / 100));
        }
        String goodOriginPrice = params.get("goodOriginPrice");
        if (!TextUtils.isEmpty(goodOriginPrice)) {
            // The original price is divided the same way and prefixed with the yen sign, so "3990"
            // becomes "¥39.9", and it is then struck through.
            tvOriginPrice.setText("\u00A5" + Double.parseDouble(goodOriginPrice) / 100);
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // groupNum stays a raw string and may be null when the key is missing.
        groupNum = params.get("groupNum");
        int joinNum = 0;
        try {
            // A missing attribute throws HyphenateException, which is swallowed, leaving joinNum
            // at 0. A negative stored value is clamped to 0.
            joinNum = message.getIntAttribute("pingroup_joinNum");
            if (joinNum < 0) {
                joinNum = 0;
            }
        } catch (HyphenateException e) {
        }
        if (!joinNumMap.containsKey(message.getMsgId())) {
            // The query runs only while no count is cached for this message id. It asks for the
            // reaction named by the message id itself, from cursor "0", with a page size of 10.
            EMClient.getInstance().chatManager().asyncGetReactionDetail(message.getMsgId(), message.getMsgId(), "0", 10, new EMValueCallBack<EMCursorResult<EMMessageReaction>>() {
                @Override
                public void onSuccess(EMCursorResult<EMMessageReaction> value) {

                    //Returns a list of users with reactions corresponding to the emote.
                    List<EMMessageReaction> data = value.getData();

                    for (EMMessageReaction reaction : data) {
                        // Only a reaction whose name equals the message id counts. Its user count
                        // is cached, stored as an attribute, persisted, and posted to handler so
                        // the row redraws.
                        if (reaction.getReaction().equals(message.getMsgId())) {
                            int userCount = reaction.getUserCount();
                            joinNumMap.put(message.getMsgId(), reaction.getUserCount());
                            message.setAttribute("pingroup_joinNum", userCount);
                            EMClient.getInstance().chatManager().updateMessage(message);
                            handler.sendEmptyMessage(userCount);
                        }
                    }
                }

                @Override
                public void onError(int error, String errorMsg) {
                    // On failure the error is only logged. The cache stays empty, so the next
                    // setup queries again.
                    Log.e("mian", "errorMsg:" + errorMsg);
                }
            });
        } else if (joinNum == 0) {
            // When the stored attribute gave 0 but a count is cached, the cached count is used. A
            // non-zero attribute takes precedence over the cache.
            joinNum = joinNumMap.get(message.getMsgId());
        }
        // This runs at once with the count known now. An async result arrives later through
        // handler.
        setProgressInfo(joinNum + "");
    }

    private void setProgressInfo(String progressStr) {
        // Both strings go through parsing only to log a NumberFormatException for non-numeric or
        // null input. The text shown is groupNum alone, and progressStr does not reach the view.
        try {
            Integer.parseInt(progressStr);
            Integer.parseInt(groupNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        tvPinGroupAmount.setText(groupNum);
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
    }

    @Override
    protected void onMessageError() {
        super.onMessageError();
        progressBar.setVisibility(View.INVISIBLE);
        if (percentageView != null) {
            percentageView.setVisibility(View.INVISIBLE);
        }
        if (statusView != null) {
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
            // The percentage text comes from message.progress(); a value of 60 shows "60%".
            percentageView.setText(message.progress() + "%");
        }
        if (statusView != null) {
            statusView.setVisibility(View.INVISIBLE);
        }

    }
}
